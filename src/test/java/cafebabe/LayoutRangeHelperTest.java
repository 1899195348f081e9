package cafebabe;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.util.Range;

import com.alibaba.android.vlayout.a_2;
import com.alibaba.android.vlayout.b;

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
        a_2 helper = new a_2() {
            @Override
            public int getItemCount() {
                return 4;
            }

            @Override
            public void setItemCount(int itemCount) {
            }

            @Override
            public int e(int offset, boolean isLayoutEnd, boolean useAnchor, b layoutHelper) {
                return 0;
            }
        };
        helper.range = Range.create(0, 3);
        LayoutRangeHelper ranges = new LayoutRangeHelper();
        ranges.setLayouts(Collections.singletonList(helper));
        assertNotNull(ranges.getLayout(1));
        ranges.setLayouts(null);
        assertNull(ranges.getLayout(1));
    }
}
