/*
 * Static helpers for view animations: uniform scaling, translation along one axis, a 16dp switch
 * slide and an alpha fade in or out. getZoomAnimator and the two translation methods return
 * animators that have not been started, so the caller must start them or combine them. The other
 * helpers build and start their animation at once. switchOnAnimation and switchOffAnimation slide
 * the view over the same 16dp range in opposite directions, so calling them in turn moves a switch
 * thumb between offset 0 and 16dp.
 */
package com.huawei.hiscenario.util;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hiscenario.common.util.SizeUtils;

/**
 * AnimationGallery
 */
public class AnimationGallery {
    /**
     * 缩放动效
     *
     */
    public static Animator getZoomAnimator(View view, float from, float to) {
        // Animates scaleX and scaleY together, so both axes scale evenly.
        float[] values = {from, to};
        AnimatorSet animatorSet = new AnimatorSet();
        // No duration is set here, so the child animators keep their defaults unless the caller
        // sets one.
        ObjectAnimator right = ObjectAnimator.ofFloat(view, "scaleX", values);
        ObjectAnimator down = ObjectAnimator.ofFloat(view, "scaleY", values);
        animatorSet.play(right).with(down);
        return animatorSet;
    }

    public static void zoomAnimate(View view, float a, float b, int time) {
        AnimatorSet set = new AnimatorSet();
        // The scale passes through 1.025 on its way from a to b. For example, a = 1 and b = 1
        // gives a 2.5% pulse that grows and then shrinks back.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view,"scaleX" ,a, 1.025f, b);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", a, 1.025f, b);
        set.setDuration(time);
        // The decelerate interpolator is set on the set and covers the whole path from a through
        // 1.025 to b.
        set.setInterpolator(new DecelerateInterpolator());
        set.play(scaleX).with(scaleY);
        set.start();
    }

    public static void zoomAnimate(RecyclerView.ViewHolder holder, float a, float b, int time) {
        // Delegates to zoomAnimate with the holder's itemView, so the whole list row scales.
        AnimationGallery.zoomAnimate(holder.itemView, a, b, time);
    }

    /**
     * Returned unstarted with only its duration set.
     */
    public static ObjectAnimator translationX(View view, long time, float originX, float targetX){
        ObjectAnimator translationX = ObjectAnimator.ofFloat(view, "translationX", originX, targetX);
        translationX.setDuration(time);
        return translationX;
    }

    public static ObjectAnimator translationY(View view, long time, float originX, float targetX){
        // Despite the parameter names, this animates translationY.
        ObjectAnimator translationX = ObjectAnimator.ofFloat(view, "translationY", originX, targetX);
        translationX.setDuration(time);
        return translationX;
    }

    /**
     * 关的效果切换动画
     *
     */
    public static void switchOffAnimation(View view) {
        // Converting 16dp to pixels keeps the slide the same physical distance on every screen
        // density. Here the view moves from 16dp back to 0.
        float dp16 = SizeUtils.dp2px(16.0f);
        float[] initValues = {dp16, 0.0f};
        ObjectAnimator translationAnim = ObjectAnimator.ofFloat(view, "translationX", initValues);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(translationAnim);
        animatorSet.setDuration(200);
        animatorSet.start();
    }

    /**
     * 启动动画程序
     *
     */
    public static void switchOnAnimation(View view) {
        float dp16 = SizeUtils.dp2px(16.0f);
        // Slides from 0 to 16dp, the reverse of switchOffAnimation, over the same 200 ms.
        float[] initValues = {0.0f, dp16};
        ObjectAnimator translationAnim = ObjectAnimator.ofFloat(view, "translationX", initValues);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(translationAnim);
        animatorSet.setDuration(200);
        animatorSet.start();
    }

    /**
     * 隐藏 显示动画
     *
     */
    public static void showAndHiddenAnimation(View view, AnimationState animationState, long duration) {
        float fromAlpha = 0f;
        float toAlpha = 0f;
        switch (animationState) {
            case STATE_SHOW:
                // Making the view visible before the fade starts at alpha 0 keeps it from showing
                // at full opacity before the fade begins.
                view.setVisibility(View.VISIBLE);
                fromAlpha = 0f;
                toAlpha = 1f;
                break;
            case STATE_HIDDEN:
                view.setVisibility(View.INVISIBLE);
                fromAlpha = 1f;
                toAlpha = 0f;
                break;
            default:
                break;
        }
        Animation anim = new AlphaAnimation(fromAlpha, toAlpha);
        anim.setDuration(duration);
        // Fill-after keeps the final alpha after the run ends.
        anim.setFillAfter(true);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.clearAnimation();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // The animation is attached to the view before start so that it runs on this view.
        view.setAnimation(anim);
        anim.start();
    }

    /**
     * 可见状态
     */
    public enum AnimationState {
        /**
         * 显示状态
         */
        STATE_SHOW,
        /**
         * 不可见状态
         */
        STATE_HIDDEN;
    }
}
