/*
 * Runs as a foreground service that uploads locally stored blood sugar readings and four kinds of
 * wear-event records to the IoT platform through BtSdkMain, at most 10 rows per message. The
 * upload is a chain: uploadSg, then uploadCbEvent, uploadDlEvent, uploadQoEvent and
 * uploadYsrlEvent, and each step moves on to the next only when its own table gives nothing to
 * send. A step that sends a batch stamps those rows with the returned message id and then stops.
 * The "action_upload_state" broadcast marks rows with that id as successful and re-runs the step
 * named by curSendType. onStartCommand starts a chain only while isThreadRunning is clear, and it
 * re-arms a 50-second alarm on every call.
 */
package com.obrorex.android.bloodsugar.ble;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.os.IBinder;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.obrorex.android.bloodsugar.R;
import com.obrorex.android.bloodsugar.activity.MainActivity;
import com.obrorex.android.bloodsugar.db.CbEventDaoUtils;
import com.obrorex.android.bloodsugar.db.DLEventDaoUtils;
import com.obrorex.android.bloodsugar.db.QOEventDaoUtils;
import com.obrorex.android.bloodsugar.db.SgDaoUtils;
import com.obrorex.android.bloodsugar.db.WearDaoUtils;
import com.obrorex.android.bloodsugar.db.YSRLEventDaoUtils;
import com.obrorex.android.bloodsugar.db.bean.CbEvent;
import com.obrorex.android.bloodsugar.db.bean.DLEvent;
import com.obrorex.android.bloodsugar.db.bean.QOEvent;
import com.obrorex.android.bloodsugar.db.bean.Sg;
import com.obrorex.android.bloodsugar.db.bean.Wear;
import com.obrorex.android.bloodsugar.db.bean.YSRLEvent;
import com.obrorex.android.bloodsugar.greendao.gen.CbEventDao;
import com.obrorex.android.bloodsugar.greendao.gen.DLEventDao;
import com.obrorex.android.bloodsugar.greendao.gen.QOEventDao;
import com.obrorex.android.bloodsugar.greendao.gen.SgDao;
import com.obrorex.android.bloodsugar.greendao.gen.YSRLEventDao;
import com.obrorex.android.bloodsugar.receiver.UploadAlarmReceiver;
import com.obrorex.android.bloodsugar.utils.DateUtils;
import com.obrorex.android.bloodsugar.utils.LogUtil;
import com.obrorex.android.bloodsugar.utils.RecalculationSgBroadcast;
import com.obrorex.android.bloodsugar.utils.SharePreferUtil;
import com.obrorex.android.bloodsugar.utils.UploadStatusBroadcast;
import com.pelnefen.glusdk.BtSdkMain;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 上传佩戴数据到联网平台服务（1.上传佩戴过程中蓝牙数据；2.上传佩戴过程中行为事件记录）
 */
public class UploadService extends Service {

    private final static String TAG = "UploadService";
    /**
     * Read once in onCreate from preferences, with 0 as the default. getLocalWear and
     * getLocalLastSg use it to scope their queries to one patient.
     */
    private static int patientId;
    private SgDaoUtils sgDaoUtils;
    private WearDaoUtils wearDaoUtils;
    private CbEventDaoUtils cbEventDaoUtils;
    private DLEventDaoUtils dlEventDaoUtils;
    private QOEventDaoUtils qoEventDaoUtils;
    private YSRLEventDaoUtils ysrlEventDaoUtils;
    private RecalculationSgBroadcast recalculationSgBroadcast;
    /**
     * Parses both the last reading's online time and endTime in uploadYsrlEvent. A string in any
     * other pattern throws ParseException there, and the end-of-wear check is then skipped.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Loaded once in onCreate and never reloaded. It is null when the patient has no unfinished
     * wear, and then the end-of-wear check in uploadYsrlEvent is skipped.
     */
    private Wear lastWear;
    /**
     * Wear start plus 15 days, as computed by DateUtils.addDateDay. It is set only when lastWear
     * was found.
     */
    private String endTime;
    private Gson gson = new Gson();

    /**
     * Wall-clock milliseconds of the last refresh broadcast. It throttles refresh broadcasts while
     * Sg batches keep being sent.
     */
    private static long lastRefreshH5PageTime;

