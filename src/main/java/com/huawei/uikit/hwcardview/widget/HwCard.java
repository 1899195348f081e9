package com.huawei.uikit.hwcardview.widget;

import android.view.View;

/**
 * A card with a content part and a bottom part that its toggle shows and hides together, built
 * by {@link Builder} with the listeners of its buttons.
 */
public class HwCard {
    /**
     * Whether the content and bottom parts are shown; the toggle flips it.
     */
    boolean mExpanded;

    /**
     * The card's content part, or null when it has none.
     */
    View mContentView;

    /**
     * The card's bottom part, or null when it has none.
     */
    View mBottomView;

    /**
     * Called when one of the card's buttons is clicked.
     */
    public interface OnCardClickListener {
        /**
         * The button was clicked.
         */
        void onClick();
    }

    /**
     * Holds the listeners that the card's buttons forward their clicks to.
     */
    public static class Builder {
        /**
         * Listener of the primary button.
         */
        OnCardClickListener mPrimaryClickListener;

        /**
         * Listener of the secondary button.
         */
        OnCardClickListener mSecondaryClickListener;
    }
}
