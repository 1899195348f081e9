package cafebabe;

import android.net.NetworkInfo;

/**
 * The parts of the active network's info that the network type checks read.
 */
public class NetworkInfo2 {
    private final NetworkInfo networkInfo;

    public NetworkInfo2(NetworkInfo networkInfo) {
        this.networkInfo = networkInfo;
    }

    public boolean isConnected() {
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * The mobile subtype (TelephonyManager.NETWORK_TYPE_*), 0 when unknown.
     */
    public int getSubtype() {
        return networkInfo == null ? 0 : networkInfo.getSubtype();
    }
}
