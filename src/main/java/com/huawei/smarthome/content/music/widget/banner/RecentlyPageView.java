/*
 * Sizes the banner pager and decides when it claims touch gestures. On wide screens it caps page
 * width from the screen size, and on every screen it sets the height from the width times a ratio.
 * initViewPager computes the width caps at creation, on configuration change and when the ratio
 * changes, and onMeasure applies them. Interception stays off until setCanTouch(true); after that,
 * a horizontal drag beyond the system touch slop is claimed from the parent.
 */
package com.huawei.smarthome.content.music.widget.banner;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewParent;

import cafebabe.ContentPlaybackUtils;
import cafebabe.LogUtil;
import cafebabe.ResourceUtil;
import cafebabe.ScreenLayoutConfig;

import com.huawei.iotplatform.appcommon.base.openapi.utils.DensityUtils;
import com.huawei.iotplatform.appcommon.base.openapi.utils.DensityUtilsBase;
import com.huawei.smarthome.content.music.R;

/**
 * 横向滑动时拦截触摸事件的ViewPager
 */
public class RecentlyPageView extends AutoScrollViewPager {
    public static final String LOG_TAG = RecentlyPageView.class.getSimpleName();

    /**
     * -1 means no ACTION_DOWN has been seen yet, so the custom move check is skipped.
     */
    public int activePointerId = -1;

    /**
     * Drag origin for the slop test, moved once a gesture is claimed.
     */
    public float downX2;

    /**
     * Fixed x of the last ACTION_DOWN, used to rebase downX2.
     */
    public float startX;

    public float downY2;

    public int touchSlop;

    public boolean canTouch;

    /**
     * Height-to-width ratio used by onMeasure; setFactor replaces it.
     */
    public float factor = 0.42857f;

    /**
     * Width cap for landscape wide screens: a third of the longer screen side after spacing.
     */
    public int maxItemWidth;

    /**
     * Width cap for portrait wide screens: half of the shorter screen side after spacing.
     */
    public int minItemWidth;

    public RecentlyPageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private int getActualScreenWidth() {
        int screenWidth = DensityUtils.getActualScreenWidth(getContext());
        int mainPageWidth = screenWidth;

        //大屏非磁贴状态下，主体宽度为全屏宽度-左侧主题导航栏宽度
        if (DensityUtilsBase.isPad() && !DensityUtils.getMagicWindowEnable()) {
            // Example: an 1800 px screen with a 200 px tab leaves 1600; a negative result is
            // clamped to 0.
            mainPageWidth -= ContentPlaybackUtils.getMainTabLandscapeWidth();
        }

        return Math.max(mainPageWidth, 0);
    }

    private void initViewPager() {
        if (getContext() == null) {
            LogUtil.warn(LOG_TAG, "initViewPager context is null");
            return;
        }
        int screenWidth = getActualScreenWidth();
        int spaceLen;
        int screenHeight = DensityUtilsBase.getScreenHeightPx();

        // Example: width 2000, height 1200 and spacing 100 give maxItemWidth 633 and minItemWidth
        // 550. Normal screens keep the previous caps, which onMeasure does not use there.
        if (ScreenLayoutConfig.getInstance().isWideScreen()) {
            if (ScreenLayoutConfig.getInstance().isLandscape()) {
                spaceLen = (int) ResourceUtil.getInstance().getDimension2(R.dimen.item_margin18) * 2;
            } else {
                // Portrait spacing is three item_margin8 widths.
                spaceLen = (int) (ResourceUtil.getInstance().getDimension2(R.dimen.item_margin8) * 2.0f
                        + ResourceUtil.getInstance().getDimension2(R.dimen.item_margin8));
            }
            maxItemWidth = (Math.max(screenWidth, screenHeight)  - spaceLen) / 3;
            minItemWidth = (Math.min(screenWidth, screenHeight) - spaceLen) / 2;
        }
        setPageMargin(0);
    }

    public final void init(Context context) {
        if (context == null) {
            LogUtil.warn(LOG_TAG, "init context is null");
            return;
        }

        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        initViewPager();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Screen size and orientation may change here, so the caps are recomputed before the next
        // measure.
        initViewPager();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // With touch off, this view never intercepts, so gestures stay with its children.
        if (!canTouch) {
            return false;
        }
        final int action = event.getAction();
        switch (action & MotionEvent.ACTION_MASK) {

            case MotionEvent.ACTION_DOWN: {
                // Remember where the motion event started
                downX2 = event.getX();
                startX = event.getX();
                downY2 = event.getY();
                activePointerId = event.getPointerId(0);
                break;
            }

            case MotionEvent.ACTION_MOVE: {
                if (activePointerId != -1) {
                    final int pointerIndex = event.findPointerIndex(activePointerId);
                    if (pointerIndex >= 0) {
                        final float x = event.getX(pointerIndex);
                        final float y = event.getY(pointerIndex);
                        final float xDiff = Math.abs(x - downX2);
                        final float yDiff = Math.abs(y - downY2);
                        // Example: touch slop 16, down at x 100, move to x 130 with a 5 px
                        // vertical change: 30 > 16 and 30 > 5, so the gesture is claimed, the
                        // parent is barred from intercepting, and downX2 becomes 116, one slop
                        // past startX in the drag direction.
                        if (xDiff > touchSlop && xDiff > yDiff) {
                            requestParentDisallowInterceptTouchEvent(true);
                            downX2 = (x - downX2 > 0) ? startX + touchSlop : startX - touchSlop;
                            return true;
                        }
                    }
                }
                break;
            }

            default:
                break;
        }

        // Everything else, including short or mostly vertical moves, is left to the superclass.
        return super.onInterceptTouchEvent(event);
    }

    public final void requestParentDisallowInterceptTouchEvent(boolean disable) {
        ViewParent viewParent = getParent();
        if (viewParent != null) {
            viewParent.requestDisallowInterceptTouchEvent(disable);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);

        // On wide screens the width is capped by maxItemWidth in landscape or minItemWidth in
        // portrait.
        if (ScreenLayoutConfig.getInstance().isWideScreen()) {
            int widthMax = ScreenLayoutConfig.getInstance().isLandscape() ? maxItemWidth : minItemWidth;
            width = (width > widthMax) ? widthMax : width;
        }
        float margin = ResourceUtil.getInstance().getDimension2(R.dimen.item_margin24);
        if (ScreenLayoutConfig.getInstance().isWideScreen() && ScreenLayoutConfig.getInstance().isLandscape()) {
            margin = ResourceUtil.getInstance().getDimension2(R.dimen.item_margin16);
        }
        // Example: width 1000, margin 60 and factor 0.42857 give 402 px plus 20 dp, and both specs
        // are forced to EXACTLY.
        int itemHeight = (int) ((width - margin) * factor) + DensityUtilsBase.dipToPx(20.0f);

        widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(itemHeight, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setCanTouch(boolean canTouch) {
        this.canTouch = canTouch;
    }

    public void setFactor(float factor) {
        // The new ratio takes effect on the next measure pass; initViewPager also refreshes the
        // width caps.
        this.factor = factor;
        initViewPager();
    }
}
