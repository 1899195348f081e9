/*
 * Shows the current router layout and two optimized layouts for the user's home, each as a heat
 * map with a coverage score, and lets the user switch between them, add routers and open a product
 * detail page. initData binds views and click handlers, then initViews seeds the three router
 * lists and loads the house plan from a local model or a saved search. Each refresh turns the
 * active list into nodes for the floor plan and starts a heat-map calculation. Its callback stores
 * the sizes, the heat state and the sorted room items, which later guide where a newly added
 * router is placed. Many option views are clicked in code so that onClick records the chosen
 * coverage, router-count, room-type and room-size bucket.
 */
package com.huawei.smarthome.jalnero.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.ActivityStack;
import cafebabe.BestSignal;
import cafebabe.OptSolutionCallback;
import cafebabe.OptSolutionLoadingListener;
import cafebabe.Callback3;
import cafebabe.OptSolutionClickListener;
import cafebabe.CloudConfigManager;
import cafebabe.DensityUtils;
import cafebabe.DiagnoseRouterModel;
import cafebabe.DragListener;
import cafebabe.HeatMapHelper;
import cafebabe.HeatMapManager;
import cafebabe.HeatmapRoomState;
import cafebabe.HouseholdDataManager;
import cafebabe.JsonUtils;
import cafebabe.LanguageUtils2;
import cafebabe.LifecycleCallback;
import cafebabe.ListUtils;
import cafebabe.LocalHouseInfoListener;
import cafebabe.LogUtils;
import cafebabe.HouseFitUtils;
import cafebabe.ScanState;
import cafebabe.Point2;
import cafebabe.RouterConfigManager;
import cafebabe.RouterListListener;
import cafebabe.RouterLocationModel;
import cafebabe.ScoredItem;
import cafebabe.SecondaryRouterInfo;

import com.huawei.smarthome.jalnero.R;
import com.huawei.smarthome.jalnero.JalneRoSdk;
import com.huawei.smarthome.jalnero.config.bean.CommonCloudConfigModel;
import com.huawei.smarthome.jalnero.heatmap.household.SearchRoomInfo;
import com.huawei.smarthome.jalnero.heatmap.household.SelectHouseInfo;
import com.huawei.smarthome.jalnero.heatmap.room.model.HouseType;
import com.huawei.smarthome.jalnero.heatmap.room.model.LocalHouseInfoModel;
import com.huawei.smarthome.jalnero.heatmap.router.RouterInfo;
import com.huawei.smarthome.jalnero.heatmap.utils.RoomEditViewUtils;
import com.huawei.smarthome.jalnero.heatmap.view.CoveragePercentView;
import com.huawei.smarthome.jalnero.heatmap.view.RouterRoomInfoView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import jalnero.activity.BaseActivity;
import jalnero.adapter.RouterListAdapter;
import jalnero.view.HeatmapRouterLayout;
import jalnero.snap.HorizontalSnapHelper;
import cafebabe.FastJsonUtils2;
import cafebabe.JalneRoLog;

