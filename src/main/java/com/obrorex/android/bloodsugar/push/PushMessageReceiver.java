/*
 * Receives JPush callbacks. When a notification arrives, its extras JSON is parsed into a
 * PushMessage and EventBus events are posted. The badge service is started, and an end-wearing
 * push closes the patient's open wear record, resets the stored wear status and drops the BLE
 * connection. Opening a notification jumps to the page named by its androidUrl. Custom messages
 * and registration are rebroadcast, and the other callbacks only log. Patient and wear state are
 * shared through SharePreferUtil and WearDaoUtils.
 */
package com.obrorex.android.bloodsugar.push;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.google.gson.Gson;
import com.obrorex.android.bloodsugar.activity.MainActivity;
import com.obrorex.android.bloodsugar.bean.EndWearMessage;
import com.obrorex.android.bloodsugar.bean.MessageCount;
import com.obrorex.android.bloodsugar.bean.MessageReviceData;
import com.obrorex.android.bloodsugar.bean.PushMessage;
import com.obrorex.android.bloodsugar.component.MyApplication;
import com.obrorex.android.bloodsugar.db.WearDaoUtils;
import com.obrorex.android.bloodsugar.db.bean.Wear;
import com.obrorex.android.bloodsugar.utils.AppUtils;
import com.obrorex.android.bloodsugar.utils.Constant;
import com.obrorex.android.bloodsugar.utils.LogUtil;
import com.obrorex.android.bloodsugar.utils.SharePreferUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

/**
 * 自定义接收器
 * <p>
 * 如果不定义这个 Receiver，则：
 * 1) 默认用户会打开主界面
 * 2) 接收不到自定义消息
 */
public class PushMessageReceiver extends JPushMessageReceiver {
    /**
     * The push type constants below are compared with equalsIgnoreCase against
     * PushMessage.getPushType() in onNotifyMessageArrived.
     */
    private static final String TAG = "PushMessageReceiver";
    // 开始佩戴
    private static final String PUSH_TYPE_START_WEARING = "start_wearing_push";
    // 结束佩戴
    private static final String PUSH_TYPE_END_WEARING = "end_wearing_push";
    // 留言回复
    private static final String PUSH_TYPE_CHAT = "chat_push";
    // 消息中心极光推送类型
    private static final String PUSH_TYPE_CENTER_JG = "message_centre_jg_push";
    // 消息中心邮件推送类型
    private static final String PUSH_TYPE_CENTER_MAIL = "message_centre_mail_push";

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        LogUtil.e(TAG, "[onMessage] " + customMessage);

