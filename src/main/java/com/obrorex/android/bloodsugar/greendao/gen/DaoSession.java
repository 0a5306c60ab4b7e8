/*
 * Builds one DAO for each of seven entity types over one database and gives each DAO a private
 * copy of its configuration, with an identity scope of the requested type. The constructor first
 * clones and scopes every config, then creates the DAOs with this session as owner, then registers
 * each DAO under its entity class. clear empties every identity scope, and each getter returns the
 * DAO built once in the constructor.
 */
package com.obrorex.android.bloodsugar.greendao.gen;

import com.obrorex.android.bloodsugar.db.bean.CbEvent;
import com.obrorex.android.bloodsugar.db.bean.DLEvent;
import com.obrorex.android.bloodsugar.db.bean.QOEvent;
import com.obrorex.android.bloodsugar.db.bean.Sg;
import com.obrorex.android.bloodsugar.db.bean.User;
import com.obrorex.android.bloodsugar.db.bean.Wear;
import com.obrorex.android.bloodsugar.db.bean.YSRLEvent;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * {@inheritDoc}
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Session-owned clones of the shared configs; each holds this session's identity scope for one
     * table.
     */
    private final DaoConfig cbEventDaoConfig;
    private final DaoConfig dLEventDaoConfig;
    private final DaoConfig qOEventDaoConfig;
    private final DaoConfig sgDaoConfig;
    private final DaoConfig userDaoConfig;
    private final DaoConfig wearDaoConfig;
    private final DaoConfig ySRLEventDaoConfig;

    /**
     * Created once in the constructor and returned unchanged by the getters.
     */
    private final CbEventDao cbEventDao;
    private final DLEventDao dLEventDao;
    private final QOEventDao qOEventDao;
    private final SgDao sgDao;
    private final UserDao userDao;
    private final WearDao wearDao;
    private final YSRLEventDao ySRLEventDao;

    /**
     * daoConfigMap needs an entry for each of the seven DAO classes; a missing entry makes get
     * return null, and the clone call then throws NullPointerException.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning leaves the shared map entry untouched, so two sessions built from the same map
        // keep separate identity scopes instead of sharing cached entities.
        cbEventDaoConfig = daoConfigMap.get(CbEventDao.class).clone();
        cbEventDaoConfig.initIdentityScope(type);

        dLEventDaoConfig = daoConfigMap.get(DLEventDao.class).clone();
        dLEventDaoConfig.initIdentityScope(type);

        qOEventDaoConfig = daoConfigMap.get(QOEventDao.class).clone();
        qOEventDaoConfig.initIdentityScope(type);

        sgDaoConfig = daoConfigMap.get(SgDao.class).clone();
        sgDaoConfig.initIdentityScope(type);

        userDaoConfig = daoConfigMap.get(UserDao.class).clone();
        userDaoConfig.initIdentityScope(type);

        wearDaoConfig = daoConfigMap.get(WearDao.class).clone();
        wearDaoConfig.initIdentityScope(type);

        ySRLEventDaoConfig = daoConfigMap.get(YSRLEventDao.class).clone();
        ySRLEventDaoConfig.initIdentityScope(type);

        // Each DAO is created only after its config is cloned and scoped, so it uses this
        // session's identity scope.
        cbEventDao = new CbEventDao(cbEventDaoConfig, this);
        dLEventDao = new DLEventDao(dLEventDaoConfig, this);
        qOEventDao = new QOEventDao(qOEventDaoConfig, this);
        sgDao = new SgDao(sgDaoConfig, this);
        userDao = new UserDao(userDaoConfig, this);
        wearDao = new WearDao(wearDaoConfig, this);
        ySRLEventDao = new YSRLEventDao(ySRLEventDaoConfig, this);

        // Registration maps each entity class to its DAO, so a session call such as insert(entity)
        // is routed by the entity's class.
        registerDao(CbEvent.class, cbEventDao);
        registerDao(DLEvent.class, dLEventDao);
        registerDao(QOEvent.class, qOEventDao);
        registerDao(Sg.class, sgDao);
        registerDao(User.class, userDao);
        registerDao(Wear.class, wearDao);
        registerDao(YSRLEvent.class, ySRLEventDao);
    }

    /**
     * Drops the cached entities of all seven tables, so later loads read rows from the database
     * instead of returning objects loaded earlier; the database itself is not changed.
     */
    public void clear() {
        cbEventDaoConfig.clearIdentityScope();
        dLEventDaoConfig.clearIdentityScope();
        qOEventDaoConfig.clearIdentityScope();
        sgDaoConfig.clearIdentityScope();
        userDaoConfig.clearIdentityScope();
        wearDaoConfig.clearIdentityScope();
        ySRLEventDaoConfig.clearIdentityScope();
    }

    public CbEventDao getCbEventDao() {
        return cbEventDao;
    }

    public DLEventDao getDLEventDao() {
        return dLEventDao;
    }

    public QOEventDao getQOEventDao() {
        return qOEventDao;
    }

    public SgDao getSgDao() {
        return sgDao;
    }

    public UserDao getUserDao() {
        return userDao;
    }

    public WearDao getWearDao() {
        return wearDao;
    }

    public YSRLEventDao getYSRLEventDao() {
        return ySRLEventDao;
    }

}
