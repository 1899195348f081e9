package com.huawei.app.devicecontrol.view.color;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A lamp's colour swatch on its control screen: the chosen colour fills it, with a black ring around white and a
 * blue ring around any other colour; its radius is half its width.
 */
@RunWith(RobolectricTestRunner.class)
public class ShiningMoonCircleViewTest {
    @Test
    public void ringContrastsWithTheFill() {
        ShiningMoonCircleView view = new ShiningMoonCircleView(RuntimeEnvironment.getApplication());
        view.setFillColor(Color.RED);
        assertEquals(Color.RED, view.mFillPaint.getColor());
        assertEquals(Color.BLUE, view.mRingPaint.getColor());
        view.setFillColor(Color.WHITE);
        assertEquals(Color.BLACK, view.mRingPaint.getColor());
        view.layout(0, 0, 80, 80);
        assertEquals(40, view.mRadius);
    }
}
