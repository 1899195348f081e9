package cafebabe;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.huawei.ailife.service.kit.callback.DataCallback;
import com.huawei.hilink.framework.kit.callback.BaseCallback;
import com.huawei.hilink.framework.kit.entity.skill.HomeSkill;
import com.huawei.hilink.framework.kit.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;
import com.huawei.smarthome.homeskill.core.data.ServiceSkillData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 首页数据管理(基于内存数据管理)、提供方法入口给外部
 *
 */
public class HomeSkillManager extends ServiceSkillCache<HomeSkillData> {
    public static final String TAG = "bs5";

    /**
     * 单例内部类，来保证单例对象的创建
     */
    public static final class SingletonInstance {
        public static final HomeSkillManager INSTANCE = new HomeSkillManager();

        public static HomeSkillManager getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Set false before each scene query and true by the first answer; later answers to the same
     * query are dropped in loadSceneCard.
     */
    public volatile boolean mIsSceneDataLoadFinish = false;

    public SceneCardListener mSceneListener;

    /**
     * Holds the last "Subsystem_environment" skill seen by groupSkills; it is reset to null at the
     * start of every grouping.
     */
    public HomeSkill emptyEnvelop;
    /**
     * 恢复缓存
     */
    public static void flushSkillCache() {
        HomeSkillMockManager.getInstance().updateMockHomeSkillData();
    }

    /**
     * 获取当前类的单例
     *
     * @return 当前类的单例
     */
    public static HomeSkillManager getInstance() {
        return SingletonInstance.getInstance();
    }

    /**
     * 获取已缓存的首页卡片
     *
     * @param key 首页卡片关键字
     * @return 首页卡片的实体类
     */
    public HomeSkillData getHomeCard(String key) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }

