/*
 * Handles the reply to a CoAP device scan. It checks that the reply is a discovery model and
 * converts it into AddDeviceInfo through the scanner's device registry. It then reports the scan
 * outcome and hands only unregistered, acceptable devices back to the scanner. The DeviceScanner2
 * given at construction is used both to reach the registry and to dispatch found devices.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;
import com.huawei.iotplatform.appcommon.deviceadd.device.AddDeviceInfo;
import com.huawei.iotplatform.appcommon.deviceadd.utils.AddDeviceUtil;
import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;
import com.huawei.iotplatform.appcommon.homebase.coap.model.CoapDiscoverDeviceEntityModel;

/**
 * CoAP扫描设备的响应回调
 *
 */
public class CoapScanResponseHandler implements EntityCallback2 {

    public final DeviceScanner2 deviceManager;

    public CoapScanResponseHandler(DeviceScanner2 deviceManager) {
        this.deviceManager = deviceManager;
    }

    @Override
    public void onEntityReceived(BaseEntityModel baseEntity) {
        Log.info(true, DeviceScanner2.getTag(), "startScanDeviceCoap: onResponse");
        // A null entity or any other model type fails this test. It is reported as a failed scan
        // (result -1 under message number 1001), and nothing is dispatched.
        if (!(baseEntity instanceof CoapDiscoverDeviceEntityModel)) {
            Log.warn(true, DeviceScanner2.getTag(), "startScanDeviceCoap: response is null");
            ErrorReporter.reportError(Boolean.FALSE, DeviceScanner2.getTag(), -99, "msgno=",
                    Long.valueOf(1001L), "| response is null ScanDeviceCoap failed ");
            ErrorReporter.reportResult(1001L, -1L);
            return;
        }
        CoapDiscoverDeviceEntityModel response = (CoapDiscoverDeviceEntityModel) baseEntity;
        Log.debug(true, DeviceScanner2.getTag(), "startScanDeviceCoap: response ", response.toString());
        AddDeviceInfo addDeviceInfo = DeviceScanner2.getDeviceRegistry(deviceManager).toAddDeviceInfo(response);
        ErrorReporter.reportInfo(Boolean.FALSE, DeviceScanner2.getTag(), "msgno=", Long.valueOf(1001L),
                "| ScanDeviceCoap success ");
        // Success (0) is reported as soon as conversion completes, before deciding whether the
        // device is dispatched, so a success report does not mean a device was found.
        ErrorReporter.reportResult(1001L, 0L);
        String deviceId = addDeviceInfo.getDeviceId();
        // A device is a bridge only when its type id is "001" and its CoAP IP string starts with
        // "isBridge". Bridges skip the registered-device branch even when they carry a device id.
        boolean isBridgeDevice = "001".equals(addDeviceInfo.getDeviceTypeId())
                && !TextUtils.isEmpty(addDeviceInfo.getCoapIp()) && addDeviceInfo.getCoapIp().startsWith("isBridge");
        if (!TextUtils.isEmpty(deviceId) && !isBridgeDevice) {
            Log.warn(true, DeviceScanner2.getTag(), "startScanDeviceCoap: device has been registered, deviceId is ",
                    CommonLibUtil.fuzzyData(deviceId), "prodId is ", addDeviceInfo.getProductId());
        } else if (addDeviceInfo.getDeviceTypeName() != null && addDeviceInfo.getDeviceSn() != null) {
            // A device lacking a type name or serial number falls through both branches and is
            // dropped without a log. Health products are dispatched only when
            // isSupportedHealthDevice accepts their product id.
            if (!AddDeviceUtil.isHealthDevice(addDeviceInfo.getProductId())
                    || AddDeviceUtil.isSupportedHealthDevice(addDeviceInfo.getProductId())) {
                DeviceScanner2.dispatchDeviceFound(deviceManager, addDeviceInfo);
            } else {
                Log.warn(true, DeviceScanner2.getTag(), "is health device ", CommonLibUtil.fuzzyData(deviceId));
            }
        }
    }
}
