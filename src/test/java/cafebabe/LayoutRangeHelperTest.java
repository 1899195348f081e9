/*
 * Registers one layout helper covering positions 0 to 3 with LayoutRangeHelper and confirms a
 * lookup at position 1 finds it. It then clears the layouts with null and expects the same lookup
 * to find nothing.
 */
package cafebabe;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.util.Range;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.LayoutManagerHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/**
 * After setLayouts(null) no layout helper is found for a position any more.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutRangeHelperTest {
    @Test
    public void nullLayoutsForgetOldRanges() {
        // The stubs only fill in the abstract methods, and the item count of 4 matches the range 0
        // to 3 set below.
        LayoutHelper helper = new LayoutHelper() {
            @Override
            public int getItemCount() {
                return 4;
            }

            @Override
            public void setItemCount(int itemCount) {
            }

            @Override
            public int computeAlignOffset(int offset, boolean isLayoutEnd, boolean useAnchor, LayoutManagerHelper layoutHelper) {
                return 0;
            }
        };
        helper.range = Range.create(0, 3);
        LayoutRangeHelper ranges = new LayoutRangeHelper();
        ranges.setLayouts(Collections.singletonList(helper));
        assertNotNull(ranges.getLayout(1));
        // Passing null must drop the earlier helper, rather than being ignored or throwing.
        ranges.setLayouts(null);
        assertNull(ranges.getLayout(1));
    }
}
