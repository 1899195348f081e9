/*
 * Runs a timed device-discovery scan for a manual add flow and gives the first matching device to
 * HandDeviceAddActivity. startScan clears the results, arms a timeout on ScanMessageHandler and
 * starts a session through DeviceAddManager3, with DiscoveryCallback receiving the session ID and
 * result batches. After each merge, on finish and on timeout, hasMatchingDevice runs the
 * product-specific matchers under lock, and these store the winner in foundDevice. A match leads
 * to navigateToDevice; no match at the end, a failure or the timeout leads to the failure dialog.
 */
package cafebabe;

import android.os.Message;
import android.text.TextUtils;

import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.hilink.framework.kit.entity.deviceadd.AddBleDeviceInfo;
import com.huawei.hilink.framework.kit.entity.deviceadd.AddDeviceInfo;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.utils.ProductUtils;
import com.huawei.smarthome.common.ui.dialog.PromptDialogFragment;
import com.huawei.smarthome.deviceadd.entity.BleScanDeviceEntity;
import com.huawei.smarthome.deviceadd.ui.R;
import com.huawei.smarthome.deviceadd.ui.activity.HandDeviceAddActivity;

import java.util.ArrayList;
import java.util.List;

public class HandDeviceScanner {
    private static final String TAG = HandDeviceScanner.class.getSimpleName() + "-da-scan";
    /**
     * Scan length in milliseconds, used both for the local timeout message and as the duration
     * passed to startDeviceScan.
     */
    private static final int SCAN_TIME_OUT = 20000;

    /**
     * MSG_SCAN_TIMEOUT is posted by startScan; MSG_NOTIFY_DEVICE carries a device list in
     * message.obj to be merged and matched.
     */
    private static final int MSG_SCAN_TIMEOUT = 2;
    private static final int MSG_NOTIFY_DEVICE = 1;

    // guards deviceInfos
    private final Object lock = new Object();

    /**
     * Read once from DataBaseApi at construction and used only to choose the failure dialog's
     * hints; it is separate from the local scanType chosen in startScan.
     */
    private int scanType;
    private String productId;
    /**
     * Suffix the discovered serial number must end with in matchDeviceSn; when empty, there is no
     * serial filter.
     */
    private String lastDeviceSn;
    /**
     * The last two characters of targetSn are compared on the robot path; targetSn and targetMac
     * together drive isTargetDevice.
     */
    private String targetSn;
    private String targetMac;
    /**
     * Selects the matching path: "jumpFromOneStep" for a printer product and "jumpFromRobot" for
     * robots get their own rules.
     */
    private String startType;
    private String deviceId;
    /**
     * Set by DiscoveryCallback.notifySessionCreated and used to stop the scan; it stays null until
     * that callback has run.
     */
    private String sessionId;

    private HandDeviceAddActivity activity;
    /**
     * The single chosen device, set by whichever matcher succeeds first; once it is set,
     * matchHiLinkDevice, matchDeviceBySsid and matchRobotDevice return false.
     */
    private AddDeviceInfo foundDevice;
    /**
     * Set by the timeout message and reset by startScan; while it is true, DiscoveryCallback drops
     * result, finish and failure events.
     */
    private boolean scanTimedOut = false;
    private DeviceDiscoveryListener discoveryCallback;
    private ScanMessageHandler timeoutHandler;
    /**
     * Accumulated, de-duplicated scan results; every access in this class holds lock.
     */
    private List<AddDeviceInfo> deviceInfos;

    /**
     * A null entity leaves every target field null, so productId is empty and hasMatchingDevice
     * never reports a match.
     */
    public HandDeviceScanner(HandDeviceAddActivity activity, BleScanDeviceEntity bleScanDeviceEntity) {
        this.activity = activity;
        this.foundDevice = null;
        if (bleScanDeviceEntity != null) {
            this.deviceId = bleScanDeviceEntity.getDeviceId();
            this.productId = bleScanDeviceEntity.getProductId();
            this.lastDeviceSn = bleScanDeviceEntity.getDeviceLastSn();
            this.targetSn = bleScanDeviceEntity.getSn();
            this.targetMac = bleScanDeviceEntity.getMac();
            this.startType = bleScanDeviceEntity.getStartType();
        }
        synchronized (lock) {
            this.deviceInfos = new ArrayList<AddDeviceInfo>();
        }
        this.scanType = DataBaseApi.getScanType();
        // Both helpers are given this scanner, which their callbacks receive as the first argument
        // and check for null.
        this.discoveryCallback = new DiscoveryCallback(this);
        this.timeoutHandler = new ScanMessageHandler(this);
    }

