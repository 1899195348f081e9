/*
 * Shows words as capsules that wrap into rows and reports their exposure. setHotWords fills it
 * with HotSearchTagView children, and setSearchWords fills it with icon HotWordView children,
 * using larger sizes and a two-row cap when counting rows. onMeasure computes containerWidth and
 * the number of rows for the height, then onLayout places children left to right and wraps them by
 * the same width test. Attaching the view starts the exposure clock and a window focus listener.
 * Losing focus while at least half visible, or detaching while focused, reports each word once the
 * view has been shown for more than 500 ms.
 */
package com.huawei.hiscenario.discovery.search.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import com.huawei.hiscenario.common.jdk8.CollectionUtils;
import com.huawei.hiscenario.common.util.AppUtils;
import com.huawei.hiscenario.common.util.SizeUtils;
import com.huawei.hiscenario.service.bean.discovery.DiscoveryCardInfo;
import com.huawei.hiscenario.service.common.exposure.ExposureHelper;
import com.huawei.hiscenario.service.common.exposure.ExposureTracker;
import com.huawei.hiscenario.service.common.exposure.IExposure;
import com.huawei.hiscenario.service.common.exposure.bean.BiExposureBean;
import com.huawei.hiscenario.service.common.hianalytics.BiUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * search discovery add search words
 *
 */
public class SearchCapsuleView extends RelativeLayout implements View.OnAttachStateChangeListener, IExposure {
    /**
     * Row height, enlarged to 32 dp by setSearchWords. The row pitch is itemHeight plus
     * verticalSpacing.
     */
    public int itemHeight = SizeUtils.dp2px(28.0F);

    public int verticalSpacing = SizeUtils.dp2px(8.0F);

    public int horizontalSpacing = SizeUtils.dp2px(8.0F);

    /**
     * Shared by measure and layout with different meanings: onMeasure counts rows from 1, while
     * onLayout uses it as a zero-based row index.
     */
    public int rowCount;

    /**
     * Written only in onMeasure and read in onLayout, so layout relies on a measure pass having
     * run first.
     */
    public int containerWidth;

    public OnCapsuleWordClickListener clickListener;

    public BiExposureBean exposureBean;

    /**
     * The word texts reported one by one in collectData.
     */
    public List<String> words;

    /**
     * Value 1, set only by setSearchWords, turns on the two-row cap in onMeasure. setHotWords does
     * not reset it.
     */
    public int layoutMode;

    /**
     * Start of the current visible period; collectData skips reporting within 500 ms of it.
     */
    public long lastExposureTime = 0L;

    /**
     * Starts as true. It lets detach skip reporting when the window is unfocused, because losing
     * focus has already reported.
     */
    public boolean windowFocused = true;

    public View attachedView;

    public WindowFocusListener focusListener;

    /**
     * Click capsule hot key method callback
     */
    public interface OnCapsuleWordClickListener {
        /**
         * Called when a capsule word is clicked
         *
         * @param capsuleWord clicked word
         */
        void onWordClick(String capsuleWord);
    }

    /**
     * Tracks window focus and reports exposure when the focus is lost
     *
     */
    public final class WindowFocusListener implements ViewTreeObserver.OnWindowFocusChangeListener {
        /**
         * On gaining focus, the clock restarts only if the view is shown. On losing focus,
         * getVisibleViews decides whether to report.
         */
        @Override
        public final void onWindowFocusChanged(boolean hasFocus) {
            windowFocused = hasFocus;
            if (hasFocus) {
                if (attachedView == null || attachedView.getVisibility() != View.VISIBLE || !attachedView.isShown()) {
                    return;
                }
                lastExposureTime = System.currentTimeMillis();
            } else {
                getVisibleViews();
            }
        }
    }

