/*
 * Handles BLE spec data whose business-one flag is set. It wraps the data, picks a step handler
 * from the business code, runs that handler and returns the wrapped data. Null or unflagged input
 * returns null.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.deviceadd.protocol.BleSpecData;

/**
 * 协议 v1 版本业务处理逻辑
 */
public class NewSpecHandler implements BleSpecProcessor {
    public static final String TAG = "qnd";

    @Override
    public BleSpecData process(BleSpecData bleSpecData) {
        if (bleSpecData != null && bleSpecData.isBusinessOneFlagged()) {
            ExtendedBleSpecData specData = new ExtendedBleSpecData(bleSpecData);
            VoidCallback processCallback = createBleBusinessHandler(specData);
            if (processCallback != null) {
                processCallback.execute();
            }
            return specData;
        }
        return null;
    }

    public final VoidCallback createBleBusinessHandler(ExtendedBleSpecData specData) {
        // Drops bit 0 of businessEx and keeps the next seven bits, so the result is always 0 to
        // 127; for example, 0x0C shifts to 6 and selects NearbyDiscoveryStep.
        switch ((specData.getBusinessEx() >> 1) & 0x7F) {
            case 3:
                return new BaseStateHandler(specData);
            case 6:
                return new NearbyDiscoveryStep(specData);
            default:
                // Unknown codes are logged and still get the base device-add step, so this method
                // never returns null.
                Log.warn(true, TAG, new Object[]{"businessEx = ", Byte.valueOf(specData.getBusinessEx())});
                return new BaseDeviceAddStep(specData);
        }
    }
}