    /**
     * Appends a batch's new entries to deviceInfos. An entry needs a product ID and at least a MAC
     * or an SSID, and it is kept if either its MAC or its SSID is not yet stored.
     */
    private void mergeDiscoveredDevices(List<AddDeviceInfo> addDeviceInfos)
    {
        String tag = TAG;
        Logger4.infoWithFile(true, tag, "updateDeviceList in");
        if (addDeviceInfos == null || addDeviceInfos.isEmpty()) {
            return;
        }
        Logger4.infoWithFile(true, tag, "updateDeviceList deviceInfos size = ", Integer.valueOf(addDeviceInfos.size()));
        // New entries are gathered locally and added in one step under lock; entries within one
        // batch are not checked against each other, because the absence tests only look at
        // deviceInfos.
        List<AddDeviceInfo> list = new ArrayList<>(addDeviceInfos.size());
        for (AddDeviceInfo addDeviceInfo : DeviceHelper.emptyIfNull(addDeviceInfos)) {
            if (addDeviceInfo == null) {
                Logger4.errorWithFile(true, tag, "updateDeviceList addDeviceInfo is null");
            } else {
                String productId = addDeviceInfo.getProductId();
                String mac = addDeviceInfo.getMac();
                String ssid = addDeviceInfo.getSsid();
                if (productId == null || (mac == null && ssid == null)) {
                    Logger4.errorWithFile(true, tag, "updateDeviceList mac is null");
                } else if ((mac != null && isMacAbsent(mac)) || (ssid != null && isSsidAbsent(ssid))) {
                    list.add(addDeviceInfo);
                    Logger4.infoWithFile(true, tag, "add device: ", addDeviceInfo.getProductId());
                }
            }
        }
        synchronized (lock) {
            this.deviceInfos.addAll(list);
        }
    }

    private void checkScanResult()
    {
        if (hasMatchingDevice()) {
            navigateToDevice();
        } else {
            showScanFailureDialog();
        }
    }

    /**
     * Resets the timeout flag and clears earlier results, so that a repeated call starts a fresh
     * scan.
     */
    public void startScan() {
        Logger4.infoWithFile(true, TAG, "StartScan, productId:", this.productId, " DeviceSnLastString:", this.lastDeviceSn);
        activity.updateStatusText(R.string.homecommon_sdk_add_device_scan_device_tip_description);
        scanTimedOut = false;
        synchronized (lock) {
            deviceInfos.clear();
        }
        DeviceAddReporter.reportAddDeviceActionManual(productId);
        if (timeoutHandler != null) {
            // Removing every pending message first keeps exactly one timeout armed, even when
            // startScan is called again.
            timeoutHandler.removeCallbacksAndMessages(null);
            timeoutHandler.sendEmptyMessageDelayed(MSG_SCAN_TIMEOUT, (long) SCAN_TIME_OUT);
        }
        boolean sleEnable = CpuArchUtil.isSleUxEnabled() && CpuArchUtil.isSleAvailable();
        boolean isHiLinkSleDevice = ProductUtils.isHiLinkSleDevice(this.productId);
        // The scan type is 34 only when the system has SLE enabled and available and the product
        // is a HiLink SLE device; every other case uses 6.
        int scanType = (sleEnable && isHiLinkSleDevice) ? 34 : 6;
        Logger4.infoWithFile(true, TAG, "Start scan isSystemSupportSle=", Boolean.valueOf(CpuArchUtil.isSleUxEnabled()),
                " isSleEnable=", Boolean.valueOf(CpuArchUtil.isSleAvailable()), " isHiLinkSleDevice=", Boolean.valueOf(isHiLinkSleDevice), " scanType=", Integer.valueOf(scanType));
        // Results arrive through discoveryCallback; the session ID needed to stop this scan is
        // known only after notifySessionCreated.
        DeviceAddManager3.getInstance().startDeviceScan(10, 2000, SCAN_TIME_OUT, scanType, this.discoveryCallback);
    }

