/*
 * Turns device service data into alarm entities by matching requested characteristics against
 * per-product alarm rules. queryAlarms starts the bulk path: it checks topology and fetches the
 * device list asynchronously. On a pool thread, filterAllAlarms then drops offline and other-home
 * devices and starts one queryDeviceAlarms per device; each fetches that device's services and
 * hands its entities to addResultsAndCountDown. A CountDownLatch sized to the device count and a
 * shared list locked on itself tie these callbacks together, and the waiting thread copies the
 * list after at most 10 seconds. findFirstAlarmEntity is a synchronous variant that works on
 * services the caller already holds.
 */
package cafebabe;

import android.text.TextUtils;

import cafebabe.AlarmInfoManager.AlarmInfo;

import com.alibaba.fastjson.JSONObject;
import com.huawei.ailife.service.openapi.model.HiLinkDevice;
import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.DeviceAlarmEntity;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.device.ServiceEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * 解析向设备请求返回的信息，如果有报警则表明设备有异常
 *
 */
public class DeviceAlarmManager2 {
    public static final String TAG = "f8f";

    public DeviceAlarmManager2() {
    }

    /**
     * Returns the instance created once, when InstanceHolder is first initialised by class
     * loading.
     */
    public static DeviceAlarmManager2 getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Counts the latch down even when a device yields no alarms, so the waiter is released once
     * every device has answered. Additions are synchronised on the target list, so callbacks
     * arriving on several threads are serialised here.
     */
    public static void addResultsAndCountDown(List<DeviceAlarmEntity> list, CountDownLatch countDownLatch,
        List<DeviceAlarmEntity> results) {
        if (results != null && !results.isEmpty()) {
            synchronized (list) {
                list.addAll(results);
            }
        }
        countDownLatch.countDown();
    }

    /**
     * 构造设备告警实体.
     *
     * @param device      设备信息
     * @param alarmInfo   报警数据库规则
     * @param alarmState   1 表示告警，0表示正常
     * @return device alarm
     */
    public final DeviceAlarmEntity buildAlarmEntity(HiLinkDevice device, AlarmInfo alarmInfo, int alarmState) {
        // Identity and room fields come from the device, while seq, alarm type and message type
        // come from the rule. alarmState is stored exactly as passed, so the caller decides
        // between 1 and 0.
        DeviceAlarmEntity alarmEntity = new DeviceAlarmEntity();
        alarmEntity.setDeviceId(device.getDeviceId());
        alarmEntity.setProductId(device.getProductId());
        alarmEntity.setDeviceType(device.getDeviceType());
        alarmEntity.setRoomName(device.getRoomName());
        alarmEntity.setRoomId(device.getRoomId());
        alarmEntity.setSeq(alarmInfo.getSeq());
        alarmEntity.setAlarmType(alarmInfo.getAlarmType());
        alarmEntity.setMessageType(alarmInfo.getMessageType());
        alarmEntity.setAlarmState(alarmState);
        alarmEntity.setDeviceName(device.getDeviceName());
        return alarmEntity;
    }

    /**
     * 解析服务数据中的告警特征值，数据无效时返回null.
     */
    public final DeviceAlarmEntity parseAlarmEntity(HiLinkDevice device, String serviceDataJsonStr,
        AlarmInfo alarmInfo) {
        // Null results cover four cases: empty text, JSON that does not parse, a characteristic
        // name absent from the raw text, or a field that cannot be read as an int.
        if (TextUtils.isEmpty(serviceDataJsonStr)) {
            return null;
        }

        JSONObject serviceData = JsonUtil.parseObject(serviceDataJsonStr);
        if (serviceData == null) {
            return null;
        }

        // This substring test on the raw text can pass when the name only appears inside another
        // key or value; in that case getInt below still decides.
        if (!serviceDataJsonStr.contains(alarmInfo.getCharacteristicName())) {
            return null;
        }

        // -1 is the fallback when the field cannot be read, so a device that itself reports -1 is
        // treated the same way and also gives null.
        int dataValue = JsonUtil.getInt(serviceData, alarmInfo.getCharacteristicName(), -1);

        if (dataValue == -1) {
            return null;
        }

        // Any value the rule does not accept as normal gives state 1, and an accepted value gives
        // 0. An entity is returned in both cases, so results include normal readings as well as
        // alarms.
        boolean alarm = !alarmInfo.isNormalValue(dataValue);
        int alarmState = alarm ? 1 : 0;
        Log.info(true, TAG, "alarmType ", alarmInfo.getAlarmType(), " productId ", device.getProductId(),
            " isAlarming ", alarmState);
        return buildAlarmEntity(device, alarmInfo, alarmState);
    }