    /**
     * Set when the worker thread is started and cleared on a failed send, on a reset broadcast, or once every
     * table is empty. While it is set, onStartCommand starts no new thread, because the chain
     * continues from acknowledgements instead.
     */
    private static boolean isThreadRunning; // 是否线程在运行

    /**
     * Records which step sent the batch that is now waiting for its acknowledgement, so the
     * broadcast handler knows which table to mark and which step to re-run. It is static, so every
     * instance of the service shares it.
     */
    private static int curSendType;
    private static final int SEND_TYPE_SG = 1;
    private static final int SEND_TYPE_CB_EVENT = 2;
    private static final int SEND_TYPE_DL_EVENT = 3;
    private static final int SEND_TYPE_QO_EVENT = 4;
    private static final int SEND_TYPE_YSRL_EVENT = 5;
    /**
     * Sg batches go out as 0x01 and newly added events of all four kinds as 0x02. Edited CbEvents
     * go as 0x03, and edited records of the other three event kinds go as 0x05.
     */
    private static final int MSG_TYPE_SG = 0x01;
    private static final int MSG_TYPE_EVENT_ADD = 0x02;
    private static final int MSG_TYPE_CB_EDIT = 0x03;
    private static final int MSG_TYPE_OTHER_EDIT = 0x05;

    /**
     * Reset to true at the start of each chain and cleared by every acknowledgement. While it is
     * true, uploadSg sends no refresh broadcast after sending a batch.
     */
    private static boolean isFirst = true;

    /**
     * Created and registered once in onCreate and unregistered in onDestroy. The null check in
     * registUploadStatusBroadcast prevents a second registration.
     */
    private UploadStatusBroadcast uploadStatusBroadcast = null;

    /**
     * Builds an ongoing notification that opens MainActivity when tapped, and makes the service
     * foreground with notification id 1. On versions below O nothing is posted, and the service
     * stays a plain started service.
     */
    private void startForeground() {
        Intent intent = new Intent(this, MainActivity.class);
        // FLAG_CANCEL_CURRENT cancels any earlier PendingIntent for this activity intent and
        // request code 0, and creates a new one.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);

        Notification notification = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel that already exists does not change its importance. A later call
            // therefore keeps whatever settings that channel already has.
            NotificationChannel channel = new NotificationChannel("CHANNEL_ONE_ID", "CHANNEL_ONE_ID", NotificationManager.IMPORTANCE_HIGH);
            channel.enableLights(true);
            channel.setLightColor(Color.RED);
            channel.setShowBadge(true);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(channel);
            notification = new NotificationCompat.Builder(this, "CHANNEL_ONE_ID")
                    .setContentTitle("血糖监测")
                    .setContentText("血糖持续监测中...")
                    .setSmallIcon(R.mipmap.ic_launcher_identy)
                    .setContentIntent(pendingIntent)
                    .build();
            startForeground(1, notification);
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means no client can bind; the service only runs through start commands.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        registUploadStatusBroadcast(); // 注册接收sdk发送成功广播

        // The patient id must be read before getLocalWear, because the wear query filters on it.
        patientId = SharePreferUtil.INSTANCE.getInt("patientId", 0);
        lastWear = getLocalWear();
        if (lastWear != null) {
            // The end-of-wear check compares against this value. It is computed once per service
            // instance, from the wear found at creation.
            endTime = DateUtils.addDateDay(lastWear.getStartTime(), 15);
        }
        // Foreground mode is entered in onCreate, so it happens once per service instance and not
        // on every start command.
        startForeground();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogUtil.i(TAG, "onStartCommand()");

        if (!isThreadRunning) {
            // Every new run starts with blood sugar data, then CbEvent, DLEvent, QOEvent and
            // YSRLEvent in that order. The flag is set before start(), so a second command starts no second thread.
            isThreadRunning = true;
            // The thread runs uploadSg synchronously and ends as soon as a batch is sent or the
            // chain finishes. The later steps run from the acknowledgement callback, not on this
            // thread.
            new Thread(() -> {
                LogUtil.i(TAG, "onStartCommand() run thread...");
                // Resetting the flag here means the first Sg batch of a run sends no refresh
                // broadcast.
                isFirst = true;
                uploadSg();
            }).start();
        }

        // The alarm is re-armed on every start command. Request code 0 and the same intent give
        // the same PendingIntent, so AlarmManager replaces any pending alarm instead of adding
        // another.
        AlarmManager manager = (AlarmManager) getSystemService(ALARM_SERVICE);
        // ELAPSED_REALTIME_WAKEUP counts from boot, including time asleep, and wakes the device.
        // set() is inexact, so delivery may come later than 50 s.
        long triggerAtTime = SystemClock.elapsedRealtime() + 50000;
        Intent i = new Intent(this, UploadAlarmReceiver.class);
        PendingIntent pi = PendingIntent.getBroadcast(this, 0, i, 0);
        manager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, triggerAtTime, pi);

        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * 上传CbEvent事件
     */
    private void uploadCbEvent() {
        LogUtil.i(TAG, "start uploadCbEvent()");
        curSendType = SEND_TYPE_CB_EVENT;
        boolean isAdd = true;
        List<CbEvent> uploadCbEventList = getUploadCbEvent(isAdd);
        if (uploadCbEventList == null || uploadCbEventList.size() == 0) { // 没有新增数据，取编辑的
            isAdd = false;
            uploadCbEventList = getUploadCbEvent(isAdd);
        }

        if (uploadCbEventList != null && uploadCbEventList.size() > 0) {
            for (int i = 0; i < uploadCbEventList.size(); i++) {
                uploadCbEventList.get(i).setDataDate(uploadCbEventList.get(i).getDataDate());
            }
            // subList is a view of the first 10 rows, and the rest are picked up when the step
            // re-runs after each acknowledgement. Example: 25 rows go out as 10, 10 and 5 over
            // three acknowledgements.
            if (uploadCbEventList.size() > 10) { // 最多发送10条
                uploadCbEventList = uploadCbEventList.subList(0, 10);
            }
            long result = sendData(isAdd ? MSG_TYPE_EVENT_ADD : MSG_TYPE_CB_EDIT, uploadCbEventList);
            // sendData's contract says an id above 1000 means the message was sent. Any other
            // value is treated as a failure.
            if (result > 1000) {
                // Stamping the rows with the message id lets the acknowledgement mark exactly this
                // batch as successful.
                updateCbEventMsgIdById(uploadCbEventList, result);
            } else {
                // No acknowledgement is expected after a failure, so the chain stops here.
                // Clearing the flag lets the next start command begin a new chain, starting again
                // from Sg.
                isThreadRunning = false;
                LogUtil.i(TAG, "发送失败，等待下一次发送...");
            }
        } else {
            LogUtil.d(TAG, "【无CbEvent数据要上传: " + new Date().toString());
            // An empty table falls through to the next one within the same call. One call can
            // therefore walk through several empty tables.
            uploadDlEvent();
        }
    }

