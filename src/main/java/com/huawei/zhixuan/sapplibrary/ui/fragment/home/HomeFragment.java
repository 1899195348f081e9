/*
 * Shows the store home page. It requests a server time offset, then a picture root path, then the
 * home navigation data, caching each response in encrypted preferences and using those caches on
 * error or when offline. The navigation callback hands the page list to a weak-referencing
 * handler, which holds it until the first resume or applies it at once. Applying picks the page
 * whose tab type id is 0, binds top ads, the rolling menu and elite products, then binds
 * recommend, open test, partner and floor sections after a delay. The shared fields pageInfo,
 * diyTagPhotos, rootPath and refreshing link these steps, and pull-to-refresh, notice taps and a
 * domain event restart the chain through requestHomeData.
 */
package com.huawei.zhixuan.sapplibrary.ui.fragment.home;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Message;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.ShopNavigator;
import cafebabe.NavigationBarHelper;
import cafebabe.TypeConverter;
import cafebabe.UiUtils2;
import cafebabe.ServerConfig;
import cafebabe.WeakHandler2;
import cafebabe.TextUtil;
import cafebabe.TopAdsBanner;
import cafebabe.LogUtil4;
import cafebabe.BestRecommendHolder;
import cafebabe.EncryptedPreferences;
import cafebabe.VmallDataRepository;
import cafebabe.LayoutSizeUtil;
import cafebabe.EventBus4;
import cafebabe.AppGlobals;
import cafebabe.EliteProductPanel;
import cafebabe.FastJsonUtils2;

import com.alibaba.fastjson.JSON;
import com.huawei.hianalytics.visual.autocollect.instrument.FragmentInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewScrollInstrumentation;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.manager.RecycleViewLinearLayoutManager;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.uikit.phone.hwsearchview.widget.HwSearchView;
import com.huawei.uikit.phone.hwswiperefreshlayout.widget.HwSwipeRefreshLayout;
import com.huawei.zhixuan.sapplibrary.R;
import com.huawei.zhixuan.sapplibrary.adapter.home.EcoPartnersEvent;
import com.huawei.zhixuan.sapplibrary.adapter.home.HomeFloorProductNewAdapter;
import com.huawei.zhixuan.sapplibrary.adapter.home.OpenTestInfoListEvent;
import com.huawei.zhixuan.sapplibrary.adapter.home.RollingMenuAdapter;
import com.huawei.zhixuan.sapplibrary.widget.AutoScreenColumn;
import com.huawei.zhixuan.sapplibrary.widget.NoticeView;
import com.huawei.zhixuan.vmalldata.network.api.WebApis;
import com.huawei.zhixuan.vmalldata.network.callback.CommonCallback;
import com.huawei.zhixuan.vmalldata.network.response.AdsContent;
import com.huawei.zhixuan.vmalldata.network.response.CooperationRegion;
import com.huawei.zhixuan.vmalldata.network.response.DiyTagPhoto;
import com.huawei.zhixuan.vmalldata.network.response.EliteProductRegion;
import com.huawei.zhixuan.vmalldata.network.response.FloorRegion;
import com.huawei.zhixuan.vmalldata.network.response.HomeNavigationResponse;
import com.huawei.zhixuan.vmalldata.network.response.NtpTimeResponse;
import com.huawei.zhixuan.vmalldata.network.response.OpenTestInfoListResp;
import com.huawei.zhixuan.vmalldata.network.response.OpenTestInfoVo;
import com.huawei.zhixuan.vmalldata.network.response.PageInfo;
import com.huawei.zhixuan.vmalldata.network.response.ProductPosition;
import com.huawei.zhixuan.vmalldata.network.response.QueryDiyTagPhotoResp;
import com.huawei.zhixuan.vmalldata.network.response.RecommendRegion;
import com.huawei.zhixuan.vmalldata.network.response.RollingMenuBean;
import com.huawei.zhixuan.vmalldata.network.response.RollingMenuResponse;
import com.huawei.zhixuan.vmalldata.network.response.TopAds;
import com.huawei.zhixuan.vmalldata.okhttp.RequestFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * 首页Fragment
 */
