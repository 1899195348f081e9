/*
 * Builds ready-made view animations: a scale around a pivot given in dp, and two vertical slides
 * whose offset is given in dp. Each dp value is converted with DensityUtils2.dpToPx before it
 * reaches the platform constructor. Every animation keeps its end state once it finishes and runs
 * for the given duration in milliseconds.
 */
package cafebabe;

import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

/**
 * 动画生成工厂
 *
 */
public class AnimationFactory {

    /**
     * 缩放动画，轴心坐标以dp为单位
     */
    public static ScaleAnimation createScaleAnimation(float fromX, float toX, float fromY, float toY, float pivotX,
        float pivotY, long time) {
        // The six-float ScaleAnimation constructor treats the pivot as absolute pixels from the
        // view's left and top edges, so the dp pivot is converted first.
        ScaleAnimation animation = new ScaleAnimation(fromX, toX, fromY, toY, DensityUtils2.dpToPx(pivotX),
            DensityUtils2.dpToPx(pivotY));
        // Only the scale animation gets an accelerating curve; both slides keep the default
        // interpolator.
        animation.setInterpolator(new AccelerateInterpolator());
        // Fill-after with fill enabled keeps the last frame drawn after the animation ends, but
        // the view's real layout position never moves.
        animation.setFillAfter(true);
        animation.setFillEnabled(true);
        animation.setDuration(time);
        return animation;
    }

    /**
     * 滑动显示动画
     *
     * @param y 起始点平移距离 向上为首
     * @param time 动画播放时间
     * @return TranslateAnimation实例
     */
    public static TranslateAnimation createSlideUpAnimation(float y, long time) {
        // X stays at zero. Y starts at minus y (converted to pixels) and ends at zero relative to
        // the view, which is its laid-out place. For example, y = 48 starts the view 48 dp above
        // that place and moves it down into it.
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f,
            Animation.RELATIVE_TO_PARENT, 0.0f, Animation.ABSOLUTE, -DensityUtils2.dpToPx(y),
            Animation.RELATIVE_TO_SELF, 0f);
        translateAnimation.setFillAfter(true);
        translateAnimation.setFillEnabled(true);
        translateAnimation.setDuration(time);
        return translateAnimation;
    }

    /**
     * 滑动隐藏动画
     *
     * @param y 中止点平移距离 向上为尾
     * @param time 动画播放时间
     * @return TranslateAnimation实例
     */
    public static TranslateAnimation createSlideDownAnimation(float y, long time) {
        // This is the reverse path: Y starts at the view's own place and ends y dp above it. With
        // fill-after, the view then stays drawn at that raised offset.
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f,
            Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_SELF, 0f, Animation.ABSOLUTE,
            -DensityUtils2.dpToPx(y));
        translateAnimation.setFillAfter(true);
        translateAnimation.setFillEnabled(true);
        translateAnimation.setDuration(time);
        return translateAnimation;
    }
}
