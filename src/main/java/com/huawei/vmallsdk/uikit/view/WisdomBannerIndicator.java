/*
 * Draws a row of dot indicators for a banner pager and animates the move between dots when the
 * page changes. setStyle stores colours and sizes, builds one ImageView per adapter item through
 * updateIndicators, and paints the dots with applyDrawables. applyDrawables gives the current item
 * a rectangular drawable in the selected colour and every other item an oval in the normal colour.
 * On each page change setCurrItem compares the new item with lastIndex, and startScrollAnimation
 * stretches a neighbouring dot; the animation listener repaints all dots when it ends, and if no
 * animation applies the repaint happens at once. The indicator array, the style fields and
 * lastIndex are shared by all these calls, so setStyle must run before page changes have any
 * effect.
 */
package com.huawei.vmallsdk.uikit.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cafebabe.AppLog;
import cafebabe.ImageLoader4;
import cafebabe.LayoutConfig2;

import com.tmall.wireless.tangram.view.BannerViewPager;

public class WisdomBannerIndicator extends LinearLayout {
    public ImageView[] indicators;

    public BannerViewPager bannerViewPager;

    public int indicatorWidth;

    public int indicatorHeight;

    public int normalColor;

    public int selectedColor;

    public int cornerRadius;

    public int spacing;

    /**
     * Space below every dot, 13 dp converted to pixels, applied in setItemLayoutParams.
     */
    public int bottomMargin = LayoutConfig2.dpToPx(13.0);

    /**
     * Item shown at the previous page change; stays -1 until setCurrItem has run once, and
     * startScrollAnimation treats -1 as the first selection.
     */
    public int lastIndex = -1;

    /**
     * Width given to the selected dot's layout in place of indicatorWidth.
     */
    public int selectedWidth;