    /**
     * 上传DlEvent事件
     */
    private void uploadDlEvent() {
        LogUtil.i(TAG, "start uploadDlEvent()");
        curSendType = SEND_TYPE_DL_EVENT;
        boolean isAdd = true;
        List<DLEvent> uploadDlEventList = getUploadDlEvent(isAdd);
        if (uploadDlEventList == null || uploadDlEventList.size() == 0) {
            isAdd = false;
            uploadDlEventList = getUploadDlEvent(isAdd);
        }

        if (uploadDlEventList != null && uploadDlEventList.size() > 0) {
            if (uploadDlEventList.size() > 10) { // 最多发送10条
                uploadDlEventList = uploadDlEventList.subList(0, 10);
            }
            long result = sendData(isAdd ? MSG_TYPE_EVENT_ADD : MSG_TYPE_OTHER_EDIT, uploadDlEventList);
            LogUtil.d(TAG, "【DlEvent数据上传iot时间: " + new Date().toString() + "，上传结果：" + (result > 1000) + ", result = "+result);
            if (result > 1000) {
                updateDlEventMsgIdById(uploadDlEventList, result);
            } else {
                isThreadRunning = false;
                LogUtil.i(TAG, "发送失败，等待下一次发送...");
            }
        } else {
            LogUtil.d(TAG, "【无DlEvent数据要上传: " + new Date().toString());
            uploadQoEvent();
        }
    }

