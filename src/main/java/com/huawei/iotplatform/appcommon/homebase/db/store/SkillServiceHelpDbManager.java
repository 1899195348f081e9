/*
 * Keeps a table of skill service definitions, one JSON row per service type, in step with the
 * cloud copy. checkUpdate works only in the China region and starts UpdateTask, which compares the
 * cloud version with the one in shared preferences. It downloads the list only when the cloud
 * version is higher. save turns the list into rows on the calling thread and posts the write to a
 * dedicated handler thread. That thread replaces the table and then records the new version, so
 * writes run one at a time in posting order.
 */
package com.huawei.iotplatform.appcommon.homebase.db.store;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import cafebabe.SdkConfigHolder;
import cafebabe.CountryCodeUtil;
import cafebabe.DeviceCloudApi;

import com.alibaba.fastjson.JSON;
import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CompatUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.DatabaseUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.SharedPreferencesUtil;
import com.huawei.iotplatform.appcommon.homebase.db.HomeBaseDbHelper;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.SkillServiceEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 技能服务帮助：one row per service type, holding the JSON of its SkillServiceEntity.
 */
public class SkillServiceHelpDbManager {
    private static final String TAG = SkillServiceHelpDbManager.class.getSimpleName();

    private static final String SKILL_SERVICE_HELP_VERSION = "skill_service_help_version";

    /**
     * 技能服务配置升级分支
     */
    private static final String SKILL_SERVICE_HELP_BRANCH = "homeskill/v1/skillServiceHelp";

    private static final String TABLE_NAME = "skillServiceHelp";

    private static final String COLUMN_ID = "_id";

    private static final String COLUMN_SERVICE_TYPE = "serviceType";

    private static final String COLUMN_CONTENT = "content";

    /**
     * Schema: autoincrement id, a required service type of up to 40 characters, and the entity's
     * JSON in content.
     */
    public static final String CREATE_TABLE_SQL = "create table  IF NOT EXISTS " + TABLE_NAME + "(" + COLUMN_ID
            + " integer primary key autoincrement," + COLUMN_SERVICE_TYPE + " NVARCHAR(40) not null,"
            + COLUMN_CONTENT + " text)";

    /**
     * Bound to a thread started in the constructor; every database write of this class is posted
     * here.
     */
    private final Handler mHandler;

    private SkillServiceHelpDbManager() {
        HandlerThread handlerThread = new HandlerThread("skillServiceHelp");
        handlerThread.start();
        mHandler = new Handler(handlerThread.getLooper());
    }

    public static SkillServiceHelpDbManager getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Downloads the skill service help when the cloud holds a newer version than the stored one.
     */
    public void checkUpdate(final BaseCallback<Boolean> callback) {
        // Outside the China region the callback gets -1 and false at once, and no task starts.
        if (!CountryCodeUtil.isChinaRegion()) {
            if (callback != null) {
                callback.onResult(-1, "country dont support", false);
            }
            return;
        }
        new UpdateTask(callback).executeParallel();
    }

    /**
     * Read from preferences on every call, with no cached copy.
     */
    private int getVersion() {
        return CompatUtil.getInteger(SharedPreferencesUtil.getString(SKILL_SERVICE_HELP_VERSION, ""));
    }

    private SQLiteDatabase getDatabase() {
        if (SdkConfigHolder.getAppContext() == null) {
            Log.error(true, TAG, "app context is null");
            return null;
        }
        try {
            return HomeBaseDbHelper.getInstance(SdkConfigHolder.getAppContext()).getDatabase();
        } catch (SQLiteException exception) {
            Log.error(true, TAG, "get database error");
            return null;
        }
    }

    /**
     * Rows are built before posting, so the posted write works on its own list of ContentValues.
     */
    private void save(final int version, List<SkillServiceEntity> list) {
        final List<ContentValues> rows = new ArrayList<>(list.size());
        for (SkillServiceEntity entity : list) {
            // Entities without a service type get no row, because the column is declared not null.
            if (entity == null || TextUtils.isEmpty(entity.getServiceType())) {
                continue;
            }
            ContentValues values = new ContentValues();
            values.put(COLUMN_SERVICE_TYPE, entity.getServiceType());
            values.put(COLUMN_CONTENT, JSON.toJSONString(entity));
            rows.add(values);
        }
        mHandler.post(() -> {
            SQLiteDatabase database = getDatabase();
            if (database == null) {
                Log.error(true, TAG, "set skill service help fail: database is null");
                return;
            }
            // The whole table is replaced, so service types missing from the new list disappear.
            DatabaseUtil.deleteAndInsert(database, TABLE_NAME, rows, null, null);
            // Stored only after the table write, so a missing database leaves the old version and
            // a later check downloads again.
            SharedPreferencesUtil.setString(SKILL_SERVICE_HELP_VERSION, String.valueOf(version));
            Log.info(true, TAG, "set skill service help success: ", version);
        });
    }

    private static class Holder {
        private static final SkillServiceHelpDbManager INSTANCE = new SkillServiceHelpDbManager();
    }

    private static class UpdateTask extends BaseTask<Boolean> {
        private final BaseCallback<Boolean> mCallback;

        UpdateTask(BaseCallback<Boolean> callback) {
            mCallback = callback;
        }

        @Override
        public SyncResult<Boolean> doInBackground() {
            SyncResult<String> versionResp = DeviceCloudApi.getFirmwareVersion(SKILL_SERVICE_HELP_BRANCH);
            // A failed request and a response without versionCode both end up as -1.
            int cloudVersion = versionResp.isSuccess() ? JsonUtil.getInt(versionResp.getData(), "versionCode", -1) : -1;
            if (cloudVersion == -1) {
                return new SyncResult<>(-1, "get skill service help version fail", true);
            }
            // An equal or lower cloud version needs no download.
            if (cloudVersion <= getInstance().getVersion()) {
                return new SyncResult<>(0, "no need to update skill service help", true);
            }
            SyncResult<String> helpResp = DeviceCloudApi.getConfigJson(SKILL_SERVICE_HELP_BRANCH);
            if (!helpResp.isSuccess()) {
                return new SyncResult<>(-1, "get skill service help fail", true);
            }
            List<SkillServiceEntity> list = JsonUtil.parseArray(helpResp.getData(), SkillServiceEntity.class);
            if (list == null || list.isEmpty()) {
                return new SyncResult<>(-1, "skill service help is empty", true);
            }
            // Returns as soon as the write is posted, so the callback can run before the table has
            // changed.
            getInstance().save(cloudVersion, list);
            return new SyncResult<>(0, "", true);
        }

        @Override
        public void onPostExecute(SyncResult<Boolean> result) {
            if (mCallback != null && result != null) {
                mCallback.onResult(result.getCode(), result.getMsg(), result.getData());
            }
        }
    }
}
