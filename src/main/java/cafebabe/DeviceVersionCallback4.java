package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

public class DeviceVersionCallback4 implements BaseCallback {
    public final DeviceAddController2 owner;

    public DeviceVersionCallback4(DeviceAddController2 deviceAddController2) {
        this.owner = deviceAddController2;
    }

    public void handleVersionResult(int i, String str, String str2) {
        Log.info(true, DeviceAddController2.getTag(), "query device version code: ", Integer.valueOf(i));
        int i2 = 0;
        if (i == 0) {
            DeviceAddController2.setConnected(this.owner, false);
            try {
                i2 = Integer.parseInt(str2);
            } catch (NumberFormatException unused) {
                Log.error(true, DeviceAddController2.getTag(), "queryDeviceVersion exception");
            }
            if (i2 < 2) {
                Log.warn(true, DeviceAddController2.getTag(), "current service not support the device with version: ", Integer.valueOf(i2));
            } else {
                DeviceAddController2.forwardSendArg(this.owner, 1004, i2);
            }
        } else if (i == -2 && DeviceAddController2.isConnectedState(this.owner)) {
            DeviceAddController2.setConnected(this.owner, false);
            Log.info(true, DeviceAddController2.getTag(), "device is not responding, try again");
            this.owner.requestSession();
        } else {
            DeviceAddController2.setConnected(this.owner, false);
            this.owner.handler.sendEmptyMessage(1002);
        }
    }

    @Override
    public void onResult(int i, String str, Object obj) {
        handleVersionResult(i, str, (String) obj);
    }
}
