/*
 * Forwards network changes for AddSoftApDeviceManager. Whenever a network becomes available or is
 * lost, it dispatches a connectivity action using the owner's current context.
 */
package cafebabe;

import android.net.ConnectivityManager;
import android.net.Network;

class NetworkChangeCallback2 extends ConnectivityManager.NetworkCallback {
    final AddSoftApDeviceManager owner;

    NetworkChangeCallback2(AddSoftApDeviceManager addSoftApDeviceManager) {
        this.owner = addSoftApDeviceManager;
    }

    public void onAvailable(Network network) {
        super.onAvailable(network);
        // The context is read from the owner at each event, so nothing is dispatched while it is
        // null.
        if (this.owner.mContext != null) {
            AddSoftApDeviceManager.dispatchConnectivityAction(this.owner.mContext);
        }
    }

    public void onLost(Network network) {
        super.onLost(network);
        if (this.owner.mContext != null) {
            AddSoftApDeviceManager.dispatchConnectivityAction(this.owner.mContext);
        }
    }
}
