/*
 * Builds the wheel from a context alone with no attribute set, runs one measure, layout and draw
 * pass, and checks that measuring gives a positive height.
 */
package com.huawei.smarthome.content.speaker.common.widget.timer.view;

import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A wheel built in code, without attributes, measures and draws.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayVerticalWheelViewTest {
    @Test
    public void wheelBuiltWithoutAttributesMeasuresAndDraws() {
        PlayVerticalWheelView view = new PlayVerticalWheelView(RuntimeEnvironment.getApplication());
        // The width is fixed at 200 px and the height may be anything up to 600, so the height
        // checked below is the view's own choice.
        view.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 200, view.getMeasuredHeight());
        // The bitmap matches those bounds, and drawing only has to finish without throwing.
        view.draw(new Canvas(Bitmap.createBitmap(200, 600, Bitmap.Config.ARGB_8888)));
        assertTrue(view.getMeasuredHeight() > 0);
    }
}