    /**
     * 上传QoEvent事件
     */
    private void uploadQoEvent() {
        LogUtil.i(TAG, "start uploadQoEvent()");
        curSendType = SEND_TYPE_QO_EVENT;
        boolean isAdd = true;
        List<QOEvent> uploadQoEventList = getUploadQoEvent(isAdd);
        if (uploadQoEventList == null || uploadQoEventList.size() == 0) {
            isAdd = false;
            uploadQoEventList = getUploadQoEvent(isAdd);
        }

        if (uploadQoEventList != null && uploadQoEventList.size() > 0) {
            if (uploadQoEventList.size() > 10) { // 最多发送10条
                uploadQoEventList = uploadQoEventList.subList(0, 10);
            }
            long result = sendData(isAdd ? MSG_TYPE_EVENT_ADD : MSG_TYPE_OTHER_EDIT, uploadQoEventList);
            LogUtil.d(TAG, "【QoEvent数据上传iot时间: " + new Date().toString() + "，上传结果：" + (result > 1000) + ", result = "+result);
            if (result > 1000) {
                updateQoEventMsgIdById(uploadQoEventList, result);
            } else {
                isThreadRunning = false;
                LogUtil.i(TAG, "发送失败，等待下一次发送...");
            }
        } else {
            LogUtil.d(TAG, "【无QoEvent数据要上传: " + new Date().toString());
            uploadYsrlEvent();
        }
    }

