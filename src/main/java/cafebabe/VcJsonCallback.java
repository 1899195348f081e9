/*
 * Callback holding a BleConnection and an add-device value. It passes a successful String result
 * to BleConnection.handleVcJson and any other result to the add-device failure handler.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;

public class VcJsonCallback implements BaseCallback<Object> {
    public final BleConnection bleConnection;
    public final int addDeviceVcThree;

    public VcJsonCallback(BleConnection bleConnection, int addDeviceVcThree) {
        this.bleConnection = bleConnection;
        this.addDeviceVcThree = addDeviceVcThree;
    }

    @Override // com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback
    public void onResult(int errorCode, String errDesc, Object returnObj) {
        // Success requires both code 0 and a String result; a non-String object on success counts
        // as failure.
        if (errorCode == 0 && (returnObj instanceof String)) {
            BleConnection.handleVcJson(this.bleConnection, (String) returnObj, this.addDeviceVcThree);
        } else {
            LogHelper.error(BleConnection.getTag(), "getVC json result is null");
            // Failure is reported with code 1003 and the same stored add-device value.
            BleConnection.handleAddDeviceFailure(this.bleConnection, this.addDeviceVcThree, 1003);
        }
    }
}
