/*
 * A ListView whose rows can be dragged sideways to reveal a button area rightWidth pixels wide,
 * then snap open or closed. onInterceptTouchEvent records the down point and the touched row,
 * keeps the earlier touched row as previousItemView, and takes over once a move reaches 5 px on
 * both axes; onTouchEvent settles the direction, drags the row with scrollTo and, on release,
 * opens or closes it. The open and close animations are run by a ScrollHandler that steps the row
 * toward a target offset. itemOpened tells the gesture code whether previousItemView is open; in
 * right-to-left layouts rightWidth is negated and the sign tests flip.
 */
package com.huawei.smarthome.family.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import cafebabe.Logger4;
import cafebabe.TypeConverter;

import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.family.R;

/**
 * SwipeListView
 *
 * @see ListView
 */
public class SwipeListView extends ListView {
    public static final String TAG = "SwipeListView";

    public View previousItemView;

    public View touchedItemView;

    public int rightWidth;

    public float downX;

    public float downY;

    public Boolean horizontalScroll;

    public boolean footViewScrollable = true;

    public boolean canSwipe = true;

    public boolean canScroll = true;

    public View footerView = null;

    public boolean isRtl;

    public boolean itemOpened;

    public SwipeListView(Context context) {
        this(context, null);
    }

    public SwipeListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        // A null event is reported as handled.
        if (motionEvent == null) {
            return true;
        }

