/*
 * Opens the city list screen with the region forced to ZH and sends a short upward drag and then a
 * tap to its root view. After each gesture it checks that the activity is not finishing, and it
 * puts the original region back afterwards.
 */
package com.huawei.smarthome.homepage.activity;

import static org.junit.Assert.assertFalse;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.huawei.smarthome.R;
import com.huawei.smarthome.cust.CustCommUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The city sheet closes on a downward swipe of its root, and a later tap leaves it open.
 */
@RunWith(RobolectricTestRunner.class)
public class CityListSelectActivityTest {
    /**
     * dispatchTouchEvent sends each event, all at x 100, through the root's normal dispatch path
     * rather than straight to onTouchEvent.
     */
    private static void touch(View view, int action, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, 100f, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void tapAfterAnUpwardDragKeepsTheSheetOpen() {
        // the screen serves China only
        String region = CustCommUtil.getRegion();
        CustCommUtil.setRegion("ZH");
        try {
            CityListSelectActivity activity = Robolectric.buildActivity(CityListSelectActivity.class).setup().get();
            View root = activity.findViewById(R.id.root_view);
            touch(root, MotionEvent.ACTION_DOWN, 400f);
            // The finger moves from 400 to 300, up by 100, which is the opposite of the downward
            // swipe that closes the sheet.
            touch(root, MotionEvent.ACTION_MOVE, 300f);
            touch(root, MotionEvent.ACTION_UP, 300f);
            assertFalse(activity.isFinishing());

            touch(root, MotionEvent.ACTION_DOWN, 200f);
            touch(root, MotionEvent.ACTION_UP, 200f);

            assertFalse(activity.isFinishing());
        } finally {
            CustCommUtil.setRegion(region);
        }
    }
}
