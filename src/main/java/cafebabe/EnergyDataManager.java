/*
 * Keeps per-home energy data (power statistics, energy-saving state and circuit data) in memory
 * and in preferences, and notifies registered listeners when it changes. The single instance is
 * built lazily through InstanceHolder. Its constructor registers for skill events and starts an
 * asynchronous load for the current home. Subsystem events and mergeEnergySkillData both go
 * through refreshService, which parses each service's JSON into the matching map. checkRefreshAll
 * then chooses between a full pull refresh and a plain listener notification. The getters look up
 * the current home id on each call, so switching homes changes what they return without clearing
 * the maps.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.hilink.framework.kit.entity.skill.HomeSkill;
import com.huawei.hilink.framework.kit.entity.subsystem.SubsystemEntity;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.smarthome.homeservice.entity.SubsystemData;
import com.huawei.smarthome.homeskill.subsystem.feature.energysaving.entity.ElectricityKippa;
import com.huawei.smarthome.homeskill.subsystem.feature.energysaving.entity.HomeEnergySavingEntity;
import com.huawei.smarthome.homeskill.subsystem.feature.energysaving.entity.PowerStatisticsEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 能效数据和功能管理类
 */
public class EnergyDataManager extends DeviceEventListenerBase {
    private static final String TAG = "ww3";

    /**
     * Subsystem type filter passed to HomeManager2.getHomeSystem during the initial load;
     * Collections.singletonList makes it immutable.
     */
    private static final List<String> ENERGY_TYPE_LIST = Collections.singletonList("energy");

    /**
     * Copy-on-write, so notifyListeners can iterate while other threads add or remove listeners
     * without a ConcurrentModificationException.
     */
    private final CopyOnWriteArrayList<EnergyDataListener> listeners = new CopyOnWriteArrayList<>();

    /**
     * All three maps are keyed by home id. Each save is mirrored into preferences under a fixed
     * prefix plus the home id, and removeHomeEnergyData clears both places.
     */
    private final Map<String, PowerStatisticsEntity> powerStatisticsMap = new ConcurrentHashMap<>();

    private final Map<String, HomeEnergySavingEntity> homeEnergySavingMap = new ConcurrentHashMap<>();

    /**
     * Circuit data per home. Whether its circuit list is empty decides the card state read by
     * hasCircuit and hasCircuitInHome.
     */
    private final Map<String, ElectricityKippa> kippaMap = new ConcurrentHashMap<>();

    /**
     * Runs once, from InstanceHolder. If no current home id is set, loadEnergyData returns at once
     * and the maps stay empty until subsystem events arrive.
     */
    private EnergyDataManager() {
        HomeSwitchManager.getInstance().registerSkillListener(this);
        loadEnergyData();
    }

    /**
     * 获取实例
     *
     * @return 能效数据和功能管理类
     */
    public static EnergyDataManager getInstance() {
        // The holder class is initialized only on the first call, so creation is lazy and made
        // thread-safe by the JVM's class-initialization rules.
        return EnergyDataManager.InstanceHolder.INSTANCE;
    }

    /**
     * 判断技能
     *
     * @param item 技能
     * @return 是否为能效技能
     */
    public static boolean isEnergySkill(HomeSkill item) {
        if (item == null) {
            return false;
        }
        // TextUtils.equals would treat two nulls as equal, but the literal here is non-null, so a
        // skill with a null type gives false.
        return TextUtils.equals("Subsystem_energy", item.getType());
    }

    /**
     * 判断技能
     *
     * @param item 技能
     * @return 是否为能效技能
     */
    public static boolean isEnergySkillItem(HomeSkill item) {
        if (item == null) {
            return false;
        }
        return TextUtils.equals("Subsystem_energy", item.getType());
    }

