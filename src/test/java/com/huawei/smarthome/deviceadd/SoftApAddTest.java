package com.huawei.smarthome.deviceadd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.huawei.app.devicecontrol.activity.devices.DeviceWasherActivity;
import com.huawei.smarthome.R;
import com.huawei.smarthome.StartProgram;
import com.huawei.smarthome.activity.MainActivity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.deviceadd.ui.activity.AddDeviceLocationSettingActivity;
import com.huawei.smarthome.deviceadd.ui.activity.AddDeviceNameSettingActivity;
import com.huawei.smarthome.deviceadd.ui.activity.AddDeviceScanActivity;
import com.huawei.smarthome.deviceadd.ui.activity.AddDeviceSharedGuideActivity;
import com.huawei.smarthome.deviceadd.ui.activity.AddDeviceWifiSettingActivity;
import com.huawei.smarthome.deviceadd.ui.activity.DeviceSettingGuideActivityMultipleProcess;
import com.huawei.smarthome.deviceadd.ui.activity.HandAddDeviceListActivity;
import com.huawei.smarthome.deviceadd.ui.activity.HandDeviceAddActivity;
import com.huawei.smarthome.deviceadd.ui.activity.HandDeviceListActivity;
import com.huawei.smarthome.homepage.fragment.HomePageFragment;
import com.alibaba.fastjson.JSONObject;
import com.huawei.iotplatform.appcommon.deviceadd.utils.WifiConnectUtils;
import com.huawei.smarthome.login.LauncherActivity;
import com.huawei.hilink.framework.kit.constants.ApiConstants;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;

import cafebabe.AppGlobals;
import cafebabe.CpuArchUtil;
import cafebabe.DeviceRepository2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import localdevice.SoftApDevice;

