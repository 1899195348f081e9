package cafebabe;

import android.content.Context;
import android.os.Bundle;

import com.huawei.hicarsdk.capability.CapabilityEnum;

/**
 * Stand-in for the HiCar SDK's host service base: the car host is not part of this build, so
 * every bundle sent is answered "HiCar not running" (errorCode 999, as HiCarCapabilityService
 * answers) through the caller's own parser.
 */
public class BaseHostService {
    private static final String TAG = "BaseHostService ";

    public void sendBundle(Context context, RequestBundleBuilder builder, CallbackBundleTask<?> callback,
        CapabilityEnum capability) {
        if (context == null || builder == null || callback == null || capability == null) {
            LogUtil8.logWarn(TAG, "request params is empty");
            return;
        }
        LogUtil8.logWarn(TAG, "HiCar not running, capability: " + capability);
        Bundle result = new Bundle();
        result.putInt("errorCode", 999);
        callback.deliver(result);
    }
}
