/*
 * Filters CoAP discovery responses for home center devices before they reach the scanner. Each
 * response is turned into an AddDeviceInfo through the scanner's device registry. It is then
 * dropped unless its central capability is 1, it is not already registered, and it carries both a
 * serial number and a type name. A device that passes is handed to
 * DeviceScanner2.dispatchDeviceFound.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;
import com.huawei.iotplatform.appcommon.deviceadd.device.AddDeviceInfo;
import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;
import com.huawei.iotplatform.appcommon.homebase.coap.model.CoapDiscoverDeviceEntityModel;

/**
 * Handles CoAP discovery responses while scanning for home center devices.
 */
public class HomeCenterScanCallback implements EntityCallback {
    public final DeviceScanner2 scanner;

    public HomeCenterScanCallback(DeviceScanner2 scanner) {
        this.scanner = scanner;
    }

    @Override
    public void onEntityReceived(BaseEntityModel response) {
        Log.info(true,DeviceScanner2.TAG, "startScanHomeCenterCoap: onResponse");
        // instanceof is false for null, so a null response also stops here.
        if (!(response instanceof CoapDiscoverDeviceEntityModel)) {
            Log.warn(true,DeviceScanner2.TAG, "startScanHomeCenterCoap: response is null");
            return;
        }
        CoapDiscoverDeviceEntityModel entityModel = (CoapDiscoverDeviceEntityModel) response;
        AddDeviceInfo deviceInfo =
                DeviceScanner2.getDeviceRegistry(scanner).toAddDeviceInfo(entityModel);
        Log.info(true,DeviceScanner2.TAG, "startScanHomeCenterCoap: onResponse device is ",
            deviceInfo.getProductId(),",centralCapability = ",
            deviceInfo.getCentralCapability() );
        if (deviceInfo.getCentralCapability() != 1) {
            Log.warn(true,DeviceScanner2.TAG, "startScanHomeCenterCoap, centralCapability is not in INSTALLATION");
            return;
        }

        String deviceId = deviceInfo.getDeviceId();
        int hasHomeCenter = entityModel.getCloudDeviceId();
        // Both conditions must hold to skip: a device with an empty id is still dispatched even
        // when the cloud flag is 1.
        if (!TextUtils.isEmpty(deviceId) && hasHomeCenter == 1) {
            Log.warn(true,DeviceScanner2.TAG, "device has been registered, deviceId is ", CommonLibUtil.fuzzyData(deviceId));
            return;
        }

        // A device that misses either field is dropped without a log line.
        if (deviceInfo.getDeviceSn() != null && deviceInfo.getDeviceTypeName() != null) {
            DeviceScanner2.dispatchDeviceFound(scanner, deviceInfo);
        }
    }
}
