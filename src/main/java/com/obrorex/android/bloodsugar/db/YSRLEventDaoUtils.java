/*
 * Stores YSRLEvent rows through the DaoSession that DaoManager supplies, after the constructor has
 * initialised the manager with its Context. Two bulk paths exist: one runs insertOrReplace in a
 * single transaction, and the other upserts each event by matching PatientId and BgNumber. The
 * IsSuccess and IsEdit flags drive the queryNoSuccess lookups. Several reads select by PatientId
 * and a DataDate bound or range.
 */
package com.obrorex.android.bloodsugar.db;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.obrorex.android.bloodsugar.db.bean.YSRLEvent;
import com.obrorex.android.bloodsugar.greendao.gen.YSRLEventDao;

import java.util.List;

public class YSRLEventDaoUtils {

    private static final String TAG = YSRLEventDaoUtils.class.getSimpleName();
    private DaoManager mManager;

    public YSRLEventDaoUtils(Context context) {
        mManager = DaoManager.getInstance();
        mManager.init(context);
    }

    /**
     * 完成YSRLEvent记录的插入
     *
     * @return
     */
    public boolean insertYSRLEvent(YSRLEvent cb) {
        boolean flag = false;
        // An exception from the insert is not caught; false only when the DAO returns -1.
        flag = mManager.getDaoSession().getYSRLEventDao().insert(cb) == -1 ? false
                : true;
        Log.i(TAG, "insert YSRLEvent :" + flag + "-->" + cb.toString());
        return flag;
    }

    public YSRLEvent queryYSRLEventByDate(int patientId, String date) {
        // Clearing the session cache first makes the match a fresh object read from the row rather
        // than a cached instance; the first match for that DataDate is returned.
        mManager.getDaoSession().clear();
        List<YSRLEvent> list = mManager.getDaoSession()
                .getYSRLEventDao().queryBuilder()
                .where(YSRLEventDao.Properties.PatientId.eq(patientId),
                        YSRLEventDao.Properties.DataDate.eq(date)).list();
        return list != null && list.size() > 0 ? list.get(0) : null;
    }

