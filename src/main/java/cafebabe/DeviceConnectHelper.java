/*
 * Wraps device-manager calls for one device. It registers or drops a single listener for a fixed
 * set of event types and forwards property changes. It also connects a device by MAC by setting a
 * "connectDev" property on that device's gateway. Gateway ids come from the DeviceManager entity
 * cache, and an empty id stops a connect before anything is sent. isDualConnectDevice checks
 * whether the device option text of the product's help entity contains "DualConnect".
 * eventListenerMap is static and shared by every caller.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.hilink.framework.aidl.ICommCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.devicemanager.openapi.DeviceMgrOpenApi;
import com.huawei.iotplatform.appcommon.homebase.db.DeviceManager;
import com.huawei.iotplatform.appcommon.homebase.db.store.MainHelpStore;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.MainHelpEntity;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.device.HiLinkDeviceEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DeviceConnectHelper {
    public static final String TAG = "gud";
    /**
     * registerDeviceEvents puts one list object under every key. Removing an id from the
     * "profileData" entry therefore changes the list seen under all keys.
     */
    public static Map<String, List<String>> eventListenerMap = new ConcurrentHashMap<>(16);

    public static String getTag() {
        return TAG;
    }

    public static String toStringSafe(Object value) {
        return toStringValue(value);
    }

    /**
     * Each call replaces the earlier lists, so all nine event types map to just this deviceId. The
     * whole map is then handed to the registry together with the listener.
     */
    public static void registerDeviceEvents(String deviceId, IEventListener iEventListener) {
        ArrayList deviceIds = new ArrayList(1);
        deviceIds.add(deviceId);
        eventListenerMap.put("profileData", deviceIds);
        eventListenerMap.put("deviceInfo", deviceIds);
        eventListenerMap.put("deviceAdd", deviceIds);
        eventListenerMap.put("deviceDelete", deviceIds);
        eventListenerMap.put("deviceAttach", deviceIds);
        eventListenerMap.put("roomInfo", deviceIds);
        eventListenerMap.put("deviceMovedApp", deviceIds);
        eventListenerMap.put("homeDataChange", deviceIds);
        eventListenerMap.put("userHomeChange", deviceIds);
        EventListenerRegistry.getInstance().registerEventListenerByType(eventListenerMap, iEventListener);
    }

    public static void modifyDeviceProperty(String deviceId, String serviceId, Map<String, Object> data, ICommCallback iCommCallback) {
        DeviceMgrOpenApi.modifyDeviceProperty(deviceId, serviceId, data, new CommandCallbackAdapter(iCommCallback));
    }

    /**
     * True means only that the request was sent, not that the connect worked, and the outcome goes
     * to ConnectDevCallback. The property carries action 0 and the MAC, and it is set on the
     * gateway rather than on deviceId.
     */
    public static boolean connectDevice(String deviceId, String mac) {
        String gatewayId = getGatewayId(deviceId);
        if (TextUtils.isEmpty(gatewayId)) {
            Log.error(true, TAG, new Object[]{"gatewayId is empty"});
            return false;
        }
        HashMap hashMap = new HashMap(2);
        hashMap.put("action", 0);
        hashMap.put("mac", mac);
        DeviceMgrOpenApi.modifyDeviceProperty(gatewayId, "connectDev", hashMap, new ConnectDevCallback());
        return true;
    }

    /**
     * Sends the same request as connectDevice but with action 1, and the caller's callback is
     * wrapped to receive the result. False means no gateway id was found.
     */
    public static boolean connectDeviceWithCallback(String deviceId, String mac, ICommCallback iCommCallback) {
        String gatewayId = getGatewayId(deviceId);
        if (TextUtils.isEmpty(gatewayId)) {
            Log.error(true, TAG, new Object[]{"gatewayId is empty"});
            return false;
        }
        HashMap hashMap = new HashMap(2);
        hashMap.put("action", 1);
        hashMap.put("mac", mac);
        DeviceMgrOpenApi.modifyDeviceProperty(gatewayId, "connectDev", hashMap, new CommCallbackWrapper(iCommCallback));
        return true;
    }

    /**
     * Null becomes "", a String is returned unchanged, and any other value is serialized to JSON
     * text.
     */
    public static String toStringValue(Object value) {
        if (value == null) {
            return "";
        }
        if (value instanceof String) {
            return (String) value;
        }
        return JsonUtil.toJsonString(value);
    }

    /**
     * Drops the listener from the registry first. The map is cleared once the shared list has no
     * ids left, or when no list was ever registered.
     */
    public static void unregisterDeviceEvents(String deviceId, IEventListener iEventListener) {
        EventListenerRegistry.getInstance().unregisterEventListener(iEventListener);
        List<String> list = eventListenerMap.get("profileData");
        if (list != null) {
            list.remove(deviceId);
        }
        if (list == null || list.isEmpty()) {
            eventListenerMap.clear();
        }
    }

    /**
     * Returns false for an empty id, an unknown device, a device with no gateway or acting as its
     * own gateway, a product with no help entity, or empty option text. So only a device behind a
     * separate gateway can pass.
     */
    public static boolean isDualConnectDevice(String deviceId) {
        if (TextUtils.isEmpty(deviceId)) {
            Log.error(true, TAG, new Object[]{"deviceId is empty!"});
            return false;
        }
        HiLinkDeviceEntity hiLinkDeviceEntity = DeviceManager.getInstance().get(deviceId);
        if (hiLinkDeviceEntity == null) {
            Log.error(true, TAG, new Object[]{"hiLinkDeviceEntity is null"});
            return false;
        }
        String prodId = hiLinkDeviceEntity.getProdId();
        String gatewayId = hiLinkDeviceEntity.getGatewayId();
        Log.debug(true, TAG, "productId = ", prodId);
        if (TextUtils.isEmpty(gatewayId)) {
            Log.info(true, TAG, new Object[]{"gatewayId is empty"});
            return false;
        } else if (TextUtils.equals(deviceId, gatewayId)) {
            Log.info(true, TAG, new Object[]{"gateway is itself"});
            return false;
        } else {
            MainHelpEntity mainHelpEntity = MainHelpStore.getInstance().get(prodId);
            if (mainHelpEntity == null) {
                Log.error(true, TAG, new Object[]{"mainHelpEntity is null"});
                return false;
            }
            String deviceOption = mainHelpEntity.getDeviceOption();
            if (TextUtils.isEmpty(deviceOption)) {
                return false;
            }
            return deviceOption.contains("DualConnect");
        }
    }

    /**
     * Returns "" for an unknown device; connectDevice and connectDeviceWithCallback stop on that
     * empty value before sending anything.
     */
    public static String getGatewayId(String deviceId) {
        HiLinkDeviceEntity hiLinkDeviceEntity = DeviceManager.getInstance().get(deviceId);
        if (hiLinkDeviceEntity == null) {
            Log.error(true, TAG, new Object[]{"hiLinkDeviceEntity is null"});
            return "";
        }
        return hiLinkDeviceEntity.getGatewayId();
    }
}
