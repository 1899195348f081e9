/*
 * Handles a scenario notification bundle by tagging it with type 5 and rebuilding the "business"
 * service data of the device named in the bundle. It then posts that data to the cloud. If a
 * device was registered beforehand, it also resets that device's local status, fires the optional
 * result callback on the main thread, and queries the current home's devices to open the matching
 * device's detail screen. The static fields currentDevice and callback are shared state, set
 * through withDevice or withDeviceAndCallback before the notification arrives. Both setters return
 * the one instance held by InstanceHolder. The cloud post and the device query finish
 * asynchronously, so their toasts and the detail screen come after onNotifyScenarioInfo returns.
 */
package cafebabe;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.hiscenario.smarthome.interfaces.ScenarioInfoNotify;
import com.huawei.smarthome.R;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.DeviceServiceEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.DeviceStateEntity;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.nfc.activity.NfcSmartPlayActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 卡中台场景信息通知实现类
 *
 */
public class NfcScenarioNotifier implements ScenarioInfoNotify {
    public static final String TAG = "xb8";

    public static final Object LOCK = new Object ();
    /**
     * Device registered for the next notification; while it is null, a notification only posts the
     * service data and stops before the status reset and the detail screen.
     */
    public static AiLifeDeviceEntity currentDevice;
    /**
     * Optional listener for the reset result; withDevice sets it to null so a listener from an
     * earlier registration is not reused.
     */
    public static ResultCallback callback;

    @Override
    public void onNotifyScenarioInfo(Bundle bundle) {
        if (bundle == null) {
            return;
        }

        try {
            // Puts the int 5 under "type" before handleScenarioBundle reads the bundle, so that
            // key is present there and "5" is copied into the business data.
            bundle.putInt("type", Integer.parseInt("5"));
            handleScenarioBundle(bundle);
            // With no registered device there is no id to match, so the reset and query are
            // skipped; the cloud post has already been started by handleScenarioBundle.
            if (currentDevice == null) {
                return;
            }
            resetDeviceStatus();
            queryDevices(DataBaseApi.getCurrentHomeId());
        } catch (NumberFormatException number) {
            LogUtil4.errorWithFile(true, TAG, "getInteger NumberFormatException");
        }
    }

    /**
     * Registers the device and clears any previous callback, then returns the shared instance.
     */
    public static NfcScenarioNotifier withDevice(AiLifeDeviceEntity device) {
        currentDevice = device;
        callback = null;
        return InstanceHolder.getInstance();
    }

    /**
     * Registers both the device and the listener that resetDeviceStatus will notify.
     */
    public static NfcScenarioNotifier withDeviceAndCallback(AiLifeDeviceEntity device, ResultCallback resultCallback) {
        currentDevice = device;
        callback = resultCallback;
        return InstanceHolder.getInstance();
    }

    public static String getTag() {
        return TAG;
    }

