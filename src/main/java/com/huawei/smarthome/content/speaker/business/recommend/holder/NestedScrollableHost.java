/*
 * A FrameLayout that wraps one scrollable child inside a ViewPager2 and decides, during touch
 * interception, whether the pager may take the gesture. The nearest ViewPager2 ancestor is found
 * once, on the first pre-draw, and cached; until then, or if none exists, the host adds no
 * handling of its own. On a finger down it blocks ancestor interception. On move, once the
 * slop-scaled distance is passed, it releases the ancestors for a gesture across the pager's axis.
 * For a gesture along the axis, it keeps blocking while the child can still scroll that way, and
 * otherwise releases the ancestors and intercepts the event itself.
 */
package com.huawei.smarthome.content.speaker.business.recommend.holder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.huawei.smarthome.content.speaker.utils.Log;

/**
 * 嵌套滚动视图，备注：支持横向滚动
 *
 */
public class NestedScrollableHost extends FrameLayout {

    private static final int INITIAL = 0;
    private static final int FIRST_INDEX = 0;
    private static final float SCROLLING_LEFT = -1f;
    private static final float SCROLLING_RIGHT = 1f;
    private static final float INIT_POS = 0f;
    private static final float TOUCH_SLOP = 1f;
    private static final String TAG = NestedScrollableHost.class.getSimpleName();

    /**
     * Halves the movement along the pager's axis before it is compared with the slop, so the host
     * reacts at twice the slop along that axis.
     */
    private static final float TOUCH_SLOP_RATIO = 0.5f;

    private float mTouchSlop = 0f;
    private ViewPager2 mParentViewPager;
    private float mInitialX = INIT_POS;
    private float mInitialY = INIT_POS;

    /**
     * When true, horizontal scroll checks always report the child as scrollable, so a horizontal
     * pager is kept from paging while the gesture starts in this host.
     */
    private boolean mIsForbidHorizontalScroll = false;

    public NestedScrollableHost(@NonNull Context context) {
        super(context);
        init(context);
    }

