/*
 * Maps DLEvent objects to rows of the DLEVENT SQLite table for greenDAO's AbstractDao, which calls
 * these methods to bind an entity for insert or update and to rebuild an entity from a cursor row.
 * The thirteen Properties ordinals, the createTable column order, the bind positions (ordinal plus
 * one) and the cursor columns (offset plus ordinal) must all line up. The layout resembles
 * CB_EVENT, but it adds a boolean and two text columns and puts patientBloodOfflineType before
 * patientId. An insert binds through bindValues, lets SQLite assign _id, then writes the key back
 * through updateKeyAfterInsert.
 */
package com.obrorex.android.bloodsugar.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.obrorex.android.bloodsugar.db.bean.DLEvent;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "DLEVENT".
 */
public class DLEventDao extends AbstractDao<DLEvent, Long> {

    /**
     * Must match the name quoted in createTable and dropTable.
     */
    public static final String TABLENAME = "DLEVENT";

    /**
     * Properties of entity DLEvent.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The boxed key may be null, which marks an entity that has not been inserted yet; ordinal
         * 0 maps to bind position 1 and cursor column offset + 0.
         */
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        public final static Property BgNumber = new Property(1, long.class, "bgNumber", false, "BG_NUMBER");
        public final static Property DataDate = new Property(2, String.class, "dataDate", false, "DATA_DATE");
        /**
         * The boolean is stored in an INTEGER column as 1 or 0 and turned back into a boolean when
         * read.
         */
        public final static Property Dl = new Property(3, boolean.class, "dl", false, "DL");
        public final static Property DlTimeLength = new Property(4, String.class, "dlTimeLength", false, "DL_TIME_LENGTH");
        public final static Property DlType = new Property(5, String.class, "dlType", false, "DL_TYPE");
        /**
         * Here patientBloodOfflineType comes before patientId (ordinals 6 and 7), the reverse of
         * CbEventDao, so copying code between the two DAOs needs care.
         */
        public final static Property PatientBloodOfflineType = new Property(6, int.class, "patientBloodOfflineType", false, "PATIENT_BLOOD_OFFLINE_TYPE");
        public final static Property PatientId = new Property(7, int.class, "patientId", false, "PATIENT_ID");
        public final static Property IsSuccess = new Property(8, int.class, "isSuccess", false, "IS_SUCCESS");
        public final static Property MsgId = new Property(9, long.class, "msgId", false, "MSG_ID");
        public final static Property IsEdit = new Property(10, int.class, "isEdit", false, "IS_EDIT");
        /**
         * Apart from _id, the only column that allows NULL; every other column is NOT NULL.
         */
        public final static Property SgDataDate = new Property(11, String.class, "sgDataDate", false, "SG_DATA_DATE");
        public final static Property SgValue = new Property(12, float.class, "sgValue", false, "SG_VALUE");
    }


    public DLEventDao(DaoConfig config) {
        super(config);
    }

    /**
     * DaoSession uses this constructor, passing a config with its identity scope set and itself as
     * the owning session.
     */
    public DLEventDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, both statements do nothing when the table or index already
        // exists; with false, running createTable twice fails.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The unique index built next on (PATIENT_ID, BG_NUMBER) allows one row per pair, so a
        // second insert of the same patient and bgNumber violates it.
        db.execSQL("CREATE TABLE " + constraint + "\"DLEVENT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: _id
                "\"BG_NUMBER\" INTEGER NOT NULL ," + // 1: bgNumber
                "\"DATA_DATE\" TEXT NOT NULL ," + // 2: dataDate
                "\"DL\" INTEGER NOT NULL ," + // 3: dl
                "\"DL_TIME_LENGTH\" TEXT NOT NULL ," + // 4: dlTimeLength
                "\"DL_TYPE\" TEXT NOT NULL ," + // 5: dlType
                "\"PATIENT_BLOOD_OFFLINE_TYPE\" INTEGER NOT NULL ," + // 6: patientBloodOfflineType
                "\"PATIENT_ID\" INTEGER NOT NULL ," + // 7: patientId
                "\"IS_SUCCESS\" INTEGER NOT NULL ," + // 8: isSuccess
                "\"MSG_ID\" INTEGER NOT NULL ," + // 9: msgId
                "\"IS_EDIT\" INTEGER NOT NULL ," + // 10: isEdit
                "\"SG_DATA_DATE\" TEXT," + // 11: sgDataDate
                "\"SG_VALUE\" REAL NOT NULL );"); // 12: sgValue
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_DLEVENT_PATIENT_ID_DESC_BG_NUMBER_DESC" +
                " ON \"DLEVENT\"" +
                " (\"PATIENT_ID\" DESC,\"BG_NUMBER\" DESC);");
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // Dropping the table also removes its index.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DLEVENT\"";
        db.execSQL(sql);
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, DLEvent entity) {
        // Compiled statements are reused, so stale bindings are cleared first; without this, a
        // null _id or sgDataDate, which is left unbound below, would carry over the previous
        // entity's value.
        stmt.clearBindings();

        Long _id = entity.get_id();
        // An unbound _id goes in as NULL, so SQLite assigns the AUTOINCREMENT key.
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
        stmt.bindLong(2, entity.getBgNumber());
        stmt.bindString(3, entity.getDataDate());
        // Encodes the flag as 1 for true and 0 for false.
        stmt.bindLong(4, entity.getDl() ? 1L : 0L);
        // DL_TIME_LENGTH and DL_TYPE are NOT NULL, so both strings must be set before saving.
        stmt.bindString(5, entity.getDlTimeLength());
        stmt.bindString(6, entity.getDlType());
        stmt.bindLong(7, entity.getPatientBloodOfflineType());
        stmt.bindLong(8, entity.getPatientId());
        stmt.bindLong(9, entity.getIsSuccess());
        stmt.bindLong(10, entity.getMsgId());
        stmt.bindLong(11, entity.getIsEdit());

        String sgDataDate = entity.getSgDataDate();
        if (sgDataDate != null) {
            stmt.bindString(12, sgDataDate);
        }
        // Position 13 is ordinal 12 plus one, the last column.
        stmt.bindDouble(13, entity.getSgValue());
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DLEvent entity) {
        // Mirror of the DatabaseStatement overload for the raw Android statement; the two must
        // stay identical.
        stmt.clearBindings();

        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
        stmt.bindLong(2, entity.getBgNumber());
        stmt.bindString(3, entity.getDataDate());
        stmt.bindLong(4, entity.getDl() ? 1L : 0L);
        stmt.bindString(5, entity.getDlTimeLength());
        stmt.bindString(6, entity.getDlType());
        stmt.bindLong(7, entity.getPatientBloodOfflineType());
        stmt.bindLong(8, entity.getPatientId());
        stmt.bindLong(9, entity.getIsSuccess());
        stmt.bindLong(10, entity.getMsgId());
        stmt.bindLong(11, entity.getIsEdit());

        String sgDataDate = entity.getSgDataDate();
        if (sgDataDate != null) {
            stmt.bindString(12, sgDataDate);
        }
        stmt.bindDouble(13, entity.getSgValue());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads _id from the start of this entity's column range; with offset 4, that is cursor
        // column 4.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public DLEvent readEntity(Cursor cursor, int offset) {
        // Column offset + N holds ordinal N, so with offset 0 the dl flag comes from column 3 and
        // sgValue from column 12.
        DLEvent entity = new DLEvent( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
                cursor.getLong(offset + 1), // bgNumber
                cursor.getString(offset + 2), // dataDate
                cursor.getShort(offset + 3) != 0, // dl
                cursor.getString(offset + 4), // dlTimeLength
                cursor.getString(offset + 5), // dlType
                cursor.getInt(offset + 6), // patientBloodOfflineType
                cursor.getInt(offset + 7), // patientId
                cursor.getInt(offset + 8), // isSuccess
                cursor.getLong(offset + 9), // msgId
                cursor.getInt(offset + 10), // isEdit
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // sgDataDate
                cursor.getFloat(offset + 12) // sgValue
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, DLEvent entity, int offset) {
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBgNumber(cursor.getLong(offset + 1));
        entity.setDataDate(cursor.getString(offset + 2));
        // Any non-zero stored value reads as true, matching the 1 and 0 written by bindValues.
        entity.setDl(cursor.getShort(offset + 3) != 0);
        entity.setDlTimeLength(cursor.getString(offset + 4));
        entity.setDlType(cursor.getString(offset + 5));
        entity.setPatientBloodOfflineType(cursor.getInt(offset + 6));
        entity.setPatientId(cursor.getInt(offset + 7));
        entity.setIsSuccess(cursor.getInt(offset + 8));
        entity.setMsgId(cursor.getLong(offset + 9));
        entity.setIsEdit(cursor.getInt(offset + 10));
        // Only this column and _id are checked for null, since every other column is NOT NULL.
        entity.setSgDataDate(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setSgValue(cursor.getFloat(offset + 12));
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final Long updateKeyAfterInsert(DLEvent entity, long rowId) {
        // The insert's rowId equals the INTEGER PRIMARY KEY _id, so the entity carries its key
        // after insert.
        entity.set_id(rowId);
        return rowId;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(DLEvent entity) {
        // A null entity gives a null key instead of failing.
        if (entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    public boolean hasKey(DLEvent entity) {
        // An entity has a key once _id is set, whether by loading it or by updateKeyAfterInsert.
        return entity.get_id() != null;
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class update rows of this table.
        return true;
    }

}
