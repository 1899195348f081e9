/*
 * Adds pull-down zoom and pull-to-refresh to a RecyclerView. Zooming stays off until enableZoom
 * runs, and three-column layouts never zoom. While the list sits at its top, move events turn the
 * finger's travel since mTouchStartY into mPullDistance at a quarter of the raw distance. That
 * value enlarges the top banner in single-column layouts and grows the refresh progress bar up to
 * a threshold. On release, handleRelease either bounces the banner to 1.1 times the screen width
 * and posts a refresh event, or bounces it back to the screen width and shrinks the progress bar.
 * It then stops intercepting touches until enableZoom runs again. setZoomParams and setZoomView
 * supply the views and layout manager this needs.
 */
package com.huawei.smarthome.discovery.view.customview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cafebabe.BannerView2;
import cafebabe.DisplayGridHelper;
import cafebabe.DiscoveryUiUtil;
import cafebabe.EventBus4;
import cafebabe.LogUtil4;

import com.huawei.smarthome.discovery.fragment.DiscoveryMainFragment;
import com.huawei.smarthome.operation.R;
import com.huawei.uikit.phone.hwprogressbar.widget.HwProgressBar;

/**
 * 可缩放的RecyclerView
 *
 */
public class ZoomRecyclerView extends RecyclerView {
    private static final String TAG = "ZoomRecyclerView";
    public int mTouchSlop;
    /**
     * The Y position where the list was last found at its top; pull distance is measured from
     * here.
     */
    public float mTouchStartY = 0;
    // 滑动倍率
    private static final float ZOOM_MULTIPLE = 0.25f;

    // 下拉刷新视图
    public HwProgressBar mProgressBar;

    // 顶部横幅组件
    @Nullable
    public View mTopBannerView;

    // 横幅基础宽度
    public int mBannerBaseWidth = 0;

    // 记录是否处于下拉状态
    public boolean mIsPulling = false;

    // 是否允许拦截触摸事件
    public boolean mHasClicked = true;

    // 是否启用下拉缩放处理
    public boolean mHasZoomed = false;

    // 下拉距离
    public int mPullDistance;

    // 横幅组件
    @Nullable
    public BannerView2 mZoomCallback;

    // 主界面
    public DiscoveryMainFragment mMainFragment;

    /**
     * Only LinearLayoutManager and StaggeredGridLayoutManager are checked. With any other type,
     * isNotAtTop returns false without recording a start point.
     */
    @Nullable
    public LayoutManager mLayoutManager;

    public ZoomRecyclerView(Context context) {
        this(context, null);
    }

    public ZoomRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZoomRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    //获取触发下拉刷新的距离阈值
    private float getProgressbarThreshold() {
        // The threshold shrinks as columns are added. For example, a 1080px screen gives 108 with
        // one column and 72 with two.
        return DiscoveryUiUtil.getScreenWidth() * 0.1f / (0.5f + 0.5f * DisplayGridHelper.getInstance().getSpanSize());
    }

    //设置tab的文字大小
    private void setTabTextSize(float scale) {
        //tab滑动距离所引起的文字大小渐变，该值最大不能超过2
        float pullTabTextSizeScale = Math.min(scale, 2f);
        if (mMainFragment == null) {
            return;
        }
        mMainFragment.getMainTabLayout().getSubTabViewAt(0).setTextSize(17 + 7 + pullTabTextSizeScale);
        mMainFragment.getMainTabLayout().getSubTabViewAt(1).setTextSize(15 + 3 + pullTabTextSizeScale);
        mMainFragment.getMainTabLayout().getSubTabViewAt(2).setTextSize(15 + 3 + pullTabTextSizeScale);
    }

    //延迟一秒后恢复事件拦截并启用下拉缩放
    public final void scheduleEnableZoom() {
        Handler handler = new Handler(Looper.getMainLooper());
        // Each call creates a new main-looper Handler. Repeated calls queue repeated enableZoom
        // runs, which only set the same two flags again.
        handler.postDelayed(this::enableZoom, 1000);
    }

