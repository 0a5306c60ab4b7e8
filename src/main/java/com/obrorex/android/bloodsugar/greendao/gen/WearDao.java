/*
 * Maps Wear objects to rows of the WEAR SQLite table for greenDAO's AbstractDao, which drives the
 * methods here. Writes go through bindValues, which fills statement parameters 1 to 12 in the
 * order of Properties. Reads go through readKey and readEntity, which take columns from a cursor,
 * starting at a given offset, in that same order. The _id key is left NULL for new rows so SQLite
 * assigns it, and updateKeyAfterInsert then copies the row id back into the entity. createTable
 * and dropTable manage the schema, and its column order must agree with the Properties ordinals.
 */
package com.obrorex.android.bloodsugar.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.obrorex.android.bloodsugar.db.bean.Wear;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "WEAR".
*/
public class WearDao extends AbstractDao<Wear, Long> {

    public static final String TABLENAME = "WEAR";

    /**
     * Properties of entity Wear.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first Property argument is the ordinal: it is the cursor column offset and, plus
         * one, the bind index used below, so _id is column offset+0 and bind index 1. Only this
         * property is flagged as primary key.
         */
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        public final static Property PatientId = new Property(1, int.class, "patientId", false, "PATIENT_ID");
        public final static Property WearFlag = new Property(2, long.class, "wearFlag", false, "WEAR_FLAG");
        public final static Property StartTime = new Property(3, String.class, "startTime", false, "START_TIME");
        public final static Property EndTime = new Property(4, String.class, "endTime", false, "END_TIME");
        public final static Property Mac = new Property(5, String.class, "mac", false, "MAC");
        public final static Property Sn = new Property(6, String.class, "sn", false, "SN");
        public final static Property WearStatus = new Property(7, int.class, "wearStatus", false, "WEAR_STATUS");
        public final static Property SgStartTime = new Property(8, long.class, "sgStartTime", false, "SG_START_TIME");
        /**
         * A float property stored in a REAL column: bindValues widens it with bindDouble and
         * readEntity narrows it back with getFloat. Ordinal 9 means bind index 10 and cursor
         * column offset+9.
         */
        public final static Property BgValue = new Property(9, float.class, "bgValue", false, "BG_VALUE");
        public final static Property BgNumber = new Property(10, long.class, "bgNumber", false, "BG_NUMBER");
        public final static Property FixTime = new Property(11, int.class, "fixTime", false, "FIX_TIME");
    }


    public WearDao(DaoConfig config) {
        super(config);
    }
    
    public WearDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists chooses between failing when WEAR already exists and silently keeping the
        // existing table; the columns of an existing table are not checked against this
        // definition.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order matches the Properties ordinals, and the trailing comments give each
        // ordinal. With AUTOINCREMENT, a NULL _id on insert gets a new id that SQLite does not
        // reuse from deleted rows. START_TIME and END_TIME are the only nullable data columns.
        db.execSQL("CREATE TABLE " + constraint + "\"WEAR\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: _id
                "\"PATIENT_ID\" INTEGER NOT NULL ," + // 1: patientId
                "\"WEAR_FLAG\" INTEGER NOT NULL ," + // 2: wearFlag
                "\"START_TIME\" TEXT," + // 3: startTime
                "\"END_TIME\" TEXT," + // 4: endTime
                "\"MAC\" TEXT NOT NULL ," + // 5: mac
                "\"SN\" TEXT NOT NULL ," + // 6: sn
                "\"WEAR_STATUS\" INTEGER NOT NULL ," + // 7: wearStatus
                "\"SG_START_TIME\" INTEGER NOT NULL ," + // 8: sgStartTime
                "\"BG_VALUE\" REAL NOT NULL ," + // 9: bgValue
                "\"BG_NUMBER\" INTEGER NOT NULL ," + // 10: bgNumber
                "\"FIX_TIME\" INTEGER NOT NULL );"); // 11: fixTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WEAR\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Wear entity) {
        // Clearing first means any parameter skipped below for a null field binds as NULL instead
        // of keeping a value from an earlier entity bound to the same statement.
        stmt.clearBindings();
 
        // A null _id leaves parameter 1 NULL, which lets SQLite pick the key on insert.
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
        stmt.bindLong(2, entity.getPatientId());
        stmt.bindLong(3, entity.getWearFlag());
 
        String startTime = entity.getStartTime();
        if (startTime != null) {
            stmt.bindString(4, startTime);
        }
 
        String endTime = entity.getEndTime();
        if (endTime != null) {
            stmt.bindString(5, endTime);
        }
        // mac and sn go to NOT NULL columns and are bound without a null check, so the entity must
        // hold non-null values for them.
        stmt.bindString(6, entity.getMac());
        stmt.bindString(7, entity.getSn());
        stmt.bindLong(8, entity.getWearStatus());
        stmt.bindLong(9, entity.getSgStartTime());
        stmt.bindDouble(10, entity.getBgValue());
        stmt.bindLong(11, entity.getBgNumber());
        stmt.bindLong(12, entity.getFixTime());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Wear entity) {
        // Same bindings as the DatabaseStatement overload, for a raw Android SQLiteStatement; a
        // column change has to be made in both overloads.
        stmt.clearBindings();
 
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
        stmt.bindLong(2, entity.getPatientId());
        stmt.bindLong(3, entity.getWearFlag());
 
        String startTime = entity.getStartTime();
        if (startTime != null) {
            stmt.bindString(4, startTime);
        }
 
        String endTime = entity.getEndTime();
        if (endTime != null) {
            stmt.bindString(5, endTime);
        }
        stmt.bindString(6, entity.getMac());
        stmt.bindString(7, entity.getSn());
        stmt.bindLong(8, entity.getWearStatus());
        stmt.bindLong(9, entity.getSgStartTime());
        stmt.bindDouble(10, entity.getBgValue());
        stmt.bindLong(11, entity.getBgNumber());
        stmt.bindLong(12, entity.getFixTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor row, which can be past zero
        // when other columns come first; column offset+0 is _id.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Wear readEntity(Cursor cursor, int offset) {
        // Builds a new Wear from twelve columns in ordinal order. Only the nullable columns are
        // checked with isNull; the rest are read directly, so the row must follow the NOT NULL
        // schema.
        Wear entity = new Wear( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
            cursor.getInt(offset + 1), // patientId
            cursor.getLong(offset + 2), // wearFlag
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // startTime
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // endTime
            cursor.getString(offset + 5), // mac
            cursor.getString(offset + 6), // sn
            cursor.getInt(offset + 7), // wearStatus
            cursor.getLong(offset + 8), // sgStartTime
            cursor.getFloat(offset + 9), // bgValue
            cursor.getLong(offset + 10), // bgNumber
            cursor.getInt(offset + 11) // fixTime
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Wear entity, int offset) {
        // Refills an existing entity in place with the same column mapping as the constructing
        // form, replacing every field including the key.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPatientId(cursor.getInt(offset + 1));
        entity.setWearFlag(cursor.getLong(offset + 2));
        entity.setStartTime(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setEndTime(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setMac(cursor.getString(offset + 5));
        entity.setSn(cursor.getString(offset + 6));
        entity.setWearStatus(cursor.getInt(offset + 7));
        entity.setSgStartTime(cursor.getLong(offset + 8));
        entity.setBgValue(cursor.getFloat(offset + 9));
        entity.setBgNumber(cursor.getLong(offset + 10));
        entity.setFixTime(cursor.getInt(offset + 11));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(Wear entity, long rowId) {
        // rowId is the id SQLite produced for the insert; storing it in the entity lets later
        // updates and deletes find the row by key.
        entity.set_id(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Wear entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(Wear entity) {
        // Unlike getKey, this dereferences the entity, so the argument must not be null.
        return entity.get_id() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class write keys into entities after insert through
        // updateKeyAfterInsert.
        return true;
    }
    
}
