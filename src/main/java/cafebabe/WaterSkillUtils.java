/*
 * Static helpers that fill a WaterPurifierStatus card object and the lists in the CardDataManager
 * singleton from home skill data. queryWaterData leads to processSkillData, which resets the
 * status, applies each "home" skill profile (TDS, daily and weekly water, soft water), updates
 * heater items from the heater intent, derives the heater temperature range, counts the info
 * groups to show and then reports through the callback. processFilterDevices walks the executor's
 * device ids, turns filter services of "02D" devices into ConsumablesStatusItem entries and
 * records the device with a low filter, counting down a latch once per id before calling back. The
 * heater list, filter list and min-filter fields live in CardDataManager, so they carry over
 * between calls unless resetData clears them.
 */
package cafebabe;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.callback.BaseCallback;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.hilink.framework.kit.entity.deviceprofile.CharacteristicInfo;
import com.huawei.hilink.framework.kit.entity.deviceprofile.DeviceProfileConfig;
import com.huawei.hilink.framework.kit.entity.deviceprofile.ServiceInfo;
import com.huawei.hilink.framework.kit.entity.skill.HomeSkill;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceProfileManager;
import com.huawei.smarthome.common.db.utils.DeviceUriCommUtils;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.content.speaker.utils.ObjectUtils;
import com.huawei.smarthome.homeskill.R;
import com.huawei.smarthome.homeskill.water.model.ConsumablesStatusItem;
import com.huawei.smarthome.homeskill.water.model.WaterHeaterItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class WaterSkillUtils {
    /**
     * Log tag used by every Logger3 call in this class.
     */
    public static final String TAG = "h9d";

    /**
     * Remembers the device whose filter is below the threshold.
     *
     * @param aiLifeDeviceEntity aiLifeDeviceEntity
     */
    public static void saveMinFilterDevice(AiLifeDeviceEntity aiLifeDeviceEntity) {
        CardDataManager.getInstance().setMinFilterDeviceName(aiLifeDeviceEntity.getDeviceName());
        CardDataManager.getInstance().setMinFilterDeviceId(aiLifeDeviceEntity.getDeviceId());
    }

    /**
     * Integer.MIN_VALUE means "no value": it comes back for a null entity, null services, no
     * service with the id, or a missing key, since it is also the JSON lookup default. Only the
     * first service whose id matches is read. Example: services [{"switch", {"on":1}}] with
     * ("switch","on") give 1, while ("temperature","target") give MIN_VALUE.
     */
    public static int getServiceDataInt(AiLifeDeviceEntity aiLifeDeviceEntity, String serviceId, String paramName) {
        if (aiLifeDeviceEntity == null) {
            return Integer.MIN_VALUE;
        }
        List<ServiceEntity> serviceEntities = aiLifeDeviceEntity.getServices();
        if (serviceEntities == null) {
            return Integer.MIN_VALUE;
        }
        for (ServiceEntity service : serviceEntities) {
            if (service == null) {
                continue;
            }
            if (!TextUtils.equals(serviceId, service.getServiceId())) {
                continue;
            }
            return com.huawei.hilink.framework.kit.utils.JsonUtil.getInt(service.getData(), paramName, Integer.MIN_VALUE);
        }
        return Integer.MIN_VALUE;
    }

    /**
     * Writes into the status array in place, so index must be inside it; resetData makes a
     * five-flag array and callers use indexes 0 to 4.
     */
    public static void setStatusFlag(WaterPurifierStatus waterPurifierStatus, int index, boolean status) {
        if (status) {
            waterPurifierStatus.getStatus()[index] = true;
        } else {
            waterPurifierStatus.getStatus()[index] = false;
        }
    }

    /**
     * 更新温度范围
     *
     * @param waterPurifierStatus waterPurifierStatus
     * @param waterHeaterItemList waterHeaterItemList
     */
    public static void updateTemperatureRange(WaterPurifierStatus waterPurifierStatus, List<WaterHeaterItem> waterHeaterItemList) {
        // The first pass finds the highest temperature, starting from -273, so an empty or
        // all-null list leaves -273.
        int maxTemp = -273;
        for (WaterHeaterItem waterHeaterItem : waterHeaterItemList) {
            if (waterHeaterItem == null) {
                continue;
            }
            if (waterHeaterItem.getTemperature() > maxTemp) {
                maxTemp = waterHeaterItem.getTemperature();
            }
        }
        // The second pass starts from the maximum, so the minimum can never come out above it.
        int minTemp = maxTemp;
        for (WaterHeaterItem waterHeaterItem : waterHeaterItemList) {
            if (waterHeaterItem == null) {
                continue;
            }
            if (waterHeaterItem.getTemperature() < minTemp) {
                minTemp = waterHeaterItem.getTemperature();
            }
        }
        // Both limits go back to -273 first so that a single distinct temperature leaves the
        // maximum at -273.
        waterPurifierStatus.setTemperatureMin(-273);
        waterPurifierStatus.setTemperatureMax(-273);
        Logger3.info(true, TAG, " temperatureMin: ", minTemp, " temperatureMax: ", maxTemp);
        waterPurifierStatus.setTemperatureMin(minTemp);
        // Max is set only for a real spread: heaters at 45 and 60 give min 45 and max 60, while
        // two heaters at 50 give min 50 and max -273.
        if (minTemp != maxTemp) {
            waterPurifierStatus.setTemperatureMax(maxTemp);
        }
    }

    /**
     * Copies the target temperature limits and step from the device profile.
     *
     * @param waterHeaterItem waterHeaterItem
     * @param aiLifeDeviceEntity aiLifeDeviceEntity
     */
    public static void updateHeaterScope(WaterHeaterItem waterHeaterItem, AiLifeDeviceEntity aiLifeDeviceEntity) {
        // Without a product id or a profile for it, the item keeps the limits and step it already
        // had.
        String productId = aiLifeDeviceEntity.getProdId();
        if (TextUtils.isEmpty(productId)) {
            return;
        }
        DeviceProfileConfig deviceProfileConfig = DeviceProfileManager.getDeviceProfile(productId);
        if (deviceProfileConfig == null) {
            Logger3.warn(true, TAG, "deviceProfileConfig is null productId:=", productId);
            return;
        }
        List<ServiceInfo> serviceInfos = deviceProfileConfig.getServices();
        if (serviceInfos == null) {
            Logger3.warn(true, TAG, "processHeaterScope serviceInfos is null");
            return;
        }
        // Only the first non-null service with id "temperature" is examined; the method returns
        // after it whether or not a "target" characteristic was found.
        for (ServiceInfo info : serviceInfos) {
            if (null == info) {
                continue;
            }
            if (!TextUtils.equals(info.getServiceId(), "temperature")) {
                continue;
            }
            List<CharacteristicInfo> characteristicInfos = info.getCharacteristics();
            if (null == characteristicInfos) {
                return;
            }
            for (CharacteristicInfo characteristicInfo : characteristicInfos) {
                if (null == characteristicInfo) {
                    continue;
                }
                if (!TextUtils.equals(characteristicInfo.getCharacteristicName(), "target")) {
                    continue;
                }
                // The first characteristic named "target" supplies both limits.
                waterHeaterItem.setMaxTemperature(characteristicInfo.getMax());
                waterHeaterItem.setMinTemperature(characteristicInfo.getMin());
                // The step is copied only when positive, so a step of 0 or below keeps the item's
                // current step.
                if (characteristicInfo.getStep() > 0) {
                    waterHeaterItem.setStep(characteristicInfo.getStep());
                }
                return;
            }
            return;
        }
    }

    /**
     * Appends info only when it is absent, so the index list holds each info id once, in the order
     * first added.
     */
    public static void addIndex(WaterPurifierStatus waterPurifierStatus, int info) {
        List<Integer> indexList = waterPurifierStatus.getIndex();
        if (ObjectUtils.isEmptyList(indexList)) {
            waterPurifierStatus.getIndex().add(info);
        } else {
            if (!indexList.contains(info)) {
                waterPurifierStatus.getIndex().add(info);
            }
        }
    }

    /**
     * Resets the card data before it is filled again.
     *
     * @param waterPurifierStatus   waterPurifierStatus
     * @param isHeaterWaterRealLoad isHeaterWaterRealLoad
     */
    public static void resetData(WaterPurifierStatus waterPurifierStatus, boolean isHeaterWaterRealLoad) {
        // With isHeaterWaterRealLoad true, the heater device list, info count, index list and
        // temperature limits are kept from the previous fill.
        if (CardDataManager.getInstance().getHeaterWaterDevices() != null && !isHeaterWaterRealLoad) {
            CardDataManager.getInstance().getHeaterWaterDevices().clear();
        }
        if (!isHeaterWaterRealLoad) {
            waterPurifierStatus.setInfoNum(0);
            waterPurifierStatus.getIndex().clear();
            waterPurifierStatus.setTemperatureMin(-273);
            waterPurifierStatus.setTemperatureMax(-273);
        }
        // The values below are reset on every call; -1 marks "no data" for the setters and for
        // refreshInfoNum.
        if (waterPurifierStatus != null) {
            waterPurifierStatus.setTdsMax(-1);
            waterPurifierStatus.setTdsMin(-1);
            waterPurifierStatus.setNetWaterTotal(-1);
            waterPurifierStatus.setNetWaterWeeklyTotal(-1);
            waterPurifierStatus.setProductionWaterTotal(-1);
            waterPurifierStatus.setProductionWaterWeeklyTotal(-1);
            waterPurifierStatus.setSoftWaterTotal(-1);
            // Five flags: 0 TDS, 1 daily net water, 2 daily production water, 3 heater online, 4
            // soft water, as set by updateSkillIntentStatus and processHeaterTemperature.
            waterPurifierStatus.setStatus(new boolean[]{false, false, false,  false,  false});
        }
    }

    /**
     * Gives -1 when the service data is null, does not parse to a JSON object, or has no "leftPer"
     * key.
     */
    public static int getFilterLeftPercent(ServiceEntity serviceEntity) {
        String strData = serviceEntity.getData();
        if (strData == null) {
            return -1;
        }
        JSONObject jsonObject = JsonUtil.parseObject(strData);
        if (jsonObject == null) {
            return -1;
        }
        return JsonUtil.getInt(jsonObject, "leftPer", -1);
    }

    /**
     * Same rules as getFilterLeftPercent, reading the "alarm" key; -1 marks a missing or
     * unreadable alarm.
     */
    public static int getFilterAlarm(ServiceEntity serviceEntity) {
        String strData = serviceEntity.getData();
        if (strData == null) {
            return -1;
        }
        JSONObject jsonObject = JsonUtil.parseObject(strData);
        if (jsonObject == null) {
            return -1;
        }
        return JsonUtil.getInt(jsonObject, "alarm", -1);
    }

    /**
     * Strict comparison: with threshold 100, a percentage of 99 counts as below and 100 does not.
     */
    public static boolean isBelowThreshold(int filterLeftPercent, int threshold) {
        return filterLeftPercent < threshold;
    }

    /**
     * Both "filterElement" and "filterElement1" fill the first slot, "filterElement2" the second
     * and "filterElement3" the third; other service ids only log.
     */
    public static void processFilterService(ConsumablesStatusItem consumablesStatusItem,
        AiLifeDeviceEntity aiLifeDeviceEntity, ServiceEntity serviceEntity, int threshold) {
        if (TextUtils.equals(serviceEntity.getServiceId(), "filterElement")) {
            consumablesStatusItem.setFirst(getFilterLeftPercent(serviceEntity));
            int filterAlarm = getFilterAlarm(serviceEntity);
            consumablesStatusItem.setFirstAlarm(filterAlarm);
            // A warning needs a percentage below threshold and an alarm that is neither 0 nor -1.
            // Example: data {"leftPer":5,"alarm":1} with threshold 100 sets first 5 and firstAlarm
            // 1 and saves this device with the first-filter warning text. Each qualifying service
            // overwrites the saved device and text, so the last one processed wins.
            if (isBelowThreshold(getFilterLeftPercent(serviceEntity), threshold) && (filterAlarm != 0)
                && (filterAlarm != -1)) {
                saveMinFilterDevice(aiLifeDeviceEntity);
                CardDataManager.getInstance()
                    .setMinFilterLeval(BaseUtil2.getAppContext()
                        .getString(R.string.home_water_device_filter_first_warning));
            }
        } else if (TextUtils.equals(serviceEntity.getServiceId(), "filterElement1")) {
            consumablesStatusItem.setFirst(getFilterLeftPercent(serviceEntity));
            int filterAlarm = getFilterAlarm(serviceEntity);
            consumablesStatusItem.setFirstAlarm(filterAlarm);
            if (isBelowThreshold(getFilterLeftPercent(serviceEntity), threshold) && (filterAlarm != 0)
                && (filterAlarm != -1)) {
                saveMinFilterDevice(aiLifeDeviceEntity);
                CardDataManager.getInstance()
                    .setMinFilterLeval(BaseUtil2.getAppContext()
                        .getString(R.string.home_water_device_filter_first_warning));
            }
        } else if (TextUtils.equals(serviceEntity.getServiceId(), "filterElement2")) {
            consumablesStatusItem.setSecond(getFilterLeftPercent(serviceEntity));
            int filterAlarm = getFilterAlarm(serviceEntity);
            consumablesStatusItem.setSecondAlarm(filterAlarm);
            if (isBelowThreshold(getFilterLeftPercent(serviceEntity), threshold) && (filterAlarm != 0)
                && (filterAlarm != -1)) {
                saveMinFilterDevice(aiLifeDeviceEntity);
                CardDataManager.getInstance()
                    .setMinFilterLeval(BaseUtil2.getAppContext()
                        .getString(R.string.home_water_device_filter_second_warning));
            }
        } else if (TextUtils.equals(serviceEntity.getServiceId(), "filterElement3")) {
            consumablesStatusItem.setThird(getFilterLeftPercent(serviceEntity));
            int filterAlarm = getFilterAlarm(serviceEntity);
            consumablesStatusItem.setThirdAlarm(filterAlarm);
            if (isBelowThreshold(getFilterLeftPercent(serviceEntity), threshold) && (filterAlarm != 0)
                && (filterAlarm != -1)) {
                saveMinFilterDevice(aiLifeDeviceEntity);
                CardDataManager.getInstance()
                    .setMinFilterLeval(BaseUtil2.getAppContext()
                        .getString(R.string.home_water_device_filter_third_warning));
            }
        } else {
            Logger3.debug(true, TAG, "other service");
        }
    }

    /**
     * Finds or creates this device's consumables entry in the shared filter list, then feeds it
     * every non-null service.
     */
    public static void processFilterServices(AiLifeDeviceEntity aiLifeDeviceEntity,
        List<ServiceEntity> serviceEntities, int threshold) {
        ConsumablesStatusItem consumablesStatusItem = null;
        // The loop does not stop at a match, so when the list holds several entries with this
        // device id the last one is used.
        for (ConsumablesStatusItem item : CardDataManager.getInstance().getFilterElementDevices()) {
            if (item == null) {
                continue;
            }
            if (TextUtils.equals(aiLifeDeviceEntity.getDeviceId(), item.getDeviceId())) {
                consumablesStatusItem = item;
            }
        }

        // A new entry is appended to the shared list before its services are applied, so the
        // filled values appear in CardDataManager.
        if (consumablesStatusItem == null) {
            consumablesStatusItem = new ConsumablesStatusItem();
            consumablesStatusItem.setDeviceId(aiLifeDeviceEntity.getDeviceId());
            consumablesStatusItem.setDeviceName(aiLifeDeviceEntity.getDeviceName());
            consumablesStatusItem.setIcon(
                DeviceUriCommUtils.getOnlineDeviceUri(aiLifeDeviceEntity.getProdId(), aiLifeDeviceEntity.getDeviceId()));
            CardDataManager.getInstance().getFilterElementDevices().add(consumablesStatusItem);
        }

        for (ServiceEntity serviceEntity : serviceEntities) {
            if (null == serviceEntity) {
                continue;
            }
            processFilterService(consumablesStatusItem, aiLifeDeviceEntity, serviceEntity, threshold);
        }
    }

    /**
     * Counts the latch down exactly once whether or not the device has services, which
     * processFilterDevices needs for its wait to reach zero.
     */
    public static void processDeviceServices(AiLifeDeviceEntity aiLifeDeviceEntity, int threshold,
        CountDownLatch countDownLatch) {
        List<ServiceEntity> serviceEntities = aiLifeDeviceEntity.getServices();
        if (serviceEntities == null || serviceEntities.isEmpty()) {
            Logger3.warn(true, TAG, "serviceEntities is null");
        } else {
            processFilterServices(aiLifeDeviceEntity, serviceEntities, threshold);
        }
        // Runs after the filter work, so the count drops only once this device's entry is filled.
        countDownLatch.countDown();
    }

    /**
     * Only devices of type "02D" get their services processed; every other path, including an
     * empty type, counts down once here.
     */
    public static void processDeviceByType(AiLifeDeviceEntity aiLifeDeviceEntity, int threshold,
        CountDownLatch countDownLatch) {
        String deviceType = aiLifeDeviceEntity.getDeviceType();
        if (TextUtils.isEmpty(deviceType)) {
            countDownLatch.countDown();
            return;
        }
        if (deviceType.equals("02D")) {
            processDeviceServices(aiLifeDeviceEntity, threshold, countDownLatch);
        } else {
            Logger3.warn(true, TAG, "other devices");
            countDownLatch.countDown();
        }
    }

    /**
     * Returns without any callback when callback is null; reports -1 for a missing executor or an
     * empty or null id list, and 0 after processing.
     */
    public static void processFilterDevices(HomeSkillExecutor homeSkillExecutor, BaseCallback<Object> callback) {
        if (callback == null) {
            Logger3.warn(true, TAG, "callback is null");
            return;
        }
        if (homeSkillExecutor == null) {
            Logger3.warn(true, TAG, "skill data is null");
            callback.onResult(-1, "skill data is null", null);
            return;
        }
        List<String> deviceIds = homeSkillExecutor.getDevices();
        if (deviceIds != null && !deviceIds.isEmpty()) {
            Logger3.info(true, TAG, "process Filter Devices Data");
            // The latch is sized to the number of ids, and each id counts it down exactly once:
            // here for an unknown device or inside processDeviceByType.
            CountDownLatch countDownLatch = new CountDownLatch(deviceIds.size());
            for (String deviceId : deviceIds) {
                AiLifeDeviceEntity aiLifeDeviceEntity = DeviceRepository2.getDevice(deviceId);
                if (aiLifeDeviceEntity == null) {
                    countDownLatch.countDown();
                    continue;
                }
                // Threshold 100 makes any filter below 100 percent a warning candidate, subject to
                // its alarm value.
                processDeviceByType(aiLifeDeviceEntity, 100, countDownLatch);
            }
            // The per-device work above runs on this thread, so the count has usually reached zero
            // already; the 10-second limit bounds the wait otherwise.
            try {
                countDownLatch.await(10, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                Logger3.warn(true, TAG, "wait countDownLatch exception");
            }
            // Success is reported even when the wait timed out or was interrupted.
            callback.onResult(0, "processWaterPurifier success", null);
        } else {
            Logger3.warn(true, TAG, "deviceids is null");
            callback.onResult(-1, "deviceIds is null", null);
        }
    }

    /**
     * 热水器业务处理
     *
     * @param aiLifeDeviceEntity aiLifeDeviceEntity
     * @param deviceId deviceId
     * @param excludeDeviceId excludeDeviceId
     * @param status status
     * @return whether the heater switch is on
     */
    public static boolean processHeaterDevice(AiLifeDeviceEntity aiLifeDeviceEntity, String deviceId, String excludeDeviceId, WaterPurifierStatus status) {
        // Gives false without touching the heater list when deviceId is empty or no
        // "temperature"/"target" value can be read. Otherwise finds or creates the shared
        // WaterHeaterItem keyed by the entity's device id, refreshes it, and returns its switch
        // state, which processSkillData ORs across devices.
        if (TextUtils.isEmpty(deviceId)) {
            Logger3.warn(true, TAG, "deviceid is null");
            return false;
        }
        int waterHeaterTargetTemperature = getServiceDataInt(aiLifeDeviceEntity, "temperature", "target");
        if (waterHeaterTargetTemperature == Integer.MIN_VALUE) {
            Logger3.warn(true, TAG, "target temperature is null");
            return false;
        }
        Logger3.info(true, TAG, "begin process water heater");
        WaterHeaterItem waterHeaterItem = null;
        // This is the shared CardDataManager list, so items persist across calls unless resetData
        // clears it.
        List<WaterHeaterItem> waterHeaterItemList = CardDataManager.getInstance().getHeaterWaterDevices();
        for (WaterHeaterItem item : waterHeaterItemList) {
            if (item == null) {
                continue;
            }
            if (TextUtils.equals(aiLifeDeviceEntity.getDeviceId(), item.getDeviceId())) {
                waterHeaterItem = item;
            }
            // Once the entity's item is found, any item at or after it whose id equals
            // excludeDeviceId clears the controlling flag on the found item. Example: list [A, B],
            // entity A, exclude B clears A's flag when the loop reaches B; if B came before A
            // nothing would change.
            if (waterHeaterItem != null) {
                if (TextUtils.equals(excludeDeviceId, item.getDeviceId())) {
                    waterHeaterItem.setIsControling(false);
                }
            }
        }
        // A device seen for the first time gets an item with its id, name and online icon URI,
        // appended to the shared list.
        if (waterHeaterItem == null) {
            waterHeaterItem = new WaterHeaterItem();
            waterHeaterItem.setDeviceId(aiLifeDeviceEntity.getDeviceId());
            waterHeaterItem.setDeviceName(aiLifeDeviceEntity.getDeviceName());
            waterHeaterItem.setIcon(DeviceUriCommUtils.getOnlineDeviceUri(aiLifeDeviceEntity.getProdId(), aiLifeDeviceEntity.getDeviceId()));
            CardDataManager.getInstance().getHeaterWaterDevices().add(waterHeaterItem);
        }
        waterHeaterItem.setTemperature(waterHeaterTargetTemperature);
        // The switch counts as on only when "switch"/"on" reads exactly 1; a missing value gives
        // MIN_VALUE and so off.
        if (getServiceDataInt(aiLifeDeviceEntity, "switch", "on") == 1) {
            waterHeaterItem.setIsSwitchOn(true);
        } else {
            waterHeaterItem.setIsSwitchOn(false);
        }
        waterHeaterItem.setIsOnline(isDeviceOnline(aiLifeDeviceEntity));
        updateHeaterScope(waterHeaterItem, aiLifeDeviceEntity);
        // The profile limits are applied last, after temperature, switch and online state.
        return waterHeaterItem.isSwitchOn();
    }

    /**
     * Only the exact status string "online" counts.
     */
    public static boolean isDeviceOnline(AiLifeDeviceEntity aiLifeDeviceEntity) {
        return TextUtils.equals(aiLifeDeviceEntity.getStatus(), "online");
    }

    /**
     * Applies one skill profile of the home category to the card data.
     */
    public static void processWaterProfile(HomeSkill.SkillProfile skillProfile, WaterPurifierStatus waterPurifierStatus) {
        // Each profile matches at most one intent type. The setters ignore values of -1 or below,
        // while the hasNetWater and hasProductionWater flags are set even for an invalid value.
        Logger3.info(true, TAG, "process water some datas");
        if (TextUtils.equals(skillProfile.getIntentType(), "waterTDS")) {
            // Daily values and TDS also refresh a status flag by index; the weekly intents change
            // totals only.
            setTdsValue(waterPurifierStatus, JsonUtil.getInt(skillProfile.getData(), "tds"));
            updateSkillIntentStatus(waterPurifierStatus, 0, "waterTDS");
        }
        if (TextUtils.equals(skillProfile.getIntentType(), "netWaterDaily")) {
            // This flag lets refreshInfoNum show the net water group even when no valid daily
            // total arrived.
            waterPurifierStatus.setHasNetWater(true);
            setNetWaterDaily(waterPurifierStatus, JsonUtil.getInt(skillProfile.getData(), "daily"));
            updateSkillIntentStatus(waterPurifierStatus, 1, "netWaterDaily");
        }
        if (TextUtils.equals(skillProfile.getIntentType(), "productionWaterDaily")) {
            waterPurifierStatus.setHasProductionWater(true);
            setProductionWaterDaily(waterPurifierStatus, JsonUtil.getInt(skillProfile.getData(), "daily"));
            updateSkillIntentStatus(waterPurifierStatus, 2, "productionWaterDaily");
        }
        // Weekly net water overwrites, while weekly production water adds up across profiles.
        if (TextUtils.equals(skillProfile.getIntentType(), "netWaterWeekly")) {
            waterPurifierStatus.setHasNetWater(true);
            setNetWaterWeekly(waterPurifierStatus, JsonUtil.getInt(skillProfile.getData(), "weekly"));
        }
        if (TextUtils.equals(skillProfile.getIntentType(), "productionWaterWeekly")) {
            waterPurifierStatus.setHasProductionWater(true);
            setProductionWaterWeekly(waterPurifierStatus, JsonUtil.getInt(skillProfile.getData(), "weekly"));
        }
        if (TextUtils.equals(skillProfile.getIntentType(), "softWaterTotal")) {
            setSoftWaterTotal(waterPurifierStatus, JsonUtil.getInt(skillProfile.getData(), "total"));
            updateSkillIntentStatus(waterPurifierStatus, 4, "softWaterTotal");
        }
    }

    /**
     * Counts the groups with data and records their ids in the index list; at most four groups can
     * be counted.
     */
    public static void refreshInfoNum(WaterPurifierStatus waterPurifierStatus) {
        int sum = 0;
        if (waterPurifierStatus.getTdsMin() != -1) {
            sum += 1;
            addIndex(waterPurifierStatus, 1);
        } else if (waterPurifierStatus.getTdsMax() != -1) {
            sum += 1;
            addIndex(waterPurifierStatus, 1);
        }
        // Net water (id 2) takes precedence: production water (id 3) is counted only when there is
        // neither a net total nor the net water flag. Example: TDS 80, net total 3, no heaters and
        // soft -1 give a count of 2 and ids 1 and 2.
        if (waterPurifierStatus.getNetWaterTotal() != -1) {
            sum += 1;
            addIndex(waterPurifierStatus, 2);

        } else if (waterPurifierStatus.getHasNetWater()) {
            sum += 1;
            addIndex(waterPurifierStatus, 2);
        } else if (waterPurifierStatus.getProductionWaterTotal() != -1) {
            sum += 1;
            addIndex(waterPurifierStatus, 3);

        } else {
            if (waterPurifierStatus.getHasProductionWater()) {
                sum += 1;
                addIndex(waterPurifierStatus, 3);
            } else {
                Logger3.info(true, TAG, "do nothing");
            }
        }
        // Heaters count as soon as the shared list has any item, online or not.
        if (!ObjectUtils.isEmptyList(CardDataManager.getInstance().getHeaterWaterDevices())) {
            sum += 1;
            addIndex(waterPurifierStatus, 4);

        }
        if (waterPurifierStatus.getSoftWaterTotal() != -1) {
            sum += 1;
            addIndex(waterPurifierStatus, 5);
        }

        Logger3.info(true, TAG, "refreshData setInfoNum:", sum);
        waterPurifierStatus.setInfoNum(sum);
    }

    /**
     * Order matters: reset first, then profiles, then heater items, then the temperature range
     * built from those items, and only then the info count, which reads the results. The callback
     * receives the same status object with code 0.
     */
    public static void processSkillData(WaterPurifierStatus waterPurifierStatus, HomeSkillExecutor homeSkillExecutor, String excludeDeviceId,
        boolean isHeaterWaterRealLoad, BaseCallback<WaterPurifierStatus> walfareCallback) {
        resetData(waterPurifierStatus, isHeaterWaterRealLoad);
        final List<HomeSkill.SkillProfile> skillProfiles = homeSkillExecutor.getSkillProfile();
        // A null profile list is treated as empty so the rest still runs.
        List<HomeSkill.SkillProfile> skillProfileList = skillProfiles == null ? new ArrayList<>() : skillProfiles;
        for (HomeSkill.SkillProfile skillProfile : skillProfileList) {
            if (skillProfile == null) {
                continue;
            }
            // Only profiles of category "home" are applied; others are skipped.
            if (TextUtils.equals(skillProfile.getCategory(), "home")) {
                processWaterProfile(skillProfile, waterPurifierStatus);
            }
        }
        Map<String, List<String>> intents = homeSkillExecutor.getSkillIntents();
        // The heater switch flag and temperature range are updated only when this intent key is
        // present; otherwise they keep their earlier values.
        if (intents != null && intents.get("water_intent_open_heater_reverse") != null) {
            boolean isHeaterSwitchOpen = false;
            for (String deviceId : intents.get("water_intent_open_heater_reverse")) {
                AiLifeDeviceEntity aiLifeDeviceEntity = DeviceRepository2.getDevice(deviceId);
                if (aiLifeDeviceEntity == null) {
                    continue;
                }
                if (processHeaterDevice(aiLifeDeviceEntity, deviceId, excludeDeviceId, waterPurifierStatus)) {
                    isHeaterSwitchOpen = true;
                }
            }
            Logger3.info(true, TAG, "processServiceData isHeaterSwitchOpen：", isHeaterSwitchOpen);
            waterPurifierStatus.setHeaterSwitchOpen(isHeaterSwitchOpen);
            // Reads the whole shared heater list, which with isHeaterWaterRealLoad true can still
            // hold items from earlier calls.
            processHeaterTemperature(waterPurifierStatus);
        }
        // Runs after the heater step so a freshly filled heater list counts as group 4.
        refreshInfoNum(waterPurifierStatus);
        walfareCallback.onResult(0, "get data success", waterPurifierStatus);
    }

    /**
     * A null callback ends silently; a status without a home skill reports -1 with null data. The
     * status object itself must not be null.
     */
    public static void queryWaterData(WaterPurifierStatus waterPurifierStatus, String excludeDeviceId,
        boolean isHeaterWaterRealLoad, BaseCallback<WaterPurifierStatus> walfareCallback) {
        if (walfareCallback == null) {
            Logger3.warn(true, TAG, "callback is null");
            return;
        }
        HomeSkillExecutor homeSkillExecutor = waterPurifierStatus.getHomeSkill();
        if (homeSkillExecutor == null) {
            Logger3.warn(true, TAG, "skill data is null");
            walfareCallback.onResult(-1, "skill data is null", null);
            return;
        }
        processSkillData(waterPurifierStatus, homeSkillExecutor, excludeDeviceId, isHeaterWaterRealLoad, walfareCallback);
    }

    /**
     * Overwrites the weekly net total; an invalid value keeps the previous value, which is -1
     * after a reset.
     */
    public static void setNetWaterWeekly(WaterPurifierStatus waterPurifierStatus, int weeklyNetWater) {
        if (weeklyNetWater <= -1) {
            Logger3.warn(true, TAG, "weeklyNetWater is invalid");
            return;
        }
        waterPurifierStatus.setNetWaterWeeklyTotal(weeklyNetWater);
    }

    /**
     * Unlike the other setters, this one accumulates.
     */
    public static void setProductionWaterWeekly(WaterPurifierStatus waterPurifierStatus, int weeklyProductionWater) {
        if (weeklyProductionWater <= -1) {
            Logger3.warn(true, TAG, "weeklyProductionWater is invalid");
            return;
        }
        // The first valid value replaces -1 and later ones add to it: profiles with 10 and then 15
        // give 25.
        if (waterPurifierStatus.getProductionWaterWeeklyTotal() == -1) {
            waterPurifierStatus.setProductionWaterWeeklyTotal(weeklyProductionWater);
        } else {
            waterPurifierStatus.setProductionWaterWeeklyTotal(weeklyProductionWater + waterPurifierStatus.getProductionWaterWeeklyTotal());
        }
    }

    /**
     * Overwrites, so the last valid daily profile wins.
     */
    public static void setNetWaterDaily(WaterPurifierStatus waterPurifierStatus, int todayNetWater) {
        if (todayNetWater <= -1) {
            Logger3.warn(true, TAG, "todayNetWater is invalid");
            return;
        }
        waterPurifierStatus.setNetWaterTotal(todayNetWater);
    }

    public static void setProductionWaterDaily(WaterPurifierStatus waterPurifierStatus, int todayProductionWater) {
        if (todayProductionWater <= -1) {
            Logger3.warn(true, TAG, "todayProductionWater is invalid");
            return;
        }
        waterPurifierStatus.setProductionWaterTotal(todayProductionWater);
    }

    /**
     * 软水总量
     *
     * @param softWater softWater
     */
    public static void setSoftWaterTotal(WaterPurifierStatus waterPurifierStatus, int softWater) {
        // Overwrites with the last valid value; -1 or below keeps the current total.
        if (softWater <= -1) {
            Logger3.warn(true, TAG, "softWater is invalid");
            return;
        }
        waterPurifierStatus.setSoftWaterTotal(softWater);
    }

    /**
     * TDS 值
     *
     * @param tds tds
     */
    public static void setTdsValue(WaterPurifierStatus waterPurifierStatus, int tds) {
        // Both bounds get the same reading, and each later TDS profile overwrites them;
        // refreshInfoNum only checks that one is not -1.
        if (tds <= -1) {
            Logger3.warn(true, TAG, "tds value is invalid");
            return;
        }
        waterPurifierStatus.setTdsMax(tds);
        waterPurifierStatus.setTdsMin(tds);
    }

    /**
     * Sets the status flag to true when any device of the intent is online, else to false.
     *
     * @param waterPurifierStatus waterPurifierStatus
     * @param info info
     * @param type type
     */
    public static void updateSkillIntentStatus(WaterPurifierStatus waterPurifierStatus, int info, String type) {
        // Reads the intents from the status's own home skill; when that is null the flag is left
        // as it is, which is false after resetData.
        HomeSkill homeSkill = waterPurifierStatus.getHomeSkill();
        if (homeSkill != null) {
            Map<String, List<String>> intents = homeSkill.getSkillIntents();
            if (intents == null) {
                setStatusFlag(waterPurifierStatus, info, false);
            } else {
                if (intents.get(type) == null) {
                    setStatusFlag(waterPurifierStatus, info, false);
                } else {
                    // Stops at the first online device. Example: "waterTDS" mapped to an offline
                    // device and then an online one sets flag 0 true when the second is reached.
                    for (String deviceId : intents.get(type)) {
                        HiLinkDeviceEntity entity = DeviceRepository2.getDevice(deviceId);
                        if (null != entity) {
                            if (TextUtils.equals(entity.getStatus(), "online")) {
                                setStatusFlag(waterPurifierStatus, info, true);
                                return;
                            }
                        }
                    }
                    // Reached when no listed device is found and online.
                    setStatusFlag(waterPurifierStatus, info, false);
                }
            }
        }
    }

    /**
     * Updates the heater flag and the temperature range of the heaters that are switched on.
     */
    public static void processHeaterTemperature(WaterPurifierStatus waterPurifierStatus) {
        // Flag 3 tracks whether any heater is online, whatever its switch state, while the
        // temperature range uses only heaters that are both online and switched on.
        List<WaterHeaterItem> waterHeaterItemList = CardDataManager.getInstance().getHeaterWaterDevices();
        List<WaterHeaterItem> waterHeaterItemsValid = new ArrayList<>();
        boolean isAnyDeviceHeaterWaterOline = false;
        for (WaterHeaterItem waterHeaterItem : waterHeaterItemList) {
            if (waterHeaterItem == null) {
                continue;
            }
            if (!waterHeaterItem.isOnline()) {
                continue;
            }
            if (!isAnyDeviceHeaterWaterOline) {
                isAnyDeviceHeaterWaterOline = true;
            }
            if (!waterHeaterItem.isSwitchOn()) {
                continue;
            }
            waterHeaterItemsValid.add(waterHeaterItem);
        }
        // Set before the early return so the online flag is refreshed even when no heater is
        // switched on.
        setStatusFlag(waterPurifierStatus, 3, isAnyDeviceHeaterWaterOline);
        // With no online, switched-on heater the range is left untouched, which is -273 after a
        // full reset.
        if (waterHeaterItemsValid.isEmpty()) {
            Logger3.info(true, TAG, " processTemperature not show");
            return;
        }

        updateTemperatureRange(waterPurifierStatus, waterHeaterItemsValid);
    }
}
