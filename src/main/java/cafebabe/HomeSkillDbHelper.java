/*
 * Opens and migrates the SQLite database HomeSkill.db at schema version 2 through a single eagerly
 * built instance that takes its context from DeviceManager2. Creation runs the table SQL from
 * HomeSkillStorage, and upgrading from version 1 rebuilds that table while keeping its key and
 * value columns. Callers get the writable database through getDatabase, which yields null when the
 * storage is locked.
 */
package cafebabe;

import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.huawei.hwsqlite.SQLiteEceLockedIOException;
import com.huawei.smarthome.common.db.utils.HwSfpPolicyUtils;

/**
 * 数据库工具类<br>
 */
public class HomeSkillDbHelper extends SQLiteOpenHelper {
    public static final String TAG = "cs5";

    /**
     * 本类对象
     */
    public static final HomeSkillDbHelper INSTANCE = new HomeSkillDbHelper();

    /**
     * 获取本类对象
     *
     * @return 本类对象
     */
    public static HomeSkillDbHelper getInstance() {
        return INSTANCE;
    }

    public HomeSkillDbHelper() {
        // Version 2 is what makes the framework run onCreate for a new file or onUpgrade for an
        // older one.
        super(DeviceManager2.getInstance().getContext(), "HomeSkill.db", null, 2);
        // Calling getDatabase here opens the file, so onCreate or onUpgrade run inside this
        // constructor.
        HwSfpPolicyUtils.setProtectionLevelS2(DeviceManager2.getInstance().getContext(), getDatabase(),
            "HomeSkill.db");
        AppLogger.info(true, TAG, "new HomeSkillDateBaseHelper()");
    }

    public void release() {
    }

    /**
     * 获取数据库对象
     *
     * @return 数据库对象
     */
    public SQLiteDatabase getDatabase() {
        SQLiteDatabase database;
        try {
            // A SQLiteEceLockedIOException is logged and turned into a null return, so every
            // caller must check for null.
            database = getWritableDatabase();
        } catch (SQLiteEceLockedIOException e) {
            AppLogger.error(true, TAG, "SQLiteEceLockedIOException");
            database = null;
        }
        return database;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        AppLogger.info(true, TAG, "onCreate()");
        if (db == null) {
            return;
        }
        createTables(db);
    }

    /**
     * 数据库升级
     *
     * @param db 数据库
     * @param oldVersion 旧版本
     * @param newVersion 新版本
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        AppLogger.info(true, TAG, "onUpgrade()");
        if (db == null) {
            AppLogger.warn(true, TAG, "db is null and return");
            return;
        }
        // Only the step from 1 to 2 is handled; any other version pair leaves the schema
        // untouched.
        if (oldVersion == 1 && newVersion == 2) {
            AppLogger.info(true, TAG, "upgradeToVersionTwo()");
            upgradeToVersionTwo(db);
        }
    }

    public final void createTables(SQLiteDatabase database) {
        database.execSQL(HomeSkillStorage.CREATE_TABLE_SQL);
    }

    public final void upgradeToVersionTwo(SQLiteDatabase database) {
        if (database == null) {
            AppLogger.warn(true, TAG, "database is null and return");
            return;
        }
        try {
            // Renaming first keeps the old rows while CREATE_TABLE_SQL builds the new table under
            // the original name; the key and value columns are then copied across and the
            // temporary table is dropped. An SQLException at any step is logged and skips the
            // remaining steps.
            database.execSQL(new StringBuilder("ALTER TABLE ").append("HomeSkillInternalStorage").
                append(" RENAME TO TEMP_TABLE; ").toString());
            database.execSQL(HomeSkillStorage.CREATE_TABLE_SQL);
            database.execSQL(new StringBuilder("INSERT INTO ").append("HomeSkillInternalStorage").append("(")
                .append("key").append(", ").append("value").append(") SELECT ").append("key").
                append(" , ").append("value").append(" FROM ").
                append("TEMP_TABLE;").toString());
            database.execSQL(new StringBuilder().append("drop table ").append("TEMP_TABLE;").toString());
        } catch (SQLException e) {
            AppLogger.error(true, TAG, "upgradeToVersionTwo exception");
        }
    }
}
