/*
 * Manages the single HomeBase.db SQLite database on Android. The first open creates every table,
 * and later opens bring older schemas up step by step through public upgradeDbToVersionN methods,
 * which are called by name. Callers share one writable connection: getDatabase and closeDatabase
 * must be called in pairs. They keep a use counter under LOCK, and only the first open and the
 * last close touch the real connection. When the database is created, and in two upgrade steps, a
 * data-security label is applied to the database file using the app context held by
 * SdkConfigHolder.
 */
package com.huawei.iotplatform.appcommon.homebase.db;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import cafebabe.SdkConfigHolder;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CompatUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.DataSecurityUtil;
import com.huawei.iotplatform.appcommon.homebase.db.store.AbilityHelpManager;
import com.huawei.iotplatform.appcommon.homebase.db.store.AbilityProfileManager;
import com.huawei.iotplatform.appcommon.homebase.db.store.DeviceConfigDbManager;
import com.huawei.iotplatform.appcommon.homebase.db.store.DeviceIntentHelpMgr;
import com.huawei.iotplatform.appcommon.homebase.db.store.DeviceLocalControlDbManager;
import com.huawei.iotplatform.appcommon.homebase.db.store.HealthEventDatabaseManager;
import com.huawei.iotplatform.appcommon.homebase.db.store.HealthSleepDetailManager;
import com.huawei.iotplatform.appcommon.homebase.db.store.HealthSleepFragmentManager;
import com.huawei.iotplatform.appcommon.homebase.db.store.HealthSleepReportManager;
import com.huawei.iotplatform.appcommon.homebase.db.store.HealthSummaryManager;
import com.huawei.iotplatform.appcommon.homebase.db.store.HomeSkillDbManager;
import com.huawei.iotplatform.appcommon.homebase.db.store.HomeSkillHelpDbManager;
import com.huawei.iotplatform.appcommon.homebase.db.store.IntentActionDbManager;
import com.huawei.iotplatform.appcommon.homebase.db.store.MainHelpStore;
import com.huawei.iotplatform.appcommon.homebase.db.store.OhsDeviceConfigStatusDbManager;
import com.huawei.iotplatform.appcommon.homebase.db.store.OhsDeviceControlStrategyDbManager;
import com.huawei.iotplatform.appcommon.homebase.db.store.ServiceGroupManager;
import com.huawei.iotplatform.appcommon.homebase.db.store.SignatureDbManager;
import com.huawei.iotplatform.appcommon.homebase.db.store.SkillServiceHelpDbManager;
import com.huawei.iotplatform.appcommon.homebase.db.store.SubsystemProfileDbManager;
import com.huawei.iotplatform.appcommon.homebase.db.store.WholeHouseExecuteLogDbManager;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Process-wide helper reached through getInstance; its constructor is private, so getInstance is
 * the only way to create it.
 */
public class HomeBaseDbHelper extends SQLiteOpenHelper {
    /**
     * Current schema version passed to SQLiteOpenHelper; onUpgrade stops at this number, so
     * raising it needs a matching public upgradeDbToVersionN method.
     */
    private static final int DB_VERSION = 22;
    private static final String SIGN_INFO_PREFERENCE = "com.huawei.hilink.framework";
    /**
     * Volatile so the unlocked first check in getInstance sees a fully built instance published by
     * another thread.
     */
    private static volatile HomeBaseDbHelper sInstance;
    /**
     * One monitor guards both singleton creation and the shared connection with its open counter.
     */
    private static final Object LOCK = new Object();
    private final static String DB_NAME = "HomeBase.db";
    private final static int INDEX_CLOSE_DB = 0;
    /**
     * Counter value reached by the first caller of getDatabase, which is the one that actually
     * opens the connection.
     */
    private final static int INDEX_INIT_DB = 1;
    private final static String TRUSTAPPS_TABLE_NAME = "TrustAppsTable";
    private final static String CLIENTAPPCONFIG_TABLE_NAME = "ClientAppConfig";
    private final static String HILINKSVC_PRIVACY_STATE_KEY = "hilinksvc_privacy_state";
    private static final String TAG = HomeBaseDbHelper.class.getSimpleName();
    /**
     * Shared connection; set on the first getDatabase and cleared when the counter drops back to
     * zero.
     */
    private SQLiteDatabase mDatabase;
    /**
     * Number of getDatabase calls not yet matched by closeDatabase; read and changed only while
     * LOCK is held.
     */
    private AtomicInteger mOpenCounter = new AtomicInteger();

