/*
 * A RecyclerView that lets the user drag one item's content row toward the start side (left, or
 * right in RTL) to expose an action button, then snaps the row open or animates it shut. On
 * ACTION_DOWN it finds the touched item's content container and button by the ids from
 * setContentAndSwipeTv, fixes the container width, and keeps both views in shared fields.
 * onInterceptTouchEvent claims horizontal drags past the touch slop. handleMove then shifts the
 * container's left margin, and handleUp settles it. An item left fully open closes at the next
 * ACTION_DOWN.
 */
package com.huawei.smarthome.homecommon.ui.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cafebabe.Logger;

import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.uikit.phone.hwrecyclerview.widget.HwRecyclerView;

import java.util.Objects;

/**
 * 可左滑显示操作按钮的RecyclerView
 */
public class SwipeRecyclerView extends HwRecyclerView {
    public static final String TAG = "SwipeRecyclerView";

    /**
     * Content container of the item under the latest ACTION_DOWN, or null when that touch missed
     * every item; handleMove and handleUp act only on it.
     */
    public ViewGroup swipeContainer;
    public TextView swipeTextView;
    /**
     * Params of that container; its leftMargin is the swipe offset, from 0 (closed) down to
     * -swipeWidth (fully open).
     */
    public LinearLayout.LayoutParams layoutParams;
    /**
     * Taken from the button's layout params width, so the button is expected to declare a fixed
     * pixel width.
     */
    public int swipeWidth;
    public int screenWidth;
    /**
     * Total horizontal gap subtracted from the screen width when each content container is sized.
     */
    public int contentSpace;
    public int contentViewId;
    public int swipeTextViewId;
    public boolean intercepted;
    public int downX;
    public int downY;
    public int deltaX;
    public int deltaY;
    /**
     * Set when handleUp snaps an item fully open and cleared by animateMargin; handleDown reads it
     * to close that item first.
     */
    public boolean swiped = false;

    public SwipeRecyclerView(@NonNull Context context) {
        super(context);
        initScreenWidth(context);
    }

