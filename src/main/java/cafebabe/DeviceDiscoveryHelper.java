/*
 * Finds routers and outdoor CPE devices waiting to be added and turns them into AddDeviceInfo
 * entries. startScanRouter runs one pass and reports any found devices to the listener. It then
 * posts a delayed message to the shared main-thread scanHandler, which calls back into
 * startScanRouter with the remaining count, and cancelScan drops those pending passes. Router
 * entries come from values in internal storage, decrypted and combined with the connected Wi-Fi
 * SSID and the device table. Outdoor CPE entries come from OutdoorCpeConnectManager and the device
 * table.
 */
package cafebabe;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.hilink.framework.kit.entity.deviceadd.AddDeviceInfo;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.utils.AesCryptUtils;
import com.huawei.smarthome.common.entity.sdk.DeviceInfoUtils;
import com.huawei.smarthome.common.entity.sdk.DeviceUtils;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.deviceadd.R;
import com.huawei.smarthome.homeservice.manager.network.OutdoorCpeConnectManager;
import com.huawei.smarthome.homeservice.manager.router.OutdoorCpeControlManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 路由器扫描发现工具类
 *
 */
public class DeviceDiscoveryHelper {
    public static final String TAG = DeviceDiscoveryHelper.class.getSimpleName();

    /**
     * Shared by every scan: message what 1 carries the listener in obj and the number of passes
     * still to run in arg1. Because it runs on the main looper, every later pass and its listener
     * call execute on the main thread.
     */
    public static Handler scanHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg == null) {
                return;
            }

            switch (msg.what) {
                case 1:
                    // A message whose obj is not a listener, including a null callback, is
                    // dropped. So a scan started with a null callback stops after its first pass.
                    if (msg.obj instanceof DeviceDiscoveryListener) {
                        notifyScanResult(msg.arg1, (DeviceDiscoveryListener) msg.obj);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    public static void notifyScanResult(int scanCount, DeviceDiscoveryListener callback) {
        startScanRouter(scanCount, callback);
    }

    /**
     * 根据manufactureId获取厂商名
     *
     * @param manufactureId 厂商id
     * @return 厂商名
     */
    public static String getManufacturerName(String manufactureId) {
        return DeviceInfoUtils.getManufacturerName(manufactureId);
    }

    /**
     * 构建室外CPE设备的发现信息
     *
     * @param productId 传入的productId
     * @param sourceType 传入的sourceType
     * @return 设备发现信息
     */
    @Nullable
    public static AddDeviceInfo buildOutdoorCpeInfo(String productId, String sourceType) {
        // Returns null for an empty product id or when the device table has no row for it, so
        // callers must handle null.
        if (TextUtils.isEmpty(productId)) {
            return null;
        }
        MainHelpEntity deviceListTable = DataBaseApi.getSingleDeviceTable(productId);
        if (deviceListTable == null) {
            LogUtil.w(true, TAG, "deviceListTable is null");
            return null;
        }
        AddDeviceInfo addDeviceInfo = new AddDeviceInfo();
        addDeviceInfo.setProductId(productId);
        // Device id, factory id and device type id are fixed values here. The other fields come
        // from the device table, the stored domain, the CPE manager and the caller.
        addDeviceInfo.setDeviceId("outdoor_cpe");
        addDeviceInfo.setFactoryId("002");
        addDeviceInfo.setFactoryName(getManufacturerName("002"));
        addDeviceInfo.setSsid(DataBaseApi.getOutdoorCpeDomain());
        addDeviceInfo.setDeviceSn(OutdoorCpeControlManager.getDeviceSn());
        addDeviceInfo.setDeviceTypeId("061");
        addDeviceInfo.setDeviceTypeName(DeviceInfoUtils.getDeviceTypeName(deviceListTable, true));
        addDeviceInfo.setDeviceNameSpreading(DeviceInfoUtils.getDeviceNameSpreading(deviceListTable));
        addDeviceInfo.setSourceType(sourceType);
        return addDeviceInfo;
    }

    /**
     * 构建来源为未配置路由器的发现信息
     *
     * @param productId 设备型号
     * @return 设备发现信息
     */
    @Nullable
    public static AddDeviceInfo buildUnconfigRouterInfo(String productId) {
        if (TextUtils.isEmpty(productId)) {
            return null;
        }
        // Builds the same entry as buildOutdoorCpeInfo, tagged with source type unconfig_router.
        return buildOutdoorCpeInfo(productId, "unconfig_router");
    }

    /**
     * 构建来源为未注册路由器的发现信息
     *
     * @param productId 设备型号
     * @return 设备发现信息
     */
    @Nullable
    public static AddDeviceInfo buildUnregisterRouterInfo(String productId) {
        if (TextUtils.isEmpty(productId)) {
            return null;
        }
        return buildOutdoorCpeInfo(productId, "unregister_router");
    }

    /**
     * 将预置SN和SSID的路由器转化为路由器发现对象
     *
     * @param sn 路由器sn
     * @param productId 路由器型号
     * @return 转化后的发现对象
     */
    public static AddDeviceInfo parseRouterEntityToDeviceInfo(String sn, String productId) {
        MainHelpEntity mainHelpEntity;
        AddDeviceInfo addDeviceInfo = new AddDeviceInfo();

        Context context = AppGlobals.getAppContext();
        String ssid = WifiUtils.getConnectedSsid(context);
        LogUtil.i(true, TAG, "parseRouterEntityToDeviceInfo: ssid is ", SecurityUtils.maskText(ssid));

        // 厂商名称
        addDeviceInfo.setFactoryName(getManufacturerName("002"));
        // 设备类型名称
        String deviceTypeId = "001";
        // The device type id is 061 when DeviceUtils.isMbbFromDeviceListManager holds for the
        // product, and 001 otherwise. The same id drives the type name and is stored on the entry.
        if (DeviceUtils.isMbbFromDeviceListManager(productId)) {
            deviceTypeId = "061";
        }
        addDeviceInfo.setDeviceTypeName(DeviceInfoUtils.getDeviceTypeName(deviceTypeId));

        String deviceName = "";
        // The default name from the string resource is only read when an app context exists;
        // otherwise it stays empty unless a branch below replaces it.
        if (context != null) {
            deviceName = context.getString(R.string.Honor_Router_name);
        }

        mainHelpEntity = DataBaseApi.getSingleDeviceTable(productId);
        // Name and product id are chosen in this order. A history router takes the connected SSID
        // as its name and keeps its product id. Otherwise a device-table row supplies the name and
        // the product id is kept. Otherwise the product id falls back to 0003 and the default name
        // stays.
        if (SecurityUtils2.isHistoryRouterDevice(productId)) {
            deviceName = WifiUtils.getConnectedSsid(context);
            addDeviceInfo.setProductId(productId);
        } else if (mainHelpEntity != null) {
            deviceName = DeviceInfoUtils.getDeviceNameSpreading(mainHelpEntity);
            addDeviceInfo.setProductId(productId);
        } else {
            addDeviceInfo.setProductId("0003");
        }
        addDeviceInfo.setSsid(ssid);
        addDeviceInfo.setDeviceSn(sn);
        addDeviceInfo.setFactoryId("002");
        addDeviceInfo.setDeviceTypeId(deviceTypeId);
        addDeviceInfo.setDeviceNameSpreading(deviceName);
        addDeviceInfo.setSourceType("unregister_router");
        return addDeviceInfo;
    }

    /**
     * 开始扫描路由器
     *
     * @param count 扫描次数
     * @param callback 扫描回调
     */
    public static void startScanRouter(int count, DeviceDiscoveryListener callback) {
        // Example with count 3: this pass runs now, a pass with 2 follows after 2000 ms, and then
        // a pass with 1 after another 2000 ms, which schedules nothing more. A count of 1 or less
        // gives a single pass.
        List<AddDeviceInfo> discoveryList = new ArrayList<>();
        int scanType = DataBaseApi.getScanType();
        LogUtil.i(true, TAG, "startScanRouter, scanType:", scanType);
        // The stored router is checked only when the scan type is 1 or 2 or the connect type is 4.
        if (scanType == 2 || scanType == 1
            || DataBaseApi.getConnectType() == 4) {
            AddDeviceInfo router = getUnregisterRouterInfo();
            // 历史路由器直接结束本次扫描
            if (SecurityUtils2.isHistoryRouterDevice(router.getProductId())) {
                LogUtil.i(true, TAG, "history router skip");
                return;
            }
            LogUtil.i(true, TAG, "find router:", router.getProductId());
            discoveryList.add(router);
        }

        AddDeviceInfo outdoorCpe = getUnregisterOutdoorCpe();
        if (outdoorCpe != null && !TextUtils.isEmpty(outdoorCpe.getProductId())) {
            LogUtil.i(true, TAG, "find outdoor cpe:", outdoorCpe.getProductId());
            discoveryList.add(outdoorCpe);
        }

        // The listener only hears about non-empty results; a pass that finds nothing stays silent.
        if (callback != null && !discoveryList.isEmpty()) {
            callback.onDeviceDiscovered(discoveryList);
        }
        int nextCount = count - 1;
        if (nextCount > 0) {
            Message msg = scanHandler.obtainMessage(1);
            msg.obj = callback;
            msg.arg1 = nextCount;
            scanHandler.sendMessageDelayed(msg, 2000L);
        }
    }

    /**
     * 获取未注册的室外CPE设备
     *
     * @return 室外CPE设备发现信息
     */
    @Nullable
    public static AddDeviceInfo getUnregisterOutdoorCpe() {
        // Null when OutdoorCpeConnectManager reports no unregistered product id. Even with an id,
        // the entry is null if the device table lacks that product.
        String unregisterProductId = OutdoorCpeConnectManager.getInstance().getUnregisterProductId();
        if (TextUtils.isEmpty(unregisterProductId)) {
            LogUtil.w(true, TAG, "getUnregisterOutdoorCpe productId is null");
            return null;
        }
        return buildUnregisterRouterInfo(unregisterProductId);
    }

    /**
     * 从本地分区读取未绑定路由信息
     *
     * @return AddDeviceInfo
     */
    public static AddDeviceInfo getUnregisterRouterInfo() {
        String serialNumber = DataBaseApi.getInternalStorage("key_router_serial_number");
        String prodId = DataBaseApi.getInternalStorage("key_router_prodid");
        String lastId = DataBaseApi.getInternalStorage("last_id");
        AddDeviceInfo deviceInfo = null;
        // The stored serial number is decoded in one of three ways: by AccessTokenHelper when
        // CustCommUtil.N() is true, by aesDecryptForSn when CustCommUtil.E() is true and no
        // last_id is stored, and by aesDecrypt otherwise. In every branch the decoded value
        // becomes the entry's SN.
        if (CustCommUtil.N()) {
            String ssid = AccessTokenHelper.decrypt(serialNumber);
            deviceInfo = parseRouterEntityToDeviceInfo(ssid, prodId);
        } else if (CustCommUtil.E() && TextUtils.isEmpty(lastId)) {
            String sn = AesCryptUtils.aesDecryptForSn(serialNumber);
            deviceInfo = parseRouterEntityToDeviceInfo(sn, prodId);
        } else {
            String encryptedSsid = AesCryptUtils.aesDecrypt(serialNumber);
            deviceInfo = parseRouterEntityToDeviceInfo(encryptedSsid, prodId);
        }
        return deviceInfo;
    }

    /**
     * 取消后续的扫描
     */
    public static void cancelScan() {
        // Removes the pending passes of every scan at once, since all scans share this handler and
        // message code.
        scanHandler.removeMessages(1);
    }
}
