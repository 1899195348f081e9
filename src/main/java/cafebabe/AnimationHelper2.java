/*
 * Starts view animations on demand: two property-animator sequences that report to an
 * AnimationListenerAdapter, and one view-animation slide with an optional listener. Each start
 * method first screens its required arguments through hasNull and does nothing when one is null. A
 * shared instance is created when SingletonHolder is first used, as getInstance does, though the
 * public constructors also allow separate instances.
 */
package cafebabe;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;

public class AnimationHelper2 {

    public static final String TAG = "st";

    /**
     * Holder-class idiom: INSTANCE is built when the JVM initializes this nested class, and class
     * initialization runs once, so every getInstance call returns the same object.
     */
    public static final class SingletonHolder {
        public static final AnimationHelper2 INSTANCE = new AnimationHelper2((DeviceSessionAdapter) null);

        public static AnimationHelper2 get() {
            return INSTANCE;
        }
    }

    /**
     * The argument is ignored; construction is the same as the no-argument form.
     */
    public AnimationHelper2(DeviceSessionAdapter sessionAdapter) {
        this();
    }

    public static AnimationHelper2 getInstance() {
        return SingletonHolder.get();
    }

    public AnimationHelper2() {
    }

    /**
     * A null varargs array counts as null without logging; otherwise the first null element is
     * logged and ends the scan, and an empty array yields false.
     */
    @SafeVarargs
    public final <T> boolean hasNull(T... tArr) {
        if (tArr == null) {
            return true;
        }
        for (T t : tArr) {
            if (t == null) {
                LogUtil4.warn(TAG, "The passed argument is null");
                return true;
            }
        }
        return false;
    }

    public void startFadeRotateIn(View view, float f, float f2, AnimationListenerAdapter animationListenerAdapter) {
        if (!hasNull(view, animationListenerAdapter)) {
            AnimatorSet animatorSet = new AnimatorSet();
            ObjectAnimator duration = ObjectAnimator.ofFloat(view, "alpha", 0.0f, 1.0f).setDuration(200);
            ObjectAnimator ofFloat = ObjectAnimator.ofFloat(view, "rotationY", -90.0f, 0.0f);
            // f and f2 are the start and end scale on both axes, e.g. 0.5f to 1.0f grows the view
            // from half to full size while it fades in and turns from edge-on to facing front.
            ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(view, "scaleX", f, f2);
            ObjectAnimator ofFloat3 = ObjectAnimator.ofFloat(view, "scaleY", f, f2);
            animatorSet.play(duration).with(ofFloat).with(ofFloat2).with(ofFloat3).after(1500);
            animatorSet.setInterpolator(new DecelerateInterpolator());
            animatorSet.addListener(animationListenerAdapter);
            // An AnimatorSet duration is applied to each child animation, so the alpha fade also
            // runs 500 ms despite its own 200 ms.
            animatorSet.setDuration(500);
            animatorSet.start();
        }
    }

    public void startFloatFade(View view, float f, AnimationListenerAdapter animationListenerAdapter) {
        if (!hasNull(view, animationListenerAdapter)) {
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.play(ObjectAnimator.ofFloat(view, "translationY", 0.0f, f)).with(ObjectAnimator.ofFloat(view, "scaleX", 0.0f, 1.2f)).with(ObjectAnimator.ofFloat(view, "scaleY", 0.0f, 1.2f)).with(ObjectAnimator.ofFloat(view, "alpha", 3.0f, 0.0f));
            animatorSet.setDuration(1000);
            animatorSet.addListener(animationListenerAdapter);
            animatorSet.start();
        }
    }

    public void startSlideAnimation(View view, float f, float f2, Animation.AnimationListener animationListener) {
        if (!hasNull(view)) {
            // Type 1 is Animation.RELATIVE_TO_SELF, so f and f2 are fractions of the view's own
            // height: f=1, f2=0 moves it up from one height below into place, with no horizontal
            // motion.
            TranslateAnimation translateAnimation = new TranslateAnimation(1, 0.0f, 1, 0.0f, 1, f, 1, f2);
            if (animationListener != null) {
                translateAnimation.setAnimationListener(animationListener);
            }
            translateAnimation.setDuration(300);
            view.startAnimation(translateAnimation);
        }
    }

    /**
     * Base of the token type DeviceSessionAdapter, which is only passed as null to the
     * AnimationHelper2(DeviceSessionAdapter) constructor; it carries no state.
     */
    public static class SessionBase {
    }

    /**
     * No-op callbacks let a subclass override only the events it needs.
     */
    public static abstract class AnimationListenerAdapter implements Animator.AnimatorListener {
        @Override
        public void onAnimationCancel(Animator animator) {
        }

        @Override
        public void onAnimationEnd(Animator animator) {
        }

        @Override
        public void onAnimationRepeat(Animator animator) {
        }

        @Override
        public void onAnimationStart(Animator animator) {
        }
    }
}
