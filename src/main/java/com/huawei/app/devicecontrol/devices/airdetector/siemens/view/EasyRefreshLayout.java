/*
 * Pull-to-refresh container that lays out its first inflated child below a header and above a
 * footer it creates itself, and slides only the header during vertical drags.
 * onInterceptTouchEvent records the down position and claims the gesture once movement passes the
 * touch slop; onTouchEvent then feeds halved moves to moveSpinner, and on release finishSpinner
 * either starts a refresh or slides back. Every header move goes through
 * setTargetOffsetTopAndBottom, which keeps currentOffsetTop in sync, and OffsetAnimation reuses it
 * per frame. Header, footer and offsets exist only after onFinishInflate, which touch, layout and
 * refresh calls depend on.
 */
package com.huawei.app.devicecontrol.devices.airdetector.siemens.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Transformation;
import android.widget.AbsListView;

import androidx.core.view.ViewCompat;

import cafebabe.JsonUtil2;
import cafebabe.ScreenSleepUtils;
import cafebabe.LogUtil4;

import com.huawei.smarthome.devicecontrol.R;

public class EasyRefreshLayout extends ViewGroup {
    /**
     * Only android:enabled is read, at index 0 of the styled attributes obtained in the
     * constructor.
     */
    private static final int[] ATTRS = new int[]{
            android.R.attr.enabled
    };
    private static final String TAG = EasyRefreshLayout.class.getSimpleName();
    /**
     * Attached only to the slide that starts a refresh; its end callback chooses between notifying
     * the listener and resetting the header.
     */
    Animation.AnimationListener refreshAnimationListener = new RefreshAnimationEndListener();
    /**
     * Y of the active pointer at ACTION_DOWN, recorded in onInterceptTouchEvent; onTouchEvent's
     * own ACTION_DOWN does not update it, so drag detection measures from the intercepted down.
     */
    private float initialMotionY;

    /**
     * 资源回调监听器
     */
    private OnRefreshListener refreshListener;
    /**
     * 当前添加了监听器的中间View
     */
    private View targetView;
    private EasyRefreshHeadView headView;
    private EasyRefreshFootView footView;

    /**
     * Y where the drag counts as beginning: the down position plus the touch slop, so the offset
     * starts near zero instead of jumping by the slop.
     */
    private float dragStartY;
    /**
     * Halved finger travel that must be exceeded to start a refresh; 1.5 times the header height,
     * e.g. 270 px for a 180 px header.
     */
    private int refreshDistance;
    /**
     * Header top when fully hidden: minus the header height, e.g. -180, because currentOffsetTop
     * is still 0 when onFinishInflate computes it.
     */
    private int originalOffsetTop;
    /**
     * Header's current top, reread from headView.getTop() after every shift so later deltas start
     * from its real position.
     */
    private int currentOffsetTop;
    private int headViewHeight;
    private int footViewHeight;
    private String refreshingText;
    private String releaseText;
    private String startText;
    /**
     * 插值器
     */
    private DecelerateInterpolator interpolator;

    /**
     * 判定滑动
     */
    private int touchSlop;
    /**
     * Pointer id whose Y drives the drag; -1 means no pointer is tracked.
     */
    private int activePointerId = -1;

    /**
     * Set once the pointer passes the touch slop and cleared on down, up, cancel and release;
     * moves only slide the header while it is set.
     */
    private boolean isBeingDragged;
    /**
     * 线程从顶部动画是否开始
     */
    private boolean isReturningToStart;
    /**
     * 是否处于刷新状态
     */
    private boolean refreshing = false;
    /**
     * 是否通知刷新回调
     */
    private boolean notifyOnRefresh;

    public EasyRefreshLayout(Context context) {
        this(context, null);
    }

