/*
 * Static Wi-Fi and connectivity helpers built on WifiManager and ConnectivityManager. They find,
 * create or remove saved Wi-Fi configurations by SSID and connect to them, request a network and
 * bind the process to it, and tell whether the active network is Wi-Fi and which SSID it is.
 * handleWifiStateChange turns connect and disconnect events into app broadcasts, using
 * updateConnectedState and isNewWifiConnected to decide whether anything changed. All state lives
 * in static fields shared by every caller: the last recorded network id, the last connected flag,
 * the first-event flag, the pending network request callback and the queried 5G left time.
 */
package cafebabe;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.db.DataBaseApi;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.proxy.EventBus;
import com.huawei.hilinkcomp.common.lib.utils.BroadcastManagerUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.EmuiRouterSharePreferenceUtil;
import com.huawei.hilinkcomp.common.lib.utils.FuzzLogUtil;
import com.huawei.hilinkcomp.common.lib.utils.NetworkUtils;
import com.huawei.hilinkcomp.common.ui.utils.DeviceInfoFactory;
import com.huawei.hilinkcomp.common.ui.utils.Utils;
import com.huawei.hilinkcomp.hilink.entity.cache.MCCache;
import com.huawei.hilinkcomp.hilink.entity.callback.EntityResponseCallback;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GuideWifiTestStatusModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.restful.RestfulService;
import com.huawei.hilinkcomp.hilink.entity.utils.CommonUtil;
import com.huawei.hilinkcomp.hilink.entity.utils.CommonWifiInfoUtil;
import com.huawei.hilinkcomp.hilink.entity.utils.ObjectConvertUtils;
import com.huawei.hilinkcomp.hilink.entity.utils.RestfulUtils;

import java.util.List;

/**
 * Wi-Fi工具类
 */
public class WifiHelper {
    public static final String TAG = "eed";

    /**
     * Last network id recorded for a Wi-Fi connection; -1 until sendWifiConnectBroadcast or
     * isNewWifiConnected stores one.
     */
    public static int netWorkId = -1;

    /**
     * 网络绑定结果回调
     */
    public interface ResultCallback2 {
        /**
         * 返回绑定的结果
         *
         * @param result true 表示成功， false 表示失败
         */
        void onResult(boolean result);
    }

    /**
     * Read once when the class loads and used by isWifiNetwork instead of reading
     * Build.VERSION.SDK_INT on each call.
     */
    public static int sdkVersion = Build.VERSION.SDK_INT;

    /**
     * Wall-clock millis at the last successful left-time query; getLeftTime measures elapsed time
     * from here.
     */
    public static long currentTime;
    /**
     * Left time from the last successful query, in seconds, since getLeftTime subtracts elapsed
     * milliseconds divided by 1000; 0 means none.
     */
    public static int showLeftTime;

    /**
     * Wi-Fi connected state last accepted by updateConnectedState, compared with each new event to
     * detect a change.
     */
    public static boolean connected = false;
    /**
     * While true, the next updateConnectedState call is taken as the first event and always
     * reported as a change.
     */
    public static boolean firstReceiver = true;

    /**
     * Callback of the pending requestNetwork call, kept so that the next setRequestTransportType
     * call can unregister it before registering a new one.
     */
    private static ConnectivityManager.NetworkCallback requestCallback;

    /**
     * 去除双引号
     * 去掉两边""，使用substring截取字符串
     *
     * @param origin origin
     * @return string
     */
    public static String stripQuotes(final String origin) {
        // Null and empty input come back unchanged.
        if (TextUtils.isEmpty(origin)) {
            return origin;
        }
        String ssid = origin;
        final int len = ssid.length();
        // Quotes are removed only when both the first and last characters are quotes and the
        // string has at least two characters: a string of two quotes becomes empty, and a single
        // quote is returned as is.
        if ((len > 1) && (ssid.charAt(0) == '"')) {
            final int lastPos = len - 1;
            if (ssid.charAt(lastPos) == '"') {
                ssid = ssid.substring(1, lastPos);
            }
        }
        return ssid;
    }

    /**
     * removeNetwork框架方法
     *
     * @param wifiManager wifiManager
     * @param ssid ssid
     */
    public static void removeNetworkBySsid(WifiManager wifiManager, String ssid) {
        // Removes every saved network whose unquoted SSID equals ssid exactly, so duplicates with
        // the same SSID all go.
        if (wifiManager == null) {
            LogUtil.w(TAG, "removeNetwork wifiManager is null");
            return;
        }
        if (TextUtils.isEmpty(ssid)) {
            return;
        }
        final List<WifiConfiguration> configList = wifiManager.getConfiguredNetworks();
        if (configList == null) {
            return;
        }

        for (WifiConfiguration config : configList) {
            if (config == null) {
                continue;
            }
            // Saved SSIDs are stored inside quotes, so they are stripped before comparing them
            // with the plain ssid.
            String tempSsid = stripQuotes(config.SSID);
            if (TextUtils.equals(tempSsid, ssid)) {
                removeNetwork(wifiManager, config.networkId);
            }
        }
    }

