/*
 * Sends a property change for one device through the shared proxy and hands the outcome to an
 * optional callback. The call used depends on the cached device entity: a device whose role is
 * exactly "owner" gets a direct call with the value map, and any other device, or one not cached,
 * gets an extended call carrying a bundle, whose untyped result is parsed back into a
 * ControlResponse. Both paths log the result code before the callback runs.
 */
package cafebabe;

import android.os.Bundle;
import android.text.TextUtils;

import com.huawei.hilink.framework.kit.AiLifeProxy;
import com.huawei.hilink.framework.kit.callback.BaseCallback;
import com.huawei.hilink.framework.kit.entity.event.ControlResponse;
import com.huawei.iotplatform.appcommon.homebase.db.DeviceManager;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.device.HiLinkDeviceEntity;

import java.util.Map;

public class DeviceControl {
    public static final String TAG = "i0a";

    public static void onModifyPropertyResult(BaseCallback baseCallback, int resultCode, String msg, ControlResponse response) {
        Logger4.infoWithFile(true, TAG, "modifyDeviceProperty request result code : ", resultCode);
        if (baseCallback != null) {
            baseCallback.onResult(resultCode, msg, response);
        }
    }

    /**
     * Turns the untyped result into a ControlResponse by parsing its toString() form as JSON; a
     * null result reaches the callback as a null response.
     */
    public static void onModifyPropertyExResult(BaseCallback baseCallback, int resultCode, String msg, Object obj) {
        Logger4.infoWithFile(true, TAG, "modifyDevicePropertyEx request result code : ", resultCode);
        ControlResponse response = obj != null ? JsonUtils3.parseObjectOfClass(obj.toString(), ControlResponse.class) : null;
        if (baseCallback != null) {
            baseCallback.onResult(resultCode, msg, response);
        }
    }

    public static void modifyDeviceProperty(String deviceId, String serviceId, Map<String, ? extends Object> characteristicValues, BaseCallback<ControlResponse> callback) {
        // Blank ids end the call here without invoking the callback, unlike a missing proxy, which
        // reports code -1.
        if (StringUtil3.isEmpty(deviceId) || StringUtil3.isEmpty(serviceId)) {
            Logger4.infoWithFile(true, TAG, "deviceId or serviceId is null");
            return;
        }
        AiLifeProxy aiLifeProxy = AppGlobals.getAiLifeProxy();
        if (aiLifeProxy == null) {
            Logger4.infoWithFile(true, TAG, "aiLifeProxy is null");
            if (callback != null) {
                callback.onResult(-1, "proxy is null", null);
            }
            return;
        }
        HiLinkDeviceEntity hiLinkDeviceEntity = DeviceManager.getInstance().get(deviceId);
        // A device absent from the cache, or with any role other than "owner", takes the extended
        // path.
        if (hiLinkDeviceEntity == null || StringUtil3.isEmpty(hiLinkDeviceEntity.getRole()) || !TextUtils.equals(hiLinkDeviceEntity.getRole(), "owner")) {
            Bundle bundle = new Bundle();
            bundle.putString("serviceId", serviceId);
            // The extended call receives the value map as one JSON string rather than as a map.
            bundle.putString("characterKeyValue", JsonUtils3.serializeToJson(characteristicValues));
            bundle.putInt("protType", 1);
            aiLifeProxy.modifyDevicePropertyEx(deviceId, bundle, (code, message, result) -> onModifyPropertyExResult(callback, code, message, result));
            return;
        }
        aiLifeProxy.modifyDeviceProperty(deviceId, serviceId, characteristicValues, (code, message, controlResponse) -> onModifyPropertyResult(callback, code, message, controlResponse));
    }
}
