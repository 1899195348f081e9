/*
 * Drives the home top ad banner. bindAdsData copies the ads, inflates the banner layout once from
 * its ViewStub, sizes the pager and wires up touch handling. setupAdsBanner then builds a new
 * AdsPagerAdapter over adsList, attaches the dot indicator and, when there are at least two ads,
 * creates the auto-play controller. Auto-play pauses on ACTION_DOWN reported by the adapter and
 * resumes on ACTION_UP on the pager. updateAds refreshes data and size only after bindAdsData has
 * created the views.
 */
package cafebabe;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.huawei.uikit.phone.hwdotspageindicator.widget.HwDotsPageIndicator;
import com.huawei.uikit.phone.hwviewpager.widget.HwViewPager;
import com.huawei.zhixuan.sapplibrary.R;
import com.huawei.zhixuan.vmalldata.network.response.AdsContent;

import java.util.ArrayList;
import java.util.List;

/**
 * 顶部banner view，只负责自身的数据更新，绘制，事件响应等。
 */
public class TopAdsBanner {
    public static final String TAG = TopAdsBanner.class.getSimpleName();

    public Context context;

    public View adsRootView;

    public HwViewPager viewPager;

    public HwDotsPageIndicator dotIndicator;

    /**
     * The adapter is given this same list instance, so bind and update clear and refill it instead
     * of replacing it.
     */
    public List<AdsContent> adsList = new ArrayList<>(10);

    public AdsPagerAdapter bannerAdapter;

    public String basePath;

    public String appId;

    /**
     * Created at most once, by initDotsIndicator; while it is null, setAutoPlay does nothing.
     */
    public AutoPlayController dotsController;

    public TopAdsBanner(@NonNull Context context, String appId, String basePath) {
        this.context = context;
        this.appId = appId;
        this.basePath = basePath;
    }

