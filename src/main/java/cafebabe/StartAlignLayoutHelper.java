package cafebabe;

import androidx.annotation.Nullable;

public class StartAlignLayoutHelper extends BaseLayoutHelper {
    @Override
    @Nullable
    public com.alibaba.android.vlayout.a_2 adjust(@Nullable com.alibaba.android.vlayout.a_2 layout) {
        // Align type 0 is forced only on RangeLayoutBase results; other results pass through
        // untouched.
        com.alibaba.android.vlayout.a_2 result = super.adjust(layout);
        if (result instanceof RangeLayoutBase) {
            ((RangeLayoutBase) result).setAlignType(0);
        }
        return result;
    }
}
