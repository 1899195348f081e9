/*
 * Runs the base adjustment, then sets align type 0 on the result when it is a RangeLayoutBase;
 * other results are returned as the base produced them.
 */
package cafebabe;

import androidx.annotation.Nullable;

public class StartAlignLayoutHelper extends BaseLayoutHelper {
    @Override
    @Nullable
    public com.alibaba.android.vlayout.LayoutHelper adjust(@Nullable com.alibaba.android.vlayout.LayoutHelper layout) {
        com.alibaba.android.vlayout.LayoutHelper result = super.adjust(layout);
        if (result instanceof RangeLayoutBase) {
            ((RangeLayoutBase) result).setAlignType(0);
        }
        return result;
    }
}
