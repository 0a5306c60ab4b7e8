package com.obrorex.android.bloodsugar.db;

import android.content.Context;

import com.obrorex.android.bloodsugar.greendao.gen.DaoMaster;
import com.obrorex.android.bloodsugar.greendao.gen.DaoSession;

/**
 * One greenDAO session for the app, shared by every *DaoUtils. init may be called any number of
 * times; the database is opened on the first getDaoSession.
 */
public class DaoManager {

    private static final String DB_NAME = "bloodsugar.db";

    private static volatile DaoManager manager;

    private Context mContext;
    private DaoSession mDaoSession;

    public static DaoManager getInstance() {
        if (manager == null) {
            synchronized (DaoManager.class) {
                if (manager == null) {
                    manager = new DaoManager();
                }
            }
        }
        return manager;
    }

    public synchronized void init(Context context) {
        Context appContext = context.getApplicationContext();
        // A different application context (a new process image, e.g. in tests) needs its own
        // database, so the old session is dropped.
        if (appContext != mContext) {
            mContext = appContext;
            mDaoSession = null;
        }
    }

    public synchronized DaoSession getDaoSession() {
        if (mDaoSession == null) {
            DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(mContext, DB_NAME);
            mDaoSession = new DaoMaster(helper.getWritableDb()).newSession();
        }
        return mDaoSession;
    }
}