        // Example: home id "h1" and key "Scenario" look up the index "h1Scenario".
        return super.getByIndex(AppConfig.getBaseConfig().getHomeId() + key);
    }

    /**
     * 从数据库中取首页数据
     *
     * @param callback 取数据库的结果回调
     */
    public void getAllSkillsAsync(BaseCallback<Map<String, HomeSkillData>> callback) {
        if (callback == null) {
            return;
        }
        // The database read and decryption run on a pool thread, so the callback is not on the
        // caller's thread.
        ThreadPoolUtil.execute(() -> loadSkillsFromDb(callback));
    }

    /**
     * 更新缓存的场景数据
     *
     * @param isPictureChange 图片是否发生变化
     */
    public void refreshScenarioCard(boolean isPictureChange) {
        LogUtil4.infoWithFile(true, "scenarioShowChange isPictureChange : ", isPictureChange);
        // The callback receives null when the scene query fails, and onScenarioShowChange treats
        // that as removing the scenario card.
        queryScene((resultCode, baseKey, obj) ->
                onScenarioShowChange(resultCode, baseKey, (HomeSkillData) obj), isPictureChange);
    }

    /**
     * 移动卡片
     *
     * @param serviceSkillData 服务卡片数据
     */
    public void moveFakeSkillCard(ServiceSkillData serviceSkillData) {
        if (serviceSkillData == null) {
            Logger3.i(true, TAG, "moveFakeSkillCard serviceSkillData is null");
            return;
        }
        LogUtil4.warnWithFile(true, TAG, "moveFakeSkillCard start type ",
                serviceSkillData.getDataType(), " index = ", serviceSkillData.getIndex());
        // The card move is done off the calling thread; the caller is not told when it has
        // finished.
        ThreadPoolUtil.execute(() -> moveSkillCardTask(serviceSkillData));
    }

    /**
     * 更新首页的某个模板对象
     *
     * @param serviceSkillData 模板对象
     */
    public void updateSkillCard(ServiceSkillData serviceSkillData) {
        if (serviceSkillData == null || TextUtils.isEmpty(serviceSkillData.getIndex())) {
            return;
        }
        // Only HomeSkillData goes into this cache, but every ServiceSkillData is still passed on
        // to SkillManager.
        if (serviceSkillData instanceof HomeSkillData) {
            addData((HomeSkillData) serviceSkillData);
        }
        SkillManager.getInstance().updateServiceSkill(serviceSkillData);
    }

    /**
     * 保存模板列表
     *
     * @param homeSkills 服务列表
     */
    public void saveSkills(List<HomeSkill> homeSkills) {
        if (homeSkills == null) {
            return;
        }
        HashMap<String, HomeSkillData> homeSkillMap = new HashMap<>();
        // Scenario and environment skills are left out of the map and never saved here.
        groupSkills(homeSkills, homeSkillMap);

        for (String key : homeSkillMap.keySet()) {
            if (TextUtils.isEmpty(key)) {
                continue;
            }
            HomeSkillData skillCard = homeSkillMap.get(key);
            if (skillCard == null) {
                continue;
            }
            addData(skillCard);
        }
    }

    /**
     * 更新匹配服务的个性化数据
     *
     * @param skillProfile 卡片个性化数据
     */
    public void updateSkillProfile(HomeSkill.SkillProfile skillProfile) {
        if (skillProfile == null) {
            return;
        }
        Map<String, HomeSkillData> allData = getAll();
        if (allData == null || allData.isEmpty()) {
            return;
        }

        Collection<HomeSkillData> datas = allData.values();
        if (datas == null) {
            return;
        }
        for (HomeSkillData homeSkillData : datas) {
            if (homeSkillData == null) {
                continue;
            }
            List<HomeSkill2> skills = homeSkillData.getHomeSkillList();
            if (skills == null) {
                continue;
            }
            for (HomeSkill2 skill : skills) {
                if (skill == null) {
                    continue;
                }
                if (TextUtils.equals(skillProfile.getSkillServiceId(), skill.getHomeSkillId())) {
                    updateProfile(skill, skillProfile);
                    // Only the first skill with a matching id is updated, even if other cards
                    // share that id.
                    return;
                }
            }
        }
    }

    /**
     * 初始化服务卡片信息
     *
     * @param skillList 服务卡片列表
     */
    public void initHomeSkills(List<HomeSkill> skillList) {
        // Goes through the singleton rather than this, so the result lands in the shared cache.
        getInstance().syncHomeSkills(skillList, new DataCallback<List<HomeSkillData>>() {
            @Override
            public void onSuccess(List<HomeSkillData> list) {
                LogUtil4.infoWithFile(true, TAG, "init home skill success");
            }

            @Override
            public void onFailure(int code, String msg) {
                LogUtil4.infoWithFile(true, TAG, "init home failed");
            }
        });
    }

    public void syncHomeSkills(List<HomeSkill> homeSkills, DataCallback<List<HomeSkillData>> callback) {
        if (callback == null) {
            return;
        }
        // An empty list means the home has no skills: the cache is cleared and the page redrawn,
        // after onFailure has already been sent.
        if (homeSkills == null || homeSkills.isEmpty()) {
            callback.onFailure(-1, "skill is empty");
            HomeSkillManager.getInstance().clearAll();
            HomeSkillMockManager.getInstance().updateMockHomeSkillData();
            refreshPage();
            return;
        }

        ThreadPoolUtils2.execute(() -> buildSkillCards(homeSkills, callback));
    }

    /**
     * 返回缓存的服务列表的过滤后的体感环境服务
     *
     * @return 服务列表的过滤后的过滤后的体感环境服务
     */
    public HomeSkill getEmptyEnvironmentSkill() {
        return emptyEnvelop;
    }

    /**
     * 过滤体感环境服务
     *
     * @param dataList 缓存列表
     */
    public final void filterEnvironmentCardData(ArrayList<HomeSkillData> dataList) {
        for (HomeSkillData homeCardEntity : dataList) {
            if (homeCardEntity == null) {
                continue;
            }
            if (TextUtils.equals(homeCardEntity.getDataType(), "Environment")) {
                if (!TextUtils.equals(homeCardEntity.getHomeSkillId(), "custom_environment_skill")
                    && !SkillManager.getInstance().isEnvironmentSkillEnabled()) {
                    LogUtil4.infoWithFile(true, TAG, "filterEnvironmentCardData remove homeCardEntity");
                    // Stopping after the first removal avoids a ConcurrentModificationException
                    // from removing inside a for-each; any later matching cards stay in the list.
                    dataList.remove(homeCardEntity);
                    break;
                }
            }
        }
    }

    /**
     * 对服务列表分类
     *
     * @param skills  服务列表
     * @param skillDataMap 缓存
     */
    public final HomeSkill groupSkills(List<HomeSkill> skills, HashMap<String, HomeSkillData> skillDataMap) {
        HomeSkill scenarioSkill = null;
        // Cleared first so that a list with no environment skill leaves no stale value behind.
        emptyEnvelop = null;
        for (HomeSkill homeSkill : skills) {
            if (homeSkill == null) {
                continue;
            }
            if (TextUtils.isEmpty(homeSkill.getHomeId())) {
                // Skills with no home id are assigned to the current home so they get the right
                // cache key.
                homeSkill.setHomeId(HomeIdProvider.getCurrentHomeId());
            }

            if (TextUtils.equals(homeSkill.getType(), "Scenario")) {
                scenarioSkill = homeSkill;
                continue;
            }

            if (TextUtils.equals(homeSkill.getType(), "Subsystem_environment")) {
                emptyEnvelop = homeSkill;
                continue;
            }

            // A new empty list is passed for each skill, so profiles never carry over from one
            // skill to the next.
            collectProfiles(homeSkill.getSkillProfile(), new ArrayList<>(), homeSkill, skillDataMap);
        }
        return scenarioSkill;
    }

    /**
     * 收集服务卡片个性化数据并生成卡片
     *
     * @param skillProfiles 服务列表
     * @param allProfile 保存服务卡片个性化数据
     * @param homeSkill 服务卡片数据
     * @param skillDataMap 服务卡片数据缓存
     */
    public final void collectProfiles(
        List<HomeSkill.SkillProfile> skillProfiles, List<HomeSkill.SkillProfile> allProfile,
        HomeSkill homeSkill, HashMap<String, HomeSkillData> skillDataMap) {
        if (skillProfiles == null) {
            return;
        }
        for (HomeSkill.SkillProfile profile : skillProfiles) {
            if (profile == null) {
                continue;
            }

            // Environment skills keep every profile; the others keep only profiles whose category
            // is "home".
            if (TextUtils.equals(homeSkill.getType(), "Environment")) {
                allProfile.add(profile);
            } else if (TextUtils.equals(profile.getCategory(), "home")) {
                allProfile.add(profile);
            }
        }

        // Sunshade and Light skills are merged into one "Light" card; every other type gets its
        // own card keyed by type.
        if (TextUtils.equals(homeSkill.getType(), "Sunshade") ||
            TextUtils.equals(homeSkill.getType(), "Light")) {
            putLightCard(homeSkill, skillDataMap, allProfile);
        } else {
            putSkillCard(homeSkill, skillDataMap, allProfile);
        }
    }

    /**
     * 创建单个服务卡片数据
     *
     * @param homeSkill 服务卡片数据
     * @param skillDataMap 缓存map
     * @param allProfile 封皮等个性化数据
     */
    public final void putSkillCard(HomeSkill homeSkill, HashMap<String, HomeSkillData> skillDataMap,
        List<HomeSkill.SkillProfile> allProfile) {
        // A JSON round trip makes a HomeSkill2 copy, so setting profiles does not change the
        // caller's HomeSkill.
        HomeSkill2 cloneSkill = JsonUtil.parseObject(JsonUtil.toJsonString(homeSkill), HomeSkill2.class);
        cloneSkill.setSkillProfile(allProfile);
        List<HomeSkill2> newCardToList = new ArrayList<>();
        newCardToList.add(cloneSkill);
        HomeSkillData newCard =
            new HomeSkillData();
        newCard.setIsActivate(true);
        newCard.setHomeSkillId(homeSkill.getHomeSkillId());
        newCard.setDataType(homeSkill.getType());
        newCard.setName(homeSkill.getType());
        newCard.setId(HomeIdProvider.getCurrentHomeId());
        newCard.setHomeSkillList(newCardToList);
        // Keyed by type, so a second skill of the same type replaces the first one's card.
        skillDataMap.put(homeSkill.getType(), newCard);
    }

    /**
     * 创建单个卡片(按照类型合并多个服务)
     *
     * @param homeSkill 服务卡片数据
     * @param skillDataMap 缓存map
     * @param allLightProfile 封皮等个性化数据
     */
    public final void putLightCard(HomeSkill homeSkill, HashMap<String, HomeSkillData> skillDataMap,
        List<HomeSkill.SkillProfile> allLightProfile) {
        HomeSkillData lightCard = skillDataMap.get("Light");
        if (lightCard == null) {
            List<HomeSkill2> cardToList = new ArrayList<>();

            HomeSkill2 clone = JsonUtil.parseObject(JsonUtil.toJsonString(homeSkill), HomeSkill2.class);
            clone.setSkillProfile(allLightProfile);
            cardToList.add(clone);
            HomeSkillData newCard = new HomeSkillData();
            newCard.setIsActivate(true);
            newCard.setDataType("Light");
            newCard.setName("Light");
            newCard.setId(HomeIdProvider.getCurrentHomeId());
            newCard.setHomeSkillList(cardToList);

            skillDataMap.put("Light", newCard);
        } else {
            HomeSkill2 clone = JsonUtil.parseObject(JsonUtil.toJsonString(homeSkill), HomeSkill2.class);
            clone.setSkillProfile(allLightProfile);
            List<HomeSkill2> skills = lightCard.getHomeSkillList();
            // A card whose list is null gets a new list that is never stored, so the clone is
            // lost.
            skills = skills == null ? new ArrayList<>() : skills;
            skills.add(clone);
        }
    }

    /**
     * 处理场景查询的结果
     *
     * @param callback 回调
     * @param isPictureChange 图片是否发生变化
     * @param resultCode 结果码
     * @param obj 场景数据
     */
    public final void handleSceneData(BaseCallback<HomeSkillData> callback, boolean isPictureChange, int resultCode, Object obj) {
        // Failure still calls back with code 0 and null data, and callers treat null data as "no
        // scenario card".
        if (resultCode != 0 || !(obj instanceof ScenarioItemsSection)) {
            LogUtil4.infoWithFile(true, TAG, "query scene data failed");
            callback.onResult(0, "get scene failed", null);
            return;
        }

        ScenarioItemsSection section = (ScenarioItemsSection) obj;
        section.setPictureChange(isPictureChange);
        ServiceSkillData serviceCardEntity = new HomeSkillData();
        serviceCardEntity.setIsActivate(true);
        serviceCardEntity.setDataType("Scenario");
        serviceCardEntity.setName("Scenario");
        serviceCardEntity.setId(HomeIdProvider.getCurrentHomeId());
        // The scene section is stored as JSON in the extended data, not in the skill list.
        serviceCardEntity.setExtendData(JsonUtil.toJsonString(section));
        LogUtil4.infoWithFile(true, TAG, "query scene data success");
        ((BaseCallback) callback).onResult(0, "get scene success", serviceCardEntity);
    }

    public final void handleSceneResult(
        BaseCallback<HomeSkillData> callback, boolean isPictureChange, int resultCode, Object obj) {
        handleSceneData(callback, isPictureChange, resultCode, obj);
    }

    public final void loadSceneCard(BaseCallback<HomeSkillData> callback, boolean isPictureChange, int resultCode, String msg, Object obj) {
        if (mIsSceneDataLoadFinish) {
            LogUtil4.infoWithFile(true, TAG, "getDuoLaCard mIsSceneDataLoadFinish is true");
            return;
        }
        // The flag is set before the work is handed off, so a second answer arriving meanwhile is
        // ignored.
        mIsSceneDataLoadFinish = true;
        ThreadPoolUtils2.runOffMainThread(() -> handleSceneResult(callback, isPictureChange, resultCode, obj));
    }
    /**
     * 查询场景信息
     *
     * @param callback 回调
     * @param isPictureChange 图片是否发生变化
     */
    public final void queryScene(BaseCallback<HomeSkillData> callback, boolean isPictureChange) {
        if (callback == null) {
            return;
        }

        // Resetting the flag lets this new query's first answer through even if an earlier query
        // has finished.
        mIsSceneDataLoadFinish = false;
        SceneStatistics.queryScenes((resultCode, baseKey, obj) ->
                loadSceneCard(callback, isPictureChange, resultCode, baseKey, obj));
    }

    /**
     * 处理创建服务卡片
     *
     * @param skillList 服务卡片列表
     * @param callback 回调
     */
    public final void buildSkillCards(List<HomeSkill> skillList, DataCallback<List<HomeSkillData>> callback) {
        // 按类型分组后生成卡片列表
        HashMap<String, HomeSkillData> skillCardsMap = new HashMap<>();
        // Grouping also sets emptyEnvelop as a side effect.
        HomeSkill scenarioSkill = groupSkills(skillList, skillCardsMap);

        ArrayList<HomeSkillData> skillDataList = new ArrayList<>(skillCardsMap.values());
        // Filtering happens before the scenario card is added, so the scenario card is never
        // removed.
        filterEnvironmentCardData(skillDataList);
        storeSkillList(skillDataList, scenarioSkill, callback);
    }

    /**
     * 把场景数据添加在服务列表
     *
     * @param dataList 服务列表
     * @param scenarioSkill 场景信息
     */
    public final void storeSkillList(
        ArrayList<HomeSkillData> dataList, HomeSkill scenarioSkill, DataCallback<List<HomeSkillData>> callback) {
        queryScene((resultCode, baseKey, obj) -> onSkillCardsReady(scenarioSkill, dataList, callback, resultCode, baseKey, (HomeSkillData) obj), false);
    }

    /**
     * 保存替换更新的服务卡片模板
     *
     * @param scenarioSkill 场景数据
     * @param dataList 卡片模板数据
     * @param callback 回调
     */
    public final void onSkillCardsReady(HomeSkill scenarioSkill, ArrayList<HomeSkillData> dataList,
        DataCallback<List<HomeSkillData>> callback, int resultCode, String baseKey, HomeSkillData obj) {
        // A null obj means the scene query failed, and the list is then saved without a scenario
        // card.
        HomeSkillData scenarioCard = obj; // 保留场景数据

        if (scenarioCard != null) {
            if (scenarioSkill != null) {
                HomeSkill2 scenarioSkill2 = JsonUtil.parseObject(JsonUtil.toJsonString(scenarioSkill), HomeSkill2.class);
                List<HomeSkill2> skillList = new ArrayList<>();
                skillList.add(scenarioSkill2);
                scenarioCard.setHomeSkillList(skillList);
            }
            dataList.add(scenarioCard);
        }

        // 处理缓存数据,保存
        replaceAll(dataList, true);
        HomeSkillMockManager.getInstance().updateMockHomeSkillData();
        callback.onSuccess(dataList);
        refreshPage();
    }

    /**
     * 从数据库中取首页数据(多线程)
     *
     * @param callback 取数据库的结果回调
     */
    public final void loadSkillsFromDb(BaseCallback<Map<String, HomeSkillData>> callback) {
        InternalStorageEntry entity = loadFromStorage(HomeIdProvider.getCurrentHomeId());
        if (entity == null) {
            callback.onResult(-1, "can't get skill data from db", new HashMap<>());
            return;
        }

        String json = EncryptionHelper.decryptString(entity.getValue());
        if (TextUtils.isEmpty(json)) {
            callback.onResult(-1, "get skill json is empty", new HashMap<>());
            return;
        }

        // The stored JSON is a map from cache key to a card object.
        Map<String, JSONObject> jsonMap = JsonUtil.parseObject(json, Map.class);
        AccessTokenHelper.handleJson(json);
        if (jsonMap == null) {
            callback.onResult(-1, "get skill json parse json failed", new HashMap<>());
            return;
        }

        // Concurrent map, because the result is handed to the callback while a background refresh
        // follows.
        Map<String, HomeSkillData> skillDataMap = new ConcurrentHashMap<>();
        Set<Map.Entry<String, JSONObject>> entrySet = jsonMap.entrySet();
        for (Map.Entry<String, JSONObject> mapEntry : entrySet) {
            if (mapEntry == null || TextUtils.isEmpty(mapEntry.getKey())) {
                continue;
            }
            JSONObject jsonObj = mapEntry.getValue();
            if (jsonObj == null) {
                continue;
            }

            HomeSkillData skillCard = JsonUtil.parseObject(jsonObj.toJSONString(), HomeSkillData.class);
            if (skillCard != null) {
                skillDataMap.put(mapEntry.getKey(), skillCard);
            }
        }
        LogUtil4.infoWithFile(true, TAG, "get skill data from db size : ", skillDataMap.size());
        // Existing cards are replaced by what was loaded; the flag is false here and true after a
        // remote sync.
        replaceAll(new ArrayList<>(skillDataMap.values()), false);
        callback.onResult(0, "get Skill success",  skillDataMap);
        ThreadPoolUtils2.execute(HomeSkillManager::flushSkillCache);
    }

    /**
     * 移动卡片
     *
     * @param serviceSkillData 模板更新数据
     */
    public final void moveSkillCardTask(ServiceSkillData serviceSkillData) {
        // Stores the string "true" under the card's index.
        InternalStorageUtil.setInternalStorage(serviceSkillData.getIndex(), "true");
        // 更新界面
        HomeSkillMockManager.getInstance().updateMockHomeSkillData();
        refreshPage();
    }

    /**
     * 响应场景列表点展示开关
     *
     * @param resultCode 结果码
     * @param baseKey 回调的定位数据
     * @param obj 更新的服务卡片
     */
    public final void onScenarioShowChange(int resultCode, String baseKey, HomeSkillData obj) {
        if (obj == null) {
            LogUtil4.infoWithFile(true, "scenarioShowChange delete scenario card");
            ServiceSkillData scenarioData = new HomeSkillData();
            scenarioData.setDataType("Scenario");
            scenarioData.setName("Scenario");
            scenarioData.setId(HomeIdProvider.getCurrentHomeId());
            removeData(scenarioData);
            HomeSkillMockManager.getInstance().updateMockHomeSkillData();
            SceneCardListener listener = this.mSceneListener;
            if (listener != null) {
                // obj is always null on this branch, so the listener receives null.
                listener.onSceneCardRemoved(obj);
            }
            refreshPage();
            return;
        }
        // 已经有场景数据了，需要保留相关数据
        HomeSkillData skillCard = getHomeCard(obj.getName());
        if (skillCard == null) {
            LogUtil4.infoWithFile(true, "scenarioShowChange add scenario card");
            addData(obj);
            HomeSkillMockManager.getInstance().updateMockHomeSkillData();
            SceneCardListener listener = this.mSceneListener;
            if (listener != null) {
                listener.onSceneCardAdded(obj);
            }
            SkillManager.getInstance().refreshSkillList();
            return;
        }
        LogUtil4.infoWithFile(true, "scenarioShowChange update scenario card");
        // The existing skill list is kept, because query results carry no skill list.
        obj.setHomeSkillList(skillCard.getHomeSkillList());
        addData(obj);
        refreshPage();
    }

    @Override
    public String getStorageKeyPrefix() {
        return "homeSkillDb";
    }
}
