package cafebabe;

import com.huawei.hilink.framework.kit.entity.model.BaseBuilder;
import com.huawei.smarthome.homeservice.manager.device.DeviceManager;

/**
 * Static pass-through to the DeviceManager instance for HiLink get and post calls.
 */
public class HiLinkRequestHelper {
    public static HilinkRequester deviceManager = DeviceManager.getInstance();

    public static void hilinkGet(BaseBuilder baseBuilder, ResponseCallback4 responseCallback4) {
        deviceManager.hilinkGet(baseBuilder, responseCallback4);
    }

    /**
     * The third argument is passed unchanged to the DeviceManager call.
     */
    public static void hilinkGetWithSession(BaseBuilder baseBuilder, ResponseCallback4 responseCallback4, String str) {
        deviceManager.hilinkGet(baseBuilder, responseCallback4, str);
    }

    public static void hilinkPost(BaseBuilder baseBuilder, ResponseCallback4 responseCallback4, String str) {
        deviceManager.hilinkPost(baseBuilder, responseCallback4, str);
    }
}
