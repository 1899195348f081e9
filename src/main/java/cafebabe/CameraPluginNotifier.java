/*
 * Collects the locally stored devices whose product id is in a supplied list, turns each one into
 * a camera JSON object, and sends the array to a bound plugin as an "initCameraDevice" call.
 * Control runs from startCameraSync to the fetch callback onDevicesFetched, then to
 * buildCameraList, then to notifyPlugin, which is reached only when at least one camera was built.
 * The class keeps no state. The binding manager, plugin name and product list are passed as
 * arguments through each step. The access id sent in the message is also stored in the app-wide
 * plugin map against the plugin name.
 */
package cafebabe;

import android.os.RemoteException;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.huawei.app.devicecontrol.utils.PluginUtil;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.common.lib.constants.UriConstants;

import java.util.List;

public class CameraPluginNotifier {
    public static final String LOG_TAG = "ra9";

    /**
     * A null or empty input gives an empty array, never null. An entry is skipped when it or its
     * device info is null, when its product id is not in cameraSupportedProducts, or when the
     * vendor device id is not a non-empty String; a non-String vendor id is dropped the same way.
     * Output keeps input order.
     */
    public static JSONArray buildCameraList(List<AiLifeDeviceEntity> deviceInfoTableList, List<String> cameraSupportedProducts) {
        JSONArray cameraDevices = new JSONArray();
        if ((deviceInfoTableList == null) || deviceInfoTableList.isEmpty()) {
            Logger4.warnWithFile(true, LOG_TAG, "deviceInfoTableList is null or empty");
            return cameraDevices;
        }
        for (AiLifeDeviceEntity ai : deviceInfoTableList) {
            if ((ai == null) || (ai.getDeviceInfo() == null)) {
                continue;
            }
            String productId = ai.getProdId();
            if (!cameraSupportedProducts.contains(productId)) {
                continue;
            }
            String uuid = null;
            Object vendorId = PluginUtil.getVendorDeviceIdFromServiceProperty(ai);
            if (vendorId instanceof String) {
                uuid = (String) vendorId;
            }
            // if the vendor id is empty, we continue
            if (TextUtils.isEmpty(uuid)) {
                continue;
            }
            JSONObject newCamera = new JSONObject();
            newCamera.put("uuid", uuid);
            newCamera.put("mac", ai.getDeviceInfo().getMac());
            newCamera.put("deviceId", PluginNotifier.getPluginDeviceId(productId, ai.getDeviceId()));
            newCamera.put("deviceName", ai.getDeviceName());
            newCamera.put("deviceRoomName", ai.getRoomName());
            // This lookup runs once per camera, so every camera object carries the same room names
            // of the current home.
            newCamera.put("roomList", RoomInfoHelper.getSelectableRoomNamesForCurrentHome());
            String role = ai.getRole();
            // A missing or empty role is sent as "owner".
            if (TextUtils.isEmpty(role)) {
                role = "owner";
            }
            newCamera.put("role", role);
            newCamera.put("productId", ai.getProdId());
            newCamera.put("sn", ai.getDeviceInfo().getSn());
            newCamera.put("verifyId", PluginUtil.getVerifyIdFromServiceProperty(ai));
            cameraDevices.add(newCamera);
        }
        return cameraDevices;
    }

    /**
     * Any non-zero errorCode, or a result that is not a List, ends the flow after the log line,
     * and message is never read. An empty camera list also sends nothing to the plugin.
     */
    public static void onDevicesFetched(List<String> cameraSupportedProducts,
                                        PluginBindManager pluginRemoteControlManager, String pluginName,
                                        int errorCode, String message, Object obj) {
        Logger4.infoWithFile(true, LOG_TAG, "get devices errorCode = ", errorCode);
        if ((errorCode != 0) || !(obj instanceof List)) {
            return;
        }
        List<AiLifeDeviceEntity> deviceInfoTableList = TypeConverter.convertToList(obj, AiLifeDeviceEntity.class);
        JSONArray cameraDevices = buildCameraList(deviceInfoTableList, cameraSupportedProducts);
        if (!cameraDevices.isEmpty()) {
            notifyPlugin(pluginRemoteControlManager, pluginName, cameraDevices);
        }
    }

    /**
     * The cloud flag is 1 when the current cloud host equals the sandbox host name and 0 when it
     * equals the other named host. For any other host the key is left out entirely.
     */
    public static void notifyPlugin(PluginBindManager pluginRemoteControlManager, String pluginName, JSONArray jsonArray) {
        Logger4.infoWithFile(true, LOG_TAG, "in notifyPlugin");
        JSONObject receiveMsg = new JSONObject();
        String accessId = PluginUtil.getAccessId();
        receiveMsg.put("accessId", accessId);
        // When the plugin map is null, the access id is not registered, but the message is still
        // sent.
        if (AppGlobals.getInstance().getPlugins() != null) {
            AppGlobals.getInstance().getPlugins().put(accessId, pluginName);
        }
        receiveMsg.put("functionName", "initCameraDevice");
        if (TextUtils.equals(IotHostManager.getInstance().getCloudHostServer(), UriConstants.getSandboxAppCloudHostName())) {
            receiveMsg.put("cloud", 1);
        } else if (TextUtils.equals(IotHostManager.getInstance().getCloudHostServer(), UriConstants.getIftttAppCloudHostName())) {
            receiveMsg.put("cloud", 0);
        } else {
            Logger4.infoWithFile(true, LOG_TAG, "other cloud");
        }
        receiveMsg.put("cameras", jsonArray);
        Logger4.infoWithFile(true, LOG_TAG, "cameraDevices size = ", jsonArray.size());
        // The call result is only logged. Neither success nor failure changes state or triggers a
        // retry.
        pluginRemoteControlManager.callService(receiveMsg.toString(),
            new ArkCallback.CallTransactionListener() {
                @Override
                public void onSuccess(int errorCode, java.lang.String message, java.lang.String reserved) throws RemoteException {
                    Logger4.infoWithFile(true, getLogTag(), " notifyPlugin errorCode = ", errorCode);
                }

                @Override
                public void onFailure(int errorCode, java.lang.String message, java.lang.String reserved) throws RemoteException {
                    Logger4.infoWithFile(true, getLogTag(), " notifyPlugin onFailure errorCode = ", errorCode);
                }
            });
    }

    /**
     * A null manager or an empty plugin name stops the sync before any device fetch.
     */
    public static void startCameraSync(PluginBindManager pluginRemoteControlManager, String pluginName,
                                       List<String> cameraSupportedProducts) {
        if (pluginRemoteControlManager == null || TextUtils.isEmpty(pluginName)) {
            Logger4.warnWithFile(true, LOG_TAG, "pluginRemoteControlManager or pluginName is empty");
            return;
        }
        CloudDataManager.getInstance().getAllHilinkDevicesFromLocal(
            (errorCode, message, obj) -> CameraPluginNotifier.onDevicesFetched(cameraSupportedProducts, pluginRemoteControlManager, pluginName, errorCode, message, obj));
    }

    public static String getLogTag() {
        return LOG_TAG;
    }
}
