/*
 * Checks NetworkUtil4.getBroadcastAddress against a Wi-Fi connection and a DHCP netmask faked
 * through Robolectric shadows. The app context is handed to AppContextHolder4 before the Wi-Fi
 * manager is fetched and configured.
 */
package cafebabe;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.net.InetAddress;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWifiInfo;

@RunWith(RobolectricTestRunner.class)
public class NetworkUtil4Test {
    /** On Wi-Fi 192.168.1.20/24 the broadcast address reads 192.168.1.255, octets in order. */
    @Test
    public void wifiBroadcastAddressKeepsOctetOrder() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AppContextHolder4.setAppContext(context);
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = ShadowWifiInfo.newInstance();
        shadowOf(wifiInfo).setInetAddress(InetAddress.getByName("192.168.1.20"));
        shadowOf(wifiManager).setConnectionInfo(wifiInfo);
        DhcpInfo dhcpInfo = new DhcpInfo();
        // 255.255.255.0 in the little-endian order the Wi-Fi stack uses
        dhcpInfo.netmask = 0x00FFFFFF;
        shadowOf(wifiManager).setDhcpInfo(dhcpInfo);

        assertEquals("192.168.1.255", NetworkUtil4.getBroadcastAddress());
    }
}
