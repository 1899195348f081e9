/*
 * An expandable list with a pull-down header and a pull-up footer. Finger moves resize the
 * header's height and the footer's bottom margin. On release, the list may start a refresh or a
 * page load through RefreshLoadListener, then animates both views back with one shared Scroller.
 * The class registers itself as the list's own scroll listener to cache the row count, and
 * forwards events to any listener set by callers. Callers report completion through
 * refreshComplete and loadComplete, and must set groupListNumber to something other than 0 or -1,
 * or touches are ignored.
 */
package com.huawei.app.devicecontrol.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.AbsListView;
import android.widget.ExpandableListView;
import android.widget.Scroller;

import cafebabe.LogUtil;
import cafebabe.TypeConverter;

public class IftttCustomExpandableListView extends ExpandableListView implements AbsListView.OnScrollListener {
    public static final String TAG = IftttCustomExpandableListView.class.getSimpleName();
    /**
     * Copied into refreshThreshold by init; a header taller than this at release starts a refresh.
     */
    private static final int REFRESH_WITHOUT_SHOW_HEIGHT_OFFSET = 145;
    /**
     * The footer's bottom margin must exceed this for a release to load more, and for
     * updateFooterHeight to pass state 1.
     */
    private static final int LOAD_WITHOUT_SHOW_HEIGHT_OFFSET = 50;
    private static final int SCROLL_TIME = 400;
    /**
     * Drag distance is divided by this, so the header and footer grow slower than the finger; for
     * example, a 90 px move adds 50 px.
     */
    private static final float OFFSET_RADIO = 1.8f;
    public int refreshThreshold = -1;
    /**
     * Compared with totalItemCount - 2, which is the row count without the header and footer rows.
     */
    public long groupListNumber = -1;
    public IftttCustomExpandableListViewHeader headerView;
    public IftttCustomExpandableListViewFooter footerView;
    public boolean refreshing;
    /**
     * -1 means no touch is being tracked; any action other than down or move resets it.
     */
    public float lastTouchY = -1;
    public boolean moreData = false;
    public boolean loadingMore;
    public boolean pullLoadEnabled;
    public boolean pullRefreshEnabled;
    /**
     * Incremented before each pull-triggered load and never reset here.
     */
    public int pageIndex;
    /**
     * Cached from onScroll and includes the header and footer rows, so totalItemCount - 1 is the
     * footer's position.
     */
    public int totalItemCount;
    public Scroller scroller;
    /**
     * Holds the caller's listener, because the list's own listener slot is taken by this view.
     */
    public OnScrollListener scrollListener;
    public RefreshLoadListener refreshListener;
    // 0 while the scroller animates the header, 1 while it animates the footer
    public int scrollTarget;

    public IftttCustomExpandableListView(Context context) {
        this(context, (AttributeSet) null);
    }

    public IftttCustomExpandableListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IftttCustomExpandableListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public final void init(Context context) {
        scroller = new Scroller(context, new DecelerateInterpolator());
        // Calls super directly because the overridden setOnScrollListener only stores the caller's
        // listener.
        super.setOnScrollListener(this);
        headerView = new IftttCustomExpandableListViewHeader(context);
        addHeaderView(headerView);
        footerView = new IftttCustomExpandableListViewFooter(context);
        addFooterView(footerView);
        refreshThreshold = REFRESH_WITHOUT_SHOW_HEIGHT_OFFSET;
    }

    /**
     * Passing true clears loadingMore and resets the footer to state 0; passing false leaves the
     * footer as it is.
     */
    public void setIsMoreData(boolean moreData) {
        this.moreData = moreData;
        if (moreData) {
            loadingMore = false;
            footerView.setLoadState(0);
        }
    }

    public void setGroupListNumber(long groupListNumber) {
        this.groupListNumber = groupListNumber;
    }

    /**
     * refreshing is set before the callback, so a listener that calls refreshComplete
     * synchronously is not ignored.
     */
    public final void startRefresh() {
        refreshing = true;
        headerView.setRefreshState(3);
        if (refreshListener != null) {
            refreshListener.onRefresh();
        }
    }

