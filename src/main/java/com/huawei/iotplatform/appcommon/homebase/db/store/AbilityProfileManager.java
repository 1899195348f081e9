/*
 * Keeps ability profiles in a singleton cache backed by the home-base SQLite database, and
 * refreshes them from JSON assets bundled with the app. checkUpdate starts an
 * UpdateAbilityProfileTask in parallel. The task's background step reads the asset named after the
 * ability, parses it into one AbilityProfile, and stores it with version 0 through setVersion and
 * the inherited set. The outcome reaches the caller's callback through onPostExecute. Profiles are
 * keyed by their name.
 */
package com.huawei.iotplatform.appcommon.homebase.db.store;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import cafebabe.SdkConfigHolder;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.SharedPreferencesUtil;
import com.huawei.iotplatform.appcommon.homebase.db.BaseCache;
import com.huawei.iotplatform.appcommon.homebase.db.HomeBaseDbHelper;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.AbilityProfile;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * 产品能力画像池
 */
public class AbilityProfileManager extends BaseCache<AbilityProfile> {
    private static final String TAG = "AbilityProfileManager";

    private static final String TABLE_NAME = "abilityProfile";

    /**
     * Shared-preferences key under which setVersion stores the profile version as text.
     */
    private static final String ABILITY_PROFILE_VERSION = "abilityProfileVersion";

    private AbilityProfileManager() {
    }

    /**
     * Holder idiom: the single instance is created when AbilityProfileManagerHolder is first
     * loaded, which happens on the first call here.
     */
    public static AbilityProfileManager getInstance() {
        return AbilityProfileManagerHolder.INSTANCE;
    }

    @Override
    public String getTag() {
        return TAG;
    }

    @Override
    public String getTableName() {
        return TABLE_NAME;
    }

    @Override
    public String getKeyField(AbilityProfile data) {
        // Profiles are keyed by name; a null profile yields an empty key instead of throwing.
        return data == null ? "" : data.getName();
    }

    @Override
    public Class<AbilityProfile> getDataClass() {
        return AbilityProfile.class;
    }

    @Override
    public SQLiteDatabase getDatabase() {
        // Returns null, after logging, when no app context is set or opening the database throws
        // SQLiteException, so callers have to handle a null database.
        if (SdkConfigHolder.getAppContext() == null) {
            Log.error(true, TAG, "app context is null");
            return null;
        }

        SQLiteDatabase database;
        try {
            database = HomeBaseDbHelper.getInstance(SdkConfigHolder.getAppContext()).getDatabase();
        } catch (SQLiteException e) {
            database = null;
            Log.error(true, TAG, "get database error");
        }

        return database;
    }

    public void setVersion(int version) {
        // The int is stored as its decimal text, for example 3 becomes "3".
        SharedPreferencesUtil.setString(ABILITY_PROFILE_VERSION, String.valueOf(version));
    }

    public void checkUpdate(BaseCallback<Boolean> baseCallback) {
        // Uses "familyCare" as the default ability, so the asset read is familyCare.json.
        checkUpdate("familyCare", baseCallback);
    }

    public void checkUpdate(String abilityName, BaseCallback<Boolean> baseCallback) {
        // The result is not returned here; it is delivered to the callback through the task's
        // onPostExecute.
        new UpdateAbilityProfileTask(abilityName, baseCallback).executeParallel();
    }

    public static class AbilityProfileManagerHolder {
        private static final AbilityProfileManager INSTANCE = new AbilityProfileManager();

        private AbilityProfileManagerHolder() {
        }
    }

    /**
     * UpdateAbilityProfileTask 更新本地能力画像任务
     */
    public static class UpdateAbilityProfileTask extends BaseTask<Boolean> {
        private static final String TAG = "UpdateAbilityProfileTask";

        /**
         * Optional; when it is null, the result is dropped.
         */
        private BaseCallback<Boolean> mCallback;

        private String mAbilityName;

        private UpdateAbilityProfileTask(String abilityName, BaseCallback<Boolean> baseCallback) {
            this.mAbilityName = abilityName;
            this.mCallback = baseCallback;
        }

        @Override
        public SyncResult<Boolean> doInBackground() {
            return loadLocalConfig();
        }

        @Override
        public void onPostExecute(SyncResult<Boolean> result) {
            // Both the callback and the result must be non-null; the code, message and data are
            // passed through unchanged.
            if (mCallback != null && result != null) {
                mCallback.onResult(result.getCode(), result.getMsg(), result.getData());
            }
        }

        private SyncResult<Boolean> loadLocalConfig() {
            Log.info(true, TAG, "load local ability profile");
            InputStream inputStream = null;
            try {
                // The asset name is the ability name plus .json, so "familyCare" becomes
                // "familyCare.json"; a missing asset throws an IOException, which produces the
                // (-1, "", false) result.
                inputStream = SdkConfigHolder.getAppContext().getAssets().open(mAbilityName + ".json");
                // available() is taken as the full asset size, and the buffer is filled with a
                // single read.
                int length = inputStream.available();
                byte[] buffer = new byte[length];
                // read returns -1 only when no byte can be read; in that case nothing is saved,
                // yet the method still reports success below.
                if (inputStream.read(buffer) != -1) {
                    // Bytes are decoded as UTF-8 and stored with version 0.
                    saveToDatabase(0, new String(buffer, StandardCharsets.UTF_8));
                }
            } catch (IOException e) {
                Log.error(true, TAG, "UpdateAbilityProfileTask exception");
                return new SyncResult<>(-1, "", false);
            } finally {
                // Closing happens in finally, so the stream is released on both the success and
                // the failure path; a close failure is only logged and leaves the returned result
                // unchanged.
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        Log.error(true, TAG, "UpdateAbilityProfileTask inputStream close exception");
                    }
                }
            }
            // Success is returned once the asset has been opened and read; an IOException
            // yields a failure result.
            return new SyncResult<>(0, "", true);
        }

        private void saveToDatabase(int version, String profile) {
            // JsonUtil.parseObject maps the asset text to a single AbilityProfile.
            AbilityProfile abilityHelpProfile = JsonUtil.parseObject(profile, AbilityProfile.class);
            List<AbilityProfile> profileList = new ArrayList<>();
            // The list always holds one element; a null parse result is rejected below.
            profileList.add(abilityHelpProfile);
            // Returning here leaves both the saved version and the stored profiles untouched.
            if (abilityHelpProfile == null) {
                Log.warn(true, TAG, "save ability help to db, abilityHelpProfile is null");
                return;
            }

            // The version is written first, then the one-element list is handed to the inherited
            // set.
            AbilityProfileManager.getInstance().setVersion(version);
            AbilityProfileManager.getInstance().set(profileList);
        }
    }
}
