/*
 * Lays out a RangeSeekBar at 600 by 100 pixels inside a parent and puts both thumbs at progress 1.
 * It then sends a down and a move at x = 100, left of the thumbs, and checks that the left thumb's
 * progress dropped below 1.
 */
package com.huawei.hiscenario.features.musiclight.view;

import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * With both thumbs at the right end, a drag to the left widens the span again.
 */
@RunWith(RobolectricTestRunner.class)
public class RangeSeekBarTest {
    @Test
    public void dragLeftFromRightEndMovesLeftThumb() {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        RangeSeekBar bar = new RangeSeekBar(RuntimeEnvironment.getApplication());
        parent.addView(bar);
        bar.layout(0, 0, 600, 100);
        // Both values are 1, so the two thumbs overlap at the right end, and a leftward touch has
        // to pick the left thumb.
        bar.setProgress(1f, 1f);
        long now = SystemClock.uptimeMillis();
        bar.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100f, 50f, 0));
        // The move is at the same point as the down, yet it must still move the left thumb.
        bar.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 100f, 50f, 0));

        assertTrue(bar.leftThumb.progress < 1f);
    }
}
