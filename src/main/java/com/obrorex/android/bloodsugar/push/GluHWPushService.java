package com.obrorex.android.bloodsugar.push;

import com.obrorex.android.bloodsugar.utils.LogUtil;
import com.huawei.hms.push.HmsMessageService;
import com.huawei.hms.push.RemoteMessage;

/*
 * Implementation of the HMS Push Service.
 */

public class GluHWPushService extends HmsMessageService {
    public static final String TAG = "GluHWPushService";

    /**
     * When an app calls the getToken api, the onNewToken callback will be called,
     * returning an Push token(AndroidToken[R]).
     *If the getToken API is not called, add the account in AppGallery Connect,
     * Push Kit will automatically initialize the Push and return the token in the onNewToken method.
     */
    @Override
    public void onNewToken(String token) {
        // The token is only logged. This class neither stores it nor sends it anywhere.
        LogUtil.i(TAG, "onNewToken: " + token);
    }

    /**
     * Called when a remote message is received.
     * @param message Entity of a received downstream message. RemoteMessage[R]
     */
    @Override
    public void onMessageReceived(RemoteMessage message) {
        LogUtil.i(TAG, "onMessageReceived is called");
        // This check must stay before the logging below, which calls every getter on the message.
        if (message == null) {
            LogUtil.e(TAG, "Received message entity is null!");
            return;
        }
        LogUtil.i(TAG,
                "get Data: " + message.getData()
                        + "\n getFrom: " + message.getFrom()
                        + "\n getTo: " + message.getTo()
                        + "\n getMessageId: " + message.getMessageId()
                        + "\n getSendTime: " + message.getSentTime()
                        + "\n getDataMap: " + message.getDataOfMap()
                        + "\n getMessageType: " + message.getMessageType()
                        + "\n getTtl: " + message.getTtl()
                        + "\n getToken: " + message.getToken());

        if (false) {
            // Create job or condition get a long time
            startWorkManagerJob(message);
        } else {
            // Handle message within 10 seconds
            processWithin10s(message);
        }
    }

    /**
     * Called when an upstream message is successfully sent.
     * You can use the callback function to listen for the ack messages of the upstream data messages sent by apps.
     * @param msgId Message ID. String[R]
     */
    @Override
    public void onMessageSent(String msgId) {
        // Only the id of the acknowledged upstream message is logged.
        LogUtil.e(TAG, msgId);
    }

    /**
     * Called when an error occurs during sending of an upstream message.
     * @param msgId Message ID. String[R]
     * @param exception SendException[R]
     */
    @Override
    public void onSendError(String msgId, Exception exception) {
        // Only the message id is written to the log; the exception is not logged.
        LogUtil.e(TAG, msgId);
    }

    @Override
    public void onDeletedMessages() {
        LogUtil.e(TAG, "onDeletedMessages()");
    }

    /**
     * Only logs a line. The message content is not read here.
     */
    private void startWorkManagerJob(RemoteMessage message) {
        LogUtil.d(TAG, "Start new job processing.");
    }

    /**
     * Only logs a line. The message content is not read here.
     */
    private void processWithin10s(RemoteMessage message) {
        LogUtil.d(TAG, "Processing now.");
    }
}
