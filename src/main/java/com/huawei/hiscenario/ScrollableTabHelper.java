/*
 * Drives a row of tab labels inside a horizontal scroll view in step with a ViewPager. Each tab
 * has an offset from 0 (unselected) to 1 (selected) that sets both its text size and a color
 * blended between two theme colors. PageChangeListener updates these offsets during swipes and
 * settles, then scrolls the strip so the active tab stays visible. setupTabs must run before any
 * page callback, because it fills mTabItems and mTabOffsets; mViewPager and mHandler are read by
 * the click and settle paths. dragFromIndex, settlingIndex and currentIndex, kept by the
 * scroll-state callbacks, decide whether neighboring tabs or the old and new tabs are blended.
 */
package com.huawei.hiscenario;

import android.graphics.Paint;
import android.os.Handler;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.animation.ArgbEvaluatorCompat;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.util.FloatUtil;
import com.huawei.hiscenario.common.util.SizeUtils;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.view.MyTabItem;
import com.huawei.hiscenario.create.view.MyViewPager;

/**
 * 构建可滚动tab的工具类
 */
public final class ScrollableTabHelper {
    public final View mRoot;

    /**
     * The last offset applied to each tab; it starts at -1, so the first update to any tab always
     * applies.
     */
    public float[] mTabOffsets;

    public LinearLayout mTabLayout;

    public HorizontalScrollView mScrollView;

    public MyViewPager mViewPager;

    public MyTabItem[] mTabItems;

    /**
     * setupTabs sets this to the number of tabs, and PageChangeListener then overwrites it with
     * the last scrolled page position.
     */
    public int mTabCount;

    /**
     * The offset from the previous onPageScrolled call, used with the stored position to detect
     * the scroll direction and repeated calls.
     */
    public float mLastOffset;

    /**
     * Incremented on every distinct scroll callback, so deferred settle work can tell whether
     * newer scrolling has happened since it was posted.
     */
    public int mScrollSession;

    public int mSelectedColor;

    public int mUnselectedColor;

    /**
     * Horizontal padding in pixels, counted on each side of a tab when deciding how much of the
     * tab must be visible.
     */
    public static final int tabSpacing = SizeUtils.dp2px(8.0F);

    public Handler mHandler;

    public int mMaxFontTop;

    public int mMaxFontBottom;

    /**
     * The page index a drag started from, or -1 when no drag is in progress or after a tab click.
     */
    public int dragFromIndex = -1;

    /**
     * The page that was current when the pager began settling, or -1 when the pager is idle.
     */
    public int settlingIndex = -1;

    public int currentIndex = -1;

    /**
     * The height needed for the tallest glyph extents at the largest tab text size, top plus
     * bottom.
     */
    public int mHeight;

    public ScrollableTabHelper(View rootView) {
        mRoot = rootView;
        initColors();
    }

    public final void initColors() {
        mSelectedColor = ContextCompat.getColor(mRoot.getContext(), R.color.hiscenario_black90);
        mUnselectedColor = ContextCompat.getColor(mRoot.getContext(), R.color.hiscenario_black60);
    }

    /**
     * invoked when a tab is clicked
     *
     * @param i    tab index
     * @param item item
     * @param v    clicked view
     */
    @HAInstrumented
    private void onTabClick(int position, MyTabItem item, View v) {
        // Clearing the drag marker and storing the current page in settlingIndex before the page
        // changes makes the following scroll callbacks blend only the old and new tabs, even when
        // pages in between are skipped.
        dragFromIndex = -1;
        settlingIndex = currentIndex;
        mViewPager.setCurrentItem(position);

        // The spoken text is the selected string followed by the tab's content description.
        item.announceForAccessibility(item.getContext().getString(R.string.hiscenario_selected) + item.getContentDescription());
        ViewClickInstrumentation.clickOnView(v);
    }

    /**
     * Applies an offset to one tab and skips the update when the offset equals the cached one. The
     * size runs linearly from 18 at offset 0 to 24 at offset 1, so 0.5 gives 21, and the color
     * blends from the unselected to the selected color by the same fraction.
     */
    public static void updateTabItem(ScrollableTabHelper scrollableTabHelper, int index, float offset) {
        // An index past the cache is not cached, and an index past mTabItems changes no view.
        if (index < scrollableTabHelper.mTabOffsets.length) {
            if (FloatUtil.equalFloat(scrollableTabHelper.mTabOffsets[index], offset)) {
                return;
            }
            scrollableTabHelper.mTabOffsets[index] = offset;
        }

        float fontSize = 18.0F + offset * 6.0F;
        int color = (int) ArgbEvaluatorCompat.getInstance().evaluate(offset,
            scrollableTabHelper.mUnselectedColor, scrollableTabHelper.mSelectedColor);
        if (index < scrollableTabHelper.mTabItems.length) {
            MyTabItem myTabItem = scrollableTabHelper.mTabItems[index];
            FastLogger.debug("updateTabItem={}, textSize={}", index, fontSize);
            myTabItem.setTextSize(fontSize);
            myTabItem.setTextColor(color);
        }
    }

