/*
 * Handles a scanned QR code by forwarding its parameter map to a video-call plugin, after two
 * checks. When CustCommUtil.N() returns true, a toast reports that scanning is not supported. When
 * the local device table holds no matching device, a different toast is shown. In both cases
 * nothing is launched. A matching device is one outside the "family" role whose type is one of two
 * listed codes.
 */
package cafebabe;

import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.deviceadd.ui.R;
import com.huawei.smarthome.homecommon.ui.activity.BarcodeScanActivity;

import java.util.HashMap;
import java.util.List;

public class QrScanHelper {
    public static final String LOG_TAG = "hl7";

    /**
     * onQrCodeScanned
     *
     * @param activity Activity
     * @param resultHandler ScanResultHandler
     * @param hashMap params
     */
    public static void onQrCodeScanned(FragmentActivity activity, BarcodeScanActivity.ScanResultHandler resultHandler,
        HashMap<String, String> hashMap) {
        if (activity == null || hashMap == null) {
            return;
        }
        if (CustCommUtil.N()) {
            ToastUtil.showLeftAlignedToastById(AppGlobals.getAppContext(), R.string.scan_device_not_supported);
            return;
        }
        // The unsupported check runs first, so when both checks would fail the user sees only the
        // unsupported message.
        if (!hasMeetimeDevice()) {
            ToastUtil.showShortToastById(R.string.deviceadd_ui_sdk_qr_scan_vision_not_add);
            return;
        }
        jumpToMeetimeActivity(hashMap);
    }

    public static boolean hasMeetimeDevice() {
        List<DeviceInfoTable> deviceList = DataBaseApiBase.getDeviceInfo();
        // Null entries in the list are skipped. The loop itself expects getDeviceInfo to return a
        // list, not null.
        for (DeviceInfoTable deviceInfoTable : deviceList) {
            if (deviceInfoTable == null) {
                continue;
            }
            // Devices whose role is "family" are ignored. The first remaining device of either
            // type ends the search with true.
            if (TextUtils.equals(deviceInfoTable.getRole(), "family")) {
                continue;
            }
            if (TextUtils.equals(deviceInfoTable.getDeviceType(), "09C")
                || TextUtils.equals(deviceInfoTable.getDeviceType(), "02E")) {
                return true;
            }
        }
        return false;
    }

    public static void jumpToMeetimeActivity(HashMap<String, String> hashMap) {
        LogUtil4.infoWithFile(true, LOG_TAG, "jumpToMeetimeActivity");
        Intent intent = new Intent();
        intent.putExtra("jumpFrom", "qrCodeScan");
        // The map is stored as a Serializable extra, which HashMap is. It sits beside the fixed
        // jumpFrom and routerType values.
        intent.putExtra("qrCodeParams", hashMap);
        intent.putExtra("routerType", "scanVideoCall");
        MeetimePluginLauncher.getInstance().startMeetimePlugin(intent);
    }
}
