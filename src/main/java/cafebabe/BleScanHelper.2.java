package cafebabe;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanSettings;
import android.content.Context;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

/**
 * 蓝牙扫描帮助类
 *
 */
public class BleScanHelper {

    public static final String TAG = "saf";

    /**
     * Report delay 0 delivers each result as it is found instead of batching; balanced mode trades
     * latency for power.
     */
    public static ScanSettings createScanSettings() {
        ScanSettings.Builder scanBuilder = new ScanSettings.Builder();
        scanBuilder.setReportDelay(0);
        scanBuilder.setScanMode(ScanSettings.SCAN_MODE_BALANCED);
        ScanSettings settings = scanBuilder.build();
        return settings;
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
        // A null filter list means every advertising device is reported to the callback.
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
        // IllegalStateException is caught so a stop call with the adapter off reports false
        // instead of crashing.
        try {
            BluetoothLeScanner scanner = bluetoothAdapter.getBluetoothLeScanner();
            if (scanner != null) {
                Log.info(true, TAG, "stop scan.");
                scanner.stopScan(scanCallback);
            }
        } catch (IllegalStateException exception) {
            Log.error(true, TAG, "stopScanDevices error: " + "IllegalStateException");
            return false;
        }
        // Also returns true when no scanner is available and nothing was stopped.
        return true;
    }
}
