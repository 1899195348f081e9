/*
 * Runs a time-limited Bluetooth LE scan for each calling package and reports which MAC addresses
 * from a given list are present. checkAvailable checks the request and the caller. startScanner
 * then replaces any scanner already registered for the same package in SCANNERS and starts the new
 * one. All per-scan work runs as messages on one shared HandlerThread: scanTask seeds deviceStates
 * and first checks BluetoothHelper.getConnectedDevices(), scan results are posted back to that
 * thread, and timeoutTask fires after the scan duration. Each found MAC is reported at once, and a
 * final code-0 callback lists the MACs still missing before finishScan tears the scanner down.
 */
package cafebabe;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;

import com.huawei.hilink.framework.aidl.ICommCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CompatUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.PackageUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 检查BLE设备是否可用的蓝牙扫描
 *
 */
public class BleDeviceScanner extends ScanCallback {
    /**
     * Passed as the first argument of every ICommCallback.onResult call and used as the log tag.
     * It is also the SCANNERS key when the caller's package name cannot be resolved.
     */
    private static final String TAG = "HiLinkOpenKitBDDM";

    /**
     * 每个调用checkBleDeviceAvailable的包名都持有一个扫描
     */
    public static final Map<String, BleDeviceScanner> SCANNERS = new ConcurrentHashMap<>();

    /**
     * Guards creation and teardown of scanThread and every change to SCANNERS. This lets
     * stopScanThreadIfIdle see an empty map and clear scanThread as one step relative to
     * startScanner registering a new scanner.
     */
    public static final Object LOCK = new Object();

    /**
     * Shared by every scanner and volatile, so the unlocked read in getScanLooper sees a thread
     * published under LOCK. It is set back to null when the last scanner finishes, and the next
     * getScanLooper call then starts a fresh thread.
     */
    public static volatile HandlerThread scanThread;

    /**
     * Bound to the shared scan looper and set to null by finishScan. Each method that posts work
     * reads it into a local first and treats null as already stopped.
     */
    public Handler handler;

    /**
     * Cleared by finishScan so no result is delivered after the scan ends; callbackResult silently
     * ignores a null callback.
     */
    public ICommCallback callback;

    /**
     * A copy of the caller's list, or empty when it is null. It may hold empty strings, which
     * every loop skips, and duplicates, which share one deviceStates entry.
     */
    public final List<String> macList;

    /**
     * 蓝牙发现超时
     */
    public final int timeoutMillis;

    /**
     * Key under which this scanner sits in SCANNERS; finishScan removes the entry only while it
     * still maps to this instance.
     */
    public final String packageName;

    /**
     * mac是否被找到
     */
    public final Map<String, Boolean> deviceStates = new HashMap<>();

    /**
     * The three tasks are kept as fields because Handler.removeCallbacks matches by instance.
     * Evaluating this::startScanBleDevices again would create a new Runnable that removal would
     * not find.
     */
    public final Runnable scanTask = this::startScanBleDevices;

    public final Runnable stopTask = this::finishScan;

    public final Runnable timeoutTask = this::onScanTimeout;

    /**
     * Lazily starts the shared thread with a double check: the volatile field is read once into a
     * local, and only when it is null does the code take LOCK and check again, so concurrent
     * callers get the same thread. HandlerThread.getLooper blocks until the started thread has
     * prepared its looper.
     */
    public static Looper getScanLooper() {
        HandlerThread thread = scanThread;
        if (thread == null) {
            synchronized (LOCK) {
                if (scanThread == null) {
                    scanThread = new BleScanHandlerThread("HiLinkOpenKitBDDM");
                    scanThread.start();
                }
                thread = scanThread;
            }
        }
        return thread.getLooper();
    }

    /**
     * Converts the duration from seconds to milliseconds, so 5 becomes 5000. Creating the Handler
     * may start the shared thread, which is why startScanner calls this while holding LOCK.
     */
    public BleDeviceScanner(ICommCallback callback, List<String> macList, int scanDuration,
        String packageName) {
        this.callback = callback;
        this.macList = macList == null ? Collections.emptyList() : new ArrayList<>(macList);
        this.timeoutMillis = scanDuration * 1000;
        this.packageName = packageName;

        handler = new Handler(getScanLooper());
    }

