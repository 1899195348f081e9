package com.huawei.smarthome.hilink.mbbguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.widget.TextView;

import com.huawei.hilinkcomp.common.ui.title.CustomTitle;
import com.huawei.hilinkcomp.hilink.entity.entity.api.xml.DialupApi;
import com.huawei.hilinkcomp.hilink.entity.entity.api.xml.XmlLoginApi;
import com.huawei.hilinkcomp.hilink.entity.entity.api.xml.XmlWlanApi;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DialupProfileResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.LoginRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiMultiBasicSettingsIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.smarthome.StartProgram;
import com.huawei.smarthome.hilink.R;

import cafebabe.HomeMbbGuideHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;

/**
 * The mobile-broadband router's set-up guide against the local router's MBB API (stubs/localrouter/MbbRouter), behind
 * the signature check (StartProgram.startUp(), whose Wi-Fi gateway is the local router): the home's guide helper
 * starts it for an MBB router (product 061), which logs in to the new router and opens the welcome page with the
 * router's name; the line check finds no dial-up profile (APN), the user adds one and the line is up; the Wi-Fi page
 * shows the router's factory Wi-Fi and asks for an admin password in its own words, the user sets a Wi-Fi name,
 * password and admin password, and the completed page shows the new Wi-Fi while the router restarts it; once the
 * phone is on the new Wi-Fi the guide ends. The router then answers with the Wi-Fi name and profile set and lets in
 * the new admin password. One test, since the program starts once in a JVM.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h780dp")
@LooperMode(LooperMode.Mode.PAUSED)
public class MbbGuideTest {
    private final Deque<Activity> screens = new ArrayDeque<>();

    private final Deque<Intent> intents = new ArrayDeque<>();

    private final List<String> shown = new ArrayList<>();

    @Test
    public void guideSetsTheApnTheWifiAndAdminPasswordAndEndsOnTheNewWifi() throws Exception {
        StartProgram.startUp();
        // the user has allowed the app its location, which reading Wi-Fi names needs
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION);
        // as the home page does for a new MBB router that it found
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        screens.push(home);
        HomeMbbGuideHelper.create(home).startHiLinkGuide("061");
        waitRounds(10);
        String routerName = text(R.id.mbb_device_name);
        assertTrue(routerName, routerName.startsWith("MBB-"));

        click(R.id.start_mbb_guide_button);
        // its line over the SIM is down, and it has no dial-up profile (APN): the user adds one, and the line is up
        assertEquals(screens.peek().getString(R.string.IDS_plugin_guide_mbb_new_config),
            text(R.id.mbb_diagnose_line_btn_retry));
        click(R.id.mbb_diagnose_line_btn_retry);
        setText(R.id.profile_setting_name, "Home");
        setText(R.id.profile_setting_apn, "internet");
        ((CustomTitle) screens.peek().findViewById(R.id.custom_title)).getMenuButton().performClick();
        waitRounds(8);
        // the Wi-Fi page shows the router's factory Wi-Fi
        assertEquals(routerName, text(R.id.mbb_wifi_ssid_et));
        setText(R.id.mbb_wifi_ssid_et, "MbbHome");
        setText(R.id.mbb_wifi_password_et, "mbbhome123");
        // without an admin password the page asks for one in its own words
        click(R.id.mbb_wifi_next);
        assertEquals(screens.peek().getString(R.string.IDS_plugin_settings_passwork_wpa_key_error, 6, 15),
            text(R.id.mbb_login_password_error_tip));
        setText(R.id.mbb_login_password_et, "admin1234");
        click(R.id.mbb_wifi_next);
        assertEquals(Arrays.asList("MbbGuideWelcomeActivity", "MbbGuideDiagnoseAndApnActivity",
            "ProfileSettingActivity", "MbbGuideWifiSettingActivity", "MbbGuideCompletedActivity"), shown);
        assertEquals("MbbHome", text(R.id.mbb_connect_wifi_ssid_tv));

        // the router restarts its Wi-Fi (5 s); the phone joins the new one
        WifiInfo joined = ShadowWifiInfo.newInstance();
        shadowOf(joined).setSSID("MbbHome");
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(WifiManager.class)).setConnectionInfo(joined);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION)
            .putExtra(WifiManager.EXTRA_NETWORK_INFO, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)));
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        network();
        for (int i = 0; i < 7; i++) {
            Thread.sleep(1000);
            StartProgram.idle();
        }
        waitRounds(5);
        Activity completed = screens.peek();
        assertEquals(completed.getString(R.string.IDS_main_home_Config_Completed), text(R.id.mbb_connect_txt_finish));
        assertEquals(completed.getString(R.string.IDS_plugin_guide_start), text(R.id.mbb_guide_complete_next_btn));

        // the router keeps what the guide set: its Wi-Fi's name, the new admin password lets the app in, and it
        // dials with the profile added
        BaseEntityModel[] answers = new BaseEntityModel[3];
        XmlWlanApi.getWlanMultiBasicSettings(model -> answers[0] = model);
        DialupApi.getDialupProfile(model -> answers[2] = model);
        LoginRequestEntityModel login = new LoginRequestEntityModel();
        login.setName("");
        login.setPassword("admin1234");
        XmlLoginApi.login(login, model -> answers[1] = model);
        waitRounds(3);
        assertEquals("MbbHome",
            ((WifiMultiBasicSettingsIoEntityModel) answers[0]).getSsidList().get(0).getWifiSsid());
        assertEquals(0, answers[1].errorCode);
        DialupProfileResponseEntityModel profiles = (DialupProfileResponseEntityModel) answers[2];
        assertEquals("internet", profiles.getProfileList().get(0).getApnName());
        assertEquals(profiles.getProfileList().get(0).getIndex(), profiles.getCurrentProfile());
    }

    /** As a phone on Wi-Fi does, the network that a screen asks for is available. */
    private void network() {
        ConnectivityManager connectivity =
            RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onAvailable(connectivity.getActiveNetwork());
        }
        StartProgram.idle();
    }

    private String text(int id) {
        return ((TextView) screens.peek().findViewById(id)).getText().toString();
    }

    private void setText(int id, String text) {
        ((TextView) screens.peek().findViewById(id)).setText(text);
        StartProgram.idle();
    }

    private void click(int id) throws Exception {
        screens.peek().findViewById(id).performClick();
        waitRounds(8);
    }

    /**
     * Lets the router's answers come in and the pages move on, following the screens they start; a screen that
     * finishes as it starts (the router plug-in's launcher, which opens the page of its launch action) is not
     * shown.
     */
    private void waitRounds(int rounds) throws Exception {
        for (int i = 0; i < rounds; i++) {
            StartProgram.settle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                Class<? extends Activity> type =
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                Activity started = Robolectric.buildActivity(type, next).setup().get();
                if (!started.isFinishing()) {
                    shown.add(type.getSimpleName());
                }
                screens.push(started);
                intents.push(next);
                StartProgram.idle();
            }
            Activity top = screens.peek();
            if (top.isFinishing() && screens.size() > 1) {
                // the page that opened it gets its result back
                screens.pop();
                shadowOf(screens.peek()).receiveResult(intents.pop(), shadowOf(top).getResultCode(),
                    shadowOf(top).getResultIntent());
                StartProgram.idle();
            }
        }
    }
}
