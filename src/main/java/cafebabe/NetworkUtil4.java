/*
 * Static helpers that read Wi-Fi and Ethernet state through WifiManager, ConnectivityManager and
 * NetworkInterface, and convert IPv4 addresses between int and dotted text. bytesToInt packs
 * NetworkInterface addresses with the first octet in the high byte, while WifiManager values put
 * it in the low byte, as getWifiIpAddress shows when it prints them. That is why
 * getBroadcastAddress reverses the bytes of the Wi-Fi values before calculateBroadcastAddress,
 * which reads the first octet from the high byte. Several getters return 0, "" or null instead of
 * throwing when a manager or connection info is missing.
 */
package cafebabe;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.util.PatternsCompat;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.InterfaceAddress;
import java.net.MalformedURLException;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

public class NetworkUtil4 {
    private static final String TAG = "ByteUtil";

    public static final Pattern DIGITS_PATTERN = Pattern.compile("[0-9]*");

    public static final String[] RESERVED_PREFIX = new String[]{"192", "127"};

    /**
     * Returns a netmask, not a length. It finds the non-loopback interface address whose packed
     * value equals ipAddress and converts that address's prefix length, so /24 yields 0xFFFFFF00.
     * If no address matches, it returns 0.
     */
    public static int getPrefixLength(int ipAddress) throws SocketException {
        Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
        while (interfaces.hasMoreElements()) {
            NetworkInterface networkInterface = interfaces.nextElement();
            if (networkInterface.isLoopback()) {
                continue;
            }

            List<InterfaceAddress> interfaceAddresses = networkInterface.getInterfaceAddresses();
            for (InterfaceAddress interfaceAddress : interfaceAddresses) {
                if (interfaceAddress == null) {
                    continue;
                }

                InetAddress inetAddress = interfaceAddress.getAddress();
                if (inetAddress != null && bytesToInt(inetAddress.getAddress()) == ipAddress) {
                    return prefixLengthToMask(interfaceAddress.getNetworkPrefixLength());
                }
            }
        }
        return 0;
    }

    /**
     * A negative level returns the raw RSSI, and any other level asks calculateSignalLevel for a
     * bucket from 0 up to level - 1. A missing context, manager or info, or a null BSSID, gives 0.
     */
    public static int getWifiSignal(Context context, int level) {
        if (context == null) {
            Log.debug(true, TAG, "getCurrentWifiSignal : invalid param");
            return 0;
        }

        WifiManager wifiManager = getWifiManager(context);
        if (wifiManager == null) {
            Log.debug(TAG, "The WifiManager is null!!!!");
            return 0;
        }

        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        if (wifiInfo == null) {
            Log.debug(TAG, "The wifiInfo is null!!!!");
            return 0;
        }

        String bssidStr = wifiInfo.getBSSID();
        if (bssidStr != null) {
            int wifiRssi = wifiInfo.getRssi();
            if (level < 0) {
                return wifiRssi;
            } else {
                return WifiManager.calculateSignalLevel(wifiRssi, level);
            }
        }
        return 0;
    }

    /**
     * byte转换成int
     *
     * @param bytes 字节数组
     * @return int 数组长度为0时，返默认值0
     */
    public static int bytesToInt(byte[] bytes) {
        int temp = 0;
        if (bytes == null) {
            return temp;
        }

        // Each byte pushes the earlier ones up by 8 bits, so {192,168,1,5} becomes 0xC0A80105. The
        // & 0xff keeps negative bytes from sign-extending, and for arrays longer than 4 bytes only
        // the last 4 remain.
        for (byte byteData : bytes) {
            temp <<= 8;
            temp |= byteData & 0xff;
        }
        return temp;
    }

    public static String getWifiSsid() {
        WifiManager wifiManager = getWifiManager(AppContextHolder4.getAppContext());
        if (wifiManager == null) {
            Log.debug(TAG, "The WifiManager is null!!!!");
            return "";
        }

        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        if (wifiInfo == null) {
            Log.debug(TAG, "The WifiInfo is null!!!!");
            return "";
        }

        String tmpSsid = wifiInfo.getSSID();
        if (tmpSsid == null || "".equals(tmpSsid)) {
            Log.debug(TAG, "The SSID is null!!!!");
            return "";
        }

        String ssid = tmpSsid;
        // The reported SSID may be wrapped in double quotes, and one quote is stripped from each
        // end independently, so "\"Home\"" becomes Home.
        if (tmpSsid.startsWith("\"")) {
            ssid = tmpSsid.substring(1);
        }
        if (ssid.endsWith("\"")) {
            ssid = ssid.substring(0, ssid.length() - 1);
        }
        return ssid;
    }

