package com.huawei.smarthome.homeskill.network.card.router.data;

import cafebabe.HomeSkillData;
import cafebabe.HomeSkillExecutor;
import cafebabe.Logger3;

import com.huawei.iotplatform.appcommon.base.openapi.eventbus.EventBus;
import com.huawei.smarthome.homeskill.core.data.ServiceSkillData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Home skill data manager
 *
 */
public class RouterCardDataManager implements RouterCardDataInterface {
    /**
     * Process-wide singleton, so every card shares the three per-device maps below; they are plain
     * HashMaps with no locking, so callers are expected to touch them from one thread.
     */
    private static final RouterCardDataManager INSTANCE = new RouterCardDataManager();

    private static final String TAG = RouterCardDataManager.class.getSimpleName();

    /**
     * Stays null until setHomeSkill succeeds, and a rejected model leaves the previous executor in
     * place rather than clearing it.
     */
    private static HomeSkillExecutor sHomeSkill;

    private final Map<String, List<String>> mSupportedRouterDeviceIdMap;

    private final Map<String, String> mActiveRouterDeviceId;

    private final Map<String, Boolean> mHasSavedDevice;

    /**
     * private constructor
     *
     */
    private RouterCardDataManager() {
        mSupportedRouterDeviceIdMap = new HashMap<>(10);
        mActiveRouterDeviceId = new HashMap<>(10);
        mHasSavedDevice = new HashMap<>(10);
    }

    /**
     * get home skill executor
     *
     * @return HomeSkillExecutor
     */
    public static HomeSkillExecutor getHomeSkill() {
        return sHomeSkill;
    }

    /**
     * get router card data manager instance
     *
     * @return instance
     */
    public static RouterCardDataManager getInstance() {
        return INSTANCE;
    }

    /**
     * set home skill executor
     *
     * @param model model
     */
    public static void setHomeSkill(ServiceSkillData model) {
        // A model that is not HomeSkillData, has an empty skill list, or has a null first entry is
        // only logged; sHomeSkill is left unchanged.
        if (!(model instanceof HomeSkillData)) {
            Logger3.info(true, TAG, "get selected router: invalid skill data model.");
            return;
        }
        HomeSkillData homeSkillData = (HomeSkillData) model;
        if (homeSkillData.getHomeSkillList() == null || homeSkillData.getHomeSkillList().size() <= 0) {
            Logger3.info(true, TAG, "get selected router: service list is null.");
            return;
        }
        // Only the first skill in the list is taken; the cast throws ClassCastException if that
        // entry is not a HomeSkillExecutor.
        HomeSkillExecutor skillExecutor = (HomeSkillExecutor) homeSkillData.getHomeSkillList().get(0);
        if (skillExecutor == null) {
            Logger3.info(true, TAG, "get selected router: skillDataList is null.");
            return;
        }
        sHomeSkill = skillExecutor;
    }

    @Override
    public String getActiveRouterDeviceId(String deviceId) {
        // Returns null for a device that has never been updated.
        return mActiveRouterDeviceId.get(deviceId);
    }

    @Override
    public List<String> getSupportedRouterDeviceIdList(String deviceId) {
        // Returns the stored list itself, so changes made by the caller show up for later readers;
        // null if never set.
        return mSupportedRouterDeviceIdMap.get(deviceId);
    }

    @Override
    public boolean isHasSavedDevice(String deviceId) {
        // A device with no recorded value reads as false instead of failing on unboxing a null
        // Boolean.
        if (mHasSavedDevice.get(deviceId) != null) {
            return mHasSavedDevice.get(deviceId);
        }
        return false;
    }

    @Override
    public void notifyRefreshDevice(String deviceId) {
        EventBus.publish(new EventBus.Event("networkDeviceRefresh", deviceId));
    }

    /**
     * update home skill current selected router
     *
     * @param deviceId       device id
     * @param activeRouterId active router id
     */
    public void updateActiveRouterDeviceId(String deviceId, String activeRouterId) {
        mActiveRouterDeviceId.put(deviceId, activeRouterId);
    }

    /**
     * update home skill has saved device
     *
     * @param deviceId device id
     * @param hasSaved has saved device
     */
    public void updateHasSavedDevice(String deviceId, boolean hasSaved) {
        mHasSavedDevice.put(deviceId, hasSaved);
    }

    /**
     * update home skill supported router device id list
     *
     * @param deviceId          device id
     * @param deviceIdList      device id list
     */
    public void updateSupportedRouterDeviceIdList(String deviceId, List<String> deviceIdList) {
        mSupportedRouterDeviceIdMap.put(deviceId, deviceIdList);
    }
}
