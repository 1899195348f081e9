/*
 * Keeps the home page's skill cards in the inherited cache, and keeps the home's environment skill
 * in static state guarded by LOCK, together with its spaces, devices and temperature and humidity
 * settings. Cards come from skill lists, which groupSkills turns into one card per type with
 * lights and sunshades merged, or are decrypted from storage. A scene query adds the scenario card
 * before replaceAll stores the set and refreshPage redraws. setHomeSkill rebuilds the space maps
 * and profile caches that the control methods read to send switch, humidity and temperature
 * intents. Device events arrive through mDeviceCallback, and DeviceListener2 objects are told
 * after a successful environment reload or removal of the held skill.
 */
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
import java.util.concurrent.atomic.AtomicBoolean;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.github.mikephil.charting.data.LineDataSet;
import com.huawei.hilink.framework.kit.AiLifeProxy;
import com.huawei.hilink.framework.kit.entity.DeviceDataChangeEntity;
import com.huawei.hilink.framework.kit.entity.event.RoomMemberInfo;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.homeskill.R;
import com.huawei.smarthome.homeskill.common.entity.SkillExeResult;
import com.huawei.smarthome.homeskill.environment.entity.EnvironmentEntity;
import com.huawei.smarthome.homeskill.environment.entity.EnvironmentHistoryData;
import com.huawei.smarthome.homeskill.environment.entity.FullEnvironmentEntity;
import com.huawei.smarthome.homeskill.environment.entity.LineDataArrayEntity;
import com.huawei.smarthome.homeskill.environment.entity.SpaceEntity;
import com.huawei.smarthome.homeskill.environment.entity.TemperatureProfile;
import com.huawei.smarthome.homeskill.environment.view.EnvironmentWeeklyHistoryLayout;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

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
        /**
         * Holder-class idiom: the JVM builds the instance once, when getInstance first touches
         * SingletonInstance, and the constructor also resets the static sHomeId.
         */
        public static final HomeSkillManager INSTANCE = new HomeSkillManager();

        public static HomeSkillManager getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Set false before each scene query and true by the first answer; later answers to the same
     * query are dropped in queryScene.
     */
    public volatile boolean mIsSceneDataLoadFinish = false;

    /**
     * Receives add and remove notices from onScenarioShowChange. It is copied into a local before
     * the null check so the check and the call see the same object.
     */
    public SceneCardListener mSceneListener;

    /**
     * Holds the last skill of type Subsystem_environment that groupSkills found. Each grouping
     * resets it to null first, so it reflects only the most recent list.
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

        // The cache is searched under the current home id followed by the key, so home "h1" and
        // key "Scenario" give "h1Scenario" and cards stored for another home are not returned.
        return super.getByIndex(PluginManager2.getBaseConfig().getHomeId() + key);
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
        // Reading, decrypting and parsing run on a pool thread, and the callback is invoked on
        // that same thread.
        ThreadPoolUtil.execute(() -> loadSkillsFromDb(callback));
    }

    /**
     * 重新从数据库加载首页技能数据并刷新页面
     */
    public void refresh() {
        getAllSkillsAsync((errorCode, msg, skillDataMap) -> {
            // A failed load leaves the cache as it is. Otherwise all cached cards are replaced
            // with the loaded ones and the page is redrawn, though loadSkillsFromDb has already
            // done the same replaceAll before calling back.
            if (errorCode != 0 || skillDataMap == null) {
                return;
            }
            replaceAll(new ArrayList<>(skillDataMap.values()), false);
            refreshPage();
        });
    }

    /**
     * 更新缓存的场景数据
     *
     * @param isPictureChange 图片是否发生变化
     */
    public void refreshScenarioCard(boolean isPictureChange) {
        LogUtil4.infoWithFile(true, "scenarioShowChange isPictureChange : ", isPictureChange);
        // handleSceneData answers null when the query fails, and onScenarioShowChange treats a
        // null card as removal of the scenario card, so a failed query clears it.
        queryScene((resultCode, baseKey, data) ->
                onScenarioShowChange(resultCode, baseKey, (HomeSkillData) data), isPictureChange);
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
        // The storage write and the redraw happen on a pool thread, after the log line on the
        // caller's thread.
        ThreadPoolUtil.execute(() -> moveSkillCardTask(serviceSkillData));
    }

    /**
     * 更新首页的某个模板对象
     *
     * @param serviceSkillData 模板对象
     */
    public void updateSkillCard(ServiceSkillData serviceSkillData) {
        // Data without an index is dropped before the redraw, so nothing on the page changes for
        // it.
        if (serviceSkillData == null || TextUtils.isEmpty(serviceSkillData.getIndex())) {
            return;
        }
        // Only HomeSkillData goes into this cache, but the page is redrawn for every
        // ServiceSkillData.
        if (serviceSkillData instanceof HomeSkillData) {
            addData((HomeSkillData) serviceSkillData);
        }
        refreshPage();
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
        // Grouping also replaces emptyEnvelop and fills missing home ids on the input skills. The
        // scenario skill it returns is not used here, so saveSkills never adds a scenario card.
        groupSkills(homeSkills, homeSkillMap);

        for (String key : homeSkillMap.keySet()) {
            // Keys are skill types or "Light", so an empty key can only come from a skill with an
            // empty or null type, and that card is skipped.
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
        // A null or empty cache means no executor can match, so the profile is dropped.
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
            List<HomeSkillExecutor> skills = homeSkillData.getHomeSkillList();
            if (skills == null) {
                continue;
            }
            for (HomeSkillExecutor skill : skills) {
                if (skill == null) {
                    continue;
                }
                // Matching compares the profile's skill service id with each executor's home skill
                // id. Only the first match in cache order is updated, and then the whole scan
                // ends.
                if (TextUtils.equals(skillProfile.getSkillServiceId(), skill.getHomeSkillId())) {
                    updateProfile(skill, skillProfile);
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
        // Calls through the singleton instead of this, and both callback branches only log, so
        // failures go no further.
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

    /**
     * Answers the callback at most once: at once with a failure for a null or empty list, or later
     * with success from onSkillCardsReady after the scene query answers.
     */
    public void syncHomeSkills(List<HomeSkill> homeSkills, DataCallback<List<HomeSkillData>> callback) {
        if (callback == null) {
            return;
        }
        // An empty list still has effects: after the failure callback, the cache is cleared, mock
        // data is rebuilt and the page is redrawn on the calling thread.
        if (homeSkills == null || homeSkills.isEmpty()) {
            callback.onFailure(-1, "skill is empty");
            HomeSkillManager.getInstance().clearAll();
            HomeSkillMockManager.getInstance().updateMockHomeSkillData();
            refreshPage();
            return;
        }

        // Grouping, filtering and the scene query start on a pool thread, and nothing is cached
        // until the scene answer arrives.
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
        // Removes the first Environment card whose skill id is not custom_environment_skill when
        // the current home has no stored environment subsystem flag. A card with the custom id is
        // kept even then.
        for (HomeSkillData homeCardEntity : dataList) {
            if (homeCardEntity == null) {
                continue;
            }
            if (TextUtils.equals(homeCardEntity.getDataType(), "Environment")) {
                if (!TextUtils.equals(homeCardEntity.getHomeSkillId(), "custom_environment_skill")
                    && !isEnvironmentSubsystemExist(HomeIdProvider.getCurrentHomeId())) {
                    LogUtil4.infoWithFile(true, TAG, "filterEnvironmentCardData remove homeCardEntity");
                    // The break right after remove is required, because continuing a for-each over
                    // an ArrayList after removing from it can throw
                    // ConcurrentModificationException.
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
        // Example: the list [Light A, Sunshade B, Scenario S, Environment E, Subsystem_environment
        // X] gives the map keys "Light" (A and B merged in list order) and "Environment", sets
        // emptyEnvelop to X and returns S. If several skills have the Scenario type, the last one
        // is returned.
        HomeSkill scenarioSkill = null;
        // Reset first, so a list without a Subsystem_environment skill leaves it null rather than
        // keeping the previous one.
        emptyEnvelop = null;
        for (HomeSkill homeSkill : skills) {
            if (homeSkill == null) {
                continue;
            }
            // The input skills are changed in place. Those without a home id get the current one,
            // and it also flows into the JSON clones made later.
            if (TextUtils.isEmpty(homeSkill.getHomeId())) {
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

            // Each call gets a fresh profile list, so profiles never leak between skills, and a
            // Light or Sunshade clone carries only its own skill's profiles.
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
        // A null profile list returns before any card is built, so that skill produces no card at
        // all. An empty list still produces a card, with no profiles.
        if (skillProfiles == null) {
            return;
        }
        for (HomeSkill.SkillProfile profile : skillProfiles) {
            if (profile == null) {
                continue;
            }

            // Environment skills keep every non-null profile, while other types keep only profiles
            // whose category is "home".
            if (TextUtils.equals(homeSkill.getType(), "Environment")) {
                allProfile.add(profile);
            } else if (TextUtils.equals(profile.getCategory(), "home")) {
                allProfile.add(profile);
            }
        }

        // Sunshade and Light merge into one card keyed "Light". Any other type gets its own card
        // keyed by type, so a second skill of the same type replaces the first.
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
        // The JSON round trip makes a separate HomeSkill2 copy, so setting the filtered profiles
        // on it leaves the input skill's profiles as they were.
        HomeSkill2 cloneSkill = JsonUtil.parseObject(JsonUtil.toJsonString(homeSkill), HomeSkill2.class);
        cloneSkill.setSkillProfile(allProfile);
        List<HomeSkillExecutor> newCardToList = new ArrayList<>();
        newCardToList.add(cloneSkill);
        HomeSkillData newCard =
            new HomeSkillData();
        newCard.setIsActivate(true);
        newCard.setHomeSkillId(homeSkill.getHomeSkillId());
        newCard.setDataType(homeSkill.getType());
        // Name and data type are both the skill type, and the card id is the current home id
        // rather than the skill's own home id.
        newCard.setName(homeSkill.getType());
        newCard.setId(HomeIdProvider.getCurrentHomeId());
        newCard.setHomeSkillList(newCardToList);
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
        // The first Light or Sunshade skill creates the "Light" card, which gets no home skill id,
        // unlike cards from putSkillCard.
        HomeSkillData lightCard = skillDataMap.get("Light");
        if (lightCard == null) {
            List<HomeSkillExecutor> cardToList = new ArrayList<>();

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
            // Later Light or Sunshade skills append their own clone, with their own filtered
            // profiles, to the existing card's executor list.
            HomeSkill2 clone = JsonUtil.parseObject(JsonUtil.toJsonString(homeSkill), HomeSkill2.class);
            clone.setSkillProfile(allLightProfile);
            List<HomeSkillExecutor> skills = lightCard.getHomeSkillList();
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
     * @param sceneData 场景数据
     */
    public final void handleSceneData(BaseCallback<HomeSkillData> callback, boolean isPictureChange, int resultCode, Object sceneData) {
        // Failure is reported with result code 0 and a null card. Callers therefore tell failure
        // from success by the null payload, as onSkillCardsReady and onScenarioShowChange do.
        if (resultCode != 0 || !(sceneData instanceof ScenarioItemsSection)) {
            LogUtil4.infoWithFile(true, TAG, "query scene data failed");
            callback.onResult(0, "get scene failed", null);
            return;
        }

        ScenarioItemsSection section = (ScenarioItemsSection) sceneData;
        // The picture-change flag is set on the section before it is serialized, so it travels
        // inside the card's extend data JSON.
        section.setPictureChange(isPictureChange);
        // The card carries no skill list yet, and onSkillCardsReady and onScenarioShowChange
        // attach one when they have it.
        ServiceSkillData serviceCardEntity = new HomeSkillData();
        serviceCardEntity.setIsActivate(true);
        serviceCardEntity.setDataType("Scenario");
        serviceCardEntity.setName("Scenario");
        serviceCardEntity.setId(HomeIdProvider.getCurrentHomeId());
        serviceCardEntity.setExtendData(JsonUtil.toJsonString(section));
        LogUtil4.infoWithFile(true, TAG, "query scene data success");
        ((BaseCallback) callback).onResult(0, "get scene success", serviceCardEntity);
    }

    public final void handleSceneResult(
        BaseCallback<HomeSkillData> callback, boolean isPictureChange, int resultCode, Object sceneData) {
        handleSceneData(callback, isPictureChange, resultCode, sceneData);
    }

    public final void loadSceneCard(BaseCallback<HomeSkillData> callback, boolean isPictureChange, int resultCode, String msg, Object sceneData) {
        if (mIsSceneDataLoadFinish) {
            LogUtil4.infoWithFile(true, TAG, "getDuoLaCard mIsSceneDataLoadFinish is true");
            return;
        }
        mIsSceneDataLoadFinish = true;
        ThreadPoolUtils2.runOffMainThread(() -> handleSceneResult(callback, isPictureChange, resultCode, sceneData));
    }
    /**
     * 查询场景信息
     *
     * @param callback 回调
     * @param isPictureChange 图片是否发生变化
     */
    public final void queryScene(BaseCallback<HomeSkillData> callback, boolean isPictureChange) {
        // A null callback returns before the shared flag is reset or any query starts.
        if (callback == null) {
            return;
        }

        // Each query keeps its own guard, so only its first answer is handled even while another
        // query is outstanding.
        mIsSceneDataLoadFinish = false;
        AtomicBoolean isAnswered = new AtomicBoolean(false);
        SceneStatistics.queryScenes((resultCode, baseKey, sceneData) -> {
            if (!isAnswered.compareAndSet(false, true)) {
                LogUtil4.infoWithFile(true, TAG, "queryScene answer already handled");
                return;
            }
            mIsSceneDataLoadFinish = true;
            // handleSceneResult, and with it the caller's callback, is handed to runOffMainThread
            // rather than run on the thread that delivered the answer.
            ThreadPoolUtils2.runOffMainThread(() -> handleSceneResult(callback, isPictureChange, resultCode, sceneData));
        });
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
        // Runs on a pool thread, started from syncHomeSkills. Grouping also updates emptyEnvelop,
        // and the returned scenario skill is held until the scene answer arrives.
        HomeSkill scenarioSkill = groupSkills(skillList, skillCardsMap);

        ArrayList<HomeSkillData> skillDataList = new ArrayList<>(skillCardsMap.values());
        // The list is a copy of the map values, so filtering removes cards from the list only.
        filterEnvironmentCardData(skillDataList);
        // Nothing is cached here: storeSkillList only starts the scene query, and
        // onSkillCardsReady does the storing.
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
        // The query runs with isPictureChange false. Its card, or null on failure, goes to
        // onSkillCardsReady together with the grouped list and the scenario skill.
        queryScene((resultCode, baseKey, data) -> onSkillCardsReady(scenarioSkill, dataList, callback, resultCode, baseKey, (HomeSkillData) data), false);
    }

    /**
     * 保存替换更新的服务卡片模板
     *
     * @param scenarioSkill 场景数据
     * @param dataList 卡片模板数据
     * @param callback 回调
     */
    public final void onSkillCardsReady(HomeSkill scenarioSkill, ArrayList<HomeSkillData> dataList,
        DataCallback<List<HomeSkillData>> callback, int resultCode, String baseKey, HomeSkillData queriedCard) {
        // A null queriedCard means the scene query failed, and the list is then saved without a scenario
        // card.
        HomeSkillData scenarioCard = queriedCard; // 保留场景数据

        if (scenarioCard != null) {
            // The scenario skill, copied through JSON, becomes the card's only executor. If the
            // list had no Scenario skill, the queried card is stored without executors.
            if (scenarioSkill != null) {
                HomeSkill2 scenarioSkill2 = JsonUtil.parseObject(JsonUtil.toJsonString(scenarioSkill), HomeSkill2.class);
                List<HomeSkillExecutor> skillList = new ArrayList<>();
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
        // Data is stored per home id, and its value is decrypted here into JSON that maps card
        // keys to card objects.
        InternalStorageEntry entity = loadFromStorage(HomeIdProvider.getCurrentHomeId());
        if (entity == null) {
            // Every failure answers -1 with an empty map rather than null, so refresh() stops at
            // its error-code check.
            callback.onResult(-1, "can't get skill data from db", new HashMap<>());
            return;
        }

        String json = EncryptionHelper.decryptString(entity.getValue());
        if (TextUtils.isEmpty(json)) {
            callback.onResult(-1, "get skill json is empty", new HashMap<>());
            return;
        }

        Map<String, JSONObject> jsonMap = JsonUtil.parseObject(json, Map.class);
        // The decrypted JSON is given to AccessTokenHelper.handleJson before the parse result is
        // checked, so that call happens even when parsing failed.
        AccessTokenHelper.handleJson(json);
        if (jsonMap == null) {
            callback.onResult(-1, "get skill json parse json failed", new HashMap<>());
            return;
        }

        // ConcurrentHashMap rejects null keys and values. Empty keys and null objects are skipped
        // and null parse results are checked, so every put below is valid.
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
        // The cache is replaced before the callback, so a caller that reads the cache inside
        // onResult sees these cards.
        replaceAll(new ArrayList<>(skillDataMap.values()), false);
        callback.onResult(0, "get Skill success",  skillDataMap);
        // Mock data is rebuilt in a separate pool task after the callback, not inline.
        ThreadPoolUtils2.execute(HomeSkillManager::flushSkillCache);
    }

    /**
     * 移动卡片
     *
     * @param serviceSkillData 模板更新数据
     */
    public final void moveSkillCardTask(ServiceSkillData serviceSkillData) {
        // The card's index is the storage key and the string "true" the value. serviceSkillData is
        // non-null here because moveFakeSkillCard checks it before queuing.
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
     * @param scenarioCard 更新的服务卡片
     */
    public final void onScenarioShowChange(int resultCode, String baseKey, HomeSkillData scenarioCard) {
        if (scenarioCard == null) {
            LogUtil4.infoWithFile(true, "scenarioShowChange delete scenario card");
            // A probe card with the same type, name and current home id as the scenario card built
            // in handleSceneData is passed to removeData.
            HomeSkillData scenarioData = new HomeSkillData();
            scenarioData.setDataType("Scenario");
            scenarioData.setName("Scenario");
            scenarioData.setId(HomeIdProvider.getCurrentHomeId());
            removeData(scenarioData);
            HomeSkillMockManager.getInstance().updateMockHomeSkillData();
            SceneCardListener listener = this.mSceneListener;
            if (listener != null) {
                // scenarioCard is always null on this branch, so the listener receives null.
                listener.onSceneCardRemoved(scenarioCard);
            }
            refreshPage();
            return;
        }
        // 已经有场景数据了，需要保留相关数据
        HomeSkillData skillCard = getHomeCard(scenarioCard.getName());
        if (skillCard == null) {
            LogUtil4.infoWithFile(true, "scenarioShowChange add scenario card");
            addData(scenarioCard);
            HomeSkillMockManager.getInstance().updateMockHomeSkillData();
            SceneCardListener listener = this.mSceneListener;
            if (listener != null) {
                listener.onSceneCardAdded(scenarioCard);
            }
            refreshPage();
            return;
        }
        LogUtil4.infoWithFile(true, "scenarioShowChange update scenario card");
        // An update keeps the cached card's executor list, since a fresh query result carries
        // none. Unlike add and remove, it neither rebuilds mock data nor tells the listener.
        scenarioCard.setHomeSkillList(skillCard.getHomeSkillList());
        addData(scenarioCard);
        refreshPage();
    }

    @Override
    public String getStorageKeyPrefix() {
        return "homeSkillDb";
    }
    /**
     * The two existence prefixes are joined with a home id to form shared-preference keys, so the
     * flags are kept per home.
     */
    private static final String KEY_PREFIX_EXIST_ENVIRONMENT_SKILL = "exist_environment_skill";
    private static final String KEY_PREFIX_EXIST_ENVIRONMENT_SUBSYSTEM = "exist_environment_subsystem";
    /**
     * Set to "true" by shouldShowModeSelect once temperature profiles exist, after which it
     * answers false.
     */
    private static final String KEY_TEMPERATURE_MODE_SELECT_HAS_SHOWN = "environment_temperature_mode_select_has_shown";
    /**
     * Set to "true" after a successful migrateSkillProfile request, so migrateIfNeeded skips later
     * calls. A failed request leaves it unset, and the request is tried again next time.
     */
    private static final String KEY_CUTOVER = "environment_intent_temperature_control_cutover";
    /**
     * Throttle state for shouldSkipStatusCheck: the time and device id of the last accepted
     * report, plus the last on-state recorded.
     */
    public static long sLastCheckTime;
    public static boolean sLastState;
    public static String sLastDeviceId;
    public static volatile HomeSkillManager sHomeSkillManager;
    /**
     * The environment skill in use, set by setHomeSkill and cleared by onSkillRemoved. While it is
     * null, environment controls answer -1 or do nothing.
     */
    public static HomeSkill sEnvironmentSkill;
    /**
     * Role of the environment skill, or "" when there is none. Space ids starting with it use the
     * sShared maps, and when it is "" every id starts with it. buildSpaceId may overwrite it with
     * another home's id.
     */
    public static String sHomeType;
    /**
     * Calendar at the end time of the last successful history fetch. shouldRefreshHistory compares
     * its day of month and hour with now.
     */
    public static Calendar sHistoryCalendar;
    /**
     * Home id the history cache belongs to. shouldRefreshHistory clears the cache when the
     * config's home id differs from it.
     */
    public static String sHomeId;
    /**
     * Monitor for the static environment state read and written in the synchronized blocks of this
     * class.
     */
    public static final Object LOCK = new Object();
    /**
     * Maps each device id to the intent names the environment skill offers for that device.
     * setHomeSkill replaces the whole map, using an empty map when the skill has none.
     */
    public static Map<String, List<String>> sDeviceWithIntent = new HashMap<>(16);
    /**
     * Target humidity per room under keys "humidity-" plus room id, such as "humidity-r2" to 45.
     * setHomeSkill sets the shared config to null.
     */
    public static JSONObject sHumidityConfig = new JSONObject();
    public static JSONObject sSharedHumidityConfig = new JSONObject();
    /**
     * Temperature profiles by space id. setHomeSkill rebuilds this map from the skill's profiles,
     * while the shared map below is filled only by cacheTemperatureProfile.
     */
    public static Map<String, TemperatureProfile> sTemperatureProfiles = new HashMap<>(16);
    public static Map<String, TemperatureProfile> sSharedTemperatureProfiles = new HashMap<>(16);
    /**
     * Maps each space id, then each dimension, to a pair of chart data sets that starts as [null,
     * null] and is handed to EnvironmentFormatter on each delivery.
     */
    public static HashMap<String, HashMap<String, LineDataSet[]>> sLineDataSets = new HashMap<>(10);
    public static List<EnvironmentEntity> sEnvironmentEntities = new ArrayList<>(10);
    /**
     * History lists by dimension and then by space id. They are cleared by setHomeSkill,
     * refreshSkillAndHistory, a home change, or a day or hour change seen in queryWeeklyHistory.
     */
    public static HashMap<String, Map<String, List<EnvironmentHistoryData>>> sHistoryCacheMap = new HashMap<>(3);
    /**
     * Space ids from rebuildSpaceMap, with ids that do not start with sHomeType placed in front of
     * the others.
     */
    public static List<String> sSpaceIds = new ArrayList<>(10);
    /**
     * Maps each space id to its SpaceEntity, which holds the name and the per-capability device
     * lists.
     */
    public static Map<String, SpaceEntity> sSpaceMap = new HashMap<>(16);
    /**
     * Maps each device id to the space id that rebuildSpaceMap placed it in.
     */
    public static Map<String, String> sSpaceIdMap = new HashMap<>(16);
    /**
     * Copy-on-write list, so listeners can be added or removed while a notification loop runs over
     * its snapshot.
     */
    public CopyOnWriteArrayList<DeviceListener2> mDeviceListeners = new CopyOnWriteArrayList<>();
    /**
     * Registered with HomeSwitchManager by registerDeviceCallback. Each event is routed to an
     * instance method through one of the static ...For helpers below.
     */
    public DeviceEventListenerBase mDeviceCallback = new DeviceEventListenerBase() {
        @Override
        public void deviceAdd(List<AiLifeDeviceEntity> list) {
            AppLogger.info(true, HomeSkillManager.getTag(), "onBatchDeviceAdd");
            HomeSkillManager.onBatchDeviceChanged(HomeSkillManager.this);
        }

        @Override
        public void deviceDelete(String deviceId) {
            AppLogger.info(true, HomeSkillManager.getTag(), "onBatchDeviceDelete");
            HomeSkillManager.onBatchDeviceChanged(HomeSkillManager.this);
        }

        @Override
        public void deviceDataChange(List<DeviceDataChangeEntity> list) {
            HomeSkillManager.onBatchStatusChangeFor(HomeSkillManager.this, list);
        }

        @Override
        public void skillDelete(HomeSkill homeSkill) {
            if (homeSkill == null) {
                return;
            }
            AppLogger.info(true, HomeSkillManager.getTag(), "skillDelete homeSkill :", homeSkill.getName());
            HomeSkillManager.onSkillRemovedFor(HomeSkillManager.this, homeSkill.getHomeSkillId());
        }

        @Override
        public void roomNameChange(RoomMemberInfo roomMemberInfo) {
            // The room is renamed in the space built from the current home id, "_" and the room
            // id, whatever home the event came from.
            HomeSkillManager.updateSpaceNameFor(HomeSkillManager.this, HomeIdProvider.getCurrentHomeId(),
                    roomMemberInfo.getRoomId(), roomMemberInfo.getName());
        }

        @Override
        public void skillProfileChange(HomeSkill.SkillProfile skillProfile) {
            HomeSkillManager.onSkillProfileUpdateFor(HomeSkillManager.this, skillProfile);
        }

        @Override
        public void skillProfileDelete(HomeSkill.SkillProfile skillProfile) {
            HomeSkillManager.onSkillProfileDeleteFor(HomeSkillManager.this, skillProfile);
        }
    };

    public HomeSkillManager() {
        // Without a base config sHomeId becomes "", so shouldRefreshHistory sees a home change
        // once a config appears.
        sHomeId = PluginManager2.getBaseConfig() != null ? PluginManager2.getBaseConfig().getHomeId() : "";
    }

    /**
     * 获取当前环境技能
     *
     * @return HomeSkill 环境技能
     */
    @Nullable
    public static HomeSkill getHomeSkill() {
        synchronized (LOCK) {
            return sEnvironmentSkill;
        }
    }

    // 将空间内各设备的在线状态合并为一个状态码
    public static int getDeviceStatusCode(@NonNull List<String> deviceList) {
        // Combines per-device online states. With one device, state 1 gives 1, state 2 gives 0 and
        // anything else 4. With several, the result is 2 if any reports 1, else 3 if any reports
        // 2, else 5. For example [3, 2] gives 3 and [3, 1] gives 2, and an empty list gives 5.
        List<Integer> statusList = new ArrayList<>(deviceList.size());
        for (int i = 0; i < deviceList.size(); i++) {
            statusList.add(EnvironmentFormatter.getDeviceOnlineState(deviceList.get(i)));
        }
        int statusCode = 2;
        if (statusList.size() == 1) {
            int deviceOnlineStatus = statusList.get(0);
            if (deviceOnlineStatus == 1) {
                statusCode = 1;
            } else if (deviceOnlineStatus == 2) {
                statusCode = 0;
            } else {
                statusCode = 4;
            }
        } else if (!statusList.contains(1)) {
            statusCode = statusList.contains(2) ? 3 : 5;
        }
        return statusCode;
    }

    /**
     * The static ...For helpers below forward straight to the instance method, which lets
     * anonymous callbacks reach the instance through HomeSkillManager.this.
     */
    public static void onBatchDeviceChanged(HomeSkillManager homeSkillManager) {
        homeSkillManager.refreshSkillAndHistory();
    }

    public static void switchHumidityFor(HomeSkillManager homeSkillManager, String spaceId, int humidity,
                                         EnvironmentViewCallback callback) {
        homeSkillManager.switchHumidityState(spaceId, humidity, callback);
    }

    public static void saveHumidityFor(HomeSkillManager homeSkillManager, String spaceId, int humidity) {
        homeSkillManager.saveHumidity(spaceId, humidity);
    }

    public static void onBatchStatusChangeFor(HomeSkillManager homeSkillManager, List entities) {
        homeSkillManager.onBatchDeviceStatusChange(entities);
    }

    public static void updateSpaceNameFor(HomeSkillManager homeSkillManager, String homeId, String roomId,
                                          String name) {
        homeSkillManager.updateSpaceName(homeId, roomId, name);
    }

    public static void onSkillRemovedFor(HomeSkillManager homeSkillManager, String homeSkillId) {
        homeSkillManager.onSkillRemoved(homeSkillId);
    }

    public static void onSkillProfileUpdateFor(HomeSkillManager homeSkillManager, HomeSkill.SkillProfile profile) {
        homeSkillManager.onHomeSkillProfileUpdate(profile);
    }

    public static void onSkillProfileDeleteFor(HomeSkillManager homeSkillManager, HomeSkill.SkillProfile profile) {
        homeSkillManager.onSkillProfileDeleted(profile);
    }

    public final void onTemperatureClosed(String spaceId, EnvironmentViewCallback callback, int errorCode,
                                          String msg, Object data) {
        boolean isScenarioSuccess = errorCode == 0;

        AppLogger.info(true, HomeSkillManager.TAG, "closeTemperatureControl : isScenarioSuccess = ",
                Boolean.valueOf(isScenarioSuccess));
        // The air conditioner switch is turned off after the temperature request whatever that
        // request returned, and the first outcome travels into onAirConditionerClosed.
        switchSkill("switch_air_conditioner", spaceId, false, (code, message, result) -> {
            onAirConditionerClosed(callback, isScenarioSuccess, code, message, result);
        });
    }

    public static void onAirConditionerClosed(EnvironmentViewCallback callback, boolean isScenarioSuccess,
                                              int errorCode, String msg, Object data) {
        AppLogger.info(true, HomeSkillManager.TAG, "close air_conditioner, errorCode = ", errorCode);

        if (callback == null) {
            return;
        }

        // Answers 0 when both steps agree, whether both succeeded or both failed, and 1 when only
        // one did. For example, scenario success with air conditioner code 5 gives 1.
        if (isScenarioSuccess && errorCode == 0) {
            callback.onResult(0, "", "");
            return;
        }

        if (!isScenarioSuccess && errorCode != 0) {
            callback.onResult(0, "", "");
            return;
        }

        callback.onResult(1, "", "");
    }

    public static void onSkillExecuted(EnvironmentViewCallback callback, int errorCode, String msg, String data) {
        int successState = 0;
        // On success the result string is parsed: an unparsable or all-failed result answers -1,
        // partial success 1 and full success 0. A non-zero errorCode answers -1.
        if (errorCode == 0) {
            SkillExeResult result = SkillIntentParser.getInstance().parseExeResult(data);
            if (result == null || result.isAllFailed()) {
                callback.onResult(-1, "", "");

                return;
            }

            if (data != null && result.isPartSuccess()) {
                successState = 1;
            }

            AppLogger.info(true, HomeSkillManager.TAG, "execute skill : successState = ", successState);

            if (callback == null) {
                return;
            }

            callback.onResult(successState, "", "");
        } else if (callback != null) {
            callback.onResult(-1, "", "");
        }
    }

    public static void onHumidityValueSet(EnvironmentViewCallback callback, int openCode, int errorCode,
                                          String msg, Object data) {
        AppLogger.info(true, HomeSkillManager.TAG, "setHumidityValue : errorCode = ", errorCode);

        if (callback == null) {
            return;
        }

        // openCode is passed through when the target step returned the same code, otherwise the
        // answer is 1. So 0 and 0 give 0, 0 and -1 give 1, and -1 and -1 give -1.
        if (openCode == errorCode) {
            callback.onResult(openCode, "", "");
            return;
        }

        callback.onResult(1, "", "");
    }

    public final void onHumidityOpened(String spaceId, int humidity, EnvironmentViewCallback callback,
                                       int openCode, String msg, Object data) {
        AppLogger.info(true, HomeSkillManager.TAG, "openHumidityState = ", openCode);
        // The target is set even when switching on failed, and openCode travels along so
        // onHumidityValueSet can compare the two results.
        setHumidityTarget(spaceId, humidity, (code, message, result) -> {
            onHumidityValueSet(callback, openCode, code, message, result);
        });
    }

    public static Calendar setHistoryCalendar(Calendar calendar) {
        sHistoryCalendar = calendar;

        return calendar;
    }

    public static void cacheAndDeliverHistoryFor(HomeSkillManager homeSkillManager,
                                                 List<EnvironmentHistoryData> historyList, String dimension,
                                                 Date startDate, String spaceId, EnvironmentViewCallback callback) {
        homeSkillManager.cacheAndDeliverHistory(historyList, dimension, startDate, spaceId, callback);
    }

    public static void notifyListenersFor(HomeSkillManager homeSkillManager) {
        homeSkillManager.notifyDeviceListeners();
    }

    public final void onDeviceAdded(int errorCode, String msg, Object data) {
        // A fetched skill is stored by setHomeSkill, which already starts one environment refresh,
        // and notifyDeviceStateChanged then starts a second. Any other result is only logged.
        if (errorCode == 0 && data instanceof HomeSkill) {
            setHomeSkill((HomeSkill) data);
            notifyDeviceStateChanged(1);
        } else {
            AppLogger.info(true, HomeSkillManager.TAG, "onDeviceAdd");
        }
    }

    public final void deliverLineData(List<EnvironmentHistoryData> historyList, EnvironmentViewCallback callback,
                                      String spaceId, String dimension, Date startDate) {
        // Empty or null history answers -1 with null data, and the callback must be non-null.
        if (historyList == null || historyList.isEmpty()) {
            AppLogger.warn(true, HomeSkillManager.TAG, "getSpaceLineData : result is invalid");
            callback.onResult(-1, "", null);
            return;
        }

        // The same LineDataSet array is fetched for a given space and dimension each time, and it
        // is handed to fillTwoLineData together with the history.
        LineDataSet[] lineDataSets = this.getLineDataSets(spaceId, dimension);
        LineDataArrayEntity lineDataArrayEntity = new LineDataArrayEntity();
        lineDataArrayEntity.setLineDataSet(lineDataSets);
        EnvironmentFormatter.fillTwoLineData(spaceId, historyList, lineDataArrayEntity, startDate, dimension);

        AppLogger.info(true, HomeSkillManager.TAG, "getSpaceLineData success:",
                JsonUtils3.serializeToJson(historyList));
        callback.onResult(0, "success", lineDataArrayEntity);
    }

    public final void loadProfileData(HomeSkill skill, DataCallback<String> callback) {
        // Builds one entity per space from the profiles and drops spaces named with the
        // no_select_name string. An aggregate entity goes first when two or more remain, the list
        // is stored on the singleton and space states are refreshed before success is reported. An
        // empty result keeps the previously stored list, because setEnvironmentEntityList ignores
        // empty input.
        List<HomeSkill.SkillProfile> skillProfiles = skill.getSkillProfile();
        HomeSkillManager instance = HomeSkillManager.getInstance();
        ArrayList<EnvironmentEntity> environmentEntities = EnvironmentFormatter.buildSpaceEntities(skillProfiles);
        this.filterNoNameSpaces(environmentEntities);
        addFullEnvironmentEntity(environmentEntities);
        instance.setEnvironmentEntityList(environmentEntities);
        EnvironmentFormatter.refreshSpaceStates(environmentEntities);
        AppLogger.info(true, HomeSkillManager.TAG, "getProfileData success : start callback");
        callback.onSuccess("success");
    }

    public static void onSkillSwitched(String intentName, EnvironmentViewCallback callback, int errorCode,
                                       String msg, String data) {
        AppLogger.info(true, HomeSkillManager.TAG, "skill switch success intentName : ", intentName, " errorCode ",
                errorCode);

        // A non-zero code is passed through as is. On success the result is parsed: partial
        // success gives 1, full success 0, and an unparsable or all-failed result -1.
        if (errorCode != 0) {
            if (callback == null) {
                return;
            }

            AppLogger.info(true, HomeSkillManager.TAG, "executeIntent : customizing fail");
            callback.onResult(errorCode, "", "");
            return;
        }

        SkillExeResult result = SkillIntentParser.getInstance().parseExeResult(data);
        if (result != null && !result.isAllFailed()) {
            int successState = 0;
            if (data != null && result.isPartSuccess()) {
                successState = 1;
            }

            AppLogger.info(true, HomeSkillManager.TAG, "executeSkillIntent : successState = ", successState);

            if (callback == null) {
                return;
            }

            callback.onResult(successState, "", "");
            return;
        }

        if (callback == null) {
            return;
        }

        AppLogger.info(true, HomeSkillManager.TAG, "controlResult : customizing fail");
        callback.onResult(-1, "", "");
    }

    public final void onCurrentInfoLoaded(DataCallback callback, int errorCode, String msg, Object data) {
        // Reached when no skill was held. A fetched skill is stored and its profiles are loaded
        // into the caller's callback; otherwise the error is forwarded with its message.
        if (errorCode == 0 && (data instanceof HomeSkill)) {
            HomeSkill homeSkill = (HomeSkill) data;
            this.setHomeSkill(homeSkill);
            this.loadProfileData(homeSkill, callback);
            return;
        }

        callback.onFailure(errorCode, msg);
    }

    public final List<String> toRoomIdList(String spaceId) {
        // Returns null, not an empty list, when no room id can be taken: "h1_r2" gives ["r2"] and
        // "h1_" gives null.
        String roomId = this.extractRoomId(spaceId);
        List<String> roomIds = null;
        if (!TextUtils.isEmpty(roomId)) {
            roomIds = new ArrayList<>();
            roomIds.add(roomId);
        }

        return roomIds;
    }

    public final void onTemperatureControlResult(EnvironmentViewCallback callback, int errorCode, String msg,
                                                 String data) {
        AppLogger.info(true, HomeSkillManager.TAG, "temperatureControl errorCode : ", errorCode, " msg: ", msg);
        // On success msg, not data, is parsed as skill JSON whose temperature profiles update the
        // cache, and msg and data then go to the callback unchanged.
        if (errorCode == 0) {
            this.parseTemperatureProfiles(msg);
        }

        callback.onResult(errorCode, msg, data);
    }

    public int getDeviceStatus(String spaceId, int skillCapability) {
        // Answers -1 when the space has no devices for the capability. For any capability other
        // than 1, the combined code from getDeviceStatusCode is returned as is.
        List<String> deviceList = HomeSkillManager.getInstance().getDeviceListForSpace(skillCapability, spaceId);
        if (deviceList == null || deviceList.isEmpty()) {
            return -1;
        }

        int deviceOnlineStatus = getDeviceStatusCode(deviceList);
        if (skillCapability != 1) {
            return deviceOnlineStatus;
        }

        // For capability 1, codes 4 and 5 pass through. Otherwise a temperature state other than 1
        // gives 0, and with state 1, codes 1 or 2 give 1 while codes 0 or 3 give 6. For example,
        // two devices with one reporting 1 combine to 2, and with state 1 the result is 1.
        if (deviceOnlineStatus == 4) {
            return 4;
        }

        if (deviceOnlineStatus == 5) {
            return 5;
        }

        AppLogger.info(true, HomeSkillManager.TAG, "device not offline");
        if (this.getTemperatureState(spaceId) != 1) {
            return 0;
        }

        if (deviceOnlineStatus == 1 || deviceOnlineStatus == 2) {
            return 1;
        }

        if (deviceOnlineStatus == 0 || deviceOnlineStatus == 3) {
            return 6;
        }

        return 7;
    }

    public static HomeSkill getHomeSkillFor(String intentName, String spaceId) {
        // Both arguments are ignored, so every caller gets the one environment skill currently
        // held.
        synchronized (LOCK) {
            return sEnvironmentSkill;
        }
    }

    public final AiLifeProxy getAiLifeProxyOrFail(EnvironmentViewCallback callback) {
        // When the proxy is missing, the callback has already been answered with -1, so callers
        // only return on null.
        AiLifeProxy aiLifeProxy = AppGlobals.getAiLifeProxy();
        if (aiLifeProxy == null) {
            AppLogger.info(true, HomeSkillManager.TAG, "temperatureControl proxy is empty");
            callback.onResult(-1, "temperatureControl  proxy is empty", "");
        }

        return aiLifeProxy;
    }

    public final void switchSkill(String intentName, String spaceId, boolean isOn, EnvironmentViewCallback callback) {
        // Needs the held skill to be a HomeSkill2, plus a non-empty intent and space. Otherwise it
        // answers -1 if there is a callback.
        HomeSkill homeSkill = getHomeSkillFor("", spaceId);
        if (!(homeSkill instanceof HomeSkill2) || TextUtils.isEmpty(intentName) || TextUtils.isEmpty(spaceId)) {
            if (callback == null) {
                return;
            }

            AppLogger.info(true, HomeSkillManager.TAG, "switchSkill : skill is null, customizing fail");
            callback.onResult(-1, "skill is null", "");
            return;
        }

        HomeSkill2 executableSkill = (HomeSkill2) homeSkill;
        // For example, space "h1_r2" with isOn true runs the intent for rooms ["r2"] with params
        // {"on": 1}.
        HashMap<String, Object> params = new HashMap<>();
        int switchValue = isOn ? 1 : 0;
        params.put("on", Integer.valueOf(switchValue));

        executableSkill.executeSkill(intentName, this.toRoomIdList(spaceId), params, (code, msg, data) -> {
            onSkillSwitched(intentName, callback, code, msg, data);
        });
    }

    public static String getTag() {
        return HomeSkillManager.TAG;
    }

    public final int getTemperatureState(String spaceId) {
        // Shared spaces, those starting with sHomeType, read sSharedTemperatureProfiles. An empty
        // id or a missing profile gives -1.
        synchronized (LOCK) {
            if (!TextUtils.isEmpty(spaceId)) {
                TemperatureProfile profile = spaceId.startsWith(sHomeType)
                        ? sSharedTemperatureProfiles.get(spaceId)
                        : sTemperatureProfiles.get(spaceId);
                if (profile == null) {
                    return -1;
                }
                return profile.getState();
            }
        }

        return -1;
    }

    public final void onSkillRemoved(String homeSkillId) {
        HomeSkill homeSkill = HomeSkillManager.sEnvironmentSkill;
        // Only removal of the held environment skill resets state, and other skill ids are logged
        // and ignored.
        if (homeSkill == null || !TextUtils.equals(homeSkillId, homeSkill.getHomeSkillId())) {
            AppLogger.warn(true, HomeSkillManager.TAG, "homeSkillId differs");
            return;
        }

        // The skill and the space data are cleared, and listeners are told directly rather than
        // through an environment reload.
        HomeSkillManager.sEnvironmentSkill = null;
        HomeSkillManager.sEnvironmentEntities.clear();
        HomeSkillManager.sSpaceIds.clear();
        HomeSkillManager.sSpaceMap.clear();
        HomeSkillManager.sSpaceIdMap.clear();
        HomeSkillManager.sHomeType = "";
        if (this.mDeviceListeners.isEmpty()) {
            return;
        }

        Iterator<DeviceListener2> iterator = this.mDeviceListeners.iterator();
        while (iterator.hasNext()) {
            DeviceListener2 deviceListener = iterator.next();
            if (deviceListener == null) {
                continue;
            }

            deviceListener.onChanged();
        }
    }

    public final void onSkillProfileDeleted(HomeSkill.SkillProfile profile) {
        // Only temperature-control profiles with a home id, a room id and data, whose space id
        // (home id, "_" and room id) is known, are removed. Any early return skips the
        // notification below.
        synchronized (LOCK) {
            if (profile == null) {
                return;
            }
            if (!TextUtils.equals(profile.getIntentType(), "environment_intent_temperature_control")) {
                return;
            }
            if (TextUtils.isEmpty(profile.getHomeId())
                || TextUtils.isEmpty(profile.getRoomId())
                || TextUtils.isEmpty(profile.getData())) {
                return;
            }
            String spaceId = profile.getHomeId() + "_" + profile.getRoomId();
            if (!sSpaceIds.contains(spaceId)) {
                return;
            }
            if (spaceId.startsWith(sHomeType)) {
                sSharedTemperatureProfiles.remove(spaceId);
            } else {
                sTemperatureProfiles.remove(spaceId);
            }
        }
        notifyDeviceStateChanged(0);
    }

    public final void controlTemperature(String spaceId, boolean isOpen, @NonNull EnvironmentViewCallback callback) {
        // Each failure answers -1 on the non-null callback: no intent id for the space, no held
        // skill, or no proxy.
        if (TextUtils.isEmpty(this.getTemperatureIntentId(spaceId))) {
            callback.onResult(-1, "intentId is null", "");

            return;
        }

        HomeSkill homeSkill = HomeSkillManager.getHomeSkill();
        if (homeSkill == null) {
            callback.onResult(-1, "skill is null", "");

            return;
        }

        // With no params, the body is an execute action whose data is {"switch": 1 or 0}.
        JSONObject intentBody = this.buildIntentBody(spaceId, isOpen, null, homeSkill);

        AiLifeProxy aiLifeProxy = this.getAiLifeProxyOrFail(callback);
        if (aiLifeProxy == null) {
            return;
        }

        aiLifeProxy.executeSkillIntent(HomeIdProvider.getCurrentHomeId(), "environment_intent_temperature_control",
                intentBody.toJSONString(), (code, msg, data) -> {
                    onTemperatureControlResult(callback, code, msg, data);
                });
    }

    public List<String> getDeviceListForSpace(int skillCapability, String spaceId) {
        synchronized (LOCK) {
            // An unknown space gives an immutable empty list rather than null.
            SpaceEntity spaceEntity = HomeSkillManager.sSpaceMap.get(spaceId);
            if (spaceEntity != null) {
                return spaceEntity.getDeviceList(skillCapability);
            }
            return Collections.emptyList();
        }
    }

    @NonNull
    public final String buildSpaceId(@NonNull DeviceInfoTable deviceInfo) {
        // The space id is the home id, "_" and the room id, falling back to sHomeId and then ""
        // for the home. For example, home "h1" and room 7 give "h1_7".
        String roomId = String.valueOf(deviceInfo.getRoomId());
        String homeId = deviceInfo.getHomeId();
        if (homeId == null) {
            homeId = HomeSkillManager.sHomeId;
            if (homeId == null) {
                homeId = "";
            }
        }

        // When the role is "owner" and the device belongs to a home other than the skill's,
        // sHomeType becomes that home id, so spaces from it match the later startsWith checks.
        // sEnvironmentSkill must be non-null here.
        if (TextUtils.equals(HomeSkillManager.sHomeType, "owner")
            && !TextUtils.equals(homeId, HomeSkillManager.sEnvironmentSkill.getHomeId())) {
            HomeSkillManager.sHomeType = homeId;
        }

        return homeId + "_" + roomId;
    }

    public final void onBatchDeviceStatusChange(List<DeviceDataChangeEntity> entities) {
        AppLogger.info(true, HomeSkillManager.TAG, "onBatchDeviceStatusChange : enter");
        // At most one refresh happens per batch, because the first relevant entity that triggers
        // one ends the method.
        if (entities == null || entities.isEmpty()) {
            return;
        }

        for (DeviceDataChangeEntity entity : entities) {
            // Only devices present in sDeviceWithIntent count.
            if (entity == null || !HomeSkillManager.getInstance().hasDeviceIntent(entity.getDeviceId())) {
                continue;
            }

            if (!TextUtils.isEmpty(entity.getStatus())) {
                this.notifyDeviceStateChanged(0);
                AppLogger.info(true, HomeSkillManager.TAG, "onDeviceStatusChange");
                return;
            }

            // Service changes without a status go through the 3000 ms per-device throttle in
            // shouldSkipStatusCheck.
            if (entity.getServices() != null && !this.shouldSkipStatusCheck(3000L, entity.getDeviceId())) {
                this.notifyDeviceStateChanged(0);
                return;
            }
        }
    }

    public void queryWeeklyHistory(String spaceId, int dimensionType, EnvironmentViewCallback callback) {
        String dimension = EnvironmentWeeklyHistoryLayout.getDimensionKey(dimensionType);
        if (TextUtils.isEmpty(dimension)) {
            return;
        }

        // 结束时间取整点
        Date endDate = new Date();
        // The epoch time modulo one hour is dropped, so 14:37:12.345 becomes 14:00:00.000 in zones
        // offset by whole hours, and dayStart's milliseconds are already zero.
        long hourOffset = endDate.getTime() % 3600000L;
        endDate.setTime(endDate.getTime() - hourOffset);
        Calendar dayStartCalendar = Calendar.getInstance();
        dayStartCalendar.setTime(endDate);
        Calendar requestCalendar = Calendar.getInstance();
        requestCalendar.setTime(endDate);
        // Fields 11, 12 and 13 are Calendar.HOUR_OF_DAY, MINUTE and SECOND, so dayStart is local
        // midnight of the end time's day.
        dayStartCalendar.set(11, 0);
        dayStartCalendar.set(12, 0);
        dayStartCalendar.set(13, 0);
        Date dayStart = dayStartCalendar.getTime();
        // 起始时间为当天零点再往前三天
        Date startDate = new Date();
        // The current time minus hourOffset equals the end time, to within the milliseconds
        // between the two Date calls, so this gives dayStart minus three days. With the end at
        // 14:00 on the 10th, the start is 00:00 on the 7th.
        startDate.setTime(startDate.getTime() - (endDate.getTime() - dayStart.getTime()) - hourOffset - 259200000L);
        // Cached data is used only when both the dimension and the space are cached and the day
        // and hour of the last fetch still match. shouldRefreshHistory may itself clear the cache
        // and adopt a new home id.
        if (HomeSkillManager.sHistoryCacheMap.containsKey(dimension) && !this.shouldRefreshHistory()) {
            Map<String, List<EnvironmentHistoryData>> cachedMap = HomeSkillManager.sHistoryCacheMap.get(dimension);
            if (cachedMap != null && cachedMap.containsKey(spaceId)) {
                AppLogger.warn(true, HomeSkillManager.TAG, "getHistoryProfileReport from sHistoryCacheMap");
                List<EnvironmentHistoryData> cachedList = cachedMap.get(spaceId);
                this.deliverLineData(cachedList, callback, spaceId, dimension, startDate);
                return;
            }
        }

        // A stale cache is dropped for every dimension before fetching.
        if (this.shouldRefreshHistory()) {
            HomeSkillManager.sHistoryCacheMap.clear();
        }

        this.fetchHistoryData(this.toRoomIdList(spaceId), startDate.getTime(), endDate.getTime(), dimension,
                new DataCallback<List<EnvironmentHistoryData>>() {
            @Override
            public void onSuccess(List<EnvironmentHistoryData> historyList) {
                // The fetch time is recorded only on success, so after a failure the next call
                // fetches again.
                HomeSkillManager.setHistoryCalendar(requestCalendar);
                AppLogger.warn(true, HomeSkillManager.getTag(), "getHistoryProfileReport onSuccess");

                HomeSkillManager.cacheAndDeliverHistoryFor(HomeSkillManager.this, historyList, dimension, startDate,
                        spaceId, callback);
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                AppLogger.warn(true, HomeSkillManager.getTag(), "getSpaceLineData : errorCode = ", errorCode);
                callback.onResult(-1, msg, null);
            }
        });
    }

    public void registerDeviceCallback() {
        // Must be paired with unregisterDeviceCallback, which removes the same mDeviceCallback
        // object.
        HomeSwitchManager.getInstance().registerSkillListener(this.mDeviceCallback);
    }

    public void fetchTemperatureConfig(String spaceId, @Nullable EnvironmentViewCallback callback) {
        // A null callback returns silently. Empty ids, shared spaces and a missing skill answer -1
        // without sending a request.
        if (callback == null) {
            return;
        }

        HomeSkill homeSkill = HomeSkillManager.getHomeSkill();
        if (TextUtils.isEmpty(spaceId) || this.isShareSpace(spaceId) || homeSkill == null) {
            callback.onResult(-1, "", "");
            return;
        }

        CloudApiClient.getInstance()
            .getSkillServiceScene(homeSkill.getHomeId(), homeSkill.getHomeSkillId(), spaceId, new RequestCallback2() {
                @Override
                public void onRequestSuccess(int errorCode, Object data) {
                    // A String payload is forwarded. Any other payload gives "" with the same code
                    // and the failed message.
                    if (data instanceof String) {
                        callback.onResult(errorCode, "getEnvironmentSkillTempConfig success", ((String) data));
                        return;
                    }

                    callback.onResult(errorCode, "getEnvironmentSkillTempConfig failed", "");
                }

                @Override
                public void onRequestFailure(int errorCode, Object data) {
                    callback.onResult(errorCode, "getEnvironmentSkillTempConfig failed", "");
                }
            });
    }

    @NonNull
    public String getSpaceName(String spaceId) {
        synchronized (LOCK) {
            // Returns "" rather than null for empty ids, unknown spaces and spaces without a name.
            if (!TextUtils.isEmpty(spaceId)) {
                SpaceEntity spaceEntity = HomeSkillManager.sSpaceMap.get(spaceId);
                return spaceEntity != null && !TextUtils.isEmpty(spaceEntity.getName()) ? spaceEntity.getName() : "";
            }
        }

        return "";
    }

    public void setHumidityTarget(String spaceId, int humidity, @Nullable EnvironmentViewCallback callback) {
        // Sends {"target": humidity} with the adjust_humidity intent for the space's room. On
        // success the value goes into sHumidityConfig through saveHumidity before the callback
        // runs.
        HashMap<String, Object> params = new HashMap<>();
        params.put("target", Integer.valueOf(humidity));
        HomeSkill homeSkill = getHomeSkillFor("", spaceId);
        if (!(homeSkill instanceof HomeSkill2) || TextUtils.isEmpty(spaceId)) {
            if (callback == null) {
                return;
            }

            callback.onResult(-1, "skill is null", "");
            return;
        }

        HomeSkill2 executableSkill = (HomeSkill2) homeSkill;
        // The value is saved on success even when callback is null.
        executableSkill.executeSkill("adjust_humidity", this.toRoomIdList(spaceId), params, new BaseCallback<String>() {
            @Override
            public void onResult(int errorCode, String msg, String data) {
                AppLogger.info(true, HomeSkillManager.getTag(), "adjust humidify errorCode : ", errorCode, " msg ",
                        msg);
                if (errorCode == 0) {
                    HomeSkillManager.saveHumidityFor(HomeSkillManager.this, spaceId, humidity);
                }

                if (callback == null) {
                    return;
                }

                callback.onResult(errorCode, msg, data);
            }
        });
    }

    public ArrayList<String> getEnvironmentDeviceIdList() {
        // Collects the non-empty device ids of sDeviceWithIntent into a new list, which is empty
        // when no devices are known.
        ArrayList<String> deviceIds = new ArrayList<>(10);

        Map<String, List<String>> deviceWithIntent = this.getDeviceWithIntent();
        if (deviceWithIntent == null || deviceWithIntent.isEmpty()) {
            return deviceIds;
        }

        Iterator<Map.Entry<String, List<String>>> iterator = deviceWithIntent.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, List<String>> entry = iterator.next();
            if (entry == null) {
                continue;
            }

            String deviceId = entry.getKey();
            if (TextUtils.isEmpty(deviceId)) {
                continue;
            }

            deviceIds.add(deviceId);
        }

        return deviceIds;
    }

    public final void updateSpaceName(String homeId, String roomId, String name) {
        synchronized (LOCK) {
            // Unknown spaces are ignored without a refresh, and a rename refreshes after the lock
            // is released.
            if (TextUtils.isEmpty(homeId) || TextUtils.isEmpty(roomId)) {
                return;
            }

            String spaceId = homeId + "_" + roomId;

            SpaceEntity spaceEntity = HomeSkillManager.sSpaceMap.get(spaceId);
            if (spaceEntity == null) {
                return;
            }

            spaceEntity.setName(name);
        }

        this.notifyDeviceStateChanged(0);
    }

    public void unregisterDeviceCallback() {
        HomeSwitchManager.getInstance().unregisterSkillListener(this.mDeviceCallback);
    }

    public final void fetchHistoryData(List<String> roomIds, long startTime, long endTime, String intentType,
                                       DataCallback<List<EnvironmentHistoryData>> callback) {
        // A null callback returns silently, and a missing skill or an empty intent type fails with
        // -1.
        if (callback == null) {
            return;
        }

        HomeSkill homeSkill = HomeSkillManager.getHomeSkill();
        if (homeSkill == null || TextUtils.isEmpty(intentType)) {
            callback.onFailure(-1, "params is invalid");
            return;
        }

        // The request body holds the start and end times in epoch milliseconds, the intent type
        // (the history dimension), HOUR accuracy and the room id list, which toRoomIdList may
        // leave null.
        JSONObject request = new JSONObject();
        request.put("startTime", Long.valueOf(startTime));
        request.put("endTime", Long.valueOf(endTime));
        request.put("intentType", intentType);
        request.put("accuracy", "HOUR");
        request.put("roomIds", roomIds);

        CloudApiClient.getInstance().getSkillServiceStatistics(request, homeSkill.getHomeId(),
                homeSkill.getHomeSkillId(), new RequestCallback2() {
                    @Override
                    public void onRequestSuccess(int errorCode, Object data) {
                        // The response text's "skillServiceStatistics" field is parsed as a list.
                        // An empty or unparsable list fails with the response's code.
                        List historyList = com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil.parseArray(com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil.getString(
                                data == null ? "" : data.toString(), "skillServiceStatistics"
                        ), EnvironmentHistoryData.class);
                        if (historyList == null || historyList.isEmpty()) {
                            callback.onFailure(errorCode, "cant parse data");
                        } else {
                            callback.onSuccess(historyList);
                        }
                    }

                    @Override
                    public void onRequestFailure(int errorCode, Object data) {
                        String s = data == null ? "" : data.toString();
                        callback.onFailure(errorCode, s);
                    }
                });
    }

    public final void cacheAndDeliverHistory(List<EnvironmentHistoryData> historyList, String dimension,
                                             Date startDate, String spaceId, EnvironmentViewCallback callback) {
        // A null list is not cached but is still delivered, which answers -1. The inner map for a
        // dimension is created on first use.
        if (historyList != null) {
            Map<String, List<EnvironmentHistoryData>> spaceHistoryMap = HomeSkillManager.sHistoryCacheMap.get(dimension);
            if (spaceHistoryMap == null) {
                spaceHistoryMap = new HashMap<>();
                HomeSkillManager.sHistoryCacheMap.put(dimension, spaceHistoryMap);
            }

            spaceHistoryMap.put(spaceId, historyList);
        }

        this.deliverLineData(historyList, callback, spaceId, dimension, startDate);
    }

    public final LineDataSet[] getLineDataSets(String spaceId, String dimension) {
        HashMap<String, LineDataSet[]> dataSetMap;
        // A space that is missing, mapped to null or lacking the dimension gets a fresh [null,
        // null] pair. An existing pair is returned as the same array object.
        if (!HomeSkillManager.sLineDataSets.containsKey(spaceId)) {
            dataSetMap = new HashMap<>();
            dataSetMap.put(dimension, new LineDataSet[] {
                    null, null
            });
            HomeSkillManager.sLineDataSets.put(spaceId, dataSetMap);
        }
        else {
            dataSetMap = HomeSkillManager.sLineDataSets.get(spaceId);
            if (dataSetMap == null) {
                dataSetMap = new HashMap<>();
                dataSetMap.put(dimension, new LineDataSet[] {
                        null, null
                });
                HomeSkillManager.sLineDataSets.put(spaceId, dataSetMap);
            } else if (!dataSetMap.containsKey(dimension)) {
                dataSetMap.put(dimension, new LineDataSet[] {
                        null, null
                });
            }
        }

        return dataSetMap.get(dimension);
    }

    public void notifyDeviceStateChanged(int changeType) {
        AppLogger.info(true, HomeSkillManager.TAG, "notify device state changed");
        // Nothing happens until an environment skill is held. Then profile data is reloaded, and
        // listeners are told only if the reload succeeds.
        if (HomeSkillManager.getHomeSkill() == null) {
            return;
        }

        HomeSkillManager.getInstance().getCurrentEnvironmentInfo(new DataCallback<String>() {
            @Override
            public void onSuccess(String result) {
                HomeSkillManager.notifyListenersFor(HomeSkillManager.this);
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                AppLogger.warn(true, HomeSkillManager.getTag(), "getCurrentEnvironmentInfo failed", errorCode, msg);
            }
        }, changeType);
    }

    public final void cacheTemperatureProfile(HomeSkill.SkillProfile skillProfile) {
        // Accepts only temperature-control profiles whose data parses and whose space id is
        // already known. The intent id is copied onto the parsed object, which then goes into the
        // shared or own map by its sHomeType prefix.
        synchronized (LOCK) {
            if (skillProfile == null
                    || !TextUtils.equals(skillProfile.getIntentType(), "environment_intent_temperature_control")) {
                return;
            }

            if (TextUtils.isEmpty(skillProfile.getData())) {
                return;
            }

            TemperatureProfile profile = com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil.parseObject(skillProfile.getData(), TemperatureProfile.class);
            if (profile == null) {
                return;
            }

            String spaceId = profile.getSpaceId();
            if (!HomeSkillManager.sSpaceIds.contains(spaceId)) {
                return;
            }

            profile.setIntentId(skillProfile.getIntentId());
            if (spaceId.startsWith(HomeSkillManager.sHomeType)) {
                HomeSkillManager.sSharedTemperatureProfiles.put(spaceId, profile);
            }
            else {
                HomeSkillManager.sTemperatureProfiles.put(spaceId, profile);
            }
        }
    }

    public final boolean shouldRefreshHistory() {
        // True when nothing was fetched yet, when there is no config, when the home changed (which
        // also clears the cache and records the new home id), or when the day of month or the hour
        // differs. Fields 5 and 11 are Calendar.DAY_OF_MONTH and HOUR_OF_DAY. After a fetch at
        // 14:00 on the 10th, 14:59 that day gives false and 15:01 gives true.
        if (HomeSkillManager.sHistoryCalendar == null) {
            return true;
        }

        if (PluginManager2.getBaseConfig() == null) {
            return true;
        }

        if (!TextUtils.equals(PluginManager2.getBaseConfig().getHomeId(), HomeSkillManager.sHomeId)) {
            HomeSkillManager.sHistoryCacheMap.clear();
            HomeSkillManager.sHomeId = PluginManager2.getBaseConfig().getHomeId();
            return true;
        }

        Calendar now = Calendar.getInstance();
        int hour = now.get(11);
        boolean isNeedRefresh = true;
        if (now.get(5) != HomeSkillManager.sHistoryCalendar.get(5)) {
            return isNeedRefresh;
        }

        if (hour != HomeSkillManager.sHistoryCalendar.get(11)) {
            return isNeedRefresh;
        }

        isNeedRefresh = false;

        return isNeedRefresh;
    }

    public static void addFullEnvironmentEntity(List<EnvironmentEntity> list) {
        // With two or more spaces, an aggregate entity made from all of them goes to index 0,
        // while one space or none gets no aggregate. The list must accept inserts.
        if (list.size() <= 1) {
            return;
        }
        FullEnvironmentEntity entity = new FullEnvironmentEntity();
        entity.initBaseInfo(list);
        list.add(0, entity);
    }

    public final void onHomeSkillProfileUpdate(HomeSkill.SkillProfile skillProfile) {
        AppLogger.debug(true, HomeSkillManager.TAG, "onHomeSkillProfileUpdate");
        HomeSkill homeSkill = HomeSkillManager.getHomeSkill();
        if (homeSkill == null) {
            return;
        }

        // Profiles of other skills are ignored, and matching ones go through
        // cacheTemperatureProfile before the refresh.
        if (!TextUtils.equals(skillProfile.getSkillServiceId(), homeSkill.getHomeSkillId())) {
            return;
        }

        this.cacheTemperatureProfile(skillProfile);
        this.notifyDeviceStateChanged(0);
    }

    public boolean hasDeviceIntent(String deviceId) {
        Map<String, List<String>> deviceWithIntent = HomeSkillManager.sDeviceWithIntent;
        return deviceWithIntent != null && deviceWithIntent.containsKey(deviceId);
    }

    public void setHomeSkill(HomeSkill homeSkill) {
        // The history cache is cleared before the lock is taken, even when homeSkill is null.
        sHistoryCacheMap.clear();

        // Order matters: the skill and sDeviceWithIntent must be set before rebuildSpaceMap, which
        // reads both and fills sSpaceIds. A null skill only clears sEnvironmentSkill and leaves
        // the space maps and profiles as they were.
        synchronized (LOCK) {
            sEnvironmentSkill = homeSkill;
            if (homeSkill == null) {
                AppLogger.warn(true, TAG, "sEnvironmentSkill is null");
                return;
            }

            if (TextUtils.isEmpty(sEnvironmentSkill.getHomeId())) {
                sEnvironmentSkill.setHomeId(HomeIdProvider.getCurrentHomeId());
            }

            if (sEnvironmentSkill.getDeviceWithIntent() == null) {
                sDeviceWithIntent = new HashMap<>(16);
            } else {
                sDeviceWithIntent = sEnvironmentSkill.getDeviceWithIntent();
            }

            rebuildSpaceMap();

            // The humidity and temperature caches are rebuilt from the skill's profiles. The
            // shared humidity config is then set to null, and migration is requested if it has not
            // succeeded before.
            sHumidityConfig = buildHumidityConfig(sEnvironmentSkill.getSkillProfile(), "adjust_humidity");
            sTemperatureProfiles = buildTemperatureProfileMap(sEnvironmentSkill.getSkillProfile());
            migrateIfNeeded(sEnvironmentSkill);
            sSharedHumidityConfig = null;

            // The refresh starts while LOCK is held. Because synchronized is reentrant,
            // getHomeSkill inside it does not block on this thread.
            refreshEnvironmentInfo(1);
        }
    }

    public final Map<String, TemperatureProfile> buildTemperatureProfileMap(List<HomeSkill.SkillProfile> list) {
        // Keys are the space id found inside each profile's data. A profile is skipped if it lacks
        // data, a room id, the temperature-control intent type, a successful parse or a space id,
        // and a later profile for the same space replaces an earlier one.
        if (list == null) {
            return new HashMap<>(16);
        }

        HashMap<String, TemperatureProfile> map = new HashMap<String, TemperatureProfile>(list.size());
        for (HomeSkill.SkillProfile profile : list) {
            if (profile == null) {
                continue;
            }

            if (TextUtils.isEmpty(profile.getData()) || TextUtils.isEmpty(profile.getRoomId())) {
                continue;
            }

            if (!TextUtils.equals(profile.getIntentType(), "environment_intent_temperature_control")) {
                continue;
            }

            TemperatureProfile entity = com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil.parseObject(profile.getData(), TemperatureProfile.class);
            if (entity == null) {
                continue;
            }

            String s = entity.getSpaceId();
            if (TextUtils.isEmpty(s)) {
                continue;
            }

            entity.setIntentId(profile.getIntentId());
            map.put(s, entity);
        }

        return map;
    }

    public final void refreshEnvironmentInfo(int changeType) {
        // Same reload as notifyDeviceStateChanged, but without first checking for a held skill, so
        // getCurrentEnvironmentInfo may fetch one.
        HomeSkillManager.getInstance().getCurrentEnvironmentInfo(new DataCallback<String>() {
            @Override
            public void onSuccess(String result) {
                HomeSkillManager.notifyListenersFor(HomeSkillManager.this);
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                AppLogger.warn(true, HomeSkillManager.getTag(), "getCurrentEnvironmentInfo failed", errorCode, msg);
            }
        }, changeType);
    }

    public void getCurrentEnvironmentInfo(DataCallback<String> callback, int changeType) {
        // With no skill held, one is fetched first and loading continues in onCurrentInfoLoaded.
        // With one held, profile data loads on this thread and callback.onSuccess follows.
        if (callback == null) {
            AppLogger.warn(true, HomeSkillManager.TAG, "getCurrentEnvironmentInfo : callback is null");
            return;
        }

        HomeSkill homeSkill = HomeSkillManager.getHomeSkill();
        if (homeSkill == null) {
            refreshHomeSkill(new EnvironmentViewCallback() {
                @Override
                public void onResult(int errorCode, String msg, Object data) {
                    HomeSkillManager.this.onCurrentInfoLoaded(callback, errorCode, msg, data);
                }
            });

            return;
        }

        this.loadProfileData(homeSkill, callback);
    }

    public final void refreshSkillAndHistory() {
        // The history cache is cleared before the fetch, so the next history query goes to the
        // server.
        HomeSkillManager.sHistoryCacheMap.clear();
        refreshHomeSkill(new EnvironmentViewCallback() {
            @Override
            public void onResult(int errorCode, String msg, Object data) {
                HomeSkillManager.this.onDeviceAdded(errorCode, msg, data);
            }
        });
    }

    public static void refreshHomeSkill(@Nullable EnvironmentViewCallback callback) {
        updateHomeSkill(HomeIdProvider.getCurrentHomeId(), callback);
    }

    public static void updateHomeSkill(String homeId, @Nullable EnvironmentViewCallback environmentViewCallback) {
        AppLogger.info(true, TAG, "updateHomeSkill");

        // Requests skills of the Environment and Subsystem_environment types for the home, passing
        // 3 as given, and reports the first returned skill whichever type it has. Failures and
        // empty results pass null with the original code.
        List<String> filterList = new ArrayList<String>();
        filterList.add("Environment");
        filterList.add("Subsystem_environment");
        HomeSwitchManager.getInstance().requestAllSkills(homeId, filterList, new BaseCallback<List<HomeSkill>>() {
            @Override
            public void onResult(int errorCode, String msg, List<HomeSkill> homeSkillList) {
                if (errorCode == 0 && homeSkillList != null && !homeSkillList.isEmpty()) {
                    HomeSkill homeSkill = homeSkillList.get(0);
                    environmentViewCallback.onResult(errorCode, msg, homeSkill);
                } else {
                    environmentViewCallback.onResult(errorCode, msg, null);
                }
            }
        }, 3);
    }

    public String getHomeType() {
        synchronized (LOCK) {
            return HomeSkillManager.sHomeType;
        }
    }

    public final JSONObject buildHumidityConfig(List<HomeSkill.SkillProfile> list, String intentType) {
        // Keys are "humidity-" plus the room id: a profile for room r2 whose data holds target 45
        // gives "humidity-r2": 45. Profiles of another intent, or with no target (read as -1), are
        // skipped.
        if (list == null || TextUtils.isEmpty(intentType)) {
            return new JSONObject();
        }

        JSONObject humidityConfig = new JSONObject();
        for (HomeSkill.SkillProfile profile : list) {
            if (profile == null) {
                continue;
            }

            if (!TextUtils.equals(profile.getIntentType(), intentType)) {
                continue;
            }

            int humidity = com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil.getInt(profile.getData(), "target", -1);
            if (humidity == -1) {
                continue;
            }

            humidityConfig.put("humidity-" + profile.getRoomId(), humidity);
        }

        return humidityConfig;
    }

    public boolean isEnabled() {
        return true;
    }

    public List<EnvironmentEntity> getEnvironmentList() {
        // These getters return the static objects themselves, not copies, and the lock covers only
        // reading the reference.
        synchronized (LOCK) {
            return sEnvironmentEntities;
        }
    }

    public List<String> getSpaceList() {
        synchronized (LOCK) {
            return sSpaceIds;
        }
    }

    public Map<String, List<String>> getDeviceWithIntent() {
        synchronized (LOCK) {
            return sDeviceWithIntent;
        }
    }

    public void setEnvironmentEntityList(List<EnvironmentEntity> list) {
        // Empty or null lists are ignored, so a previously stored list stays.
        if (list == null || list.isEmpty()) {
            return;
        }

        AppLogger.info(true, TAG, "setEnvironmentEntityList : size = ", list.size());
        synchronized (LOCK) {
            sEnvironmentEntities = list;
        }
    }

    public void rebuildSpaceMap() {
        // setHomeSkill calls this with LOCK held. The three space maps are emptied first, and
        // without a skill sHomeType becomes "".
        sSpaceIds.clear();
        sSpaceMap.clear();
        sSpaceIdMap.clear();

        if (sEnvironmentSkill == null) {
            sHomeType = "";
            return;
        }

        // Example: with role "owner" and skill home "h1", device A in h1 room 3 gives "h1_3". That
        // id does not start with "owner", so it goes to the front of sSpaceIds.
        sHomeType = sEnvironmentSkill.getRole() == null ? "" : sEnvironmentSkill.getRole();
        for (Map.Entry<String, List<String>> deviceIntentEntry : sDeviceWithIntent.entrySet()) {
            if (deviceIntentEntry == null || TextUtils.isEmpty(deviceIntentEntry.getKey())) {
                continue;
            }

            String deviceId = deviceIntentEntry.getKey();
            DeviceInfoTable deviceInfo = DeviceInfoManager.getDevice(deviceId);
            if (deviceInfo == null) {
                continue;
            }

            // Devices missing from the device table are skipped. buildSpaceId may change sHomeType
            // during the loop, so later devices are sorted against the new value.
            String spaceId = buildSpaceId(deviceInfo);
            sSpaceIdMap.put(deviceId, spaceId);

            if (!sSpaceIds.contains(spaceId)) {
                if (spaceId.startsWith(sHomeType)) {
                    sSpaceIds.add(spaceId);
                } else {
                    sSpaceIds.add(0, spaceId);
                }
            }

            // One SpaceEntity per space collects all of that space's devices. The room name is
            // taken from each device in turn, so the last device's room name is kept.
            SpaceEntity spaceEntity = sSpaceMap.get(spaceId);
            if (spaceEntity == null) {
                spaceEntity = new SpaceEntity(spaceId, sHomeType);
            }

            spaceEntity.setName(deviceInfo.getRoomName());
            List<String> intentList = deviceIntentEntry.getValue();
            // A device joins the temperature, humidity or purifier list for each matching intent,
            // so one device can sit in several lists.
            if (intentList != null) {
                if (intentList.contains("environment_intent_temperature_control")) {
                    spaceEntity.addTemperatureDevice(deviceId);
                }

                if (intentList.contains("environment_intent_open_humidifier")
                        || intentList.contains("switch_humidity")) {
                    spaceEntity.addHumidityDevice(deviceId);
                }

                if (intentList.contains("environment_intent_open_air_purifier")
                        || intentList.contains("switch_air_purifier")) {
                    spaceEntity.addPurifyDevice(deviceId);
                }
            }

            sSpaceMap.put(spaceId, spaceEntity);
        }
    }

    public void executeSkillIntent(String intentType, int temperatureValue, String spaceId,
                                   EnvironmentViewCallback environmentViewCallback) {
        AppLogger.info(true, TAG, "executeSkillIntent, intentName = ", intentType);

        // Maps UI intents to actions: close temperature, air purifier on or off, humidity off,
        // temperature open, and humidity on with a default target. Any other name runs as a custom
        // skill.
        switch (intentType) {
            case "environment_intent_temperature_close":
                closeTemperature(spaceId, environmentViewCallback);
                break;

            case "environment_intent_open_air_purifier":
                switchSkill("switch_air_purifier", spaceId, true, environmentViewCallback);
                break;

            case "environment_intent_open_humidifier_reverse":
                switchSkill("switch_humidity", spaceId, false, environmentViewCallback);
                break;

            case "environment_intent_open_air_purifier_reverse":
                switchSkill("switch_air_purifier", spaceId, false, environmentViewCallback);
                break;

            case "environment_intent_temperature_open":
                // Values 2 and 3 set a preset temperature. Any other value opens the temperature
                // instead, falling back to preset 2 when the space has no intent id.
                if (temperatureValue != 2 && temperatureValue != 3) {
                    openTemperature(spaceId, environmentViewCallback);
                    break;
                }
                setTemperatureValue(spaceId, temperatureValue, environmentViewCallback);
                break;

            case "environment_intent_humidity_on":
                setDefaultHumidity(spaceId, environmentViewCallback);
                break;

            default:
                executeCustomSkill(intentType, spaceId, "", environmentViewCallback);
                break;
        }
    }

    public void executeTemperatureIntent(String spaceId, boolean isActive, JSONObject params,
                                         EnvironmentViewCallback environmentViewCallback) {
        // A null callback or a missing skill returns without answering. With params, the body is a
        // post action whose params come from EnvironmentFormatter.
        HomeSkill homeSkill = getHomeSkill();
        if (homeSkill == null || environmentViewCallback == null) {
            return;
        }

        JSONObject intentBody = buildIntentBody(spaceId, isActive, params, homeSkill);
        AiLifeProxy aiLifeProxy = getAiLifeProxyOrFail(environmentViewCallback);
        if (aiLifeProxy == null) {
            return;
        }

        aiLifeProxy.executeSkillIntent(
                HomeIdProvider.getCurrentHomeId(),
                "environment_intent_temperature_control",
                intentBody.toJSONString(),
                (code, msg, data) -> onTemperatureResult(environmentViewCallback, code, msg, data)
        );
    }

    public boolean shouldShowModeSelect() {
        // True while the shown flag is unset and no temperature profiles exist. The first call
        // that finds profiles stores the flag and answers false, so later calls answer false too.
        synchronized (LOCK) {
            if (TextUtils.equals(SharedPrefs.getString(KEY_TEMPERATURE_MODE_SELECT_HAS_SHOWN), "true")) {
                return false;
            }

            if (sTemperatureProfiles.isEmpty()) {
                return true;
            }

            SharedPrefs.putString(KEY_TEMPERATURE_MODE_SELECT_HAS_SHOWN, "true");
            return false;
        }
    }

    public void addDeviceListener(DeviceListener2 deviceListener) {
        if (deviceListener == null) {
            AppLogger.warn(true, TAG, "addDeviceListener listener is null");
            return;
        }

        // Equal listeners are kept once.
        if (!this.mDeviceListeners.contains(deviceListener)) {
            this.mDeviceListeners.add(deviceListener);
        }

        AppLogger.info(true, TAG, "addDeviceListener ", this.mDeviceListeners.size());
    }

    public void removeDeviceListener(DeviceListener2 deviceListener) {
        if (deviceListener == null) {
            AppLogger.warn(true, TAG, "removeDeviceListener listener is null");
            return;
        }

        this.mDeviceListeners.remove(deviceListener);
        AppLogger.info(true, TAG, "removeDeviceListener ", this.mDeviceListeners.size());
    }

    public final void notifyDeviceListeners() {
        if (mDeviceListeners == null) {
            return;
        }

        // Iterates a snapshot of the copy-on-write list and calls each listener on the current
        // thread.
        for (DeviceListener2 deviceListener2 : this.mDeviceListeners) {
            if (deviceListener2 == null) {
                continue;
            }

            deviceListener2.onChanged();
        }
    }

    public void getHumidityTarget(String spaceId, DataCallback<Integer> callback) {
        // Answers synchronously while holding LOCK, so the callback runs inside the lock. An empty
        // id fails with -1, and a null callback does nothing.
        synchronized (LOCK) {
            if (callback != null) {
                if (TextUtils.isEmpty(spaceId)) {
                    callback.onFailure(-1, "");
                    return;
                }

                String humidityKey = "humidity-" + this.extractRoomId(spaceId);
                // Shared spaces read sSharedHumidityConfig, which setHomeSkill sets to null, and
                // all others read sHumidityConfig.
                if (spaceId.startsWith(HomeSkillManager.sHomeType)) {
                    callback.onSuccess(com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil.getIntegerValue(HomeSkillManager.sSharedHumidityConfig, humidityKey));
                    return;
                }

                callback.onSuccess(com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil.getIntegerValue(HomeSkillManager.sHumidityConfig, humidityKey));
            }
        }
    }

    public final void saveHumidity(String spaceId, int humidity) {
        // Writes only sHumidityConfig, creating it if null, under the same "humidity-" plus room
        // id key that getHumidityTarget reads.
        synchronized (LOCK) {
            if (TextUtils.isEmpty(spaceId)) {
                return;
            }

            if (sHumidityConfig == null) {
                sHumidityConfig = new JSONObject();
            }

            sHumidityConfig.put("humidity-" + extractRoomId(spaceId), Integer.valueOf(humidity));
        }
    }

    public final String getTemperatureIntentId(String spaceId) {
        // Looks only in sTemperatureProfiles. It returns "" when the space has no profile, and
        // callers treat that as having no intent id.
        synchronized (LOCK) {
            TemperatureProfile profile = sTemperatureProfiles.get(spaceId);
            if (profile != null) {
                return profile.getIntentId();
            }
        }

        return "";
    }

    // 空间ID格式为 homeId_roomId
    public final String extractRoomId(String spaceId) {
        // Returns everything after the first underscore: "h1_r2" gives "r2" and "h1_r2_x" gives
        // "r2_x". No underscore gives "".
        if (TextUtils.isEmpty(spaceId)) {
            return "";
        }

        int index = spaceId.indexOf("_");
        if (index < 0) {
            return "";
        }

        return spaceId.substring(index + 1);
    }

    public final JSONObject buildIntentBody(String spaceId, boolean isOpen, @Nullable JSONObject params,
                                            @NonNull HomeSkill homeSkill) {
        // The request has the shape {"httpBody": {skillServiceId, intentId when present,
        // intentType, roomId, actionType, data}, "httpParam": {homeId}}. Without params, data is
        // {"switch": 1 or 0} with action execute; with params, data is {"params": ...} with action
        // post.
        JSONObject httpBody = new JSONObject();
        httpBody.put("skillServiceId", homeSkill.getHomeSkillId());
        if (!TextUtils.isEmpty(getTemperatureIntentId(spaceId))) {
            httpBody.put("intentId", getTemperatureIntentId(spaceId));
        }

        httpBody.put("intentType", "environment_intent_temperature_control");
        httpBody.put("roomId", extractRoomId(spaceId));
        JSONObject data = new JSONObject();
        if (params == null) {
            data.put("switch", Integer.valueOf(isOpen ? 1 : 0));
            httpBody.put("actionType", "execute");
        } else {
            data.put("params", EnvironmentFormatter.createTempRequestBody(spaceId, isOpen, params));
            httpBody.put("actionType", "post");
        }

        httpBody.put("data", data);
        JSONObject request = new JSONObject();
        request.put("httpBody", httpBody);
        JSONObject httpParam = new JSONObject();
        httpParam.put("homeId", homeSkill.getHomeId());
        request.put("httpParam", httpParam);
        return request;
    }

    public final void parseTemperatureProfiles(String skillInfo) {
        // Merges profiles into sTemperatureProfiles without clearing it. Unlike
        // cacheTemperatureProfile, it checks neither sSpaceIds nor the sHomeType prefix.
        synchronized (LOCK) {
            if (TextUtils.isEmpty(skillInfo)) {
                return;
            }

            HomeSkill homeSkillInfo = com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil.parseObject(skillInfo, HomeSkill.class);
            if (homeSkillInfo == null || homeSkillInfo.getSkillProfile() == null) {
                return;
            }

            for (HomeSkill.SkillProfile profile : homeSkillInfo.getSkillProfile()) {
                if (profile != null && !TextUtils.isEmpty(profile.getData())
                        && !TextUtils.isEmpty(profile.getRoomId())
                        && TextUtils.equals(profile.getIntentType(), "environment_intent_temperature_control")) {
                    TemperatureProfile temperatureProfile =
                            com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil.parseObject(profile.getData(), TemperatureProfile.class);
                    if (temperatureProfile != null && !TextUtils.isEmpty(temperatureProfile.getSpaceId())) {
                        temperatureProfile.setIntentId(profile.getIntentId());
                        sTemperatureProfiles.put(temperatureProfile.getSpaceId(), temperatureProfile);
                    }
                }
            }
        }

        // Notification runs whenever skillInfo was non-empty and parsed with a profile list,
        // whether or not any profile was merged.
        notifyDeviceStateChanged(0);
    }

    public final void setDefaultHumidity(String spaceId, EnvironmentViewCallback callback) {
        getHumidityTarget(spaceId, new DataCallback<Integer>() {
            @Override
            public void onSuccess(Integer humidity) {
                // A stored target from 30 to 70 inclusive is kept, and anything else becomes 50.
                // So 25 gives 50, 45 stays 45 and a missing value gives 50.
                int target = humidity != null && humidity.intValue() >= 30 && humidity.intValue() <= 70
                        ? humidity.intValue() : 50;
                HomeSkillManager.switchHumidityFor(HomeSkillManager.this, spaceId, target, callback);
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                HomeSkillManager.switchHumidityFor(HomeSkillManager.this, spaceId, 50, callback);
            }
        });
    }

    public final void switchHumidityState(String spaceId, int humidity, @Nullable EnvironmentViewCallback callback) {
        // Works in two steps: the humidity switch is turned on, then onHumidityOpened sets the
        // target.
        switchSkill("switch_humidity", spaceId, true,
                (code, msg, data) -> onHumidityOpened(spaceId, humidity, callback, code, msg, data));
    }

    public final void openTemperature(String spaceId, EnvironmentViewCallback callback) {
        // Without an intent id, the temperature is opened by setting preset 2 through a post
        // request. With one, an execute request switches it on.
        if (TextUtils.isEmpty(getTemperatureIntentId(spaceId))) {
            setTemperatureValue(spaceId, 2, callback);
        } else {
            controlTemperature(spaceId, true, callback);
        }
    }

    public final void setTemperatureValue(String spaceId, int adjustType, EnvironmentViewCallback callback) {
        // adjustType picks the default params from EnvironmentFormatter, and isActive is always
        // true here.
        executeTemperatureIntent(spaceId, true, EnvironmentFormatter.loadDefaultTemperatureValue(adjustType), callback);
    }

    public final void closeTemperature(String spaceId, EnvironmentViewCallback callback) {
        // Closing sends an execute request with switch 0, then onTemperatureClosed turns the air
        // conditioner off too.
        controlTemperature(spaceId, false, (code, msg, data) -> onTemperatureClosed(spaceId, callback, code, msg, data));
    }

    public final void executeCustomSkill(String intentName, String spaceId, String extra,
                                         EnvironmentViewCallback callback) {
        // The intent runs for the space's room with empty params, and onSkillExecuted maps the
        // result. A missing skill, intent or space answers -1.
        HomeSkill homeSkill = getHomeSkillFor(intentName, spaceId);
        if (homeSkill instanceof HomeSkill2 && !TextUtils.isEmpty(intentName) && !TextUtils.isEmpty(spaceId)) {
            HomeSkill2 executableSkill = (HomeSkill2) homeSkill;
            AppLogger.info(true, TAG, "executeSkillIntent enter, intentName = ", intentName, ", spaceId = ",
                    LogMaskUtil.mask(spaceId));
            executableSkill.executeSkill(intentName, toRoomIdList(spaceId), new HashMap<>(),
                    (code, msg, data) -> onSkillExecuted(callback, code, msg, data));
            return;
        }

        if (callback != null) {
            callback.onResult(-1, "skill is null", "");
        }
    }

    public void filterNoNameSpaces(List<EnvironmentEntity> list) {
        if (list == null || list.isEmpty()) {
            return;
        }

        Iterator<EnvironmentEntity> iterator = list.iterator();
        while (iterator.hasNext()) {
            EnvironmentEntity entity = iterator.next();
            // Entities whose space name equals the localized no_select_name string are removed
            // through the iterator, which keeps the loop valid while removing.
            if (entity == null
                    || !TextUtils.equals(entity.getSpaceName(), AppContextHolder.getString(R.string.no_select_name))) {
                continue;
            }

            AppLogger.info(true, TAG, "filterSpaceName remove environmentEntity ", LogMaskUtil.mask(entity.getSpaceId()));
            iterator.remove();
        }
    }

    public final void onTemperatureResult(EnvironmentViewCallback callback, int errorCode, String msg, String data) {
        AppLogger.info(true, TAG, "temperatureControl errorCode : ", errorCode, " msg: ", msg);
        // Same handling as onTemperatureControlResult, used by executeTemperatureIntent.
        if (errorCode == 0) {
            parseTemperatureProfiles(msg);
        }

        callback.onResult(errorCode, msg, data);
    }

    public final void migrateIfNeeded(@NonNull HomeSkill homeSkill) {
        // Called under LOCK from setHomeSkill. The request is asynchronous, so the flag is written
        // later, in the success callback.
        if (TextUtils.equals(SharedPrefs.getString(KEY_CUTOVER), "true")) {
            return;
        }

        CloudApiClient.getInstance().migrateSkillProfile(homeSkill.getHomeId(), homeSkill.getHomeSkillId(),
                new RequestCallback2() {
                    @Override
                    public void onRequestFailure(int errorCode, Object data) {
                        AppLogger.warn(true, HomeSkillManager.getTag(), "migrationIfNeed fail, errorCode = ",
                                errorCode);
                    }

                    @Override
                    public void onRequestSuccess(int errorCode, Object data) {
                        AppLogger.info(true, HomeSkillManager.getTag(), "migrationIfNeed : success");
                        SharedPrefs.putString(KEY_CUTOVER, "true");
                    }
                });
    }

    public void setEnvironmentSkillExist(String homeId, boolean isExist) {
        AppLogger.info(true, TAG, "isExistEnvironmentSkill ", isExist);
        // The flag is stored per home, under the prefix followed by the home id.
        com.huawei.iotplatform.appcommon.base.openapi.utils.SharedPreferencesUtil.setBoolean(KEY_PREFIX_EXIST_ENVIRONMENT_SKILL + homeId, isExist);
    }

    public void setEnvironmentSubsystemExist(String homeId, boolean isExist) {
        AppLogger.info(true, TAG, "setIsExistEnvironmentSubsystem ", isExist);
        com.huawei.iotplatform.appcommon.base.openapi.utils.SharedPreferencesUtil.setBoolean(KEY_PREFIX_EXIST_ENVIRONMENT_SUBSYSTEM + homeId, isExist);
    }

    public EnvironmentEntity findEnvironmentEntity(String spaceId) {
        synchronized (LOCK) {
            // Returns the first entity whose space id equals the argument, or null.
            for (EnvironmentEntity entity : sEnvironmentEntities) {
                if (entity == null || !TextUtils.equals(spaceId, entity.getSpaceId())) {
                    continue;
                }
                return entity;
            }

            return null;
        }
    }

    public boolean isEnvironmentSkillExist(String homeId) {
        // A flag that was never set reads as false.
        return com.huawei.iotplatform.appcommon.base.openapi.utils.SharedPreferencesUtil.getBoolean(KEY_PREFIX_EXIST_ENVIRONMENT_SKILL + homeId, false);
    }

    public boolean isEnvironmentSubsystemExist(String homeId) {
        return com.huawei.iotplatform.appcommon.base.openapi.utils.SharedPreferencesUtil.getBoolean(KEY_PREFIX_EXIST_ENVIRONMENT_SUBSYSTEM + homeId, false);
    }

    // 同一设备在间隔内重复上报且开关状态未变时跳过
    public final boolean shouldSkipStatusCheck(long intervalMs, String deviceId) {
        // A report is skipped only when it comes from the last accepted device, less than
        // intervalMs after it, with an unchanged on-state. If device d is accepted at t=0, d again
        // at 1200 ms with the same state is skipped, while at 3000 ms it is accepted and restarts
        // the window. A state change is accepted without moving the window start.
        long now = System.currentTimeMillis();
        long timeDiff = now - sLastCheckTime;

        if (timeDiff <= 0L || timeDiff >= intervalMs || !TextUtils.equals(deviceId, sLastDeviceId)) {
            sLastCheckTime = now;
            sLastDeviceId = deviceId;
            return false;
        }

        boolean isDeviceOn = EnvironmentFormatter.isDeviceOn(deviceId);
        if (sLastState != isDeviceOn) {
            sLastState = isDeviceOn;
            return false;
        }

        return true;
    }

    public boolean isShareSpace(String spaceId) {
        // True only for a known space whose entity reports isFromShare.
        synchronized (LOCK) {
            if (!TextUtils.isEmpty(spaceId)) {
                SpaceEntity spaceEntity = HomeSkillManager.sSpaceMap.get(spaceId);
                return spaceEntity != null && spaceEntity.isFromShare();
            }
        }

        return false;
    }

    /**
     * Told through onChanged after a successful environment reload and after the held skill is
     * removed.
     */
    public interface DeviceListener2 {
        void onChanged();
    }
}
