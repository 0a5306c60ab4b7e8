/*
 * Success passes an UpdateUserWithAvatarEntity, the type UpdateUserDetailsView also receives;
 * failure a nullable message.
 */
package com.obrorex.android.bloodsugar.mvp.view

import com.obrorex.android.bloodsugar.bean.UpdateUserWithAvatarEntity

interface LoadUserDetailsView {
    fun loadUserDetailsViewSuccess(result: UpdateUserWithAvatarEntity)

    fun loadUserDetailsViewFailed(message: String?)
}