    /**
     * recycler滚动位置不在顶部则返回true，在顶部时记录初始滑动位置
     *
     * @param ev 触摸事件MotionEvent
     * @return recycler滚动位置不在顶部则返回true,其他返回false
     */
    public final boolean isNotAtTop(MotionEvent ev) {
        // 判断是否已经开始滑动,滑动过不记录起始位置
        if (mIsPulling) {
            // Once a pull has started, the start point stays fixed and the list still counts as at
            // its top, so the pull continues.
            return false;
        }

        // 获取第一个可见的item
        if (mLayoutManager instanceof LinearLayoutManager) {
            //线性布局
            LinearLayoutManager layoutManager = (LinearLayoutManager) mLayoutManager;
            View firstItemView = layoutManager.findViewByPosition(layoutManager.findFirstVisibleItemPosition());
            // 首个可见item不存在或未贴顶时视为不在顶部
            if (firstItemView == null || firstItemView.getTop() != 0) {
                return true;
            } else {
                // 如果滑动到顶,记录起始位置
                recordTouchStart(ev);
            }
        } else if (mLayoutManager instanceof StaggeredGridLayoutManager) {
            //瀑布流
            StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) mLayoutManager;

            // 以首个完全可见的item位置判断是否在顶部
            int[] positions = new int[10];
            // The array needs one slot per span, so at most 10 spans fit. Only the first span's
            // position is compared with 0.
            layoutManager.findFirstCompletelyVisibleItemPositions(positions);
            if (positions[0] != 0) {
                return true;
            } else {
                // 如果滑动到顶,记录起始位置
                recordTouchStart(ev);
            }
        }
        return false;
    }

    // 手指松开，处理横幅回弹动画，下拉刷新逻辑
    public final void handleRelease() {
        // For example, with a threshold of 108, a pull of 120 triggers a refresh and a pull of 50
        // only bounces back. A distance of 0 or less, including an upward drag, changes nothing.
        if (mPullDistance > getProgressbarThreshold()) {
            setZoomViewBounceToLoadingSize();
            // Makes onInterceptTouchEvent pass touches straight through until enableZoom restores
            // it.
            mHasClicked = false;
            // 发送下拉刷新事件
            EventBus4.post(new EventBus4.Event2("hms_pull_to_refresh"));
        } else if (mPullDistance > 0) {
            // 回弹到初始尺寸
            setZoomViewBounceToInitialSize();
            mHasClicked = false;
            shrinkProgressBar();
        } else {
            LogUtil4.info(TAG, "no need to handle");
        }
        // Cleared so that a later release without a new pull cannot repeat the refresh or the
        // bounce.
        mPullDistance = 0;
    }

    // 记录初始滑动位置 Y
    public final void recordTouchStart(MotionEvent event) {
        mTouchStartY = event.getY();

        // 记录横幅初始宽度
        if (mTopBannerView != null && DisplayGridHelper.getInstance().getSpanSize() == 1) {
            mBannerBaseWidth = mTopBannerView.getWidth();
        }

        if (mZoomCallback != null) {
            // Auto play is paused while pulling and resumed on ACTION_UP or ACTION_CANCEL.
            mZoomCallback.updateAutoPlay(false);
        }
    }

    //恢复事件拦截并启用下拉缩放
    public final void enableZoom() {
        // mHasZoomed allows pull handling in onTouchEvent, and mHasClicked restores interception.
        mHasClicked = true;
        mHasZoomed = true;
    }

    /**
     * 进度条缩小动画，按动画进度更新尺寸
     *
     * @param layoutParams 需要播放动画的视图布局参数
     * @param baseWidth 视图初始宽
     * @param baseHeight 视图初始高
     * @param animator 布局动画
     */
    public final void applyBounceSize(ViewGroup.LayoutParams layoutParams, float baseWidth, float baseHeight,
            ValueAnimator animator) {
        float animatedValue = (float) animator.getAnimatedValue();

        // 按比例从初始尺寸缩小
        double startSize = 1.0 - animatedValue;

        // The animated value runs from 0 to 1, so the bar shrinks to nothing. For example, a base
        // of 108 at 0.5 gives 54.
        layoutParams.width = (int) (baseWidth * startSize);
        layoutParams.height = (int) (baseHeight * startSize);
        mProgressBar.setLayoutParams(layoutParams);
    }

    // 横幅回弹动画，按动画进度更新尺寸和边距
    public final void applyBounceMargins(RelativeLayout.LayoutParams layoutParams, float baseWidth, float backToWidth,
            float baseHeight, float backToHeight, ValueAnimator animator) {
        float animatedValue = (float) animator.getAnimatedValue();
        // 从初始尺寸变换到指定大小
        layoutParams.width = (int) (baseWidth - (baseWidth - backToWidth) * animatedValue);
        layoutParams.height = (int) (baseHeight - (baseHeight - backToHeight) * animatedValue);
        // Negative margins split the overflow beyond the screen width across both sides, keeping
        // the banner centred. With 1134 on a 1080px screen, each margin is -27.
        int marginX = -(layoutParams.width - DiscoveryUiUtil.getScreenWidth()) / 2;
        layoutParams.setMargins(marginX, 0, marginX, 0);
        if (mTopBannerView != null) {
            mTopBannerView.setLayoutParams(layoutParams);
        }
    }

    //设置进度条时时刻刻的大小
    public final void setProgressBarSize(int size) {
        if (mProgressBar == null) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = mProgressBar.getLayoutParams();
        float progressbarThreshold = getProgressbarThreshold();
        // The bar only grows while the size stays within the threshold. Larger pulls leave it at
        // its last size instead of growing it further.
        if (size <= progressbarThreshold) {
            if (layoutParams == null) {
                return;
            }
            layoutParams.width = size;
            layoutParams.height = size;
            mProgressBar.setLayoutParams(layoutParams);
        }
    }

    //下拉时放大顶部横幅
    public final void applyPullZoom(int pullDistance) {
        //仅在单列布局时生效
        if (mTopBannerView == null || DisplayGridHelper.getInstance().getSpanSize() != 1) {
            return;
        }

        ViewGroup.LayoutParams bannerLayoutParams = mTopBannerView.getLayoutParams();
        if (!(bannerLayoutParams instanceof RelativeLayout.LayoutParams)) {
            return;
        }

        // 根据滑动距离增加横幅的宽高
        RelativeLayout.LayoutParams parentLinearParams = (RelativeLayout.LayoutParams) bannerLayoutParams;
        parentLinearParams.width = mBannerBaseWidth + pullDistance;
        // Height is also derived from the base width, so the banner stays square. For example, a
        // base of 1080 and a pull of 40 give 1120 by 1120.
        parentLinearParams.height = mBannerBaseWidth + pullDistance;

        // 横幅缩放之后，通过设置 margin 达到居中效果
        int marginX = -(parentLinearParams.width - DiscoveryUiUtil.getScreenWidth()) / 2;
        parentLinearParams.setMargins(marginX, 0, marginX, 0);
        mTopBannerView.setLayoutParams(parentLinearParams);
    }

    //进度条缩小动画
    public void shrinkProgressBar() {
        //如果为空就不需要播放缩放动画
        if (mProgressBar == null) {
            return;
        }

        // Three-column layouts never zoom, because onTouchEvent passes them through, so there is
        // nothing to shrink.
        if (DisplayGridHelper.getInstance().getSpanSize() == 3) {
            return;
        }
        // Interception comes back after one second, well after the 250 ms animation has finished.
        scheduleEnableZoom();
        ViewGroup.LayoutParams layoutParams = mProgressBar.getLayoutParams();
        // The size at release is captured once, so every frame scales from it rather than from the
        // already shrunken size.
        float mBaseWidth = mProgressBar.getLayoutParams().width;
        float mBaseHeight = mProgressBar.getLayoutParams().height;
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(250);
        animator.addUpdateListener(animation -> applyBounceSize(layoutParams, mBaseWidth, mBaseHeight, animation));
        animator.start();
    }

    // 回弹到指定大小
    public final void bounceToSize(int backToSize) {
        if (mTopBannerView == null) {
            return;
        }
        // 仅在单列布局时生效
        if (DisplayGridHelper.getInstance().getSpanSize() != 1) {
            return;
        }
        ViewGroup.LayoutParams temp = mTopBannerView.getLayoutParams();
        if (!(temp instanceof RelativeLayout.LayoutParams)) {
            return;
        }
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) temp;
        // The starting size is captured before the animation, so each frame interpolates from the
        // banner's size at release.
        float baseHeight = temp.height;
        float baseWidth = temp.width;
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(250);
        animator.addUpdateListener(animation -> applyBounceMargins(layoutParams, baseWidth,
                backToSize, baseHeight, backToSize, animation));
        animator.start();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        //重置状态后不拦截事件
        if (!mHasClicked) {
            return false;
        }
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev == null) {
            return false;
        }

        // Until enableZoom runs, or with three columns, touches get plain RecyclerView behaviour.
        if (!mHasZoomed || DisplayGridHelper.getInstance().getSpanSize() == 3) {
            return super.onTouchEvent(ev);
        }

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_MOVE:
                // 横幅处于非空闲状态时直接消耗事件
                if (mZoomCallback != null && mZoomCallback.getCurrentState() != 0) {
                    return true;
                }

                // 不在顶部时不处理下拉
                if (isNotAtTop(ev)) {
                    break;
                }

                // For example, a finger 200px below the start point gives a pull distance of 50.
                mPullDistance = (int) ((ev.getY() - mTouchStartY) * ZOOM_MULTIPLE);

                if (mPullDistance >= 0) {
                    mIsPulling = true;
                    //横幅缩放
                    applyPullZoom(mPullDistance);
                    //进度条缩放
                    setProgressBarSize(mPullDistance);
                    // Returning here skips super, so the list does not scroll while the banner is
                    // being pulled. Upward motion falls through to a normal scroll.
                    return true;//滑动时消耗事件，拦截屏幕滑动
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                //恢复不消耗事件
                mIsPulling = false;
                // 恢复横幅自动轮播
                if (mZoomCallback != null) {
                    mZoomCallback.updateAutoPlay(true);
                }
                // Both ACTION_UP and ACTION_CANCEL resume auto play and end the pull, so an
                // interrupted gesture still bounces back.
                handleRelease();
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }
    //设置下拉刷新所需要用到的参数
    public void setZoomParams(DiscoveryMainFragment mainFragment, LayoutManager layoutManager) {
        // The progress bar is only replaced when a fragment is given. The fragment and layout
        // manager fields are overwritten even with null.
        if (mainFragment != null) {
            mProgressBar = mainFragment.getProgressBar();
        }
        mMainFragment = mainFragment;
        mLayoutManager = layoutManager;
    }

    //设置横幅组件
    public void setZoomView(BannerView2 callback) {
        View rootView;
        if (callback != null) {
            rootView = callback.getRootView();
            // The banner is looked up by id in the callback's root view. A null callback leaves
            // the previous banner view in place but clears mZoomCallback.
            mTopBannerView = rootView.findViewById(R.id.banner_common_vp_top_ads);
        }
        mZoomCallback = callback;
    }

    //横幅回弹至初始尺寸
    public void setZoomViewBounceToInitialSize() {
        // The screen width is the banner's resting size.
        bounceToSize(DiscoveryUiUtil.getScreenWidth());
    }

    // 横幅回弹到加载时尺寸
    public void setZoomViewBounceToLoadingSize() {
        // For example, a 1080px screen gives a loading size of 1188.
        bounceToSize((int) (DiscoveryUiUtil.getScreenWidth() * 1.1F));
    }
}
