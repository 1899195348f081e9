/*
 * Receives remote device-list events for a GetDeviceListTask and forwards each one to that task's
 * caller through the client's notifyCallback, logging first.
 */
package cafebabe;

import android.util.Log;

public class GetDeviceListCallback extends IWearKitCallback.WearCallbackStub {
    public final GetDeviceListTask task;

    public GetDeviceListCallback(GetDeviceListTask task) {
        this.task = task;
    }

    @Override
    public void onChange(int i, String str) {
        Log.i("WearKitApi", "getDeviceList onChange");
        GetDeviceListTask getDeviceListTask = this.task;
        WearKitApiClient.notifyCallback(getDeviceListTask.wearKit, getDeviceListTask.callback, i, str);
    }

    /**
     * A final result carries only a code, so null is forwarded as the data.
     */
    @Override
    public void onResult(int i) {
        Log.i("WearKitApi", "getDeviceList onResult");
        GetDeviceListTask getDeviceListTask = this.task;
        WearKitApiClient.notifyCallback(getDeviceListTask.wearKit, getDeviceListTask.callback, i, null);
    }
}
