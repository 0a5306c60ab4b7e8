package com.obrorex.android.bloodsugar.fragment.tmp

import com.obrorex.android.bloodsugar.utils.SharePreferUtil

/**
 * Reads the stored token on every call, so a token saved later is picked up; the !! throws if the
 * lookup returns null.
 */
private object AccessTokenProvider : () -> String {
    override fun invoke() = SharePreferUtil.getString("accessToken", "")!!
}
