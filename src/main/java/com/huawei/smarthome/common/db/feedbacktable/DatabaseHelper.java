/*
 * Opens the phoneservice.db SQLite database through one shared helper and reference-counts its
 * connection. getDatabase increments a counter and opens a writable connection for the first
 * holder. closeDatabase decrements the counter and closes the connection when it drops to zero.
 * Each getDatabase call must be paired with one closeDatabase call, or the connection stays open
 * or is closed under another holder. Both methods synchronize on the same lock used to create the
 * singleton.
 */
package com.huawei.smarthome.common.db.feedbacktable;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import cafebabe.LogUtil4;

import com.huawei.hwsqlite.SQLiteEceLockedIOException;
import com.huawei.smarthome.common.db.utils.HwSfpPolicyUtils;

import java.util.concurrent.atomic.AtomicInteger;

public class DatabaseHelper extends SQLiteOpenHelper {
    private static final int CLOSE_DB_INDEX = 0;

    private static final String DATABASE_NAME = "phoneservice.db";
    private static final int DATABASE_VERSION = 3;
    private static final int INIT_DB_INDEX = 1;
    private static final Object LOCK = new Object();
    private static final String TAG = "DatabaseHelper";
    private static volatile DatabaseHelper sInstance;
    private SQLiteDatabase mDatabase;
    private AtomicInteger mOpenCounter;

    private DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, 3);
        this.mOpenCounter = new AtomicInteger();
    }

    /**
     * With double-checked locking on the volatile field, later calls return the instance without
     * taking the lock.
     */
    public static DatabaseHelper getInstance(Context context) {
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new DatabaseHelper(context);
                }
                // Runs on every first-time-seen path inside the lock; the open count taken by
                // getDatabase here is released right after.
                HwSfpPolicyUtils.setProtectionLevelS2(context, sInstance.getDatabase(), DATABASE_NAME);
                sInstance.closeDatabase();
            }
        }
        return sInstance;
    }

    public void closeDatabase() {
        synchronized (LOCK) {
            if (this.mOpenCounter.decrementAndGet() == 0) {
                if (this.mDatabase != null) {
                    this.mDatabase.close();
                    this.mDatabase = null;
                }
            }
        }
    }

    /**
     * If getWritableDatabase throws SQLiteEceLockedIOException, the error is logged and the
     * counter stays incremented. The field keeps its prior value, which is null on a first open,
     * so null can be returned.
     */
    public SQLiteDatabase getDatabase() {
        SQLiteDatabase sQLiteDatabase;

        synchronized (LOCK) {
            if (this.mOpenCounter.incrementAndGet() == 1) {
                try {
                    this.mDatabase = getWritableDatabase();
                } catch (SQLiteEceLockedIOException unused) {
                    LogUtil4.errorWithFile(true, TAG, "sqlExp");
                }
            }
            sQLiteDatabase = this.mDatabase;
        }
        return sQLiteDatabase;
    }

    @Override
    public void onCreate(SQLiteDatabase sQLiteDatabase) {
        NewFeedbackTable.createTable(sQLiteDatabase);
        NewFeedbackTableAdvanced.createTable(sQLiteDatabase);
        if (sQLiteDatabase != null) {
            sQLiteDatabase.execSQL(FeedbackHistoryTableManager.CREATE_TABLE_SQL);
        }
    }

    @Override
    public void onDowngrade(SQLiteDatabase sQLiteDatabase, int oldVersion, int newVersion) {

    }

    @Override
    public void onUpgrade(SQLiteDatabase sQLiteDatabase, int oldVersion, int newVersion) {

        if (sQLiteDatabase != null) {
            sQLiteDatabase.execSQL(FeedbackHistoryTableManager.CREATE_TABLE_SQL);
        }

    }
}