    private void stopSession()
    {
        Logger4.infoWithFile(true, TAG, "doStopScanDevice session ", StringUtils3.maskText(sessionId));
        DeviceAddManager3.getInstance().stopDeviceScan(this.sessionId);
    }

    /**
     * Forwards discovery events to the scanner; every event except session creation is ignored
     * once the scan has timed out or the activity is null.
     */
    private static final class DiscoveryCallback extends DiscoveryCallbackAdapter<HandDeviceScanner> {
        private static final String TAG = "aa5$b";

        private DiscoveryCallback(HandDeviceScanner scanner) {
            super(scanner);
        }

        @Override
        public void notifySessionCreated(HandDeviceScanner scanner, String sessionId) {
            if (scanner == null) {
                return;
            }
            scanner.sessionId = sessionId;
        }

        @Override
        public void notifyDevicesDiscovered(HandDeviceScanner scanner, List<AddDeviceInfo> deviceInfos) {
            Logger4.infoWithFile(true, TAG, "onDeviceDiscovered");
            if (deviceInfos == null || scanner == null || !isCallbackValid(scanner)) {
                return;
            }
            scanner.mergeDiscoveredDevices(deviceInfos);
            if (scanner.hasMatchingDevice()) {
                Logger4.infoWithFile(true, TAG, "findTheDevice");
                scanner.navigateToDevice();
            }
        }

        @Override
        public void notifyDiscoveryFinished(HandDeviceScanner scanner) {
            Logger4.infoWithFile(true, TAG, "onDeviceDiscoveryFinished");
            if (scanner == null || !isCallbackValid(scanner)) {
                return;
            }
            scanner.checkScanResult();
        }

        @Override
        public void notifyFailure(HandDeviceScanner scanner, Object obj) {
            Logger4.errorWithFile(true, TAG, "onFailure");
            if (scanner == null || !isCallbackValid(scanner)) {
                return;
            }
            scanner.showScanFailureDialog();
        }

        private boolean isCallbackValid(HandDeviceScanner scanner) {
            return !scanner.scanTimedOut && scanner.activity != null;
        }
    }

    private static class ScanMessageHandler extends ActivityHandler<HandDeviceScanner>
    {
        private ScanMessageHandler(HandDeviceScanner scanner)
        {
            super(scanner);
        }

        @Override
        public void handleMessage(HandDeviceScanner scanner, Message message)
        {
            if (scanner == null || message == null) {
                return;
            }
            int what = message.what;
            if (what == MSG_SCAN_TIMEOUT) {
                // The flag is set before matching so later discovery callbacks are dropped; a
                // device that was already merged can still win here.
                scanner.scanTimedOut = true;
                if (scanner.hasMatchingDevice()) {
                    scanner.navigateToDevice();
                } else {
                    scanner.showScanFailureDialog();
                }
            } else if (what == MSG_NOTIFY_DEVICE) {
                Object obj = message.obj;
                if (obj == null) {
                    return;
                }

                // message.obj is converted into an AddDeviceInfo list and goes through the same
                // merge-then-match path as DiscoveryCallback.
                List<AddDeviceInfo> list = TypeConverter.convertToList(obj, AddDeviceInfo.class);
                scanner.mergeDiscoveredDevices(list);
                if (scanner.hasMatchingDevice()) {
                    scanner.navigateToDevice();
                }
            } else {
                Logger4.warnWithFile(true, TAG, "ScanDeviceMsgHandler unknown msg.what.");
            }
        }
    }

