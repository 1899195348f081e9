/*
 * Control channel of type 3 that sends device property changes through ControlDeviceTask.
 * controlDevice and modifyDeviceProperty take the same path, and isAvailable decides from the
 * service id and the configured app name whether this channel applies.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.devicemanager.control.ControlChannelInterface;
import com.huawei.iotplatform.appcommon.devicemanager.openapi.ControlRequestEntity;

import java.util.Map;

public class HttpsControlChannel implements ControlChannelInterface {
    private static final String TAG = "HttpsControlChannel";

    @Override
    public boolean isAvailable(String deviceId, String serviceId, Map<String, ?> map) {
        if (TextUtils.isEmpty(serviceId)) {
            Log.warn(true, TAG, "isAvailable serviceId is empty");
            return false;
        } else if (!serviceId.contains("/") || DeviceServiceUtil.isGateway(serviceId)) {
            return !TextUtils.isEmpty(SdkConfigHolder.getAppName());
        } else {
            return false;
        }
    }

    @Override
    public int getChannelType() {
        return 3;
    }

    public final void modifyDeviceProperty(ControlRequestEntity entity) {
        // A null entity or callback is only logged, because there is nowhere to report to.
        if (entity == null || entity.getCallback() == null) {
            Log.warn(true, TAG, "modifyDeviceProperty input is null");
        } else if (TextUtils.isEmpty(entity.getDeviceId()) || TextUtils.isEmpty(entity.getServiceId())) {
            Log.warn(true, TAG, "modifyDeviceProperty parameter be null");
            // Missing ids are reported back with code -4 and the task is not started.
            entity.getCallback().onResult(-4, "invalid parameter", null);
        } else {
            new ControlDeviceTask(entity).executeParallel();
        }
    }

    @Override
    public void controlDevice(ControlRequestEntity entity) {
        modifyDeviceProperty(entity);
    }
}
