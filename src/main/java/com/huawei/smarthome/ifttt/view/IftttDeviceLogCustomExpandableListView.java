/*
 * Pull-to-refresh and pull-to-load-more expandable list for device log groups. In onTouchEvent,
 * finger moves drag a header view at the top or a footer view at the bottom, damped by 1.8. On
 * release, handleActionUp checks whether the drag passed a threshold and calls triggerRefresh or
 * triggerLoadMore, which set a busy flag and notify the RefreshLoadListener; the caller must later
 * call stopRefresh or stopLoadMore to clear that flag. Header and footer snap back through one
 * shared Scroller that computeScroll drives frame by frame, with scrollMode choosing which view
 * gets the position. Paging compares totalItemCount, cached from onScroll, with totalCount and
 * groupOffset set through updateTotalCount.
 */
package com.huawei.smarthome.ifttt.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.AbsListView;
import android.widget.ExpandableListView;
import android.widget.Scroller;

import cafebabe.LogUtil4;

import com.huawei.smarthome.common.entity.entity.model.cloud.DeviceHistoryEntity;

/**
 * 设备日志可扩展ListView
 */
public class IftttDeviceLogCustomExpandableListView extends ExpandableListView implements AbsListView.OnScrollListener {
    public static final String TAG = IftttDeviceLogCustomExpandableListView.class.getSimpleName();

    /**
     * Last raw Y of the finger; -1 means no gesture in progress, which onTouchEvent tests for and
     * handleActionUp restores.
     */
    public float lastTouchY = -1;

    public RefreshLoadListener loadListener;

    public IftttCustomExpandableListViewHeader headerView;

    public IftttCustomExpandableListViewFooter footerView;

    public Scroller scroller;

    public AbsListView.OnScrollListener scrollListener;

    public boolean isRefreshing = false;

    public boolean isLoadingMore;

    public boolean refreshEnabled;

    public boolean loadEnabled;

    /**
     * Visible header height in pixels past which a release starts a refresh, and at which the
     * header rests while refreshing; initView sets it to 145.
     */
    public int headerHeightLimit = -1;

    /**
     * Selects what the running Scroller animation drives: 0 is the header's visible height, 1 is
     * the footer's bottom margin.
     */
    public int scrollMode;

    /**
     * Adapter item count from the latest onScroll, including the header and footer views, so the
     * last position is totalItemCount - 1.
     */
    public int totalItemCount;

    /**
     * Total log entries reported through updateTotalCount; -1 until an entity arrives. While it is
     * 0 or -1, onTouchEvent ignores every touch.
     */
    public long totalCount = -1L;

    /**
     * Page index passed to onLoadMore; handleActionUp increments it before each load, so from 0
     * the first load-more requests page 1.
     */
    public int pageNumDevice = 0;

    /**
     * Number of group rows, subtracted in isLastPageReached so that only child rows are compared
     * with totalCount.
     */
    public int groupOffset;

    /**
     * IftttDeviceLogCustomExpandableListView
     *
     * @param context 上下文
     */
    public IftttDeviceLogCustomExpandableListView(Context context) {
        super(context);
        initView(context);
    }

    public IftttDeviceLogCustomExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public IftttDeviceLogCustomExpandableListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    /**
     * 初始化view
     *
     * @param context 上下文
     */
    public final void initView(Context context) {
        // One Scroller serves both the header and the footer snap-back; starting a new animation
        // replaces the one in progress.
        scroller = new Scroller(context, new DecelerateInterpolator());
        // Registers this view as the real scroll listener through super, because the overridden
        // setOnScrollListener only stores an outside listener that onScroll and
        // onScrollStateChanged forward to.
        super.setOnScrollListener(this);

        headerView = new IftttCustomExpandableListViewHeader(context);
        // The header and footer take the first and last adapter positions; isLastPageReached
        // discounts them as the 2 extra items.
        addHeaderView(headerView);
        footerView = new IftttCustomExpandableListViewFooter(context);
        addFooterView(footerView);
        headerHeightLimit = 145;
    }

    /**
     * 停止加载更多
     *
     * @param loadState 设备加载状态
     */
    public void stopLoadMore(int loadState) {
        // Acts only while a load is running, so a repeated call leaves the footer state alone.
        if (isLoadingMore) {
            isLoadingMore = false;
            footerView.setLoadState(loadState);
        }
    }

    /**
     * 是否可加载更多
     *
     * @param enable 是否加载更多
     */
    public void setPullLoadEnable(boolean enable) {
        loadEnabled = enable;
        if (!loadEnabled) {
            footerView.hideContent();
        } else {
            // Enabling also clears the loading flag; handleFooterPull calls this on each
            // qualifying move.
            isLoadingMore = false;
            footerView.showContent();
        }
    }

