/*
 * Turns the inherited layoutConfig into a ShowTypeLayoutRange, reusing the given helper when it
 * already is one and otherwise creating one with (0, 0). Aspect ratio is copied from any non-null
 * config; align type, show type, sketch measure and offsets come from an AlignConfig, or default
 * to 0, 0, true, 0 and 0.
 */
package cafebabe;

import androidx.annotation.Nullable;

public class LayoutParamsBuilder extends BaseLayoutHelper {
    @Nullable
    @Override
    public com.alibaba.android.vlayout.LayoutHelper applyLayoutOptions(@Nullable com.alibaba.android.vlayout.LayoutHelper lp) {
        ShowTypeLayoutRange layoutParams;
        if (lp instanceof ShowTypeLayoutRange) {
            layoutParams = (ShowTypeLayoutRange) lp;
        } else {
            layoutParams = new ShowTypeLayoutRange(0, 0);
        }

        // With a null config, a reused helper keeps whatever aspect ratio it already had.
        if (layoutConfig != null) {
            layoutParams.setAspectRatio(layoutConfig.aspectRatio);
        }

        if (layoutConfig instanceof AlignConfig) {
            AlignConfig alignConfig = (AlignConfig) layoutConfig;
            layoutParams.setAlignType(alignConfig.alignType);
            layoutParams.setShowType(alignConfig.showType);
            layoutParams.setSketchMeasure(alignConfig.sketchMeasure);
            layoutParams.setX(alignConfig.x);
            layoutParams.setY(alignConfig.y);
        } else {
            layoutParams.setAlignType(0);
            layoutParams.setShowType(0);
            layoutParams.setSketchMeasure(true);
            layoutParams.setX(0);
            layoutParams.setY(0);
        }
        return layoutParams;
    }
}
