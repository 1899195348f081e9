/*
 * Builds the switch from a Robolectric attribute set, once with android:enabled false and once
 * enabled. The enabled switch gets a 200 by 100 track and a 100 by 100 thumb and is measured and
 * laid out at that size. It then receives a down, two moves and an up along y 50.
 */
package com.huawei.smarthome.homecommon.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.AttributeSetBuilder;

/**
 * The switch of the home screens: a layout may disable it, and a drag across the track toggles it.
 */
@RunWith(RobolectricTestRunner.class)
public class NewSwitchButtonTest {
    /**
     * Lets callers write attrs(DISABLED) and attrs(!DISABLED), so each call reads by name rather
     * than as a bare boolean.
     */
    private static final boolean DISABLED = true;

    private static AttributeSet attrs(boolean disabled) {
        // Both drawable attributes are set on every build, to the same drawable resource.
        AttributeSetBuilder builder = Robolectric.buildAttributeSet()
            .addAttribute(com.huawei.smarthome.R.attr.bottomDrawable, "@drawable/about_setting_background")
            .addAttribute(com.huawei.smarthome.R.attr.thumbDrawable, "@drawable/about_setting_background");
        if (disabled) {
            builder.addAttribute(android.R.attr.enabled, "false");
        }
        return builder.build();
    }

    @Test
    public void layoutThatDisablesTheSwitchInflates() {
        Context context = RuntimeEnvironment.getApplication();
        NewSwitchButton button = new NewSwitchButton(context, attrs(DISABLED));

        assertFalse(button.isEnabled());
    }

    @Test
    public void dragAcrossTheTrackTurnsTheSwitchOn() {
        Context context = RuntimeEnvironment.getApplication();
        NewSwitchButton button = new NewSwitchButton(context, attrs(!DISABLED));
        GradientDrawable track = new GradientDrawable();
        track.setSize(200, 100);
        GradientDrawable thumb = new GradientDrawable();
        thumb.setSize(100, 100);
        button.setDrawable(track, thumb);
        button.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        button.layout(0, 0, 200, 100);
        assertFalse(button.isChecked());

        // The first move must go past the touch slop from the down point at x 10, so it lands at
        // 10 plus slop plus 1. With a slop of 8, for example, that is x 19, and the next move is x
        // 99.
        float slopX = 10 + ViewConfiguration.get(context).getScaledTouchSlop() + 1;
        touch(button, MotionEvent.ACTION_DOWN, 10);
        touch(button, MotionEvent.ACTION_MOVE, slopX);
        // The thumb can travel 200 minus 100, that is 100 px. From the down point the drag covers
        // slop plus 81 px, which is past the halfway mark of 50.
        touch(button, MotionEvent.ACTION_MOVE, slopX + 80);
        touch(button, MotionEvent.ACTION_UP, slopX + 80);

        assertTrue(button.isChecked());
    }

    private static void touch(View view, int action, float x) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, 50, 0);
        view.onTouchEvent(event);
        event.recycle();
    }
}
