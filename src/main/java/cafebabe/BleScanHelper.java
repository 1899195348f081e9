/*
 * Runs a BLE scan for adding devices and turns advertisements into AddDeviceInfo lists for a
 * caller's ScanCallback2. startScanBleDevices rebuilds the MACs and serial numbers of known BLE
 * HiLink devices, hands them to four parsers and starts a low-latency scan with an inner callback.
 * Each result is filtered by an optional MAC whitelist and by the MACs already parsed, then posted
 * to one process-wide handler thread. There it is routed to the speaker, config, nearby or
 * protocol parser, and non-empty lists are reported unless scanning has stopped. Separate static
 * methods start and stop a balanced scan for any plain ScanCallback.
 */
package cafebabe;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import com.huawei.iotplatform.appcommon.base.openapi.log.FuzzLogUtil;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;
import com.huawei.iotplatform.appcommon.deviceadd.device.AddDeviceInfo;
import com.huawei.iotplatform.appcommon.deviceadd.protocol.BleSpecData;
import com.huawei.iotplatform.appcommon.deviceadd.utils.AddDeviceUtil;
import com.huawei.iotplatform.appcommon.deviceadd.utils.BluetoothUtil;
import com.huawei.iotplatform.appcommon.homebase.ble.base.entity.DeviceInfoEntity;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.device.HiLinkDeviceEntity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import android.content.Context;

public class BleScanHelper {
    public static final String LOG_TAG;
    /**
     * Guards the one-time creation of sScanThread in getScanLooper.
     */
    public static final Object THREAD_LOCK = new Object();
    public static volatile HandlerThread sScanThread;
    /**
     * Runs parsing on the shared scan thread's looper.
     */
    public final Handler mHandler;
    /**
     * MACs and serial numbers of known BLE devices, rebuilt on every scan start and used by the
     * parsers and the speaker check.
     */
    public final List<String> mMacAddressList = new ArrayList<>();
    /**
     * Null or empty lets every MAC through. stopScanning resets it, so a whitelist lasts until the
     * next stop.
     */
    public List<String> mMacWhitelist;
    /**
     * MACs whose advertisement parsed into BleSpecData, so later results from them are dropped. It
     * is written on the handler thread and read in onScanResult, hence the concurrent map.
     */
    public final Map<String, String> mScannedDevices = new ConcurrentHashMap<>();
    public ScanCallback2 mScanCallback;
    /**
     * One list shared by all four parsers and emptied on each refresh.
     */
    public final List<AddDeviceInfo> mAddDeviceInfos = new ArrayList<>();
    public final BleScanResultParser mConfigParser;
    public final BleScanCallback2 mBleScanCallback = new BleScanCallback2();
    public final BleScanResultParser mProtocolParser = new BleScanProcessor();
    public final BleScanResultParser mNearbyParser = new BleLocalNameScanProcessor();
    public final BleScanResultParser mSpeakerParser = new BleManufactureDataProcessor();

    static {
        // Yields "BleScanHelper-da-reg-ble".
        StringBuilder sb = new StringBuilder(BleScanHelper.class.getSimpleName());
        sb.append("-da-reg-ble");
        LOG_TAG = sb.toString();
    }

    /**
     * Every instance posts to the same thread, because getScanLooper returns the single shared
     * looper.
     */
    public BleScanHelper() {
        Looper scanLooper = getScanLooper();
        this.mHandler = new Handler(scanLooper, null);
        this.mConfigParser = new ConfigBleParser();
    }

    public static String getLogTag() {
        return LOG_TAG;
    }

    @RequiresApi(api = 21)
    public void startScanBleDevices(ScanCallback2 scanDeviceCallback) {
        if (scanDeviceCallback == null) {
            Log.warn(true, LOG_TAG, "scanDeviceCallback is null");
            return;
        }
        Log.info(true, LOG_TAG, "startScanBleDevices-----begin");
        BluetoothAdapter bluetoothAdapter = BluetoothHelper.getBluetoothAdapter(AppContextHolder4.getAppContext());
        if (bluetoothAdapter == null) {
            Log.warn(true, LOG_TAG, "bleAdapter is null");
            return;
        }
        this.mScanCallback = scanDeviceCallback;
        this.mBleScanCallback.stopped = false;
        try {
            refreshDeviceList();
            BluetoothLeScanner bluetoothLeScanner = bluetoothAdapter.getBluetoothLeScanner();
            if (bluetoothLeScanner != null) {
                bluetoothLeScanner.startScan(null, buildScanSettings(0), this.mBleScanCallback);
            }
        } catch (IllegalStateException e) {
            Log.error(true, LOG_TAG, "startScanBleDevices error: IllegalStateException");
        }
    }