    /**
     * The offset is added to the current height, so a negative offset shrinks it. For example,
     * height 100 plus offset 50 gives 150, which is above 145, so state 2 is passed.
     * setSelection(0) keeps the header in view.
     */
    public final void updateHeaderHeight(float offset) {
        headerView.setHeadViewHeight(TypeConverter.floatToInt(offset) + headerView.getHeadViewHeight());
        if (pullRefreshEnabled && !refreshing) {
            if (headerView.getHeadViewHeight() > refreshThreshold) {
                headerView.setRefreshState(2);
            } else {
                headerView.setRefreshState(1);
            }
        }
        setSelection(0);
    }

    /**
     * loadingMore is set before the callback, so a synchronous loadComplete still takes effect.
     */
    public final void loadMore(int loadingPage) {
        loadingMore = true;
        footerView.setLoadState(2);
        if (refreshListener != null) {
            refreshListener.onLoadMore(loadingPage);
        }
    }

    /**
     * Does nothing unless moreData is true. A pull past 50 with groupListNumber equal to
     * totalItemCount - 2 only resets the footer state; any other pull past 50 requests the next
     * page. The footer margin is animated back in every case.
     */
    public final void startLoadMore() {
        if (moreData) {
            if ((pullLoadEnabled && footerView.getBottomMargin() > LOAD_WITHOUT_SHOW_HEIGHT_OFFSET)
                && (groupListNumber == (totalItemCount - 2))) {
                footerView.setLoadState(0);
            } else if (pullLoadEnabled && footerView.getBottomMargin() > LOAD_WITHOUT_SHOW_HEIGHT_OFFSET) {
                pageIndex = pageIndex + 1;
                loadMore(pageIndex);
            } else {
                LogUtil.warnWithFile(true, TAG, "loading state is others");
            }
        }
        resetFooterHeight();
    }

    /**
     * Scroll listener that is also notified on every step of the header/footer scroll animation.
     */
    public interface ScrollAnimationListener extends AbsListView.OnScrollListener {
        void onScrollAnimation(View view);
    }

    /**
     * Only listeners that implement ScrollAnimationListener get the per-frame animation callbacks.
     */
    public final void notifyScrollListener() {
        if (this.scrollListener instanceof ScrollAnimationListener) {
            ((ScrollAnimationListener)this.scrollListener).onScrollAnimation(this);
        }
    }

    @Override
    public void computeScroll() {
        // Each frame applies the scroller's current Y to the header height or to the footer
        // margin, chosen by scrollTarget. postInvalidate asks for the next frame until the
        // animation ends.
        if (scroller.computeScrollOffset()) {
            if (scrollTarget == 0) {
                headerView.setHeadViewHeight(scroller.getCurrY());
            } else {
                footerView.setBottomMargin(scroller.getCurrY());
            }
            postInvalidate();
            notifyScrollListener();
        }
        super.computeScroll();
    }

    public final void resetHeaderHeight() {
        int height = headerView.getHeadViewHeight();
        if (height == 0) {
            return;
        }
        // While refreshing, a header at or below the threshold keeps its height. Above the
        // threshold, it animates down to the threshold. For example, 200 moves by -55 to 145. When
        // not refreshing, the header animates to 0.
        if (refreshing && height <= refreshThreshold) {
            return;
        }
        int finalHeight = 0;
        if (refreshing && height > refreshThreshold) {
            finalHeight = refreshThreshold;
        }
        // Must be set before startScroll, so that computeScroll resizes the header.
        scrollTarget = 0;

        scroller.startScroll(0, height, 0 , finalHeight - height, SCROLL_TIME);
        invalidate();
    }

    public final void resetFooterHeight() {
        int bottomMargin = footerView.getBottomMargin();
        // A zero or negative margin starts no animation.
        if (bottomMargin > 0) {
            scrollTarget = 1;
            scroller.startScroll(0, bottomMargin, 0, -bottomMargin, SCROLL_TIME);
            invalidate();
        }
    }

    public interface RefreshLoadListener {
        void onLoadMore(int pageIndex);

        void onRefresh();
    }

    public void setLoadMoreListener(RefreshLoadListener listener) {
        this.refreshListener = listener;
    }

