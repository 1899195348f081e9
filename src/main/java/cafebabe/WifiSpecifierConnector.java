/*
 * Connects to a Wi-Fi network described by a WifiNetworkSpecifier through
 * ConnectivityManager.requestNetwork, and binds the whole process to that network once it is
 * available. A lazily created singleton holds the ConnectivityManager and at most one
 * NetworkCallback. connectWifiBySpecifier releases any earlier callback before registering a new
 * one, and unregisterNetworkCallback unbinds the process and drops the callback. Static checks
 * decide whether this path may be used, based on the host app's target SDK, the device brand and
 * region, and the platform version.
 */
package cafebabe;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkRequest;
import android.net.wifi.WifiNetworkSpecifier;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.utils.BrandSingleton;
import com.huawei.hilinkcomp.common.lib.utils.RefSystemProperties;

/**
 * 使用wifiSpecifierConnector连接wifi器件
 *
 */
public class WifiSpecifierConnector {

    public static final String TAG = "ahd";

    public static final Object LOCK = new Object();

    public static volatile WifiSpecifierConnector sInstance;
    public ConnectivityManager connectivityManager;
    public ConnectivityManager.NetworkCallback networkCallback;

    public WifiSpecifierConnector() {
        // When the service is missing, connectivityManager stays null, and every later connect
        // reports onUnavailable2 at once.
        Object systemService = App.getAppContext().getSystemService("connectivity");
        if (!(systemService instanceof ConnectivityManager)) {
            LogUtil.w(TAG, "ConnectivityManager is null");
        } else {
            this.connectivityManager = (ConnectivityManager) systemService;
        }
    }

    public static WifiNetworkSpecifier buildSpecifier(String str, String str2, String str3) {
        // The security string must contain lowercase "wpa3" to use a WPA3 passphrase, which is
        // then set even when the password is empty. Otherwise an empty password builds a specifier
        // with only the SSID, and any other password uses WPA2. For example, "WPA3" does not match
        // and takes the WPA2 path.
        if (TextUtils.isEmpty(str3) || !str3.contains("wpa3")) {
            return TextUtils.isEmpty(str2) ? WifiSpecifierFactory.newBuilder().setSsid(str).build() : WifiSpecifierFactory.newBuilder().setSsid(str).setWpa2Passphrase(str2).build();
        }
        return WifiSpecifierFactory.newBuilder().setSsid(str).setWpa3Passphrase(str2).build();
    }

