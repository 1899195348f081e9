/*
 * Caches subsystem profiles in memory by language and type, backed by a database table and
 * refreshed from a server. getLocalSubsystemProfile checks memory first, then reads the database,
 * parses the JSON and caches the result. getSubsystemProfile answers from that cache and starts
 * checkUpdate when an update is due; with nothing local, it starts a SubsystemProfileTask instead.
 * checkUpdate starts a task per type, and the tasks share one AtomicBoolean, so the last-update
 * time is written at most once per round. updateSubsystemProfile writes a row and refreshes
 * memory, while clearAll empties both and resets the timestamp.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;
import com.huawei.iotplatform.appcommon.devicemanager.database.InternalManager;
import com.huawei.iotplatform.appcommon.homebase.db.store.SubsystemProfileDbManager;
import com.huawei.iotplatform.appcommon.homebase.db.table.SubsystemProfileTable;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.SubsystemProfileEntity;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 获取子系统配置文件
 *
 */
public class SubsystemProfileManager {
    public static final String TAG = "ioe";

    /**
     * compareAndSet lets only the first successful result flip the flag. If three of five parallel
     * downloads succeed, the time is written once, and failures never write it.
     */
    public static void updateLastTimeOnce(int errCode, AtomicBoolean updated) {
        if (errCode == 0 && updated.compareAndSet(false, true)) {
            InternalManager.getInstance().setLastUpdateSubsystemProfileTime(System.currentTimeMillis());
        }
    }

    public static class SingletonHolder {
        public static final SubsystemProfileManager INSTANCE = new SubsystemProfileManager();

        public static SubsystemProfileManager getInstance() {
            return INSTANCE;
        }
    }

    public static SubsystemProfileManager getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * The outer key is the language and the inner key is the type. Both levels are concurrent so
     * pool-thread writes and caller reads can overlap.
     */
    public Map<String, Map<String, SubsystemProfileEntity>> subsystemProfiles = new ConcurrentHashMap<>();
    /**
     * Arrays.asList gives a fixed-size list, so add or remove on it throws
     * UnsupportedOperationException.
     */
    public List<String> profileTypes = Arrays.asList(
        "lighting", "sunshade", "environment", "security", "network"
    );

    /**
     * 获取默认语言
     *
     * @return 默认语言
     */
    public String getDefaultLanguage() {
        return "default";
    }

    /**
     * 本地获取子系统配置文件
     *
     * @param type 配置子系统名
     * @return 子系统配置文件
     **/
    public SubsystemProfileEntity getLocalSubsystemProfile(String type) {
        if (TextUtils.isEmpty(type)) {
            Log.warn(true, TAG, "getLocalSubsystemProfile type is empty");
            return null;
        }

        String language = getDefaultLanguage();
        Map<String, SubsystemProfileEntity> subsystemProfileMap = subsystemProfiles.get(language);
        // The language's inner map is created on first use so a later put has somewhere to go.
        if (subsystemProfileMap == null) {
            subsystemProfileMap = new ConcurrentHashMap<>();
            subsystemProfiles.put(language, subsystemProfileMap);
        }
        SubsystemProfileEntity profile = subsystemProfileMap.get(type);
        if (profile != null) {
            return profile;
        }
        Log.info(true, TAG, "getLocalSubsystemProfile profile is null ", type);

        SubsystemProfileTable tableData = SubsystemProfileDbManager.getSubsystemProfileTable(
                type, language);
        // Each failure path returns null, since profile is still null here, and caches nothing, so
        // the next call reads the database again.
        if (tableData == null) {
            Log.warn(true, TAG, "getLocalSubsystemProfile tableData is null ", type);
            return profile;
        }
        String profileContent = tableData.getProfileContent();
        if (TextUtils.isEmpty(profileContent)) {
            Log.warn(true, TAG, "getLocalSubsystemProfile profileContent is empty ", type);
            return profile;
        }
        profile = JsonUtil.parseObject(profileContent, SubsystemProfileEntity.class);
        if (profile == null) {
            Log.warn(true, TAG, "getLocalSubsystemProfile subsystemProfile is null ", type);
            return profile;
        }
        // Only a successfully parsed profile is cached, and it is then served from memory without
        // touching the database.
        subsystemProfileMap.put(type, profile);
        return profile;
    }

