package com.huawei.uikit.hwbottomnavigationview.widget;

import static org.junit.Assert.assertEquals;

import android.graphics.drawable.ColorDrawable;
import android.view.MenuItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The home screen's tab bar: checking a tab tells the listener which tab was left and which was chosen, a tap on
 * another tab checks it, and an index with no tab is ignored.
 */
@RunWith(RobolectricTestRunner.class)
public class HwBottomNavigationViewTest {
    @Test
    public void checkingTabsReachesTheListenerInOrder() {
        HwBottomNavigationView bar = new HwBottomNavigationView(RuntimeEnvironment.getApplication());
        for (int i = 0; i < 3; i++) {
            bar.addMenu(android.R.string.ok, new ColorDrawable(0xFF007DFF));
        }
        List<String> events = new ArrayList<>();
        bar.setBottomNavListener(new HwBottomNavigationView.BottomNavListener() {
            @Override
            public void onBottomNavItemSelected(MenuItem item, int index) {
                events.add("sel" + index);
            }

            @Override
            public void onBottomNavItemUnselected(MenuItem item, int index) {
                events.add("unsel" + index);
            }

            @Override
            public void onBottomNavItemReselected(MenuItem item, int index) {
                events.add("resel" + index);
            }
        });
        bar.setItemChecked(1);
        bar.getChildAt(2).performClick();
        bar.setItemChecked(2);
        bar.setItemChecked(7);
        assertEquals(List.of("sel1", "unsel1", "sel2", "resel2"), events);
    }
}
