/*
 * Checks that the switch container reports a toggle to its checked-change listener even though no
 * checked value was ever set. The listener is attached before the style builds the switch.
 */
package com.huawei.smarthome.views.switchview;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The switch container: a toggle is reported even when no checked value was ever set.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class HwSwitchContainerViewTest {
    @Test
    public void toggleIsReportedWithoutCheckedProp() {
        HwSwitchContainerView view = new HwSwitchContainerView(RuntimeEnvironment.getApplication());
        List<Boolean> reported = new ArrayList<>();
        // The listener is set before setStyle, so it has to be carried over to the switch created
        // there.
        view.setOnCheckedChangeListener((button, isChecked) -> reported.add(isChecked));
        view.setStyle("Normal");

        // toggle flips the state as a tap would, but without a touch event.
        view.hwSwitch.toggle();

        // Exactly one report is expected: not silence, and not a duplicate.
        assertEquals(1, reported.size());
    }
}
