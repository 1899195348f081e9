/*
 * Keeps a process-wide record of the animators that are currently running. One shared listener
 * puts an animator into a static WeakHashMap when it starts and removes it when it ends or is
 * cancelled. The two factory methods attach that listener to each animator they build. Weak keys
 * let an animator that is no longer referenced elsewhere drop out of the map even without an end
 * callback.
 */
package cafebabe;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;

import java.util.WeakHashMap;

public class AnimatorHelper {
    /**
     * Used as a set: every value put is null, so only the keys carry meaning.
     */
    public static WeakHashMap<Animator, Object> sAnimatorMap = new WeakHashMap<>();
    public static AnimatorListenerAdapter sListener = new AnimatorListenerAdapter() {
        @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
        public void onAnimationStart(Animator animator) {
            AnimatorHelper.getAnimatorMap().put(animator, null);
        }

        @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
        public void onAnimationEnd(Animator animator) {
            AnimatorHelper.getAnimatorMap().remove(animator);
        }

        @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
        public void onAnimationCancel(Animator animator) {
            AnimatorHelper.getAnimatorMap().remove(animator);
        }
    };

    public static WeakHashMap getAnimatorMap() {
        return sAnimatorMap;
    }

    /**
     * Null is ignored; any other animator gets the shared listener and is tracked from its next
     * start event onward.
     */
    public static void addTrackingListener(Animator animator) {
        if (animator == null) {
            return;
        }
        animator.addListener(sListener);
    }

    public static void clearAnimatorMap() {
        sAnimatorMap.clear();
    }

    public static AnimatorSet createAnimatorSet() {
        AnimatorSet animatorSet = new AnimatorSet();
        addTrackingListener(animatorSet);
        return animatorSet;
    }

    public static ValueAnimator createFloatAnimator(float... values) {
        ValueAnimator valueAnimator = new ValueAnimator();
        valueAnimator.setFloatValues(values);
        addTrackingListener(valueAnimator);
        return valueAnimator;
    }
}