    /**
     * 广播地址
     *
     * @param ip   ip
     * @param mask 子网掩码
     * @return String
     */
    public static String calculateBroadcastAddress(int ip, int mask) {
        Log.info(TAG, "calculateBroadcastAddress");
        int broadcastAddress = mask & ip;
        broadcastAddress = (broadcastAddress | (~mask));
        return ((broadcastAddress >> 24) & 0xff) + "." + ((broadcastAddress >> 16) & 0xff) + "." +
                ((broadcastAddress >> 8) & 0xff) + "." + ((broadcastAddress >> 0) & 0xff);
    }

    /**
     * The list starts with the current SSID, which may be "". The hotspot SSID, with quotes
     * removed, is added only when the reflective call returns a WifiConfiguration with a non-empty
     * SSID.
     */
    public static List<String> getSsidList(Context context) {
        List<String> list = new ArrayList<>();
        if (context == null) {
            Log.warn(TAG, "getWifiManager context is null");
            return list;
        }
        list.add(getWifiSsid());
        WifiManager wifiManager = getWifiManager(context);
        if (wifiManager == null) {
            return list;
        }
        try {
            // Looked up by reflection, so a device without this method ends in the
            // NoSuchMethodException branch, and the list keeps only the first entry.
            Method method = wifiManager.getClass().getMethod("getWifiApConfiguration");
            Object config = method.invoke(wifiManager);
            if (config instanceof WifiConfiguration) {
                WifiConfiguration wificonfiguration = (WifiConfiguration) config;
                if (!TextUtils.isEmpty(wificonfiguration.SSID)) {
                    list.add(wificonfiguration.SSID.replace("\"", ""));
                }
            }
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            Log.error(TAG, "getSsid Exception");
        }
        return list;
    }

    /**
     * 判断本地Ip
     *
     * @param host host
     * @return boolean
     */
    public static boolean isLocalUrl(String host) throws MalformedURLException {
        if (TextUtils.isEmpty(host)) {
            return false;
        }
        URL url = new URL(host);
        String reqHost = url.getHost();
        boolean isLocal = false;
        if (TextUtils.isEmpty(reqHost)) {
            return isLocal;
        }
        String[] segment = reqHost.split("\\.");
        int size = segment.length;
        if (size > 0) {
            String ip = segment[0];
            // The digit pattern also accepts an empty label; the contains check is what limits a
            // match to the two prefixes.
            if (DIGITS_PATTERN.matcher(ip).matches() && Arrays.asList(RESERVED_PREFIX).contains(ip)) {
                isLocal = true;
            }
        }
        return isLocal;
    }

    /**
     * Starting from 1, each of 31 shifts appends a 1 bit while size < prefixLength and a 0 bit
     * otherwise, so the top prefixLength bits end up set. For 24 this gives 24 ones then 8 zeros,
     * which is 0xFFFFFF00. A prefix of 1 gives 0x80000000, and 32 or more gives all ones.
     */
    public static int prefixLengthToMask(int prefixLength) {
        if (prefixLength <= 0) {
            return 0;
        }
        int value = 0x01;
        for (int size = 1; size < 32; size++) {
            value = value << 1;
            if (size < prefixLength) {
                value = value + 1;
            }
        }
        return value;
    }

    /**
     * 获取windManager
     *
     * @param context 上下文
     * @return WifiManager
     */
    public static WifiManager getWifiManager(@NonNull Context context) {
        // Reads through the application context. A null context, a null application context or a
        // service that is not a WifiManager returns null, despite the @NonNull mark.
        WifiManager wifiManager = null;
        if (context != null && context.getApplicationContext() != null) {
            Object wifiService = context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            if (wifiService instanceof WifiManager) {
                wifiManager = (WifiManager) wifiService;
            }
        }
        return wifiManager;
    }

    public static String getWifiIpAddress() {
        WifiManager wifiManager = getWifiManager(AppContextHolder4.getAppContext());
        if (wifiManager == null) {
            return null;
        }

        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        if (wifiInfo == null) {
            return null;
        }

        int ipAddress = wifiInfo.getIpAddress();
        return (ipAddress & 0xFF) + "." + ((ipAddress >> 8) & 0xFF) + "." + ((ipAddress >> 16) & 0xFF)
                + "." + (ipAddress >> 24 & 0xFF);
    }

