/*
 * Deprecated VirtualView whose measure and layout callbacks are empty, with a nested Factory that
 * builds it from a VAF context and node.
 */
package cafebabe;

import com.tmall.wireless.vaf.framework.VafContext;

/**
 * 已废弃的VAF布局，不做测量和布局
 *
 */
@Deprecated
public class LegacyVafLayout extends VirtualView {
    public LegacyVafLayout(VafContext vafContext, VafViewNode vafComponentData) {
        super(vafContext, vafComponentData);
    }

    /**
     * Nothing is measured here, and no measured size is set by this class.
     */
    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }

    /**
     * Each create call returns a new LegacyVafLayout for the given context and node.
     */
    public static class Factory implements VirtualView.ViewFactory {
        /**
         * 生产LegacyVafLayout
         * @param vafContext 上下文
         * @param vafComponentData 数据
         * @return LegacyVafLayout
         */
        @Override
        public VirtualView create(VafContext vafContext, VafViewNode vafComponentData) {
            return new LegacyVafLayout(vafContext, vafComponentData);
        }
    }
}
