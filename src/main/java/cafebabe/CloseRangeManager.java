/*
 * Holds state for close-range handling: a helper, callbacks keyed by device filter and by event
 * filter, the handler thread given at construction, and the nearby service, which stays null until
 * setNearbyService is called.
 */
package cafebabe;

import android.os.HandlerThread;

import com.huawei.nearbysdk.closeRange.CloseRangeDeviceFilter;
import com.huawei.nearbysdk.closeRange.CloseRangeEventFilter;

import java.util.HashMap;

public class CloseRangeManager {
    public CloseRangeHelper closeRangeHelper = new CloseRangeHelper();
    public HashMap<CloseRangeDeviceFilter, Object> deviceFilterCallbacks = new HashMap<>();
    public HandlerThread handlerThread;
    public HashMap<CloseRangeEventFilter, Object> eventFilterCallbacks = new HashMap<>();
    public com.huawei.nearbysdk.k nearbyService = null;

    public CloseRangeManager(HandlerThread handlerThread) {
        this.handlerThread = handlerThread;
    }

    public void setNearbyService(com.huawei.nearbysdk.k nearbyService) {
        this.nearbyService = nearbyService;
    }
}
