package com.huawei.smarthome.hilink.guide.views;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * The guide's step bar: a second call to move on while the first countdown runs raises the step once.
 */
@RunWith(RobolectricTestRunner.class)
public class GuideStepBarViewTest {
    @Test
    public void twoQuickCallsOnStepThreeEndOnStepFour() {
        GuideStepBarView stepBar = new GuideStepBarView(RuntimeEnvironment.getApplication());
        stepBar.mCurrentStep = 3;

        stepBar.animateToNextStep();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        stepBar.animateToNextStep();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertEquals(4, stepBar.getCurrentStep());
    }
}
