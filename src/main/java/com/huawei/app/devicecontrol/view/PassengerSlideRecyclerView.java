/*
 * Adds swipe-to-reveal rows to a list: a sideways drag on a row that contains a passenger_delete
 * view scrolls that row's content, up to a width derived from that view, and on release a Scroller
 * animates the row fully open or shut. onInterceptTouchEvent records the down point and claims the
 * gesture once it looks horizontal. onTouchEvent then moves the row, and handleActionUp picks
 * where it ends. computeScroll applies the Scroller to openView on each frame. A touch on another
 * row closes the open one, and right-to-left layouts use negative scroll offsets.
 */
package com.huawei.app.devicecontrol.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.AppGlobals;
import cafebabe.LogUtil;

import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.devicecontrolh5.R;

public class PassengerSlideRecyclerView extends RecyclerView {
    public static final String TAG = PassengerSlideRecyclerView.class.getSimpleName();
    /**
     * Row under the latest down event, or null if the touch hit no child; moveItem and
     * handleActionUp act on it.
     */
    public View touchedView;
    /**
     * Row last released after a slide; it becomes touchedView at each release, and computeScroll
     * animates this row.
     */
    public View openView;
    public Scroller scroller;
    public VelocityTracker velocityTracker;
    /**
     * Distance in pixels, from the platform configuration, that a finger must travel before a drag
     * counts as horizontal.
     */
    public int touchSlop;
    /**
     * How far the touched row may scroll, in pixels; 0 means the row has no delete view, which
     * blocks sliding.
     */
    public int maxSlideDistance;
    /**
     * 上次移动的X轴的位置
     */
    public int lastX;
    /**
     * 第一个down点
     */
    public int downX;
    /**
     * 第一个点down点
     */
    public int downY;
    /**
     * 正在滑动
     */
    public boolean isSliding;

    public PassengerSlideRecyclerView(Context context) {
        super(context);
        initTouchConfig();
    }

