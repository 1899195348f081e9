/*
 * Click listener that flips the card's expanded state, swaps the toggle icon and shows or hides
 * the card's content and bottom views to match. The card's mExpanded flag is the shared state that
 * all three updates read.
 */
package com.huawei.uikit.hwcardview.widget;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

class CardToggleListener implements View.OnClickListener {
    final AppCompatImageView iconView;
    final HwCard card;
    final int checkedIconRes;
    final int uncheckedIconRes;

    CardToggleListener(HwCard card, int checkedIconRes, int uncheckedIconRes, AppCompatImageView iconView) {
        this.card = card;
        this.checkedIconRes = checkedIconRes;
        this.uncheckedIconRes = uncheckedIconRes;
        this.iconView = iconView;
    }

    @Override
    public void onClick(View view) {
        // Flipping the flag first means the icon and visibility below reflect the new state, not
        // the old one.
        card.mExpanded = !card.mExpanded;
        int imageId = card.mExpanded? this.checkedIconRes : this.uncheckedIconRes;
        // A resource id of 0 means no icon was given, so the current image is kept.
        if (imageId != 0) {
            this.iconView.setImageResource(imageId);
        }
        // Collapsing uses GONE rather than INVISIBLE, so the hidden views take no layout space.
        int visibility = card.mExpanded? View.VISIBLE : View.GONE;
        if (card.mContentView != null) {
            card.mContentView.setVisibility(visibility);
        }
        if (card.mBottomView != null) {
            card.mBottomView.setVisibility(visibility);
        }
    }
}