    /**
     * 上传YsrlEvent事件
     */
    private void uploadYsrlEvent() {
        LogUtil.i(TAG, "start uploadYsrlEvent()");
        curSendType = SEND_TYPE_YSRL_EVENT;
        boolean isAdd = true;
        List<YSRLEvent> uploadYsrlEventList = getUploadYsrlEvent(isAdd);
        if (uploadYsrlEventList == null || uploadYsrlEventList.size() == 0) {
            isAdd = false;
            uploadYsrlEventList = getUploadYsrlEvent(isAdd);
        }

        if (uploadYsrlEventList != null && uploadYsrlEventList.size() > 0) {
            if (uploadYsrlEventList.size() > 10) { // 最多发送10条
                uploadYsrlEventList = uploadYsrlEventList.subList(0, 10);
            }
            long result = sendData(isAdd ? MSG_TYPE_EVENT_ADD : MSG_TYPE_OTHER_EDIT, uploadYsrlEventList);
            LogUtil.d(TAG, "【YSRLEvent数据上传iot时间: " + new Date().toString() + "，上传结果：" + (result > 1000) + ", result = "+result);
            if (result > 1000) {
                updateYsrlEventMsgIdById(uploadYsrlEventList, result);
            } else {
                isThreadRunning = false;
                LogUtil.i(TAG, "发送失败，等待下一次发送...");
            }
        } else {
            // This is the normal end of a chain, so the next start command may begin a new one.
            isThreadRunning = false;
            LogUtil.d(TAG, "【无YSRLEvent数据要上传: " + new Date().toString());
            try {
                if (lastWear != null) {
                    Sg lastSg = getLocalLastSg();
                    // The end-of-wear broadcast goes out only if the last reading for the current
                    // wear flag has been acknowledged and its online time is at or after endTime.
                    // Both times are parsed with sdf.
                    if (lastSg != null && lastSg.getIsSuccess() == 1 && sdf.parse(lastSg.getOnlineDateTime()).getTime() >= sdf.parse(endTime).getTime()) {
                        postUploadEndBroadcast(this); // 通知页面本次佩戴结束
                    }
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 上传血糖数据
     */
    private void uploadSg() {
        LogUtil.i(TAG, "start uploadSg()");
        curSendType = SEND_TYPE_SG;
        List<Sg> uploadSgList = getUploadSg();
        if (uploadSgList != null && uploadSgList.size() > 0) {
            if (uploadSgList.size() > 10) { // 最多发送10条
                uploadSgList = uploadSgList.subList(0, 10);
            }

            long result = sendData(MSG_TYPE_SG, uploadSgList);
            LogUtil.d(TAG, "【蓝牙数据上传iot时间: " + new Date().toString() + "，上传结果：" + (result > 1000) + ", result = "+result);
            if (result > 1000) {
                updateSgMsgIdById(uploadSgList, result);
            } else {
                isThreadRunning = false;
                LogUtil.i(TAG, "发送失败，等待下一次发送...");
            }

            // After a send, a refresh is broadcast only once an acknowledgement has arrived in
            // this run and more than 30 s have passed. Example: with the last refresh at 0 s and
            // batches every 5 s, the batches at 5–30 s send nothing and the one at 35 s refreshes.
            // This check also runs after a failed send.
            if (!isFirst && (System.currentTimeMillis() - lastRefreshH5PageTime > 30 * 1000)) {
                lastRefreshH5PageTime = System.currentTimeMillis();
                postBroadcast(this); // 通知H5页面发送广播
            }

        } else {
            LogUtil.d(TAG, "【无蓝牙数据要上传: " + new Date().toString());
            // An empty Sg table always triggers a refresh and restarts the 30 s throttle window
            // before the chain moves on to events.
            lastRefreshH5PageTime = System.currentTimeMillis();
            postBroadcast(this); // 通知H5页面发送广播
            uploadCbEvent();
        }
    }

    /**
     * 获取本地当前患者的尚未结束的佩戴记录
     */
    private Wear getLocalWear() {
        if (wearDaoUtils == null) {
            wearDaoUtils = new WearDaoUtils(this);
        }
        return wearDaoUtils.queryLastNotFinishWearByPatientId(patientId);
    }

    /**
     * 获取需要上传的数据
     */
    private List<Sg> getUploadSg() {
        if (sgDaoUtils == null) {
            sgDaoUtils = new SgDaoUtils(this);
        }
        return sgDaoUtils.queryNoSuccess();
    }

    /**
     * Dereferences lastWear, so callers must check that it is not null first; uploadYsrlEvent
     * does.
     */
    private Sg getLocalLastSg() {
        if (sgDaoUtils == null) {
            sgDaoUtils = new SgDaoUtils(this);
        }
        return sgDaoUtils.queryLastSgByPatientId(patientId, lastWear.getWearFlag());
    }

    /**
     * 获取需要上传的CbEvent数据
     */
    private List<CbEvent> getUploadCbEvent(boolean isAdd) {
        if (cbEventDaoUtils == null) {
            cbEventDaoUtils = new CbEventDaoUtils(this);
        }
        return cbEventDaoUtils.queryNoSuccess(isAdd);
    }

    /**
     * 获取需要上传的DlEvent数据
     */
    private List<DLEvent> getUploadDlEvent(boolean isAdd) {
        if (dlEventDaoUtils == null) {
            dlEventDaoUtils = new DLEventDaoUtils(this);
        }
        return dlEventDaoUtils.queryNoSuccess(isAdd);
    }

    /**
     * 获取需要上传的QoEvent数据
     */
    private List<QOEvent> getUploadQoEvent(boolean isAdd) {
        if (qoEventDaoUtils == null) {
            qoEventDaoUtils = new QOEventDaoUtils(this);
        }
        return qoEventDaoUtils.queryNoSuccess(isAdd);
    }

    /**
     * 获取需要上传的YsrlEvent数据
     */
    private List<YSRLEvent> getUploadYsrlEvent(boolean isAdd) {
        if (ysrlEventDaoUtils == null) {
            ysrlEventDaoUtils = new YSRLEventDaoUtils(this);
        }
        return ysrlEventDaoUtils.queryNoSuccess(isAdd);
    }

    /**
     * 根据记录ids，更新consume消息id
     */
    private void updateSgMsgIdById(List<Sg> sgList, long msgId) {
        if (sgList != null && sgList.size() > 0) {
            String ids = "";
            for (int i = 0; i < sgList.size(); i++) {
                if (i == sgList.size() - 1) {
                    ids += sgList.get(i).get_id();
                } else {
                    ids += sgList.get(i).get_id() + ",";
                }
            }
            // The table name is written out by hand, while the column names come from the greenDAO
            // Properties.
            String sql = "update  SG set " +
                    SgDao.Properties.MsgId.columnName + " = " + msgId + " where " + SgDao.Properties._id.columnName + " in( " + ids + ")";
            LogUtil.i(TAG, "updateSgMsgIdById sql = " + sql);
            updateExecSgSql(sql);
        }
    }

    /**
     * 根据记录ids，更新consume消息id(CbEvent)
     */
    private void updateCbEventMsgIdById(List<CbEvent> cbEventList, long msgId) {
        // Same as updateSgMsgIdById, for the CB_EVENT table.
        if (cbEventList != null && cbEventList.size() > 0) {
            String ids = "";
            for (int i = 0; i < cbEventList.size(); i++) {
                if (i == cbEventList.size() - 1) {
                    ids += cbEventList.get(i).get_id();
                } else {
                    ids += cbEventList.get(i).get_id() + ",";
                }
            }
            String sql = "update  CB_EVENT set " +
                    CbEventDao.Properties.MsgId.columnName + " = " + msgId + " where " + CbEventDao.Properties._id.columnName + " in( " + ids + ")";
            LogUtil.i(TAG, "updateCbEventMsgIdById sql = " + sql);
            updateExecCbEventSql(sql);
        }
    }

    /**
     * 根据记录ids，更新consume消息id(DlEvent)
     */
    private void updateDlEventMsgIdById(List<DLEvent> dlEventList, long msgId) {
        if (dlEventList != null && dlEventList.size() > 0) {
            String ids = "";
            for (int i = 0; i < dlEventList.size(); i++) {
                if (i == dlEventList.size() - 1) {
                    ids += dlEventList.get(i).get_id();
                } else {
                    ids += dlEventList.get(i).get_id() + ",";
                }
            }
            String sql = "update  DLEVENT set " +
                    DLEventDao.Properties.MsgId.columnName + " = " + msgId + " where " + DLEventDao.Properties._id.columnName + " in( " + ids + ")";
            LogUtil.i(TAG, "updateDlEventMsgIdById sql = " + sql);
            updateExecDlEventSql(sql);
        }
    }

    /**
     * 根据记录ids，更新consume消息id(QoEvent)
     */
    private void updateQoEventMsgIdById(List<QOEvent> qoEventList, long msgId) {
        if (qoEventList != null && qoEventList.size() > 0) {
            String ids = "";
            for (int i = 0; i < qoEventList.size(); i++) {
                if (i == qoEventList.size() - 1) {
                    ids += qoEventList.get(i).get_id();
                } else {
                    ids += qoEventList.get(i).get_id() + ",";
                }
            }
            String sql = "update  QOEVENT set " +
                    QOEventDao.Properties.MsgId.columnName + " = " + msgId + " where " + QOEventDao.Properties._id.columnName + " in( " + ids + ")";
            LogUtil.i(TAG, "updateQoEventMsgIdById sql = " + sql);
            updateExecQoEventSql(sql);
        }
    }

    /**
     * 根据记录ids，更新consume消息id(YsrlEvent)
     */
    private void updateYsrlEventMsgIdById(List<YSRLEvent> ysrlEventList, long msgId) {
        if (ysrlEventList != null && ysrlEventList.size() > 0) {
            String ids = "";
            for (int i = 0; i < ysrlEventList.size(); i++) {
                if (i == ysrlEventList.size() - 1) {
                    ids += ysrlEventList.get(i).get_id();
                } else {
                    ids += ysrlEventList.get(i).get_id() + ",";
                }
            }
            String sql = "update  YSRLEVENT set " +
                    YSRLEventDao.Properties.MsgId.columnName + " = " + msgId + " where " + YSRLEventDao.Properties._id.columnName + " in( " + ids + ")";
            LogUtil.i(TAG, "updateYsrlEventMsgIdById sql = " + sql);
            updateExecYsrlEventSql(sql);
        }
    }

    /**
     * 根据消息id，更新已消费状态为true（sdk返回消费成功后）
     */
    private void updateSgSuccessByMsgId(long msgId) {
        String sql = "update  SG set " +
                SgDao.Properties.IsSuccess.columnName + " = 1 where " + SgDao.Properties.MsgId.columnName + " = " + msgId;
        LogUtil.i(TAG, "updateSgSuccessByMsgId sql = " + sql);
        updateExecSgSql(sql);
    }

    /**
     * 执行更新sql
     */
    private void updateExecSgSql(String sql) {
        if (!TextUtils.isEmpty(sql)) {
            if (sgDaoUtils == null) {
                sgDaoUtils = new SgDaoUtils(this);
            }
            sgDaoUtils.execSQL(sql);
        }
    }

    /**
     * 根据消息id，更新已消费状态为true（sdk返回消费成功后）(CbEvent)
     */
    private void updateCbEventSuccessByMsgId(long msgId) {
        // Same as updateSgSuccessByMsgId, for the CB_EVENT table.
        String sql = "update  CB_EVENT set " +
                CbEventDao.Properties.IsSuccess.columnName + " = 1 where " + CbEventDao.Properties.MsgId.columnName + " = " + msgId;
        LogUtil.i(TAG, "updateCbEventSuccessByMsgId sql = " + sql);
        updateExecCbEventSql(sql);
    }

    /**
     * 执行更新sql(CbEvent)
     */
    private void updateExecCbEventSql(String sql) {
        if (!TextUtils.isEmpty(sql)) {
            if (cbEventDaoUtils == null) {
                cbEventDaoUtils = new CbEventDaoUtils(this);
            }
            cbEventDaoUtils.execSQL(sql);
        }
    }

    /**
     * 根据消息id，更新已消费状态为true（sdk返回消费成功后）(DlEvent)
     */
    private void updateDlEventSuccessByMsgId(long msgId) {
        String sql = "update  DLEVENT set " +
                DLEventDao.Properties.IsSuccess.columnName + " = 1 where " + DLEventDao.Properties.MsgId.columnName + " = " + msgId;
        LogUtil.i(TAG, "updateDlEventSuccessByMsgId sql = " + sql);
        updateExecDlEventSql(sql);
    }

    /**
     * 执行更新sql(DlEvent)
     */
    private void updateExecDlEventSql(String sql) {
        if (!TextUtils.isEmpty(sql)) {
            if (dlEventDaoUtils == null) {
                dlEventDaoUtils = new DLEventDaoUtils(this);
            }
            dlEventDaoUtils.execSQL(sql);
        }
    }

    /**
     * 根据消息id，更新已消费状态为true（sdk返回消费成功后）(QoEvent)
     */
    private void updateQoEventSuccessByMsgId(long msgId) {
        String sql = "update  QOEVENT set " +
                QOEventDao.Properties.IsSuccess.columnName + " = 1 where " + QOEventDao.Properties.MsgId.columnName + " = " + msgId;
        LogUtil.i(TAG, "updateQoEventSuccessByMsgId sql = " + sql);
        updateExecQoEventSql(sql);
    }

    /**
     * 执行更新sql(QoEvent)
     */
    private void updateExecQoEventSql(String sql) {
        if (!TextUtils.isEmpty(sql)) {
            if (qoEventDaoUtils == null) {
                qoEventDaoUtils = new QOEventDaoUtils(this);
            }
            qoEventDaoUtils.execSQL(sql);
        }
    }

    /**
     * 根据消息id，更新已消费状态为true（sdk返回消费成功后）(YsrlEvent)
     */
    private void updateYsrlEventSuccessByMsgId(long msgId) {
        String sql = "update  YSRLEVENT set " +
                YSRLEventDao.Properties.IsSuccess.columnName + " = 1 where " + YSRLEventDao.Properties.MsgId.columnName + " = " + msgId;
        LogUtil.i(TAG, "updateYsrlEventSuccessByMsgId sql = " + sql);
        updateExecYsrlEventSql(sql);
    }

    /**
     * 执行更新sql(YsrlEvent)
     */
    private void updateExecYsrlEventSql(String sql) {
        if (!TextUtils.isEmpty(sql)) {
            if (ysrlEventDaoUtils == null) {
                ysrlEventDaoUtils = new YSRLEventDaoUtils(this);
            }
            ysrlEventDaoUtils.execSQL(sql);
        }
    }

    /**
     * 发送数据到iot平台
     *
     * @param type ：
     *             0x01： 测量数据消息
     *             0x02：佩戴事件消息（用药记录，运动记录等）
     * @param list 需要发送的聚合数据
     * @return 消息id，大于1000表示发送成功
     */
    private long sendData(int type, List list) {
        String sendContent = gson.toJson(list);
        LogUtil.d(TAG, "【上传iot的数据：" + sendContent);
        return BtSdkMain.getInstance().sendDataToIotSrv(type, sendContent.getBytes());
    }

    /**
     * Cuts the list into slices of n using ceiling division. Example: 23 rows with n = 10 give
     * size 3 and slices [0,10), [10,20) and [20,23). Each slice is a view that shares the source
     * list.
     */
    private List<List<Sg>> splitList(List<Sg> source, int n) {
        int sourceSize = source.size(), size = (sourceSize + n - 1) / n;
        List<List<Sg>> list = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            int lastIndex = (i + 1) * n;
            list.add(source.subList(i * n, lastIndex >= sourceSize ? sourceSize : lastIndex));
        }
        return list;
    }

    /**
     * 注册（发送是否成功）广播
     */
    private void registUploadStatusBroadcast() {
        LogUtil.i(TAG, "注册广播: " + (uploadStatusBroadcast == null));
        if (uploadStatusBroadcast == null) {
            uploadStatusBroadcast = new UploadStatusBroadcast();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("action_upload_state");
            uploadStatusBroadcast.setListener(new UploadStatusBroadcast.onReceverListener() {
                @Override
                public void onUpload(Context context, Intent intent) {
                    LogUtil.i(TAG, "接收到sdk发送成功广播...");
                    // 是否需要重置发送
                    boolean isResetSend = intent.getBooleanExtra("send_reset_upload", false);
                    if (isResetSend) {
                        isThreadRunning = false;
                    } else {
                        // When an extra is missing, the -1 defaults make the mark step below get
                        // skipped.
                        int sendIotMsgResultCode = intent.getIntExtra("send_iot_msg_result_code", -1);
                        long sendIotMsgId = intent.getLongExtra("send_iot_msg_id", -1);
                        // Every acknowledgement clears isFirst, whether or not it reports success.
                        isFirst = false;
                        if (curSendType == SEND_TYPE_SG) {
                            // Rows are marked only when the code is 0 and an id is present, but
                            // the step re-runs either way. After a non-zero code the rows stay
                            // unmarked and are sent again with a new id if the query still returns
                            // them.
                            if (sendIotMsgResultCode == 0 && sendIotMsgId != -1) {
                                updateSgSuccessByMsgId(sendIotMsgId);
                            }
                            uploadSg();
                        } else if (curSendType == SEND_TYPE_CB_EVENT) {
                            if (sendIotMsgResultCode == 0 && sendIotMsgId != -1) {
                                updateCbEventSuccessByMsgId(sendIotMsgId);
                            }
                            uploadCbEvent();
                        } else if (curSendType == SEND_TYPE_DL_EVENT) {
                            if (sendIotMsgResultCode == 0 && sendIotMsgId != -1) {
                                updateDlEventSuccessByMsgId(sendIotMsgId);
                            }
                            uploadDlEvent();
                        } else if (curSendType == SEND_TYPE_QO_EVENT) {
                            if (sendIotMsgResultCode == 0 && sendIotMsgId != -1) {
                                updateQoEventSuccessByMsgId(sendIotMsgId);
                            }
                            uploadQoEvent();
                        } else if (curSendType == SEND_TYPE_YSRL_EVENT) {
                            if (sendIotMsgResultCode == 0 && sendIotMsgId != -1) {
                                updateYsrlEventSuccessByMsgId(sendIotMsgId);
                            }
                            uploadYsrlEvent();
                        }
                    }
                }
            });
            // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from this app.
            ContextCompat.registerReceiver(this, uploadStatusBroadcast, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
        }
    }

    @Override
    public boolean onUnbind(Intent intent) {
        LogUtil.i(TAG, "onUnbind()");
        return super.onUnbind(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtil.i(TAG, "onDestroy()");
        // The receiver is unregistered only if onCreate registered it.
        if(uploadStatusBroadcast != null) {
            unregisterReceiver(uploadStatusBroadcast);
        }
    }

    /**
     * 通知H5页面更新数据广播
     *
     * @param context
     */
    private void postBroadcast(Context context) {
        LogUtil.i(TAG, "通知H5页面更新数据...");
        Intent intent = new Intent();
        intent.setAction("action_refresh_h5page");
        context.sendBroadcast(intent);
    }

    /**
     * 本次数据结束后广播
     *
     * @param context
     */
    private void postUploadEndBroadcast(Context context) {
        // Sent only from uploadYsrlEvent, once the last acknowledged reading has reached endTime.
        LogUtil.i(TAG, "通知页面本次结束佩戴...");
        Intent intent = new Intent();
        intent.setAction("action_upload_end");
        context.sendBroadcast(intent);
    }

    /**
     * 重新计算血糖广播
     */
    private void registRecalculationSgBroadcast() {
        // Registers at most once per instance, for "action_recalculation", and the receiver is not
        // exported to other apps.
        if (recalculationSgBroadcast == null) {
            recalculationSgBroadcast = new RecalculationSgBroadcast();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("action_recalculation");
            recalculationSgBroadcast.setListener(new RecalculationSgBroadcast.RecalculationSgListener() {
                @Override
                public void onRecalculation(Context context, Intent intent) {

                }
            });
            ContextCompat.registerReceiver(this, recalculationSgBroadcast, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);

        }
    }
}