    /**
     * A null entity or an empty home id leaves any earlier cached value in place; otherwise the
     * entry for the home is replaced.
     */
    private void savePowerStatistics(String homeId, PowerStatisticsEntity powerStatisticsEntity) {
        if (powerStatisticsEntity == null || TextUtils.isEmpty(homeId)) {
            return;
        }
        powerStatisticsMap.put(homeId, powerStatisticsEntity);
        Logger3.info(
            true,
            TAG,
            "setPowerStatistics dm ",
            powerStatisticsEntity.getDailyConsum(),
            " ",
            powerStatisticsEntity.getMonthlyConsum());
        // Stored as JSON under the prefix plus the home id; for home h1 the key is
        // POWER_STATISTIC_DATA_h1.
        PreferenceUtils.putString(ResourceStrings.getAppContext(), "POWER_STATISTIC_DATA_" + homeId, JsonUtil.toJsonString(powerStatisticsEntity));
    }

    /**
     * 刷新数据
     */
    public void refreshEnergyData() {
        // Only re-notifies listeners with what is already cached. It does not reload anything.
        notifyListeners();
    }

    /**
     * Drops the home's entries from all three maps and their three preference keys, then notifies
     * listeners.
     */
    private void removeHomeEnergyData(String homeId) {
        if (TextUtils.isEmpty(homeId)) {
            return;
        }
        powerStatisticsMap.remove(homeId);
        homeEnergySavingMap.remove(homeId);
        kippaMap.remove(homeId);
        PreferenceUtils.removeKey(ResourceStrings.getAppContext(), "POWER_STATISTIC_DATA_" + homeId);
        PreferenceUtils.removeKey(ResourceStrings.getAppContext(), "ENERGY_SAVING_DATA_" + homeId);
        PreferenceUtils.removeKey(ResourceStrings.getAppContext(), "ENERGY_KIPPA_DATA_" + homeId);
        // The skill list is requested again only when the cleared home is the current one and an
        // energy card exists. onDeleteResult then notifies listeners a second time once that
        // request answers.
        if (TextUtils.equals(homeId, HubDeviceUtils.getCurrentFullHouseHomeId())
            && HomeSkillManager.getInstance().getHomeCard("Subsystem_energy") != null) {
            Logger3.info(true, TAG, "tryDeleteEnergyData try refresh skill.");
            HomeSwitchManager.getInstance().getSkillsByRoomIds(Collections.singletonList("Subsystem_energy"), this::onDeleteResult, 1);
        }
        notifyListeners();
    }

    private void refreshEnergyState(SubsystemEntity data) {
        // The current home's circuit state must be read before refreshService overwrites kippaMap,
        // so checkRefreshAll can compare before with after. With the order reversed, both values
        // would come from the new data and always match.
        boolean hadCircuit = hasCircuitInHome();
        refreshService(data);
        checkRefreshAll(data, hasCircuit(data), hadCircuit);
    }

    /**
     * Adds the subsystem to SubsystemCache only when no entry exists yet for its home and instance
     * key. An existing entry is left unchanged.
     */
    private void cacheSubsystemData(SubsystemEntity data) {
        if (data == null || data.getBaseInfo() == null || TextUtils.isEmpty(data.getBaseInfo().getHomdId())
            || TextUtils.isEmpty(data.getBaseInfo().getInstanceId())) {
            return;
        }
        SubsystemEntity.BaseInfo baseInfo = data.getBaseInfo();
        String key = SubsystemCache.getInstance().buildKey(baseInfo.getHomdId(), baseInfo.getInstanceId());
        SubsystemData currentSubsystem = SubsystemCache.getInstance().getSubsystem(key);
        if (currentSubsystem == null) {
            Logger3.info(true, TAG, "updateCache update first time.");
            SubsystemCache.getInstance().addSubsystem(new SubsystemData(data));
        }
    }

    /**
     * 添加数据监听
     *
     * @param listener 数据监听
     */
    public void addEnergyDataListener(EnergyDataListener listener) {
        if (listener == null) {
            Logger3.error(true, TAG, "addEnergyDataListener listener is null");
            return;
        }
        // The contains check keeps a listener from being registered twice, so it is called once
        // per change.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
        Logger3.info(true, TAG, "addEnergyDataListener ", listeners.size());
    }