    public final void setAutoPlay(boolean isAutoScroll, int viewPagerIndex) {
        if (dotsController == null) {
            return;
        }
        if (isAutoScroll) {
            // Start and stop pass the same first argument, 2; viewPagerIndex goes into the second
            // slot and 3000 into the third.
            dotsController.startAutoPlay2(2, viewPagerIndex, 3000);
        } else {
            dotsController.stopAutoPlay(2);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void registerTouchListener() {
        HwViewPager bannerViewPager = viewPager;
        bannerViewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent == null) {
                    return false;
                }

                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    Logger4.infoWithFile(true, TAG, "mBannerViewPager MotionEvent.ACTION_UP");
                    // Lifting a finger on the pager resumes auto-play with index 0. The event is
                    // not consumed, so the pager still handles the swipe.
                    setAutoPlay(true, 0);
                }
                return false;
            }
        });
    }

    public final void initDotsIndicator() {
        // Returns early once a controller exists, so a later setup does not restart auto-play. It
        // also needs both the pager and the indicator.
        if (dotsController != null) {
            return;
        }
        if (viewPager == null) {
            return;
        }
        if (dotIndicator == null) {
            return;
        }
        dotsController = new AutoPlayController(dotIndicator);
        // setAutoPlayDefault(true) leads to startAutoPlay2(2, 5000, 3000), because the default
        // passes 5000 as the index argument.
        setAutoPlayDefault(true);
    }

    public final synchronized void setupAdsBanner() {
        if (viewPager == null || adsRootView == null) {
            return;
        }
        bannerAdapter = new AdsPagerAdapter(context, basePath, adsList);
        viewPager.setAdapter(bannerAdapter);
        // Keeping size−1 pages offscreen keeps every page alive; with 3 ads the limit is 2.
        // Callers run this only on a non-empty list, so the value is never negative.
        viewPager.setOffscreenPageLimit(adsList.size() - 1);

        dotIndicator = adsRootView.findViewById(R.id.home_ads_dot);
        dotIndicator.setViewPager(viewPager);

        // The dots are hidden on a landscape pad or a spread screen, where updatePageSize shows
        // three or two pages side by side.
        if (DensityUtils2.isPadLandscape(context) || DensityUtils2.isScreenSpreaded(context)) {
            dotIndicator.setVisibility(View.GONE);
        } else {
            dotIndicator.setVisibility(View.VISIBLE);
        }

        // With a single ad no controller is created, so there is no auto-play and no dots
        // animation.
        if (adsList.size() > 1) {
            initDotsIndicator();
        }
        bannerAdapter.setCustomTouchTouchListener(new AdsPagerAdapter.CustomTouchListener() {
            @Override
            public void onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent == null) {
                    return;
                }

                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    Logger4.infoWithFile(true, TAG, "CustomTouchTouchListener MotionEvent.ACTION_DOWN");
                    setAutoPlay(false, 0);
                }
            }
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    public void bindAdsData(View parentView, List<AdsContent> adsData) {
        adsList.clear();
        // A null adsData leaves the list empty, which later hides the pager.
        if (adsData != null) {
            adsList.addAll(adsData);
        }

        if (parentView == null) {
            // Without a parent view only the data is stored; the views stay as they were.
            return;
        }

        ViewStub mAdsViewStub = parentView.findViewById(R.id.vs_top_ads);

        // A null viewPager marks the first bind. A ViewStub can be inflated only once, so later
        // binds reuse the views already inflated.
        if (viewPager == null) {
            mAdsViewStub.setLayoutResource(R.layout.home_top_ads);
            adsRootView = mAdsViewStub.inflate();
            viewPager = adsRootView.findViewById(R.id.vp_top_ads);
            viewPager.setPageMargin(DensityUtils2.dpToPx(12.0f));
            updatePageSize();

            RelativeLayout mTopAdsParentLayout = adsRootView.findViewById(R.id.top_ads_layout);
            mTopAdsParentLayout.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    // Touches on the surrounding layout are forwarded to the pager, so swipes in
                    // the margin area still move the pages.
                    return viewPager.dispatchTouchEvent(motionEvent);
                }
            });
            registerTouchListener();
        }

        // Cleared before setup. With an empty list it stays null, and setRootPath then only stores
        // the path.
        bannerAdapter = null;
        if (!UiUtils2.isEmptyList(adsList)) {
            setupAdsBanner();
            viewPager.setVisibility(View.VISIBLE);
        } else {
            viewPager.setVisibility(View.GONE);
        }
    }

    public final void updatePageSize() {
        if (viewPager == null) {
            return;
        }
        Context context = AppGlobals.getAppContext();
        // The outer margin is 24dp on a landscape pad and 12dp elsewhere.
        int startAndEndMargin = DensityUtils2.isPadLandscape(context) ? DensityUtils2.dpToPx(24.0f) : DensityUtils2.dpToPx(12.0f);
        int pageWidth;
        if (DensityUtils2.isPadLandscape(context)) {
            // On a landscape pad, three pages share the content width after removing both outer
            // margins, two 12dp page gaps and 96dp. For example, at 1 px per dp, 1200 − 48 − 24 −
            // 96 = 1032, and 1032 / 3 = 344.
            pageWidth = DensityUtils2.getContentWidthInset(context) - startAndEndMargin * 2 - DensityUtils2.dpToPx(12.0f) * 2 - DensityUtils2.dpToPx(96.0f);
            pageWidth = pageWidth / 3;
        } else if (DensityUtils2.isScreenSpreaded(context)) {
            // On a spread screen, two pages share the width minus both margins and the two 12dp
            // gaps.
            pageWidth = (DensityUtils2.getContentWidthInset(context) - startAndEndMargin * 2 - DensityUtils2.dpToPx(12.0f) * 2) / 2;
        } else {
            // On a phone one page fills the width minus both margins; for example, 360 − 24 = 336
            // px at 1 px per dp.
            pageWidth = DensityUtils2.getContentWidthInset(context) - startAndEndMargin * 2;
        }
        // Height is width divided by about 7/3, so 336 px wide gives about 144 px; the cast
        // truncates any fraction.
        int pageHeight = (int) (pageWidth / 2.3333333f);
        ViewGroup.LayoutParams params = viewPager.getLayoutParams();
        params.width = pageWidth;
        params.height = pageHeight;
        // The pixel margin is converted back to dp because applyPadding passes it to the margin
        // setters of the root view.
        applyPadding(DensityUtils2.pxToDp(AppGlobals.getAppContext(), startAndEndMargin));
        viewPager.setLayoutParams(params);
    }

    public void updateAds(List<AdsContent> adsData) {
        adsList.clear();
        adsList.addAll(adsData);

        // Before the first bindAdsData there are no views, so only the data is kept.
        if (viewPager == null) {
            return;
        }
        updatePageSize();

        if (!UiUtils2.isEmptyList(adsList)) {
            setupAdsBanner();
            viewPager.setVisibility(View.VISIBLE);
        } else {
            viewPager.setVisibility(View.GONE);
        }
    }

    public final void applyPadding(int padding) {
        if (adsRootView == null) {
            return;
        }
        float paddingValue = padding;
        // Despite the method name, this sets the start and end margins of the banner root view,
        // not its padding.
        DensityUtils2.setMarginEnd(adsRootView, paddingValue, true);
        DensityUtils2.setMarginStart(adsRootView, paddingValue, true);
    }

    public void setAutoPlayDefault(boolean isAutoScroll) {
        // Passes 5000 as the viewPagerIndex argument, which reaches startAutoPlay2 as its second
        // argument.
        setAutoPlay(isAutoScroll, 5000);
    }

    public void setRootPath(String rootPath) {
        this.basePath = rootPath;
        // The new path is kept for adapters built later and is also pushed to the current adapter
        // when one exists.
        if (bannerAdapter != null) {
            bannerAdapter.setPictureBasePath(rootPath);
        }
    }
}
