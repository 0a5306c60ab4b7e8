/*
 * Maps QOEvent objects to rows of the QOEVENT table through greenDAO's AbstractDao, keyed by a
 * nullable Long _id. createTable and dropTable manage the schema, including a unique index over
 * patient id and bgNumber. On writes AbstractDao calls bindValues to copy fields into a prepared
 * statement. On reads it calls readKey or readEntity to rebuild objects from a cursor, all in the
 * same thirteen-column order, and after an insert updateKeyAfterInsert stores the new row id. The
 * imgList field is kept as text and passes through one shared converter in both directions.
 */
package com.obrorex.android.bloodsugar.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.obrorex.android.bloodsugar.db.bean.ImageUrl;
import com.obrorex.android.bloodsugar.db.bean.ImageUrlConvert;
import com.obrorex.android.bloodsugar.db.bean.QOEvent;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "QOEVENT".
*/
public class QOEventDao extends AbstractDao<QOEvent, Long> {

    public static final String TABLENAME = "QOEVENT";

    /**
     * Properties of entity QOEvent.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals set both the cursor position, which is offset plus ordinal, and the bind index,
         * which is ordinal plus one. For example, SgValue at 12 is read from offset + 12 and bound
         * at 13. Only _id is flagged as primary key.
         */
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        public final static Property BgNumber = new Property(1, long.class, "bgNumber", false, "BG_NUMBER");
        public final static Property Qo = new Property(2, String.class, "qo", false, "QO");
        public final static Property DataDate = new Property(3, String.class, "dataDate", false, "DATA_DATE");
        public final static Property Comment = new Property(4, String.class, "comment", false, "COMMENT");
        public final static Property PatientBloodOfflineType = new Property(5, int.class, "patientBloodOfflineType", false, "PATIENT_BLOOD_OFFLINE_TYPE");
        public final static Property PatientId = new Property(6, int.class, "patientId", false, "PATIENT_ID");
        public final static Property IsSuccess = new Property(7, int.class, "isSuccess", false, "IS_SUCCESS");
        public final static Property MsgId = new Property(8, long.class, "msgId", false, "MSG_ID");
        public final static Property IsEdit = new Property(9, int.class, "isEdit", false, "IS_EDIT");
        public final static Property ImgList = new Property(10, String.class, "imgList", false, "IMG_LIST");
        public final static Property SgDataDate = new Property(11, String.class, "sgDataDate", false, "SG_DATA_DATE");
        public final static Property SgValue = new Property(12, float.class, "sgValue", false, "SG_VALUE");
    }

    /**
     * Shared by bindValues and both readEntity methods, so the text written for imgList is turned
     * back into a list by the same converter.
     */
    private final ImageUrlConvert imgListConverter = new ImageUrlConvert();

    public QOEventDao(DaoConfig config) {
        super(config);
    }
    
    public QOEventDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix guards the index too, so a call with true leaves an existing table and
        // index alone rather than failing on the index.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"QOEVENT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: _id
                "\"BG_NUMBER\" INTEGER NOT NULL ," + // 1: bgNumber
                "\"QO\" TEXT NOT NULL ," + // 2: qo
                "\"DATA_DATE\" TEXT NOT NULL ," + // 3: dataDate
                "\"COMMENT\" TEXT," + // 4: comment
                "\"PATIENT_BLOOD_OFFLINE_TYPE\" INTEGER NOT NULL ," + // 5: patientBloodOfflineType
                "\"PATIENT_ID\" INTEGER NOT NULL ," + // 6: patientId
                "\"IS_SUCCESS\" INTEGER NOT NULL ," + // 7: isSuccess
                "\"MSG_ID\" INTEGER NOT NULL ," + // 8: msgId
                "\"IS_EDIT\" INTEGER NOT NULL ," + // 9: isEdit
                "\"IMG_LIST\" TEXT," + // 10: imgList
                "\"SG_DATA_DATE\" TEXT," + // 11: sgDataDate
                "\"SG_VALUE\" REAL NOT NULL );"); // 12: sgValue
        // No two rows may share the same PATIENT_ID and BG_NUMBER pair; a second row with, say,
        // patient 7 and bgNumber 100 breaks the UNIQUE constraint.
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_QOEVENT_PATIENT_ID_DESC_BG_NUMBER_DESC ON \"QOEVENT\"" +
                " (\"PATIENT_ID\" DESC,\"BG_NUMBER\" DESC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"QOEVENT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, QOEvent entity) {
        // Prepared statements are reused across entities, so old values are cleared first; a slot
        // skipped below for a null field then holds NULL rather than the previous entity's value.
        stmt.clearBindings();
 
        Long _id = entity.get_id();
        // A null id leaves slot 1 as NULL, so the AUTOINCREMENT key assigns the next row id on
        // insert.
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
        stmt.bindLong(2, entity.getBgNumber());
        // qo and dataDate are bound without null checks into NOT NULL columns, so both must be set
        // before a write.
        stmt.bindString(3, entity.getQo());
        stmt.bindString(4, entity.getDataDate());
 
        String comment = entity.getComment();
        if (comment != null) {
            stmt.bindString(5, comment);
        }
        stmt.bindLong(6, entity.getPatientBloodOfflineType());
        stmt.bindLong(7, entity.getPatientId());
        stmt.bindLong(8, entity.getIsSuccess());
        stmt.bindLong(9, entity.getMsgId());
        stmt.bindLong(10, entity.getIsEdit());
 
        // A null list is stored as NULL; otherwise the converter turns the list into the text kept
        // in IMG_LIST.
        List<ImageUrl> imgList = entity.getImgList();
        if (imgList != null) {
            stmt.bindString(11, imgListConverter.convertToDatabaseValue(imgList));
        }
 
        String sgDataDate = entity.getSgDataDate();
        if (sgDataDate != null) {
            stmt.bindString(12, sgDataDate);
        }
        // The float sgValue is widened to double for binding and narrowed back by getFloat when
        // read.
        stmt.bindDouble(13, entity.getSgValue());
    }

    /**
     * Same bindings for a plain Android SQLiteStatement; any change to the column order must be
     * made in both methods.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, QOEvent entity) {
        stmt.clearBindings();
 
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
        stmt.bindLong(2, entity.getBgNumber());
        stmt.bindString(3, entity.getQo());
        stmt.bindString(4, entity.getDataDate());
 
        String comment = entity.getComment();
        if (comment != null) {
            stmt.bindString(5, comment);
        }
        stmt.bindLong(6, entity.getPatientBloodOfflineType());
        stmt.bindLong(7, entity.getPatientId());
        stmt.bindLong(8, entity.getIsSuccess());
        stmt.bindLong(9, entity.getMsgId());
        stmt.bindLong(10, entity.getIsEdit());
 
        List<ImageUrl> imgList = entity.getImgList();
        if (imgList != null) {
            stmt.bindString(11, imgListConverter.convertToDatabaseValue(imgList));
        }
 
        String sgDataDate = entity.getSgDataDate();
        if (sgDataDate != null) {
            stmt.bindString(12, sgDataDate);
        }
        stmt.bindDouble(13, entity.getSgValue());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of the entity's range, so with offset 5 it comes from column
        // 5; NULL gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public QOEvent readEntity(Cursor cursor, int offset) {
        // Offset lets this entity's columns start later in a wider cursor: with offset 3, bgNumber
        // comes from column 4 and imgList from 13. Nullable columns are checked with isNull, so a
        // NULL becomes null without reaching the converter; NOT NULL columns are read directly.
        QOEvent entity = new QOEvent( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
            cursor.getLong(offset + 1), // bgNumber
            cursor.getString(offset + 2), // qo
            cursor.getString(offset + 3), // dataDate
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // comment
            cursor.getInt(offset + 5), // patientBloodOfflineType
            cursor.getInt(offset + 6), // patientId
            cursor.getInt(offset + 7), // isSuccess
            cursor.getLong(offset + 8), // msgId
            cursor.getInt(offset + 9), // isEdit
            cursor.isNull(offset + 10) ? null : imgListConverter.convertToEntityProperty(cursor.getString(offset + 10)), // imgList
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // sgDataDate
            cursor.getFloat(offset + 12) // sgValue
        );
        return entity;
    }
     
    /**
     * Refills an existing instance through its setters, using the same column layout as the
     * constructor path above.
     */
    @Override
    public void readEntity(Cursor cursor, QOEvent entity, int offset) {
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBgNumber(cursor.getLong(offset + 1));
        entity.setQo(cursor.getString(offset + 2));
        entity.setDataDate(cursor.getString(offset + 3));
        entity.setComment(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPatientBloodOfflineType(cursor.getInt(offset + 5));
        entity.setPatientId(cursor.getInt(offset + 6));
        entity.setIsSuccess(cursor.getInt(offset + 7));
        entity.setMsgId(cursor.getLong(offset + 8));
        entity.setIsEdit(cursor.getInt(offset + 9));
        entity.setImgList(cursor.isNull(offset + 10) ? null : imgListConverter.convertToEntityProperty(cursor.getString(offset + 10)));
        entity.setSgDataDate(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setSgValue(cursor.getFloat(offset + 12));
     }
    
    /**
     * Writes the row id from the insert back into the entity, so later updates and deletes on that
     * object address its row, and returns it as the key.
     */
    @Override
    protected final Long updateKeyAfterInsert(QOEvent entity, long rowId) {
        entity.set_id(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(QOEvent entity) {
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
    public boolean hasKey(QOEvent entity) {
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
