/*
 * Drives onInterceptTouchEvent through pointer 0 down, pointer 1 down, pointer 0 up, then a move
 * that carries only pointer 1, and checks that the move returns false without throwing.
 */
package com.huawei.smarthome.content.speaker.common.widget.banner.view;

import static org.junit.Assert.assertFalse;

import android.view.MotionEvent;

import com.huawei.smarthome.content.speaker.utils.BaseUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A move after the first finger of a two-finger touch was lifted is handled.
 */
@RunWith(RobolectricTestRunner.class)
public class RecentlyPageViewTest {
    @Test
    public void moveAfterFirstFingerLiftedIsHandled() {
        BaseUtil.initContext(RuntimeEnvironment.getApplication());
        RecentlyPageView view = new RecentlyPageView(RuntimeEnvironment.getApplication(), null);
        view.setCanTouch(true);
        view.onInterceptTouchEvent(event(MotionEvent.ACTION_DOWN, 0));
        // Index 1 is set in the action's pointer-index bits, so the second pointer, id 1, is the
        // one going down.
        view.onInterceptTouchEvent(event(MotionEvent.ACTION_POINTER_DOWN
                | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 0, 1));
        // ACTION_POINTER_UP with no index bits names index 0, so pointer id 0 is the one lifted.
        view.onInterceptTouchEvent(event(MotionEvent.ACTION_POINTER_UP, 0, 1));
        // Only id 1 remains, so the move's single pointer has index 0 but id 1.
        assertFalse(view.onInterceptTouchEvent(event(MotionEvent.ACTION_MOVE, 1)));
    }

    /**
     * Builds an event with one pointer per given id, each at coordinates 0,0 and at time 0.
     */
    private static MotionEvent event(int action, int... ids) {
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[ids.length];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[ids.length];
        for (int i = 0; i < ids.length; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = ids[i];
            coords[i] = new MotionEvent.PointerCoords();
        }
        return MotionEvent.obtain(0, 0, action, ids.length, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }
}
