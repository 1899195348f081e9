package com.huawei.bi.collector;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.LinkedHashMap;

/**
 * Usage statistics: the stored active time counts only the time a screen is in the foreground, so an event sent
 * while the app is in the background adds nothing to it.
 */
@RunWith(RobolectricTestRunner.class)
public class CollectorEngineTest {
    @Test
    public void eventSentInTheBackgroundAddsNoActiveTime() throws InterruptedException {
        Activity screen = Robolectric.buildActivity(Activity.class).get();
        CollectorEngine engine = new CollectorEngine(RuntimeEnvironment.getApplication());
        engine.onActivityResume(screen, null);
        Thread.sleep(20);
        engine.onActivityPause(screen, null);
        long activeTime = engine.readActivityTime(screen);

        Thread.sleep(20);
        engine.sendEventNow("key_event", new LinkedHashMap<>());
        assertEquals(activeTime, engine.readActivityTime(screen));
    }
}
