/*
 * Keeps a versioned list of device service help entries, each a JSON string keyed by its type, in
 * a SQLite table, in a preference-stored version number and in an in-memory map. checkUpdate
 * starts a background task that first seeds the table from a bundled asset when the stored version
 * is below the bundled one. It then asks the cloud for the branch's versionCode and downloads the
 * list only when that code is higher than the local one. set parses a list, publishes a new map
 * under the instance lock at once, and posts the table rewrite, timestamp and version write to a
 * single handler thread. Readers use get(action), which falls back to a one-row query, or get(),
 * which loads the whole table once.
 */
package com.huawei.iotplatform.appcommon.homebase.db.store;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import cafebabe.SdkConfigHolder;
import cafebabe.CountryCodeUtil;
import cafebabe.DeviceCloudApi;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CompatUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.DatabaseUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.SharedPreferencesUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.StringUtil;
import com.huawei.iotplatform.appcommon.homebase.db.HomeBaseDbHelper;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.HomeSkillHelpEntity;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class HomeSkillHelpDbManager {
    /**
     * Eight hours in milliseconds: 8 * 60 * 60 * 1000 = 28,800,000, compared by isOverTime with
     * the time stored after each table write that reaches the database.
     */
    private static final long CONFIG_REFRESH_INTERVALS = 8 * 60 * 60 * 1000L;

    private static final String TAG = HomeSkillHelpDbManager.class.getSimpleName();

    private static final String DEVICE_SERVICE_HELP_UPDATE_TIME = "DeviceServiceHelpUpdateTime";

    private static final String HOME_SKILL_VERSION = "home_skill_version";

    /**
     * Version given to the bundled asset; a local version of 1 or higher, whether it came from the
     * asset or the cloud, makes loadLocalConfig skip the asset.
     */
    private static final int LOCAL_VERSION = 1;

    private static final String DEVICE_SERVICE_HELP = "deviceServiceHelp.json";

    /**
     * 能力接口配置升级分支
     */
    private static final String DEVICE_SERVICE_HELP_BRANCH = "homeskill/v1/deviceServiceHelp/202109";

    private static final String TABLE_NAME = "homeSkillHelp";

    private static final String COLUMN_ID = "_id";

    private static final String COLUMN_ACTION = "skillType";

    private static final String COLUMN_CONTENT = "content";

    private static final String[] COLUMNS = new String[] {COLUMN_ID, COLUMN_ACTION, COLUMN_CONTENT};

    /**
     * Runs loadLocalConfig and then loadCloudAbilityHelp in the background and reports the cloud
     * step's code, message and data to the callback.
     */
    public static class UpdateDeviceServiceHelpTask extends BaseTask<Boolean> {

        private static final String TAG = UpdateDeviceServiceHelpTask.class.getSimpleName();

        private BaseCallback<Boolean> mCallback;

        private UpdateDeviceServiceHelpTask(BaseCallback<Boolean> callback) {
            mCallback = callback;
        }

        @Override
        public void onPostExecute(SyncResult<Boolean> result) {
            // The callback may be null, because checkUpdate passes it through unchecked.
            if (null != mCallback && null != result) {
                mCallback.onResult(result.getCode(), result.getMsg(), result.getData());
            }
        }

        @Override
        public SyncResult<Boolean> doInBackground() {
            // The local result is dropped; it runs first because set updates mVersion right away,
            // so after seeding from the asset the cloud comparison already sees version 1.
            loadLocalConfig();
            return loadCloudAbilityHelp();
        }

        private SyncResult<Boolean> loadLocalConfig() {
            int localVersion = getLocalVersion();
            Log.info(true,
                    TAG,
                    "load local device service help, local version",
                    localVersion);
            // Example: a stored version of 0 reads the asset and saves it as version 1; a stored
            // version of 1 or more returns at once.
            if (localVersion < LOCAL_VERSION) {
                InputStream inputStream = null;
                try {
                    inputStream = SdkConfigHolder.getAppContext()
                            .getAssets()
                            .open(DEVICE_SERVICE_HELP);
                    // The asset is read into a buffer sized by available() with one read call; a
                    // -1 return means nothing was read, and the save is skipped.
                    byte[] buffer = new byte[inputStream.available()];
                    int readData = inputStream.read(buffer);
                    if (readData != -1) {
                        String json = new String(buffer, StandardCharsets.UTF_8);
                        saveToDatabase(LOCAL_VERSION, json);
                    }
                } catch (IOException exception) {
                    Log.error(true, TAG, "UpdateDeviceService exception");
                } finally {
                    // Runs after both a normal read and an IOException; a failed close is only
                    // logged.
                    try {
                        if (null != inputStream) {
                            inputStream.close();
                        }
                    } catch (IOException exception) {
                        Log.error(true, TAG, "UpdateDeviceService inputStream close exception");
                    }
                }
            } else {
                return new SyncResult<>(0, "no need load local config", true);
            }
            // Reached after the asset branch whether or not the read worked, since an IOException
            // there is only logged.
            return new SyncResult<>(0, "", true);
        }

        /**
         * Each path here returns data true, so callers tell failure apart by the code, -1 for a
         * failed version or download request.
         */
        private SyncResult<Boolean> loadCloudAbilityHelp() {
            SyncResult<String> getResp = DeviceCloudApi.getFirmwareVersion(
                    DEVICE_SERVICE_HELP_BRANCH);
            if (!getResp.isSuccess()) {
                Log.warn(true,
                        TAG,
                        "get device service help version failed:",
                        getResp.getMsg());
                return new SyncResult<>(-1,
                        "Get ability help version fail",
                        true);
            }

            String getRespData = getResp.getData();
            // -1 is the default for a missing or unreadable versionCode and is handled as a failed
            // check.
            int cloudVerCode =
                    JsonUtil.getInt(getRespData, "versionCode", -1);
            if (cloudVerCode == -1) {
                Log.info(true,
                        TAG,
                        "get device service help version fail");
                return new SyncResult<>(-1, "Get ability help version fail.", true);
            }

            int localVersion = getLocalVersion();
            // Example: cloud 3 with local 3 returns without downloading; cloud 4 with local 3
            // downloads the list and saves it as version 4.
            if (cloudVerCode <= localVersion) {
                Log.info(true,
                        TAG,
                        "no need to update device service help, local:",
                        localVersion, " cloud: ", cloudVerCode);
                return new SyncResult<>(0, "No need to update ability help.", true);
            }

            SyncResult<String> downloadResp = DeviceCloudApi.getDeviceServiceHelp(
                    DEVICE_SERVICE_HELP_BRANCH);
            if (!downloadResp.isSuccess()) {
                Log.warn(true,
                        TAG,
                        "get device service help failed:",
                        downloadResp.getMsg());
                return new SyncResult<>(-1, "get device service help fail", true);
            }

            String abilityHelpStr = downloadResp.getData();
            saveToDatabase(cloudVerCode, abilityHelpStr);
            // The download's own code and message are passed on, even when the list turned out
            // empty and saveToDatabase stored nothing.
            return new SyncResult<>(downloadResp.getCode(), downloadResp.getMsg(), true);
        }

        /**
         * Reads the preference only while mVersion is -1; set and setVersion keep it current
         * afterwards, and clear sets it back to -1 so the next call reads it again.
         */
        private int getLocalVersion() {
            if (HomeSkillHelpDbManager.getInstance().mVersion == -1) {
                HomeSkillHelpDbManager.getInstance().mVersion =
                        HomeSkillHelpDbManager.getInstance().getVersion();
            }
            return HomeSkillHelpDbManager.getInstance().mVersion;
        }

        private void saveToDatabase(int version, String value) {
            long startTime = System.currentTimeMillis();
            // The value must be a JSON array of strings, each itself a JSON object that set
            // parses; an empty or unparsable array leaves the version, cache and table unchanged.
            List<String> abilityHelpList = JsonUtil.parseArray(value, String.class);
            if (null == abilityHelpList || abilityHelpList.isEmpty()) {
                Log.warn(true,
                        TAG,
                        "Save ability help to database, ability help list is null.");
                return;
            }
            HomeSkillHelpDbManager.getInstance().set(version, abilityHelpList);
            Log.info(TAG, "Parse array and set cost: ",
                    System.currentTimeMillis() - startTime);
        }
    }

    /**
     * Builds "create table  IF NOT EXISTS homeSkillHelp(_id integer primary key
     * autoincrement,skillType NVARCHAR(40) not null,content text)"; the 10 is only the builder's
     * starting capacity.
     */
    public static final String CREATE_TABLE_SQL = new StringBuilder(10)
            .append("create table ")
            .append(" IF NOT EXISTS ")
            .append(TABLE_NAME)
            .append("(")
            .append(COLUMN_ID)
            .append(" integer primary key autoincrement,")
            .append(COLUMN_ACTION)
            .append(" NVARCHAR(").append("40").append(") not null,")
            .append(COLUMN_CONTENT)
            .append(" text")
            .append(")")
            .toString();

    /**
     * Replaced as a whole by set, loadAllToCache and clear while holding this instance's lock;
     * readers read it without the lock, so the reference is volatile.
     */
    private volatile ConcurrentHashMap<String, HomeSkillHelpEntity> mCache;

    /**
     * True only while mCache was built from a full list, by set or loadAllToCache; entries that
     * get(action) adds one at a time leave it unchanged.
     */
    private volatile boolean mIsAllLoaded;

    /**
     * Backed by one thread, so the clear and set jobs posted here run one at a time in the order
     * they were posted.
     */
    private Handler mHandler;

    private int mVersion = -1;

    private HomeSkillHelpDbManager() {
        HandlerThread handlerThread = new HandlerThread("deviceServiceConfig");
        handlerThread.start();
        mHandler = new Handler(handlerThread.getLooper());
    }

    /**
     * The instance is built on the first getInstance call, when the JVM initializes this holder
     * class.
     */
    public static class HomeSkillManagerHolder {
        private static final HomeSkillHelpDbManager INSTANCE = new HomeSkillHelpDbManager();

        private HomeSkillManagerHolder() {
        }
    }

    /**
     * 获取 HomeSkillHelpDbManager 实例
     *
     * @return 单例对象
     */
    public static HomeSkillHelpDbManager getInstance() {
        return HomeSkillManagerHolder.INSTANCE;
    }

    /**
     * 检查更新升级
     *
     * @param callback 检查结果回调
     */
    public void checkUpdate(final BaseCallback<Boolean> callback) {
        // Outside the China region the callback is told the check is unsupported. When local
        // skills are unsupported, the callback is told so as well.
        if (!CountryCodeUtil.isChinaRegion()) {
            if (null != callback) {
                callback.onResult(-1, "country dont support", false);
            }
            Log.info(true, TAG, "country dont support device service help");
            return;
        }
        if (!SdkConfigHolder.isSupportLocalSkill()) {
            if (null != callback) {
                callback.onResult(-1, "not support local skill", false);
            }
            Log.info(true, TAG, "not support local skill");
            return;
        }
        Log.info(true, TAG, "checkUpdate SkillHelp");
        new UpdateDeviceServiceHelpTask(callback).executeParallel();
    }

    /**
     * Returns null when there is no app context or opening the database throws SQLiteException;
     * set checks for null, while get and loadAllToCache pass the result straight to
     * DatabaseUtil.query.
     */
    private SQLiteDatabase getDatabase() {
        SQLiteDatabase database = null;
        Context appContext = SdkConfigHolder.getAppContext();
        if (appContext == null) {
            Log.error(true, TAG, "BaseUtil getAppContext() == null.");
            return null;
        }
        try {
            HomeBaseDbHelper instance = HomeBaseDbHelper.getInstance(SdkConfigHolder.getAppContext());
            database = instance.getDatabase();
        } catch (SQLiteException exception) {
            Log.error(true, TAG, "get database error");
        }
        return database;
    }

    /**
     * 是否超时
     *
     * @return true:超时 false: 未超时
     */
    public boolean isOverTime() {
        Long lastTime = SharedPreferencesUtil.getLong(DEVICE_SERVICE_HELP_UPDATE_TIME);
        Log.info(true, TAG, "lastTime: ", lastTime);
        // Example: a timestamp written nine hours ago gives 32,400,000 ms, more than 28,800,000,
        // so true.
        return System.currentTimeMillis() - lastTime > CONFIG_REFRESH_INTERVALS;
    }

    /**
     * 根据动作查询设备能力有关信息
     *
     * @param action 设备能力动作
     * @return 能力, 参数信息
     */
    public HomeSkillHelpEntity get(String action) {
        // The lazy creation runs under the same lock that guards publishing a new map.
        synchronized (this) {
            if (mCache == null) {
                mCache = new ConcurrentHashMap<>();
            }
        }
        // Only hits are cached, so an action with no row queries the database on every call.
        HomeSkillHelpEntity entity = mCache.get(action);
        if (entity != null) {
            return entity;
        }
        String[] selectionArgs = new String[]{action};
        List<Map<String, Object>> query = DatabaseUtil.query(getDatabase(),
                TABLE_NAME,
                COLUMNS,
                COLUMN_ACTION + " = ? ",
                selectionArgs);
        // Only the first matching row is used, and its content column is parsed as a JSON entity;
        // the cache key here is the action argument, not the entity's type.
        entity = convertToTable(CompatUtil.getFirstElement(query));
        if (entity != null) {
            mCache.put(action, entity);
        }
        return mCache.get(action);
    }

    /**
     * 获取全部
     *
     * @return list
     */
    public List<HomeSkillHelpEntity> get() {
        synchronized (this) {
            if (mCache == null) {
                mCache = new ConcurrentHashMap<>();
            }
        }
        // The cache is returned as it is only once it holds all rows, not just entries filled one
        // at a time by get(action).
        if (mIsAllLoaded) {
            return new ArrayList<>(mCache.values());
        }
        // When the table is empty, loadAllToCache returns false and mIsAllLoaded stays false, so
        // the list holds only entries cached by get(action) and the next call tries again.
        loadAllToCache();
        return new ArrayList<>(mCache.values());
    }

    /**
     * get current version code
     *
     * @return version
     */
    public int getVersion() {
        String versionStr = SharedPreferencesUtil.getString(HOME_SKILL_VERSION, "");
        // The version is kept as a string under its key because setVersion writes it with
        // String.valueOf.
        return CompatUtil.getInteger(versionStr);
    }

    /**
     * delete current version data
     */
    public void clear() {
        // The in-memory version is reset at once, while the row deletion and preference removal
        // run later on the handler thread, where mCache is emptied after the deletion.
        mVersion = -1;
        mHandler.post(() -> {
            DatabaseUtil.delete(getDatabase(), TABLE_NAME, null, null);
            SharedPreferencesUtil.removeString(HOME_SKILL_VERSION);
            mVersion = -1;
            synchronized (this) {
                mCache = new ConcurrentHashMap<>();
                mIsAllLoaded = false;
            }
        });
    }

    /**
     * Turns one query row into an entity by parsing its content column; returns null for an empty
     * row or missing or non-string content.
     */
    private HomeSkillHelpEntity convertToTable(Map<String, Object> map) {
        if (map == null || map.isEmpty()) {
            return null;
        }
        if (!map.containsKey(COLUMN_CONTENT)) {
            return null;
        }
        Object o = map.get(COLUMN_CONTENT);
        if (o instanceof String) {
            return JsonUtil.parseObject((String) o, HomeSkillHelpEntity.class);
        }
        return null;
    }

    private boolean loadAllToCache() {
        Log.info(true, TAG, "loadAllToCache start");
        List<Map<String, Object>> query =
                DatabaseUtil.query(getDatabase(), TABLE_NAME, COLUMNS, null, null);
        if (StringUtil.isEmptyList(query)) {
            Log.info(true, TAG, "loadAllToCache fail");
            return false;
        }
        // Builds a separate map and swaps it in under the lock, so readers never see a half-filled
        // map; rows with no type are skipped, and for a repeated type the last row wins.
        ConcurrentHashMap<String, HomeSkillHelpEntity> cache = new ConcurrentHashMap<>(query.size());
        for (Map<String, Object> mapEntity : query) {
            HomeSkillHelpEntity entity = convertToTable(mapEntity);
            if (entity == null || TextUtils.isEmpty(entity.getType())) {
                continue;
            }
            cache.put(entity.getType(), entity);
        }
        synchronized (this) {
            mCache = cache;
            mIsAllLoaded = true;
        }
        return true;
    }

    /**
     * 设置设备能力
     *
     * @param version         版本号
     * @param abilityHelpList 能力列表
     */
    public void set(final int version, final List<String> abilityHelpList) {
        if (null == abilityHelpList || abilityHelpList.isEmpty()) {
            return;
        }
        // Two maps keyed by type: entityMap goes to readers now, and the raw strings in cache go
        // to the table rewrite on the handler thread; for a repeated type the later string wins in
        // both.
        final ConcurrentHashMap<String, String> cache = new ConcurrentHashMap<>(abilityHelpList.size());
        ConcurrentHashMap<String, HomeSkillHelpEntity> entityMap =
                new ConcurrentHashMap<>(abilityHelpList.size());
        for (String data : abilityHelpList) {
            HomeSkillHelpEntity entity = JsonUtil.parseObject(data, HomeSkillHelpEntity.class);
            if (entity == null || TextUtils.isEmpty(entity.getType())) {
                continue;
            }
            entityMap.put(entity.getType(), entity);
            cache.put(entity.getType(), data);
        }
        // Set before the write is posted so getLocalVersion sees the new version at once; the
        // preference is only written later, by setVersion on the handler thread.
        mVersion = version;
        synchronized (this) {
            mCache = entityMap;
            mIsAllLoaded = true;
        }
        mHandler.post(() -> {
            List<ContentValues> contentValuesList = new ArrayList<>();
            for (Map.Entry<String, String> entry : cache.entrySet()) {
                if (entry == null) {
                    continue;
                }
                ContentValues contentValues = new ContentValues();
                contentValues.put(COLUMN_ACTION, entry.getKey());
                contentValues.put(COLUMN_CONTENT, entry.getValue());
                contentValuesList.add(contentValues);
            }
            SQLiteDatabase database = getDatabase();
            if (database == null) {
                Log.error(true, TAG, "Set device service help fail: database is null");
                return;
            }
            // Deletes every row and inserts the new ones; the timestamp and version are written
            // only after this, so when the database is null neither is stored and the saved
            // version stays at its old value.
            DatabaseUtil.deleteAndInsert(database, TABLE_NAME, contentValuesList, null, null);
            SharedPreferencesUtil.setLong(DEVICE_SERVICE_HELP_UPDATE_TIME, System.currentTimeMillis());
            setVersion(version);
            Log.info(true,
                    TAG,
                    "Set device service help success: ",
                    version);
        });
    }

    /**
     * set version
     *
     * @param version version
     */
    public void setVersion(int version) {
        // Writes the preference and mVersion together, so the in-memory version and the stored one
        // agree after this call.
        SharedPreferencesUtil.setString(HOME_SKILL_VERSION, String.valueOf(version));
        mVersion = version;
    }
}
