/*
 * Maps CbEvent objects to rows of the CB_EVENT SQLite table through greenDAO's AbstractDao, which
 * calls the methods here to turn an entity into statement bindings and a cursor row back into an
 * entity. The Properties ordinals, the column order in createTable, the bind positions (ordinal
 * plus one) and the cursor columns (offset plus ordinal) all describe the same twelve columns, so
 * they must change together. Inserts run bindValues and then updateKeyAfterInsert. Queries run
 * readKey and readEntity over the same column layout.
 */
package com.obrorex.android.bloodsugar.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.obrorex.android.bloodsugar.db.bean.CbEvent;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "CB_EVENT".
*/
public class CbEventDao extends AbstractDao<CbEvent, Long> {

    /**
     * Must match the table name quoted in createTable and dropTable.
     */
    public static final String TABLENAME = "CB_EVENT";

    /**
     * Properties of entity CbEvent.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The boxed Long allows null, which marks an entity that has not been inserted yet (see
         * hasKey); ordinal 0 is bind position 1 and cursor column offset + 0.
         */
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        public final static Property BgNumber = new Property(1, long.class, "bgNumber", false, "BG_NUMBER");
        public final static Property BloodCbStatus = new Property(2, String.class, "bloodCbStatus", false, "BLOOD_CB_STATUS");
        /**
         * Float properties are stored as SQLite REAL, widened to double when bound and narrowed
         * back with getFloat when read.
         */
        public final static Property BloodCbValue = new Property(3, float.class, "bloodCbValue", false, "BLOOD_CB_VALUE");
        public final static Property DataDate = new Property(4, String.class, "dataDate", false, "DATA_DATE");
        public final static Property PatientId = new Property(5, int.class, "patientId", false, "PATIENT_ID");
        public final static Property PatientBloodOfflineType = new Property(6, int.class, "patientBloodOfflineType", false, "PATIENT_BLOOD_OFFLINE_TYPE");
        public final static Property IsSuccess = new Property(7, int.class, "isSuccess", false, "IS_SUCCESS");
        public final static Property MsgId = new Property(8, long.class, "msgId", false, "MSG_ID");
        public final static Property IsEdit = new Property(9, int.class, "isEdit", false, "IS_EDIT");
        /**
         * The only column besides _id that allows NULL; the other String columns are NOT NULL, so
         * their getters must return non-null values when an entity is saved.
         */
        public final static Property SgDataDate = new Property(10, String.class, "sgDataDate", false, "SG_DATA_DATE");
        public final static Property SgValue = new Property(11, float.class, "sgValue", false, "SG_VALUE");
    }


    public CbEventDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * DaoSession uses this constructor, passing a config that already has its identity scope and
     * passing itself as the owning session.
     */
    public CbEventDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, both statements do nothing when the table or index already
        // exists, so a repeated call does not fail; with false, a second call fails in execSQL.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The unique index built next on (PATIENT_ID, BG_NUMBER) allows one row per pair, so
        // inserting patient 7 with bgNumber 120 a second time violates the index.
        db.execSQL("CREATE TABLE " + constraint + "\"CB_EVENT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: _id
                "\"BG_NUMBER\" INTEGER NOT NULL ," + // 1: bgNumber
                "\"BLOOD_CB_STATUS\" TEXT NOT NULL ," + // 2: bloodCbStatus
                "\"BLOOD_CB_VALUE\" REAL NOT NULL ," + // 3: bloodCbValue
                "\"DATA_DATE\" TEXT NOT NULL ," + // 4: dataDate
                "\"PATIENT_ID\" INTEGER NOT NULL ," + // 5: patientId
                "\"PATIENT_BLOOD_OFFLINE_TYPE\" INTEGER NOT NULL ," + // 6: patientBloodOfflineType
                "\"IS_SUCCESS\" INTEGER NOT NULL ," + // 7: isSuccess
                "\"MSG_ID\" INTEGER NOT NULL ," + // 8: msgId
                "\"IS_EDIT\" INTEGER NOT NULL ," + // 9: isEdit
                "\"SG_DATA_DATE\" TEXT," + // 10: sgDataDate
                "\"SG_VALUE\" REAL NOT NULL );"); // 11: sgValue
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_CB_EVENT_PATIENT_ID_DESC_BG_NUMBER_DESC" +
                " ON \"CB_EVENT\"" +
                " (\"PATIENT_ID\" DESC,\"BG_NUMBER\" DESC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Dropping the table also drops its index.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CB_EVENT\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, CbEvent entity) {
        // greenDAO reuses compiled statements, so old bindings are cleared first; otherwise a null
        // _id or sgDataDate, which is skipped below, would keep the previous entity's value.
        stmt.clearBindings();
 
        Long _id = entity.get_id();
        // Leaving parameter 1 unbound sends NULL, so SQLite's AUTOINCREMENT picks the key and
        // updateKeyAfterInsert copies it onto the entity.
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
        stmt.bindLong(2, entity.getBgNumber());
        // BLOOD_CB_STATUS and DATA_DATE are NOT NULL columns, so these strings must be set before
        // saving.
        stmt.bindString(3, entity.getBloodCbStatus());
        stmt.bindDouble(4, entity.getBloodCbValue());
        stmt.bindString(5, entity.getDataDate());
        stmt.bindLong(6, entity.getPatientId());
        stmt.bindLong(7, entity.getPatientBloodOfflineType());
        stmt.bindLong(8, entity.getIsSuccess());
        stmt.bindLong(9, entity.getMsgId());
        stmt.bindLong(10, entity.getIsEdit());
 
        String sgDataDate = entity.getSgDataDate();
        if (sgDataDate != null) {
            stmt.bindString(11, sgDataDate);
        }
        // The parameter index is the ordinal plus one, so sgValue (ordinal 11) binds at 12.
        stmt.bindDouble(12, entity.getSgValue());
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CbEvent entity) {
        // Same bindings for the raw Android statement type; this overload must stay identical to
        // the DatabaseStatement one.
        stmt.clearBindings();
 
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
        stmt.bindLong(2, entity.getBgNumber());
        stmt.bindString(3, entity.getBloodCbStatus());
        stmt.bindDouble(4, entity.getBloodCbValue());
        stmt.bindString(5, entity.getDataDate());
        stmt.bindLong(6, entity.getPatientId());
        stmt.bindLong(7, entity.getPatientBloodOfflineType());
        stmt.bindLong(8, entity.getIsSuccess());
        stmt.bindLong(9, entity.getMsgId());
        stmt.bindLong(10, entity.getIsEdit());
 
        String sgDataDate = entity.getSgDataDate();
        if (sgDataDate != null) {
            stmt.bindString(11, sgDataDate);
        }
        stmt.bindDouble(12, entity.getSgValue());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is in the first column of this entity's slice of the cursor, and offset shifts
        // that slice when a row holds other columns too; with offset 5, _id is read from column 5.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public CbEvent readEntity(Cursor cursor, int offset) {
        // Column offset + N holds the property with ordinal N, so with offset 0 bloodCbValue comes
        // from column 3 and sgValue from column 11.
        CbEvent entity = new CbEvent( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
            cursor.getLong(offset + 1), // bgNumber
            cursor.getString(offset + 2), // bloodCbStatus
            cursor.getFloat(offset + 3), // bloodCbValue
            cursor.getString(offset + 4), // dataDate
            cursor.getInt(offset + 5), // patientId
            cursor.getInt(offset + 6), // patientBloodOfflineType
            cursor.getInt(offset + 7), // isSuccess
            cursor.getLong(offset + 8), // msgId
            cursor.getInt(offset + 9), // isEdit
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // sgDataDate
            cursor.getFloat(offset + 11) // sgValue
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CbEvent entity, int offset) {
        // Refills an existing object instead of allocating one, using the same column mapping as
        // the constructing overload, so the two must change together.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBgNumber(cursor.getLong(offset + 1));
        entity.setBloodCbStatus(cursor.getString(offset + 2));
        entity.setBloodCbValue(cursor.getFloat(offset + 3));
        entity.setDataDate(cursor.getString(offset + 4));
        entity.setPatientId(cursor.getInt(offset + 5));
        entity.setPatientBloodOfflineType(cursor.getInt(offset + 6));
        entity.setIsSuccess(cursor.getInt(offset + 7));
        entity.setMsgId(cursor.getLong(offset + 8));
        entity.setIsEdit(cursor.getInt(offset + 9));
        entity.setSgDataDate(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setSgValue(cursor.getFloat(offset + 11));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(CbEvent entity, long rowId) {
        // For a table whose key is INTEGER PRIMARY KEY, the rowId returned by the insert is the
        // _id value, so the entity now carries its database key.
        entity.set_id(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(CbEvent entity) {
        // A null entity yields a null key instead of failing.
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(CbEvent entity) {
        // An entity counts as stored once _id is set, either by loading it or by
        // updateKeyAfterInsert.
        return entity.get_id() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class run updates on rows of this table.
        return true;
    }
    
}
