/*
 * Lays out a horizontal RecyclerView as a ring of full-width pages in the manner of a ViewPager. A
 * PagerSnapHelper settles each swipe on one page, and fill adds the neighbour on the side the
 * content moves toward, wrapping from the last item to the first and back. The initial layout
 * places only the page stored by setTagStartPage and does nothing until a valid index is stored.
 * The listener gets onInitComplete when the first page attaches and onPageSelected when scrolling
 * goes idle. setPageLayoutScroll can freeze horizontal scrolling.
 */
package com.huawei.smarthome.content.speaker.business.players.util;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 1、RecyclerView 实现 Viewpager
 */
public class PageLayoutManager extends LinearLayoutManager {
    /**
     * Child count at which an idle snap is reported as a page selection.
     */
    private static final int DEFAULT_INIT = 2;

    private PagerSnapHelper mPagerSnapHelper;
    private OnViewPagerListener mOnViewPagerListener;
    private RecyclerView mRecyclerView;
    private boolean mIsScroll;
    /**
     * Page laid out by onLayoutChildren. The value -1 means none has been chosen yet, which keeps
     * the layout empty.
     */
    private int mStartPageIndex;

    private final RecyclerView.OnChildAttachStateChangeListener mChildAttachStateChangeListener =
            new RecyclerView.OnChildAttachStateChangeListener() {

                @Override
                public void onChildViewAttachedToWindow(View view) {
                    // Only a sole attached child counts, so the callback fires for the first page
                    // after an empty layout and not for neighbours added while swiping.
                    if (mOnViewPagerListener != null && getChildCount() == 1) {
                        mOnViewPagerListener.onInitComplete(getPosition(view));
                    }
                }

                @Override
                public void onChildViewDetachedFromWindow(View view) {
                }
            };

    public PageLayoutManager(Context context, int orientation) {
        super(context, orientation, false);

        // 默认可以滑动
        mIsScroll = true;

        // 设置角标
        mStartPageIndex = -1;

        init();
    }

    /**
     * 填充view
     *
     * @param dy 位移
     * @param recycler RecyclerView.Recycler
     * @return 位移距离
     */
    private int fill(int dy, RecyclerView.Recycler recycler) {
        // A positive dy means content moves left, so a page may be needed after the rightmost
        // child; otherwise it is needed before the leftmost. Either way dy is returned whole, so
        // scrolling never stops at an end of the list.
        if (dy > 0) {
            View scrap = getChildAt(getChildCount() - 1);
            if (scrap == null) {
                return 0;
            }
            int position = getPosition(scrap);
            // A page is added only once the rightmost child no longer reaches the right edge, and
            // it is laid out flush against that child. For example, with 3 items and position 2
            // rightmost, item 0 is added after it.
            if (scrap.getRight() < getWidth()) {
                View view;
                if (position == getItemCount() - 1) {
                    // 如果滑动到最后一页，复用第一页
                    view = recycler.getViewForPosition(0);
                } else {
                    view = recycler.getViewForPosition(position + 1);
                }

                addView(view);
                measureChildWithMargins(view, 0, 0);
                int width = getDecoratedMeasuredWidth(view);
                int height = getDecoratedMeasuredHeight(view);
                layoutDecorated(view, scrap.getRight(), 0, scrap.getRight() + width, height);
            }
            return dy;
        } else {
            View scrap = getChildAt(0);
            if (scrap == null) {
                return 0;
            }
            int position = getPosition(scrap);
            // In the mirror case, once the leftmost child's left edge is at or inside 0, the
            // previous page is inserted at index 0 and laid out ending at that edge. Before
            // position 0 comes the last item.
            if (scrap.getLeft() >= 0) {
                View view;
                if (position == 0) {
                    view = recycler.getViewForPosition(getItemCount() - 1);
                } else {
                    view = recycler.getViewForPosition(position - 1);
                }

                addView(view, 0);
                measureChildWithMargins(view, 0, 0);
                int width = getDecoratedMeasuredWidth(view);
                int height = getDecoratedMeasuredHeight(view);
                layoutDecorated(view, scrap.getLeft() - width, 0, scrap.getLeft(), height);
            }
            return dy;
        }
    }

