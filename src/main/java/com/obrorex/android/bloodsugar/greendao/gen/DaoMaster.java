package com.obrorex.android.bloodsugar.greendao.gen;

import android.content.Context;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 1): knows all DAOs of the seven tables.
 */
public class DaoMaster extends AbstractDaoMaster {
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        CbEventDao.createTable(db, ifNotExists);
        DLEventDao.createTable(db, ifNotExists);
        QOEventDao.createTable(db, ifNotExists);
        SgDao.createTable(db, ifNotExists);
        UserDao.createTable(db, ifNotExists);
        WearDao.createTable(db, ifNotExists);
        YSRLEventDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        CbEventDao.dropTable(db, ifExists);
        DLEventDao.dropTable(db, ifExists);
        QOEventDao.dropTable(db, ifExists);
        SgDao.dropTable(db, ifExists);
        UserDao.dropTable(db, ifExists);
        WearDao.dropTable(db, ifExists);
        YSRLEventDao.dropTable(db, ifExists);
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Every DAO must be registered here: DaoSession looks each one up in daoConfigMap.
        registerDaoClass(CbEventDao.class);
        registerDaoClass(DLEventDao.class);
        registerDaoClass(QOEventDao.class);
        registerDaoClass(SgDao.class);
        registerDaoClass(UserDao.class);
        registerDaoClass(WearDao.class);
        registerDaoClass(YSRLEventDao.class);
    }

    public DaoSession newSession() {
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)}.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            createAllTables(db, false);
        }
    }

    /** WARNING: Drops all tables on Upgrade! Use only during development. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            dropAllTables(db, true);
            onCreate(db);
        }
    }

}
