/*
 * Lets the whole frame be dragged upward when its scroll content is already at the bottom and the
 * finger moves up, slides it back on release, and springs it after a RecyclerView fling ends at
 * the bottom. Touches pass through dispatchTouchEvent into handleMove, which shifts the frame by
 * half the finger movement and saves its pre-drag bounds in originalBounds; ACTION_UP or
 * ACTION_CANCEL then calls animateBack. setMoveView must run before touches or scrolling: it
 * stores the views and, through initFlinger, reads RecyclerView's mViewFlinger by reflection and
 * attaches a scroll listener. When that listener sees SETTLING turn into IDLE, it takes the
 * fling's OverScroller velocity, aborts that fling, and SpringFlinger animates translationY frame
 * by frame.
 */
package com.huawei.smarthome.homepage.classify;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.OverScroller;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.DoubleUtils;
import cafebabe.LogUtil;
import cafebabe.SpringScrollAnimation;
import cafebabe.TypeConverter;

import com.huawei.smarthome.common.ui.view.CompatNestedScrollView;
import com.huawei.smarthome.homepage.homepagelist.skill.HouseSkillView;
import com.huawei.smarthome.homepage.homepagelist.space.SpaceDeviceListView;
import com.huawei.uikit.hwcommon.utils.HwReflectUtil;
import com.huawei.uikit.phone.hwrecyclerview.widget.HwRecyclerView;

import java.lang.reflect.Field;

/**
 * 这是一个底部弹起来的上下布局变化.
 */
public class BottomBounceFrameLayout extends FrameLayout {
    public static final String TAG = BottomBounceFrameLayout.class.getSimpleName();
    /**
     * These three views are read by hasSelectedContent, and classifyView also gates the bottom
     * drag through getAppBarLayoutVisible; all are set by setMoveView.
     */
    public ClassifyView classifyView;
    public SpaceDeviceListView spaceDeviceListView;
    public HouseSkillView houseSkillView;
    // 上一次touch事件的RawY
    public int previousY;
    // 当前touch事件的RawY
    public int currentY;
    // 初次继续上下滑动的点
    public int gestureStartY;
    // 滑动前的初始位置
    public Rect originalBounds = new Rect();
    // 是否是初次移动
    public boolean firstMove = true;
    // RecyclerView 的 mViewFlinger 反射字段
    public Field flingerField;

    /**
     * When non-null, this view rather than recyclerView decides in handleMove whether content is
     * at its bottom, and its presence makes isScrollViewMissing return false.
     */
    public CompatNestedScrollView houseSkillScrollView;

    /**
     * isScrollAtEnd and canScrollDown call this directly, and handleMove does when
     * houseSkillScrollView is null, so it must be set through setMoveView before touch or fling
     * handling.
     */
    public HwRecyclerView recyclerView;

    /**
     * A single flinger is reused; each fling call replaces its spring.
     */
    public SpringFlinger springFlinger = new SpringFlinger();

    /**
     * Set by beginBounce, and cleared by endBounce only once both translations are back at zero.
     */
    public boolean bouncing = false;

    /**
     * gestureStartY is reset at the end of every handleMove, so totalDeltaY is the raw Y change
     * since the previous move event. For example, 800 then 780 gives -20.
     */
    public int totalDeltaY;
    public int lastRawY;
    public int moveDelta;
    /**
     * True while the current raw Y lies below the ACTION_DOWN point; for example, down at 500 and
     * move at 520 gives true.
     */
    public boolean pullingDown = false;

    /**
     * 分页面设置的滚动monitor
     *
     * @param view view
     */
    public void setHouseSkillScrollView(CompatNestedScrollView view) {
        houseSkillScrollView = view;
    }

    /**
     * Steps a SpringScrollAnimation once per animation frame and writes its position into this
     * layout's translationY.
     */
    public class SpringFlinger implements Runnable {
        public boolean finished = true;
        public SpringScrollAnimation spring;

        public SpringFlinger() {
        }

        /**
         * A zero velocity only marks the flinger finished. Otherwise it builds a spring from
         * startPosition to endPosition with that velocity, shifts its start time, marks bouncing,
         * and runs the first frame at once, so later frames come from postOnAnimation.
         */
        public void fling(float velocity, int startPosition, int endPosition, long startTime) {
            if (DoubleUtils.isEqual(velocity, 0.0)) {
                finished = true;
                return;
            }
            spring = new SpringScrollAnimation(228f, 30f, startPosition, endPosition,
                velocity);
            spring.shiftStartTime(startTime);
            finished = false;
            beginBounce();
            run();
        }


