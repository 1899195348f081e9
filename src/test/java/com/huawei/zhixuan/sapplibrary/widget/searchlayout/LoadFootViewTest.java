/*
 * Checks LoadFootView with style 104: set alone it hides the whole footer, and set right after 102
 * it keeps that style and a hidden spinner once delayed main-thread work has run.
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
 * Category list footer: the hidden style stays hidden, and a finished footer is not turned back into a spinner.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class LoadFootViewTest {
    @Test
    public void hiddenStyleLeavesTheFooterHidden() {
        LoadFootView footView = new LoadFootView(RuntimeEnvironment.getApplication());
        footView.setFooterStyle(104);

        // The footer view itself, not only its spinner, must be GONE.
        assertEquals(View.GONE, footView.getVisibility());
    }

    @Test
    public void hiddenFooterIsNotTurnedBackIntoLoading() {
        LoadFootView footView = new LoadFootView(RuntimeEnvironment.getApplication());
        footView.setFooterStyle(102);
        footView.setFooterStyle(104);
        // One second of main looper time runs work posted by the 102 call, which must not undo
        // 104.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertEquals(104, footView.footerStyle);
        assertEquals(View.GONE, footView.progressBar.getVisibility());
    }
}
