/*
 * Reads and writes Sg rows through the session that DaoManager supplies, so every method goes
 * through mManager.getDaoSession(). Writes wrap insert, update, delete and a transactional
 * insertOrReplace, and most turn exceptions into a false result. Reads filter by PatientId and
 * WearingCode, often keep only SgValue above 0, and order by OnlineDateTime. The IsSuccess flag
 * links insertMultSg, which sets it to 1, with queryNoSuccess, which returns rows where it is not
 * 1.
 */
package com.obrorex.android.bloodsugar.db;

import android.content.Context;
import android.util.Log;

import com.obrorex.android.bloodsugar.db.bean.Sg;
import com.obrorex.android.bloodsugar.greendao.gen.SgDao;
import com.obrorex.android.bloodsugar.utils.DateUtils;

import java.util.List;

public class SgDaoUtils {

    private static final String TAG = SgDaoUtils.class.getSimpleName();
    private DaoManager mManager;

    /**
     * init is called with this Context before any method asks the manager for a session.
     */
    public SgDaoUtils(Context context) {
        mManager = DaoManager.getInstance();
        mManager.init(context);
    }

    /**
     * 完成Sg记录的插入
     *
     * @return
     */
    public boolean insertSg(Sg sg) {
        boolean flag = false;
        // True unless the generated SgDao returns -1; there is no try block, so an exception from
        // the insert reaches the caller instead of becoming false.
        flag = mManager.getDaoSession().getSgDao().insert(sg) == -1 ? false
                : true;
        Log.i(TAG, "insert sg :" + flag + "-->" + sg.toString());
        return flag;
    }

