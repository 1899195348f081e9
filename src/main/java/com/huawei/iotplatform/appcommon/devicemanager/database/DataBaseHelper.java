/*
 * Owns the single SQLite database ailife.db, at schema version 5, used by the scene and
 * attach-info caches. init must run before getInstance returns anything but null. The constructor
 * then opens the writable database at once, which triggers onCreate or onUpgrade. LOCK guards both
 * instance creation and the shared mDatabase handle, so getDatabase and closeDatabase reuse one
 * open connection until it is closed. Upgrades run step by step through upgradeDbToVersionN
 * methods that are called reflectively.
 */
package com.huawei.iotplatform.appcommon.devicemanager.database;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.Keep;

import cafebabe.SdkConfigHolder;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CompatUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.DataSecurityUtil;
import com.huawei.iotplatform.appcommon.homebase.db.DeviceManager;

/**
 * db helper
 */
public class DataBaseHelper extends SQLiteOpenHelper {
    private static final String TAG = "DataBaseHelper";

    private static final int DB_VERSION = 5;

    private static final String DB_NAME = "ailife.db";

    private static final Object LOCK = new Object();

    /**
     * The shared writable handle is volatile for the double-checked reads in getDatabase and
     * closeDatabase; it is null until opened and again after closing.
     */
    private volatile SQLiteDatabase mDatabase;

    private static volatile DataBaseHelper sInstance = null;

    private DataBaseHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
        // Opening here runs onCreate or onUpgrade during init. A SQLiteException is logged and
        // leaves mDatabase null, so the next getDatabase call tries again.
        try {
            getDatabase();
        } catch (SQLiteException e) {
            Log.error(true, TAG, "getDatabase error");
        }
    }

    /**
     * createTables
     *
     * @param db db
     */
    private void createTables(SQLiteDatabase db) {
        Log.info(true, TAG, "createTables");

        // Both statements share one try, so if creating ScenesTable fails, the AttachInfo table is
        // not created either.
        try {
            db.execSQL(ScenesManager.getInstance().getCreateTableSql());
            db.execSQL(AttachInfoManager.getInstance().getCreateTableSql());
        } catch (SQLException e) {
            Log.error(true, TAG, "createTables sql exception");
        }
    }

    /**
     * singleton holder
     *
     * @return the instance of DataBaseHelper
     */
    public static DataBaseHelper getInstance() {
        return sInstance;
    }

    /**
     * initialize
     *
     * @param ctx application context
     */
    public static void init(Context ctx) {
        // A null context leaves sInstance null. Calls after the first success keep the first
        // instance and ignore the new context.
        if (ctx == null) {
            Log.warn(true, TAG, "context is null.");
            return;
        }
        if (null == sInstance) {
            synchronized (LOCK) {
                if (null == sInstance) {
                    sInstance = new DataBaseHelper(ctx);
                }
            }
        }
    }

    /**
     * closeDatabase
     */
    public void closeDatabase() {
        // After closing, mDatabase is reset so that the next getDatabase call opens a fresh
        // connection.
        if (mDatabase != null) {
            synchronized (LOCK) {
                if (mDatabase != null) {
                    mDatabase.close();
                    mDatabase = null;
                }
            }
        }
    }

    /**
     * getDatabase
     *
     * @return the writable database
     */
    public SQLiteDatabase getDatabase() {
        if (mDatabase == null) {
            synchronized (LOCK) {
                if (mDatabase == null) {
                    mDatabase = getWritableDatabase();
                }
            }
        }
        return mDatabase;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        Log.info(true, TAG, "onCreate()");
        if (db == null) {
            Log.warn(true, TAG, "onCreate() database is null and return");
            return;
        }

        Context context = SdkConfigHolder.getAppContext();
        if (context == null) {
            Log.warn(true, TAG, "onCreate() context is null and return");
            return;
        }
        // The label depends on whether the context uses device-protected storage. If the app
        // context is missing, onCreate returns before createTables, leaving the new database
        // without tables.
        String name = context.isDeviceProtectedStorage() ? "S1" : "S2";

        DataSecurityUtil.setLabel(context, name, 0, DB_NAME);

        createTables(db);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Log.warn(true, TAG, "DataBaseHelper downgrade database from version ", oldVersion, " to ", newVersion);
        if (db == null) {
            Log.warn(true, TAG, "onDowngrade() database is null and return");
            return;
        }
        try {
            // The SQLiteOpenHelper default implementation throws SQLiteException on downgrade;
            // here it is caught and logged instead of failing the open.
            super.onDowngrade(db, oldVersion, newVersion);
        } catch (SQLiteException e) {
            Log.error(true, TAG, "SQLiteException.");
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Log.info(true, TAG, "onUpgrade()");
        if (null == db) {
            Log.warn(true, TAG, "onUpgrade fail, database is null.");
            return;
        }

        // upgrade version by version
        int nextVersion = oldVersion + 1;
        // Each step calls the method named upgradeDbToVersion plus the step number, and steps stop
        // at DB_VERSION. Example: upgrading from version 2 to 5 invokes upgradeDbToVersion3, 4 and
        // 5 in that order.
        while (nextVersion <= newVersion && nextVersion <= DB_VERSION) {
            Log.info(true, TAG, "enter upgradeDbToVersion" + nextVersion);
            CompatUtil.invoke(this, "upgradeDbToVersion" + nextVersion, db);
            nextVersion++;
        }
    }

    /**
     * upgradeDbToVersion2
     *
     * @param db db
     */
    @Keep
    public void upgradeDbToVersion2(SQLiteDatabase db) {
        // Runs the drop-table SQL from DeviceManager; a SQLException is logged and later steps
        // still run.
        if (db == null) {
            Log.warn(true, TAG, "database is null.");
            return;
        }
        try {
            db.execSQL(DeviceManager.getInstance().getDropTableSql());
        } catch (SQLException e) {
            Log.error(true, TAG, "upgradeDbToVersion2 exception");
        }
    }

    @Keep
    public void upgradeDbToVersion3(SQLiteDatabase db) {
        if (db == null) {
            Log.warn(true, TAG, "database is null.");
            return;
        }
        try {
            db.execSQL(AttachInfoManager.getInstance().getCreateTableSql());
        } catch (SQLException e) {
            Log.error(true, TAG, "upgradeDbToVersion3 exception");
        }
    }

    /**
     * Versions 4 and 5 only reapply the same storage label that onCreate sets, with no schema
     * change; a missing app context skips the step.
     */
    @Keep
    public void upgradeDbToVersion4(SQLiteDatabase db) {
        if (db == null) {
            Log.warn(true, TAG, "database is null.");
            return;
        }

        Context context = SdkConfigHolder.getAppContext();
        if (context == null) {
            Log.warn(true, TAG, "onCreate() context is null and return");
            return;
        }
        String name = context.isDeviceProtectedStorage() ? "S1" : "S2";

        DataSecurityUtil.setLabel(context, name, 0, DB_NAME);
    }

    @Keep
    public void upgradeDbToVersion5(SQLiteDatabase db) {
        if (db == null) {
            Log.warn(true, TAG, "database is null.");
            return;
        }

        Context context = SdkConfigHolder.getAppContext();
        if (context == null) {
            Log.warn(true, TAG, "onCreate() context is null and return");
            return;
        }
        String name = context.isDeviceProtectedStorage() ? "S1" : "S2";

        DataSecurityUtil.setLabel(context, name, 0, DB_NAME);
    }
}