    public static void removeNetwork(@NonNull WifiManager wifiManager, int networkId) {
        wifiManager.removeNetwork(networkId);
    }

    /**
     * 解除进程绑定的网络
     *
     * @param context 参数Context
     */
    public static void resetRequestTransportType(Context context) {
        LogUtil.i(TAG, "resetRequestTransportType");
        if (context == null) {
            LogUtil.w(TAG, "context is null");
            return;
        }
        ConnectivityManager connectivityManager = getConnectivityManager(context);
        if (connectivityManager == null) {
            LogUtil.w(TAG, "connectivityManager is null");
            return;
        }
        // Passing null clears any network the process was bound to. The callback registered by
        // setRequestTransportType is not unregistered here.
        boolean isBindProcessToNetworkSuccess = connectivityManager.bindProcessToNetwork(null);
        LogUtil.i(TAG, "resetRequestTransportType:", isBindProcessToNetworkSuccess);

    }

    /**
     * Type 1 asks for cellular. Type 2 asks for Wi-Fi that is trusted and not restricted. Any
     * other value lists both Wi-Fi and cellular transports, so either one can satisfy the request.
     */
    public static NetworkRequest buildNetworkRequest(int type, NetworkRequest.Builder builder) {
        switch (type) {
            case 1:
                return builder.addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                        .build();
            case 2:
                return builder.addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED)
                        .addCapability(NetworkCapabilities.NET_CAPABILITY_TRUSTED)
                        .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                        .build();
            default:
                return builder.addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                        .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                        .build();
        }
    }

    /**
     * 请求指定类型的网络并将进程绑定到该网络
     *
     * @param context 参数Context
     * @param type 参数type
     * @param callback 参数callback
     */
    public static void setRequestTransportType(Context context, int type, ResultCallback2 callback) {
        String tag = WifiHelper.getTag();
        LogUtil.i(tag, "setRequestTransportType,transportType=", type);
        if (context == null) {
            LogUtil.w(tag, "context is null");
            if (callback != null) {
                callback.onResult(false);
            }
            return;
        }
        NetworkRequest request = buildNetworkRequest(type, new NetworkRequest.Builder());
        ConnectivityManager connectivityManager = getConnectivityManager(context);
        if (connectivityManager == null) {
            LogUtil.w(tag, "connectivityManager is null");
            if (callback != null) {
                callback.onResult(false);
            }
            return;
        }
        // The process is bound only once a matching network becomes available, and the callback
        // fires on each onAvailable. If the context or manager is missing, the callback gets false
        // right away. A request made by an earlier call is unregistered before the new one is made.
        if (requestCallback != null) {
            connectivityManager.unregisterNetworkCallback(requestCallback);
            requestCallback = null;
        }
        // The callback captures connectivityManager and the caller's callback, so each later
        // onAvailable rebinds the process to that network and reports the bind result again.
        requestCallback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(@NonNull Network network) {
                super.onAvailable(network);
                LogUtil.i(WifiHelper.getTag(), "network onAvailable");
                boolean isBindProcessToNetworkSuccess = connectivityManager.bindProcessToNetwork(network);
                LogUtil.i(WifiHelper.getTag(), "isBindProcessToNetworkSuccess:", isBindProcessToNetworkSuccess);
                if (callback != null) {
                    callback.onResult(isBindProcessToNetworkSuccess);
                }
            }
        };
        // Registration is asynchronous, so this method returns before any result is delivered.
        connectivityManager.requestNetwork(request, requestCallback);
    }

    /**
     * Returns null for a null context, or when the system service is missing or is not a
     * ConnectivityManager.
     */
    public static ConnectivityManager getConnectivityManager(Context context) {
        if (context == null) {
            return null;
        }
        Object connectivityManagerObj = context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (!(connectivityManagerObj instanceof ConnectivityManager)) {
            return null;
        }
        return (ConnectivityManager) connectivityManagerObj;
    }

    /**
     * Maps the active network to the legacy TYPE_WIFI or TYPE_MOBILE constants. It returns -1 when
     * there is no context, manager, active network or capabilities, or when the transport is
     * neither Wi-Fi nor cellular.
     */
    public static int getActiveTransportType(Context context) {
        if (context == null) {
            return -1;
        }
        ConnectivityManager connectivityManager = getConnectivityManager(context);
        if (connectivityManager == null) {
            return -1;
        }

        Network network = connectivityManager.getActiveNetwork();
        if (network == null) {
            return -1;
        }
        NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
        if (networkCapabilities == null) {
            return -1;
        }
        // Wi-Fi is checked first, so a network that reports both transports counts as Wi-Fi.
        if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            return ConnectivityManager.TYPE_WIFI;
        }
        if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            return ConnectivityManager.TYPE_MOBILE;
        }
        return -1;
    }

    /**
     * Builds an open-network configuration: all five allowed sets are cleared first, then key
     * management is set to NONE. The status starts as DISABLED and no BSSID is set.
     */
    public static WifiConfiguration createOpenWifiConfig(String ssid) {
        final WifiConfiguration wifiConfiguration = new WifiConfiguration();
        wifiConfiguration.allowedProtocols.clear();
        wifiConfiguration.allowedKeyManagement.clear();
        wifiConfiguration.allowedAuthAlgorithms.clear();
        wifiConfiguration.allowedPairwiseCiphers.clear();
        wifiConfiguration.allowedGroupCiphers.clear();

        // The framework expects the SSID in quotes, e.g. abc is stored as "abc"; stripQuotes
        // undoes this when reading it back.
        wifiConfiguration.SSID = "\"" + ssid + "\"";
        wifiConfiguration.status = WifiConfiguration.Status.DISABLED;
        wifiConfiguration.BSSID = null;
        // Below Android P the WPA protocol and TKIP pairwise cipher are also allowed; RSN, CCMP
        // and both group ciphers are set on every version.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            wifiConfiguration.allowedProtocols.set(WifiConfiguration.Protocol.WPA);
            wifiConfiguration.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP);
        }
        wifiConfiguration.allowedProtocols.set(WifiConfiguration.Protocol.RSN);
        wifiConfiguration.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);

        wifiConfiguration.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.CCMP);
        wifiConfiguration.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP);
        wifiConfiguration.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP);
        return wifiConfiguration;
    }

    /**
     * An empty ssid returns a new configuration with nothing set, which getOpenNetworkId would
     * still pass to addNetwork.
     */
    public static WifiConfiguration createHiddenWifiConfig(String ssid) {
        final WifiConfiguration wifiConfiguration = new WifiConfiguration();
        if (TextUtils.isEmpty(ssid)) {
            return wifiConfiguration;
        }
        wifiConfiguration.allowedProtocols.clear();
        wifiConfiguration.allowedKeyManagement.clear();
        wifiConfiguration.allowedAuthAlgorithms.clear();
        wifiConfiguration.allowedPairwiseCiphers.clear();
        wifiConfiguration.allowedGroupCiphers.clear();

        wifiConfiguration.SSID = "\"" + ssid + "\"";

        // 隐藏网络的preSharedKey密码成员使用SSID
        wifiConfiguration.preSharedKey = "\"" + ssid + "\"";
        // Marked hidden and enabled with WPA-PSK key management, unlike the open configuration,
        // which starts disabled with key management NONE.
        wifiConfiguration.hiddenSSID = true;
        wifiConfiguration.status = WifiConfiguration.Status.ENABLED;
        wifiConfiguration.BSSID = null;
        wifiConfiguration.allowedProtocols.set(WifiConfiguration.Protocol.RSN);
        wifiConfiguration.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            wifiConfiguration.allowedProtocols.set(WifiConfiguration.Protocol.WPA);
            wifiConfiguration.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP);
        }
        wifiConfiguration.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.CCMP);
        wifiConfiguration.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP);
        wifiConfiguration.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP);
        LogUtil.i(TAG, "getHiddenWifiParams ok");
        return wifiConfiguration;
    }

    /**
     * Returns -1 for a null manager or an empty ssid. The fuzzyData result is not used, so that
     * call does not change ssid.
     */
    public static int getOpenNetworkId(WifiManager wifiManager, String ssid, boolean isHiddenWifi) {
        if (wifiManager == null) {
            LogUtil.w(TAG, "getOpenNetworkId wifiManager is null");
            return -1;
        }

        String tag = WifiHelper.getTag();
        CommonLibUtil.fuzzyData(ssid);

        if (TextUtils.isEmpty(ssid)) {
            LogUtil.w(tag, " connectSelectSsidWifi() errors");
            return -1;
        }
        // An existing usable configuration is reused first; only when none is found is a new
        // hidden or open configuration added.
        int networkId = findNetworkIdBySsid(wifiManager, ssid, isHiddenWifi);

        if (networkId == -1) {
            final WifiConfiguration wifiConfiguration = isHiddenWifi ? createHiddenWifiConfig(ssid)
                    : createOpenWifiConfig(ssid);
            networkId = wifiManager.addNetwork(wifiConfiguration);
        }

        // If addNetwork also returned -1, the saved list is scanned again. The last configuration
        // with a matching SSID wins, whatever its security type.
        if (networkId != -1) {
            return networkId;
        }
        List<WifiConfiguration> wifiConfigurations = wifiManager.getConfiguredNetworks();
        if (wifiConfigurations == null) {
            return networkId;
        }
        for (WifiConfiguration config : wifiConfigurations) {
            if (config == null) {
                continue;
            }
            if (TextUtils.isEmpty(config.SSID)) {
                continue;
            }
            String tempSsid = stripQuotes(config.SSID);
            if (TextUtils.equals(ssid, tempSsid)) {
                networkId = config.networkId;
            }
        }
        return networkId;
    }

    /**
     * For each saved configuration with a matching SSID: an open one (KeyMgmt.NONE) is taken at
     * once and ends the loop. For a hidden lookup, the first match of any type is returned.
     * Otherwise the framework is asked to remove the secured match, and its id is kept only if
     * removal fails. The result is -1 when nothing usable is left; for example, one secured match
     * that is removed gives -1, so the caller adds a fresh configuration. wifiManager must not be
     * null.
     */
    public static int findNetworkIdBySsid(WifiManager wifiManager, String ssid, boolean isHiddenWifi) {
        List<WifiConfiguration> configList = wifiManager.getConfiguredNetworks();
        if (configList == null) {
            LogUtil.w(TAG, " connectSelectSsidWifi() configList is null");
            return -1;
        }
        int networkId = -1;
        for (WifiConfiguration config : configList) {
            if (config == null) {
                continue;
            }
            if (TextUtils.isEmpty(config.SSID)) {
                continue;
            }
            String tempSsid = stripQuotes(config.SSID);
            CommonLibUtil.fuzzyData(tempSsid);
            CommonLibUtil.fuzzyData(ssid);
            if (TextUtils.equals(ssid, tempSsid)) {
                if (config.allowedKeyManagement != null && config.allowedKeyManagement.get(
                        WifiConfiguration.KeyMgmt.NONE)) {
                    networkId = config.networkId;
                    break;
                }
                if (isHiddenWifi) {
                    return config.networkId;
                }

                // Removing secured entries with the same SSID keeps them from competing with the
                // open configuration that will be added.
                if (!wifiManager.removeNetwork(config.networkId)) {
                    networkId = config.networkId;
                }
            }
        }
        return networkId;
    }

    /**
     * 根据SSID获取网络ID，然后连接该网络
     *
     * @param wifiManager 参数wifiManager
     * @param ssid ssid
     * @return 是否连接成功
     */
    public static boolean connectSsid(@NonNull WifiManager wifiManager, String ssid) {
        // The network id is passed on even when it is -1, so enableNetworkAndReconnect then
        // enables -1 and returns that call's result.
        int networkId = getOpenNetworkId(wifiManager, ssid, false);
        return enableNetworkAndReconnect(wifiManager, networkId);
    }

    /**
     * 使用给定的配置连接该SSID，已有配置时复用其网络ID
     *
     * @param wifiManager wifiManager
     * @param ssid ssid
     * @param wifiConfiguration 未找到已有配置时添加的配置
     */
    public static void sendProbeSsid(WifiManager wifiManager, String ssid, WifiConfiguration wifiConfiguration) {
        // Finds an existing entry for ssid first. The given configuration is added only when none
        // is found, and the added id is passed on unchecked.
        if (wifiManager == null || wifiConfiguration == null) {
            LogUtil.w(TAG, "sendProbeSsid wifiManager or wifiConfiguration is null");
            return;
        }
        // isHiddenWifi is true here, so a matching secured entry is returned as is instead of
        // being removed.
        int networkId = findNetworkIdBySsid(wifiManager, ssid, true);
        enableNetworkAndReconnect(wifiManager, networkId == -1 ? wifiManager.addNetwork(wifiConfiguration) : networkId);
    }

    /**
     * Returns only the result of enableNetwork. On versions above O, reconnect() is called
     * afterwards and its result is ignored.
     */
    public static boolean enableNetworkAndReconnect(WifiManager wifiManager, int networkId) {
        if (wifiManager == null) {
            return false;
        }
        // The current Wi-Fi connection is dropped first, so enabling the target with
        // disableOthers=true starts from a disconnected state.
        disconnectWifi(wifiManager);
        boolean enableNetwork;
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
            enableNetwork = wifiManager.enableNetwork(networkId, true);
            LogUtil.i(TAG, "SDK >= 27 only enableNetwork flag: ", enableNetwork);
            wifiManager.reconnect();
        } else {
            enableNetwork = wifiManager.enableNetwork(networkId, true);
            LogUtil.i(TAG, "only enableNetwork flag: ", enableNetwork);
        }
        return enableNetwork;
    }

    /**
     * Does nothing unless the app context's active network is Wi-Fi. The current network is
     * disabled before disconnecting, so it is not rejoined straight away. wifiManager must not be
     * null when Wi-Fi is active.
     */
    public static void disconnectWifi(WifiManager wifiManager) {
        if (!isWifiNetwork(App.getAppContext())) {
            return;
        }
        final WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        if (wifiInfo != null) {
            wifiManager.disableNetwork(wifiInfo.getNetworkId());
        }
        wifiManager.disconnect();
    }

    /**
     * 根据MAC地址在扫描结果中查找BSSID为该地址减1到减3的SSID
     *
     * @param wifiManager wifiManager
     * @param macAddress MAC地址
     * @return 找到的SSID，找不到时返回空字符串
     */
    public static String getCurrentSsid(WifiManager wifiManager, String macAddress) {
        // The MAC is parsed as a 48-bit hex number and BSSIDs one, two and three below it are
        // searched for. For example, 00:11:22:33:44:55 gives 0x1122334455; minus 1 is "1122334454"
        // in hex, padded to "001122334454".
        FuzzLogUtil.fuzzyMac(macAddress);
        String ssid = "";
        if (wifiManager == null || TextUtils.isEmpty(macAddress)) {
            return "";
        }
        List<ScanResult> scanResults = wifiManager.getScanResults();
        if (scanResults == null || scanResults.isEmpty()) {
            return "";
        }
        try {
            // Colons are removed before parsing. Input that is not hex throws
            // NumberFormatException, which is caught below and leaves the result empty.
            long macValue = Long.parseLong(macAddress.replaceAll(":", ""), 16);
            StringBuilder firstBssid = new StringBuilder(Long.toHexString(macValue - 1L));
            StringBuilder secondBssid = new StringBuilder(Long.toHexString(macValue - 2L));
            StringBuilder thirdBssid = new StringBuilder(Long.toHexString(macValue - 3L));
            // 补齐前导0至12位
            int length = firstBssid.length();
            // Padding stops at the width of the first candidate, and all three candidates get the
            // same number of zeros.
            for (int i = 0; i < 12 - length; i++) {
                firstBssid.insert(0, 0);
                secondBssid.insert(0, 0);
                thirdBssid.insert(0, 0);
            }
            // The whole list is scanned without stopping, so the last scan result that matches any
            // of the three BSSIDs decides the SSID. Each result that does not match logs an error
            // line.
            for (ScanResult scanResult : scanResults) {
                if (scanResult == null || scanResult.BSSID == null) {
                    continue;
                }
                String bssid = scanResult.BSSID.replaceAll(":", "");
                // Scan BSSIDs are compared with their colons removed and with exact,
                // case-sensitive string equality against the lowercase hex from Long.toHexString.
                if (bssid.equals(firstBssid.toString()) || bssid.equals(secondBssid.toString())) {
                    ssid = scanResult.SSID;
                } else if (bssid.equals(thirdBssid.toString())) {
                    CommonLibUtil.fuzzyData(bssid);
                    ssid = scanResult.SSID;
                } else {
                    LogUtil.e(TAG, "getCurrentSsid() accessPointAddress not find");
                }
            }
            CommonLibUtil.fuzzyData(ssid);
        } catch (NumberFormatException ex) {
            LogUtil.w(TAG, "getCurrentSsid() Long.parseLong() is error");
        }
        return ssid;
    }

    /**
     * 判断当前活动网络的传输类型是否为Wi-Fi
     *
     * @param context 参数context
     * @return boolean true 表示Wi-Fi网络，false 表示其他网络
     */
    public static boolean isWifiTransport(Context context) {
        if (context == null) {
            return false;
        }
        boolean isWifi = false;
        int transportType = getActiveTransportType(context);
        // Only TYPE_WIFI gives true; TYPE_MOBILE, -1 and any other value give false.
        switch (transportType) {
            case ConnectivityManager.TYPE_WIFI:
                isWifi = true;
                break;
            case ConnectivityManager.TYPE_MOBILE:
            default:
                break;
        }
        return isWifi;
    }

    /**
     * 判断当前网络是否是wifi
     *
     * @param context 当前应用的上下文
     * @return boolean true: wifi, false: other network
     */
    public static boolean isWifiNetwork(Context context) {
        // Returns false when the context or ConnectivityManager is missing.
        if (context == null) {
            return false;
        }

        final ConnectivityManager connectivityManager = getConnectivityManager(context);
        if (connectivityManager == null) {
            return false;
        }
        // On Android M and above, the active network must have both a non-null NetworkInfo and
        // capabilities that include the Wi-Fi transport.
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

        // API版本 >= Android M
        if (sdkVersion >= Build.VERSION_CODES.M) {
            final Network network = connectivityManager.getActiveNetwork();
            final NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
            if (networkInfo != null && networkCapabilities != null && networkCapabilities.hasTransport(
                    NetworkCapabilities.TRANSPORT_WIFI)) {
                LogUtil.i(TAG, "NetworkCapabilities current network is wifi ", networkCapabilities.hasTransport(
                        NetworkCapabilities.TRANSPORT_WIFI));
                return true;
            }
        } else {
            // Below M the answer comes from getActiveTransportType instead.
            int transportType = getActiveTransportType(context);
            if (transportType == ConnectivityManager.TYPE_WIFI) {
                LogUtil.i(TAG, "NetworkInfo current network is wifi ", transportType);
                return true;
            }
        }

        return false;
    }

    /**
     * 判断是否连接到该SSID
     *
     * @param wifiManager wifiManager
     * @param ssid ssid
     * @return true is connected to the SSID, otherwise false
     */
    public static boolean isConnectedToSsid(WifiManager wifiManager, String ssid) {
        // A null manager or connection info gives false. Otherwise the connected SSID, which the
        // framework may report in quotes, is compared through ssidEquals.
        if (wifiManager == null || wifiManager.getConnectionInfo() == null) {
            LogUtil.w(TAG, "wifiManager or connection info is null.");
            return false;
        }
        return ssidEquals(wifiManager.getConnectionInfo().getSSID(), ssid);
    }

    /**
     * Either value empty or null gives false. Surrounding quotes are removed from each side before
     * an exact, case-sensitive comparison, so "abc" in quotes matches abc.
     */
    public static boolean ssidEquals(String ssidFirst, String ssidSecond) {
        if (TextUtils.isEmpty(ssidFirst) || TextUtils.isEmpty(ssidSecond)) {
            return false;
        }
        char[] first = ssidFirst.toCharArray();
        char[] second = ssidSecond.toCharArray();
        if (isQuoted(first)) {
            ssidFirst = ssidFirst.substring(1, ssidFirst.length() - 1);
        }
        if (isQuoted(second)) {
            ssidSecond = ssidSecond.substring(1, ssidSecond.length() - 1);
        }
        return ssidFirst.equals(ssidSecond);
    }

    /**
     * Needs more than two characters, so a string of just two quotes is not treated as quoted and
     * stays as is, unlike in stripQuotes.
     */
    public static boolean isQuoted(char[] second) {
        if (second.length <= 2) {
            return false;
        } else {
            return second[0] == '"' && second[second.length - 1] == '"';
        }
    }

    /**
     * isWifiConnectedTo
     *
     * @param wifiManager wifi
     * @param ssid        wifiname
     * @param context     context
     * @return boolean
     */
    public static boolean isWifiConnectedTo(WifiManager wifiManager, String ssid, Context context) {
        // True only when the active network is Wi-Fi and the current connection's SSID matches.
        if (!isWifiNetwork(context)) {
            return false;
        }
        return isConnectedToSsid(wifiManager, ssid);
    }

    /**
     * 查询5G升格的剩余时间。
     */
    public static void queryFiveGLeftTime() {
        LogUtil.i(TAG, "get5gUpLeftTime enter");
        // The query is asynchronous. The static left-time fields change only when the response
        // arrives, so getLeftTime reads the previous values until then.
        Entity.getIentity().getGuideWifiTestStatus(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                // Only a GuideWifiTestStatusModel with errorCode 0 counts as success. Any other
                // response, including null, clears both fields through resetLeftTime.
                if (baseEntityModel instanceof GuideWifiTestStatusModel
                        && baseEntityModel.errorCode == 0) {
                    currentTime = System.currentTimeMillis();
                    GuideWifiTestStatusModel model = (GuideWifiTestStatusModel) baseEntityModel;
                    showLeftTime = model.getLeftTime();
                    LogUtil.i(TAG, "getGuideWifiTestStatus currentTime = ", currentTime,
                            "showLeftTime = ", showLeftTime);
                } else {
                    resetLeftTime();
                    LogUtil.i(TAG, "get5gUpLeftTime fail");
                }
            }
        });
    }

    /**
     * 重置时间
     */
    public static void resetLeftTime() {
        // Both fields are set to zero, and getLeftTime then returns 0.
        setCurrentTime(0L);
        setShowLeftTime(0);
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * hilink 获取Int型网络ID
     *
     * @return Int型网络ID
     */
    public static int getNetWorkId() {
        return netWorkId;
    }

    public static void setNetWorkId(int netWorkId) {
        WifiHelper.netWorkId = netWorkId;
    }

    /**
     * hilink 设置wifi连接状态
     *
     * @param isWifiConnected 参数isWifiConnected
     */
    public static void setConnected(boolean isWifiConnected) {
        WifiHelper.connected = isWifiConnected;
    }

    /**
     * 设置时间
     *
     * @param currentTime 参数currentTime
     */
    public static void setCurrentTime(long currentTime) {
        WifiHelper.currentTime = currentTime;
    }

    /**
     * 设置应该剩余时间
     *
     * @param showLeftTime 参数showLeftTime
     */
    public static void setShowLeftTime(int showLeftTime) {
        WifiHelper.showLeftTime = showLeftTime;
    }

    /**
     * getLeftTime
     *
     * @return int
     */
    public static int getLeftTime() {
        // A stored left time of 0 means nothing was queried, and 0 is returned without looking at
        // the clock.
        if (WifiHelper.showLeftTime == 0) {
            return showLeftTime;
        }
        // The seconds elapsed since the query are subtracted. For example, showLeftTime 120
        // queried 30000 ms ago gives 120 - 30 = 90.
        int leftTime = showLeftTime - ObjectConvertUtils
                .floatToInt((System.currentTimeMillis() - currentTime) * 1.0f / 1000.0f);
        return leftTime;
    }

    /**
     * 设置是否首次收到wifi广播
     *
     * @param isWifiConnected 参数isWifiConnected
     */
    public static void setFirstReceiver(boolean isWifiConnected) {
        // Setting this to true makes the next updateConnectedState call record the old SSID again
        // and report a change.
        WifiHelper.firstReceiver = isWifiConnected;
    }

    /**
     * 当Wifi断开或连接时，初始化Wi-Fi状态
     *
     * @param context 参数context
     * @param isWifiConnected 参数isWifiConnected
     */
    public static void handleWifiStateChange(Context context, boolean isWifiConnected) {
        // Handles one Wi-Fi connect or disconnect event. It sets the disconnect flag on a
        // disconnect and publishes the state-changed event. It updates the gateway IP before
        // anything is broadcast, so the address is already set when the connected broadcast goes
        // out. It then asks updateConnectedState whether the state changed.
        String tag = WifiHelper.getTag();
        if (!isWifiConnected) {
            CommonUtil.setIsSendWifiDisconnectBroadcast(true);
        }
        EventBus.publish(new EventBus.Event("hilink_guide_wifi_state_changed"));
        CommonLibUtils.setReceiveWifiConnectMsg(true);
        updateGatewayIp(context, isWifiConnected);
        LogUtil.i(tag, "oldNetId:", WifiHelper.getNetWorkId(), ", connectType:",
                CommonLibUtils.getConnectedType(context));
        // When the state did not change, the broadcast is sent only for a connected event whose
        // network id differs from the recorded one. isNewWifiConnected also stores that new id.
        boolean isNeedBroadcast = WifiHelper.updateConnectedState(isWifiConnected);
        if (!isNeedBroadcast) {
            LogUtil.i(tag, "isNeedBroadcast---");
            // 在wifi连接下，切换相同名称wifi需要发广播。
            if (!isWifiConnected || !isNewWifiConnected(context)) {
                return;
            }
            LogUtil.i(tag, "phone system not received dis msg :",
                    CommonUtil.isSendWifiDisconnectBroadcast());
            // If a disconnect was seen but not yet paired with a synthetic one, a disconnected
            // broadcast is sent first and the flag is cleared. Listeners then see a disconnect
            // before the connect for the new network.
            if (CommonUtil.isSendWifiDisconnectBroadcast()) {
                CommonUtil.setIsSendWifiDisconnectBroadcast(false);
                // 先手动发送断开连接广播，再发送连接广播
                WifiHelper.sendWifiConnectBroadcast(context, false);
            }
        }
        // Sent on every real state change, and in the same-state case for a connection to a new
        // network id.
        WifiHelper.sendWifiConnectBroadcast(context, isWifiConnected);
    }

    /**
     * Acts only on a connected event while the cached device-available value is exactly "TRUE" and
     * Utils.isHuaweiWiFiExTender() returns false; otherwise nothing changes. A missing context or
     * DHCP info also leaves the IP unchanged.
     */
    public static void updateGatewayIp(Context context, boolean isWifiConnected) {
        if (context == null) {
            return;
        }
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        DhcpInfo dhcpInfo = wifiManager.getDhcpInfo();
        if (dhcpInfo == null) {
            return;
        }
        if (isWifiConnected) {
            boolean isLogined = "TRUE".equals(MCCache.getStringData("is_device_available"));
            if (isLogined && !Utils.isHuaweiWiFiExTender()) {
                String gateway;
                int connType = CommonLibUtils.getConnectedType(context);
                // When the connected type is Wi-Fi, the DHCP gateway is used; otherwise the DHCP
                // server address is used.
                if (connType == ConnectivityManager.TYPE_WIFI) {
                    gateway = WifiHelper.intToIp(dhcpInfo.gateway);
                } else {
                    gateway = WifiHelper.intToIp(dhcpInfo.serverAddress);
                }
                // The address is written only when it differs from the current one.
                if (!TextUtils.equals(RestfulUtils.getIp(), gateway)) {
                    RestfulUtils.setIp(gateway);
                }
            }
        }
    }

    public static String intToIp(int i) {
        StringBuilder buffer = new StringBuilder(64);
        buffer.append((i & 0xFF)).append(".");
        buffer.append(((i >> 8) & 0xFF)).append(".");
        buffer.append(((i >> 16) & 0xFF)).append(".");
        buffer.append(((i >> 24) & 0xFF));
        return buffer.toString();
    }

    /**
     * On connect, the current network id is recorded before message 100001 and the connected
     * action are sent. On disconnect, the REST IP, login state and saved product id are reset
     * before message 100002 and the disconnected action are sent.
     */
    public static void sendWifiConnectBroadcast(Context context, boolean isWifiConnected) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent();
        if (isWifiConnected) {
            setNetWorkId(NetworkUtils.getCurrentNetworkId(context));
            App.getInstance().broadcastMessage(100001);
            intent.setAction("com.huawei.mw.action.WIFI_CONNECTED");
        } else {
            intent.setAction("com.huawei.mw.action.WIFI_DISCONNECTED");
            RestfulUtils.setIp("");
            RestfulService.setIsMbbLoginToDefault();
            RestfulService.setMsgQueueRunningDefault();
            DataBaseApi.setHilinkLoginState(false);
            App.getInstance().broadcastMessage(100002);
            EmuiRouterSharePreferenceUtil.setString("save_current_prod_id", "default_prod_id");
            CommonUtil.handleLoginStatus(false);
        }
        String tag = WifiHelper.getTag();
        BroadcastManagerUtil.sendBroadcast(context, intent);
        EventBus.publish(new EventBus.Event("hilink_wifi_changed"));
        LogUtil.i(tag, "sendWifiConnectBroadcast isWifiConnected:", isWifiConnected);
        /* Wi-Fi断开后清除设备信息缓存并通知Wi-Fi切换 */
        if (!isWifiConnected) {
            // Only after a disconnect: the device info cache is cleared and a second broadcast
            // with Status=true is sent, after the main broadcast and event.
            DeviceInfoFactory.newInstance().removeCatch();
            Intent intentToSend = new Intent();
            intentToSend.putExtra("Status", true);
            intentToSend.setAction("wifi_change_device_checked");
            BroadcastManagerUtil.sendBroadcast(context, intentToSend);
        }
    }

    /**
     * The first call stores the current SSID as the old one, takes the given state and always
     * returns true. Later calls return true and store the state only when it differs from the last
     * one. For example, connected then connected gives false for the second call. The static flag
     * and CommonWifiInfoUtil are always updated together.
     */
    public static boolean updateConnectedState(boolean isWifiConnected) {
        if (firstReceiver) {
            CommonLibUtils.setOldSsid(CommonLibUtils.getCurrentSsid(App.getAppContext()));
            firstReceiver = false;
            connected = isWifiConnected;
            CommonWifiInfoUtil.setIsConnected(isWifiConnected);
            return true;
        }
        boolean isSameState = WifiHelper.connected == isWifiConnected;
        if (isSameState) {
            return false;
        }
        connected = isWifiConnected;
        CommonWifiInfoUtil.setIsConnected(isWifiConnected);
        return true;
    }

    /**
     * 判断是否连接到新的wifi，是则记录新的网络ID
     *
     * @param context 参数context
     * @return 如果当前是一个新的wifi就返回true 反之false;
     */
    public static boolean isNewWifiConnected(Context context) {
        // A negative current id is never treated as new. A different non-negative id is stored as
        // the recorded id before true is returned, so a second call with the same network gives
        // false.
        if (context == null) {
            return false;
        }
        int netId = NetworkUtils.getCurrentNetworkId(context);

        if (netId >= 0 && netId != getNetWorkId()) {
            setNetWorkId(netId);
            LogUtil.i(TAG, "isNewWifiConnected true");
            return true;
        }
        LogUtil.i(TAG, "isNewWifiConnected false");
        return false;
    }
}
