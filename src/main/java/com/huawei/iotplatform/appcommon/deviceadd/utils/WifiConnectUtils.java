/*
 * Gathers static helpers for joining a device's own Wi-Fi access point during setup and for
 * reading the phone's current Wi-Fi state. connectDeviceApNewVersion asks ConnectivityManager for
 * a Wi-Fi network matching an SSID and passphrase, and CustomNetworkCallback receives the outcome:
 * on success it binds the whole process to that network and reports the gateway address from
 * getDhcpIpAddress, and on failure it unbinds and reports an error. unregisterNetworkCallback
 * undoes both the request and the binding. The other helpers read connection details, turn scan
 * capability strings into security codes, derive a WPA key and remove saved networks.
 */
package com.huawei.iotplatform.appcommon.deviceadd.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.net.wifi.WifiNetworkSpecifier;
import android.net.wifi.p2p.WifiP2pInfo;
import android.net.wifi.p2p.WifiP2pManager;
import android.os.Build;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cafebabe.WifiSpecifierFactory;
import cafebabe.SdkConfigHolder;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.NetworkUtil;
import com.huawei.iotplatform.appcommon.deviceadd.api.entity.DeviceConfigEntity;
import com.huawei.iotplatform.appcommon.deviceadd.device.WifiApInfo;

import java.net.InetAddress;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.List;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

/**
 * Wifi连接工具类
 *
 */
public class WifiConnectUtils {
    /**
     * WPA加密协议，PBKDF2算法，迭代次数
     */
    private static final int ITERATING_COUNT = 4096;

    /**
     * WPA加密协议，散列大小
     */
    private static final int HASH = 256;

    /**
     * Returned by getDhcpIpAddress when the gateway integer cannot be turned into an InetAddress.
     */
    public static final String DEFAULT_IP_ADDRESS = "0.0.0.0";

    /**
     * 日志标签
     */
    public static final String LOG_TAG = WifiConnectUtils.class.getSimpleName();

    /**
     * Public and writable, defaulting to the running API level; the request, unbind and
     * CustomNetworkCallback paths read it instead of Build.VERSION.SDK_INT, but
     * checkIfWifiP2pConnected reads the platform value directly.
     */
    public static int sdkVersion = Build.VERSION.SDK_INT;

    /**
     * Codes returned by getSecurity; they are separate from the WifiAuthMode numbers that
     * getAuthorize returns.
     */
    public static final int SECURITY_NONE = 0;
    public static final int SECURITY_WEP = 1;
    public static final int SECURITY_PSK = 2;
    public static final int SECURITY_EAP = 3;
    public static final int SECURITY_SAE = 4;

    public static int getSdkVersion() {
        return sdkVersion;
    }

