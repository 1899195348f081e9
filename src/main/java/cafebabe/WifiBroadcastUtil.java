/*
 * Finds the Wi-Fi network's IPv4 broadcast address from the WifiManager's DhcpInfo in two ways.
 * getBroadcastAddress computes it from the DHCP address and netmask. getBroadcastAddressString
 * asks the NetworkInterface that owns the DHCP address for its broadcast. Both get the WifiManager
 * through getWifiManager, pass addresses through FuzzLogUtil.fuzzyIp before logging, and return
 * null or an empty string, not an exception, when a step fails.
 */
package cafebabe;

import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;

import com.huawei.iotplatform.appcommon.base.openapi.log.FuzzLogUtil;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.NetworkUtil;

import java.net.InetAddress;
import java.net.InterfaceAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.UnknownHostException;

public class WifiBroadcastUtil {
    public static final String TAG = "b6f";

    public static String ipToString(int ip) {
        return ((ip & 255) + ".") + ((ip >> 8) & 255) + "." + ((ip >> 16) & 255) + "." + ((ip >> 24) & 255);
    }

    public static WifiManager getWifiManager() {
        Context appContext = AppContextHolder4.getAppContext();
        if (appContext == null) {
            Log.debug(TAG, "getWifiManager context is null");
            return null;
        }
        // Returns null when the context is missing or the service is not a WifiManager.
        Object systemService = appContext.getApplicationContext().getSystemService("wifi");
        if (systemService instanceof WifiManager) {
            return (WifiManager) systemService;
        }
        return null;
    }

    public static InetAddress getBroadcastAddress() {
        WifiManager wifiManager = getWifiManager();
        if (wifiManager == null) {
            return null;
        }
        DhcpInfo dhcpInfo = wifiManager.getDhcpInfo();
        if (dhcpInfo == null) {
            Log.warn(true, TAG, "Could not get broadcast address");
            return null;
        }
        String tag = TAG;
        Log.info(true, tag, "ipAddress: ", FuzzLogUtil.fuzzyIp(ipToString(dhcpInfo.ipAddress)), " netmask: ", FuzzLogUtil.fuzzyIp(ipToString(dhcpInfo.netmask)));
        int ipAddress = dhcpInfo.ipAddress;
        // A zero address or netmask returns null instead of a computed broadcast.
        if (ipAddress == 0) {
            Log.warn(true, tag, "dhcp ip is empty");
            return null;
        }
        int netmask = dhcpInfo.netmask;
        if (netmask == 0) {
            Log.warn(true, tag, "dhcp netmask is empty");
            return null;
        }
        // network part of the address with all host bits set
        int broadcast = (ipAddress & netmask) | (~netmask);
        byte[] addressBytes = new byte[4];
        // Takes the low byte first, matching ipToString, so the first octet lands at index 0, the
        // order getByAddress expects.
        for (int index = 0; index < 4; index++) {
            addressBytes[index] = (byte) ((broadcast >> (index * 8)) & 255);
        }
        try {
            return InetAddress.getByAddress(addressBytes);
        } catch (UnknownHostException e) {
            Log.error(true, TAG, "get broadcast address exception");
            return null;
        }
    }

    public static String getBroadcastAddressString() {
        String tag = TAG;
        Log.info(true, tag, "getBroadcastAddressByInetAddress");
        WifiManager wifiManager = getWifiManager();
        // The empty string is returned on every failure path, including a SocketException.
        String result = "";
        if (wifiManager == null) {
            return result;
        }
        DhcpInfo dhcpInfo = wifiManager.getDhcpInfo();
        if (dhcpInfo == null) {
            Log.warn(true, tag, "Could not get broadcast address");
            return result;
        }
        Log.info(true, tag, "ipAddress: ", FuzzLogUtil.fuzzyIp(ipToString(dhcpInfo.ipAddress)));
        if (dhcpInfo.ipAddress == 0) {
            Log.warn(true, tag, "dhcpInfo ipAddress is empty");
            return result;
        }
        try {
            NetworkInterface byInetAddress = NetworkInterface.getByInetAddress(NetworkUtil.intToInetAddress(dhcpInfo.ipAddress));
            if (byInetAddress == null) {
                return result;
            }
            // getBroadcast returns null for IPv6 addresses; when several addresses have a
            // broadcast, the last one wins.
            for (InterfaceAddress interfaceAddress : byInetAddress.getInterfaceAddresses()) {
                if (!(interfaceAddress == null || interfaceAddress.getBroadcast() == null)) {
                    result = interfaceAddress.getBroadcast().getHostAddress();
                }
            }
            return result;
        } catch (SocketException e) {
            Log.error(true, TAG, "get broadcast by Ip address exception");
            return result;
        }
    }
}
