package cafebabe;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * Navigation from the home-skill cards and device lists to device details.
 */
public final class DeviceDetailNavigator {
    private static final float PRESSED_SCALE = 0.95f;
    private static final long HALF_DURATION_MS = 100L;

    private DeviceDetailNavigator() {
    }

    /**
     * Shrinks the tapped view a little and restores it; the listener hears the end, where callers navigate.
     */
    public static void scaleTapAnimation(View view, Animator.AnimatorListener listener) {
        if (view == null) {
            return;
        }
        AnimatorSet down = new AnimatorSet();
        down.playTogether(ObjectAnimator.ofFloat(view, View.SCALE_X, 1.0f, PRESSED_SCALE),
            ObjectAnimator.ofFloat(view, View.SCALE_Y, 1.0f, PRESSED_SCALE));
        AnimatorSet up = new AnimatorSet();
        up.playTogether(ObjectAnimator.ofFloat(view, View.SCALE_X, PRESSED_SCALE, 1.0f),
            ObjectAnimator.ofFloat(view, View.SCALE_Y, PRESSED_SCALE, 1.0f));
        AnimatorSet tap = new AnimatorSet();
        tap.playSequentially(down, up);
        tap.setDuration(HALF_DURATION_MS);
        if (listener != null) {
            tap.addListener(listener);
        }
        tap.start();
    }
}
