/*
 * Opens a local SQLite database, named sg.db unless a name is passed. It creates two tables. The
 * sg table holds rows keyed by patientId and wearFlag, with raw bleData, packet number, current
 * values, sg text, an optional bg, and creation and sg times. The wear table holds one row per
 * wear session, with start and end times, mac and sn. On a version upgrade the only schema change
 * is adding the bg column to sg when it is not there yet.
 */
package com.obrorex.android.bloodsugar.mvp.sqlite;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class MySqHelper extends SQLiteOpenHelper {
    public MySqHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    public MySqHelper(Context context) {
        // Defaults to sg.db at version 1. SQLiteOpenHelper runs onUpgrade only when the requested
        // version is above the stored one, so reaching onUpgrade needs a higher version passed
        // through one of the other constructors.
        super(context, "sg.db", null, 1);
    }

    public MySqHelper(Context context, String name, int version) {
        this(context, name, null, version);
    }

    public MySqHelper(Context context, int version) {
        super(context, "sg.db", null, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs only when the database file does not exist yet. The bg column is already included
        // here, so a fresh install never needs the ALTER in onUpgrade. SQLite does not enforce the
        // varchar lengths, and all times are kept as text.
        db.execSQL("create table sg(" +
                "_id integer primary key autoincrement, " +
                "patientId integer not null," +
                "wearFlag integer not null," +
                "bleData varchar(20) not null," +
                "packetNumber integer," +
                "currentValue integer," +
                "emitterPower float," +
                "bg varchar(100)," +
                "sg varchar(5) not null," +
                "currentValueCorrect integer, " +
                "realK float," +
                "isSuccess integer," +
                "createTime varchar(30) not null," +
                "sgTime varchar(30) not null"
                +")");
        db.execSQL("create table wear(" +
                "_id integer primary key autoincrement, " +
                "patientId integer not null, " +
                "wearFlag integer not null, " +
                "startTime varchar(30) not null, " +
                "endTime varchar(30) not null, " +
                "mac varchar(20) not null, " +
                "sn varchar(20) not null)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Log.e("gjj", "=====onUpgrade======");
        // SQLiteOpenHelper only calls onUpgrade when the stored version is lower than the
        // requested one, so the version check holds on every upgrade; bg is added only if missing.
        if (newVersion > oldVersion && !hasColumn(db, "sg", "bg")) {
            db.execSQL("ALTER TABLE sg ADD "+ " bg varchar(100);");
        }
    }

    private static boolean hasColumn(SQLiteDatabase db, String table, String column) {
        Cursor cursor = db.rawQuery("PRAGMA table_info(" + table + ")", null);
        try {
            int nameIndex = cursor.getColumnIndex("name");
            while (cursor.moveToNext()) {
                // The match ignores case because SQLite treats column names without regard to
                // case, so BG and bg name the same column.
                if (column.equalsIgnoreCase(cursor.getString(nameIndex))) {
                    return true;
                }
            }
            return false;
        } finally {
            // The finally block also closes the cursor when the loop returns true early.
            cursor.close();
        }
    }
}