    /**
     * 从服务器加载子系统配置文件
     *
     * @param type     配置子系统名
     * @param callback 回调
     */
    public void getSubsystemProfile(String type, BaseCallback<String> callback) {
        // 先从缓存取值，没有就从服务器取值
        SubsystemProfileEntity subsystemProfile = getLocalSubsystemProfile(type);
        if (subsystemProfile != null) {
            Log.info(true, TAG, "getSubsystemProfile profileConfig not null");
            // The caller is answered from local data first. A due refresh then runs through
            // checkUpdate without calling this callback again, even when the callback is null.
            if (callback != null) {
                callback.onResult(0, "local data", JsonUtil.toJsonString(subsystemProfile));
            }

            // 如果过了缓存时间，再拉取一次
            if (InternalManager.getInstance().isNeedUpdateSubsystemProfile()) {
                Log.info(true, TAG, "checkUpdateSubsystemProfile");
                checkUpdate();
            }
        } else {
            // With nothing local, the caller's callback, possibly null, is handed straight to the
            // download task.
            SubsystemProfileTask subsystemProfileTask = new SubsystemProfileTask(
                    type, getDefaultLanguage(), callback);
            subsystemProfileTask.executeParallel();
        }
    }

    public final <T> void putProfile(String type, String language, Map<String, Map<String, T>> map, T value) {
        Map<String, T> subMap = map.get(language);

        // Creates the inner map for the language when absent, then replaces any existing value for
        // the type.
        if (subMap == null) {
            subMap = new ConcurrentHashMap<>();
            map.put(language, subMap);
        }
        subMap.put(type, value);
    }

    public final void onDownloadResult(String type, AtomicBoolean updated, int errCode, String msg, String picturePath) {
        // Logs the outcome and hands the timestamp update to a pool thread.
        Log.info(true, TAG, "download ", type, " subsystem profile errCode:", errCode, ";", updated);
        scheduleTimeUpdate(errCode, updated);
    }

    public final void scheduleTimeUpdate(int errCode, AtomicBoolean updated) {
        // The timestamp write runs off the callback thread.
        ThreadPoolUtil.execute(() -> updateLastTimeOnce(errCode, updated));
    }

    /**
     * 刷新数据库的子系统配置数据
     *
     * @param table 子系统配置数据
     * @return 是否成功
     */
    public boolean updateSubsystemProfile(SubsystemProfileTable table) {
        // Rejects a null table or one without a type by returning false; the language is not
        // checked.
        if (table == null || TextUtils.isEmpty(table.getType())) {
            return false;
        }

        String type = table.getType();
        String language = table.getLanguage();
        // The database write's result is only logged. The method returns true even when that write
        // fails or the content does not parse.
        Log.info(true, TAG, "updateSubsystemProfile", SubsystemProfileDbManager.updateSubsystemProfile(table));
        SubsystemProfileEntity config = JsonUtil.parseObject(table.getProfileContent(),
                SubsystemProfileEntity.class);
        // When parsing fails, any earlier in-memory entry stays, and getLocalSubsystemProfile
        // keeps returning it because memory is checked before the database.
        if (config != null) {
            putProfile(type, language, subsystemProfiles, config);
        }
        return true;
    }

    /**
     * 清空配置文件内存缓存和数据库数据，并重置更新时间
     */
    public void clearAll() {
        // Memory, database and the stored update time are cleared in that order.
        subsystemProfiles.clear();
        SubsystemProfileDbManager.deleteAll();
        InternalManager.getInstance().setLastUpdateSubsystemProfileTime(0);
    }

    /**
     * 从服务器下载并更新子系统配置文件
     */
    public void checkUpdate() {
        // When CountryCodeUtil.isChinaRegion() is false, no download starts.
        if (!CountryCodeUtil.isChinaRegion()) {
            Log.info(true, TAG, "country dont support subsystem profile");
            return;
        }
        // The flag is read once before the loop, so every type in this round uses the same
        // decision.
        boolean updateSubsystemProfile = InternalManager.getInstance().isNeedUpdateSubsystemProfile();
        Log.info(true, TAG, "checkUpdateSubsystemProfile: ", updateSubsystemProfile);
        // A fresh flag is made for each round and shared by every task's callback in it.
        AtomicBoolean updated = new AtomicBoolean(false);

        for (String type : profileTypes) {
            if (TextUtils.isEmpty(type)) {
                continue;
            }
            // When no update is due, only types missing locally are downloaded. With "lighting"
            // cached and the other four absent, four tasks start; when an update is due, all five
            // start.
            if (!updateSubsystemProfile && getInstance().getLocalSubsystemProfile(type) != null) {
                continue;
            }
            SubsystemProfileTask subsystemProfileTask = new SubsystemProfileTask(
                    type, getDefaultLanguage(),
                    (errCode, msg, response) -> onDownloadResult(type, updated, errCode, msg, response));
            subsystemProfileTask.executeParallel();
        }
    }
}
