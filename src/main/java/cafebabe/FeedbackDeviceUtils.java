package cafebabe;

import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceListManager;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.sdk.DeviceInfoUtils;
import com.huawei.smarthome.iotlogupload.openapi.bean.FeedbackUiInfoBean.DetailInfoBean;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Device utility class for feedback
 */
public class FeedbackDeviceUtils {
    private static final String TAG = "FeedbackDeviceUtils";
    public static final Object INSTANCE;
    public static volatile FeedbackDeviceUtils sInstance = null;

    public List<AiLifeDeviceEntity> mRouters;

    public List<AiLifeDeviceEntity> mDevices;

    public List<AiLifeDeviceEntity> mBridgeDevices;

    public AiLifeDeviceEntity mSelectedDevice;

    public boolean mHasRouter = false;

    public boolean mHasOtherDevice = false;

    static {
        INSTANCE = new Object();
    }

    /**
     * Obtain the firmware version or software version of the current device.
     *
     * @param deviceInfo: HiLinEntity Device information
     * @return Returns the firmware version or software version
     */
    public static String getFirmwareOrSoftwareVersion(HiLinkDeviceEntity deviceInfo) {
        if (deviceInfo == null) {
            return "";
        }
        if (deviceInfo.getDeviceInfo() == null) {
            return "";
        }

        String firmwareVersion = deviceInfo.getDeviceInfo().getFirmwareVersion();
        // The firmware version wins when it is non-empty; otherwise the software version is
        // returned as is, which may itself be null or empty.
        return TextUtils.isEmpty(firmwareVersion) ? deviceInfo.getDeviceInfo().getSoftwareVersion() : firmwareVersion;
    }

    /**
     * Obtaining a Singleton Object
     *
     * @return FeedbackDeviceUtils
     */
    public static FeedbackDeviceUtils getInstance() {
        if (sInstance == null) {
            // Double-checked locking: the volatile field lets the unsynchronized first check see a
            // fully built instance, and the second check inside the lock stops two threads that
            // both saw null from each creating one.
            synchronized (INSTANCE) {
                if (sInstance == null) {
                    sInstance = new FeedbackDeviceUtils();
                }
            }
        }

        return sInstance;
    }

    /**
     * According to the gateway ID, find the bridge device of the device.
     *
     * @param gatewayName
     *            Gateway ID, parts separated by "/"
     * @return Returns the bridge device whose ID contains one of the parts.
     *            If no device is found, a null value is returned.
     */
    public final AiLifeDeviceEntity findBridgeDevice(String gatewayName) {
        // The gateway name is split on "/" and a bridge matches when its device ID contains any
        // one part; the first bridge in list order that matches wins. For "a/b", a bridge with ID
        // "x-b-1" matches on "b". An empty part matches any non-null ID.
        String[] gwIdArr = gatewayName == null ? new String[0] : gatewayName.split("/");
        if (mBridgeDevices == null || mBridgeDevices.isEmpty()) {
            return null;
        } else {
            for (AiLifeDeviceEntity bridgeDevice : mBridgeDevices) {
                for (String gwId : gwIdArr) {
                    if (gwId != null && bridgeDevice != null && bridgeDevice.getDeviceId() != null && bridgeDevice
                        .getDeviceId()
                        .contains(gwId)) {
                        return bridgeDevice;
                    }
                }
            }
            return null;
        }
    }

    /**
     * Constructing a DetailInfoBean Object
     *
     * @param deviceEntity
     *            Device entity object
     * @return DetailInfoBean object
     */
    public final DetailInfoBean buildDetailInfo(AiLifeDeviceEntity deviceEntity) {
        if (deviceEntity == null) {
            return null;
        }

        DetailInfoBean deviceInfo = new DetailInfoBean();
        deviceInfo.setProdId(deviceEntity.getProdId());
        // A name found from the product ID takes precedence over the entity's own name. Both paths
        // go through maskText, as does the MAC.
        String deviceNameLocal = getDeviceNameByProdId(deviceEntity.getProdId());
        if (!TextUtils.isEmpty(deviceNameLocal)) {
            deviceInfo.setDeviceName(StringUtils.maskText(deviceNameLocal));
        } else {
            deviceInfo.setDeviceName(StringUtils.maskText(deviceEntity.getDeviceName()));
        }
        deviceInfo.setDeviceType(deviceEntity.getDeviceType());
        // Without device info the model, version and MAC are left unset on the bean.
        if (deviceEntity.getDeviceInfo() != null) {
            deviceInfo.setDeviceMode(deviceEntity.getDeviceInfo().getModel());
            deviceInfo.setDeviceVersion(getFirmwareOrSoftwareVersion(deviceEntity));
            deviceInfo.setDeviceMac(StringUtils.maskText(deviceEntity.getDeviceInfo().getMac()));
        }

        return deviceInfo;
    }

