/*
 * Sets FootView's style to 102 and then 103, lets delayed main-thread work run, and checks that
 * the style and the spinner still reflect 103.
 */
package com.huawei.zhixuan.sapplibrary.widget.searchlayout;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

/**
 * Search result footer: when the data ends right after "load more" appears, the footer stays finished.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class FootViewTest {
    @Test
    public void finishedFooterIsNotTurnedBackIntoLoading() {
        FootView footView = new FootView(RuntimeEnvironment.getApplication());
        footView.setFooterStyle(102);
        footView.setFooterStyle(103);
        // idleFor moves the main looper's clock on one second and runs the tasks due in that time,
        // so work posted by either call happens before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertEquals(103, footView.footerStyle);
        assertEquals(View.GONE, footView.progressBar.getVisibility());
    }
}
