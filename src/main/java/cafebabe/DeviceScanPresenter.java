/*
 * Drives one device scan for a SimpleConnectActivity. startDeviceScan validates and stores the
 * target product ID and serial number, then asks the proxy from AppGlobals to scan using the
 * nested callback. The callback holds the presenter weakly and records the session ID. It passes
 * each discovered batch to handleDiscoveredDevices, which reports to the activity each device that
 * matches the target by source type, product ID and serial suffix. Finish and failure events go
 * straight to the activity, stopDeviceScan ends the scan by its stored session ID, and cleanData
 * clears the target and session.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.hilink.framework.kit.AiLifeProxy;
import com.huawei.hilink.framework.kit.callback.deviceadd.DeviceScanCallback;
import com.huawei.hilink.framework.kit.entity.deviceadd.AddDeviceInfo;
import com.huawei.hilink.framework.kit.entity.deviceadd.DeviceScanEntity;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.deviceadd.api.DeviceAddApi;
import com.huawei.smarthome.deviceadd.entity.ScanDeviceEntity;
import com.huawei.smarthome.deviceadd.simpleconnect.activity.SimpleConnectActivity;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 设备扫描类
 *
 */
public class DeviceScanPresenter {
    private static final String TAG = DeviceScanPresenter.class.getSimpleName();
    /**
     * Receives discovery, finish and failure results; the presenter holds it strongly, while the
     * callback holds the presenter only weakly.
     */
    private SimpleConnectActivity activity;
    /**
     * Set by startDeviceScan and cleared by cleanData; while this or targetSn is empty, no device
     * can match.
     */
    private String targetProductId;
    private String targetSn;
    /**
     * Created once in the constructor and reused by every startDeviceScan call.
     */
    private DeviceScanCallback scanCallback;
    /**
     * Filled in asynchronously by onSessionCreated; stopDeviceScan passes whatever value is here,
     * including null.
     */
    private String sessionId;

    public DeviceScanPresenter(SimpleConnectActivity simpleConnectActivity) {
        this.activity = simpleConnectActivity;
        this.scanCallback = new ScanResultCallback(this);
    }

    /**
     * Returns true only for a coap-sourced device whose product ID equals the target ignoring case
     * and whose serial is a suffix of the target serial, or the reverse; every rejection is
     * logged.
     */
    private boolean isContainsTargetDevice(AddDeviceInfo addDeviceInfo) {
        boolean endsWith;
        if (addDeviceInfo == null) {
            Log.warn(true, TAG, "isContainsTargetDevice info is null");
            return false;
        } else if (TextUtils.isEmpty(this.targetProductId) || TextUtils.isEmpty(this.targetSn)) {
            Log.warn(true, TAG, "isContainsTargetDevice target productId or sn is empty");
            return false;
        } else {
            String sourceType = addDeviceInfo.getSourceType();
            if (!TextUtils.equals(sourceType, "coap")) {
                String tag = TAG;
                Object[] logArgs = new Object[3];
                logArgs[0] = "isContainsTargetDevice mismatch sourceType[";
                logArgs[1] = sourceType;
                logArgs[2] = "]";
                Log.warn(true, tag, logArgs);
                return false;
            }
            String productId = addDeviceInfo.getProductId();
            if (TextUtils.isEmpty(productId) || !productId.equalsIgnoreCase(this.targetProductId)) {
                String tag = TAG;
                Object[] logArgs = new Object[5];
                logArgs[0] = "isContainsTargetDevice mismatch target productId[";
                logArgs[1] = this.targetProductId;
                logArgs[2] = "][";
                logArgs[3] = productId;
                logArgs[4] = "]";
                Log.warn(true, tag, logArgs);
                return false;
            }
            String deviceSn = addDeviceInfo.getDeviceSn();
            if (TextUtils.isEmpty(deviceSn)) {
                String tag = TAG;
                String targetSnText = this.targetSn;
                // Serials longer than 2 characters are masked before logging; shorter ones are
                // logged as they are.
                if (targetSnText.length() > 2) {
                    targetSnText = StringUtils3.maskValue(targetSnText);
                }
                Object[] logArgs = new Object[3];
                logArgs[0] = "isContainsTargetDevice empty sn[";
                logArgs[1] = targetSnText;
                logArgs[2] = "]";
                Log.warn(true, tag, logArgs);
                return false;
            }
            // The shorter serial must be a suffix of the longer one. For example, target ABC12345
            // and scanned 2345 match because 8 >= 4 and ABC12345 ends with 2345. Scanned 9912345
            // against target 12345 also matches, through the else branch.
            if (this.targetSn.length() >= deviceSn.length()) {
                endsWith = this.targetSn.endsWith(deviceSn);
            } else {
                endsWith = deviceSn.endsWith(this.targetSn);
            }
            Object[] logArgs = new Object[7];
            logArgs[0] = "isContainsTargetDevice ";
            logArgs[1] = endsWith ? "matched " : "mismatch ";
            logArgs[2] = "targetSn[";
            logArgs[3] = this.targetSn.length() > 2 ? StringUtils3.maskValue(this.targetSn) : this.targetSn;
            logArgs[4] = "]scanned sn[";
            logArgs[5] = deviceSn.length() > 2 ? StringUtils3.maskValue(deviceSn) : deviceSn;
            logArgs[6] = "]";
            Log.info(true, TAG, logArgs);
            return endsWith;
        }
    }

