package cafebabe;

import com.tmall.wireless.vaf.framework.VafContext;

/**
 * 已废弃的VAF布局，不做测量和布局
 *
 */
@Deprecated
public class LegacyVafLayout extends BaseView2 {
    public LegacyVafLayout(VafContext vafContext, VafComponentData vafComponentData) {
        super(vafContext, vafComponentData);
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }

    /**
     * Builder registered for the deprecated layout so existing templates still get a view.
     */
    public static class Factory implements BaseView2.ViewBuilder {
        /**
         * 生产LegacyVafLayout
         * @param vafContext 上下文
         * @param vafComponentData 数据
         * @return LegacyVafLayout
         */
        @Override
        public BaseView2 createView(VafContext vafContext, VafComponentData vafComponentData) {
            return new LegacyVafLayout(vafContext, vafComponentData);
        }
    }
}
