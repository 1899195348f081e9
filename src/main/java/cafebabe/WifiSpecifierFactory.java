/*
 * Returns a new WifiNetworkSpecifier.Builder on each call, for describing a Wi‑Fi network to
 * request.
 */
package cafebabe;

import android.net.wifi.WifiNetworkSpecifier;

/**
 * 返回可用的网络说明符的工厂类。
 */
public final class WifiSpecifierFactory {
    /**
     * newBuilder 返回新的WifiNetworkSpecifier构建器。
     *
     * @return {@link WifiNetworkSpecifier.Builder}
     */
    public static WifiNetworkSpecifier.Builder newBuilder() {
        return new WifiNetworkSpecifier.Builder();
    }
}
