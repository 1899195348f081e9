/*
 * Tells installed device plugins about account and device events by building fastjson payloads and
 * binding to each plugin's service through PluginNotifier. Device deletion is reported at once,
 * while move and rename first fetch the current device by id through CommControl and continue in a
 * callback. All three go through notifyDeviceData and notifyPlugin, which resolve the plugin from
 * the product id. Account logout instead walks every installed plugin, and getInstance lazily
 * creates one shared manager.
 */
package cafebabe;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSONObject;
import com.huawei.app.devicecontrol.utils.PluginUtil;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.smarthome.common.db.dbmanager.PluginInfoTableManager;
import com.huawei.smarthome.common.db.dbtable.othertable.PluginInfoTable;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.lib.constants.PluginApi;

import java.util.Collections;
import java.util.List;

public class PluginDeviceManager
{
    public static final String TAG = "y69";

    public static volatile PluginDeviceManager instance = null;

    public static final Object LOCK = new Object();

    /**
     * addCameraList
     *
     * @param deviceEntity deviceEntity
     * @param vendorId vendorId
     * @param deviceData deviceData
     */
    public static void fillCameraDeviceInfo(AiLifeDeviceEntity deviceEntity, String vendorId,
            JSONObject deviceData) {
        String str = TAG;
        LogUtil4.warnWithFile(true, str, "addCameraList()");
        // A null entity returns before any write and leaves deviceData unchanged. For a non-null
        // entity, deviceData must itself be non-null.
        if (deviceEntity == null) {
            return;
        }
        deviceData.put("deviceId", deviceEntity.getDeviceId());
        deviceData.put("vendorDevId", vendorId);
        deviceData.put("role", deviceEntity.getRole());
        deviceData.put("deviceName", deviceEntity.getDeviceName());
        deviceData.put("productId", deviceEntity.getProdId());
        deviceData.put("verifyId", PluginUtil.getVerifyIdFromServiceProperty(deviceEntity));
        DeviceInfoEntity deviceInfo = deviceEntity.getDeviceInfo();
        if (deviceInfo != null) {
            LogUtil4.infoWithFile(true, str, "deviceInfo is exist");
            deviceData.put("sn", deviceInfo.getSn());
        }
    }

