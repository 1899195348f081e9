/*
 * Hosts a React Native scroll container on top of the AndroidX NestedScrollView, with one content
 * child whose layout changes it watches. The constructor reads the parent's private OverScroller
 * once by reflection, and fling and onOverScrolled drive that scroller directly so a fling stops
 * at the bottom of the content. Scroll changes and drag gestures are turned into React scroll,
 * begin-drag and end-drag events, and the clipping rect is recomputed on scroll or resize while
 * clipped-subview removal is on. The throttle fields at the end are kept for ReactScrollViewHelper
 * through the HasScrollEventThrottle interface.
 */
package com.huawei.smarthome.content.speaker.reactnative.view.nestedscrollview;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.OverScroller;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;

import com.facebook.infer.annotation.Assertions;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.uimanager.MeasureSpecAssertions;
import com.facebook.react.uimanager.ReactClippingViewGroup;
import com.facebook.react.uimanager.ReactClippingViewGroupHelper;
import com.facebook.react.uimanager.events.NativeGestureUtil;
import com.facebook.react.views.scroll.OnScrollDispatchHelper;
import com.facebook.react.views.scroll.ReactScrollViewHelper;
import com.facebook.react.views.scroll.VelocityHelper;
import com.facebook.react.views.view.ReactViewBackgroundManager;
import com.huawei.smarthome.content.speaker.utils.Log;

import java.lang.reflect.Field;

/**
 * 自定义 ScrollView, 参考 {@link com.facebook.react.views.scroll.ReactScrollView}
 *
 */
