/*
 * Reports which RecyclerView items are sufficiently on screen. Reports go to a caller-supplied
 * OnItemExposeListener, or, without one, ExCardView and ExRelativeLayout items are marked
 * logically visible. Attaching a RecyclerView adds a scroll listener that calls
 * handleCurrentVisibleItems() on every scroll and scroll-state change. That method gets the first
 * and last visible positions from the layout manager and checks each item's on-screen rectangle
 * against half its measured size along the list's orientation. The mIsLogicInLogic flag gates
 * every report.
 */
package com.huawei.hiscenario.util;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.discovery.view.ExCardView;
import com.huawei.hiscenario.discovery.view.ExRelativeLayout;

public class PageExposeUtil {
    /**
     * 定义数据成员
     */
    private OnItemExposeListener mItemOnExposeListener;
    private RecyclerView mRecyclerView;
    /**
     * True with the no-arg constructor. It is ANDed into every report, so setting it false makes
     * every callback receive false.
     */
    private boolean mIsLogicInLogic;
    public PageExposeUtil() {
        this.mIsLogicInLogic = true;
    }

    public PageExposeUtil(boolean isLogicInLogic) {
        this.mIsLogicInLogic = isLogicInLogic;
    }

    public void setRecyclerItemExposeListener(RecyclerView recyclerView) {
        setRecyclerItemExposeListener(recyclerView,null);
    }

