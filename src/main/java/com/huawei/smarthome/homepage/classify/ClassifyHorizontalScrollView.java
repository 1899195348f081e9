/*
 * Gives the inner classify view a rubber-band horizontal drag. onInterceptTouchEvent claims a
 * gesture once its movement is clearly horizontal; onTouchEvent then feeds events to handleSwipe,
 * which shifts innerView by half the finger movement within limits; release slides it back to the
 * bounds saved before the first shift. setInnerView must supply classifyView before any touch,
 * because interception reads its selected view and never intercepts while a view is selected.
 * originalBounds, direction, firstMove and startX carry state across the events of one gesture.
 */
package com.huawei.smarthome.homepage.classify;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

import cafebabe.LogUtil;
import cafebabe.TypeConverter;

/**
 * 分类区域水平方向的回弹滑动
 */
public class ClassifyHorizontalScrollView extends FrameLayout {
    public static final String TAG = ClassifyHorizontalScrollView.class.getSimpleName();
    // ScrollView的唯一子View
    public View innerView;
    // 滑动前的初始位置
    public Rect originalBounds;
    public int startX;
    public float downX;
    public float downY;
    public ScrollDirection direction;
    public boolean moved;
    public boolean firstMove = true;
    public ClassifyView classifyView;

    /**
     * The int values exist so that getValue can compare directions by number.
     */
    public enum ScrollDirection {
        HORIZONTAL(0),
        VERTICAL(1),
        NONE(-1);
        public int value;

        ScrollDirection(int value) {
            this.value = value;
        }

        public static ScrollDirection[] all() {
            return new ScrollDirection[]{HORIZONTAL, VERTICAL, NONE};
        }

        public static int getValue(ScrollDirection direction) {
            return direction.value;
        }
    }


    /**
     * Chained constructors each call initState, so it can run up to three times; every run sets
     * the same starting state.
     */
    public ClassifyHorizontalScrollView(Context context) {
        this(context, null);
        initState();
    }

    public ClassifyHorizontalScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        initState();
    }

    public ClassifyHorizontalScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initState();
    }

    public final void initState() {
        this.originalBounds = new Rect();
        this.direction = ScrollDirection.NONE;
        this.firstMove = true;
    }

    public void setInnerView(View innerView, ClassifyView classifyView) {
        this.innerView = innerView;
        this.classifyView = classifyView;
    }

    public final void handleSwipe(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE: {
                // 初次移动都要动
                if (firstMove) {
                    startX = TypeConverter.floatToInt(event.getRawX());
                    firstMove = false;
                }

                // startX is reset after each applied move, so deltaX is usually the change since
                // the last event. For example, startX 300 and raw X 320 give deltaX 20, and the
                // view shifts 10 px.
                int deltaX = TypeConverter.floatToInt(event.getRawX() - startX);
                if (deltaX == 0) {
                    startX = TypeConverter.floatToInt(event.getRawX());
                    break;
                }
                // 左右偏移不可大于MAX_OFFSET = 150;
                boolean leftBoundReached = innerView.getLeft() + (deltaX / 2) > 150;
                boolean rightBoundReached = innerView.getRight() + (deltaX / 2) < (innerView.getWidth() - 150);

                if (leftBoundReached || rightBoundReached) {
                    break;
                }

                // The bounds are saved only once per displacement, so release returns to the
                // position before the drag.
                if (originalBounds.isEmpty()) {
                    originalBounds.set(innerView.getLeft(), innerView.getTop(),
                        innerView.getRight(), innerView.getBottom());
                }
                moved = true;
                // 只移动分类区域
                innerView.layout(innerView.getLeft() + deltaX / 2, innerView.getTop(),
                    innerView.getRight() + deltaX / 2, innerView.getBottom());
                startX = TypeConverter.floatToInt(event.getRawX());
                break;
            }
            // ACTION_UP and ACTION_CANCEL both reset the offset.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                firstMove = true;
                // Bounds are non-empty only after an applied shift, so a gesture that never moved
                // the view does not animate.
                if (!originalBounds.isEmpty()) {
                    animateBack();
                }
                break;
            default:
                break;
        }
    }

    /**
     * innerView is laid out back at its saved bounds at once, and a 150 ms overshooting
     * TranslateAnimation from the current left to the saved left plays over it. Clearing the
     * bounds and moved readies the next gesture.
     */
    public final void animateBack() {

        // 回到动画
        Animation anim = new TranslateAnimation(innerView.getLeft(), originalBounds.left, 0, 0);
        anim.setDuration(150);
        anim.setFillAfter(true);
        anim.setInterpolator(new OvershootInterpolator());
        innerView.startAnimation(anim);
        innerView.layout(originalBounds.left, originalBounds.top, originalBounds.right,
            originalBounds.bottom);

        originalBounds.setEmpty();
        moved = false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // classifyView is dereferenced before the null check on the event, so it must have been
        // set through setInnerView.
        View selectedView = classifyView.getSelectedView();

        if (selectedView != null) {
            return false;
        }

        if (ev == null) {
            LogUtil.w(true, TAG, "onInterceptTouchEvent event is null");
            return false;
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getRawX();
                downY = ev.getRawY();
                direction = ScrollDirection.NONE;
                break;
            case MotionEvent.ACTION_MOVE:
                boolean result = false;
                float distanceX = Math.abs(ev.getRawX() - downX);
                float distanceY = Math.abs(ev.getRawY() - downY);
                // Movement under 100 px on both axes since the last reference point decides
                // nothing. Otherwise a ratio of at least 1.3333334 counts as horizontal; for
                // example, dx 120 and dy 60 give a ratio of 2, so the gesture is intercepted. The
                // direction is fixed by the first decision in a gesture, because it is set only
                // while NONE, and a vertical decision never intercepts.
                if (distanceX < 100.0F && distanceY < 100.0F) {
                    return false;
                } else if (distanceY == 0 || (distanceX / distanceY) >= 1.3333334F) {
                    if (ScrollDirection.getValue(direction) == ScrollDirection.getValue(
                        ScrollDirection.NONE)) {
                        direction = ScrollDirection.HORIZONTAL;
                    }

                    if (direction == ScrollDirection.HORIZONTAL) {
                        result = true;
                    }
                } else {
                    if (ScrollDirection.getValue(direction) == ScrollDirection.getValue(
                        ScrollDirection.NONE)) {
                        direction = ScrollDirection.VERTICAL;
                    }
                }
                // The reference point moves to this event, so later checks measure only the
                // movement since now.
                downX = ev.getRawX();
                downY = ev.getRawY();
                return result;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without an innerView, touches go straight to FrameLayout's default handling.
        if (innerView != null) {
            handleSwipe(event);
        }
        return super.onTouchEvent(event);
    }
}
