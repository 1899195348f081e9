/*
 * Runs a 350 ms animation that shrinks a view slightly and grows it back along a parabola, and
 * passes the caller's listener to the animator.
 */
package cafebabe;

import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;

/**
 * View animation helper
 *
 */
public class ViewAnimationHelper {
    /**
     * 缩放动画
     *
     * @param view     执行动画的控件
     * @param listener 动画执行监听器
     */
    public static void startScaleAnimation(final View view, AnimatorListenerAdapter listener) {
        if (view == null) {
            return;
        }
        final float minNum = 0.0f;
        final float maxNum = 0.5f;
        long animTime = 350L;
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(minNum, maxNum);
        valueAnimator.setDuration(animTime);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (animation == null) {
                    return;
                }
                Object object = animation.getAnimatedValue();
                // 0.95 is the fallback when the value is not a Float; it equals the lowest point
                // of the curve.
                float radio = 0.95f;
                if (object instanceof Float) {
                    float curValue = (float) object;
                    // The animated value t runs from 0 to 0.5, so the scale follows 0.8t² - 0.4t +
                    // 1: 1.0 at t 0, lowest at 0.95 when t is 0.25, and back to 1.0 at t 0.5.
                    radio = 0.8000002f * curValue * curValue - 0.4000001f * curValue + 1.0f;
                }
                view.setScaleX(radio);
                view.setScaleY(radio);
            }
        });
        valueAnimator.addListener(listener);
        valueAnimator.start();
    }
}
