/*
 * A single SQLiteOpenHelper for a version 2 database whose two tables are created together when
 * the file is first made. Users share one writable database through a reference count guarded by
 * instanceLock: the first getDatabase opens it and the closeDatabase that brings the count to zero
 * closes it. getInstance builds the helper once and then applies a protection level. That call
 * goes through getDatabase and so also raises the count.
 */
package cafebabe;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.huawei.hwsqlite.SQLiteEceLockedIOException;
import com.huawei.smarthome.common.db.utils.HwSfpPolicyUtils;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * 数据库访问
 *
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    public static final String logTag = "e07";
    // 数据库版本信息
    private static final int DB_VERSION = 2;
    // 数据库名称
    private static final String DB_NAME = "LogInfoTable.db";

    /**
     * Guards singleton creation and also the openCount and database pair, so opening and closing
     * never interleave.
     */
    public static final Object instanceLock = new Object();
    // 数据库对象
    public SQLiteDatabase database;
    // 数据库引用计数
    public AtomicInteger openCount = new AtomicInteger();
    // 单例对象
    public static volatile DatabaseHelper instance;

    public DatabaseHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    public static DatabaseHelper getInstance(Context context) {
        if (instance == null) {
            // Double-checked creation; instance is volatile, so a thread that skips the lock still
            // sees a fully built helper.
            synchronized (instanceLock) {
                if (instance == null) {
                    instance = new DatabaseHelper(context);
                }
                // 设置数据保护级别
                HwSfpPolicyUtils.setProtectionLevelS2(context, instance.getDatabase(), DB_NAME);
            }
        }
        return instance;
    }

    public SQLiteDatabase getDatabase() {
        synchronized (instanceLock) {
            // The first reference, or any reference while the database is not open, opens the
            // database, and each getDatabase must be paired
            // with one closeDatabase. If opening fails, the count is still raised and the stored
            // database, possibly null, is returned.
            if (openCount.incrementAndGet() == 1 || database == null) {
                try {
                    database = this.getWritableDatabase();
                } catch (SQLiteEceLockedIOException exception) {
                    Log.error(true, logTag, "SQLiteEceLockedIOException");
                }
            }
            return database;
        }
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        if (database != null) {
            // Runs only when the database file is first created; both tables are made in this one
            // call.
            database.execSQL(StatsDatabase.CREATE_TABLE_SQL);
            database.execSQL(DeviceControlTimeoutDao.CREATE_TABLE_SQL);
        }
    }

    /**
     * Upgrading from an older version leaves existing tables as they are.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        /* 升级版本时会调用该接口 */
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        /* 降级时会调用该接口 */
    }

    public void closeDatabase() {
        synchronized (instanceLock) {
            // Closes only when the count falls to exactly zero. Example: two getDatabase calls
            // followed by one closeDatabase leave the count at 1 and the database open.
            if (openCount.decrementAndGet() == 0 && database != null) {
                database.close();
                database = null;
            }
        }
    }
}
