/*
 * Handles a CoAP discovery response during a home-center broadcast scan. The scanner's registry
 * converts the response to add-device info, and only devices reporting central capability 1 go on.
 * Such a device is reported to the scanner as found unless it already has a device id with a cloud
 * flag of 1, or lacks a serial number or type name.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;
import com.huawei.iotplatform.appcommon.deviceadd.device.AddDeviceInfo;
import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;
import com.huawei.iotplatform.appcommon.homebase.coap.model.CoapDiscoverDeviceEntityModel;

public class HomeCenterBroadcastScanTask implements EntityCallback2 {
    public final DeviceScanner2 manager;

    public HomeCenterBroadcastScanTask(DeviceScanner2 manager) {
        this.manager = manager;
    }

    @Override
    public void onEntityReceived(BaseEntityModel baseEntityModel) {
        Log.info(true, DeviceScanner2.getTag(), "startScanHomeCenterBroadCast: onResponse");
        // Also catches null, since instanceof is false for null.
        if (!(baseEntityModel instanceof CoapDiscoverDeviceEntityModel)) {
            Log.warn(true, DeviceScanner2.getTag(), "startScanHomeCenterBroadCast: response is null");
            return;
        }
        AddDeviceInfo addDeviceInfo = DeviceScanner2.getDeviceRegistry(this.manager).toAddDeviceInfo((CoapDiscoverDeviceEntityModel) baseEntityModel);
        Log.info(true, DeviceScanner2.getTag(), "startScanHomeCenterBroadCast: onResponse device is ", addDeviceInfo.getProductId(), ",centralCapability = ", addDeviceInfo.getCentralCapability());
        // Non-central devices are dropped here after the capability log above.
        if (addDeviceInfo.getCentralCapability() != 1) {
            return;
        }
        String deviceId = addDeviceInfo.getDeviceId();
        int cloudDeviceId = ((CoapDiscoverDeviceEntityModel) baseEntityModel).getCloudDeviceId();
        // A non-empty device id with a cloud flag of 1 counts as already registered and is only
        // logged; devices missing a serial number or type name are dropped without a log.
        if (!TextUtils.isEmpty(deviceId) && cloudDeviceId == 1) {
            Log.warn(true, DeviceScanner2.getTag(), "device has been registered, deviceId is ", CommonLibUtil.fuzzyData(deviceId));
        } else if (addDeviceInfo.getDeviceSn() == null || addDeviceInfo.getDeviceTypeName() == null) {
        } else {
            DeviceScanner2.dispatchDeviceFound(this.manager, addDeviceInfo);
        }
    }
}
