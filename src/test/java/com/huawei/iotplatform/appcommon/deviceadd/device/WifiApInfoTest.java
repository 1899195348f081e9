package com.huawei.iotplatform.appcommon.deviceadd.device;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The Wi-Fi list offered when a device joins the network: the current network first, then networks with the
 * device's default password, each group by signal, strongest first.
 */
public class WifiApInfoTest {
    private static WifiApInfo ap(String ssid, boolean defaultPassword, int signal, boolean current) {
        WifiApInfo info = new WifiApInfo(ssid, defaultPassword, "WPA2", signal, 6);
        info.setIsCurrentConnection(current);
        return info;
    }

    @Test
    public void currentThenDefaultPasswordThenSignal() {
        List<WifiApInfo> list = new ArrayList<>(Arrays.asList(ap("weak", false, 1, false), ap("dflt-weak", true, 1, false),
                ap("home", false, 2, true), ap("strong", false, 4, false), ap("dflt-strong", true, 3, false)));
        Collections.sort(list);
        List<String> order = new ArrayList<>();
        for (WifiApInfo info : list) {
            order.add(info.getSsid());
        }
        assertEquals(Arrays.asList("home", "dflt-strong", "dflt-weak", "strong", "weak"), order);
        assertEquals(-1, ap("x", false, 1, false).compareTo(null));
    }
}
