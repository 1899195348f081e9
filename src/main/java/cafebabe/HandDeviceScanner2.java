/*
 * Scans for one device the user picked by hand and reports the outcome to HandDeviceAddActivity.
 * startScan arms a 20-second timeout and starts a discovery session whose DiscoveryCallback feeds
 * batches into updateDeviceList. For connect type 3 it also requests a device list from
 * RouterDeviceAddManager, which arrives through ScanHandler. After each batch, isTargetDeviceFound
 * checks the accumulated list against the chosen id, SSID and serial suffix: a hit ends in
 * completeScan, while a session end, failure or timeout without a hit ends in showScanFailure. The
 * volatile scanFinished flag makes callbacks and queued router results that arrive after
 * completion or timeout do nothing.
 */
package cafebabe;

import android.os.Message;
import android.text.TextUtils;

import com.huawei.hilink.framework.kit.entity.deviceadd.AddDeviceInfo;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.ui.dialog.PromptDialogFragment;
import com.huawei.smarthome.deviceadd.ui.R;
import com.huawei.smarthome.deviceadd.ui.activity.HandDeviceAddActivity;

import java.util.ArrayList;
import java.util.List;

public class HandDeviceScanner2 {

    public static final String tag = HandDeviceScanner2.class.getSimpleName() + "-da-scan";

    /**
     * Guards scannedDevices, which discovery callbacks and ScanHandler both touch, and the
     * foundDevice check in isTargetDeviceFound.
     */
    public final Object lock = new Object();

    public HandDeviceAddActivity activity;

    public DeviceDiscoveryListener discoveryCallback;

    /**
     * Set by completeScan, the timeout message and destroy, and cleared by startScan; volatile
     * because discovery callbacks and the handler read it and may run on different threads.
     */
    public volatile boolean scanFinished = false;

    /**
     * Stays null until notifySessionCreated delivers it; stopScan and stopScanSession pass
     * whatever value is held at that moment to stopDeviceScan.
     */
    public String sessionId;

    /**
     * Devices gathered over all batches, with at most one entry per SSID; read and written only
     * under lock.
     */
    public List<AddDeviceInfo> scannedDevices;

    /**
     * Written as a side effect by whichever matcher succeeds; completeScan hands it to the
     * activity.
     */
    public AddDeviceInfo foundDevice;

    /**
     * Product id the user chose; when empty, isTargetDeviceFound never reports a match.
     */
    public String targetId;

    public RouterDeviceAddManager executor;

    public String snSuffix;

    /**
     * Optional SSID fragment that on its own is enough for matchHiLinkDevice to accept a device,
     * without the serial check.
     */
    public String targetSsid;

    public int connectType;

    public int scanType;

    public ScanHandler handler;

    /**
     * Reads the scan and connect types from DataBaseApi once, so a later change there only affects
     * a new instance. The callback and handler are built with this instance as their owner.
     */
    public HandDeviceScanner2(HandDeviceAddActivity activity, String selectId, String ssid, String sn) {
        this.activity = activity;
        foundDevice = null;
        targetId = selectId;
        targetSsid = ssid;
        snSuffix = sn;
        synchronized (lock) {
            scannedDevices = new ArrayList<>();
        }
        scanType = DataBaseApi.getScanType();
        connectType = DataBaseApi.getConnectType();
        discoveryCallback = new DiscoveryCallback(this);
        executor = new RouterDeviceAddManager();
        handler = new ScanHandler(this);
    }

    public static String getTag() {
        return tag;
    }

    /**
     * Static accessors that let DiscoveryCallback and ScanHandler read and change owner state.
     */
    public static boolean isScanFinished(HandDeviceScanner2 owner) {
        return owner.scanFinished;
    }

    public static boolean setScanFinished(HandDeviceScanner2 owner, boolean finished) {
        owner.scanFinished = finished;
        return finished;
    }

    public static HandDeviceAddActivity getActivity(HandDeviceScanner2 owner) {
        return owner.activity;
    }

    public static String setSessionId(HandDeviceScanner2 owner, String sessionId) {
        owner.sessionId = sessionId;
        return sessionId;
    }

    public static void applyDeviceList(HandDeviceScanner2 owner, List<AddDeviceInfo> devices) {
        owner.updateDeviceList(devices);
    }

