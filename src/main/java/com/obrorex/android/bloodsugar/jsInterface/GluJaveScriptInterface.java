/*
 * Connects a web page to the app's local database. Methods marked @JavascriptInterface are called
 * from the page's script; they either start screens or return JSON strings. Nearly every query
 * first resolves one Wear through getLastWear, then reads that wear's Sg readings and events
 * through the DAO helpers built in the constructor. getAnalysisData and getRealtimeData turn the
 * readings into Bag lists, pass them to the BtSdkMain statistics, percent and average calculators,
 * and reshape the results per day and in total. The patient id and the wear flag chosen through
 * setWear live in fields, so one setWear call changes the wear seen by every later call on this
 * instance.
 */
package com.obrorex.android.bloodsugar.jsInterface;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.obrorex.android.bloodsugar.R;
import com.obrorex.android.bloodsugar.activity.monitor.EventRecordDetailActivity;
import com.obrorex.android.bloodsugar.activity.monitor.H5EventListActivity;
import com.obrorex.android.bloodsugar.activity.monitor.H5FullChartActivity;
import com.obrorex.android.bloodsugar.activity.monitor.H5LocalSgListActivity;
import com.obrorex.android.bloodsugar.activity.monitor.H5ReportActivity;
import com.obrorex.android.bloodsugar.activity.monitor.H5SgListActivity;
import com.obrorex.android.bloodsugar.activity.monitor.TirShareActivity;
import com.obrorex.android.bloodsugar.bean.ShareData;
import com.obrorex.android.bloodsugar.bean.UserEntity;
import com.obrorex.android.bloodsugar.component.MyApplication;
import com.obrorex.android.bloodsugar.db.CbEventDaoUtils;
import com.obrorex.android.bloodsugar.db.DLEventDaoUtils;
import com.obrorex.android.bloodsugar.db.QOEventDaoUtils;
import com.obrorex.android.bloodsugar.db.SgDaoUtils;
import com.obrorex.android.bloodsugar.db.UserDaoUtils;
import com.obrorex.android.bloodsugar.db.WearDaoUtils;
import com.obrorex.android.bloodsugar.db.YSRLEventDaoUtils;
import com.obrorex.android.bloodsugar.db.bean.CbEvent;
import com.obrorex.android.bloodsugar.db.bean.DLEvent;
import com.obrorex.android.bloodsugar.db.bean.QOEvent;
import com.obrorex.android.bloodsugar.db.bean.Sg;
import com.obrorex.android.bloodsugar.db.bean.User;
import com.obrorex.android.bloodsugar.db.bean.Wear;
import com.obrorex.android.bloodsugar.db.bean.YSRLEvent;
import com.obrorex.android.bloodsugar.jsInterface.bean.AnalysisResDataDto;
import com.obrorex.android.bloodsugar.jsInterface.bean.ColumnChartDataResDto;
import com.obrorex.android.bloodsugar.jsInterface.bean.ColumnChartResDto;
import com.obrorex.android.bloodsugar.jsInterface.bean.DayTuPuDto;
import com.obrorex.android.bloodsugar.jsInterface.bean.GetLastWearingSgEntity;
import com.obrorex.android.bloodsugar.jsInterface.bean.LocalSgListDto;
import com.obrorex.android.bloodsugar.jsInterface.bean.NowTuPuDto;
import com.obrorex.android.bloodsugar.jsInterface.bean.TuPuEventDto;
import com.obrorex.android.bloodsugar.jsInterface.bean.TuPuSgDto;
import com.obrorex.android.bloodsugar.utils.AppUtils;
import com.obrorex.android.bloodsugar.utils.DateUtils;
import com.obrorex.android.bloodsugar.utils.DoubleUtil;
import com.obrorex.android.bloodsugar.utils.LogUtil;
import com.obrorex.android.bloodsugar.utils.NetworkUtil;
import com.obrorex.android.bloodsugar.utils.SharePreferUtil;
import com.obrorex.android.bloodsugar.utils.StringUtil;
import com.obrorex.android.bloodsugar.utils.ToastUtil;
import com.obrorex.android.bloodsugar.utils.WxShareAndLoginUtils;
import com.obrorex.android.bloodsugar.view.X5WebView;
import com.pelnefen.glusdk.BtSdkMain;
import com.pelnefen.glusdk.algorithm.AverageCal;
import com.pelnefen.glusdk.algorithm.AverageDay;
import com.pelnefen.glusdk.algorithm.AverageDayTime;
import com.pelnefen.glusdk.algorithm.AverageResult;
import com.pelnefen.glusdk.algorithm.AverageTime;
import com.pelnefen.glusdk.algorithm.Bag;
import com.pelnefen.glusdk.algorithm.PercentCal;
import com.pelnefen.glusdk.algorithm.PercentDay;
import com.pelnefen.glusdk.algorithm.PercentResult;
import com.pelnefen.glusdk.algorithm.PercentSg;
import com.pelnefen.glusdk.algorithm.StatisticData;
import com.pelnefen.glusdk.algorithm.StatisticDataResult;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * One instance serves one web view and one context. The context starts activities in
 * h5toNatviePage and is cast to the activity being closed in finishPage. Methods without the
 * annotation cannot be reached from the page and serve only as helpers.
 */
public class GluJaveScriptInterface {
    /**
     * Used to start activities, to read string resources and to build the user DAO lazily.
     * finishPage also expects it to be the hosting activity itself.
     */
    private Context mContext;
    private X5WebView mWebView;
    /**
     * Every time string this class parses or formats goes through this single instance. Time
     * values stored in the database and passed by the page must therefore use the pattern
     * yyyy-MM-dd HH:mm:ss, or parse calls throw ParseException.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private static final String TAG = "GluJaveScriptInterface";

    /**
     * The three meal names are compared exactly with YSRLEvent.getJclb() in
     * getPatientBreakfastLunchDinner. Only events whose text matches one of them fill a meal slot.
     */
    public static final String STR_BREAKFAST_ZH = "早餐";
    public static final String STR_LUNCH_ZH = "午餐";
    public static final String STR_DINNER_ZH = "晚餐";

    /**
     * One helper per table, all created in the constructor. userDaoUtils is also rebuilt lazily in
     * queryUserByPatientId if it is ever null.
     */
    private SgDaoUtils sgDaoUtils;
    private WearDaoUtils wearDaoUtils;
    private QOEventDaoUtils qoEventDaoUtils;
    private YSRLEventDaoUtils ysrlEventDaoUtils;
    private DLEventDaoUtils dlEventDaoUtils;
    private CbEventDaoUtils cbEventDaoUtils;
    private UserDaoUtils userDaoUtils;

    /**
     * Read once from shared preferences when the interface is built, with 0 when the key is
     * missing. A patient switch saved later is not seen until a new instance is created.
     */
    private int patientId;
    /**
     * Null until the page calls setWear. While it holds a non-empty value, getLastWear looks only
     * for the wear with this flag and never falls back to the unfinished wear.
     */
    private String wearFlag;

    /**
     * A plain Gson for the simpler answers. Null fields are left out of its output.
     * getAnalysisData, getRealtimeData and getAnalysisList build their own GsonBuilder so that NaN
     * or infinite doubles can be written instead of making Gson throw.
     */
    private Gson gson;

    /**
     * All DAO helpers share the given context. Building them here means the bridge methods never
     * check those helpers for null, apart from the user DAO.
     */
    public GluJaveScriptInterface(Context context, X5WebView webView) {
        mContext = context;
        mWebView = webView;
        patientId = SharePreferUtil.INSTANCE.getInt("patientId", 0);
        gson = new Gson();
        sgDaoUtils = new SgDaoUtils(context);
        wearDaoUtils = new WearDaoUtils(context);
        qoEventDaoUtils = new QOEventDaoUtils(context);
        ysrlEventDaoUtils = new YSRLEventDaoUtils(context);
        dlEventDaoUtils = new DLEventDaoUtils(context);
        cbEventDaoUtils = new CbEventDaoUtils(context);
        userDaoUtils = new UserDaoUtils(context);
    }

    /**
     * The page names a target screen by type, and mResStr is passed on unchanged as an extra for
     * the screens that read page parameters. Matching ignores case, so "SgList" and "sglist" open
     * the same screen.
     */
    @JavascriptInterface
    public void h5toNatviePage(String type, String mResStr) {
        LogUtil.e(TAG, type + ", " + mResStr);
        // A null or empty type does nothing. This check also keeps the equalsIgnoreCase calls
        // below from running on null.
        if (TextUtils.isEmpty(type)) {
            return;
        }
        // A second call within 500 ms of the last one is dropped, so a quick double tap opens only
        // one screen.
        if (AppUtils.isDoubleClick(500)) {
            return;//防止快速点击
        }
        Intent mIntent = null;
        // The four record types open the same detail screen and differ only in event_type:
        // bg_input 1, motion 2, medicine 3, diet 4. The receiving screen depends on these numbers,
        // so they must not be renumbered on one side only.
        if (type.equalsIgnoreCase("bg_input")) {
            mIntent = new Intent(mContext, EventRecordDetailActivity.class);
            mIntent.putExtra("event_type", 1);
        } else if (type.equalsIgnoreCase("diet")) {
            mIntent = new Intent(mContext, EventRecordDetailActivity.class);
            mIntent.putExtra("event_type", 4);
        } else if (type.equalsIgnoreCase("motion")) {
            mIntent = new Intent(mContext, EventRecordDetailActivity.class);
            mIntent.putExtra("event_type", 2);
        } else if (type.equalsIgnoreCase("medicine")) {
            mIntent = new Intent(mContext, EventRecordDetailActivity.class);
            mIntent.putExtra("event_type", 3);
        } else if (type.equalsIgnoreCase("eventlist")) {
            mIntent = new Intent(mContext, H5EventListActivity.class);
            mIntent.putExtra("h5_event_list", mResStr);
        } else if (type.equalsIgnoreCase("sglist")) {
            mIntent = new Intent(mContext, H5SgListActivity.class);
            mIntent.putExtra("h5_sg_list", mResStr);
        } else if (type.equalsIgnoreCase("report")) {
            mIntent = new Intent(mContext, H5ReportActivity.class);
            mIntent.putExtra("h5_report", mResStr);
        } else if (type.equalsIgnoreCase("fullchart")) {
            mIntent = new Intent(mContext, H5FullChartActivity.class);
            mIntent.putExtra("h5_params", mResStr);
            mIntent.putExtra("not_history", true);
        } else if (type.equalsIgnoreCase("fullchart2")) {
            mIntent = new Intent(mContext, H5FullChartActivity.class);
            mIntent.putExtra("h5_params", mResStr);
            mIntent.putExtra("not_history", false);
        } else if (type.equalsIgnoreCase("contrast-sg-list")) {
            mIntent = new Intent(mContext, H5LocalSgListActivity.class);
            mIntent.putExtra("h5_sg_list", mResStr);
        } else if (type.equalsIgnoreCase("shareTir")) {
            mIntent = new Intent(mContext, TirShareActivity.class);
        }
        // An unrecognised type leaves mIntent null, so nothing is started and no error reaches the
        // page.
        if (mIntent != null) {
            mContext.startActivity(mIntent);
        }
    }

