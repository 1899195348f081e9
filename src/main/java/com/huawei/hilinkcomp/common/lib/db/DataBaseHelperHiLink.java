/*
 * Opens SmartHomeHiLink.db at schema version 14 as a process-wide singleton. A fresh install gets
 * five tables from onCreate, while older files go through onUpgrade's chain of version steps.
 * Callers share one connection through getDatabase and closeDatabase, which count the opens and
 * close on the last release. One lock guards both singleton creation and that count. The helper
 * also holds a SmartHomeHiLinkDatabase instance that callers get through getSmartHomeDataBase.
 */
package com.huawei.hilinkcomp.common.lib.db;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.huawei.hilinkcomp.common.lib.db.dbtable.GatewayLoginManager;
import com.huawei.hilinkcomp.common.lib.db.dbtable.RouterPasswordManager;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;

/**
 * Customizes the homegrown database management class.
 */
public class DataBaseHelperHiLink extends SQLiteOpenHelper {
    /**
     * database save path
     */
    private static final String DATABASE_NAME = "SmartHomeHiLink.db";

    /**
     * version
     */
    private static final int DATABASE_VERSION = 14;

    /**
     * These step numbers drive onUpgrade. Only steps 1, 4, 11, 12 and 13 run SQL; the others only
     * advance the version.
     */
    private static final int DATABASE_PARENT_CONTROL_VERSION = 1;

    private static final int DATABASE_WIFI_TEST_VERSION = 2;

    private static final int DATABASE_ROUTER_BACKUP_TIME = 3;

    private static final int DATABASE_DOMAINS_VERSION = 4;

    private static final int DATABASE_FUNCTION_SEARCH_VERSION = 5;

    private static final int DATABASE_ROUTER_BACKUP_ROUTER_NAME = 6;

    private static final int DATABASE_ROUTER_BACKUP_ROUTER_CAPABILITY = 7;

    private static final int DATABASE_ROUTER_BACKUP_LOCAL = 8;

    private static final int DATABASE_ROUTER_WIFI5_COMPANT = 9;

    private static final int DATABASE_ROUTER_SUPPORT_CLOUD_BACKUP = 10;

    /**
     * support backup stable number
     */
    private static final int DATABASE_ROUTER_SUPPORT_BACKUP_STABLE = 11;

    /**
     * delete parent control table
     */
    private static final int DATABASE_DELETE_PARENT_CONTROL_VERSION = 12;

    /**
     *  Cipher gateway database
     */
    private static final int DATABASE_ROUTER_SUPPORT_CIPHER_TOKEN = 13;

    /**
     * increase version number
     */
    public static final int VERSION_ADD_STORAGE = 14;

    private static final String TAG = DataBaseHelperHiLink.class.getSimpleName();

    /**
     * DataBaseHelperHiLink Singleton pointer
     */
    private static DataBaseHelperHiLink sInstance = null;

    /**
     * The same lock serialises getInstance, getDatabase and closeDatabase.
     */
    private static final Object LOCK_OBJECT = new Object();

    /**
     * The shared connection, null until first opened and again after the last close.
     */
    private SQLiteDatabase db;

    /**
     * Number of getDatabase calls not yet matched by closeDatabase.
     */
    private int mOpenCounter = 0;

    private Database mSmartHomeDataBase;

    private DataBaseHelperHiLink(Context context) {
        // The framework compares DATABASE_VERSION with the file's version when opening, and calls
        // onCreate or onUpgrade as needed.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        mSmartHomeDataBase = new SmartHomeHiLinkDatabase();
    }

    /**
     * Get the singleton instance
     *
     * @param context Context
     * @return DataBaseHelperHiLink instance
     */
    public static DataBaseHelperHiLink getInstance(Context context) {
        // Only the context from the first call is kept; later calls return the existing instance
        // and ignore their argument.
        synchronized (LOCK_OBJECT) {
            if (sInstance == null) {
                sInstance = new DataBaseHelperHiLink(context);
            }
            return sInstance;
        }
    }

    /**
     * Creates the function search history table
     *
     * @param database
     */
    private void upgradeToVersionFive(SQLiteDatabase database) {
        try {
            database.execSQL(FunctionSearchHistoryManager.CREATE_TABLE_SQL);
        } catch (SQLException e) {
            LogUtil.e(TAG, "upgradeToVersionFour fail");
        }
    }

    /**
     * Creates the wifi test history table
     *
     * @param database
     */
    private void upgradeToVersionTwo(SQLiteDatabase database) {
        try {
            database.execSQL(WifiTestHistoryManager.CREATE_TABLE_SQL);
        } catch (SQLException e) {
            LogUtil.e(TAG, "upgradeToVersionThree fail");
        }
    }

    /**
     * upgrade cipher token
     *
     * @param database    SQLiteDatabase
     */
    private void upgradeToVersionThirteen(SQLiteDatabase database) {
        LogUtil.i(TAG, "upgradeToVersionThirteen drop enter");
        try {
            // Dropping before recreating discards any rows stored in these two tables.
            database.execSQL("drop table if exists RouterPasswordTable");
            database.execSQL("drop table if exists GatewayLoginTable");
            database.execSQL(RouterPasswordManager.CREATE_TABLE_SQL);
            database.execSQL(GatewayLoginManager.CREATE_TABLE_SQL);
        } catch (SQLException e) {
            LogUtil.e(TAG, "upgradeToVersionThirteen delete fail message ", e);
        }
    }