    /**
     * Removes the pending timeout first so it cannot fire afterwards; with scanType 3 an extra
     * third hint is added and the bind reminder becomes the fourth.
     */
    private void showScanFailureDialog() {
        this.timeoutHandler.removeMessages(MSG_SCAN_TIMEOUT);
        PromptDialogFragment.ContentText contentText = new PromptDialogFragment.ContentText();
        contentText.setPrimaryContent(this.activity.getString(R.string.deviceadd_sdk_add_device_fail_please_check));
        contentText.setSecondContent1(this.activity.getString(R.string.scan_fail_please_check_1, 1));
        contentText.setSecondContent2(this.activity.getString(R.string.scan_fail_please_check_2, 2));
        if (this.scanType == 3) {
            contentText.setSecondContent3(this.activity.getString(R.string.scan_fail_please_check_3, 3));
            contentText.setSecondContent4(this.activity.getString(R.string.deviceadd_sdk_makesure_device_bind, 4));
        } else {
            contentText.setSecondContent3(this.activity.getString(R.string.deviceadd_sdk_makesure_device_bind, 3));
        }
        HandDeviceAddActivity handDeviceAddActivity = this.activity;
        handDeviceAddActivity.showFailureDialog(handDeviceAddActivity.getString(R.string.add_device_hand_device_statu_off_1), contentText);
    }

    /**
     * foundDevice must already be set by a matcher; the timeout and the session are stopped before
     * the device goes to the activity, so no failure dialog follows.
     */
    private void navigateToDevice() {
        this.timeoutHandler.removeMessages(MSG_SCAN_TIMEOUT);
        stopSession();
        AddDeviceHelper2.setThirdPartyId(this.foundDevice);
        this.activity.updateDeviceFound(this.foundDevice);
    }

    /**
     * An empty productId never matches; otherwise the list is scanned while holding lock, and true
     * means a matcher has just set foundDevice.
     */
    private boolean hasMatchingDevice() {
        Logger4.infoWithFile(true, TAG, "ble scan isContainsDevice in");
        if (TextUtils.isEmpty(this.productId)) {
            return false;
        }
        synchronized (lock) {
            Logger4.infoWithFile(true, TAG, "start filter device.size=", Integer.valueOf(this.deviceInfos.size()));
            return matchAnyDevice();
        }
    }

    /**
     * Matches on an equal product ID, a non-empty MAC and the serial suffix rule of matchDeviceSn.
     */
    private boolean matchHiLinkDevice(AddDeviceInfo addDeviceInfo)
    {
        if (addDeviceInfo == null) {
            Logger4.warnWithFile(true, TAG, "isContainsHiLinkDevice info is null");
            return false;
        }
        if (this.foundDevice != null) {
            Logger4.warnWithFile(true, TAG, "already find device");
            return false;
        }

        String mac = addDeviceInfo.getMac();
        String deviceProductId = addDeviceInfo.getProductId();
        Logger4.infoWithFile(true, TAG, "address: ", StringUtils3.maskText(mac), ",id:", deviceProductId);
        if (!TextUtils.equals(this.productId, deviceProductId) || TextUtils.isEmpty(mac)) {
            return false;
        }
        if (!matchDeviceSn(addDeviceInfo.getDeviceSn())) {
            return false;
        }
        this.foundDevice = addDeviceInfo;
        return true;
    }

    /**
     * The SSID must be 32 characters long or pass isValidSoftApSsid, must contain productId
     * anywhere in it, and must meet the serial suffix rule.
     */
    private boolean matchDeviceBySsid(AddDeviceInfo addDeviceInfo)
    {
        if (addDeviceInfo == null) {
            Logger4.warnWithFile(true, TAG, "isContainsHiLinkDevice info is null");
            return false;
        }
        if (this.foundDevice != null) {
            Logger4.warnWithFile(true, TAG, "already find device");
            return false;
        }

        String ssid = addDeviceInfo.getSsid();
        if (ssid == null) {
            Logger4.warnWithFile(true, TAG, "isContainsDevice ssid = null");
            return false;
        }
        int len = ssid.length();
        if (len != 32 && !StringUtils3.isValidSoftApSsid(ssid)) {
            Logger4.warnWithFile(true, TAG, "isContainsDevice length: ", Integer.valueOf(len));
            return false;
        }
        Logger4.infoWithFile(true, TAG, "ssid: ", StringUtils3.maskText(ssid), ",id:", this.productId);
        if (!ssid.contains(this.productId) || !matchDeviceSn(addDeviceInfo.getDeviceSn())) {
            return false;
        }
        this.foundDevice = addDeviceInfo;
        Logger4.infoWithFile(true, TAG, " success ", addDeviceInfo.toString());
        return true;
    }