    @RequiresApi(api = 21)
    public void stopScanBleDevices() {
        Log.info(true, LOG_TAG, "stopScanBleDevices-----begin");
        this.mBleScanCallback.stopScanning();
        BluetoothAdapter bluetoothAdapter = BluetoothHelper.getBluetoothAdapter(AppContextHolder4.getAppContext());
        if (bluetoothAdapter == null) {
            Log.warn(true, LOG_TAG, "stopScanBleDevices adapter null");
            return;
        }
        try {
            BluetoothLeScanner bluetoothLeScanner = bluetoothAdapter.getBluetoothLeScanner();
            if (bluetoothLeScanner != null) {
                bluetoothLeScanner.stopScan(this.mBleScanCallback);
            }
        } catch (IllegalStateException e) {
            Log.error(true, LOG_TAG, "stopScanBleDevices error: IllegalStateException");
        }
    }

    @RequiresApi(api = 21)
    public class BleScanCallback2 extends ScanCallback {
        /**
         * Checked on the handler thread before parsing and again before reporting, so a stop
         * between the two drops the result.
         */
        public boolean stopped = false;

        public BleScanCallback2() {
        }

        public void stopScanning() {
            this.stopped = true;
            BleScanHelper.this.mMacWhitelist = null;
        }

        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            super.onScanResult(callbackType, result);
            String scanResultMac = getScanResultMac(result);
            if (!(BleScanHelper.this.mMacWhitelist == null || BleScanHelper.this.mMacWhitelist.isEmpty()) && !BleScanHelper.this.mMacWhitelist.contains(scanResultMac)) {
                Log.info(true, BleScanHelper.getLogTag(), "onScanResult, mac not match");
            } else if (BleScanHelper.this.mScannedDevices.containsKey(scanResultMac)) {
            } else {
                Log.info(true, BleScanHelper.getLogTag(), "onScanResult, mac: ", FuzzLogUtil.fuzzyMac(scanResultMac));
                BleScanHelper.this.mHandler.post(() -> dispatchScanResult(result));
            }
        }

        public final void dispatchScanResult(ScanResult result) {
            processScanResult(result);
        }

        /**
         * A missing result or device gives an empty string instead of null.
         */
        public final String getScanResultMac(ScanResult result) {
            if (result == null) {
                Log.warn(true, BleScanHelper.getLogTag(), "processScanResult is null");
                return "";
            }
            BluetoothDevice device = result.getDevice();
            if (device == null) {
                Log.warn(true, BleScanHelper.getLogTag(), "processScanResult scannedDevice is null");
                return "";
            }
            return device.getAddress();
        }

        @Override // android.bluetooth.le.ScanCallback
        public void onScanFailed(int errorCode) {
            super.onScanFailed(errorCode);
        }

        @Override // android.bluetooth.le.ScanCallback
        public void onBatchScanResults(List<ScanResult> results) {
            super.onBatchScanResults(results);
        }

