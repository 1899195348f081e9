// Stand-in for the maker's wearable SDK service connection: no wearable service runs here, so availability
// answers the service error and no service API level can be read.
package cafebabe;

import com.huawei.wearengine.WearEngineException;

public class WearTaskDispatcher {
    /** Wearable SDK error code for an internal/service failure (as WearEngineDeviceManager uses it). */
    private static final int ERROR_SERVICE = 12;

    /** API level of this client side. */
    private static final int CLIENT_API_LEVEL = 1;

    /**
     * @return 0 when the wearable service can be used, else the error code
     */
    public int checkAvailability() {
        return ERROR_SERVICE;
    }

    public int getClientApiLevel() {
        return CLIENT_API_LEVEL;
    }

    public int getServiceApiLevel() {
        throw new WearEngineException(ERROR_SERVICE);
    }
}