    /**
     * Sends one result to the remote callback. A RemoteException, such as when the caller's
     * process has died, is only logged, so scan teardown still continues.
     */
    public static void callbackResult(ICommCallback callback, int code, String msg, String data) {
        if (callback == null) {
            return;
        }
        try {
            callback.onResult(TAG, code, msg, data);
        } catch (RemoteException e) {
            Log.error(true, TAG, "commonCallback exception.");
        }
    }

    /**
     * Drops the package's entry without stopping its scan; an empty name is ignored.
     */
    public static void removeScanner(String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return;
        }
        synchronized (LOCK) {
            SCANNERS.remove(packageName);
        }
    }

    /**
     * 检查设备是否可用
     */
    public static void checkAvailable(List<String> bleMacList, int scanDuration, ICommCallback callback) {
        // Without a callback nothing could be reported, so the request is dropped silently.
        if (callback == null) {
            return;
        }

        if (CompatUtil.isEmpty(bleMacList)) {
            Log.error(true, TAG, "checkBleDeviceAvailable bleMacList is empty");
            callbackResult(callback, -1, "bleMacList is empty", "");
            return;
        }

        // Accepts only 3 to 10 seconds inclusive, so timeoutMillis ranges from 3000 to 10000; a
        // value of 2 or 11 gets code -1.
        if (scanDuration < 3 || scanDuration > 10) {
            Log.error(true, TAG, "checkBleDeviceAvailable illegal scanDuration");
            callbackResult(callback, -1, "illegal scanDuration", "");
            return;
        }

        // The Binder calling identity only means the caller on the thread that handles the
        // incoming IPC call, so this method and startScanner must run there. A caller lacking the
        // named scope gets -9, the only code here other than -1.
        int callerUid = Binder.getCallingUid();
        int callerPid = Binder.getCallingPid();
        if (!PackageCallerChecker.isCallerAllowed(callerUid, callerPid,
                "com.huawei.ailife.accessBleDevice")) {
            Log.error(true, TAG, "checkBleDeviceAvailable no scope");
            callbackResult(callback, -9, "no scope", "");
            return;
        }

        // The remaining checks, in order, need the application context, an enabled adapter,
        // location switched on and the fine-location permission. The first check that fails sends
        // -1 with its own message.
        Context context = AppContextHolder4.getAppContext();
        if (context == null) {
            Log.error(true, TAG, "checkBleDeviceAvailable bluetooth appContext is null");
            callbackResult(callback, -1, "system error, appContext null", "");
            return;
        }

        BluetoothAdapter adapter = BluetoothHelper.getBluetoothAdapter(context);
        if (adapter == null || !adapter.isEnabled()) {
            Log.error(true, TAG, "checkBleDeviceAvailable bluetooth switch is not open");
            callbackResult(callback, -1, "bluetooth switch is not open", "");
            return;
        }
        if (!DeviceScanner2.isLocationEnable(context)) {
            Log.error(true, TAG, "checkBleDeviceAvailable location is not open");
            callbackResult(callback, -1, "location switch is not open", "");
            return;
        }
        if (!hasLocationPermission(context)) {
            Log.error(true, TAG, "checkBleDeviceAvailable permission denied");
            callbackResult(callback, -1, "permission denied", "");
            return;
        }

        startScanner(bleMacList, scanDuration, callback);
    }

    /**
     * Checks the permission held by this process, not by the remote caller; a null context counts
     * as not granted.
     */
    public static boolean hasLocationPermission(Context context) {
        if (context == null) {
            return false;
        }
        return context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Quits the shared thread only when SCANNERS is empty. The field is cleared under LOCK, but
     * quitSafely runs outside it and still delivers messages already due, while dropping delayed
     * ones such as a pending timeoutTask.
     */
    public static void stopScanThreadIfIdle() {
        HandlerThread existThread = null;
        synchronized (LOCK) {
            if (!SCANNERS.isEmpty()) {
                return;
            }
            Log.info(true, TAG, "no running scanner, stop thread");
            existThread = scanThread;
            scanThread = null;
        }
        if (existThread != null) {
            existThread.quitSafely();
        }
    }

    /**
     * Removes the package's scanner first so a new one can take its slot, then asks the old one to
     * finish on its handler thread. Nothing happens when no scanner is registered.
     */
    public static void stopScanner(final String packageName) {
        BleDeviceScanner existScanner = null;
        synchronized (LOCK) {
            existScanner = SCANNERS.remove(packageName);
        }
        if (existScanner != null) {
            existScanner.scheduleStop();
        }
    }

    /**
     * A package with a scan in progress has it replaced: the old scanner's stopTask is posted
     * before the new scanner is created and started. When the package name cannot be resolved, TAG
     * is used as the key, so all such callers share one slot.
     */
    public static void startScanner(List<String> bleMacList, int scanDuration, ICommCallback callback) {
        String packageName = PackageUtil.getPackageNameByUid(Binder.getCallingUid());
        Log.info(true, TAG, "checkBleDeviceAvailable calling package:", packageName);
        if (TextUtils.isEmpty(packageName)) {
            packageName = TAG;
        }
        stopScanner(packageName);

        BleDeviceScanner scanner;
        // Creating and registering in one LOCK section stops stopScanThreadIfIdle from quitting
        // the thread between getting the looper and the scanner appearing in SCANNERS.
        synchronized (LOCK) {
            scanner = new BleDeviceScanner(callback, bleMacList, scanDuration, packageName);
            SCANNERS.put(packageName, scanner);
        }
        scanner.startCheckScan();
    }

    /**
     * A report delay of 0 delivers each advertisement through onScanResult instead of in batches,
     * and low-latency mode suits the 3 to 10 second window.
     */
    public final ScanSettings buildScanSettings() {
        ScanSettings.Builder builder = new ScanSettings.Builder();
        builder.setReportDelay(0);
        builder.setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY);
        return builder.build();
    }

    public final String getDeviceAddress(BluetoothDevice scannedDevice) {
        if (scannedDevice == null) {
            Log.warn(true, TAG, "processScanResult scannedDevice is null");
            return "";
        }

        return scannedDevice.getAddress();
    }

    /**
     * A missing result or device yields an empty string, which onScanResult treats as nothing to
     * report.
     */
    public final String getResultAddress(ScanResult result) {
        if (result == null) {
            Log.warn(true, TAG, "processScanResult is null");
            return "";
        }

        return getDeviceAddress(result.getDevice());
    }

    /**
     * Runs finishScan on the scan thread after messages already queued there, not on the caller's
     * thread. Removing first keeps at most one stopTask pending.
     */
    public final void scheduleStop() {
        Handler workHandler = handler;
        if (workHandler == null) {
            Log.error(true, TAG, "stopCheck scanner already stopped");
            return;
        }

        workHandler.removeCallbacks(stopTask);
        workHandler.post(stopTask);
    }

    /**
     * With a report delay of 0, batches are not the delivery path used here; they are only logged.
     */
    @Override
    public void onBatchScanResults(List<ScanResult> results) {
        super.onBatchScanResults(results);
        Log.info(true, TAG, "onBatchScanResults, result size:", (results != null ? results.size() : 0));
    }

    /**
     * A failed scan is only logged. The pending timeoutTask still ends the scan and reports the
     * missing MACs.
     */
    @Override
    public void onScanFailed(int errorCode) {
        super.onScanFailed(errorCode);
        Log.warn(true, TAG, "onScanFailed, errorCode:", errorCode);
    }

    /**
     * The Bluetooth stack calls this on its own thread, so the address is posted to the scan
     * thread and deviceStates, a plain HashMap, is touched only there. Results arriving after
     * finishScan find a null handler and are dropped.
     */
    @Override
    public void onScanResult(int callbackType, ScanResult result) {
        super.onScanResult(callbackType, result);
        final String mac = getResultAddress(result);
        if (TextUtils.isEmpty(mac)) {
            return;
        }

        Handler workHandler = handler;
        if (workHandler == null) {
            Log.error(true, TAG, "onScanResult scanner already stopped");
            return;
        }
        workHandler.post(() -> handleFoundDevice(mac));
    }

    public final void handleFoundDevice(String mac) {
        onDeviceFound(mac);
    }

    /**
     * Queues the scan immediately and the timeout timeoutMillis later, for example 5000 ms for a 5
     * second request. Whichever comes first, onDeviceFound reaching the last MAC or the timeout,
     * calls reportFinished, and its finishScan clears the other's pending work.
     */
    public final void startCheckScan() {
        Handler workHandler = handler;
        if (workHandler == null) {
            Log.error(true, TAG, "startCheckBleDeviceAvailable scanner already stopped");
            return;
        }

        workHandler.removeCallbacks(scanTask);
        workHandler.post(scanTask);
        workHandler.removeCallbacks(timeoutTask);
        workHandler.postDelayed(timeoutTask, timeoutMillis);
    }

    /**
     * Checks the connected-device list once more before reporting, so a device seen there counts
     * as present even if no advertisement arrived.
     */
    public final void onScanTimeout() {
        if (!allDevicesFound()) {
            checkBondedDevices();
        }
        reportFinished();
    }

    /**
     * Marks MACs from the list that appear among the connected devices and still read false,
     * sending 6202 for each. Entries already true or not in the list are ignored, so a MAC is
     * never reported twice. The loop stops early once every MAC is found, and an
     * IllegalStateException is logged and ends the pass.
     */
    public final void checkBondedDevices() {
        try {
            for (BluetoothDevice device : BluetoothHelper.getConnectedDevices()) {
                if (device == null) {
                    continue;
                }

                String deviceMac = device.getAddress();
                if (TextUtils.isEmpty(deviceMac)) {
                    continue;
                }

                if (deviceStates.containsKey(deviceMac) && !Boolean.TRUE.equals(deviceStates.get(deviceMac))) {
                    Log.info(true, TAG, "already connected:", CommonLibUtil.fuzzyData(deviceMac));
                    deviceStates.put(deviceMac, Boolean.TRUE);
                    callbackResult(callback, 6202, "discoverConnectedDevice", deviceMac);
                }

                if (allDevicesFound()) {
                    break;
                }
            }
        } catch (IllegalStateException exception) {
            Log.error(true, TAG, "checkIsConnected error: IllegalStateException");
        }
    }

    /**
     * The final callback always has code 0 and a JSON array of the MACs whose state is false, in
     * macList order and including duplicates. For list [A, B, A] with only B found, the data is
     * [A, A]. It then tears the scanner down, so nothing more is sent.
     */
    public final void reportFinished() {
        List<String> missingMacs = new ArrayList<>();
        for (String mac : macList) {
            if (TextUtils.isEmpty(mac)) {
                continue;
            }

            // 只上报尚未发现的mac
            Boolean isFound = deviceStates.get(mac);
            if (isFound != null && !isFound) {
                missingMacs.add(mac);
            }
        }

        callbackResult(callback, 0, "discoverFinished", JsonUtil.toJsonString(missingMacs));

        finishScan();
    }

    /**
     * The two-argument remove deletes the entry only while it still maps to this scanner, so a
     * newer scanner that startScanner registered for the same package is kept. Removing all
     * handler messages cancels any pending scanTask, timeoutTask or queued result, and clearing
     * handler and callback turns later posts and reports into no-ops.
     */
    public final void finishScan() {
        synchronized (LOCK) {
            SCANNERS.remove(packageName, this);
        }

        // 关闭扫描
        stopScanBleDevices();
        Handler workHandler = handler;
        if (workHandler != null) {
            workHandler.removeCallbacksAndMessages(null);
        }
        handler = null;
        callback = null;

        stopScanThreadIfIdle();
    }

    /**
     * Runs on the scan thread and rebuilds deviceStates with every non-empty MAC set to false. If
     * connected devices already cover all of them, the result is reported without starting a scan.
     * The empty filter list makes the platform deliver every advertisement, and onDeviceFound does
     * the matching.
     */
    public final void startScanBleDevices() {
        deviceStates.clear();
        for (String bleMac : macList) {
            if (TextUtils.isEmpty(bleMac)) {
                continue;
            }
            deviceStates.put(bleMac, Boolean.FALSE);
        }

        Log.info(true, TAG, "startScanBleDevices-----begin");

        checkBondedDevices();
        if (allDevicesFound()) {
            reportFinished();
            return;
        }

        BluetoothAdapter bluetoothAdapter = BluetoothHelper.getBluetoothAdapter(AppContextHolder4.getAppContext());
        // This failure path sends -1 and then calls finishScan, which drops the queued timeout
        // task.
        if (bluetoothAdapter == null) {
            Log.warn(true, TAG, "bleAdapter is null");
            callbackResult(callback, -1, "system error, bleAdapterInvalid", "");
            finishScan();
            return;
        }

        try {
            BluetoothLeScanner bleScanner = bluetoothAdapter.getBluetoothLeScanner();
            if (bleScanner == null) {
                Log.warn(true, TAG, "bleScanner is null");
                callbackResult(callback, -1, "system error, bleScannerInvalid", "");
                finishScan();
                return;
            }

            ScanSettings scanSettings = buildScanSettings();
            bleScanner.startScan(Collections.emptyList(), scanSettings, this);
            Log.info(true, TAG, "startScanBleDevices-----end");
        } catch (IllegalStateException exception) {
            Log.error(true, TAG, "startScanBleDevices error: IllegalStateException");
            onScanStartFailed();
        }
    }

    /**
     * Sends -1 and then finishScan, so the caller receives this error as its last result.
     */
    public final void onScanStartFailed() {
        callbackResult(callback, -1, "startScan system error", "");
        finishScan();
    }

    /**
     * Stops the scan registered with this callback object. A missing adapter or scanner is only
     * logged, so finishScan always goes on to clear the handler.
     */
    public final void stopScanBleDevices() {
        Log.info(true, TAG, "stopScanBleDevices-----begin");

        BluetoothAdapter bluetoothAdapter = BluetoothHelper.getBluetoothAdapter(AppContextHolder4.getAppContext());
        if (bluetoothAdapter == null) {
            Log.warn(true, TAG, "stopScanBleDevices adapter null");
            return;
        }

        try {
            BluetoothLeScanner bleScanner = bluetoothAdapter.getBluetoothLeScanner();
            if (bleScanner == null) {
                Log.warn(true, TAG, "stopScanBleDevices bleScanner null");
                return;
            }

            bleScanner.stopScan(this);
            Log.info(true, TAG, "stopScanBleDevices-----end");
        } catch (IllegalStateException exception) {
            Log.error(true, TAG, "stopScanBleDevices error: IllegalStateException");
        }
    }

    /**
     * Matching is an exact string comparison against the caller's MACs, so a MAC written in a
     * different format from the address the platform reports never matches. A first sighting sends
     * 6201 with the MAC, and when it completes the set, reportFinished runs at once without
     * waiting for the timeout.
     */
    public final void onDeviceFound(String mac) {
        if (!deviceStates.containsKey(mac) || Boolean.TRUE.equals(deviceStates.get(mac))) {
            return;
        }

        Log.info(true, TAG, "onDiscover, mac:", CommonLibUtil.fuzzyData(mac));
        deviceStates.put(mac, Boolean.TRUE);

        callbackResult(callback, 6201, "discoverNewDevice", mac);

        if (allDevicesFound()) {
            reportFinished();
        }
    }

    /**
     * True when every non-empty MAC reads true. A list holding only empty strings therefore counts
     * as all found, and startScanBleDevices reports at once with an empty array.
     */
    public final boolean allDevicesFound() {
        for (String bleMac : macList) {
            if (TextUtils.isEmpty(bleMac)) {
                continue;
            }

            Boolean isFind = deviceStates.get(bleMac);
            if (isFind == null || !isFind) {
                return false;
            }
        }
        return true;
    }

    /**
     * Logs when the thread's looper loop begins and when it returns after quitSafely.
     */
    public static class BleScanHandlerThread extends HandlerThread {
        public BleScanHandlerThread(String name) {
            super(name);
        }

        @Override
        public void run() {
            Log.info(true, TAG, "BleScanHandlerThread in");
            super.run();
            Log.info(true, TAG, "BleScanHandlerThread out");
        }
    }
}
