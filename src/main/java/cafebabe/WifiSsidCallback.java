package cafebabe;

import com.huawei.smarthome.updatenetwork.NetworkConfigFragment;

/**
 * Hands each edit of the Wi-Fi name field of the network config page to the Wi-Fi info awaited.
 */
public final class WifiSsidCallback implements ResultCallback2<String> {
    final NetworkConfigFragment fragment;

    public WifiSsidCallback(NetworkConfigFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(String wifiSsid) {
        NetworkConfigFragment.updateWifiSsid(fragment, wifiSsid);
    }
}
