package cafebabe;

import androidx.annotation.Nullable;

public class AlignedLayoutHelperProvider extends BaseLayoutHelper {
    public AlignedLayoutHelperProvider() {
    }

    @Nullable
    @Override
    public com.alibaba.android.vlayout.a_2 convertLayoutHelper(@Nullable com.alibaba.android.vlayout.a_2 layoutHelper) {
        com.alibaba.android.vlayout.a_2 newLayoutHelper = super.convertLayoutHelper(layoutHelper);
        if (newLayoutHelper instanceof RangeLayoutBase) {
            ((RangeLayoutBase) newLayoutHelper).setAlignType(2);
            ((RangeLayoutBase) newLayoutHelper).setSketchMeasure(true);
        }
        return newLayoutHelper;
    }
}