    /**
     * Uses double-checked locking on LOCK. The volatile field lets the first, unlocked check see a
     * fully built instance.
     */
    public static PluginDeviceManager getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new PluginDeviceManager();
                }
            }
        }
        return instance;
    }

    /**
     * 获取多屏platform设备类型ID列表
     *
     * @param productId productId
     * @return List
     */
    public static List<String> getMultiScreenProductIds(String productId) {
        // An empty or null productId returns an immutable empty list without consulting any
        // config.
        if (TextUtils.isEmpty(productId)) {
            return Collections.emptyList();
        }
        List<String> multiScreenProductIdList =
                PluginConfigManager.getInstance().getPluginBaseConfigArray(productId,
                        "multiScreenProductIdList", String.class);
        // The plugin config list for productId wins. Next comes the similar-devices list from
        // PluginApi, but only if it contains productId, and otherwise the result is empty. For
        // example, an id found only in the similar list returns that whole list, the id itself
        // included.
        if (!CommonUtils2.isListEmpty(multiScreenProductIdList)) {
            return multiScreenProductIdList;
        }
        List<String> haiqueSimilarDevices = PluginApi.getInstance().getHaiqueSimilarDevices();
        if (haiqueSimilarDevices.contains(productId)) {
            return haiqueSimilarDevices;
        }
        return Collections.emptyList();
    }

    /**
     * 用户退出账号时通知插件，对于需要做特殊处理的插件需要通知。
     */
    public void onAccountLogout() {
        LogUtil4.infoWithFile(true, TAG, "account logout, notice plugin");
        // Access-id data is cleared for all plugins before the loop, even when no plugin is
        // installed.
        PluginUtil.clearAccessIdDataMap();
        List<PluginInfoTable> installedPluginInfoTables =
                PluginInfoTableManager.getInstance().getAllInstalledInfo();
        if (installedPluginInfoTables == null || installedPluginInfoTables.isEmpty()) {
            LogUtil4.warnWithFile(true, TAG, "installedPluginInfoTables is null or empty");
            return;
        }
        for (PluginInfoTable pluginInfoTable : installedPluginInfoTables) {
            if (pluginInfoTable == null) {
                continue;
            }
            String productId = pluginInfoTable.getProductId();
            LogUtil4.infoWithFile(true, TAG, "accountLogout getAppVirtualSamePluginInfoTable");
            PluginInfoTable appVirtualSamePluginInfoTable =
                    PluginManager2.checkAppVirtualSamePlugin(productId, pluginInfoTable);
            // A plugin with no matching table is skipped before its third-party token is cleared,
            // so that token stays in the database.
            if (appVirtualSamePluginInfoTable == null) {
                LogUtil4.warnWithFile(true, TAG, "appVirtualSamePluginInfoTable is null");
                continue;
            }
            // The token is cleared whether or not the plugin is then notified. Product id 131F is
            // notified regardless of its config flag.
            PluginUtil.clearThirdPartyAccessTokenInfoFromDatabase(productId);
            // 对于不需要处理账号登出事件的插件，不需要通知
            if (!PluginConfigManager.getInstance().getPluginBaseConfigBoolean(productId,
                    "isAccountLogoutNotify") && !TextUtils.equals(productId, "131F")) {
                continue;
            }
            // The logout payload has the same functionName and deviceDataType shape as device
            // events but carries no device id. It goes to the plugin's table from the loop, not to
            // the lookup result.
            JSONObject functionData = new JSONObject();
            functionData.put("functionName", "deviceDataChanged");
            functionData.put("deviceDataType", "huaweiAccountLogout");
            PluginNotifier.getInstance()
                    .bindPluginService2(pluginInfoTable.getPackageName(),
                            pluginInfoTable.getBinderAction(), functionData, null);
        }
    }

    public void onDeviceDeleted(AiLifeDeviceEntity hiLinkDeviceEntity) {
        // Requires both the entity and its DeviceInfoEntity, since mac and sn come from the
        // latter. A device without a String vendor device id is not reported.
        if (hiLinkDeviceEntity == null || hiLinkDeviceEntity.getDeviceInfo() == null) {
            LogUtil4.warnWithFile(true, TAG, "hiLinkDeviceEntity or deviceInfoEntity is null");
            return;
        }
        String vendorDeviceId = getVendorDeviceId(hiLinkDeviceEntity);
        if (TextUtils.isEmpty(vendorDeviceId)) {
            LogUtil4.warnWithFile(true, TAG, "vendorDeviceId is empty");
            return;
        }
        JSONObject functionData = new JSONObject();
        functionData.put("vendorDeviceId", vendorDeviceId);
        functionData.put("mac",
                hiLinkDeviceEntity.getDeviceInfo().getMac());
        functionData.put("productId", hiLinkDeviceEntity.getProdId());
        functionData.put("sn",
                hiLinkDeviceEntity.getDeviceInfo().getSn());
        functionData.put("verifyId", PluginUtil.getVerifyIdFromServiceProperty(hiLinkDeviceEntity));
        notifyDeviceData(functionData, hiLinkDeviceEntity.getDeviceId(),
                hiLinkDeviceEntity.getProdId(), "deviceDeleted");
    }

    public void subscribeDeviceMoved(AiLifeDeviceEntity hiLinkDeviceEntity) {
        if (hiLinkDeviceEntity == null) {
            LogUtil4.warnWithFile(true, TAG, "hiLinkDeviceEntity is null");
            return;
        }
        // The lookup is asynchronous. onDeviceMoved runs in its callback with both the original
        // entity and the fetched device.
        CommControl.getInstance().getDeviceById(hiLinkDeviceEntity.getDeviceId(),
                (errorCode, errorMsg, deviceInfo) ->
                onDeviceMoved(hiLinkDeviceEntity, errorCode, errorMsg, deviceInfo));
    }

    public void subscribeDeviceNameChanged(AiLifeDeviceEntity hiLinkDeviceEntity) {
        if (hiLinkDeviceEntity == null) {
            LogUtil4.warnWithFile(true, TAG, "hiLinkDeviceEntity is null");
            return;
        }
        // Same asynchronous lookup as subscribeDeviceMoved, continuing in onDeviceNameChanged.
        CommControl.getInstance().getDeviceById(hiLinkDeviceEntity.getDeviceId(),
                (errorCode, errorMsg, deviceInfo) ->
                onDeviceNameChanged(hiLinkDeviceEntity, errorCode, errorMsg, deviceInfo));
    }

    @Nullable
    public final String getVendorDeviceId(AiLifeDeviceEntity hiLinkDeviceEntity) {
        // Any non-String result, null included, becomes an empty string, which every caller treats
        // as a reason to send nothing.
        Object vendorDeviceId = PluginUtil.getVendorDeviceIdFromServiceProperty(hiLinkDeviceEntity);
        if (vendorDeviceId instanceof String) {
            return (String) vendorDeviceId;
        }
        return "";
    }

    public final void notifyDeviceData(JSONObject functionData, String deviceId, String productId,
            String deviceDataType) {
        LogUtil4.infoWithFile(true, TAG, "handleFunctionData deviceDataType:", deviceDataType);
        // Writes functionName and deviceDataType into the caller's object, overwriting any values
        // already under those keys. deviceId is translated through
        // PluginNotifier.getPluginDeviceId and left out when empty.
        functionData.put("functionName", "deviceDataChanged");
        if (!TextUtils.isEmpty(deviceId)) {
            functionData.put("deviceId", PluginNotifier.getPluginDeviceId(productId, deviceId));
        }
        functionData.put("deviceDataType", deviceDataType);
        notifyPlugin(productId, functionData);
    }

    public final void onDeviceMoved(AiLifeDeviceEntity aiLifeDeviceEntity, int errorCode, String message,
            Object deviceInfo) {
        LogUtil4.infoWithFile(true, TAG, "deviceMoved get deviceInfo code = ", errorCode);
        // A non-zero code, or a result that is not an AiLifeDeviceEntity, ends without notifying.
        // The ids come from the fetched device, while the room name comes from the entity passed
        // to subscribeDeviceMoved.
        if (errorCode != 0 || !(deviceInfo instanceof AiLifeDeviceEntity)) {
            return;
        }
        AiLifeDeviceEntity currentHiLinkDevice = (AiLifeDeviceEntity) deviceInfo;
        String vendorDeviceId = getVendorDeviceId(currentHiLinkDevice);
        if (TextUtils.isEmpty(vendorDeviceId)) {
            LogUtil4.warnWithFile(true, TAG, "vendorDeviceId is empty");
            return;
        }
        JSONObject functionData = new JSONObject();
        functionData.put("vendorDeviceId", vendorDeviceId);
        functionData.put("roomName", aiLifeDeviceEntity.getRoomName());
        notifyDeviceData(functionData, currentHiLinkDevice.getDeviceId(), currentHiLinkDevice.getProdId(),
                "deviceMoved");
    }

    public final void onDeviceNameChanged(AiLifeDeviceEntity aiLifeDeviceEntity, int errorCode, String message,
            Object deviceInfo) {
        LogUtil4.infoWithFile(true, TAG, "deviceNameChanged get deviceInfo code = ", errorCode);
        // As in onDeviceMoved, the new name comes from the subscribed entity, and the vendor id,
        // device id and product id come from the fetched one.
        if (errorCode != 0 || !(deviceInfo instanceof AiLifeDeviceEntity)) {
            return;
        }
        AiLifeDeviceEntity currentHiLinkDevice = (AiLifeDeviceEntity) deviceInfo;
        String vendorDeviceId = getVendorDeviceId(currentHiLinkDevice);
        if (TextUtils.isEmpty(vendorDeviceId)) {
            LogUtil4.warnWithFile(true, TAG, "vendorDeviceId is empty");
            return;
        }
        JSONObject functionData = new JSONObject();
        functionData.put("vendorDeviceId", vendorDeviceId);
        functionData.put("deviceName", aiLifeDeviceEntity.getDeviceName());
        notifyDeviceData(functionData, currentHiLinkDevice.getDeviceId(), currentHiLinkDevice.getProdId(),
                "deviceNameUpdated");
    }

    public final void notifyPlugin(String productId, JSONObject functionData) {
        LogUtil4.infoWithFile(true, TAG, "notifyPlugin getAppVirtualSamePluginInfoTable");
        // The plugin is resolved from productId alone; when no installed plugin matches, the
        // payload is dropped.
        PluginInfoTable installedPluginInfoTable = PluginManager2.getAppVirtualSamePluginInfoTable(productId);
        if (installedPluginInfoTable == null) {
            LogUtil4.warnWithFile(true, TAG, "installedPluginInfoTable is null");
            return;
        }
        PluginNotifier.getInstance().bindPluginService2(installedPluginInfoTable.getPackageName(),
                installedPluginInfoTable.getBinderAction(), functionData, null);
    }
}
