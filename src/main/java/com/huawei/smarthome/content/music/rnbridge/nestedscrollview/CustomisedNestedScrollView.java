/*
 * Adapts NestedScrollView to React Native scroll view behaviour. It emits begin-drag, scroll and
 * end-drag events to JS and supports removeClippedSubviews. It also reads the parent's private
 * OverScroller through reflection so that flings can be stopped at the end of the content. A
 * hierarchy listener tracks the content child, and that child's layout changes pull the scroll
 * offset back when the content shrinks. Sizes come straight from RN's exact measure specs, and
 * onLayout never positions children itself.
 */
package com.huawei.smarthome.content.music.rnbridge.nestedscrollview;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.OverScroller;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;

import cafebabe.LogUtil;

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

import java.lang.reflect.Field;

/**
 * 供RN使用的NestedScrollView，支持滚动事件分发与子视图裁剪。
 */
public class CustomisedNestedScrollView extends NestedScrollView
    implements ReactClippingViewGroup, ViewGroup.OnHierarchyChangeListener, View.OnLayoutChangeListener,
    ReactScrollViewHelper.HasScrollEventThrottle {
    private static final String TAG = CustomisedNestedScrollView.class.getSimpleName();

    /**
     * Reflected handle to NestedScrollView's private mScroller, shared by all instances; it stays
     * null if the lookup failed.
     */
    private static Field sScrollerField;
    /**
     * Set before the first lookup, so a failed lookup is not retried by later instances.
     */
    private static boolean sIsGetScrollerField = false;

    private final OnScrollDispatchHelper mScrollDispatchHelper = new OnScrollDispatchHelper();
    private final VelocityHelper mVelocityHelper = new VelocityHelper();
    private final Rect mRect = new Rect();

    /**
     * Background colour is routed through RN's background manager instead of View's own
     * implementation.
     */
    private ReactViewBackgroundManager mBackgroundManager = new ReactViewBackgroundManager(this);

    /**
     * The most recently added child, whose height defines the maximum scroll offset; it is null
     * while no child is tracked.
     */
    private View mScrollerView;

    /**
     * Set only when onInterceptTouchEvent starts a drag and cleared on ACTION_UP, so an end-drag
     * event is sent only for a drag that emitted begin-drag.
     */
    private boolean mIsDragging;

    /**
     * Null when reflection failed; fling then falls back to the plain super.fling.
     */
    @Nullable
    private final OverScroller mOverScroller;
    /**
     * Allocated the first time clipping is enabled and kept afterwards; read only while
     * mIsRemoveClipview is true.
     */
    @Nullable
    private Rect mClipRect;
    private boolean mIsRemoveClipview;

    public CustomisedNestedScrollView(@NonNull ReactContext context) {
        super(context);
        setOnHierarchyChangeListener(this);
        setScrollBarStyle(SCROLLBARS_OUTSIDE_OVERLAY);
        // Read after the super constructor has run, because that constructor creates the scroller
        // this lookup retrieves.
        mOverScroller = getOverScrollerFromParent();
    }

    @Override
    public void setBackgroundColor(int color) {
        mBackgroundManager.setBackgroundColor(color);
    }

    public final void flashScrollIndicators() {
        awakenScrollBars();
    }

    @Override
    public void onLayoutChange(
        View v,
        int left,
        int top,
        int right,
        int bottom,
        int oldLeft,
        int oldTop,
        int oldRight,
        int oldBottom) {
        // Returns while no child is tracked, because getMaxScrollY dereferences mScrollerView.
        if (mScrollerView == null) {
            return;
        }
        // 最大滚动高度
        int height = getMaxScrollY();
        // Example: content shrinks to 1000 px in a 600 px viewport with no padding, so the maximum
        // is 400; an offset of 500 is moved back to 400.
        if (getScrollY() > height) {
            // 当前滚动位置超出最大滚动高度时回退到最大滚动高度
            scrollTo(getScrollX(), height);
        }
    }

    @Override
    public void onChildViewAdded(View parent, View child) {
        // Only the last added child is tracked, and any removal clears it, whichever child was
        // removed.
        mScrollerView = child;
        mScrollerView.addOnLayoutChangeListener(this);
    }

    @Override
    public void onChildViewRemoved(View parent, View child) {
        if (mScrollerView != null) {
            mScrollerView.removeOnLayoutChangeListener(this);
            mScrollerView = null;
        }
    }

    @Override
    public void draw(Canvas canvas) {
        if (canvas == null) {
            return;
        }
        getDrawingRect(mRect);
        // Limits drawing to the scrolled visible area, so content outside the viewport is not
        // painted over neighbouring views.
        canvas.clipRect(mRect);
        super.draw(canvas);
    }

    @Override
    public void updateClippingRect() {
        // Returns early when clipping is off, where mClipRect may still be null.
        if (!mIsRemoveClipview) {
            return;
        }
        Assertions.assertNotNull(mClipRect);
        // Stores the currently visible rectangle in mClipRect, then lets a clipping-aware content
        // child recompute its own clip from it.
        ReactClippingViewGroupHelper.calculateClippingRect(this, mClipRect);
        View view = getChildAt(0);
        if (view instanceof ReactClippingViewGroup) {
            ((ReactClippingViewGroup) view).updateClippingRect();
        }
    }

    @Override
    public void getClippingRect(Rect outClippingRect) {
        if (outClippingRect == null) {
            return;
        }
        // Only valid after clipping has been enabled once; before that the assertion fails on the
        // null rect.
        outClippingRect.set(Assertions.assertNotNull(this.mClipRect));
    }

    @Override
    public void setRemoveClippedSubviews(boolean removeClippedSubviews) {
        // The rect is created on first enable and reused; disabling clipping later keeps it.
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

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev == null) {
            LogUtil.warn(true, " [ Music ] ".concat(String.valueOf(TAG)), "onInterceptTouchEvent event is null");
            return false;
        }
        try {
            // Begin-drag and native-gesture notifications are sent only once the parent decides to
            // intercept, that is, once the touch turns into a scroll.
            if (super.onInterceptTouchEvent(ev)) {
                NativeGestureUtil.notifyNativeGestureStarted(this, ev);
                // 触发滚动开始事件
                ReactScrollViewHelper.emitScrollBeginDragEvent(this);
                mIsDragging = true;
                return true;
            }
        } catch (IllegalArgumentException error) {
            // The exception is logged and the event is treated as not intercepted.
            LogUtil.error(true, " [ Music ] ".concat(String.valueOf(TAG)), "onInterceptTouchEvent Error");
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev == null) {
            LogUtil.warn(true, " [ Music ] ".concat(String.valueOf(TAG)), "onTouchEvent event is null");
            return false;
        }
        // Every event feeds the velocity tracker, so that on ACTION_UP the release velocity is
        // available for the end-drag event.
        mVelocityHelper.calculateVelocity(ev);
        // The mask strips pointer-index bits, so the comparison matches ACTION_UP regardless of
        // which pointer fired.
        if (((ev.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) && mIsDragging) {
            ReactScrollViewHelper.emitScrollEndDragEvent(
                this, mVelocityHelper.getXVelocity(), mVelocityHelper.getYVelocity());
            mIsDragging = false;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public void fling(int velocityY) {
        // Direction comes from the last tracked scroll velocity, and magnitude from the requested
        // velocity. Example: a request of -3000 while the helper reports +1.2 gives +3000. When
        // the helper reports 0, the request's own sign is used.
        float startVelocity =
            (float) Math.signum(mScrollDispatchHelper.getYFlingVelocity());
        if (startVelocity == 0f) {
            startVelocity = (float) Math.signum(velocityY);
        }

        final int correctedScrollYVelocity = (int) (Math.abs(velocityY) * startVelocity);
        // 尽可能使用NestedScrollView中的OverScroller
        if (mOverScroller != null) {
            // 获得可视高度
            int height = getHeight() - getPaddingBottom() - getPaddingTop();
            // super.fling runs first to set up its scroll state; the fling below then replaces its
            // scroller parameters.
            super.fling(correctedScrollYVelocity);
            // maxY is unbounded here; onOverScrolled aborts the fling once the content's real
            // maximum is reached.
            mOverScroller.fling(
                getScrollX(),
                getScrollY(),
                // velocityX == 0 because this is a vertical-only ScrollView
                0,
                correctedScrollYVelocity,
                // minX, maxX = 0 because this is a vertical-only ScrollView
                0,
                0,
                0,
                Integer.MAX_VALUE,
                0,
                // overY
                height / 2);
            // Schedules the next animation frame so the reconfigured scroller is stepped forward.
            ViewCompat.postInvalidateOnAnimation(this);
        } else {
            super.fling(correctedScrollYVelocity);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // RN must supply exact specs; the view takes those sizes directly and does not measure its
        // child here.
        MeasureSpecAssertions.assertExplicitMeasureSpec(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(
            MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // 保持当前滚动位置
        scrollTo(getScrollX(), getScrollY());
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The visible rectangle depends on the view's size, so the clip is recomputed after a
        // resize.
        if (mIsRemoveClipview) {
            updateClippingRect();
        }
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Clip updates and JS scroll events happen only when the dispatch helper accepts the
        // change; the same helper also records the velocity that fling uses for direction.
        if (mScrollDispatchHelper.onScrollChanged(l, t)) {
            if (mIsRemoveClipview) {
                updateClippingRect();
            }
            ReactScrollViewHelper.emitScrollEvent(
                this, mScrollDispatchHelper.getXFlingVelocity(), mScrollDispatchHelper.getYFlingVelocity());
        }
    }

    /**
     * 惯性滑动期间滚动到底部时停止滑动，并将滚动位置限制在最大滚动高度
     *
     * @param newScrollX Current horizontal scroll origin.
     * @param newScrollY Current vertical scroll origin.
     * @param clampedX True if newScrollX has been clamped after resolving overscroll.
     * @param clampedY True if newScrollY has been clamped after resolving overscroll.
     */
    @Override
    public void onOverScrolled(int newScrollX, int newScrollY, boolean clampedX, boolean clampedY) {
        // Clamps only during a running fling that has not reached its target. Example: with a
        // maximum of 400, a fling step to 430 aborts the scroller and passes 400 to super.
        if ((mOverScroller != null)
            && (mScrollerView != null)
            && !mOverScroller.isFinished()
            && mOverScroller.getCurrY() != mOverScroller.getFinalY()) {
            // 获得最大的NestedScrollY
            int maxScrollY = getMaxScrollY();
            if (newScrollY >= maxScrollY) {
                mOverScroller.abortAnimation();
                newScrollY = maxScrollY;
            }
        }
        super.onOverScrolled(newScrollX, newScrollY, clampedX, clampedY);
    }

    /**
     * Returns NestedScrollView's own OverScroller via reflection, or null if the field is missing,
     * inaccessible or of another type; each failure is logged.
     */
    private OverScroller getOverScrollerFromParent() {
        if (!sIsGetScrollerField) {
            sIsGetScrollerField = true;
            try {
                sScrollerField = NestedScrollView.class.getDeclaredField("mScroller");
                sScrollerField.setAccessible(true);
            } catch (NoSuchFieldException e) {
                LogUtil.error(true, " [ Music ] ".concat(String.valueOf(TAG)),
                    "Failed to get mScroller field for NestedScrollView!");
            }
        }
        OverScroller scroller = null;
        if (sScrollerField != null) {
            try {
                Object scrollerValue = sScrollerField.get(CustomisedNestedScrollView.this);
                if (scrollerValue instanceof OverScroller) {
                    scroller = (OverScroller) scrollerValue;
                } else {
                    LogUtil.warn(true, " [ Music ] ".concat(String.valueOf(TAG)),
                        "Failed to cast scrollerValue to OverScroller");
                }
            } catch (IllegalAccessException e) {
                LogUtil.error(true, " [ Music ] ".concat("get scrollerValue from sScrollerField Exception!"));
            }
        }
        return scroller;
    }

    // 获得最大的NestedScrollY
    private int getMaxScrollY() {
        // Content height minus padded viewport height, floored at 0; for example, 1000 - (600 - 20
        // - 20) = 440, and content shorter than the viewport gives 0.
        return Math.max(0, mScrollerView.getHeight()
            - (getHeight() - getPaddingTop() - getPaddingBottom()));
    }

    /**
     * Throttle and last-dispatch time are only stored here, for callers using the
     * HasScrollEventThrottle interface to read and update.
     */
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
