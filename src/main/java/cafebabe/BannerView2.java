/*
 * Shows a paged banner carousel inflated from a ViewStub, keeps its banner list, pager adapter,
 * dot indicator and auto-play controller in step, and reports impressions and clicks. The
 * constructor fills adsContentList first and then inflates the layout. initAdapter wires the
 * adapter and looks up the dots indicator, which createAutoPlayer needs, so auto-play can only
 * start after that step. Touch handlers, window attach and detach, and the accessibility
 * touch-exploration state all go through scheduleAutoPlay, which starts or stops the same
 * controller. updateAds swaps the list on the main thread and then re-runs the loop and view
 * refresh.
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

import com.huawei.smarthome.discovery.bean.BannerBean;
import com.huawei.smarthome.discovery.view.CustomViewPager;
import com.huawei.smarthome.operation.R;
import com.huawei.uikit.hwviewpager.widget.HwViewPager;
import com.huawei.uikit.phone.hwdotspageindicator.widget.HwDotsPageIndicator;

import java.util.ArrayList;
import java.util.List;

public class BannerView2 {
    public static final String TAG = "c90";
    public List<BannerBean> adsContentList;
    public String adsPosition;
    public AutoPlayController2 autoPlayer;
    public String biPageType;
    public BannerClickListener clickListener;
    public int currentPosition;
    public int currentState;
    public Context mContext;
    public View mRootView;
    public float ratio;
    public CustomViewPager bannerViewPager = null;
    public HwDotsPageIndicator dotsIndicator = null;
    public BannerPagerAdapter adapter = null;
    public boolean touching = false;
    public boolean visible = false;
    /**
     * Reacts when touch exploration is switched. Turning it on stops auto-play. Turning it off
     * restarts auto-play only once both the pager and the dots indicator exist.
     */
    public AccessibilityManager.TouchExplorationStateChangeListener touchExplorationListener = new AccessibilityManager.TouchExplorationStateChangeListener() {
        @Override
        public void onTouchExplorationStateChanged(boolean isEnabled) {
            if (isEnabled) {
                BannerView2.this.setAutoPlay(false);
            } else if (BannerView2.this.bannerViewPager == null || BannerView2.this.dotsIndicator == null) {
            } else {
                BannerView2.this.setAutoPlay(true);
            }
        }
    };

    public interface BannerClickListener {
        void onBannerClick(BannerBean bannerBean);
    }

    public final boolean isListEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    /**
     * True when the list holds at least count banners; a null or empty list never qualifies. For
     * example, count 3 with two banners returns false.
     */
    public final boolean isSupportLoopList(int count) {
        List<BannerBean> list = this.adsContentList;
        return (list == null || list.size() == 0 || this.adsContentList.size() < count) ? false : true;
    }

    /**
     * The list must be filled before initView runs, because inflating sizes the pager and decides
     * looping from adsContentList.
     */
    public BannerView2(@NonNull Context context, ViewStub viewStub, float ratio, List<BannerBean> list, String adsPosition) {
        this.adsContentList = new ArrayList(10);
        this.currentPosition = 0;
        this.currentState = 0;
        this.mContext = context;
        this.ratio = ratio;
        this.adsPosition = adsPosition;
        initAdsList(list);
        initView(viewStub);
    }

    public final void initAdsList(List<BannerBean> list) {
        if (list == null || list.isEmpty()) {
            // Null or empty input replaces the list object itself with the factory's default
            // banners, instead of clearing the current list.
            this.adsContentList = BannerListFactory.createDefaultBanners(1.7777778f);
            return;
        }
        // Non-empty input is copied into the existing list, so the list object stays the same.
        this.adsContentList.clear();
        this.adsContentList.addAll(list);
    }

    /**
     * Does nothing until inflateView has set the pager and the root view. The adapter is created
     * once and then reused. The dots indicator is looked up here, so createAutoPlayer, called from
     * updateIndicatorView, can only succeed from this point on.
     */
    public final void initAdapter(List<BannerBean> list) {
        if (this.bannerViewPager == null || this.mRootView == null) {
            return;
        }
        if (this.adapter == null) {
            this.adapter = new BannerPagerAdapter(this.mContext, this.adsContentList, this.adsPosition);
        }
        this.bannerViewPager.setAdapter(this.adapter);
        HwDotsPageIndicator hwDotsPageIndicator = (HwDotsPageIndicator) this.mRootView.findViewById(R.id.banner_common_home_ads_dot);
        this.dotsIndicator = hwDotsPageIndicator;
        hwDotsPageIndicator.setViewPager(this.bannerViewPager);
        updateIndicatorView(list);
        // Clicks and touches inside banner pages come back through the adapter to onBannerClicked
        // and onCustomTouch.
        this.adapter.setBannerClickListener(bannerBean -> onBannerClicked(bannerBean));
        this.adapter.setCustomTouchTouchListener((view, motionEvent) -> onCustomTouch(view, motionEvent));
    }

    /**
     * Without a registered listener the click is only logged and no report is sent. The report
     * uses currentPosition, the last selected page, to read the banner id and post type.
     */
    public final void onBannerClicked(BannerBean bannerBean) {
        if (this.clickListener == null) {
            Logger4.warnWithFile(true, TAG, "initScrollAds mBannerViewClickListener is null");
            return;
        }
        this.clickListener.onBannerClick(bannerBean);
        SwitchStatusReporter.reportBannerClick(this.adapter.getBannerId(this.currentPosition), this.biPageType, this.adapter.getBannerPostType(this.currentPosition));
    }

    public final void onCustomTouch(View view, MotionEvent motionEvent) {
        if (motionEvent == null) {
            return;
        }
        // ACTION_DOWN pauses auto-play. ACTION_CANCEL resumes it at once
        // with no delay.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            Logger4.infoWithFile(true, TAG, "CustomTouchTouchListener MotionEvent.ACTION_DOWN");
            // Marks the next page change as manual for the report in onPageSelected.
            this.touching = true;
            scheduleAutoPlay(false, 0);
        } else if (motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
            scheduleAutoPlay(true, 0);
        }
    }

    /**
     * Returns false when the context is gone, as after release, or when the service is not an
     * AccessibilityManager. A false result lets scheduleAutoPlay start playback.
     */
    public final boolean isTouchExplorationEnabled() {
        Context context = this.mContext;
        if (context == null) {
            return false;
        }
        Object systemService = context.getSystemService("accessibility");
        if (systemService instanceof AccessibilityManager) {
            return ((AccessibilityManager) systemService).isTouchExplorationEnabled();
        }
        return false;
    }

    /**
     * Can run more than once, because both resetView and updateIndicatorView call it whenever the
     * list has more than one banner.
     */
    public final void registerTouchExplorationListener() {
        Context context = this.mContext;
        if (context == null) {
            return;
        }
        Object systemService = context.getSystemService("accessibility");
        if (systemService instanceof AccessibilityManager) {
            ((AccessibilityManager) systemService).addTouchExplorationStateChangeListener(this.touchExplorationListener);
        }
    }

    /**
     * Inflates the banner layout and caches the pager. The pager must be found before
     * resetPadBannerSize, setPageListener and registerAttachListener run, because all three act on
     * it.
     */
    @SuppressLint({"ClickableViewAccessibility"})
    public final void inflateView(ViewStub viewStub) {
        viewStub.setLayoutResource(R.layout.banner_discover);
        this.mRootView = viewStub.inflate();
        DensityUtils2.setAllMargins(this.mRootView, new int[]{0, 0, 0, 0});
        this.bannerViewPager = (CustomViewPager) this.mRootView.findViewById(R.id.banner_common_vp_top_ads);
        resetPadBannerSize();
        ((RelativeLayout) this.mRootView.findViewById(R.id.banner_common_top_ads_layout)).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Touches on the surrounding layout are forwarded to the pager, so swipes outside
                // the pager area still turn pages.
                return BannerView2.this.bannerViewPager.dispatchTouchEvent(motionEvent);
            }
        });
        setPageListener();
        registerAttachListener();
    }

    /**
     * The loop threshold depends on the screen. Pad landscape needs at least 3 banners. Pad
     * portrait and a spread non-pad screen need at least 2. Other phones need more than 1. For
     * example, two banners loop on a phone but not on a pad in landscape.
     */
    public final boolean isSupportLoop() {
        if (DensityUtils2.isPadLandscape(this.mContext)) {
            return isSupportLoopList(3);
        }
        if (DensityUtils2.isPadDevice() && !DensityUtils2.isPadLandscape(this.mContext)) {
            return isSupportLoopList(2);
        }
        // Only non-pad devices reach this point, since both pad cases returned above.
        if (DensityUtils2.isPadDevice() || !DensityUtils2.isScreenSpreaded(this.mContext)) {
            return this.adsContentList.size() > 1;
        }
        return isSupportLoopList(2);
    }

    /**
     * Builds the controller at most once, and only after both the pager and the dots indicator
     * exist, because the controller is built from the indicator.
     */
    public final void createAutoPlayer() {
        HwDotsPageIndicator hwDotsPageIndicator;
        if (this.autoPlayer != null || this.bannerViewPager == null || (hwDotsPageIndicator = this.dotsIndicator) == null) {
            return;
        }
        this.autoPlayer = new AutoPlayController2(hwDotsPageIndicator);
    }

    public final void setPageListener() {
        if (this.bannerViewPager == null) {
            return;
        }
        this.bannerViewPager.setOnTouchListener((view, motionEvent) -> onViewPagerTouch(view, motionEvent));
        this.bannerViewPager.addOnPageChangeListener(new HwViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float f, int i2) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                Logger4.info(BannerView2.TAG, "onPageScrollStateChanged ", Integer.valueOf(state));
                BannerView2.this.currentState = state;
            }

            @Override
            public void onPageSelected(int position) {
                // Records the page for click reports. While the banner is visible, it reports the
                // impression as "manual" if a touch came first, else "auto". touching is then
                // cleared, so later automatic turns report "auto".
                BannerView2.this.currentPosition = position;
                if (BannerView2.this.adapter == null || !BannerView2.this.visible) {
                    return;
                }
                SwitchStatusReporter.reportBanner(BannerView2.this.adapter.getBannerId(position), BannerView2.this.biPageType, BannerView2.this.adapter.getBannerPostType(position), BannerView2.this.touching ? "manual" : "auto");
                BannerView2.this.touching = false;
            }
        });
    }

    /**
     * Only ACTION_UP (value 1) matters: it marks the next page change as manual and restarts
     * auto-play with no delay. Returning false leaves the event to the pager's own scrolling.
     */
    public final boolean onViewPagerTouch(View view, MotionEvent motionEvent) {
        if (motionEvent == null) {
            return false;
        }
        if (motionEvent.getAction() != 1) {
            return false;
        }
        Logger4.infoWithFile(true, TAG, "mBannerViewPager MotionEvent.ACTION_UP");
        this.touching = true;
        scheduleAutoPlay(true, 0);
        return false;
    }

    /**
     * With more than one banner, auto-play is prepared; otherwise it is stopped. Then an empty
     * list hides the pager, a missing adapter is built through initAdapter, and an existing
     * adapter gets the list and is told to redraw.
     */
    public final void resetView() {
        if (this.adsContentList.size() > 1) {
            createAutoPlayer();
            registerTouchExplorationListener();
        } else {
            setAutoPlay(false);
        }
        if (this.bannerViewPager == null) {
            return;
        }
        if (isListEmpty(this.adsContentList)) {
            this.bannerViewPager.setVisibility(View.GONE);
            return;
        }
        BannerPagerAdapter bannerPagerAdapter = this.adapter;
        if (bannerPagerAdapter == null) {
            Logger4.warnWithFile(true, TAG, "resetView param null");
            initAdapter(this.adsContentList);
            return;
        }
        updateIndicatorView(this.adsContentList);
        bannerPagerAdapter.setBanners(this.adsContentList);
        this.adapter.notifyDataSetChanged();
    }

    public final void resetPadBannerSize() {
        if (this.bannerViewPager == null || this.mRootView == null || this.mContext == null) {
            Logger4.warnWithFile(true, TAG, "resetPadBannerSize mBannerViewPager null");
            return;
        }
        // Sets the offscreen page limit: 9 for pad landscape, 6 for pad portrait or a spread
        // non-pad screen, and 3 otherwise.
        int screenSpan = 3;
        if (DensityUtils2.isPadLandscape(this.mContext)) {
            screenSpan = 9;
        } else if (DensityUtils2.isPadDevice() && !DensityUtils2.isPadLandscape(this.mContext) || (!DensityUtils2.isPadDevice() && DensityUtils2.isScreenSpreaded(this.mContext))) {
            screenSpan = 6;
        }
        this.bannerViewPager.setOffscreenPageLimit(screenSpan);
        this.bannerViewPager.prePage(true);
        this.bannerViewPager.setSupportLoop(isSupportLoop());
        // Height follows the width divided by the aspect ratio, truncated to an int. For example,
        // a width of 1080 with ratio 1.7777778 gives 607.
        int bannerHeight = (int) (BannerListFactory.getBannerWidth(this.adsPosition) / this.ratio);
        ViewGroup.LayoutParams layoutParams = this.bannerViewPager.getLayoutParams();
        layoutParams.width = BannerListFactory.getLayoutWidth();
        layoutParams.height = bannerHeight;
        Logger4.infoWithFile(true, TAG, " banner width ", Integer.valueOf(layoutParams.width), " banner height ", Integer.valueOf(layoutParams.height));
        DensityUtils2.setAllMargins(this.mRootView, new int[]{0, 0, 0, 0});
        this.bannerViewPager.setLayoutParams(layoutParams);
    }

    /**
     * Ties auto-play to the pager's window attachment. Attaching starts it when there is more than
     * one banner, and detaching stops it. bannerViewPager must already be set by inflateView.
     */
    public final void registerAttachListener() {
        View.OnAttachStateChangeListener attachListener = new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {
                if (BannerView2.this.bannerViewPager == null) {
                    return;
                }
                BannerView2.this.updateAutoPlay(true);
            }

            @Override
            public void onViewDetachedFromWindow(View view) {
                if (BannerView2.this.bannerViewPager == null) {
                    return;
                }
                BannerView2.this.updateAutoPlay(false);
            }
        };
        this.bannerViewPager.addOnAttachStateChangeListener(attachListener);
    }

    /**
     * Plays only when asked to and the list has more than one banner; every other case stops
     * playback.
     */
    public void updateAutoPlay(boolean flag) {
        if (flag && this.adsContentList.size() > 1) {
            setAutoPlay(true);
        } else {
            setAutoPlay(false);
        }
    }

    /**
     * Without a controller nothing happens. A start request is turned into stopAutoPlay while
     * touch exploration is on. Otherwise playback starts after the given delay.
     */
    public final void scheduleAutoPlay(boolean flag, int delay) {
        AutoPlayController2 abstractAutoPlayController = this.autoPlayer;
        if (abstractAutoPlayController == null) {
            return;
        }
        if (flag && !isTouchExplorationEnabled()) {
            this.autoPlayer.startAutoPlay3(2, delay, 3000);
        } else {
            this.autoPlayer.stopAutoPlay(2);
        }
    }

    /**
     * Uses a delay of 5000, while the touch handlers pass 0 to resume at once.
     */
    public void setAutoPlay(boolean isPlay) {
        scheduleAutoPlay(isPlay, 5000);
    }

    /**
     * Re-applies looping, the indicator and the pager size, then redraws. The adapter is used
     * directly, so initAdapter must have run first.
     */
    public void refreshView() {
        refreshLoop();
        updateIndicatorView(this.adsContentList);
        resetPadBannerSize();
        this.adapter.notifyDataSetChanged();
    }

    /**
     * Null or empty input is only logged, and the current banners stay in place. Otherwise the
     * list swap and refresh are posted to the main thread, since they change views.
     */
    public void updateAds(List<BannerBean> bannerBeans) {
        if (bannerBeans == null || bannerBeans.isEmpty()) {
            Logger4.errorWithFile(true, TAG, "bannerBeans is null");
            return;
        }
        TaskExecutor2.postToMain(new Runnable() {
            @Override
            public final void run() {
                BannerView2.this.adsContentList.clear();
                BannerView2.this.adsContentList.addAll(bannerBeans);
                BannerView2.this.refreshLoop();
                BannerView2.this.refreshBanner();
            }
        });
    }

    public final void refreshBanner() {
        resetView();
    }

    /**
     * Recomputes from the current list size whether the pager loops, then redraws. The adapter
     * must already exist.
     */
    public final void refreshLoop() {
        if (this.bannerViewPager == null) {
            Logger4.warnWithFile(true, TAG, "mBannerViewPager null");
            return;
        }
        this.bannerViewPager.setSupportLoop(isSupportLoop());
        this.adapter.notifyDataSetChanged();
    }

    /**
     * With a span size above 1 the dots stay hidden; otherwise they show only for more than one
     * banner. The same count decides whether auto-play is prepared or stopped.
     */
    public final void updateIndicatorView(List<BannerBean> list) {
        if (list == null) {
            Logger4.warnWithFile(true, TAG, "updateIndicatorView param null");
            return;
        }
        if (DisplayGridHelper.getInstance().getSpanSize() > 1) {
            HwDotsPageIndicator hwDotsPageIndicator = this.dotsIndicator;
            if (hwDotsPageIndicator != null) {
                hwDotsPageIndicator.setVisibility(View.GONE);
            }
        } else if (this.dotsIndicator != null) {
            this.dotsIndicator.setVisibility(list.size() > 1 ? 0 : 8);
        }
        if (list.size() > 1) {
            createAutoPlayer();
            registerTouchExplorationListener();
            return;
        }
        setAutoPlay(false);
    }

    public List<BannerBean> getAdsContentList() {
        return this.adsContentList;
    }

    public CustomViewPager getBannerViewPager() {
        return this.bannerViewPager;
    }

    public View getRootView() {
        return this.mRootView;
    }

    /**
     * Unregisters the accessibility listener and drops the context before stopping playback, so
     * isTouchExplorationEnabled reads false afterwards. The adapter is also told to release its
     * context. A second call skips the unregister step, because mContext is then null.
     */
    public void release() {
        if (this.mContext != null) {
            Object systemService = this.mContext.getSystemService("accessibility");
            if (systemService instanceof AccessibilityManager) {
                ((AccessibilityManager) systemService).removeTouchExplorationStateChangeListener(this.touchExplorationListener);
            }
            this.mContext = null;
        }
        setAutoPlay(false);
        BannerPagerAdapter bannerPagerAdapter = this.adapter;
        if (bannerPagerAdapter != null) {
            bannerPagerAdapter.releaseContext();
        }
    }

    public int getCurrentState() {
        return this.currentState;
    }

    public void setBiPageType(String biPageType) {
        this.biPageType = biPageType;
    }

    public void setCurrentState(int currentState) {
        this.currentState = currentState;
    }

    /**
     * The list is checked after inflating, so an empty list still leaves an inflated but hidden
     * pager. When looping is enabled, the pager starts at item 1000 instead of 0.
     */
    @SuppressLint({"ClickableViewAccessibility"})
    public void initView(ViewStub viewStub) {
        if (viewStub == null) {
            Logger4.warnWithFile(true, TAG, "initView viewStub is null");
            return;
        }
        inflateView(viewStub);
        if (isListEmpty(this.adsContentList)) {
            this.bannerViewPager.setVisibility(View.GONE);
            return;
        }
        initAdapter(this.adsContentList);
        this.bannerViewPager.setVisibility(View.VISIBLE);
        if (BannerListFactory.isLoopEnabled(this.mContext, this.adsPosition, this.adsContentList)) {
            this.bannerViewPager.setCurrentItem(1000);
        }
        refreshLoop();
    }

    public void setAdsContentList(List<BannerBean> adsContentList) {
        this.adsContentList = adsContentList;
    }

    public void setBannerViewClickListener(BannerClickListener bannerClickListener) {
        this.clickListener = bannerClickListener;
    }

    public void setBannerViewPager(CustomViewPager customViewPager) {
        this.bannerViewPager = customViewPager;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    public void setRootView(View view) {
        this.mRootView = view;
    }

    /**
     * Becoming visible reports the current page once as an "auto" impression. Hiding only clears
     * the flag, which onPageSelected checks before it reports.
     */
    public void setVisible(boolean isVisible) {
        this.visible = isVisible;
        BannerPagerAdapter bannerPagerAdapter = this.adapter;
        if (bannerPagerAdapter == null || !isVisible) {
            return;
        }
        SwitchStatusReporter.reportBanner(bannerPagerAdapter.getBannerId(this.currentPosition), this.biPageType, this.adapter.getBannerPostType(this.currentPosition), "auto");
    }
}