        float moveY;
        float eventX = motionEvent.getX();
        float eventY = motionEvent.getY();

        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Each new touch resets the direction to undecided.
                horizontalScroll = null;
                downX = eventX;
                downY = eventY;
                int position = pointToPosition(TypeConverter.floatToInt(eventX), TypeConverter.floatToInt(downY));
                // A touch outside any row clears both row references.
                if (position < 0) {
                    previousItemView = null;
                    touchedItemView = null;
                } else {
                    // Positions are adapter positions, so the first visible position is subtracted
                    // to get the child index.
                    View childAt = getChildAt(position - getFirstVisiblePosition());
                    // The earlier touched row moves to previousItemView, which is the row a
                    // previous release may have opened.
                    previousItemView = touchedItemView;
                    touchedItemView = childAt;
                    updateSwipeEnabled();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float moveX = eventX - downX;
                moveY = eventY - downY;
                // The list intercepts only when both offsets reach 5 px. Example: moveX 40 and
                // moveY 3 goes to the default handling here.
                if (Math.abs(moveX) < 5.0f || Math.abs(moveY) < 5.0f) {
                    return super.onInterceptTouchEvent(motionEvent);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // On release, an open row is closed when the new touch is on a different row or
                // lands left of the button area.
                if (itemOpened && (previousItemView != touchedItemView || isInRightArea(eventX))) {
                    closeItem(previousItemView);
                }
                return super.onInterceptTouchEvent(motionEvent);
            default:
                return super.onInterceptTouchEvent(motionEvent);
        }
        return super.onInterceptTouchEvent(motionEvent);
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        if (motionEvent == null) {
            return true;
        }
        // With swiping disabled, the event goes straight to the ListView.
        if (!canSwipe) {
            return super.onTouchEvent(motionEvent);
        }
        float moveX;
        float eventX = motionEvent.getX();
        float eventY = motionEvent.getY();
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_MOVE:
                moveX = eventX - downX;
                float moveY = eventY - downY;
                // Once a direction is decided it is kept for the rest of the gesture; until then
                // isHorizontalSwipe tries to decide it from each move.
                if (horizontalScroll != null || isHorizontalSwipe(moveX, moveY)) {
                    if (horizontalScroll) {
                        if (itemOpened && previousItemView != touchedItemView) {
                            closeItem(previousItemView);
                        }
                        // When dragging the row that is already open, the offset is shifted by
                        // rightWidth so the drag continues from the open position. Example:
                        // rightWidth 200, open row, moveX 50 gives -150, which scrolls the row to
                        // 150.
                        scrollItem(itemOpened && previousItemView == touchedItemView ? moveX - rightWidth : moveX);
                        return true;
                    } else {
                        // A vertical scroll closes any open row before the list scrolls.
                        if (itemOpened) {
                            closeItem(previousItemView);
                        }
                        return super.onTouchEvent(motionEvent);
                    }
                } else {
                    return super.onTouchEvent(motionEvent);
                }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The release is consumed only when the gesture was a horizontal swipe.
                if (handleSwipeRelease(eventX)) {
                    return true;
                }
                return super.onTouchEvent(motionEvent);
            default:
                return super.onTouchEvent(motionEvent);
        }
    }

    /**
     * 重置触摸状态
     */
    public final void resetPressedState() {
        View pressedView;
        // Clears the pressed look on the touched row and the list after the swipe release.
        if (touchedItemView != null) {
            pressedView = touchedItemView;
            pressedView.setPressed(false);
        }
        setPressed(false);
        refreshDrawableState();
    }

    /**
     * 判断滑动方向
     *
     * @param moveX 水平滑动距离
     * @param moveY 垂直滑动距离
     * @return 如果已确定为水平或垂直滑动则返回 true
     */
    public final boolean isHorizontalSwipe(float moveX, float moveY) {
        // A direction is chosen only when one axis passes 30 px and is more than twice the other.
        // Example: moveX 40, moveY 15 is horizontal; moveX 40, moveY 25 stays undecided.
        if (Math.abs(moveX) > 30.0f && Math.abs(moveX) > Math.abs(moveY) * 2.0f) {
            // 水平滑动
            horizontalScroll = true;
            return true;
        } else if (Math.abs(moveY) > 30.0f && Math.abs(moveY) > Math.abs(moveX) * 2.0f) {
            // 上下滑动
            horizontalScroll = false;
            return true;
        }
        return false;
    }

    /**
     * 更新是否可以水平滑动标志
     * 当触摸区域为 footer view 且不可滑动时，则不响应水平滑动操作
     */
    public final void updateSwipeEnabled() {
        // This runs on each down on a row: swiping is off on the footer when footer swiping is
        // disabled, and on every row when canScroll is false.
        if (!footViewScrollable && touchedItemView == footerView) {
            canSwipe = false;
        } else if (!canScroll) {
            canSwipe = false;
        } else {
            canSwipe = true;
        }
    }

    /**
     * 初始化属性
     *
     * @param context 上下文
     * @param attrs 属性
     */
    public final void initAttributes(Context context, AttributeSet attrs) {
        if (context == null) {
            return;
        }
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.swipelistviewstyle);
        // The width falls back to 200 px when the attribute is absent.
        rightWidth = TypeConverter.floatToInt(typedArray.getDimension(R.styleable.swipelistviewstyle_right_width, 200.0f));
        // In special-language layouts the width is stored negative and isRtl is set, so the swipe
        // checks below test opposite signs.
        if (LanguageUtil.shouldUseSpecialLanguageLayout()) {
            rightWidth = -rightWidth;
            isRtl = LanguageUtil.shouldUseSpecialLanguageLayout();
        }
        typedArray.recycle();
    }

    /**
     * 判断触摸点是否在右侧按钮区域的左边
     *
     * @param eventX 触摸时x坐标
     * @return 是否在右侧按钮区域的左边
     */
    public final boolean isInRightArea(float eventX) {
        // With the negative rightWidth used in right-to-left layouts, the limit lies past the
        // right edge.
        return eventX < getWidth() - rightWidth;
    }

    /**
     * 释放手指时对展开、关闭列表项进行判断
     *
     * @param eventX 触摸时x坐标
     * @return 是否按水平滑动处理
     */
    public final boolean handleSwipeRelease(float eventX) {
        resetPressedState();
        // An open item is closed first, unless it is the touched item being swiped, which is
        // opened or closed below.
        if (itemOpened && !(Boolean.TRUE.equals(horizontalScroll) && previousItemView == touchedItemView)) {
            closeItem(previousItemView);
        }
        // A vertical or undecided gesture is left to the ListView.
        if (horizontalScroll == null || !horizontalScroll) {
            return false;
        } else {
            // The row opens when the swipe passes half the button width. Example, left to right
            // with rightWidth 200: a 120 px leftward swipe opens, an 80 px one closes. In
            // right-to-left layouts rightWidth is negative, so a rightward swipe over half its
            // size opens.
            if (isRtl && downX - eventX < rightWidth / 2.0f) {
                openItem(touchedItemView);
            } else if (!isRtl && downX - eventX > rightWidth / 2.0f) {
                openItem(touchedItemView);
            } else {
                closeItem(touchedItemView);
            }
            return true;
        }
    }

    /**
     * 滚动右滑按钮
     *
     * @param moveX 滑动位移
     */
    public final void scrollItem(float moveX) {
        // The row follows the finger only within the button width; a move beyond either end leaves
        // the row where it was.
        if (!isRtl && moveX < 0 && moveX > -rightWidth && touchedItemView != null) {
            touchedItemView.scrollTo(TypeConverter.floatToInt(-moveX), 0);
        } else if (isRtl && moveX > 0 && moveX < -rightWidth && touchedItemView != null) {
            touchedItemView.scrollTo(TypeConverter.floatToInt(-moveX), 0);
        } else {
            Logger4.infoWithFile(true, TAG, "not viewScroll");
        }
    }

    /**
     * 启动滚动任务展开item
     *
     * @param item 列表项
     */
    public final void openItem(View item) {
        if (item == null) {
            return;
        }
        // Each call makes a new handler, so each animation has its own state; arg1 carries the
        // start offset and arg2 the target, rightWidth when opening.
        @SuppressLint("HandlerLeak")
        ScrollHandler viewScroller = new ScrollHandler();
        Message message = viewScroller.obtainMessage();
        message.obj = item;
        message.arg1 = item.getScrollX();
        message.arg2 = rightWidth;
        message.sendToTarget();
        // itemOpened is set at once, before the animation finishes.
        itemOpened = true;
    }

    /**
     * 启动滚动任务关闭展开的item
     *
     * @param item 列表项
     */
    public final void closeItem(View item) {
        // Both the touched row and the given item must be present; otherwise nothing is closed and
        // itemOpened keeps its value.
        if (touchedItemView == null || item == null) {
            return;
        }
        @SuppressLint("HandlerLeak")
        ScrollHandler viewScroller = new ScrollHandler();
        Message message = viewScroller.obtainMessage();
        message.obj = item;
        message.arg1 = item.getScrollX();
        message.arg2 = 0;
        message.sendToTarget();
        itemOpened = false;
    }

    /**
     * 关闭展开标签
     */
    public void closeTouchedItem() {
        // Unlike closeItem, this closes the touched row rather than previousItemView.
        if (touchedItemView == null) {
            return;
        }
        @SuppressLint("HandlerLeak")
        ScrollHandler viewScroller = new ScrollHandler();
        Message message = viewScroller.obtainMessage();
        message.obj = touchedItemView;
        message.arg1 = touchedItemView.getScrollX();
        message.arg2 = 0;
        message.sendToTarget();
        itemOpened = false;
    }

    /**
     * @param canScroll 是否可以滚动
     */
    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    /**
     * 设置 footerView 是否可以被滑动
     *
     * @param enabled 是否可以被滑动
     */
    public void setIsFootViewScroller(boolean enabled) {
        this.footViewScrollable = enabled;
    }

    @Override
    public void addFooterView(View view, Object data, boolean isSelectable) {
        if (view != null) {
            // The footer is remembered so updateSwipeEnabled can recognise touches on it; a null
            // view is not added.
            footerView = view;
            super.addFooterView(view, data, isSelectable);
        }
    }

    /**
     * 处理滑动事件的 handler
     */
    @SuppressLint("HandlerLeak")
    public class ScrollHandler extends Handler {
        public View scrollView;

        public int scrollStep = 0;

        public int currentScrollX;

        public int targetScrollX;

        public boolean animating = false;

        /**
         * 结束
         */
        public final void resetScrollState() {
            animating = false;
            scrollStep = 0;
        }

        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            boolean deleteBtnShowingEnd = false;
            // The first message, seen while scrollStep is 0, sets start and target from arg1 and
            // arg2 and computes a step of one tenth of the distance; later messages are the
            // handler's own delayed ticks.
            if (scrollStep == 0) {
                if (animating) {
                    return;
                }
                animating = true;
                scrollView = TypeConverter.castTo(message.obj, View.class);
                if (scrollView == null) {
                    return;
                }
                currentScrollX = message.arg1;
                targetScrollX = message.arg2;
                // Example: start 0, target 200 gives a step of 20, so the row reaches the target
                // after 10 ticks.
                scrollStep = TypeConverter.floatToInt((targetScrollX - currentScrollX) * 10 * 1.0f / 100.0f);
                int delta = Math.abs(targetScrollX - currentScrollX);
                // Distances under 10 px jump straight to the target and end the animation.
                if (delta < 10) {
                    scrollView.scrollTo(targetScrollX, 0);
                    resetScrollState();
                    return;
                }
            }

            currentScrollX += scrollStep;
            // A step that passes the target in its own direction is clamped to the target, which
            // ends the animation.
            deleteBtnShowingEnd = (scrollStep > 0 && currentScrollX > targetScrollX)
                    || (scrollStep < 0 && currentScrollX < targetScrollX);
            if (deleteBtnShowingEnd) {
                currentScrollX = targetScrollX;
            }
            scrollView.scrollTo(currentScrollX, 0);
            // invalidate here is the list's, redrawing it after each step.
            invalidate();
            if (!deleteBtnShowingEnd) {
                // Another tick is scheduled 10 ms later until the target is reached.
                sendEmptyMessageDelayed(0, 10L);
            } else {
                resetScrollState();
            }
        }
    }
}
