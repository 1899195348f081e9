/*
 * Pull-down refresh and pull-up load-more for an expandable log list, driven by raw touch events.
 * Finger moves grow the header's visible height or the footer's bottom margin, scaled down by a
 * resistance factor. On release, the list decides whether to refresh or load the next page, calls
 * back into the activity, and animates the header or footer back with a Scroller. computeScroll
 * applies each frame, and scrollTarget says whether the header or the footer is moving. The
 * loadMoreListener must be an ExecuteLogListActivity, because notifyLoadMore and notifyRefresh
 * cast it to that class and read and write its fields.
 */
package com.huawei.hiscenario.features.executelog.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.AbsListView;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.Scroller;

import com.huawei.hiscenario.ListViewFooter;
import com.huawei.hiscenario.ListViewHeader;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.features.executelog.activity.ExecuteLogListActivity;

import java.util.Calendar;
import java.util.Date;

public class HiscenarioDeviceLogCustomExpandableListView extends ExpandableListView
        implements AbsListView.OnScrollListener {

    /** 是否需要支持下拉刷新功能 */
    public boolean pullRefreshEnabled;

    /** 是否需要显示上拉加载更多功能 */
    public boolean pullLoadEnabled;

    /**
     * Finger travel is divided by this factor, so a 36 px move grows the header by 20.
     */
    private static final float DEFAULT_RESISTANCE = 1.8F;

    public HiscenarioDeviceLogCustomExpandableListView.LoadMoreListener loadMoreListener;

    /** List滚动监听 */
    public OnScrollListener scrollListener;

    public ListViewHeader headerView;

    public ListViewFooter footerView;

    /**
     * A value of -1 marks "no reference point yet"; onTouchEvent seeds it from the next event and
     * resets it to -1 on release.
     */
    public float lastTouchY = -1.0f;

    public boolean refreshing = false;

    public boolean loading;

    /**
     * Height the header must pass on release to start a refresh; it is also the height the header
     * settles at while refreshing is true. initView sets it to 80.
     */
    public int headerMaxHeight = -1;

    /**
     * While this is -1, onTouchEvent returns false without calling super, so the list ignores all
     * touches. Otherwise it is compared with the row count to detect a full page.
     */
    public long pageLimit = -1;

    /**
     * Incremented on each load-more trigger before the activity is notified.
     */
    public int pageNumDevice = 0;

    /** 列表总条目数 */
    public int totalItemCount;

    /** 记录下拉刷新headerItem的偏移量 */
    public int headerItemCount;

    /** Log groups shown, and the entries of the last group, as set by the activity. */
    public int groupCount;

    public int lastGroupChildCount;

    /** 通过startScroll(int, int, int, int, int)来手动控制View的滚动，当View要进行是否的时候，需要重写computeScroll()。 */
    public Scroller scroller;

    /** 区分逻辑走的是下拉刷新还是加载更多 */
    public int scrollTarget;

    public HiscenarioDeviceLogCustomExpandableListView(Context context) {
        super(context);

        initView(context);
    }

    public HiscenarioDeviceLogCustomExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public HiscenarioDeviceLogCustomExpandableListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        scroller = new Scroller(context, new DecelerateInterpolator());
        // Goes through super because the overridden setOnScrollListener only stores the listener;
        // this view receives the scroll events itself and forwards them.
        super.setOnScrollListener(this);

        // 初始化头部和底部视图
        headerView = new ListViewHeader(context);
        addHeaderView(headerView);

        footerView = new ListViewFooter(context);
        addFooterView(footerView);
        headerMaxHeight = 80;
    }

    public int getPageNumDevice() {
        return pageNumDevice;
    }

    /**
     * 设置设备日志的当前页码
     */
    public void setPageNumDevice(int pageNumDevice) {
        this.pageNumDevice = pageNumDevice;
    }

    /**
     * 使能下拉刷新功能。
     *
     * @param enable 使能标记
     */
    public void setPullRefreshEnable(boolean enable) {
        pullRefreshEnabled = enable;
        // Shrinking the content to 0x0 hides the header while it stays attached to the list.
        if (!pullRefreshEnabled) // disable, hide the content
        {
            ViewGroup.LayoutParams lp = headerView.mHeadContent.getLayoutParams();
            lp.width = 0;
            lp.height = 0;
            headerView.mHeadContent.setLayoutParams(lp);
        } else {
            // Re-enabling clears any pending refresh flag.
            refreshing = false;
            ViewGroup.LayoutParams lp = headerView.mHeadContent.getLayoutParams();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            headerView.mHeadContent.setLayoutParams(lp);
        }
    }

    /**
     * 设置加载更多。
     *
     * @param enable 启用标志
     */
    public void setPullLoadEnable(boolean enable) {
        pullLoadEnabled = enable;
        if (!pullLoadEnabled) {
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) footerView.hsfContentLayout.getLayoutParams();
            lp.height = 0;
            lp.width = 0;
            footerView.hsfContentLayout.setLayoutParams(lp);
        } else {
            loading = false;
            // Only the enable branch checks the params type before casting.
            if (footerView.hsfContentLayout.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                RelativeLayout.LayoutParams lp =
                    (RelativeLayout.LayoutParams) footerView.hsfContentLayout.getLayoutParams();
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                footerView.hsfContentLayout.setLayoutParams(lp);
            }
        }
    }

    /**
     * Adds the move (truncated to int) to the current header height; setSelection(0) keeps the
     * list pinned to the top while the header grows.
     */
    private void updateHeaderHeight(float delta) {
        headerView.setVisibleHeight((int) delta + headerView.getVisibleHeight());
        // scroll to top each time
        setSelection(0);
    }

    /**
     * Animates the header from its current height to 0, or to headerMaxHeight while refreshing.
     * Example: refreshing with height 120 scrolls by -40 to 80; not refreshing with height 120
     * scrolls by -120 to 0.
     */
    public final void resetHeaderHeight() {
        int height = headerView.getVisibleHeight();
        FastLogger.warn("resetHeaderHeight --height = ", height);
        if (height == 0) {
            return;
        }

        // 如果刷新中，在未到达刷新状态，直接取消复位
        if (refreshing && height <= headerMaxHeight) {
            return;
        }

        int finalHeight = 0;

        if (refreshing) {
            if (height > headerMaxHeight) {
                finalHeight = headerMaxHeight;
            }
        }

        scrollTarget = 0;
        FastLogger.warn("resetHeaderHeight ds = ", finalHeight - height);
        scroller.startScroll(0, height, 0, finalHeight - height, 400);
        // 通过invalidate()刷新UI从而触发调用computeScroll()方法。而计算scroller的当前位置是在computeScrollOffset()函数中实现的。
        invalidate();
    }

    /**
     * While the Scroller is running, each frame copies its current Y into the header height or the
     * footer margin, chosen by scrollTarget. postInvalidate schedules the next frame until
     * computeScrollOffset returns false.
     */
    @Override
    public final void computeScroll() {
        if (scroller.computeScrollOffset()) {
            if (scrollTarget == 0) {
                headerView.setVisibleHeight(scroller.getCurrY());
            } else {
                footerView.setBottomMargin(scroller.getCurrY());
            }
            postInvalidate();
            // Only listeners that implement ScrollAnimationListener get a per-frame callback.
            if (scrollListener instanceof ScrollAnimationListener) {
                ((ScrollAnimationListener) scrollListener).onScrollFrame();
            }
        }
        super.computeScroll();
    }

    /**
     * Stores the listener instead of registering it; onScroll and onScrollStateChanged relay
     * events to it.
     */
    @Override
    public void setOnScrollListener(OnScrollListener l) {
        FastLogger.warn("setOnScrollListener----");
        this.scrollListener = l;
    }

    @Override
    public final void onScroll(final AbsListView view, final int firstVisibleItem, final int visibleItemCount,
        final int totalItemCount) {
        // Cached so that onTouchEvent can tell whether the last adapter row, the footer, is
        // visible.
        this.totalItemCount = totalItemCount;
        if (null != scrollListener) {
            scrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }

    @Override
    public final void onScrollStateChanged(final AbsListView view, final int scrollState) {
        if (null != scrollListener) {
            scrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        if (ev == null) {
            return false;
        }
        int lastPosition;
        int firstVisibleItem;

        // 未设置分页上限时不处理触摸
        if (pageLimit == -1) {
            return false;
        }
        // The float test matches the -1 sentinel, so the first event after a reset becomes the
        // reference point even if it is not ACTION_DOWN.
        if (Math.abs(lastTouchY + 1.0f) < 0.000001f) {
            lastTouchY = ev.getRawY();
        }

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchY = ev.getRawY();
                FastLogger.warn("ActionDown deltaY = ", lastTouchY);
                break;
            case MotionEvent.ACTION_MOVE:
                // deltaY is measured against the previous event, not the touch-down point, so each
                // move adds only its own increment.
                float deltaY = ev.getRawY() - lastTouchY;
                lastTouchY = ev.getRawY();
                firstVisibleItem = getFirstVisiblePosition();

                boolean isTop = (firstVisibleItem == 0);
                boolean isPullRefresh = !refreshing && isTop;
                boolean hasScrollToTop = (headerView.getVisibleHeight() > 0);
                boolean hasDownPull = (deltaY > 0);
                // The header grows only when the list is at the top and not refreshing, and either
                // the header is already open or the finger moves down. This lets an upward move
                // shrink an open header.
                if (isPullRefresh && (hasScrollToTop || hasDownPull)) {
                    setPullRefreshEnable(true);
                    // 本次移动距离/系数
                    float realMoveDistance = deltaY / DEFAULT_RESISTANCE;
                    updateHeaderHeight(realMoveDistance);
                }
                // Downward or zero moves end here; only upward moves reach the footer logic.
                if (deltaY >= 0) {
                    break;
                }
                int delta = footerView.getBottomMargin();
                lastPosition = getLastVisiblePosition();
                FastLogger.warn("etLastVisiblePosition()= ", lastPosition);
                boolean isBottom = (lastPosition == totalItemCount - 1);
                boolean isPullLoad = !loading && isBottom;
                // A closed footer starts opening only on a step of more than 20 px upward.
                // Example: -10 with margin 0 breaks, while -30 gives margin 0 + (int)(30 / 1.8) =
                // 16. Once the margin is positive, any upward step extends it.
                if (delta <= 0 && !(deltaY < -20)) {
                    break;
                }
                if (!isPullLoad) {
                    break;
                }
                setPullLoadEnable(true);
                delta = footerView.getBottomMargin() + (int) (-deltaY / DEFAULT_RESISTANCE);
                upDateFooterHeight(delta);
                break;
            default:
                // Covers ACTION_UP, ACTION_CANCEL and every other action: the release decisions
                // below run here.
                lastTouchY = -1;
                lastPosition = getLastVisiblePosition();
                if (lastPosition == totalItemCount - 1) {
                    // Subtracts the header and footer views added in initView, plus
                    // headerItemCount. Example: 22 items with headerItemCount 0 gives 20, which
                    // equals a pageLimit of 20.
                    int count = totalItemCount - 2 - headerItemCount;
                    boolean isLastPage = (count == pageLimit);

                    int bottomMargin = footerView.getBottomMargin();
                    // Uses the same 50 threshold as upDateFooterHeight, so the footer state shown
                    // during the drag predicts whether release loads.
                    boolean isPullUp = bottomMargin > 50;
                    if (pullLoadEnabled && isPullUp && isLastPage && !loading) {
                        footerView.setLoadState(0);

                        ++pageNumDevice;
                        loading = true;
                        footerView.setLoadState(2);
                        if (loadMoreListener != null) {
                            notifyLoadMore(pageNumDevice);
                        }
                    } else if (pullLoadEnabled && isPullUp && !loading) {
                        ++pageNumDevice;
                        loading = true;
                        footerView.setLoadState(2);
                        if (loadMoreListener != null) {
                            notifyLoadMore(pageNumDevice);
                        }
                        FastLogger.warn("pageNumDevice =========== ", pageNumDevice);
                    } else {
                        FastLogger.debug("pageNumDevice =========== ", pageNumDevice);
                    }
                    // Whatever was decided, an open footer is animated back to margin 0 over 400
                    // ms.
                    int i = footerView.getBottomMargin();
                    if (i > 0) {
                        scrollTarget = 1;
                        scroller.startScroll(0, i, 0, -i, 400);
                        invalidate();
                    }
                }

                firstVisibleItem = getFirstVisiblePosition();
                if (firstVisibleItem == 0) {
                    FastLogger.warn("onTouchEvent()--firstVisiblePos = ", firstVisibleItem);
                    int height = headerView.getVisibleHeight();
                    // Releasing with the header taller than headerMaxHeight starts a refresh; the
                    // callback runs only if a listener is set.
                    if (pullRefreshEnabled && height > headerMaxHeight) {
                        refreshing = true;
                        if (null != loadMoreListener) {
                            notifyRefresh();
                        }
                    }
                    // When notifyRefresh ran, it has already cleared refreshing, so the header
                    // collapses to 0. Without a listener, refreshing stays true and the header
                    // settles at headerMaxHeight.
                    resetHeaderHeight();
                }
                break;
        }

        return super.onTouchEvent(ev);
    }

    /**
     * pageNo is only logged; the activity's hasMore flag decides between loading logs and marking
     * the footer with state 5. Clearing loading lets a later pull try again.
     */
    private void notifyLoadMore(int pageNo) {
        ExecuteLogListActivity activity = (ExecuteLogListActivity) loadMoreListener;
        FastLogger.warn("onLoadMore---- pageNo ={} ", pageNo);
        if (activity.hasMore) {
            activity.loadLogs(1003);
        } else {
            HiscenarioDeviceLogCustomExpandableListView logListView = activity.logListView;
            logListView.loading = false;
            logListView.footerView.setLoadState(5);
        }
    }

    private void notifyRefresh() {
        ExecuteLogListActivity activity = (ExecuteLogListActivity) loadMoreListener;
        HiscenarioDeviceLogCustomExpandableListView logListView = activity.logListView;
        // Clears the flag set just before in onTouchEvent and collapses the header at once,
        // instead of waiting for the load to finish.
        if (logListView.refreshing) {
            logListView.refreshing = false;
            logListView.resetHeaderHeight();
        }
        // Clears the activity's cursor and sets the query window: endTime is now and startTime
        // comes from the calendar below, both as epoch-millisecond strings.
        activity.cursor = null;
        activity.endTime = Long.toString(System.currentTimeMillis());
        Date date = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // 起始时间为三个月前
        calendar.add(Calendar.MONTH, -3);
        activity.startTime = Long.toString(calendar.getTime().getTime());
        activity.loadLogs(1001);
    }

    /**
     * The load state changes only while load-more is enabled and idle: 1 above 50, 0 otherwise.
     * The margin is applied in every case.
     */
    private void upDateFooterHeight(int delta) {
        if (pullLoadEnabled && !loading) {
            if (delta > 50) {
                footerView.setLoadState(1);
            } else {
                footerView.setLoadState(0);
            }
        }
        FastLogger.warn("upDateFooterHeight delta = ", delta);
        footerView.setBottomMargin(delta);
    }

    public void setLoadMoreListener(LoadMoreListener listener) {
        loadMoreListener = listener;
    }

    // you can listen ListView.OnScrollListener or this one. it will invoke
    // onScrollFrame when header/footer scroll back.
    public interface ScrollAnimationListener extends AbsListView.OnScrollListener {
        void onScrollFrame();
    }

    /**
     * 加载更多监听，由ExecuteLogListActivity实现
     */
    public interface LoadMoreListener {
    }
}
