package cafebabe;

import com.huawei.smarthome.updatenetwork.NetworkConfigFragment;

/**
 * Hands each edit of the password field of the network config page to the Wi-Fi info awaited.
 */
public final class WifiPasswordCallback implements ResultCallback2<String> {
    final NetworkConfigFragment fragment;

    public WifiPasswordCallback(NetworkConfigFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(String wifiPassword) {
        NetworkConfigFragment.updateWifiPassword(fragment, wifiPassword);
    }
}