    /**
     * Applies the same offline and home checks as filterAllAlarms, but to one device and the
     * caller's services. It keeps only the first entity in service order, and that entity may
     * carry state 0.
     */
    public DeviceAlarmEntity findFirstAlarmEntity(String homeId, HiLinkDevice device, List<ServiceEntity> services,
                                                  List<String> characteristics) {
        if (device == null || TextUtils.isEmpty(device.getProductId())) {
            return null;
        }

        // Status "offline" gives null, and so does a non-empty homeId that differs from the
        // device's home; an empty homeId skips the home check.
        String status = device.getStatus();
        //设备离线
        if ("offline".equals(status)) {
            Log.info(true, TAG, "alarm device offline");
            return null;
        }

        //home id不等匹配
        if (!TextUtils.isEmpty(homeId) && !TextUtils.equals(homeId, device.getHomeId())) {
            Log.debug(true, TAG, "home id not equal");
            return null;
        }

        if (characteristics == null || characteristics.isEmpty()) {
            return null;
        }

        // The rule map is keyed by alarm service id, so a characteristic whose rule names no
        // service drops out here.
        Map<String, AlarmInfo> alarms = getAlarmRuleMap(device.getProductId(), characteristics);
        if (alarms.isEmpty()) {
            Log.debug(true, TAG, "device not support alarm ", device.getProductId());
            return null;
        }

        List<DeviceAlarmEntity> results = buildAlarmEntities(device, services, alarms);
        if (results != null && !results.isEmpty()) {
            return results.get(0);
        }
        return null;
    }

    /**
     * 解析设备的服务数据，判断是否有报警信息。
     *
     * @param device            设备数据
     * @param services          服务
     * @param alarmInfoMap      配置信息
     */
    public final List<DeviceAlarmEntity> buildAlarmEntities(HiLinkDevice device, List<ServiceEntity> services,
                                                       Map<String, AlarmInfo> alarmInfoMap) {
        // Each service id is looked up in the map from getAlarmRuleMap. Null services, services
        // without a rule and unparseable data are skipped, so there is at most one entity per
        // service. With no services, the result is an immutable empty list.
        if (services == null || services.isEmpty()) {
            Log.warn(true, TAG, "no services ", device.getProductId());
            return Collections.emptyList();
        }
        List<DeviceAlarmEntity> results = new ArrayList<>();
        for (ServiceEntity service : services) {
            if (service == null) {
                continue;
            }

            AlarmInfo alarmInfo = alarmInfoMap.get(service.getServiceId());
            if (alarmInfo == null) {
                continue;
            }

            DeviceAlarmEntity alarmEntity = parseAlarmEntity(device, service.getData(), alarmInfo);
            if (alarmEntity == null) {
                continue;
            }

            results.add(alarmEntity);
        }
        return results;
    }

    /**
     * AlarmInfoManager indexes a product's rules by characteristic; this re-keys the requested
     * ones by alarm service id. If two characteristics map to the same service id, the later one
     * in the list replaces the earlier. Returns a new HashMap, which is empty when the product has
     * no rules.
     */
    public final Map<String, AlarmInfo> getAlarmRuleMap(String productId, List<String> characteristics) {
        Map<String, AlarmInfo> alarmInfos = AlarmInfoManager.getInstance().getAlarmsByProduct(productId);
        Map<String, AlarmInfo> deviceRuleMap = new HashMap<>();
        if (alarmInfos == null) {
            return deviceRuleMap;
        }

        for (String characteristic : characteristics) {
            if (TextUtils.isEmpty(characteristic)) {
                continue;
            }

            AlarmInfo alarmInfo = alarmInfos.get(characteristic);
            if (alarmInfo == null || TextUtils.isEmpty(alarmInfo.getAlarmServiceId())) {
                continue;
            }

            deviceRuleMap.put(alarmInfo.getAlarmServiceId(), alarmInfo);
        }
        return deviceRuleMap;
    }

