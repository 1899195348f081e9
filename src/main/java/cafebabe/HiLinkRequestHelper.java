/*
 * Forwards HiLink GET and POST builders to a shared requester, adapting each ResponseCallback4
 * into the DeviceAddCallback type that the requester takes.
 */
package cafebabe;

import com.huawei.hilink.framework.kit.entity.model.BaseBuilder;
import com.huawei.smarthome.homeservice.manager.device.DeviceManager;

public class HiLinkRequestHelper {
    /**
     * Set from DeviceManager's instance when the class loads; all three request methods send
     * through it.
     */
    public static HilinkRequester deviceManager = DeviceManager.getInstance();

    public static void hilinkGet(BaseBuilder baseBuilder, ResponseCallback4 responseCallback4) {
        deviceManager.hilinkGet(baseBuilder, asAddCallback(responseCallback4));
    }

    public static void hilinkGetWithSession(BaseBuilder baseBuilder, ResponseCallback4 responseCallback4, String str) {
        deviceManager.hilinkGet(baseBuilder, asAddCallback(responseCallback4), str);
    }

    public static void hilinkPost(BaseBuilder baseBuilder, ResponseCallback4 responseCallback4, String str) {
        deviceManager.hilinkPost(baseBuilder, asAddCallback(responseCallback4), str);
    }

    private static DeviceAddCallback asAddCallback(ResponseCallback4 callback) {
        // Null passes through as null, and a callback that already is a DeviceAddCallback is cast
        // rather than wrapped. Any other callback is wrapped in a method reference that forwards
        // to onResponse.
        if (callback == null || callback instanceof DeviceAddCallback) {
            return (DeviceAddCallback) callback;
        }
        return callback::onResponse;
    }
}
