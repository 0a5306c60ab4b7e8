/*
 * Creates sgfail.db, a SQLite database separate from sg.db. Its single sg table stores a time, a
 * current value, sg text and a packet number for each row.
 */
package com.obrorex.android.bloodsugar.mvp.sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class MySqHelperFaild extends SQLiteOpenHelper {
    public MySqHelperFaild(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    public MySqHelperFaild(Context context) {
        super(context, "sgfail.db", null, 1);
    }

    public MySqHelperFaild(Context context, int version) {
        super(context, "sgfail.db", null, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table sg(" +
                "_id integer primary key autoincrement,time varchar(30) not null," +
                "currentValue integer," +
                "sg varchar(5) not null," +
                "packetNumber integer" +
                ")");
    }

    /**
     * Empty, so a higher version only updates the stored version number and leaves the sg table as
     * onCreate built it.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