        /**
         * Only advertisements that parse into BleSpecData mark their MAC as scanned, so a device
         * that fails to parse is processed again on each advertisement. The speaker check runs
         * first, against the known-device list. Business six data goes to the config parser.
         * Missing data, or data without the business-one flag, goes to the nearby parser. The rest
         * goes to the protocol parser.
         */
        public final void processScanResult(ScanResult result) {
            if (result != null && !this.stopped) {
                String scanResultMac = getScanResultMac(result);
                // This is the library's advertisement parser, not the cafebabe parsers used for
                // routing below.
                BleSpecData bleData = com.huawei.iotplatform.appcommon.deviceadd.protocol.BleScanResultParser.of(result).parse();
                if (bleData != null) {
                    BleScanHelper.this.mScannedDevices.put(scanResultMac, scanResultMac);
                }
                BleScanResultParser parser = null;
                if (AddDeviceUtil.isSpeakerBleDevice(result, BleScanHelper.this.mMacAddressList)) {
                    parser = BleScanHelper.this.mSpeakerParser;
                    // speaker devices are handled without the parsed advertisement data
                    bleData = null;
                } else if (bleData != null && bleData.isBusinessSix()) {
                    parser = BleScanHelper.this.mConfigParser;
                } else if (bleData == null || !bleData.isBusinessOneFlagged()) {
                    parser = BleScanHelper.this.mNearbyParser;
                } else {
                    parser = BleScanHelper.this.mProtocolParser;
                }
                List<AddDeviceInfo> deviceList = parser.parseScanResult(result, bleData);
                // Re-checks the flag, because stopScanBleDevices may have run while this result
                // was being parsed.
                if (!this.stopped && deviceList != null && !deviceList.isEmpty()) {
                    BleScanHelper.this.mScanCallback.onDeviceDiscovered(deviceList);
                }
            }
        }
    }

    public static class BleScanHandlerThread extends HandlerThread {
        /**
         * super.run() loops the looper for the thread's whole life, so the second log marks the
         * looper's exit.
         */
        public BleScanHandlerThread(String name) {
            super(name);
        }

        @Override // android.os.HandlerThread, java.lang.Thread, java.lang.Runnable
        public void run() {
            Log.info(true, BleScanHelper.getLogTag(), "BleScanHandlerThread in");
            super.run();
            Log.info(true, BleScanHelper.getLogTag(), "BleScanHandlerThread out");
        }
    }

    /**
     * Kept by reference until stopScanning clears it.
     */
    public void setMacWhitelist(List<String> macWhitelist) {
        this.mMacWhitelist = macWhitelist;
    }

    /**
     * Mode 2 is the platform's low-latency mode. A report delay of 0 delivers each result at once
     * through onScanResult instead of batching.
     */
    public final ScanSettings buildScanSettings(int scanDelay) {
        ScanSettings.Builder scanSettingsBuilder = new ScanSettings.Builder();
        scanSettingsBuilder.setReportDelay(scanDelay);
        scanSettingsBuilder.setScanMode(2);
        return scanSettingsBuilder.build();
    }

    /**
     * Double-checked locking on the volatile field creates and starts the thread at most once.
     * getLooper waits until the started thread has prepared its looper.
     */
    public static Looper getScanLooper() {
        if (sScanThread == null) {
            synchronized (THREAD_LOCK) {
                if (sScanThread == null) {
                    sScanThread = new BleScanHandlerThread("BleScanHandlerThread");
                    sScanThread.start();
                }
            }
        }
        return sScanThread.getLooper();
    }

    /**
     * Known MACs are reloaded before the parsers are updated. Every parser gets the same two list
     * objects, so later clears are seen by all of them.
     */
    public final void refreshDeviceList() {
        reloadMacAddressList();
        this.mAddDeviceInfos.clear();
        this.mProtocolParser.updateDeviceList(this.mMacAddressList, this.mAddDeviceInfos);
        this.mConfigParser.updateDeviceList(this.mMacAddressList, this.mAddDeviceInfos);
        this.mNearbyParser.updateDeviceList(this.mMacAddressList, this.mAddDeviceInfos);
        this.mSpeakerParser.updateDeviceList(this.mMacAddressList, this.mAddDeviceInfos);
    }

    public final void reloadMacAddressList() {
        this.mMacAddressList.clear();
        collectBleMacAddresses(AddDeviceUtil.getAllHilinkDeviceEntity(), this.mMacAddressList);
    }

    /**
     * A set removes duplicates before they are appended. After a ClassCastException, whatever was
     * gathered before it is still added.
     */
    public final void collectBleMacAddresses(List<HiLinkDeviceEntity> deviceEntityList, List<String> deviceMacList) {
        Set<String> deviceSet = new HashSet<>();
        try {
            if (deviceEntityList == null) {
                Log.warn(true, LOG_TAG, "setBleDeviceMacAddressList deviceEntityList is null");
            } else {
                addBleMacAddresses(deviceEntityList, deviceSet);
            }
        } catch (ClassCastException e) {
            Log.error(true, LOG_TAG, "setBleDeviceMacAddressList occur exception");
        }
        deviceMacList.addAll(deviceSet);
    }

    /**
     * Only entities with protType "4" contribute. Interconnect products add just their MAC, and
     * only when it differs from the device id. Other products add both serial number and MAC.
     */
    public final void addBleMacAddresses(List<HiLinkDeviceEntity> deviceEntityList, Set<String> deviceSet) {
        String mac;
        for (HiLinkDeviceEntity deviceEntity : deviceEntityList) {
            if (deviceEntity == null) {
                Log.warn(true, LOG_TAG, "setBleDeviceMacAddressList deviceEntity is null");
            } else {
                DeviceInfoEntity deviceInfoEntity = deviceEntity.getDeviceInfo();
                if (deviceInfoEntity == null) {
                    Log.warn(true, LOG_TAG, "setBleDeviceMacAddressList deviceInfoEntity is null");
                } else if (TextUtils.equals(deviceInfoEntity.getProtType(), "4")) {
                    if (BluetoothUtil.getInstance().isInterconnectDevice(deviceEntity.getProdId())) {
                        mac = deviceInfoEntity.getMac();
                        if (!TextUtils.equals(mac, deviceEntity.getDeviceId())) {
                            Log.info(true, LOG_TAG, "setBleDeviceMacAddressList: ", CommonLibUtil.fuzzyData(mac));
                        } else {
                            continue;
                        }
                    } else {
                        deviceSet.add(deviceInfoEntity.getSn());
                        mac = deviceInfoEntity.getMac();
                    }
                    deviceSet.add(mac);
                }
            }
        }
    }

    public static final String TAG = "saf";

    /**
     * Balanced mode with no report delay, used by the static startScan.
     */
    public static ScanSettings createScanSettings() {
        ScanSettings.Builder scanBuilder = new ScanSettings.Builder();
        scanBuilder.setReportDelay(0);
        scanBuilder.setScanMode(ScanSettings.SCAN_MODE_BALANCED);
        return scanBuilder.build();
    }

    /**
     * 扫描蓝牙设备
     *
     * @param scanCallback 扫描回调
     * @return 是否成功开始扫描
     */
    public static boolean startScan(ScanCallback scanCallback) {
        if (scanCallback == null) {
            return false;
        }
        Context context = AppContextHolder4.getAppContext();
        BluetoothAdapter bluetoothAdapter = BluetoothHelper.getBluetoothAdapter(context);
        if (bluetoothAdapter == null) {
            Log.warn(true, TAG, "scan ble device fail, get adapter fail.");
            return false;
        }
        BluetoothLeScanner bluetoothLeScanner = bluetoothAdapter.getBluetoothLeScanner();
        if (bluetoothLeScanner == null) {
            Log.warn(true, TAG, "scan ble device fail, get scanner fail.");
            return false;
        }
        bluetoothLeScanner.startScan(null, createScanSettings(), scanCallback);
        return true;
    }

    /**
     * 停止扫描
     *
     * @param scanCallback 扫描回调
     * @return 是否成功停止扫描
     */
    public static boolean stopScan(ScanCallback scanCallback) {
        if (scanCallback == null) {
            return false;
        }
        Context context = AppContextHolder4.getAppContext();
        BluetoothAdapter bluetoothAdapter = BluetoothHelper.getBluetoothAdapter(context);
        if (bluetoothAdapter == null) {
            Log.warn(true, TAG, "stopScanDevices adapter null");
            return false;
        }
        try {
            BluetoothLeScanner scanner = bluetoothAdapter.getBluetoothLeScanner();
            // A missing scanner still counts as success. Only a missing adapter or an
            // IllegalStateException returns false.
            if (scanner != null) {
                Log.info(true, TAG, "stop scan.");
                scanner.stopScan(scanCallback);
            }
        } catch (IllegalStateException exception) {
            Log.error(true, TAG, "stopScanDevices error: " + "IllegalStateException");
            return false;
        }
        return true;
    }
}