    public PassengerSlideRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initTouchConfig();
    }

    public PassengerSlideRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initTouchConfig();
    }

    /**
     * Every constructor calls this, so touchSlop and scroller exist before any touch event
     * arrives.
     */
    private void initTouchConfig() {
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        scroller = new Scroller(getContext());
    }

    /**
     * Animates openView from its current offset back to 0 over 300 ms; the frames come from
     * computeScroll after invalidate. Expects openView to be set.
     */
    public final void closeOpenView() {
        scroller.startScroll(openView.getScrollX(), 0, -openView.getScrollX(), 0, 300);
        invalidate();
    }

    /**
     * Snaps openView shut at once, with no animation.
     */
    public final void resetOpenView() {
        if (openView != null && openView.getScrollX() != 0) {
            openView.scrollTo(0, 0);
        }
    }

    public final void handleActionDown(int x, int y) {
        // A running snap animation is cut short so a new touch starts from the row's current
        // offset.
        if (!scroller.isFinished()) {
            scroller.abortAnimation();
        }

        downX = x;
        downY = y;
        lastX = downX;
        touchedView = findChildViewUnder(x, y);

        // A touch on a different row closes the row left open; a touch on the open row keeps it
        // open so the drag can go on from there.
        if (openView != null && openView != touchedView && openView.getScrollX() != 0) {
            closeOpenView();
        }
        if (touchedView == null) {
            maxSlideDistance = 0;
            return;
        }

        View deleteView = touchedView.findViewById(R.id.passenger_delete);
        if (deleteView == null) {
            maxSlideDistance = 0;
            return;
        }

        // Slide limit is the delete view's width plus the card end and large margin dimensions.
        // Example: a width of 120 px with margins of 16 and 24 gives 160.
        maxSlideDistance = (int) (deleteView.getWidth() + AppGlobals.getDimension(R.dimen.emui_dimens_card_end)
            + AppGlobals.getDimension(R.dimen.margin_l));
    }

    /**
     * 移动侧滑删除功能的view
     *
     * @param x int
     */
    public final void moveItem(int x) {
        // dx is positive when the finger moves left. Example: lastX 200 and x 180 give dx 20, so
        // in LTR a row at scrollX 40 moves to 60 if 60 is within maxSlideDistance; a step that
        // would leave the range is dropped whole, not clipped.
        int dx = lastX - x;

        if (!LanguageUtil.isRtlLanguage() && touchedView.getScrollX() + dx >= 0 && touchedView.getScrollX() + dx <= maxSlideDistance) {
            touchedView.scrollBy(dx, 0);
        }

        // In RTL the open range is negative: scrollX must stay within -maxSlideDistance to 0.
        if (LanguageUtil.isRtlLanguage() && -touchedView.getScrollX() - dx >= 0 && -touchedView.getScrollX() - dx <= maxSlideDistance) {
            touchedView.scrollBy(dx, 0);
        }
    }

    public final void handleActionUp() {

        if (isSliding) {
            if (!scroller.isFinished()) {
                scroller.abortAnimation();
                openView.scrollTo(scroller.getFinalX(), 0);
            }

            isSliding = false;
            // The released row becomes the one that computeScroll animates.
            openView = touchedView;

            // Velocity is in pixels per second; a positive X value means the finger moves right.
            velocityTracker.computeCurrentVelocity(1000);

            int scrollX = touchedView.getScrollX();

            // Example for a slow release with maxSlideDistance 160: at scrollX 90, which is over
            // 80, the row scrolls 70 more to 160; at scrollX 70 it scrolls back to 0.
            if (!LanguageUtil.isRtlLanguage()) {
                //滑动关闭item项. 如果滑动速度超过500，则直接关闭删除按钮
                if (velocityTracker.getXVelocity() >= 500) {
                    scroller.startScroll(scrollX, 0, -scrollX, 0, 300);
                } else if (velocityTracker.getXVelocity() < -500) {
                    //如果滑动速度小于-500，则说明速度方向为滑动删除，那么直接显示删除按钮
                    scroller.startScroll(scrollX, 0, maxSlideDistance - scrollX, 0, 300);
                } else if (scrollX > maxSlideDistance / 2) {
                    //如果滑动距离大于删除按钮的二分之一，则显示删除按钮，否则关闭删除按钮
                    scroller.startScroll(scrollX, 0, maxSlideDistance - scrollX, 0, 300);
                } else {
                    scroller.startScroll(scrollX, 0, -scrollX, 0, 300);
                }
            }

            //如果是RTL语言
            if (LanguageUtil.isRtlLanguage()) {
                //滑动关闭item项. 如果滑动速度小于等于-500，则直接关闭删除按钮
                if (velocityTracker.getXVelocity() <= -500) {
                    scroller.startScroll(scrollX, 0, -scrollX, 0, 300);
                } else if (velocityTracker.getXVelocity() > 500) {
                    //如果滑动速度大于500，则说明速度方向为滑动删除，那么直接显示删除按钮
                    scroller.startScroll(scrollX, 0, -(maxSlideDistance + scrollX), 0, 300);
                } else if (scrollX < -(maxSlideDistance / 2)) {
                    //如果滑动距离大于删除按钮的二分之一，则显示删除按钮，否则关闭删除按钮
                    scroller.startScroll(scrollX, 0, -(maxSlideDistance + scrollX), 0, 300);
                } else {
                    // Mirror example with maxSlideDistance 160: at scrollX -90, which is below
                    // -80, the row scrolls by -70 to -160; at -70 it returns to 0 through this
                    // branch.
                    scroller.startScroll(scrollX, 0, -scrollX, 0, 300);
                }
            }

            // Starts the frame loop; computeScroll then moves openView step by step.
            invalidate();
        } else {
            //如果点击的条目已滑开，则关闭打开的删除按钮
            if (touchedView != null && touchedView.getScrollX() != 0) {
                // No slide took place: a tap on a row that is scrolled open closes openView.
                closeOpenView();
            } else {
                LogUtil.infoWithFile(true, TAG, "unknown click");
            }
        }

        // The tracker is released after every up or cancel handled here; trackVelocity obtains a
        // new one on the next event.
        recycleVelocityTracker();
    }

    /**
     * Compares the view's adapter position with the first and last visible positions; with any
     * layout manager other than a linear one it returns true.
     */
    public final boolean isViewVisible(View view) {
        boolean isVisible = true;
        if (getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) getLayoutManager();
            int firstItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
            int lastItemPosition = linearLayoutManager.findLastVisibleItemPosition();
            int position = linearLayoutManager.getPosition(view);

            if (position < firstItemPosition || position > lastItemPosition) {
                isVisible = false;
            }
        }
        return isVisible;
    }

    public final void recycleVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.clear();
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    @Override
    public void computeScroll() {
        // Runs on each draw pass while the Scroller is active. A row that has scrolled off screen
        // jumps to its final offset instead of animating, and no further invalidate is requested.
        if (scroller.computeScrollOffset()) {
            if (isViewVisible(openView)) {
                openView.scrollTo(scroller.getCurrX(), 0);
                invalidate();
            } else {
                scroller.abortAnimation();
                openView.scrollTo(scroller.getFinalX(), 0);
            }
        }
    }

    /**
     * Creates the tracker when it is missing, so each touch path feeds it before velocity is read.
     */
    public final void trackVelocity(MotionEvent event) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event == null) {
            return false;
        }
        int x = (int) event.getX();
        int y = (int) event.getY();

        trackVelocity(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                handleActionDown(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                velocityTracker.computeCurrentVelocity(1000);
                int xVelocity = (int) Math.abs(velocityTracker.getXVelocity());
                int yVelocity = (int) Math.abs(velocityTracker.getYVelocity());

                int absX = Math.abs(x - downX);
                int absY = Math.abs(y - downY);

                // True for a fast fling: horizontal speed of at least 500 px/s that is greater
                // than vertical speed, however far the finger has moved.
                boolean swipeVertical = Math.abs(xVelocity) >= 500 && xVelocity > yVelocity;
                // True once the finger has moved farther sideways than up or down, and past
                // touchSlop.
                boolean swipeHorizontal = absX > absY && absX > touchSlop;

                // Sliding also needs a row with a delete view and a list that is not scrolling;
                // returning true sends the rest of the gesture to onTouchEvent.
                if ((swipeVertical || swipeHorizontal) && maxSlideDistance > 0
                    && getScrollState() == SCROLL_STATE_IDLE) {
                    isSliding = true;
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Reached only when no slide was claimed; openView snaps to 0 without animation.
                recycleVelocityTracker();
                resetOpenView();
                break;
            default:
                break;
        }

        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event == null) {
            return false;
        }

        int x = (int) event.getX();
        int y = (int) event.getY();

        trackVelocity(event);

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // DOWN与MOVE按同样方式处理
            case MotionEvent.ACTION_MOVE:
                // Once sliding, every move scrolls the row; lastX is updated after moveItem
                // because moveItem measures dx from the previous value.
                if (isSliding) {
                    moveItem(x);
                    lastX = x;
                    return true;
                }

                velocityTracker.computeCurrentVelocity(1000);
                int xVelocity = (int) Math.abs(velocityTracker.getXVelocity());
                int yVelocity = (int) Math.abs(velocityTracker.getYVelocity());

                int absX = Math.abs(x - downX);
                int absY = Math.abs(y - downY);

                boolean swipeVertical = Math.abs(xVelocity) >= 500 && xVelocity > yVelocity;
                boolean swipeHorizontal = absX > absY && absX > touchSlop;

                // Same test as in onInterceptTouchEvent, for events that reach this method without
                // being intercepted; the first event that passes already moves the row.
                if ((swipeVertical || swipeHorizontal) && maxSlideDistance > 0
                    && getScrollState() == SCROLL_STATE_IDLE) {
                    moveItem(x);
                    lastX = x;
                    isSliding = true;
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // handleActionUp sets the row's final position before the list handles the up
                // event.
                handleActionUp();
                return super.onTouchEvent(event);
            default:
                break;
        }

        return super.onTouchEvent(event);
    }
}