    /**
     * 是否可刷新
     *
     * @param enable 是否刷新
     */
    public void setPullRefreshEnable(boolean enable) {
        refreshEnabled = enable;
        if (!refreshEnabled) {
            headerView.hideContent();
        } else {
            // Enabling clears isRefreshing without moving the header.
            isRefreshing = false;
            headerView.showContent();
        }
    }

    /**
     * 停止刷新
     *
     * @param loadState 设备加载状态
     */
    public void stopRefresh(int loadState) {
        // Clearing the flag first makes resetHeaderHeight collapse the header to 0 instead of
        // keeping it at headerHeightLimit.
        if (isRefreshing) {
            isRefreshing = false;
            resetHeaderHeight();
        }
    }

    /**
     * 重置组件头的高度
     */
    public final void resetHeaderHeight() {
        int height = headerView.getVisibleHeight();
        LogUtil4.warnWithFile(true, TAG, "resetHeaderHeight --height = ", height);
        // Nothing to animate when the header is already hidden.
        if (height == 0) {
            return;
        }
        // While refreshing, a header at or below the limit stays where it is.
        if (isRefreshing && height <= headerHeightLimit) {
            return;
        }

        // Target height is 0 to hide, or headerHeightLimit while refreshing. Example: refreshing
        // at height 200 scrolls from 200 by -55 to 145; not refreshing, it scrolls from 200 by
        // -200 to 0, over 400 ms.
        int ds = 0;
        if (isRefreshing && height > headerHeightLimit) {
            ds = headerHeightLimit;
        }
        scrollMode = 0;
        LogUtil4.warnWithFile(true, TAG, "resetHeaderHeight ds = ", ds - height);
        scroller.startScroll(0, height, 0, ds - height, 400);
        // invalidate leads to computeScroll, which applies each step of the animation.
        invalidate();
    }

    /**
     * 重置组件底部高度
     */
    public final void resetFooterHeight() {
        int bottomMargin = footerView.getBottomMargin();
        // Only a pulled footer animates back; its margin scrolls from its current value to 0.
        if (bottomMargin > 0) {
            scrollMode = 1;
            scroller.startScroll(0, bottomMargin, 0, -bottomMargin, 400);
            invalidate();
        }
    }

    /**
     * computeScroll
     */
    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            // The Scroller carries a height or margin in its Y value, not a real scroll offset.
            if (scrollMode == 0) {
                headerView.setVisibleHeight(scroller.getCurrY());
            } else {
                footerView.setBottomMargin(scroller.getCurrY());
            }

