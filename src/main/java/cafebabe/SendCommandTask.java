/*
 * Sends one command string to the wear service on the client's executor thread. It binds if needed
 * and gives up with code 1 when no service object is available. Otherwise it passes the stored
 * version, the command and a SendCommandCallback to the remote sendCommand.
 */
package cafebabe;

import android.os.RemoteException;
import android.util.Log;

public class SendCommandTask implements Runnable {
    public final WearKitApiClient wearKit;
    public final WearKitCallback callback;
    public final String command;

    public SendCommandTask(WearKitApiClient wearKit, WearKitCallback callback, String command) {
        this.wearKit = wearKit;
        this.callback = callback;
        this.command = command;
    }

    @Override
    public void run() {
        WearKitApiClient.connectWearService(wearKit);
        if (WearKitApiClient.getApiService(wearKit) == null) {
            WearKitApiClient.notifyCallback(wearKit, callback, 1, "failed");
            Log.w("WearKitApi", "sendDeviceCommand mApiAidl is null");
            return;
        }
        String sendDeviceCommand_RemoteException;
        try {
            Log.i("WearKitApi", "start to invoke wearkit binder");
            int storedVerisonOf = WearKitApiClient.getStoredVersionOf(wearKit);
            // The caller hears about success only through SendCommandCallback, and this method
            // reports nothing itself when the call goes through.
            WearKitApiClient.getApiService(wearKit).sendCommand(storedVerisonOf, this.command, new SendCommandCallback(this));
        } catch (RemoteException err1) {
            sendDeviceCommand_RemoteException = "sendDeviceCommand RemoteException";
            Log.e("WearKitApi", sendDeviceCommand_RemoteException);
            WearKitApiClient.notifyCallback(wearKit, callback, 1, "failed");
        } catch (Exception err) {
            sendDeviceCommand_RemoteException = "sendDeviceCommand Exception";
            Log.e("WearKitApi", sendDeviceCommand_RemoteException);
            WearKitApiClient.notifyCallback(wearKit, callback, 1, "failed");
        }
    }
}
