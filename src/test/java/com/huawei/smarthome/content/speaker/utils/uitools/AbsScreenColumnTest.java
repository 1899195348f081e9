package com.huawei.smarthome.content.speaker.utils.uitools;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The image width of a scroll row leaves the layout margins and one scroll item margin per item, from the first
 * reset on.
 */
@RunWith(RobolectricTestRunner.class)
public class AbsScreenColumnTest {
    @Test
    public void firstResetCountsTheScrollItemMargin() {
        AbsScreenColumn column = new AbsScreenColumn(RuntimeEnvironment.getApplication()) {
            @Override
            public int getActualScreenWidth() {
                return 1080;
            }

            @Override
            public int getActualScreenHeight() {
                return 2340;
            }

            @Override
            public int calculateColumnCount() {
                return COLUMN_COUNT_FOUR;
            }
        };
        float expected = 1080 - 2 * column.getLayoutMargin() - column.getHorizontalScrollItemMargin();
        assertEquals(expected, column.getHorizontalItemWidthWidthMargin(), 0.01f);
    }
}
