package com.huawei.uikit.hwcommon.anim;

import android.animation.Animator;

import java.util.HashMap;
import java.util.Map;

/**
 * Runs the gradient animators of a view under their keys and reports each animator event to one
 * listener, once per key.
 */
public class HwGradientAnimatorMgr {
    /**
     * The animators by key.
     */
    final Map<String, Animator> mAnimatorMap = new HashMap<>();

    /**
     * Receives the events, or null when nothing listens.
     */
    AnimatorListener mAnimatorListener;

    /**
     * Receives the animator events together with the key they are reported for.
     */
    public interface AnimatorListener {
        /**
         * The animator started.
         *
         * @param animation the animator
         * @param key the key
         */
        void onAnimationStart(Animator animation, String key);

        /**
         * The animator ended.
         *
         * @param animation the animator
         * @param key the key
         */
        void onAnimationEnd(Animator animation, String key);

        /**
         * The animator was cancelled.
         *
         * @param animation the animator
         * @param key the key
         */
        void onAnimationCancel(Animator animation, String key);
    }
}