    /**
     * Accepts only BLE entries of the same product. On the jumpFromRobot path the BLE serial must
     * equal targetSn's last two characters, the device must be HiLink-registered, and deviceId is
     * stamped onto the entry. Otherwise an unregistered device matches at once, and a registered
     * one matches only when bindOwnerDeviceId accepts it.
     */
    private boolean matchRobotDevice(AddDeviceInfo robotDevice)
    {
        if (robotDevice == null) {
            Logger4.infoWithFile(true, TAG, "isContainsRobotDevice addDeviceInfo is null.");
            return false;
        }
        if (this.foundDevice != null) {
            Logger4.warnWithFile(true, TAG, "already find device");
            return false;
        }
        if (!TextUtils.equals(robotDevice.getProductId(), this.productId)) {
            Logger4.warnWithFile(true, TAG, "device is not robot.");
            return false;
        }
        if (!(robotDevice instanceof AddBleDeviceInfo)) {
            Logger4.warnWithFile(true, TAG, "addDeviceInfo instanceof AddBleDeviceInfo is error.");
            return false;
        }

        AddBleDeviceInfo bleDevice = (AddBleDeviceInfo) robotDevice;
        boolean isHiLinkRegisterBleDevice = BleProtocolUtil.isHiLinkRegisterBleDevice(bleDevice);

        if (TextUtils.equals(this.startType, "jumpFromRobot")) {
            if (TextUtils.isEmpty(this.targetSn) || this.targetSn.length() < 2) {
                Logger4.warnWithFile(true, TAG, "mTargetDeviceSn is error.");
                return false;
            }
            // For example, a targetSn of "ABC123" gives "23", which must equal the serial read
            // from the BLE info.
            String dst = this.targetSn.substring(this.targetSn.length() - 2);
            String bleSn = BleProtocolUtil.getSnFromBleInfo(bleDevice);
            if (!TextUtils.equals(dst, bleSn)) {
                Logger4.warnWithFile(true, TAG, "mTargetDeviceSn match error.");
                return false;
            }
            if (!isHiLinkRegisterBleDevice) {
                Logger4.warnWithFile(true, TAG, "isReconnect is error.");
                return false;
            }
            robotDevice.setDeviceId(this.deviceId);
            this.foundDevice = robotDevice;
            return true;
        } else if (!isHiLinkRegisterBleDevice) {
            this.foundDevice = robotDevice;
            return true;
        } else if (!DeviceListFilter.bindOwnerDeviceId(bleDevice, bleDevice.getProductId(), BleProtocolUtil.getSnFromBleInfo(bleDevice))) {
            return false;
        } else {
            this.foundDevice = robotDevice;
            return true;
        }
    }

    /**
     * Passes when either the expected suffix or the reported serial is empty; otherwise, with
     * lastDeviceSn "7F" the serial "X1237F" passes and "X1237E" fails.
     */
    private boolean matchDeviceSn(String deviceSn) {
        if (TextUtils.isEmpty(this.lastDeviceSn) || TextUtils.isEmpty(deviceSn)) {
            return true;
        }
        return deviceSn.endsWith(this.lastDeviceSn);
    }