    /**
     * Does nothing for subsystems of other homes. Example: the current home had no circuits
     * (oldState false) and the new data has a circuit list (newState true). The card visibility
     * changes, so onPullRefresh rebuilds everything instead of only notifying listeners.
     */
    private void checkRefreshAll(SubsystemEntity data, boolean newState, boolean oldState) {
        if (data == null || data.getBaseInfo() == null || TextUtils.isEmpty(data.getBaseInfo().getHomdId())) {
            return;
        }
        if (!TextUtils.equals(data.getBaseInfo().getHomdId(), HubDeviceUtils.getCurrentFullHouseHomeId())) {
            return;
        }
        Logger3.info(true, TAG, "checkRefreshAll card show status ", oldState, " > ", newState);
        // 卡片显示状态变化时整体刷新，否则只通知监听
        if (oldState != newState) {
            HomeSwitchManager.getInstance().onPullRefresh();
            return;
        }
        notifyListeners();
    }

    /**
     * 获取智能省电
     *
     * @return 智能省电
     */
    public HomeEnergySavingEntity getHomeEnergySaving() {
        // Returns null when nothing is cached for the current home.
        return homeEnergySavingMap.get(HubDeviceUtils.getCurrentFullHouseHomeId());
    }

    /**
     * 获取能耗统计
     *
     * @return 能耗统计
     */
    public PowerStatisticsEntity getPowerStatistics() {
        return powerStatisticsMap.get(HubDeviceUtils.getCurrentFullHouseHomeId());
    }

    /**
     * Leaves the list alone if it is null, empty or already holds an energy skill; otherwise it
     * appends a locally built skill with a fixed id, so the list must be mutable. Only lists with
     * no energy-typed skill reach getEnergySkillSequence, so the sequence is always
     * Integer.MAX_VALUE - 2 (2147483645).
     */
    private void addEnergySkill(List<HomeSkill> homeSkills) {
        if (homeSkills == null || homeSkills.isEmpty()) {
            return;
        }
        Optional<HomeSkill> hasEnergySkill = homeSkills.stream().filter(skill -> isEnergySkill(skill)).findFirst();
        if (hasEnergySkill.isPresent()) {
            Logger3.info(true, TAG, "createEnergySkillToHomeSkills has energy skill.");
            return;
        }
        Logger3.info(true, TAG, "createEnergySkillToHomeSkills add energy skill.");
        HomeSkill homeSkill = new HomeSkill();
        homeSkill.setRole("owner");
        homeSkill.setScope("home");
        homeSkill.setHomeId(HubDeviceUtils.getCurrentFullHouseHomeId());
        homeSkill.setSequence(getEnergySkillSequence(homeSkills));
        homeSkill.setHomeSkillId("custom_energy_skill");
        homeSkill.setSkillProfile(Collections.emptyList());
        homeSkill.setType("Subsystem_energy");
        homeSkill.setName("Subsystem_energy");
        homeSkill.setSkillProfile(new ArrayList<>());
        homeSkills.add(homeSkill);
    }

    /**
     * Listeners run synchronously on the caller's thread in registration order. An exception from
     * one of them stops the remaining ones.
     */
    private void notifyListeners() {
        if (listeners.isEmpty()) {
            return;
        }
        for (EnergyDataListener listener : listeners) {
            if (listener == null) {
                continue;
            }
            listener.onEnergyDataChanged();
        }
    }

    /**
     * Returns the sequence of the first skill of energy type, or Integer.MAX_VALUE - 2 when the
     * list is empty or holds no such skill.
     */
    private int getEnergySkillSequence(List<HomeSkill> homeSkills) {
        if (CollectionUtil2.isEmpty(homeSkills)) {
            Logger3.error(true, TAG, "getEnergySkillSequence homeSkills is empty");
            return Integer.MAX_VALUE - 2;
        }
        for (HomeSkill item : homeSkills) {
            if (item == null) {
                continue;
            }
            if (TextUtils.equals(item.getType(), "Subsystem_energy")) {
                return item.getSequence();
            }
        }
        Logger3.info(true, TAG, "getEnergySkillSequence no type energy");
        return Integer.MAX_VALUE - 2;
    }

