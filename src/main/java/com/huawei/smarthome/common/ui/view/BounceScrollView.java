/*
 * Lets the first child of the scroll view be pulled past the top or bottom edge by setting its
 * translationY, and animates it back to zero on release. onTouchEvent keeps the last Y and the
 * dragging flag from one event to the next. While dragging, it consumes MOVE events instead of
 * scrolling. While the animator started by springBack is running, every event goes straight to
 * ScrollView. The two listeners are asked on each move, and an unset listener counts as enabled.
 */
package com.huawei.smarthome.common.ui.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

/**
 * ScrollView whose single child follows the finger past the top or bottom edge (at half the
 * distance) and springs back on release. Listeners can turn the pull-down or pull-up bounce off.
 */
public class BounceScrollView extends ScrollView {
    /**
     * The content moves half as far as the finger: a 40 px move down at the top adds 20 px of
     * translation.
     */
    private static final float DRAG_RATIO = 0.5f;
    private static final long BACK_DURATION = 300L;

    /**
     * Null means the pull-down bounce is allowed; see isDownBounceEnabled.
     */
    private OnDynamicDownScrollEnableListener mDownListener;
    private OnDynamicUpScrollEnableListener mUpListener;
    /**
     * Each springBack creates a new animator here; isAnimating reads it so that touch handling
     * waits until the bounce ends.
     */
    private ValueAnimator mBackAnimator;
    /**
     * Y of the previous event, so each MOVE adds only the change since the last one.
     */
    private float mLastY;
    /**
     * True while the content is offset by a drag, so UP or CANCEL know to spring back.
     */
    private boolean mIsDragging;

    public BounceScrollView(Context context) {
        super(context);
    }

    public BounceScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BounceScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnDynamicDownScrollEnableListener(OnDynamicDownScrollEnableListener listener) {
        mDownListener = listener;
    }

    public void setOnDynamicUpScrollEnableListener(OnDynamicUpScrollEnableListener listener) {
        mUpListener = listener;
    }

    public boolean isScrollLeftEnabled() {
        return canScrollHorizontally(-1);
    }

    public boolean isScrollRightEnabled() {
        return canScrollHorizontally(1);
    }

    /**
     * 回弹动画是否正在进行
     */
    public boolean isAnimating() {
        return mBackAnimator != null && mBackAnimator.isRunning();
    }

    /**
     * Only the first child is moved; with no child this is null and onTouchEvent falls back to
     * plain scrolling.
     */
    private View getContent() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    private boolean isDownBounceEnabled() {
        return mDownListener == null || mDownListener.isEnabled();
    }

    private boolean isUpBounceEnabled() {
        return mUpListener == null || mUpListener.isEnabled();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View content = getContent();
        // During the spring-back the offset belongs to the animator, so new touches only scroll.
        if (event == null || content == null || isAnimating()) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaY = event.getY() - mLastY;
                mLastY = event.getY();
                // The offset may grow only at an edge, where the scroll view cannot scroll any
                // further that way.
                boolean isAtTop = !canScrollVertically(-1);
                boolean isAtBottom = !canScrollVertically(1);
                // The offset builds on the current translation, e.g. 20 + (-10 × 0.5) = 15 when
                // the finger goes back up 10 px.
                float translation = content.getTranslationY() + deltaY * DRAG_RATIO;
                // The sign must match the edge: positive only at the top and negative only at the
                // bottom, so pulling back through zero ends the bounce.
                if ((isAtTop && translation > 0 && isDownBounceEnabled())
                    || (isAtBottom && translation < 0 && isUpBounceEnabled())) {
                    mIsDragging = true;
                    content.setTranslationY(translation);
                    return true;
                }
                // The finger went back past zero, so the offset is cleared and ScrollView scrolls
                // from here on.
                if (mIsDragging) {
                    content.setTranslationY(0);
                    mIsDragging = false;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mIsDragging) {
                    mIsDragging = false;
                    springBack(content);
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }

    private void springBack(View content) {
        // The animation runs from wherever the drag left the content down to 0.
        mBackAnimator = ValueAnimator.ofFloat(content.getTranslationY(), 0f);
        mBackAnimator.setDuration(BACK_DURATION);
        mBackAnimator.addUpdateListener(animation -> content.setTranslationY((float) animation.getAnimatedValue()));
        mBackAnimator.start();
    }

    /**
     * 是否允许下拉回弹
     */
    public interface OnDynamicDownScrollEnableListener {
        boolean isEnabled();
    }

    /**
     * 是否允许上拉回弹
     */
    public interface OnDynamicUpScrollEnableListener {
        boolean isEnabled();
    }
}
