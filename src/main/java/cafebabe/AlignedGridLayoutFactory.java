/*
 * Builds a new vlayout aligned-grid helper, or refreshes the previous one, from this factory's
 * items and layout config.
 */
package cafebabe;

import androidx.annotation.Nullable;

/**
 * vlayout使用，对齐网格布局
 *
 */
public class AlignedGridLayoutFactory extends BaseLayoutHelper {
    @Nullable
    @Override
    public com.alibaba.android.vlayout.LayoutHelper createLayoutHelper(@Nullable com.alibaba.android.vlayout.LayoutHelper oldLayoutHelper) {
        AlignedGridHelper layoutHelper;
        // Reusing the previous helper when its type matches means a layout update reconfigures it
        // instead of allocating a new one.
        if (oldLayoutHelper instanceof AlignedGridHelper) {
            layoutHelper = (AlignedGridHelper) oldLayoutHelper;
        } else {
            layoutHelper = new AlignedGridHelper();
        }
        // The item count is set on every call. Align type and gaps are applied only for an
        // AlignConfig, so otherwise a reused helper keeps its earlier values.
        layoutHelper.setItemCount(items.size());
        if (layoutConfig instanceof BaseLayoutHelper.AlignConfig) {
            BaseLayoutHelper.AlignConfig alignConfig = (BaseLayoutHelper.AlignConfig) layoutConfig;
            layoutHelper.setAlignType(alignConfig.alignType);
            layoutHelper.setGaps(alignConfig.horizontalGap, alignConfig.verticalGap);
        }
        return layoutHelper;
    }
}
