/*
 * Supplies shared helpers for parsers that turn BLE scan results into device-add entries.
 * updateDeviceList stores references to a caller-owned MAC list and a caller-owned list of
 * already-reported devices. The lookups read these lists, and reportBluetoothDevices appends to
 * the reported list in place, so the caller sees every addition. Incoming results are first
 * checked and logged by logScanResult. Device info is built through the provider that
 * BleDeviceFactory returns, and newly reported devices are returned while repeats are held back.
 */
package cafebabe;

import android.bluetooth.le.ScanResult;
import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.log.FuzzLogUtil;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;
import com.huawei.iotplatform.appcommon.deviceadd.device.AddBleDeviceInfo;
import com.huawei.iotplatform.appcommon.deviceadd.device.AddDeviceInfo;
import com.huawei.iotplatform.appcommon.deviceadd.protocol.BleSpecData;
import com.huawei.iotplatform.appcommon.deviceadd.utils.CommonUtils;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.MainHelpEntity;

import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

public abstract class BaseScanProcessor implements BleScanResultParser {
    public static final String TAG = BaseScanProcessor.class.getSimpleName();

    /**
     * Matches names that begin with "Hi-", followed by capture groups of 1 to 14, 1, 4 and 2
     * characters, then an optional 4-character group. The pattern has no end anchor, so with find
     * or lookingAt extra trailing characters do not stop a match.
     */
    public static final Pattern hiNamePattern = Pattern
        .compile("^Hi-([\\w^-_]{1,14})-([\\w^-_]{1})([\\w^-_]{4})([\\w^-_]{2})(([\\w^-_]{4})?)");

    /**
     * MACs that count as accessories for isAccessoryMac; while this is null, no MAC matches.
     */
    public List<String> macList;

    /**
     * Devices already reported, shared with the caller and grown with addAll, so the list must be
     * mutable; while it is null, reportBluetoothDevices reports nothing.
     */
    public List<AddDeviceInfo> reportedDeviceList;

    @Override
    public void updateDeviceList(List<String> macList, List<AddDeviceInfo> reportedDeviceList) {
        this.macList = macList;
        this.reportedDeviceList = reportedDeviceList;
    }

    /**
     * 通过 {@link BleDeviceProvider} 获取蓝牙设备信息
     */
    public AddBleDeviceInfo createBleDeviceInfo(ScanResult scanResult, BleSpecData bleSystem,
        MainHelpEntity mainHelpEntity) {
        // The factory may return null, for example when it cannot build a provider for this scan,
        // and then this method returns null too.
        BleDeviceProvider provider = BleDeviceFactory.getInstance()
            .createDevice(scanResult, mainHelpEntity, bleSystem);
        if (provider == null) {
            return null;
        }
        return provider.getBleDeviceInfo();
    }

    public String formatLog(String message, String mac) {
        // For example, message "x" yields "BaseScanProcessor[<fuzzed mac>->x]", because TAG is the
        // simple class name; an empty mac is still passed through fuzzyData.
        return TAG + "[" + CommonLibUtil.fuzzyData(mac) + "->" + message + "]";
    }

    /**
     * 添加设备到已上报列表，并过滤未上报设备返回
     *
     * @param reportBleDeviceList 刷新后的蓝牙设备 list
     * @return List<AddDeviceInfo>
     */
    public List<AddDeviceInfo> reportBluetoothDevices(List<AddDeviceInfo> reportBleDeviceList) {
        if (this.reportedDeviceList == null) {
            Log.warn(true, TAG, formatLog("mReportedAccessoryList is null", ""));
            return Collections.emptyList();
        }
        // On the first report nothing is filtered: the whole incoming list is stored and returned
        // as given.
        if (this.reportedDeviceList.isEmpty()) {
            reportedDeviceList.addAll(reportBleDeviceList);
            Log.info(true, TAG, formatLog("reportAccessoryBluetoothDevice : "
                + reportBleDeviceList.size(), ""));
            logReportedDevices(reportedDeviceList);
            return reportBleDeviceList;
        }
        // Later reports keep only the entries that the utility does not match against devices
        // already reported; the parameter is replaced by that filtered list.
        reportBleDeviceList = CommonUtils.getRemoveDuplicatedBtDevice(reportedDeviceList, reportBleDeviceList);
        if (reportBleDeviceList.isEmpty()) {
            Log.warn(true, TAG, formatLog("reportAccessoryBluetoothDevice reportBleDeviceList is empty", ""));
            return Collections.emptyList();
        }
        // The new devices are appended only after filtering, so the next call treats them as
        // already reported.
        reportedDeviceList.addAll(reportBleDeviceList);
        logReportedDevices(reportedDeviceList);
        Log.info(true, TAG, formatLog("reportAccessoryBluetoothDevice : "
            + reportBleDeviceList.size(), ""));
        return reportBleDeviceList;
    }

    /**
     * Returns false when the result, its device or its scan record is null, so a caller can stop
     * before reading those fields; it returns true only after logging the fuzzed name, MAC, bond
     * state and advertised name.
     */
    public boolean logScanResult(ScanResult scanResult) {
        if (scanResult == null) {
            Log.warn(true, TAG, "processScanResult is null");
            return false;
        }
        if (scanResult.getDevice() == null) {
            Log.warn(true, TAG, "processScanResult scannedDevice is null");
            return false;
        }
        if (scanResult.getScanRecord() == null) {
            Log.warn(true, TAG, "processScanResult scanRecord is null");
            return false;
        }
        Log.info(true, TAG, "processScanResult: friendlyName: ",
            CommonLibUtil.fuzzyData(scanResult.getDevice().getName()), ", mac: ",
            FuzzLogUtil.fuzzyMac(scanResult.getDevice().getAddress()), ", bondState: ",
            scanResult.getDevice().getBondState(), ", deviceName: ",
            CommonLibUtil.fuzzyData(scanResult.getScanRecord().getDeviceName()));
        return true;
    }

    /**
     * An empty MAC or a null list gives false; each entry is compared through macEquals rather
     * than String.equals.
     */
    public boolean isAccessoryMac(String mac) {
        if (TextUtils.isEmpty(mac)) {
            return false;
        }
        if (macList == null) {
            return false;
        }
        for (String macItem : macList) {
            if (com.huawei.iotplatform.appcommon.base.openapi.utils.CommonUtils.macEquals(macItem, mac)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Logs the fuzzed MAC and serial of each non-null entry, but only for lists of at most five
     * entries.
     */
    public final void logReportedDevices(List<AddDeviceInfo> reportedDeviceList) {
        if (reportedDeviceList == null) {
            return;
        }
        if (reportedDeviceList.size() > 5) {
            // 已上报大于 5 条的蓝牙设备不再打印
            return;
        }
        for (AddDeviceInfo report : reportedDeviceList) {
            if (report == null) {
                continue;
            }
            Log.info(true, TAG, formatLog("reported", report.getMac()),
                " sn=", FuzzLogUtil.fuzzySn(report.getDeviceSn()));
        }
    }

    /**
     * Null list entries are skipped and comparison uses macEquals; with a null list the answer is
     * always false.
     */
    public boolean isReportedMac(String mac) {
        if (this.reportedDeviceList == null) {
            return false;
        }
        for (AddDeviceInfo device : reportedDeviceList) {
            if (device == null) {
                continue;
            }
            if (com.huawei.iotplatform.appcommon.base.openapi.utils.CommonUtils.macEquals(mac, device.getMac())) {
                return true;
            }
        }
        return false;
    }
}
