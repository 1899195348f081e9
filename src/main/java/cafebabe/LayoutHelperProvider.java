/*
 * Supplies each card's own LayoutHelper to the layout framework; it ignores layoutId and returns
 * null for a null card.
 */
package cafebabe;

import androidx.annotation.Nullable;

import com.alibaba.android.vlayout.LayoutHelper;

/**
 * layout  辅助类 用于管理对应卡片的布局器
 *
 */
public class LayoutHelperProvider implements LayoutProvider<BaseCard2> {
    public LayoutHelperProvider() {
    }

    @Nullable
    @Override
    public LayoutHelper createLayoutHelper(String layoutId, BaseCard2 baseCard) {
        if (baseCard == null) {
            return null;
        }
        return baseCard.getLayoutHelper();
    }
}