public class OptSolutionActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = "OptSolutionActivity";
    public static final int DEFAULT_INDEX = 0;
    private static final int SOLUTION_TYPE_CURRENT = 0;
    private static final int SOLUTION_TYPE_OPT1 = 1;
    private static final int SOLUTION_TYPE_OPT2 = 2;
    /**
     * Width of the heat-map view in pixels, filled in by each calculation result; it stays 0 until
     * the first result, and findBestPoint treats 0 as "no result yet" because it divides by this
     * value.
     */
    public int mViewWidth;
    public int mHouseHeight;
    /**
     * House area from the local house model or from the searched room; it is passed to the
     * heat-map calculation and picks the room-size bucket after a jump.
     */
    public int mHouseArea;
    /**
     * Baseline coverage percent: first taken from the intent, then replaced by each current-tab
     * result. Optimized tabs compare their own rate with it and use it to choose the coverage
     * bucket.
     */
    public int mCoverage;
    /**
     * Active tab, 0 = current, 1 = first optimized plan, 2 = second; every list lookup and
     * recommended-router lookup is keyed on it.
     */
    public int mSolutionType = 0;
    /**
     * Baseline global percent from the intent coverage; an optimized result's percent is flagged
     * as an increase only when it is above this value.
     */
    public int coverageThreshold;
    /**
     * One drawable instance, set as the background of whichever tab button is active while the
     * other two get a null background.
     */
    public Drawable mSelectorDrawable;
    /**
     * Latest heat-map state; findBestPoint reads its wall map, and a null value stops it from
     * choosing any point.
     */
    public HeatmapRoomState mHeatResult;
    public RecyclerView mRouterListView;
    public RouterListAdapter mRouterListAdapter;
    public ImageView mAddRouterView;
    public RouterRoomInfoView roomInfoView;
    public TextView productNameView;
    public TextView currentResultView;
    public View q6RecommendTextLayout;
    public View currentStatusTextView;
    public View routerAddLayout;
    public View bottomDescribeLayout;
    public TextView tabHintView;
    public Button currentButton;
    public Button optButton;
    public Button optOtherButton;
    public CoveragePercentView coveragePercentView;
    public TextView describeTextView;
    public View recommendProductLayout;
    public Button jumpButton;
    public View optimizeRateFirstView;
    public View optimizeRateSecondView;
    public View optimizeRateThreeView;
    public View optimizeRateFourView;
    public View optimizeRateFiveView;
    public View optimizeRateSixView;
    public View routerCountOneView;
    public View routerCountTwoView;
    public View routerCountThreeView;
    public View routerCountFourView;
    public View routerCountFiveOrMoreView;
    public View roomTypeOneView;
    public View roomTypeTwoView;
    public View roomTypeThreeView;
    public View roomTypeFourView;
    public View roomTypeFiveView;
    public View roomSizeOneView;
    public View roomSizeTwoView;
    public View roomSizeThreeView;
    public View roomSizeFourView;
    public View roomSizeFiveView;

    /**
     * 当前方案的路由列表
     */
    public final ArrayList<RouterInfo> currentRouters = new ArrayList<>(10);

    /**
     * 优化方案一的路由列表
     */
    public final ArrayList<RouterInfo> optOneRouters = new ArrayList<>(10);

    /**
     * 优化方案二的路由列表
     */
    public final ArrayList<RouterInfo> optTwoRouters = new ArrayList<>(10);

    /**
     * 热力图路由节点数据
     */
    public final DiagnoseRouterModel routerDataHolder = new DiagnoseRouterModel();

    /**
     * 按得分排序的房间项
     */
    public final ArrayList<ScoredItem> patterns = new ArrayList<>(10);

    /**
     * Bound to the main looper, so the jump check runs on the UI thread; onDestroy clears all of
     * its pending tasks.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * 房间名列表
     */
    public final ArrayList<String> roomNames = new ArrayList<>(10);
    public String currentLanguage;
    public boolean isFromSearch = false;
    /**
     * True until the first heat-map result for plan one has been handled; that first result clears
     * it, shows the heat map and clicks the coverage and router-count buckets once.
     */
    public boolean isFinishOpt1 = true;
    public boolean isFinishOpt2 = true;
    /**
     * Set while a detail page is being opened; it blocks a second jump until onResume or onStop
     * clears it.
     */
    public boolean isJumping = false;
    /**
     * Offset for the last-resort placement in createRouterInfo; it grows by one each time that
     * fallback is used, so later routers ask for a different nearby spot.
     */
    public int emptyPointIndex = 0;
    public boolean isNeedMessage = false;
    public boolean isFromVmall = false;
    /**
     * Number of polls made by the jump check since the last jump began; it is reset to 0 at each
     * jump.
     */
    public int jumpCheckCount = 0;
    public int houseType;

    /**
     * Runs when router config updates. On the current tab, it copies the current router's
     * icon and product id onto every current-layout router and returns. On an optimized tab, the
     * main router takes the matched router's look and other routers take the first child of the
     * matched router. It does nothing if either router is missing.
     */
    public Callback3 configUpdateListener = () -> {
        JalneRoLog.log(TAG, 3, "onConfigUpdate");
        if (jumpButton != null) {
            jumpButton.setText(getJumpButtonText());
        }
        if (mSolutionType == SOLUTION_TYPE_CURRENT) {
            RouterInfo currentRouter = RouterConfigManager.getInstance().currentRouters;
            if (currentRouter == null) {
                return;
            }
            for (RouterInfo info : currentRouters) {
                if (info == null) {
                    continue;
                }
                info.setIcon(currentRouter.getIcon());
                info.setProId(currentRouter.getProId());
            }
            refreshRouterLayout(false);
            return;
        }
        RouterConfigManager routerConfigManager = RouterConfigManager.getInstance();
        RouterInfo matchedRouter = mSolutionType == SOLUTION_TYPE_OPT1 ? routerConfigManager.recommendRouters :
            routerConfigManager.recommendOtherRouter;
        // Only the first child of the recommended router is read; without at least one child,
        // qRouter stays null and the listener returns without changing any router.
        RouterConfigManager routerConfigManagerQ7Router = RouterConfigManager.getInstance();
        RouterInfo matchedQ7Router = mSolutionType == SOLUTION_TYPE_OPT1 ? routerConfigManagerQ7Router.recommendRouters :
            routerConfigManagerQ7Router.recommendOtherRouter;
        RouterInfo qRouter = null;
        if (matchedQ7Router != null && matchedQ7Router.getChildList() != null &&
            !matchedQ7Router.getChildList().isEmpty()) {
            qRouter = matchedQ7Router.getChildList().get(0);
        }
        if (matchedRouter == null || qRouter == null) {
            return;
        }
        for (RouterInfo info : getCurrentRouterList()) {
            if (info == null) {
                continue;
            }
            if (info.isMainRouter()) {
                info.setIcon(matchedRouter.getIcon());
                info.setProId(matchedRouter.getProId());
            } else {
                info.setIcon(qRouter.getIcon());
                info.setProId(qRouter.getProId());
            }
        }
        refreshRouterLayout(false);
    };

    /**
     * Runs 1000 ms after a jump starts and then once a second while isJumping is still set. On
     * pads it closes the dialog once the activity leaves the foreground or on the second poll
     * (about two seconds in). On other devices it keeps polling until onResume or onStop clears
     * the flag and removes it.
     */
    public final Runnable mJumpCheckRunnable = new Runnable() {
        @Override
        public void run() {
            JalneRoLog.logInfoArgs(TAG, "check jump status:", jumpCheckCount);
            if (isJumping) {
                jumpCheckCount += 1;
                if ((DensityUtils.isLandscapePad(OptSolutionActivity.this)
                    || DensityUtils.isPadDevice(OptSolutionActivity.this))
                    && (!isForeground || jumpCheckCount == 2)) {
                    dismissDialog();
                    return;
                }
                handler.postDelayed(this, 1000L);
                return;
            }
            dismissDialog();
        }
    };

    @Override
    public final void finish() {
        // Notifies each registered lifecycle callback before closing; the loop ends at the first
        // null entry, so callbacks after a null are not called.
        if (isNeedMessage) {
            List<LifecycleCallback> callbacks = HouseholdDataManager.getInstance().lifecycleCallbacks;
            for (LifecycleCallback callback : callbacks) {
                if (callback == null) {
                    break;
                }
                callback.onHide();
            }
        }
        super.finish();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_optimization_solution;
    }

    @Override
    public final View getInsetsTargetView() {
        return findViewById(R.id.title_bar);
    }

    /**
     * Must run before initViews, which uses roomInfoView, mRouterListAdapter and the tab buttons
     * bound here.
     */
    @Override
    public final void initData() {
        currentLanguage = LanguageUtils2.getLanguageCode();
        JalneRoLog.logInfoArgs(TAG, "initView mCurrentLanguage:", currentLanguage);
        jumpButton = findViewById(R.id.jump_to_detail_button);
        recommendProductLayout = findViewById(R.id.recommend_product_layout);
        describeTextView = findViewById(R.id.bottom_card_describe_text);
        routerAddLayout = findViewById(R.id.router_add_layout);
        bottomDescribeLayout = findViewById(R.id.bottom_describe_layout);
        tabHintView = findViewById(R.id.tv_solution_tabhint);
        currentButton = findViewById(R.id.btn_solution_current);
        optButton = findViewById(R.id.btn_solution_opt);
        optOtherButton = findViewById(R.id.btn_solution_opt_other);
        productNameView = findViewById(R.id.product_name);
        // Each tab button switches the active list and then recalculates the heat map, with a
        // loading dialog if the first result for plan one was already handled.
        currentButton.setOnClickListener(view -> {
            setSolutionType(SOLUTION_TYPE_CURRENT);
            refreshRouterLayout(true);
        });
        optButton.setOnClickListener(view -> {
            setSolutionType(SOLUTION_TYPE_OPT1);
            refreshRouterLayout(true);
        });
        optOtherButton.setOnClickListener(view -> {
            setSolutionType(SOLUTION_TYPE_OPT2);
            refreshRouterLayout(true);
        });
        mSelectorDrawable = AppCompatResources.getDrawable(selfBaseActivity(),
            R.drawable.router_button_blue_standard_selector);

        coveragePercentView = findViewById(R.id.cv_solution_rate);
        currentResultView = findViewById(R.id.tv_solution_currentresult);
        roomInfoView = findViewById(R.id.rv_solution_heatmap);
        recommendProductLayout.setOnClickListener(this);
        coveragePercentView.setOnClickListener(this);
        jumpButton.setOnClickListener(this);
        q6RecommendTextLayout = findViewById(R.id.q6_recommend_text_layout);
        currentStatusTextView = findViewById(R.id.current_status_text);
        mRouterListView = findViewById(R.id.rv_solution_routerlist);
        // The router list scrolls sideways, and the snap helper stops scrolling on an item
        // boundary.
        LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        mRouterListView.setLayoutManager(manager);
        mRouterListAdapter = new RouterListAdapter(new RouterListListener(this));
        mRouterListView.setAdapter(mRouterListAdapter);
        (new HorizontalSnapHelper()).attachToRecyclerView(mRouterListView);

        mAddRouterView = findViewById(R.id.iv_router_add);
        mAddRouterView.setOnClickListener(new OptSolutionClickListener(this));

        // Configures the plan view for this screen: a minimum height of 300, floor routers hidden,
        // coverage card shown, small routers draggable and room names at the bottom left; then it
        // redraws.
        roomInfoView.setMinViewHeight(300);
        roomInfoView.hideAllFloorRouters();
        roomInfoView.setIsShowMode(false);
        roomInfoView.showCoverageCard();
        roomInfoView.showLineShadow();
        roomInfoView.setSmallRouterMovable();
        roomInfoView.setRoomNameLocation(RoomEditViewUtils.RoomNameLocationEnum.ROOM_BOTTOM_LEFT);
        roomInfoView.refreshViews();
        // Heat-map loading and drag events are forwarded to helper objects that hold this
        // activity.
        roomInfoView.setOnHeatMapLoadingListener(new OptSolutionCallback(this));
        roomInfoView.setDragListener(new DragListener(this));
        // The option views below have this activity as their click listener; they are only ever
        // clicked in code, and each click reaches onClick with its id.
        optimizeRateFirstView = findViewById(R.id.optimize_heatmap_rate_first);
        optimizeRateSecondView = findViewById(R.id.optimize_heatmap_rate_second);
        optimizeRateThreeView = findViewById(R.id.optimize_heatmap_rate_three);
        optimizeRateFourView = findViewById(R.id.optimize_heatmap_rate_four);
        optimizeRateFiveView = findViewById(R.id.optimize_heatmap_rate_five);
        optimizeRateSixView = findViewById(R.id.optimize_heatmap_rate_six);
        optimizeRateFirstView.setOnClickListener(this);
        optimizeRateSecondView.setOnClickListener(this);
        optimizeRateThreeView.setOnClickListener(this);
        optimizeRateFourView.setOnClickListener(this);
        optimizeRateFiveView.setOnClickListener(this);
        optimizeRateSixView.setOnClickListener(this);
        routerCountOneView = findViewById(R.id.optimize_router_count_one);
        routerCountTwoView = findViewById(R.id.optimize_router_count_two);
        routerCountThreeView = findViewById(R.id.optimize_router_count_three);
        routerCountFourView = findViewById(R.id.optimize_router_count_four);
        routerCountFiveOrMoreView = findViewById(R.id.optimize_router_count_five_or_more);
        routerCountOneView.setOnClickListener(this);
        routerCountTwoView.setOnClickListener(this);
        routerCountThreeView.setOnClickListener(this);
        routerCountFourView.setOnClickListener(this);
        routerCountFiveOrMoreView.setOnClickListener(this);
        roomTypeOneView = findViewById(R.id.optimize_q6_click_by_room_type_first);
        roomTypeTwoView = findViewById(R.id.optimize_q6_click_by_room_type_second);
        roomTypeThreeView = findViewById(R.id.optimize_q6_click_by_room_type_three);
        roomTypeFourView = findViewById(R.id.optimize_q6_click_by_room_type_four);
        roomTypeFiveView = findViewById(R.id.optimize_q6_click_by_room_type_five);
        roomTypeOneView.setOnClickListener(this);
        roomTypeTwoView.setOnClickListener(this);
        roomTypeThreeView.setOnClickListener(this);
        roomTypeFourView.setOnClickListener(this);
        roomTypeFiveView.setOnClickListener(this);
        roomSizeOneView = findViewById(R.id.optimize_q6_click_by_room_size_first);
        roomSizeTwoView = findViewById(R.id.optimize_q6_click_by_room_size_second);
        roomSizeThreeView = findViewById(R.id.optimize_q6_click_by_room_size_three);
        roomSizeFourView = findViewById(R.id.optimize_q6_click_by_room_size_four);
        roomSizeFiveView = findViewById(R.id.optimize_q6_click_by_room_size_five);
        roomSizeOneView.setOnClickListener(this);
        roomSizeTwoView.setOnClickListener(this);
        roomSizeThreeView.setOnClickListener(this);
        roomSizeFourView.setOnClickListener(this);
        roomSizeFiveView.setOnClickListener(this);

        // The label comes from cloud config when present; configUpdateListener sets it again when
        // the config changes.
        jumpButton.setText(getJumpButtonText());
    }

    @Override
    public final void initViews() {
        // Registered here and removed in onDestroy, so config updates reach only a live activity.
        RouterConfigManager.getInstance().addListener(configUpdateListener);
        mCoverage = 0;
        if (getIntent() != null) {
            Intent intent = getIntent();
            isFromVmall = intent.getBooleanExtra("isFromVmall", false);
            houseType = intent.getIntExtra("houseType",
                HouseType.ONE_ROOM.getType());
            // The float extra is cut toward zero, e.g. 72.9 becomes 72.
            mCoverage = (int) (intent.getFloatExtra("coverage", 0f));
            coverageThreshold = HouseholdDataManager.getInstance().getGlobalPercent(mCoverage);
            // The current layout starts with the main router plus calcMode - 1 more; each extra
            // router gets the list size as its id, so calcMode 3 adds ids 1 and 2.
            currentRouters.add(HeatMapHelper.createMainRouterInfo());
            int mode = HeatMapHelper.calcMode;
            if (mode > 1) {
                for (int index = 1; index < mode; index++) {
                    currentRouters.add(HeatMapHelper
                        .createRouterInfoById(currentRouters.size()));
                }
            }
        }
        // Plan one starts with one router from HeatMapHelper and plan two with one main router;
        // addOptRouter appends more later.
        optOneRouters.add(HeatMapHelper.createSecondaryRouterInfo());
        // mSolutionType is still 0 and no heat result exists at this point, so findBestPoint
        // returns null and the fallback positions decide; the location is overwritten on the next
        // lines anyway.
        RouterInfo optRouter = createRouterInfo(SOLUTION_TYPE_OPT2);
        optRouter.setId(1);
        optRouter.setName("mainRouter");
        // Reads the shared location map by name; refreshRouterLayout writes into that same map,
        // keyed by router name.
        optRouter.setRouterLocationModel(HeatMapHelper.getRouterLocation(optRouter.getName()));
        optTwoRouters.add(optRouter);
        roomNames.add(getString(R.string.house_name_fuzzy_str_living));
        roomNames.add(getString(R.string.house_name_fuzzy_str_ke));
        roomNames.add(getString(R.string.house_name_fuzzy_str_room));
        roomNames.add(getString(R.string.house_name_fuzzy_str_reading));

        // Both plans are marked as not yet having a first result before the first tab is selected.
        isFinishOpt1 = true;
        isFinishOpt2 = true;
        setSolutionType(SOLUTION_TYPE_OPT1);

        // With isFinishOpt1 just set true, this passes false.
        showLoadingDialog(!isFinishOpt1);
        LocalHouseInfoModel localhouseInfo = HouseholdDataManager.getInstance().getHouseInfo();
        // A local house model sets the area and plan first; a saved search room, when present,
        // replaces both below.
        if (localhouseInfo != null) {
            isFromSearch = false;
            mHouseArea = localhouseInfo.getHouseArea();
            roomInfoView.setHouseInfo(localhouseInfo, new LocalHouseInfoListener(this));
        }

        SearchRoomInfo searchRoom = null;
        HouseholdDataManager householdDataManager = HouseholdDataManager.getInstance();
        // 首次使用时从本地存储加载户型结构
        if (householdDataManager.selectHouseInfo == null && !householdDataManager.houseInitialized) {
            // The flag is set before parsing, so storage is read at most once even when the stored
            // structure is empty and selectHouseInfo stays null.
            householdDataManager.houseInitialized = true;
            String houseStructure = householdDataManager.storage.getString("house_structure", "");
            householdDataManager.selectHouseInfo = TextUtils.isEmpty(houseStructure) ? null
                : FastJsonUtils2.parseObjectOfClass(houseStructure, SelectHouseInfo.class);
        }
        SelectHouseInfo selectHouse = householdDataManager.selectHouseInfo;
        if (selectHouse != null && selectHouse.isSearch()) {
            searchRoom = householdDataManager.selectHouseInfo.getSearchRoom();
        }

        // Without a search room the dialog is closed here; with one, the loading listener handed
        // to showSearchRoom takes over.
        if (searchRoom == null) {
            dismissDialog();
        } else {
            isFromSearch = true;
            mHouseArea = searchRoom.getAreaInt();
            roomInfoView.showSearchRoom(searchRoom, new OptSolutionLoadingListener(this));
        }
    }

    /**
     * Switches the adapter to the tab's list, restyles the three tab buttons and shows either the
     * current-status views or the recommendation views.
     */
    public final void setSolutionType(int type) {
        this.mSolutionType = type;
        ArrayList<RouterInfo> routers = type == SOLUTION_TYPE_CURRENT ? currentRouters : getCurrentRouterList();
        mRouterListAdapter.setRouters(routers);
        // Scrolls to the last router so the newest entry is in view.
        mRouterListView.smoothScrollToPosition(routers.size() - 1);
        boolean isCurrent = type == SOLUTION_TYPE_CURRENT;
        if (isCurrent) {
            describeTextView.setText(R.string.wifi_skill_router_problem_describe_text);
            currentButton.setBackground(mSelectorDrawable);
            optButton.setBackground(null);
            currentButton.setTextColor(
                ContextCompat.getColor(this, R.color.jalnero_title_text_color_white));
            optButton.setTextColor(
                ContextCompat.getColor(this, R.color.jalnero_menu_pop_text_color));
            optOtherButton.setBackground(null);
            optOtherButton.setTextColor(
                ContextCompat.getColor(this, R.color.jalnero_menu_pop_text_color));
            tabHintView.setText(R.string.wifi_skill_coverage_hint);
        } else {
            if (type == SOLUTION_TYPE_OPT1) {
                describeTextView.setText(R.string.wifi_skill_router_suit_add_child);
                currentButton.setBackground(null);
                currentButton.setTextColor(
                    ContextCompat.getColor(this, R.color.jalnero_menu_pop_text_color));
                optButton.setBackground(mSelectorDrawable);
                optButton.setTextColor(
                    ContextCompat.getColor(this, R.color.jalnero_title_text_color_white));
                optOtherButton.setBackground(null);
                optOtherButton.setTextColor(
                    ContextCompat.getColor(this, R.color.jalnero_menu_pop_text_color));
                tabHintView.setText(getString(R.string.jalnero_solution_one));
            } else if (type == SOLUTION_TYPE_OPT2) {
                describeTextView.setText(R.string.wifi_skill_router_suit_add_child);
                currentButton.setBackground(null);
                currentButton.setTextColor(
                    ContextCompat.getColor(this, R.color.jalnero_menu_pop_text_color));
                optButton.setBackground(null);
                optButton.setTextColor(
                    ContextCompat.getColor(this, R.color.jalnero_menu_pop_text_color));
                optOtherButton.setBackground(mSelectorDrawable);
                optOtherButton.setTextColor(
                    ContextCompat.getColor(this, R.color.jalnero_title_text_color_white));
                tabHintView.setText(getString(R.string.jalnero_solution_two));
            }
            // Only optimized tabs have a product summary, so the detail text is rebuilt just for
            // them.
            refreshDetailText();
        }
        currentResultView.setVisibility(isCurrent ? View.VISIBLE : View.GONE);
        q6RecommendTextLayout.setVisibility(isCurrent ? View.GONE : View.VISIBLE);
        currentStatusTextView.setVisibility(isCurrent ? View.VISIBLE : View.GONE);
        bottomDescribeLayout.setVisibility(isCurrent ? View.VISIBLE : View.GONE);
        routerAddLayout.setVisibility(isCurrent ? View.GONE : View.VISIBLE);
    }

    /**
     * Any type other than 1 maps to plan two, so callers check for the current tab first.
     */
    public final ArrayList<RouterInfo> getCurrentRouterList() {
        return mSolutionType == SOLUTION_TYPE_OPT1 ? optOneRouters : optTwoRouters;
    }

    /**
     * The index selects the template router from config; addOptRouter passes the active tab
     * number. A placement is tried in turn from the heat map, from the plan's next empty router
     * point and from a spot near the active list. A spot that is null or fails isNotOrigin counts
     * as missing, and when every step misses, the template's own location is kept.
     */
    public final RouterInfo createRouterInfo(int index) {
        RouterInfo router = RouterConfigManager.getInstance().getRouterById(index);
        Point2 position = findBestPoint();

        // 没有合适的点时，取下一个空闲的路由位置
        if (position == null || !position.isNotOrigin()) {
            position = roomInfoView.getNextEmptyRouterPoint();
        }

        // 仍然没有可用位置时，按序号取附近的位置
        if (position == null || !position.isNotOrigin()) {
            // The current tab is checked here because getCurrentRouterList never returns the
            // current list.
            if (mSolutionType == SOLUTION_TYPE_CURRENT) {
                position = HeatMapHelper.findNearbyPosition(emptyPointIndex, currentRouters);
            } else {
                position = HeatMapHelper.findNearbyPosition(emptyPointIndex, getCurrentRouterList());
            }
            emptyPointIndex++;
        }

        // Coordinates are copied into a new location model, so the router does not share the
        // Point2.
        if (position != null) {
            RouterLocationModel location = new RouterLocationModel();
            location.posX = position.pointX;
            location.posY = position.pointY;
            router.setRouterLocationModel(location);
        }
        return router;
    }

    /**
     * Returns a position as fractions of the view width and house height. The first pass takes the
     * first enabled room item scoring at most 0.9 that is eligible and clear of routers; the
     * second pass drops the enabled and score tests. If both fail, the weakest wall point is used.
     * It returns null when no pass finds anything.
     */
    private Point2 findBestPoint() {
        Point2 pointFromPoints = null;
        // A missing heat result, no room items, or a zero size means no calculation has finished
        // yet, and also prevents a division by zero below.
        if (mHeatResult != null && !patterns.isEmpty() && mViewWidth != 0 && mHouseHeight != 0) {
            ScoredItem best = null;
            for (ScoredItem item : patterns) {
                // Items are visited in the sorted order of patterns, so the first match wins.
                if (item != null && item.enabled && item.score <= 0.9f) {
                    boolean isValid = HeatMapHelper.isRoomEligible(
                        item, isFromSearch, roomNames);
                    boolean isClear = isValid && HeatMapHelper.isPointClearOfRouters(
                        item.type, roomInfoView);
                    if (isValid && isClear) {
                        best = item;
                        break;
                    }
                }
            }

            if (best != null && best.type != null) {
                pointFromPoints = new Point2();
                // Pixels become fractions, e.g. pointX 300 in a 600-pixel-wide view gives 0.5.
                pointFromPoints.pointX = best.type.pointX / mViewWidth;
                pointFromPoints.pointY = best.type.pointY / mHouseHeight;
            }
        }

        // The second pass runs only when the first found nothing or found a point that fails
        // isNotOrigin.
        if (pointFromPoints == null || !pointFromPoints.isNotOrigin()) {
            if (mHeatResult != null && !patterns.isEmpty() && mViewWidth != 0 && mHouseHeight != 0) {
                ScoredItem second = null;
                for (ScoredItem item : patterns) {
                    if (item == null) {
                        continue;
                    }
                    boolean isValid = HeatMapHelper.isRoomEligible(item, isFromSearch, roomNames);
                    boolean isClear = isValid && HeatMapHelper.isPointClearOfRouters(
                        item.type, roomInfoView);
                    if (isValid && isClear) {
                        second = item;
                        break;
                    }
                }
                if (second != null && second.type != null) {
                    pointFromPoints = new Point2();
                    pointFromPoints.pointX = second.type.pointX / mViewWidth;
                    pointFromPoints.pointY = second.type.pointY / mHouseHeight;
                }
            }
        }

        Point2 pointFromWall = null;
        if (pointFromPoints == null || !pointFromPoints.isNotOrigin()) {
            if (mHeatResult != null && mViewWidth != 0 && mHouseHeight != 0) {
                Map<Integer, BestSignal> wallMap = mHeatResult.wallMap;
                if (wallMap != null && !wallMap.isEmpty()) {
                    // 取信号最弱的点
                    int minSignal = 0;
                    // minSignal starts at 0, so only negative rssi values can be picked; entries
                    // of -50 and -80 leave -80 and its point.
                    for (Map.Entry<Integer, BestSignal> entry : wallMap.entrySet()) {
                        if (entry == null || entry.getValue() == null) {
                            continue;
                        }
                        BestSignal value = entry.getValue();
                        if (minSignal > value.rssi) {
                            minSignal = value.rssi;
                            pointFromWall = value.point;
                        }
                    }
                    // 只有信号不高于-70时才使用该点
                    if (minSignal <= -70) {
                        // With -80 the point is kept; if the weakest were -65 the wall point would
                        // be dropped. When every rssi is 0 or higher, no point is picked and
                        // minSignal stays 0, so the result is null.
                        if (pointFromWall != null) {
                            // This scales a copy of the map's point, so the stored wall entry
                            // keeps its original values.
                            Point2 scaledPoint = new Point2();
                            scaledPoint.pointX = pointFromWall.pointX / (float) mViewWidth;
                            scaledPoint.pointY = pointFromWall.pointY / (float) mHouseHeight;
                            pointFromWall = scaledPoint;
                        }
                    } else {
                        pointFromWall = null;
                    }
                }
            }
        }

        // A room-based point takes priority; the wall point, which may be null, is the fallback.
        if (pointFromPoints != null && pointFromPoints.isNotOrigin()) {
            return pointFromPoints;
        }
        return pointFromWall;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 999999 is the request code the jump passes when isFromVmall is set; any other result is
        // ignored here.
        if (!isFromVmall || requestCode != 999999) {
            return;
        }
        // Finishes and pops every activity recorded in ActivityStack, skipping null entries, so
        // the whole flow closes when the detail page returns.
        while (!ActivityStack.activities.isEmpty()) {
            Activity activity = ActivityStack.activities.pop();
            if (activity == null) {
                continue;
            }
            activity.finish();
        }
    }

    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }
        LogUtils.logDebug(TAG, "clicked, viewId=", String.valueOf(view.getId()));
        int viewId = view.getId();
        // Only these three views trigger a jump; the option views also reach this method through
        // performClick but do nothing past the log line.
        if (viewId == R.id.recommend_product_layout || viewId == R.id.cv_solution_rate ||
            viewId == R.id.jump_to_detail_button) {
            String jumpDetail = "";
            RouterConfigManager routerConfigManager = RouterConfigManager.getInstance();
            // Every tab other than plan one, including the current tab, uses the other recommended
            // router.
            RouterInfo matchedRouter = mSolutionType == SOLUTION_TYPE_OPT1 ? routerConfigManager.recommendRouters :
                routerConfigManager.recommendOtherRouter;
            if (matchedRouter != null) {
                jumpDetail = matchedRouter.getJumDetail();
            }
            // An empty link returns before isJumping is set, so no dialog or polling starts.
            if (TextUtils.isEmpty(jumpDetail)) {
                JalneRoLog.log(TAG, 4, "jump detail is empty");
                return;
            }
            if (isJumping) {
                return;
            }
            isJumping = true;
            jumpCheckCount = 0;
            showLoadingDialog(true);
            // The poll is posted before the jump, so the dialog can close even if the user never
            // returns to this activity.
            handler.postDelayed(mJumpCheckRunnable, 1000L);
            boolean isSuccess;
            long gotoDetailStartTime = System.currentTimeMillis();
            // The two branches differ only in request code: 999999 when isFromVmall is set, so
            // onActivityResult can close the stack, and 0 otherwise.
            if (isFromVmall) {
                JalneRoSdk.GetAppDataCallback callback = JalneRoSdk.getInstance().mGetAppDataCallback;
                isSuccess = (callback != null && callback.gotoVmallDetail(jumpDetail, 999999));
            } else {
                JalneRoSdk.GetAppDataCallback callback = JalneRoSdk.getInstance().mGetAppDataCallback;
                isSuccess = (callback != null && callback.gotoVmallDetail(jumpDetail, 0));
            }
            long gotoDetailEndTime = System.currentTimeMillis();
            JalneRoLog.logInfoArgs(TAG, "jump vmall result:", isSuccess,
                gotoDetailEndTime - gotoDetailStartTime);
            // Clicks the room-type bucket for the house: a type at or below ONE_ROOM's value picks
            // the first view, and anything above FOUR_ROOM's value picks the fifth.
            if (houseType <= HouseType.ONE_ROOM.getType()) {
                roomTypeOneView.performClick();
            } else if (houseType <= HouseType.TWO_ROOM.getType()) {
                roomTypeTwoView.performClick();
            } else if (houseType <= HouseType.THREE_ROOM.getType()) {
                roomTypeThreeView.performClick();
            } else if (houseType <= HouseType.FOUR_ROOM.getType()) {
                roomTypeFourView.performClick();
            } else {
                roomTypeFiveView.performClick();
            }
            // Clicks the area bucket, e.g. 100 falls in the second (91 to 120) and 250 in the
            // fifth (above 200).
            if (mHouseArea <= 90) {
                roomSizeOneView.performClick();
            } else if (mHouseArea <= 120) {
                roomSizeTwoView.performClick();
            } else if (mHouseArea <= 150) {
                roomSizeThreeView.performClick();
            } else if (mHouseArea <= 200) {
                roomSizeFourView.performClick();
            } else {
                roomSizeFiveView.performClick();
            }
        }
    }

    /**
     * Caps the list width so the add button stays on screen. Plan two counts every router and the
     * others leave one out. With a 100 px add view, 12 dp = 36 px and a 1080 px screen, an item
     * takes 136 px and the cap is 836 px. Seven items (952 px) get the cap, and six (816 px) wrap
     * their content.
     */
    public final void updateRouterListWidth(ArrayList<RouterInfo> routers) {
        ViewGroup.LayoutParams layoutParams = mRouterListView.getLayoutParams();
        if (layoutParams == null) {
            return;
        }
        int isRecommend = mSolutionType == SOLUTION_TYPE_OPT2 ? routers.size() : routers.size() - 1;
        if (isRecommend < 0) {
            return;
        }
        // A 0 spec is UNSPECIFIED, so the add view reports its natural width even before it has
        // been laid out.
        mAddRouterView.measure(0, 0);
        int addViewWidth = mAddRouterView.getMeasuredWidth();
        int itemWidth = DensityUtils.dipToPx(12.0F, selfBaseActivity()) + addViewWidth;
        int maxWidth = selfBaseActivity().getResources().getDisplayMetrics().widthPixels -
            DensityUtils.dipToPx(12.0F, selfBaseActivity()) * 4 - addViewWidth;
        layoutParams.width = isRecommend * itemWidth > maxWidth ? maxWidth : ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    /**
     * Sends the active list to the floor plan, then starts a heat-map calculation whose callback
     * updates the scores, the room items and the first-result buckets.
     */
    public final void refreshRouterLayout(boolean needLoading) {
        showLoadingDialog(!isFinishOpt1 && needLoading);
        // The heat map is hidden until a first plan-one result has been handled; the callback
        // turns it on at that point.
        roomInfoView.setNeedShowHeatMap(isFinishOpt1 ? false : true);
        DiagnoseRouterModel routerProvider = this.routerDataHolder;
        ArrayList<SecondaryRouterInfo> nodeList = new ArrayList<>();
        // The local list shadows the field of the same name and holds whichever list the tab uses.
        ArrayList<RouterInfo> currentRouters =
            mSolutionType == SOLUTION_TYPE_CURRENT ? this.currentRouters : getCurrentRouterList();
        int index = 0;
        for (RouterInfo router : currentRouters) {
            if (router == null) {
                continue;
            }
            // The counter counts only non-null routers and starts at 1, so it matches the position
            // among real entries.
            index += 1;
            SecondaryRouterInfo node = new SecondaryRouterInfo();
            node.index = router.getId();
            node.label = router.getName();
            node.routerInfo = router;
            // Combines the product id with the running index, so two routers with the same product
            // still get distinct values.
            node.macAddress = router.getProId() + index;
            node.name = router.getProId();
            node.routerLocation = router.getRouterLocationModel();
            // Records each router's location by name in the shared map that initViews reads for
            // the main router of plan two.
            HeatMapHelper.ROUTER_LOCATIONS.put(router.getName(), router.getRouterLocationModel());
            nodeList.add(node);
        }
        // Nodes are replaced as a whole list, and setRouterView then redraws the routers from this
        // model.
        routerProvider.routers = nodeList;
        HeatmapRouterLayout deviceLayout = roomInfoView.floorPlanView;
        if (deviceLayout != null) {
            deviceLayout.setRouterView(routerProvider, true, false);
        }
        HeatMapHelper.startHeatMapCalculate(roomInfoView, mHouseArea, new HeatMapManager.ResultCallback2() {
            @Override
            public void onResult(int type, HeatmapRoomState state) {
                JalneRoLog.log(TAG, 3, "onCalculateFinish");
                OptSolutionActivity optSolutionActivity = OptSolutionActivity.this;
                // The view sizes are read from the finished calculation, so findBestPoint divides
                // by the sizes this heat map was drawn at.
                optSolutionActivity.mViewWidth = optSolutionActivity.roomInfoView.getViewWidth();
                optSolutionActivity.mHouseHeight = optSolutionActivity.roomInfoView.getHouseHeight();
                optSolutionActivity.mHeatResult = state;
                // The room items are rebuilt from scratch on each result and sorted in
                // ScoredItem's natural order, which decides the first match in findBestPoint.
                optSolutionActivity.patterns.clear();
                HeatmapRoomState heatState = optSolutionActivity.mHeatResult;
                if (heatState != null) {
                    Map<Integer, ScoredItem> roomMap = heatState.roomMap;
                    if (roomMap != null && !roomMap.isEmpty()) {
                        for (Map.Entry<Integer, ScoredItem> entry : roomMap.entrySet()) {
                            ScoredItem item;
                            if (entry == null || entry.getValue() == null) {
                                continue;
                            }
                            item = entry.getValue();
                            optSolutionActivity.patterns.add(item);
                        }
                        Collections.sort(optSolutionActivity.patterns);
                    }
                }

                float progress = state.progress;
                // Scales progress to a percentage (0.73 becomes 73.0) and rounds it through
                // HouseFitUtils at scale 0.
                int coverage = (int) HouseFitUtils.roundToScale(0, progress * 100f);
                // Only the current tab updates the baseline coverage and the status text;
                // optimized tabs compare against that baseline.
                if (optSolutionActivity.mSolutionType == SOLUTION_TYPE_CURRENT) {
                    optSolutionActivity.mCoverage = coverage;
                    ScanState patternResult = RoomEditViewUtils.classifyCoverage(
                        optSolutionActivity.mHeatResult, optSolutionActivity.isFromSearch,
                        optSolutionActivity.roomNames);
                    // In any of these three states the text names the first classified room with a
                    // non-empty name, or uses the generic "not good" string when no room has a
                    // name; otherwise the "excellent" string is shown.
                    if (patternResult.isScanning || patternResult.isComplete || patternResult.isFailed) {
                        String node = "";
                        if (patternResult.devices != null && !patternResult.devices.isEmpty()) {
                            int size = patternResult.devices.size();
                            for (int index = 0; index < size; index++) {
                                ScoredItem patternNode = patternResult.devices.get(index);
                                if (patternNode != null && !TextUtils.isEmpty(patternNode.name)) {
                                    node = patternNode.name;
                                    break;
                                }
                            }
                        }
                        String coverageString;
                        if (!TextUtils.isEmpty(node)) {
                            coverageString = optSolutionActivity.getString(
                                R.string.jalnero_coverage_room_status_too_bad_text, node);
                        } else {
                            coverageString = optSolutionActivity.getString(
                                R.string.jalnero_coverage_room_status_not_good_text);
                        }
                        optSolutionActivity.currentResultView.setText(coverageString);
                    } else {
                        optSolutionActivity.currentResultView.setText(
                            R.string.jalnero_coverage_room_status_excellent_text);
                    }
                }

                // The rate and the global percent are recomputed from this result; optimized tabs
                // also pass whether each one beats the baseline fields.
                float coverage1 = HouseFitUtils.toPercent(state);
                int coverRate = (int) coverage1;
                int coverageThreshold = HouseholdDataManager.getInstance().getGlobalPercent(coverage1);
                if (optSolutionActivity.mSolutionType == SOLUTION_TYPE_CURRENT) {
                    optSolutionActivity.coveragePercentView.setRates(coverRate, coverageThreshold);
                } else {
                    optSolutionActivity.coveragePercentView.updateRates(
                        coverRate, coverRate > optSolutionActivity.mCoverage,
                        coverageThreshold, coverageThreshold > optSolutionActivity.coverageThreshold);
                }

                // On the first result for the active optimized tab, the flag is cleared, the heat
                // map is shown and the router-count bucket is clicked along with the coverage
                // bucket; later results only click the coverage bucket.
                if ((optSolutionActivity.mSolutionType == SOLUTION_TYPE_OPT1 && optSolutionActivity.isFinishOpt1) ||
                    (optSolutionActivity.mSolutionType == SOLUTION_TYPE_OPT2 && optSolutionActivity.isFinishOpt2)) {
                    if (optSolutionActivity.mSolutionType == SOLUTION_TYPE_OPT1) {
                        optSolutionActivity.isFinishOpt1 = false;
                    }
                    if (optSolutionActivity.mSolutionType == SOLUTION_TYPE_OPT2) {
                        optSolutionActivity.isFinishOpt2 = false;
                    }
                    optSolutionActivity.roomInfoView.setNeedShowHeatMap(true);
                    // The bucket comes from the baseline coverage, not from this plan's new rate.
                    optSolutionActivity.clickCoverageButton(optSolutionActivity.mCoverage);
                    // A list of 1 to 4 routers clicks the matching count view; 5 or more, and also
                    // 0, click the last one.
                    int cont = optSolutionActivity.getCurrentRouterList().size();
                    if (cont == 1) {
                        optSolutionActivity.routerCountOneView.performClick();
                    } else if (cont == 2) {
                        optSolutionActivity.routerCountTwoView.performClick();
                    } else if (cont == 3) {
                        optSolutionActivity.routerCountThreeView.performClick();
                    } else if (cont == 4) {
                        optSolutionActivity.routerCountFourView.performClick();
                    } else {
                        optSolutionActivity.routerCountFiveOrMoreView.performClick();
                    }
                    optSolutionActivity.dismissDialog();
                } else {
                    // Later results and current-tab results end here; clickCoverageButton returns
                    // at once on the current tab.
                    optSolutionActivity.clickCoverageButton(optSolutionActivity.mCoverage);
                    optSolutionActivity.dismissDialog();
                }
            }
        });
    }

    /**
     * Builds the product line: the recommended router's name, a coverage phrase and a phrase
     * counting routers that are not the main router.
     */
    public final void refreshDetailText() {
        List<RouterInfo> routers = getCurrentRouterList();
        int childCount = 0;
        if (!ListUtils.isEmpty(routers)) {
            for (RouterInfo one : routers) {
                if (one == null || one.isMainRouter()) {
                    continue;
                }
                childCount += 1;
            }
        }
        RouterConfigManager configManager = RouterConfigManager.getInstance();
        RouterInfo recommendRouter = mSolutionType == SOLUTION_TYPE_OPT1 ? configManager.recommendRouters
            : configManager.recommendOtherRouter;
        // These literals are used only when no recommended router is configured.
        String mainName = mSolutionType == SOLUTION_TYPE_OPT1 ? "示例Q6" : "示例Q7";
        if (recommendRouter != null) {
            mainName = recommendRouter.getRouterName();
        }
        int coverCount = 1;
        // Plan two with 7 or more routers uses the plural form for 2; every other case uses 1.
        if (mSolutionType == SOLUTION_TYPE_OPT2 && !ListUtils.isEmpty(optTwoRouters) &&
            optTwoRouters.size() > 6) {
            coverCount = 2;
        }
        Object[] formatArgs = {
            mainName,
            getResources().getQuantityString(R.plurals.jalnero_solution_detail_one,
                coverCount, coverCount),
            getResources().getQuantityString(R.plurals.jalnero_solution_detail_two,
                childCount, childCount)
        };
        // Locale.ROOT keeps number formatting the same whatever the device locale; the plural
        // phrases were already chosen through the resources.
        String productText = String.format(Locale.ROOT, getString(R.string.jalnero_solution_detail),
            formatArgs);
        productNameView.setText(productText);
    }

    /**
     * Prefers the cloud-configured jump text for the current language and falls back to a string
     * resource when the config or the text is missing.
     */
    public final String getJumpButtonText() {
        // Fills the language code lazily, because configUpdateListener can call this before
        // initData has set it.
        if (TextUtils.isEmpty(currentLanguage)) {
            currentLanguage = LanguageUtils2.getLanguageCode();
            JalneRoLog.logInfoArgs(TAG, "initView mCurrentLanguage:", currentLanguage);
        }
        CloudConfigManager cloudConfigManager = CloudConfigManager.getInstance();
        CommonCloudConfigModel configModel = cloudConfigManager.commonConfig;
        String buttonText;
        if (configModel != null && configModel.getRouterConfig() != null
            && cloudConfigManager.commonConfig.getRouterConfig().getRecommendRouter() != null) {
            buttonText = cloudConfigManager.commonConfig.getRouterConfig().getRecommendRouter()
                .getJumpText(currentLanguage);
        } else {
            buttonText = "";
        }
        if (TextUtils.isEmpty(buttonText)) {
            JalneRoLog.log(TAG, 3, "cloud jumpTitle is empty");
            buttonText = getString(R.string.wifi_skill_router_detail);
        }
        return buttonText;
    }

    @Override
    public final void onDestroy() {
        // Clearing all pending tasks stops the jump poll from running after destroy.
        handler.removeCallbacksAndMessages(null);
        RouterConfigManager routerConfigManager = RouterConfigManager.getInstance();
        Callback3 updateListener = configUpdateListener;
        // Removes the listener added in initViews, so config updates no longer reach this
        // activity.
        routerConfigManager.listeners.remove(updateListener);
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Coming back from the detail page ends the jump: the flag, the pending poll and the
        // dialog are cleared together.
        if (isJumping) {
            isJumping = false;
            handler.removeCallbacks(mJumpCheckRunnable);
            dismissDialog();
        }
    }

    /**
     * Does the same cleanup as onResume, so leaving for the detail page also ends the jump state.
     */
    @Override
    public final void onStop() {
        super.onStop();
        if (isJumping) {
            isJumping = false;
            handler.removeCallbacks(mJumpCheckRunnable);
            dismissDialog();
        }
    }

    /**
     * Adds a router to the active list and refreshes the list width, the adapter, the scroll
     * position and the detail text.
     */
    public static void addOptRouter(OptSolutionActivity activity) {
        RouterInfo optRouter = activity.createRouterInfo(activity.mSolutionType);
        ArrayList<RouterInfo> currentRouters = activity.mSolutionType == SOLUTION_TYPE_CURRENT
            ? activity.currentRouters : activity.getCurrentRouterList();
        int currentQuantity = 0;
        // Counts routers that are not the main router and adds one, e.g. [main, child] gives id 2
        // and the name "OptimizeRouterStart2".
        for (RouterInfo info : currentRouters) {
            if (info != null && !info.isMainRouter()) {
                currentQuantity += 1;
            }
        }
        currentQuantity += 1;
        optRouter.setId(currentQuantity);
        optRouter.setName("OptimizeRouterStart" + currentQuantity);
        currentRouters.add(optRouter);
        // The width is updated before the adapter gets the list, so the new item is sized against
        // the capped width.
        activity.updateRouterListWidth(currentRouters);
        activity.mRouterListAdapter.setRouters(currentRouters);
        activity.mRouterListView.smoothScrollToPosition(currentRouters.size() - 1);
        activity.refreshDetailText();
    }

    /**
     * Clicks the coverage bucket for an optimized tab: up to 50 picks the first view, then steps
     * of 10 up to 90, and anything above 90 picks the sixth; e.g. 65 picks the third.
     */
    public final void clickCoverageButton(int coverage) {
        if (mSolutionType == SOLUTION_TYPE_CURRENT) {
            return;
        }
        if (coverage <= 50) {
            optimizeRateFirstView.performClick();
        } else if (coverage <= 60) {
            optimizeRateSecondView.performClick();
        } else if (coverage <= 70) {
            optimizeRateThreeView.performClick();
        } else if (coverage <= 80) {
            optimizeRateFourView.performClick();
        } else if (coverage <= 90) {
            optimizeRateFiveView.performClick();
        } else {
            optimizeRateSixView.performClick();
        }
    }
}