    /**
     * Repaints every dot from the current style fields once a stretch ends, so the selected colour
     * and width move to the new item only after the motion finishes.
     */
    public Animation.AnimationListener animationListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            refreshIndicators(WisdomBannerIndicator.this, normalColor, selectedColor, cornerRadius, indicatorWidth,
                    indicatorHeight);
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }
    };

    public WisdomBannerIndicator(Context context, BannerViewPager viewPager) {
        super(context);
        bannerViewPager = viewPager;
    }

    /**
     * Chooses which dot to stretch and from which side. Example with length 5: lastIndex 1 to
     * position 2 stretches dot 1 rightward from its left edge; lastIndex 3 to position 2 stretches
     * dot 3 leftward from a pivot at its right edge; lastIndex 0 to position 4, or 4 to 0, is a
     * wrap-around with no animation, so the dots are repainted at once.
     */
    public final void startScrollAnimation(int length, int position) {
        Animation animation = null;
        int selectedIndex = 0;
        // First call: a stretch is built unless the shown item is the last one, and it targets the
        // dot before position.
        if (lastIndex == -1) {
            if (position != length - 1) {
                animation = new ScaleAnimation(1, 2, 1, 1, Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 1);
                selectedIndex = position - 1;
            }
        } else if (!((lastIndex == 0 && position == length - 1) || (lastIndex == length - 1 && position == 0))) {
            if (position >= 0 && position < length) {
                // Moving back: the dot after the new item is stretched; createScaleAnimation
                // returns null for an index outside the array, which leads to the immediate
                // repaint below.
                if (lastIndex > position) {
                    selectedIndex = position + 1;
                    animation = createScaleAnimation(selectedIndex);
                } else {
                    selectedIndex = position - 1;
                    animation = new ScaleAnimation(1, 2, 1, 1, Animation.ABSOLUTE, 1, Animation.ABSOLUTE, 0);
                }
            } else {
                // A position outside 0..length-1 leaves animation null, so after these values are
                // logged the dots are repainted without animation.
                AppLog.log("WisdomBannerIndicator", "lastIndex:" + lastIndex);
                AppLog.log("WisdomBannerIndicator", "currentItem:" + position);
            }
        }

        if (animation != null) {
            animation.setDuration(230L);
            animation.setRepeatCount(0);
            animation.setAnimationListener(animationListener);
            // selectedIndex is position - 1 or position + 1 and can fall outside the dots, so the
            // array access is checked.
            if (selectedIndex >= 0 && selectedIndex < indicators.length) {
                indicators[selectedIndex].startAnimation(animation);
            }
        } else {
            // Wrap-around, out-of-range position or no stretch built: repaint now instead of
            // waiting for the listener.
            applyDrawables(normalColor, selectedColor, cornerRadius, indicatorWidth, indicatorHeight);
        }
    }

    /**
     * Keeps one ImageView child per adapter item. A new count removes all dots, keeps the first
     * min(old, new) views, creates views only for the empty slots and re-adds them in order; e.g.
     * 3 dots to 5 reuses three and adds two, 5 to 3 keeps the first three. An unchanged count only
     * logs.
     */
    public final void updateIndicators() {
        // The adapter must be non-null here; setStyle returns before calling this when it is null.
        int count = bannerViewPager.getWrapperAdapter().getCount();
        if (indicators == null) {
            // init
            indicators = new ImageView[count];
            for (int i = 0; i < indicators.length; ++i) {
                indicators[i] = ImageLoader4.createImageView(getContext());
                indicators[i].setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                addView(indicators[i]);
            }
        } else if (indicators.length != count) {
            for (int i = 0; i < indicators.length; ++i) {
                // Every old view is detached first so that the loop below can add the reused views
                // again while they have no parent.
                removeView(indicators[i]);
            }
            ImageView[] newIndicators = new ImageView[count];
            System.arraycopy(indicators, 0, newIndicators, 0, Math.min(indicators.length, count));
            indicators = newIndicators;

            for (int i = 0; i < indicators.length; ++i) {
                if (indicators[i] == null) {
                    indicators[i] = ImageLoader4.createImageView(getContext());
                    indicators[i].setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                }
                addView(indicators[i]);
            }
        } else {
            AppLog.log("WisdomBannerIndicator", "updateIndicators count = " + count);
        }
    }

    /**
     * Sizes one dot. An index outside the array is ignored, and a width or height of zero or less
     * leaves that dimension as it was. A selected dot takes selectedWidth instead of width. Every
     * dot gets spacing after it and bottomMargin below.
     */
    public final void setItemLayoutParams(final int width, final int height, boolean isSelected, int position) {
        if (position < 0 || position >= indicators.length) {
            return;
        }
        // The cast holds because applyDrawables calls this only when the params are
        // LinearLayout.LayoutParams.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) indicators[position].getLayoutParams();

        layoutParams.setMarginStart(0);
        layoutParams.setMarginEnd(spacing);
        layoutParams.bottomMargin = bottomMargin;
        if (width > 0) {
            if (isSelected) {
                layoutParams.width = selectedWidth;
            } else {
                layoutParams.width = width;
            }
        }
        if (height > 0) {
            layoutParams.height = height;
        }

        indicators[position].setLayoutParams(layoutParams);
    }

    /**
     * Both gradient colours are the same, so the result is a solid fill. With the corner radius
     * set, the rectangle used for the selected dot has rounded ends, e.g. radius 3 px on a 12 by 6
     * px box, while the other dots are ovals.
     */
    public final GradientDrawable createDotDrawable(int color, float radius, boolean rectShape) {
        final int[] colors = new int[2];
        colors[0] = color;
        colors[1] = color;
        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, colors);
        if (rectShape) {
            gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        } else {
            gradientDrawable.setShape(GradientDrawable.OVAL);
        }
        gradientDrawable.setCornerRadius(radius);
        return gradientDrawable;
    }

    /**
     * Stretch for backward moves, pivoted at the dot's current right edge so it grows leftward
     * towards the new item; null when index is outside the array.
     */
    public final ScaleAnimation createScaleAnimation(int index) {
        ScaleAnimation animation = null;
        if ((index >= 0) && (index < indicators.length)) {
            animation = new ScaleAnimation(1, 2, 1, 1,
                    Animation.ABSOLUTE, indicators[index].getWidth(), Animation.ABSOLUTE, 0);
        }
        return animation;
    }

    /**
     * Stores the style and rebuilds the dots; nothing changes while the pager has no adapter. Dots
     * are square with a side of twice the radius, e.g. radius 3 gives 6 by 6, and the selected one
     * is selectedWidth wide. updateIndicators must run before applyDrawables, which iterates the
     * indicator array.
     */
    public void setStyle(int normalColor, int selectedColor, int cornerRadius, int spacing, int selectedWidth) {
        if (bannerViewPager.getWrapperAdapter() == null) {
            return;
        }
        this.normalColor = normalColor;
        this.selectedColor = selectedColor;
        this.cornerRadius = cornerRadius;
        this.spacing = spacing;
        this.indicatorWidth = this.cornerRadius * 2;
        this.indicatorHeight = this.cornerRadius * 2;
        this.selectedWidth = selectedWidth;

        updateIndicators();
        applyDrawables(normalColor, selectedColor, cornerRadius, indicatorWidth, indicatorHeight);
    }

    /**
     * Repaints every dot against the pager's current item, which alone gets the selected colour,
     * the rectangle shape and selectedWidth.
     */
    public final void applyDrawables(int normalColor, int selectedColor, int cornerRadius, int indicatorWidth,
                                int indicatorHeight) {
        int selectedIndex = bannerViewPager.getCurrentItem();
        for (int i = 0; i < indicators.length; i++) {
            if (indicators[i].getLayoutParams() instanceof LinearLayout.LayoutParams) {
                setItemLayoutParams(indicatorWidth, indicatorHeight, selectedIndex == i, i);
            }
            indicators[i].setImageDrawable(createDotDrawable(
                selectedIndex == i ? selectedColor : normalColor, cornerRadius, selectedIndex == i ? true : false));
        }
    }

    /**
     * Does nothing until setStyle has created the dots. lastIndex is updated only after
     * startScrollAnimation, which needs the previous value to pick the direction.
     */
    public void setCurrItem() {
        if (indicators != null) {
            int count = bannerViewPager.getWrapperAdapter().getCount();
            int currIndex = bannerViewPager.getCurrentItem();
            this.startScrollAnimation(count, currIndex);
            lastIndex = currIndex;
        }
    }

    public static int getNormalColor(WisdomBannerIndicator indicator) {
        return indicator.normalColor;
    }

    public static int getSelectedColor(WisdomBannerIndicator indicator) {
        return indicator.selectedColor;
    }

    public static int getCornerRadius(WisdomBannerIndicator indicator) {
        return indicator.cornerRadius;
    }

    public static int getIndicatorWidth(WisdomBannerIndicator indicator) {
        return indicator.indicatorWidth;
    }

    public static int getIndicatorHeight(WisdomBannerIndicator indicator) {
        return indicator.indicatorHeight;
    }

    /**
     * Lets the listener repaint through the outer instance by forwarding to applyDrawables.
     */
    public static void refreshIndicators(WisdomBannerIndicator indicator, int normalColor, int selectedColor,
                                                 int cornerRadius, int indicatorWidth, int indicatorHeight) {
        indicator.applyDrawables(normalColor, selectedColor, cornerRadius, indicatorWidth, indicatorHeight);
    }
}
