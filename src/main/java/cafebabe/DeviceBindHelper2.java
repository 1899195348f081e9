/*
 * Scans for one BLE device by MAC address and binds a device to a home through the AiLifeProxy
 * from AppGlobals. startBleDeviceScan sets up a 30-second scan, and startScan sends its discovery
 * events to findDeviceAndStopScan, which stops the scan at the first MAC match and reports it. The
 * session id and the deviceFound flag are the state shared by these callbacks and stopBleScan. For
 * binding, buildBindEntity derives a DeviceBindEntity from the product's net config types, and
 * startHibeaconBind passes it to the proxy and reports the registered device id.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.hilink.framework.kit.AiLifeProxy;
import com.huawei.hilink.framework.kit.callback.deviceadd.DeviceBindCallback;
import com.huawei.hilink.framework.kit.callback.deviceadd.DeviceScanCallback;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.hilink.framework.kit.entity.deviceadd.AddDeviceInfo;
import com.huawei.hilink.framework.kit.entity.deviceadd.DeviceBindEntity;
import com.huawei.hilink.framework.kit.entity.deviceadd.DeviceRegisterResult;
import com.huawei.hilink.framework.kit.entity.deviceadd.DeviceScanEntity;
import com.huawei.hilink.framework.kit.entity.deviceadd.GetVerifyCodeEntity;
import com.huawei.hilink.framework.kit.entity.deviceadd.NetworkConfigResult;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceListManager;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

public class DeviceBindHelper2 {

    public static final String TAG = "rf5";

    /**
     * Set by the scan's session callback and cleared by stopBleScan; until a session is created it
     * is null and stopBleScan does nothing.
     */
    public String sessionId;
    public String targetMac;

    /**
     * Reset at each startScan and set on a match, so the finish callback can tell whether a result
     * was already reported.
     */
    private boolean deviceFound;

    public DeviceBindHelper2(String targetMac) {
        this.targetMac = targetMac;
    }

    /**
     * Returns null when the home id is empty, the info is null or no MainHelpEntity exists for the
     * product id; the config type and the bond flag both come from the same net config type
     * string.
     */
    public final DeviceBindEntity buildBindEntity(String homeId, AddDeviceInfo addDeviceInfo) {
        if (TextUtils.isEmpty(homeId) || addDeviceInfo == null) {
            return null;
        }
        MainHelpEntity mainHelpEntity = DeviceListManager.getMainHelpEntity(addDeviceInfo.getProductId());
        if (mainHelpEntity == null) {
            return null;
        }
        DeviceBindEntity deviceBindEntity = new DeviceBindEntity();
        deviceBindEntity.setAddDeviceInfo(addDeviceInfo);
        deviceBindEntity.setHomeId(homeId);
        deviceBindEntity.setConfigType(getBleNetConfigType(mainHelpEntity.getNetConfigType()));
        deviceBindEntity.setIsNeedBond(needsBond(mainHelpEntity.getNetConfigType()));
        return deviceBindEntity;
    }

    // Maps the "|"-separated net config types to the bind config type.
    public final int getBleNetConfigType(String netConfigTypes) {
        int configType;
        if (TextUtils.isEmpty(netConfigTypes)) {
            return -1;
        }
        // Tokens are tested in a fixed priority, so "kitfwk|directActivateCloud" gives 15 because
        // kitfwk is checked first, an empty string gives -1, and a list with none of the known
        // tokens gives 0, the same as hiLinkBleConfig.
        List typeList = Arrays.asList(netConfigTypes.split("\\|"));
        if (typeList.contains("hiLinkBleConfig")) {
            configType = 0;
        } else if (typeList.contains("kitfwk")) {
            configType = 15;
        } else if (typeList.contains("hiLinkBleRegister")
                || typeList.contains("hiLinkBleOpenRegister")) {
            configType = 3;
        } else if (typeList.contains("directActivateCloud")) {
            configType = 2;
        } else {
            configType = typeList.contains("bleAgentActive") ? 4 : 0;
        }
        LogUtil4.infoWithFile(true, TAG, "getHiLinkBleNetConfigType = ", Integer.valueOf(configType));
        return configType;
    }

    /**
     * Bonding is needed unless the list holds ignoreBond: "hiLinkBleConfig" gives true,
     * "hiLinkBleConfig|ignoreBond" gives false, and an empty string gives false.
     */
    public final boolean needsBond(String netConfigTypes) {
        if (TextUtils.isEmpty(netConfigTypes)) {
            return false;
        }
        return !new HashSet(Arrays.asList(netConfigTypes.split("\\|"))).contains("ignoreBond");
    }

    /**
     * Reports only the first entry whose MAC matches targetMac; null entries and null MACs are
     * skipped, and with no match the callback is not called.
     */
    public final void findDeviceAndStopScan(List<AddDeviceInfo> list, AiLifeProxy aiLifeProxy, ResultCallback<AddDeviceInfo> resultCallback) {
        if (list == null || list.isEmpty()) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            AddDeviceInfo addDeviceInfo = list.get(i);
            if (addDeviceInfo != null
                    && addDeviceInfo.getMac() != null
                    && SecurityUtils2.isSameMac(targetMac, addDeviceInfo.getMac())) {
                // Stopping the scan and setting deviceFound before the callback keeps a later
                // finish event from also reporting a failure for this scan.
                aiLifeProxy.stopDeviceScan(sessionId);
                deviceFound = true;
                resultCallback.onResult(0, "", addDeviceInfo);
                return;
            }
        }
    }

    /**
     * Does nothing without a callback; a missing proxy or an entity rejected by buildBindEntity is
     * reported as -1 with an empty device id.
     */
    public void startHibeaconBind(final String homeId, final AddDeviceInfo addDeviceInfo, final ResultCallback<String> callback) {
        LogUtil4.infoWithFile(true,
                TAG,
                "startBindHibeacon start ",
                Boolean.valueOf(!TextUtils.isEmpty(homeId)),
                ", ",
                Boolean.valueOf(callback != null),
                ", ",
                Boolean.valueOf(addDeviceInfo != null));
        if (callback == null) {
            return;
        }
        AiLifeProxy aiLifeProxy = AppGlobals.getAiLifeProxy();
        if (aiLifeProxy == null) {
            callback.onResult(-1, "startBindHibeacon proxy null", "");
            return;
        }
        DeviceBindEntity deviceBindEntityBuildBindEntity = buildBindEntity(homeId, addDeviceInfo);
        if (deviceBindEntityBuildBindEntity == null) {
            callback.onResult(-1, "startBindHibeacon deviceBindEntity null", "");
        } else {
            aiLifeProxy.startDeviceBind(deviceBindEntityBuildBindEntity, new DeviceBindCallback() {
                @Override
                public void onFailure(int errorCode) {
                    LogUtil4.infoWithFile(true, TAG, "startBindHibeacon fail ", Integer.valueOf(errorCode));
                    callback.onResult(errorCode, "startBindHibeacon fail", "");
                }

                // The intermediate bind steps below are not passed on; the caller hears only of
                // failure or of success with a device id.
                @Override
                public void onGetVerifyCodeSuccess(GetVerifyCodeEntity getVerifyCodeEntity) {
                }

                @Override
                public void onStatus(int status) {
                }

                @Override
                public void onSuccess(DeviceRegisterResult deviceRegisterResult) {
                    // A success whose result is null or has an empty device id produces no
                    // callback.
                    if (deviceRegisterResult != null && !TextUtils.isEmpty(deviceRegisterResult.getDeviceId())) {
                        LogUtil4.infoWithFile(true, TAG, "startBindHibeacon success");
                        callback.onResult(0, "", deviceRegisterResult.getDeviceId());
                    }
                }

                @Override
                public void onCreateSessionSuccess() {
                }

                @Override
                public void onNetworkConfigSuccess(NetworkConfigResult networkConfigResult) {
                }

                @Override
                public void onWriteVerifyCodeSuccess() {
                }
            });
        }
    }

    /**
     * Both the finish and failure paths report a null device. A finish after a match does not call
     * the callback again.
     */
    public final void startScan(final AiLifeProxy aiLifeProxy, DeviceScanEntity deviceScanEntity, final ResultCallback<AddDeviceInfo> callback) {
        // Cleared before the scan starts, so a match from an earlier scan cannot suppress this
        // scan's finish report.
        deviceFound = false;
        aiLifeProxy.startDeviceScan(deviceScanEntity, new DeviceScanCallback() {
            @Override
            public void onDeviceDiscovered(List<AddDeviceInfo> list) {
                DeviceBindHelper2.this.findDeviceAndStopScan(list, aiLifeProxy, callback);
            }

            @Override
            public void onDeviceDiscoveryFinished() {
                if (!deviceFound) {
                    callback.onResult(-1, "scan device finish", null);
                }
            }

            @Override
            public void onFailure(int errorCode) {
                callback.onResult(errorCode, "scan device fail", null);
            }

            @Override
            public void onSessionCreated(String createdSessionId) {
                // Kept so findDeviceAndStopScan and stopBleScan can name this session when
                // stopping it.
                sessionId = createdSessionId;
            }
        });
    }

    /**
     * Runs a scan with scan time 30000 ms and scan type 2 through startScan; with no callback
     * nothing starts, and with no proxy -1 is reported with a null device.
     */
    public void startBleDeviceScan(ResultCallback<AddDeviceInfo> resultCallback) {
        LogUtil4.infoWithFile(true, TAG, "startScanBleDevice ", Boolean.valueOf(resultCallback != null));
        if (resultCallback == null) {
            return;
        }
        AiLifeProxy aiLifeProxy = AppGlobals.getAiLifeProxy();
        if (aiLifeProxy == null) {
            resultCallback.onResult(-1, "startScanBleDevice proxy null", null);
            return;
        }
        DeviceScanEntity deviceScanEntity = new DeviceScanEntity();
        deviceScanEntity.setScanTime(30000);
        deviceScanEntity.setScanType(2);
        startScan(aiLifeProxy, deviceScanEntity, resultCallback);
    }

    public void stopHibeaconBind() {
        LogUtil4.infoWithFile(true, TAG, "stopBindHibeacon");
        AiLifeProxy aiLifeProxy = AppGlobals.getAiLifeProxy();
        if (aiLifeProxy == null) {
            LogUtil4.warnWithFile(true, TAG, "stopBindHibeacon proxy null");
        } else {
            aiLifeProxy.stopDeviceBind();
        }
    }

    public void stopBleScan() {
        LogUtil4.infoWithFile(true, TAG, "stopDeviceScan ", Boolean.valueOf(TextUtils.isEmpty(this.sessionId)));
        // A null or empty session id means there is no session to stop, so the proxy is not
        // called.
        if (TextUtils.isEmpty(this.sessionId)) {
            return;
        }
        AiLifeProxy aiLifeProxy = AppGlobals.getAiLifeProxy();
        if (aiLifeProxy == null) {
            LogUtil4.warnWithFile(true, TAG, "stopDeviceScan proxy null");
        } else {
            aiLifeProxy.stopDeviceScan(this.sessionId);
            // Clearing the id makes a second call a no-op; when the proxy is missing the id is
            // kept, so a later call can still stop the scan.
            this.sessionId = null;
        }
    }
}