        @Override
        public void run() {
            if (!finished && spring != null) {
                // When isScrollAtEnd is true, the run stops without rescheduling, so the
                // translation stays wherever the last frame left it and endBounce is not called.
                if (isScrollAtEnd()) {
                    return;
                }
                // doAnimationFrame reports whether the spring has finished; the position is
                // truncated to an int before it is applied, and a finished spring calls endBounce
                // instead of reposting.
                finished = spring.doAnimationFrame();
                float currentPosition = spring.getCurrentPosition();
                setTranslationY((int) currentPosition);
                if (!finished) {
                    postOnAnimation(this);
                } else {
                    endBounce();
                }
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // A null event is reported as consumed and never reaches the children.
        if (event == null) {
            return true;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // This records the anchor that each later ACTION_MOVE compares against to set
                // pullingDown.
                touchDownY = (int) event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                pullingDown = (event.getRawY() - touchDownY) > 0;
                handleMove(event);
                return super.dispatchTouchEvent(event);
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // Resetting firstMove makes the next gesture re-anchor in handleMove.
                // originalBounds is non-empty only if handleMove actually shifted the frame, so a
                // tap or a plain scroll does not animate.
                firstMove = true;
                if (!originalBounds.isEmpty()) {
                    animateBack();
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(event);
    }

    public BottomBounceFrameLayout(Context mContext) {
        this(mContext, null);
    }

    public BottomBounceFrameLayout(Context mContext, @Nullable AttributeSet attrs) {
        this(mContext, attrs, 0);
    }

    public BottomBounceFrameLayout(Context mContext, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(mContext, attrs, defStyleAttr);
    }

    // 初始化RecyclerView flingMotor监听
    public final void initFlinger() {
        // If the field cannot be found, the scroll listener is never attached, so flings never
        // spring.
        flingerField = getFlingerField();
        if (flingerField == null) {
            LogUtil.w(true, TAG, "mFlingerField: getFlingerField failed!");
            return;
        }
        // recyclerView fling动画改变监听
        attachScrollListener();
    }

    private Field getFlingerField() {
        Field field = null;
        try {
            // RecyclerView's private fling helper is read by reflection; a lookup failure is
            // logged and null is returned.
            field = RecyclerView.class.getDeclaredField("mViewFlinger");
            field.setAccessible(true);
        } catch (NoSuchFieldException nsfe) {
            LogUtil.e(true, TAG, "getFlingerField: no such field.");
        }
        return field;
    }

    /**
     * 获取overscroller
     *
     * @return OverScroller
     */
    @Nullable
    private OverScroller getOverScroller() {
        // The flinger object is read from recyclerView, then its scroller under "mScroller",
        // falling back to "mOverScroller". Null is returned if neither is an OverScroller or
        // access is denied.
        if (flingerField == null) {
            LogUtil.w(true, TAG, "getOverScroller mFlingerField is null");
            return null;
        }
        try {
            Object flinger = flingerField.get(recyclerView);
            Class<?> flingerClass = flingerField.getType();
            Object scroller = HwReflectUtil.getObject(flinger, "mScroller", flingerClass);
            if (scroller == null) {
                scroller = HwReflectUtil.getObject(flinger, "mOverScroller", flingerClass);
            }
            if (scroller instanceof OverScroller) {
                return (OverScroller) scroller;
            }
        } catch (IllegalAccessException iae) {
            LogUtil.e(true, TAG, "getOverScroller: illegal access.");
        }
        return null;
    }

    /**
     * 设置动画弹性
     *
     * @param scroller 滑动
     * @param dy 移动距离
     * @param duration 弹性动画的起始时间
     */
    public final void startOverFling(OverScroller scroller, int dy, long duration) {
        // OverScroller.getCurrVelocity gives a magnitude, so the sign is taken from the last
        // scroll dy. For example, a velocity of 3000 with dy 12 gives velocityY 3000 and
        // fling(-3000, 0, 0, duration); dy -12 gives fling(3000, ...). Only vertical layout
        // managers spring, and the original fling is aborted afterwards so only the spring moves
        // the view. The duration argument becomes the spring's start-time shift.
        float currVelocity = scroller.getCurrVelocity();
        if (Float.isNaN(currVelocity)) {
            LogUtil.w(true, TAG, "startOverFling velocity is null");
            return;
        }
        final HwRecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager == null) {
            LogUtil.w(true, TAG, "startOverFling: call getLayoutManager failed");
            return;
        }
        if (layoutManager.canScrollVertically()) {
            float velocityY = dy < 0 ? -currVelocity : currVelocity;
            // negative
            springFlinger.fling(-velocityY, 0, 0, duration);
            // 终止原有的fling动画
            scroller.abortAnimation();
        }
    }

    // 回弹结束
    public final void endBounce() {
        if (getTranslationY() == 0 && getTranslationX() == 0) {
            if (bouncing) {
                bouncing = false;
            }
        }
    }

    // 回弹开始
    public final void beginBounce() {
        if (bouncing) {
            return;
        }
        bouncing = true;
    }

    /**
     * Returns false, letting the spring keep going, when the layout manager scrolls vertically and
     * this frame's own vertical scroll range is nonzero, or the same holds horizontally. Otherwise
     * it is true only when houseSkillScrollView is null.
     */
    public final boolean isScrollAtEnd() {
        HwRecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager == null) {
            return isScrollViewMissing();
        }

        // 条件1：可以滑动则继续滑动动画
        if (manager.canScrollVertically() && computeVerticalScrollRange() != 0) {
            return false;
        }
        if (manager.canScrollHorizontally() && computeHorizontalScrollRange() != 0) {
            return false;
        }

        return isScrollViewMissing();
    }

    public final boolean isScrollViewMissing() {
        // 条件2：有homeSkillScrollView可以滑动则继续滑动动画
        if (houseSkillScrollView == null) {
            LogUtil.w(true, TAG, "no healthData");
            return true;
        }
        return false;
    }

    // RecyclerView是否还能向下滚动
    public final boolean canScrollDown() {
        // Direction 1 asks whether content remains below, that is, whether the list can still
        // scroll toward its end.
        return recyclerView.canScrollVertically(1);
    }

    // 是否卡片可拖拽
    public final boolean hasSelectedContent() {
        // True while any of the three views reports a drag in progress, with null views counting
        // as not dragging; handleMove uses it so the frame does not move under a dragged card.
        return (classifyView != null && classifyView.getSelectedView() != null)
            || ((spaceDeviceListView != null && spaceDeviceListView.isItemDragging()))
            || (houseSkillView != null && houseSkillView.isCardDragging());
    }

    public int touchDownY = 0;

    public final void handleMove(MotionEvent event) {
        moveDelta = TypeConverter.floatToInt(event.getRawY()) - lastRawY;
        if (firstMove) {
            // set originalY
            originalBounds = new Rect();
            gestureStartY = (int) event.getRawY();
            firstMove = false;
        }
        currentY = (int) event.getRawY();
        totalDeltaY = (int) event.getRawY() - gestureStartY;
        // previousY still holds the last event of the previous gesture on the first move, so this
        // sign can be stale for that one event.
        int deltaYDirection = currentY - previousY;

        // 上滑逻辑
        if (totalDeltaY > 0 && deltaYDirection > 0) {
            // 检查位置是否位于正常位置，如果不是就回到正常位置
            if (!originalBounds.isEmpty() && !hasSelectedContent()) {
                // This offset is how far the frame now sits above its saved top. For example, a
                // saved top of 0, a current top of -60 and a finger move of +10 give offset 60 and
                // a new top of -50. An offset of 1200 or more snaps straight back to the saved
                // bounds and clears them.
                int offset = originalBounds.top - this.getTop();
                if (offset > 0) {
                    if (offset < 1200) {
                        layout(this.getLeft(), this.getTop() + totalDeltaY, this.getRight(),
                            this.getBottom() + totalDeltaY);
                    } else {
                        layout(originalBounds.left, originalBounds.top, originalBounds.right,
                            originalBounds.bottom);
                        originalBounds.setEmpty();
                    }
                }
            }
        }

        // 优先使用houseSkillScrollView判断是否滚动到底端
        View scrollView = houseSkillScrollView != null ? houseSkillScrollView : (View) recyclerView;

        // 如果滚动到底端且是下滑
        if (!scrollView.canScrollVertically(1) && totalDeltaY < 0) {
            // 底长不可超过1200
            if (Math.abs(this.getTop() + (totalDeltaY / 2)) < 1200) {
                // 不是动画态 且 不是选中卡片移动的状态
                if (classifyView != null && !classifyView.getAppBarLayoutVisible() && !hasSelectedContent()) {
                    // 初次移动都要动
                    if (firstMove) {
                        lastRawY = TypeConverter.floatToInt(event.getRawY());
                        firstMove = false;
                    }

                    // moveDelta is measured against lastRawY from the previous event. For example,
                    // lastRawY 900 and raw Y 880 give -20, and the frame moves up 10 px as long as
                    // |top - 10| stays under 1200.
                    moveDelta = TypeConverter.floatToInt(event.getRawY()) - lastRawY;
                    int absTop = Math.abs(this.getTop() + (moveDelta / 2));
                    if (moveDelta < 0 && absTop < 1200) {
                        // Bounds are captured only once per displacement, so animateBack returns
                        // to the position before the first shift and not to an intermediate one.
                        if (originalBounds.isEmpty()) {
                            originalBounds.set(this.getLeft(), this.getTop(), this.getRight(),
                                this.getBottom());
                        }
                        layout(this.getLeft(), this.getTop() + (moveDelta / 2), this.getRight(),
                            this.getBottom() + (moveDelta / 2));
                    }
                }
            }
        }

        // All three anchors move to this event, so the next event's deltas measure only the
        // movement since now.
        gestureStartY = (int) event.getRawY();

        lastRawY = TypeConverter.floatToInt(event.getRawY());

        previousY = (int) event.getRawY();
    }

    /**
     * The frame is laid out at its saved bounds immediately, and a 300 ms decelerating
     * TranslateAnimation from the current top to the saved top plays over that; fillAfter keeps
     * the end transform. Clearing the bounds stops a later release from animating again.
     */
    public final void animateBack() {
        // 回到动画
        Animation anim = new TranslateAnimation(0, 0, this.getTop(), originalBounds.top);
        anim.setDuration(300);
        anim.setFillAfter(true);
        anim.setInterpolator(new DecelerateInterpolator());
        this.startAnimation(anim);
        this.layout(originalBounds.left, originalBounds.top, originalBounds.right,
            originalBounds.bottom);
        originalBounds.setEmpty();
    }

    /**
     * The listener keeps its own last state and last dy. Only a SETTLING-to-IDLE change, the end
     * of a fling, acts; a drag that stops straight into IDLE is ignored. Nothing happens if the
     * list can still scroll down, or if the finger was pulling down and the last dy was 0.
     * Otherwise the fling's OverScroller is handed to startOverFling with the last dy and a start
     * time of 0.
     */
    public final void attachScrollListener() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            private int lastScrollState = HwRecyclerView.SCROLL_STATE_IDLE;

            private int lastScrollDy = 0;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView,
                int newState) {
                int oldState = lastScrollState;
                lastScrollState = newState;
                switch (newState) {
                    case HwRecyclerView.SCROLL_STATE_IDLE:
                        if (oldState != HwRecyclerView.SCROLL_STATE_SETTLING) {
                            break;
                        }

                        final HwRecyclerView.LayoutManager layoutManager = getRecyclerView(BottomBounceFrameLayout.this).getLayoutManager();
                        if (layoutManager == null) {
                            LogUtil.w(true, getLogTag(), "onScrollStateChanged: call getLayoutManager failed");
                            break;
                        }

                        if (recyclerCanScrollDown(BottomBounceFrameLayout.this)) {
                            break;
                        } else if (isPullingDown(BottomBounceFrameLayout.this)) {
                            if (lastScrollDy == 0) {
                                break;
                            }
                        }
                        OverScroller scroller = getScroller(BottomBounceFrameLayout.this);
                        if (scroller == null) {
                            LogUtil.w(true, getLogTag(), "onScrollStateChanged scroller is null");
                        } else {
                            startOverFlingFor(BottomBounceFrameLayout.this, scroller, lastScrollDy, 0L);
                        }
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Only the most recent dy is kept; its sign gives the fling direction to
                // startOverFling.
                lastScrollDy = dy;
            }
        });
    }

    // 分类excution单元：设置所需要的view
    public void setMoveView(ClassifyView classifyView, SpaceDeviceListView spaceDeviceListView, HouseSkillView houseSkillView, HwRecyclerView recyclerView) {
        this.classifyView = classifyView;
        this.spaceDeviceListView = spaceDeviceListView;
        this.houseSkillView = houseSkillView;
        this.recyclerView = recyclerView;
        initFlinger();
    }

    /**
     * These static accessors let the anonymous scroll listener reach the enclosing layout's fields
     * and methods.
     */
    public static HwRecyclerView getRecyclerView(BottomBounceFrameLayout bottomBounceFrameLayout) {
        return bottomBounceFrameLayout.recyclerView;
    }

    public static String getLogTag() {
        return TAG;
    }

    public static boolean recyclerCanScrollDown(BottomBounceFrameLayout bottomBounceFrameLayout) {
        return bottomBounceFrameLayout.canScrollDown();
    }

    public static boolean isPullingDown(BottomBounceFrameLayout bottomBounceFrameLayout) {
        return bottomBounceFrameLayout.pullingDown;
    }

    public static OverScroller getScroller(BottomBounceFrameLayout bottomBounceFrameLayout) {
        return bottomBounceFrameLayout.getOverScroller();
    }

    public static void startOverFlingFor(BottomBounceFrameLayout bottomBounceFrameLayout,
        OverScroller scroller, int lastScrollDy, long startTime) {
        bottomBounceFrameLayout.startOverFling(scroller, lastScrollDy, startTime);
    }

    public static boolean isScrollAtEndOf(
        BottomBounceFrameLayout bottomBounceFrameLayout) {
        return bottomBounceFrameLayout.isScrollAtEnd();
    }

    public static void beginBounceFor(BottomBounceFrameLayout bottomBounceFrameLayout) {
        bottomBounceFrameLayout.beginBounce();
    }

    public static void endBounceFor(BottomBounceFrameLayout bottomBounceFrameLayout) {
        bottomBounceFrameLayout.endBounce();
    }
}