    /**
     * 拿到tab列表
     *
     * @param ids id
     * @param resIds 资源id
     */
    public final void setupTabs(int[] ids, int[] resIds) {
        // ids and resIds are read at the same index, so resIds needs at least as many entries as
        // ids.
        mScrollView = mRoot.findViewById(R.id.scrollView);
        mTabLayout = mRoot.findViewById(R.id.tabLayout);

        mTabItems = new MyTabItem[ids.length];
        mTabOffsets = new float[ids.length];

        for (int i = 0; i < ids.length; i++) {
            MyTabItem item = mTabLayout.findViewById(ids[i]);
            item.setVisibility(View.VISIBLE);
            final int index = i;
            item.setOnClickListener(v -> onTabClick(index, item, v));
            item.setTextResId(resIds[i]);
            item.setTabLayout(this);
            mTabItems[i] = item;
            mTabOffsets[i] = -1;
        }

        mTabCount = ids.length;

        // A single tab gets a delegate that presents it as non-clickable. Otherwise only the first
        // two tabs get delegates, and both receive the smaller of their current text sizes.
        if (mTabItems.length <= 1) {
            mTabItems[0].setAccessibilityDelegate(new NonClickableDelegate());
        } else {
            float minTextSize = Math.min(mTabItems[1].getTextSize(), mTabItems[0].getTextSize());
            mTabItems[0].setAccessibilityDelegate(new FirstItemAccessibilityDelegate(this, minTextSize));
            mTabItems[1].setAccessibilityDelegate(new SecondItemAccessibilityDelegate(this, minTextSize));
        }

        // Measure max height of items of tabs
        mMaxFontTop = 0;
        mMaxFontBottom = 0;
        for (MyTabItem item : mTabItems) {
            final float currentSize = item.getTextSize();
            // Each tab is measured at 24, the size of a fully selected tab, and then restored to
            // its previous size, so mMaxFontTop and mMaxFontBottom cover the largest glyph
            // extents.
            item.setTextSize(24);
            Paint.FontMetricsInt fmi = item.getPaint().getFontMetricsInt();
            if (mMaxFontTop < -fmi.top) {
                mMaxFontTop = -fmi.top;
            }
            if (mMaxFontBottom < fmi.bottom) {
                mMaxFontBottom = fmi.bottom;
            }
            item.setTextSize(currentSize);
        }
        mHeight = mMaxFontTop + mMaxFontBottom;
        FastLogger.info("FONT mMaxFontTop={}, mMaxFontBottom={}", mMaxFontTop, mMaxFontBottom);
    }

    public final class PageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            FastLogger.debug("onPageScrolled(position={}, positionOffset={})", position, positionOffset);

            // A repeat of the same position and offset does nothing, and it does not increment the
            // session either.
            if (FloatUtil.equalFloat(mTabCount, position) && FloatUtil.equalFloat(mLastOffset, positionOffset)) {
                return;
            }
            mScrollSession++;

