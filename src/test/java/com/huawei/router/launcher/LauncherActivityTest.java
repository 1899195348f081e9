package com.huawei.router.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;

import com.huawei.smarthome.R;
import com.huawei.smarthome.StartProgram;
import com.huawei.smarthome.hilink.mbbguide.activity.QrCodeActivity;
import com.huawei.smarthome.mine.SettingsActivity;

import cafebabe.IntentFactory;
import cafebabe.Throttle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/**
 * The router plug-in's launcher, started through the plug-in framework (RePlugin) from the app's intents into the
 * plug-in: the settings screen's scan-code item opens the launcher, which opens the QR-code scanner with the
 * intent's extras and finishes; for an action that it has no page for (the router's main page, as the home's
 * notices send) it finishes and opens nothing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN")
@LooperMode(LooperMode.Mode.PAUSED)
public class LauncherActivityTest {
    @Test
    public void scanCodeInSettingsOpensTheQrCodeScanner() {
        // as on a phone, the settings window shown has the focus
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().windowFocusChanged(true)
            .get();
        StartProgram.idle();
        // the user's last tap (in another test of this JVM) is long past
        Throttle.lastTimeMillis = 0;
        settings.findViewById(R.id.setting_qr_code).performClick();
        StartProgram.idle();

        Activity launcher = startNext();
        assertTrue(launcher.isFinishing());
        Intent page = nextStarted();
        assertEquals(new ComponentName(settings, QrCodeActivity.class), page.getComponent());
        assertEquals("qrcode", page.getStringExtra("launch_action"));
        QrCodeActivity scanner = Robolectric.buildActivity(QrCodeActivity.class, page).setup().get();
        StartProgram.idle();
        assertFalse(scanner.isFinishing());
    }

    @Test
    public void anActionWithNoPageFinishesAndOpensNothing() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        IntentFactory.startActivity(home, IntentFactory.createIntent("router_main"));
        StartProgram.idle();

        Activity launcher = startNext();
        assertTrue(launcher.isFinishing());
        assertNull(nextStarted());
    }

    /** Starts the launcher that was started, as Android does. */
    private static Activity startNext() {
        Intent next = nextStarted();
        // the plug-in framework starts the app's own launcher class in the plug-in's place
        assertEquals(new ComponentName(RuntimeEnvironment.getApplication(), LauncherActivity.class),
            next.getComponent());
        Activity started = Robolectric.buildActivity(LauncherActivity.class, next).setup().get();
        StartProgram.idle();
        return started;
    }

    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