    /**
     * Reports only when at least half of the view's area is visible. For example, a 400x100 view
     * with 400x40 visible gives 32000 < 40000 and is skipped; with 400x60 visible it gives 48000
     * and is reported.
     */
    private void getVisibleViews() {
        final View depTarget = attachedView;
        if (depTarget == null) {
            return;
        }
        if (depTarget.getVisibility() != View.VISIBLE || !depTarget.isShown()) {
            return;
        }
        final int width = depTarget.getWidth();
        final int height = depTarget.getHeight();
        // A view that is not yet laid out has zero size and is never reported.
        if (width == 0 || height == 0) {
            return;
        }
        Rect visibleRect = new Rect();
        boolean visible = attachedView.isShown() && attachedView.getLocalVisibleRect(visibleRect);
        if (!visible) {
            return;
        }
        int area = (visibleRect.right - visibleRect.left) * (visibleRect.bottom - visibleRect.top);
        // area << 1 doubles the visible area, so the check asks whether the full area exceeds
        // twice the visible part.
        if (width * height > area << 1) {
            return;
        }
        collectData(attachedView);
    }

    /**
     * Sends one exposure event per word with the source "hot_word". It needs exposureBean from
     * setData, and it does not update lastExposureTime.
     */
    @Override
    public final void collectData(View currentView) {
        if (currentView == null || exposureBean == null) {
            return;
        }
        if (System.currentTimeMillis() - lastExposureTime <= 500L) {
            return;
        }
        if (words != null) {
            for (String word : words) {
                String contentJson = BiUtils.getContentSearchJson(word, "hot_word");
                BiUtils.getHiScenarioExposure(exposureBean, "", contentJson);
            }
        }
    }

    /**
     * SearchCapsuleView
     *
     * @param context Context
     */
    public SearchCapsuleView(Context context) {
        this(context, null);
    }

