/*
 * Static helpers that animate views. Fades use the view's ViewPropertyAnimator. Moves and resizes
 * run a 0-to-1 ValueAnimator whose fraction evaluate maps to integer positions and sizes.
 * Positions are applied with setX/setY and sizes through setSize on the layout params. The
 * ValueAnimator-based calls keep no reference to their animator, so a second call on the same view
 * runs alongside the first.
 */
package com.huawei.smarthome.common.ui.util;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import cafebabe.SpanRect;
import cafebabe.SwipeBounds;
import cafebabe.VerticalPointRange;

/**
 * 视图显隐、上下移动与伸缩的属性动画工具
 */
public class CustomAnimationUtils {
    private CustomAnimationUtils() {
    }

    /**
     * 淡入显示视图
     */
    public static void showWithAnimation(View view, long duration) {
        if (view == null) {
            return;
        }
        // Cancelling the pending fade also drops an earlier hide's end action, so that action
        // cannot set GONE after this show.
        view.animate().cancel();
        // Alpha is reset to 0 even if the view is already visible, so the fade always starts from
        // transparent.
        view.setAlpha(0.0f);
        view.setVisibility(View.VISIBLE);
        view.animate().alpha(1.0f).setDuration(duration).start();
    }

    /**
     * 淡出后隐藏视图
     */
    public static void hideWithAnimation(View view, long duration) {
        if (view == null) {
            return;
        }
        view.animate().cancel();
        // The view stays laid out while it fades and becomes GONE only when the fade ends
        // normally. A later cancel skips that end action.
        view.animate().alpha(0.0f).setDuration(duration).withEndAction(() -> view.setVisibility(View.GONE)).start();
    }

    /**
     * 视图顶部从起点移到终点，底部保持在bottomPoint，高度随之变化
     */
    public static void startVerticalAnimation(View view, VerticalPointRange range, long duration) {
        if (view == null || range == null) {
            return;
        }
        ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        animator.setDuration(duration);
        animator.addUpdateListener(animation -> {
            float fraction = animation.getAnimatedFraction();
            view.setY(evaluate(range.getStartPoint(), range.getEndPoint(), fraction));
            // Height runs from getSpanBelowStart to getSpanBelowEnd. The width argument -1 leaves
            // the width unchanged.
            setSize(view, -1, evaluate(range.getSpanBelowStart(), range.getSpanBelowEnd(), fraction));
        });
        animator.start();
    }

    /**
     * Same as startVerticalAnimation.
     */
    public static void animateVertical(View view, VerticalPointRange range, long duration) {
        startVerticalAnimation(view, range, duration);
    }

    /**
     * 视图左上角从起点移到终点，宽度从startWidth变到endWidth
     */
    public static void startResizeAnimation(View view, SwipeBounds bounds, long duration) {
        if (view == null || bounds == null) {
            return;
        }
        ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        animator.setDuration(duration);
        animator.addUpdateListener(animation -> {
            float fraction = animation.getAnimatedFraction();
            view.setX(evaluate(bounds.getHorizontalStartPoint(), bounds.getHorizontalEndPoint(), fraction));
            view.setY(evaluate(bounds.getVerticalStartPoint(), bounds.getVerticalEndPoint(), fraction));
            // Only the width changes here; the height argument -1 keeps the current height.
            setSize(view, evaluate(bounds.getStartWidth(), bounds.getEndWidth(), fraction), -1);
        });
        animator.start();
    }

    /**
     * 视图左上角从起点移到终点，右边缘保持在horizontalRightPoint，宽度随之变化
     */
    public static void startTranslateAnimation(View view, SpanRect rect, long duration) {
        if (view == null || rect == null) {
            return;
        }
        ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        animator.setDuration(duration);
        animator.addUpdateListener(animation -> {
            float fraction = animation.getAnimatedFraction();
            view.setX(evaluate(rect.getHorizontalStartPoint(), rect.getHorizontalEndPoint(), fraction));
            view.setY(evaluate(rect.getVerticalStartPoint(), rect.getVerticalEndPoint(), fraction));
            // Width runs from the getLeftGap value to the getRightGap value; the height is kept.
            setSize(view, evaluate(rect.getLeftGap(), rect.getRightGap(), fraction), -1);
        });
        animator.start();
    }

    /**
     * Linear interpolation rounded to the nearest int. For example, start 100, end 300 and
     * fraction 0.25 gives 100 + 200 * 0.25 = 150. Start 300, end 100 and fraction 0.5 gives 200.
     */
    private static int evaluate(int start, int end, float fraction) {
        return Math.round(start + (end - start) * fraction);
    }

    /**
     * 设置视图宽高，负值表示该方向不变
     */
    private static void setSize(View view, int width, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Without layout params the size is left alone, but the position set earlier in the same
        // frame still applies.
        if (params == null) {
            return;
        }
        // Zero is a valid size. Any negative value is skipped, so MATCH_PARENT (-1) cannot be set
        // through this method.
        if (width >= 0) {
            params.width = width;
        }
        if (height >= 0) {
            params.height = height;
        }
        // Reassigning the params makes the view request a new layout with the changed size.
        view.setLayoutParams(params);
    }
}
