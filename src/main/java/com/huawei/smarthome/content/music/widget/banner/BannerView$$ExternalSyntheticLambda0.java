/*
 * Offsets the pages of a banner ViewPager during scrolling, based on each page's position relative
 * to the primary item. When the primary page is transformed, it records the swipe direction and
 * its own position on the shared guideline owner. Every other page is then offset from that stored
 * state, so results depend on values left by earlier calls.
 */
package com.huawei.smarthome.content.music.widget.banner;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import cafebabe.guideline;
import cafebabe.onSubUiVisibilityChanged;

public final class BannerView$$ExternalSyntheticLambda0 implements ViewPager.PageTransformer {
    public final guideline Animation$AnimationUpdateFlags;

    @Override // androidx.viewpager.widget.ViewPager.PageTransformer
    public final void transformPage(View view, float position) {
        guideline owner = this.Animation$AnimationUpdateFlags;
        // Pages at or beyond the offscreen page limit on either side are left alone. With a limit
        // of 1, positions -1.0 and 1.0 both return here.
        boolean outOfRange = position <= -owner.setFillMode.getOffscreenPageLimit()
                || position >= owner.setFillMode.getOffscreenPageLimit();
        if (outOfRange) {
            return;
        }
        CyclicViewPagerAdapter cyclicViewPagerAdapter = owner.VisibleRegionCreator.ConstantRotationOverLife;
        // A null adapter yields null, so no view matches and no direction is recorded.
        if (view == (cyclicViewPagerAdapter == null ? null : cyclicViewPagerAdapter.mPrimaryItem)) {
            // A position of zero or less counts as a LEFT swipe. The primary page is then offset
            // by -|position| in RTL and by 0 otherwise.
            if (position <= 0.0f) {
                owner.Animation$AnimationListener = guideline.onEvent.LEFT;
                guideline.offsetPage(view, onSubUiVisibilityChanged.isRtl() ? -Math.abs(position) : 0.0f);
            } else {
                owner.Animation$AnimationListener = guideline.onEvent.RIGHT;
                // For a RIGHT swipe, only LTR layouts shift the primary page, by |position|.
                guideline.offsetPage(view, onSubUiVisibilityChanged.isRtl() ? 0.0f : Math.abs(position));
            }
            owner.mPrimaryPosition = position;
        }
        // In RTL during a RIGHT swipe, pages before the primary are offset by |primary| - 1. For
        // example, a primary position of 0.3 gives -0.7.
        if (onSubUiVisibilityChanged.isRtl() && owner.Animation$AnimationListener == guideline.onEvent.RIGHT
                && position < owner.mPrimaryPosition) {
            guideline.offsetPage(view, Math.abs(owner.mPrimaryPosition) - 1.0f);
            return;
        } else if (!onSubUiVisibilityChanged.isRtl() && owner.Animation$AnimationListener == guideline.onEvent.LEFT) {
            // In LTR during a LEFT swipe, pages after the primary are offset by 1 - |primary|. For
            // example, a primary position of -0.3 gives 0.7.
            if (position > owner.mPrimaryPosition) {
                guideline.offsetPage(view, 1.0f - Math.abs(owner.mPrimaryPosition));
                return;
            }
        }
        // In all remaining cases, pages before the primary are reset to zero offset.
        if (position < owner.mPrimaryPosition) {
            guideline.offsetPage(view, 0.0f);
        }
    }

    public BannerView$$ExternalSyntheticLambda0(guideline owner) {
        this.Animation$AnimationUpdateFlags = owner;
    }
}
