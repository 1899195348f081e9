/*
 * Opens mall_provider.db and, when the database is first created, makes a cookie table keyed by an
 * integer _id with uid, euid and cartId text columns; upgrades change nothing.
 */
package com.huawei.zhixuan.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 数据库操作类
 *
 */
public class DbOpenHelper extends SQLiteOpenHelper {
    /**
     * A higher value makes SQLiteOpenHelper call onUpgrade, which is empty here.
     */
    private static final int DB_VERSION = 1;

    public DbOpenHelper(Context context) {
        super(context, "mall_provider.db", null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        if (sqLiteDatabase == null) {
            return;
        }
        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS cookie"
            + "(_id INTEGER PRIMARY KEY,uid varchar(256),euid varchar(256),cartId varchar(256))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
