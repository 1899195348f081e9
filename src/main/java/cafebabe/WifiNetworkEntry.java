/*
 * Read-only wrapper over a saved WifiConfiguration that reads its hidden-network flag, network id
 * and SSID directly from the configuration's public fields on each call.
 */
package cafebabe;

import android.net.wifi.WifiConfiguration;

import androidx.annotation.NonNull;

/**
 * WLAN已保存网络信息封装类
 */
public class WifiNetworkEntry {
    public final WifiConfiguration config;

    public WifiNetworkEntry(@NonNull WifiConfiguration config) {
        this.config = config;
    }

    /**
     * 获取是否是隐藏网络
     *
     * @return 是否是隐藏网络
     */
    public boolean isHiddenSsid() {
        return config.hiddenSSID;
    }

    /**
     * 获取networkId
     *
     * @return 获取networkId
     */
    public int getNetworkId() {
        return config.networkId;
    }

    /**
     * 获取ssid
     *
     * @return 获取ssid
     */
    public String getSsid() {
        // The SSID is returned exactly as stored in the configuration, so any surrounding quotes
        // are kept.
        return config.SSID;
    }
}
