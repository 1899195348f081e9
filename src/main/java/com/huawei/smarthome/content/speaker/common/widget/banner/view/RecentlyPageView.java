/*
 * A ViewPager-based carousel that sizes itself from its width and a height factor and, when touch
 * is enabled, claims clearly horizontal drags from its parent. On tablets, initPageLayout computes
 * a maximum page width for landscape and portrait from the screen size minus side margins.
 * onMeasure caps the width with the value for the current orientation. It then derives the height
 * as the width minus spacing, times mFactor, and passes both on as exact specs. The caps are
 * recomputed on configuration change and whenever the factor is set.
 */
package com.huawei.smarthome.content.speaker.common.widget.banner.view;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewParent;

import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.common.widget.banner.adapter.AutoScrollViewPager;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.uitools.AutoScreenColumn;
import com.huawei.smarthome.content.speaker.utils.uitools.DensityUtils;
import com.huawei.smarthome.content.speaker.utils.uitools.ResUtil;

/**
 * RecentlyPageView 最近页面的viewPager
 *
 */
public class RecentlyPageView extends AutoScrollViewPager {
    private static final String TAG = "RecentlyPageView";

    private static final int INVALID_POINTER = -1;

    private static final float DEFAULT_BANNER_FACTOR = 0.651786f;

    private static final int LAND_BANNER_COUNT = 3;

    private static final int PORT_BANNER_COUNT = 2;

    private static final int DEFAULT_VALUE = 0;

    private static final int DOUBLE_VALUE = 2;

    /**
     * X used to measure drag distance; it is set on ACTION_DOWN and moved after a drag is claimed.
     */
    private float mLastMotionX;

    private int mActivePointerId = INVALID_POINTER;

    /**
     * False until setCanTouch(true) is called; while it is false, no touch is intercepted at all.
     */
    private boolean mIsCanTouch;

    private float mTouchSlop;

    private float mInitialMotionX;

    private float mInitialMotionY;

    private float mFactor = DEFAULT_BANNER_FACTOR;

    private int landMaxWidth;

    private int portMaxWidth;

    /**
     * 带参数的构造函数
     *
     * @param context 上下文
     * @param attrs 属性
     */
    public RecentlyPageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        if (context == null) {
            Log.warn(TAG, "init context is null");
            return;
        }

        ViewConfiguration configuration = ViewConfiguration.get(context);
        mTouchSlop = configuration.getScaledTouchSlop();
        initPageLayout();
    }

    private void initPageLayout() {
        if (getContext() == null) {
            Log.warn(TAG, "initViewPager context is null");
            return;
        }

        int screenWidth = DensityUtils.getActualScreenWidth(getContext(), true);
        int displayHeight = DensityUtils.getDisplayHeight();
        if (AutoScreenColumn.getInstance().isPad()) {
            int margin;
            // 是横屏
            if (AutoScreenColumn.getInstance().isScreenLandscape()) {
                // The landscape margin is twice item_margin18; the portrait margin is three times
                // item_margin8.
                margin = (int) ResUtil.getInstance().getDimension(R.dimen.item_margin18) * DOUBLE_VALUE;
            } else {
                margin =
                        (int) (ResUtil.getInstance().getDimension(R.dimen.item_margin8) * DOUBLE_VALUE
                                + ResUtil.getInstance().getDimension(R.dimen.item_margin8));
            }
            // Landscape fits three banners across the long side and portrait fits two across the
            // short side; for example, a 2560 px long side with a 72 px margin gives (2560 - 72) /
            // 3 = 829 px.
            landMaxWidth = (Math.max(screenWidth, displayHeight) - margin) / LAND_BANNER_COUNT;
            portMaxWidth = (Math.min(screenWidth, displayHeight) - margin) / PORT_BANNER_COUNT;
        }

        setPageMargin(DEFAULT_VALUE);
    }

    private void requestParentDisallowInterceptTouchEvent(boolean disallowIntercept) {
        ViewParent parent = getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(disallowIntercept);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The orientation may have changed, so the tablet width caps are recomputed.
        initPageLayout();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Returning false here sends every event to the children untouched, bypassing the
        // superclass's own interception as well.
        if (!mIsCanTouch) {
            return false;
        }
        final int action = event.getAction() & MotionEvent.ACTION_MASK;
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                mLastMotionX = event.getX();
                mInitialMotionX = event.getX();
                mInitialMotionY = event.getY();
                // Pointer index 0 is the first finger; its id is tracked so that later moves read
                // that finger even if others join.
                mActivePointerId = event.getPointerId(DEFAULT_VALUE);
                break;
            case MotionEvent.ACTION_MOVE:
                if (mActivePointerId != INVALID_POINTER) {
                    final int pointerIndex = event.findPointerIndex(mActivePointerId);
                    // The tracked pointer is absent from this event, so nothing is decided for it.
                    if (pointerIndex < 0) {
                        break;
                    }
                    final float x = event.getX(pointerIndex);
                    float deltaX = x - mLastMotionX;
                    final float xDiff = Math.abs(deltaX);
                    final float yDiff = Math.abs(event.getY(pointerIndex) - mInitialMotionY);

                    // Claims the gesture only after the slop is passed and the motion is more
                    // horizontal than vertical, which leaves vertical scrolls to the parent.
                    if (xDiff > mTouchSlop && xDiff > yDiff) {
                        requestParentDisallowInterceptTouchEvent(true);
                        // Moves the reference point to where the slop was crossed, in the
                        // direction of the drag.
                        mLastMotionX = deltaX > 0 ? mInitialMotionX + mTouchSlop : mInitialMotionX - mTouchSlop;
                        return true;
                    }
                }
                break;
            default:
                break;
        }

        return super.onInterceptTouchEvent(event);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int originalWidth = MeasureSpec.getSize(widthMeasureSpec);
        if (AutoScreenColumn.getInstance().isPad()) {
            // On tablets the measured width is capped at the banner width computed for the current
            // orientation.
            int contentWidth = AutoScreenColumn.getInstance().isScreenLandscape() ? landMaxWidth : portMaxWidth;
            originalWidth = Math.min(originalWidth, contentWidth);
        }

        float spaceWidth = ResUtil.getInstance().getDimension(R.dimen.item_margin24);
        if (AutoScreenColumn.getInstance().isPad() && AutoScreenColumn.getInstance().isScreenLandscape()) {
            spaceWidth = ResUtil.getInstance().getDimension(R.dimen.item_margin16);
        }

        // Example: a 1000 px width and 48 px spacing give (1000 - 48) * 0.651786, about 620 px of
        // height with the default factor.
        int againHeight = (int) ((originalWidth - spaceWidth) * mFactor);
        super.onMeasure(MeasureSpec.makeMeasureSpec(originalWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(againHeight, MeasureSpec.EXACTLY));
    }

    /**
     * 是否可点击
     *
     * @param canTouch 可点击为true
     */
    public void setCanTouch(boolean canTouch) {
        mIsCanTouch = canTouch;
    }

    /**
     * 设置banner系数
     *
     * @param factor banner系数
     */
    public void setFactor(float factor) {
        this.mFactor = factor;
        // The factor itself is read in onMeasure; this call only refreshes the width caps and the
        // page margin.
        initPageLayout();
    }
}
