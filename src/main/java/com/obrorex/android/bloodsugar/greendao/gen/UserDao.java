/*
 * Maps User objects to the USER table, one row per patient id, through greenDAO's AbstractDao with
 * a nullable Long _id as key. bindValues fills insert and update statements. readKey and the
 * readEntity methods rebuild objects from a cursor in the same three-column order. After an
 * insert, updateKeyAfterInsert writes the new row id back.
 */
package com.obrorex.android.bloodsugar.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.obrorex.android.bloodsugar.db.bean.User;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "USER".
*/
public class UserDao extends AbstractDao<User, Long> {

    public static final String TABLENAME = "USER";

    /**
     * Properties of entity User.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 2 give the cursor position relative to the offset; bind indexes are one
         * higher.
         */
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        public final static Property PatientId = new Property(1, int.class, "patientId", false, "PATIENT_ID");
        public final static Property UserInfoStr = new Property(2, String.class, "userInfoStr", false, "USER_INFO_STR");
    }


    public UserDao(DaoConfig config) {
        super(config);
    }
    
    public UserDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"USER\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: _id
                "\"PATIENT_ID\" INTEGER NOT NULL ," + // 1: patientId
                "\"USER_INFO_STR\" TEXT NOT NULL );"); // 2: userInfoStr
        // The unique index allows at most one row per PATIENT_ID; a second insert for patient 42
        // fails the UNIQUE constraint.
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_USER_PATIENT_ID_DESC ON \"USER\"" +
                " (\"PATIENT_ID\" DESC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, User entity) {
        // Cleared because statements are reused; a null id then leaves slot 1 as NULL, so
        // AUTOINCREMENT assigns the row id.
        stmt.clearBindings();
 
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
        stmt.bindLong(2, entity.getPatientId());
        // userInfoStr goes into a NOT NULL column with no null check, so it must be set before a
        // write.
        stmt.bindString(3, entity.getUserInfoStr());
    }

    /**
     * Same bindings for a plain Android SQLiteStatement; keep it in step with the version above.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, User entity) {
        stmt.clearBindings();
 
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
        stmt.bindLong(2, entity.getPatientId());
        stmt.bindString(3, entity.getUserInfoStr());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public User readEntity(Cursor cursor, int offset) {
        // With offset 4, patientId is read from column 5 and userInfoStr from column 6; only _id
        // is checked for NULL.
        User entity = new User( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
            cursor.getInt(offset + 1), // patientId
            cursor.getString(offset + 2) // userInfoStr
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, User entity, int offset) {
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPatientId(cursor.getInt(offset + 1));
        entity.setUserInfoStr(cursor.getString(offset + 2));
     }
    
    /**
     * Stores the inserted row id in the entity, so later updates and deletes find that row.
     */
    @Override
    protected final Long updateKeyAfterInsert(User entity, long rowId) {
        entity.set_id(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(User entity) {
        // A null entity gives a null key.
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(User entity) {
        return entity.get_id() != null;
    }

    /**
     * Lets the setter-based readEntity refill loaded users in place.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