    /**
     * According to deviceId and packageName,
     * obtain the log path of the SDK associated with the time.
     *
     * @param packageName
     *            App package Name
     * @param deviceId
     *            Device ID
     * @return Log Path
     */
    public String generateLogPath(String packageName, final String deviceId) {
        if (TextUtils.isEmpty(deviceId)) {
            Logger.w(true, TAG, "deviceId is empty");
            return "";
        }

        // Time stamp
        final String timeStamp = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date());
        MainHelpEntity mainHelpEntity = DataBaseApi.getSingleDeviceTable(packageName);
        // When no table entry exists for the package, the name field is empty and the path
        // contains two adjacent underscores.
        String deviceNameEn = mainHelpEntity != null ? mainHelpEntity.getDeviceNameEn() : "";
        // Builds "<log dir>/hilinksdk_run_<English name>_<SDK level>_<hash>_@<time>". Example: SDK
        // level 33 at 2024-01-02 03:04:05 gives "..._33_<hash>_@20240102030405".
        StringBuilder pathBuilder = new StringBuilder(11);
        pathBuilder.append(StringUtils.getDeviceLogPathDefault())
            .append(File.separator)
            .append("hilinksdk_run")
            .append("_")
            .append(deviceNameEn)
            .append("_")
            .append(String.valueOf(Build.VERSION.SDK_INT))
            .append("_")
            .append(DigestUtil2.sha256Base64(deviceId.toUpperCase(Locale.ENGLISH)).replaceAll("_", ""))
            .append("_")
            .append("@")
            .append(timeStamp);

