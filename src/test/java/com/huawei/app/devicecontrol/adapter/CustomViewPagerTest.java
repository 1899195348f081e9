package com.huawei.app.devicecontrol.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.View.MeasureSpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * A device screen's button pager: each time the screen hands it a new set of buttons (addViews, then
 * notifyPagerDataChanged) the new pages take the place of the old ones, so the pager measures its height from the
 * page now shown and not from an emptied old one.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomViewPagerTest {
    private static List<View> buttons(Context context, int count) {
        List<View> views = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            views.add(new View(context));
        }
        return views;
    }

    private static void layOut(CustomViewPager pager) {
        pager.measure(MeasureSpec.makeMeasureSpec(720, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        pager.layout(0, 0, 720, pager.getMeasuredHeight());
    }

    @Test
    public void aNewButtonSetReplacesTheOldPages() {
        Activity context = Robolectric.buildActivity(Activity.class).setup().get();
        CustomViewPager pager = new CustomViewPager(context);
        context.setContentView(pager);
        pager.addViews(buttons(context, 4));
        pager.notifyPagerDataChanged();
        layOut(pager);

        pager.addViews(buttons(context, 4));
        pager.notifyPagerDataChanged();
        layOut(pager);

        assertEquals(1, pager.getChildCount());
        assertSame(pager.pageGroups.get(0), pager.getChildAt(0));
    }
}
