/*
 * Runs on the client's executor to fetch wear devices. It first ensures the service is bound,
 * which may block while waiting for the connection, then registers a GetDeviceListCallback with
 * the stored version. Any failure before registration reports code 1 to the caller directly.
 */
package cafebabe;

import android.os.RemoteException;
import android.util.Log;

public class GetDeviceListTask implements Runnable {
    public final WearKitApiClient wearKit;
    public final WearKitCallback callback;

    public GetDeviceListTask(WearKitApiClient wearKit, WearKitCallback callback) {
        this.wearKit = wearKit;
        this.callback = callback;
    }

    @Override
    public void run() {
        WearKitApiClient.connectWearService(wearKit);
        if (WearKitApiClient.getApiService(wearKit) == null) {
            WearKitApiClient.notifyCallback(wearKit, callback, 1, "getDeviceList mApiAidl is null");
            Log.w("WearKitApi", "getDeviceList mApiAidl is null");
            return;
        }
        // The stored version is read from preferences and defaults to 0.
        int storedVerisonOf = WearKitApiClient.getStoredVersionOf(wearKit);
        try {
            WearKitApiClient.getApiService(wearKit).registerCallback(storedVerisonOf, new GetDeviceListCallback(this));
        } catch (RemoteException e) {
            Log.e("WearKitApi", "getDeviceList RemoteException");
            WearKitApiClient.notifyCallback(wearKit, callback, 1, "failed");
        }
    }
}
