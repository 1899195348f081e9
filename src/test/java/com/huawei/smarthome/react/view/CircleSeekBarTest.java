/*
 * Creates a CircleSeekBar in an activity, lays it out at 300 by 300, and prepares a bitmap-backed
 * canvas of the same size. The touch test draws once before reading centerX, centerY and radius.
 * It sets progress to 3 and then sends a down and an up at the same point halfway up the radius,
 * directly above the centre.
 */
package com.huawei.smarthome.react.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * CircleSeekBar: a tap straight above the centre selects 0, and a unit the value cannot be
 * formatted into does not break drawing.
 */
@RunWith(RobolectricTestRunner.class)
public class CircleSeekBarTest {
    private CircleSeekBar seekBar;

    private Canvas canvas;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        seekBar = new CircleSeekBar(activity);
        seekBar.layout(0, 0, 300, 300);
        canvas = new Canvas(Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888));
    }

    @Test
    public void tapStraightAboveCentreSelectsZero() {
        seekBar.draw(canvas);
        // Progress 3 is set first, so a result of 0 can only come from the tap.
        seekBar.setProgress(3);
        float x = seekBar.centerX;
        // x equals the centre and y is half the radius above it, so the point lies straight up
        // from the centre at the angle where the value is 0.
        float y = seekBar.centerY - seekBar.radius / 2;
        long now = SystemClock.uptimeMillis();

        seekBar.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up comes 10 ms after the down at the same point, so no movement happens between
        // them.
        seekBar.onTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, y, 0));

        assertEquals(0, seekBar.getProgress());
    }

    @Test
    public void barePercentUnitDrawsPlainNumber() {
        // A bare "%" is the unit under test; draw must finish without throwing, and formatValue(0)
        // must yield "0".
        seekBar.setFormatUnit("%");

        seekBar.draw(canvas);

        assertEquals("0", seekBar.formatValue(0));
    }
}