    /**
     * Each device in the batch is checked on its own, so several matches in one batch each reach
     * the activity.
     */
    private void handleDiscoveredDevices(List<AddDeviceInfo> list) {
        if (TextUtils.isEmpty(this.targetProductId)) {
            Log.warn(true, TAG, "targetDeviceProductId is empty");
            return;
        }
        for (AddDeviceInfo addDeviceInfo : list) {
            if (isContainsTargetDevice(addDeviceInfo)) {
                this.activity.onDeviceDiscovered(addDeviceInfo);
            }
        }
    }

    /**
     * Does not stop a running scan; results arriving afterwards find no target and are skipped.
     * Call stopDeviceScan first if the session must end, since this clears the session ID it uses.
     */
    public void cleanData() {
        Log.info(true, TAG, "cleanData");
        this.targetProductId = null;
        this.targetSn = null;
        this.sessionId = null;
    }

    /**
     * Failed entity checks are reported through onScanFailure, but a missing proxy only logs and
     * returns, leaving the stored targets in place.
     */
    public void startDeviceScan(ScanDeviceEntity scanDeviceEntity) {
        AiLifeProxy aILifeProxy;
        if (scanDeviceEntity == null) {
            Log.warn(true, TAG, "startDeviceScan scanDeviceEntity is null");
            this.activity.onScanFailure("startDeviceScan scanDeviceEntity is null");
        } else if (TextUtils.isEmpty(scanDeviceEntity.getProductId()) || TextUtils.isEmpty(scanDeviceEntity.getSn())) {
            Log.warn(true, TAG, "startDeviceScan invalid parameter");
            this.activity.onScanFailure("startDeviceScan invalid parameter");
        } else {
            // Targets are stored before the scan starts so that results arriving through the
            // callback can be matched against them.
            this.targetProductId = scanDeviceEntity.getProductId();
            this.targetSn = scanDeviceEntity.getSn();
            DeviceScanEntity deviceScanEntity = new DeviceScanEntity();
            deviceScanEntity.setScanCount(10);
            deviceScanEntity.setScanType(4);
            aILifeProxy = AppGlobals.getAiLifeProxy();
            if (aILifeProxy == null) {
                Log.warn(true, TAG, "startDeviceScan proxy is null");
                return;
            }
            Log.info(true, TAG, "startDeviceScan");
            aILifeProxy.startDeviceScan(deviceScanEntity, this.scanCallback);
        }
    }

    /**
     * Holds the presenter through a WeakReference so a pending scan does not keep it alive; once
     * the presenter is collected, each callback only logs.
     */
    public static final class ScanResultCallback implements DeviceScanCallback {
        private WeakReference<DeviceScanPresenter> presenterRef;

        public ScanResultCallback(DeviceScanPresenter deviceScanPresenter) {
            this.presenterRef = new WeakReference<>(deviceScanPresenter);
        }

        @Override
        public void onSessionCreated(String sessionId) {
            String tag = DeviceScanPresenter.TAG;
            Object[] logArgs = new Object[3];
            logArgs[0] = "onSessionCreated sessionId[";
            logArgs[1] = StringUtils3.maskText(sessionId);
            logArgs[2] = "]";
            Log.info(true, tag, logArgs);
            DeviceScanPresenter deviceScanPresenter = this.presenterRef.get();
            if (deviceScanPresenter == null) {
                Log.warn(true, DeviceScanPresenter.TAG, "onSessionCreated presenter is null");
            } else {
                // Kept so that stopDeviceScan can end this session.
                deviceScanPresenter.sessionId = sessionId;
            }
        }

        @Override
        public void onDeviceDiscovered(List<AddDeviceInfo> list) {
            Log.info(true, DeviceScanPresenter.TAG, "onDeviceDiscovered");
            DeviceScanPresenter deviceScanPresenter = this.presenterRef.get();
            if (deviceScanPresenter == null) {
                Log.warn(true, DeviceScanPresenter.TAG, "onDeviceDiscovered presenter is null");
            } else {
                deviceScanPresenter.handleDiscoveredDevices(list);
            }
        }

        @Override
        public void onDeviceDiscoveryFinished() {
            Log.info(true, DeviceScanPresenter.TAG, "onDeviceDiscoveryFinished");
            DeviceScanPresenter deviceScanPresenter = this.presenterRef.get();
            if (deviceScanPresenter == null) {
                Log.warn(true, DeviceScanPresenter.TAG, "onDeviceDiscoveryFinished presenter is null");
                return;
            }
            SimpleConnectActivity simpleConnectActivity = deviceScanPresenter.activity;
            if (simpleConnectActivity == null) {
                Log.warn(true, DeviceScanPresenter.TAG, "onDeviceDiscoveryFinished activity is null");
            } else {
                simpleConnectActivity.onScanFinished();
            }
        }

        @Override
        public void onFailure(int errorCode) {
            // The error code is only logged; the activity receives a fixed message.
            Log.info(true, DeviceScanPresenter.TAG, "onFailure[", Integer.valueOf(errorCode), "]");
            DeviceScanPresenter deviceScanPresenter = this.presenterRef.get();
            if (deviceScanPresenter == null) {
                Log.warn(true, DeviceScanPresenter.TAG, "onFailure presenter is null");
                return;
            }
            SimpleConnectActivity simpleConnectActivity = deviceScanPresenter.activity;
            if (simpleConnectActivity == null) {
                Log.warn(true, DeviceScanPresenter.TAG, "onFailure activity is null");
            } else {
                simpleConnectActivity.onScanFailure("scan failed");
            }
        }
    }

    public void stopDeviceScan() {
        Log.info(true, TAG, "stopDeviceScan");
        // Uses the session ID onSessionCreated last stored, which is null before any session or
        // after cleanData.
        DeviceAddApi.stopDeviceScan(this.sessionId);
    }
}
