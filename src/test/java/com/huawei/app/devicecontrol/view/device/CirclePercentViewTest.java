package com.huawei.app.devicecontrol.view.device;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The air purifier's dial: a value set while the purifier is offline is the one shown once it is back online.
 */
@RunWith(RobolectricTestRunner.class)
public class CirclePercentViewTest {
    @Test
    public void fullValueSetWhileOfflineIsShownWhenBackOnline() {
        CirclePercentView dial = new CirclePercentView(RuntimeEnvironment.getApplication());
        dial.setCurrentValue(60);
        dial.setOffline();
        dial.setCurrentValue(120);
        dial.restoreDefault();
        assertEquals(1.0f, dial.getActivePercent(), 0.0f);
    }
}
