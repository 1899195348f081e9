/*
 * Opens the device web page with an https URL as intent data and checks two behaviours. The first
 * is the secure-window flag after a page start followed by a pause and resume; the second is which
 * key leaves full-screen video. open returns the controller so a test can drive the lifecycle
 * further, and runs StartProgram.idle first because the looper is paused.
 */
package com.huawei.app.devicecontrol.activity.devices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import com.huawei.smarthome.StartProgram;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/**
 * A device's web page opens as DeviceAbilityJumper.jumpToWebUrl starts it with an http(s) URL. Only a
 * login page is kept out of screenshots, and while a video plays full screen only the back key leaves
 * full screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h780dp")
@LooperMode(LooperMode.Mode.PAUSED)
public class H5CommonWebViewActivityTest {
    private static ActivityController<H5CommonWebViewActivity> open(String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), H5CommonWebViewActivity.class);
        intent.setData(Uri.parse(url));
        ActivityController<H5CommonWebViewActivity> controller =
            Robolectric.buildActivity(H5CommonWebViewActivity.class, intent).setup();
        StartProgram.idle();
        return controller;
    }

    @Test
    public void ordinaryPageIsNotKeptOutOfScreenshots() {
        ActivityController<H5CommonWebViewActivity> controller = open("https://example.com/help");
        H5CommonWebViewActivity page = controller.get();
        // onPageStarted is called by hand with an ordinary help URL, not a login page, so the
        // secure flag must stay off.
        page.webViewClient.onPageStarted(page.webView, "https://example.com/help", null);
        controller.pause().resume(); // the user leaves and comes back

        // Masking with FLAG_SECURE gives 0 when that flag is unset, whatever other window flags
        // are on.
        assertEquals(0, page.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE);
    }

    @Test
    public void volumeKeyDuringFullScreenVideoKeepsTheVideoFullScreen() {
        H5CommonWebViewActivity page = open("https://example.com/video").get();
        View video = new View(page);
        // The page enters full screen with an empty hide callback and keeps the shown view as
        // customView.
        page.chromeClient.onShowCustomView(video, () -> { });

        // A volume-up key press is the key other than back that is under test.
        page.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));

        // customView still being the same view means the page has stayed in full screen.
        assertSame(video, page.customView);
    }
}
