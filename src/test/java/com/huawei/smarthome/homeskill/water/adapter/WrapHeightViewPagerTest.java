package com.huawei.smarthome.homeskill.water.adapter;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.view.View.MeasureSpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The pager takes the height of the page at its current position; a pager whose current position has no page
 * stored yet (only a later page is) still lays out instead of crashing.
 */
@RunWith(RobolectricTestRunner.class)
public class WrapHeightViewPagerTest {
    @Test
    public void measuresWhenOnlyALaterPageIsStored() {
        Context context = RuntimeEnvironment.getApplication();
        WrapHeightViewPager pager = new WrapHeightViewPager(context);
        pager.setObjectForPosition(new View(context), 1);

        pager.measure(MeasureSpec.makeMeasureSpec(360, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));

        assertEquals(0, pager.getMeasuredHeight());
    }
}