    /**
     * Reads circuit data for the subsystem's own home, so refreshService must already have run for
     * that home to reflect the new data.
     */
    private boolean hasCircuit(SubsystemEntity data) {
        if (data == null || data.getBaseInfo() == null || TextUtils.isEmpty(data.getBaseInfo().getHomdId())) {
            return false;
        }
        String homeId = data.getBaseInfo().getHomdId();
        ElectricityKippa kippaEntity = kippaMap.get(homeId);
        if (kippaEntity == null) {
            Logger3.error(true, TAG, "hasCircuit kippa data is empty.");
            return false;
        }
        return !CollectionUtil2.isEmpty(kippaEntity.getCircuitList());
    }

    /**
     * Same test as hasCircuit but for the current home. It captures the state before a refresh.
     */
    private boolean hasCircuitInHome() {
        String homeId = HubDeviceUtils.getCurrentFullHouseHomeId();
        if (StringUtils5.isEmpty(homeId)) {
            Logger3.error(true, TAG, "hasEnergyFeatureRoomsInHome home is empty.");
            return false;
        }
        ElectricityKippa kippaEntity = kippaMap.get(homeId);
        if (kippaEntity == null) {
            Logger3.error(true, TAG, "hasCircuit kippa data is empty.");
            return false;
        }
        List<ElectricityKippa.Circuit> circuits = kippaEntity.getCircuitList();
        Logger3.info(true, TAG, "hasCircuit kippa circuit list is empty ? ", CollectionUtil2.isEmpty(circuits));
        return !CollectionUtil2.isEmpty(circuits);
    }

    /**
     * 判断当前家庭是否有支持节能的房间
     *
     * @return 是否有支持节能的房间
     */
    public boolean hasEnergyFeatureRooms() {
        String homeId = HubDeviceUtils.getCurrentFullHouseHomeId();
        if (StringUtils5.isEmpty(homeId)) {
            Logger3.error(true, TAG, "hasEnergyFeatureRoomsInHome home is empty.");
            return false;
        }
        HomeEnergySavingEntity saveState = homeEnergySavingMap.get(homeId);
        if (saveState == null) {
            Logger3.error(true, TAG, "hasEnergyFeatureRoomsInHome saving state is empty.");
            return false;
        }
        Logger3.info(true, TAG, "hasEnergyFeatureRoomsInHome energy support room is ", saveState.getSupportRoomNum());
        // A supported-room count of zero or less counts as having no feature rooms.
        return saveState.getSupportRoomNum() > 0;
    }

    private void loadEnergyData() {
        String homeId = HubDeviceUtils.getCurrentFullHouseHomeId();
        if (TextUtils.isEmpty(homeId)) {
            return;
        }
        // Asynchronous: the result arrives later in onEnergyDataLoaded.
        HomeManager2.getHomeSystem(homeId, ENERGY_TYPE_LIST, true, this::onEnergyDataLoaded);
    }

    private boolean isEnergySubsystem(SubsystemEntity data) {
        // Besides the energy type, this also requires non-null base info and a non-null services
        // list. Data lacking either is ignored by every event handler.
        if (data == null || data.getBaseInfo() == null || data.getServices() == null) {
            return false;
        }
        return "energy".equals(data.getBaseInfo().getType());
    }

    @Override
    public void onSubsystemAdded(String deviceId, String sn, SubsystemData data) {
        if (!isEnergySubsystem(data)) {
            return;
        }
        Logger3.info(true, TAG, "onSubsystemAdded");
        refreshEnergyState(data);
    }

    @Override
    public void onSubsystemDataChange(String deviceId, List<SubsystemEntity.ServiceEntity> services, SubsystemData data) {
        if (!isEnergySubsystem(data)) {
            return;
        }
        Logger3.info(true, TAG, "onSubsystemDataChange");
        refreshEnergyState(data);
    }

    @Override
    public void onSubsystemDataRefresh(String deviceId, String sn, SubsystemData data) {
        if (!isEnergySubsystem(data)) {
            return;
        }
        Logger3.info(true, TAG, "onSubsystemDataRefresh");
        refreshEnergyState(data);
    }

