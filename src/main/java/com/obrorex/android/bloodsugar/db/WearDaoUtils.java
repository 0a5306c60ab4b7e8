/*
 * Stores and looks up Wear rows through the DaoSession that DaoManager supplies, after the
 * constructor has initialised the manager with its Context. Update and delete turn exceptions into
 * false, and the bulk insert runs in one transaction. The "last" lookups take the final element of
 * an unordered result. Two of them return it only while its EndTime is empty, which the code
 * treats as the open wear.
 */
package com.obrorex.android.bloodsugar.db;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.obrorex.android.bloodsugar.db.bean.Wear;
import com.obrorex.android.bloodsugar.greendao.gen.WearDao;

import java.util.List;

public class WearDaoUtils {

    private static final String TAG = WearDaoUtils.class.getSimpleName();
    private DaoManager mManager;

    public WearDaoUtils(Context context) {
        mManager = DaoManager.getInstance();
        mManager.init(context);
    }

    /**
     * 完成wear记录的插入
     *
     * @return
     */
    public boolean insertWear(Wear wear) {
        boolean flag = false;
        // True unless WearDao returns -1; an exception from the insert is not caught and reaches
        // the caller.
        flag = mManager.getDaoSession().getWearDao().insert(wear) == -1 ? false
                : true;
        Log.i(TAG, "insert wear :" + flag + "-->" + wear.toString());
        return flag;
    }

    /**
     * 在一个事务中插入多条数据
     *
     * @param wearList
     * @return
     */
    public boolean insertMultWear(final List<Wear> wearList) {
        boolean flag = true;
        try {
            // One transaction for the whole list, so a failing element aborts the batch and yields
            // false. Unlike the Sg bulk insert, no IsSuccess flag is set here.
            mManager.getDaoSession().runInTx(new Runnable() {
                @Override
                public void run() {
                    for (Wear wear : wearList) {
                        mManager.getDaoSession().insertOrReplace(wear);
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
     * @param wear
     * @return
     */
    public boolean updatewear(Wear wear) {
        boolean flag = false;
        try {
            mManager.getDaoSession().update(wear);
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

    /**
     * 删除单条记录
     *
     * @param wear
     * @return
     */
    public boolean deleteWear(Wear wear) {
        boolean flag = false;
        try {
            //按照id删除
            mManager.getDaoSession().delete(wear);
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
            mManager.getDaoSession().deleteAll(Wear.class);
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

    public List<Wear> queryAllWear() {
        return mManager.getDaoSession().loadAll(Wear.class);
    }

    /**
     * 根据用户ID获取,未结束的wear对象
     *
     * @return
     */
    public Wear queryLastNotFinishWearByPatientId(int patientId) {
        // Only the final element of the unordered match list is checked. If that one has an
        // EndTime, null is returned even when an earlier row for the patient has none. A null or
        // "" EndTime counts as not finished.
        List<Wear> list = mManager.getDaoSession().getWearDao().queryBuilder()
                .where(WearDao.Properties.PatientId.eq(patientId)).list();
        if (list != null && list.size() > 0) {
            Wear last = list.get(list.size() - 1);
            if (TextUtils.isEmpty(last.getEndTime())) {
                return last;
            }
        }
        return null;
    }

    /**
     * Same lookup as above but returns the final element whether or not it has an EndTime.
     */
    public Wear queryLastWearByPatientId(int patientId) {
        List<Wear> list = mManager.getDaoSession().getWearDao().queryBuilder()
                .where(WearDao.Properties.PatientId.eq(patientId)).list();
        if (list != null && list.size() > 0) {
            return list.get(list.size() - 1);
        }
        return null;
    }

    public Wear queryLastWear() {
        // Applies the empty-EndTime check to the last element of the whole table rather than to
        // one patient's rows.
        List<Wear> list = mManager.getDaoSession().loadAll(Wear.class);
        if (list != null && list.size() > 0) {
            Wear last = list.get(list.size() - 1);
            if (TextUtils.isEmpty(last.getEndTime())) {
                return last;
            }
        }
        return null;
    }

    public Wear queryWearById(long key) {
        return mManager.getDaoSession().load(Wear.class, key);
    }

    /**
     * 根据传过来的sql语句查询
     *
     * @param sql
     * @param params
     * @return
     */
    public List<Wear> queryWearByNativeSql(String sql, String[] params) {
        // sql is appended to greenDAO's SELECT of the Wear columns, and params fill its ?
        // placeholders.
        return mManager.getDaoSession().queryRaw(Wear.class, sql, params);
    }
}
