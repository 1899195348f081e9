/*
 * Builds and drives a top-of-page image carousel from a list of banner items. initView inflates
 * the layout from a ViewStub once, sizes the pager for the current screen class and wires touch
 * forwarding. resetView reloads data into those same views. Both copy the incoming list into
 * bannerList, and setupBanner then installs a fresh adapter, decides looping from the item count
 * and layout, binds the dots indicator and starts auto-play through AutoPlayController2. Auto-play
 * pauses on finger down, resumes on finger up and stays off while touch exploration is on, which
 * an accessibility listener tracks until release removes it.
 */
package cafebabe;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.accessibility.AccessibilityManager;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.huawei.smarthome.common.ui.base.R;
import com.huawei.smarthome.common.ui.bean.BannerDetailBean;
import com.huawei.smarthome.common.ui.view.BannerCustomViewPager;
import com.huawei.uikit.phone.hwdotspageindicator.widget.HwDotsPageIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * 顶部broadcast Banner控制器
 *
 */
public class BannerController2 {
    /**
     * The context is used for system services and layout checks; when it is null, accessibility
     * registration, the touch-exploration check and release all do nothing.
     */
    public BannerController2(@NonNull Context context, String tag) {
        this.context = context;
        this.tag = tag;
    }
    /**
     * 顶部轮播图的列表。
     */
    private List<BannerDetailBean> bannerList = new ArrayList<>(10);
    private Context context;
    private String tag;
    private static final String TAG = "h80";

    /**
     * Null until initView inflates the stub; initView uses this to inflate only on its first call,
     * and resetView returns early while it is null.
     */
    private BannerCustomViewPager viewPager;

    /**
     * Replaced by a new instance on each setupBanner call; initView sets it to null before
     * rebuilding.
     */
    private BannerPagerAdapter2 adapter;

    /**
     * May be null, in which case banner clicks are logged and dropped.
     */
    private BannerClickListener clickListener;

    /**
     * Root of the inflated layout, used to look up the pager, the outer layout and the indicator.
     */
    private View bannerView;

    /**
     * Looked up only in setupBanner, so it stays null until a non-empty list has been shown;
     * initAutoPlayer and the accessibility listener both wait for it.
     */
    private HwDotsPageIndicator dotsIndicator;

    /**
     * Created at most once by initAutoPlayer; while it is null updateAutoPlay returns at once, so
     * setAutoPlay calls made before the first multi-item list have no effect.
     */
    private AutoPlayController2 autoPlayer;

    /**
     * Stops auto-play when touch exploration turns on; when it turns off, auto-play restarts only
     * if the pager and indicator already exist.
     */
    private AccessibilityManager.TouchExplorationStateChangeListener touchExplorationListener =
        new AccessibilityManager.TouchExplorationStateChangeListener() {
            @Override
            public void onTouchExplorationStateChanged(boolean isEnabled) {
                // 辅助功能开关打开后，banner停止轮播
                if (isEnabled) {
                    setAutoPlay(false);
                } else {
                    if (viewPager == null || dotsIndicator == null) {
                        return;
                    }
                    setAutoPlay(true);
                }
            }
        };

    /**
     * Called from updateIndicatorView each time a list with more than one item is shown; release
     * removes the listener.
     */
    private void registerAccessibilityListener() {
        if (context == null) {
            return;
        }

        Object manager = context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        if (manager instanceof AccessibilityManager) {
            AccessibilityManager accessibilityManager = (AccessibilityManager) manager;
            accessibilityManager.addTouchExplorationStateChangeListener(touchExplorationListener);
        }
    }

    /**
     * 此接口用于监听顶部banner的点击事件
     */
    public interface BannerClickListener {
        /**
         * banner点击回调
         *
         * @param jumpAction 点击后的跳转行为
         */
        void onClick(String jumpAction);
    }