    @Override
    public void onSubsystemDelete(String deviceId, String sn, SubsystemData data) {
        if (!isEnergySubsystem(data)) {
            return;
        }
        Logger3.info(true, TAG, "onSubsystemDelete");
        removeHomeEnergyData(deviceId);
    }

    private void onEnergyDataLoaded(int errorCode, String message, Object object) {
        // Error codes other than 0, null results, serialization failures and empty lists are
        // logged and dropped, and listeners are not notified.
        if (errorCode != 0 || object == null) {
            Logger3.error(true, TAG, "getEnergySystemData errorCode = ", errorCode);
            return;
        }
        // The result object is serialized to JSON and parsed back as a list of SubsystemEntity,
        // converting whatever shape the call returned.
        String rsp = JsonSerializer2.toJsonString(object);
        if (rsp == null) {
            Logger3.error(true, TAG, "getEnergySystemData Json parse to string error");
            return;
        }
        List<SubsystemEntity> subsystemList = JsonUtil.parseArray(rsp, SubsystemEntity.class);
        if (subsystemList == null || subsystemList.isEmpty()) {
            Logger3.error(true, TAG, "getEnergySystemData subsystemList is null or empty");
            return;
        }
        // Unlike the event path, this path skips checkRefreshAll. It never triggers a pull refresh
        // and only notifies listeners.
        refreshServices(subsystemList);
        notifyListeners();
    }

    /**
     * The list is ignored, and listeners are notified whatever the error code is.
     */
    private void onDeleteResult(int errorCode, String message, List list) {
        Logger3.info(true, TAG, "tryDeleteEnergyData errorCode = ", errorCode);
        notifyListeners();
    }

    /**
     * 合并能效技能数据
     *
     * @param homeSkills 技能
     * @param subsystems 子系统
     */
    public void mergeEnergySkillData(List<HomeSkill> homeSkills, List<SubsystemEntity> subsystems) {
        // Changes homeSkills in place. The energy skill is added only when the first energy
        // subsystem reports a non-empty circuit list, and removed otherwise, including when there
        // are no subsystems.
        if (subsystems == null || subsystems.isEmpty()) {
            Logger3.info(true, TAG, "mergeEnergySkillData system empty.");
            removeEnergySkill(homeSkills);
            return;
        }
        Optional<SubsystemEntity> energySystemOp = subsystems.stream().filter(this::isEnergySubsystem).findFirst();
        if (!energySystemOp.isPresent()) {
            removeEnergySkill(homeSkills);
            Logger3.info(true, TAG, "mergeEnergySkillData energy system empty.");
            return;
        }
        // The old state is taken before refreshService replaces kippaMap, in the same order as
        // refreshEnergyState.
        boolean oldState = hasCircuitInHome();
        refreshService(energySystemOp.get());
        boolean newState = hasCircuit(energySystemOp.get());
        Logger3.info(true, TAG, "mergeEnergySkillData has circuit before | now ? ", oldState, " ", newState);
        if (newState) {
            addEnergySkill(homeSkills);
        } else {
            removeEnergySkill(homeSkills);
        }
        checkRefreshAll(energySystemOp.get(), newState, oldState);
        // Only the first energy subsystem in the list is merged and cached; any later ones are
        // skipped.
        cacheSubsystemData(energySystemOp.get());
    }

    private void refreshServices(List<SubsystemEntity> subsystemList) {
        for (SubsystemEntity item : subsystemList) {
            if (!isEnergySubsystem(item)) {
                continue;
            }
            refreshService(item);
        }
    }