    /**
     * init pager snap helper
     */
    private void init() {
        mPagerSnapHelper = new PagerSnapHelper();
    }

    /**
     * remove top or end hide view
     *
     * @param dy dy
     * @param recycler RecyclerView.Recycler
     */
    private void removeHideView(int dy, RecyclerView.Recycler recycler) {
        // Drops children that lie fully outside the view on the side being scrolled away from:
        // right edge below 0 when moving left, or left edge past the width when moving right.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == null) {
                continue;
            }
            if (dy > 0) {
                if (child.getRight() < 0) {
                    removeAndRecycleView(child, recycler);
                }
            } else {
                if (child.getLeft() > getWidth()) {
                    removeAndRecycleView(child, recycler);
                }
            }
        }
    }

    @Override
    public boolean canScrollHorizontally() {
        if (!mIsScroll) {
            return false;
        }
        return super.canScrollHorizontally();
    }

    public boolean getPageLayoutScroll() {
        return mIsScroll;
    }

    @Override
    public void onAttachedToWindow(RecyclerView recyclerView) {
        super.onAttachedToWindow(recyclerView);
        mRecyclerView = recyclerView;
        mRecyclerView.removeOnChildAttachStateChangeListener(mChildAttachStateChangeListener);
        // The listener is removed before it is added, so attaching again does not register it
        // twice.
        mPagerSnapHelper.attachToRecyclerView(mRecyclerView);
        mRecyclerView.addOnChildAttachStateChangeListener(mChildAttachStateChangeListener);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (state == null) {
            return;
        }
        if (state.getItemCount() <= 0 || state.isPreLayout()) {
            return;
        }

        // Layout happens only when the start index lies within 0 to itemCount - 1; otherwise the
        // existing children are left as they are.
        if (mStartPageIndex < 0 || mStartPageIndex > state.getItemCount() - 1) {
            return;
        }

        // 初始化时定位到起始页
        detachAndScrapAttachedViews(recycler);
        // The current children are scrapped and only the start page is laid out at the left edge.
        // Neighbours come later from fill during scrolling.
        View view = recycler.getViewForPosition(mStartPageIndex);
        addView(view);
        measureChildWithMargins(view, 0, 0);
        int width = getDecoratedMeasuredWidth(view);
        int height = getDecoratedMeasuredHeight(view);
        layoutDecorated(view, 0, 0, width, height);
    }

    @Override
    public void onScrollStateChanged(int state) {
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            View view = mPagerSnapHelper.findSnapView(this);
            if (view == null) {
                return;
            }
            int position = getPosition(view);
            // The snapped page's position is reported with isBottom true only for the last index,
            // for example position 4 of 5 items.
            if (mOnViewPagerListener != null && getChildCount() == DEFAULT_INIT) {
                mOnViewPagerListener.onPageSelected(position, position == getItemCount() - 1);
            }
        }
    }

    @Override
    public int scrollHorizontallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // fill returns 0 only when there are no children, and in that case nothing is offset.
        int consume = fill(dy, recycler);
        if (consume == 0) {
            return 0;
        }
        // Children are moved first and then those pushed off screen are recycled, so the removal
        // check sees the new positions.
        offsetChildrenHorizontal(-consume);
        removeHideView(dy, recycler);
        return consume;
    }

    /**
     * 设置翻页监听
     *
     * @param listener OnViewPagerListener
     */
    public void setOnViewPagerListener(OnViewPagerListener listener) {
        mOnViewPagerListener = listener;
    }

    /**
     * set View Pager Scroll
     *
     * @param scroll scroll
     */
    public void setPageLayoutScroll(boolean scroll) {
        mIsScroll = scroll;
    }

    /**
     * 设置标记起始页
     *
     * @param startPageIndex 起始页
     */
    public void setTagStartPage(int startPageIndex) {
        mStartPageIndex = startPageIndex;
    }
}
