package cafebabe;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

import java.util.Map;

/**
 * 监听网络变化: keeps HomeManager's map of the networks that have internet, keyed by the network's
 * hashCode. HomeManager treats an empty map as "no network".
 */
public class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    public final HomeManager homeManager;

    public NetworkStateCallback(HomeManager homeManager) {
        this.homeManager = homeManager;
    }

    @Override
    public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        super.onCapabilitiesChanged(network, networkCapabilities);
        if (network == null || networkCapabilities == null) {
            return;
        }
        Map<Integer, NetworkCapabilities> networks = HomeManager.accessNetworkCapabilitiesMap(this.homeManager);
        Integer key = Integer.valueOf(network.hashCode());
        if (!networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
            networks.remove(key);
            return;
        }
        // The signal strength is cleared so that a change of strength alone is not a new state.
        NetworkCapabilities capabilities = new NetworkCapabilities(networkCapabilities);
        HomeManager.accessResetSignalStrength(this.homeManager, capabilities);
        if (!capabilities.equals(networks.get(key))) {
            Log.info(true, "HomeManager", "onCapabilitiesChanged: ", key);
            networks.put(key, capabilities);
        }
    }

    @Override
    public void onLost(Network network) {
        super.onLost(network);
        if (network == null) {
            return;
        }
        Log.info(true, "HomeManager", "onLost: ", Integer.valueOf(network.hashCode()));
        HomeManager.accessNetworkCapabilitiesMap(this.homeManager).remove(Integer.valueOf(network.hashCode()));
    }
}
