/*
 * Builds the Wi-Fi page, replaces the contents of its two band lists, and calls
 * updateAccessPointLists twice. After the second call it checks the visibility of each band's
 * title and card. Each test first refreshes with only the 5 GHz list filled, so the second refresh
 * starts from the state that a one-band refresh left behind.
 */
package com.huawei.smarthome.deviceadd.ui.activity;

import static org.junit.Assert.assertEquals;

import android.net.wifi.ScanResult;
import android.view.View;

import com.huawei.smarthome.deviceadd.logic.AccessPoint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/**
 * The Wi-Fi list shows each band that a refresh finds, whatever an earlier refresh found.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class WifiConnectActivityTest {
    private static AccessPoint network(String ssid) {
        ScanResult result = new ScanResult();
        result.SSID = ssid;
        result.capabilities = "[WPA2-PSK-CCMP][ESS]";
        // Every network is WPA2-PSK and has no frequency set, so the list the test adds it to is
        // the only thing that places it in a band.
        return new AccessPoint(result);
    }

    @Test
    public void bothBandsShowAfterARefreshThatFoundOnlyOne() {
        WifiConnectActivity page = Robolectric.buildActivity(WifiConnectActivity.class).setup().get();
        // Both lists are emptied after setup, so nothing the page put in them while starting can
        // change the result.
        page.apList2Dot4G.clear();
        page.apList5G.clear();
        page.apList5G.add(network("Home-5G"));
        page.updateAccessPointLists();

        page.apList2Dot4G.add(network("Home"));
        page.updateAccessPointLists();

        assertEquals(View.VISIBLE, page.titleView2Dot4G.getVisibility());
        assertEquals(View.VISIBLE, page.card2Dot4G.getVisibility());
        assertEquals(View.VISIBLE, page.titleView5G.getVisibility());
        assertEquals(View.VISIBLE, page.card5G.getVisibility());
    }

    @Test
    public void otherBandShowsAfterARefreshThatFoundOnlyOne() {
        WifiConnectActivity page = Robolectric.buildActivity(WifiConnectActivity.class).setup().get();
        page.apList2Dot4G.clear();
        page.apList5G.clear();
        page.apList5G.add(network("Home-5G"));
        page.updateAccessPointLists();

        // Emptying the 5 GHz list makes this refresh find only the 2.4 GHz band, the reverse of
        // the first refresh.
        page.apList5G.clear();
        page.apList2Dot4G.add(network("Home"));
        page.updateAccessPointLists();

        assertEquals(View.VISIBLE, page.titleView2Dot4G.getVisibility());
        assertEquals(View.VISIBLE, page.card2Dot4G.getVisibility());
    }
}