    /**
     * 是否支持通过specifier 方式连接Wi-Fi
     */
    public static boolean isWifiSpecifierSupported() {
        // All three checks must pass: a target SDK of at least 29, not the combination of
        // isHuaweiDevice and isChineseMainland, and a platform at or above Q.
        if (!isTargetSdkSupported()) {
            return false;
        }
        if (isHuaweiDevice() && RefSystemProperties.isChineseMainland()) {
            return false;
        }
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    public static boolean isTargetSdkSupported() {
        try {
            Context hostContext = App.getHostContext();
            if (hostContext == null) {
                LogUtil.w(TAG, "host context is null");
                return false;
            }
            PackageManager packageManager = hostContext.getPackageManager();
            if (packageManager == null) {
                LogUtil.w(TAG, "pm is null");
                return false;
            }
            // Reads the target SDK of the fixed package through the host context. A missing
            // context, package manager or package counts as unsupported.
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo("com.huawei.smarthome", 128);
            if (applicationInfo == null) {
                LogUtil.w(TAG, "appInfo is null");
                return false;
            } else if (applicationInfo.targetSdkVersion >= 29) {
                return true;
            } else {
                return false;
            }
        } catch (PackageManager.NameNotFoundException unused) {
            LogUtil.w(TAG, "packageName not found");
            return false;
        }
    }

    public static boolean isHuaweiDevice() {
        // The exact Build.BRAND string tested first returns false regardless of the later checks.
        if ("HONOR".equals(Build.BRAND)) {
            return false;
        }
        if (BrandSingleton.getInstance().isVersionHarmony() || App.isHuaweiPhone()) {
            return true;
        }
        return false;
    }

    /**
     * Whether a device network requested through the specifier is held, that is its callback is
     * still registered.
     */
    public static boolean isConnected() {
        // Reads the field without creating the singleton. The callback is set before
        // requestNetwork is called, so this is true while a request is still pending, not only
        // after onAvailable.
        WifiSpecifierConnector connector = sInstance;
        return connector != null && connector.networkCallback != null;
    }

    public static WifiSpecifierConnector getInstance() {
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new WifiSpecifierConnector();
                }
            }
        }
        return sInstance;
    }

    @RequiresApi(api = 29)
    public void connectWifiBySpecifier(WifiNetworkSpecifier wifiNetworkSpecifier, final ConnectCallback connectCallback) {
        LogUtil.i(TAG, "connectWifiBySpecifier");
        // A null callback only logs, and no request is made.
        if (connectCallback == null) {
            LogUtil.w(TAG, "connectCallback is null");
        } else if (wifiNetworkSpecifier == null || this.connectivityManager == null) {
            connectCallback.onUnavailable2();
        } else {
            // Only one callback is kept; a previous one is released before the field is
            // overwritten, so unregisterNetworkCallback always releases the newest one.
            unregisterNetworkCallback();
            this.networkCallback = new ConnectivityManager.NetworkCallback() {
                @Override
                public void onAvailable(@NonNull Network network) {
                    super.onAvailable(network);
                    // Binding routes the process's network traffic over the new network. Its
                    // boolean result is passed on so the caller can tell whether the bind
                    // succeeded.
                    boolean bindProcessToNetwork = WifiSpecifierConnector.getConnectivityManager(WifiSpecifierConnector.this).bindProcessToNetwork(network);
                    LogUtil.i(WifiSpecifierConnector.getTag(), "WifiNetworkSpecifier onAvailable", Boolean.valueOf(bindProcessToNetwork));
                    ConnectCallback callback = connectCallback;
                    if (callback != null) {
                        callback.onAvailable2(bindProcessToNetwork);
                    }
                }

                @Override
                public void onUnavailable() {
                    super.onUnavailable();
                    LogUtil.i(WifiSpecifierConnector.getTag(), "WifiNetworkSpecifier onUnavailable");
                    // Unregistering through getInstance clears the singleton's callback, which
                    // also makes isConnected false, before the caller hears of the failure.
                    WifiSpecifierConnector.getInstance().unregisterNetworkCallback();
                    ConnectCallback callback = connectCallback;
                    if (callback != null) {
                        callback.onUnavailable2();
                    }
                }
            };
            NetworkRequest build = new NetworkRequest.Builder().addTransportType(1).removeCapability(12).addCapability(13).addCapability(14).setNetworkSpecifier(wifiNetworkSpecifier).build();
            // The 30000 ms timeout makes the platform call onUnavailable if no matching network
            // appears in time.
            this.connectivityManager.requestNetwork(build, this.networkCallback, 30000);
        }
    }

    public void unregisterNetworkCallback() {
        LogUtil.i(TAG, "unregisterNetworkCallback");
        ConnectivityManager.NetworkCallback networkCallback2 = this.networkCallback;
        if (networkCallback2 != null) {
            ConnectivityManager connectivityManager2 = this.connectivityManager;
            if (connectivityManager2 != null) {
                // The process is unbound before the callback is unregistered, so traffic is no
                // longer pinned to the network being released. With a null connectivityManager,
                // the callback field is left as it is.
                connectivityManager2.bindProcessToNetwork(null);
                this.connectivityManager.unregisterNetworkCallback(networkCallback2);
                this.networkCallback = null;
            }
        }
    }

    public static String getTag() {
        return TAG;
    }

    public static ConnectivityManager getConnectivityManager(WifiSpecifierConnector wifiSpecifierConnector) {
        return wifiSpecifierConnector.connectivityManager;
    }

    /**
     * 连接回调
     */
    public interface ConnectCallback {
        /**
         * onUnavailable2 is called for a missing specifier or manager and on the platform's
         * onUnavailable. onAvailable2 receives the result of binding the process.
         */
        void onUnavailable2();

        void onAvailable2(boolean z);
    }
}