    public final void onAlarmQueryResult(AlarmCallback callback, HiLinkDevice device,
        Map<String, AlarmInfo> alarmInfoMap, int code, String message, List<ServiceEntity> services) {
        // Any non-zero code from queryServices becomes an empty list, and message is not used.
        List<DeviceAlarmEntity> alarmEntities = code == 0 ? buildAlarmEntities(device, services, alarmInfoMap)
            : Collections.<DeviceAlarmEntity>emptyList();
        callback.onAlarmsReady(alarmEntities);
    }

    /**
     * 向服务器请求设备数据，判断charac是否支持告警，如果支持，返回设备告警内容。
     *
     * @param device  设备数据
     * @param charac  charac
     * @param callback 结果回调
     */
    public final void queryDeviceAlarms(HiLinkDevice device, List<String> charac, AlarmCallback callback) {
        // Past the null-callback check, every early exit calls back at once with an empty list;
        // otherwise the answer comes from the queryServices result. filterAllAlarms relies on each
        // of these callbacks to count its latch down.
        if (callback == null) {
            return;
        }

        if (device == null || TextUtils.isEmpty(device.getProductId())) {
            callback.onAlarmsReady(Collections.<DeviceAlarmEntity>emptyList());
            return;
        }

        Map<String, AlarmInfo> alarmInfoMap = getAlarmRuleMap(device.getProductId(), charac);
        if (alarmInfoMap.isEmpty()) {
            Log.info(true, TAG, "device not support alarm ", device.getProductId());
            callback.onAlarmsReady(Collections.<DeviceAlarmEntity>emptyList());
            return;
        }

        // The lambda captures the rule map so the service result can be matched without rebuilding
        // it.
        HiLinkDeviceApi.getInstance().queryServices(0, new ArrayList<String>(), device.getDeviceId(),
            (code, message, services) ->
                onAlarmQueryResult(callback, device, alarmInfoMap, code, message, services));
    }

    public final void onDeviceListResult(BaseCallback<List<DeviceAlarmEntity>> caller, String homeId,
        List<String> charac, int code, String message, List<HiLinkDevice> devicess) {
        Log.info(true, TAG, "get device error code: ", code);
        // A failed list request reports -8, and an empty list reports 0; both happen on the
        // calling thread. Otherwise the work moves to the thread pool because filterAllAlarms
        // blocks on its latch for up to 10 seconds.
        if (code != 0) {
            caller.onResult(-8, "fail to get device list", Collections.emptyList());
            return;
        }

        if (devicess == null || devicess.isEmpty()) {
            Log.info(true, TAG, "no device");
            caller.onResult(0, "no device", Collections.emptyList());
            return;
        }

        ThreadPoolUtil.execute(() -> runFilterAllAlarms(homeId, devicess, charac, caller));
    }

    /**
     * 查询所有设备的告警
     *
     * @param homeId 家庭ID，为空时不过滤
     * @param charac 告警特征列表
     * @param deviceTypes 设备类型
     * @param caller 结果回调
     */
    public void queryAlarms(String homeId, List<String> charac, List<String> deviceTypes,
                            BaseCallback<List<DeviceAlarmEntity>> caller) {
        // A null caller means nothing is reported. A missing characteristic list reports -4 with a
        // null list, whereas the other failure paths pass an empty list.
        if (caller == null) {
            return;
        }

        if (charac == null || charac.isEmpty()) {
            caller.onResult(-4, "parameter invalid", null);
            return;
        }

        requestDeviceList(homeId, charac, deviceTypes, caller);
    }

