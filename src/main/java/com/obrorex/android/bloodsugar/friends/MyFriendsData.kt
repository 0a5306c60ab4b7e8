/*
 * Holds one friend row's nickname, avatar, patient id and binding creation time.
 */
package com.obrorex.android.bloodsugar.friends

data class MyFriendsData(
    var nickName: String,
    var relatedAvatar: String,
    var patientId: String,
    var bindingCreateTime: String
) {
}
