/*
 * Sets a range on the dialog and registers a listener that records the confirmed value. It then
 * calls onClick directly with the dialog's own confirm button, never showing the dialog or
 * touching its wheel.
 */
package com.huawei.app.devicecontrol.dialog;

import static org.junit.Assert.assertEquals;

import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Confirming the oven's temperature wheel without scrolling it reports the temperature the wheel shows.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceControlTemperatureDialogTest {
    @Test
    public void confirmWithoutScrollingReportsTheShownTemperature() {
        DeviceControlTemperatureDialog dialog = new DeviceControlTemperatureDialog(RuntimeEnvironment.getApplication());
        dialog.setRange(100, 200);
        // A one-element array lets the anonymous listener write its result, because captured
        // locals must be effectively final.
        int[] confirmed = new int[1];
        dialog.setTemperatureDialogButtonListener(new DeviceControlTemperatureDialog.TemperatureDialogButtonListener() {
            @Override
            public void onCancel(Button button) {
            }

            @Override
            public void onConfirm(Button button, int temperature) {
                confirmed[0] = temperature;
            }
        });
        dialog.onClick(dialog.confirmButton);
        // 100 is the lower bound passed to setRange, so the wheel is expected to start at the
        // first value of the range.
        assertEquals(100, confirmed[0]);
    }
}
