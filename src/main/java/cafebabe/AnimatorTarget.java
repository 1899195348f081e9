/*
 * Fades and scales a list of views together as one animator runs from 0 to 1; each frame sets
 * every view's alpha to the value.
 */
package cafebabe;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 二级界面内容的入场/退场动画：按动画值（0到1，退场时反向）设置内容的透明度与缩放
 */
public class AnimatorTarget {
    private static final float START_SCALE = 0.8f;

    private final List<View> views = new ArrayList<>(10);

    private final ValueAnimator animator = AnimatorHelper.createFloatAnimator(0.0f, 1.0f);

    public AnimatorTarget() {
        animator.addUpdateListener(animation -> {
            Object value = animation.getAnimatedValue();
            if (value instanceof Float) {
                apply((Float) value);
            }
        });
    }

    public void setViews(List<View> listView) {
        // The entries are copied, so later changes to the caller's list do not affect the animated
        // views.
        views.clear();
        if (listView != null) {
            views.addAll(listView);
        }
    }

    public Animator getAnimator() {
        return animator;
    }

    private void apply(float fraction) {
        // Linear map from the value to scale: 0 gives 0.8, 0.5 gives 0.9, 1 gives 1.0.
        float scale = START_SCALE + (1.0f - START_SCALE) * fraction;
        for (View view : views) {
            if (view != null) {
                view.setAlpha(fraction);
                view.setScaleX(scale);
                view.setScaleY(scale);
            }
        }
    }
}