            // The scroll counts as moving toward higher pages when the position grew or, at the
            // same position, the offset grew.
            final boolean scrollingLeft = mTabCount < position || mTabCount == position && mLastOffset < positionOffset;
            mTabCount = position;
            mLastOffset = positionOffset;
            final int nextPosition = position + 1;
            // An offset of exactly zero means the pager is resting on position.
            if (Float.compare(positionOffset, 0f) == 0) {
                settleOnPage(position);
            } else if (nextPosition == mTabItems.length) {
                // The last page has no next tab to blend with.
                FastLogger.error("positionOffset != 0f for right-most position");
            } else {
                // During a settle that did not start from a drag, such as after a tab click, the
                // old tab (settlingIndex) and the target tab (currentIndex) are blended instead of
                // neighbors. Positions that are not next to the target return without scrolling
                // the strip.
                if (dragFromIndex == -1 && settlingIndex != -1) {
                    if (scrollingLeft) {
                        if (position == currentIndex - 1) {
                            updateTabItem(ScrollableTabHelper.this, settlingIndex, 1 - positionOffset);
                            updateTabItem(ScrollableTabHelper.this, currentIndex, positionOffset);
                        } else if (position == currentIndex) {
                            updateTabItem(ScrollableTabHelper.this, settlingIndex, positionOffset);
                            updateTabItem(ScrollableTabHelper.this, currentIndex, 1 - positionOffset);
                        } else {
                            return;
                        }
                    } else {
                        if (position == currentIndex) {
                            updateTabItem(ScrollableTabHelper.this, settlingIndex, positionOffset);
                            updateTabItem(ScrollableTabHelper.this, currentIndex, 1 - positionOffset);
                        } else {
                            return;
                        }
                    }
                } else {
                    // During a drag the two neighboring tabs share the offset: at position 2 with
                    // offset 0.3, tab 2 gets 0.7 (size 22.2) and tab 3 gets 0.3 (size 19.8).
                    updateTabItem(ScrollableTabHelper.this, position, 1 - positionOffset);
                    updateTabItem(ScrollableTabHelper.this, nextPosition, positionOffset);
                }

                // Moving toward higher pages reveals the next tab in proportion to the offset;
                // moving the other way reveals the current tab in proportion to the remainder.
                if (scrollingLeft) {
                    FastLogger.debug("Moving left");
                    scrollTabIntoView(positionOffset, nextPosition);
                } else {
                    FastLogger.debug("Moving right");
                    scrollTabIntoView(1 - positionOffset, position);
                }
            }
        }

        @Override
        public final void onPageSelected(int position) {
            FastLogger.debug("onPageSelected(position={})", position);

            // currentIndex tracks the last selected page, and the click and settle blending read
            // it as the target tab.
            currentIndex = position;
        }

        @Override
        public final void onPageScrollStateChanged(final int state) {
            switch (state) {
                case ViewPager.SCROLL_STATE_DRAGGING:
                    FastLogger.debug("onPageScrollStateChanged(DRAGGING)");

                    dragFromIndex = currentIndex;
                    return;
                case ViewPager.SCROLL_STATE_SETTLING:
                    FastLogger.debug("onPageScrollStateChanged(SETTLING)");

                    settlingIndex = currentIndex;
                    return;
                case ViewPager.SCROLL_STATE_IDLE:
                    FastLogger.debug("onPageScrollStateChanged(IDLE)");

                    // Going idle clears both markers, so later scrolling is treated as an ordinary
                    // neighbor blend until a new drag or settle begins.
                    dragFromIndex = -1;
                    settlingIndex = -1;
                    return;
                default:
                    // nothing
            }
        }

        /**
         * Makes the tab at position fully selected and every other tab fully unselected, then
         * scrolls that tab fully into view.
         */
        public final void settleOnPage(int position) {
            // Select the tab at position, unselect all others
            for (int idx = 0; idx < mTabItems.length; idx++) {
                if (idx == position) {
                    updateTabItem(ScrollableTabHelper.this, idx, 1f);
                } else {
                    updateTabItem(ScrollableTabHelper.this, idx, 0f);
                }
            }
            scrollTabIntoView(1, position);
            // The session is captured now and the scroll is repeated from a posted task. If any
            // further scroll callback has run by then, the repeat is skipped.
            final int session = mScrollSession;
            mHandler.post(() -> settleIfCurrent(session, position));
        }

        private void settleIfCurrent(int target, int position) {
            if (target != mScrollSession) {
                FastLogger.info("scrollSession != mScrollSession");
                return;
            }
            FastLogger.debug("scrollSession == mScrollSession");
            scrollTabIntoView(1, position);
        }

        /**
         * Scrolls the strip so that at least offset times the padded width of the tab at index is
         * visible; out-of-range indexes are ignored.
         */
        public final void scrollTabIntoView(float offset, int index) {
            if (index >= mTabItems.length || index < 0) {
                return;
            }

            View target = mTabItems[index];
            int[] location = new int[2];
            target.getLocationInWindow(location);
            int[] scrollLocation = new int[2];
            mScrollView.getLocationInWindow(scrollLocation);

            final int txWidth = target.getWidth() + 2 * tabSpacing;
            final int scrollLeft = (int) (offset * txWidth);

            int scrollLeftTab = location[0] - tabSpacing;
            int scrollRightTab = scrollLeftTab + txWidth;
            int scrollLeftScrollView = scrollLocation[0];
            int scrollRightScrollView = scrollLocation[0] + mScrollView.getWidth();
            // This case handles a tab cut off on the left. With a padded width of 100 and offset
            // 1, a tab spanning -40 to 60 relative to the view's left edge shows 60, so the strip
            // scrolls by 60 - 100 = -40.
            if (scrollLeftTab < scrollLeftScrollView && scrollRightTab - scrollLeftScrollView < scrollLeft) {
                mScrollView.scrollBy(scrollRightTab - scrollLeftScrollView - scrollLeft, 0);
            } else if (scrollLeftTab > scrollLeftScrollView && scrollRightTab > scrollRightScrollView && scrollRightScrollView - scrollLeftTab < scrollLeft) {
                // This case handles a tab cut off on the right. The strip scrolls by the
                // shortfall, capped at the tab's distance from the left edge so the tab never
                // moves past that edge. For a view spanning 0 to 400 and a tab at 350 to 450 with
                // 100 required, the scroll is min(50, 350) = 50.
                int maxLeftScrollVal = scrollLeft - (scrollRightScrollView - scrollLeftTab);
                int maxRight = scrollLeftTab - scrollLeftScrollView;
                mScrollView.scrollBy(Math.min(maxLeftScrollVal, maxRight), 0);
            }
        }
    }
}
