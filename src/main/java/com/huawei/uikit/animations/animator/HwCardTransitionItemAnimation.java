package com.huawei.uikit.animations.animator;

import android.view.View;
import android.view.ViewGroupOverlay;

/**
 * A card transition of a list item: a copy of the item animates in an overlay while the target
 * item is hidden; when it ends, the copy leaves the overlay and the target shows again.
 */
public class HwCardTransitionItemAnimation {
    /**
     * The overlay that holds the animating copy, or null.
     */
    ViewGroupOverlay mOverlay;

    /**
     * The animating copy of the item.
     */
    View mAnimView;

    /**
     * The item that the transition ends on, or null.
     */
    View mTargetView;

    /**
     * Whether the views are let go once the transition ends.
     */
    boolean mNeedCleanup;

    /**
     * Lets go of the overlay and the views of the finished transition.
     */
    void cleanup() {
        mOverlay = null;
        mAnimView = null;
        mTargetView = null;
    }
}