    /**
     * SearchCapsuleView
     *
     * @param context Context
     * @param attrs AttributeSet
     */
    public SearchCapsuleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * SearchCapsuleView
     *
     * @param context Context
     * @param attrs AttributeSet
     * @param defStyleAttr style
     */
    public SearchCapsuleView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * SearchCapsuleView
     *
     * @param context Context
     * @param attrs AttributeSet
     * @param defStyleAttr style
     * @param defStyleRes styleRes
     */
    public SearchCapsuleView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // The view registers itself, so the attach and detach callbacks below receive this same
        // view.
        addOnAttachStateChangeListener(this);
    }

    @Override
    public final void onViewAttachedToWindow(View attachedView) {
        lastExposureTime = System.currentTimeMillis();
        this.attachedView = attachedView;
        focusListener = new WindowFocusListener();
        // A new focus listener is made on each attach and removed on detach, so only one is
        // registered at a time.
        getViewTreeObserver().addOnWindowFocusChangeListener(focusListener);
    }

    @Override
    public final void onViewDetachedFromWindow(View detachedView) {
        getViewTreeObserver().removeOnWindowFocusChangeListener(focusListener);
        focusListener = null;
        attachedView = null;
        // When the window is unfocused, losing focus has already reported, so detach does not
        // report again.
        if (!windowFocused) {
            return;
        }
        collectData(detachedView);
    }

    public void setClickListener(OnCapsuleWordClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void setData(BiExposureBean exposureBean) {
        this.exposureBean = exposureBean;
    }

    /**
     * Walks the non-GONE children in order. Each row starts at x = 0, and a child moves to the
     * next row when x plus the spacing plus its width exceeds containerWidth. For example, with
     * width 300, spacing 24 and children 150 and 120: the first fits (174 ≤ 300) and x becomes
     * 174; the second needs 318 and starts row 1.
     */
    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        final int count = getChildCount();
        int x = 0;
        rowCount = 0;
        for (int index = 0; index < count; index++) {
            final View child = getChildAt(index);
            if (child.getVisibility() == GONE) {
                continue;
            }
            final int childWidth = child.getMeasuredWidth();

            if (x + horizontalSpacing + childWidth > containerWidth) {
                rowCount++;
                x = 0;
                int y = (verticalSpacing + itemHeight) * rowCount;
                child.layout(x, y, x + childWidth, y + itemHeight);
                x += childWidth + horizontalSpacing;
            } else {
                int y = (verticalSpacing + itemHeight) * rowCount;
                child.layout(x, y, x + childWidth, y + itemHeight);
                x += childWidth + horizontalSpacing;
            }
        }
    }

    /**
     * super.onMeasure runs first so that each child's measured width is valid for the row count
     * below.
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //containerWidth is the maximum width that SearchCapsuleView can occupy
        containerWidth = MeasureSpec.getSize(widthMeasureSpec);
        int childCount = getChildCount();
        int widthSum = 0;
        rowCount = 1;
        for (int index = 0; index < childCount; index++) {
            View childView = getChildAt(index);
            if (childView.getVisibility() == GONE) {
                continue;
            }
            int childWidth = childView.getMeasuredWidth();
            // This uses the same fit test as onLayout, so measured rows match placed rows except
            // when the cap applies.
            if (widthSum + horizontalSpacing + childWidth > containerWidth) {
                //More than one line is displayed.
                if (layoutMode == 1 && rowCount == 2) {
                    //The maximum number of lines for search is 2 lines
                    continue;
                }
                rowCount++;
                widthSum = childWidth + horizontalSpacing;
            } else {
                widthSum += childWidth + horizontalSpacing;
            }
        }
        // Height includes one spacing per row. For example, two rows of 28 dp with 8 dp spacing
        // measure 72 dp. With no visible children, rowCount stays 1, so the height is one row.
        int heightSize = ((itemHeight + verticalSpacing) * rowCount);
        setMeasuredDimension(containerWidth, heightSize);
    }

    /**
     * Shows the search words as capsules with icons, limited to two rows
     *
     * @param words list of DiscoveryCardInfo
     * @param type search type
     */
    public final void setSearchWords(List words, String type) {
        // Switches to search mode before building the children. The raw list must contain
        // DiscoveryCardInfo items, because each one is cast to read its title and logo.
        layoutMode = 1;
        this.words = new ArrayList<>();
        removeAllViews();
        itemHeight = SizeUtils.dp2px(32.0F);
        verticalSpacing = SizeUtils.dp2px(12.0F);
        horizontalSpacing = SizeUtils.dp2px(12.0F);
        if (CollectionUtils.isNotEmpty(words)) {
            for (int index = 0; index < words.size(); index++) {
                HotWordView hotWordView = new HotWordView(getContext(), index);
                final String content = ((DiscoveryCardInfo) words.get(index)).getTitle();
                this.words.add(content);
                hotWordView.setButtonContent(content);
                hotWordView.setImageIcon(((DiscoveryCardInfo)words.get(index)).getLogo());
                hotWordView.setButtonClickListener((content1, position) -> onSearchWordClick(content1, position));
                // At a large font scale, the capsule text is fixed at 24 dip.
                if (AppUtils.isFontScaleL()) {
                    hotWordView.contentText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 24);
                }
                addView(hotWordView);
            }
        }
        requestLayout();
        // Type "423" selects the search words exposure name; any other type uses the popular hot
        // words name.
        final String recommendExposure = "423".equals(type) ? "exposure_discovery_search_words_view" :
            "exposure_discovery_popular_hot_words_view";
        ExposureTracker.getInstace().initExposureView(SearchCapsuleView.this,
            ExposureHelper.createExposureBean(recommendExposure, "page_discovery_search_scenario"));
    }

    /**
     * Shows the hot words as capsules
     *
     * @param words hot words
     */
    public final void setHotWords(List<String> words) {
        // Keeps the caller's list itself as the words to report, unlike setSearchWords, which
        // builds its own list.
        this.words = words;
        removeAllViews();
        // An empty or null list leaves no children, but it still requests layout and registers
        // exposure.
        if (!CollectionUtils.isNotEmpty(words)) {
            requestLayout();
        } else {
            for (int index = 0; index < words.size(); index++) {
                HotSearchTagView hotSearchTagView = new HotSearchTagView(getContext(), index);
                hotSearchTagView.setButtonContent(words.get(index));
                hotSearchTagView.setButtonClickListener((content, position) -> onHotWordClick(content, position));
                addView(hotSearchTagView);
            }
            requestLayout();
        }
        ExposureTracker.getInstace().initExposureView(this, ExposureHelper.createExposureBean(
            "exposure_discovery_search_hot_words_view", "page_discovery_search_scenario"));
    }

    /**
     * Only the word is forwarded; the position is dropped.
     */
    private void onHotWordClick(String content, int position) {
        if (clickListener != null) {
            clickListener.onWordClick(content);
        }
    }

    /**
     * Behaves the same as onHotWordClick, kept separate for search-word capsules.
     */
    private void onSearchWordClick(String content, int position) {
        if (clickListener != null) {
            clickListener.onWordClick(content);
        }
    }
}