    @Override
    public void setOnScrollListener(OnScrollListener listener) {
        this.scrollListener = listener;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        this.totalItemCount = totalItemCount;
        if (this.scrollListener != null) {
            this.scrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (this.scrollListener != null) {
            this.scrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false without calling super also stops the list's normal scrolling.
        if (groupListNumber == 0 || groupListNumber == -1) {
            return false;
        }

        if (ev == null) {
            return true;
        }

        // Covers gestures whose down event was not seen, so the first move gives a delta of 0
        // instead of a jump measured from -1.
        if (lastTouchY == -1) {
            lastTouchY = ev.getRawY();
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaY = ev.getRawY() - lastTouchY;
                lastTouchY = ev.getRawY();
                handleHeaderPull(deltaY);
                handleFooterPull(deltaY);
                break;
            // Handles up, cancel and every other action. The load check runs before the refresh
            // check.
            default:
                lastTouchY = -1;
                if (getLastVisiblePosition() == (totalItemCount - 1)) {
                    startLoadMore();
                }
                if (getFirstVisiblePosition() == 0) {
                    if (pullRefreshEnabled && headerView.getHeadViewHeight() > refreshThreshold) {
                        startRefresh();
                    }
                    // Runs even when no refresh starts, so a partial pull shrinks back to 0.
                    resetHeaderHeight();
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    /**
     * Acts only at the top of the list and while no refresh is running. Once the header has
     * height, upward moves shrink it. Each qualifying move also calls setPullRefreshEnable(true).
     */
    public final void handleHeaderPull(float deltaY) {
        if (!refreshing && getFirstVisiblePosition() == 0
            && (headerView.getHeadViewHeight() > 0 || deltaY > 0.0f)) {
            setPullRefreshEnable(true);
            updateHeaderHeight(deltaY / OFFSET_RADIO);
        }
    }

    /**
     * Only upward finger moves (negative delta) affect the footer.
     */
    public final void handleFooterPull(float deltaY) {
        if (deltaY >= 0) {
            return;
        }
        boolean isLastGroup = (groupListNumber == (totalItemCount - 2));
        // The first branch, with more data that is either loading or not at the last group, grows
        // the footer only when no load is running and the footer row is visible. Every other case
        // passes state 5 and grows the margin with no threshold check.
        if ((loadingMore || !isLastGroup) && moreData) {
            if (!loadingMore && getLastVisiblePosition() == (totalItemCount - 1)
                && (footerView.getBottomMargin() > 0 || deltaY < 0)) {
                setPullLoadEnable(true);
                updateFooterHeight(-deltaY / OFFSET_RADIO);
            } else {
                LogUtil.warnWithFile(true, TAG, "other position");
            }
        } else {
            setPullLoadEnable(true);
            footerView.setLoadState(5);
            // -deltaY is positive, and the cast truncates; for example, a delta of -9 adds 5.
            int bottomMargin = footerView.getBottomMargin() + (int) (-deltaY / OFFSET_RADIO);
            footerView.setBottomMargin(bottomMargin);
        }
    }

    /**
     * The threshold state is updated only while pulling is enabled and no load runs; the margin is
     * always set.
     */
    public final void updateFooterHeight(float delta) {
        int height = this.footerView.getBottomMargin() + TypeConverter.floatToInt(delta);
        if (pullLoadEnabled && !loadingMore) {
            if (height > LOAD_WITHOUT_SHOW_HEIGHT_OFFSET) {
                footerView.setLoadState(1);
            } else {
                footerView.setLoadState(0);
            }
        }
        this.footerView.setBottomMargin(height);
    }

    /**
     * Enabling also clears loadingMore. handleFooterPull calls this on every qualifying move.
     */
    public void setPullLoadEnable(boolean enable) {
        pullLoadEnabled = enable;
        if (!enable) {
            footerView.collapse();
        } else {
            loadingMore = false;
            footerView.expand();
        }
    }

    /**
     * Enabling also clears refreshing. handleHeaderPull calls this on every qualifying move.
     */
    public void setPullRefreshEnable(boolean enable) {
        pullRefreshEnabled = enable;
        if (!enable) {
            headerView.collapseHeadView();
        } else {
            refreshing = false;
            headerView.expandHeadView();
        }
    }

    /**
     * Ignored when no refresh is running. Because refreshing is cleared first, the header animates
     * to 0.
     */
    public void refreshComplete() {
        if (refreshing) {
            refreshing = false;
            resetHeaderHeight();
        }
    }

    /**
     * The state reaches the footer only while a load is running.
     */
    public void loadComplete(int state) {
        if (loadingMore) {
            loadingMore = false;
            footerView.setLoadState(state);
        }
    }
}