    public void handleScenarioBundle(Bundle bundle) {
        if (bundle == null) {
            return;
        }

        BundleReader bdleReader = new BundleReader(bundle);

        String deviceId;
        // nfcId wins when present. For example, a bundle with nfcId "a" and deviceId "b" looks up
        // "a", and deviceId is used only when nfcId is absent.
        if (bdleReader.getString("nfcId") == null) {
            deviceId = bdleReader.getString("deviceId");
        } else {
            deviceId = bdleReader.getString("nfcId");
        }
        // The capacity of 10 only presizes the list; more business services still fit.
        List<DeviceServiceEntity> deviceServices = new ArrayList<>(10);
        AiLifeDeviceEntity mqttDevice = DeviceRepository.getDeviceById(deviceId);
        if (mqttDevice == null) {
            // An unknown device id ends here without any cloud request.
            return;
        }

        List<ServiceEntity> serviceList = mqttDevice.getServices();
        if (serviceList == null) {
            return;
        }

        for (ServiceEntity service : serviceList) {
            if (service == null) {
                continue;
            }

            if ("business".equals(service.getServiceId())) {
                if (service.getData() == null) {
                    // Writes the serialized empty map "{}" back into the device's own service
                    // entity, so later readers of that service see "{}" instead of null.
                    service.setData(JSON.toJSONString(new HashMap<>()));
                }
                JSONObject dataObj = JsonUtil.getInstance().parseJsonObject(service.getData());
                Map<String, String> dataResult = convertToStringMap(dataObj);
                DeviceServiceEntity deviceService = new DeviceServiceEntity();
                if(!TextUtils.isEmpty(service.getServiceId())){
                    deviceService.setServiceId(service.getServiceId());
                }
                if(!TextUtils.isEmpty(service.getTimeStamp())){
                    deviceService.setTimeStamp(service.getTimeStamp());
                }
                // 通知返回的data报文里不含有type字段，这里需要赋值为5
                if (bdleReader.containsKey("type")) {
                    dataResult.put("type", String.valueOf(bdleReader.getInt("type")));
                }
                // Bundle values are applied after the parsed data, so they replace same-named keys
                // from the service data; keys missing from the bundle keep their parsed value.
                putBundleString(bundle, dataResult, "name");
                putBundleString(bundle, dataResult, "sceneId");
                putBundleString(bundle, dataResult, "deviceId");
                putBundleString(bundle, dataResult, "extInfo");
                deviceService.setData(dataResult);
                deviceServices.add(deviceService);
            }
        }

        // If no "business" service exists, the services list is empty but the request is still
        // sent.
        DeviceStateEntity deviceStateEntity = new DeviceStateEntity();
        deviceStateEntity.setServices(deviceServices);

        //调用接口，修改名称
        modifyDeviceName(deviceStateEntity, mqttDevice, mqttDevice.getHomeId());
    }

    /**
     * JSONObject转Map
     *
     * @param bundle 业务服务数据的JSONObject
     */
    public final Map<String, String> convertToStringMap(JSONObject bundle) {
        if (bundle == null) {
            LogUtil4.errorWithFile(true, TAG, "convertJsonObjectToMapString object is null");
            return new HashMap<>();
        }

        Set<String> keySet = bundle.keySet();
        Map<String, String> map = new HashMap<>(keySet.size());
        for (String key : keySet) {
            // Each value is stored as its string form. For example, {"n":1,"o":{"a":2}} gives "1"
            // for n and the JSON text {"a":2} for o.
            map.put(key, bundle.getString(key));
        }

        return map;
    }

    /**
     * Copies one bundle string into the map only when it is non-null, so an absent key never
     * erases data taken from the service.
     */
    public final void putBundleString(Bundle bundle, Map<String, String> dataResult, String key) {
        BundleReader bdleRdr = new BundleReader(bundle);
        String value = bdleRdr.getString(key);
        if (value != null) {
            dataResult.put(key, value);
        }
    }

    /**
     * Requires currentDevice to be non-null, which onNotifyScenarioInfo checks first. It clears
     * the stored local status, refreshes the cached entity, and marks the device's sync status
     * "5".
     */
    public final void resetDeviceStatus() {
        DataBaseApiBase.updateDeviceLocalStatus(currentDevice.getDeviceId(), "");
        LocalDeviceCache.getInstance().updateDevice(currentDevice);

        DeviceSyncManager.getInstance().updateDeviceStatus(currentDevice.getDeviceId(), "5");

        // 有回调时在主线程回调结果
        final ResultCallback resultCallback = callback;
        final AiLifeDeviceEntity resultDevice = currentDevice;
        if (resultCallback != null) {
            // The callback and device are captured before posting, so a later withDevice call
            // does not change which caller is notified.
            ThreadPoolUtils2.postToMain(new Runnable() {
                @Override
                public void run() {
                    resultCallback.onResult(0, "", resultDevice);
                }
            });
        }
    }