    public static boolean hasTargetDevice(HandDeviceScanner2 owner) {
        return owner.isTargetDeviceFound();
    }

    public static void completeFromCallback(HandDeviceScanner2 owner) {
        owner.completeScan();
    }

    public static void checkScanResultAfterDone(HandDeviceScanner2 owner) {
        owner.checkScanResult();
    }

    public static void showScanFailureFromCallback(HandDeviceScanner2 owner) {
        owner.showScanFailure();
    }

    /**
     * Can be called again to restart: it clears the finished flag and the collected devices before
     * any new results can arrive.
     */
    public void startScan() {
        activity.updateStatusText(R.string.homecommon_sdk_add_device_scan_device_tip_description);
        scanFinished = false;
        DeviceAddReporter.reportAddDeviceActionManual(targetId);
        synchronized (lock) {
            scannedDevices.clear();
        }
        // Removing every pending message first drops a timeout or router result left from an
        // earlier run, so each start gets a full 20000 ms window.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            // 2: 扫描超时消息
            handler.sendEmptyMessageDelayed(2, 20000L);
        }
        // The router list is requested in addition to the general discovery session started below,
        // not instead of it.
        if (connectType == 3) {
            scheduleRouterScan();
        }
        Logger4.infoWithFile(true, tag, "initData: Router type is normal or not register");
        DeviceAddManager3.getInstance().startDeviceScan(10, 2000, 0, 21, discoveryCallback);
    }

    /**
     * Filters a batch and appends only new devices. Entries without an SSID, serial or type name
     * are dropped. With scanType 3, only the sources softap, inbox_router, wifiap, hilink_cascade,
     * coap and usb_device are kept; any other scan type keeps every source.
     */
    public final void updateDeviceList(List<AddDeviceInfo> devices) {
        Logger4.infoWithFile(true, tag, "updateDeviceList: in ");
        if (devices == null || devices.isEmpty()) {
            return;
        }
        List<AddDeviceInfo> listMyDevice = new ArrayList<>(devices.size());
        for (AddDeviceInfo addDeviceInfo : DeviceHelper.emptyIfNull(devices)) {
            if (addDeviceInfo == null) {
                Logger4.errorWithFile(true, tag, "updateDeviceList addDeviceInfo is null");
                continue;
            }
            String scanDeviceSsid = addDeviceInfo.getSsid();
            String scanDeviceSn = addDeviceInfo.getDeviceSn();
            String deviceType = addDeviceInfo.getDeviceTypeName();
            if (scanDeviceSsid == null || scanDeviceSn == null || deviceType == null) {
                continue;
            }
            String sourceType = addDeviceInfo.getSourceType();
            if (scanType == 3) {
                if (TextUtils.equals("softap", sourceType) || TextUtils.equals("inbox_router", sourceType)) {
                    Logger4.infoWithFile(true, tag, "HiLink mode, just SoftAp inbox add");
                } else if (TextUtils.equals("wifiap", sourceType) || TextUtils.equals("hilink_cascade", sourceType)) {
                    Logger4.infoWithFile(true, tag, "HiLink mode, WifiAp or HiLink Cascade add");
                } else if (TextUtils.equals("coap", sourceType)) {
                    Logger4.infoWithFile(true, tag, "HiLink mode, coap find device add");
                } else if (TextUtils.equals("usb_device", sourceType)) {
                    Logger4.infoWithFile(true, tag, "HiLink mode, usb find device add");
                } else {
                    Logger4.warnWithFile(true, tag, "HiLink mode, not SoftAp inbox no add");
                    continue;
                }
            } else {
                Logger4.warnWithFile(true, tag, "Is not HiLink mode:", scanType);
            }
            // Duplicates are judged by SSID both within the batch and against earlier batches: a
            // batch with two "AP_1" entries keeps only the first if "AP_1" is not yet stored, and
            // a later batch with "AP_1" adds nothing.
            boolean seenInBatch = false;
            for (AddDeviceInfo added : listMyDevice) {
                if (TextUtils.equals(added.getSsid(), scanDeviceSsid)) {
                    seenInBatch = true;
                    break;
                }
            }
            if (!seenInBatch && isNewSsid(scanDeviceSsid)) {
                listMyDevice.add(addDeviceInfo);
                addDeviceInfo.toString();
            }
        }
        synchronized (lock) {
            scannedDevices.addAll(listMyDevice);
        }
    }

    /**
     * Returns true when no stored device has this SSID, including when the list is empty; stored
     * entries with a null SSID are skipped.
     */
    public final boolean isNewSsid(String ssid) {
        synchronized (lock) {
            for (AddDeviceInfo device : scannedDevices) {
                if (device == null || device.getSsid() == null) {
                    Logger4.warnWithFile(true, tag, "deviceInfo is null or ssid is null");
                    continue;
                }
                if (TextUtils.equals(device.getSsid(), ssid)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Final decision once discovery has ended: complete on a match, otherwise show the failure
     * dialog.
     */
    public final void checkScanResult() {
        if (isTargetDeviceFound()) {
            completeScan();
        } else {
            showScanFailure();
        }
    }

    /**
     * Walks the stored list under lock and tries the matchers in a fixed order: unregistered
     * router, then HiLink, then USB. The first match stops the walk, and that matcher has already
     * stored the device in foundDevice.
     */
    public final boolean isTargetDeviceFound() {
        Logger4.infoWithFile(true, tag, "isContainsDevice in");
        if (TextUtils.isEmpty(targetId)) {
            return false;
        }

        synchronized (lock) {
            if (foundDevice != null) {
                Logger4.infoWithFile(true, tag, "isContainsDevice already find");
                return false;
            }
            Logger4.infoWithFile(true,tag,"start filter device.size=",scannedDevices.size());
            for (AddDeviceInfo addDeviceInfo : scannedDevices) {
                if (matchUnregisteredRouter(addDeviceInfo) || matchHiLinkDevice(addDeviceInfo)
                        || matchUsbDevice(addDeviceInfo)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Only entries whose source type is unregister_router count. They match when the product id
     * equals targetId and the serial passes matchSnSuffix.
     */
    public final boolean matchUnregisteredRouter(AddDeviceInfo infoEntityModel) {
        if (infoEntityModel == null) {
            Logger4.warnWithFile(true, tag, "isContainUnregisterRouter info is null");
            return false;
        }
        if ("unregister_router".equals(infoEntityModel.getSourceType())) {
            if (TextUtils.equals(targetId, infoEntityModel.getProductId()) && matchSnSuffix(
                infoEntityModel.getDeviceSn())) {
                foundDevice = infoEntityModel;
                Logger4.infoWithFile(true, tag, " success ", infoEntityModel.toString());
                return true;
            } else {
                Logger4.warnWithFile(true, tag, "unregister router id: ", targetId);
            }
        }
        return false;
    }

    /**
     * The source type is not checked. The SSID must be 32 characters long or pass
     * isValidSoftApSsid. It then matches if it contains targetId and the serial passes
     * matchSnSuffix, or if a non-empty targetSsid occurs in it. targetId is non-empty here because
     * isTargetDeviceFound returns early otherwise.
     */
    public final boolean matchHiLinkDevice(AddDeviceInfo infoEntityModel) {
        if (infoEntityModel == null) {
            Logger4.warnWithFile(true, tag, "isContainsHiLinkDevice info is null");
            return false;
        }
        String ssid = infoEntityModel.getSsid();
        if (ssid != null) {
            int ssidLength = ssid.length();
            if (ssidLength != 32 && !StringUtils3.isValidSoftApSsid(ssid)) {
                Logger4.warnWithFile(true, tag, "isContainsDevice length: ", ssidLength);
                return false;
            }

            Logger4.infoWithFile(true, tag, "ssid: ", StringUtils3.maskText(ssid), ",id:", targetId);

            if ((ssid.contains(targetId) && matchSnSuffix(infoEntityModel.getDeviceSn()))
                || (!TextUtils.isEmpty(targetSsid) && ssid.contains(targetSsid))) {
                foundDevice = infoEntityModel;
                Logger4.infoWithFile(true, tag, " success ", infoEntityModel.toString());
                return true;
            }
        } else {
            Logger4.warnWithFile(true, tag, "isContainsDevice ssid = null");
        }
        return false;
    }

    /**
     * Only usb_device entries count. An entry is rejected when CoapChecker already returns an
     * entity for its product id and serial; otherwise it matches when its product id equals
     * targetId.
     */
    public final boolean matchUsbDevice(AddDeviceInfo infoEntityModel) {
        if (infoEntityModel == null) {
            Logger4.warnWithFile(true, tag, "isContainsUsbDevice info is null");
            return false;
        }
        String productId = infoEntityModel.getProductId();
        String sourceType = infoEntityModel.getSourceType();
        if (!TextUtils.isEmpty(sourceType) && TextUtils.equals(sourceType, "usb_device")) {
            if (CoapChecker.getDeviceEntityBySn(productId, infoEntityModel.getDeviceSn(), false)
                != null) {
                Logger4.warnWithFile(true, tag, "isContainsUsbDevice device is already exist");
                return false;
            }
            if (productId != null) {
                Logger4.infoWithFile(true, tag, "productId: ", productId, ",TargetId: ",
                    targetId);
                if (TextUtils.equals(productId, targetId)) {
                    foundDevice = infoEntityModel;
                    Logger4.infoWithFile(true, tag, "find usb device!");
                    return true;
                }
            } else {
                Logger4.warnWithFile(true, tag, "isContainsUsbDevice productId = null");
            }
        }
        return false;
    }

    public static final class DiscoveryCallback
        extends DiscoveryCallbackAdapter<HandDeviceScanner2> {

        public static final String tag = "ta5$b";

        public DiscoveryCallback(HandDeviceScanner2 owner) {
            super(owner);
        }

        /**
         * Callbacks are dropped once the owner is missing, the scan is finished, or the activity
         * is gone.
         */
        public final boolean isCallbackActive(HandDeviceScanner2 owner) {
            return owner != null && !HandDeviceScanner2.isScanFinished(owner)
                && HandDeviceScanner2.getActivity(owner) != null;
        }

        /**
         * The session id is stored even after the scan has finished, so a later stop call can
         * still reach the session.
         */
        @Override
        public void notifySessionCreated(HandDeviceScanner2 owner, String sessionId) {
            if (owner == null) {
                return;
            }
            HandDeviceScanner2.setSessionId(owner, sessionId);
        }

        /**
         * The target check runs after every batch, so the scan can end before the discovery
         * session finishes on its own.
         */
        @Override
        public void notifyDevicesDiscovered(HandDeviceScanner2 owner,
            List<AddDeviceInfo> devices) {
            String str = tag;
            Logger4.infoWithFile(true, str, "onDeviceDiscovered");
            if (!isCallbackActive(owner)) {
                return;
            }
            HandDeviceScanner2.applyDeviceList(owner, devices);
            if (HandDeviceScanner2.hasTargetDevice(owner)) {
                Logger4.infoWithFile(true, str, "findTheDevice");
                HandDeviceScanner2.completeFromCallback(owner);
            }
        }

        /**
         * A session that ends without an earlier hit gets one last check through checkScanResult.
         */
        @Override
        public void notifyDiscoveryFinished(HandDeviceScanner2 owner) {
            Logger4.infoWithFile(true, tag, "onDeviceDiscoveryFinished");
            if (!isCallbackActive(owner)) {
                return;
            }
            HandDeviceScanner2.checkScanResultAfterDone(owner);
        }

        @Override
        public void notifyFailure(HandDeviceScanner2 owner, Object extra) {
            Logger4.errorWithFile(true, tag, "onFailure");
            if (!isCallbackActive(owner)) {
                return;
            }
            HandDeviceScanner2.showScanFailureFromCallback(owner);
        }
    }

    /**
     * The flag is set first so that callbacks and queued router results arriving during the
     * shutdown are ignored. Removing the timeout keeps it from showing a failure after a success.
     */
    public final void completeScan() {
        scanFinished = true;
        handler.removeMessages(2);
        stopScanSession();
        activity.updateDeviceFound(foundDevice);
    }

    /**
     * Leaves scanFinished and the pending messages untouched, so results queued on the handler can
     * still be processed afterwards.
     */
    public void stopScan() {
        DeviceAddManager3.getInstance().stopDeviceScan(sessionId);
        Logger4.infoWithFile(true, tag, "stop scan sessionId ", StringUtils3.maskText(sessionId));
    }

    public void cancelScan() {
        stopScanSession();
    }

    /**
     * Called from the page's onPause: stops the discovery session; the timeout stays armed.
     */
    public void onPause() {
        stopScan();
    }

    /**
     * Called from the page's onDestroy: drops the pending timeout and router result, so nothing
     * reaches the closed page, and stops the session.
     */
    public void destroy() {
        scanFinished = true;
        handler.removeCallbacksAndMessages(null);
        cancelScan();
    }

    /**
     * Makes the same call as stopScan; completeScan and cancelScan use it.
     */
    public final void stopScanSession() {
        DeviceAddManager3.getInstance().stopDeviceScan(sessionId);
        Logger4.infoWithFile(true, tag, "doStopScanDevice session ",
            StringUtils3.maskText(sessionId));
    }

    /**
     * Removing the timeout stops a second failure dialog for the same scan. When scanType is 3, an
     * extra hint takes the third slot and the bind reminder moves to the fourth; each string gets
     * its position as its format argument.
     */
    public final void showScanFailure() {
        handler.removeMessages(2);
        PromptDialogFragment.ContentText content = new PromptDialogFragment.ContentText();
        content.setPrimaryContent(
            activity.getString(R.string.deviceadd_sdk_add_device_fail_please_check));
        content.setSecondContent1(activity.getString(R.string.scan_fail_please_check_1, 1));
        content.setSecondContent2(activity.getString(R.string.scan_fail_please_check_2, 2));
        if (scanType == 3) {
            content.setSecondContent3(activity.getString(R.string.scan_fail_please_check_3, 3));
            content.setSecondContent4(activity.getString(R.string.deviceadd_sdk_makesure_device_bind, 4));
        } else {
            content.setSecondContent3(activity.getString(R.string.deviceadd_sdk_makesure_device_bind, 3));
        }
        String statusText = activity.getString(
            R.string.add_device_hand_device_statu_off_1);
        activity.showFailureDialog(statusText, content);
    }

    /**
     * The manager may call back on its own thread; onScanResult passes the data to the handler, so
     * list updates and activity calls happen on the handler's looper.
     */
    public final void scheduleRouterScan() {
        executor.getDisconnectDeviceList(data -> onScanResult(data));
    }

    /**
     * Passes when either value is empty. For example, snSuffix "1A2B" accepts the serial "XYZ1A2B"
     * and rejects "XYZ9999".
     */
    public final boolean matchSnSuffix(String deviceSn) {
        return TextUtils.isEmpty(snSuffix) || TextUtils.isEmpty(deviceSn) || deviceSn.endsWith(
            snSuffix);
    }

    /**
     * Null results are dropped; anything else is queued as message 1 without being inspected here.
     */
    public final void onScanResult(Object o) {
        if (o == null) {
            return;
        }
        Logger4.infoWithFile(true, tag, "mAddDeviceHiLinkManager: onResult get data");
        Message msg = handler.obtainMessage();
        msg.what = 1;
        msg.obj = o;
        handler.sendMessage(msg);
    }

    public static class ScanHandler extends ActivityHandler<HandDeviceScanner2> {
        public ScanHandler(HandDeviceScanner2 activity) {
            super(activity);
        }

        @Override
        public void handleMessage(HandDeviceScanner2 owner, Message msg) {
            if (owner == null || msg == null) {
                return;
            }
            int what = msg.what;
            // 1: 路由器扫描结果, 2: 扫描超时
            if (what == 1) {
                Object dataList = msg.obj;
                // Results queued before completion or timeout but delivered afterwards are
                // ignored.
                if (dataList == null || HandDeviceScanner2.isScanFinished(owner)) {
                    return;
                }
                // Converts the raw router data into AddDeviceInfo entries so they go through the
                // same filtering as discovery batches.
                List<AddDeviceInfo> deviceList = TypeConverter.convertToList(
                    dataList, AddDeviceInfo.class);
                HandDeviceScanner2.applyDeviceList(owner, deviceList);
                if (HandDeviceScanner2.hasTargetDevice(owner)) {
                    HandDeviceScanner2.completeFromCallback(owner);
                }
            } else if (what == 2) {
                // Marked finished before the final check, so discovery callbacks arriving during
                // or after this decision are ignored.
                HandDeviceScanner2.setScanFinished(owner, true);
                if (HandDeviceScanner2.hasTargetDevice(owner)) {
                    HandDeviceScanner2.completeFromCallback(owner);
                } else {
                    HandDeviceScanner2.showScanFailureFromCallback(owner);
                }
            } else {
                getTag();
            }
        }
    }
}
