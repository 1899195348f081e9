/*
 * Builds the indicator with no attributes, sets battery 80 and then turns charging on. It then
 * expects the image to hold chargingLevel4Drawable.
 */
package com.huawei.app.devicecontrol.devices.airdetector.siemens.devicecontrol;

import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The cube's battery icon keeps its level when the cube starts charging.
 */
@RunWith(RobolectricTestRunner.class)
public class SiemensAirDetectorCubeIndicatorViewTest {
    @Test
    public void chargingKeepsTheBatteryLevel() {
        SiemensAirDetectorCubeIndicatorView view =
                new SiemensAirDetectorCubeIndicatorView(RuntimeEnvironment.getApplication(), null);
        view.setBatteryValue(80);
        // The order matters: the level is set first, so charging must reuse it and not reset it.
        view.setCharging(true);
        assertSame(view.chargingLevel4Drawable, view.batteryImage.getDrawable());
    }
}
