/*
 * Helpers for hotspot-based network setup: support checks, opening and closing a hotspot through
 * AiLifeExtendManager, and delivering Wi-Fi credentials to devices one at a time.
 * sendWifiInfoToDevices stores the SSID and password, then starts with the first device still in
 * EXECUTION. When that device's result arrives, onSendNetworkInfoResult sets its status, posts a
 * DEVICE_STATUS_CHANGE event and calls sendWifiInfoToDevices again. This repeats until no device
 * is left in EXECUTION, which works because every branch of the result switch moves the device out
 * of EXECUTION.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;
import com.huawei.smarthome.center.DeviceItem;
import com.huawei.smarthome.common.entity.sdk.DeviceUtils;
import com.huawei.smarthome.updatenetwork.WifiInfoModel;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

/**
 * wifi热点相关帮助类
 *
 */
public class WifiHotSpotHelper {
    public static final String TAG = "f91";
    public static final String[] PRODUCT_CODES = {
            "00A", "0A7", "198", "0AE", "18C", "A10", "A11"
    };

    /**
     * The set is built once from PRODUCT_CODES for constant-time lookup and shared by all callers.
     */
    public static final HashSet<String> PRODUCT_CODE_SET = new HashSet<>(Arrays.asList(PRODUCT_CODES));

    public static String getTag() {
        return TAG;
    }

    /**
     * Returns true for any code outside the fixed set, including null.
     */
    public static boolean isNotSupportedProduct(String productCode) {
        return !PRODUCT_CODE_SET.contains(productCode);
    }

    /**
     * 热点功能是否支持
     *
     * @param productId productId
     * @return boolean
     */
    public static boolean isHotSpotSupported(String productId) {
        // 是否华为非荣耀手机
        if (AppGlobals.isHuaweiNonHonor()) {
            // 判断emui版本是否满足要求
            if (!HuaweiSystemUtils.isEmuiElevenOrAbove()) {
                LogUtil4.infoWithFile(true, TAG, "not emui version or version too low.");
                return false;
            }
        }
        // Phones that pass the first check return false when the system version is too old; other
        // phones skip the version check. After that, the product must have net config type "1" and
        // be an auth code device.
        String deviceType = DeviceUtils.getNetConfigType(productId);
        // 设备是否为快连设备
        return !TextUtils.isEmpty(deviceType) && deviceType.equals("1")
                && DeviceUtils4.isAuthCodeDevice(productId);
    }

    /**
     * 发送网络信息结果回调
     *
     * @param deviceItem 设备item数据
     * @param wifiInfo wifi信息
     * @param list 设备列表
     * @param result 结果
     */
    public static void onSendNetworkInfoResult(DeviceItem deviceItem, WifiInfoModel wifiInfo, List<DeviceItem> list,
            Integer result) {
        LogUtil4.infoWithFile(true, TAG, "send networkinfo result = ", result, "deviceid = ",
                StringUtils3.maskText(deviceItem.getDeviceId()));
        // Result -1 gives FAIL, -2 gives TIMEOUT and 0 gives SUCCESS; any other value is logged
        // and also gives FAIL. The device id is masked in the log above.
        switch (result) {
            case -1:
                deviceItem.setStatus(DeviceItem.Status.FAIL);
                break;
            case -2:
                deviceItem.setStatus(DeviceItem.Status.TIMEOUT);
                break;
            case 0:
                deviceItem.setStatus(DeviceItem.Status.SUCCESS);
                break;
            default:
                LogUtil4.infoWithFile(true, TAG, "unknown status ", result);
                deviceItem.setStatus(DeviceItem.Status.FAIL);
                break;
        }
        // The event is posted before the next send starts, so listeners see each device's final
        // status in order.
        EventBus3.post(new EventBus3.EventMessage("DEVICE_STATUS_CHANGE", deviceItem));
        // This call picks the next device still in EXECUTION; the device just handled no longer
        // matches because its status changed above.
        sendWifiInfoToDevices(wifiInfo, list);
    }

