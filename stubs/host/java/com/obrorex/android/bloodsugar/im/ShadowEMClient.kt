package com.obrorex.android.bloodsugar.im

import android.content.Context
import com.hyphenate.EMCallBack
import com.hyphenate.EMMessageListener
import com.hyphenate.chat.EMChatManager
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMOptions
import com.hyphenate.chat.adapter.EMAConversation
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow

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

    private val chatManager by lazy { Shadow.newInstanceOf(EMChatManager::class.java) }

    @Implementation fun chatManager(): EMChatManager = chatManager

    @Implementation fun addConnectionListener(listener: com.hyphenate.EMConnectionListener) {}

    @Implementation fun removeConnectionListener(listener: com.hyphenate.EMConnectionListener) {}

    companion object {
        /** The account logged in last, or null. */
        var loggedIn: String? = null
    }
}

/** The shadowed client's chat manager: conversations kept in memory, without the SDK's native part. */
@Implements(EMChatManager::class)
class ShadowEMChatManager {
    private val conversations = HashMap<String, EMConversation>()
    private val listeners = ArrayList<EMMessageListener>()

    @Implementation fun __constructor__() {}

    @Implementation fun getConversation(id: String, type: EMConversation.EMConversationType, create: Boolean): EMConversation? =
        conversations[id] ?: if (!create) null else Shadow.newInstance(EMConversation::class.java,
            arrayOf<Class<*>>(EMAConversation::class.java), arrayOf<Any?>(null)).also { conversations[id] = it }

    @Implementation fun addMessageListener(listener: EMMessageListener) {
        listeners.add(listener)
    }

    @Implementation fun removeMessageListener(listener: EMMessageListener) {
        listeners.remove(listener)
    }
}

/** A conversation of ShadowEMChatManager: its messages in a list. */
@Implements(EMConversation::class)
class ShadowEMConversation {
    val messages = ArrayList<EMMessage>()

    @Implementation fun __constructor__(ema: EMAConversation?) {}

    @Implementation fun getAllMessages(): List<EMMessage> = messages

    @Implementation fun markAllMessagesAsRead() {}
}
