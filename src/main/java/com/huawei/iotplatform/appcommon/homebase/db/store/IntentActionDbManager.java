/*
 * Stores help entries for intent actions, each a JSON object parsed into IntentActionHelpEntity
 * and looked up by intent name, in three places: a SQLite table, an in-memory map, and a version
 * number kept in shared preferences. get() reads the map first and falls back to a one-row query,
 * caching what it finds. set() swaps the map in at once, then on a dedicated handler thread
 * rewrites the table, records the update time and persists the version. checkUpdate() runs a
 * background task that first seeds data from a bundled asset when the stored version is older,
 * then downloads cloud data when the cloud version is newer. mVersion is shared by the manager and
 * the task as a lazily loaded copy of the stored version, with -1 meaning not yet loaded.
 */
package com.huawei.iotplatform.appcommon.homebase.db.store;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Handler;
import android.os.HandlerThread;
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
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.IntentActionHelpEntity;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class IntentActionDbManager {
    private static final String TAG = IntentActionDbManager.class.getSimpleName();

    private static final String COLUMN_ID = "_id";

    private static final String COLUMN_ACTION = "skillName";

    private static final String COLUMN_CONTENT = "content";

    private static final String DB_TABLE_NAME = "skillAction";

    private static final String[] DB_COLUMNS = new String[] {
        COLUMN_ID, COLUMN_ACTION, COLUMN_CONTENT
    };

    /**
     * The intent name column is not unique, so each name having only one row depends on how rows
     * are written.
     */
    public static final String CREATE_TABLE_SQL = new StringBuilder(10).append("create table ")
        .append(" IF NOT EXISTS ")
        .append(DB_TABLE_NAME)
        .append("(")
        .append(COLUMN_ID)
        .append(" integer primary key autoincrement,")
        .append(COLUMN_ACTION)
        .append(" NVARCHAR(40) not null,")
        .append(COLUMN_CONTENT)
        .append(" text")
        .append(")")
        .toString();

    private static final String INTENT_ACTION_HELP_FILE = "intentActionHelp.json";

    private static final String INTENT_ACTION_HELP = "homeskill/v1/intentActionHelp/202201";

    /**
     * Eight hours in milliseconds: 8 * 60 * 60 * 1000 = 28,800,000.
     */
    private static final long CONFIG_REFRESH_INTERVALS = 8 * 60 * 60 * 1000L;

    private static final String INTENT_ACTION_UPDATE_TIME = "IntentActionUpdateTime";

    private static final String SKILL_ACTION_VERSION = "skill_action_version";

    /**
     * Version given to data loaded from the bundled asset; loadLocalConfig skips the asset once
     * the local version is at least this value.
     */
    private static final int LOCAL_VERSION = 801;

    /**
     * Replaced as a whole by set() and clear(), and created lazily by get(); volatile so other
     * threads see the new map.
     */
    private volatile ConcurrentHashMap<String, IntentActionHelpEntity> mCache;

    private Handler mHandler;

    /**
     * -1 means not loaded yet; getLocalVersion fills it from preferences on first use, and set()
     * and setVersion overwrite it.
     */
    private int mVersion = -1;

    /**
     * Holder idiom: the instance is built on the first getInstance() call, and class
     * initialization makes it a single instance.
     */
    public static class SkillActionDbManagerHolder {
        private static final IntentActionDbManager INSTANCE = new IntentActionDbManager();

        private SkillActionDbManagerHolder() {

        }
    }

    /**
     * The looper thread runs the posted work of set() and clear() one task at a time, in the order
     * it was posted.
     */
    private IntentActionDbManager() {
        HandlerThread handlerThread = new HandlerThread("intentActionConfig");
        handlerThread.start();
        mHandler = new Handler(handlerThread.getLooper());
    }

    public static IntentActionDbManager getInstance() {
        return SkillActionDbManagerHolder.INSTANCE;
    }

    /**
     * Returns null when there is no app context or opening throws SQLiteException, so callers must
     * handle null.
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
        } catch (SQLiteException e) {
            Log.error(true, TAG, "getDatabase error");
        }
        return database;
    }

    /**
     * Only the content column is used; null comes back for a null or empty map, a missing column,
     * a non-String value, or whatever JsonUtil gives for bad JSON.
     */
    private IntentActionHelpEntity convertToTable(Map<String, Object> map) {
        if (map == null || map.isEmpty()) {
            return null;
        }
        if (!map.containsKey(COLUMN_CONTENT)) {
            return null;
        }
        Object object = map.get(COLUMN_CONTENT);
        if (object instanceof String) {
            return JsonUtil.parseObject((String) object, IntentActionHelpEntity.class);
        }
        return null;
    }

    /**
     * Reads the persisted string through CompatUtil.getInteger and leaves mVersion untouched;
     * getLocalVersion uses this to fill mVersion.
     */
    public int getVersion() {
        return CompatUtil.getInteger(
            SharedPreferencesUtil.getString(SKILL_ACTION_VERSION, ""));
    }

    /**
     * Writes both the persisted copy and the in-memory copy, so later getLocalVersion calls see
     * the new value without reading preferences.
     */
    public void setVersion(int version) {
        SharedPreferencesUtil.setString(SKILL_ACTION_VERSION, String.valueOf(version));
        mVersion = version;
    }

    /**
     * A cache hit skips the database. On a miss, only the first row matching the name is used.
     * Names that are not found are not cached, so repeated lookups of an unknown name query the
     * table each time.
     */
    public IntentActionHelpEntity get(String intentName) {
        if (mCache == null) {
            mCache = new ConcurrentHashMap<String, IntentActionHelpEntity>();
        }

        IntentActionHelpEntity entity = mCache.get(intentName);
        if (entity != null) {
            return entity;
        }

        String[] columns = {intentName};
        Map<String, Object> entityDb = CompatUtil.getFirstElement(
            DatabaseUtil.query(getDatabase(), DB_TABLE_NAME, DB_COLUMNS,
                COLUMN_ACTION + " = ? ", columns));
        entity = convertToTable(entityDb);
        if (entity != null) {
            mCache.put(intentName, entity);
        }
        return mCache.get(intentName);
    }

    /**
     * A null or empty list returns with nothing changed. Strings that fail to parse or have an
     * empty intent name are dropped, and for a duplicate name the later string wins in both maps.
     */
    public void set(final int version, final List<String> intentActionHelps) {
        if (intentActionHelps == null || intentActionHelps.isEmpty()) {
            return;
        }
        final ConcurrentHashMap<String, String> intentActionHelpsDb =
            new ConcurrentHashMap<String, String>(intentActionHelps.size());
        ConcurrentHashMap<String, IntentActionHelpEntity> entities =
            new ConcurrentHashMap<String, IntentActionHelpEntity>(intentActionHelps.size());
        for (String string : intentActionHelps) {
            IntentActionHelpEntity intentActionHelpEntity =
                JsonUtil.parseObject(string, IntentActionHelpEntity.class);
            if (intentActionHelpEntity != null
                && !TextUtils.isEmpty(intentActionHelpEntity.getIntentName())) {
                entities.put(intentActionHelpEntity.getIntentName(), intentActionHelpEntity);
                intentActionHelpsDb.put(intentActionHelpEntity.getIntentName(), string);
            }
        }
        // The version and the map change right away on the caller's thread, so get() and
        // getLocalVersion see the new data before the table write has run.
        mVersion = version;
        mCache = entities;

        // Persist the raw JSON of each entry on the handler thread
        mHandler.post(() -> {
            List<ContentValues> contentValues = new ArrayList<ContentValues>();
            for (Map.Entry<String, String> entry : intentActionHelpsDb.entrySet()) {
                if (entry == null) {
                    continue;
                }
                ContentValues values = new ContentValues();
                values.put(COLUMN_ACTION, entry.getKey());
                values.put(COLUMN_CONTENT, entry.getValue());
                contentValues.add(values);
            }
            SQLiteDatabase database = getDatabase();
            if (database == null) {
                Log.error(true, TAG, "set intent action to db fail: database is null");
                return;
            }
            // The update time and the persisted version are written only after this call, and only
            // if a database was obtained.
            DatabaseUtil.deleteAndInsert(database, DB_TABLE_NAME, contentValues, null, null);
            SharedPreferencesUtil.setLong(INTENT_ACTION_UPDATE_TIME, System.currentTimeMillis());
            setVersion(version);
            Log.info(true, TAG, "set intent action to db success:", version);
        });
    }

    /**
     * An unsupported country reports code -1 with false to the callback, and so do unsupported
     * local skills.
     */
    public void checkUpdate(BaseCallback<Boolean> callback) {
        // The region check runs before the local skill check. A null callback is allowed, and then
        // only the log records why the update was skipped.
        if (!CountryCodeUtil.isChinaRegion()) {
            if (callback != null) {
                callback.onResult(-1, "Country not support.", false);
            }
            Log.info(true, TAG, "Country not support intent action help.");
            return;
        }

        if (!SdkConfigHolder.isSupportLocalSkill()) {
            if (callback != null) {
                callback.onResult(-1, "Not support local skill.", false);
            }
            Log.info(true, TAG, "Not support local skill.");
            return;
        }

        Log.info(true, TAG, "Check update intent action.");
        // The work runs off the calling thread, and the result reaches the callback through
        // onPostExecute.
        UpdateIntentActionTask updateIntentActionTask = new UpdateIntentActionTask(callback);
        updateIntentActionTask.executeParallel();
    }

    /**
     * True when more than 28,800,000 ms have passed since the last table write by set(). For
     * example, a last write at 1,000,000 and a current time of 30,000,000 gives 29,000,000, which
     * returns true.
     */
    public boolean isOverTime() {
        long lastTime = SharedPreferencesUtil.getLong(INTENT_ACTION_UPDATE_TIME);
        Log.info(true, TAG, "lastTime: ", lastTime);
        long interval = CONFIG_REFRESH_INTERVALS;
        return System.currentTimeMillis() - lastTime > interval ? true : false;
    }

    /**
     * mVersion is reset at once and again on the handler thread. The second reset undoes a
     * setVersion from a set() that was posted earlier but ran just before this task.
     */
    public void clear() {
        mVersion = -1;
        mHandler.post(() -> {
            DatabaseUtil.delete(getDatabase(), DB_TABLE_NAME, null, null);
            SharedPreferencesUtil.removeString(SKILL_ACTION_VERSION);
            mVersion = -1;
            mCache = new ConcurrentHashMap<String, IntentActionHelpEntity>();
        });
    }

    /**
     * Seeds data from the bundled asset, then checks the cloud, and reports only the cloud result
     * to the callback.
     */
    public static class UpdateIntentActionTask extends BaseTask<Boolean> {
        private static final String TAG = UpdateIntentActionTask.class.getSimpleName();
        private BaseCallback<Boolean> mCallback;

        private UpdateIntentActionTask(BaseCallback<Boolean> callback) {
            mCallback = callback;
        }

        @Override
        public SyncResult<Boolean> doInBackground() {
            // The local step must run first. set() updates mVersion synchronously, so the cloud
            // comparison already sees LOCAL_VERSION even while the table write is still queued.
            loadLocalConfig();
            return loadCloudAbilityHelp();
        }

        @Override
        public void onPostExecute(SyncResult<Boolean> result) {
            // With no callback or a null result, nothing is reported.
            if (mCallback != null && result != null) {
                mCallback.onResult(result.getCode(), result.getMsg(), result.getData());
            }
        }

        /**
         * Every result carries data true. The code is -1 on failure, 0 when up to date, and the
         * download's own code after a fetch. For example, with local 801, cloud 805 triggers a
         * download and cloud 801 returns 0.
         */
        private SyncResult<Boolean> loadCloudAbilityHelp() {
            SyncResult<String> driverVersion = DeviceCloudApi.getDriverVersion(INTENT_ACTION_HELP);
            if (!driverVersion.isSuccess()) {
                Log.warn(true, TAG, "Get intent action help version failed:", driverVersion.getMsg());
                return new SyncResult<>(-1, "Get intent action help version fail", true);
            }
            // A missing or unreadable versionCode becomes -1 and is treated as a failure.
            int version = JsonUtil.getInt(driverVersion.getData(), "versionCode", -1);
            if (version == -1) {
                Log.info(true, TAG, "Get intent action help version fail");
                return new SyncResult<>(-1, "Get intent action help version fail.", true);
            }
            int localVersion = getLocalVersion();
            if (version <= localVersion) {
                Log.info(true, TAG, "No need to update intent action help, local:", localVersion, " cloud: ", version);
                return new SyncResult<>(0, "No need to update intent action help.", true);
            }
            SyncResult<String> intentActionHelp = DeviceCloudApi.getIntentActionHelp(INTENT_ACTION_HELP);
            if (!intentActionHelp.isSuccess()) {
                Log.warn(true, TAG, "Get intent action help failed:", intentActionHelp.getMsg());
                return new SyncResult<>(-1, "Get intent action help fail.", true);
            }

            saveToDatabase(version, intentActionHelp.getData());
            // Returns the download's code even when saveToDatabase stored nothing because the list
            // was empty.
            return new SyncResult<>(intentActionHelp.getCode(), intentActionHelp.getMsg(), true);
        }

        /**
         * The payload is a JSON array of strings, each holding one entry's JSON. An empty or
         * unparsable array stores nothing and leaves the version unchanged. The table write
         * finishes later on the handler thread.
         */
        private void saveToDatabase(int cloudVersion, String intentActionHelp) {
            long start = System.currentTimeMillis();
            List<String> intentActionHelpList = JsonUtil.parseArray(intentActionHelp, String.class);
            if (intentActionHelpList == null || intentActionHelpList.isEmpty()) {
                Log.warn(true, TAG, "Save intent action help to db, abilityHelpList is null.");
                return;
            }
            IntentActionDbManager.getInstance().set(cloudVersion, intentActionHelpList);
            Log.info(TAG, "ParseArray and set cost: ", (System.currentTimeMillis() - start));
        }

        // Seeds the database from the bundled asset when the stored version is older
        private SyncResult<Boolean> loadLocalConfig() {
            // On a fresh install mVersion is -1 and is loaded from preferences. If that value is
            // below 801, the asset is read and stored as version 801.
            int localVersion = getLocalVersion();
            Log.info(true, TAG, "Load local intent action help, local version: ", localVersion);
            if (localVersion >= LOCAL_VERSION) {
                return new SyncResult<>(0, "No need load local config.", true);
            }
            InputStream inputStream = null;
            try {
                inputStream = SdkConfigHolder.getAppContext().getAssets().open(INTENT_ACTION_HELP_FILE);
                // The buffer is sized by available(), filled by a single read, and decoded as
                // UTF-8.
                byte[] buffer = new byte[inputStream.available()];
                int length = inputStream.read(buffer);
                if (length != -1) {
                    String configData = new String(buffer, StandardCharsets.UTF_8);
                    saveToDatabase(LOCAL_VERSION, configData);
                }
            } catch (IOException e) {
                // A read failure is only logged; the returned result is the same either way.
                Log.error(true, TAG, "UpdateIntentAction Exception.");
            } finally {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        Log.error(true, TAG, "UpdateIntentAction InputStream close exception.");
                    }
                }
            }
            return new SyncResult<>(0, "", true);
        }

        /**
         * Reads and writes the singleton's private mVersion directly, and goes to preferences only
         * while it is -1.
         */
        private int getLocalVersion() {
            if (IntentActionDbManager.getInstance().mVersion == -1) {
                IntentActionDbManager.getInstance().mVersion =
                    IntentActionDbManager.getInstance().getVersion();
            }
            return IntentActionDbManager.getInstance().mVersion;
        }
    }
}