    public final void requestDeviceList(String homeId, List<String> charac, List<String> deviceTypes,
        BaseCallback<List<DeviceAlarmEntity>> caller) {
        // When updateTopoType() returns -1, the request stops with -3. Otherwise the device list
        // is fetched for deviceTypes, and the result continues in onDeviceListResult.
        if (TopoManager.getInstance().updateTopoType() == -1) {
            Log.warn(true, TAG, "topoType invalid");
            caller.onResult(-3, "no network or no hub device", Collections.emptyList());
            return;
        }

        HiLinkDeviceApi.getInstance().getDevicesByMode(deviceTypes, 1,
            (code, message, result) -> onDeviceListResult(caller, homeId, charac, code, message, result));
    }

    /**
     * 过滤离线及其他家庭的设备后，并发查询各设备告警，最多等待10秒.
     */
    public final void filterAllAlarms(String homeId, List<HiLinkDevice> devices, List<String> charac,
        BaseCallback<List<DeviceAlarmEntity>> caller) {
        // Null entries are dropped, along with offline devices and devices from another home when
        // homeId is non-empty.
        List<HiLinkDevice> filtedDevices = new ArrayList<>();
        for (HiLinkDevice device : devices) {
            if (device == null) {
                continue;
            }

            String status = device.getStatus();
            //设备离线
            if ("offline".equals(status)) {
                continue;
            }

            //home id不等匹配
            if (!TextUtils.isEmpty(homeId) && !TextUtils.equals(homeId, device.getHomeId())) {
                continue;
            }

            filtedDevices.add(device);
        }

        List<DeviceAlarmEntity> list;
        if (filtedDevices.isEmpty()) {
            Log.info(true, TAG, "no device in the home");
            list = Collections.emptyList();
        } else {
            list = new ArrayList<>();
            // The latch counts one per remaining device, and each device's callback counts it down
            // once. Example: 3 devices give a count of 3, and await returns once all 3 have
            // answered or after 10 seconds, whichever comes first.
            CountDownLatch countDownLatch = new CountDownLatch(filtedDevices.size());
            // collected is an effectively final alias of the shared list so the lambdas can
            // capture it, because list itself is reassigned below.
            List<DeviceAlarmEntity> collected = list;
            for (HiLinkDevice device : filtedDevices) {
                queryDeviceAlarms(device, charac, (result) ->
                    addResultsAndCountDown(collected, countDownLatch, result));
            }

            try {
                // The boolean from await is not checked, so devices that answer late are left out.
                // After an interrupt, the message is logged and the partial results are still
                // reported.
                countDownLatch.await(10L, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                Log.error(true, TAG, "filterAllAlarmEntity fail to wait");
            }
            // Copying under the same monitor that addResultsAndCountDown uses keeps callbacks from
            // changing the list mid-copy. Later additions go only to collected, not to the
            // reported copy.
            synchronized (collected) {
                list = new ArrayList<>(collected);
            }
            Log.info(true, TAG, "filterAllAlarmEntity size ", list.size());
        }
        // Code 0 is reported whether or not every device answered in time.
        caller.onResult(0, "", list);
    }

    /**
     * This is the task body submitted to the thread pool by onDeviceListResult; it only delegates.
     */
    public final void runFilterAllAlarms(String homeId, List<HiLinkDevice> devices, List<String> charac,
        BaseCallback<List<DeviceAlarmEntity>> caller) {
        filterAllAlarms(homeId, devices, charac, caller);
    }

    /**
     * Receives one device's entities; in filterAllAlarms, each result is forwarded to
     * addResultsAndCountDown.
     */
    public interface AlarmCallback {
        void onAlarmsReady(List<DeviceAlarmEntity> alarmEntities);
    }

    /**
     * INSTANCE is created when this holder class is first initialised, which happens on the first
     * getInstance call.
     */
    public static class InstanceHolder {
        public static final DeviceAlarmManager2 INSTANCE = new DeviceAlarmManager2();

        public static DeviceAlarmManager2 getInstance() {
            return INSTANCE;
        }
    }
}
