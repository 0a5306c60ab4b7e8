package com.obrorex.android.bloodsugar.im

import android.content.Context
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMOptions
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Takes the place of the served IM SDK's client in the host: its native library (libhyphenate.so) has no JVM
 * build. Registered for every test in robolectric.properties. Login and logout succeed for any account.
 */
@Implements(EMClient::class)
class ShadowEMClient {
    @Implementation fun init(context: Context, options: EMOptions) {
        loggedIn = null
    }

    @Implementation fun setDebugMode(debug: Boolean) {}

    @Implementation fun login(user: String, pwd: String, callback: EMCallBack) {
        loggedIn = user
        callback.onSuccess()
    }

    @Implementation fun logout(unbind: Boolean, callback: EMCallBack?) {
        loggedIn = null
        callback?.onSuccess()
    }

    @Implementation fun addConnectionListener(listener: com.hyphenate.EMConnectionListener) {}

    @Implementation fun removeConnectionListener(listener: com.hyphenate.EMConnectionListener) {}

    companion object {
        /** The account logged in last, or null. */
        var loggedIn: String? = null
    }
}
