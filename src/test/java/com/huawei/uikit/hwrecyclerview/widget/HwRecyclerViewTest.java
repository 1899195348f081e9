package com.huawei.uikit.hwrecyclerview.widget;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * A pull at the top that the finger takes back up past its start ends the over-scroll at zero; it is
 * not reported as a pull at the bottom (a negative amount, which the lists take as load-more).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class HwRecyclerViewTest {
    private static MotionEvent event(int action, float y) {
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, 10f, y, 0);
    }

    @Test
    public void pullDownThenBackUpPastStartEndsAtZero() {
        HwRecyclerView list = new HwRecyclerView(RuntimeEnvironment.getApplication());
        List<String> heard = new ArrayList<>();
        list.addOverScrollListener(new HwOnOverScrollListener() {
            @Override
            public void onOverScrollStart() {
                heard.add("start");
            }

            @Override
            public void onOverScrolled(float overScrollAmount) {
                heard.add(String.valueOf(overScrollAmount));
            }

            @Override
            public void onOverScrollEnd() {
                heard.add("end");
            }
        });
        list.onTouchEvent(event(MotionEvent.ACTION_DOWN, 100f));
        list.onTouchEvent(event(MotionEvent.ACTION_MOVE, 150f));
        list.onTouchEvent(event(MotionEvent.ACTION_MOVE, 80f));
        assertEquals(List.of("start", "50.0", "0.0", "end"), heard);
    }
}
