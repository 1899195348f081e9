/*
 * Handles replies to a CoAP broadcast scan. Each discovery reply is converted through the owning
 * scanner's device registry into add-device info. Only devices that are not yet registered and
 * that carry both a type name and a serial number are handed back to the scanner as found.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;
import com.huawei.iotplatform.appcommon.deviceadd.device.AddDeviceInfo;
import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;
import com.huawei.iotplatform.appcommon.homebase.coap.model.CoapDiscoverDeviceEntityModel;

/**
 * 设备扫描的回调方法类
 *
 */
public class CoapScanCallback implements BaseResponseListener {
    public final DeviceScanner2 owner;

    public CoapScanCallback(DeviceScanner2 owner) {
        this.owner = owner;
    }

    @Override
    public void onEntityReceived(BaseEntityModel data) {
        Log.info(true, DeviceScanner2.getTag(), "startScanBroadCastCoap: onResponse");
        // The instanceof test also rejects null, so empty replies and any other model type stop
        // here.
        if (!(data instanceof CoapDiscoverDeviceEntityModel)) {
            Log.warn(true, DeviceScanner2.getTag(), "startScanBroadCastCoap: response is null");
            return;
        }
        Log.debug(true, DeviceScanner2.getTag(), "startScanBroadCastCoap: response ",
                ((CoapDiscoverDeviceEntityModel) data).toString());
        AddDeviceInfo addDeviceInfo = DeviceScanner2.getDeviceRegistry(owner)
                .toAddDeviceInfo((CoapDiscoverDeviceEntityModel) data);
        String deviceId = addDeviceInfo.getDeviceId();
        // A non-empty device id means the registry already knows this device, so it is not offered
        // again for adding.
        if (!TextUtils.isEmpty(deviceId)) {
            Log.warn(true, DeviceScanner2.getTag(), "startScanBroadCastCoap: device has been registered, deviceId is ",
                    CommonLibUtil.fuzzyData(deviceId));
            return;
        }
        // A reply that lacks either value is dropped without a log entry.
        if (addDeviceInfo.getDeviceTypeName() == null || addDeviceInfo.getDeviceSn() == null) {
            return;
        }
        DeviceScanner2.dispatchDeviceFound(owner, addDeviceInfo);
    }
}
