package cafebabe;

import android.text.TextUtils;

import com.huawei.hilink.framework.kit.entity.skill.HomeSkill;
import com.huawei.hilink.framework.kit.utils.JsonUtil;
import com.huawei.smarthome.homeskill.core.data.ServiceSkillData;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * service skill数据的本地缓存类
 *
 * @param <T> service skill数据类
 */
public abstract class ServiceSkillCache<T extends ServiceSkillData> {
    public static final String TAG = "";

    // Cache of T data
    public Map<String, T> skillCache = new ConcurrentHashMap<>();

    public SkillPageObserver pageObserver;

    /**
     * getStorageKeyPrefix
     *
     * @return StorageKeyPrefix
     */
    public abstract String getStorageKeyPrefix();

    /**
     * removeData
     *
     * @param skillData skill data
     */
    public void removeData(T skillData) {
        if (skillData == null) {
            return;
        }
        T removed = this.skillCache.remove(skillData.getIndex());
        if (removed == null) {
            return;
        }
        persistAsync();
    }

    /**
     * clearAll
     */
    public void clearAll() {
        this.skillCache.clear();
        persistAsync();
    }

    public final void saveToStorage() {
        String currentHomeId = HomeIdProvider.getCurrentHomeId();
        String serviceSkillJson = JsonUtil.toJsonString(getAll());
        InternalStorageEntry entry = new InternalStorageEntry();
        String hashedHomeId = StringSecurityUtil.sha256Hex(currentHomeId);
        entry.setKey(getStorageKeyPrefix() + hashedHomeId);
        entry.setValue(EncryptionHelper.encryptString(serviceSkillJson));
        HomeSkillStorage.insert(entry);
    }

    /**
     * getByIndex
     *
     * @param index index
     * @return skill profile data
     */
    public T getByIndex(String index) {
        if (TextUtils.isEmpty(index)) {
            return null;
        }
        return this.skillCache.get(index);
    }

    /**
     * 从存储中读取指定家庭的数据
     *
     * @param homeId 家庭id
     * @return InternalStorageEntry
     */
    public InternalStorageEntry loadFromStorage(String homeId) {
        if (TextUtils.isEmpty(homeId)) {
            return null;
        }
        String hashedHomeId = StringSecurityUtil.sha256Hex(homeId);
        return HomeSkillStorage.queryByKey(getStorageKeyPrefix() + hashedHomeId);
    }

    /**
     * Get all cached data.
     *
     * @return A map of all cached data, keyed by index.
     */
    public Map<String, T> getAll() {
        return this.skillCache;
    }

    /**
     * Clears the cache and adds all provided skillData.
     *
     * @param skillDataList The list of skillData.
     * @param needSave      Whether persist needed.
     */
    public void replaceAll(List<T> skillDataList, boolean needSave) {
        if (skillDataList == null) {
            return;
        }
        Map<String, T> newCache = new ConcurrentHashMap<>(skillDataList.size());
        for (T item : skillDataList) {
            if (item != null) {
                String itemIndex = item.getIndex();
                if (!TextUtils.isEmpty(itemIndex)) {
                    newCache.put(itemIndex, item);
                }
            }
        }
        this.skillCache.clear();
        this.skillCache.putAll(newCache);
        if (needSave) {
            persistAsync();
        }
    }

    public final void save() {
        saveToStorage();
    }

    /**
     * Adds data to the cache, safely handling null inputs.
     *
     * @param skillData The data to add.
     */
    public void addData(T skillData) {
        if (skillData == null) {
            return;
        }
        this.skillCache.put(skillData.getIndex(), skillData);
        persistAsync();
    }

    /**
     * refreshPage
     */
    public void refreshPage() {
        if (this.pageObserver != null) {
            this.pageObserver.refreshAll();
        }
    }

    /**
     * Asynchronously saves the current cached data to storage.
     */
    public void persistAsync() {
        ThreadPoolUtils2.execute(() -> {
            save();
        });
    }

    /**
     * 更新  Profile
     *
     * @param originSkill originSkill
     * @param newProfile newProfile
     */
    public void updateProfile(HomeSkillExecutor originSkill, HomeSkill.SkillProfile newProfile) {
        if (originSkill == null || newProfile == null) {
            return;
        }
        List<HomeSkill.SkillProfile> profiles = originSkill.getSkillProfile();
        if (profiles == null || profiles.isEmpty()) {
            return;
        }
        for (HomeSkill.SkillProfile profile : profiles) {
            if (profile == null) {
                continue;
            }
            if (TextUtils.equals(newProfile.getIntentId(), profile.getIntentId())) {
                Logger4.info(true, TAG, getStorageKeyPrefix(), " update profile : ", newProfile.getIntentType());
                profile.setData(newProfile.getData());
                persistAsync();
                return;
            }
        }
    }

    public void setPageObserver(SkillPageObserver pageObserver) {
        this.pageObserver = pageObserver;
    }

    /**
     * Called once the cached data has loaded (from the database or with the device map); the page is redrawn from it.
     */
    public void onDataReady() {
        refreshPage();
    }
}