    /**
     * Hands the fixed name and version to SQLiteOpenHelper, which compares the version stored on
     * disk with DB_VERSION to pick onCreate, onUpgrade or onDowngrade.
     */
    private HomeBaseDbHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    /**
     * Builds the full current schema, covering every table that the upgrade steps add one by one.
     * All statements share one try block, so the first SQLException stops the remaining ones; it
     * is logged and not rethrown.
     */
    private void createTables(SQLiteDatabase db) {
        try {
            db.execSQL(DeviceConfigDbManager.CREATE_TABLE_SQL);
            db.execSQL(MainHelpStore.CREATE_TABLE_SQL);
            db.execSQL(DeviceLocalControlDbManager.CREATE_TABLE_SQL);
            db.execSQL(OhsDeviceConfigStatusDbManager.CREATE_TABLE_SQL);
            db.execSQL(OhsDeviceControlStrategyDbManager.CREATE_TABLE_SQL);
            db.execSQL(DeviceManager.getInstance().getCreateTableSql());
            db.execSQL(ServiceGroupManager.CREATE_TABLE_SQL);
            db.execSQL(SignatureDbManager.CREATE_TABLE_SQL);
            db.execSQL(AbilityHelpManager.getInstance().getCreateTableSql());
            db.execSQL(AbilityProfileManager.getInstance().getCreateTableSql());
            db.execSQL(HomeSkillHelpDbManager.CREATE_TABLE_SQL);
            db.execSQL(SkillServiceHelpDbManager.CREATE_TABLE_SQL);
            db.execSQL(IntentActionDbManager.CREATE_TABLE_SQL);
            db.execSQL(HomeSkillDbManager.getInstance().getCreateTableSql());
            db.execSQL(SubsystemProfileDbManager.CREATE_TABLE_SQL);
            db.execSQL(DeviceIntentHelpMgr.CREATE_TABLE_SQL);
            db.execSQL(HealthSummaryManager.getInstance().getCreateTableSql());
            db.execSQL(HealthSleepReportManager.getInstance().getCreateTableSql());
            db.execSQL(HealthEventDatabaseManager.CREATE_TABLE_SQL);
            db.execSQL(HealthSleepDetailManager.getInstance().getCreateTableSql());
            db.execSQL(HealthSleepFragmentManager.getInstance().getCreateTableSql());
            db.execSQL(WholeHouseExecuteLogDbManager.CREATE_TABLE_SQL);
        } catch (SQLException exception) {
            Log.error(true, TAG, "createTables sql exception");
        }
    }