    /**
     * 查询家庭下的设备，并打开当前设备的卡片详情
     */
    public final void queryDevices(String subHomeId) {
        DeviceApi.getHomeHilinkDevices(1, subHomeId,
            new ResultCallback14() {
                @Override
                public void onResult(int errorCode, String errorMsg, @Nullable Object mapObj) {
                    LogUtil4.infoWithFile(true, getTag(), "query device errorCode ", errorCode);
                    // A result that is not a List, or is an empty one, is only logged and opens
                    // nothing.
                    if (!(mapObj instanceof List) || ((List) mapObj).size() == 0) {
                        return;
                    }

                    List<AiLifeDeviceEntity> deviceEntityList = TypeConverter.convertToList(mapObj, AiLifeDeviceEntity.class);
                    refreshDeviceList(NfcScenarioNotifier.this, deviceEntityList);
                }
            }, 3, false);
    }

    public static void refreshDeviceList(NfcScenarioNotifier notifier, List<AiLifeDeviceEntity> deviceEntityList) {
        notifier.openNfcCardDetail(deviceEntityList);
    }

    /**
     * Takes the first fetched entity whose id equals currentDevice's id and repeats the status
     * reset on it before opening the detail screen. currentDevice is read when the query answers,
     * so a withDevice call made in between changes which id is matched.
     */
    public final void openNfcCardDetail(List<AiLifeDeviceEntity> deviceEntityList) {
        // When no id matches, targetDevice stays null and nothing is reset or opened.
        AiLifeDeviceEntity targetDevice = null;
        // 查找与当前设备deviceId相同的设备
        for (int index = 0; index < deviceEntityList.size(); index++) {
            AiLifeDeviceEntity entity = deviceEntityList.get(index);
            // Each fetched entity needs a non-null device id for this comparison.
            if (entity.getDeviceId().equals(currentDevice.getDeviceId())) {
                targetDevice = entity;
                break;
            }
        }
        if (targetDevice == null) {
            return;
        }

        DataBaseApiBase.updateDeviceLocalStatus(targetDevice.getDeviceId(), "");
        LocalDeviceCache.getInstance().updateDevice(targetDevice);

        DeviceSyncManager.getInstance().updateDeviceStatus(targetDevice.getDeviceId(), "5");

        Intent intent = new Intent();
        intent.setClass(AppGlobals.getAppContext(), NfcSmartPlayActivity.class);
        // NEW_TASK is required because the activity is started from the application context, not
        // from an Activity; CLEAR_TOP brings an existing detail screen forward and drops the
        // screens above it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // 将卡中台设备实体类随Intent传递到详情界面
        intent.putExtra("cloudEntity", targetDevice);
        intent.putExtra("isCardclick", false);
        ActivityStarter.getInstance().startActivityChecked(AppGlobals.getAppContext(), intent);
    }

    /**
     * 调用modifyDeviceList接口，修改设备别名
     *
     * @param deviceStateEntity 设备别名实体类
     * @param mqttDevice 智能设备实体类
     * @param homeId 家庭ID
     */
    public final void modifyDeviceName(DeviceStateEntity deviceStateEntity, AiLifeDeviceEntity mqttDevice, String homeId) {
        // An empty home id or device id skips the request, and no toast is shown.
        if (TextUtils.isEmpty(homeId) || TextUtils.isEmpty(mqttDevice.getDeviceId())) {
            return;
        }

        // The request's result reaches the user only as a short toast, with one message for
        // failure and another for success.
        CloudApi2.getInstance().postDeviceData(homeId, mqttDevice.getDeviceId(),
            deviceStateEntity, new RequestCallback() {
                @Override
                public void onRequestFailure(int ret, Object obj) {
                    ToastUtil.showShortToastById(R.string.modify_failed);
                }

                @Override
                public void onRequestSuccess(int ret, Object obj) {
                    ToastUtil.showShortToastById(R.string.hw_otherdevices_setting_modify_name_success);
                }
            });
    }

    public static ResultCallback getCallback() {
        return callback;
    }

    public static AiLifeDeviceEntity getCurrentDevice() {
        return currentDevice;
    }

    public static class InstanceHolder {
        /**
         * Created when InstanceHolder is first loaded; both static setters hand out this same
         * object.
         */
        public static NfcScenarioNotifier instance = new NfcScenarioNotifier();

        public static NfcScenarioNotifier getInstance() {
            return instance;
        }
    }
}