        return pathBuilder.toString();
    }

    /**
     * With product ID, obtaining the device name from the device list
     *
     * @param productId
     *            Product ID
     * @param deviceTable
     *            DeviceTable object
     * @return Device Name
     */
    public final String getDeviceNameByProductId(String productId, MainHelpEntity deviceTable) {
        // Obtain the device name from the device list.
        for (AiLifeDeviceEntity device : mDevices) {
            if (device == null) {
                continue;
            }

            if (device.getDeviceInfo() != null && !TextUtils.isEmpty(device.getDeviceInfo().getProductId())) {
                if (device.getDeviceInfo().getProductId().equals(productId)) {
                    // The name comes from the table looked up by product ID, not from the matching
                    // device itself; the device list only decides whether a name is returned at
                    // all.
                    return DeviceInfoUtils.getDeviceNameSpreading(deviceTable);
                }
            }
        }

        return "";
    }

    /**
     * Obtains the device name from the product ID.
     *
     * @param prodId
     *            Product ID
     * @return Device name
     */
    public final String getDeviceNameByProdId(String prodId) {
        // Start searching for the device name from the DeviceList.
        MainHelpEntity deviceTable = DeviceListManager.getDeviceListTableByDeviceId(prodId);
        // When a device list exists, only that list is searched and the selected device is not
        // used as a fallback, even if no entry matches.
        if (mDevices != null && !mDevices.isEmpty()) {
            return getDeviceNameByProductId(prodId, deviceTable);
        }

        HiLinkDeviceEntity deviceEntity = mSelectedDevice;
        if (deviceEntity != null && deviceEntity.getDeviceInfo() != null && !TextUtils
            .isEmpty(deviceEntity.getDeviceInfo().getProductId())) {
            if (deviceEntity.getDeviceInfo().getProductId().equals(prodId)) {
                return DeviceInfoUtils.getDeviceNameSpreading(deviceTable);
            }
        }

        return "";
    }

    /**
     * Converts the serial number and takes the first 20 characters of the result.
     *
     * @return short sn
     */
    public final String getShortSn(String deviceSn) {
        if (!TextUtils.isEmpty(deviceSn)) {
            String encryptedSn = StringUtils.sha256HexString(deviceSn);
            // Only the first 20 characters of the hash are kept, so a full serial number never
            // goes to the log. A hash shorter than 20 characters yields "".
            if (encryptedSn != null && encryptedSn.length() >= 20) {
                return encryptedSn.substring(0, 20);
            }
        }
        return "";
    }

    /**
     * Obtain router devices and return the list.
     *
     * @return Devices of the router type in the device list.
     */
    public List<AiLifeDeviceEntity> getRouters() {
        return mRouters;
    }

    /**
     * Obtains the router device corresponding to the given device based on the gateway ID.
     *
     * @return Returns the router to which the device belongs.
     * If the router is not found, the router stored as the current gateway is returned.
     * If none matches or the router list is empty, null is returned.
     */
    public AiLifeDeviceEntity findRouterByGateway(AiLifeDeviceEntity curDeviceEntity) {
        // Routers are matched by gateway ID first; only if none matches is the stored current
        // gateway tried, so a gateway match always wins.
        if (mRouters == null || mRouters.isEmpty()) {
            return null;
        }

        // Find the router whose ID is part of the device's gateway ID.
        for (AiLifeDeviceEntity routerEntity : mRouters) {
            if (isSameGateway(curDeviceEntity, routerEntity)) {
                return routerEntity;
            }
        }

        // Fall back to the router stored as the current gateway.
        for (AiLifeDeviceEntity routerEntity : mRouters) {
            if (isCurrentGateway(routerEntity)) {
                return routerEntity;
            }
        }

        return null;
    }

    /**
     * Logs the router information of the given device, or of the selected device if none is given.
     *
     * @param curDeviceEntity
     *            Device entity object
     * @return The device that was logged, or null
     */
    public AiLifeDeviceEntity checkRouter(AiLifeDeviceEntity curDeviceEntity) {
        if (curDeviceEntity != null) {
            logRouterInfo(curDeviceEntity);
            return curDeviceEntity;
        }

        if (mSelectedDevice != null) {
            logRouterInfo(mSelectedDevice);
            return mSelectedDevice;
        }

        return null;
    }

    /**
     * An existing list is cleared rather than replaced, so outside references to it see the reset.
     */
    public final void initBridgeList() {
        if (mBridgeDevices == null) {
            mBridgeDevices = new ArrayList<>(2);
        } else {
            mBridgeDevices.clear();
        }
    }

    public final void reset() {
        initRouterList();
        initBridgeList();
        mHasRouter = false;
        mHasOtherDevice = false;
    }

    public final void initRouterList() {
        if (mRouters == null) {
            mRouters = new ArrayList<>(2);
        } else {
            mRouters.clear();
        }
    }

    /**
     * Without a device list, only the selected device's product ID is checked.
     */
    public boolean hasDevice115J() {
        if (mDevices == null || mDevices.isEmpty()) {
            if (mSelectedDevice != null) {
                return "115J".equals(mSelectedDevice.getProdId());
            } else {
                return false;
            }
        }
        for (HiLinkDeviceEntity hiLinkDeviceEntity : mDevices) {
            if (hiLinkDeviceEntity != null && "115J".equals(hiLinkDeviceEntity.getProdId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Check whether the router ID is part of the gateway ID of the current device.
     *
     * @param curDeviceEntity
     *            Device entity object
     * @param routerEntity
     *            Router object
     * @return Indicates whether the device's gateway ID contains the router ID.
     */
    public final boolean isSameGateway(AiLifeDeviceEntity curDeviceEntity, AiLifeDeviceEntity routerEntity) {
        if (routerEntity == null) {
            return false;
        }

        String deviceId = routerEntity.getDeviceId();
        if (curDeviceEntity == null || deviceId == null) {
            return false;
        }
        String gatewayId = curDeviceEntity.getGatewayId();
        // Containment rather than equality: a gateway ID such as "gw/router1" matches a router
        // with ID "router1".
        return !TextUtils.isEmpty(gatewayId) && gatewayId.contains(deviceId);
    }

    public boolean isHasOtherDevice() {
        return mHasOtherDevice;
    }

    public boolean isHasRouter() {
        return mHasRouter;
    }

    /**
     * Check the current gateway.
     *
     * @param routerEntity
     *            Router object
     * @return Whether the router is the stored current gateway
     */
    public final boolean isCurrentGateway(AiLifeDeviceEntity routerEntity) {
        if (routerEntity != null) {
            String routerDeviceId = routerEntity.getDeviceId();
            // The stored current gateway ID is read again on every call; an empty stored value
            // never matches.
            String curGatewayId = DataBaseApi.getInternalStorage("current_gateway_id");
            return !TextUtils.isEmpty(curGatewayId) && curGatewayId.equals(routerDeviceId);
        }

        return false;
    }

    /**
     * Print router information
     *
     * @param curDeviceEntity: current router
     */
    public final void logRouterInfo(AiLifeDeviceEntity curDeviceEntity) {
        if (curDeviceEntity == null) {
            Logger.i(true, TAG, "deviceEntity is null");
            return;
        }

        // Only device type "001" is logged here, although classification treats "061" as a router
        // too.
        if (!TextUtils.equals(curDeviceEntity.getDeviceType(), "001")) {
            Logger.i(true, TAG, "is not router");
            return;
        }

        if (curDeviceEntity.getDeviceInfo() != null && !TextUtils.isEmpty(curDeviceEntity.getDeviceInfo().getSn())) {
            String curDeviceSn = curDeviceEntity.getDeviceInfo().getSn();
            // Only the serial length and its truncated hash are logged, never the serial itself.
            Logger.i(
                true,
                TAG,
                "deviceSn length = ",
                curDeviceSn.length(),
                "deviceSn is ",
                getShortSn(curDeviceSn));

            if (!TextUtils.isEmpty(curDeviceEntity.getDeviceId())) {
                String deviceId = curDeviceEntity.getDeviceId();
                if (deviceId.contains("local_router") || deviceId.contains("local-card-")) {
                    Logger.i(true, TAG, "Feedback is local device");
                }
            } else {
                Logger.i(true, TAG, "deviceEntity or deviceId is null");
            }
        } else {
            Logger.i(true, TAG, "Feedback deviceInfo or sn is null");
        }
    }

    /**
     * Builds the feedback detail information of the device and its router/gateway.
     *
     * @param allWithGateways
     *            Extra information attached to the router/gateway entry
     * @return The device entry first, then the router/gateway entry.
     * @throws JSONException
     *             JSON conversion failure
     */
    public List<DetailInfoBean> buildFeedbackList(AiLifeDeviceEntity device,
        AiLifeDeviceEntity routerEntity, JSONObject allWithGateways) throws JSONException {
        // Nothing to build.
        if (routerEntity == null && device == null) {
            // Returns an immutable empty list; callers must not add to it.
            return Collections.emptyList();
        }

        List<DetailInfoBean> devices = new ArrayList<>(2);

        // Fill in the device information.
        DetailInfoBean deviceInfo = buildDetailInfo(device);
        if (deviceInfo != null) {
            devices.add(deviceInfo);
        }

        // Fill in the router information.
        DetailInfoBean gatewayInfo = buildDetailInfo(routerEntity);
        if (gatewayInfo != null) {
            // The router entry is added after the device entry, so when both exist the device is
            // always first. If conversion fails in the try block, the router entry is left out and
            // the device entry is still returned.
            try {
                if (allWithGateways != null && !allWithGateways.isEmpty()) {
                    gatewayInfo.setExtraInfo(allWithGateways.toJSONString());
                }
                devices.add(gatewayInfo);
            } catch (JSONException jsonException) {
                Logger.e(true, TAG, "parseToDetailInfoBean json exception");
            } catch (NumberFormatException NumberFormatException) {
                Logger.e(true, TAG, "parseToDetailInfoBean number format exception");
            }
        }
        return devices;
    }

    public void setDevices(List<AiLifeDeviceEntity> devices) {
        this.mDevices = devices;
    }

    public void setSelectedDevice(AiLifeDeviceEntity selectedDevice) {
        this.mSelectedDevice = selectedDevice;
    }

    /**
     * Send a broadcast about log printing.
     *
     * @param deviceEntity
     *            deviceEntity Device entity
     */
    public void sendLogPrintBroadcast(AiLifeDeviceEntity deviceEntity) {
        if (deviceEntity == null) {
            return;
        }

        Intent intent = new Intent();
        intent.setAction("action_log_print_profile_start");
        String productId = deviceEntity.getProdId();

        intent.putExtra("prodid", productId);
        intent.putExtra("deviceId", deviceEntity.getDeviceId());

        // The name extra is left out for an empty product ID rather than sent empty.
        if (!TextUtils.isEmpty(productId)) {
            String name = getDeviceNameByProdId(productId);
            intent.putExtra("deviceName", name);
        }

        // The bridge lookup is done only for products that have a bridge record; when a bridge
        // device is found, the action switches to the bridge variant and the bridge ID and name
        // are added.
        if (DataBaseApi.getBridgeByProdId(productId) != null) {
            HiLinkDeviceEntity bridgeDevice = findBridgeDevice(deviceEntity.getGatewayId());
            if (bridgeDevice != null) {
                intent.putExtra("bridgeDeviceId", bridgeDevice.getDeviceId());
                intent.putExtra("bridgeDeviceName", bridgeDevice.getDeviceName());
                intent.setAction("action_log_print_profile_bridge_start");
            }
        }

        // Sending a broadcast
        LocalBroadcastManager.getInstance(AppGlobals.getAppContext()).sendBroadcast(intent);
    }

    /**
     * Removes the bridge devices from the device list, unless all devices are bridges.
     *
     * @param isAllBridge
     *            Whether all devices are bridges; if so, nothing is removed.
     */
    public final void removeFromDevices(boolean isAllBridge) {
        if (mDevices == null) {
            return;
        }

        if (mBridgeDevices == null || mBridgeDevices.isEmpty()) {
            return;
        }

        for (HiLinkDeviceEntity tempDevice : mBridgeDevices) {
            if (isAllBridge) {
                // isAllBridge does not change inside the loop, so when it is true the first pass
                // returns and nothing is removed.
                return;
            }
            if (tempDevice == null) {
                continue;
            }
            // The iterator's remove is used so entries can be dropped from mDevices while walking
            // it; every entry with a matching device ID is removed, including duplicates.
            Iterator<AiLifeDeviceEntity> it = mDevices.iterator();
            while (it.hasNext()) {
                HiLinkDeviceEntity device = it.next();
                if (device != null && TextUtils.equals(device.getDeviceId(), tempDevice.getDeviceId())) {
                    it.remove();
                }
            }
        }
    }

    /**
     * Removes all routers from the device list.
     */
    public final void removeRoutersFromDevices() {
        if (mDevices == null) {
            return;
        }

        if (mRouters == null || mRouters.isEmpty()) {
            return;
        }

        for (HiLinkDeviceEntity router : mRouters) {
            // A new iterator is taken for each router, since one pass of mDevices uses the
            // previous one up.
            Iterator<AiLifeDeviceEntity> it = mDevices.iterator();
            if (router == null) {
                continue;
            }
            while (it.hasNext()) {
                HiLinkDeviceEntity device = it.next();
                if (device == null) {
                    continue;
                }

                if (TextUtils.equals(device.getDeviceId(), router.getDeviceId())) {
                    it.remove();
                }
            }
        }
    }

    /**
     * Classifies the currently selected device.
     */
    public final void classifySelectedDevice() {
        if (this.mSelectedDevice == null) {
            return;
        }

        String deviceType = this.mSelectedDevice.getDeviceType();
        if (TextUtils.equals(deviceType, "001") || TextUtils
            .equals(deviceType, "061")) {
            mHasRouter = true;
            // Needs reset() or initRouterList()/initBridgeList() to have run first; otherwise
            // mRouters or mBridgeDevices may still be null here.
            mRouters.add(mSelectedDevice);
        } else if ("020".equals(this.mSelectedDevice.getDeviceType())) {
            mBridgeDevices.add(this.mSelectedDevice);
        } else {
            mHasOtherDevice = true;
        }
    }

    /**
     * Traverses the device list and classifies the devices by type into routers and bridge devices,
     * then removes them from the device list.
     */
    public void classifyDevices() {
        // Reset state
        reset();
        // With no device list, only the selected device is classified, and nothing is removed from
        // any list.
        if (mDevices == null || mDevices.isEmpty()) {
            classifySelectedDevice();
            return;
        }

        // Null entries are skipped. The type codes "001" and "061" both count as router, "020" as
        // bridge, and any other code, including null, sets mHasOtherDevice.
        for (AiLifeDeviceEntity deviceEntity : mDevices) {
            if (deviceEntity == null) {
                continue;
            }

            String deviceType = deviceEntity.getDeviceType();
            if (TextUtils.equals(deviceType, "001") || TextUtils
                .equals(deviceType, "061")) {
                mHasRouter = true;
                mRouters.add(deviceEntity);
            } else if ("020".equals(deviceType)) {
                mBridgeDevices.add(deviceEntity);
            } else {
                mHasOtherDevice = true;
                Logger.w(true, TAG, "deviceType:", deviceType);
            }
        }

        // Deletes the router list from the device list.
        removeRoutersFromDevices();

        // All devices are bridges when there is neither a router nor another device.
        boolean isAllBridge = !mHasRouter && !mHasOtherDevice;
        removeFromDevices(isAllBridge);
    }
}