        //自定义消息不会展示在通知栏，完全要开发者写代码去处理
        Intent msgIntent = new Intent("com.jiguang.demo.message");
        // setPackage limits delivery of the broadcast to components inside this app.
        msgIntent.setPackage(context.getPackageName());
        msgIntent.putExtra("msg", customMessage.message);
        context.sendBroadcast(msgIntent);
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        LogUtil.e(TAG, "[onNotifyMessageOpened] " + notificationMessage);
        // Only androidUrl drives navigation. pushType is read just so it can be logged.
        String pushType = new Gson().fromJson(notificationMessage.notificationExtras, PushMessage.class).getPushType();
        String pushPageName = new Gson().fromJson(notificationMessage.notificationExtras, PushMessage.class).getAndroidUrl();
        LogUtil.i(TAG,"推送类型是：" + pushType);
        //打开自定义的Activity
        toActivity(context, pushPageName);
    }

    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        LogUtil.e(TAG, "[onMultiActionClicked] 用户点击了通知栏按钮");
        // This is the extra JPush attaches to a notification button, naming which button was
        // tapped.
        String nActionExtra = intent.getExtras().getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA");

        //开发者根据不同 Action 携带的 extra 字段来分配不同的动作。
        if (nActionExtra == null) {
            LogUtil.d(TAG, "ACTION_NOTIFICATION_CLICK_ACTION nActionExtra is null");
            return;
        }
        // Each known button only writes a log entry, and no other action is taken.
        if (nActionExtra.equals("my_extra1")) {
            LogUtil.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮一");
        } else if (nActionExtra.equals("my_extra2")) {
            LogUtil.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮二");
        } else if (nActionExtra.equals("my_extra3")) {
            LogUtil.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮三");
        } else {
            LogUtil.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮未定义");
        }
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
        LogUtil.e(TAG, "[onNotifyMessageArrived] " + message);
        // Fields missing from the extras JSON stay null in the PushMessage, so pushTime or
        // businessValue can be null.
        PushMessage pushMessage = new Gson().fromJson(message.notificationExtras, PushMessage.class);
        String pushType = pushMessage.getPushType();
        //推送时间
        String pushTime= pushMessage.getPushTime();
        //业务id
        String businessValue = pushMessage.getBusinessValue();
        LogUtil.i(TAG,"推送类型是：" + pushType);
        // TextUtils.isEmpty also covers null. A push without a type therefore returns before any
        // event is posted or the badge service is started.
        if(TextUtils.isEmpty(pushType)) {
            return;
        }
        // Every push that has a type posts its type, business id and time, then a MessageCount(0,
        // 1, null), whatever the type is.
        EventBus.getDefault().post(new MessageReviceData(pushType,businessValue,pushTime));
        EventBus.getDefault().post(new MessageCount(0, 1, null));

        // Started for every typed push, before the handling that depends on the type.
        AppUtils.startBardgesService(context);
        // Chat pushes also post MessageCount(1, 0, null). The two message-centre types take no
        // extra step, and an end-wearing push closes the local wear.
        if (PUSH_TYPE_CHAT.equalsIgnoreCase(pushType)) {
            EventBus.getDefault().post(new MessageCount(1, 0, null));
        } else if (PUSH_TYPE_CENTER_JG.equalsIgnoreCase(pushType)) {

        } else if (PUSH_TYPE_CENTER_MAIL.equalsIgnoreCase(pushType)) {

        } else if (PUSH_TYPE_END_WEARING.equalsIgnoreCase(pushType)) {
            postEndWearEvent(context);
        }
    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
        LogUtil.e(TAG, "[onNotifyMessageDismiss] " + message);
    }

    @Override
    public void onRegister(Context context, String registrationId) {
        LogUtil.e(TAG, "[onRegister] " + registrationId);

        // The broadcast carries no extras, so receivers get only the action and not
        // registrationId.
        Intent intent = new Intent("com.jiguang.demo.register");
        context.sendBroadcast(intent);
    }

    @Override
    public void onConnected(Context context, boolean isConnected) {
        LogUtil.e(TAG, "[onConnected] " + isConnected);
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        LogUtil.e(TAG, "[onCommandResult] " + cmdMessage);
    }

    @Override
    public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {
        // The superclass handler runs first, then the result is logged.
        super.onNotificationSettingsCheck(context, isOn, source);
        LogUtil.e(TAG, "[onNotificationSettingsCheck] isOn:" + isOn + ",source:" + source);
    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onTagOperatorResult(context, jPushMessage);
        // Only the tags are logged, not the operation's sequence or error code.
        LogUtil.e(TAG, "[onTagOperatorResult] " + jPushMessage.getTags());
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onAliasOperatorResult(context, jPushMessage);
        LogUtil.e(TAG, "[onAliasOperatorResult] " + jPushMessage.getAlias());
    }

    /**
     * 结束佩戴
     */
    private void postEndWearEvent(Context context) {
        LogUtil.i(TAG, "推送: 发送结束佩戴修改状态");
        // The default is 0 when no patientId is stored, and 0 makes the whole end-wearing step do
        // nothing.
        int patientId = SharePreferUtil.INSTANCE.getInt("patientId", 0);
        if(patientId != 0) {
            Wear wear = getLocalLastWear(context, patientId);
            // The end time is formatted as a 24-hour date-time string with seconds, in the
            // device's default time zone.
            wear.setEndTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis())));
            updateWear(wear, context);
            // Stores the NO_WEAR value under the wear status key so later reads see that no sensor
            // is being worn.
            SharePreferUtil.INSTANCE.putInt(Constant.wearStatus.INSTANCE.getSP_KEY(),Constant.wearStatus.INSTANCE.getNO_WEAR());
            // Posted after the database update and the preference change, so subscribers already
            // see the ended state.
            EventBus.getDefault().post(new EndWearMessage());
            // The BLE service is disconnected first and then unbound, and only when one is
            // currently held by MyApplication.
            if(MyApplication.Companion.getMBleService() != null) {
                MyApplication.Companion.getMBleService().disconnect();
                MyApplication.Companion.unBindBleService();
            }
        }
    }

    /**
     * 跳转到主界面
     */
    private void skipMain(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        // 在新任务栈中启动，并清除其上的activity
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // A receiver's context is not an Activity, so FLAG_ACTIVITY_NEW_TASK is required for
        // startActivity to work from here.
        context.startActivity(intent);
    }

    /**
     * 获取本地最新佩戴
     */
    private Wear getLocalLastWear(Context context, int patientId) {
        WearDaoUtils wearDaoUtils = new WearDaoUtils(context);
        LogUtil.i(TAG, "患者id = " + patientId);
        // Returns the patient's latest wear record that has not been finished. This is the record
        // whose end time postEndWearEvent then sets.
        Wear localLastWear = wearDaoUtils.queryLastNotFinishWearByPatientId(patientId);
        return localLastWear;
    }

    /**
     * 更新佩戴
     */
    private boolean updateWear(Wear wear, Context context) {
        WearDaoUtils wearDaoUtils = new WearDaoUtils(context);
        // Returns whether the update succeeded. postEndWearEvent ignores this result and carries
        // on either way.
        return wearDaoUtils.updatewear(wear);
    }
    //native打开指定页面
    public void toActivity(Context context, String pageName){
        // pageName comes straight from the notification's androidUrl and is null when the extras
        // did not include it.
        AppUtils.jumpPage(context,pageName);
    }
}
