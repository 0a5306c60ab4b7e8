/*
 * Inserts, updates, deletes and looks up User rows through the DaoSession that DaoManager
 * supplies. The manager is initialised with the Context in the constructor, and update and delete
 * turn exceptions into a false result.
 */
package com.obrorex.android.bloodsugar.db;

import android.content.Context;

import com.obrorex.android.bloodsugar.db.bean.User;
import com.obrorex.android.bloodsugar.greendao.gen.UserDao;

import java.util.List;

/**
 * ================================================
 * 将Dao提供的增删改查的方法写进来，
 * ================================================
 */
public class UserDaoUtils {

    private static final String TAG = UserDaoUtils.class.getSimpleName();
    private DaoManager mManager;

    public UserDaoUtils(Context context) {
        mManager = DaoManager.getInstance();
        mManager.init(context);
    }

    /**
     * 完成user记录的插入
     *
     * @return
     */
    public boolean insertUser(User user) {
        // There is no try block here, so an exception from the insert propagates; false only when
        // UserDao returns -1.
        return mManager.getDaoSession().getUserDao().insert(user) == -1 ? false
                : true;
    }

    /**
     * 修改一条数据
     *
     * @param user
     * @return
     */
    public boolean updateUser(User user) {
        boolean flag = false;
        try {
            mManager.getDaoSession().getUserDao().update(user);
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

    /**
     * 删除单条记录
     *
     * @param user
     * @return
     */
    public boolean deleteUser(User user) {
        boolean flag = false;
        try {
            //按照id删除
            mManager.getDaoSession().getUserDao().delete(user);
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

    /**
     * 根据PatientId查询User数据
     *
     * @param patientId
     * @return
     */
    public User queryUserByPatientId(int patientId) {
        // No order is set, so with several rows for one PatientId the result is the last row the
        // query returns; null when none match.
        List<User> list = mManager.getDaoSession().getUserDao().queryBuilder().where(UserDao.Properties.PatientId.eq(patientId)).list();
        return list != null && list.size() > 0 ? list.get(list.size() - 1) : null;
    }


}