    /**
     * upgrade drop table to v12, if the table has changed .
     *
     * @param database    SQLiteDatabase
     */
    private void upgradeToVersionTwelve(SQLiteDatabase database) {
        LogUtil.i(TAG, "upgradeToVersionTwelve drop enter");
        try {
            // RouterCfgLimitInfo is dropped but not recreated; RouterCfg comes back empty.
            database.execSQL("drop table if exists RouterCfg");
            database.execSQL("drop table if exists RouterCfgLimitInfo");
            database.execSQL(RouterCfgDataBaseManager.CREATE_TABLE_SQL);
        } catch (SQLException e) {
            LogUtil.e(TAG, "upgradeToVersionTwelve delete fail message ");
        }
    }

    /**
     * delete parent control table
     *
     * @param database SQLiteDatabase
     */
    private void dropParentTable(SQLiteDatabase database) {
        LogUtil.i(TAG, "dropParentTable drop enter");
        try {
            // "if exists" keeps this from failing when the tables were never created.
            database.execSQL("drop table if exists ParentControl");
            database.execSQL("drop table if exists ParentControlBaby");
        } catch (SQLException e) {
            LogUtil.e(TAG, "dropParentTable delete fail message");
        }
    }

    /**
     * Closes a data table.
     */
    public void closeDatabase() {
        synchronized (LOCK_OBJECT) {
            if (null != db) {
                // When db is already null the counter is left as is, so an extra close does
                // nothing.
                --mOpenCounter;
                // Example: two getDatabase calls leave the counter at 2. The first close drops it
                // to 1 and keeps the connection open; the second close reaches 0, closes it and
                // clears db.
                if (mOpenCounter == 0) {
                    db.close();
                    db = null;
                }
            }
        }
    }

    /**
     * Open the data table
     *
     * @return SQLiteDatabase database
     */
    public SQLiteDatabase getDatabase() {
        synchronized (LOCK_OBJECT) {
            ++mOpenCounter;
            // A new connection is opened for the first user or after the last close.
            // getWritableDatabase may run onCreate or onUpgrade at this point.
            if ((mOpenCounter == 1) || null == db) {
                db = getWritableDatabase();
            }
            return db;
        }
    }

    public Database getSmartHomeDataBase() {
        return mSmartHomeDataBase;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        if (db != null) {
            // Builds the current schema directly, so new installs never run the upgrade steps.
            db.execSQL(RouterCfgDataBaseManager.CREATE_TABLE_SQL);
            db.execSQL(WifiTestHistoryManager.CREATE_TABLE_SQL);
            db.execSQL(FunctionSearchHistoryManager.CREATE_TABLE_SQL);
            db.execSQL(GatewayLoginManager.CREATE_TABLE_SQL);
            db.execSQL(RouterPasswordManager.CREATE_TABLE_SQL);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Each if moves upgradeVersion one step forward, and the ifs are not chained with else, so
        // an old version falls through every later step. Example: starting at 4 creates the search
        // table (now 5), passes steps 5 to 10, recreates RouterCfg at 11, drops the parent tables
        // at 12, then reaches the final rebuild.
        int upgradeVersion = oldVersion;
        if (upgradeVersion == DATABASE_PARENT_CONTROL_VERSION) {
            upgradeToVersionTwo(db);
            upgradeVersion = DATABASE_WIFI_TEST_VERSION;
        }
        // Steps like this one only advance the version and change no tables.
        if (upgradeVersion == DATABASE_WIFI_TEST_VERSION) {
            upgradeVersion = DATABASE_ROUTER_BACKUP_TIME;
        }
        if (upgradeVersion == DATABASE_ROUTER_BACKUP_TIME) {
            upgradeVersion = DATABASE_DOMAINS_VERSION;
        }
        if (upgradeVersion == DATABASE_DOMAINS_VERSION) {
            upgradeToVersionFive(db);
            upgradeVersion = DATABASE_FUNCTION_SEARCH_VERSION;
        }
        if (upgradeVersion == DATABASE_FUNCTION_SEARCH_VERSION) {
            upgradeVersion = DATABASE_ROUTER_BACKUP_ROUTER_NAME;
        }
        if (upgradeVersion == DATABASE_ROUTER_BACKUP_ROUTER_NAME) {
            upgradeVersion = DATABASE_ROUTER_BACKUP_ROUTER_CAPABILITY;
        }
        if (upgradeVersion == DATABASE_ROUTER_BACKUP_ROUTER_CAPABILITY) {
            upgradeVersion = DATABASE_ROUTER_BACKUP_LOCAL;
        }
        if (upgradeVersion == DATABASE_ROUTER_BACKUP_LOCAL) {
            upgradeVersion = DATABASE_ROUTER_WIFI5_COMPANT;
        }
        if (upgradeVersion == DATABASE_ROUTER_WIFI5_COMPANT) {
            upgradeVersion = DATABASE_ROUTER_SUPPORT_CLOUD_BACKUP;
        }
        if (upgradeVersion == DATABASE_ROUTER_SUPPORT_CLOUD_BACKUP) {
            upgradeVersion = DATABASE_ROUTER_SUPPORT_BACKUP_STABLE;
        }
        if (upgradeVersion == DATABASE_ROUTER_SUPPORT_BACKUP_STABLE) {
            upgradeToVersionTwelve(db);
            upgradeVersion = DATABASE_DELETE_PARENT_CONTROL_VERSION;
        }
        // Starting at or below 12 drops the parent tables and continues; starting at 13 skips
        // straight to the rebuild. Any other start, such as 0 or 14 and above, reaches no step
        // above and returns without changes.
        if (upgradeVersion == DATABASE_DELETE_PARENT_CONTROL_VERSION) {
            dropParentTable(db);
        }else if (upgradeVersion != DATABASE_ROUTER_SUPPORT_CIPHER_TOKEN){
            return;
        }
        // Reached from every start from 1 to 13; it recreates the password and gateway login
        // tables empty.
        upgradeToVersionThirteen(db);
    }
}