    public static boolean isIpAddress(String ipAdd) {
        if (TextUtils.isEmpty(ipAdd)) {
            return false;
        }

        // The whole string has to match the pattern, so surrounding spaces or extra text make it
        // false.
        return PatternsCompat.IP_ADDRESS.matcher(ipAdd).matches();
    }

    /**
     * 获取广播地址
     *
     * @return 广播地址
     */
    public static String getBroadcastAddress() {
        int ipAddress = 0;
        int netmask = 0;
        if (isEthernetConnected()) {
            Log.info(TAG, "get ether broadcast address");
            try {
                ipAddress = getEthernetIpAddress();
                netmask = NetworkUtil4.getPrefixLength(ipAddress);
            } catch (SocketException e) {
                Log.error(TAG, "failed to get ether net address");
            }
        } else {
            Log.info(TAG, "get wifi broadcast address");
            // Reversing the bytes moves the first octet into the high byte: 0x0501A8C0 becomes
            // 0xC0A80105, and a DHCP netmask of 0x00FFFFFF becomes 0xFFFFFF00.
            ipAddress = Integer.reverseBytes(getWifiIpAddressInt());
            netmask = Integer.reverseBytes(getWifiNetmask());
        }

        return calculateBroadcastAddress(ipAddress, netmask);
    }

    public static int getWifiIpAddressInt() {
        WifiManager wifiManager = getWifiManager(AppContextHolder4.getAppContext());
        if (wifiManager == null) {
            return 0;
        }
        return wifiManager.getConnectionInfo().getIpAddress();
    }

    public static int getWifiNetmask() {
        WifiManager wifiManager = getWifiManager(AppContextHolder4.getAppContext());
        if (wifiManager == null) {
            return 0;
        }

        return wifiManager.getDhcpInfo().netmask;
    }

    /**
     * Returns the first non-loopback IPv4 address on an interface whose display name starts with
     * "eth", ignoring case; interfaces with a null display name are checked too. If none is found,
     * it returns 0.
     */
    public static int getEthernetIpAddress() throws SocketException {
        int netWorkAddress = 0;
        Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
        if (networkInterfaces == null) {
            Log.warn(TAG, "networkInterfaces is null");
            return netWorkAddress;
        }

        while (networkInterfaces.hasMoreElements()) {
            NetworkInterface eachNetInterface = networkInterfaces.nextElement();
            if (eachNetInterface == null) {
                continue;
            }

            String displayName = eachNetInterface.getDisplayName();
            if (displayName != null && !displayName.toLowerCase(Locale.ROOT).startsWith("eth")) {
                continue;
            }

            Enumeration<InetAddress> inetAddress = eachNetInterface.getInetAddresses();
            if (inetAddress == null) {
                continue;
            }

            while (inetAddress.hasMoreElements()) {
                InetAddress tempIpAddress = inetAddress.nextElement();
                if (tempIpAddress == null || tempIpAddress.isLoopbackAddress()) {
                    continue;
                }

                if (tempIpAddress instanceof Inet4Address) {
                    Log.info(TAG, "getIpAddress success");
                    netWorkAddress = bytesToInt(tempIpAddress.getAddress());
                    return netWorkAddress;
                }
            }
        }

        return netWorkAddress;
    }

    /**
     * 判断当前网络是否为可上网的以太网
     *
     * @return boolean
     */
    public static boolean isEthernetConnected() {
        // Returns true only when the active network has both the internet capability and the
        // Ethernet transport. A missing manager, network or capability set gives false.
        ConnectivityManager systemService = (ConnectivityManager) AppContextHolder4.getAppContext().getSystemService(
                Context.CONNECTIVITY_SERVICE);
        if (systemService == null) {
            Log.warn(true, TAG, "manager is null");
            return false;
        }

        Network network = systemService.getActiveNetwork();
        if (network == null) {
            Log.warn(true, TAG, "network is null");
            return false;
        }

        NetworkCapabilities cap = systemService.getNetworkCapabilities(network);
        if (cap == null) {
            return false;
        }

        if (!cap.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
            return false;
        }

        return cap.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET);
    }
}
