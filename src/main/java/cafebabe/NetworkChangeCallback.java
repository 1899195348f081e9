/*
 * Keeps a TopoManager's set of tracked network hash codes up to date from ConnectivityManager
 * callbacks. A network counts as usable only when it has both the internet and the validated
 * capability. Capability changes add or remove its hash code and then call notifyTopoChanged with
 * whether any tracked network remains and with the account login state. onLost only removes the
 * network and sends no notification.
 */
package cafebabe;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

import java.util.Set;

/**
 * 监听网络变化
 */
public class NetworkChangeCallback extends ConnectivityManager.NetworkCallback {
    public final TopoManager networkMonitor;

    public NetworkChangeCallback(TopoManager networkMonitor) {
        this.networkMonitor = networkMonitor;
    }

    @Override
    public void onAvailable(Network network) {
        super.onAvailable(network);
        if (network == null) {
            return;
        }
        // Networks are identified everywhere in this class by hashCode, both in logs and in the
        // tracked set.
        Log.info(true, TopoManager.getTag(), "onAvailable:", Integer.valueOf(network.hashCode()));
    }

    @Override
    public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        super.onCapabilitiesChanged(network, networkCapabilities);
        if (network == null || networkCapabilities == null) {
            return;
        }
        boolean hasInternetCapability =
            networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);

        // 仅在网络已验证时视为可用
        if (hasInternetCapability) {
            hasInternetCapability = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        }
        Log.info(true, TopoManager.getTag(), "onCapabilitiesChanged:", Integer.valueOf(network.hashCode()), ", "
            , Boolean.valueOf(hasInternetCapability));

        // 更新所有网络hashCode
        Set<Integer> allCurrentNetworks = TopoManager.getTrackedIds(this.networkMonitor);
        // The same hash code is used as the set key for adding and removing, so onLost can remove
        // what this method added.
        Integer hashCode = Integer.valueOf(network.hashCode());
        if (hasInternetCapability) {
            allCurrentNetworks.add(hashCode);
            // A usable network means connectivity exists, so true is passed directly.
            TopoManager.notifyTopoChanged(this.networkMonitor, true,
                TopoManager.isAccountLoggedIn(this.networkMonitor));
        } else {
            allCurrentNetworks.remove(hashCode);
            // After removing this network, connectivity is still reported if another network
            // remains; for example, if two networks are tracked and one loses validation, one is
            // left, so true is passed.
            TopoManager.notifyTopoChanged(this.networkMonitor, !TopoManager.getTrackedIds(this.networkMonitor).isEmpty(),
                TopoManager.isAccountLoggedIn(this.networkMonitor));
        }
    }

    @Override
    public void onLost(Network network) {
        super.onLost(network);
        if (network == null) {
            return;
        }
        Log.info(true, TopoManager.getTag(), new Object[]{"onLost: ", Integer.valueOf(network.hashCode())});
        // Removing an id that was never added does nothing; no topology change is reported from
        // here.
        TopoManager.getTrackedIds(this.networkMonitor).remove(Integer.valueOf(network.hashCode()));
    }
}
