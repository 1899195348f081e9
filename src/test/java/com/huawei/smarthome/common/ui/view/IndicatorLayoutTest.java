package com.huawei.smarthome.common.ui.view;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A wrapping pager's index equal to the dot count selects the first dot.
 */
@RunWith(RobolectricTestRunner.class)
public class IndicatorLayoutTest {
    @Test
    public void indexEqualToDotCountSelectsFirstDot() {
        IndicatorLayout layout = new IndicatorLayout(RuntimeEnvironment.getApplication());
        layout.setIndicatorDotNumber(3);
        layout.setSelectedIndex(3);
        // The selected dot is drawn larger than the normal ones.
        assertTrue(layout.getChildAt(0).getLayoutParams().width > layout.getChildAt(1).getLayoutParams().width);
    }
}
