/*
 * Static helpers that start View animations. fadeIn and fadeOut switch a view between VISIBLE and
 * INVISIBLE with an AlphaAnimation and turn its enabled state on or off. The rotation helpers spin
 * a view without end around its centre. Each rotation covers TO_DEGRESS * MAGNIFY degrees over
 * speed * MAGNIFY ms, so one turn takes speed ms; speed must stay at or below 214748, or the int
 * product overflows. A rotation runs until clearAnimation or another startAnimation replaces it.
 * startCacheAnimation is the only helper that clears the running animation first.
 */
package com.huawei.smarthome.content.speaker.business.storedisplay.utils;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import androidx.annotation.NonNull;

/**
 * 动画工具类
 */
public class AnimationUtils {
    private AnimationUtils() {
    }

    /**
     * 使特定的控件由不可见变为可见，即转为VISIBLE
     *
     * @param view 动画使用的布局
     * @param from 动画的起始透明度
     * @param to 动画的结束透明度
     * @param duration 整体动画的持续时间
     */
    public static void fadeIn(@NonNull View view, float from, float to, long duration) {
        // An already visible view returns without animating, so repeated calls do not restart the
        // fade.
        if (view.getVisibility() == View.VISIBLE) {
            return;
        }
        // Visibility is set before the animation starts.
        view.setVisibility(View.VISIBLE);
        Animation animation = new AlphaAnimation(from, to);
        animation.setDuration(duration);
        view.startAnimation(animation);
    }

    /**
     * 使特定的控件，与fadeIn动作相反，使其从可见变为不可见
     *
     * @param view 动画使用的布局
     */
    public static void fadeOut(@NonNull View view) {
        // A view that is not VISIBLE, including GONE, is set to INVISIBLE without animating and
        // still takes layout space.
        if (view.getVisibility() != View.VISIBLE) {
            view.setVisibility(View.INVISIBLE);
            return;
        }
        // The view is disabled for the fade-out; only the no-argument fadeIn turns it back on.
        view.setEnabled(false);
        Animation animation = new AlphaAnimation(1.0f, 0.0f);
        animation.setDuration(1000);
        view.startAnimation(animation);
        // Visibility changes right after the fade starts, so getVisibility already reports
        // INVISIBLE while it runs, and a following fadeIn will not return early.
        view.setVisibility(View.INVISIBLE);
    }

    /**
     * 旋转动画和透明度变化动画
     *
     * @param view view
     * @param speed 旋转一周的时间
     * @param isClockWise 定义动画的旋转方向，true是顺时针，false是逆时针
     */
    public static void startAnimSet(@NonNull View view, int speed, boolean isClockWise) {
        // An already visible view gets only the rotation, with no fade-in.
        if (view.getVisibility() == View.VISIBLE) {
            startAnimation(view, speed, isClockWise);
            return;
        }
        view.setVisibility(View.VISIBLE);
        Animation alpha = new AlphaAnimation(0, 1);
        alpha.setDuration(500);

        Animation rotate;
        // For example, speed 20 gives a 200000 ms repeat that turns 3600000 degrees, which is
        // 10000 turns of 20 ms each.
        int duration = speed * ConstantCarousel.MAGNIFY;
        if (isClockWise) {
            // The pivot is at half the view's own width and height, as PIVOT_X_VALUE is used for
            // both axes; the counter-clockwise branch differs only in the negative end angle.
            rotate = new RotateAnimation(ConstantCarousel.START_ANIMATION_X_VALUE,
                ConstantCarousel.TO_DEGRESS * ConstantCarousel.MAGNIFY,
                Animation.RELATIVE_TO_SELF, ConstantCarousel.PIVOT_X_VALUE,
                Animation.RELATIVE_TO_SELF, ConstantCarousel.PIVOT_X_VALUE);
        } else {
            rotate = new RotateAnimation(ConstantCarousel.START_ANIMATION_X_VALUE,
                -ConstantCarousel.TO_DEGRESS * ConstantCarousel.MAGNIFY,
                Animation.RELATIVE_TO_SELF, ConstantCarousel.PIVOT_X_VALUE,
                Animation.RELATIVE_TO_SELF, ConstantCarousel.PIVOT_X_VALUE);
        }
        rotate.setFillAfter(true);
        rotate.setDuration(duration);
        // A count of -1 repeats without end, and RESTART jumps back to 0 degrees, the same angle
        // as a multiple of 360.
        rotate.setRepeatCount(-1);
        rotate.setInterpolator(new LinearInterpolator());
        rotate.setRepeatMode(Animation.RESTART);

        // The false argument lets each child keep its own interpolator: the fade keeps the default
        // one and the rotation stays linear.
        AnimationSet set = new AnimationSet(false);
        set.addAnimation(alpha);
        set.addAnimation(rotate);
        view.startAnimation(set);
    }

