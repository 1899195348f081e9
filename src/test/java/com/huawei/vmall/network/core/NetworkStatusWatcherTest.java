package com.huawei.vmall.network.core;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The system's connectivity broadcasts reach the HTTP engine's listeners only as changes: a new connected
 * mobile/wifi type is reported once, a loss of network once, and repeats, other types and broken infos stay silent.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkStatusWatcherTest {
    private static Intent connectivity(int type, boolean available, NetworkInfo.State state) {
        NetworkInfo.DetailedState detailed = state == NetworkInfo.State.CONNECTED
            ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED;
        Intent intent = new Intent(ConnectivityManager.CONNECTIVITY_ACTION);
        intent.putExtra(ConnectivityManager.EXTRA_NETWORK_INFO,
            ShadowNetworkInfo.newInstance(detailed, type, 0, available, state));
        return intent;
    }

    private static List<String> listen() {
        List<String> heard = new ArrayList<>();
        NetworkStatusWatcher.addNetworkChangeListener((enable, type) -> heard.add(enable + " " + type));
        return heard;
    }

    @Test
    public void reportsEachNewNetworkTypeAndTheLossOnce() {
        List<String> heard = listen();
        NetworkStatusWatcher watcher = new NetworkStatusWatcher();
        Application app = RuntimeEnvironment.getApplication();
        NetworkInfo.State up = NetworkInfo.State.CONNECTED;
        watcher.onReceive(app, connectivity(ConnectivityManager.TYPE_WIFI, true, up));
        watcher.onReceive(app, connectivity(ConnectivityManager.TYPE_WIFI, true, up));
        watcher.onReceive(app, connectivity(ConnectivityManager.TYPE_MOBILE, true, up));
        watcher.onReceive(app, connectivity(ConnectivityManager.TYPE_MOBILE, false, NetworkInfo.State.DISCONNECTED));
        watcher.onReceive(app, connectivity(ConnectivityManager.TYPE_WIFI, false, NetworkInfo.State.DISCONNECTED));
        assertEquals(List.of("true NET_TYPE_WIFI", "true NET_TYPE_MOBILE", "false NET_TYPE_NONE"), heard);
    }

    @Test
    public void unavailableOtherTypeAndBrokenBroadcastsReportNothingNew() {
        List<String> heard = listen();
        NetworkStatusWatcher watcher = new NetworkStatusWatcher();
        Application app = RuntimeEnvironment.getApplication();
        // connected but not available counts as no network, which was already the state
        watcher.onReceive(app, connectivity(ConnectivityManager.TYPE_WIFI, false, NetworkInfo.State.CONNECTED));
        // a type other than mobile or wifi keeps the previous type, so there is no change to report
        watcher.onReceive(app, connectivity(ConnectivityManager.TYPE_ETHERNET, true, NetworkInfo.State.CONNECTED));
        watcher.onReceive(app, new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        watcher.onReceive(app, new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION)
            .putExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_ENABLED));
        assertEquals(List.of(), heard);
    }
}
