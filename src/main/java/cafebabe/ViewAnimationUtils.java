/*
 * Builds and runs view animations: two factory methods make scale-down animations about the view's
 * centre, and helpers start or cancel them. fadeOutAndHide fades a visible view to transparent,
 * disables it during the fade and sets it GONE when the fade ends.
 */
package cafebabe;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

/**
 * 动画处理工具类
 */
public class ViewAnimationUtils {
    /**
     * Scale factors are fractions of the view's size: 1.0 is full size and 0.88 shrinks it to 88%.
     */
    private static final float DEFAULT_FROMX = 1.0f;
    private static final float DEFAULT_FROMY = 1.0f;
    private static final float DEFAULT_TBX = 0.88f;
    private static final float DEFAULT_TBY = 0.88f;
    private static final float DEFAULT_BEGIN_TOUCH_TOX = 0.88f;
    private static final float DEFAULT_CANCEL_TOUCH_TOX = 0.94f;
    private static final float DEFAULT_CANCEL_TOUCH_TOY = 0.88f;
    /**
     * With RELATIVE_TO_SELF, 0.5 places the pivot at the view's centre, so the view shrinks toward
     * its middle.
     */
    private static final float DEFAULT_PIVOTX = 0.5f;
    private static final float DEFAULT_PIVOTY = 0.5f;
    /**
     * Duration in milliseconds for both scale animations.
     */
    private static final long DEFAULT_DURATION = 500;

    /**
     * 布尔值决定X方向缩放多少
     *
     * @param haveCancel Boolean 参数
     * @return st
     */
    public static ScaleAnimation createPressScaleAnimation(final boolean haveCancel) {
        // X ends at 0.88, or 0.94 when haveCancel is true, while Y always ends at 0.88. With
        // haveCancel true, a 100x100 view ends at about 94x88.
        float toX = DEFAULT_BEGIN_TOUCH_TOX;
        if (haveCancel) {
            toX = DEFAULT_CANCEL_TOUCH_TOX;
        }
        ScaleAnimation st = new ScaleAnimation(DEFAULT_FROMX,
                toX, DEFAULT_FROMY, DEFAULT_CANCEL_TOUCH_TOY, Animation.RELATIVE_TO_SELF,
                DEFAULT_PIVOTX, Animation.RELATIVE_TO_SELF, DEFAULT_PIVOTY);
        st.setDuration(DEFAULT_DURATION);
        // Fill-after keeps the shrunk size once the animation ends, instead of snapping back to
        // full size.
        st.setFillAfter(true);
        return st;
    }

    /**
     * 获取缩放动画
     */
    public static ScaleAnimation getScaleAnimation() {
        // Shrinks evenly from 1.0 to 0.88 on both axes over 500 ms and stays shrunk after ending.
        ScaleAnimation st = new ScaleAnimation(DEFAULT_FROMX,
                DEFAULT_TBX, DEFAULT_FROMY, DEFAULT_TBY, Animation.RELATIVE_TO_SELF,
                DEFAULT_PIVOTX, Animation.RELATIVE_TO_SELF, DEFAULT_PIVOTY);
        st.setDuration(DEFAULT_DURATION);
        st.setFillAfter(true);
        return st;
    }

    /**
     * 取消动画
     *
     * @param animation 动画
     */
    public static void cancelAnimation(ScaleAnimation animation) {
        // A null animation is ignored.
        if (animation == null) {
            return;
        } else {
            animation.cancel();
        }
    }

    /**
     * View开始动画
     *
     * @param scaleAnimation 传入的动画
     * @param view           view控件
     * @return Animation 返回变化动画
     */
    public static Animation applyAnimation(ScaleAnimation scaleAnimation, View view) {
        // The same animation object is returned whether or not it was attached, so the return
        // value never tells the caller whether it started.
        if (view == null || scaleAnimation == null) {
            return scaleAnimation;
        } else {
            view.setAnimation(scaleAnimation);
            // startNow makes the attached animation begin from the current time instead of waiting
            // for a start time.
            scaleAnimation.startNow();
            return scaleAnimation;
        }
    }

    /**
     * 淡出并隐藏View
     *
     * @param view         需要被隐藏的View
     * @param durationTime 动画时长
     */
    public static void fadeOutAndHide(final View view, long durationTime) {
        if (view == null) {
            return;
        }
        // Views that are already INVISIBLE or GONE are left alone and are not disabled.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Disabled before fading, and never re-enabled here, so a view hidden this way stays
        // disabled when it is shown again.
        view.setEnabled(false);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        alphaAnimation.setDuration(durationTime);
        alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Visibility changes only when the fade ends. Until then the view still takes up
                // layout space.
                view.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        view.startAnimation(alphaAnimation);
    }
}