    /**
     * 在一个事务中插入多条数据
     *
     * @param sgList
     * @return
     */
    public boolean insertMultSg(final List<Sg> sgList) {
        boolean flag = true;
        try {
            // All inserts run in one database transaction, so an exception from any element aborts
            // the batch and becomes false in the catch below; an empty list commits nothing and
            // returns true.
            mManager.getDaoSession().runInTx(new Runnable() {
                @Override
                public void run() {
                    for (Sg sg : sgList) {
                        // Setting IsSuccess to 1 before saving keeps these rows out of
                        // queryNoSuccess, and it also changes the caller's objects;
                        // insertOrReplace overwrites a row with the same key instead of failing.
                        sg.setIsSuccess(1);
                        mManager.getDaoSession().insertOrReplace(sg);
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
     * 修改一条数据
     *
     * @param sg
     * @return
     */
    public boolean updateSg(Sg sg) {
        boolean flag = false;
        try {
            // Any exception is printed and reported as false rather than rethrown; deleteSg and
            // deleteAll follow the same pattern.
            mManager.getDaoSession().update(sg);
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

    /**
     * 删除单条记录
     *
     * @param sg
     * @return
     */
    public boolean deleteSg(Sg sg) {
        boolean flag = false;
        try {
            //按照id删除
            mManager.getDaoSession().delete(sg);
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
            mManager.getDaoSession().deleteAll(Sg.class);
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

    public List<Sg> queryAllSg() {
        return mManager.getDaoSession().loadAll(Sg.class);
    }

    public Sg querySgById(long key) {
        return mManager.getDaoSession().load(Sg.class, key);
    }

    /**
     * 查询未成功的sg数据
     *
     * @return
     */
    public List<Sg> queryNoSuccess() {
        // Returns every IsSuccess value other than 1, so rows from insertSg appear whenever the
        // caller left the flag at another value.
        return mManager.getDaoSession().getSgDao().queryBuilder().where(SgDao.Properties.IsSuccess.notEq(1)).list();
    }

    /**
     * 查询病人最后一条Sg数据
     *
     * @param patientId
     * @return
     */
    public Sg queryLastSgByPatientId(int patientId, long wearFlag) {
        // Sorting ascending and taking the last element yields the row with the latest
        // OnlineDateTime; null when nothing matches.
        List<Sg> list = mManager.getDaoSession().getSgDao().queryBuilder().where(SgDao.Properties.PatientId.eq(patientId),
                SgDao.Properties.WearingCode.eq(wearFlag)).orderAsc(SgDao.Properties.OnlineDateTime).list();
        return list != null && list.size() > 0 ? list.get(list.size() - 1) : null;
    }

    /**
     * 根据事件时间查询病人Sg数据
     *
     * @param patientId
     * @param eventsDateTime
     * @return
     */
    public Sg queryPatientSgByEvent(int patientId, long wearFlag, String eventsDateTime) {
        // Any string not exactly 19 characters long gets ":00" appended, so a 16-character value
        // becomes 19; a null string throws here.
        if (eventsDateTime.length() != 19) {
            eventsDateTime += ":00";
        }
        // The window is inclusive at both ends, from DateUtils.addDateMinut(eventsDateTime, -10)
        // up to eventsDateTime; no order is set, so the first row the database returns is used.
        List<Sg> list = mManager.getDaoSession().getSgDao().queryBuilder()
                .where(SgDao.Properties.PatientId.eq(patientId),
                        SgDao.Properties.WearingCode.eq(wearFlag),
                        SgDao.Properties.OnlineDateTime.le(eventsDateTime),
                        SgDao.Properties.OnlineDateTime.ge(DateUtils
                                .addDateMinut(eventsDateTime, -10)))
                .list();
        return list != null && list.size() > 0 ? list.get(0) : null;
    }

    /**
     * 根据PatientId查询全部Sg数据
     *
     * @param patientId
     * @return
     */
    public List<Sg> queryAllSgByPatientId(int patientId, long wearFlag) {
        // clear() drops every cached entity in the session, not only Sg ones, so the list holds
        // objects rebuilt from the rows.
        mManager.getDaoSession().clear();
        return mManager.getDaoSession()
                .getSgDao()
                .queryBuilder()
                .where(SgDao.Properties.PatientId.eq(patientId),
                        SgDao.Properties.WearingCode.eq(wearFlag)).list();
    }

    /**
     * 分页查询
     *
     * @param patientId
     * @param page
     * @param pageSize
     * @return
     */
    public List<Sg> queryPatientSgPaging(int patientId, long wearFlag, int page, int pageSize) {
        // page starts at 1: page 3 with pageSize 20 gives offset 40, i.e. rows 41 to 60 of the
        // newest-first list of positive SgValue rows.
        mManager.getDaoSession().clear();
        return mManager.getDaoSession().getSgDao().queryBuilder()
                .where(SgDao.Properties.PatientId.eq(patientId),
                        SgDao.Properties.WearingCode.eq(wearFlag),
                        SgDao.Properties.SgValue.gt(0))
                .orderDesc(SgDao.Properties.OnlineDateTime)
                .offset((page - 1) * pageSize)
                .limit(pageSize)
                .list();
    }

    /**
     * 查询可以制图的病人数据
     *
     * @param patientId
     * @return
     */
    public List<Sg> queryAllSgBuildByPatientId(int patientId,long wearFlag) {
        return mManager.getDaoSession()
                .getSgDao()
                .queryBuilder()
                .where(SgDao.Properties.PatientId.eq(patientId),
                        SgDao.Properties.WearingCode.eq(wearFlag),
                        SgDao.Properties.SgValue.gt(0))
                .orderAsc(SgDao.Properties.OnlineDateTime).list();
    }

    /**
     * starttime is an inclusive lower bound with no upper bound; the database compares these
     * String bounds with the stored OnlineDateTime values, so they need the same format.
     */
    public List<Sg> query24HSgBuildByPatientId(int patientId,long wearFlag,String starttime) {
        return mManager.getDaoSession()
                .getSgDao()
                .queryBuilder()
                .where(SgDao.Properties.PatientId.eq(patientId),
                        SgDao.Properties.WearingCode.eq(wearFlag),
                        SgDao.Properties.SgValue.gt(0),
                        SgDao.Properties.OnlineDateTime.ge(starttime))
                .orderAsc(SgDao.Properties.OnlineDateTime).list();
    }

    public List<Sg> queryCurDaySgBuildByPatientId(int patientId,long wearFlag,String starttime,String endTime) {
        return mManager.getDaoSession()
                .getSgDao()
                .queryBuilder()
                .where(SgDao.Properties.PatientId.eq(patientId),
                        SgDao.Properties.WearingCode.eq(wearFlag),
                        SgDao.Properties.SgValue.gt(0),
                        SgDao.Properties.OnlineDateTime.ge(starttime),
                        SgDao.Properties.OnlineDateTime.le(endTime))
                .orderAsc(SgDao.Properties.OnlineDateTime).list();
    }

    public List<Sg> queryAllSgByCbTime(int patientId, long wearFlag, String cbtime){
        // Unlike its neighbours, the bound is strict, SgValue is not filtered, and rows are
        // ordered by SgPackageNum rather than by time.
        return mManager.getDaoSession().getSgDao().queryBuilder().where(SgDao.Properties.PatientId.eq(patientId),
                SgDao.Properties.WearingCode.eq(wearFlag),
                SgDao.Properties.OnlineDateTime.gt(cbtime)).orderAsc(SgDao.Properties.SgPackageNum).list();
    }

    /**
     * 根据时间范围查询病人Sg
     *
     * @param patientId
     * @param startTime
     * @param endTime
     * @return
     */
    public List<Sg> queryPatientSgByRangTime(int patientId, long wearFlag, String startTime,
                                             String endTime) {
        return mManager.getDaoSession().getSgDao().queryBuilder()
                .where(SgDao.Properties.PatientId.eq(patientId),
                        SgDao.Properties.WearingCode.eq(wearFlag),
                        SgDao.Properties.OnlineDateTime.ge(startTime),
                        SgDao.Properties.OnlineDateTime.le(endTime),
                        SgDao.Properties.SgValue.gt(0))
                .orderAsc(SgDao.Properties.OnlineDateTime).list();// 顺序
    }

    /**
     * 重算到计算区间的所有sg数据
     *
     * @param patientId
     * @param wearFlag
     * @param pkg
     * @return
     */
    public List<Sg> queryRecalculationSgByPkg(int patientId, long wearFlag, int pkg) {
        // Every row with SgPackageNum of at least pkg is returned, including rows whose SgValue is
        // 0 or below, in no set order.
        return mManager.getDaoSession()
                .getSgDao()
                .queryBuilder()
                .where(SgDao.Properties.PatientId.eq(patientId),
                        SgDao.Properties.WearingCode.eq(wearFlag),
                        SgDao.Properties.SgPackageNum.ge(pkg)).list();
    }

    /**
     * 查询最后一条Sg数据
     *
     * @return
     */
    public Sg queryLastSg() {
        // The whole table is read into memory and the last element of that list is returned; no
        // sort is applied.
        List<Sg> list = mManager.getDaoSession().loadAll(Sg.class);
        return list != null && list.size() > 0 ? list.get(list.size() - 1) : null;
    }

    /**
     * 根据传过来的sql语句查询
     *
     * @param sql
     * @param params
     * @return
     */
    public List<Sg> querySgByNativeSql(String sql, String[] params) {
        // greenDAO's queryRaw appends sql to its own SELECT of the Sg columns, so sql supplies the
        // WHERE part and params bind to its ? placeholders in order.
        return mManager.getDaoSession().queryRaw(Sg.class, sql, params);
    }

    public void execSQL(String sql) {
        // Runs directly on the database; the session cache is cleared after it, so entities read
        // later come from the updated rows.
        mManager.getDaoSession().getDatabase().execSQL(sql);
        mManager.getDaoSession().clear();
    }
}
