/*
 * Tracks one vertical gesture at a time. onInterceptTouchEvent watches moves over the content and
 * either takes the gesture as a pull (setting dragging) or fires a load. onTouchEvent then turns
 * the pull into an offset through moveTo, which slides the content and header and reports to the
 * VerticalScrollListener. On release, the offset decides between starting a refresh and sliding
 * back. The refreshing and loading flags block new starts until refreshComplete and
 * loadMoreComplete clear them, so the owner must call these when its work is done.
 */
package com.huawei.hiscenario.discovery.view.overscroll;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Pull-to-refresh and load-more frame around one scrolling child (the first child). Pulling the
 * child down past the header's height when it is at its top starts a refresh; dragging it up at its
 * bottom by the load trigger distance asks for more.
 */
public class OverScrollLayout extends FrameLayout {
    /** Finger travel is halved into pull distance. */
    private static final float DRAG_RATE = 0.5f;

    /**
     * The system touch slop in pixels. A downward move must exceed it before a pull is taken, and
     * it is also the default load trigger distance.
     */
    private final int touchSlop;

    private View headerView;

    private View footerView;

    private OnRefreshListener onRefreshListener;

    private VerticalScrollListener verticalScrollListener;

    private boolean refreshEnable = true;

    private boolean loadMoreEnable = true;

    private boolean refreshing;

    private boolean loading;

    private int loadTriggerDistance;

    private float downY;

    private boolean dragging;

    /**
     * The current pull distance in pixels, which is also the content's translation. It is compared
     * with the header height on release.
     */
    private int offset;

    public OverScrollLayout(Context context) {
        this(context, null);
    }

    public OverScrollLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OverScrollLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        loadTriggerDistance = touchSlop;
    }

    /**
     * Replaces any earlier header. getContentView takes child 0, so the content must be added
     * before the header and footer. The header starts INVISIBLE rather than GONE, so it keeps a
     * laid-out height, which moveTo uses to place it above the top.
     */
    public void setHeaderViewId(View view) {
        if (headerView != null) {
            removeView(headerView);
        }
        headerView = view;
        if (view != null) {
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
            view.setVisibility(INVISIBLE);
        }
    }

    /**
     * The footer starts GONE and is shown only while a load runs.
     */
    public void setFooterViewId(View view) {
        if (footerView != null) {
            removeView(footerView);
        }
        footerView = view;
        if (view != null) {
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
            view.setVisibility(GONE);
        }
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        onRefreshListener = listener;
    }

    public void setVerticalScrollListener(VerticalScrollListener listener) {
        verticalScrollListener = listener;
    }

    public void setRefreshEnable(boolean enable) {
        refreshEnable = enable;
    }

    public void setLoadMoreEnable(boolean enable) {
        loadMoreEnable = enable;
    }

    public void setLoadTriggerDistance(int distance) {
        loadTriggerDistance = distance;
    }

    /**
     * Ends a refresh: the content slides back and the header hides.
     */
    public void refreshComplete() {
        refreshing = false;
        moveTo(0);
    }

    /**
     * Ends a load; the next drag at the bottom may ask again.
     */
    public void loadMoreComplete() {
        loading = false;
        if (footerView != null) {
            footerView.setVisibility(GONE);
        }
    }

    private View getContentView() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View content = getContentView();
        // While refreshing, gestures go straight to the content, and no new pull can start until
        // refreshComplete.
        if (content == null || refreshing) {
            return super.onInterceptTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                // A pull is taken only when the finger moves down more than the slop, refresh is
                // enabled, a header exists and the content is already at its top.
                if (dy > touchSlop && refreshEnable && headerView != null && !content.canScrollVertically(-1)) {
                    dragging = true;
                    return true;
                }
                // The load fires during the move without taking the gesture, so the content keeps
                // scrolling. For example, with a trigger of 8, a finger 10 pixels above downY
                // starts a load if the content cannot scroll further down.
                if (-dy > loadTriggerDistance && !content.canScrollVertically(1)) {
                    startLoading();
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!dragging) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // The pull distance is half the finger travel from the down point, never below
                // zero. A finger 200 pixels below downY gives an offset of 100.
                moveTo((int) Math.max(0, (event.getY() - downY) * DRAG_RATE));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                int headerHeight = headerView == null ? 0 : headerView.getHeight();
                // A pull of at least the header's height holds the content at exactly that height
                // while refreshing. With no header, or a header not yet laid out, headerHeight is
                // 0 and the content always springs back.
                if (offset >= headerHeight && headerHeight > 0) {
                    refreshing = true;
                    moveTo(headerHeight);
                    if (onRefreshListener != null) {
                        onRefreshListener.onRefresh();
                    }
                } else {
                    moveTo(0);
                }
                return true;
            default:
                // Every other action is consumed while dragging, so the content does not receive
                // it.
                return true;
        }
    }

    private void startLoading() {
        // When load-more is disabled or a load is already running, there is no second onLoading
        // until loadMoreComplete.
        if (!loadMoreEnable || loading) {
            return;
        }
        loading = true;
        if (footerView != null) {
            footerView.setVisibility(VISIBLE);
        }
        if (onRefreshListener != null) {
            onRefreshListener.onLoading();
        }
    }

    private void moveTo(int newOffset) {
        offset = newOffset;
        View content = getContentView();
        if (content != null) {
            content.setTranslationY(newOffset);
        }
        if (headerView != null) {
            headerView.setVisibility(newOffset > 0 ? VISIBLE : INVISIBLE);
            // The header sits its own height above the top and moves down with the content. At an
            // offset equal to its height, it is fully shown at the top.
            headerView.setTranslationY(newOffset - headerView.getHeight());
        }
        if (verticalScrollListener != null) {
            verticalScrollListener.onVerticalScroll(newOffset);
        }
    }

    /**
     * Told of a refresh started by pulling down and of a request for more at the bottom.
     */
    public interface OnRefreshListener {
        void onRefresh();

        void onLoading();
    }

    /**
     * An OnRefreshListener that does nothing; override what is needed.
     */
    public abstract static class OnRefreshListenerAdapter implements OnRefreshListener {
        @Override
        public void onRefresh() {
        }

        @Override
        public void onLoading() {
        }
    }

    /**
     * Told of the pull distance, in pixels, as it changes.
     */
    public interface VerticalScrollListener {
        void onVerticalScroll(int offset);
    }
}
