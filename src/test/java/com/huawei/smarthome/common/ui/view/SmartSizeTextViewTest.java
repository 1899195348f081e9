/*
 * Checks that SmartSizeTextView.fitTextSize returns when the width it is given is smaller than the
 * view's horizontal padding.
 */
package com.huawei.smarthome.common.ui.view;

import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Fitting text into a view narrower than its padding ends.
 */
@RunWith(RobolectricTestRunner.class)
public class SmartSizeTextViewTest {
    @Test
    public void fitIntoWidthSmallerThanPaddingEnds() throws InterruptedException {
        SmartSizeTextView view = new SmartSizeTextView(RuntimeEnvironment.getApplication());
        // The left and right padding add up to 40 pixels.
        view.setPadding(20, 0, 20, 0);
        // A target width of 10 is smaller than the 40 pixels of padding, so no text width fits.
        Thread fit = new Thread(() -> view.fitTextSize("Living room", 10));
        // A daemon thread, so a fit that never ends cannot keep the JVM alive.
        fit.setDaemon(true);
        fit.start();
        fit.join(10000);
        // A thread still alive after 10 seconds means fitTextSize did not return.
        assertFalse(fit.isAlive());
    }
}