    /**
     * The share data from the page is not read. Only the dialog from AppUtils.showDevDialog is
     * shown.
     */
    @JavascriptInterface
    public void shareReport(String sharedata) {
        AppUtils.showDevDialog(mContext);
    }

    /**
     * Returns the serial number saved under device_sn only when a wear resolves for the patient.
     * With no wear, or no saved value, the page receives an empty string.
     */
    @JavascriptInterface
    public String getDeviceSn() {
        Wear wear = getLastWear(patientId);
        String sn = "";
        if (wear != null) {
            sn = SharePreferUtil.INSTANCE.getString("device_sn", "");
            LogUtil.e("----------", "h5 get device sn = " + sn);
        }
        return sn;
    }

    /**
     * Answers "1" when the application's BLE service exists and reports a connection, and "0"
     * otherwise, including when no service has been created yet.
     */
    @JavascriptInterface
    public String getDeviceConnectStatus() {
        if (MyApplication.Companion.getMBleService() != null && MyApplication.Companion.getMBleService().isConnected()) {
            LogUtil.i("jsbridge", "连接正常");
            return "1";
        } else {
            LogUtil.i("jsbridge", "连接断开");
            return "0";
        }
    }

    /**
     * type must not be null. mContext must be an instance of the activity named by the type, or
     * the cast throws ClassCastException. Any other type is ignored.
     */
    @JavascriptInterface
    public void finishPage(String type) {
        if (type.equalsIgnoreCase("fullchart")) {
            ((H5FullChartActivity) mContext).finish();
        } else if (type.equalsIgnoreCase("eventlist")) {
            ((H5EventListActivity) mContext).finish();
        } else if (type.equalsIgnoreCase("report")) {
            ((H5ReportActivity) mContext).finish();
        }
    }

    /**
     * Returns the newest Sg for the resolved wear's flag, or null when no wear resolves. Because
     * it goes through getLastWear, a flag set by setWear is honoured here too.
     */
    private Sg getLocalLastSg(int patientId) {
        Wear wear = getLastWear(patientId);
        if (wear != null) {
            return sgDaoUtils.queryLastSgByPatientId(patientId, wear.getWearFlag());
        } else {
            return null;
        }
    }

    /**
     * Thin pass-throughs to SgDaoUtils, kept so the Bag builders below read the same way. The
     * filtering by patient, wear flag and time lives in the DAO.
     */
    private List<Sg> queryAllSgBuildByPatientId(int patientId, long wearFlag) {
        return sgDaoUtils.queryAllSgBuildByPatientId(patientId, wearFlag);
    }

    private List<Sg> query24HSgBuildByPatientId(int patientId, long wearFlag, String beforeDay) {
        return sgDaoUtils.query24HSgBuildByPatientId(patientId, wearFlag, beforeDay);
    }

    private List<Sg> queryCurDaySgBuildByPatientId(int patientId, long wearFlag, String startTime, String endTime) {
        return sgDaoUtils.queryCurDaySgBuildByPatientId(patientId, wearFlag, startTime, endTime);
    }

    /**
     * The wear a page asks for by its flag (the #/contrast page, for the wear picked in the
     * history); without one, the wear in progress.
     */
    @JavascriptInterface
    public void setWear(String wearFlag) {
        this.wearFlag = wearFlag;
    }

    /**
     * When a flag has been set, every wear in the table is scanned. The first wear whose patient
     * id matches and whose numeric flag, turned to text, equals the stored string is returned. For
     * example, a flag of 1700 matches the string "1700" but not "01700". If nothing matches, the
     * result is null.
     */
    private Wear getLastWear(int patientId) {
        if (!TextUtils.isEmpty(wearFlag)) {
            for (Wear w : wearDaoUtils.queryAllWear())
                if (w.getPatientId() == patientId && String.valueOf(w.getWearFlag()).equals(wearFlag)) return w;
            return null;
        }
        // Without a chosen flag, the patient's wear that is not yet finished is used, as picked by
        // the DAO.
        return wearDaoUtils.queryLastNotFinishWearByPatientId(patientId);
    }

