/*
 * Turns scan events into JSON results for one callback. A discovered device becomes a
 * DeviceScanResultInfo with code 0. The end of discovery and a scan failure both produce an info
 * whose session id is a not-found marker, with code -1 for the end of discovery and the failure's
 * own code for a failure.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.deviceadd.device.AddDeviceInfo;
import com.huawei.iotplatform.appcommon.deviceadd.entity.DeviceScanResultInfo;

import java.util.List;

public class NanScanResultCallback implements ScanCallback2 {
    public final DeviceAddImpl session;
    public final BaseCallback callback;

    public NanScanResultCallback(DeviceAddImpl session, BaseCallback baseCallback) {
        this.session = session;
        this.callback = baseCallback;
    }

    @Override
    public void onDeviceDiscovered(List<AddDeviceInfo> devices) {
        // Only the first device in the list is reported. A null or empty list, or a null first
        // entry, produces no callback at all.
        if (devices != null && !devices.isEmpty()) {
            AddDeviceInfo device = devices.get(0);
            if (device == null) {
                return;
            }

            DeviceScanResultInfo resultInfo = new DeviceScanResultInfo();
            resultInfo.setSessionId(device.getPeerId());
            resultInfo.setProductId(device.getProductId());
            resultInfo.setDeviceSn(device.getDeviceSn());
            // The device id is reported in the station MAC field, and the peer id is reported as
            // the session id.
            resultInfo.setStationMac(device.getDeviceId());
            String result = JsonUtil.toJsonString(resultInfo);
            callback.onResult(0, "onDeviceDiscovered", result);
        }
    }

    @Override
    public void onSessionCreated(String sessionId) {
    }

    @Override
    public void onDeviceDiscoveryFinished() {
        Log.info(true, DeviceAddImpl.getTag(), "onDeviceDiscoveryFinished");
        DeviceScanResultInfo resultInfo = new DeviceScanResultInfo();
        resultInfo.setSessionId("NAN_DEVICE_NOT_FOUND");
        String result = JsonUtil.toJsonString(resultInfo);
        // The end of discovery is always reported as code -1 with the not-found marker, even when
        // a device was already reported in the same scan.
        callback.onResult(-1, "onDeviceDiscoveryFinished", result);
    }

    @Override
    public void onFailure(int errorCode) {
        Log.info(true, DeviceAddImpl.getTag(), "onFailure");
        DeviceScanResultInfo resultInfo = new DeviceScanResultInfo();
        resultInfo.setSessionId("NAN_DEVICE_NOT_FOUND");
        String result = JsonUtil.toJsonString(resultInfo);
        // The scanner's own error code is passed through, with the same not-found marker used when
        // discovery ends.
        callback.onResult(errorCode, "onFailure", result);
    }
}
