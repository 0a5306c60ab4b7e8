package com.obrorex.android.bloodsugar.im

import android.content.Context
import com.hyphenate.EMCallBack
import com.hyphenate.EMMessageListener
import com.hyphenate.chat.EMChatManager
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMMessageBody
import com.hyphenate.chat.EMOptions
import com.hyphenate.chat.EMTextMessageBody
import com.hyphenate.chat.adapter.EMAConversation
import com.hyphenate.chat.adapter.message.EMAMessage
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow

/**
 * Takes the place of the served IM SDK's client in the host: its native library (libhyphenate.so) has no JVM
 * build. Registered for every test in robolectric.properties. Login and logout succeed for any account; text
 * messages are made, sent and kept in their conversations in memory.
 */
@Implements(EMClient::class)
class ShadowEMClient {
    @Implementation fun init(context: Context, options: EMOptions) {
        loggedIn = null
    }

    @Implementation fun setDebugMode(debug: Boolean) {}

    @Implementation fun getCurrentUser(): String? = loggedIn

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

    /** Sends at once: the message is kept in its conversation and its status callback hears of the success. */
    @Implementation fun sendMessage(message: EMMessage) {
        Shadow.extract<ShadowEMConversation>(getConversation(message.to, EMConversation.EMConversationType.Chat, true)).messages.add(message)
        Shadow.extract<ShadowEMMessage>(message).callback?.onSuccess()
    }
}

/** A message the shadowed client makes to send: from the account logged in, to [to], with its body. */
@Implements(EMMessage::class)
class ShadowEMMessage {
    private var from: String? = null
    private var to: String? = null
    private var body: EMMessageBody? = null
    var callback: EMCallBack? = null

    @Implementation fun __constructor__(ema: EMAMessage?) {}

    @Implementation fun getFrom(): String? = from

    @Implementation fun getTo(): String? = to

    @Implementation fun getBody(): EMMessageBody? = body

    @Implementation fun getType(): EMMessage.Type = EMMessage.Type.TXT

    @Implementation fun direct(): EMMessage.Direct = EMMessage.Direct.SEND

    @Implementation fun setMessageStatusCallback(callback: EMCallBack?) {
        this.callback = callback
    }

    companion object {
        @JvmStatic @Implementation fun createTxtSendMessage(content: String, to: String): EMMessage =
            Shadow.newInstance(EMMessage::class.java, arrayOf<Class<*>>(EMAMessage::class.java), arrayOf<Any?>(null)).also {
                val message = Shadow.extract<ShadowEMMessage>(it)
                message.from = EMClient.getInstance().currentUser
                message.to = to
                message.body = EMTextMessageBody(content)
            }
    }
}

/** The text of a ShadowEMMessage. */
@Implements(EMTextMessageBody::class)
class ShadowEMTextMessageBody {
    private var text: String? = null

    @Implementation fun __constructor__(text: String) {
        this.text = text
    }

    @Implementation fun getMessage(): String? = text
}

/** A conversation of ShadowEMChatManager: its messages in a list. */
@Implements(EMConversation::class)
class ShadowEMConversation {
    val messages = ArrayList<EMMessage>()

    @Implementation fun __constructor__(ema: EMAConversation?) {}

    @Implementation fun getAllMessages(): List<EMMessage> = messages

    @Implementation fun markAllMessagesAsRead() {}
}
