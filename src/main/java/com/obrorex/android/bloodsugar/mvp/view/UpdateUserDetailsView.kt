/*
 * Success passes an UpdateUserWithAvatarEntity, shared with LoadUserDetailsView; failure passes a
 * nullable message.
 */
package com.obrorex.android.bloodsugar.mvp.view

import com.obrorex.android.bloodsugar.bean.UpdateUserWithAvatarEntity

interface UpdateUserDetailsView {
    fun updateUserDetailsSuccess(result: UpdateUserWithAvatarEntity)

    fun updateUserDetailsFailed(message: String?)
}