    /**
     * 在一个事务中插入多条数据
     *
     * @param cbList
     * @return
     */
    public boolean insertMultYSRLEvent(final List<YSRLEvent> cbList) {
        boolean flag = true;
        try {
            // All rows are saved in one transaction with IsSuccess forced to 1; any exception
            // aborts the batch and is returned as false.
            mManager.getDaoSession().runInTx(new Runnable() {
                @Override
                public void run() {
                    for (YSRLEvent cb : cbList) {
                        cb.setIsSuccess(1);
                        mManager.getDaoSession().insertOrReplace(cb);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            flag = false;
        }
        return flag;
    }

    /**
     * 插入多条数据 (有就更新，没有就插入)
     *
     * @param ysrlList
     * @return
     */
    public boolean insertMultYSRLEvent(final List<YSRLEvent> ysrlList, int patientId) {
        // A null or empty list returns false before any database work.
        if (ysrlList == null || ysrlList.size() <= 0) {
            return false;
        }
        for (YSRLEvent ysrlEvent : ysrlList) {
            // The lookup uses the patientId argument, not the event's own field. Each event is
            // handled separately with no shared transaction.
            YSRLEvent lastYSRLEvent = queryPatientYSRLEventByBGNumber(patientId, ysrlEvent.getBgNumber());
            if (lastYSRLEvent == null) {
                ysrlEvent.setIsSuccess(1);
                insertYSRLEvent(ysrlEvent);
            } else {
                // Copying the stored _id makes update target the existing row. The event's own
                // IsSuccess is saved as is, while new rows are forced to 1.
                ysrlEvent.set_id(lastYSRLEvent.get_id());
                updateYSRLEvent(ysrlEvent);
            }
        }
        // true once the loop ends, even if an individual updateYSRLEvent returned false.
        return true;
    }

    public YSRLEvent queryPatientYSRLEventByBGNumber(int patientId, long bgNum) {
        List<YSRLEvent> list = mManager.getDaoSession()
                .getYSRLEventDao().queryBuilder()
                .where(YSRLEventDao.Properties.PatientId.eq(patientId),
                        YSRLEventDao.Properties.BgNumber.eq(bgNum)).list();
        return list != null && list.size() > 0 ? list.get(0) : null;
    }

    /**
     * 修改一条数据
     *
     * @param cb
     * @return
     */
    public boolean updateYSRLEvent(YSRLEvent cb) {
        boolean flag = false;
        try {
            mManager.getDaoSession().getYSRLEventDao().update(cb);
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

    /**
     * 删除单条记录
     *
     * @param cb
     * @return
     */
    public boolean deleteYSRLEvent(YSRLEvent cb) {
        boolean flag = false;
        try {
            //按照id删除
            mManager.getDaoSession().delete(cb);
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

    /**
     * 删除所有记录
     *
     * @return
     */
    public boolean deleteAll() {
        boolean flag = false;
        try {
            mManager.getDaoSession().deleteAll(YSRLEvent.class);
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

    public List<YSRLEvent> queryAllYSRLEvent() {
        return mManager.getDaoSession().loadAll(YSRLEvent.class);
    }

    public YSRLEvent queryYSRLEventById(long key) {
        // Clearing first keeps load from returning a cached entity with stale values.
        mManager.getDaoSession().clear();
        return mManager.getDaoSession().load(YSRLEvent.class, key);
    }

    /**
     * 根据时间范围查询病人YSRLEvent
     *
     * @param patientId
     * @param startTime
     * @param endTime
     * @return
     */
    public List<YSRLEvent> queryYSRLEnventByRang(int patientId,
                                                 String startTime, String endTime) {
        // Both DataDate bounds are inclusive and compared as stored values, so they need the same
        // format; no order is set.
        return mManager.getDaoSession()
                .getYSRLEventDao().queryBuilder()
                .where(YSRLEventDao.Properties.PatientId.eq(patientId),
                        YSRLEventDao.Properties.DataDate.ge(startTime),
                        YSRLEventDao.Properties.DataDate.le(endTime)).list();
    }


    /**
     * 查询没有同步成功到服务器的数据
     *
     * @return
     */
    public List<YSRLEvent> queryNoSuccess() {
        return mManager.getDaoSession().getYSRLEventDao().queryBuilder()
                .where(YSRLEventDao.Properties.IsSuccess.notEq(1)).list();
    }

    /**
     * 查询没有同步成功到服务器的数据，isAdd为true时查isEdit为0的，否则查isEdit为1的
     *
     * @return
     */
    public List<YSRLEvent> queryNoSuccess(boolean isAdd) {
        // isAdd true selects IsEdit 0 and false selects IsEdit 1; unsynced rows with any other
        // IsEdit value appear in neither list.
        return isAdd ? mManager.getDaoSession().getYSRLEventDao().queryBuilder()
                .where(YSRLEventDao.Properties.IsSuccess.notEq(1),
                        YSRLEventDao.Properties.IsEdit.eq(0)).list() :
                mManager.getDaoSession().getYSRLEventDao().queryBuilder()
                        .where(YSRLEventDao.Properties.IsSuccess.notEq(1),
                                YSRLEventDao.Properties.IsEdit.eq(1)).list();
    }

    /**
     * 查询病人最后一条YSRLEvent数据
     *
     * @param patientId
     * @return
     */
    public YSRLEvent queryLastYSRLEventByPatientId(int patientId) {
        List<YSRLEvent> list = mManager.getDaoSession().getYSRLEventDao().queryBuilder()
                .where(YSRLEventDao.Properties.PatientId.eq(patientId))
                .list();
        return list != null && list.size() > 0 ? list.get(list.size() - 1) : null;
    }

    /**
     * 根据患者id和开始时间来查询所有的YSRLEvent记录
     *
     * @param patientId
     * @param starttime
     * @return
     */
    public List<YSRLEvent> queryAllYSRLEventByPatientIdCurWear(int patientId, String starttime, String jclb) {
        // A null or empty jclb drops the Jclb condition. Both branches return rows from starttime
        // onward, newest DataDate first.
        if (TextUtils.isEmpty(jclb)) {
            return mManager.getDaoSession().getYSRLEventDao().queryBuilder()
                    .where(YSRLEventDao.Properties.PatientId.eq(patientId),
                            YSRLEventDao.Properties.DataDate.ge(starttime))
                    .orderDesc(YSRLEventDao.Properties.DataDate)//倒序
                    .list();
        } else {
            return mManager.getDaoSession().getYSRLEventDao().queryBuilder()
                    .where(YSRLEventDao.Properties.PatientId.eq(patientId),
                            YSRLEventDao.Properties.DataDate.ge(starttime),
                            YSRLEventDao.Properties.Jclb.eq(jclb))
                    .orderDesc(YSRLEventDao.Properties.DataDate)//倒序
                    .list();
        }

    }

    public List<YSRLEvent> queryAllYSRLEventByPatientIdCurWear2(int patientId, String starttime) {
        // Same range without the Jclb filter, oldest DataDate first.
        return mManager.getDaoSession().getYSRLEventDao().queryBuilder()
                .where(YSRLEventDao.Properties.PatientId.eq(patientId),
                        YSRLEventDao.Properties.DataDate.ge(starttime))
                .orderAsc(YSRLEventDao.Properties.DataDate)//正序
                .list();
    }

    /**
     * 查询最后一条YSRLEvent数据
     *
     * @return
     */
    public YSRLEvent queryLastYSRLEvent() {
        // The last element of the whole unsorted table, or null when it is empty.
        List<YSRLEvent> list = mManager.getDaoSession().loadAll(YSRLEvent.class);
        return list != null && list.size() > 0 ? list.get(list.size() - 1) : null;
    }

    /**
     * 根据传过来的sql语句查询
     *
     * @param sql
     * @param params
     * @return
     */
    public List<YSRLEvent> queryYSRLEventByNativeSql(String sql, String[] params) {
        return mManager.getDaoSession().queryRaw(YSRLEvent.class, sql, params);
    }

    public void execSQL(String sql) {
        // Unlike the Sg version, the session cache is not cleared here. Entities already loaded
        // keep their values until some call such as queryYSRLEventById clears it.
        mManager.getDaoSession().getDatabase().execSQL(sql);
    }
}