    /**
     * Each known service id updates its own map, and unknown ids are skipped. A null or empty
     * services list returns before the circuit clearing below, so cached circuit data is kept in
     * that case.
     */
    private void refreshService(SubsystemEntity entity) {
        Logger3.info(true, TAG, "refreshService.");
        if (entity == null || entity.getServices() == null || entity.getServices().isEmpty() || entity.getBaseInfo() == null
            || TextUtils.isEmpty(entity.getBaseInfo().getHomdId())) {
            return;
        }
        String homeId = entity.getBaseInfo().getHomdId();
        boolean saved = false;
        for (SubsystemEntity.ServiceEntity service : entity.getServices()) {
            if (service == null || TextUtils.isEmpty(service.getServiceId())) {
                continue;
            }
            if (StringUtils5.equalsNullSafe(service.getServiceId(), "powerStatistics")) {
                savePowerStatistics(homeId, JsonUtil.parseObject(service.getData(), PowerStatisticsEntity.class));
            } else if (StringUtils5.equalsNullSafe(service.getServiceId(), "homeEnergySaving")) {
                saveSavingState(homeId, JsonUtil.parseObject(service.getData(), HomeEnergySavingEntity.class));
            } else if (StringUtils5.equalsNullSafe(service.getServiceId(), "electricityKippa")) {
                saveKippaData(homeId, JsonUtil.parseObject(service.getData(), ElectricityKippa.class));
                // Marks that circuit data was reported, even if parsing yields null; saveKippaData
                // then removes the entry anyway.
                saved = true;
            }
        }
        // 未上报电路数据时清除已缓存的电路数据
        if (!saved) {
            saveKippaData(homeId, null);
        }
    }

    /**
     * 移除数据监听
     *
     * @param listener 数据监听
     */
    public void removeEnergyDataListener(EnergyDataListener listener) {
        if (listener == null) {
            Logger3.error(true, TAG, "removeDeviceListener listener is null");
            return;
        }
        // Removing a listener that was never added changes nothing.
        listeners.remove(listener);
        Logger3.info(true, TAG, "removeDeviceListener ", listeners.size());
    }

    private void removeEnergySkill(List<HomeSkill> homeSkills) {
        if (homeSkills == null || homeSkills.isEmpty()) {
            return;
        }
        // Only the first energy skill is removed. List.remove(Object) drops the first element
        // equal to the one found.
        Optional<HomeSkill> hasEnergySkill = homeSkills.stream().filter(skill -> isEnergySkillItem(skill)).findFirst();
        if (!hasEnergySkill.isPresent()) {
            return;
        }
        Logger3.info(true, TAG, "removeEnergySkill has energy skill and remove.");
        homeSkills.remove(hasEnergySkill.get());
    }

    /**
     * A null entity or an empty home id leaves the cached state unchanged.
     */
    private void saveSavingState(String homeId, HomeEnergySavingEntity savingEntity) {
        if (savingEntity == null || TextUtils.isEmpty(homeId)) {
            return;
        }
        homeEnergySavingMap.put(homeId, savingEntity);
        Logger3.info(true, TAG, "setSavingState ", savingEntity.getOn(), savingEntity.getRoomNum(), savingEntity.getSupportRoomNum());
        PreferenceUtils.putString(ResourceStrings.getAppContext(), "ENERGY_SAVING_DATA_" + homeId, JsonUtil.toJsonString(savingEntity));
    }

    /**
     * A null entity means removal: both the map entry and the preference key are deleted.
     * refreshService relies on this to clear circuit data that was not reported.
     */
    private void saveKippaData(String homeId, ElectricityKippa kippaEntity) {
        if (TextUtils.isEmpty(homeId)) {
            return;
        }
        if (kippaEntity == null) {
            Logger3.info(true, TAG, "remove kippa data.");
            kippaMap.remove(homeId);
            PreferenceUtils.removeKey(ResourceStrings.getAppContext(), "ENERGY_KIPPA_DATA_" + homeId);
            return;
        }
        kippaMap.put(homeId, kippaEntity);
        Logger3.info(true, TAG, "setKippaData.");
        PreferenceUtils.putString(ResourceStrings.getAppContext(), "ENERGY_KIPPA_DATA_" + homeId, JsonUtil.toJsonString(kippaEntity));
    }

    /**
     * 数据监听类
     */
    public interface EnergyDataListener {
        /**
         * 数据发生变化时的通知接口
         */
        void onEnergyDataChanged();
    }

    private static final class InstanceHolder {
        static final EnergyDataManager INSTANCE = new EnergyDataManager();
    }
}
