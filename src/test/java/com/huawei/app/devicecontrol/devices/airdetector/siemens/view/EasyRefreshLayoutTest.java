/*
 * Builds an attribute set in code that carries only android:enabled set to false, passes it
 * straight to the two-argument constructor, and then reads isEnabled().
 */
package com.huawei.app.devicecontrol.devices.airdetector.siemens.view;

import static org.junit.Assert.assertFalse;

import android.util.AttributeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The pull-to-refresh layout can be inflated disabled (android:enabled="false").
 */
@RunWith(RobolectricTestRunner.class)
public class EasyRefreshLayoutTest {
    @Test
    public void inflatesDisabled() {
        // No layout file is involved; the builder supplies this single attribute and nothing else.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.enabled, "false")
                .build();
        EasyRefreshLayout layout = new EasyRefreshLayout(RuntimeEnvironment.getApplication(), attrs);
        assertFalse(layout.isEnabled());
    }
}
