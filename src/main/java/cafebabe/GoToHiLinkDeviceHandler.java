/*
 * Handles a plugin call that opens a device's control page. handleCall answers an interfaceCheck
 * probe with success and reports fail when deviceId is missing or no device record is found.
 * Otherwise it checks whether the device's plugin is installed, showing a toast if not, reports
 * success at once, and then on the main thread asks DeviceJumpManager to open the page. The jump's
 * result code is later sent to the same callback as a second success response.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.db.dbmanager.PluginInfoTableManager;
import com.huawei.smarthome.common.db.dbtable.othertable.PluginInfoTable;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.devicecontrolh5.R;

/**
 * 跳转到hilink 设备控制页
 */
public class GoToHiLinkDeviceHandler implements PluginCallHandler2 {
    private static void onNearLinkResult(PluginCallback callback, int nearLinkResult, String message, Object object) {
        LogUtil4.infoWithFile(true, "GoToHiLinkDeviceHandler", "nearLink item onResult ", nearLinkResult);
        // Only the result code reaches the callback, as a string; message and object are ignored.
        CallbackResponder.callbackOperationSuccess(callback, String.valueOf(nearLinkResult));
    }

    /**
     * near link
     *
     * @param deviceEntity 设备实体
     * @param callback     插件回调
     */
    public static void nearLinkDevice(AiLifeDeviceEntity deviceEntity, PluginCallback callback) {
        DeviceJumpManager.getInstance().jumpToDeviceControlPage(deviceEntity, 3,
            ((int nearLinkResult, String message, Object object) -> onNearLinkResult(callback, nearLinkResult, message, object)));
    }

    @Override
    public void handleCall(String pluginAppUuid, String jsonParams, PluginCallback callback) {
        String featureType = "GoToHiLinkDeviceHandler";
        LogUtil4.infoWithFile(true, featureType, "handlePluginCall");
        String checkInterface = "interfaceCheck";
        // A probe is recognized when the interfaceCheck field holds the text interfaceCheck.
        if (checkInterface.equals(CallbackResponder.getJsonString(jsonParams, checkInterface))) {
            LogUtil4.infoWithFile(true, featureType, "interfaceCheck");
            CallbackResponder.callbackOperationSuccess(callback, "success");
            return;
        }
        String deviceId = CallbackResponder.getJsonString(jsonParams, "deviceId");
        if (TextUtils.isEmpty(deviceId)) {
            LogUtil4.errorWithFile(true, featureType, "nearLink deviceId null");
            // Failures are also delivered through the success callback, with the text fail.
            CallbackResponder.callbackOperationSuccess(callback, "fail");
            return;
        }
        AiLifeDeviceEntity deviceEntity = getDeviceEntity(deviceId);
        if (deviceEntity == null) {
            LogUtil4.errorWithFile(true, featureType, "nearLink entity null");
            CallbackResponder.callbackOperationSuccess(callback, "fail");
            return;
        }
        String prodId = deviceEntity.getProdId();
        // Only warns or shows a toast; it never stops the jump below.
        checkPluginInstalled(prodId);
        // Sent before the jump starts, so this reply precedes the jump result.
        CallbackResponder.callbackOperationSuccess(callback, "success");
        ThreadPoolUtil.executeInMainThread(() -> GoToHiLinkDeviceHandler.nearLinkDevice(deviceEntity, callback));
    }

    public final void checkPluginInstalled(String prodId) {
        PluginInfoTable targetPlugin = CollectionUtil.firstOrNull(PluginInfoTableManager.getInstance().getAllPluginInfo(prodId));
        // Only the first plugin record for the product is checked; none found logs a warning and
        // shows no toast.
        if (targetPlugin == null) {
            LogUtil4.warnWithFile(true, "GoToHiLinkDeviceHandler", "targetPlugin is null:", prodId);
            return;
        }
        PluginInfoTable installedPlugin = PluginInfoTableManager.getInstance().getInstalledPluginInfo(targetPlugin.getPackageName());
        if (installedPlugin == null) {
            ToastUtil5.showResourceAsync(AppContextProvider.getAppContext(), R.string.plugin_not_install_for_jump, 0);
        }
    }

    public final AiLifeDeviceEntity getDeviceEntity(String deviceId) {
        // Looks the device up in the local database by id and converts the row to an entity.
        return DeviceApi.toDeviceEntity(DataBaseApiBase.getSingleDevice(deviceId));
    }
}