    /**
     * startAnimation
     *
     * @param view view
     * @param speed 旋转一周的时间
     * @param isClockWise 顺/逆时针
     */
    public static void startAnimation(@NonNull View view, int speed, boolean isClockWise) {
        Animation footAnimation;
        // Same period arithmetic as startAnimSet; the view's visibility is left unchanged.
        int duration = speed * ConstantCarousel.MAGNIFY;
        if (isClockWise) {
            footAnimation = new RotateAnimation(ConstantCarousel.START_ANIMATION_X_VALUE,
                ConstantCarousel.TO_DEGRESS * ConstantCarousel.MAGNIFY,
                Animation.RELATIVE_TO_SELF, ConstantCarousel.PIVOT_X_VALUE,
                Animation.RELATIVE_TO_SELF, ConstantCarousel.PIVOT_X_VALUE);
        } else {
            footAnimation = new RotateAnimation(ConstantCarousel.START_ANIMATION_X_VALUE,
                -ConstantCarousel.TO_DEGRESS * ConstantCarousel.MAGNIFY,
                Animation.RELATIVE_TO_SELF, ConstantCarousel.PIVOT_X_VALUE,
                Animation.RELATIVE_TO_SELF, ConstantCarousel.PIVOT_X_VALUE);
        }
        footAnimation.setFillAfter(true);
        footAnimation.setDuration(duration);
        footAnimation.setRepeatCount(-1);
        footAnimation.setInterpolator(new LinearInterpolator());
        footAnimation.setRepeatMode(Animation.RESTART);
        view.startAnimation(footAnimation);
    }

    /**
     * 旋转动画
     *
     * @param view view
     * @param speed 旋转一周的时间
     */
    public static void startCacheAnimation(@NonNull View view, int speed) {
        // Any running fade, set or rotation is dropped first, so this spin replaces it.
        view.clearAnimation();

        Animation rotate;
        // Always clockwise, with the same centre pivot and period as the other rotations.
        rotate = new RotateAnimation(ConstantCarousel.START_ANIMATION_X_VALUE,
            ConstantCarousel.TO_DEGRESS * ConstantCarousel.MAGNIFY,
            Animation.RELATIVE_TO_SELF, ConstantCarousel.PIVOT_X_VALUE,
            Animation.RELATIVE_TO_SELF, ConstantCarousel.PIVOT_X_VALUE);
        rotate.setFillAfter(true);
        rotate.setDuration(speed * ConstantCarousel.MAGNIFY);
        rotate.setRepeatCount(-1);
        rotate.setInterpolator(new LinearInterpolator());
        rotate.setRepeatMode(Animation.RESTART);

        view.startAnimation(rotate);
    }

    /**
     * fadeIn,使用默认参数淡入并启用view
     *
     * @param view 动画使用的布局
     */
    public static void fadeIn(@NonNull View view) {
        // Fades from 0 to 1 over 500 ms.
        fadeIn(view, ConstantCarousel.START_ANIMATION_X_VALUE, 1.0f,
            ConstantCarousel.DURATION_FIVE_HUNDRED);
        // Enabling runs even when fadeIn returned early for a view that was already visible.
        view.setEnabled(true);
    }
}
