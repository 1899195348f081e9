/*
 * Runs device discovery as a chain of messages handled on one HandlerThread shared by every
 * scanner. Entry points post codes to ScanTimerHandler, which calls back in. Check rounds run CoAP
 * discovery and registry reporting per the scanTypes bits and re-post themselves with USB scans.
 * BLE and SLE scans start after a delay and stop on timeout messages. pendingScanCount holds one
 * count per running phase, and the phase whose end brings it to zero or below calls
 * onDeviceDiscoveryFinished. A speaker-host scan repeats through its own message, and stopScan
 * removes what is queued.
 */
package cafebabe;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.SafeBundle;
import com.huawei.iotplatform.appcommon.deviceadd.device.AddDeviceInfo;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.ClientInfoEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class DeviceScanner2 {

    public static final String TAG = DeviceScanner2.class.getSimpleName() + "-da-scan";

    /**
     * Message codes handled by ScanTimerHandler.onOwnerMessage; each maps to one scanner method.
     */
    private static final int MSG_CHECK_DEVICE_FIND_STATUS = 1000;
    private static final int MSG_SCAN_BLE_DEVICES = 1001;
    private static final int MSG_STOP_BLE_DEVICES_SCAN = 1002;
    private static final int MSG_HANDLE_BLE_SCAN_TIMEOUT = 1003;
    private static final int MSG_SCAN_USB_DEVICES = 1004;
    private static final int MSG_SCAN_SLE_DEVICES = 1005;
    private static final int MSG_STOP_SLE_DEVICES_SCAN = 1006;
    private static final int MSG_HANDLE_SLE_SCAN_TIMEOUT = 1007;
    private static final int MSG_SCAN_SPEAKER_HOST = 1008;

    /**
     * Created lazily in getScanLooper and shared by all scanners, so their messages run one at a
     * time on this thread.
     */
    public static volatile HandlerThread scanThread;
    public static final Object lock = new Object();

    public ClientInfoEntity clientInfo;
    /**
     * Bit flags read in startScanByFlags: 4 starts the CoAP scans and 1 reports devices already in
     * the registry. The default 5 does both.
     */
    public int scanTypes = 5;
    /**
     * volatile because it is set on the caller's thread in startSpeakerHostScan, read on the scan
     * thread and cleared by stopScan.
     */
    public volatile BaseCallback<String> speakerCallback;
    public ScanCallback2 discoveryCallback;
    public Context context;
    /**
     * Check rounds left; checkScanStatus takes one off per round.
     */
    public int scanTimesLeft = 5;
    /**
     * Delay in milliseconds between check rounds, also used for the USB scan queued with each
     * round.
     */
    public int scanInterval = 2000;
    /**
     * Scan phases still running: a check chain, a BLE scan or an SLE scan. Finish is reported only
     * by the phase whose decrement leaves it at zero or below.
     */
    public AtomicInteger pendingScanCount = new AtomicInteger(0);
    public ScanTimerHandler timerHandler;
    public DeviceRegistry deviceRegistry;
    public SpeakerCoapClient coapScanner;
    public BleScanHelper bleAddManager;
    public UsbDeviceScanner usbAddManager;
    public SleScanManager sleScanner;
    /**
     * Speaker-host session id, taken from the bundle when a new scan starts and released through
     * DaScanSessionManager when that scan ends.
     */
    public volatile String sessionId = "";

    public DeviceScanner2(Context context, ClientInfoEntity clientInfoEntity) {
        this.deviceRegistry = DeviceRegistry.getInstance();
        this.coapScanner = new SpeakerCoapClient();
        this.context = context;
        this.clientInfo = clientInfoEntity;
        // The handler runs on the shared scan thread, so everything it dispatches runs off the
        // caller's thread.
        this.timerHandler = new ScanTimerHandler(this, getScanLooper());
        this.bleAddManager = new BleScanHelper();
        this.usbAddManager = new UsbDeviceScanner();
    }

    public ClientInfoEntity getClientInfo() {
        return this.clientInfo;
    }

    public void scanDeviceWifiAp(int time, int interval, int flag, ScanCallback2 scanCallBack) {
        Log.info(true, TAG, "scanDeviceWifiAp in ", Integer.valueOf(time), ", ", Integer.valueOf(interval), ", ", Integer.valueOf(flag));
        if (scanCallBack == null) {
            Log.warn(true, TAG, "scanDeviceWifiAp baseCallback is null");
            return;
        }
        this.discoveryCallback = scanCallBack;
        this.scanTypes = flag;
        this.scanTimesLeft = 5;
        // A time or interval of 0 means a default: time falls back to 5 rounds, while interval
        // keeps the last value used (2000 ms at first).
        if (time != 0) {
            this.scanTimesLeft = time;
        }
        if (interval != 0) {
            this.scanInterval = interval;
        }
        boolean checkPending = false;
        if (this.timerHandler != null) {
            // Any queued check is replaced by one that runs at once, so repeated calls never run
            // two check chains.
            checkPending = this.timerHandler.hasMessages(MSG_CHECK_DEVICE_FIND_STATUS);
            this.timerHandler.removeMessages(MSG_CHECK_DEVICE_FIND_STATUS);
            this.timerHandler.sendEmptyMessage(MSG_CHECK_DEVICE_FIND_STATUS);
        }
        // The count is raised only when no check was queued, because a restarted chain reuses the
        // count of the one it replaced. Calling twice before the first check runs adds 1, not 2.
        if (!checkPending) {
            this.pendingScanCount.incrementAndGet();
        }
    }

    public void filterBleDevices(List<String> macWhiteList) {
        if (this.bleAddManager != null) {
            this.bleAddManager.setMacWhitelist(macWhiteList);
        }
    }

    public void startSpeakerHostScan(Bundle bundle, BaseCallback<String> callback) {
        if (callback == null || bundle == null) {
            Log.warn(true, TAG, "invalid params");
        } else if (this.timerHandler == null) {
            Log.warn(true, TAG, "Thread is null");
            callback.onResult(-1, "Thread is null", null);
        } else {
            Log.info(true, TAG, "scan speaker host start");
            this.speakerCallback = callback;
            // The bundle rides on the message to handleSpeakerScan on the scan thread, where its
            // flag (0 when absent) marks a new scan.
            Message message = Message.obtain();
            message.what = MSG_SCAN_SPEAKER_HOST;
            message.setData(bundle);
            this.timerHandler.sendMessage(message);
        }
    }

    public void scanBleDevice(ScanCallback2 scanCallBack, int scanTimes) {
        if (scanCallBack == null) {
            return;
        }
        boolean valid = this.timerHandler != null;
        if (valid) {
            Log.info(true, TAG, "scanBleDevice: ", Integer.valueOf(scanTimes));
            this.discoveryCallback = scanCallBack;
            // BLE scanning starts 2000 ms later. scanTimes is the delay in milliseconds, counted
            // from now, before the timeout stops it and gives up this scan's pending count.
            this.timerHandler.sendEmptyMessageDelayed(MSG_SCAN_BLE_DEVICES, 2000);
            this.timerHandler.sendEmptyMessageDelayed(MSG_HANDLE_BLE_SCAN_TIMEOUT, scanTimes);
            this.pendingScanCount.incrementAndGet();
        }
    }

    public void scheduleStopBleScan() {
        if (this.timerHandler != null) {
            // Dropping the timeout here does not give up its pending count; stopScan does that
            // first with releasePendingScan.
            this.timerHandler.removeMessages(MSG_SCAN_BLE_DEVICES);
            this.timerHandler.removeMessages(MSG_HANDLE_BLE_SCAN_TIMEOUT);
            this.timerHandler.sendEmptyMessage(MSG_STOP_BLE_DEVICES_SCAN);
        }
    }

    public BaseCallback<String> getSpeakerCallback() {
        return this.speakerCallback;
    }

    public void startScanBleDevices() {
        Log.info(true, TAG, "startScanBleDevices-----begin");
        // Returns without scanning when Bluetooth or location is not ready, in which case the
        // helper has usually queued a retry.
        if (rescheduleBleScanIfDisabled()) {
            return;
        }
        if (this.bleAddManager != null) {
            this.bleAddManager.startScanBleDevices(this.discoveryCallback);
        } else {
            Log.info(true, TAG, "startScanBleDevices sAddBleDeviceManager is null");
        }
    }

    public void stopScanBleDevices() {
        Log.info(true, TAG, "stopScanBleDevices-----begin");
        if (!rescheduleBleScanIfDisabled()) {
            if (this.bleAddManager != null) {
                this.bleAddManager.stopScanBleDevices();
            } else {
                Log.info(true, TAG, "stopScanBleDevices sAddBleDeviceManager is null");
            }
        } else if (this.timerHandler != null) {
            this.timerHandler.removeMessages(MSG_SCAN_BLE_DEVICES);
        }
    }

    /**
     * Returns false only when an adapter exists, Bluetooth is on, and location is on or the device
     * type is "4". With no adapter it returns true and queues nothing; in the other cases any
     * queued BLE start is replaced by one 2000 ms later.
     */
    public final boolean rescheduleBleScanIfDisabled() {
        BluetoothAdapter adapter = BluetoothHelper.getBluetoothAdapter(AppContextHolder4.getAppContext());
        if (adapter == null) {
            return true;
        }
        boolean enabled = adapter.isEnabled();
        boolean isHomeVisionDevice = "4".equals(AppContextHolder4.getDeviceType());
        boolean locationEnable = isLocationEnable(this.context);
        Log.info(true, TAG, "isBluetoothEnabled: ", Boolean.valueOf(enabled), ", isHomeVision: ", Boolean.valueOf(isHomeVisionDevice),
                ", isLocationEnable: ", Boolean.valueOf(locationEnable));
        if (enabled && (locationEnable || isHomeVisionDevice)) {
            return false;
        }
        Log.info(true, TAG, "scanBleDevices-----rescan");
        if (this.timerHandler != null) {
            this.timerHandler.removeMessages(MSG_SCAN_BLE_DEVICES);
            this.timerHandler.sendEmptyMessageDelayed(MSG_SCAN_BLE_DEVICES, 2000);
        }
        return true;
    }

    public static boolean isLocationEnable(Context context2) {
        Log.info(true, TAG, "isLocationEnable----in");
        // A null context gives false and a missing LocationManager gives true. Otherwise location
        // counts as on when the network or GPS provider is enabled.
        if (context2 == null) {
            return false;
        }
        boolean isGpsEnabled = true;
        Object systemService = context2.getSystemService(Context.LOCATION_SERVICE);
        LocationManager locationManager = systemService instanceof LocationManager ? (LocationManager) systemService : null;
        if (locationManager == null) {
            return true;
        }
        boolean network = locationManager.isProviderEnabled("network");
        boolean gps = locationManager.isProviderEnabled("gps");
        if (network || gps) {
            isGpsEnabled = true;
        } else {
            isGpsEnabled = false;
        }
        return isGpsEnabled;
    }

    public final void startScanUsbDevices() {
        Log.info(true, TAG, "startScanUsbDevices in");
        if (this.usbAddManager == null) {
            Log.warn(true, TAG, "startScanUsbDevices mAddUsbDeviceManager is null");
        } else {
            this.usbAddManager.scanUsbDevices(this.discoveryCallback);
        }
    }

    public void scanUsbDevice(ScanCallback2 discoveryCallback2, int scanTimes) {
        if (discoveryCallback2 == null) {
            return;
        }
        // Unlike the BLE and SLE scans, this adds no pending count and has no timeout; the USB
        // scan runs once, 2000 ms later.
        boolean valid = this.timerHandler != null;
        if (valid) {
            Log.info(true, TAG, "scanUsbDevice: ", Integer.valueOf(scanTimes));
            this.discoveryCallback = discoveryCallback2;
            this.timerHandler.sendEmptyMessageDelayed(MSG_SCAN_USB_DEVICES, 2000);
        }
    }

    public final void startScanSle() {
        // The SLE manager is created on first use and kept for later scans and stops.
        if (this.sleScanner == null) {
            this.sleScanner = new SleScanManager();
        }
        this.sleScanner.startSleScan(this.discoveryCallback);
    }

    public final void stopScanSle() {
        if (this.sleScanner != null) {
            Log.info(true, TAG, "Stop scan sle device.");
            this.sleScanner.stopSleScan();
        }
    }

    public void scanSleDevice(ScanCallback2 discoveryCallback2, int scanTimes) {
        if (discoveryCallback2 == null) {
            return;
        }
        boolean valid = this.timerHandler != null;
        if (valid) {
            Log.info(true, TAG, "Scan sle device: ", Integer.valueOf(scanTimes));
            this.discoveryCallback = discoveryCallback2;
            // SLE scanning starts 200 ms later and is stopped by the timeout after scanTimes ms.
            this.timerHandler.sendEmptyMessageDelayed(MSG_SCAN_SLE_DEVICES, 200);
            this.timerHandler.sendEmptyMessageDelayed(MSG_HANDLE_SLE_SCAN_TIMEOUT, scanTimes);
            this.pendingScanCount.incrementAndGet();
        }
    }

    public void cancelSleScan() {
        if (this.timerHandler != null) {
            this.timerHandler.removeMessages(MSG_SCAN_SLE_DEVICES);
            this.timerHandler.removeMessages(MSG_HANDLE_SLE_SCAN_TIMEOUT);
            this.timerHandler.sendEmptyMessage(MSG_STOP_SLE_DEVICES_SCAN);
        }
    }

    /**
     * Removes pending messages, ends any speaker-host scan with "finish", and posts the BLE and
     * SLE stops. The pending counts of removed checks and timeouts are given up here.
     */
    public void stopScan() {
        boolean valid = this.timerHandler != null;
        boolean speakerPending = false;
        if (valid) {
            Log.info(true, TAG, "stopScan");
            // Pending counts are given up before the messages are removed, since hasMessages sees
            // them only while they are queued.
            releasePendingScan(MSG_CHECK_DEVICE_FIND_STATUS);
            releasePendingScan(MSG_HANDLE_BLE_SCAN_TIMEOUT);
            releasePendingScan(MSG_HANDLE_SLE_SCAN_TIMEOUT);
            // Read before removal. The speaker session is released here only if another speaker
            // round was still queued; a scan that already finished released it in
            // handleSpeakerScan.
            speakerPending = this.timerHandler.hasMessages(MSG_SCAN_SPEAKER_HOST);
            this.timerHandler.removeMessages(MSG_CHECK_DEVICE_FIND_STATUS);
            this.timerHandler.removeMessages(MSG_SCAN_BLE_DEVICES);
            this.timerHandler.removeMessages(MSG_SCAN_USB_DEVICES);
            this.timerHandler.removeMessages(MSG_SCAN_SPEAKER_HOST);
        }
        // Results routed through notifyDeviceFound, startScanByFlags or the timeout handlers after
        // this point find no listener.
        this.discoveryCallback = null;
        if (this.speakerCallback != null) {
            Log.info(true, "stop scan speaker host, sessionId: " + CommonLibUtil.fuzzyData(this.sessionId));
            this.speakerCallback.onResult(0, "finish", null);
            if (speakerPending) {
                DaScanSessionManager.getInstance().releaseSession(this.sessionId);
            }
            this.speakerCallback = null;
        }
        // With no rounds left, any check that still runs ends its chain.
        this.scanTimesLeft = 0;
        scheduleStopBleScan();
        cancelSleScan();
    }

    /**
     * Gives up one pending count if a message with this code is still queued, so it must run
     * before that message is removed.
     */
    private void releasePendingScan(int what) {
        if (this.timerHandler.hasMessages(what)) {
            this.pendingScanCount.decrementAndGet();
        }
    }

    public final void startScanByFlags() {
        List<AddDeviceInfo> discoveredDevices;
        // Bit 4 runs CoAP discovery of speakers and home center routers, plus broadcasts on ports
        // 5683 and 5685, each with its own response handler.
        if ((this.scanTypes & 4) != 0) {
            startScanDeviceCoap();
            startScanHomeCenterCoap();
            startScanBroadcastCoap();
            startScanHomeCenterBroadcast();
        }
        ScanCallback2 callback = this.discoveryCallback;
        // Bit 1 reports the devices the registry already holds in one batch, but only when there
        // are any and a listener is set.
        if (((this.scanTypes & 1) != 0) && !(discoveredDevices = this.deviceRegistry.getDiscoveredDevices()).isEmpty() && callback != null) {
            callback.onDeviceDiscovered(discoveredDevices);
        }
    }

    public final void startScanDeviceCoap() {
        Log.info(true, TAG, "startScanDeviceCoap");
        this.coapScanner.discoverSpeakers(new CoapScanResponseHandler(this));
    }

    public final void startScanHomeCenterCoap() {
        Log.info(true, TAG, "startScanHomeCenterCoap");
        this.coapScanner.discoverHomeCenterRouter(new HomeCenterScanCallback(this));
    }

    public final void startScanBroadcastCoap() {
        Log.info(true, TAG, "startScanBroadCastCoap");
        this.coapScanner.discoverBroadcast(5683, new CoapScanCallback(this));
    }

    public final void startScanHomeCenterBroadcast() {
        Log.info(true, TAG, "startScanHomeCenterBroadCast");
        this.coapScanner.discoverBroadcast(5685, new HomeCenterBroadcastScanTask(this));
    }

    public final void checkScanStatus() {
        // Each round takes one from scanTimesLeft, and the chain ends at zero. With time 3, rounds
        // run at 0, interval and twice the interval, leaving 2, 1 and 0. The last of these gives
        // up the chain's pending count. A missing handler also ends the chain.
        if (this.timerHandler == null || --this.scanTimesLeft <= 0) {
            Log.info(true, TAG, "checkScanStatus scan finished");
            // Finish is reported only when no other phase is still counted.
            if (this.pendingScanCount.decrementAndGet() > 0) {
                Log.info(true, TAG, "checkScanStatus discovery not finish");
                return;
            }
            ScanCallback2 callback = this.discoveryCallback;
            if (callback != null) {
                callback.onDeviceDiscoveryFinished();
            }
            return;
        }
        // Every round but the last also queues a USB scan after the same interval.
        this.timerHandler.sendEmptyMessageDelayed(MSG_CHECK_DEVICE_FIND_STATUS, (long) this.scanInterval);
        this.timerHandler.sendEmptyMessageDelayed(MSG_SCAN_USB_DEVICES, (long) this.scanInterval);
    }

    /**
     * Speaker rounds follow the bundle's flag: 0 is a new request, 1 a running scan and 2 the end.
     * When scan_times is 0, one last round runs, the flag becomes 2 and the next message, 3000 ms
     * later, finishes. With scan_times 2 and interval 1000, discovery runs at 0, 1000 and 2000 ms,
     * and "finish" comes at 5000 ms.
     */
    public final void handleSpeakerScan(Bundle bundle, BaseCallback<String> baseCallback) {
        int scanTimes;
        // stopScan clears speakerCallback, so a round arriving after a stop ends here.
        if (this.timerHandler == null || baseCallback == null || bundle == null) {
            Log.warn(true, TAG, "scan already stop, ignore request");
            return;
        }
        SafeBundle safeBundle = new SafeBundle(bundle);
        int flag = safeBundle.getInt("flag", 0);
        if (flag == 2) {
            Log.info(true, TAG, "on scan finish, sessionId: " + CommonLibUtil.fuzzyData(this.sessionId));
            baseCallback.onResult(0, "finish", null);
            DaScanSessionManager.getInstance().releaseSession(this.sessionId);
            return;
        }
        int scanTimes2 = safeBundle.getInt("scan_times", 2);
        int interval = safeBundle.getInt("scan_interval", 1000);
        if (flag == 0) {
            // Only a new request is checked: a negative scan_times or scan_interval is rejected
            // with -1.
            if (isInvalidScanParams(scanTimes2, interval)) {
                Log.warn(true, TAG, "wrong params");
                baseCallback.onResult(-1, "wrong params", null);
                return;
            }
            // The session id is taken only at the start and kept for later rounds.
            this.sessionId = safeBundle.getString("session", "");
            safeBundle.putInt("flag", 1);
        }
        Log.info(true, TAG, "scan speaker host, sessionId: ", CommonLibUtil.fuzzyData(this.sessionId),
                ", scanTimes: ", Integer.valueOf(scanTimes2), ", interval: ", Integer.valueOf(interval));
        if (scanTimes2 == 0) {
            safeBundle.putInt("flag", 2);
            scanTimes = 3000;
        } else {
            scanTimes = interval;
        }
        safeBundle.putInt("scan_times", scanTimes2 - 1);
        // Each round's results go to whatever speakerCallback holds when they arrive, through
        // notifyScanResult.
        this.coapScanner.discoverSpeakerHosts(bundle, (code, msg, data) -> this.notifyScanResult(code, msg, data));
        Message message = Message.obtain();
        message.what = MSG_SCAN_SPEAKER_HOST;
        message.setData(safeBundle.getBundle());
        // The next round gets the updated flag and scan_times.
        this.timerHandler.sendMessageDelayed(message, (long) scanTimes);
    }

    public final void notifyScanResult(int code, String msg, String reportData) {
        BaseCallback<String> callback = this.speakerCallback;
        if (callback != null) {
            callback.onResult(code, msg, reportData);
        }
    }

    public final void notifyDeviceFound(AddDeviceInfo addDeviceInfo) {
        // Single finds are wrapped in a one-element list so the listener gets the same shape as a
        // batch.
        List<AddDeviceInfo> deviceInfoList = new ArrayList<>(1);
        deviceInfoList.add(addDeviceInfo);
        ScanCallback2 callback = this.discoveryCallback;
        if (callback != null) {
            callback.onDeviceDiscovered(deviceInfoList);
        }
    }

    public final boolean isInvalidScanParams(int scanTimes, int interval) {
        // Zero is allowed, since scan_times 0 means one last round.
        return scanTimes < 0 || interval < 0;
    }

    /**
     * Double-checked creation of the shared thread, which is volatile so that the started thread
     * is seen outside the lock. getLooper waits until the thread's looper is ready.
     */
    public static Looper getScanLooper() {
        if (scanThread == null) {
            synchronized (lock) {
                if (scanThread == null) {
                    scanThread = new ScanHandlerThread("ScanHandlerThread");
                    scanThread.start();
                }
            }
        }
        return scanThread.getLooper();
    }

    public static class ScanHandlerThread extends HandlerThread {
        public ScanHandlerThread(String name) {
            super(name);
        }

        @Override
        public void run() {
            Log.info(true, TAG, "ScanHandlerThread in");
            super.run();
            Log.info(true, TAG, "ScanHandlerThread out");
        }
    }

    /**
     * Dispatches scan messages to the owning scanner on the scan thread; each case returns after
     * one call.
     */
    public static class ScanTimerHandler extends WeakRefHandler<DeviceScanner2> {
        public ScanTimerHandler(DeviceScanner2 owner, Looper looper) {
            super(owner, looper);
        }

        @Override
        public void onOwnerMessage(DeviceScanner2 owner, Message message) {
            // A null owner or message is ignored.
            if (owner != null && message != null) {
                Log.info(true, TAG, "TimerHandler msg ", Integer.valueOf(message.what));
                switch (message.what) {
                    case MSG_CHECK_DEVICE_FIND_STATUS:
                        startScanDevices(owner);
                        return;
                    case MSG_SCAN_BLE_DEVICES:
                        owner.startScanBleDevices();
                        return;
                    case MSG_STOP_BLE_DEVICES_SCAN:
                        owner.stopScanBleDevices();
                        return;
                    case MSG_HANDLE_BLE_SCAN_TIMEOUT:
                        handleBleScanTimeout(owner);
                        return;
                    case MSG_SCAN_USB_DEVICES:
                        owner.startScanUsbDevices();
                        return;
                    case MSG_SCAN_SLE_DEVICES:
                        owner.startScanSle();
                        return;
                    case MSG_STOP_SLE_DEVICES_SCAN:
                        owner.stopScanSle();
                        return;
                    case MSG_HANDLE_SLE_SCAN_TIMEOUT:
                        handleSleScanTimeout(owner);
                        return;
                    case MSG_SCAN_SPEAKER_HOST:
                        owner.handleSpeakerScan(message.getData(), owner.getSpeakerCallback());
                        return;
                    default:
                        return;
                }
            }
        }

        /**
         * One check round: the flagged scans start, then the countdown either re-posts the round
         * or finishes.
         */
        public final void startScanDevices(DeviceScanner2 owner) {
            Log.info(true, TAG, "start scan device...");
            owner.startScanByFlags();
            owner.checkScanStatus();
        }

        public final void handleBleScanTimeout(DeviceScanner2 owner) {
            owner.stopScanBleDevices();
            // Gives up the BLE scan's pending count; finish is reported only if this was the last
            // phase.
            if (owner.pendingScanCount.decrementAndGet() > 0) {
                Log.info(true, TAG, "handleScanBleTimeout discovery not finish");
                return;
            }
            Log.info(true, TAG, "handleScanBleTimeout scan ble finish");
            ScanCallback2 callback = owner.discoveryCallback;
            if (callback != null) {
                callback.onDeviceDiscoveryFinished();
            }
        }

        public final void handleSleScanTimeout(DeviceScanner2 owner) {
            owner.stopScanSle();
            // Same countdown as the BLE timeout, for the SLE scan.
            if (owner.pendingScanCount.decrementAndGet() > 0) {
                Log.info(true, TAG, "handleSleScanTimeout discovery not finish");
                return;
            }
            Log.info(true, TAG, "handleSleScanTimeout scan sle finish");
            ScanCallback2 callback = owner.discoveryCallback;
            if (callback != null) {
                callback.onDeviceDiscoveryFinished();
            }
        }
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Public static accessors that give the registry and device reporting to code holding a
     * scanner.
     */
    public static DeviceRegistry getDeviceRegistry(DeviceScanner2 scanner) {
        return scanner.deviceRegistry;
    }

    public static void dispatchDeviceFound(DeviceScanner2 scanner, AddDeviceInfo addDeviceInfo) {
        scanner.notifyDeviceFound(addDeviceInfo);
    }
}