    public EasyRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Returns before reading the configuration, strings or attributes, leaving touchSlop at 0
        // and the texts and interpolator null.
        if (context == null) {
            return;
        }
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        setWillNotDraw(false);
        interpolator = new DecelerateInterpolator(2.0f);
        refreshingText =
                ScreenSleepUtils.adjustFontScale(super.getResources()).getString(R.string.siemens_air_detector_refresh_refreshing);
        releaseText =
                ScreenSleepUtils.adjustFontScale(super.getResources()).getString(R.string.siemens_air_detector_refresh_release);
        startText =
                ScreenSleepUtils.adjustFontScale(super.getResources()).getString(R.string.siemens_air_detector_refresh_start);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, ATTRS);
        try {
            boolean enabled = typedArray.getBoolean(0, true);
            super.setEnabled(enabled);

            if (!enabled && headView != null) {
                // headView is still null here because it is created in onFinishInflate, so
                // resetView is called only when the header exists.
                resetView();
            }
        } finally {
            typedArray.recycle();
        }
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
    }

    /**
     * Slides the header top between two absolute offsets over 200 ms with the decelerating
     * interpolator.
     */
    private void animateOffsetTo(int from, int to, Animation.AnimationListener listener) {
        OffsetAnimation offsetAnimation = new OffsetAnimation(from, to);
        offsetAnimation.setDuration(200);
        offsetAnimation.setInterpolator(interpolator);
        if (listener != null) {
            offsetAnimation.setAnimationListener(listener);
        }

        // Clearing first makes a new slide replace one in progress instead of both shifting the
        // header.
        headView.clearAnimation();
        headView.startAnimation(offsetAnimation);
    }

    /**
     * Falls back to the first child; after onFinishInflate that is the inflated content, since the
     * header and footer are added after it.
     */
    private void ensureTarget() {
        if (targetView == null) {
            targetView = getChildAt(0);
        }
    }

    /**
     * 检查以确定是否有子元素可以放手
     */
    private boolean canChildScrollUp() {
        // Always reports that the child cannot scroll up, so downward drags are never left to the
        // child.
        return false;
    }

    private void finishSpinner(MotionEvent event, int pointerIndex) {
        // Travel since dragStartY is halved as in handleDragMove; e.g. 600 px gives 300 > 270 and
        // starts a refresh with listener notification, while 400 px gives 200 and slides the
        // header back to originalOffsetTop.
        float offset = (event.getY(pointerIndex) - dragStartY);
        float pixelOffset = offset / 2.0f;
        isBeingDragged = false;
        if (pixelOffset > refreshDistance) {
            updateRefreshing(true, true);
        } else {
            refreshing = false;
            animateOffsetTo(currentOffsetTop, originalOffsetTop, null);
        }
    }

    /**
     * 判断手指是否处于拖动状态
     */
    private boolean startDragIfNeeded(MotionEvent event, int pointerIndex) {
        float y = event.getY(pointerIndex);
        float yDiff;
        // While idle only downward travel counts, while refreshing only upward.
        if (isPullingDown()) {
            yDiff = y - initialMotionY;
        } else {
            yDiff = initialMotionY - y;
        }
        // True only on the move that first crosses the slop, which is what lets
        // onInterceptTouchEvent take over the gesture once.
        if (yDiff > touchSlop && !isBeingDragged) {
            dragStartY = initialMotionY + touchSlop;
            isBeingDragged = true;
            return true;
        }
        return false;
    }

    /**
     * 是否在下拉
     */
    protected boolean isPullingDown() {
        // Pulling down is defined purely as not refreshing, so the counted drag direction flips
        // while a refresh is shown.
        return !isRefreshing();
    }

    /**
     * Returns true when onTouchEvent should report the move as unconsumed: an invalid pointer
     * index, or a drag that is not downward while pulling down. Offsets are halved, so the header
     * follows the finger at half speed.
     */
    private boolean handleDragMove(MotionEvent event, int pointerIndex) {
        if (pointerIndex < 0) {
            return true;
        }
        startDragIfNeeded(event, pointerIndex);
        if (isBeingDragged) {
            float offset = event.getY(pointerIndex) - dragStartY;
            float pixelOffset = offset / 2.0f;
            if (pixelOffset > 0 && !canChildScrollUp()) {
                moveSpinner(pixelOffset);
            } else if (!(pixelOffset < 0) || isPullingDown()) {
                return true;
            } else {
                animateBackToStart();
            }
        }
        return false;
    }

    /**
     * 是否处于更新状态
     */
    public boolean isRefreshing() {
        return refreshing;
    }

    private void animateBackToStart() {
        if (!isReturningToStart) {
            // Slides up by the footer height from the current top, e.g. from 90 to -60 with a 150
            // px footer.
            int from = currentOffsetTop;
            int to = from - footViewHeight;
            animateOffsetTo(from, to, null);
        }
    }

    /**
     * 此视图被分离
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Dropping the running slide and hiding the header means a reattached layout starts idle.
        resetView();
    }

    /**
     * 初始化头部和底部视图
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Child 0 must be read before the header and footer are added, because they become
        // children 1 and 2.
        targetView = getChildAt(0);
        headView = new EasyRefreshHeadView(getContext());
        addView(headView);
        footView = new EasyRefreshFootView(getContext());
        addView(footView);
        headViewHeight = headView.getHeadViewHeight();
        footViewHeight = footView.getFootViewHeight();

        // E.g. density 3.0 gives a 180 px header and a refreshDistance of 270.
        refreshDistance = JsonUtil2.floatToInt(headViewHeight * 1.5f);
        setChildrenDrawingOrderEnabled(true);
        originalOffsetTop = currentOffsetTop - headViewHeight;
        // Before the first layout the header top is 0, so this shifts it to originalOffsetTop and
        // records that in currentOffsetTop, keeping the header above the visible area.
        resetHeadPosition();
    }

    /**
     * 拦截手势
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        ensureTarget();
        // No interception while a refresh runs or the layout is disabled, so touches reach the
        // child.
        if (isReturningToStart || refreshing || !isEnabled()) {
            return false;
        }
        if (canChildScrollUp() && isPullingDown()) {
            return false;
        }
        if (event == null) {
            // A null event is claimed, which routes the gesture to onTouchEvent.
            return true;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Each new gesture starts with the header snapped back to its hidden position.
                resetHeadPosition();
                activePointerId = event.getPointerId(0);
                isBeingDragged = false;
                // Despite its name this holds a pointer index, not a Y value.
                int initialDownY = event.findPointerIndex(activePointerId);
                if (initialDownY < 0) {
                    return false;
                }
                initialMotionY = event.getY(initialDownY);
                break;
            case MotionEvent.ACTION_MOVE:
                if (activePointerId == MotionEvent.INVALID_POINTER_ID) {
                    LogUtil4.warn(TAG, "Got ACTION_MOVE event but don't have an active pointer id.");
                    return false;
                }

                int pointerIndex = event.findPointerIndex(activePointerId);
                if (pointerIndex < 0) {
                    return false;
                }
                // Returning true steals the rest of the gesture from the child and sends it to
                // onTouchEvent.
                if (startDragIfNeeded(event, pointerIndex)) {
                    return true;
                } else {
                    return false;
                }
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                isBeingDragged = false;
                activePointerId = -1;
                break;
            case MotionEvent.ACTION_POINTER_UP:
                onSecondaryPointerUp(event);
                break;
        }
        return false;
    }

    /**
     * 布局刷新布局
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (getChildCount() == 0) {
            return;
        }
        if (targetView == null) {
            ensureTarget();
        }
        if (targetView == null) {
            return;
        }

        final int width = getMeasuredWidth();
        final int height = getMeasuredHeight();

        final int currentTop = currentOffsetTop;
        final int measuredHeadHeight = headView.getMeasuredHeight();
        final int childLeft = getPaddingLeft();
        // The content sits right below the header's current top plus its height; at rest, -180 +
        // 180 puts it at the top padding with the header just above. Only the header is shifted
        // during drags, so the content keeps this place until the next layout.
        final int childTop = currentTop + measuredHeadHeight + getPaddingTop();
        final int childWidth = width - getPaddingLeft() - getPaddingRight();
        final int childHeight = height - getPaddingTop() - getPaddingBottom();
        targetView.layout(childLeft, childTop, childLeft + childWidth, childTop + childHeight);

        final int headViewWidth = headView.getMeasuredWidth();
        // Header and footer are centered because they are measured to their own content width.
        final int headLeft = (width - headViewWidth) / 2;
        final int headTop = currentTop;
        headView.layout(headLeft, headTop, headLeft + headViewWidth, headTop + headView.getMeasuredHeight());

        final int footViewWidth = footView.getMeasuredWidth();
        final int footLeft = (width - footViewWidth) / 2;
        // The footer starts at the content's bottom edge, below the padded area.
        final int footTop = childTop + childHeight;
        footView.layout(footLeft, footTop, footLeft + footViewWidth, footTop + footView.getMeasuredHeight());
    }

    /**
     * 测量此视图及其内容的大小
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (targetView == null) {
            ensureTarget();
        }
        if (targetView == null) {
            return;
        }
        // The content gets exactly the padded size of this layout.
        int measureWidth = MeasureSpec.makeMeasureSpec(getMeasuredWidth() - getPaddingLeft() - getPaddingRight(),
                MeasureSpec.EXACTLY);
        int measureHeight = MeasureSpec.makeMeasureSpec(getMeasuredHeight() - getPaddingTop() - getPaddingBottom(),
                MeasureSpec.EXACTLY);
        targetView.measure(measureWidth, measureHeight);
        // A zero spec is UNSPECIFIED, so each strip takes its content width while its own
        // onMeasure fixes the height.
        headView.measure(0, 0);
        footView.measure(0, 0);
    }

    /**
     * 接收触摸事件的回调
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!canStartTouch()) {
            return false;
        }

        if (event == null) {
            return true;
        }
        int pointerIndex;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Returning true for ACTION_DOWN keeps the later events of the gesture coming
                // here.
                activePointerId = event.getPointerId(0);
                isBeingDragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                pointerIndex = event.findPointerIndex(activePointerId);
                if (handleDragMove(event, pointerIndex)) {
                    return false;
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                pointerIndex = event.getActionIndex();
                if (pointerIndex < 0) {
                    LogUtil4.warn(TAG, "Got ACTION_POINTER_DOWN event but have an invalid action index.");
                    return false;
                }
                // The newest finger takes over as the active pointer.
                activePointerId = event.getPointerId(pointerIndex);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                onSecondaryPointerUp(event);
                break;
            case MotionEvent.ACTION_UP:
                pointerIndex = event.findPointerIndex(activePointerId);
                if (pointerIndex < 0) {
                    LogUtil4.warn(TAG, "Got ACTION_UP event but don't have an active pointer id.");
                    return false;
                }
                // Only a drag that passed the slop can start a refresh; a tap leaves the header
                // untouched.
                if (isBeingDragged) {
                    finishSpinner(event, pointerIndex);
                }
                activePointerId = -1;
                return false;
            case MotionEvent.ACTION_CANCEL:
                return false;
            default:
                break;
        }
        return true;
    }

    /**
     * 下拉或上拉效果
     */
    @SuppressLint("NewApi")
    private void moveSpinner(float pixelOffset) {
        // Up to refreshDistance the header follows linearly; beyond it a tension term adds at most
        // another refreshDistance, growing more slowly as the pull lengthens. With refreshDistance
        // 270 and originalOffsetTop -180, an offset of 135 gives top -45, and 540 gives tension
        // 0.25, extra 202.5 and top 292.
        float originalDragPercent = pixelOffset / refreshDistance;
        float dragPercent = Math.min(1, Math.abs(originalDragPercent));

        float extraOffset = Math.abs(pixelOffset);
        float tensionPercent = Math.max(0, Math.min(extraOffset - refreshDistance, refreshDistance * 2) / refreshDistance)
                / 4;
        double tensionSlingshotPercent = tensionPercent - Math.pow(tensionPercent, 2);
        float extraMove = JsonUtil2.doubleToFloat(tensionSlingshotPercent) * 2.0f * refreshDistance * 2.0f;
        float targetY = dragPercent * refreshDistance + extraMove;
        int targetPos = (int) targetY + originalOffsetTop;
        if (headView.getVisibility() != VISIBLE) {
            headView.setVisibility(VISIBLE);
        }

        // Applied as a delta because the header is moved relatively.
        setTargetOffsetTopAndBottom(targetPos - currentOffsetTop);
        // The prompt switches to the release text at the same threshold finishSpinner uses to
        // start a refresh.
        if (pixelOffset > refreshDistance) {
            headView.setRefreshText(releaseText);
        } else {
            headView.setRefreshText(startText);
        }
    }

    public void resetHeadPosition() {
        // Converts the wanted absolute top into a relative shift from the header's real top.
        setTargetOffsetTopAndBottom(originalOffsetTop - headView.getTop());
    }

    /**
     * 在多点触控触发
     */
    private void onSecondaryPointerUp(MotionEvent event) {
        final int pointerIndex = event.getActionIndex();
        final int pointerId = event.getPointerId(pointerIndex);
        if (pointerId == activePointerId) {
            // Hands tracking to index 1 when index 0 was lifted, otherwise to index 0.
            final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
            activePointerId = event.getPointerId(newPointerIndex);
        }
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        boolean isListView = targetView instanceof AbsListView;
        // Child requests are passed on only when there is no target or it has nested scrolling
        // enabled; otherwise they are dropped and this layout can keep intercepting drags.
        if (targetView == null || ViewCompat.isNestedScrollingEnabled(targetView)) {
            super.requestDisallowInterceptTouchEvent(disallowIntercept);
        }
    }

    /**
     * 重置视图
     */
    private void resetView() {
        // Returns the header to idle: no animation, hidden, start text, no progress bar, top at
        // originalOffsetTop. It uses headView, so onFinishInflate must have run.
        isReturningToStart = false;
        headView.clearAnimation();
        headView.setVisibility(GONE);
        headView.setRefreshText(startText);
        headView.hideProgressBar();
        resetHeadPosition();
    }

    public void setRefreshing(boolean refreshing) {
        // Turning refreshing on from outside jumps the header to originalOffsetTop +
        // refreshDistance (90 in the running example) with no slide, text change, progress bar or
        // listener call; every other case goes through updateRefreshing without notification.
        if (this.refreshing != refreshing && refreshing) {
            this.refreshing = refreshing;
            setTargetOffsetTopAndBottom(originalOffsetTop + refreshDistance - currentOffsetTop);
            notifyOnRefresh = false;
        } else {
            updateRefreshing(refreshing, false);
        }
    }

    protected void setTargetOffsetTopAndBottom(int offset) {
        // Brought to the front so the header draws over the content, then shifted and its new top
        // recorded.
        headView.bringToFront();
        ViewCompat.offsetTopAndBottom(headView, offset);
        currentOffsetTop = headView.getTop();
    }

    private void updateRefreshing(boolean refreshing, final boolean notifyListener) {
        // Repeating the current state does nothing, so a refresh cannot start twice or notify
        // twice.
        if (this.refreshing != refreshing) {
            notifyOnRefresh = notifyListener;
            ensureTarget();
            this.refreshing = refreshing;
            if (this.refreshing) {
                headView.setRefreshText(refreshingText);
                headView.showProgressBar();
                // With a negative originalOffsetTop this equals originalOffsetTop +
                // refreshDistance, e.g. 270 - 180 = 90, the same top setRefreshing uses.
                int endTarget = refreshDistance - Math.abs(originalOffsetTop);
                animateOffsetTo(currentOffsetTop, endTarget, refreshAnimationListener);
            } else {
                headView.hideProgressBar();
                // No listener is attached here, so the end callback does not run for this slide.
                animateOffsetTo(currentOffsetTop, originalOffsetTop, null);
            }
        }
    }

    /**
     * 开启触摸
     */
    private boolean canStartTouch() {
        return !isReturningToStart && !refreshing && !(canChildScrollUp() && isPullingDown()) && isEnabled();
    }

    /**
     * 刷新监听器
     */
    public interface OnRefreshListener {
        void onRefresh();
    }

    public interface OnLoadMoreListener {

    }

    /**
     * 刷新动画结束的监听
     */
    private class RefreshAnimationEndListener implements Animation.AnimationListener {
        @SuppressLint("NewApi")
        @Override
        public void onAnimationStart(Animation animation) {
        }

        @SuppressLint("NewApi")
        @Override
        public void onAnimationEnd(Animation animation) {
            // A refresh switched off before the slide ends resets the header instead of notifying.
            if (!refreshing) {
                resetView();
                return;
            }
            // Only refreshes started by a user release carry notifyOnRefresh.
            if (notifyOnRefresh && refreshListener != null) {
                refreshListener.onRefresh();
            }
            // Resyncs the tracked top with where the slide left the header.
            currentOffsetTop = headView.getTop();
        }

        @SuppressLint("NewApi")
        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    }

    /**
     * 刷新布局的偏移动画
     */
    private class OffsetAnimation extends Animation {
        private int startOffset;
        private int endOffset;

        OffsetAnimation(int startOffset, int endOffset) {
            this.startOffset = startOffset;
            this.endOffset = endOffset;
        }

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            // Each frame computes the absolute top for the interpolated progress, e.g. -180 to 90
            // at 0.5 gives about -45, and applies only the difference from the header's current
            // top.
            int target = startOffset + JsonUtil2.floatToInt((endOffset - startOffset) * interpolatedTime);
            int offset = target - headView.getTop();
            setTargetOffsetTopAndBottom(offset);
        }
    }
}