    /**
     * 设置Banner点击事件
     */
    public void setBannerViewClickListener(BannerClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * 更新指示器
     *
     * @param scrollAdsList 更新指示器。
     */
    private void updateIndicatorView(List<BannerDetailBean> scrollAdsList) {
        if (scrollAdsList == null) {
            LogUtil4.warnWithFile(true, TAG, "updateIndicatorView param null");
            return;
        }

        // Dots are hidden in pad landscape or on an unfolded screen and shown in every other
        // layout.
        if (LayoutSizeUtil.isPadLandscape(context) || LayoutSizeUtil.isScreenSpreaded(context)) {
            if (dotsIndicator != null) {
                dotsIndicator.setVisibility(View.GONE);
            }
        } else {
            if (dotsIndicator != null) {
                dotsIndicator.setVisibility(View.VISIBLE);
            }
        }
        // With two or more items an existing player is restarted, or a new one is created and
        // started on first use, and the accessibility listener is registered; with zero or one
        // item auto-play is stopped.
        if (scrollAdsList.size() > 1) {
            if (autoPlayer != null) {
                setAutoPlay(true);
            }
            initAutoPlayer();
            registerAccessibilityListener();
        } else {
            setAutoPlay(false);
        }
    }

    /*
     * 设置是否自动轮播
     */
    public void setAutoPlay(boolean isAutoPlay) {
        // Every call from this class, except the touch handlers, goes through this fixed 5000 ms
        // interval.
        int default_time = 5000;
        updateAutoPlay(isAutoPlay, default_time);
    }

    /**
     * 更新自动轮播
     *
     * @param isAutoPlay  是否自动轮播
     * @param delayMillis 轮播的间隔时间
     */
    private void updateAutoPlay(boolean isAutoPlay, int delayMillis) {
        if (autoPlayer == null) {
            return;
        }
        // Starting is refused while touch exploration is on, so a request to enable falls through
        // to stop instead; the values 2 and 3000 are passed to AutoPlayController2 as they stand.
        if (isAutoPlay && !isAccessibilityTouchEnabled()) {
            autoPlayer.startAutoPlay3(2, delayMillis, 3000);
        } else {
            autoPlayer.stopAutoPlay(2);
        }
    }

    /**
     * Queries the accessibility service on each call; returns false when the context is null or
     * the service is not an AccessibilityManager.
     */
    private boolean isAccessibilityTouchEnabled() {
        if (context == null) {
            return false;
        }
        Object manager = context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        if (manager instanceof AccessibilityManager) {
            AccessibilityManager accessibilityManager = (AccessibilityManager) manager;
            return accessibilityManager.isTouchExplorationEnabled();
        }
        return false;
    }

    /**
     * Treats null the same as an empty list.
     */
    private boolean isListEmpty(List<?> bannerList) {
        return bannerList == null || bannerList.isEmpty();
    }

    /**
     * One answer drives both looping and manual paging: pad landscape needs at least 3 items,
     * other pads and unfolded screens at least 2, and phones at least 2. For example, 2 items on a
     * pad in landscape give false, so the pager neither loops nor scrolls.
     */
    private boolean canScroll() {
        if (LayoutSizeUtil.isPadLandscape(context)) {
            return hasEnoughItems(3); // 至少要有3个可显示的banner项才能滑动
        } else if (LayoutSizeUtil.isPadDevice() || LayoutSizeUtil.isScreenSpreaded(context)) {
            return hasEnoughItems(2); // 平板或展开屏至少需要有两个item才能滑动
        } else {
            return bannerList.size() > 1; // 手机至少需要有两个item才能滑动
        }
    }

    /**
     * True when bannerList is non-null and holds at least requiredCount items; for example, 3
     * items meet a count of 3 but 2 items do not.
     */
    private boolean hasEnoughItems(int requiredCount) {
        return bannerList != null && bannerList.size() != 0 && bannerList.size() >= requiredCount;
    }

    @SuppressLint("ClickableViewAccessibility")
    public void initView(ViewStub viewStub, List<BannerDetailBean> bannerDetail) {
        // The list is replaced before the stub check, so bannerList holds the latest data even
        // when inflation cannot happen.
        bannerList.clear();
        if (bannerDetail != null) {
            bannerList.addAll(bannerDetail);
        }
        if (viewStub == null) {
            LogUtil4.warnWithFile(true, TAG, "initView viewStub is null");
            return;
        }

        // Inflation and listener wiring run only on the first call, since a ViewStub can be
        // inflated only once; later calls reuse the existing views and ignore the stub's layout.
        if (viewPager == null) {
            viewStub.setLayoutResource(R.layout.banner_common);
            bannerView =  viewStub.inflate();

            viewPager = bannerView.findViewById(R.id.banner_common_vp_top_ads);

            // A 12 dp gap between adjacent pages, the same margin resetPadBannerSize subtracts
            // twice from the content width.
            int pagerMargin = LayoutSizeUtil.dpToPx(12.0f);
            viewPager.setPageMargin(pagerMargin);

            // Sizing needs viewPager and bannerView already assigned, so it must come after the
            // lookups above.
            resetPadBannerSize();

            // 外层布局收到的触摸事件转发给ViewPager
            RelativeLayout bannerTopAdsLayout = bannerView.findViewById(R.id.banner_common_top_ads_layout);
            // Touches on the surrounding layout are passed into the pager, so swipes that start
            // outside its bounds still page it.
            bannerTopAdsLayout.setOnTouchListener((view, event) -> {
                return dispatchBannerTouch(view, event);
            });
            // Returns false, so the pager still handles each event itself; the listener only
            // resumes auto-play on finger up.
            viewPager.setOnTouchListener((view, event) -> onViewPagerTouch(view, event));
        }

        // Cleared so an empty list leaves no adapter field set; setupBanner creates a new adapter
        // when there is data.
        adapter = null;
        if (!isListEmpty(bannerDetail)) {
            setupBanner(bannerDetail);
            viewPager.setVisibility(View.VISIBLE);
        } else {
            setAutoPlay(false);
            // bannerList was changed above, so the adapter still attached to the pager is notified
            // before the pager is hidden.
            if (viewPager.getAdapter() != null) {
                viewPager.getAdapter().notifyDataSetChanged();
            }
            viewPager.setVisibility(View.GONE);
        }
    }

    private boolean dispatchBannerTouch(View view, MotionEvent event) {

        return viewPager.dispatchTouchEvent(event);
    }

    private boolean onViewPagerTouch(View view, MotionEvent event) {

        if (event == null) {
            return false;
        }
        // Finger up after a manual swipe restarts auto-play with a zero delay argument; finger
        // down, caught by the adapter's touch listener set in setupBanner, pauses it.
        if (event.getAction() == MotionEvent.ACTION_UP) { // 手动滑动后
            LogUtil4.infoWithFile(true, TAG, "mBannerViewPager MotionEvent.ACTION_UP");
            updateAutoPlay(true, 0);
        }
        return false;
    }

    /**
     * 初始化自动轮播
     */
    private void initAutoPlayer() {
        // Creates the player at most once, and only after both the pager and the dots indicator
        // exist, since AutoPlayController2 is built on the indicator; playback starts right away.
        if (autoPlayer != null || viewPager == null || dotsIndicator == null) {
            return;
        }
        autoPlayer = new AutoPlayController2(dotsIndicator);
        setAutoPlay(true);
    }

    /**
     * 重置banner view 的尺寸
     */
    private void resetPadBannerSize() {
        if (viewPager == null) {
            LogUtil4.warnWithFile(true, TAG, "resetPadBannerSize mBannerViewPager null");
            return;
        }
        // The layout checks here use the application context, not the controller's own context.
        Context ctx = AppGlobals.getAppContext();
        if (ctx == null) {
            LogUtil4.warnWithFile(true, TAG, "resetPadBannerSize context null");
            return;
        }

        int maxBannerWidth;

        // Pad landscape shows three pages side by side: the content width minus two 12 dp margins
        // and a further 120, split three ways. For example, with a 2400 px content width at a
        // density where 12 dp is 36 px, (2400 - 72 - 120) / 3 = 736 px per page.
        if (LayoutSizeUtil.isPadLandscape(ctx)) {
            final int itemCount = 3;
            final int avgWidth = (LayoutSizeUtil.getContentWidthInset(ctx) - LayoutSizeUtil.dpToPx(12.0f) * 2
                    - 120) / itemCount;
            maxBannerWidth = avgWidth;
        } else if (LayoutSizeUtil.isPadDevice() && !LayoutSizeUtil.isPadLandscape(ctx)) {
            final int itemCount = 2;
            final int avgWidth = (LayoutSizeUtil.getContentWidthInset(ctx) - LayoutSizeUtil.dpToPx(12.0f) * 2
                    - 120) / itemCount;
            maxBannerWidth = avgWidth;
        } else if (!LayoutSizeUtil.isPadDevice() && LayoutSizeUtil.isScreenSpreaded(ctx)) {
            final int pageAmount = 6;
            final int reserveEdge = 0;

            int columnPx = LayoutSizeUtil.getColumnWidth(ctx, pageAmount, reserveEdge);
            int availableWidthPx = LayoutSizeUtil.dpToPxFor(ctx, columnPx);

            maxBannerWidth = availableWidthPx;
        } else {
            maxBannerWidth = LayoutSizeUtil.getContentWidthInset(ctx);
        }

        int bannerWidth = maxBannerWidth;
        // Height keeps a 7:3 ratio, since 2.3333333 is about 7/3; for example, a 736 px width
        // gives (int) (736 / 2.3333333) = 315 px.
        int bannerHeight = (int) (bannerWidth / 2.3333333f);

        // 设置banner的宽高，宽为最大值
        ViewGroup.LayoutParams layoutParams = viewPager.getLayoutParams();
        layoutParams.width = bannerWidth;
        layoutParams.height = bannerHeight;
        // 重新设置banner的四周外边距
        LayoutSizeUtil.setAllMargins(bannerView, new int[] { 0, 0, 0, 0 });
        // Setting the params again makes the pager lay out with the new width and height.
        viewPager.setLayoutParams(layoutParams);
    }

    /**
     * BannerViewPager和BannerPagerAdapter初始化
     *
     * @param bannerList 轮播图数据集合。
     */
    private void setupBanner(final List<BannerDetailBean> bannerList) {
        if (viewPager == null || bannerView == null) {
            return;
        }
        // 配置载入
        adapter = new BannerPagerAdapter2(context, this.bannerList);
        viewPager.setAdapter(adapter);

        // Looping and manual paging are switched together by the same layout-based item count.
        boolean isSupportLoop = canScroll();
        viewPager.setSupportLoop(isSupportLoop);
        viewPager.setCanScroll(isSupportLoop);

        // The indicator is looked up and bound to the pager before updateIndicatorView runs,
        // because that method needs it in order to start auto-play.
        dotsIndicator = bannerView.findViewById(R.id.banner_common_home_ads_dot);
        dotsIndicator.setViewPager(viewPager);
        updateIndicatorView(bannerList);

        // Each new adapter gets a wrapper that reads clickListener at click time, so
        // setBannerViewClickListener works whether it is called before or after setup.
        adapter.setBannerClickListener(new BannerPagerAdapter2.BannerClickListener() {
            @Override
            public void onClick(String jumpAction) {
                // 空指针处理
                if (clickListener == null) {
                    LogUtil4.warnWithFile(true, TAG, "initScrollAds mBannerViewClickListener is null");
                    return;
                }
                clickListener.onClick(jumpAction);
            }
        });

        // 初始化自定义的触摸反馈 只做暂停轮播和滑动的处理，不处理点击
        adapter.setCustomTouchTouchListener(new BannerPagerAdapter2.TouchListener() {
            @Override
            public void onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent == null) {
                    return;
                }
                // Only finger down is handled here, to pause auto-play; the matching resume comes
                // from the pager's ACTION_UP listener set in initView.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) { // 按下后暂停轮播
                    LogUtil4.infoWithFile(true, TAG, "CustomTouchTouchListener MotionEvent.ACTION_DOWN");
                    updateAutoPlay(false, 0);
                }
            }
        });
    }

    /**
     * 释放banner资源
     */
    public void release() {
        // Does nothing when the context is null; otherwise it removes the accessibility listener
        // and stops the indicator's own auto-play, leaving the pager and adapter in place.
        if (context == null) {
            return;
        }

        Object manager = context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        if (manager instanceof AccessibilityManager) {
            AccessibilityManager accessibilityManager = (AccessibilityManager) manager;
            accessibilityManager.removeTouchExplorationStateChangeListener(touchExplorationListener);
        }

        if (dotsIndicator != null) {
            dotsIndicator.stopAutoPlay();
        }
    }

    /**
     * 根据传入的活动广告列表重新配置广告
     *
     * @param activityBannerDetail 要重新配置的活动广告列表。
     */
    public void resetView(List<BannerDetailBean> activityBannerDetail) {
        // A null list is ignored entirely, unlike an empty list, which hides the banner.
        if (activityBannerDetail == null) {
            LogUtil4.warnWithFile(true, TAG, "resetView param null");
            return;
        }

        bannerList.clear();
        bannerList.addAll(activityBannerDetail);

        // Before initView has inflated the views, only the stored list is updated.
        if (viewPager == null) {
            return;
        }

        resetPadBannerSize();
        if (!isListEmpty(activityBannerDetail)) {
            // The old adapter is notified of the changed list before setupBanner replaces it with
            // a new one.
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            setupBanner(activityBannerDetail);
            viewPager.setVisibility(View.VISIBLE);
        } else {
            setAutoPlay(false);
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            viewPager.setVisibility(View.GONE);
        }
    }
}
