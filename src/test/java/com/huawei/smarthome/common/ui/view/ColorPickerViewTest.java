package com.huawei.smarthome.common.ui.view;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A colour set in code is the one the pointer is drawn with.
 */
@RunWith(RobolectricTestRunner.class)
public class ColorPickerViewTest {
    @Test
    public void newColourIsDrawnByPointer() {
        ColorPickerView view = new ColorPickerView(RuntimeEnvironment.getApplication());
        view.setNewColor(Color.BLUE);
        assertEquals(Color.BLUE, view.pointerPaint.getColor());
    }
}
