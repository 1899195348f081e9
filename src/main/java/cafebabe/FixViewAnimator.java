/*
 * Abstract layout helper that always reports itself as fixed. It holds a replaceable layout
 * adjuster, which starts as LayoutAdjuster.DEFAULT, and an optional provider of the show and hide
 * animators for the fixed view.
 */
package cafebabe;

import android.view.View;
import android.view.ViewPropertyAnimator;

/**
 * 固定View的布局辅助类
 */
public abstract class FixViewAnimator extends BaseLayoutHelper2 {
    public LayoutAdjuster adjuster = LayoutAdjuster.DEFAULT;

    /**
     * Stays null until setFixViewAnimatorHelper is called.
     */
    public AnimatorProvider fixViewAnimatorHelper;

    @Override
    public boolean isFixed() {
        return true;
    }

    public void setAdjuster(LayoutAdjuster adjuster) {
        this.adjuster = adjuster;
    }

    public void setFixViewAnimatorHelper(AnimatorProvider animatorHelper) {
        this.fixViewAnimatorHelper = animatorHelper;
    }

    /**
     * 固定View动画的配置类
     */
    public interface AnimatorProvider {
        /**
         * 获取fixView的显示动画
         *
         * @param fixView fixView
         * @return 动画
         */
        ViewPropertyAnimator getShowAnimator(View fixView);

        /**
         * 获取fixView的隐藏动画
         *
         * @param fixView fixView
         * @return 动画
         */
        ViewPropertyAnimator getHideAnimator(View fixView);
    }
}
