/*
 * Keeps device intent help entries in three places: a SQLite table, an in-memory map keyed by
 * intent name, and a version number in shared preferences. A background task first seeds the table
 * from a bundled asset, then asks the cloud for a version code and downloads a new list only when
 * that code is higher than the local version. Both loads go through saveToDatabase into set, which
 * parses each JSON string, replaces the cache, rewrites the table rows and stores the version.
 * Lookups read the cache first and fall back to a query by action name, caching any hit. Updates
 * start only when the region check passes.
 */
package com.huawei.iotplatform.appcommon.homebase.db.store;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.text.TextUtils;

import cafebabe.CountryCodeUtil;
import cafebabe.DeviceCloudApi;
import cafebabe.SdkConfigHolder;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CompatUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.DatabaseUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.SharedPreferencesUtil;
import com.huawei.iotplatform.appcommon.homebase.db.HomeBaseDbHelper;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.DeviceIntentHelpEntity;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DeviceIntentHelpMgr {
    private static final String TAG = "DeviceIntentHelpMgr";

    /**
     * One path serves both the cloud version query and the help list download, so both always
     * refer to the same branch.
     */
    private static final String DEVICE_INTENT_HELP_BRANCH = "homeskill/v1/deviceIntentHelp/202209";

    private static final String DEVICE_ACTION_HELP_FILE = "deviceIntentHelp.json";

    private static final String DEVICE_INTENT_VERSION = "device_intent_version";

    /**
     * Version given to the bundled asset. A stored version below this, or an empty table, makes
     * the task load the asset, and any cloud version above it replaces that data.
     */
    private static final int LOCAL_VERSION = 1;

    private static final String TABLE_NAME = "deviceAction";

    private static final String COLUMN_ID = "_id";

    private static final String COLUMN_ACTION = "actionName";

    private static final String COLUMN_CONTENT = "content";

    private static final String[] COLUMNS = {COLUMN_ID, COLUMN_ACTION, COLUMN_CONTENT};

    /**
     * Each row keeps one intent name and its raw JSON text. Lookups match on actionName, and the
     * content column is parsed back into an entity on every read.
     */
    public static final String CREATE_TABLE_SQL = new StringBuilder(10)
            .append("create table ")
            .append(" IF NOT EXISTS ")
            .append(TABLE_NAME)
            .append("(")
            .append(COLUMN_ID)
            .append(" integer primary key autoincrement,")
            .append(COLUMN_ACTION)
            .append(" NVARCHAR(40) not null,")
            .append(COLUMN_CONTENT)
            .append(" text")
            .append(")").toString();

    /**
     * -1 means the version has not yet been read from preferences. getLocalVersion loads it on
     * first use, and set and setVersion overwrite it.
     */
    private int mVersion = -1;

    /**
     * Replaced as a whole by set rather than cleared, and created empty on the first get if set
     * has not run yet.
     */
    private volatile ConcurrentHashMap<String, DeviceIntentHelpEntity> mCaches;

    private DeviceIntentHelpMgr() {
    }

    public static DeviceIntentHelpMgr getInstance() {
        return DeviceIntentHelpMgrHolder.HOLDER;
    }

    /**
     * Outside the China region the callback receives code -1 with data false and no task starts.
     * Otherwise the result reaches the callback through the task's onPostExecute.
     */
    public void checkUpdate(BaseCallback<Boolean> callback) {
        if (!CountryCodeUtil.isChinaRegion()) {
            if (callback != null) {
                callback.onResult(-1, "country dont support", false);
            }
            Log.info(true, TAG, "country dont support device intent");
            return;
        }
        new UpdateDeviceIntentTask(callback).executeParallel();
    }

    /**
     * Returns null for an empty name, when no row matches, or when the stored content does not
     * parse. A hit from the database is cached, so later calls for the same name skip the query.
     */
    public DeviceIntentHelpEntity get(String intentName) {
        if (TextUtils.isEmpty(intentName)) {
            return null;
        }
        if (mCaches == null) {
            mCaches = new ConcurrentHashMap<>();
        }
        DeviceIntentHelpEntity entity = mCaches.get(intentName);
        if (entity != null) {
            return entity;
        }
        String[] selectionArgs = new String[1];
        selectionArgs[0] = intentName;
        List<Map<String, Object>> results =
                DatabaseUtil.query(getDatabase(), TABLE_NAME, COLUMNS, "actionName = ? ", selectionArgs);
        DeviceIntentHelpEntity record = convertToTable(CompatUtil.getFirstElement(results));
        if (record != null) {
            mCaches.put(intentName, record);
        }
        // Reading back from the map yields the record just stored, or null when the query found
        // nothing.
        return mCaches.get(intentName);
    }

    /**
     * Bypasses the cache and reads every row, dropping rows whose content is missing or does not
     * parse.
     */
    public List<DeviceIntentHelpEntity> getAllDeviceIntent() {
        List<DeviceIntentHelpEntity> intentHelpList = new ArrayList<>();
        List<Map<String, Object>> results = DatabaseUtil.query(getDatabase(), TABLE_NAME, COLUMNS, null, null);
        for (Map<String, Object> result : results) {
            if (result == null) {
                continue;
            }
            DeviceIntentHelpEntity entity = convertToTable(result);
            if (entity == null) {
                continue;
            }
            intentHelpList.add(entity);
        }
        return intentHelpList;
    }

    public int getVersion() {
        return CompatUtil.getInteger(SharedPreferencesUtil.getString(DEVICE_INTENT_VERSION, ""));
    }

    /**
     * A null or empty list leaves the cache, the table and the version unchanged. Entries that
     * fail to parse or lack an intent name are skipped, and a repeated name keeps the later entry
     * in both maps. For example, with strings A1 and A2 both named "a" plus B with no name, the
     * cache and the table get one entry for "a" holding A2.
     */
    public void set(int cloudVersion, List<String> deviceIntentList) {
        if (deviceIntentList == null || deviceIntentList.isEmpty()) {
            Log.warn(true, TAG, "deviceIntentList is empty");
            return;
        }
        ConcurrentHashMap<String, DeviceIntentHelpEntity> caches = new ConcurrentHashMap<>(deviceIntentList.size());
        ConcurrentHashMap<String, String> dbMap = new ConcurrentHashMap<>(deviceIntentList.size());
        for (String intentHelpStr : deviceIntentList) {
            DeviceIntentHelpEntity intentHelp = JsonUtil.parseObject(intentHelpStr, DeviceIntentHelpEntity.class);
            if (intentHelp == null || TextUtils.isEmpty(intentHelp.getIntentName())) {
                continue;
            }
            caches.put(intentHelp.getIntentName(), intentHelp);
            dbMap.put(intentHelp.getIntentName(), intentHelpStr);
        }
        // The in-memory cache and version switch before the table write. setVersion then stores
        // the same version in preferences once the rows are written.
        mVersion = cloudVersion;
        mCaches = caches;
        List<ContentValues> valuesList = new ArrayList<>();
        // Rows store the original JSON string rather than a re-serialized entity, so later reads
        // parse the same text that came from the source.
        for (Map.Entry<String, String> entry : dbMap.entrySet()) {
            if (entry == null) {
                continue;
            }
            ContentValues values = new ContentValues();
            values.put(COLUMN_ACTION, entry.getKey());
            values.put(COLUMN_CONTENT, entry.getValue());
            valuesList.add(values);
        }
        DatabaseUtil.deleteAndInsert(getDatabase(), TABLE_NAME, valuesList, null, null);
        setVersion(cloudVersion);
        Log.info(true, TAG, "set device intent to db success: ", cloudVersion, ", cache size: ",
                mCaches.size(), ", db size: ", valuesList.size());
    }

    /**
     * Stored as a string in preferences and mirrored in mVersion, so getLocalVersion need not read
     * preferences again.
     */
    public void setVersion(int version) {
        SharedPreferencesUtil.setString(DEVICE_INTENT_VERSION, String.valueOf(version));
        this.mVersion = version;
    }

    /**
     * Needs a String under the content column. Any other shape, including an empty map, gives
     * null.
     */
    private DeviceIntentHelpEntity convertToTable(Map<String, Object> item) {
        if (item == null || item.isEmpty()) {
            return null;
        }
        if (!item.containsKey(COLUMN_CONTENT)) {
            return null;
        }
        Object imageObj = item.get(COLUMN_CONTENT);
        if (imageObj instanceof String) {
            String json = (String) imageObj;
            return JsonUtil.parseObject(json, DeviceIntentHelpEntity.class);
        }
        return null;
    }

    /**
     * Returns null when there is no application context or opening the database throws
     * SQLiteException. Callers pass that null straight to DatabaseUtil.
     */
    private SQLiteDatabase getDatabase() {
        Context context = SdkConfigHolder.getAppContext();
        if (context == null) {
            Log.error(true, TAG, "BaseUtil.getAppContext() == null");
            return null;
        }
        SQLiteDatabase database = null;
        try {
            database = HomeBaseDbHelper.getInstance(SdkConfigHolder.getAppContext()).getDatabase();
        } catch (SQLiteException exception) {
            Log.error(true, TAG, "get data base error");
        }
        return database;
    }

    /**
     * Lets loadLocalConfig tell whether the table already holds rows even when a version is
     * stored.
     */
    private int getDatabaseCount() {
        SQLiteDatabase database = getDatabase();
        String countSql = "select count(*) from " + TABLE_NAME;
        int count = DatabaseUtil.countQuery(database, countSql, null);
        Log.info(true, TAG, "getDatabaseCount ", count);
        return count;
    }

    /**
     * The holder idiom: the JVM creates the single instance on first access to this class, under
     * class initialization locking.
     */
    public static class DeviceIntentHelpMgrHolder {
        private static final DeviceIntentHelpMgr HOLDER = new DeviceIntentHelpMgr();

        private DeviceIntentHelpMgrHolder() {
        }
    }

    public static class UpdateDeviceIntentTask extends BaseTask<Boolean> {
        private static final String TAG = "UpdateDeviceIntentTask";

        private BaseCallback<Boolean> mCallback;

        private UpdateDeviceIntentTask(BaseCallback<Boolean> callback) {
            mCallback = callback;
        }

        /**
         * Reads preferences only while the shared mVersion is still -1. After that it returns the
         * in-memory value, which set may already have raised.
         */
        private int getLocalVersion() {
            if (DeviceIntentHelpMgr.getInstance().mVersion == -1) {
                DeviceIntentHelpMgr.getInstance().mVersion = DeviceIntentHelpMgr.getInstance().getVersion();
            }
            return DeviceIntentHelpMgr.getInstance().mVersion;
        }

        /**
         * Code -1 means the version or the download failed, and 0 means the cloud is not newer.
         * The data flag is true in every branch. For example, local 3 and cloud 3 returns 0
         * without downloading, while cloud 4 downloads and saves under version 4.
         */
        private SyncResult<Boolean> loadCloudAbilityHelp() {
            SyncResult<String> res = DeviceCloudApi.getFirmwareVersion(DEVICE_INTENT_HELP_BRANCH);
            if (!res.isSuccess()) {
                Log.warn(true, TAG, "get device intent help ver failed:", res.getMsg());
                return new SyncResult<>(-1, "Get ability help ver fail", true);
            }
            int cloudVersion = JsonUtil.getInt(res.getData(), "versionCode", -1);
            if (cloudVersion == -1) {
                Log.info(true, TAG, "get device service help ver fail");
                return new SyncResult<>(-1, "Get ability help ver fail.", true);
            }
            int localVersion = getLocalVersion();
            if (cloudVersion <= localVersion) {
                Log.info(true, TAG, "no need to update device svc help, local:", localVersion,
                        " cloud: ", cloudVersion);
                return new SyncResult<>(0, "No need update ability help.", true);
            }
            String path = DEVICE_INTENT_HELP_BRANCH;
            SyncResult<String> helpResult = DeviceCloudApi.getDeviceServiceHelp(path);
            if (!helpResult.isSuccess()) {
                Log.warn(true, TAG, "get device svc help failed:", helpResult.getMsg());
                return new SyncResult<>(-1, "get device svc help fail", true);
            }
            // If the body is not a non-empty JSON array, saveToDatabase returns without saving.
            // The download's code and message are still reported.
            saveToDatabase(cloudVersion, helpResult.getData());
            return new SyncResult<>(helpResult.getCode(), helpResult.getMsg(), true);
        }

        /**
         * For example, a stored version of -1 or 0 loads the asset, as does version 1 with an
         * empty table. Only version 1 or higher with at least one row skips it.
         */
        private SyncResult<Boolean> loadLocalConfig() {
            int localVersion = getLocalVersion();
            Log.info(true, TAG, "Load local intent action help, local ver", localVersion);
            if (localVersion >= LOCAL_VERSION
                    && DeviceIntentHelpMgr.getInstance().getDatabaseCount() > 0) {
                return new SyncResult<>(0, "No need load local config.", true);
            }
            InputStream inputStream = null;
            try {
                inputStream = SdkConfigHolder.getAppContext().getAssets().open(DEVICE_ACTION_HELP_FILE);
                int length = inputStream.available();
                byte[] buffer = new byte[length];
                if (inputStream.read(buffer) == -1) {
                    return new SyncResult<>(0, "", true);
                }
                String content = new String(buffer, StandardCharsets.UTF_8);
                // Saved under LOCAL_VERSION, so the cloud check that follows replaces this data
                // whenever its version code exceeds 1.
                saveToDatabase(LOCAL_VERSION, content);
            } catch (IOException exception) {
                Log.error(true, TAG, "UpdateDeviceIntentTask exception");
            } finally {
                try {
                    if (inputStream != null) {
                        inputStream.close();
                    }
                } catch (IOException exception) {
                    Log.error(true, TAG, "UpdateDeviceIntentTask inputStream close exception");
                }
            }
            // Reports code 0 whether or not loading worked, and doInBackground discards this
            // result anyway.
            return new SyncResult<>(0, "", true);
        }

        /**
         * Expects content to be a JSON array of strings, each string being one entity's JSON
         * object.
         */
        private void saveToDatabase(int cloudVersion, String content) {
            long startTime = System.currentTimeMillis();
            List<String> abilityHelpList = JsonUtil.parseArray(content, String.class);
            if (abilityHelpList == null || abilityHelpList.isEmpty()) {
                Log.warn(true, TAG, "save intent action help to db, abilityHelpList is null");
                return;
            }
            DeviceIntentHelpMgr.getInstance().set(cloudVersion, abilityHelpList);
            long timeCost = System.currentTimeMillis() - startTime;
            Log.info(true, TAG, "save intent action help to db cost: ", timeCost);
        }

        /**
         * The asset loads first, so the table holds data even when the cloud call fails. The cloud
         * version is then compared against whatever version that step stored.
         */
        @Override
        public SyncResult<Boolean> doInBackground() {
            loadLocalConfig();
            return loadCloudAbilityHelp();
        }

        @Override
        public void onPostExecute(SyncResult<Boolean> result) {
            if (mCallback != null && result != null) {
                mCallback.onResult(result.getCode(), result.getMsg(), result.getData());
            }
        }
    }
}
