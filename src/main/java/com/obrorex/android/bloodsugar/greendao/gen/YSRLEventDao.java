/*
 * Maps YSRLEvent objects to rows of the YSRLEVENT SQLite table for greenDAO's AbstractDao.
 * bindValues fills statement parameters 1 to 16 in Properties order, and readKey and readEntity
 * read the same columns back from a cursor, starting at an offset. The imgList field is a list of
 * ImageUrl objects stored in one TEXT column. An ImageUrlConvert held by the DAO turns the list
 * into a string on write and back into a list on read. createTable also builds a unique index over
 * patient id and bgNumber, so each such pair can appear in at most one row. New rows get their _id
 * from SQLite, and updateKeyAfterInsert copies it back into the entity.
 */
package com.obrorex.android.bloodsugar.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.obrorex.android.bloodsugar.db.bean.ImageUrl;
import com.obrorex.android.bloodsugar.db.bean.ImageUrlConvert;
import com.obrorex.android.bloodsugar.db.bean.YSRLEvent;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "YSRLEVENT".
*/
public class YSRLEventDao extends AbstractDao<YSRLEvent, Long> {

    public static final String TABLENAME = "YSRLEVENT";

    /**
     * Properties of entity YSRLEvent.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals give the cursor column offset and, plus one, the bind index: _id is offset+0
         * and bind index 1, while SgValue is offset+15 and bind index 16.
         */
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        public final static Property BgNumber = new Property(1, long.class, "bgNumber", false, "BG_NUMBER");
        public final static Property DataDate = new Property(2, String.class, "dataDate", false, "DATA_DATE");
        public final static Property Jclb = new Property(3, String.class, "jclb", false, "JCLB");
        public final static Property Ysrl = new Property(4, String.class, "ysrl", false, "YSRL");
        public final static Property Comment = new Property(5, String.class, "comment", false, "COMMENT");
        public final static Property PatientBloodOfflineType = new Property(6, int.class, "patientBloodOfflineType", false, "PATIENT_BLOOD_OFFLINE_TYPE");
        public final static Property PatientId = new Property(7, int.class, "patientId", false, "PATIENT_ID");
        public final static Property IsSuccess = new Property(8, int.class, "isSuccess", false, "IS_SUCCESS");
        public final static Property MsgId = new Property(9, long.class, "msgId", false, "MSG_ID");
        public final static Property DietAmount = new Property(10, float.class, "dietAmount", false, "DIET_AMOUNT");
        public final static Property DietAmountUnit = new Property(11, int.class, "dietAmountUnit", false, "DIET_AMOUNT_UNIT");
        public final static Property IsEdit = new Property(12, int.class, "isEdit", false, "IS_EDIT");
        /**
         * Declared as String because that is the column type; the entity field is a List of
         * ImageUrl and passes through imgListConverter on the way in and out.
         */
        public final static Property ImgList = new Property(13, String.class, "imgList", false, "IMG_LIST");
        public final static Property SgDataDate = new Property(14, String.class, "sgDataDate", false, "SG_DATA_DATE");
        public final static Property SgValue = new Property(15, float.class, "sgValue", false, "SG_VALUE");
    }

    /**
     * One converter per DAO is shared by both bindValues overloads and both readEntity forms, so
     * the string written and the string parsed always go through the same ImageUrlConvert code.
     */
    private final ImageUrlConvert imgListConverter = new ImageUrlConvert();

    public YSRLEventDao(DaoConfig config) {
        super(config);
    }
    
    public YSRLEventDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix is reused for the index, so with ifNotExists true both an existing table
        // and an existing index are kept.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order matches the Properties ordinals. COMMENT, IMG_LIST and SG_DATA_DATE are the
        // only nullable data columns. The unique index built after the table rejects a second row
        // with the same PATIENT_ID and BG_NUMBER; for example, inserting patient 7 with bgNumber
        // 120 twice fails on the second insert.
        db.execSQL("CREATE TABLE " + constraint + "\"YSRLEVENT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: _id
                "\"BG_NUMBER\" INTEGER NOT NULL ," + // 1: bgNumber
                "\"DATA_DATE\" TEXT NOT NULL ," + // 2: dataDate
                "\"JCLB\" TEXT NOT NULL ," + // 3: jclb
                "\"YSRL\" TEXT NOT NULL ," + // 4: ysrl
                "\"COMMENT\" TEXT," + // 5: comment
                "\"PATIENT_BLOOD_OFFLINE_TYPE\" INTEGER NOT NULL ," + // 6: patientBloodOfflineType
                "\"PATIENT_ID\" INTEGER NOT NULL ," + // 7: patientId
                "\"IS_SUCCESS\" INTEGER NOT NULL ," + // 8: isSuccess
                "\"MSG_ID\" INTEGER NOT NULL ," + // 9: msgId
                "\"DIET_AMOUNT\" REAL NOT NULL ," + // 10: dietAmount
                "\"DIET_AMOUNT_UNIT\" INTEGER NOT NULL ," + // 11: dietAmountUnit
                "\"IS_EDIT\" INTEGER NOT NULL ," + // 12: isEdit
                "\"IMG_LIST\" TEXT," + // 13: imgList
                "\"SG_DATA_DATE\" TEXT," + // 14: sgDataDate
                "\"SG_VALUE\" REAL NOT NULL );"); // 15: sgValue
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_YSRLEVENT_PATIENT_ID_DESC_BG_NUMBER_DESC" +
                " ON \"YSRLEVENT\"" +
                " (\"PATIENT_ID\" DESC,\"BG_NUMBER\" DESC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, a missing table makes execSQL fail. Dropping the table also removes
        // its unique index in SQLite.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"YSRLEVENT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, YSRLEvent entity) {
        // Clearing first means each parameter skipped below for a null value binds as NULL, not as
        // a value left from the previous entity.
        stmt.clearBindings();
 
        // A null _id leaves parameter 1 NULL, so SQLite assigns the key on insert.
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
        stmt.bindLong(2, entity.getBgNumber());
        // dataDate, jclb and ysrl are bound without null checks and their columns are NOT NULL, so
        // they must be set before insert.
        stmt.bindString(3, entity.getDataDate());
        stmt.bindString(4, entity.getJclb());
        stmt.bindString(5, entity.getYsrl());
 
        String comment = entity.getComment();
        if (comment != null) {
            stmt.bindString(6, comment);
        }
        stmt.bindLong(7, entity.getPatientBloodOfflineType());
        stmt.bindLong(8, entity.getPatientId());
        stmt.bindLong(9, entity.getIsSuccess());
        stmt.bindLong(10, entity.getMsgId());
        stmt.bindDouble(11, entity.getDietAmount());
        stmt.bindLong(12, entity.getDietAmountUnit());
        stmt.bindLong(13, entity.getIsEdit());
 
        // A null list stays unbound and is stored as NULL. A non-null list, even an empty one,
        // goes through the converter, and the resulting string is stored.
        List<ImageUrl> imgList = entity.getImgList();
        if (imgList != null) {
            stmt.bindString(14, imgListConverter.convertToDatabaseValue(imgList));
        }
 
        String sgDataDate = entity.getSgDataDate();
        if (sgDataDate != null) {
            stmt.bindString(15, sgDataDate);
        }
        // The float sgValue is widened to double for the REAL column and read back with getFloat.
        stmt.bindDouble(16, entity.getSgValue());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, YSRLEvent entity) {
        // Mirror of the DatabaseStatement overload for a raw SQLiteStatement; both overloads must
        // change together when columns change.
        stmt.clearBindings();
 
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
        stmt.bindLong(2, entity.getBgNumber());
        stmt.bindString(3, entity.getDataDate());
        stmt.bindString(4, entity.getJclb());
        stmt.bindString(5, entity.getYsrl());
 
        String comment = entity.getComment();
        if (comment != null) {
            stmt.bindString(6, comment);
        }
        stmt.bindLong(7, entity.getPatientBloodOfflineType());
        stmt.bindLong(8, entity.getPatientId());
        stmt.bindLong(9, entity.getIsSuccess());
        stmt.bindLong(10, entity.getMsgId());
        stmt.bindDouble(11, entity.getDietAmount());
        stmt.bindLong(12, entity.getDietAmountUnit());
        stmt.bindLong(13, entity.getIsEdit());
 
        List<ImageUrl> imgList = entity.getImgList();
        if (imgList != null) {
            stmt.bindString(14, imgListConverter.convertToDatabaseValue(imgList));
        }
 
        String sgDataDate = entity.getSgDataDate();
        if (sgDataDate != null) {
            stmt.bindString(15, sgDataDate);
        }
        stmt.bindDouble(16, entity.getSgValue());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Column offset+0 holds _id; a NULL there gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public YSRLEvent readEntity(Cursor cursor, int offset) {
        // Columns are read in ordinal order starting at offset. Nullable columns are tested with
        // isNull first, so a NULL IMG_LIST becomes a null list without calling the converter. All
        // other columns are read directly.
        YSRLEvent entity = new YSRLEvent( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
            cursor.getLong(offset + 1), // bgNumber
            cursor.getString(offset + 2), // dataDate
            cursor.getString(offset + 3), // jclb
            cursor.getString(offset + 4), // ysrl
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // comment
            cursor.getInt(offset + 6), // patientBloodOfflineType
            cursor.getInt(offset + 7), // patientId
            cursor.getInt(offset + 8), // isSuccess
            cursor.getLong(offset + 9), // msgId
            cursor.getFloat(offset + 10), // dietAmount
            cursor.getInt(offset + 11), // dietAmountUnit
            cursor.getInt(offset + 12), // isEdit
            cursor.isNull(offset + 13) ? null : imgListConverter.convertToEntityProperty(cursor.getString(offset + 13)), // imgList
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // sgDataDate
            cursor.getFloat(offset + 15) // sgValue
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, YSRLEvent entity, int offset) {
        // Overwrites every field of an existing entity, key included, using the same mapping as
        // the constructing form.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBgNumber(cursor.getLong(offset + 1));
        entity.setDataDate(cursor.getString(offset + 2));
        entity.setJclb(cursor.getString(offset + 3));
        entity.setYsrl(cursor.getString(offset + 4));
        entity.setComment(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPatientBloodOfflineType(cursor.getInt(offset + 6));
        entity.setPatientId(cursor.getInt(offset + 7));
        entity.setIsSuccess(cursor.getInt(offset + 8));
        entity.setMsgId(cursor.getLong(offset + 9));
        entity.setDietAmount(cursor.getFloat(offset + 10));
        entity.setDietAmountUnit(cursor.getInt(offset + 11));
        entity.setIsEdit(cursor.getInt(offset + 12));
        // The converter runs only on non-NULL text; a NULL column sets the list to null.
        entity.setImgList(cursor.isNull(offset + 13) ? null : imgListConverter.convertToEntityProperty(cursor.getString(offset + 13)));
        entity.setSgDataDate(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setSgValue(cursor.getFloat(offset + 15));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(YSRLEvent entity, long rowId) {
        // rowId is the id SQLite assigned; writing it into the entity lets later updates and
        // deletes address this row.
        entity.set_id(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(YSRLEvent entity) {
        // A null entity gives a null key rather than throwing.
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(YSRLEvent entity) {
        // Dereferences the entity, so unlike getKey it needs a non-null argument.
        return entity.get_id() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class store generated keys in entities through
        // updateKeyAfterInsert.
        return true;
    }
    
}