    public NestedScrollableHost(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public NestedScrollableHost(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public NestedScrollableHost(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr,
                                int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private boolean canChildScroll(int orientation, float delta) {
        // Negates the finger movement, because dragging right scrolls content toward the start.
        // Only the sign of the result matters to canScroll*. For example, dx 20.0 gives -20, which
        // checks the left side.
        int direction = (int) -delta;
        // Only the first child is consulted, and the host needs at least one child before a touch
        // reaches it.
        View child = getChildAt(FIRST_INDEX);
        if (orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
            return mIsForbidHorizontalScroll || child.canScrollHorizontally(direction);
        } else if (orientation == ViewPager2.ORIENTATION_VERTICAL) {
            return child.canScrollVertically(direction);
        } else {
            Log.warn(TAG, "illegal orientation");
            return false;
        }
    }

    private void findViewPager() {
        ViewParent parentView = getParent();
        if (!(parentView instanceof View)) {
            Log.warn(TAG, "findViewPager parent error");
            return;
        }
        View view = (View) parentView;
        // Climbs parent by parent until a ViewPager2 is found or the parent is no longer a View,
        // which means the root was reached.
        while (!(view instanceof ViewPager2) && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        if (view instanceof ViewPager2) {
            mParentViewPager = (ViewPager2) view;
        } else {
            // Clears any earlier reference, so a host with no pager ancestor falls back to default
            // interception.
            mParentViewPager = null;
            Log.warn(TAG, "not find ViewPager2");
        }
    }

    private boolean handleInterceptTouchEvent(MotionEvent eEvent) {
        ViewPager2 parentPager = mParentViewPager;
        if (parentPager == null) {
            return false;
        }
        int orientation = parentPager.getOrientation();

        // If the child cannot scroll either way along the pager's axis, there is nothing to
        // arbitrate. With the forbid flag set and a horizontal pager, this check never returns
        // early.
        if (!canChildScroll(orientation, SCROLLING_LEFT) && !canChildScroll(orientation, SCROLLING_RIGHT)) {

            Log.info(TAG, "Early return if child can't scroll in same direction as parent");
            // Early return if child can't scroll in same direction as parent
            return false;
        }

        if (eEvent.getAction() == MotionEvent.ACTION_DOWN) {
            mInitialX = eEvent.getX();
            mInitialY = eEvent.getY();

            // Blocks interception at once, so the pager cannot claim the gesture before its
            // direction is known.
            getParent().requestDisallowInterceptTouchEvent(true);
            Log.info(TAG, "MotionEvent.ACTION_DOWN");
        } else if (eEvent.getAction() == MotionEvent.ACTION_MOVE) {
            Log.info(TAG, "MotionEvent.ACTION_MOVE");

            float dx = eEvent.getX() - mInitialX;
            float dy = eEvent.getY() - mInitialY;
            boolean isVpHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL;

            // assuming ViewPager2 touch-slop is 2x touch-slop of child
            float scaledDx = Math.abs(dx) * (isVpHorizontal ? TOUCH_SLOP_RATIO : 1f);
            // Example: slop 8, horizontal pager, dx 20, dy 3 gives scaledDx 10 and scaledDy 3.
            // Only 10 exceeds 8, so the gesture counts as horizontal. With dx 12, scaledDx is 6,
            // and nothing is decided yet.
            float scaledDy = Math.abs(dy) * (isVpHorizontal ? 1f : TOUCH_SLOP_RATIO);
            float touchSlop = mTouchSlop;

            if (scaledDx > touchSlop || scaledDy > touchSlop) {
                // True when the dominant axis differs from the pager's axis. For a vertical pager,
                // isVpHorizontal is false, so a horizontal-dominant move, where scaledDy >
                // scaledDx is false, counts as perpendicular.
                if (isVpHorizontal == (scaledDy > scaledDx)) {
                    // Gesture is perpendicular, allow all parents to intercept
                    getParent().requestDisallowInterceptTouchEvent(false);
                    Log.info(TAG, " Gesture is perpendicular");
                } else {
                    // Gesture is parallel, query child if movement in that direction is possible
                    float direction = isVpHorizontal ? dx : dy;
                    if (canChildScroll(orientation, direction)) {
                        // Parent stops intercepting events, (blocks) and returns true back
                        // to parent from child's onTouchEvent() method
                        getParent().requestDisallowInterceptTouchEvent(true);
                    } else {
                        // The child cannot move further this way. The ancestors are released, and
                        // the true result makes onInterceptTouchEvent take the event away from the
                        // child.
                        getParent().requestDisallowInterceptTouchEvent(false);
                        return true;
                    }
                }
            }
        } else {
            // Up, cancel and any other actions only log here and fall through to return false.
            Log.info(TAG, "no need to handle action up");
        }
        // Returning false defers the decision to FrameLayout's default interception.
        return false;
    }

    private void init(Context context) {
        // The platform slop in pixels for this device's density, read once per instance.
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // Parents are not known in the constructor, so the search waits for the first pre-draw.
        // The listener removes itself so the search runs only once, and returning false cancels
        // that drawing pass.
        getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                findViewPager();
                getViewTreeObserver().removeOnPreDrawListener(this);
                return false;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent eEvent) {
        // True only in the case where a gesture along the axis can no longer be scrolled by the
        // child.
        if (handleInterceptTouchEvent(eEvent)) {
            Log.info(TAG, "intercept touch event");
            return true;
        }

        return super.onInterceptTouchEvent(eEvent);
    }

    /**
     * Takes effect from the next canChildScroll call; the current touch state is not reset.
     */
    public void setForbidHorizontalScroll(boolean forbidHorizontalScroll) {
        this.mIsForbidHorizontalScroll = forbidHorizontalScroll;
    }

}
