/*
 * Maps Sg objects to rows of the SG table through greenDAO's AbstractDao, keyed by a nullable Long
 * _id. Apart from _id, all sixteen columns are NOT NULL and hold plain numbers or text, with no
 * converters. Writes go through bindValues, and reads go through readKey and the two readEntity
 * methods; all of them follow the ordinal order in Properties. After an insert,
 * updateKeyAfterInsert writes the row id back. createTable also adds a unique index on wearing
 * code and package number, so those two fields together identify a row.
 */
package com.obrorex.android.bloodsugar.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.obrorex.android.bloodsugar.db.bean.Sg;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "SG".
*/
public class SgDao extends AbstractDao<Sg, Long> {

    public static final String TABLENAME = "SG";

    /**
     * Properties of entity Sg.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals run from 0 to 16 and set both the cursor position, which is offset plus
         * ordinal, and the bind index, which is ordinal plus one. For example, DataSource at 16 is
         * read at offset + 16 and bound at 17.
         */
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        public final static Property MsgId = new Property(1, long.class, "msgId", false, "MSG_ID");
        public final static Property IsSuccess = new Property(2, int.class, "isSuccess", false, "IS_SUCCESS");
        public final static Property OriginalSgHex = new Property(3, String.class, "originalSgHex", false, "ORIGINAL_SG_HEX");
        public final static Property BgValue = new Property(4, float.class, "bgValue", false, "BG_VALUE");
        public final static Property OnlineDateTime = new Property(5, String.class, "onlineDateTime", false, "ONLINE_DATE_TIME");
        public final static Property OriginalI = new Property(6, int.class, "originalI", false, "ORIGINAL_I");
        public final static Property PatientId = new Property(7, int.class, "patientId", false, "PATIENT_ID");
        /**
         * Four fields, BgValue, SgValue, ElectricQuantity and BgCoefficient, are float and stored
         * as REAL.
         */
        public final static Property SgValue = new Property(8, float.class, "sgValue", false, "SG_VALUE");
        public final static Property WearingCode = new Property(9, String.class, "wearingCode", false, "WEARING_CODE");
        public final static Property SgPackageNum = new Property(10, int.class, "sgPackageNum", false, "SG_PACKAGE_NUM");
        public final static Property ElectricQuantity = new Property(11, float.class, "electricQuantity", false, "ELECTRIC_QUANTITY");
        public final static Property BlueDateTime = new Property(12, String.class, "blueDateTime", false, "BLUE_DATE_TIME");
        public final static Property FixI = new Property(13, int.class, "fixI", false, "FIX_I");
        public final static Property BgCoefficient = new Property(14, float.class, "bgCoefficient", false, "BG_COEFFICIENT");
        public final static Property BgNumber = new Property(15, long.class, "bgNumber", false, "BG_NUMBER");
        public final static Property DataSource = new Property(16, int.class, "dataSource", false, "DATA_SOURCE");
    }


    public SgDao(DaoConfig config) {
        super(config);
    }
    
    public SgDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Reused for the index as well, so a call with true leaves an existing table and index
        // alone rather than failing on the index.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"SG\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: _id
                "\"MSG_ID\" INTEGER NOT NULL ," + // 1: msgId
                "\"IS_SUCCESS\" INTEGER NOT NULL ," + // 2: isSuccess
                "\"ORIGINAL_SG_HEX\" TEXT NOT NULL ," + // 3: originalSgHex
                "\"BG_VALUE\" REAL NOT NULL ," + // 4: bgValue
                "\"ONLINE_DATE_TIME\" TEXT NOT NULL ," + // 5: onlineDateTime
                "\"ORIGINAL_I\" INTEGER NOT NULL ," + // 6: originalI
                "\"PATIENT_ID\" INTEGER NOT NULL ," + // 7: patientId
                "\"SG_VALUE\" REAL NOT NULL ," + // 8: sgValue
                "\"WEARING_CODE\" TEXT NOT NULL ," + // 9: wearingCode
                "\"SG_PACKAGE_NUM\" INTEGER NOT NULL ," + // 10: sgPackageNum
                "\"ELECTRIC_QUANTITY\" REAL NOT NULL ," + // 11: electricQuantity
                "\"BLUE_DATE_TIME\" TEXT NOT NULL ," + // 12: blueDateTime
                "\"FIX_I\" INTEGER NOT NULL ," + // 13: fixI
                "\"BG_COEFFICIENT\" REAL NOT NULL ," + // 14: bgCoefficient
                "\"BG_NUMBER\" INTEGER NOT NULL ," + // 15: bgNumber
                "\"DATA_SOURCE\" INTEGER NOT NULL );"); // 16: dataSource
        // Rows must differ in WEARING_CODE or SG_PACKAGE_NUM; a second row with the same code and,
        // say, package 12 is rejected by the UNIQUE constraint.
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_SG_WEARING_CODE_DESC_SG_PACKAGE_NUM_DESC ON \"SG\"" +
                " (\"WEARING_CODE\" DESC,\"SG_PACKAGE_NUM\" DESC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Only the table is named; SQLite removes a table's indexes when it drops the table, so
        // the unique index goes with it.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SG\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Sg entity) {
        // Clearing first matters because prepared statements are reused: slot 1 is skipped for a
        // null id and must then read as NULL, not a previous row's id.
        stmt.clearBindings();
 
        Long _id = entity.get_id();
        // With no id, the AUTOINCREMENT key supplies the next row id on insert.
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
        stmt.bindLong(2, entity.getMsgId());
        stmt.bindLong(3, entity.getIsSuccess());
        // The four text fields, originalSgHex, onlineDateTime, wearingCode and blueDateTime, are
        // bound with no null check into NOT NULL columns, so each must be set before a write.
        stmt.bindString(4, entity.getOriginalSgHex());
        // Floats are widened to double for binding and narrowed back by getFloat on read.
        stmt.bindDouble(5, entity.getBgValue());
        stmt.bindString(6, entity.getOnlineDateTime());
        stmt.bindLong(7, entity.getOriginalI());
        stmt.bindLong(8, entity.getPatientId());
        stmt.bindDouble(9, entity.getSgValue());
        stmt.bindString(10, entity.getWearingCode());
        stmt.bindLong(11, entity.getSgPackageNum());
        stmt.bindDouble(12, entity.getElectricQuantity());
        stmt.bindString(13, entity.getBlueDateTime());
        stmt.bindLong(14, entity.getFixI());
        stmt.bindDouble(15, entity.getBgCoefficient());
        stmt.bindLong(16, entity.getBgNumber());
        // Bind indexes are the Properties ordinals plus one, so inserting a column means shifting
        // every later index here, in the SQLiteStatement variant and in both readEntity methods.
        stmt.bindLong(17, entity.getDataSource());
    }

    /**
     * Same bindings for a plain Android SQLiteStatement; the two methods must stay identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Sg entity) {
        stmt.clearBindings();
 
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
        stmt.bindLong(2, entity.getMsgId());
        stmt.bindLong(3, entity.getIsSuccess());
        stmt.bindString(4, entity.getOriginalSgHex());
        stmt.bindDouble(5, entity.getBgValue());
        stmt.bindString(6, entity.getOnlineDateTime());
        stmt.bindLong(7, entity.getOriginalI());
        stmt.bindLong(8, entity.getPatientId());
        stmt.bindDouble(9, entity.getSgValue());
        stmt.bindString(10, entity.getWearingCode());
        stmt.bindLong(11, entity.getSgPackageNum());
        stmt.bindDouble(12, entity.getElectricQuantity());
        stmt.bindString(13, entity.getBlueDateTime());
        stmt.bindLong(14, entity.getFixI());
        stmt.bindDouble(15, entity.getBgCoefficient());
        stmt.bindLong(16, entity.getBgNumber());
        stmt.bindLong(17, entity.getDataSource());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of the entity's range; NULL maps to a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public Sg readEntity(Cursor cursor, int offset) {
        // Reads columns offset through offset + 16 in ordinal order, so with offset 2, wearingCode
        // comes from column 11. Only _id is checked for NULL; the rest are NOT NULL and read
        // directly.
        Sg entity = new Sg( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
            cursor.getLong(offset + 1), // msgId
            cursor.getInt(offset + 2), // isSuccess
            cursor.getString(offset + 3), // originalSgHex
            cursor.getFloat(offset + 4), // bgValue
            cursor.getString(offset + 5), // onlineDateTime
            cursor.getInt(offset + 6), // originalI
            cursor.getInt(offset + 7), // patientId
            cursor.getFloat(offset + 8), // sgValue
            cursor.getString(offset + 9), // wearingCode
            cursor.getInt(offset + 10), // sgPackageNum
            cursor.getFloat(offset + 11), // electricQuantity
            cursor.getString(offset + 12), // blueDateTime
            cursor.getInt(offset + 13), // fixI
            cursor.getFloat(offset + 14), // bgCoefficient
            cursor.getLong(offset + 15), // bgNumber
            cursor.getInt(offset + 16) // dataSource
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Sg entity, int offset) {
        // Refills an existing instance through setters, using the same layout as the constructor
        // path above.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMsgId(cursor.getLong(offset + 1));
        entity.setIsSuccess(cursor.getInt(offset + 2));
        entity.setOriginalSgHex(cursor.getString(offset + 3));
        entity.setBgValue(cursor.getFloat(offset + 4));
        entity.setOnlineDateTime(cursor.getString(offset + 5));
        entity.setOriginalI(cursor.getInt(offset + 6));
        entity.setPatientId(cursor.getInt(offset + 7));
        entity.setSgValue(cursor.getFloat(offset + 8));
        entity.setWearingCode(cursor.getString(offset + 9));
        entity.setSgPackageNum(cursor.getInt(offset + 10));
        entity.setElectricQuantity(cursor.getFloat(offset + 11));
        entity.setBlueDateTime(cursor.getString(offset + 12));
        entity.setFixI(cursor.getInt(offset + 13));
        entity.setBgCoefficient(cursor.getFloat(offset + 14));
        entity.setBgNumber(cursor.getLong(offset + 15));
        entity.setDataSource(cursor.getInt(offset + 16));
     }
    
    /**
     * Writes the row id chosen on insert back into the entity, so later updates and deletes
     * address that row, and returns it as the key.
     */
    @Override
    protected final Long updateKeyAfterInsert(Sg entity, long rowId) {
        entity.set_id(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(Sg entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    /**
     * Needs a non-null entity, unlike getKey; true whenever _id is set.
     */
    @Override
    public boolean hasKey(Sg entity) {
        return entity.get_id() != null;
    }

    /**
     * Lets the setter-based readEntity refill loaded instances in place.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
