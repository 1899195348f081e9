/*
 * Thin null-tolerant wrappers over WifiManager that list saved Wi-Fi networks as WifiNetworkEntry
 * objects and remove one by network id.
 */
package cafebabe;

import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WifiConfigHelper2 {
    @NonNull
    public static List<WifiNetworkEntry> listConfiguredNetworks(WifiManager manager) {
        if (manager == null) {
            return Collections.emptyList();
        }
        List<WifiConfiguration> configuredNetworks = manager.getConfiguredNetworks();
        if (configuredNetworks == null) {
            return Collections.emptyList();
        }
        List<WifiNetworkEntry> result = new ArrayList<>(10);
        for (WifiConfiguration wifiConfiguration : configuredNetworks) {
            if (wifiConfiguration != null) {
                result.add(new WifiNetworkEntry(wifiConfiguration));
            }
        }
        return result;
    }

    /**
     * Returns false for a null manager; otherwise it returns the platform's removal result.
     */
    public static boolean removeNetwork(WifiManager manager, int networkId) {
        if (manager == null) {
            return false;
        }
        return manager.removeNetwork(networkId);
    }
}
