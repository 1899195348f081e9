/*
 * Manages a single-version SQLite file named repair_record.db, whose schema is created on first
 * open.
 */
package com.huawei.faulttreeengine.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class RepairDbHelper extends SQLiteOpenHelper {

    public RepairDbHelper(Context context) {
        super(context, "repair_record.db", null, 1);
    }

    /**
     * Creates repair_data with an autoincrementing integer key and two text columns, so ids and
     * dates are stored as strings.
     */
    @Override
    public void onCreate(SQLiteDatabase database) {
        database.execSQL("create table repair_data ( _id integer primary key autoincrement, repair_id text, repair_date text)");
    }

    @Override
    public void onOpen(SQLiteDatabase database) {
        super.onOpen(database);
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
    }
}
