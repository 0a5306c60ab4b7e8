/*
 * When started with two reference-reading times and a new reference value, a background thread
 * moves the reference value from the reading stored at the old time to the reading at the new
 * time. It then recomputes the stored readings from one package before the earlier of the two
 * onward, for the patient's latest unfinished wear. Each recomputed reading takes the corrected
 * current and coefficient of the reading just before it in the list, passes them through the SDK's
 * correction call, and is saved back at once. Database access goes through two DAO helpers that
 * are created on first use and kept in fields.
 */
package com.obrorex.android.bloodsugar.ble;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import com.obrorex.android.bloodsugar.db.SgDaoUtils;
import com.obrorex.android.bloodsugar.db.WearDaoUtils;
import com.obrorex.android.bloodsugar.db.bean.Sg;
import com.obrorex.android.bloodsugar.db.bean.Wear;
import com.obrorex.android.bloodsugar.utils.LogUtil;
import com.obrorex.android.bloodsugar.utils.SharePreferUtil;
import com.pelnefen.glusdk.BtSdkMain;
import com.pelnefen.glusdk.algorithm.SgValue;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Started-only service; each call to onStartCommand launches its own worker thread, and all such
 * threads share the lazily created DAO fields.
 */
public class RecalculationService extends Service {
    private static final String TAG = "RecalculationService";
    /**
     * Both DAO helpers stay null until a private helper method first needs them, then are reused
     * for the rest of the service's life.
     */
    private SgDaoUtils sgDaoUtils;
    private WearDaoUtils wearDaoUtils;

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null makes the service unbindable, so it only runs when started with an
        // intent.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogUtil.i(TAG, "onStartCommand()");
        // The database queries and the SDK calculation run off the main thread, and onStartCommand
        // returns before that work is done.
        new Thread(() -> {
            // When no patient id is stored, 0 is used and every query runs for patient 0.
            int patientId = SharePreferUtil.INSTANCE.getInt("patientId", 0);
            String beforedt = intent.getStringExtra("update_bg_value_before_datetime");
            String afterdt = intent.getStringExtra("update_bg_value_after_datetime");
            // -1 marks a missing value, but it is still written to the new reading below.
            float bgValue = intent.getFloatExtra("update_bg_value", -1);
            LogUtil.i(TAG, "计算服务 -> 参比修改前时间：" + beforedt + ", 参比修改后时间：" + afterdt);
            // Both times are needed to find the two readings; if either is null or empty, the
            // service stops without touching any data.
            if (!TextUtils.isEmpty(beforedt) && !TextUtils.isEmpty(afterdt)) {
                try {
                    LogUtil.i(TAG, "onStartCommand() run thread...");

                    // Only the latest unfinished wear is searched, and its wear flag scopes all
                    // three queries; when there is none, nothing changes and the service stops
                    // after the block.
                    Wear lastWear = getLocalLastWear(this, patientId);

                    // 最新佩戴
                    if (lastWear != null) {
                        Sg beforeSg = null;
                        // 查询参比修改前的血糖
                        List<Sg> list0 = queryAllSgByCbTime(this, patientId, lastWear.getWearFlag(), beforedt);
                        // 查询参比修改后的血糖
                        List<Sg> list1 = queryAllSgByCbTime(this, patientId, lastWear.getWearFlag(), afterdt);

                        // Only the first reading that matches the old time is used, and its
                        // reference value is cleared to 0 and saved before the new reading is
                        // handled.
                        if (list0 != null && list0.size() > 0) {
                            LogUtil.i(TAG, "list0.size() = " + list0.size());
                            beforeSg = list0.get(0);
                            LogUtil.i(TAG, "修改前包号 = " + beforeSg.getSgPackageNum() + ", onlinedate = " +
                                    beforeSg.getOnlineDateTime());
                            beforeSg.setBgValue(0);
                            updateLocalSg(this, beforeSg);
                        }
                        if (list1 != null && list1.size() > 0) {
                            LogUtil.i(TAG, "list1.size() = " + list1.size());
                            Sg afterSg = list1.get(0);
                            LogUtil.i(TAG, "修改后包号 = " + afterSg.getSgPackageNum() + ", onlinedate = " +
                                    afterSg.getOnlineDateTime());
                            // The new reading takes the reference value from the intent, and the
                            // SDK call later reads it back through getBgValue for this package.
                            afterSg.setBgValue(bgValue);
                            updateLocalSg(this, afterSg);

                            // Both times must match this exact pattern; a string that fails to
                            // parse throws ParseException, which stops the service after the two
                            // updates above have already been saved.
                            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");

                            long dateBefore = format.parse(beforedt).getTime();
                            long dateAfter = format.parse(afterdt).getTime();
                            int pkgNum = 0;
                            // Recalculation starts at the earlier of the two times, so both
                            // changed readings fall inside the recomputed range. If the times are
                            // equal, the old reading's package is used when that reading exists.
                            if (dateBefore > dateAfter || beforeSg == null) {
                                pkgNum = afterSg.getSgPackageNum();
                            } else {
                                pkgNum = beforeSg.getSgPackageNum();
                            }
                            // Querying from pkgNum - 1 makes element 0 the seed: it is never
                            // recalculated, but it supplies the previous fixed current and
                            // coefficient. Example: the reference moved to package 120, so 119 is
                            // passed, and when 119 comes first, 120 is the first package
                            // recomputed.
                            List<Sg> recalculateList = queryRecalculationSgByPkg(this, patientId, lastWear.getWearFlag(), pkgNum - 1);
                            if (recalculateList != null && recalculateList.size() > 0) {
                                LogUtil.i(TAG, "需要重新计算的血糖数量 = " + recalculateList.size() + ", 开始包号：" + pkgNum);
                                // The loop runs in list order, so each reading uses values already
                                // rewritten in the previous pass; a list with a single element
                                // recomputes nothing.
                                for (int i = 1; i < recalculateList.size(); i++) {
                                    Sg last = recalculateList.get(i - 1);//上一条数据
                                    Sg sg = recalculateList.get(i);//当前数据
                                    SgValue sgValue = BtSdkMain.getInstance().calCorrectSg(sg.getSgPackageNum(),
                                            sg.getOriginalI(), last.getFixI(), sg.getBgValue(), last.getBgCoefficient());

                                    sg.setFixI(sgValue.correctResult);
                                    // Rounds to two decimals, and Locale.US keeps the decimal
                                    // separator a dot so Float.parseFloat accepts it; for example,
                                    // 6.456 becomes 6.46 and then 6.46f.
                                    sg.setSgValue(Float.parseFloat(String.format(Locale.US, "%.2f", sgValue.sg)));
                                    sg.setBgCoefficient(sgValue.real_k);

                                    boolean sgRes = updateLocalSg(this, sg);
                                    LogUtil.i(TAG, "修改参比，重新计算包号 = " + sg.getSgPackageNum() + "， sg = " + sgValue.sg + ", 更新血糖数据到db结果: " + sgRes);
                                }
                            } else {
                                LogUtil.i(TAG, "没有需要重新计算的血糖...");
                            }
                        } else {
                            // No reading exists at the new time: the old reading may already have
                            // been saved with 0, and no recalculation runs.
                            stopSelf();
                            return;
                        }
                    }

                    stopSelf();
                } catch (ParseException e) {
                    stopSelf();
                    e.printStackTrace();
                }
            } else {
                stopSelf();
            }
        }).start();
        // If the process is killed before stopSelf runs, the system restarts the service with the
        // same intent, so the whole update and recalculation runs again.
        return START_REDELIVER_INTENT;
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
    }

    private boolean updateLocalSg(Context context, Sg sg) {
        if (sgDaoUtils == null) {
            sgDaoUtils = new SgDaoUtils(context);
        }
        return sgDaoUtils.updateSg(sg);
    }

    private List<Sg> queryAllSgByCbTime(Context context, int patientId, long wearFlag, String cbtime) {
        if (sgDaoUtils == null) {
            sgDaoUtils = new SgDaoUtils(context);
        }
        return sgDaoUtils.queryAllSgByCbTime(patientId, wearFlag, cbtime);
    }

    /**
     * Reverses the list the DAO returns; the loop above treats each element as following the one
     * before it, so it depends on the reversed list being in ascending package order.
     */
    private List<Sg> queryRecalculationSgByPkg(Context context, int patientId, long wearFlag, int pkgNum) {
        if (sgDaoUtils == null) {
            sgDaoUtils = new SgDaoUtils(context);
        }
        List<Sg> list = sgDaoUtils.queryRecalculationSgByPkg(patientId, wearFlag, pkgNum);
        if (list != null && list.size() > 0) {
            Collections.reverse(list);
        }
        return list;
    }

    /**
     * Returns null when the patient has no unfinished wear, and the caller then skips all the
     * work.
     */
    private Wear getLocalLastWear(Context context, int patientId) {
        if (wearDaoUtils == null) {
            wearDaoUtils = new WearDaoUtils(context);
        }
        return wearDaoUtils.queryLastNotFinishWearByPatientId(patientId);
    }


}
