/*
 * Adds a pull-and-spring-back effect to a ScrollView. At the top or bottom scroll edge, finger
 * moves shift the first child by half the finger distance through direct layout calls, and on
 * release the child animates back to its saved bounds. contentRect is the shared state: when empty
 * there is no offset, and otherwise it holds the child's original bounds until the return
 * animation ends. If that child's first child is a NestBounceWebView, interception follows the web
 * view's own overscroll flags, so the outer view takes over only when the page is pinned at an
 * edge and the finger keeps pulling past it.
 */
package com.huawei.smarthome.common.ui.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.webkit.WebView;
import android.widget.ScrollView;

public class OverBounceScrollView extends ScrollView {
    /** 记录之前的Y坐标 */
    public float lastTouchY;

    /** 内部View的布局矩形 */
    public Rect contentRect = new Rect();

    /** 内部的view */
    public View contentView;

    /** 内部的view */
    public NestBounceWebView webView;

    /** 是否允许文字上拉 */
    public boolean bounceEnabled = true;

    public OverBounceScrollView(Context context) {
        super(context, null);
    }

    public OverBounceScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OverBounceScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        /** 获取内部View对象 */
        if (getChildCount() > 0) {
            // Only the first child is tracked. Its own first child is checked for the web view,
            // and webView stays null if it is not one.
            contentView = getChildAt(0);
        } else {
            return;
        }
        if (!(contentView instanceof ViewGroup)) {
            return;
        }
        ViewGroup contentViewGroup = (ViewGroup) contentView;
        View childAt = contentViewGroup.getChildAt(0);
        if (!(childAt instanceof NestBounceWebView)) {
            return;
        }
        webView = (NestBounceWebView) childAt;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event == null) {
            return true;
        }
        /** 正处于过滚动 */
        if (contentView != null && contentView.getTop() < contentRect.top) {
            // While the child sits above its saved top, the event is also sent straight to it,
            // before the normal dispatch.
            contentView.dispatchTouchEvent(event);
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event == null || webView == null) {
            // Without a web view, the ScrollView's own interception decides.
            return super.onInterceptTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchY = event.getY();
                return super.onInterceptTouchEvent(event);
            case MotionEvent.ACTION_MOVE:
                // Intercepts only when the web view is clamped at its top and the finger moves
                // down, or clamped at its bottom and the finger moves up. Any other move returns
                // false, which leaves the gesture with the web view.
                if ((webView.isTopOverScrolled() && event.getY() > lastTouchY)
                        || (webView.isBottomOverScrolled() && event.getY() < lastTouchY)) {
                    /** 触及边界，可以继续滚动 */
                    lastTouchY = event.getY();
                    return true;
                } else {
                    return false;
                }
            default:
                return super.onInterceptTouchEvent(event);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (contentView == null) {
            return super.onTouchEvent(event);
        }
        // While a child exists, the ScrollView's own scroll handling is never called from here;
        // only the bounce logic runs, and false is returned.
        handleTouch(event);
        return false;
    }

    public final void handleTouch(MotionEvent event) {
        // Turned off while the return animation runs, so touches are ignored until the child is
        // back in place.
        if (!bounceEnabled) {
            return;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                /** 移动布局 */
                moveContent(event);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                /** 重置前重置触发坐标 */
                lastTouchY = 0;
                /** 恢复原来的位置 */
                if (hasOffset()) {
                    // hasOffset is only true after moveContent has saved the bounds, so a release
                    // without a pull does nothing.
                    resetContent();
                }
                break;
            default:
                break;
        }
    }

    /** 检查是否滚动到了顶部或底部 */
    public final boolean isAtScrollEdge() {
        // Content 1500 tall in a 1000-tall view gives a diff of 500, so a scrollY of 0 or 500
        // counts as an edge. Content shorter than the view makes the diff negative, and then only
        // a scrollY of 0 matches.
        int contentHeight = contentView.getMeasuredHeight();
        int scrollViewMeasuredHeight = getHeight();
        int diff = contentHeight - scrollViewMeasuredHeight;
        int currentScrollY = getScrollY();
        return currentScrollY == 0 || currentScrollY == diff;
    }

    /** 检查是不是发生来布局改变，也就是过滚动 */
    public final boolean hasOffset() {
        // contentRect is filled on the first pull at an edge and emptied when the return animation
        // ends.
        return !contentRect.isEmpty();
    }

    /** 移动 */
    public final void moveContent(MotionEvent event) {
        float currentY = event.getY();
        // A lastTouchY of 0 means there is no previous point, since up and cancel reset it. The
        // first move after that gives a delta of 0.
        float startY = lastTouchY == 0 ? currentY : lastTouchY;

        // Positive when the finger moves up; the cast truncates toward zero.
        int deltaY = (int) (startY - currentY);
        lastTouchY = currentY;

        // Away from an edge the finger is still tracked but the child does not move. At an edge a
        // 40-pixel upward move shifts the child up 20, and because of the integer halving a
        // 1-pixel delta moves nothing.
        if (isAtScrollEdge()) {
            // Saved only on the first pull, so later moves do not overwrite the original bounds.
            if(contentRect.isEmpty()) {
                /** 记录原来的位置 */
                contentRect.set(contentView.getLeft(), contentView.getTop(), contentView.getRight(), contentView.getBottom());
            }
            /** 直接改变布局位置 */
            contentView.layout(contentView.getLeft(), contentView.getTop() - deltaY/ 2, contentView.getRight(), contentView.getBottom() - deltaY/2);
        }

    }

    /** 重置内容 */
    public final void resetContent() {
        // The translation runs from where the child is now to its saved top; a child pulled down
        // to top 60 from 0 animates by −60. The animation only moves the drawing, which is why the
        // end handler lays the child out again.
        Animation anim = new TranslateAnimation(0, 0, 0, contentRect.top - contentView.getTop());
        anim.setDuration(200);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Blocks handleTouch while the child is moving back.
                bounceEnabled = false;
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                /** 清空动画 */
                contentView.clearAnimation();
                /** 设置位置，先回实际位置，再清空缓存的位置 */
                contentView.layout(contentRect.left, contentRect.top, contentRect.right, contentRect.bottom);
                /** 清空 */
                contentRect.setEmpty();
                bounceEnabled = true;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        contentView.startAnimation(anim);
    }

    public static class NestBounceWebView extends WebView {

        /** 上过滚动 */
        public boolean overScrolledTop = false;

        /** 下过滚动 */
        public boolean overScrolledBottom= false;

        public NestBounceWebView(Context context) {
            super(context);
        }

        public NestBounceWebView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        /** 过滚动 */
        public final boolean isTopOverScrolled () {
            return overScrolledTop;
        }

        /** 过滚动 */
        public final boolean isBottomOverScrolled () {
            return overScrolledBottom;
        }

        @Override
        public void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
            // clampedY means the vertical scroll hit a limit. A scrollY of 0 marks the top, and
            // any other clamped value counts as the bottom. An unclamped call clears both flags.
            // The outer view's onInterceptTouchEvent reads these flags.
            if (clampedY) {
                /** top reach, scrollY is 0 */
                if (scrollY == 0) { //判断是否到了顶部
                    overScrolledTop = true;
                } else {
                    overScrolledBottom = true;
                }
            } else {
                overScrolledTop = false;
                overScrolledBottom  = false;
            }
            super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        }
    }
}
