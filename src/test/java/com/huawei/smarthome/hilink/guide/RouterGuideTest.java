package com.huawei.smarthome.hilink.guide;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Instrumentation;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.huawei.hilinkcomp.common.ui.view.EyeCipherLayout;
import com.huawei.hilinkcomp.hilink.entity.entity.model.RouterCfgModel;
import com.huawei.smarthome.R;
import com.huawei.smarthome.StartProgram;
import com.huawei.smarthome.activity.MainActivity;
import com.huawei.smarthome.hilink.pluginhome.GuideWifiSettingActivity;
import com.huawei.smarthome.homepage.fragment.HomePageFragment;
import com.huawei.smarthome.login.LauncherActivity;

import localcloud.LocalCloud;
import localrouter.LocalRouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Deque;
import java.util.List;
import java.util.Locale;

/**
 * Adding a new router by hand and its set-up guide against the local router (stubs/localrouter, a new router here),
 * signed in behind the signature check (StartProgram.startUp()), the phone on the home's Wi-Fi, which has no router of
 * the app: from the app's entry, the home tab's + and its add-device row open the scan page, whose manual button opens
 * the manual list; the catalogue's router (K118, in the local cloud) opens, through the router plug-in's launcher
 * (IntentFactory, RePlugin, LauncherActivity), the page that asks the user to join the router's Wi-Fi; the phone joins
 * it (the local router is its gateway) and, back on the page, its dialog returns to the home. The home has found the
 * new router (its device information says it is not set up), so its + and add-device row now offer to set it up; the
 * user agrees, and the home's guide helper starts the router's guide, again through the launcher, on the cable page.
 * There it detects the line, which answers DHCP, goes to the Wi-Fi page, where an empty
 * and a too-short password get the page's own message, saves a Wi-Fi name and password, and ends on the success page
 * once the phone has joined the new Wi-Fi; on the way the user switches the configuration backup on in the advanced
 * page (the settings icon). The router's Wi-Fi settings page then shows the name that the guide set and reads the
 * backup back through the router's encrypted exchange (it hands it on, switched on, to the Wi-Fi mode page, which,
 * signed in, offers the backup), and a new name saved there is kept and shown when the page opens again. One test,
 * since the program starts once in a JVM. Its JVM needs --add-opens java.base/java.lang=ALL-UNNAMED (the encrypted
 * read ends in AesCryptUtils.clearSensitiveInformation, which reflects into String.value).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h780dp")
@LooperMode(LooperMode.Mode.PAUSED)
public class RouterGuideTest {
    private final Deque<Activity> screens = new ArrayDeque<>();

    private final List<String> shown = new ArrayList<>();

    @Test
    public void guideDetectsTheLineSetsTheWifiAndTheSettingsPageShowsAndChangesItsName() throws Exception {
        // the router (stubs/localrouter) is a new one, not set up yet
        System.setProperty("localrouter.state", "new");
        StartProgram.startUp();
        // the phone is on the home's Wi-Fi, whose gateway is no router of the app (nothing answers its router API
        // there: the address of the local cloud, which serves https only); the new router's Wi-Fi is the local
        // router's
        WifiManager wifiManager = RuntimeEnvironment.getApplication().getSystemService(WifiManager.class);
        DhcpInfo routerWifi = wifiManager.getDhcpInfo();
        DhcpInfo homeWifi = new DhcpInfo();
        homeWifi.gateway = LocalRouter.address(LocalCloud.start());
        homeWifi.serverAddress = homeWifi.gateway;
        shadowOf(wifiManager).setDhcpInfo(homeWifi);
        // the user has allowed the app its location, which reading Wi-Fi names needs
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION);
        // signed in, the home tab's + and its add-device row open the scan page, whose manual button opens the
        // manual list; in its router category the user taps the catalogue's router (K118)
        MainActivity main = (MainActivity) StartProgram.run(new Intent(RuntimeEnvironment.getApplication(),
            LauncherActivity.class), activity -> { });
        StartProgram.signIn(main);
        for (int i = 0; i < 10; i++) {
            StartProgram.settle();
        }
        screens.push(main);
        shadowOf(main).clearNextStartedActivities();
        main.findViewById(R.id.iv_deviceadd).performClick();
        StartProgram.settle();
        // the home's toolbar takes no second tap within 300 ms
        Thread.sleep(300);
        homePage(main.getSupportFragmentManager().getFragments()).addDevicePopup.getContentView()
            .findViewById(R.id.tv_add_device).performClick();
        waitRounds(1);
        click(R.id.hand_add_scan);
        entry(screens.peek().findViewById(R.id.recyclerView), "路由器").performClick();
        waitRounds(1);
        entry(screens.peek().findViewById(R.id.device_fragment).findViewById(R.id.recyclerView), "路由器")
            .performClick();
        // the router plug-in's launcher opens the page that asks the user to join the router's Wi-Fi; the user goes
        // to the phone's Wi-Fi settings and comes back on it, and the page's dialog takes the user back to the home
        waitRounds(3);
        Activity joinPage = screens.peek();
        click(R.id.router_reconnect_wifi);
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        instrumentation.callActivityOnPause(joinPage);
        // the phone joins the router's Wi-Fi
        shadowOf(wifiManager).setDhcpInfo(routerWifi);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION)
            .putExtra(WifiManager.EXTRA_NETWORK_INFO, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)));
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        network();
        waitRounds(3);
        instrumentation.callActivityOnResume(joinPage);
        waitRounds(3);
        ShadowDialog.getLatestDialog().findViewById(R.id.button_ok).performClick();
        StartProgram.idle();
        Intent home = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        instrumentation.callActivityOnPause(joinPage);
        instrumentation.callActivityOnNewIntent(main, home);
        instrumentation.callActivityOnResume(main);
        screens.push(main);
        // as Android lists the app's task to the app, the home is now its top activity
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(main, MainActivity.class);
        shadowOf(main.getSystemService(ActivityManager.class)).setTasks(Collections.singletonList(task));
        // the home has found the new router that the phone is now on, not yet set up: its + and add-device row now
        // offer to set it up (the home's new-router prompt) instead of the scan page; the user agrees, and the home
        // starts the router's guide, whose page the router plug-in's launcher opens: the cable page
        shadowOf(main).clearNextStartedActivities();
        main.findViewById(R.id.iv_deviceadd).performClick();
        StartProgram.settle();
        // a moment later, as a user's next tap comes (the home's toolbar takes no second tap within 300 ms)
        Thread.sleep(300);
        homePage(main.getSupportFragmentManager().getFragments()).addDevicePopup.getContentView()
            .findViewById(R.id.tv_add_device).performClick();
        StartProgram.settle();
        StartProgram.settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.positive_btn).performClick();
        waitRounds(2);
        network();
        click(R.id.nextConfigBtn);
        network();
        waitRounds(10);
        // the user agrees to the router's user agreement and lets it upgrade itself, then starts
        check(R.id.userProtocolCheckbox);
        check(R.id.routerUpgradeCheckbox);
        click(R.id.startConfigBtn);
        network();
        waitRounds(15);
        assertEquals(Arrays.asList("AddDeviceScanActivity", "HandDeviceListActivity", "HandAddDeviceListActivity",
            "RouterConnectWifiActivity", "GuideWireConnectActivity", "GuideHomeActivity", "GuideNetworkDetectAct",
            "GuideWifiSettingSaveActivity"), shown);

        // the Wi-Fi page: an empty and a too-short password get the page's own message
        Activity wifiPage = screens.peek();
        String limit = String.format(Locale.ENGLISH, wifiPage.getString(R.string.home_guide_wifi_settings_wifi_cipher_limit),
            "8", "63");
        ((EditText) wifiPage.findViewById(R.id.home_guide_wifi_settings_wifi_name)).setText("LocalHome");
        EyeCipherLayout cipher = wifiPage.findViewById(R.id.home_guide_wifi_settings_wifi_cipher_layout);
        cipher.setCipherValue("");
        click(R.id.guide_save_wifi_settings_btn);
        assertEquals(limit, errorTip(cipher));
        cipher.setCipherValue("1234567");
        click(R.id.guide_save_wifi_settings_btn);
        assertEquals(limit, errorTip(cipher));
        // a good one; the user ticks (again) that the admin password is the same as the Wi-Fi's
        cipher.setCipherValue("localhome123");
        ((CompoundButton) wifiPage.findViewById(R.id.home_guide_login_cipher_settings_use_wifi_cipher_checkbox))
            .setChecked(false);
        check(R.id.home_guide_login_cipher_settings_use_wifi_cipher_checkbox);
        // the settings icon opens the advanced page, where the user switches the configuration backup on and saves
        click(R.id.wifi_setting_settings_icon_layout);
        assertEquals("GuideWifiAdvanceSettingActivity", screens.peek().getClass().getSimpleName());
        screens.peek().findViewById(R.id.backupCfgSwitchBtn).performClick();
        click(R.id.home_guide_advanced_wifi_settings_next_button);
        Activity advanced = screens.pop();
        shadowOf(wifiPage).receiveResult(advanced.getIntent(), Activity.RESULT_OK, null);
        waitRounds(2);
        click(R.id.guide_save_wifi_settings_btn);
        network();
        waitRounds(3);
        assertEquals("GuideSetupSuccessAct", screens.peek().getClass().getSimpleName());

        // the router now sends the new Wi-Fi: the phone loses the factory Wi-Fi and joins the new one
        ConnectivityManager connectivity =
            RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onLost(connectivity.getActiveNetwork());
        }
        StartProgram.idle();
        WifiInfo joined = ShadowWifiInfo.newInstance();
        shadowOf(joined).setSSID("LocalHome");
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(WifiManager.class)).setConnectionInfo(joined);
        network();
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION)
            .putExtra(WifiManager.EXTRA_NETWORK_INFO, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)));
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        for (int i = 0; i < 8; i++) {
            Thread.sleep(1000);
            waitRounds(1);
        }
        // the guide has ended: its success page offers to go on with the next step
        Activity success = screens.peek();
        assertEquals(success.getString(R.string.hilink_salve_set_up_button),
            ((TextView) success.findViewById(R.id.home_guide_setup_success_next_button)).getText().toString());

        // the router's Wi-Fi settings page reads the name that the guide set
        open(new Intent(RuntimeEnvironment.getApplication(), GuideWifiSettingActivity.class));
        waitRounds(5);
        assertEquals("LocalHome", ((TextView) screens.peek().findViewById(R.id.wifi_name)).getText().toString());

        // there the user changes the name and password (the admin password the same), goes on to the Wi-Fi mode
        // page and saves; the page opened again reads the new name back from the router
        ((EditText) screens.peek().findViewById(R.id.wifi_name)).setText("LocalHome2");
        ((EditText) screens.peek().findViewById(R.id.password)).setText("localhome456");
        check(R.id.same_password_checkbox);
        click(R.id.wifi_next);
        assertEquals("GuideWifiModeSettingActivity", screens.peek().getClass().getSimpleName());
        // the page read the backup back from the router (an encrypted read) and hands it on: switched on
        RouterCfgModel backup = (RouterCfgModel) screens.peek().getIntent().getBundleExtra("key_bundle_guide")
            .getSerializable("router_backup_info");
        assertEquals(1, backup.getEnable());
        // signed in, the page offers to back the router's configuration up: the user agrees, and goes on
        click(R.id.wifi_mode_next);
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_backup_button).performClick();
        click(R.id.wifi_mode_next);
        network();
        waitRounds(5);
        open(new Intent(RuntimeEnvironment.getApplication(), GuideWifiSettingActivity.class));
        waitRounds(5);
        assertEquals("LocalHome2", ((TextView) screens.peek().findViewById(R.id.wifi_name)).getText().toString());
    }

    private void open(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        screens.push(Robolectric.buildActivity(type, intent).setup().get());
        // a screen that finishes as it starts (the router plug-in's launcher, which opens its action's page) is not shown
        if (!screens.peek().isFinishing()) {
            shown.add(type.getSimpleName());
        }
        StartProgram.idle();
    }

    /** The clickable row of the list that shows the text. */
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

    /** As a phone on Wi-Fi does, the network that a screen asks for is available. */
    private void network() {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onAvailable(connectivity.getActiveNetwork());
        }
        StartProgram.idle();
    }

    private void click(int id) throws Exception {
        screens.peek().findViewById(id).performClick();
        waitRounds(3);
    }

    /** The user ticks a box that the page shows. */
    private void check(int id) {
        View box = screens.peek().findViewById(id);
        if (box instanceof CompoundButton && box.isShown()) {
            ((CompoundButton) box).setChecked(true);
        }
    }

    /** The error tip that a cipher field shows, or null where none shows. */
    private static String errorTip(EyeCipherLayout layout) {
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            if (child instanceof TextView && !(child instanceof EditText) && child.getVisibility() == View.VISIBLE) {
                return ((TextView) child).getText().toString();
            }
        }
        return null;
    }

    /** As a phone's screen does, the page shown is drawn frame by frame, so its animations run. */
    private void frames() {
        View root = screens.peek().getWindow().getDecorView();
        if (root.getWidth() == 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(780, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 360, 780);
        }
        Canvas canvas = new Canvas(Bitmap.createBitmap(360, 780, Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 60; i++) {
            root.draw(canvas);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    /** Lets the router's answers come in and the pages move on, following the screens they start. */
    private void waitRounds(int rounds) throws Exception {
        for (int i = 0; i < rounds; i++) {
            StartProgram.settle();
            frames();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                open(next);
            }
        }
    }
}