    /**
     * Runs under lock taken by hasMatchingDevice; for each entry the rule is picked from startType
     * and the product, and the first entry that matches ends the loop.
     */
    private boolean matchAnyDevice() {
        for (AddDeviceInfo addDeviceInfo : this.deviceInfos) {
            MainHelpEntity singleDeviceTable = DataBaseApi.getSingleDeviceTable(this.productId);
            Logger4.infoWithFile(true, TAG, "mStartType =", this.startType);
            // When isTargetDevice fails for a one-step printer, the loop moves to the next entry
            // without trying the robot or MAC and SSID rules.
            if (TextUtils.equals(this.startType, "jumpFromOneStep") && ProductUtils.isHwPrinterDevice(singleDeviceTable)) {
                if (isTargetDevice(addDeviceInfo)) {
                    Logger4.infoWithFile(true, TAG, "one step printer find device");
                    return true;
                }
            }
            else if (ProductUtils.isRobotDevice(this.productId)) {
                if (matchRobotDevice(addDeviceInfo)) {
                    return true;
                }
            }
            else if (matchHiLinkDevice(addDeviceInfo) || matchDeviceBySsid(addDeviceInfo)) {
                return true;
            }
        }
        return false;
    }

    /**
     * True when no stored entry has this exact MAC; entries with a null MAC are skipped, and an
     * empty list gives true.
     */
    private boolean isMacAbsent(String mac) {
        synchronized (this.lock) {
            for (AddDeviceInfo next : this.deviceInfos) {
                if (next == null || next.getMac() == null) {
                    Logger4.warnWithFile(true, TAG, "deviceInfo is null or mac is null");
                } else if (TextUtils.equals(next.getMac(), mac)) {
                    return false;
                }
            }
            return true;
        }
    }

    private boolean isSsidAbsent(String ssid) {
        synchronized (this.lock) {
            for (AddDeviceInfo next : this.deviceInfos) {
                if (next == null || next.getSsid() == null) {
                    Logger4.warnWithFile(true, TAG, "deviceInfo is null or mac is null");
                } else if (TextUtils.equals(next.getSsid(), ssid)) {
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * For one-step printers, an entry of the same product matches first by isSnMatch against
     * targetSn and, failing that, by isSameMac against targetMac; it does not look at foundDevice.
     */
    private boolean isTargetDevice(AddDeviceInfo addDeviceInfo) {
        Logger4.infoWithFile(true, TAG, "isTargetDevice");
        if (addDeviceInfo == null) {
            Logger4.infoWithFile(true, TAG, "isTargetDevice info is null");
            return false;
        } else if (TextUtils.isEmpty(this.productId)) {
            Logger4.infoWithFile(true, TAG, "targetDeviceProductId is null");
            return false;
        } else {
            String deviceProductId = addDeviceInfo.getProductId();
            String mac = addDeviceInfo.getMac();
            String deviceSn = addDeviceInfo.getDeviceSn();
            if (TextUtils.equals(this.productId, deviceProductId) && DeviceUtil2.isSnMatch(this.targetSn, deviceSn)) {
                Logger4.infoWithFile(true, TAG, "sn is match, success!");
                this.foundDevice = addDeviceInfo;
                return true;
            }
            if (!TextUtils.equals(this.productId, deviceProductId) || !StringUtils3.isSameMac(this.targetMac, mac)) {
                Logger4.infoWithFile(true, TAG, "return false ");
                return false;
            }
            Logger4.infoWithFile(true, TAG, "mac is match, success!");
            this.foundDevice = addDeviceInfo;
            return true;
        }
    }

    /**
     * Stops the current session only; the timeout message and the collected results are kept.
     */
    public void stopScan() {
        Logger4.infoWithFile(true, TAG, "stop scan sessionId ", StringUtils3.maskText(this.sessionId));
        DeviceAddManager3.getInstance().stopDeviceScan(this.sessionId);
    }

    public void cancelScan() {
        stopSession();
    }

    /**
     * Called from the page's onPause: stops the discovery session; the timeout stays armed.
     */
    public void onPause() {
        stopScan();
    }

    /**
     * Called from the page's onDestroy: drops the pending timeout, so no failure dialog reaches
     * the closed page, and stops the session.
     */
    public void destroy() {
        this.timeoutHandler.removeCallbacksAndMessages(null);
        cancelScan();
    }
}