    /**
     * The fields are stored before the visibility check, so handleCurrentVisibleItems() can still
     * be called by hand later; only the scroll listener is skipped. Each call adds another scroll
     * listener to the list.
     */
    public void setRecyclerItemExposeListener(RecyclerView recyclerView, OnItemExposeListener onItemExposeListener) {
        this.mItemOnExposeListener = onItemExposeListener;
        this.mRecyclerView = recyclerView;
        if (recyclerView == null || recyclerView.getVisibility() != View.VISIBLE) {
            return;
        }
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                /*
                 * RecyclerView.SCROLL_STATE_IDLE //静止
                 * RecyclerView.SCROLL_STATE_DRAGGING//拖动
                 * RecyclerView.SCROLL_STATE_SETTLING//惯性滑动
                 */
                if ((newState == RecyclerView.SCROLL_STATE_IDLE) || (newState == RecyclerView.SCROLL_STATE_DRAGGING)
                    || (newState == RecyclerView.SCROLL_STATE_SETTLING)) {
                    // These are the three RecyclerView scroll states, so every state change
                    // triggers a pass.
                    handleCurrentVisibleItems();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Also runs on each scroll delta, so the same items are reported again on every
                // pass while scrolling.
                handleCurrentVisibleItems();
            }
        });
    }

    /**
     * Merges per-span results into the smallest first position and the largest last position. For
     * example, firsts [3, 2] and lasts [7, 8] give [2, 8]. Both arrays must have at least one
     * entry.
     */
    private int[] findRange(int[] firstVisibleItemPositions, int[] lastVisibleItemPositions) {
        int first = firstVisibleItemPositions[0];
        int last = lastVisibleItemPositions[0];
        for (int i = 1; i < firstVisibleItemPositions.length; i++) {
            if (first > firstVisibleItemPositions[i]) {
                first = firstVisibleItemPositions[i];
            }
        }
        for (int i = 1; i < lastVisibleItemPositions.length; i++) {
            if (last < lastVisibleItemPositions[i]) {
                last = lastVisibleItemPositions[i];
            }
        }
        return new int[]{first, last};
    }

    private int[] findRangeStaggeredGrid(StaggeredGridLayoutManager lm) {
        // Sized to the span count, because the find*VisibleItemPositions calls fill one entry per
        // span.
        int[] firstPositions = new int[lm.getSpanCount()];
        int[] lastPositions = new int[lm.getSpanCount()];
        lm.findFirstVisibleItemPositions(firstPositions);
        lm.findLastVisibleItemPositions(lastPositions);

        return findRange(firstPositions,lastPositions);
    }

    private int[] findRangeLinear(LinearLayoutManager lm) {
        int firstVisibleItemPosition = lm.findFirstVisibleItemPosition();
        int lastVisibleItemPosition = lm.findLastVisibleItemPosition();
        return new int[]{firstVisibleItemPosition, lastVisibleItemPosition};
    }

    private int[] findRangeGrid(GridLayoutManager lm) {
        int firstVisibleItemPosition = lm.findFirstVisibleItemPosition();
        int lastVisibleItemPosition = lm.findLastVisibleItemPosition();
        return new int[]{firstVisibleItemPosition, lastVisibleItemPosition};
    }

    /**
     * Fallback when no listener is set. It only sets the two known card types to visible. A false
     * result or any other view type leaves the item untouched.
     */
    private void onItemExposeListener(boolean isViewVisible, int position) {
        if(mRecyclerView == null) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        View itemView = layoutManager.findViewByPosition(position);
        if (isViewVisible && itemView instanceof ExCardView) {
            ExCardView card = (ExCardView) itemView;
            card.setLogicVisible(true);
        } else if (isViewVisible && itemView instanceof ExRelativeLayout) {
            ExRelativeLayout card = (ExRelativeLayout) itemView;
            card.setLogicVisible(true);
        }

    }

    private void setCallbackForLogicVisibleView(View itemView, int index, int orientation) {
        // Null, non-VISIBLE, not-shown or fully off-screen views get no callback at all, not even
        // a false one.
        if (itemView == null || itemView.getVisibility() != View.VISIBLE
            || !itemView.isShown() || !itemView.getGlobalVisibleRect(new Rect())) {
            return;
        }

        Rect rect = new Rect();
        // Integer halving sets the threshold. For a 301px-tall vertical item, 301/2 is 150, so at
        // least 151px must be on screen; exactly 150 fails.
        boolean isVisible = itemView.getGlobalVisibleRect(rect);
        //item view 在可显示areas中高度大于1/2 item view 高度
        boolean isVerticalLogicVisible = orientation == LinearLayoutManager.VERTICAL &&
                rect.height() > itemView.getMeasuredHeight() / 2;
        //item view 在可显示areas中宽度大于1/2 item view 宽度
        boolean isHorizontalLogicVisible = orientation == LinearLayoutManager.HORIZONTAL &&
                rect.width() > itemView.getMeasuredWidth() / 2;
        //item view 在显示逻辑范围内
        boolean isLogicVisible = isVerticalLogicVisible || isHorizontalLogicVisible;
        // A supplied listener replaces the default card handling entirely. An orientation of -1
        // matches neither constant above, so such items always report false.
        if (mItemOnExposeListener != null) {
            mItemOnExposeListener.onItemViewVisible(isVisible && mIsLogicInLogic && isLogicVisible, index);
        } else {
            onItemExposeListener(isVisible && mIsLogicInLogic && isLogicVisible, index);
        }
    }

    /**
     * Needs a visible, shown RecyclerView with some on-screen area and a layout manager; otherwise
     * it returns without any callbacks.
     */
    public void handleCurrentVisibleItems() {
        if (mRecyclerView == null || mRecyclerView.getVisibility() != View.VISIBLE ||
                !mRecyclerView.isShown() || !mRecyclerView.getGlobalVisibleRect(new Rect())) {
            return;
        }

        try {
            int firstVisibleItemPosition;
            int lastVisibleItemPosition;
            int index;
            // Stays -1 for unrecognized layout managers, which makes every item's orientation test
            // fail.
            int offsetOrientation = -1;
            int[] positions;

            RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
            if (layoutManager == null) {
                return;
            }
            // GridLayoutManager extends LinearLayoutManager, so it must be tested first to get its
            // own branch.
            if (layoutManager instanceof GridLayoutManager) {
                GridLayoutManager girdLayoutManager = (GridLayoutManager) layoutManager;
                positions = findRangeGrid(girdLayoutManager);
                offsetOrientation = girdLayoutManager.getOrientation();
            } else if (layoutManager instanceof LinearLayoutManager) {
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                positions = findRangeLinear(linearLayoutManager);
                offsetOrientation = linearLayoutManager.getOrientation();
            } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
                positions = findRangeStaggeredGrid(staggeredGridLayoutManager);
                offsetOrientation = staggeredGridLayoutManager.getOrientation();
            } else {
                // An unrecognized layout manager yields [0, 0], so only position 0 is examined,
                // and it reports false.
                positions = new int[2];
            }
            if (positions.length < 2) {
                return;
            }
            firstVisibleItemPosition = positions[0];
            lastVisibleItemPosition = positions[1];
            // The range is inclusive. Positions with no attached view come back null and are
            // skipped in setCallbackForLogicVisibleView.
            for (index = firstVisibleItemPosition; index <= lastVisibleItemPosition; index++) {
                View itemView = layoutManager.findViewByPosition(index);
                setCallbackForLogicVisibleView(itemView, index, offsetOrientation);
            }
        } catch (Exception e) {
            // Any exception ends the pass with only its message logged, and the remaining items
            // get no callback.
            FastLogger.error(e.getMessage());
        }
    }

    /**
     * Takes effect from the next pass. Items the default path already marked visible are not
     * reset.
     */
    public void setIsVisibleInLogic(boolean isLogicInLogic) {
        this.mIsLogicInLogic = isLogicInLogic;
    }

    /**
     * Called once per examined item per pass. The flag is true only when the item passes the
     * half-size test and the logic flag is on.
     */
    public interface OnItemExposeListener {
        /**
         * item View 可见回调方法
         *
         * @param isLogicVisible true 在可显示区域
         * @param index          item index
         */
        void onItemViewVisible(boolean isLogicVisible, int index);
    }


}