    /**
     * Turns every Sg of one wear into a Bag holding the value and the parsed online time, in the
     * order the DAO returns them. An empty or null query gives null rather than an empty list.
     * Because the try covers the whole loop, one unparseable time also makes the whole result
     * null.
     */
    private List<Bag> buildListSg(int patientId, long wearFlag) {
        try {
            List<Sg> dbSgList = queryAllSgBuildByPatientId(patientId, wearFlag);
            if (dbSgList != null && dbSgList.size() > 0) {
                List<Bag> sglist = new ArrayList<>();
                for (int i = 0; i < dbSgList.size(); i++) {
                    Bag b = new Bag();
                    b.Sg = dbSgList.get(i).getSgValue();
                    // The Date is parsed with the shared yyyy-MM-dd HH:mm:ss format, so a stored
                    // time such as "2024-01-01T08:00" would abort the whole build.
                    b.sgDate = sdf.parse(dbSgList.get(i).getOnlineDateTime());
                    sglist.add(b);
                }
                return sglist;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Same conversion as buildListSg, but limited by the DAO to readings after beforeDay.
     * getRealtimeData passes a time one day back from now so this list feeds the 24-hour TIR.
     */
    private List<Bag> buildList24HSg(int patientId, long wearFlag, String beforeDay) {
        try {
            List<Sg> dbSgList = query24HSgBuildByPatientId(patientId, wearFlag, beforeDay);
            if (dbSgList != null && dbSgList.size() > 0) {
                List<Bag> sglist = new ArrayList<>();
                for (int i = 0; i < dbSgList.size(); i++) {
                    Bag b = new Bag();
                    b.Sg = dbSgList.get(i).getSgValue();
                    b.sgDate = sdf.parse(dbSgList.get(i).getOnlineDateTime());
                    sglist.add(b);
                }
                return sglist;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * curTime must have at least 10 characters. Its first 10, the yyyy-MM-dd part, become a range
     * from 00:00:00 to 23:59:59 of that day. For example, an input ending in " 14:25:10" yields
     * the bounds " 00:00:00" and " 23:59:59" on the same date.
     */
    private List<Bag> buildListCurDaySg(int patientId, long wearFlag, String curTime) {
        try {
            String startTime = curTime.substring(0, 10) + " 00:00:00";
            String endTime = curTime.substring(0, 10) + " 23:59:59";
            List<Sg> dbSgList = queryCurDaySgBuildByPatientId(patientId, wearFlag, startTime, endTime);
            if (dbSgList != null && dbSgList.size() > 0) {
                List<Bag> sglist = new ArrayList<>();
                for (int i = 0; i < dbSgList.size(); i++) {
                    Bag b = new Bag();
                    b.Sg = dbSgList.get(i).getSgValue();
                    b.sgDate = sdf.parse(dbSgList.get(i).getOnlineDateTime());
                    sglist.add(b);
                }
                return sglist;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Packs the newest reading and the resolved wear into one object. Either may be null, and the
     * plain Gson then leaves that field out of the JSON.
     */
    @JavascriptInterface
    public String getLastWearingSg() {//获取最后一次佩戴记录和最新血糖值
        GetLastWearingSgEntity res = new GetLastWearingSgEntity();
        GetLastWearingSgEntity.Data mData = new GetLastWearingSgEntity.Data();
        mData.setSgData(getLocalLastSg(patientId));
        mData.setWearingData(getLastWear(patientId));
        res.setData(mData);
        return gson.toJson(res);
    }

    /**
     * Builds the full analysis answer for the resolved wear. It sets wear duration attributes,
     * runs range percentages, daily statistics and meal-relative averages through the SDK, and
     * then fills each day's StatisticData with meal averages and rounded percentages. A
     * ParseException anywhere stops the work, and the partly filled data is still serialised and
     * returned.
     */
    @JavascriptInterface
    public String getAnalysisData() {//获取分析统计数据
        AnalysisResDataDto res = new AnalysisResDataDto();
        AnalysisResDataDto.Data mData = new AnalysisResDataDto.Data();
        res.setData(mData);
        try {
            // The patient type is set before the wear check, so it appears in the JSON even when
            // no wear exists.
            mData.setPatientType(getPatientFixType());
            Wear wear = getLastWear(patientId);
            if (wear != null) {
                mData.setDeviceId(wear.getSn());
                Map<String, String> map = new HashMap<>();
                String endTime = wear.getEndTime();
                // An unfinished wear has no end time, so now is used for the duration and for the
                // wearing_endtime attribute.
                if (TextUtils.isEmpty(endTime)) {
                    endTime = sdf.format(new Date());
                }
                // Whole hours between start and end, with the remainder discarded. For example, 50
                // hours and 40 minutes gives 50, then wearingDay 2, wearingHour 2 and
                // wearing_hour_total 50.
                Long hours = (sdf.parse(endTime).getTime() - sdf.parse(wear.getStartTime()).getTime()) / (60 * 60 * 1000);
                int residueHour = hours.intValue() % 24;
                map.put("wearingDay", String.valueOf(hours.intValue() / 24));
                map.put("wearing_hour_total", String.valueOf(hours.intValue()));
                map.put("wearingHour", String.valueOf(residueHour));
                map.put("wearing_starttime", wear.getStartTime());
                map.put("wearing_endtime", endTime);
                // All readings of the wear feed the statistics. When there are none, the else
                // branch near the end returns empty lists and only the duration attributes.
                List<Bag> sgList = buildListSg(patientId, wear.getWearFlag());
                if (sgList != null && sgList.size() > 0) {
                    // Each PercentSg carries a tag and a threshold or range for calculatePercent.
                    // The tag strings are the keys matched later in the per-day loop, the total
                    // loop and groupPercentCal, so a tag renamed here must be renamed there as
                    // well.
                    List<PercentSg> tagList = new ArrayList<>();
                    PercentSg ps = new PercentSg();
                    ps.setSgOfLess("sg_le_28", 2.81f);
                    tagList.add(ps);
                    PercentSg ps2 = new PercentSg();
                    ps2.setSgOfLess("sg_lt_30", 3.0f);
                    tagList.add(ps2);
                    PercentSg psLe3 = new PercentSg();
                    psLe3.setSgOfLess("sg_le_3", 3.01f);
                    tagList.add(psLe3);
                    PercentSg ps3 = new PercentSg();
                    ps3.setSgOfLess("sg_lt_39", 3.9f);
                    tagList.add(ps3);
                    PercentSg ps4 = new PercentSg();
                    ps4.setSgOfLess("sg_le_39", 3.91f);
                    tagList.add(ps4);
                    PercentSg ps5 = new PercentSg();
                    ps5.setSgOfGreater("sg_ge_78", 7.79f);
                    tagList.add(ps5);
                    PercentSg ps6 = new PercentSg();
                    ps6.setSgOfGreater("sg_ge_10", 9.99f);
                    tagList.add(ps6);
                    PercentSg ps7 = new PercentSg();
                    ps7.setSgOfGreater("sg_ge_111", 11.09f);
                    tagList.add(ps7);
                    PercentSg ps8 = new PercentSg();
                    ps8.setSgOfGreater("sg_ge_139", 13.89f);
                    tagList.add(ps8);
                    PercentSg ps10 = new PercentSg();
                    ps10.setSgOfGreater("sg_gt_139", 13.9f);
                    tagList.add(ps10);
                    PercentSg ps9 = new PercentSg();
                    ps9.setSgOfSection("sg_gt39_lt10", 3.9f, 10.0f);
                    tagList.add(ps9);
                    PercentSg ps11 = new PercentSg();
                    ps11.setSgOfSection("sg_ge30_lt39", 2.99f, 3.9f);
                    tagList.add(ps11);
                    PercentSg ps12 = new PercentSg();
                    ps12.setSgOfSection("sg_gt10_le139", 10.0f, 13.91f);
                    tagList.add(ps12);
                    // The final argument 1 is also passed to Statistic, calculateAverageDayTime
                    // and calculateAverageTime. The result supplies percentDay per day and
                    // percentTotal for the whole wear.
                    PercentResult pr = BtSdkMain.getInstance().calculatePercent(sgList, tagList, 1);
                    StatisticDataResult sdr;
                    //-- Build.VERSION.SDK_INT = 23 为安卓6.0版本
                    if (Build.VERSION.SDK_INT > 23) {
                        sdr = BtSdkMain.getInstance().Statistic(sgList, 1);
                    } else {
                        LogUtil.i(TAG, "当前版本低于6.0，调用Statistic_java7");
                        sdr = BtSdkMain.getInstance().Statistic_java7(sgList, 1);
                    }
                    // The total count is overwritten with the number of Bags sent to the SDK,
                    // whatever the SDK reported.
                    sdr.staticTotal.totalCount = sgList.size();
                    mData.setStatisticDataResult(sdr);

                    List<AverageDayTime> averageTimeList = new ArrayList<>();
                    AverageDayTime adt = new AverageDayTime();
                    // One row per calendar day of the wear, with column 0 for breakfast, column 1
                    // for lunch and column 2 for dinner. Each cell holds the clocked meal time or
                    // the reminder time.
                    Date[][] mealTimeList = getPatientBreakfastLunchDinner(patientId, wear.getStartTime(), endTime);
                    // Each day adds twelve points, four per meal, each with its own tag, meal
                    // time, window text and mode number. A three-day wear therefore sends 36
                    // entries to calculateAverageDayTime.
                    for (int m = 0; m < mealTimeList.length; m++) {
                        AverageDayTime adt1 = new AverageDayTime();
                        adt1.setPointOfDayTime("empty_stomack_breakfast", mealTimeList[m][0], "60-0", 0);
                        averageTimeList.add(adt1);
                        AverageDayTime adt2 = new AverageDayTime();
                        adt2.setPointOfDayTime("breakfast_sg_1h", mealTimeList[m][0], "60-75", 2);
                        averageTimeList.add(adt2);
                        AverageDayTime adt3 = new AverageDayTime();
                        adt3.setPointOfDayTime("breakfast_sg_2h", mealTimeList[m][0], "120-135", 2);
                        averageTimeList.add(adt3);
                        AverageDayTime adt4 = new AverageDayTime();
                        adt4.setPointOfDayTime("breakfast_sg_3h", mealTimeList[m][0], "180-195", 2);
                        averageTimeList.add(adt4);
                        AverageDayTime adt5 = new AverageDayTime();
                        adt5.setPointOfDayTime("empty_stomack_lunch", mealTimeList[m][1], "60-0", 0);
                        averageTimeList.add(adt5);
                        AverageDayTime adt6 = new AverageDayTime();
                        adt6.setPointOfDayTime("lunch_sg_1h", mealTimeList[m][1], "60-75", 2);
                        averageTimeList.add(adt6);
                        AverageDayTime adt7 = new AverageDayTime();
                        adt7.setPointOfDayTime("lunch_sg_2h", mealTimeList[m][1], "120-135", 2);
                        averageTimeList.add(adt7);
                        AverageDayTime adt8 = new AverageDayTime();
                        adt8.setPointOfDayTime("lunch_sg_3h", mealTimeList[m][1], "180-195", 2);
                        averageTimeList.add(adt8);
                        AverageDayTime adt9 = new AverageDayTime();
                        adt9.setPointOfDayTime("empty_stomack_dinner", mealTimeList[m][2], "60-0", 0);
                        averageTimeList.add(adt9);
                        AverageDayTime adt10 = new AverageDayTime();
                        adt10.setPointOfDayTime("dinner_sg_1h", mealTimeList[m][2], "60-75", 2);
                        averageTimeList.add(adt10);
                        AverageDayTime adt11 = new AverageDayTime();
                        adt11.setPointOfDayTime("dinner_sg_2h", mealTimeList[m][2], "120-135", 2);
                        averageTimeList.add(adt11);
                        AverageDayTime adt12 = new AverageDayTime();
                        adt12.setPointOfDayTime("dinner_sg_3h", mealTimeList[m][2], "180-195", 2);
                        averageTimeList.add(adt12);
                    }
                    AverageResult ar = BtSdkMain.getInstance().calculateAverageDayTime(sgList, averageTimeList, 1);
                    List<AverageTime> avgTimeList2 = new ArrayList<>();
                    AverageTime avt = new AverageTime();
                    // Two clock-time points, before_dawn at 1:00 and before_go_to_bed at 23:00,
                    // are averaged per day separately. The meal results are then merged into this
                    // second result.
                    avt.setPointOfTime("before_dawn", "1:00", "0-90", 2);
                    avgTimeList2.add(avt);
                    AverageTime avt2 = new AverageTime();
                    avt2.setPointOfTime("before_go_to_bed", "23:00", "0-60", 2);
                    avgTimeList2.add(avt2);
                    AverageResult ar2 = BtSdkMain.getInstance().calculateAverageTime(sgList, avgTimeList2, 1);
                    // The meal averages are appended to the clock-time day that has the same
                    // strDate. A meal day with no matching clock-time day is dropped from the
                    // per-day data, though its entries still reach averageTotal below.
                    if (ar2.averageDay != null && ar2.averageDay.size() > 0) {
                        if (ar.averageDay != null && ar.averageDay.size() > 0) {
                            for (AverageDay ad1 : ar2.averageDay) {
                                for (AverageDay ad2 : ar.averageDay) {
                                    if (ad1.strDate.equals(ad2.strDate)) {
                                        ad1.averageList.addAll(ad2.averageList);
                                    }
                                }
                            }
                        }
                        // Each day also gets a tag-to-value map. If a tag appears twice in one
                        // day's list, the later value replaces the earlier one.
                        for (AverageDay ad1 : ar2.averageDay) {
                            Map<String, Double> map2 = new HashMap<>();
                            for (AverageCal acal : ad1.averageList) {
                                map2.put(acal.Tag, acal.AverageValue);
                            }
                            ad1.avgCalMap = map2;
                        }
                    }
                    // averageTotal ends up holding the clock-time totals followed by the meal
                    // totals. groupAverageCal later picks the first entry per tag.
                    ar2.averageTotal.addAll(ar.averageTotal);
                    mData.setAverageResult(ar2);

                    //Start - 生成图表所需的数据源
                    ColumnChartResDto columnChartResDto = null;
                    // The chart data and all per-day enrichment exist only when the SDK returned
                    // daily statistics. Otherwise columnChartResDto stays null.
                    if (sdr.StaticData != null && sdr.StaticData.size() > 0) {
                        columnChartResDto = new ColumnChartResDto();
                        List<ColumnChartDataResDto> columnChartDataResDtoList = new ArrayList<>(sdr.StaticData.size());
                        // Index n is used across sdr.StaticData, ar2.averageDay and pr.percentDay,
                        // so the code needs the three SDK lists to hold the same days in the same
                        // order and to have at least as many entries as StaticData.
                        for (int n = 0; n < sdr.StaticData.size(); n++) {
                            StatisticData sdi = sdr.StaticData.get(n);
                            ColumnChartDataResDto ccdrd = new ColumnChartDataResDto(sdf.format(sdi.sgDate), sdi.gluMinSg, sdi.gluMaxSg, sdi.gluAverageValue);
                            columnChartDataResDtoList.add(ccdrd);
                            AverageDay ad = ar2.averageDay.get(n);
                            PercentDay pd = pr.percentDay.get(n);
                            // The day's measurement count is taken from the first percent entry of
                            // that day.
                            sdi.totalCount = pd.percentList.get(0).totalcount;//测量次数
                            Double totalEmptyStomackDayVal = 0.0;
                            Double totalOneHourDayVal = 0.0;
                            Double totalTwoHourDayVal = 0.0;
                            Double totalThreeHourDayVal = 0.0;
                            int totalEmptyStomackDayCount = 0;
                            int totalOneHourDayCount = 0;
                            int totalTwoHourDayCount = 0;
                            int totalThreeHourDayCount = 0;
                            // The twelve meal tags fall into four groups: fasting, 1 hour, 2 hours
                            // and 3 hours after a meal. Each group sums its values and counts its
                            // entries for the day, and any other tag, such as before_dawn, is
                            // skipped.
                            for (int i = 0; i < ad.averageList.size(); i++) {
                                AverageCal avgCal = ad.averageList.get(i);
                                if ("empty_stomack_breakfast".equals(avgCal.Tag) || "empty_stomack_lunch".equals(avgCal.Tag) || "empty_stomack_dinner".equals(avgCal.Tag)) {
                                    totalEmptyStomackDayVal = totalEmptyStomackDayVal + avgCal.AverageValue;
                                    totalEmptyStomackDayCount++;
                                } else if ("breakfast_sg_1h".equals(avgCal.Tag) || "lunch_sg_1h".equals(avgCal.Tag) || "dinner_sg_1h".equals(avgCal.Tag)) {
                                    totalOneHourDayVal = totalOneHourDayVal + avgCal.AverageValue;
                                    totalOneHourDayCount++;
                                } else if ("breakfast_sg_2h".equals(avgCal.Tag) || "lunch_sg_2h".equals(avgCal.Tag) || "dinner_sg_2h".equals(avgCal.Tag)) {
                                    totalTwoHourDayVal = totalTwoHourDayVal + avgCal.AverageValue;
                                    totalTwoHourDayCount++;
                                } else if ("breakfast_sg_3h".equals(avgCal.Tag) || "lunch_sg_3h".equals(avgCal.Tag) || "dinner_sg_3h".equals(avgCal.Tag)) {
                                    totalThreeHourDayVal = totalThreeHourDayVal + avgCal.AverageValue;
                                    totalThreeHourDayCount++;
                                }
                            }
                            // The list is dropped after use, so the default Gson output leaves it
                            // out. Only avgCalMap carries the day's values to the page.
                            ad.averageList = null;
                            // A group average is written only when its sum is above zero, which
                            // also rules out dividing by a zero count. For example, fasting values
                            // 5.2, 5.6 and 6.0 give 16.8 / 3, which rounds to 5.6.
                            if (totalEmptyStomackDayVal != null && totalEmptyStomackDayVal > 0) {
                                sdi.empytStomack = DoubleUtil.DoubleAccuracy(totalEmptyStomackDayVal / totalEmptyStomackDayCount, 1);
                            }
                            if (totalOneHourDayVal != null && totalOneHourDayVal > 0) {
                                sdi.mealOneHour = DoubleUtil.DoubleAccuracy(totalOneHourDayVal / totalOneHourDayCount, 1);
                            }
                            if (totalTwoHourDayVal != null && totalTwoHourDayVal > 0) {
                                sdi.mealTwoHour = DoubleUtil.DoubleAccuracy(totalTwoHourDayVal / totalTwoHourDayCount, 1);
                            }
                            if (totalThreeHourDayVal != null && totalThreeHourDayVal > 0) {
                                sdi.mealThreeHour = DoubleUtil.DoubleAccuracy(totalThreeHourDayVal / totalThreeHourDayCount, 1);
                            }
                            // Each known percent tag is copied to its matching field, rounded to
                            // one decimal. Adding 0.0 widens the value to double before rounding.
                            for (int j = 0; j < pd.percentList.size(); j++) {
                                PercentCal persentCal = pd.percentList.get(j);
                                //保留1位小数
                                if ("sg_ge_139".equals(persentCal.Tag)) {
                                    sdi.sgGe139Percent = DoubleUtil.DoubleAccuracy(persentCal.PercentValue + 0.0, 1);
                                } else if ("sg_ge_111".equals(persentCal.Tag)) {
                                    sdi.sgGe111Percent = DoubleUtil.DoubleAccuracy(persentCal.PercentValue + 0.0, 1);
                                } else if ("sg_ge_10".equals(persentCal.Tag)) {
                                    sdi.sgGe10Percent = DoubleUtil.DoubleAccuracy(persentCal.PercentValue + 0.0, 1);
                                } else if ("sg_ge_78".equals(persentCal.Tag)) {
                                    sdi.sgGe78Percent = DoubleUtil.DoubleAccuracy(persentCal.PercentValue + 0.0, 1);
                                } else if ("sg_le_39".equals(persentCal.Tag)) {
                                    sdi.sgLe39Percent = DoubleUtil.DoubleAccuracy(persentCal.PercentValue +
                                            0.0, 1);
                                } else if ("sg_le_28".equals(persentCal.Tag)) {
                                    sdi.sgLe28Percent = DoubleUtil.DoubleAccuracy(persentCal.PercentValue + 0.0, 1);
                                } else if ("sg_ge30_lt39".equals(persentCal.Tag)) {
                                    sdi.sgGe30Lt39Percent = DoubleUtil.DoubleAccuracy(persentCal.PercentValue + 0.0, 1);
                                } else if ("sg_lt_30".equals(persentCal.Tag)) {
                                    sdi.sgLt30Percent = DoubleUtil.DoubleAccuracy(persentCal.PercentValue + 0.0, 1);
                                } else if ("sg_gt10_le139".equals(persentCal.Tag)) {
                                    sdi.sgGt10Le139Percent = DoubleUtil.DoubleAccuracy(persentCal.PercentValue + 0.0, 1);
                                } else if ("sg_gt_139".equals(persentCal.Tag)) {
                                    sdi.sgGt139Percent = DoubleUtil.DoubleAccuracy(persentCal.PercentValue + 0.0, 1);
                                } else if ("sg_gt39_lt10".equals(persentCal.Tag)) {
                                    sdi.sgGt39Lt10Percent = DoubleUtil.DoubleAccuracy(persentCal.PercentValue + 0.0, 1);
                                }
                            }
                        }
                        columnChartResDto.setColumnChartDataResDtoList(columnChartDataResDtoList);
                        // Totals are grouped by tag so the first entry of each tag can be read.
                        // getValueFromAvgMap also writes each meal average, formatted, into the
                        // attribute map under the same tag.
                        Map<String, List<AverageCal>> avg = groupAverageCal(ar2.averageTotal);
                        Double avgEmptyStomackVal = 0.0;
                        // A tag missing from the totals adds 0.0 while the divisor stays 3. For
                        // example, breakfast 5.0 and lunch 6.0 with no dinner gives 11.0 / 3,
                        // which rounds to 3.7.
                        avgEmptyStomackVal = avgEmptyStomackVal + getValueFromAvgMap(avg, map, "empty_stomack_breakfast", "empty_stomack_breakfast", 1);
                        avgEmptyStomackVal = avgEmptyStomackVal + getValueFromAvgMap(avg, map, "empty_stomack_lunch", "empty_stomack_lunch", 1);
                        avgEmptyStomackVal = avgEmptyStomackVal + getValueFromAvgMap(avg, map, "empty_stomack_dinner", "empty_stomack_dinner", 1);
                        sdr.staticTotal.empytStomack = DoubleUtil.DoubleAccuracy(avgEmptyStomackVal / 3, 1);

                        Double avgOneHourVal = 0.0;
                        avgOneHourVal = avgOneHourVal + getValueFromAvgMap(avg, map, "breakfast_sg_1h", "breakfast_sg_1h", 1);
                        avgOneHourVal = avgOneHourVal + getValueFromAvgMap(avg, map, "lunch_sg_1h", "lunch_sg_1h", 1);
                        avgOneHourVal = avgOneHourVal + getValueFromAvgMap(avg, map, "dinner_sg_1h", "dinner_sg_1h", 1);
                        sdr.staticTotal.mealOneHour = DoubleUtil.DoubleAccuracy(avgOneHourVal / 3, 1);

                        Double avgTwoHourVal = 0.0;
                        avgTwoHourVal = avgTwoHourVal + getValueFromAvgMap(avg, map, "breakfast_sg_2h", "breakfast_sg_2h", 1);
                        avgTwoHourVal = avgTwoHourVal + getValueFromAvgMap(avg, map, "lunch_sg_2h", "lunch_sg_2h", 1);
                        avgTwoHourVal = avgTwoHourVal + getValueFromAvgMap(avg, map, "dinner_sg_2h", "dinner_sg_2h", 1);
                        sdr.staticTotal.mealTwoHour = DoubleUtil.DoubleAccuracy(avgTwoHourVal / 3, 1);

                        Double avgThreeHourVal = 0.0;
                        avgThreeHourVal = avgThreeHourVal + getValueFromAvgMap(avg, map, "breakfast_sg_3h", "breakfast_sg_3h", 1);
                        avgThreeHourVal = avgThreeHourVal + getValueFromAvgMap(avg, map, "lunch_sg_3h", "lunch_sg_3h", 1);
                        avgThreeHourVal = avgThreeHourVal + getValueFromAvgMap(avg, map, "dinner_sg_3h", "dinner_sg_3h", 1);
                        sdr.staticTotal.mealThreeHour = DoubleUtil.DoubleAccuracy(avgThreeHourVal / 3, 1);
                        // Same tag-to-field copy as the per-day loop, but for the whole wear. Each
                        // tag is tested on its own, so every entry is checked against all of them.
                        for (PercentCal percentCal : pr.percentTotal) {
                            if ("sg_gt39_lt10".equals(percentCal.Tag)) {
                                sdr.staticTotal.sgGt39Lt10Percent = DoubleUtil.DoubleAccuracy(percentCal.PercentValue, 1);
                            }
                            if ("sg_gt_139".equals(percentCal.Tag)) {
                                sdr.staticTotal.sgGt139Percent = DoubleUtil.DoubleAccuracy(percentCal.PercentValue, 1);
                            }
                            if ("sg_ge_139".equals(percentCal.Tag)) {
                                sdr.staticTotal.sgGe139Percent = DoubleUtil.DoubleAccuracy(percentCal.PercentValue, 1);
                            }
                            if ("sg_ge_111".equals(percentCal.Tag)) {
                                sdr.staticTotal.sgGe111Percent = DoubleUtil.DoubleAccuracy(percentCal.PercentValue, 1);
                            }
                            if ("sg_ge_10".equals(percentCal.Tag)) {
                                sdr.staticTotal.sgGe10Percent = DoubleUtil.DoubleAccuracy(percentCal.PercentValue, 1);
                            }
                            if ("sg_ge_78".equals(percentCal.Tag)) {
                                sdr.staticTotal.sgGe78Percent = DoubleUtil.DoubleAccuracy(percentCal.PercentValue, 1);
                            }
                            if ("sg_le_39".equals(percentCal.Tag)) {
                                sdr.staticTotal.sgLe39Percent = DoubleUtil.DoubleAccuracy(percentCal.PercentValue, 1);
                            }
                            if ("sg_le_28".equals(percentCal.Tag)) {
                                sdr.staticTotal.sgLe28Percent = DoubleUtil.DoubleAccuracy(percentCal.PercentValue, 1);
                            }
                            if ("sg_ge30_lt39".equals(percentCal.Tag)) {
                                sdr.staticTotal.sgGe30Lt39Percent = DoubleUtil.DoubleAccuracy(percentCal.PercentValue, 1);
                            }
                            if ("sg_lt_30".equals(percentCal.Tag)) {
                                sdr.staticTotal.sgLt30Percent = DoubleUtil.DoubleAccuracy(percentCal.PercentValue, 1);
                            }
                            if ("sg_gt10_le139".equals(percentCal.Tag)) {
                                sdr.staticTotal.sgGt10Le139Percent = DoubleUtil.DoubleAccuracy(percentCal.PercentValue, 1);
                            }
                        }
                        // The chart's upper bound is the wear's highest reading reported by the
                        // SDK. It is unboxed, so the SDK must supply gluMaxSg here.
                        columnChartResDto.setMaxValue(sdr.staticTotal.gluMaxSg.floatValue());//设置区间段最高血糖值
                    }
                    //End - 生成图表所需的数据源
                    pr.percentDay = null;
                    // Four percentages are also put into the attribute map as text formatted by
                    // StringUtil. Each is added only when its tag exists in the totals.
                    Map<String, List<PercentCal>> percentCalMap = groupPercentCal(pr.percentTotal);
                    if (percentCalMap.containsKey("sg_ge_139")) {
                        map.put("sg_ge_139_percent", StringUtil.subStrByKeyAndPreservesLastFewCharsOfKey(String.valueOf(percentCalMap.get("sg_ge_139").get(0).PercentValue), ".", 1, "0"));
                    }
                    if (percentCalMap.containsKey("sg_ge_10")) {
                        map.put("sg_ge_10_percent", StringUtil.subStrByKeyAndPreservesLastFewCharsOfKey(String.valueOf(percentCalMap.get("sg_ge_10").get(0).PercentValue), ".", 1, "0"));
                    }
                    if (percentCalMap.containsKey("sg_le_39")) {
                        map.put("sg_le_39_percent", StringUtil.subStrByKeyAndPreservesLastFewCharsOfKey(String.valueOf(percentCalMap.get("sg_le_39").get(0).PercentValue), ".", 1, "0"));
                    }
                    if (percentCalMap.containsKey("sg_le_3")) {
                        map.put("sg_le_3_percent", StringUtil.subStrByKeyAndPreservesLastFewCharsOfKey(String.valueOf(percentCalMap.get("sg_le_3").get(0).PercentValue), ".", 1, "0"));
                    }
                    // The low-reading count for the whole wear is taken from the sg_lt_39 tag's
                    // count field.
                    if (percentCalMap.containsKey("sg_lt_39")) {
                        sdr.staticTotal.totalMinSgCount = percentCalMap.get("sg_lt_39").get(0).count;//低血糖次数
                    }
                    mData.setAttributeMap(map);
                    mData.setColumnChartResDto(columnChartResDto);
                } else {//当前佩戴没有血糖数据，统计结果置为空
                    StatisticDataResult sdr = new StatisticDataResult();
                    sdr.StaticData = new ArrayList<>();
                    mData.setStatisticDataResult(sdr);
                    AverageResult ar = new AverageResult();
                    ar.averageDay = new ArrayList<>();
                    mData.setAverageResult(ar);
                    mData.setAttributeMap(map);
                }
            } else {
                StatisticDataResult sdr = new StatisticDataResult();
                sdr.StaticData = new ArrayList<>();
                mData.setStatisticDataResult(sdr);
                AverageResult ar = new AverageResult();
                ar.averageDay = new ArrayList<>();
                mData.setAverageResult(ar);
                Map<String, String> map = new HashMap<>();
                map.put("wearingDay", "0");
                map.put("wearingHour", "0");
                map.put("wearing_starttime", "");
                map.put("wearing_endtime", "");
                mData.setAttributeMap(map);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Special values such as NaN from the SDK are written as-is instead of making Gson throw.
        // Date fields are written with the same pattern the rest of the class uses.
        GsonBuilder builder = new GsonBuilder();
        builder.serializeSpecialFloatingPointValues();
        // The create() call here discards its result. The configuration stays on the builder, and
        // the next line creates the Gson that is actually used.
        builder.setDateFormat("yyyy-MM-dd HH:mm:ss").create();
        String json = builder.create().toJson(res);
        return json;
    }

    /**
     * If the tag has entries, the first entry's average is returned and, when map is not null,
     * also stored in map under putValTag as text formatted by StringUtil. If the tag is missing,
     * 0.0 is returned and map is left unchanged.
     */
    public Double getValueFromAvgMap(Map<String, List<AverageCal>> averageCalMap, Map<String, String> map, String tagVar, String putValTag, int keepLastFewChars) {
        if (averageCalMap.containsKey(tagVar)) {
            if (map != null) {
                map.put(putValTag, StringUtil.subStrByKeyAndPreservesLastFewCharsOfKey(String.valueOf(averageCalMap.get(tagVar).get(0).AverageValue), ".", keepLastFewChars, "0"));
            }
            return averageCalMap.get(tagVar).get(0).AverageValue;
        } else {
            return 0.0;
        }
    }

    /**
     * Builds a tag-to-entries map in which the tags appear in first-seen order. Entries join a
     * tag's list on a case-insensitive match, but the map key is the tag exactly as first seen, so
     * lookups with containsKey must use that spelling.
     */
    private Map<String, List<PercentCal>> groupPercentCal(List<PercentCal> pCalList) {
        Map<String, List<PercentCal>> map = new ArrayMap<>();
        List<String> tagList = new ArrayList<>();
        for (PercentCal cal : pCalList) {
            tagList.add(cal.Tag);
        }
        // Both grouping methods compare every tag with every entry, so the work grows with the
        // square of the list size. The lists here hold only a few dozen tags.
        removeDuplicate(tagList);
        for (String tag : tagList) {
            List<PercentCal> pCalList2 = new ArrayList<>();
            for (PercentCal cal : pCalList) {
                if (cal.Tag.equalsIgnoreCase(tag)) {
                    pCalList2.add(cal);
                }
            }
            map.put(tag, pCalList2);
        }
        return map;
    }

    private Map<String, List<AverageCal>> groupAverageCal(List<AverageCal> aCalList) {
        Map<String, List<AverageCal>> map = new ArrayMap<>();
        List<String> tagList = new ArrayList<>();
        for (AverageCal acal : aCalList) {
            tagList.add(acal.Tag);
        }
        removeDuplicate(tagList);
        for (String tag : tagList) {
            List<AverageCal> aCalList2 = new ArrayList<>();
            for (AverageCal acal : aCalList) {
                if (acal.Tag.equalsIgnoreCase(tag)) {
                    aCalList2.add(acal);
                }
            }
            map.put(tag, aCalList2);
        }
        return map;
    }

    /**
     * Removes repeated strings in place and keeps the first occurrence of each. For example, [a,
     * b, a, c] becomes [a, b, c].
     */
    private void removeDuplicate(List<String> tagList) {
        List<String> newList = new ArrayList<>(tagList.size());
        for (String s : tagList) {
            if (!newList.contains(s)) {
                newList.add(s);
            }
        }
        tagList.clear();
        tagList.addAll(newList);
    }

    /**
     * Collects the four event kinds of the resolved wear inside a time window and attaches to each
     * event the Sg reading the DAO pairs with its time. The answer always contains the four keys,
     * empty when there is no wear or a time fails to parse.
     */
    @JavascriptInterface
    public String getTuPuB(String startTime, String endTime, boolean getCacheData) {
        LogUtil.i(TAG, "getTuPuB() 入参 startTime = " + startTime + ", endTime = " + endTime + ", isRealTime = " + getCacheData);
        TuPuEventDto res = new TuPuEventDto();
        Map<String, Object> resMap = new HashMap<>();
        List<CbEvent> resCbList = new ArrayList<>();
        List<DLEvent> resDlList = new ArrayList<>();
        List<QOEvent> resQoList = new ArrayList<>();
        List<YSRLEvent> resYsrlList = new ArrayList<>();
        try {
            Wear wear = getLastWear(patientId);
            if (wear != null) {
                // When cached data is asked for and the wear has already ended, the page receives
                // an empty string instead of JSON.
                if (getCacheData) {
                    if (!TextUtils.isEmpty(wear.getEndTime())) {//已经结束佩戴
                        return "";
                    }
                }
                // An empty start means the wear start, and a start earlier than the wear start is
                // raised to it. For example, a start six hours before the wear began becomes the
                // wear's own start time.
                if (TextUtils.isEmpty(startTime)) {//起始时间为空
                    startTime = wear.getStartTime();
                } else {
                    if (!TextUtils.isEmpty(startTime) && sdf.parse(startTime).getTime() < sdf.parse(wear.getStartTime()).getTime()) {
                        startTime = wear.getStartTime();
                    }
                }
                // An empty end means now for a running wear, or the wear's end otherwise. A given
                // end is lowered to the wear's end only when the wear has one.
                if (TextUtils.isEmpty(endTime)) {//结束时间为空
                    if (TextUtils.isEmpty(wear.getEndTime())) {//未结束佩戴
                        endTime = sdf.format(new Date());
                    } else {//当前记录已结束佩戴
                        endTime = wear.getEndTime();
                    }
                } else {
                    if (!TextUtils.isEmpty(endTime) && !TextUtils.isEmpty(wear.getEndTime()) && sdf.parse(endTime).getTime() > sdf.parse(wear.getEndTime()).getTime()) {
                        endTime = wear.getEndTime();
                    }
                }
                List<CbEvent> cbList = getCbEvent(patientId, startTime, endTime);
                if (cbList != null && cbList.size() > 0) {
                    for (CbEvent cb : cbList) {
                        // A Cb event that already stores a reading time and a value other than -1
                        // is used as is. Otherwise the matched reading is written back to the
                        // database, so the next call can skip the lookup. Unlike the other three
                        // kinds, a Cb event is kept even when no reading matches.
                        if (!TextUtils.isEmpty(cb.getSgDataDate()) && cb.getSgValue() != -1) {
                            resCbList.add(cb);
                        } else {
                            Sg sg = queryPatientSgByEvent(patientId, wear.getWearFlag(), cb.getDataDate());
                            if (sg != null) {
                                cb.setSgDataDate(sg.getOnlineDateTime());
                                cb.setSgValue(sg.getSgValue());
                                updateCbEvent(cb);
                            }
                            resCbList.add(cb);
                        }
                    }
                }
                List<DLEvent> dlList = getDlEvent(patientId, startTime, endTime);
                if (dlList != null && dlList.size() > 0) {
                    for (DLEvent dl : dlList) {
                        // DL, QO and YSRL events are kept only when a reading matches. The reading
                        // is attached to the returned object only and is not saved.
                        Sg sg = queryPatientSgByEvent(patientId, wear.getWearFlag(), dl.getDataDate());
                        if (sg != null) {
                            dl.setSgDataDate(sg.getOnlineDateTime());
                            dl.setSgValue(sg.getSgValue());
                            resDlList.add(dl);
                        }
                    }
                }
                List<QOEvent> qoList = getQoEvent(patientId, startTime, endTime);
                if (qoList != null && qoList.size() > 0) {
                    for (QOEvent qo : qoList) {
                        Sg sg = queryPatientSgByEvent(patientId, wear.getWearFlag(), qo.getDataDate());
                        if (sg != null) {
                            qo.setSgDataDate(sg.getOnlineDateTime());
                            qo.setSgValue(sg.getSgValue());
                            resQoList.add(qo);
                        }
                    }
                }
                List<YSRLEvent> ysrlList = getYsrlEvent(patientId, startTime, endTime);
                if (ysrlList != null && ysrlList.size() > 0) {
                    for (YSRLEvent ysrl : ysrlList) {
                        Sg sg = queryPatientSgByEvent(patientId, wear.getWearFlag(), ysrl.getDataDate());
                        if (sg != null) {
                            ysrl.setSgDataDate(sg.getOnlineDateTime());
                            ysrl.setSgValue(sg.getSgValue());
                            resYsrlList.add(ysrl);
                        }
                    }
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Fixed keys the page reads for each event kind. Each list keeps the order the DAO
        // returned.
        resMap.put("event_cbsg", resCbList);
        resMap.put("event_dl", resDlList);
        resMap.put("event_ypyds", resQoList);
        resMap.put("event_ysjl", resYsrlList);
        res.setData(resMap);
        return gson.toJson(res);
    }

    /**
     * The DAO chooses which reading belongs to an event's dataDate for the given patient and wear
     * flag.
     */
    private Sg queryPatientSgByEvent(int patientId, long wearFlag, String dataDate) {
        return sgDaoUtils.queryPatientSgByEvent(patientId, wearFlag, dataDate);
    }

    /**
     * Range queries by patient id and time only, without a wear flag. getTuPuB limits the window
     * to the wear's times before calling them.
     */
    private List<CbEvent> getCbEvent(int patientId, String startTime, String endTime) {
        return cbEventDaoUtils.queryCbValueByRange(patientId, startTime, endTime);
    }

    /**
     * Saves a Cb event changed in getTuPuB and returns the DAO's success flag.
     */
    private boolean updateCbEvent(CbEvent updateCbEvent) {
        return cbEventDaoUtils.updateCbEvent(updateCbEvent);
    }

    private List<DLEvent> getDlEvent(int patientId, String startTime, String endTime) {
        return dlEventDaoUtils.queryDLEnventByRang(patientId, startTime, endTime);
    }

    private boolean updateDLEvent(DLEvent dlEvent) {
        return dlEventDaoUtils.updateDLEvent(dlEvent);
    }

    private List<QOEvent> getQoEvent(int patientId, String startTime, String endTime) {
        return qoEventDaoUtils.queryQOEnventByRang(patientId, startTime, endTime);
    }

    private boolean updateQOEvent(QOEvent qoEvent) {
        return qoEventDaoUtils.updateQOEvent(qoEvent);
    }

    private List<YSRLEvent> getYsrlEvent(int patientId, String startTime, String endTime) {
        return ysrlEventDaoUtils.queryYSRLEnventByRang(patientId, startTime, endTime);
    }

    private boolean updateYSRLEvent(YSRLEvent updateYSRLEvent) {
        return ysrlEventDaoUtils.updateYSRLEvent(updateYSRLEvent);
    }

    /**
     * Returns the wear's readings between the two times as one chart series with its maximum. With
     * no wear, an empty series with maximum 0 is returned. getCacheData is only logged.
     */
    @JavascriptInterface
    public String nowTuPu(String startTime, String endTime, boolean getCacheData) {
        LogUtil.i(TAG, "nowTuPu() 入参 startTime = " + startTime + ", endTime = " + endTime + ", isRealTime = " + getCacheData);
        NowTuPuDto res = new NowTuPuDto();
        Wear wear = getLastWear(patientId);
        if (wear != null) {
            res.setData(getTuPuSg(queryPatientSgByRangTime(patientId, wear.getWearFlag(), startTime, endTime)));
        } else {
            res.setData(getTuPuSg(null));
        }
        return gson.toJson(res);
    }

    /**
     * Copies each reading's value and time into a chart point, in input order, and tracks the
     * largest value. A null or empty input gives an empty list with maximum 0.
     */
    private TuPuSgDto getTuPuSg(List<Sg> sgList) {
        TuPuSgDto res = new TuPuSgDto();
        // The maximum starts at 0, so a list whose values are all 0 or below reports 0.
        float maxSg = 0f;
        if (sgList != null && sgList.size() > 0) {
            List<TuPuSgDto.NowTuPuSg> list = new ArrayList<>();
            for (Sg sg : sgList) {
                TuPuSgDto.NowTuPuSg ntps = new TuPuSgDto.NowTuPuSg();
                ntps.setTem(sg.getSgValue());
                ntps.setTime(sg.getOnlineDateTime());
                list.add(ntps);
                if (sg.getSgValue() > maxSg) {
                    maxSg = sg.getSgValue();
                }
            }
            res.setChartDataList(list);
            res.setMaxSg(maxSg);
        } else {
            res.setChartDataList(new ArrayList<TuPuSgDto.NowTuPuSg>());
            res.setMaxSg(0f);
        }
        return res;
    }

    private List<Sg> queryPatientSgByRangTime(int patientId, long wearFlag, String startTime, String endTime) {
        return sgDaoUtils.queryPatientSgByRangTime(patientId, wearFlag, startTime, endTime);
    }

    /**
     * Splits the wear's readings in the window into one chart series per calendar day, sorted by
     * day. Empty times default to the wear start and to now, even when the wear has already ended.
     */
    @JavascriptInterface
    public String threeTuPu(String startTime, String endTime, boolean getCacheData, boolean isDescending) {
        LogUtil.i(TAG, "threeTuPu() 入参 startTime = " + startTime + ", endTime = " + endTime + ", isRealTime = " + getCacheData + ", orderByDesc = " + isDescending);
        DayTuPuDto res = new DayTuPuDto();
        Wear wear = getLastWear(patientId);
        if (wear != null) {
            if (TextUtils.isEmpty(startTime)) {//起始时间为空
                startTime = wear.getStartTime();
            }
            if (TextUtils.isEmpty(endTime)) {//结束时间为空
                endTime = sdf.format(new Date());
            }
            List<Sg> list = queryPatientSgByRangTime(patientId, wear.getWearFlag(), startTime, endTime);
            if (list != null && list.size() > 0) {
                List<String> days = new ArrayList<>();
                for (Sg sg : list) {
                    // The first 10 characters of the online time are its yyyy-MM-dd day.
                    days.add(sg.getOnlineDateTime().substring(0, 10));
                }
                // The set removes repeated days but loses their order, so the sort below restores
                // a defined order.
                HashSet<String> h = new HashSet<>(days);//set去重
                days.clear();
                days.addAll(h);//list重新添加去重元素
                // String order matches date order for yyyy-MM-dd, so days come out newest first
                // when isDescending is set, and oldest first otherwise.
                Collections.sort(days, new Comparator<String>() {//对list排序
                    @Override
                    public int compare(String o1, String o2) {
                        return isDescending ? o2.compareTo(o1) : o1.compareTo(o2);//升序直接 o1.compareTo(o2); 降序变换位置
                    }
                });
                List<DayTuPuDto.DayTuPuItem> sgList = new ArrayList<>();
                for (int i = 0; i < days.size(); i++) {
                    DayTuPuDto.DayTuPuItem item = new DayTuPuDto.DayTuPuItem();
                    // Each day is labelled with midnight of that day in the class's time pattern.
                    item.setSgDate(days.get(i) + " 00:00:00");
                    List<Sg> curTuPuSg = new ArrayList<>();
                    for (int j = 0; j < list.size(); j++) {
                        // Readings are matched to a day by substring, and the original list order
                        // is kept within each day. Every day scans the whole list, so the work
                        // grows with days times readings.
                        if (list.get(j).getOnlineDateTime().contains(days.get(i))) {
                            curTuPuSg.add(list.get(j));
                        }
                    }
                    item.setChartDataObject(getTuPuSg(curTuPuSg));
                    sgList.add(item);
                }
                res.setData(sgList);
            } else {
                res.setData(new ArrayList<DayTuPuDto.DayTuPuItem>());
            }
        } else {//没有数据
            res.setData(new ArrayList<DayTuPuDto.DayTuPuItem>());
        }
        String mResStr = gson.toJson(res);
        LogUtil.i(TAG, "threeTuPu = " + mResStr);
        return mResStr;
    }

    /**
     * Empty times make threeTuPu use the whole wear up to now.
     */
    @JavascriptInterface
    public String dayTuPu(boolean getCacheData, boolean isDescending) {
        return threeTuPu("", "", getCacheData, isDescending);
    }

    /**
     * Builds the home-screen answer: trend, statistics keyed by day, yesterday's figures, the
     * 24-hour TIR and its level, today's low count and the latest reading. It then serialises with
     * the same settings as getAnalysisData.
     */
    @JavascriptInterface
    public String getRealtimeData() { //获取当前血糖、变化趋势、今日低血糖次数等信息
        AnalysisResDataDto res = new AnalysisResDataDto();
        AnalysisResDataDto.Data mData = new AnalysisResDataDto.Data();
        mData.setPatientType(getPatientFixType());
        Wear wear = getLastWear(patientId);
        if (wear != null) {
            List<Bag> sgList = buildListSg(patientId, wear.getWearFlag());
            if (sgList != null && sgList.size() > 0) {//当前设备上传了血糖数据
                // The trend is the last reading minus the one before it, divided by 3 and rounded
                // to three decimals. For example, 6.4 and 6.1 give 0.3 / 3 = 0.1. It needs at
                // least three readings and is overwritten later by today's readings when there are
                // enough.
                if (sgList.size() > 2) {
                    mData.setTrend(DoubleUtil.DoubleAccuracy((sgList.get(sgList.size() - 1).Sg - sgList.get(sgList.size() - 2).Sg) / 3f, 3));
                }
                StatisticDataResult sdr;//-- Build.VERSION.SDK_INT = 23 为安卓6.0版本
                if (Build.VERSION.SDK_INT > 23) {
                    sdr = BtSdkMain.getInstance().Statistic(sgList, 1);
                } else {
                    LogUtil.i(TAG, "当前版本低于6.0，调用Statistic_java7");
                    sdr = BtSdkMain.getInstance().Statistic_java7(sgList, 1);
                }
                // The starting level uses no TIR values, so it is 0 unless the user record is
                // pregnant (13). It is replaced below when a 24-hour list exists.
                sdr.staticTotal.tirDiffLevel = getTirDiffLevel(null, null, getPatientTirIssueType());
                if (sdr.StaticData != null && sdr.StaticData.size() > 0) {
                    StatisticData curSdd = null;//昨天的统计数据
                    // The daily entry whose date is one day before now becomes yesterday's. If
                    // several match, the last one wins.
                    for (StatisticData sdd : sdr.StaticData) {
                        String yesterdayDate = DateUtils.addDateDay(sdf.format(new Date()), -1).substring(0, 10);
                        if (yesterdayDate.equalsIgnoreCase(sdf.format(sdd.sgDate).substring(0, 10))) {//取昨天的sdd日期
                            curSdd = sdd;
                        }
                    }
                    if (curSdd != null) {
                        sdr.staticTotal.yesterdaySgAvg = curSdd.gluAverageValue;
                        sdr.staticTotal.yesterdayProteinValue = curSdd.gluProteinValue;
                        sdr.staticTotal.yesterdayGluCoefficient = curSdd.gluCoefficient;
                        sdr.staticTotal.yesterdayGluStandardDiff = curSdd.gluStandardDiff;
                        sdr.staticTotal.yesterdayGluWaveRange = curSdd.gluWaveRange;//血糖波动值
                        sdr.staticTotal.yesterdayTir = curSdd.TIR;
                    }
                    //24H Tir
                    List<Bag> last24HList = buildList24HSg(patientId, wear.getWearFlag(), DateUtils.addDateDay(sdf.format(new Date()), -1));
                    if (last24HList != null && last24HList.size() > 0) {
                        sdr.staticTotal.tir24H = BtSdkMain.getInstance().Get24TIR(last24HList, 1);
                        if (sdr.StaticData.size() > 1 && curSdd != null) {
                            sdr.staticTotal.tirDiffLevel = getTirDiffLevel(sdr.staticTotal.tir24H, curSdd.TIR, getPatientTirIssueType());
                        } else {
                            sdr.staticTotal.tirDiffLevel = getTirDiffLevel(sdr.staticTotal.tir24H, null, getPatientTirIssueType());
                        }
                    }
                }
                //改造结构：StaticData;String(顺序的日期)->StatisticData
                Map<String, StatisticData> staticDataMap = new LinkedHashMap<>(sdr.StaticData.size());//需要顺序替换
                for (StatisticData data : sdr.StaticData) {
                    staticDataMap.put(sdf.format(data.sgDate), data);
                }
                sdr.StaticDataMap = staticDataMap;
                sdr.StaticData = null;
                mData.setStatisticDataResult(sdr);
                String endTime = getEndTime(wear);
                Map<String, String> mAttrMap = new HashMap<>();
                mAttrMap.put("wearing_starttime", wear.getStartTime());
                mAttrMap.put("wearing_endtime", endTime);
                mData.setAttributeMap(mAttrMap);

                // If the wear starts later than now, its start day is used as "today" when picking
                // readings.
                String curDayStr = sdf.format(new Date());//佩戴起始时间晚于当前时间时，取佩戴起始时间
                try {
                    if (sdf.parse(wear.getStartTime()).getTime() > sdf.parse(curDayStr).getTime()) {
                        curDayStr = wear.getStartTime();
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // Today's readings give the count below the sg_lt_39 threshold and the latest
                // reading rounded to one decimal. When there are three or more, the trend is
                // recomputed from today's last two readings.
                List<Bag> todayList = buildListCurDaySg(patientId, wear.getWearFlag(), curDayStr);//查询当天的记录
                if (todayList != null && todayList.size() > 0) {//今日血糖低于3.9的次数
                    List<PercentSg> tagList = new ArrayList<>();
                    PercentSg ps = new PercentSg();
                    float lessLevel = 3.9f;
                    String lessTag = "sg_lt_39";
                    ps.setSgOfLess(lessTag, lessLevel - 0.0f);
                    tagList.add(ps);
                    PercentResult pr = BtSdkMain.getInstance().calculatePercent(todayList, tagList, 1);
                    // Only one tag is sent, so the first total entry is that tag's result.
                    sdr.staticTotal.todayMinSgCount = pr.percentTotal.get(0).count;
                    sdr.staticTotal.realTimeSg = DoubleUtil.DoubleAccuracy(todayList.get(todayList.size() - 1).Sg, 1);
                    if (todayList.size() > 2) {
                        mData.setTrend(DoubleUtil.DoubleAccuracy((todayList.get(todayList.size() - 1).Sg - todayList.get(todayList.size() - 2).Sg) / 3f, 3));
                    }
                }
            } else {//当前佩戴没有血糖数据，统计结果置为空
                StatisticDataResult sdr = new StatisticDataResult();
                sdr.StaticData = new ArrayList<>();
                mData.setStatisticDataResult(sdr);
                String endTime = getEndTime(wear);

                Map<String, String> mAttrMap = new HashMap<>();
                mAttrMap.put("wearing_starttime", wear.getStartTime());
                mAttrMap.put("wearing_endtime", endTime);
                mData.setAttributeMap(mAttrMap);
                AverageResult ar = new AverageResult();
                ar.averageDay = new ArrayList<>();
                mData.setAverageResult(ar);
            }
        } else {
            StatisticDataResult sdr = new StatisticDataResult();
            sdr.StaticData = new ArrayList<>();
            mData.setStatisticDataResult(sdr);
            Map<String, String> map = new HashMap<>();
            mData.setAttributeMap(map);
            AverageResult ar = new AverageResult();
            ar.averageDay = new ArrayList<>();
            mData.setAverageResult(ar);
        }
        res.setData(mData);
        GsonBuilder builder = new GsonBuilder();
        builder.serializeSpecialFloatingPointValues();
        builder.setDateFormat("yyyy-MM-dd HH:mm:ss").create();
        return builder.create().toJson(res);
    }

    /**
     * A finished wear returns its stored end. For an unfinished wear, the result is now once at
     * least 15 days have passed since the start, and otherwise the start plus 15 days. For
     * example, a wear started 4 days ago reports an end 11 days ahead. An unparseable start also
     * falls back to start plus 15 days.
     */
    private String getEndTime(Wear wear) {
        String endTime;
        try {
            if (TextUtils.isEmpty(wear.getEndTime())) {
                long curTime = System.currentTimeMillis();
                // 15 days in milliseconds is 1,296,000,000. That fits in an int, so the
                // multiplication does not overflow before it is compared with the long difference.
                endTime = curTime - sdf.parse(wear.getStartTime()).getTime() >= (15 * 24 * 60 * 60 * 1000) ? DateUtils.getTimeByMillis(curTime) : DateUtils.addDateDay(wear.getStartTime(), 15);
            } else {
                endTime = wear.getEndTime();
            }
        } catch (ParseException e) {
            endTime = DateUtils.addDateDay(wear.getStartTime(), 15);
            e.printStackTrace();
        }
        return endTime;
    }

    /**
     * Maps today's and yesterday's TIR, on a scale where 70, 50 and 90 are the limits, to a
     * message level. Type null gives 0 and type 2 gives 13. Types 0 and 1 use bands above 70,
     * exactly 70, 50 up to 70, and under 50, and any other type uses the 90 limit.
     */
    public Integer getTirDiffLevel(Double todayTir, Double yesterdayTir, Integer patientTirIssueType) {
        if (patientTirIssueType == null) {//用户信息不存在
            return 0;
        }
        if (2 == patientTirIssueType) {//妊娠期
            return 13;
        }
        // With no TIR for today, only the type checks above can return a non-zero level.
        if (todayTir == null) {
            return 0;
        }
        if (patientTirIssueType == 0 || 1 == patientTirIssueType) {
            // With yesterday's value known, each band gives three levels: higher, equal or lower
            // than yesterday. For example, today 75 and yesterday 80 give 3, and today 60 and
            // yesterday 55 give 7.
            if (yesterdayTir != null) {
                if (todayTir > 70) {
                    if (todayTir > yesterdayTir) {
                        return 1;
                    } else if (todayTir.doubleValue() == yesterdayTir.doubleValue()) {
                        return 2;
                    } else if (todayTir < yesterdayTir) {
                        return 3;
                    }
                } else if (todayTir == 70) {
                    if (todayTir > yesterdayTir) {
                        return 4;
                    } else if (todayTir.doubleValue() == yesterdayTir.doubleValue()) {
                        return 5;
                    } else if (todayTir < yesterdayTir) {
                        return 6;
                    }
                } else if (todayTir < 70 && todayTir >= 50) {
                    if (todayTir > yesterdayTir) {
                        return 7;
                    } else if (todayTir.doubleValue() == yesterdayTir.doubleValue()) {
                        return 8;
                    } else if (todayTir < yesterdayTir) {
                        return 9;
                    }
                } else if (todayTir < 50) {
                    if (todayTir > yesterdayTir) {
                        return 10;
                    } else if (todayTir.doubleValue() == yesterdayTir.doubleValue()) {
                        return 11;
                    } else if (todayTir < yesterdayTir) {
                        return 12;
                    }
                }
            } else {//没有昨日TIR
                // With no value for yesterday, the band alone decides, from 18 for above 70 down
                // to 21 for below 50.
                if (todayTir > 70) {
                    return 18;
                } else if (todayTir == 70) {
                    return 19;
                } else if (todayTir < 70 && todayTir >= 50) {
                    return 20;
                } else if (todayTir < 50) {
                    return 21;
                }
            }
        } else {
            // For other types, a TIR of 90 or less gives 17. Above 90, the comparison with
            // yesterday gives 14, 15 or 16, or 0 when yesterday is unknown. For example, 95
            // against 92 gives 14.
            if (todayTir <= 90) {
                return 17;
            }
            if (yesterdayTir != null) {
                if (todayTir > yesterdayTir) {
                    return 14;
                } else if (todayTir.doubleValue() == yesterdayTir.doubleValue()) {
                    return 15;
                } else if (todayTir < yesterdayTir) {
                    return 16;
                }
            }
        }
        return 0;
    }

    /**
     * Reduces the stored user JSON to a TIR type: pregnant gives 2, issue types 0 or 1 give 1,
     * issue type 2 gives 2, and any other issue type gives 3. A missing user or a missing issue
     * type gives null, which getTirDiffLevel turns into level 0.
     */
    public Integer getPatientTirIssueType() {
        User user = queryUserByPatientId(patientId, mContext);
        if (user == null) return null;
        UserEntity usi = gson.fromJson(user.getUserInfoStr(), UserEntity.class);
        if (usi.isPregnant()) {//怀孕
            return 2;
        } else {
            if (usi.getIssueType() == null) return null;
            if (usi.getIssueType() == 0 || 1 == usi.getIssueType()) {
                return 1;
            } else {
                if (2 == usi.getIssueType()) {
                    return 2;
                } else {
                    return 3;
                }
            }
        }
    }

    /**
     * Creates the user DAO again if the field is null, then looks up the user record by patient
     * id.
     */
    private User queryUserByPatientId(int patientId, Context c) {
        if (userDaoUtils == null) {
            userDaoUtils = new UserDaoUtils(c);
        }
        return userDaoUtils.queryUserByPatientId(patientId);
    }

    /**
     * Returns the stored user JSON unchanged, or an empty string when there is no user record.
     */
    @JavascriptInterface
    public String getUserInfo() {
        User user = queryUserByPatientId(patientId, mContext);
        if (user == null) return "";
        return user.getUserInfoStr();
    }

    /**
     * Returns the patientType field from the stored user JSON, or null when there is no user
     * record.
     */
    public Integer getPatientType() {
        User user = queryUserByPatientId(patientId, mContext);
        if (user == null) return null;
        UserEntity usi = gson.fromJson(user.getUserInfoStr(), UserEntity.class);
        return usi.getPatientType();
    }

    /**
     * Starts at 1 and changes only for a pregnant user: more than 168 whole days since the
     * pregnancy time gives 3, otherwise 2. For example, 200 days gives 3 and 100 days gives 2. A
     * time that fails to parse keeps 1.
     */
    public Integer getPatientFixType() {
        User user = queryUserByPatientId(patientId, mContext);
        UserEntity usi = user == null ? null : gson.fromJson(user.getUserInfoStr(), UserEntity.class);
        //1、普通，2、妊娠前期，3、妊娠后期
        Integer patientType = 1;
        try {
            if (usi != null && usi.isPregnant()) {//妊娠天数
                // The divisor is a long, so the day count uses long arithmetic. The pregnancy time
                // must follow the class's time pattern.
                long pregnantTime = (System.currentTimeMillis() - sdf.parse(usi.getPregnantTime()).getTime()) / (60 * 60 * 24 * 1000L);
                if (pregnantTime > 168) {
                    patientType = 3;
                } else if (pregnantTime <= 168) {
                    patientType = 2;
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return patientType;
    }

    /**
     * Lets the page write a line into the app log under this class's tag.
     */
    @JavascriptInterface
    //日志打印
    public void printLog(String info) {
        LogUtil.i(TAG, "log::::::" + info);
    }

    /**
     * Returns one page of the resolved wear's readings. The time and isRealTime arguments are not
     * used in the query, and paging is done by the DAO.
     */
    @JavascriptInterface
    public String getAnalysisList(int pageNum, int pageSize, String startTime, String endTime, boolean isRealTime) {
        LogUtil.i(TAG, "getAnalysisListApp() 入参 page = " + pageNum + ", pageSize = " + pageSize);
        LocalSgListDto dto = new LocalSgListDto();
        List<Sg> records = queryPatientSgPaging(patientId, pageNum, pageSize);
        dto.getData().setRecords(records);
        GsonBuilder builder = new GsonBuilder();
        builder.serializeSpecialFloatingPointValues();
        builder.setDateFormat("yyyy-MM-dd HH:mm:ss").create();
        return builder.create().toJson(dto);
    }

    /**
     * With no wear, an empty list is returned so the JSON still holds a records array.
     */
    private List<Sg> queryPatientSgPaging(int patientId, int pageNum, int pageSize) {
        Wear wear = getLastWear(patientId);
        if (wear == null) return new ArrayList<>();
        return sgDaoUtils.queryPatientSgPaging(patientId, wear.getWearFlag(), pageNum, pageSize);
    }

    /**
     * Without a network connection, only a toast is shown. Otherwise the share receives the two
     * times, the mobile number as returned by AppUtils.getMobileEncrypt, and a title made of the
     * stored full name followed by "的报告".
     */
    @JavascriptInterface
    public void shareAIReport(String startTime, String endTime) {//分享AI报告
        String mobileNumber = SharePreferUtil.INSTANCE.getString("mobileNumber", "");
        String fullName = SharePreferUtil.INSTANCE.getString("fullName", "");
        if (NetworkUtil.INSTANCE.CheckNetworkConnected()) {
            WxShareAndLoginUtils.Companion.shareAIReport(
                    mContext,
                    startTime,
                    endTime,
                    AppUtils.getMobileEncrypt(mobileNumber),
                    fullName + "的报告",
                    "",
                    -1);
        } else {
            ToastUtil.INSTANCE.ShowToast(mContext.getString(R.string.noNetwork2));
        }
    }

    /**
     * The page's JSON becomes a ShareData object posted on the default EventBus. Whatever
     * subscriber is registered for ShareData carries out the share.
     */
    @JavascriptInterface
    public void showShare(String params) {
        Log.i("显示分享", "参数：" + params);
        ShareData shareData = GsonUtils.fromJson(params, ShareData.class);
        EventBus.getDefault().post(shareData);
    }


    /**
     * Gives one row per calendar day of the wear with breakfast, lunch and dinner times. A YSRL
     * event on that day sets a slot through getMealsRealTime against the reminder time from
     * preferences; a missing slot gets the reminder time, by default 07:30, 11:30 or 18:30.
     */
    public Date[][] getPatientBreakfastLunchDinner(int patientId, String wearingStartTime, String wearingEndTime) {
        SimpleDateFormat dfs = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // 获取某段时间内所有日期
        List<String> dateList = getDays(wearingStartTime, wearingEndTime);
        // The row count equals the number of days from getDays, so the caller's loop produces
        // twelve average points per day.
        Date[][] res = new Date[dateList.size()][3];
        // Counts events already matched to a day. Each day's search starts there, which relies on
        // the DAO returning the events ordered by time, so earlier days' events come first.
        int num = 0;
        List<YSRLEvent> ysrlList = queryAllYSRLEventByPatientIdCurWear(patientId, wearingStartTime);
        for (int i = 0; i < dateList.size(); i++) {
            if (ysrlList != null && ysrlList.size() > 0) {
                // 从已匹配过的事件数之后开始查找
                for (int j = num; j < ysrlList.size(); j++) {
                    YSRLEvent ysrl = ysrlList.get(j);
                    // The first 10 characters of the event time are its day. A later event of the
                    // same meal on the same day replaces the earlier slot value.
                    String eventDate = ysrl.getDataDate().substring(0, 10);//点击时间
                    if (dateList.get(i).equals(eventDate)) {
                        if (STR_BREAKFAST_ZH.equals(ysrl.getJclb())) {
                            try {
                                //day + 提醒时间
                                Date defaultBreakTime = dfs.parse(dateList.get(i) + " " + SharePreferUtil.INSTANCE.getString("sp_remindtime_breakfast", "07:30"));
                                Date breakTime = dfs.parse(ysrl.getDataDate());//点击时间
                                // The reminder time is built from the row's day and the stored
                                // hour and minute. The clocked time is parsed with yyyy-MM-dd
                                // HH:mm, which reads the leading part of a value that also has
                                // seconds.
                                res[i][0] = getMealsRealTime(1, breakTime, defaultBreakTime);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        } else if (STR_LUNCH_ZH.equals(ysrl.getJclb())) {
                            try {
                                //day + 提醒时间
                                Date defaultLunchTime = dfs.parse(dateList.get(i) + " " + SharePreferUtil.INSTANCE.getString("sp_remindtime_lunch", "11:30"));
                                Date lunchTime = dfs.parse(ysrl.getDataDate());//点击时间
                                res[i][1] = getMealsRealTime(2, lunchTime, defaultLunchTime);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        } else if (STR_DINNER_ZH.equals(ysrl.getJclb())) {
                            try {
                                //day + 提醒时间
                                Date defaultDinnerTime = dfs.parse(dateList.get(i) + " " + SharePreferUtil.INSTANCE.getString("sp_remindtime_dinner", "18:30"));
                                Date dinnerTime = dfs.parse(ysrl.getDataDate());//点击时间
                                res[i][2] = getMealsRealTime(3, dinnerTime, defaultDinnerTime);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                        // Only events on the current day move the starting point, including events
                        // whose kind matches no meal name.
                        num++;
                    }
                }
            }
            //饮食缺失的情况 -- 默认依旧是day + 提醒时间
            if (res[i][0] == null) {
                try {
                    Date defaultBreakTime = dfs.parse(dateList.get(i) + " " + SharePreferUtil.INSTANCE.getString("sp_remindtime_breakfast", "07:30"));
                    res[i][0] = defaultBreakTime;
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            if (res[i][1] == null) {
                try {
                    Date defaultLunchTime = dfs.parse(dateList.get(i) + " " + SharePreferUtil.INSTANCE.getString("sp_remindtime_lunch", "11:30"));
                    res[i][1] = defaultLunchTime;
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            if (res[i][2] == null) {
                try {
                    Date defaultDinnerTime = dfs.parse(dateList.get(i) + " " + SharePreferUtil.INSTANCE.getString("sp_remindtime_dinner", "18:30"));
                    res[i][2] = defaultDinnerTime;
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }
        return res;
    }

    /**
     * Returns the YSRL events of the wear that started at the given time, as chosen by the DAO.
     */
    private List<YSRLEvent> queryAllYSRLEventByPatientIdCurWear(int patientId, String wearingStartTime) {
        return ysrlEventDaoUtils.queryAllYSRLEventByPatientIdCurWear2(patientId, wearingStartTime);
    }

    /**
     * Keeps the reminder time when the clocked time is strictly less than 30 minutes from it in
     * either direction, and otherwise keeps the clocked time. For example, against 07:30, a
     * clock-in at 07:50 gives 07:30 and one at 08:10 gives 08:10. num is not used.
     */
    public Date getMealsRealTime(Integer num, Date realTime, Date defaultTime) {//如果打卡时间和提醒时间差30min内取提醒时间，否则取打卡时间
        long time1 = defaultTime.getTime() - realTime.getTime();
        // Both limits are strict, so a gap of exactly 30 minutes keeps the clocked time.
        boolean setDefault = time1 > -30 * 60 * 1000 && time1 < 30 * 60 * 1000;
        return setDefault ? defaultTime : realTime;
    }

    /**
     * Lists each day from the start day to the end day, inclusive, as yyyy-MM-dd. For example, a
     * start on one morning and an end two days later in the afternoon gives three days. A time
     * that fails to parse gives null.
     */
    private List<String> getDays(String wearingStartTime, String wearingEndTime){
        try {
            SimpleDateFormat format=new SimpleDateFormat("yyyy-MM-dd");
            // Parsing with a date-only pattern reads the leading date and ignores the clock part,
            // so both bounds fall at midnight.
            Date startDate=format.parse(wearingStartTime);
            Date endDate=format.parse(wearingEndTime);
            List<Date> lDate = new ArrayList<Date>();
            lDate.add(startDate);//把开始时间加入集合
            Calendar cal = Calendar.getInstance();
            //使用给定的 Date 设置此 Calendar 的时间
            cal.setTime(startDate);
            Calendar endDay = Calendar.getInstance();
            //使用给定的 Date 设置此 Calendar 的时间
            endDay.setTime(endDate);
            // The loop adds one day at a time while the end date is still later than the
            // calendar's date. Equal dates stop it, so the end day is added exactly once.
            while (endDate.after(cal.getTime())) {
                // 根据日历的规则，为给定的日历字段添加或减去指定的时间量
                cal.add(Calendar.DAY_OF_MONTH, 1);
                lDate.add(cal.getTime());
            }
            List<String> dateString = new ArrayList<String>();
            for(Date d:lDate){
                SimpleDateFormat sf=new SimpleDateFormat("yyyy-MM-dd");
                dateString.add(sf.format(d));
            }
            return dateString;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    private HashMap<String, String> getPatientBreakfastLunchDinnerTime() {
        return null;
    }

}
