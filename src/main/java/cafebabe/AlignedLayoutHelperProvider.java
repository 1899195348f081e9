/*
 * Passes a layout helper through the base conversion and, when the result is a RangeLayoutBase,
 * sets align type 2 and turns on sketch measuring before returning it. Any other result, null
 * included, is returned unchanged.
 */
package cafebabe;

import androidx.annotation.Nullable;

public class AlignedLayoutHelperProvider extends BaseLayoutHelper {
    public AlignedLayoutHelperProvider() {
    }

    @Nullable
    @Override
    public com.alibaba.android.vlayout.LayoutHelper convertLayoutHelper(@Nullable com.alibaba.android.vlayout.LayoutHelper layoutHelper) {
        com.alibaba.android.vlayout.LayoutHelper newLayoutHelper = super.convertLayoutHelper(layoutHelper);
        if (newLayoutHelper instanceof RangeLayoutBase) {
            ((RangeLayoutBase) newLayoutHelper).setAlignType(2);
            ((RangeLayoutBase) newLayoutHelper).setSketchMeasure(true);
        }
        return newLayoutHelper;
    }
}
