/*
 * Answers a plugin call for a home's device list, optionally narrowed to given device ids.
 * handleCall checks the input, resolves the home id and asks HomeManager2.getDevices for the
 * devices. The result moves onto a thread pool, where filterDevicesResult filters it and reports
 * through CallbackResponder. The plugin callback receives either a JSON device list or a failure
 * code.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.hilink.framework.kit.utils.JsonUtil;
import com.huawei.hilinkcomp.hilink.entity.model.cloud.HilinkDeviceEntity;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 设备查询处理类
 *
 */
public class DeviceQueryHandler implements PluginCallHandler2 {
    public static final String TAG = DeviceQueryHandler.class.getSimpleName();

    @Override
    public void handleCall(final String callback, final String params, final PluginCallback iArkCallback) {
        // An empty callback id or params, or a null plugin callback, is reported as failure -1004
        // without querying any devices.
        if (TextUtils.isEmpty(callback) || TextUtils.isEmpty(params) || iArkCallback == null) {
            Logger4.warnWithFile(true, TAG, "param is invalid.");
            CallbackResponder.callbackFailure(iArkCallback, -1004, "param is invalid.");
            return;
        }

        String homeId = JsonUtils3.getStringFromJsonString(params, "homeId");
        // If params carry no homeId, the current full-house home is queried.
        if (TextUtils.isEmpty(homeId)) {
            homeId = HomeTabPositionChecker.getCurrentFullHouseHomeId();
        }

        HomeManager2.getDevices(homeId,
            (resultCode, message, result) -> runFilterDevicesAsync(iArkCallback, params, resultCode, message, result));
    }

    public static void runFilterDevicesAsync(PluginCallback iArkCallback, String params, int resultCode, String message,
        Object result) {
        // JSON parsing and filtering run on the thread pool rather than on the thread that
        // delivers the device result.
        ThreadPoolUtil.execute(() -> filterDevicesResult(resultCode, result, iArkCallback, message, params));
    }

    public static void filterDevicesResult(int resultCode, Object result, PluginCallback iArkCallback,
        String message, String params) {
        Logger4.infoWithFile(true, TAG, "getDevices resultCode: ", resultCode);
        if (resultCode == 0 && result != null) {
            String resultStr = JsonSerializer2.toJsonString(result);
            String ids = JsonUtils3.getStringFromJsonString(params, "deviceIds");
            List<String> deviceIds = JsonUtil.parseArray(ids, String.class);
            // An absent or empty deviceIds array returns the full device list unfiltered.
            if (CollectionUtil2.isEmpty(deviceIds)) {
                Logger4.info(TAG, "getDevices with no filter");
                CallbackResponder.dispatchSuccess(iArkCallback, resultCode, message, resultStr);
            } else {
                List<HilinkDeviceEntity> selectedDevices = JsonUtil.parseArray(resultStr, HilinkDeviceEntity.class);
                List<HilinkDeviceEntity> linkedList = new ArrayList<>();
                // If the device JSON parses to nothing, the unfiltered string is returned instead
                // of an empty list.
                if (selectedDevices != null && !selectedDevices.isEmpty()) {
                    for (HilinkDeviceEntity device : selectedDevices) {
                        // Entries without a device id can never match, so they are skipped.
                        // Example: deviceIds ["a"] with devices a, b and one without an id returns
                        // only a.
                        if (device == null || TextUtils.isEmpty(device.getDeviceId())) {
                            continue;
                        }

                        if (deviceIds.contains(device.getDeviceId())) {
                            linkedList.add(device);
                        }
                    }
                    Logger4.info(TAG, "getDevices with filter list.");
                    CallbackResponder.dispatchSuccess(iArkCallback, resultCode, message,
                        JsonSerializer2.toJsonString(linkedList));
                } else {
                    Logger4.info(TAG, "getDevices with no filter for empty list.");
                    CallbackResponder.dispatchSuccess(iArkCallback, resultCode, message, resultStr);
                }
            }
        } else {
            CallbackResponder.callbackFailure(iArkCallback, resultCode, message);
        }
    }
}