/**
 * Adding a soft-AP device by hand, signed in against the local cloud, whose device guide files hold the catalogue:
 * the home tab's + opens the scan page, whose manual button opens the manual list, its category opens the category's products, the washer
 * opens its add guide, the guide's Next (once the guide is marked done) asks for the home Wi-Fi, and its Next
 * starts looking for the device, which it finds among the phone's Wi-Fi scan results (the washer's soft AP, whose SSID
 * the local cloud's SSID rules parse) and hands to the soft AP set-up: the app asks to join the washer's network, the
 * test joins it as Android does (the washer's stand-in, SoftApDevice, is the network's DHCP gateway on loopback), the
 * app sends the washer the home Wi-Fi and its cloud registration, the washer activates itself with the local cloud,
 * the app, back on the home Wi-Fi, sees it active and moves on to the page that sets its room, which lists the
 * signed-in home, where a new room is made for it. Its Next moves the washer into the room and opens the page that
 * names it, where it is renamed; the page's back returns to the home, which, pulled down, shows the washer's card;
 * a tap on the card opens the washer's control screen, whose switch sends commands that the cloud keeps and that the
 * screen and the card show.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h780dp")
@LooperMode(LooperMode.Mode.PAUSED)
public class SoftApAddTest {
    @Test
    public void softApDeviceFromTheManualListIsAddedAndActivated() throws Exception {
        StartProgram.startUp();
        MainActivity main = (MainActivity) StartProgram.run(new Intent(RuntimeEnvironment.getApplication(),
            LauncherActivity.class), activity -> { });
        // the phone is on its home Wi-Fi, a 2.4 GHz network that it has scanned, beside the washer's own set-up
        // network (its soft AP, named as the add page looks for it: "Hi- ", maker, name, then the product id)
        WifiManager wifi = main.getApplicationContext().getSystemService(WifiManager.class);
        wifi.setWifiEnabled(true);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("Home");
        shadowOf(info).setBSSID("02:00:00:00:00:01");
        shadowOf(info).setFrequency(2437);
        shadowOf(wifi).setConnectionInfo(info);
        ScanResult homeWifi = new ScanResult();
        homeWifi.SSID = "Home";
        homeWifi.BSSID = "02:00:00:00:00:01";
        homeWifi.frequency = 2437;
        homeWifi.capabilities = "[WPA2-PSK-CCMP][ESS]";
        ScanResult washer = new ScanResult();
        washer.SSID = "Hi- HUAWEI-Washer-0A00302C1D2E3F";
        washer.BSSID = "02:00:00:00:00:02";
        washer.frequency = 2412;
        washer.capabilities = "[ESS]";
        shadowOf(wifi).setScanResults(List.of(homeWifi, washer));
        StartProgram.signIn(main);
        for (int i = 0; i < 20; i++) {
            StartProgram.settle();
        }

        // the home tab's +, then its add-device row (the toolbar takes a tap once its last one is 300 ms old)
        shadowOf(main).clearNextStartedActivities();
        main.findViewById(R.id.iv_deviceadd).performClick();
        for (int i = 0; i < 3; i++) {
            StartProgram.settle();
        }
        HomePageFragment home = homePage(main.getSupportFragmentManager().getFragments());
        home.addDevicePopup.getContentView().findViewById(R.id.tv_add_device).performClick();
        StartProgram.settle();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(AddDeviceScanActivity.class.getName(), next.getComponent().getClassName());
        Activity scan = Robolectric.buildActivity(AddDeviceScanActivity.class, next).setup().get();
        StartProgram.settle();
        scan.findViewById(R.id.hand_add_scan).performClick();
        StartProgram.settle();
        next = shadowOf(scan).getNextStartedActivity();
        assertEquals(HandDeviceListActivity.class.getName(), next.getComponent().getClassName());

        // the manual list: the catalogue's category with its level-four entry, which opens its products
        Activity list = Robolectric.buildActivity(HandDeviceListActivity.class, next).setup().get();
        StartProgram.settle();
        RecyclerView categories = list.findViewById(R.id.recyclerView);
        // a header row and a level-four entry for each category of the catalogue
        assertEquals(11, categories.getAdapter().getItemCount());
        entry(categories, "洗衣机").performClick();
        next = shadowOf(list).getNextStartedActivity();
        assertEquals(HandAddDeviceListActivity.class.getName(), next.getComponent().getClassName());
        Activity products = Robolectric.buildActivity(HandAddDeviceListActivity.class, next).setup().get();
        StartProgram.settle();
        RecyclerView productList = products.findViewById(R.id.device_fragment).findViewById(R.id.recyclerView);
        entry(productList, "洗衣机").performClick();
        StartProgram.settle();
        next = shadowOf(products).getNextStartedActivity();

        // the add guide, marked done; its Next asks for the home Wi-Fi
        Activity guide = Robolectric.buildActivity(DeviceSettingGuideActivityMultipleProcess.class, next).setup().get();
        StartProgram.settle();
        guide.findViewById(R.id.complete_check).performClick();
        guide.findViewById(R.id.hand_device_btn_next).performClick();
        for (int i = 0; i < 10; i++) {
            StartProgram.settle();
        }
        next = shadowOf(guide).getNextStartedActivity();
        assertEquals(AddDeviceWifiSettingActivity.class.getName(), next.getComponent().getClassName());
        Activity wifiPage = Robolectric.buildActivity(AddDeviceWifiSettingActivity.class, next).setup().get();
        StartProgram.settle();
        ((EditText) wifiPage.findViewById(R.id.add_device_wifi_password)).setText("12345678");
        StartProgram.idle();
        wifiPage.findViewById(R.id.add_device_outh_next).performClick();
        for (int i = 0; i < 10; i++) {
            StartProgram.settle();
        }
        next = shadowOf(wifiPage).getNextStartedActivity();
        assertTrue(String.valueOf(next), next != null
            && HandDeviceAddActivity.class.getName().equals(next.getComponent().getClassName()));

        // the add page scans: the washer's soft AP, among the scan results, is the device that it finds
        HandDeviceAddActivity add = Robolectric.buildActivity(HandDeviceAddActivity.class, next).setup().get();
        // (the scan rounds run on the scan thread in real time; the page's 20 s scan timeout is left to come later)
        for (int i = 0; i < 30 && add.mCurrentDeviceInfo == null; i++) {
            Thread.sleep(500);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // the device found: the soft AP of the washer, which the soft AP set-up configures
        assertEquals("Hi- HUAWEI-Washer-0A00302C1D2E3F", add.mCurrentDeviceInfo.getSsid());
        assertEquals("A003", add.mCurrentDeviceInfo.getProductId());
        assertEquals("softap", add.mCurrentDeviceInfo.getSourceType());

        // the app asks Android to join the washer's open set-up network; Android joins it as it does: the connection
        // names the washer's AP and gives the phone an address, the network's DHCP gateway is the washer (its
        // stand-in, on loopback), the network-state broadcast goes out and the app's network request gets the network
        JSONObject washerInfo = new JSONObject();
        washerInfo.put("prodId", "A003");
        washerInfo.put("devType", "003");
        washerInfo.put("manu", "001");
        washerInfo.put("model", "W1");
        washerInfo.put("sn", add.mCurrentDeviceInfo.getDeviceSn());
        washerInfo.put("mac", washer.BSSID);
        SoftApDevice device = SoftApDevice.start(washerInfo);
        ConnectivityManager connectivity = main.getApplicationContext().getSystemService(ConnectivityManager.class);
        ConnectivityManager.NetworkCallback request = null;
        for (int i = 0; i < 30 && request == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
                if (callback instanceof WifiConnectUtils.CustomNetworkCallback) {
                    request = callback;
                }
            }
            Thread.sleep(100);
        }
        assertTrue("the app asks for the device's network", request != null);
        WifiInfo onDevice = ShadowWifiInfo.newInstance();
        shadowOf(onDevice).setSSID(washer.SSID);
        shadowOf(onDevice).setBSSID(washer.BSSID);
        shadowOf(onDevice).setFrequency(washer.frequency);
        shadowOf(onDevice).setInetAddress(java.net.InetAddress.getByName("127.0.0.1"));
        shadowOf(wifi).setConnectionInfo(onDevice);
        DhcpInfo dhcp = new DhcpInfo();
        dhcp.ipAddress = ipv4("127.0.0.1");
        dhcp.gateway = ipv4(device.host);
        shadowOf(wifi).setDhcpInfo(dhcp);
        NetworkInfo joined = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
            ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        shadowOf(connectivity).setActiveNetworkInfo(joined);
        main.sendBroadcast(new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION)
            .putExtra(WifiManager.EXTRA_NETWORK_INFO, joined));
        request.onAvailable(ShadowNetwork.newInstance(100));

        // on the device's network the app sends it the home Wi-Fi and the cloud registration (its 5 s connect timer
        // starts the exchange), which the device keeps
        for (int i = 0; i < 100 && device.registerInfo() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Thread.sleep(100);
        }
        assertTrue("the device gets its settings", device.registerInfo() != null);
        assertTrue(device.registerInfo().toJSONString(), device.registerInfo().getString("devId") != null
            && device.registerInfo().getString("code") != null);

        // the device activates itself with the cloud; the app, done with the device's network, releases its request
        // and Android returns to the home Wi-Fi
        for (int i = 0; i < 100 && (device.activation() == null
            || shadowOf(connectivity).getNetworkCallbacks().contains(request)); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Thread.sleep(100);
        }
        assertTrue("the device is activated", device.activation() != null);
        assertTrue("the app releases the device's network", !shadowOf(connectivity).getNetworkCallbacks().contains(request));
        shadowOf(wifi).setConnectionInfo(info);
        main.sendBroadcast(new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION)
            .putExtra(WifiManager.EXTRA_NETWORK_INFO, joined));
        // back on the home Wi-Fi the app asks the cloud whether the device is active, which it is: the add page shows
        // the device added
        TextView result = add.findViewById(R.id.connect_result);
        for (int i = 0; i < 200 && result.getVisibility() != View.VISIBLE; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Thread.sleep(100);
        }
        device.stop();
        assertEquals(add.getString(R.string.homecommon_sdk_add_device_bind_success), result.getText().toString());

        // the page's progress then runs out and hands the added device (the id that the cloud gave it) to the page
        // that sets its room and name
        Intent afterAdd = null;
        for (int i = 0; i < 40 && afterAdd == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            afterAdd = shadowOf(add).getNextStartedActivity();
        }
        assertTrue(String.valueOf(afterAdd), afterAdd != null
            && AddDeviceLocationSettingActivity.class.getName().equals(afterAdd.getComponent().getClassName()));
        assertEquals(device.registerInfo().getString("devId"), afterAdd.getStringExtra("deviceid"));

        // the page that sets the device's place lists the signed-in home, in which the device is
        // registered, as the home to place it in (the home has no rooms yet)
        AddDeviceLocationSettingActivity location =
            Robolectric.buildActivity(AddDeviceLocationSettingActivity.class, afterAdd).setup().get();
        for (int i = 0; i < 10; i++) {
            StartProgram.settle();
        }
        assertEquals(1, location.homeEntities.size());
        assertEquals(DataBaseApi.getCurrentHomeId(), location.homeEntities.get(0).getHomeId());
        assertEquals(DataBaseApi.getCurrentHomeId(), location.mHomeId);
        assertTrue(location.homeEntities.get(0).getRoomList().isEmpty());
        // its + on the home row asks for a new room's name; the room is created in the home and chosen for the device
        location.findViewById(R.id.room_detail_recyclerView).findViewById(R.id.add_room).performClick();
        for (int i = 0; i < 5; i++) {
            StartProgram.settle();
        }
        Dialog roomDialog = ShadowDialog.getLatestDialog();
        ((EditText) roomDialog.findViewById(R.id.dialog_content_et)).setText("Washroom");
        StartProgram.idle();
        roomDialog.findViewById(R.id.ok_text).performClick();
        for (int i = 0; i < 8; i++) {
            StartProgram.settle();
        }
        assertEquals(List.of("Washroom"), location.homeEntities.get(0).getUserRoomList());
        assertEquals(0, location.selectedRoomIndex);
        assertEquals("Washroom", location.mHomeIdCache);

        // its Next moves the device into the room, which the cloud keeps, and opens the page that names it
        location.findViewById(R.id.add_device_next_step_action).performClick();
        Intent naming = null;
        for (int i = 0; i < 20 && naming == null; i++) {
            StartProgram.settle();
            naming = shadowOf(location).getNextStartedActivity();
        }
        assertTrue(String.valueOf(naming), naming != null
            && AddDeviceNameSettingActivity.class.getName().equals(naming.getComponent().getClassName()));
        String devId = afterAdd.getStringExtra("deviceid");
        HiLinkDeviceEntity kept = cloudDevice(devId);
        assertEquals("Washroom", kept.getRoomName());

        // the name page: the washer is renamed in its dialog, which the cloud keeps
        AddDeviceNameSettingActivity name =
            Robolectric.buildActivity(AddDeviceNameSettingActivity.class, naming).setup().get();
        StartProgram.settle();
        name.mDeviceNameWrap.performClick();
        StartProgram.idle();
        Dialog nameDialog = AddDeviceNameSettingActivity.getDeviceNameEditDialog().getDialog();
        ((EditText) nameDialog.findViewById(R.id.input_content)).setText("Laundry");
        StartProgram.idle();
        nameDialog.findViewById(R.id.ok_text).performClick();
        for (int i = 0; i < 10; i++) {
            StartProgram.settle();
        }
        assertEquals("Laundry", name.mDeviceNameView.getText().toString());
        assertEquals("Laundry", cloudDevice(devId).getDeviceName());
        // the home pulled down reads the washer from the cloud (the device table's rows cannot be read here), so the
        // name page sees it as shareable: its Next offers to share it; the share guide's finish ends the add
        HomePageFragment homeBefore = homePage(main.getSupportFragmentManager().getFragments());
        pull(homeBefore.refreshLayout);
        for (int i = 0; i < 10; i++) {
            StartProgram.settle();
        }
        name.findViewById(R.id.add_device_next_step_action).performClick();
        Intent shareGuide = null;
        for (int i = 0; i < 20 && shareGuide == null; i++) {
            StartProgram.settle();
            shareGuide = shadowOf(name).getNextStartedActivity();
        }
        assertTrue(String.valueOf(shareGuide), shareGuide != null
            && AddDeviceSharedGuideActivity.class.getName().equals(shareGuide.getComponent().getClassName()));
        AddDeviceSharedGuideActivity shareGuidePage =
            Robolectric.buildActivity(AddDeviceSharedGuideActivity.class, shareGuide).setup().get();
        shareGuidePage.findViewById(R.id.device_share_ok_button).performClick();
        Intent back = null;
        for (int i = 0; i < 20 && back == null; i++) {
            StartProgram.settle();
            back = shadowOf(shareGuidePage).getNextStartedActivity();
        }
        assertTrue(String.valueOf(back), back != null
            && MainActivity.class.getName().equals(back.getComponent().getClassName()));
        assertEquals(devId, back.getStringExtra("deviceadd_done_deviceid"));
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        instrumentation.callActivityOnPause(main);
        instrumentation.callActivityOnNewIntent(main, back);
        instrumentation.callActivityOnResume(main);
        for (int i = 0; i < 10; i++) {
            StartProgram.settle();
        }
        // the home reloads its devices from the device table, whose rows cannot be written here (their device info is
        // encrypted with the white-box key, which this build has not), so the home pulled down reads them from the
        // cloud
        HomePageFragment homePage = homePage(main.getSupportFragmentManager().getFragments());
        pull(homePage.refreshLayout);
        for (int i = 0; i < 10; i++) {
            StartProgram.settle();
        }
        View card = clickable(main.getWindow().getDecorView(), "Laundry");
        assertTrue("the home shows the washer's card", card != null);

        // a tap on the card opens the washer's control screen (this build ships no native libraries: the phone is
        // 64-bit, but CpuArchUtil, which loads the React Native engine's library to check it, would read it as a
        // 32-bit phone and refuse every device page; the phone's architecture is taken as Android reports it)
        CpuArchUtil.archType = "64";
        shadowOf(main).clearNextStartedActivities();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        card.performClick();
        Intent control = null;
        for (int i = 0; i < 10 && control == null; i++) {
            StartProgram.settle();
            control = shadowOf(main).getNextStartedActivity();
            if (control == null) {
                control = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
        }
        assertTrue(String.valueOf(control), control != null
            && DeviceWasherActivity.class.getName().equals(control.getComponent().getClassName()));
        DeviceWasherActivity washerScreen = Robolectric.buildActivity(DeviceWasherActivity.class, control).setup().get();
        for (int i = 0; i < 5; i++) {
            StartProgram.settle();
        }
        assertTrue(washerScreen.switchButton != null && washerScreen.switchButton.isShown());

        // its switch sends the command, which the cloud keeps, and the screen shows the state that it sent: a first
        // tap turns the washer off, a second one on, to its standby
        washerScreen.switchButton.performClick();
        for (int i = 0; i < 5; i++) {
            StartProgram.settle();
        }
        assertEquals("{\"on\":0}", cloudDevice(devId).getServices().get(0).getData());
        assertTrue(washerScreen.switchButton.isSelected());
        washerScreen.switchButton.performClick();
        for (int i = 0; i < 5; i++) {
            StartProgram.settle();
        }
        assertEquals("{\"on\":1}", cloudDevice(devId).getServices().get(0).getData());
        assertTrue(!washerScreen.switchButton.isSelected());
        assertEquals(washerScreen.getString(R.string.washer_status_standby), washerScreen.statusTextView.getText().toString());

        // back on the home, pulled down, the card shows the washer as the cloud keeps it
        washerScreen.finish();
        pull(homePage.refreshLayout);
        for (int i = 0; i < 10; i++) {
            StartProgram.settle();
        }
        card = clickable(main.getWindow().getDecorView(), "Laundry");
        // (the washer has no quick switch on its card: the card shows its room, which the cloud keeps, and holds the
        // state that the cloud keeps)
        assertEquals("Washroom", ((TextView) card.findViewById(R.id.smarthome_devices_1_listitem_desc)).getText()
            .toString());
        assertEquals("{\"on\":1}", DeviceRepository2.getDeviceById(devId).getServices().get(0).getData());
    }

    /** A finger pulling the view down from its middle by the screen's height. */
    private static void pull(View view) {
        long time = android.os.SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time,
            android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 10; step++) {
            view.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time + step * 16L,
                android.view.MotionEvent.ACTION_MOVE, x, y + step * 150f, 0));
        }
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time + 200L,
            android.view.MotionEvent.ACTION_UP, x, y + 1500f, 0));
    }

    /** The innermost clickable view that shows the text, among the shown views. */
    private static View clickable(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view.isClickable() && shows(view, text)) {
            View inner = null;
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount() && inner == null; i++) {
                    inner = clickable(((ViewGroup) view).getChildAt(i), text);
                }
            }
            return inner != null ? inner : view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = clickable(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The device as the cloud keeps it: the user's devices that the app reads from the cloud. */
    private static HiLinkDeviceEntity cloudDevice(String devId) throws InterruptedException {
        List<HiLinkDeviceEntity> devices = new ArrayList<>();
        AppGlobals.getAiLifeProxy().getDevices(ApiConstants.Source.FROM_CLOUD, new ArrayList<String>(),
            (code, msg, data) -> devices.addAll(data));
        for (int i = 0; i < 5; i++) {
            StartProgram.settle();
        }
        for (HiLinkDeviceEntity device : devices) {
            if (devId.equals(device.getDeviceId())) {
                return device;
            }
        }
        throw new AssertionError("the cloud has no device " + devId);
    }

    /** The int form of an IPv4 address that Android's WifiInfo and DhcpInfo hold (first byte lowest). */
    private static int ipv4(String address) throws Exception {
        byte[] bytes = java.net.InetAddress.getByName(address).getAddress();
        return (bytes[0] & 0xff) | (bytes[1] & 0xff) << 8 | (bytes[2] & 0xff) << 16 | (bytes[3] & 0xff) << 24;
    }

    /**
     * The clickable row of the list that shows the text.
     */
    private static View entry(RecyclerView list, String text) {
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            list.scrollToPosition(position);
            StartProgram.idle();
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
            if (holder != null && holder.itemView.isClickable() && shows(holder.itemView, text)) {
                return holder.itemView;
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static HomePageFragment homePage(List<Fragment> fragments) {
        for (Fragment fragment : fragments) {
            if (fragment instanceof HomePageFragment) {
                return (HomePageFragment) fragment;
            }
            HomePageFragment inner = homePage(fragment.getChildFragmentManager().getFragments());
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }
}