    /**
     * get instance
     *
     * @param context app context
     * @return instance
     */
    public static HomeBaseDbHelper getInstance(Context context) {
        // Double-checked locking: only the first call's context is used, and later calls get the
        // same instance whatever context they pass.
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new HomeBaseDbHelper(context);
                }
            }
        }
        return sInstance;
    }

    /**
     * Reads the app context from SdkConfigHolder instead of the constructor's context. It returns
     * false only when that context is null; the result of setLabel is not checked.
     */
    private boolean isSetSecurityLabelSuccess() {
        Context context = SdkConfigHolder.getAppContext();
        if (context == null) {
            Log.warn(true, TAG, "onCreate() context is null and return");
            return false;
        }
        // Picks "S1" when the context uses device-protected storage and "S2" otherwise.
        String label = !context.isDeviceProtectedStorage() ? "S2" : "S1";
        DataSecurityUtil.setLabel(context, label, 0, DB_NAME);
        return true;
    }

    /**
     * Close database
     */
    public void closeDatabase() {
        // Closes the connection only when the last user releases it. Example: two getDatabase
        // calls followed by one close leave the counter at 1 and the database open; the second
        // close drops it to 0 and closes.
        synchronized (LOCK) {
            // Each call must follow its own getDatabase; an extra close pushes the counter below
            // zero, and the next getDatabase then never reaches INDEX_INIT_DB and returns a null
            // database.
            if (mOpenCounter.decrementAndGet() == 0) {
                if (mDatabase != null) {
                    mDatabase.close();
                    mDatabase = null;
                }
            }
        }
    }

    /**
     * Get database
     *
     * @return database
     */
    public SQLiteDatabase getDatabase() {
        // Only the call that moves the counter from 0 to 1 opens the database; later callers get
        // the same object. Example: counter 0 becomes 1 and opens, a third call moves 2 to 3 and
        // reuses it.
        SQLiteDatabase database;
        synchronized (LOCK) {
            if (mOpenCounter.incrementAndGet() == INDEX_INIT_DB) {
                try {
                    mDatabase = this.getWritableDatabase();
                } catch (SQLiteException exception) {
                    // Undoes the increment when opening fails, so the counter goes back to 0 and
                    // the next call tries to open again.
                    mOpenCounter.decrementAndGet();
                    throw exception;
                }
            }
            // Read inside the lock so a concurrent closeDatabase cannot clear the field between
            // the open and the return.
            database = mDatabase;
        }
        return database;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        Log.info(true, TAG, "onCreate()");
        // When db is null nothing is created, and the open carries on with no tables.
        if (db == null) {
            Log.warn(true, TAG, "onCreate() db is null and return");
            return;
        }
        // Without an app context, no tables are created and the open fails, so the helper does not
        // mark the database as created and onCreate runs again on the next open.
        if (!isSetSecurityLabelSuccess()) {
            throw new SQLiteException("onCreate() app context is not available");
        }
        // Runs only after the label is set, so the tables are created in a file already labelled.
        createTables(db);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The SQLiteOpenHelper default downgrade throws SQLiteException; catching it here lets the
        // open finish at the lower version number with the newer schema left as it is.
        Log.warn(true, TAG, "HomeBaseDbHelper downgrade database from version ", oldVersion, " to ",
            newVersion);
        if (db == null) {
            Log.warn(true, TAG, "onDowngrade() database is null and return");
            return;
        }
        try {
            super.onDowngrade(db, oldVersion, newVersion);
        } catch (SQLiteException exception) {
            Log.error(true, TAG, "SQLiteException");
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Applies every step from oldVersion + 1 through newVersion in numeric order, not the
        // order the methods appear below.
        Log.info(true, TAG, "onUpgrade()");
        if (db == null) {
            Log.warn(true, TAG, "onUpgrade fail, db is null.");
            return;
        }
        // Each step is dispatched by reflection to the public upgradeDbToVersionN method
        for (int version = oldVersion + 1; version <= newVersion && version <= DB_VERSION; version++) {
            Log.info(true, TAG, "enter upgradeDbToVersion" + version);
            // The step name is built from the number, so each upgrade method must stay public,
            // keep its exact name, and take one SQLiteDatabase.
            CompatUtil.invoke(this, "upgradeDbToVersion" + version, db);
        }
    }

    /**
     * Sends one ALTER TABLE to DeviceConfigTable naming profilecontent and iftttcontent; a failure
     * is logged and the upgrade goes on with the next step.
     */
    public void upgradeDbToVersion1(SQLiteDatabase database) {
        if (database == null) {
            return;
        }
        StringBuilder sqlCommond = new StringBuilder().append("ALTER TABLE ")
            .append("DeviceConfigTable")
            .append(" ADD COLUMN ")
            .append("profilecontent")
            .append(" NTEXT,")
            .append("iftttcontent")
            .append(" NTEXT;");
        try {
            database.execSQL(sqlCommond.toString());
        } catch (SQLException exception) {
            Log.error(true, TAG, "upgradeDbToVersion1 exception");
        }
    }

    /**
     * Creates the signature table, then drops two tables no longer used. They share one try block,
     * so a failed create skips both drops.
     */
    public void upgradeDbToVersion10(SQLiteDatabase db) {
        if (db == null) {
            Log.warn(true, TAG, "db is null.");
            return;
        }
        try {
            db.execSQL(SignatureDbManager.CREATE_TABLE_SQL);
            db.execSQL("DROP TABLE IF EXISTS " + CLIENTAPPCONFIG_TABLE_NAME);
            db.execSQL("DROP TABLE IF EXISTS " + TRUSTAPPS_TABLE_NAME);
        } catch (SQLException exception) {
            Log.error(true, TAG, "upgradeDbToVersion10 create table exception");
        }
    }

    /**
     * Drops MainHelpNew before running the MainHelpStore create statement, all inside one try
     * block.
     */
    public void upgradeDbToVersion11(SQLiteDatabase db) {
        if (db == null) {
            Log.warn(true, TAG, "db is null.");
            return;
        }
        try {
            db.execSQL("DROP TABLE IF EXISTS MainHelpNew");
            db.execSQL(MainHelpStore.CREATE_TABLE_SQL);
        } catch (SQLException exception) {
            Log.error(true, TAG, "upgradeDbToVersion11 create table exception");
        }
    }

    /**
     * Makes no schema change; it only applies the security label again, and a null app context is
     * silently ignored.
     */
    public void upgradeDbToVersion12(SQLiteDatabase db) {
        if (db == null) {
            Log.warn(true, TAG, "db is null.");
            return;
        }
        isSetSecurityLabelSuccess();
    }

    /**
     * Adds the subsystem profile table for databases older than version 13.
     */
    public void upgradeDbToVersion13(SQLiteDatabase db) {
        if (db == null) {
            Log.warn(true, TAG, "db is null.");
            return;
        }
        try {
            db.execSQL(SubsystemProfileDbManager.CREATE_TABLE_SQL);
        } catch (SQLException exception) {
            Log.error(true, TAG, "upgradeDbToVersion13 create table exception");
        }
    }

    /**
     * Adds the hichainSalt column to DeviceLocalControl; an error is logged and the step ends.
     */
    public void upgradeDbToVersion14(SQLiteDatabase db) {
        if (db == null) {
            Log.warn(true, TAG, "db is null.");
            return;
        }
        StringBuilder sqlCommandHichainSalt = new StringBuilder().append("ALTER TABLE ")
            .append("DeviceLocalControl")
            .append(" ADD COLUMN ")
            .append("hichainSalt")
            .append(" NVARCHAR(64);");
        try {
            db.execSQL(sqlCommandHichainSalt.toString());
        } catch (SQLException se) {
            Log.error(true, TAG, "upgradeDbToVersion14 update localtable error");
        }
    }

    /**
     * Same as step 12: it only applies the security label again.
     */
    public void upgradeDbToVersion15(SQLiteDatabase db) {
        if (db == null) {
            Log.warn(true, TAG, "db is null.");
            return;
        }
        isSetSecurityLabelSuccess();
    }

    /**
     * Adds the device intent help table.
     */
    public void upgradeDbToVersion16(SQLiteDatabase db) {
        if (db == null) {
            Log.warn(true, TAG, "db is null.");
            return;
        }
        try {
            db.execSQL(DeviceIntentHelpMgr.CREATE_TABLE_SQL);
        } catch (SQLException exception) {
            Log.error(true, TAG, "upgradeDbToVersion16 create table exception");
        }
    }

    /**
     * Adds the health summary table, using the statement from the HealthSummaryManager singleton.
     */
    public void upgradeDbToVersion17(SQLiteDatabase db) {
        if (db == null) {
            Log.warn(true, TAG, "database is null.");
            return;
        }
        try {
            db.execSQL(HealthSummaryManager.getInstance().getCreateTableSql());
        } catch (SQLException exception) {
            Log.error(true, TAG, "upgradeDbToVersion17 create table exception");
        }
    }

    /**
     * Adds the sleep report table.
     */
    public void upgradeDbToVersion18(SQLiteDatabase db) {
        if (db == null) {
            Log.warn(true, TAG, "database is null");
            return;
        }
        try {
            db.execSQL(HealthSleepReportManager.getInstance().getCreateTableSql());
        } catch (SQLException exception) {
            Log.error(true, TAG, "upgradeDbToVersion18 create table exception");
        }
    }

    /**
     * Adds the health event table. Step 21 later drops healthServiceEvent and runs this same
     * statement again.
     */
    public void upgradeDbToVersion19(SQLiteDatabase db) {
        if (db == null) {
            Log.warn(true, TAG, "database is null");
            return;
        }
        try {
            db.execSQL(HealthEventDatabaseManager.CREATE_TABLE_SQL);
        } catch (SQLException exception) {
            Log.error(true, TAG, "upgradeDbToVersion19 create table exception");
        }
    }

    /**
     * Does nothing, so onUpgrade still finds a method named for version 2 and the step passes with
     * no change.
     */
    public void upgradeDbToVersion2(SQLiteDatabase database) {
    }

    /**
     * Adds the sleep detail and sleep fragment tables. They share one try block, so if the first
     * fails the second is not created.
     */
    public void upgradeDbToVersion20(SQLiteDatabase db) {
        if (db == null) {
            Log.warn(true, TAG, "database is null");
            return;
        }
        try {
            db.execSQL(HealthSleepDetailManager.getInstance().getCreateTableSql());
            db.execSQL(HealthSleepFragmentManager.getInstance().getCreateTableSql());
        } catch (SQLException exception) {
            Log.error(true, TAG, "upgradeDbToVersion20 create table exception");
        }
    }

    /**
     * Drops healthServiceEvent and then runs the HealthEventDatabaseManager create statement, in
     * that order inside one try block.
     */
    public void upgradeDbToVersion21(SQLiteDatabase db) {
        if (db == null) {
            Log.warn(true, TAG, "database is null");
            return;
        }
        try {
            db.execSQL("DROP TABLE IF EXISTS healthServiceEvent");
            db.execSQL(HealthEventDatabaseManager.CREATE_TABLE_SQL);
        } catch (SQLException exception) {
            Log.error(true, TAG, "upgradeDbToVersion21 create table exception");
        }
    }

    /**
     * Adds the whole-house execution log table; this is the last step, matching DB_VERSION 22.
     */
    public void upgradeDbToVersion22(SQLiteDatabase db) {
        if (db == null) {
            Log.warn(true, TAG, "database is null");
            return;
        }
        try {
            db.execSQL(WholeHouseExecuteLogDbManager.CREATE_TABLE_SQL);
        } catch (SQLException exception) {
            Log.error(true, TAG, "upgradeDbToVersion22 create table exception");
        }
    }

    /**
     * Uses two separate try blocks, so the localCustomInfo column is still added even if creating
     * the device table fails.
     */
    public void upgradeDbToVersion3(SQLiteDatabase database) {
        if (database == null) {
            Log.warn(true, TAG, "upgradeDbToVersion3, database is null.");
            return;
        }
        try {
            database.execSQL(DeviceManager.getInstance().getCreateTableSql());
        } catch (SQLException exception) {
            Log.error(true, TAG, "upgradeDbToVersion3 create device table exception");
        }
        StringBuilder sqlCommond = new StringBuilder().append("ALTER TABLE ")
            .append("DeviceLocalControl")
            .append(" ADD COLUMN ")
            .append("localCustomInfo")
            .append(" NTEXT;");
        try {
            database.execSQL(sqlCommond.toString());
        } catch (SQLException exception) {
            Log.info(true, TAG, "upgradeDbToVersion3 update localtable error");
        }
    }

    /**
     * Creates the service group table and adds chatMenuContent, each in its own try block.
     * setColumnChanged(true) runs even when either statement failed.
     */
    public void upgradeDbToVersion4(SQLiteDatabase db) {
        if (db == null) {
            Log.warn(true, TAG, "ServiceGroupManager database invalid");
            return;
        }
        try {
            db.execSQL(ServiceGroupManager.CREATE_TABLE_SQL);
        } catch (SQLException exception) {
            Log.error(true, TAG, "upgradeDbToVersion4 create table exception");
        }
        StringBuilder sqlCommond = new StringBuilder().append("ALTER TABLE ")
            .append("DeviceConfigTable")
            .append(" ADD COLUMN ")
            .append("chatMenuContent")
            .append(" NTEXT;");
        try {
            db.execSQL(sqlCommond.toString());
        } catch (SQLException exception) {
            Log.info(true, TAG, "upgradeDbToVersion4 update deviceconfigtable error");
        }
        DeviceConfigDbManager.setColumnChanged(true);
    }

    /**
     * Changes preferences only, not the database, and does not use db. Example: a missing key
     * reads as the default true and is then written as true, so it becomes stored; a stored false
     * is left unchanged.
     */
    public void upgradeDbToVersion5(SQLiteDatabase db) {
        Context context = SdkConfigHolder.getAppContext();
        if (context == null) {
            Log.error(true, TAG, "SharedPreferenceIfNeed context is null");
            return;
        }
        SharedPreferences preferences = context
            .getSharedPreferences(SIGN_INFO_PREFERENCE, Context.MODE_PRIVATE);
        if (preferences == null) {
            return;
        }
        boolean privacyState = preferences.getBoolean(HILINKSVC_PRIVACY_STATE_KEY, true);
        Log.info(true, TAG, "upgradeDbToVersion5 update privacyState: ", privacyState);
        if (privacyState) {
            SharedPreferences.Editor preferencesEditor = preferences.edit();
            preferencesEditor.putBoolean(HILINKSVC_PRIVACY_STATE_KEY, true);
            // commit writes synchronously, so the stored value is in place before the next upgrade
            // step runs.
            preferencesEditor.commit();
        }
    }

    /**
     * Adds the ability help table.
     */
    public void upgradeDbToVersion6(SQLiteDatabase db) {
        if (db == null) {
            Log.warn(true, TAG, "db is null.");
            return;
        }
        try {
            db.execSQL(AbilityHelpManager.getInstance().getCreateTableSql());
        } catch (SQLException exception) {
            Log.error(true, TAG, "upgradeDbToVersion6 create table exception");
        }
    }

    /**
     * Adds the ability profile table.
     */
    public void upgradeDbToVersion7(SQLiteDatabase db) {
        if (db == null) {
            Log.warn(true, TAG, "db is null.");
            return;
        }
        try {
            db.execSQL(AbilityProfileManager.getInstance().getCreateTableSql());
        } catch (SQLException exception) {
            Log.error(true, TAG, "upgradeDbToVersion7 create table exception");
        }
    }

    /**
     * Adds hichainKey and then hichainVersion to DeviceLocalControl in one try block, so if the
     * first ALTER fails the second is skipped.
     */
    public void upgradeDbToVersion8(SQLiteDatabase db) {
        if (db == null) {
            Log.warn(true, TAG, "db is null.");
            return;
        }
        StringBuilder sqlCommondKey = new StringBuilder().append("ALTER TABLE ")
            .append("DeviceLocalControl")
            .append(" ADD COLUMN ")
            .append("hichainKey")
            .append(" NVARCHAR(64);");
        StringBuilder sqlCommondVersion = new StringBuilder().append("ALTER TABLE ")
            .append("DeviceLocalControl")
            .append(" ADD COLUMN ")
            .append("hichainVersion")
            .append(" integer;");
        try {
            db.execSQL(sqlCommondKey.toString());
            db.execSQL(sqlCommondVersion.toString());
        } catch (SQLException se) {
            Log.info(true, TAG, "upgradeDbToVersion8 update localtable error");
        }
    }

    /**
     * Creates the four skill and intent tables in the same order createTables uses. A failure
     * stops the remaining ones and is logged.
     */
    public void upgradeDbToVersion9(SQLiteDatabase db) {
        if (db == null) {
            Log.warn(true, TAG, "db is null.");
            return;
        }
        try {
            db.execSQL(HomeSkillHelpDbManager.CREATE_TABLE_SQL);
            db.execSQL(SkillServiceHelpDbManager.CREATE_TABLE_SQL);
            db.execSQL(IntentActionDbManager.CREATE_TABLE_SQL);
            db.execSQL(HomeSkillDbManager.getInstance().getCreateTableSql());
        } catch (SQLException exception) {
            Log.error(true, TAG, "upgradeDbToVersion9 create table exception");
        }
    }
}