public class HomeFragment extends Fragment implements CommonCallback<HomeNavigationResponse>,
        NoticeView.OnNoticeClickListener, View.OnClickListener, NavigationBarHelper.NavBarListener {
    /**
     * 日志TAG
     */
    private static final String TAG = HomeFragment.class.getSimpleName();
    /**
     * Lock used only by getInstance's double-checked creation of the shared instance.
     */
    private static final Object INSTANCE_LOCK = new Object();
    /**
     * 单例对象
     */
    private static volatile HomeFragment instance;
    /**
     * Inflated page layout. initViews and bindRollingMenu return or skip work while it is null,
     * and onDestroy clears it.
     */
    private View rootView;
    /**
     * Base picture URL, read from preferences with the server config default and handed to the top
     * ads and elite product helpers.
     */
    private String rootPath;
    /**
     * RecyclerView 的 FloorProductAdapter
     */
    private HomeFloorProductNewAdapter floorAdapter;

    /**
     * Created lazily by the first bindFloorList call that has a root view, and reused after that.
     */
    private RecyclerView floorRecycler;
    private NoticeView noticeView;
    private RelativeLayout progressBar;
    /**
     * Shown or hidden by updateBackTop as the scroll view moves, and hidden again by scrollToTop.
     */
    private ImageButton backTopBtn;
    private NestedScrollView homeScrollView;
    private HwSwipeRefreshLayout refreshLayout;
    private HwSearchView searchView;
    /**
     * Container that every bind method receives as its root view. bindTopAds and the other binds
     * look up their sections inside it.
     */
    private View nativeHomeView;
    private RecommendRegion recommendRegion;
    private CooperationRegion cooperationRegion;
    private EliteProductRegion eliteProductRegion;
    /**
     * Created by the first bindRecommendRegion call that has a page, and refreshed on
     * configuration changes.
     */
    private BestRecommendHolder recommendHelper;
    private EcoPartnersEvent ecoPartnersEvent;
    /**
     * 公测模块helpr
     */
    private OpenTestInfoListEvent openTestEvent;
    /**
     * 顶部广告Helper
     */
    private TopAdsBanner topAdsHelper;
    private EliteProductPanel eliteProductHelper;
    /**
     * Top ads region of the current page, kept so that onConfigurationChanged can rebind the same
     * ads list.
     */
    private TopAds topAds;
    /**
     * Tag photos from the network or the "diy_tag_cache" cache. They are shared with the elite,
     * recommend and floor views and stay null until one of those sources loads.
     */
    private List<DiyTagPhoto> diyTagPhotos;

    /**
     * Only ever set to true, by the first onResume. Until then storeOrShowPages parks page data in
     * pendingPages instead of drawing it.
     */
    private boolean visibleToUser;
    /**
     * True while a pull-to-refresh is running. requestHomeData reads it to keep the progress bar
     * hidden, and applyPages reads it to choose the refresh path and then clear it.
     */
    private boolean refreshing;
    /**
     * Main tab page chosen by findMainTabPage. Every bind method reads it, and a null value stops
     * showHomeContent after hiding the progress bar.
     */
    private PageInfo pageInfo;
    private List<OpenTestInfoVo> openTestInfos;
    /**
     * Server time minus device time in milliseconds. For example, a server time of 10,500 and a
     * device time of 10,000 give 500, which markTimerPromotions adds to the device clock.
     */
    private long serviceDelayTime;
    /**
     * Output of filterFloorRegions: only floors holding two or more products.
     */
    private List<FloorRegion> floorRegions;
    /**
     * 滚动菜单view
     */
    private View rollingMenuView = null;

    private Activity activity;
    /**
     * Copy of pages that arrived before the first resume. loadUiAfterVisible consumes it once and
     * then sets it to null.
     */
    private List<PageInfo> pendingPages;

    /**
     * Posts page data, delayed floor binding and refresh-finish messages. It refers to this
     * fragment only through a weak handler base.
     */
    private final HomeHandler uiHandler = new HomeHandler(this);

    /**
     * Registered in onActivityCreated for the "domain_refreshded" action. It reloads with the
     * notice flag false, so an offline reload still shows the no-network toast.
     */
    private final EventBus4.Listener eventListener = new EventBus4.Listener() {
        @Override
        public void onEvent(EventBus4.Event2 event) {
            if (event == null) {
                return;
            }
            if (TextUtils.equals(event.getAction(), "domain_refreshded")) {
                requestHomeData(false);
            }
        }
    };

    /**
     * Created once by createRollingMenu. Later menu data goes through setMenuList instead of a new
     * adapter.
     */
    private RollingMenuAdapter rollingMenuAdapter;
    private RecyclerView mRollingMenuRecycler;
    /**
     * True from onResume until onStop. The search field only opens the search page while it is
     * set.
     */
    private boolean resumed;
    /**
     * Built in onCreateView before initViews runs, so that initViews can already apply its margins
     * to the back-to-top button.
     */
    private AutoScreenColumn autoScreenColumn;

    /**
     * The Fragment framework needs a public no-argument constructor to re-create the fragment.
     */
    public HomeFragment() {}

    /**
     * 设置页面可见提示
     *
     * @param enable 是否可见
     */
    @Override
    public void setUserVisibleHint(boolean enable) {
        super.setUserVisibleHint(enable);
        FragmentInstrumentation.setUserVisibleHintByFragment(this, enable);
    }

    /**
     * Looks up and configures the views. It relies on onCreateView having inflated rootView and on
     * autoScreenColumn already existing.
     */
    private void initViews() {
        if (rootView == null) {
            return;
        }
        refreshLayout = rootView.findViewById(R.id.home_srl_refresh);
        nativeHomeView = rootView.findViewById(R.id.home_native_pager);
        homeScrollView = rootView.findViewById(R.id.home_mall_scroll);
        // Makes the pull-to-refresh gesture act on the nested scroll view that holds the whole
        // page.
        refreshLayout.setContentView(homeScrollView);
        homeScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldX, int oldY) {
                updateBackTop(scrollY);
            }
        });

        noticeView = rootView.findViewById(R.id.notice_view);
        progressBar = rootView.findViewById(R.id.progress_bar);
        backTopBtn = rootView.findViewById(R.id.back_top);
        backTopBtn.setOnClickListener(this);
        searchView = rootView.findViewById(R.id.search_layout_home);
        if (LayoutSizeUtil.isRtlLayout()) {
            // Right-to-left layouts align the search text to the end and center it vertically.
            searchView.setTextDirection(Gravity.END | Gravity.CENTER_VERTICAL);
        }
        searchView.setBackground(new ColorDrawable(Color.TRANSPARENT));
        initSearchView();
        if (autoScreenColumn != null) {
            autoScreenColumn.applyMargins(backTopBtn);
        }
        // Gives the scroll view a bottom margin equal to the navigation bar offset, so that
        // content is not hidden under the bar.
        applyScrollMargins(homeScrollView);
        setupRefreshCallback();
    }

    /**
     * needToWait and isEnabled both return true. The refresh animation is finished later by a
     * MSG_REFRESH_FLOOR_PRODUCT message that calls startFinishRefreshingAnim.
     */
    private void setupRefreshCallback() {
        refreshLayout.setCallback(new com.huawei.uikit.hwswiperefreshlayout.widget.HwSwipeRefreshLayout.Callback() {
            @Override
            public boolean needToWait() {
                return true;
            }

            @Override
            public boolean isEnabled() {
                return needToWait();
            }

            @Override
            public void onScrollUp() {
            }

            @Override
            public void onRefreshStart() {
                // Set before the request so that requestHomeData keeps the progress bar hidden and
                // applyPages takes the refresh branch.
                refreshing = true;
                requestHomeData(false);
            }
        });
    }

    private void initListener() {
        if (noticeView != null) {
            noticeView.setOnClickNoticeListener(this);
        }
    }

    /**
     * A non-empty response is cached under "rolling_menu" and bound. An empty list hides the menu
     * and clears the cache, but only when the menu view already exists. A null response changes
     * nothing, and an error falls back to the cached menu.
     */
    private void requestRollingMenu() {
        VmallDataRepository.getInstance().queryRollingMenu(new CommonCallback<RollingMenuResponse>() {

            @Override
            public void onResponseSucceed(RollingMenuResponse response) {
                // No activity means no context for preferences, so the response is dropped.
                if (activity == null) {
                    return;
                }
                if (response != null && !UiUtils2.isEmptyList(response.getPageList())) {
                    EncryptedPreferences.getInstance(activity).putEncryptedString("rolling_menu",
                            JSON.toJSONString(response));
                    List<RollingMenuBean> menuList = response.getPageList();
                    if (rollingMenuView != null) {
                        rollingMenuView.setVisibility(View.VISIBLE);
                    }
                    bindRollingMenu(menuList);
                } else if (response != null) {
                    if (rollingMenuView != null) {
                        rollingMenuView.setVisibility(View.GONE);
                        EncryptedPreferences.getInstance(activity).putEncryptedString("rolling_menu",
                                "");
                    }
                }
            }

            @Override
            public void onResponseError(String errCode, String errMsg) {
                LogUtil4.errorWithFile(true, TAG, "requestRollingMenuDataError",
                        "errorCode = ", errCode, "errorMessage = ", errMsg);
                loadRollingMenuCache();
            }
        }, activity);
    }

    /**
     * Builds the horizontal menu list once. The adapter also receives the indicator radio group,
     * and a null view or an empty list creates nothing.
     */
    private void createRollingMenu(List<RollingMenuBean> menuList, View view) {
        if (view == null || UiUtils2.isEmptyList(menuList)) {
            return;
        }
        mRollingMenuRecycler = view.findViewById(R.id.rolling_menu);
        LinearLayoutManager layoutManager = new RecycleViewLinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRollingMenuRecycler.setLayoutManager(layoutManager);
        RadioGroup indicatorGroup = view.findViewById(R.id.indicator_group);
        rollingMenuAdapter = new RollingMenuAdapter(menuList, activity, indicatorGroup);
        mRollingMenuRecycler.setAdapter(rollingMenuAdapter);
    }

    /**
     * Inflates the ViewStub only the first time. A stub can be inflated once, so later calls reuse
     * rollingMenuView, update the existing adapter and scroll back to the first item.
     */
    private void bindRollingMenu(List<RollingMenuBean> menuList) {
        ViewStub stub = null;
        if (rootView != null) {
            stub = rootView.findViewById(R.id.vs_rolling_menu);
        }
        if (rollingMenuView == null && stub != null) {
            stub.setLayoutResource(R.layout.home_top_rolling_menu);
            rollingMenuView = stub.inflate();
        }
        if (rollingMenuAdapter != null && mRollingMenuRecycler != null) {
            rollingMenuAdapter.setMenuList(menuList);
            rollingMenuAdapter.notifyDataSetChanged();
            if (mRollingMenuRecycler.getLayoutManager() instanceof RecycleViewLinearLayoutManager
                    && !UiUtils2.isEmptyList(menuList)) {
                RecycleViewLinearLayoutManager layoutManager = (RecycleViewLinearLayoutManager)
                        mRollingMenuRecycler.getLayoutManager();
                // Resets the horizontal scroll so that new menu data starts at item 0.
                layoutManager.scrollToPositionWithOffset(0, 0);
            }
        } else {
            // Runs when the adapter or recycler does not exist yet. createRollingMenu ignores a
            // null view or an empty list.
            createRollingMenu(menuList, rollingMenuView);
        }
    }

    /**
     * The field opens the search page instead of taking text.
     */
    private void initSearchView() {
        if (searchView == null) {
            return;
        }
        if (LayoutSizeUtil.isRtlLayout()) {
            EditText searchText = searchView.findViewById(R.id.search_src_text);
            LayoutSizeUtil.setFixedTextSize(searchText, 16.0f, true);
        }

        // TYPE_NULL keeps the soft keyboard from opening when the field gets focus.
        searchView.setInputType(InputType.TYPE_NULL);
        searchView.setOnQueryTextFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // Navigates only while the activity is alive and the fragment is resumed, so focus
                // gained during other lifecycle states does not open search.
                if (isActivityAlive() && hasFocus && resumed) {
                    // 跳转到搜索页面
                    ShopNavigator.startSearch(searchView, activity);
                }
                ViewScrollInstrumentation.focusChangeOnView(view, hasFocus);
            }
        });
        applySearchMargins();
    }

    /**
     * Reads the cached root path, or the default, and then starts the home navigation request with
     * this fragment as its callback. Both outcomes of requestRootPath end here, so the navigation
     * request always follows the root path request.
     */
    private void loadRootPath() {
        if (activity == null) {
            return;
        }
        rootPath = EncryptedPreferences.getInstance(activity)
                .getDecryptedString("root_path", ServerConfig.getInstance().getVmallPicDefaultUrl());
        VmallDataRepository.getInstance().queryHomeNavigation(this, activity);
        if (eliteProductHelper != null) {
            eliteProductHelper.setRootPath(rootPath);
        }
        if (topAdsHelper != null) {
            topAdsHelper.setRootPath(rootPath);
        }
    }

    /**
     * Fallback for offline and error cases. A non-blank "home_cache" is parsed and applied, with
     * tag photos and open test data loaded from their caches. A blank cache shows the notice of
     * the given type instead.
     */
    private void loadHomeCache(NoticeView.NoticeType noticeType) {
        if (activity == null) {
            return;
        }
        String homeDataCache = EncryptedPreferences.getInstance(activity).getDecryptedString("home_cache", "");
        if (!TextUtil.isBlank(homeDataCache)) {
            // Loads tag photos before applyPages so that the panels bound there receive them.
            loadDiyTagFromCache();
            HomeNavigationResponse response = FastJsonUtils2.parseObjectOfClass(homeDataCache,
                    HomeNavigationResponse.class);
            if (response != null) {
                // While refreshing, applyPages goes through showPageData and clears refreshing, so
                // the check below then fails. The refresh finishes instead through the 1500 ms
                // message that showPageData posts.
                applyPages(response.getPageList());
            }
            loadOpenTestCache();
        } else if (noticeView != null) {
            noticeView.refreshNotice(noticeType);
        }
        showProgress(false);
        // Reached with refreshing still set when no cached page was applied. The message then ends
        // the pull-to-refresh animation right away.
        if (refreshing) {
            refreshing = false;
            Message finishMessage = Message.obtain();
            finishMessage.what = HomeHandler.MSG_REFRESH_FLOOR_PRODUCT;
            uiHandler.sendMessage(finishMessage);
        }
    }

    /**
     * Error path of requestRollingMenu. A missing or unparsable cache leaves the menu as it is.
     */
    private void loadRollingMenuCache() {
        String rollingMenuCache = EncryptedPreferences.getInstance(activity).getDecryptedString("rolling_menu", "");
        if (TextUtils.isEmpty(rollingMenuCache)) {
            return;
        }
        RollingMenuResponse rollingMenuResponse =
                FastJsonUtils2.parseObjectOfClass(rollingMenuCache, RollingMenuResponse.class);
        if (rollingMenuResponse == null) {
            return;
        }
        bindRollingMenu(rollingMenuResponse.getPageList());
    }

    /**
     * A cached list replaces openTestInfos and rebinds the section. An empty cache clears the list
     * in place and hides the section.
     */
    private void loadOpenTestCache() {
        String openTestCache = EncryptedPreferences.getInstance(activity)
                .getDecryptedString("public_survey_cache", "");
        if (!TextUtils.isEmpty(openTestCache)) {
            OpenTestInfoListResp resp = FastJsonUtils2.parseObjectOfClass(openTestCache,
                    OpenTestInfoListResp.class);
            if (resp != null) {
                openTestInfos = resp.getOpenTestInfoVo();
                updateOpenTestList(resp.getOpenTestInfoVo());
            }
        } else {
            if (openTestInfos != null) {
                openTestInfos.clear();
            }
            if (openTestEvent != null) {
                openTestEvent.hide();
            }
        }
    }

    /**
     * A blank cache or a failed parse leaves diyTagPhotos unchanged.
     */
    private void loadDiyTagFromCache() {
        if (activity == null) {
            return;
        }
        String tagPhotoCache = EncryptedPreferences.getInstance(activity)
                .getDecryptedString("diy_tag_cache", "");
        if (!TextUtil.isBlank(tagPhotoCache)) {
            QueryDiyTagPhotoResp tagResponse = FastJsonUtils2.parseObjectOfClass(tagPhotoCache,
                    QueryDiyTagPhotoResp.class);
            if (tagResponse != null) {
                diyTagPhotos = tagResponse.getPhotoList();
            }
        }
    }

    /**
     * Binds the top of the page at once: ads, the rolling menu request and elite products. The
     * lower sections are bound one second later through MSG_REFRESH_FLOOR.
     */
    private void showHomeContent() {
        if (pageInfo == null || nativeHomeView == null) {
            showProgress(false);
            return;
        }
        bindTopAds(nativeHomeView);
        requestRollingMenu();
        bindEliteProducts(nativeHomeView);
        showProgress(false);
        Message message = Message.obtain();
        message.what = HomeHandler.MSG_REFRESH_FLOOR;
        uiHandler.sendMessageDelayed(message, 1000);
    }

    /**
     * Reuses an existing panel and only swaps its tag photo list. rootPath is pushed to the panel
     * separately by loadRootPath.
     */
    private void bindEliteProducts(View view) {
        if (pageInfo != null) {
            eliteProductRegion = pageInfo.getEliteProductRegion();
        }
        if (eliteProductHelper == null) {
            eliteProductHelper = new EliteProductPanel(activity, rootPath, diyTagPhotos);
            eliteProductHelper.setScreenColumn(autoScreenColumn);
        } else {
            eliteProductHelper.diyTagPhotos = diyTagPhotos;
        }
        bindSuperValueSelect(view);
    }

    /**
     * Runs from the handler after the delay set in showHomeContent, in this order: recommend, open
     * test, partners, then floors.
     */
    private void refreshFloors() {
        bindRecommendRegion(nativeHomeView);
        bindOpenTestInfos(nativeHomeView);
        bindEcoPartners(nativeHomeView);
        bindFloorList(nativeHomeView);
    }

    /**
     * The parameter hides the rootView field; callers pass nativeHomeView.
     */
    private void bindFloorList(View rootView) {
        if (activity == null) {
            return;
        }
        floorRegions = filterFloorRegions();
        if (floorRecycler == null && rootView != null) {
            floorRecycler = rootView.findViewById(R.id.recycler_view_floor);
            floorRecycler.setHasFixedSize(true);
            floorRecycler.setNestedScrollingEnabled(false);
            LinearLayoutManager layoutManager = new LinearLayoutManager(activity,
                    LinearLayoutManager.VERTICAL, false);
            floorRecycler.setLayoutManager(layoutManager);
        }
        // The first adapter is created only once both a page and the recycler exist. Timer
        // promotion flags are set right before that creation, while later data goes to
        // updateFloorData as it is.
        if (floorAdapter == null && pageInfo != null && floorRecycler != null) {
            markTimerPromotions();
            floorAdapter = new HomeFloorProductNewAdapter(activity, floorRegions, diyTagPhotos);
            floorRecycler.setAdapter(floorAdapter);
        } else if (floorAdapter != null) {
            floorAdapter.updateFloorData(floorRegions, diyTagPhotos);
        } else {
            // Reached when no adapter exists yet and either the page or the recycler is missing.
            LogUtil4.warnWithFile(true, TAG, "Unknown branch");
        }
    }

    /**
     * Keeps only floors that have at least two products. A floor with ads but a null product list
     * passes the emptiness check and is then counted as having no products, so it is dropped.
     * Returns an immutable empty list when there is no
     * page or no floors, so callers must not add to the result.
     */
    private List<FloorRegion> filterFloorRegions() {
        if (pageInfo == null) {
            return Collections.emptyList();
        }
        List<FloorRegion> inputRegions = pageInfo.getFloorList();
        if (UiUtils2.isEmptyList(inputRegions)) {
            return Collections.emptyList();
        }
        List<FloorRegion> productRegions = new ArrayList<>(10);
        for (FloorRegion floorRegion : inputRegions) {
            if (floorRegion == null) {
                continue;
            }
            boolean regionEmpty = UiUtils2.isEmptyList(floorRegion.getAdsList())
                    && UiUtils2.isEmptyList(floorRegion.getProductList());
            if (regionEmpty) {
                continue;
            }
            List<ProductPosition> subProducts = floorRegion.getProductList();
            int subSize = subProducts == null ? 0 : subProducts.size();
            // For example, a floor with three ads and one product passes the emptiness check but
            // is dropped here, while a floor with two products is kept.
            if (subSize >= 2) {
                productRegions.add(floorRegion);
            }
        }
        return productRegions;
    }

    /**
     * Flags a product for a timer promotion when its end date is later than the device clock
     * corrected by the server offset. Only the first 8 products of each floor are checked, and
     * flags are only ever set, never cleared. Example: device time 10,000 with offset -2,000 gives
     * 8,000, so an end date of 9,000 is flagged.
     */
    private void markTimerPromotions() {
        if (floorRegions == null || floorRegions.isEmpty() || activity == null) {
            return;
        }
        // Reads the offset persisted by requestNtpTime rather than the field, so the last known
        // offset is still used offline. It defaults to 0.
        serviceDelayTime = EncryptedPreferences.getInstance(activity)
                .getLong("service_delay_time", 0L);
        long curTimes = System.currentTimeMillis() + serviceDelayTime;
        for (FloorRegion floorRegion : floorRegions) {
            if (floorRegion == null) {
                continue;
            }
            List<ProductPosition> subProducts = floorRegion.getProductList();
            if (subProducts == null || subProducts.isEmpty()) {
                continue;
            }
            for (int i = 0; i < subProducts.size(); i++) {
                if (i >= 8) {
                    break;
                }
                ProductPosition mainPosition = subProducts.get(i);
                if (mainPosition == null) {
                    continue;
                }
                if (mainPosition.getEndDate() > curTimes) {
                    mainPosition.setSupportTimerProm(true);
                }
            }
        }
    }

    /**
     * A successful non-empty result is cached under "diy_tag_cache" and the page is shown again
     * with it. An error reloads the cache and shows the page anyway.
     */
    private void requestDiyTagPhotos(List<String> productIds) {
        VmallDataRepository.getInstance().queryDiyTagPhoto(new CommonCallback<QueryDiyTagPhotoResp>() {
            /**
             * 请求成功
             *
             * @param data 返回的数据对象
             */
            @Override
            public void onResponseSucceed(QueryDiyTagPhotoResp data) {
                // A null or empty photo list returns without calling showPageData, so the page is
                // not redrawn from this reply.
                if (data == null || UiUtils2.isEmptyList(data.getPhotoList()) || activity == null) {
                    return;
                }
                EncryptedPreferences encryptedPreferences = EncryptedPreferences.getInstance(activity);
                encryptedPreferences.putEncryptedString("diy_tag_cache", JSON.toJSONString(data));
                diyTagPhotos = data.getPhotoList();
                // When this reply arrives before the handler has applied the pages, pageInfo is
                // still null. showHomeContent then only hides the progress bar.
                showPageData(pageInfo, diyTagPhotos);
            }

            /**
             * 请求失败
             *
             * @param errCode 错误码
             * @param errMsg  错误信息
             */
            @Override
            public void onResponseError(String errCode, String errMsg) {
                LogUtil4.errorWithFile(true, TAG, "getTagError", "errorCode = ", errCode, "errorMessage = ",
                        errMsg);
                loadDiyTagFromCache();
                showPageData(pageInfo, diyTagPhotos);
            }
        }, activity, productIds);
    }

    /**
     * Null arguments keep the current page and photos. It shows the content, redraws floors
     * already bound, and after 1500 ms posts the message that ends a pull-to-refresh.
     */
    private void showPageData(PageInfo newPage, List<DiyTagPhoto> newPhotos) {
        if (newPage != null) {
            pageInfo = newPage;
        }
        if (newPhotos != null) {
            diyTagPhotos = newPhotos;
        }
        showHomeContent();
        if (floorAdapter != null) {
            floorAdapter.notifyDataSetChanged();
        }
        Message floorMessage = Message.obtain();
        floorMessage.what = HomeHandler.MSG_REFRESH_FLOOR_PRODUCT;
        uiHandler.sendMessageDelayed(floorMessage, 1500);
    }

    /**
     * A null page list makes findMainTabPage return null, so later binds see no page.
     */
    private void applyPages(List<PageInfo> pages) {
        pageInfo = findMainTabPage(pages);
        if (refreshing) {
            showPageData(pageInfo, diyTagPhotos);
            refreshing = false;
            showProgress(false);
        } else {
            showHomeContent();
        }
    }

    /**
     * Before the first resume the pages are copied into pendingPages and only the progress bar
     * changes. Afterwards they are applied at once and open test data is requested.
     */
    private void storeOrShowPages(List<PageInfo> pages) {
        if (!visibleToUser) {
            LogUtil4.infoWithFile(true, TAG, "not visible, store data");
            pendingPages = new ArrayList<>(pages);
            showProgress(false);
        } else {
            LogUtil4.infoWithFile(true, TAG, "visible, load ui directly");
            applyPages(pages);
            requestOpenTestInfo();
        }
    }

    /**
     * A null list means no data survived the conversion, so the spinner returns and the whole
     * request chain runs again.
     */
    private void showPagesOnFirstVisible(List<PageInfo> pages) {
        if (pages == null) {
            LogUtil4.infoWithFile(true, TAG, "first visible, but no data, then request data again");
            showProgress(true);
            requestHomeData(false);
        } else {
            applyPages(pages);
            requestOpenTestInfo();
        }
    }

    /**
     * Gathers product ids from the elite, recommend and floor products of every page, in that
     * order and with duplicates kept, then requests tag photos for them. Null or empty input
     * returns before any request is made.
     */
    private void collectProductIds(List<PageInfo> pages) {
        if (UiUtils2.isEmptyList(pages)) {
            return;
        }
        List<String> productIds = new ArrayList<>(10);
        for (PageInfo pageInfo : pages) {
            if (pageInfo == null) {
                continue;
            }

            EliteProductRegion eliteRegion = pageInfo.getEliteProductRegion();
            if (eliteRegion != null) {
                collectPositionIds(eliteRegion.getProductList(), productIds);
            }

            RecommendRegion recommendRegion = pageInfo.getRecommendRegion();
            if (recommendRegion != null) {
                collectPositionIds(recommendRegion.getProductList(), productIds);
            }

            List<FloorRegion> floorRegions = pageInfo.getFloorList();
            if (UiUtils2.isEmptyList(floorRegions)) {
                continue;
            }
            for (FloorRegion floorRegion : floorRegions) {
                if (floorRegion != null) {
                    collectPositionIds(floorRegion.getProductList(), productIds);
                }
            }
        }
        requestDiyTagPhotos(productIds);
    }

    private void collectPositionIds(List<ProductPosition> productPositions, List<String> productIds) {
        if (UiUtils2.isEmptyList(productPositions)) {
            return;
        }
        for (ProductPosition productPosition : productPositions) {
            if (productPosition != null) {
                // The id is turned into a string by concatenation with an empty string.
                productIds.add("" + productPosition.getProductId());
            }
        }
    }

    /**
     * With a network connection, it requests the server time and the root path; the root path
     * callback then starts the navigation request. Without one, it shows a toast unless the call
     * came from the notice view, then falls back to the home cache with NO_NETWORK.
     */
    private void requestHomeData(boolean isFromNoticeView) {
        if (NetworkUtil.isNetworkAvailable(activity)) {
            if (!refreshing) {
                // A pull-to-refresh has its own animation, so the progress bar is shown only for
                // other reloads.
                showProgress(true);
            } else {
                showProgress(false);
            }
            requestNtpTime();
            requestRootPath();
        } else {
            if (!isFromNoticeView) {
                ToastUtil.showBottomToastWithAppContext(AppGlobals.getString3(com.huawei.smarthome.feedback.R.string
                        .feedback_no_network_connection_prompt));
            }
            loadHomeCache(NoticeView.NoticeType.NO_NETWORK);
        }
    }

    /**
     * Stores the offset in the field and persists it with a commit, so that markTimerPromotions
     * can read it later. Errors are only logged, leaving the last stored offset in use.
     */
    private void requestNtpTime() {
        VmallDataRepository.getInstance().queryNtpTime(new CommonCallback<NtpTimeResponse>() {
            @Override
            public void onResponseSucceed(NtpTimeResponse data) {
                if (data == null || activity == null) {
                    return;
                }
                serviceDelayTime = data.getServerTime() - System.currentTimeMillis();
                EncryptedPreferences encryptedPreferences = EncryptedPreferences.getInstance(activity);
                encryptedPreferences.putLongCommit("service_delay_time", serviceDelayTime);
            }

            @Override
            public void onResponseError(String errCode, String errMsg) {
                LogUtil4.errorWithFile(true, TAG, "requestNtpTimeError",
                        "errorCode = ", errCode, "errorMessage = ", errMsg);
            }
        }, activity);
    }

    /**
     * Only SERVICE_BUSY and NO_NETWORK notices start a retry. The notice is hidden first, and
     * passing true suppresses the no-network toast.
     */
    @Override
    public void onNoticeClick(NoticeView.NoticeType noticeType) {
        switch (noticeType) {
            case SERVICE_BUSY:
            case NO_NETWORK:
                if (noticeView != null) {
                    noticeView.refreshNotice(NoticeView.NoticeType.GONE);
                }
                showProgress(true);
                requestHomeData(true);
                break;
            default:
                break;
        }
    }

    /**
     * Caches the raw response under "home_cache", which loadHomeCache parses later. It then starts
     * the tag photo request and posts the page list to uiHandler, which stores it or shows it.
     */
    @Override
    public void onResponseSucceed(HomeNavigationResponse data) {
        if (data == null || activity == null) {
            showProgress(false);
            return;
        }
        EncryptedPreferences.getInstance(activity).putEncryptedString("home_cache", JSON.toJSONString(data));
        List<PageInfo> pages = data.getPageList();
        collectProductIds(pages);
        Message pagesMessage = Message.obtain();
        pagesMessage.what = HomeHandler.MSG_PAGE_DATA_GOT;
        pagesMessage.obj = pages;
        uiHandler.sendMessage(pagesMessage);
    }

    /**
     * Double-checked locking on a volatile field, so that concurrent callers get the same
     * instance.
     */
    public static HomeFragment getInstance() {
        if (instance == null) {
            synchronized (INSTANCE_LOCK) {
                if (instance == null) {
                    instance = new HomeFragment();
                }
            }
        }

        return instance;
    }

    /**
     * Navigation failure: shows cached pages, or the SERVICE_BUSY notice when no cache exists.
     */
    @Override
    public void onResponseError(String errCode, String errMsg) {
        LogUtil4.errorWithFile(true, TAG, "HNavigationResponse onResponseError",
                "errorCode = ", errCode, "errorMessage = ", errMsg);
        loadHomeCache(NoticeView.NoticeType.SERVICE_BUSY);
    }

    /**
     * On success the path is stored under "root_path". Both outcomes call loadRootPath, which
     * reads the stored value or the default and continues with the navigation request.
     */
    private void requestRootPath() {
        VmallDataRepository.getInstance().queryRootPath(new CommonCallback<String>() {
            @Override
            public void onResponseSucceed(String data) {
                if (activity == null) {
                    return;
                }
                EncryptedPreferences.getInstance(activity).putEncryptedString("root_path", data);
                loadRootPath();
            }

            @Override
            public void onResponseError(String errCode, String errMsg) {
                LogUtil4.errorWithFile(true, TAG, "requestRootPathError",
                        "errorCode = ", errCode, "errorMessage = ", errMsg);
                loadRootPath();
            }
        }, activity);
    }

    /**
     * Registers for navigation bar show and hide callbacks, which are removed in onDestroy.
     * Without an activity here, activity stays null and most requests and cache reads return
     * early.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NavigationBarHelper.getInstance().addListener(this);
        if (getActivity() != null) {
            this.activity = getActivity();
        }
    }

    /**
     * setActivity configures the web API request manager and locale before onActivityCreated sends
     * the first request. The view is detached from any parent because a view can have only one
     * parent when the framework attaches it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup viewGroup,
                             @Nullable Bundle savedInstanceState) {
        if (inflater == null) {
            return null;
        }
        setActivity(activity);
        autoScreenColumn = new AutoScreenColumn(activity);
        rootView = inflater.inflate(R.layout.vmallsapp_home_native_page, viewGroup, false);
        initViews();
        initListener();
        if (rootView != null) {
            ViewParent parent = rootView.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(rootView);
            }
        }
        return rootView;
    }

    /**
     * Stops ad autoplay before dropping the helper, releases view and helper references, and
     * removes the listeners added in onCreate and onActivityCreated.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        setAdsPlaying(false);
        noticeView = null;
        progressBar = null;
        backTopBtn = null;
        nativeHomeView = null;
        homeScrollView = null;
        floorAdapter = null;
        rootView = null;
        topAdsHelper = null;
        eliteProductHelper = null;
        recommendHelper = null;
        eliteProductRegion = null;
        ecoPartnersEvent = null;
        openTestEvent = null;
        rollingMenuView = null;
        rollingMenuAdapter = null;
        mRollingMenuRecycler = null;
        floorRecycler = null;
        NavigationBarHelper.getInstance().removeListener(this);
        EventBus4.unregister(eventListener);
    }

    /**
     * onHiddenChanged
     *
     * @param hidden hide
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentInstrumentation.onHiddenChangedByFragment(this, hidden);
    }

    /**
     * Navigation bar callback: redraws the floor list.
     */
    @Override
    public void onHide() {
        LogUtil4.infoWithFile(true, TAG, "onHide");
        notifyFloorAdapter();
    }

    /**
     * Stops the top ads autoplay while the fragment is paused; onResume starts it again.
     */
    @Override
    public void onPause() {
        super.onPause();
        loadUiAfterVisible(false);
        setAdsPlaying(false);
        FragmentInstrumentation.onPauseByFragment(this);
    }

    /**
     * Acts only on the first call that has isLoad true. It marks the fragment visible and moves
     * any parked pages into a message delivered after 150 ms, clearing pendingPages so that they
     * are shown only once.
     */
    private void loadUiAfterVisible(boolean isLoad) {
        if (!visibleToUser && isLoad) {
            LogUtil4.infoWithFile(true, TAG, "get data, need load ui after first visible");
            visibleToUser = true;
            if (pendingPages != null) {
                List<PageInfo> condition = new ArrayList<>(pendingPages);
                pendingPages.clear();
                pendingPages = null;
                Message msg = Message.obtain();
                msg.what = HomeHandler.MSG_PAGE_DATA_SHOW_FIRST_VISIBLE;
                msg.obj = condition;
                uiHandler.sendMessageDelayed(msg, 150);
            }
        }
    }

    /**
     * Runs the first-visible check before setting resumed. Clearing focus lets the next tap focus
     * the search field again and reopen the search page.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadUiAfterVisible(true);
        resumed = true;
        if (searchView != null) {
            searchView.clearFocus();
        }
        setAdsPlaying(true);
        FragmentInstrumentation.onResumeByFragment(this);
    }

    @Override
    public void onShowUp() {
        LogUtil4.infoWithFile(true, TAG, "onShowUp");
        notifyFloorAdapter();
    }

    /**
     * From here until the next onResume, gaining focus on the search field no longer navigates.
     */
    @Override
    public void onStop() {
        super.onStop();
        resumed = false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentInstrumentation.onViewCreatedByFragment(this, view, savedInstanceState);
    }

    /**
     * Redraws the floor adapter through runOnUiThread, because adapter notifications must happen
     * on the UI thread. A null activity or adapter only logs a warning.
     */
    private void notifyFloorAdapter() {
        if (activity == null) {
            LogUtil4.warnWithFile(true, TAG, "mActivity is null");
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (floorAdapter == null) {
                    LogUtil4.warnWithFile(true, TAG, "mFloorAdapter is null");
                    return;
                }
                floorAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 回到顶部
     */
    private void scrollToTop() {
        // Hides the button at once instead of waiting for the scroll callback, then jumps the
        // nested scroll view to its top.
        if (rootView != null) {
            if (backTopBtn != null) {
                backTopBtn.setVisibility(View.GONE);
            }
            homeScrollView.fullScroll(View.FOCUS_UP);
        }
    }

    /**
     * Chooses the elite product columns per row: 4 in pad landscape, otherwise 3 on a spread
     * screen, otherwise 2.
     */
    private void bindSuperValueSelect(View rootView) {
        if (eliteProductHelper == null) {
            return;
        }
        int perLineCount = 2;
        if (LayoutSizeUtil.isPadLandscape(activity)) {
            perLineCount = 4;
        } else if (LayoutSizeUtil.isScreenSpreaded(activity)) {
            perLineCount = 3;
        }
        eliteProductHelper.bindRegion(eliteProductRegion, R.layout.vmallsapp_home_super_value_select_item,
                rootView, perLineCount);
    }

    /**
     * onClick
     *
     * @param view view
     */
    @Override
    public void onClick(View view) {
        // The instrumentation call runs on every path, including a null view.
        if (view == null) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        if (view.getId() == R.id.back_top) {
            scrollToTop();
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * Re-renders each part that already exists for the new configuration. Screen metrics are
     * updated before margins are applied to the back-to-top button, so the margins use the new
     * size.
     */
    @Override
    public void onConfigurationChanged(@Nullable Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (floorAdapter != null) {
            floorAdapter.notifyDataSetChanged();
        }
        if (topAdsHelper != null) {
            // With no ads region, an empty list is passed so that the banner still updates.
            List<AdsContent> adsList = topAds != null ? topAds.getAdsList() : new ArrayList<>(10);
            topAdsHelper.updateAds(adsList);
        }
        if (eliteProductHelper != null) {
            eliteProductHelper.applyDefaultMargins();
        }
        if (rollingMenuAdapter != null) {
            rollingMenuAdapter.notifyDataSetChanged();
        }
        if (nativeHomeView != null) {
            bindSuperValueSelect(nativeHomeView);
        }
        if (recommendHelper != null) {
            recommendHelper.refresh();
        }
        if (ecoPartnersEvent != null) {
            ecoPartnersEvent.refresh();
        }
        if (openTestEvent != null) {
            openTestEvent.refresh();
        }
        if (autoScreenColumn != null) {
            autoScreenColumn.updateScreenMetrics();
        }
        if (searchView != null) {
            searchView.clearFocus();
        }
        if (autoScreenColumn != null) {
            autoScreenColumn.applyMargins(backTopBtn);
        }
    }

    /**
     * 绑定顶部广告数据
     *
     * @param nativeHome native view
     */
    private void bindTopAds(View nativeHome) {
        topAds = pageInfo.getTopAdsRegion();
        if (topAdsHelper == null) {
            topAdsHelper = new TopAdsBanner(activity, pageInfo.getTabName(), rootPath);
        }
        List<AdsContent> adsList = topAds != null ? topAds.getAdsList() : new ArrayList<>(10);
        topAdsHelper.bindAdsData(nativeHome, adsList);
    }

    /**
     * 请求公测模块数据
     */
    private void requestOpenTestInfo() {
        VmallDataRepository.getInstance().queryOpenTestInfo(new CommonCallback<OpenTestInfoListResp>() {
            @Override
            public void onResponseSucceed(OpenTestInfoListResp data) {
                if (data == null || activity == null) {
                    return;
                }
                String openTestCache = JSON.toJSONString(data);
                EncryptedPreferences.getInstance(activity).putEncryptedString("public_survey_cache",
                        openTestCache);
                openTestInfos = data.getOpenTestInfoVo();
                updateOpenTestList(data.getOpenTestInfoVo());
            }

            @Override
            public void onResponseError(String errCode, String errMsg) {
                LogUtil4.errorWithFile(true, TAG, "OpenTestInfoListResp onResponseError",
                        "errorCode = ", errCode, "errorMessage = ", errMsg);
                loadOpenTestCache();
            }
        }, activity);
    }

    /**
     * 更新公测列表并刷新公测模块
     *
     * @param openTestInfoVos 公测列表数据
     */
    private void updateOpenTestList(List<OpenTestInfoVo> openTestInfoVos) {
        openTestInfos = openTestInfoVos;
        bindOpenTestInfos(nativeHomeView);
    }

    /**
     * 初始化网络接口，并按系统语言创建默认配置的上下文
     *
     * @param activity activity
     */
    private void setActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        initWebApis();
        Resources spreadRes = activity.getResources();
        if (spreadRes == null) {
            return;
        }
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        Locale cur = LanguageUtil.getSystemLocale();
        configuration.setLocale(cur);
        activity.createConfigurationContext(configuration);
    }

    /**
     * Installs a new request factory and sets the system locale for every later web API request.
     */
    private void initWebApis() {
        WebApis.setRequestManager(new RequestFactory());
        WebApis.setLocale(LanguageUtil.getSystemLocale());
    }

    /**
     * The section is hidden, and recommendRegion set to null, when the page has no recommend
     * region or its product list is null or empty. Before any page exists, the helper stays null
     * and the method returns.
     */
    private void bindRecommendRegion(View rootView) {
        if (pageInfo != null) {
            recommendRegion = pageInfo.getRecommendRegion();
        }
        if (recommendHelper == null && pageInfo != null) {
            recommendHelper = new BestRecommendHolder(activity, pageInfo.getTabName(),
                    diyTagPhotos);
        }
        if (recommendHelper == null) {
            return;
        }

        if (recommendRegion != null) {
            List<ProductPosition> faceProduct = recommendRegion.getProductList();
            if (faceProduct == null || faceProduct.isEmpty()) {
                recommendRegion = null;
                recommendHelper.hideView();
            } else {
                recommendHelper.bindRegion(rootView, recommendRegion);
                recommendHelper.setPhotoList(diyTagPhotos);
            }
        } else {
            recommendRegion = null;
            recommendHelper.hideView();
        }
    }

    /**
     * Mirrors bindRecommendRegion, but keys on the cooperation ads list. The helper is created
     * even without a page, so the hide branch is always reachable.
     */
    private void bindEcoPartners(View rootView) {
        if (pageInfo != null) {
            cooperationRegion = pageInfo.getCooperationRegion();
        }
        if (ecoPartnersEvent == null) {
            ecoPartnersEvent = new EcoPartnersEvent(activity);
        }
        if (cooperationRegion != null) {
            List<AdsContent> cooperations = cooperationRegion.getAdsList();
            if (cooperations == null || cooperations.isEmpty()) {
                cooperationRegion = null;
                ecoPartnersEvent.hide();
            } else {
                ecoPartnersEvent.setup(rootView, cooperationRegion);
            }
        } else {
            cooperationRegion = null;
            ecoPartnersEvent.hide();
        }
    }

    /**
     * 绑定公测模块
     *
     * @param rootView 根布局
     */
    private void bindOpenTestInfos(View rootView) {
        if (openTestEvent == null) {
            openTestEvent = new OpenTestInfoListEvent(activity);
        }
        List<OpenTestInfoVo> mediaList = new ArrayList<>(10);
        if (openTestInfos == null || openTestInfos.isEmpty()) {
            openTestEvent.initView(rootView, openTestInfos);
            return;
        }
        for (OpenTestInfoVo item : openTestInfos) {
            if (item == null || item.getOpenTestSbomInfo() == null) {
                continue;
            }
            mediaList.add(item);
        }
        openTestEvent.initView(rootView, mediaList);
    }

    /**
     * Returns the first non-null page whose tab type id is 0, or null when there is none. For
     * example, ids 3, 0, 0 give the second page.
     */
    private PageInfo findMainTabPage(List<PageInfo> pageInfoList) {
        if (UiUtils2.isEmptyList(pageInfoList)) {
            return null;
        }
        for (PageInfo tabInfo : pageInfoList) {
            if (tabInfo == null) {
                continue;
            }
            if (tabInfo.getTabTypeId() == 0L) {
                return tabInfo;
            }
        }
        return null;
    }

    /**
     * 重置渲染尺寸
     */
    public void refreshOnConfigChange() {
        if (autoScreenColumn != null) {
            autoScreenColumn.applyMargins(backTopBtn);
        }
        if (homeScrollView != null) {
            applyScrollMargins(homeScrollView);
        }
    }

    /**
     * Sets only the bottom margin, to the navigation offset, and zeroes the other three. Layout
     * params that are not margin params are left alone after a warning.
     */
    private void applyScrollMargins(View scrollView) {
        ViewGroup.LayoutParams layoutParams = scrollView.getLayoutParams();
        ViewGroup.MarginLayoutParams params = layoutParams instanceof ViewGroup.MarginLayoutParams
                ? (ViewGroup.MarginLayoutParams) layoutParams : null;
        if (params == null) {
            LogUtil4.warnWithFile(true, TAG, "params is null");
            return;
        }
        params.setMargins(0, 0, 0, LayoutSizeUtil.getNavigationOffset());
        scrollView.setLayoutParams(params);
    }

    /**
     * Sets both side margins of the search view to 24 dp in pad landscape, otherwise 12 dp.
     */
    private void applySearchMargins() {
        ViewGroup.LayoutParams layoutParams = searchView.getLayoutParams();
        ViewGroup.MarginLayoutParams params = layoutParams instanceof ViewGroup.MarginLayoutParams
                ? (ViewGroup.MarginLayoutParams) layoutParams : null;
        if (params == null) {
            LogUtil4.warnWithFile(true, TAG, "params is null");
            return;
        }
        int margin;
        if (LayoutSizeUtil.isPadLandscape(activity)) {
            margin = LayoutSizeUtil.dpToPx(24.0f);
        } else {
            margin = LayoutSizeUtil.dpToPx(12.0f);
        }
        params.leftMargin = margin;
        params.rightMargin = margin;
        searchView.setLayoutParams(params);
    }

    private void updateBackTop(int scrollY) {
        if (backTopBtn == null) {
            return;
        }
        // 纵向滚动距离超过屏幕宽度时显示，否则隐藏
        int screenWidth = LayoutSizeUtil.getScreenWidth(activity);
        // The comparison is strict. With a screen width of 1080 px, scrollY 1200 shows the button
        // and scrollY 1080 hides it.
        if (screenWidth < scrollY) {
            backTopBtn.setVisibility(View.VISIBLE);
        } else {
            backTopBtn.setVisibility(View.GONE);
        }
    }

    /**
     * Only BaseActivity instances are checked. Any other activity, or null, counts as alive.
     */
    private boolean isActivityAlive() {
        if (activity instanceof BaseActivity) {
            BaseActivity baseActivity = (BaseActivity) activity;
            if (baseActivity.isFinishing() || baseActivity.isDestroyed()) {
                LogUtil4.warnWithFile(true, TAG, "isActivityRunning is false");
                return false;
            }
        }
        return true;
    }

    private void showProgress(boolean show) {
        if (progressBar == null) {
            return;
        }
        if (show) {
            progressBar.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Does nothing until bindTopAds has created the banner helper.
     */
    private void setAdsPlaying(boolean playing) {
        if (topAdsHelper != null) {
            topAdsHelper.setAutoPlayDefault(playing);
        }
    }

    /**
     * Registers for domain refresh events, then starts the first home data load.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        EventBus4.register(eventListener, 2, "domain_refreshded");
        requestHomeData(false);
    }

    /**
     * 首页消息处理
     */
    private static class HomeHandler extends WeakHandler2<HomeFragment> {
        private static final int MSG_REFRESH_FLOOR_PRODUCT = 1;
        private static final int MSG_PAGE_DATA_GOT = 2;
        private static final int MSG_PAGE_DATA_SHOW_FIRST_VISIBLE = 3;
        private static final int MSG_REFRESH_FLOOR = 4;

        HomeHandler(HomeFragment clsObj) {
            super(clsObj);
        }

        @Override
        public void handleMessage(HomeFragment fragment, Message msg) {
            if (msg == null || fragment == null) {
                return;
            }
            // Every message is dropped while CustCommUtil reports this feature unsupported.
            if (!CustCommUtil.isFeatureSupported("vmall")) {
                return;
            }
            switch (msg.what) {
                case MSG_REFRESH_FLOOR:
                    fragment.refreshFloors();
                    break;
                case MSG_REFRESH_FLOOR_PRODUCT:
                    if (fragment.refreshLayout != null) {
                        // Ends the pull-to-refresh animation that setupRefreshCallback left
                        // waiting.
                        fragment.refreshLayout.startFinishRefreshingAnim();
                    }
                    break;

                case MSG_PAGE_DATA_GOT:
                    final Object storePageObj = msg.obj;
                    if (storePageObj instanceof List) {
                        // The page list goes through TypeConverter before storeOrShowPages, and
                        // only List objects are passed on.
                        fragment.storeOrShowPages(TypeConverter.convertToList(storePageObj,
                                PageInfo.class));
                    }
                    break;

                case MSG_PAGE_DATA_SHOW_FIRST_VISIBLE:
                    final Object pageObj = msg.obj;
                    if (pageObj instanceof List) {
                        fragment.showPagesOnFirstVisible(TypeConverter.convertToList(pageObj,
                                PageInfo.class));
                    }
                    break;

                default:
                    break;
            }
        }
    }

    /**
     * Re-applies the bottom margin that keeps the store page clear of the navigation bar.
     */
    public void updateNavigationPadding() {
        if (homeScrollView != null) {
            applyScrollMargins(homeScrollView);
        }
    }
}
