/*
 * Converts public map animations into the types the internal engine takes: a TranslateAnimation
 * becomes an InternalTranslateAnimation with its target copied into an InternalLatLng, an
 * AnimationSet is rebuilt child by child through recursion, and any other animation is returned as
 * the same object. convertWithListeners also drains a queue of remote IAnimationListener objects
 * and hands one to each converted animation in post-order, so children take theirs before the set
 * that holds them.
 */
package com.huawei.hms.maps.provider.util;

import android.os.RemoteException;

import com.huawei.hms.maps.InternalLatLng;
import com.huawei.hms.maps.InternalTranslateAnimation;
import com.huawei.hms.maps.internal.IAnimationListener;
import com.huawei.hms.maps.model.animation.Animation;
import com.huawei.hms.maps.model.animation.AnimationSet;
import com.huawei.hms.maps.model.animation.TranslateAnimation;
import com.huawei.hms.maps.utils.LogM;

import java.util.Queue;

/**
 * convert the animations type
 *
 */
public class AnimationConverter {
    /**
     * Wraps a remote listener so the engine can call it locally; a RemoteException from either
     * callback is logged and swallowed instead of breaking the animation.
     */
    private static Animation.AnimationListener toAnimationListener(final IAnimationListener l) {
        return new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd() {
                try {
                    l.onAnimationEnd();
                } catch (RemoteException e) {
                    LogM.e("AnimationTrans", "RemoteException" + e.toString());
                }
            }

            @Override
            public void onAnimationStart() {
                try {
                    l.onAnimationStart();
                } catch (RemoteException e) {
                    LogM.e("AnimationTrans", "RemoteException" + e.toString());
                }
            }
        };
    }

    /** convert the animation to the internal animation type
     *
     * @param customAnimation custom animation type
     *
     * @return converted animation
     */
    public static Animation convert(Animation customAnimation) {
        // With a null queue, the listeners copied from the source animations are kept as they are.
        return convertWithListeners(customAnimation, null);
    }

    /** convert the animation and attach the queued listeners
     *
     * @param customAnimation custom animation type
     * @param listeners listeners taken in order for the converted animations
     *
     * @return converted animation
     */
    public static Animation convertWithListeners(Animation customAnimation, Queue<IAnimationListener> listeners) {
        Animation bAnimation = customAnimation;

        // Only these two subclasses are rebuilt; any other type, and null, skip both branches and
        // keep the caller's object.
        if (customAnimation instanceof TranslateAnimation) {
            TranslateAnimation translateAnimation = (TranslateAnimation) customAnimation;

            bAnimation = new InternalTranslateAnimation(
                new InternalLatLng(translateAnimation.getTarget().latitude, translateAnimation.getTarget().longitude));

            // copy the base properties of the source animation
            bAnimation.setFillMode(customAnimation.getFillMode());
            bAnimation.setRepeatMode(customAnimation.getRepeatMode());
            bAnimation.setRepeatCount(customAnimation.getRepeatCount());
            bAnimation.setDuration(customAnimation.getDuration());
            bAnimation.setInterpolator(customAnimation.getInterpolator());
            // This copied listener survives only when no queue is given, because the queue step
            // below overwrites it.
            bAnimation.setAnimationListener(customAnimation.getListener());
        } else if (customAnimation instanceof AnimationSet) {
            AnimationSet animationSet = (AnimationSet) customAnimation;
            com.huawei.hms.maps.model.animation.AnimationSet bAnimationSet = new com.huawei.hms.maps.model.animation
                .AnimationSet(animationSet.isShareInterpolator());

            // Each child is converted first, so its listener is polled from the queue before the
            // set's own.
            for (Animation animation : animationSet.getAnimations()) {
                bAnimationSet.addAnimation(convertWithListeners(animation, listeners));
            }

            // copy the base properties of the source set
            bAnimationSet.setFillMode(customAnimation.getFillMode());
            bAnimationSet.setRepeatMode(customAnimation.getRepeatMode());
            bAnimationSet.setRepeatCount(customAnimation.getRepeatCount());
            bAnimationSet.setDuration(customAnimation.getDuration());
            bAnimationSet.setInterpolator(customAnimation.getInterpolator());
            bAnimationSet.setAnimationListener(customAnimation.getListener());

            bAnimation = bAnimationSet;
        }

        // Example: a set of two translates with queue [A, B, C] gives A to the first child, B to
        // the second and C to the set. If the queue runs out, poll returns null and the listener
        // is cleared. For a type that is not converted, this writes onto the caller's own
        // animation object.
        if (bAnimation != null && listeners != null) {
            IAnimationListener listener = listeners.poll();
            bAnimation.setAnimationListener((listener == null) ? null : toAnimationListener(listener));
        }

        return bAnimation;
    }
}