    /**
     * 发送WIFI信息给设备
     *
     * @param deviceItem 设备数据
     * @param wifiInfo WiFi信息
     * @param list 设备列表
     */
    public static void sendNetworkInfo(DeviceItem deviceItem, WifiInfoModel wifiInfo, List<DeviceItem> list) {
        // The list and Wi-Fi info travel through the callback so the result handler can continue
        // with the next device.
        queryDeviceNetwork(deviceItem, result -> onSendNetworkInfoResult(deviceItem, wifiInfo, list, result));
    }

    public static void queryDeviceNetwork(DeviceItem deviceItem, final ResultCallback2<Integer> callback) {
        // Only the result code is forwarded; the content and data strings from the send are
        // dropped.
        HomeCenterCoapManager.sendNetworkInfo(deviceItem.getDeviceId(), new BaseCallback<String>() {
            @Override
            public void onResult(int resultCode, String content, String data) {
                callback.onResult(resultCode);
            }
        });
    }

    /**
     * 发送WIFI信息给设备列表
     *
     * @param wifiInfo WiFi信息
     * @param deviceList 设备列表
     */
    public static void sendWifiInfoToDevices(WifiInfoModel wifiInfo, List<DeviceItem> deviceList) {
        if (deviceList == null || deviceList.isEmpty()) {
            return;
        }
        // The home SSID and password are set again on every step, before the next device is
        // chosen.
        HomeCenterCoapManager.setHomeInfo(wifiInfo.getWifiSsid(), wifiInfo.getWifiPassword());

        for (DeviceItem deviceItem : deviceList) {
            if (deviceItem == null) {
                continue;
            }
            if (deviceItem.getStatus() == DeviceItem.Status.EXECUTION) {
                // 从第一个待执行的设备开始发送
                ThreadPoolUtil.executeInMainThread(() -> sendNetworkInfo(deviceItem, wifiInfo, deviceList));
                return;
            }
        }
    }

    /**
     * 创建热点
     *
     * @param wifiInfo WiFi信息
     */
    public static void createHotSpot(WifiInfoModel wifiInfo, final ResultCallback2<Integer> callback) {
        // With a null callback or an unbound service, the method returns without calling back, so
        // callers get no result in those cases.
        if (callback == null) {
            LogUtil4.infoWithFile(true, TAG, "callback is null");
            return;
        }
        if (!AiLifeExtendManager.getInstance().isBound()) {
            LogUtil4.infoWithFile(true, TAG, "service not bind");
            return;
        }
        // wifiInfo is sent as JSON text, and only the result code reaches the callback.
        AiLifeExtendManager.getInstance().createHostSpot2(JsonUtil.toJsonString(wifiInfo), new BaseCallback<String>() {
            @Override
            public void onResult(int resultCode, String content, String model) {
                LogUtil4.infoWithFile(true, getTag(), "createHotSpot state:", resultCode);
                callback.onResult(resultCode);
            }
        });
    }

    /**
     * 关闭热点
     */
    public static void closeHotSpot(final ResultCallback2<Integer> callback) {
        // Phones that fail this check return without calling the callback, and so does an unbound
        // service below.
        if (!AppGlobals.isHuaweiNonHonor()) {
            // 非华为手机直接返回
            LogUtil4.infoWithFile(true, TAG, "isn't huawei phone");
            return;
        }

        if (!AiLifeExtendManager.getInstance().isBound()) {
            LogUtil4.infoWithFile(true, TAG, "service not bind");
            return;
        }
        AiLifeExtendManager.getInstance().closeHostSpot2(new BaseCallback<String>() {
            @Override
            public void onResult(int resultCode, String content, String model) {
                LogUtil4.infoWithFile(true, getTag(), "closeHotSpot state:", resultCode);
                callback.onResult(resultCode);
            }
        });
    }
}