    /**
     * 获取ConnectivityManager
     *
     * @param context 上下文
     * @return ConnectivityManager实例
     */
    @Nullable
    public static ConnectivityManager getConnectivityManager(@NonNull Context context) {
        // The instanceof check turns a missing or unexpected service object into a null return
        // rather than a ClassCastException.
        Object connectivityMangerObject = context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityMangerObject instanceof ConnectivityManager) {
            return (ConnectivityManager) connectivityMangerObject;
        }
        return null;
    }

    /**
     * 获取WifiManager
     *
     * @param context 上下文
     * @return WifiManager实例
     */
    @Nullable
    public static WifiManager getWifiManager(@NonNull Context context) {
        Object wifiManagerObject = context.getSystemService(Context.WIFI_SERVICE);
        if (wifiManagerObject instanceof WifiManager) {
            return (WifiManager) wifiManagerObject;
        }
        return null;
    }

    /**
     * 检测 wifi P2P的连接情况
     *
     * @param context  上下文
     * @param looper looper
     * @param listener wifi p2p监听
     */
    public static void checkIfWifiP2pConnected(Context context, Looper looper,
        WifiP2pManager.ConnectionInfoListener listener) {
        // A null looper is rejected together with the context, because the P2P channel needs both
        // to deliver its reply.
        if (context == null || looper == null) {
            Log.warn(true, LOG_TAG, "context is null.");
            return;
        }
        if (listener == null) {
            Log.warn(true, LOG_TAG, "listener is null.");
            return;
        }
        Object object = context.getSystemService(Context.WIFI_P2P_SERVICE);
        if (!(object instanceof WifiP2pManager)) {
            Log.warn(true, LOG_TAG, "wifiService is not WifiP2pManager.");
            return;
        }

        WifiP2pManager wifiP2pManager = (WifiP2pManager) object;
        // A new channel is initialised on every call, and the result arrives through the listener
        // on the given looper; the channel is closed once the result has arrived.
        final WifiP2pManager.Channel channel = wifiP2pManager.initialize(context, looper, null);
        // The caller's listener is wrapped so that the channel is released before the result is
        // passed on.
        wifiP2pManager.requestConnectionInfo(channel, new WifiP2pManager.ConnectionInfoListener() {
            @Override
            public void onConnectionInfoAvailable(WifiP2pInfo info) {
                // Channel.close exists only from API 27, so older releases simply leave the
                // channel open.
                if (channel != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                    channel.close();
                }
                listener.onConnectionInfoAvailable(info);
            }
        });
    }

    /**
     * 添加到无可感知网络联通完成后回调处理
     *
     * @param context    applicationContext
     * @param deviceSsid deviceSsid
     * @param deviceDmApWifiPwd  deviceDmApWifiPwd
     * @param timeout timeout
     * @param networkCallback networkCallback
     */
    public static void connectDeviceApNewVersion(Context context, String deviceSsid, String deviceDmApWifiPwd,
        int timeout, CustomNetworkCallback networkCallback) {
        // API 29 is required because WifiNetworkSpecifier does not exist on earlier releases;
        // below it the call returns without touching networkCallback.
        if (sdkVersion < 29) {
            Log.warn(true, LOG_TAG, "connectOpenWifiApNewVersion version too low");
            return;
        }
        // The password may be null or empty, but an empty SSID leaves nothing to match, so the
        // request is never made.
        if (context == null || networkCallback == null || TextUtils.isEmpty(deviceSsid)) {
            Log.warn(true, LOG_TAG, "connectOpenWifiApNewVersion deviceSsid or context is null ", context == null);
            return;
        }
        // This is a direct cast with no instanceof check, unlike getConnectivityManager.
        ConnectivityManager connectivityManager = (ConnectivityManager) context
            .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            Log.warn(true, LOG_TAG, "connectOpenWifiApNewVersion connectivityManager is null");
            return;
        }
        Log.info(true, LOG_TAG, "connectOpenWifiApNewVersion");

        // Builds a specifier for one visible SSID using a WPA2 passphrase; the system then matches
        // only that access point.
        WifiNetworkSpecifier specifier = WifiSpecifierFactory.newBuilder()
            .setSsid(deviceSsid)
            .setWpa2Passphrase(deviceDmApWifiPwd)
            .setIsHiddenSsid(false)
            .build();
        // Removing the INTERNET capability lets a device access point that has no internet uplink
        // still satisfy the request.
        NetworkRequest networkRequest = new NetworkRequest.Builder()
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .removeCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .setNetworkSpecifier(specifier)
            .build();
        // The outcome arrives asynchronously: onAvailable on success, or onUnavailable once
        // timeout milliseconds pass with no match.
        connectivityManager.requestNetwork(networkRequest, networkCallback, timeout);
    }

    /**
     * 获取LOG_TAG
     *
     * @return String
     */
    public static String getLogTag() {
        return LOG_TAG;
    }

    /**
     * 判断当前网络是否联通
     *
     * @param context 上下文
     * @return 当前网络联通状态
     */
    public static boolean isNetworkConnected(Context context) {
        if (context == null) {
            return false;
        }
        // A null context or a missing ConnectivityManager both read as not connected.
        ConnectivityManager mConnectivityManager = getConnectivityManager(context);
        if (mConnectivityManager == null) {
            return false;
        }
        // Only the default active network is considered, so a bound but non-default network does
        // not count here.
        NetworkInfo netInfo = mConnectivityManager.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnected();
    }

    /**
     * 获取当前连接的网络信息
     *
     * @param context 上下文
     * @return 当前连接的网络信息 1：wifi接入，0：蜂窝数据，-1：其他或无法获取
     */
    @SuppressLint("MissingPermission")
    public static int getNetworkType(Context context) {
        // The context is only checked for null; the manager itself comes from NetworkUtil.
        if (context == null) {
            return -1;
        }
        ConnectivityManager connectivityManager = NetworkUtil.getConnectivityManager();
        if (connectivityManager == null) {
            return -1;
        }
        Network network = connectivityManager.getActiveNetwork();
        if (network == null) {
            return -1;
        }
        NetworkCapabilities networkCapabilities;
        // getNetworkCapabilities can throw SecurityException when the caller lacks network-state
        // permission, and that case maps to -1.
        try {
            networkCapabilities = connectivityManager.getNetworkCapabilities(network);
        } catch (SecurityException e) {
            Log.error(true, LOG_TAG, "getNetworkType cause SecurityException.");
            return -1;
        }
        if (networkCapabilities == null) {
            return -1;
        }
        // The platform constants give the documented values: TRANSPORT_WIFI is 1 and
        // TRANSPORT_CELLULAR is 0. Wi-Fi is checked first, so a network reporting both transports
        // returns 1.
        if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            return NetworkCapabilities.TRANSPORT_WIFI;
        }
        if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            return NetworkCapabilities.TRANSPORT_CELLULAR;
        }
        return -1;
    }

    /**
     * 获取当前连接的WIfi连接IP
     *
     * @param context 上下文
     * @return wifi的IP地址
     */
    public static int getConnectionWifiIp(Context context) {
        // A null context yields -1, while a missing manager or connection info yields 0.
        if (context == null) {
            return -1;
        }
        WifiManager mWifiManager = getWifiManager(context);
        if (mWifiManager == null) {
            return 0;
        }
        WifiInfo myWifiInfo = mWifiManager.getConnectionInfo();
        if (myWifiInfo == null) {
            Log.warn(true, LOG_TAG, "getConnectionInfo is null!");
            return 0;
        }
        // The address comes as the platform's packed integer, not as a dotted string.
        return myWifiInfo.getIpAddress();
    }

    /**
     * 获取当前连接的WIfi的ID
     *
     * @param context 上下文
     * @return Wifi的ID
     */
    public static int getConnectionWifiNetworkId(Context context) {
        // Every failure path returns -1, the same value Android uses when no network is connected.
        if (context == null) {
            return -1;
        }
        WifiManager mWifiManager = getWifiManager(context);
        if (mWifiManager == null) {
            return -1;
        }
        WifiInfo myWifiInfo = mWifiManager.getConnectionInfo();
        if (myWifiInfo == null) {
            Log.warn(true, LOG_TAG, "getConnectionInfo is null!");
            return -1;
        }
        int networkId = myWifiInfo.getNetworkId();
        Log.info(true, LOG_TAG, "getConnectionWifiNetworkId network id: ", networkId);
        return networkId;
    }

    /**
     * 获取当前连接的Wifi的SSID
     *
     * @param context 上下文
     * @return Wifi的SSID
     */
    public static String getConnectionWifiSsid(Context context) {
        if (context == null) {
            return "";
        }
        WifiManager mWifiManager = getWifiManager(context);
        if (mWifiManager == null) {
            return "";
        }
        // Android reports UTF-8 SSIDs wrapped in double quotes; replaceQuotation can strip them
        // before a comparison.
        WifiInfo myWifiInfo = mWifiManager.getConnectionInfo();

        // Stays empty when no connection info is available.
        String ssid = "";
        if (myWifiInfo != null) {
            ssid = myWifiInfo.getSSID();
        }
        return ssid;
    }

    /**
     * 断开当前的WIFI连接
     *
     * @param context      上下文
     * @param wifiManager wifiManager
     */
    public static void disableCurrentNetwork(Context context, WifiManager wifiManager) {
        if (context == null) {
            return;
        }
        WifiManager mWifiManager;
        // A caller-supplied manager takes priority; otherwise one is taken from the context.
        if (wifiManager != null) {
            mWifiManager = wifiManager;
        } else {
            Object object = context.getSystemService(Context.WIFI_SERVICE);
            if (!(object instanceof WifiManager)) {
                return;
            }
            mWifiManager = (WifiManager) object;
        }
        if (mWifiManager == null) {
            return;
        }

        // With Wi-Fi switched off there is nothing to disable, so the method returns early.
        if (!mWifiManager.isWifiEnabled()) {
            return;
        }

        WifiInfo myWifiInfo = mWifiManager.getConnectionInfo();
        // Without connection info, network id 0 is passed to disableNetwork.
        int curNetId = myWifiInfo == null ? 0 : myWifiInfo.getNetworkId();
        boolean result = mWifiManager.disableNetwork(curNetId);

        Log.debug(LOG_TAG, "disable current netId ", curNetId, " result: ", result);
    }

    /**
     * 获取配网设备的WLAN信息类
     *
     * @param netConfigInfo netConfigInfo
     * @return WifiApInfo
     */
    public static WifiApInfo getCurrentWifiWifiApInfo(DeviceConfigEntity.NetConfigInfo netConfigInfo) {
        if (netConfigInfo == null) {
            Log.warn(true, LOG_TAG, "net config info is null");
            return null;
        }

        // Searches the access point list kept by WifiUtil, returning the first entry that matches.
        List<WifiApInfo> wifiApInfos = WifiUtil.getsWifiApInfos();
        if (wifiApInfos == null || wifiApInfos.isEmpty()) {
            Log.warn(true, LOG_TAG, "get wifiAp infos is null");
            return null;
        }

        for (WifiApInfo wifiApInfo : wifiApInfos) {
            if (wifiApInfo == null) {
                Log.warn(true, LOG_TAG, "wifiApInfo is null, continue");
                continue;
            }
            // The SSID must match exactly, because TextUtils.equals is case-sensitive.
            if (!TextUtils.equals(wifiApInfo.getSsid(), netConfigInfo.getSsid())) {
                continue;
            }
            // With no access point id in the config, the first entry whose SSID matches is
            // accepted, even though the log line says continue.
            if (TextUtils.isEmpty(netConfigInfo.getWifiApId())) {
                Log.warn(true, LOG_TAG, "wifiApId is empty, continue");
                return wifiApInfo;
            }

            // When an id is given, both SSID and id must match; for example, SSID "home" with id
            // "A" skips a "home" entry whose id is "B".
            if (TextUtils.equals(wifiApInfo.getWifiApId(), netConfigInfo.getWifiApId())) {
                return wifiApInfo;
            }
        }
        // Reached when no entry matched, and also when the list holds only null entries.
        return null;
    }

    /**
     * 计算认证方式
     *
     * @param capabilities capabilities
     * @return 认证方式
     */
    public static int getAuthorize(String capabilities) {
        Log.info(true, LOG_TAG, "capabilities ", capabilities);
        if (TextUtils.isEmpty(capabilities)) {
            return WifiAuthMode.WIFI_SECURITY_UNKNOWN.getAuthMode();
        }
        // Only the first bracketed group is examined. For "[WPA2-PSK-CCMP][ESS]" the closing
        // bracket is at 13, so the text checked is "WPA2-PSK-CCMP".
        int index = capabilities.indexOf("]");
        // Returns 255 when there is no closing bracket (index -1) or the string starts with one
        // (index 0).
        if (index < 1) {
            Log.warn(true, LOG_TAG, "invalid capabilities");
            return WifiAuthMode.WIFI_SECURITY_UNKNOWN.getAuthMode();
        }
        // 只取第一个方括号内的内容
        String substring = capabilities.substring(1, index);

        WifiAuthMode wifiAuthMode = WifiAuthMode.WIFI_SECURITY_UNKNOWN;
        // Checks run in this order. "WPA2-PSK-CCMP" does not contain "WPA-PSK", so it falls
        // through to WPA2PSK (2), while "[WPA-PSK-TKIP]" gives WPAPSK (4). A group that matches
        // none of the checks stays UNKNOWN (255).
        if (substring.contains("ESS")) {
            // 开放加密方式 ESS 不加密
            wifiAuthMode = WifiAuthMode.WIFI_SECURITY_OPEN;
        } else if (substring.contains("WEP")) {
            // wep加密方式
            wifiAuthMode = WifiAuthMode.WIFI_SECURITY_WEP;
        } else if (substring.contains("WPA-PSK")) {
            // wpa加密方式
            wifiAuthMode = WifiAuthMode.WIFI_SECURITY_WPAPSK;
        } else if (substring.contains("WPA2-PSK") || substring.contains("RSN-PSK")) {
            // wpa2加密方式
            wifiAuthMode = WifiAuthMode.WIFI_SECURITY_WPA2PSK;
        }
        Log.info(true, LOG_TAG, "auth ", wifiAuthMode.getAuthMode());
        return wifiAuthMode.getAuthMode();
    }

    /**
     * 获取路由器的地址
     *
     * @param context 上下文
     * @return 路由器的地址
     */
    public static String getDhcpIpAddress(Context context) {
        if (context == null) {
            return "";
        }
        WifiManager mWifiManager = getWifiManager(context);
        if (mWifiManager == null) {
            return "";
        }
        // Stays 0 when DHCP info is missing, and that value is still converted below.
        int gatway = 0;
        DhcpInfo dhcpInfo = mWifiManager.getDhcpInfo();
        if (dhcpInfo != null) {
            gatway = dhcpInfo.gateway;
            Log.debug(true, LOG_TAG, "dhcpInfo not null");
        }
        InetAddress gatewayIp = NetworkUtil.intToInetAddress(gatway);
        return gatewayIp == null ? DEFAULT_IP_ADDRESS : gatewayIp.getHostAddress();
    }

    /**
     * 获取wifi安全套件类型
     *
     * @param capabilities capabilities
     * @return int
     */
    public static int getSecurity(String capabilities) {
        if (TextUtils.isEmpty(capabilities)) {
            return SECURITY_NONE;
        }
        // The whole string is searched, and the first match wins. "[WPA2-PSK-CCMP][RSN-SAE]"
        // therefore gives SECURITY_PSK (2), because PSK is tested before SAE.
        if (capabilities.contains("WEP")) {
            return SECURITY_WEP;
        } else if (capabilities.contains("PSK")) {
            return SECURITY_PSK;
        } else if (capabilities.contains("EAP")) {
            return SECURITY_EAP;
        } else if (capabilities.contains("SAE")) {
            return SECURITY_SAE;
        }
        Log.warn(LOG_TAG, "getSecurity other");
        // Strings with none of these markers, such as "[ESS]", are treated as open networks.
        return SECURITY_NONE;
    }

    /**
     * 计算并获取Wifi对应的PSK
     *
     * @param password 密码
     * @param ssid     Wi-Fi SSID
     * @return 对应ssid加密后密钥
     */
    public static byte[] getWifiPsk(String password, String ssid) {
        // Each failure path returns the empty psk array, never null.
        byte[] salt;
        byte[] keyShaByte;
        byte[] psk = new byte[0];

        if (TextUtils.isEmpty(password)) {
            Log.warn(true, LOG_TAG, "passphrase is empty");
            return psk;
        }
        SecretKeyFactory skf;
        try {
            // PBKDF2 with HMAC-SHA1, the SSID as salt, 4096 rounds and 256 bits is the standard
            // WPA passphrase-to-PSK derivation.
            skf = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1");
        } catch (NoSuchAlgorithmException e) {
            Log.error(true, LOG_TAG, "NoSuchAlgorithmException");
            return psk;
        }

        if (skf == null) {
            Log.warn(true, LOG_TAG, "skf is null");
            return psk;
        }
        // The salt is the SSID's UTF-8 bytes, so the SSID passed in must be unquoted to get the
        // key the access point expects.
        salt = CommonLibUtil.getBytes(ssid, "UTF-8");
        // HASH is a length in bits, so a successful call yields a 32-byte key.
        PBEKeySpec keySpec = new PBEKeySpec(password.toCharArray(), salt, ITERATING_COUNT, HASH);
        try {
            keyShaByte = skf.generateSecret(keySpec).getEncoded();
        } catch (InvalidKeySpecException e) {
            Log.error(true, LOG_TAG, "InvalidKeySpecException");
            return psk;
        }
        psk = keyShaByte;
        return psk;
    }

    /**
     * 从连接的WiFi认证方式字符串密钥中删除双引号
     *
     * @param saveKey 连接WiFi认证方式字符串密钥
     * @return String
     */
    public static String replaceQuotation(String saveKey) {
        String result = saveKey;
        if (!TextUtils.isEmpty(saveKey)) {
            // Strips exactly one pair of enclosing quotes. "\"abc\"" becomes "abc", "\"\"" becomes
            // an empty string, and a lone "\"" is kept unchanged because its length is 1.
            if (saveKey.startsWith("\"") && saveKey.endsWith("\"")) {
                int len = saveKey.length();
                if (len > 1) {
                    result = saveKey.substring(1, len - 1);
                }
            }
        }
        return result;
    }

    /**
     * 删除与指定SSID匹配的已保存网络
     *
     * @param context context
     * @param connSsid connSsid
     */
    public static void removeNetwork(Context context, String connSsid) {
        if (context == null) {
            return;
        }
        WifiManager mWifiManager = getWifiManager(context);
        if (mWifiManager == null) {
            Log.warn(true, LOG_TAG, "removeNetwork wifiManager is null");
            return;
        }
        // An empty SSID is rejected before any saved configuration is read.
        if (TextUtils.isEmpty(connSsid)) {
            return;
        }
        // getConfiguredNetworks can return null, for example when permission is lacking, and then
        // nothing is removed.
        List<WifiConfiguration> configurations = mWifiManager.getConfiguredNetworks();
        if (configurations == null) {
            return;
        }

        for (WifiConfiguration config : configurations) {
            if (config == null) {
                continue;
            }

            // Saved SSIDs are compared without their quotes against connSsid, which is therefore
            // expected in plain form.
            String ssid = WifiUtil.removeDoubleQuotes(config.SSID);
            // The loop does not stop at the first match; every saved entry with this SSID is
            // removed.
            if (TextUtils.equals(ssid, connSsid)) {
                WifiUtil.removeNetworkId(mWifiManager, config.networkId);
            }
        }
    }

    /**
     * 取消注册networkCallback
     *
     * @param context context
     * @param networkCallback networkCallback
     */
    public static void unregisterNetworkCallback(Context context, CustomNetworkCallback networkCallback) {
        Log.warn(true, LOG_TAG, "unregisterNetworkCallback");
        if (context == null || networkCallback == null) {
            Log.warn(true, LOG_TAG, "unregisterNetworkCallback input error");
            return;
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) context
            .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            Log.warn(true, LOG_TAG, "unregisterNetworkCallback connectivityManager is null");
            return;
        }
        // Unregistering a callback that was never registered, or was already removed, throws
        // IllegalArgumentException; it is only logged here.
        try {
            // 注销回调
            connectivityManager.unregisterNetworkCallback(networkCallback);
        } catch (IllegalArgumentException e) {
            Log.warn(true, LOG_TAG, "unregister NetworkCallback error!");
        }
        // The process binding is cleared even when unregistering failed, so traffic returns to the
        // default network. Releases before API 23 use the static API instead.
        if (sdkVersion < Build.VERSION_CODES.M) {
            ConnectivityManager.setProcessDefaultNetwork(null);
        } else {
            connectivityManager.bindProcessToNetwork(null);
        }
    }

    /**
     * 保存wifi加密方式的标识符
     */
    public enum WifiAuthMode {
        /**
         * OPEN
         */
        WIFI_SECURITY_OPEN(0),
        /**
         * WEP
         */
        WIFI_SECURITY_WEP(1),
        /**
         * WPA2PSK
         */
        WIFI_SECURITY_WPA2PSK(2),
        /**
         * WPAPSKWPA2PSK
         */
        WIFI_SECURITY_WPAPSK_WPA2PSK_MIX(3),
        /**
         * WPAPSK
         */
        WIFI_SECURITY_WPAPSK(4),
        /**
         * WPA
         */
        WIFI_SECURITY_WPA(5),
        /**
         * WPA2
         */
        WIFI_SECURITY_WPA2(6),
        /**
         * SAE
         */
        WIFI_SECURITY_SAE(7),
        /**
         * unknow
         */
        WIFI_SECURITY_UNKNOWN(255);

        /**
         * Stores the numeric code reported to callers through getAuthMode.
         */
        WifiAuthMode(int authmode) {
            this.authMode = authmode;
        }

        public int getAuthMode() {
            return authMode;
        }

        /**
         * 获取所有的WifiAuthMode
         *
         * @return WifiAuthMode数组
         */
        public static WifiAuthMode[] allModes() {
            // Builds a fresh array on each call, in the same order as the declarations.
            return new WifiAuthMode[]{
                WIFI_SECURITY_OPEN, WIFI_SECURITY_WEP, WIFI_SECURITY_WPA2PSK, WIFI_SECURITY_WPAPSK_WPA2PSK_MIX,
                WIFI_SECURITY_WPAPSK, WIFI_SECURITY_WPA, WIFI_SECURITY_WPA2, WIFI_SECURITY_SAE, WIFI_SECURITY_UNKNOWN
            };
        }

        /**
         * 模式所对应的类型
         */
        public int authMode;
    }

    /**
     * Connects the request made in connectDeviceApNewVersion to the caller: on success it binds
     * the process to the new network, and on failure it unregisters itself and unbinds. The result
     * goes to the optional BaseCallback.
     */
    public static class CustomNetworkCallback extends ConnectivityManager.NetworkCallback {
        /**
         * Needed for binding and unregistering; with it null, onAvailable does nothing and
         * onUnavailable reports nothing.
         */
        public ConnectivityManager connectivityManager;
        /**
         * May be null, in which case the binding still happens but no result is delivered.
         */
        public BaseCallback<String> callback;

        public CustomNetworkCallback(ConnectivityManager connectivityManager) {
            this.connectivityManager = connectivityManager;
        }

        public CustomNetworkCallback(ConnectivityManager connectivityManager, BaseCallback<String> callback) {
            this(connectivityManager);
            this.callback = callback;
        }

        @Override
        public void onAvailable(Network network) {
            // Records whether the process was bound, for the log only; the callback below runs
            // with code 0 either way.
            boolean bindingSuccess = false;
            if (connectivityManager == null) {
                return;
            }
            // Binding the process sends all of its later sockets through the device access point,
            // which has no internet, until it is unbound.
            if (WifiConnectUtils.getSdkVersion() < Build.VERSION_CODES.M) {
                bindingSuccess = ConnectivityManager.setProcessDefaultNetwork(network);
            } else {
                bindingSuccess = connectivityManager.bindProcessToNetwork(network);
            }
            Log.info(true, WifiConnectUtils.getLogTag(), "network onAvailable, connect success : ", bindingSuccess);

            // Reads the gateway through the global app context; on the device access point this is
            // normally the device's own address.
            String hostAddr = WifiConnectUtils.getDhcpIpAddress(SdkConfigHolder.getAppContext());
            if (callback != null) {
                callback.onResult(0, "soft Ap Connect onAvailable", hostAddr);
            }
        }

        @Override
        public void onUnavailable() {
            Log.warn(true, WifiConnectUtils.getLogTag(), "networkCallback onUnavailable");
            // Without a ConnectivityManager the failure is only logged, and the callback never
            // hears of it.
            if (connectivityManager != null) {
                // 注销回调
                connectivityManager.unregisterNetworkCallback(this);
                // Clears any earlier binding so the process returns to the default network.
                if (WifiConnectUtils.getSdkVersion() < Build.VERSION_CODES.M) {
                    ConnectivityManager.setProcessDefaultNetwork(null);
                } else {
                    connectivityManager.bindProcessToNetwork(null);
                }

                // Reports failure with code -1 and no address, mirroring code 0 and the gateway
                // address from onAvailable.
                if (callback != null) {
                    callback.onResult(-1, "onUnavailable", null);
                }
            }
        }
    }
}
