/*
 * Adapts the generic result callback to a scan-result form by casting the data to a list of
 * strings, then only logs the result code under the device's tag.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

import java.util.List;

public class ScanResultCallback implements BaseCallback {
    public final LocalControlDevice localControlDevice;

    public ScanResultCallback(LocalControlDevice device) {
        this.localControlDevice = device;
    }

    @Override
    public void onResult(int code, String message, Object data) {
        // A data object that is not a list throws ClassCastException here, while null passes
        // through.
        List<String> scanResult = (List<String>) data;
        onAutoScanResult(code, message, scanResult);
    }

    public void onAutoScanResult(int code, String message, List<String> scanResult) {
        Log.info(true, LocalControlDevice.getTag(), "auto scan", Integer.valueOf(code));
    }
}
