package com.huawei.smarthome.activity;

import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/**
 * In the global region onCreate skips the login banner set-up, yet resume still lays the banner out.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MainActivityTest {
    @Test
    public void bannerLayoutWithoutBannerDoesNotCrash() {
        MainActivity screen = Robolectric.buildActivity(MainActivity.class).get();

        screen.updateLoginBannerLayout();

        assertNull(screen.mIntroduceLayoutView);
    }
}