            // Requests another frame so computeScroll keeps running until computeScrollOffset
            // returns false.
            postInvalidate();
            dispatchScrollCallback();
        }
        super.computeScroll();
    }

    /**
     * onTouchEvent
     *
     * @param event MotionEvent
     * @return 事件的执行结果
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event == null) {
            return false;
        }
        // With no known data (-1) or no entries (0), the event is not passed to the list, so
        // neither scrolling nor pulling happens.
        if (totalCount == 0 || totalCount == -1L) {
            return false;
        }
        // If no DOWN has set lastTouchY, the first event seeds it, so the first MOVE delta is 0
        // rather than measured from -1.
        if (Math.abs(lastTouchY - (-1)) < 0.000001f) {
            lastTouchY = event.getRawY();
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchY = event.getRawY();
                LogUtil4.warnWithFile(true, TAG, "ActionDown deltaY = ", lastTouchY);
                break;

            case MotionEvent.ACTION_MOVE:
                // Positive when the finger moves down. Both handlers get the same delta, and each
                // checks the list position before acting.
                float deltaY = event.getRawY() - lastTouchY;
                lastTouchY = event.getRawY();
                handleHeaderPull(deltaY);
                handleFooterPull(deltaY);
                break;

            default:
                // Every action other than DOWN and MOVE, including UP and CANCEL, counts as a
                // release.
                handleActionUp();
                break;
        }

        // The event still reaches ExpandableListView, so normal list scrolling goes on alongside
        // the pull.
        return super.onTouchEvent(event);
    }

    /**
     * Handles the footer first, when the last item is visible, then the header, when the first is.
     * On the last page a ready footer only shows state 0 and loads nothing; otherwise a footer
     * pulled past 50 px advances pageNumDevice and starts a load. The footer animates back either
     * way.
     */
    public final void handleActionUp() {
        lastTouchY = -1;

        // 加载更多
        if (getLastVisiblePosition() == totalItemCount - 1) {
            boolean isFullOfList = isLastPageReached();
            boolean isReleaseAction = isFooterReady() && (isFullOfList);
            if (loadEnabled && isReleaseAction) {
                footerView.setLoadState(0);
            } else if (isFooterReady() && loadEnabled) {
                // Incremented before the call, so onLoadMore receives one more than the stored
                // value.
                pageNumDevice++;
                triggerLoadMore(pageNumDevice);
                LogUtil4.warnWithFile(true, TAG, "pageNumDevice =========== ", pageNumDevice);
            }
            resetFooterHeight();
        }
        // 刷新数据
        int pos = getFirstVisiblePosition();
        if (pos == 0) {
            LogUtil4.warnWithFile(true, TAG, "onTouchEvent()--firstVisiblePos = ", pos);
            int height = headerView.getVisibleHeight();
            if (refreshEnabled && height > headerHeightLimit) {
                triggerRefresh();
            }

            // Runs after triggerRefresh, so isRefreshing is already true and the header settles at
            // headerHeightLimit instead of 0.
            resetHeaderHeight();
        }
    }

    /**
     * 处理Header的拖动
     *
     * @param deltaY float
     */
    public final void handleHeaderPull(float deltaY) {
        // Pulls only when the first item is visible and no refresh runs, and the header is open or
        // the finger moves down; so an upward move can shrink an open header.
        boolean isPullDropMore = isHeaderAtTop() && canPullHeader(deltaY);
        if (isPullDropMore) {
            setPullRefreshEnable(true);
            // Dividing by 1.8 damps the drag: 36 px of finger travel opens the header by 20 px.
            updateHeaderHeight(deltaY / 1.8f);
        }
    }

    /**
     * handleFooterPull
     *
     * @param deltaY float
     */
    public final void handleFooterPull(float deltaY) {
        if (deltaY >= 0) {
            return;
        }
        int lastVisiblePosition = getLastVisiblePosition();
        LogUtil4.warnWithFile(true, TAG, "etLastVisiblePosition()= ", lastVisiblePosition);
        boolean isFullOfList = isLastPageReached();
        // On the last page the footer shows state 5 and grows its margin directly, skipping the 50
        // px states of updateFooterHeight; the return skips the normal pull.
        if (!isLoadingMore && isFullOfList) {
            setPullLoadEnable(true);
            footerView.setLoadState(5);
            int curMarginBottom = footerView.getBottomMargin() + (int) (-deltaY / 1.8f);
            footerView.setBottomMargin(curMarginBottom); // 拖拉到底部
            return;
        }

        boolean isPullPullMode = shouldPullFooter(footerView.getBottomMargin(), deltaY);
        // Otherwise the footer grows only while the last adapter position is visible and no load
        // runs.
        if (!isLoadingMore && isLastItemPosition(lastVisiblePosition) && isPullPullMode) {
            setPullLoadEnable(true);
            updateFooterHeight(-deltaY / 1.8f);
        }
    }

    /**
     * onScrollStateChanged
     *
     * @param view      AbsListView
     * @param scrollState int
     */
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        LogUtil4.warnWithFile(true, TAG, "onScrollStateChanged --scrollState = ", scrollState);
        if (scrollListener != null) {
            scrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    /**
     * onScroll
     *
     * @param view             AbsListView
     * @param firstVisibleItem int
     * @param visibleItemCount int
     * @param totalItemCount   int
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Cached for isLastItemPosition, isLastPageReached and handleActionUp, which compare
        // positions against it.
        this.totalItemCount = totalItemCount;

        if (scrollListener != null) {
            scrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }

    /**
     * 是否能拉动Header
     *
     * @param deltaY float
     * @return boolean
     */
    public final boolean canPullHeader(float deltaY) {
        return headerView.getVisibleHeight() > 0 || deltaY > 0;
    }

    /**
     * 判断Footer高度
     *
     * @return boolean
     */
    public final boolean isFooterReady() {
        // 50 px is the same margin at which updateFooterHeight switches to state 1.
        return footerView.getBottomMargin() > 50;
    }

    /**
     * 列表位于顶部且未在刷新
     *
     * @return boolean
     */
    public final boolean isHeaderAtTop() {
        return getFirstVisiblePosition() == 0 && !isRefreshing;
    }

    public final boolean isLastItemPosition(int lastVisiblePosition) {
        return lastVisiblePosition == totalItemCount - 1;
    }

    /**
     * 能允许拉动Footer
     *
     * @param bottomMargin int
     * @param deltaY       float
     * @return boolean
     */
    public final boolean shouldPullFooter(int bottomMargin, float deltaY) {
        return bottomMargin > 0 || deltaY < 0;
    }

    /**
     * 加载完最后一页
     *
     * @return boolean
     */
    public final boolean isLastPageReached() {
        // Subtracts the header and footer views and the group rows. Example: totalCount 20, 3
        // groups and 25 adapter items give 25 - 2 - 3 = 20, so the last page is loaded.
        return totalItemCount - 2 - groupOffset == totalCount;
    }

    /**
     * 设置设备日志页码
     *
     * @param number 页码
     */
    public void setPageNumDevice(int number) {
        pageNumDevice = number;
    }

    /**
     * 获取设备日志页码
     *
     * @return 页码
     */
    public int getPageNumDevice() {
        return pageNumDevice;
    }

    /**
     * 更新总条数
     *
     * @param feedbackListInfoBean feedbackListInfoBean
     * @param groupListNum         groupListNum
     * @return count，feedbackListInfoBean为空时返回-1
     */
    public long updateTotalCount(DeviceHistoryEntity feedbackListInfoBean, int groupListNum) {
        // Without an entity, groupOffset still updates, but totalCount keeps its previous value
        // and -1 is returned.
        long count = feedbackListInfoBean == null ? -1 : feedbackListInfoBean.getTotalCount();
        LogUtil4.warnWithFile(true, TAG, "getGroupListNum = ", count);
        groupOffset = groupListNum;
        if (feedbackListInfoBean != null) {
            totalCount = feedbackListInfoBean.getTotalCount();
            return totalCount;
        }
        return -1L;
    }

    public final void updateHeaderHeight(float delta) {
        // The cast truncates the damped delta toward zero, so a move under 1 px changes nothing.
        headerView.setVisibleHeight((int) delta + headerView.getVisibleHeight());
        LogUtil4.warnWithFile(true, TAG, "updateHeaderHeight mDeviceHeaderView.getVisibleHeight() = ",
            headerView.getVisibleHeight());
        if (refreshEnabled && !isRefreshing) {
            // Shows state 2 above the same headerHeightLimit threshold that triggers the refresh
            // on release.
            if (headerView.getVisibleHeight() > headerHeightLimit) {
                headerView.setOnRefreshState(2);
            } else {
                headerView.setOnRefreshState(1);
            }
        }
        // Keeps the list at position 0 while the header grows.
        setSelection(0);
    }

    public final void updateFooterHeight(float delta) {
        // Example: margin 40 and delta 15 give 55, above 50, so state 1 is shown while loading is
        // enabled and idle.
        int height = footerView.getBottomMargin() + (int) delta;
        if (loadEnabled && !isLoadingMore) {
            if (height > 50) {
                footerView.setLoadState(1);
            } else {
                footerView.setLoadState(0);
            }
        }
        LogUtil4.warnWithFile(true, TAG, "upDateFooterHeight delta = ", height);
        footerView.setBottomMargin(height);
    }

    public final void dispatchScrollCallback() {
        // Called on each animation frame from computeScroll; only a listener that also implements
        // ScrollCallback gets it.
        if (scrollListener instanceof ScrollCallback) {
            ((ScrollCallback) scrollListener).onListScrolled(this);
        }
    }

    public final void triggerRefresh() {
        // The flag is set before the listener runs, so a stopRefresh called from inside onRefresh
        // takes effect.
        isRefreshing = true;
        headerView.setOnRefreshState(3);
        if (loadListener != null) {
            loadListener.onRefresh();
        }
    }

    public final void triggerLoadMore(int index) {
        // Set before onLoadMore, so a stopLoadMore called from inside it clears the flag and
        // applies its state.
        isLoadingMore = true;
        footerView.setLoadState(2);
        if (loadListener != null) {
            loadListener.onLoadMore(index);
        }
    }

    /**
     * 设置加载LoadMore事件监听 listener
     *
     * @param listener 刷新和加载更多的监听事件
     */
    public void setLoadMoreListener(RefreshLoadListener listener) {
        loadListener = listener;
    }

    /**
     * 刷新和加载更多的监听
     */
    public interface RefreshLoadListener {
        /**
         * 刷新
         */
        void onRefresh();

        /**
         * Load More
         *
         * @param pageNum 当前要加载第几组数据
         */
        void onLoadMore(int pageNum);
    }

    /**
     * 滚动过程中回调
     */
    public interface ScrollCallback extends OnScrollListener {
        /**
         * OnListScrolled
         *
         * @param view View
         */
        void onListScrolled(View view);
    }

    /**
     * setOnScrollListener
     *
     * @param listener onScrollListener
     */
    @Override
    public void setOnScrollListener(OnScrollListener listener) {
        LogUtil4.warnWithFile(true, TAG, "setOnScrollListener----");
        // Only stored; scroll events still reach this view through the registration in initView
        // and are forwarded from there.
        scrollListener = listener;
    }
}
