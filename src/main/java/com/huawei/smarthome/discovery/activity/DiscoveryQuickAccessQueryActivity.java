/*
 * Shows a discovery page with a header image, a search bar and one tab per product category, each
 * tab a ProductTypeFragment inside a ViewPager. onCreate binds the views, shows the loading state
 * and calls loadCategories; the parsed names fill the static categoryList, and a
 * GET_CATEGORY_COMPLETE message on the main-looper handler builds the tabs and loads the first
 * category. Product responses are grouped by category name in productListMap, and a
 * GET_PRODUCT_COMPLETE message pushes that list to the matching fragment; other tabs are fetched
 * on first selection. showPageStatus switches between normal, loading, offline and failure
 * layouts.
 */
package com.huawei.smarthome.discovery.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import cafebabe.AppGlobals;
import cafebabe.CommunityApi;
import cafebabe.DisplayGridHelper;
import cafebabe.FastJsonUtils;
import cafebabe.LayoutSizeUtil;
import cafebabe.LogUtil;
import cafebabe.RequestCallback2;
import cafebabe.ResultCallback14;
import cafebabe.SubsystemConstants;
import cafebabe.Throttle;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.discovery.bean.ProductCategoryListResponseData;
import com.huawei.smarthome.discovery.bean.ProductListResponseData;
import com.huawei.smarthome.discovery.bean.QuickAccessEntryDataBean;
import com.huawei.smarthome.discovery.bean.QuickAccessItemDataBean;
import com.huawei.smarthome.discovery.bean.SingleCategoryData;
import com.huawei.smarthome.discovery.bean.SingleProductData;
import com.huawei.smarthome.discovery.fragment.ProductTypeFragment;
import com.huawei.smarthome.discovery.manager.DiscoveryManager;
import com.huawei.smarthome.discovery.view.customview.SearchLinearLayout;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.homeskill.common.activity.CommonPagerAdapter;
import com.huawei.smarthome.homeskill.environment.view.EnvViewPager;
import com.huawei.smarthome.operation.R;
import com.huawei.uikit.hwsubtab.widget.HwSubTab;
import com.huawei.uikit.hwsubtab.widget.HwSubTabListener;
import com.huawei.uikit.phone.hwsubtab.widget.HwSubTabWidget;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DiscoveryQuickAccessQueryActivity extends DiscoveryBaseActivity {
    public static final String TAG = "DiscoveryQuickAccessQueryActivity";
    /** 品类名称列表 */
    public static List<String> categoryList = new ArrayList<>();
    /** 品类名称对应的导购链接 */
    public static Map<String, String> shoppingGuideUrls = new HashMap<>();
    public AppBarLayout appBarLayout;
    public ImageView queryHeadImage;
    public TextView queryTitle;
    public TextView queryDesc;
    public ImageView discoverGradientImage;
    public ConstraintLayout abnormalLayout;
    public LinearLayout quickAccessCard;
    public TextView abnormalText;
    public ConstraintLayout loadingContainer;
    public SearchLinearLayout searchBar;
    public HwSubTabWidget subTabWidget;
    public EnvViewPager viewPager;
    public CoordinatorLayout coordinatorLayout;
    /**
     * Maps a category name to its parsed products. An entry appears only once at least one product
     * with a non-empty subsystem name has been added, and onPageSelected treats a missing entry as
     * a category not yet loaded.
     */
    public Map<String, List<SingleProductData>> productListMap = new HashMap<>();
    /**
     * Bound to the main looper, so network callbacks that send messages here get their UI work run
     * on the main thread.
     */
    public Handler messageHandler = new ActivityMessageHandler(this, Looper.getMainLooper());
    /**
     * Running sum of product list sizes across every parseProducts call, including repeated loads
     * of the same category; it is only logged here.
     */
    public int productTotalCount = 0;
    /**
     * Filled by buildSubTabs with one ProductTypeFragment per category whose tab could be created,
     * in categoryList order; the adapter and refreshTabFragment index into it by tab position.
     */
    public List<Fragment> fragments = new ArrayList<>();
    public CommonPagerAdapter pagerAdapter;
    /**
     * Kept so setupViewPager can remove the previous listener before adding a new one to the same
     * ViewPager.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;
    public String currentCategory = "";
    /**
     * Set by selectTab; currentPosition is stored even for an out-of-range index, while
     * currentCategory changes only for an index inside categoryList.
     */
    public int currentPosition = 0;
    /**
     * Tab taps drive the pager: a selected tab's position goes to setCurrentPage, which moves the
     * ViewPager and so reaches onPageSelected; unselect and reselect do nothing.
     */
    public final HwSubTabListener subTabListener = new HwSubTabListener() {
        @Override
        public void onSubTabSelected(HwSubTab hwSubTab, FragmentTransaction fragmentTransaction) {
            if (hwSubTab == null) {
                LogUtil.warnWithFile(true, TAG, "hwSubTab is null");
                return;
            }
            int position = hwSubTab.getPosition();
            setCurrentPage(position);
        }

        @Override
        public void onSubTabUnselected(HwSubTab hwSubTab, FragmentTransaction fragmentTransaction) {}

        @Override
        public void onSubTabReselected(HwSubTab hwSubTab, FragmentTransaction fragmentTransaction) {}
    };

    /**
     * 页面状态
     */
    public enum PageStatus {
        /**
         * 正常状态
         */
        NORMAL,
        /**
         * 加载状态
         */
        LOADING,
        /**
         * 无网络状态
         */
        NO_NETWORK,
        /**
         * 请求失败的状态
         */
        REQUESET_FAIL
    }

    /**
     * Static and holding the activity only weakly, so queued messages do not keep a closed
     * activity reachable; a message that arrives after the activity has been collected is dropped.
     */
    public static class ActivityMessageHandler extends Handler {
        public WeakReference<DiscoveryQuickAccessQueryActivity> activityRef = null;

        public ActivityMessageHandler(DiscoveryQuickAccessQueryActivity activity, Looper mainLooper) {
            super(mainLooper);
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg == null) {
                LogUtil.warnWithFile(true, TAG, "handleMessage msg is null");
                return;
            }
            DiscoveryQuickAccessQueryActivity activity = activityRef.get();
            if (activity == null) {
                LogUtil.warnWithFile(true, TAG, "handleMessage activity is null");
                return;
            }
            LogUtil.infoWithFile(true, TAG, "handler msg = ", msg.what);
            switch (msg.what) {
                case MessageHandleEnum.GET_CATEGORY_COMPLETE:
                    initPagerAndLoad(activity);
                    break;
                case MessageHandleEnum.GET_PRODUCT_COMPLETE:
                    // arg1 carries the category index set in parseProducts, e.g. 2 for the third
                    // tab.
                    int position = msg.arg1;
                    activity.showPageStatus(PageStatus.NORMAL);
                    activity.refreshTabFragment(position);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * setupViewPager ends with selectTab(0), so currentPosition is 0 here and the first category's
     * products are requested; with an empty categoryList the range check stops before any request.
     */
    public static void initPagerAndLoad(DiscoveryQuickAccessQueryActivity activity) {
        activity.setupViewPager();
        int position = activity.currentPosition;
        if (position < 0 || position >= categoryList.size()) {
            LogUtil.warnWithFile(true, TAG, "position index over size");
            return;
        }
        activity.loadProducts(position);
    }

    public static List<String> getCategoryList() {
        return categoryList;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order matters: initView must run first because the later steps dereference the bound
        // views, and the loading state is shown before loadCategories so the first response
        // replaces it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discovery_quick_access_query);
        initView();
        initData();
        initHeadImageView();
        setLayoutFullscreen();
        applyLightStatusBar(true);
        initAppBar();
        initListeners();
        updateCoordinatorPadding();
        initSecondAppBar();
        bindRetryClick();
        updateScrollThreshold();
        showPageStatus(PageStatus.LOADING);
        loadCategories();
    }

    private void initListeners() {
        // Opens the search screen with is_from_page_type set to 1; the two instrumentation calls
        // only report the activity start and the click.
        searchBar.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.putExtra("is_from_page_type", 1);
            intent.setClass(this, DiscoverySearchActivity.class);
            ActivityInstrumentation.instrumentStartActivity(intent);
            startActivity(intent);
            ViewClickInstrumentation.clickOnView(v);
        });
        appBarLayout.addOnOffsetChangedListener(
                new AppBarLayout.OnOffsetChangedListener() {
                    @Override
                    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                        // verticalOffset is 0 when the bar is fully expanded and negative as it
                        // collapses, so distanceY grows with the collapse; e.g. an offset of -40
                        // gives distanceY 40.
                        distanceY = -verticalOffset;
                        int currentNightMsg = getResources().getConfiguration().uiMode;
                        // Masking uiMode with UI_MODE_NIGHT_MASK isolates the night bits; a value
                        // equal to UI_MODE_NIGHT_YES means the dark theme is on.
                        boolean currentNightMode = (currentNightMsg & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
                        updateAppBarStyle(currentNightMode);
                        if (distanceY <= 0) {
                            backgroundView.setBackgroundResource(R.color.transparent);
                            appBar.setBackgroundResource(R.color.transparent);
                        }
                        updateCoverVisibility();
                        // On a landscape tablet the status bar style is left as it is.
                        if (LayoutSizeUtil.isPadLandscape(DiscoveryQuickAccessQueryActivity.this)) {
                            return;
                        }
                        // Threshold of 25 px: distanceY 10 gives applyLightStatusBar(false),
                        // distanceY 40 gives applyLightStatusBar(true).
                        if (distanceY <= 25) {
                            applyLightStatusBar(false);
                        } else {
                            applyLightStatusBar(true);
                        }
                    }
                });
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Padding, app bar style and gradient visibility are recomputed because the grid span size
        // and night mode can change with the configuration.
        updateCoordinatorPadding();
        int currentNightMsg = getResources().getConfiguration().uiMode;
        boolean currentNightMode = (currentNightMsg & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
        updateAppBarStyle(currentNightMode);
        updateCoverVisibility();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {}

    private void initView() {
        coordinatorLayout = findViewById(R.id.coordinator_layout);
        appBar = findViewById(R.id.quick_access_sec_appbar);
        backgroundView = findViewById(R.id.quick_access_sec_appbar_top);
        queryHeadImage = findViewById(R.id.quick_access_query_head_img);
        appBarLayout = findViewById(R.id.home_main_app_bar_layout);
        discoverGradientImage = findViewById(R.id.discover_gradient_appbar);
        quickAccessCard = findViewById(R.id.quick_access_sec_card);
        loadingContainer = findViewById(R.id.quick_access_sec_loading);
        queryTitle = findViewById(R.id.quick_access_query_title);
        secondAppBar = findViewById(R.id.quick_access_sec_abnormal_appbar);
        abnormalLayout = findViewById(R.id.quick_access_sec_abnormal);
        abnormalText = findViewById(R.id.quick_access_sec_abnormal_txt);
        searchBar = findViewById(R.id.category_search_bar);
        queryDesc = findViewById(R.id.quick_access_query_desc);
        subTabWidget = findViewById(R.id.type_list_sub_tab);
        viewPager = findViewById(R.id.whole_house_query_viewpager);
    }

    public final void initHeadImageView() {
        // With a quickAccessBean already present the header is bound at once; otherwise, only when
        // sourceType is 5, the entry list is fetched and dealQuickEntryData binds the header
        // later. Unlike bindHeader, this path does not set the app bar title.
        if (quickAccessBean != null) {
            Glide.with(this)
                    .load(quickAccessBean.getBackgroundImage())
                    .centerCrop()
                    .into(queryHeadImage);
            queryTitle.setText(quickAccessBean.getCategoryName());
            queryDesc.setText(quickAccessBean.getDescription());
        } else if (sourceType == 5) {
            requestQuickAccessNative();
        } else {
            LogUtil.warnWithFile(true, TAG, "do nothing");
        }
    }

    public final void bindRetryClick() {
        abnormalLayout.setOnClickListener(view -> onRetryClick(view));
    }

    @HAInstrumented
    public final void onRetryClick(View view) {
        // While Throttle reports a recent click the tap is only recorded. Otherwise the loading
        // state is shown at once and RetryRunnable reruns loadCategories one second later on the
        // clicking thread's looper; products then follow through the usual handler flow.
        if (Throttle.isThrottled()) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        showPageStatus(PageStatus.LOADING);
        new Handler().postDelayed(new RetryRunnable(this), 1000);
        ViewClickInstrumentation.clickOnView(view);
    }

    public final void updateCoverVisibility() {
        if (discoverGradientImage == null || appBar == null) {
            return;
        }
        // The gradient shows only when appBar is visible, the bar is fully expanded (distanceY at
        // or below 0) and the grid span size is not 3; every other case hides it.
        if (appBar.getVisibility() == View.VISIBLE) {
            if (distanceY <= 0 && DisplayGridHelper.getInstance().getSpanSize() != 3) {
                discoverGradientImage.setVisibility(View.VISIBLE);
                return;
            }
        }
        discoverGradientImage.setVisibility(View.GONE);
    }

    /**
     * 调整主界面边距
     */
    public final void updateCoordinatorPadding() {
        if (coordinatorLayout == null) {
            return;
        }
        // With span size 3 the content gets 231 dp of padding on both sides, e.g. 693 px each side
        // at density 3.0; any other span size clears the padding.
        if (DisplayGridHelper.getInstance().getSpanSize() == 3) {
            int margin = LayoutSizeUtil.dpToPx(231.0F);
            coordinatorLayout.setPadding(margin, 0, margin, 0);
        } else {
            coordinatorLayout.setPadding(0, 0, 0, 0);
        }
    }

    /**
     * Moves the tab indicator and selection to position and records it; onPageSelected calls this,
     * so tab and page stay in step when the user swipes.
     */
    public final void selectTab(int position) {
        subTabWidget.setSubTabScrollingOffsets(position, 0);
        subTabWidget.setSubTabSelected(position);
        currentPosition = position;
        if (position >= 0 && position < categoryList.size()) {
            currentCategory = categoryList.get(position);
        }
    }

    public final void refreshTabFragment(int position) {
        // Hands the fragment at position the list stored under its category name; that list is
        // null when the category has no stored products, and entries that are not
        // ProductTypeFragment are skipped.
        if (position >= 0 && position < fragments.size()) {
            Fragment fragment = fragments.get(position);
            if (fragment instanceof ProductTypeFragment) {
                ProductTypeFragment productTypeFragment = (ProductTypeFragment) fragment;
                productTypeFragment.updateData(productListMap.get(getCategoryName(position)));
            }
            return;
        }
        LogUtil.warnWithFile(true, TAG, "position invalid : ", position);
    }

    public final void updateScrollThreshold() {
        // Only on a landscape tablet: the threshold becomes 9/32 of the screen height, e.g. 1600
        // px gives 1600 / 32 * 9 = 450; otherwise the inherited value stays.
        if (LayoutSizeUtil.isPadLandscape(this)) {
            scrollThreshold = (LayoutSizeUtil.getMetricsHeight(AppGlobals.getAppContext()) / 32f) * 9;
        }
    }

    public final void bindHeader(String backgroundImage, String categoryName, String description) {
        // 背景图
        try {
            // Glide.with throws IllegalArgumentException for an already destroyed activity;
            // catching it keeps a late network callback from crashing, but the title and
            // description after it are then not set either.
            Glide.with(this).load(backgroundImage).centerCrop().into(queryHeadImage);
            queryTitle.setText(categoryName);
            queryDesc.setText(description);
            appBar.setTitle(categoryName);
        } catch (IllegalArgumentException exception) {
            LogUtil.errorWithFile(true, "load imageView IllegalArgumentException");
        }
    }

    public final void bindQuickAccessHeader(QuickAccessItemDataBean quickAccessItem) {
        bindHeader(quickAccessItem.getBackgroundImage(), quickAccessItem.getCategoryName(), quickAccessItem.getDescription());
    }

    public final void addProductsToMap(List<SingleProductData> mapList, String moudleName) {
        // Appends to any list already stored for the name rather than replacing it, so loading the
        // same category twice keeps both copies; null entries and products without a subsystem
        // name are dropped, and an empty input adds no key.
        for (SingleProductData singleProductData : mapList) {
            if (singleProductData == null || TextUtils.isEmpty(singleProductData.getSubSystemName())) {
                continue;
            }
            if (productListMap.get(moudleName) == null) {
                List<SingleProductData> dealList = new ArrayList<>();
                dealList.add(singleProductData);
                productListMap.put(moudleName, dealList);
            } else {
                productListMap.get(moudleName).add(singleProductData);
            }
        }
    }

    public final void setupViewPager() {
        // The tabs and fragments are rebuilt from categoryList on every call. Each call also
        // replaces the page change listener on the same ViewPager.
        subTabWidget.removeAllSubTabs();
        // buildSubTabs refills fragments before the adapter is created around that same list.
        buildSubTabs();
        final FragmentManager fm = getSupportFragmentManager();
        pagerAdapter = new CommonPagerAdapter(fm, fragments);
        viewPager.setAdapter(pagerAdapter);
        // An offscreen limit equal to the category count keeps every page around once created,
        // e.g. 5 categories keep all 5, so no page is torn down when it scrolls off screen.
        viewPager.setOffscreenPageLimit(DiscoveryQuickAccessQueryActivity.getCategoryList().size());
        if (pageChangeListener != null) {
            viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float offset, int offsetPixels) {
                if (subTabWidget != null) {
                    subTabWidget.setSubTabScrollingOffsets(position, offset);
                }
            }

            @Override
            public void onPageSelected(int position) {
                // Products are requested only for a category with no stored list; a category whose
                // response held no usable products has no entry, so it is requested again each
                // time its page is selected.
                selectTab(position);
                if (productListMap.get(currentCategory) == null) {
                    LogUtil.infoWithFile(true, TAG, "get current tab list, position is:", position);
                    loadProducts(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {}
        };
        viewPager.addOnPageChangeListener(pageChangeListener);
        // Resets selection to the first tab, which also sets currentPosition to 0 for
        // initPagerAndLoad.
        selectTab(0);
    }

    public final void setCurrentPage(int position) {
        // Positions outside fragments are rejected, so a tab index with no matching page is
        // ignored.
        if (fragments == null || position < 0 || position >= fragments.size()) {
            LogUtil.warnWithFile(true, TAG, "switchViewPaper param error.");
            return;
        }
        if (viewPager != null) {
            viewPager.setCurrentItem(position);
        }
    }

    public final void buildSubTabs() {
        fragments.clear();
        for (String key : DiscoveryQuickAccessQueryActivity.getCategoryList()) {
            HwSubTab tab = subTabWidget.newSubTab();
            if (tab == null) {
                continue;
            }
            // The label comes from SubsystemConstants.subsystemNameMap keyed by the category name,
            // so a name missing from that map gives a null label; each fragment starts with an
            // empty list and the shopping guide URL stored for its name, if any.
            tab.setText(SubsystemConstants.subsystemNameMap.get(key));
            tab.setSubTabListener(subTabListener);
            subTabWidget.addSubTab(tab, false);
            // 添加Fragment
            ProductTypeFragment fragment = ProductTypeFragment.newInstance(this, key, new ArrayList<>(),
                    DiscoveryQuickAccessQueryActivity.shoppingGuideUrls.get(key));
            fragments.add(fragment);
        }
    }

    public final String getCategoryName(int position) {
        // Returns an empty string for an out-of-range index, and callers then use that string as a
        // map key or request name.
        if (position < 0 || position >= categoryList.size()) {
            LogUtil.infoWithFile(true, TAG, "position invalid : ", position, " list size : ", categoryList.size());
            return "";
        }
        return categoryList.get(position);
    }

    public void showPageStatus(PageStatus pageStatus) {
        // LOADING leaves secondAppBar as it was, so after a failure it stays visible during a
        // retry. The two failure states differ only in the message text: one string for no network
        // and another for a failed request.
        switch (pageStatus) {
            case NORMAL:
                appBar.setVisibility(View.VISIBLE);
                secondAppBar.setVisibility(View.GONE);
                quickAccessCard.setVisibility(View.VISIBLE);
                subTabWidget.setVisibility(View.VISIBLE);
                searchBar.setVisibility(View.VISIBLE);
                viewPager.setVisibility(View.VISIBLE);
                abnormalLayout.setVisibility(View.GONE);
                loadingContainer.setVisibility(View.GONE);
                break;
            case LOADING:
                appBar.setVisibility(View.GONE);
                quickAccessCard.setVisibility(View.GONE);
                searchBar.setVisibility(View.GONE);
                subTabWidget.setVisibility(View.GONE);
                abnormalLayout.setVisibility(View.GONE);
                viewPager.setVisibility(View.GONE);
                loadingContainer.setVisibility(View.VISIBLE);
                break;
            case NO_NETWORK:
            case REQUESET_FAIL:
                appBar.setVisibility(View.GONE);
                secondAppBar.setVisibility(View.VISIBLE);
                loadingContainer.setVisibility(View.GONE);
                quickAccessCard.setVisibility(View.GONE);
                subTabWidget.setVisibility(View.GONE);
                searchBar.setVisibility(View.GONE);
                viewPager.setVisibility(View.GONE);
                abnormalLayout.setVisibility(View.VISIBLE);
                if (pageStatus == PageStatus.NO_NETWORK) {
                    abnormalText.setText(R.string.IDS_plugin_skytone_feedback_failed);
                } else {
                    abnormalText.setText(R.string.score_exchange_fail_and_retry);
                }
                break;
            default:
                break;
        }
    }

    public final void loadCategories() {
        final int connectedType = NetworkUtil.getConnectedType();
        // A connected type of -1 is treated as offline and no request is made; a non-String result
        // shows the failure state, and a String goes to parseCategories.
        if (connectedType == -1) {
            showPageStatus(PageStatus.NO_NETWORK);
            return;
        }
        DiscoveryManager.getInstance().getProductCategoryList(new ResultCallback14() {
            @Override
            public void onResult(final int resultCode, final String message, @Nullable final Object object) {
                if (object instanceof String) {
                    parseCategories(object);
                } else {
                    showPageStatus(PageStatus.REQUESET_FAIL);
                    LogUtil.infoWithFile(true, TAG, "object not instanceof String");
                }
            }
        });
    }

    public final void parseCategories(@NonNull final Object object) {
        // The response is a JSON object whose payload field holds the category list as JSON text,
        // which is parsed into ProductCategoryListResponseData.
        JSONObject resultObj = FastJsonUtils.parseJsonObject(object.toString());
        String payload = resultObj.getString("payload");
        ProductCategoryListResponseData beanResult = FastJsonUtils.parseObjectOfClass(payload, ProductCategoryListResponseData.class);
        if (beanResult == null) {
            LogUtil.warnWithFile(true, TAG, "beanResult is null");
            runOnUiThread(() -> showPageStatus(PageStatus.REQUESET_FAIL));
            return;
        }
        List<SingleCategoryData> data = beanResult.getData();
        if (data == null) {
            LogUtil.warnWithFile(true, TAG, "SingleProductData is null");
            runOnUiThread(() -> showPageStatus(PageStatus.REQUESET_FAIL));
            return;
        }
        // categoryList is static and shared by every instance, so it is cleared before refilling;
        // shoppingGuideUrls is only added to here, so URLs from earlier responses remain.
        categoryList.clear();
        for (SingleCategoryData categoryData : data) {
            // Categories keep response order, and a null entry or empty name is left out of both
            // the list and the URL map.
            if (categoryData == null || TextUtils.isEmpty(categoryData.getNameCn())) {
                continue;
            }
            categoryList.add(categoryData.getNameCn());
            if (!TextUtils.isEmpty(categoryData.getShoppingGuideUrl())) {
                DiscoveryQuickAccessQueryActivity.shoppingGuideUrls.put(categoryData.getNameCn(), categoryData.getShoppingGuideUrl());
            }
        }
        // If every category is empty or null, no message is sent and the page shows the request
        // failure state.
        if (!categoryList.isEmpty()) {
            // The pager is built on the main thread through the handler rather than inside this
            // callback.
            messageHandler.sendEmptyMessage(MessageHandleEnum.GET_CATEGORY_COMPLETE);
        } else {
            runOnUiThread(() -> showPageStatus(PageStatus.REQUESET_FAIL));
        }
    }

    public final void loadProducts(final int position) {
        int i = NetworkUtil.getConnectedType();
        if (i == -1) { // 无网络
            showPageStatus(PageStatus.NO_NETWORK);
            return;
        }
        // The callback passes the same position on, so the response is stored and shown for the
        // tab that asked even if the user has moved to another one.
        final String moudleName = getCategoryName(position);
        LogUtil.infoWithFile(true, TAG, "moudleName:", moudleName);
        DiscoveryManager.getInstance().getProductList(moudleName, new ResultCallback14() {
            @Override
            public void onResult(final int resultCode, final String message, @Nullable final Object object) {
                parseProducts(object, position);
            }
        });
    }

    public final void parseProducts(@Nullable final Object object, int position) {
        if (object instanceof String) {
            JSONObject resultObj = FastJsonUtils.parseJsonObject((String) object);
            // Same payload layout as the category response.
            String payload = resultObj.getString("payload");
            ProductListResponseData beanResult = FastJsonUtils.parseObjectOfClass(payload, ProductListResponseData.class);
            // A payload that does not parse ends here without any status change, so the loading
            // state stays on screen.
            if (beanResult == null) {
                LogUtil.warnWithFile(true, TAG, "beanResult is null");
                return;
            }
            List<SingleProductData> data = beanResult.getData();
            // A null product list is ignored once any category has stored products; e.g. a null
            // list for the second tab after the first one loaded sends no message.
            if (data == null && (productListMap != null && productListMap.keySet().size() > 0)) {
                LogUtil.warnWithFile(true, TAG, "SingleProductData is null");
                return;
            }
            // Runs after the check above, so data may be null here when no category has been
            // loaded yet; it is then treated as an empty list.
            if (data == null) {
                data = new ArrayList<>();
            }
            productTotalCount += data.size();
            LogUtil.infoWithFile(true, TAG, "total count:", productTotalCount);
            // 把当前品类数据添加到map
            addProductsToMap(data, getCategoryName(position));
            // The index travels in arg1 so the handler refreshes the fragment that asked; the
            // handler also switches the page to NORMAL.
            Message msg = new Message();
            msg.what = MessageHandleEnum.GET_PRODUCT_COMPLETE;
            msg.arg1 = position;
            messageHandler.sendMessage(msg);
        } else {
            showPageStatus(PageStatus.REQUESET_FAIL);
            LogUtil.warnWithFile(true, TAG, "object not instanceof String");
        }
    }

    public final void dealQuickEntryData(QuickAccessEntryDataBean quickEntryData) {
        // The local categoryList shadows the static field and holds the entry list from the
        // payload. The first item whose parameter JSON has a url containing this activity's fully
        // qualified class name becomes quickAccessBean, and its header is bound on the UI thread;
        // later matches are ignored.
        if (quickEntryData == null || quickEntryData.getPayload() == null) {
            LogUtil.warnWithFile(true, TAG, "dealQuickEntryData quickEntryData is null or getPayLoad is null");
            return;
        }
        List<QuickAccessItemDataBean> categoryList = quickEntryData.getPayload().getCategoryList();
        if (categoryList == null || categoryList.size() == 0) {
            LogUtil.warnWithFile(true, TAG, "dealQuickEntryData categoryList is empty");
            return;
        }
        for (QuickAccessItemDataBean quickAccessItemDataBean : categoryList) {
            if (quickAccessItemDataBean == null || TextUtils.isEmpty(quickAccessItemDataBean.getParameter())) {
                continue;
            }
            JSONObject parameterJsonObj = FastJsonUtils.parseJsonObject(quickAccessItemDataBean.getParameter());
            if (parameterJsonObj == null) {
                continue;
            }
            String url = FastJsonUtils.getStringValue(parameterJsonObj, "url");
            if (!TextUtils.isEmpty(url)) {
                if (url.contains("com.huawei.smarthome.discovery.activity.DiscoveryQuickAccessQueryActivity")) {
                    quickAccessBean = quickAccessItemDataBean;
                    runOnUiThread(() -> this.bindQuickAccessHeader(quickAccessItemDataBean));
                    break;
                }
            }
        }
    }

    // 拿到数据更新页面
    public final void requestQuickAccessNative() {
        // A failure is only logged, so the header stays unbound; a success response that is not a
        // String is dropped before parsing.
        CommunityApi.getInstance().getQuickAccessCategories(false, "root", "", new RequestCallback2() {
            @Override
            public void onRequestFailure(int statusCode, Object object) {
                LogUtil.infoWithFile(true, TAG, "getQuickAccessNative onRequestFailure statusCode = ", statusCode);
            }

            @Override
            public void onRequestSuccess(int statusCode, Object response) {
                if (!(response instanceof String)) {
                    LogUtil.warn(TAG, "getQuickAccessNative response is null");
                    return;
                }
                // 请求成功做业务逻辑处理
                QuickAccessEntryDataBean quickEntryData = FastJsonUtils.parseObjectOfClass(response.toString(), QuickAccessEntryDataBean.class);
                dealQuickEntryData(quickEntryData);
            }
        });
    }

    /**
     * Message codes sent to messageHandler; the values only need to differ from each other.
     */
    private static class MessageHandleEnum {
        static final int GET_CATEGORY_COMPLETE = 100;
        static final int GET_PRODUCT_COMPLETE = 101;
    }
}