    public SwipeRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initScreenWidth(context);
    }

    private void handleDown(MotionEvent event) {
        // animateMargin reads the current margin as its start value, so the margin is zeroed only
        // after the call, or the animation would run from 0 to 0.
        if (swiped && Objects.nonNull(layoutParams) && layoutParams.leftMargin == -swipeWidth) {
            animateMargin(layoutParams, swipeContainer);
            layoutParams.leftMargin = 0;
        }
        downX = (int) event.getX();
        downY = (int) event.getY();
        View childView = findChildViewUnder(event.getX(), event.getY());
        // With no item under the finger the shared fields are cleared, so the following move and
        // up events fall back to normal list handling.
        if (childView == null) {
            layoutParams = null;
            swipeContainer = null;
            swipeTextView = null;
            return;
        }
        ViewHolder holder = getChildViewHolder(childView);
        View itemView = holder.itemView;
        swipeContainer = itemView.findViewById(contentViewId);
        swipeTextView = itemView.findViewById(swipeTextViewId);

        // Items lacking either view are not swiped, because handleMove and handleUp check the same
        // fields.
        if (Objects.isNull(swipeTextView) || Objects.isNull(swipeContainer)) {
            return;
        }
        swipeWidth = swipeTextView.getLayoutParams().width;
        // Runs on every down, which also points layoutParams at this item's container params.
        updateItemWidth();
    }

    private boolean handleMove(MotionEvent event) {
        if (Objects.isNull(layoutParams) || Objects.isNull(swipeContainer) || Objects.isNull(swipeTextView)) {
            return super.onTouchEvent(event);
        }

        // Offsets are measured from the ACTION_DOWN point, not from the previous move, so the
        // margin tracks the finger directly.
        deltaX = (int) (event.getX() - downX);
        deltaY = (int) (event.getY() - downY);
        // 水平移动
        if (Math.abs(deltaX) > Math.abs(deltaY) && event.getX() < downX && !LanguageUtil.isRtlLanguage()) {
            deltaX = Math.max(deltaX, -swipeWidth);
            layoutParams.leftMargin = deltaX;
            swipeContainer.setLayoutParams(layoutParams);
            return true;
        } else if (Math.abs(deltaX) > Math.abs(deltaY) && event.getX() > downX && LanguageUtil.isRtlLanguage()) {
            deltaX = Math.min(deltaX, swipeWidth);
            layoutParams.leftMargin = -deltaX;
            swipeContainer.setLayoutParams(layoutParams);
            return true;
        }
        // Vertical or opposite-direction drags go to the normal RecyclerView handling.
        return super.onTouchEvent(event);
    }

    private void handleUp() {
        if (Objects.isNull(layoutParams) || Objects.isNull(swipeContainer) || Objects.isNull(swipeTextView)) {
            return;
        }
        // 滑动超过一半时完全展开
        if (-layoutParams.leftMargin >= (swipeWidth / 2)) {
            // Example with swipeWidth 200: a margin of -120 gives 120 >= 100, so the row snaps to
            // -200 and swiped is set; at -80 it animates back to 0.
            layoutParams.leftMargin = -swipeWidth;
            swipeContainer.setLayoutParams(layoutParams);
            swiped = true;
        } else {
            // Same order as in handleDown: the animation captures the current margin before the
            // field is reset.
            animateMargin(layoutParams, swipeContainer);
            layoutParams.leftMargin = 0;
        }
    }

    /**
     * 执行弹回隐藏动画
     *
     * @param layoutParams 内容区布局参数
     * @param swipeContainer 内容区布局
     */
    public void animateMargin(LinearLayout.LayoutParams layoutParams, ViewGroup swipeContainer) {
        if (Objects.isNull(layoutParams) || Objects.isNull(swipeContainer)) {
            return;
        }
        // Runs leftMargin from its current value to 0 over 300 ms. The listener writes to the
        // params and container passed in, not to the fields, so a later ACTION_DOWN on another
        // item does not redirect a running animation.
        ValueAnimator animator = ValueAnimator.ofInt(layoutParams.leftMargin, 0);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (animation == null) {
                    return;
                }
                Object value = animation.getAnimatedValue();
                if (value instanceof Integer) {
                    layoutParams.leftMargin = (int) value;
                    swipeContainer.setLayoutParams(layoutParams);
                }
            }
        });
        animator.setDuration(300);
        animator.start();
        // Cleared as the animation starts, not when it ends.
        swiped = false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent envet) {
        if (Objects.isNull(envet)) {
            return false;
        }
        // The superclass still sees every event so RecyclerView keeps its own touch tracking;
        // interception is decided from horizontal distance only.
        super.onInterceptTouchEvent(envet);
        int action = envet.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // A down is never intercepted, so children still receive it, while handleDown
                // prepares the swipe state.
                handleDown(envet);
                intercepted = false;
                break;
            case MotionEvent.ACTION_MOVE:
                deltaX = (int) (downX - envet.getX());
                // Example: down at 500 and a move to 470 gives 30, which is intercepted once it
                // reaches the scaled touch slop, in either horizontal direction.
                intercepted = Math.abs(deltaX) >= ViewConfiguration.get(getContext()).getScaledTouchSlop();
                break;
            case MotionEvent.ACTION_UP:
                intercepted = false;
                break;
            default:
                break;
        }
        return intercepted;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (Objects.isNull(event)) {
            return true;
        }
        // The superclass handles each event at most once, in the branches below.
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_UP:
                // handleUp settles the margin before the superclass finishes the gesture.
                handleUp();
                return super.onTouchEvent(event);
            case MotionEvent.ACTION_MOVE:
                return handleMove(event);
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * 设置Item待滑出布局范围的id
     *
     * @param contentViewId 内容区布局id
     * @param swipeTextViewId 滑出按钮id
     */
    public void setContentAndSwipeTv(int contentViewId, int swipeTextViewId) {
        // Both ids are looked up inside the touched item on each ACTION_DOWN, so they must be set
        // before the first touch.
        this.contentViewId = contentViewId;
        this.swipeTextViewId = swipeTextViewId;
    }

    /**
     * 设置item左右空出的总间隔
     *
     * @param contentSpace 总间隔
     */
    public void setContentSpace(int contentSpace) {
        this.contentSpace = contentSpace;
    }

    /**
     * Needs a non-null swipeContainer; handleDown calls it only after checking that.
     */
    public final void updateItemWidth() {
        ViewGroup.LayoutParams layoutParams = swipeContainer.getLayoutParams();
        if (layoutParams instanceof LinearLayout.LayoutParams) {
            this.layoutParams = (LinearLayout.LayoutParams) layoutParams;
        }
        if (this.layoutParams == null) {
            Logger.warnWithFile(true, TAG, "mLayoutParams is null!");
            return;
        }
        // The width is computed only when this view's params carry margins; otherwise the
        // container keeps its width.
        ViewGroup.LayoutParams token = getLayoutParams();
        if (!(token instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        ViewGroup.MarginLayoutParams layout = (ViewGroup.MarginLayoutParams) token;
        int margin;
        int padding;
        if (this.layoutParams.isMarginRelative()) {
            margin = layout.getMarginStart() + layout.getMarginEnd();
            padding = getPaddingStart() + getPaddingEnd();
        } else {
            margin = layout.leftMargin + layout.rightMargin;
            padding = getPaddingStart() + getPaddingEnd();
        }
        // 内容区宽度为屏幕宽度减去内边距、外边距和间隔
        this.layoutParams.width = screenWidth - padding - margin - contentSpace;
        // Example: a 1080-pixel screen with 24 + 24 padding, no margins and contentSpace 32 gives
        // 1080 - 48 - 0 - 32 = 1000.
        swipeContainer.setLayoutParams(this.layoutParams);
    }

    public final void initScreenWidth(Context context) {
        if (context == null) {
            return;
        }
        // The screen width is read in both constructors.
        Object service = context.getSystemService(Context.WINDOW_SERVICE);
        if (service instanceof WindowManager) {
            WindowManager wm = (WindowManager) service;
            DisplayMetrics outMetrics = new DisplayMetrics();
            // This is the full display width, not this view's width; screenWidth stays 0 when the
            // service is not a WindowManager.
            wm.getDefaultDisplay().getMetrics(outMetrics);
            screenWidth = outMetrics.widthPixels;
        }
    }
}
