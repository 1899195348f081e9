/*
 * Calls setCompoundDrawable with a null position and checks that the left compound drawable ends
 * up null, with no exception.
 */
package com.huawei.smarthome.content.speaker.common.databinding;

import static org.junit.Assert.assertNull;

import android.graphics.drawable.ColorDrawable;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A drawable bound without a position clears the compound drawables instead of crashing.
 */
@RunWith(RobolectricTestRunner.class)
public class PropertyBindingAdapterTest {
    @Test
    public void drawableWithoutPositionClearsDrawables() {
        TextView textView = new TextView(RuntimeEnvironment.getApplication());
        // The last argument, the position, is null, while the drawable and sizes are ordinary.
        PropertyBindingAdapter.setCompoundDrawable(textView, new ColorDrawable(), 24f, 24f, null);
        // Index 0 of getCompoundDrawables is the left slot.
        assertNull(textView.getCompoundDrawables()[0]);
    }
}
