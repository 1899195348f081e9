/*
 * Checks the plug-in call, reads the type-id list and optional home id from the JSON params, and
 * replies through CallbackResponder with the matching locally stored devices serialized as JSON.
 * Each rejected input gets code -1004 and stops the call.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.hilink.framework.kit.utils.JsonUtil;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoManager;

import java.util.List;

/**
 * Answers the plug-in's "getDevicesByDeviceTypeId": the locally stored devices of the home
 * "homeId" (the current whole-house home when absent) whose device type is in "deviceTypeIds".
 */
public class DevicesByTypeHandler implements PluginCallHandler2 {
    public static final String TAG = DevicesByTypeHandler.class.getSimpleName();

    @Override
    public void handleCall(String functionName, String params, PluginCallback callback) {
        // A null callback is treated as bad input and goes through the same -1004 failure reply as
        // empty params.
        if (TextUtils.isEmpty(params) || callback == null) {
            Logger4.warnWithFile(true, TAG, "param is invalid.");
            CallbackResponder.callbackFailure(callback, -1004, "param is invalid.");
            return;
        }
        // The field's text is parsed a second time as a JSON array of strings; an empty result is
        // rejected by the check below.
        List<String> deviceTypeIds = JsonUtil.parseArray(
            JsonUtils3.getStringFromJsonString(params, "deviceTypeIds"), String.class);
        if (CollectionUtil2.isEmpty(deviceTypeIds)) {
            Logger4.warnWithFile(true, TAG, "deviceTypeIds is empty");
            CallbackResponder.callbackFailure(callback, -1004, "deviceTypeIds is empty");
            return;
        }
        String homeId = JsonUtils3.getStringFromJsonString(params, "homeId");
        if (TextUtils.isEmpty(homeId)) {
            homeId = HomeTabPositionChecker.getCurrentFullHouseHomeId();
        }
        // Success always carries code 0 and the serialized list, even when no stored device
        // matches the types.
        CallbackResponder.dispatchSuccess(callback, 0, "success", JsonSerializer2.toJsonString(
            DeviceInfoManager.getHiLinkDevicesByDeviceTypeIdListAndHomeId(deviceTypeIds, homeId)));
    }
}
