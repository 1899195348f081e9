/*
 * Jumps to an https link through jumpRnWebview and reads the next started activity from the
 * application's shadow. It expects an ACTION_VIEW intent carrying the same link unchanged.
 */
package com.huawei.smarthome.content.speaker.reactnative.rnjump;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.huawei.smarthome.content.speaker.utils.BaseUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A legal link outside the trust list opens in an outside viewer.
 */
@RunWith(RobolectricTestRunner.class)
public class ReactNativePageJumpUtilTest {
    @Test
    public void untrustedLinkOpensOutsideViewer() {
        Application application = RuntimeEnvironment.getApplication();
        // Registers the same application whose shadow is read after the jump.
        BaseUtil.initContext(application);
        ReactNativePageJumpUtil.jumpRnWebview("title", "1", new String[] {"home"}, "https://example.com/page");
        // getNextStartedActivity returns null when nothing was started, and the next line then
        // fails with a NullPointerException rather than an assertion message.
        Intent started = shadowOf(application).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("https://example.com/page", started.getDataString());
    }
}