public class CustomisedNestedScrollView extends NestedScrollView implements ReactClippingViewGroup,
        ViewGroup.OnHierarchyChangeListener, View.OnLayoutChangeListener, ReactScrollViewHelper.HasScrollEventThrottle {
    private static final String TAG = CustomisedNestedScrollView.class.getSimpleName();
    private static final int DEFAULT_VALUE = 0;
    private static final int HALF_VALUE = 2;
    /**
     * Static so the reflective lookup of the parent field runs at most once per process; set
     * before the lookup, so a failed lookup is not retried.
     */
    private static boolean sIsGetScrollerField = false;
    private final OnScrollDispatchHelper mScrollDispatchHelper = new OnScrollDispatchHelper();
    private final VelocityHelper mVelocityHelper = new VelocityHelper();
    private final Rect mRect = new Rect();
    /**
     * True only between an intercepted drag start and the next ACTION_UP, so end-drag is emitted
     * once per drag.
     */
    private boolean mIsDragging;
    private boolean mIsRemoveClipview;
    /**
     * Allocated lazily the first time clipped-subview removal is enabled and never reset to null
     * afterwards.
     */
    private Rect mClipRect;
    /**
     * The single content child; set when a child is added and cleared on removal, and used as the
     * content height for the scroll bound.
     */
    private View mScrollerView;
    private ReactViewBackgroundManager mBackgroundManager;
    /**
     * Null when the reflective lookup failed; fling and onOverScrolled then fall back to the
     * parent's own behaviour.
     */
    private final OverScroller mOverScroller;
    private static Field sScrollerField;

    public CustomisedNestedScrollView(@NonNull ReactContext context) {
        super(context);
        mBackgroundManager = new ReactViewBackgroundManager(this);
        // Must run after super(context), because the parent creates the scroller field that is
        // read here.
        mOverScroller = getOverScrollerFromParent();
        setOnHierarchyChangeListener(this);
        setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
    }

    @Override
    public void onChildViewAdded(View parent, View child) {
        mScrollerView = child;
        child.addOnLayoutChangeListener(this);
    }

    @Override
    public void onChildViewRemoved(View parent, View child) {
        if (mScrollerView != null) {
            mScrollerView.removeOnLayoutChangeListener(this);
            mScrollerView = null;
        }
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom,
            int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (mScrollerView == null) {
            return;
        }
        int currentScrollY = getScrollY();
        // When content shrinks, e.g. from 2000 to 1000 with an 800 viewport, the bound drops to
        // 200 and an offset of 900 is pulled back to 200.
        int bottomY = getMaxScrollY();
        if (currentScrollY > bottomY) {
            scrollTo(getScrollX(), bottomY);
        }
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // The parent layout is not called; only the current offset is reapplied through scrollTo,
        // which NestedScrollView clamps to the content bounds.
        scrollTo(getScrollX(), getScrollY());
    }

    /**
     * Requires mScrollerView to be non-null. Example: height 800 with 20 padding top and bottom
     * gives a viewport of 760; content 2000 gives 1240, content 500 gives 0.
     */
    private int getMaxScrollY() {
        int viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        int contentHeight = mScrollerView.getHeight();
        return Math.max(0, contentHeight - viewHeight);
    }

    private OverScroller getOverScrollerFromParent() {
        OverScroller scroller = null;
        if (!sIsGetScrollerField) {
            sIsGetScrollerField = true;
            try {
                // Field names are resolved on NestedScrollView itself, since getDeclaredField does
                // not search subclasses or superclasses.
                sScrollerField = NestedScrollView.class.getDeclaredField("mScroller");
                sScrollerField.setAccessible(true);
            } catch (NoSuchFieldException e) {
                Log.error(TAG, "Failed to get mScroller field for NestedScrollView!");
            }
        }
        if (sScrollerField != null) {
            try {
                Object value = sScrollerField.get(this);
                if (value instanceof OverScroller) {
                    scroller = (OverScroller) value;
                } else {
                    Log.warn(TAG, "Failed to cast scrollerValue to OverScroller");
                }
            } catch (IllegalAccessException e) {
                Log.error("get scrollerValue from sScrollerField Exception!");
            }
        }
        return scroller;
    }

    /**
     * 流动
     *
     * @param velocityY 参数
     */
    @Override
    public void fling(int velocityY) {
        // The direction comes from the last dispatched scroll velocity and only the magnitude from
        // velocityY; e.g. velocityY -3000 with a dispatched velocity of 1.2 gives 3000.
        float signum = Math.signum(mScrollDispatchHelper.getYFlingVelocity());
        if (Float.compare(signum, 0) == 0) {
            signum = Math.signum(velocityY);
        }
        final int adjustedVelocity = (int) (signum * Math.abs(velocityY));
        if (mOverScroller != null) {
            // Half the visible height becomes the vertical overscroll distance, e.g. 800 with no
            // padding gives 400.
            int vDeltaTotal = getHeight() - getPaddingBottom() - getPaddingTop();
            // The parent fling runs first to set up its scroll state; the fling below then
            // replaces its scroller parameters.
            super.fling(adjustedVelocity);
            mOverScroller.fling(getScrollX(), getScrollY(),
                    0, adjustedVelocity,
                    0, 0,
                    0, Integer.MAX_VALUE,
                    0, vDeltaTotal / HALF_VALUE);
            ViewCompat.postInvalidateOnAnimation(CustomisedNestedScrollView.this);
        } else {
            super.fling(adjustedVelocity);
        }
    }

    @Override
    public void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        // Only clamps while this view's scroller is still animating toward a different final
        // position, so drags and finished flings pass through unchanged.
        if (mOverScroller != null && mScrollerView != null && !mOverScroller.isFinished()
                && mOverScroller.getCurrY() != mOverScroller.getFinalY()) {
            int bottomY = getMaxScrollY();
            if (scrollY >= bottomY) {
                // Aborting stops the fling at the content bottom instead of letting it run into
                // the overscroll range.
                mOverScroller.abortAnimation();
                scrollY = bottomY;
            }
        }
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
    }

    @Override
    public void onScrollChanged(int x, int y, int oldX, int oldY) {
        super.onScrollChanged(x, y, oldX, oldY);
        // The helper returns true only when it decides the change should be dispatched, so
        // clipping and the scroll event are skipped otherwise.
        if (mScrollDispatchHelper.onScrollChanged(x, y)) {
            if (mIsRemoveClipview) {
                updateClippingRect();
            }
            ReactScrollViewHelper
                    .emitScrollEvent(this,
                            mScrollDispatchHelper.getXFlingVelocity(),
                            mScrollDispatchHelper.getYFlingVelocity());
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (mIsRemoveClipview) {
            updateClippingRect();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev == null) {
            Log.warn(TAG, "onTouchEvent event is null");
            return false;
        }
        // Calculate the velocity directly here because the child might not have intercepted
        // down/move events. (ex. the child View might be a button).
        mVelocityHelper.calculateVelocity(ev);
        // ACTION_MASK strips the pointer index so multi-touch up events compare correctly.
        int action = ev.getAction() & MotionEvent.ACTION_MASK;
        if (action == MotionEvent.ACTION_UP && mIsDragging) {
            ReactScrollViewHelper
                    .emitScrollEndDragEvent(
                            this,
                            mVelocityHelper.getXVelocity(),
                            mVelocityHelper.getYVelocity());
            mIsDragging = false;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev == null) {
            Log.warn(TAG, "onInterceptTouchEvent event is null");
            return false;
        }
        try {
            // An IllegalArgumentException thrown by the parent during interception is logged and
            // treated as not intercepting.
            if (super.onInterceptTouchEvent(ev)) {
                // Tells React a native gesture took over the touch, then starts the drag that
                // onTouchEvent ends on ACTION_UP.
                NativeGestureUtil.notifyNativeGestureStarted(this, ev);
                ReactScrollViewHelper.emitScrollBeginDragEvent(this);
                mIsDragging = true;
                return true;
            }
        } catch (IllegalArgumentException e) {
            Log.error(TAG, "onInterceptTouchEvent Error");
            return false;
        }
        return false;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Fails unless both specs are explicit; the given sizes are then taken as this view's own
        // size.
        MeasureSpecAssertions.assertExplicitMeasureSpec(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
    }

    @Override
    public void draw(Canvas canvas) {
        // The drawing rect is in scrolled coordinates, so the canvas is clipped to the visible
        // window before content is drawn.
        getDrawingRect(mRect);
        canvas.clipRect(mRect);
        super.draw(canvas);
    }

    @Override
    public void setBackgroundColor(int color) {
        // Routed to the React background manager instead of View's own background handling.
        mBackgroundManager.setBackgroundColor(color);
    }

    @Override
    public void setRemoveClippedSubviews(boolean removeClippedSubviews) {
        // The rect must exist before updateClippingRect below, which asserts it is non-null.
        if (removeClippedSubviews && mClipRect == null) {
            mClipRect = new Rect();
        }
        mIsRemoveClipview = removeClippedSubviews;
        updateClippingRect();
    }

    @Override
    public boolean getRemoveClippedSubviews() {
        return mIsRemoveClipview;
    }

    /**
     * 设置剪贴矩形
     *
     * @param clippingRect 矩形
     */
    @Override
    public void getClippingRect(Rect clippingRect) {
        // Fails the assertion if clipped-subview removal was never enabled, since the rect is
        // created only then.
        clippingRect.set(Assertions.assertNotNull(mClipRect));
    }

    /**
     * 更新剪切
     */
    @Override
    public void updateClippingRect() {
        if (!mIsRemoveClipview) {
            return;
        }

        Assertions.assertNotNull(mClipRect);
        ReactClippingViewGroupHelper.calculateClippingRect(this, mClipRect);
        // The first child is refreshed as well when it supports clipping, so its own subviews are
        // clipped against the new rect.
        View contentView = getChildAt(0);
        if (contentView instanceof ReactClippingViewGroup) {
            ((ReactClippingViewGroup) contentView).updateClippingRect();
        }
    }

    /**
     * 刷新滚动条指示器
     */
    public void flashScrollIndicators() {
        awakenScrollBars();
    }

    private int mScrollEventThrottle = 0;
    private long mLastScrollDispatchTime = 0;

    @Override
    public void setScrollEventThrottle(int scrollEventThrottle) {
        mScrollEventThrottle = scrollEventThrottle;
    }

    @Override
    public int getScrollEventThrottle() {
        return mScrollEventThrottle;
    }

    @Override
    public void setLastScrollDispatchTime(long lastScrollDispatchTime) {
        mLastScrollDispatchTime = lastScrollDispatchTime;
    }

    @Override
    public long getLastScrollDispatchTime() {
        return mLastScrollDispatchTime;
    }
}
