/*
 * Drives a Wi-Fi coverage planning screen: a floor plan of the house with draggable routers, and a
 * coverage percentage that is computed from it. House size and layout come from
 * HouseholdDataManager, either as a saved local house model or as a searched floor plan. The
 * router list kept in routerInfos is mirrored by name into the static
 * HeatMapHelper.ROUTER_LOCATIONS. calculateHeatmap turns the router list into a
 * DiagnoseRouterModel for the floor-plan view. When heatMapCreated is set, it also asks
 * HeatMapHelper for room scores, then shows the percentage and poor-room tips and clicks the
 * matching coverage bucket view. initData depends on views that initView looks up, such as
 * coverageResultText and routerCountText, and listeners added in initData are removed again in
 * onDestroy.
 */
package com.huawei.smarthome.jalnero.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cafebabe.Callback3;
import cafebabe.CityListLoader;
import cafebabe.CloudConfigManager;
import cafebabe.CoverageActivityCallback;
import cafebabe.HeatMapHelper;
import cafebabe.HeatMapLoadingListener;
import cafebabe.HeatMapManager;
import cafebabe.HeatmapRoomState;
import cafebabe.HouseFitUtils;
import cafebabe.HouseholdDataManager;
import cafebabe.JsonParser2;
import cafebabe.LanguageUtils2;
import cafebabe.LifecycleCallback;
import cafebabe.LocationFetcher;
import cafebabe.LocationPermissionChecker;
import cafebabe.LocationPermissionHelper;
import cafebabe.LocationServiceChecker;
import cafebabe.Logger2;
import cafebabe.Measurement;
import cafebabe.PreferenceStore2;
import cafebabe.Point2;
import cafebabe.ResetFlagTask;
import cafebabe.RoomDragListener;
import cafebabe.RouterConfigManager;
import cafebabe.RouterLocationModel;
import cafebabe.ScanState;
import cafebabe.ScoredItem;
import cafebabe.SecondaryRouterInfo;
import cafebabe.SkillConditionChecker;
import cafebabe.SpanTextUtils;
import cafebabe.CommonThreadPool;
import cafebabe.ToastHelper2;
import cafebabe.WifiCoverageDismissListener;
import cafebabe.ViewClickRunnable;
import cafebabe.WifiCoverageCallback;
import cafebabe.WifiCoverageHouseAreaListener;
import cafebabe.WifiCoverageLayoutListener;
import cafebabe.BrandChecker;
import cafebabe.DiagnoseRouterModel;
import cafebabe.ActivityLauncher;

import com.huawei.smarthome.jalnero.R;
import com.huawei.smarthome.jalnero.JalneRoSdk;
import com.huawei.smarthome.jalnero.heatmap.household.CityInfo;
import com.huawei.smarthome.jalnero.heatmap.household.HouseholdType;
import com.huawei.smarthome.jalnero.heatmap.household.SearchRoomInfo;
import com.huawei.smarthome.jalnero.heatmap.household.SelectHouseInfo;
import com.huawei.smarthome.jalnero.heatmap.room.model.HouseType;
import com.huawei.smarthome.jalnero.heatmap.room.model.LocalHouseInfoModel;
import com.huawei.smarthome.jalnero.heatmap.router.RouterInfo;
import com.huawei.smarthome.jalnero.heatmap.utils.RoomEditViewUtils;
import com.huawei.smarthome.jalnero.heatmap.view.RoomEditSurfaceView;
import com.huawei.smarthome.jalnero.heatmap.view.RouterRoomInfoView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.RejectedExecutionException;

import jalnero.activity.BaseActivity2;
import jalnero.city.CityNameUtils;
import jalnero.dialog.AreaSizeDialog;
import jalnero.dialog.ButtonDialog;
import jalnero.dialog.MenuPopupDialog;
import jalnero.dialog.UsageGuideDialog;
import jalnero.view.HeatmapRouterLayout;

/**
 * Every clickable control registers this activity as its listener, so onClick dispatches on the
 * view id; the ids of the bucket and jump-source views have no branch of their own.
 */
public class WifiCoverageActivity
        extends BaseActivity2
        implements View.OnClickListener {
    /**
     * Used as the starting index of the loops in onClick and calculateHeatmap.
     */
    public static final int ZERO = 0;

    /**
     * Read by WifiCoverageCallback; nothing assigns it, so it stays 0.
     */
    public static int sState;

    /**
     * Read by WifiCoverageLayoutListener; nothing assigns it, so it stays 0.
     */
    public static int pageState;

    /**
     * Set to this in initView; onClick uses it to format the router-limit toast text.
     */
    public WifiCoverageActivity self;

    /**
     * Gates the real calculation: while false, calculateHeatmap only lays out routers and returns,
     * and the recommend button shakes the router card and shows a toast instead of opening the
     * plan.
     */
    public boolean heatMapCreated = false;

    /**
     * Set back to true whenever the household lifecycle callback shows the page, and set to false
     * as soon as a router is added. Only while this is true and no heatmap exists does
     * calculateHeatmap post a ResetFlagTask.
     */
    public boolean shouldAutoCalculate = true;

    /**
     * Busy flag of the page; ResetFlagTask clears it.
     */
    public boolean isBusy;

    /**
     * Copied from houseView on every calculation result. Together with houseHeight it turns pixel
     * points into ratios when a router is added; a value of 0 means there is no usable result yet,
     * and the poor-room search is then skipped.
     */
    public int viewWidth;

    public int houseHeight;

    /**
     * True when the house comes from a search result rather than the local model. In that mode
     * area editing is disabled, and the flag is passed to the room eligibility and coverage
     * classification helpers.
     */
    public boolean searchMode = false;

    public View cityNameLayout;

    public View searchInputLayout;

    public RouterRoomInfoView houseView;

    public TextView houseSizeText;

    public TextView routerCountText;

    public TextView coverageResultText;

    public TextView routerCountTitle;

    public LinearLayout routerCountOperateLayout;

    public TextView roomTypeText;

    public TextView poorTipsText;

    public View poorTipsLayout;

    public View routerCountDeleteIcon;

    public View routerCountAddIcon;

    public TextView cityNameText;

    public Button recommendButton;

    public View routerCountOneView;

    public View routerCountTwoView;

    public View routerCountThreeView;

    public View routerCountFourView;

    public View routerCountFiveOrMoreView;

    public View houseAreaOneView;

    public View houseAreaTwoView;

    public View houseAreaThreeView;

    public View houseAreaFourView;

    public View houseAreaFiveView;

    public View houseTypeOneView;

    public View houseTypeTwoView;

    public View houseTypeThreeView;

    public View houseTypeFourView;

    public View houseTypeFiveView;

    public View heatRateOneView;

    public View heatRateTwoView;

    public View heatRateThreeView;

    public View heatRateFourView;

    public View heatRateFiveView;

    public View heatRateSixView;

    public View jumpFromVmallView;

    public View jumpFromPushView;

    /**
     * Loaded in initView and played on the current router's detail view when a recommendation is
     * requested before any heatmap exists.
     */
    public Animation shakeAnimation;

    /**
     * Area in square meters, shown with a "㎡" suffix. It is passed to the area dialog and to
     * HeatMapHelper.startHeatMapCalculate, and it picks one of five area bucket views.
     */
    public int houseArea = 100;

    /**
     * Type code sent as the "houseType" extra to OptSolutionActivity. loadHouseInfo overwrites it
     * from the local model, or with the search household id plus one.
     */
    public int houseType = HouseType.ONE_ROOM.getType();

    /**
     * Set in initIntentData from the "backurl" extra. When true, the recommendation intent carries
     * an extra boolean flag.
     */
    public boolean fromVmall = false;

    /**
     * Last coverage percentage from HouseFitUtils.toPercent, or 0 when no heatmap exists. Its int
     * truncation selects the rate bucket view, and the raw float is passed on as the "coverage"
     * extra.
     */
    public float coverage = 0.0f;

    /**
     * Most recent non-null calculation result. A null result leaves the previous state in place.
     */
    public HeatmapRoomState heatmapState;

    /**
     * Registered with HouseholdDataManager in registerListeners. When the page is shown it
     * re-enables auto calculation and reloads the house; when it is hidden it recalculates with
     * the loading dialog.
     */
    public final LifecycleCallback lifecycleListener = new LifecycleCallback() {
        @Override
        public void onShow() {
            shouldAutoCalculate = true;
            loadHouseInfo();
        }

        @Override
        public void onHide() {
            calculateHeatmap(true);
        }
    };

    /**
     * When true, the percent sign is placed before the number in the coverage text, for example
     * "%87" instead of "87%".
     */
    public boolean isUighur = false;

    /**
     * Runs when RouterConfigManager reports updated configs. It copies the main router's icon and
     * product id onto every router, then recalculates without a loading dialog; if there is no
     * main router info, nothing changes.
     */
    public Callback3 configListener = new Callback3() {
        @Override
        public void run() {
            Logger2.writeLog("WifiCoverageActivity", Log.DEBUG, "onConfigUpdate");
            RouterInfo mainRouterInfo = RouterConfigManager.getInstance().mainRouterInfo;
            if (mainRouterInfo != null) {
                // 同步主路由的图标和型号到所有路由
                for (RouterInfo routerInfo : (ArrayList<RouterInfo>) routerInfos) {
                    if (routerInfo == null) {
                        continue;
                    }
                    routerInfo.setIcon(mainRouterInfo.getIcon());
                    routerInfo.setProId(mainRouterInfo.getProId());
                }
                calculateHeatmap(false);
            }
        }
    };

    /**
     * Created in initView and handed to houseView so that router drags on the floor plan reach
     * this activity.
     */
    public RoomDragListener touchListener = null;

    /**
     * Reused across calculations; calculateHeatmap replaces its routers list each time before
     * passing it to the floor-plan view.
     */
    public final DiagnoseRouterModel routerModel = new DiagnoseRouterModel();

    /**
     * Ordered router list: index 0 is the main router from addMainRouter, and children are
     * appended and removed from the end. Its size drives routerCount, which is kept between 1 and
     * 16 by onClick.
     */
    public final ArrayList routerInfos = new ArrayList(10);

    /**
     * Posts the delayed jump-source clicks and ResetFlagTask; onDestroy clears all of its pending
     * callbacks.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Room scores from the last result, sorted by ScoredItem's natural order. Adding a router
     * takes the first item in this order that passes every check.
     */
    public final ArrayList scoredItems = new ArrayList(10);

    /**
     * Four localized fuzzy room names, filled in initView and passed to the eligibility and
     * coverage classification helpers.
     */
    public final ArrayList roomNames = new ArrayList(10);

    /**
     * Always reassigned from routerInfos.size() after a change; refreshRouterCount and the
     * recommendation switch read it.
     */
    public int routerCount = 1;

    /**
     * Counts the fallback placements from HeatMapHelper.findNearbyPosition, so each fallback asks
     * for the next index instead of the same spot again.
     */
    public int nextEmptyIndex = 0;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        // The cloud config refresh is started before super.onCreate, so the request is already
        // under way before the base class's creation work.
        CloudConfigManager.getInstance().updateConfigs();
        super.onCreate(savedInstanceState);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_layout_wifi_coverage;
    }

    @Override
    public final View getTitleView() {
        return findViewById(R.id.home_main_title_bar);
    }

    @Override
    public final void initData() {
        Logger2.writeLog("WifiCoverageActivity", Log.DEBUG, "initData");
        // Intent extras are read first, so the jump-source flags are known before the rest of the
        // setup.
        initIntentData();
        //加载城市数据
        loadCityList();
        // Listeners are registered before the house is loaded, so a config update or a lifecycle
        // change arriving during setup is not missed.
        registerListeners();
        // The main router must be in routerInfos before loadHouseInfo, because the house-loading
        // callbacks call calculateHeatmap, which reads that list.
        addMainRouter();
        initCityInfo();
        loadHouseInfo();

        // Builds the "--" placeholder shown before any result: the string is formatted into the
        // percent template, then colored, sized to 20 and made bold.
        SpannableString placeholderText = new SpannableString(getString(R.string.wifi_skill_percent_for_all, "--"));
        SpanTextUtils.setSpanTextColor(placeholderText, "--", R.color.jalnero_black_90alpha_90alpha);
        SpanTextUtils.setSpanTextSize(placeholderText, "--", 20);
        if (TextUtils.isEmpty("--")) {
            Logger2.writeLog("j0", Log.INFO, "setSpanTextStyle fail, param is invalid");
        } else {
            int startIndex = placeholderText.toString().indexOf("--");
            if (startIndex <= -1) {
                Logger2.writeLog("j0", Log.INFO, "setSpanTextStyle fail, startIndex < 0, text not in allText");
            } else {
                // The end index is startIndex plus 2, the length of "--", so only the placeholder
                // is bold and the rest of the sentence is not.
                placeholderText.setSpan(new StyleSpan(Typeface.BOLD), startIndex, startIndex + 2,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        coverageResultText.setText(placeholderText);
        // Read at the end of initData; later calculation results use it to decide where the
        // percent sign goes.
        isUighur = LanguageUtils2.isUighurLanguage();
        Logger2.logInfoArgs("WifiCoverageActivity", "initData isUg:", isUighur);
    }

    @Override
    public final void initView() {
        self = this;
        Logger2.writeLog("WifiCoverageActivity", Log.DEBUG, "initView");
        cityNameLayout = findViewById(R.id.main_search_bar_city_name_layout);
        searchInputLayout = findViewById(R.id.main_search_bar_search_input_layout);
        houseView = findViewById(R.id.main_house_view);
        houseSizeText = findViewById(R.id.main_house_size_text);
        routerCountText = findViewById(R.id.main_router_count_text);
        coverageResultText = findViewById(R.id.main_coverage_result_text);
        routerCountDeleteIcon = findViewById(R.id.main_router_count_delete_icon);
        routerCountAddIcon = findViewById(R.id.main_router_count_add_icon);
        roomTypeText = findViewById(R.id.room_type_text);
        poorTipsText = findViewById(R.id.main_coverage_poor_tips_text);
        poorTipsLayout = findViewById(R.id.main_coverage_poor_tips_text_layout);
        // 设置热图控件点击事件
        cityNameLayout.setOnClickListener(this);
        searchInputLayout.setOnClickListener(this);
        houseSizeText.setOnClickListener(this);
        routerCountDeleteIcon.setOnClickListener(this);
        routerCountAddIcon.setOnClickListener(this);
        roomTypeText.setOnClickListener(this);
        cityNameText = findViewById(R.id.tv_wificoverage_city);
        recommendButton = findViewById(R.id.main_get_recommend_plan);
        recommendButton.setOnClickListener(this);
        // 路由器
        {
            routerCountOneView = findViewById(R.id.user_router_count_one);
            routerCountTwoView = findViewById(R.id.user_router_count_two);
            routerCountThreeView = findViewById(R.id.user_router_count_three);
            routerCountFourView = findViewById(R.id.user_router_count_four);
            routerCountFiveOrMoreView = findViewById(R.id.user_router_count_five_or_more);
            routerCountOneView.setOnClickListener(this);
            routerCountTwoView.setOnClickListener(this);
            routerCountThreeView.setOnClickListener(this);
            routerCountFourView.setOnClickListener(this);
            routerCountFiveOrMoreView.setOnClickListener(this);
        }
        // 房屋面积
        {
            houseAreaOneView = findViewById(R.id.house_area_size_first);
            houseAreaTwoView = findViewById(R.id.house_area_size_second);
            houseAreaThreeView = findViewById(R.id.house_area_size_three);
            houseAreaFourView = findViewById(R.id.house_area_size_four);
            houseAreaFiveView = findViewById(R.id.house_area_size_five);
            houseAreaOneView.setOnClickListener(this);
            houseAreaTwoView.setOnClickListener(this);
            houseAreaThreeView.setOnClickListener(this);
            houseAreaFourView.setOnClickListener(this);
            houseAreaFiveView.setOnClickListener(this);
        }
        // 预期覆盖率
        {
            heatRateOneView = findViewById(R.id.user_heatmap_rate_first);
            heatRateTwoView = findViewById(R.id.user_heatmap_rate_second);
            heatRateThreeView = findViewById(R.id.user_heatmap_rate_three);
            heatRateFourView = findViewById(R.id.user_heatmap_rate_four);
            heatRateFiveView = findViewById(R.id.user_heatmap_rate_five);
            heatRateSixView = findViewById(R.id.user_heatmap_rate_six);
            heatRateOneView.setOnClickListener(this);
            heatRateTwoView.setOnClickListener(this);
            heatRateThreeView.setOnClickListener(this);
            heatRateFourView.setOnClickListener(this);
            heatRateFiveView.setOnClickListener(this);
            heatRateSixView.setOnClickListener(this);
        }
        // 房屋户型
        {
            houseTypeOneView = findViewById(R.id.house_type_first);
            houseTypeTwoView = findViewById(R.id.house_type_second);
            houseTypeThreeView = findViewById(R.id.house_type_three);
            houseTypeFourView = findViewById(R.id.house_type_four);
            houseTypeFiveView = findViewById(R.id.house_type_five);
            houseTypeOneView.setOnClickListener(this);
            houseTypeTwoView.setOnClickListener(this);
            houseTypeThreeView.setOnClickListener(this);
            houseTypeFourView.setOnClickListener(this);
            houseTypeFiveView.setOnClickListener(this);
        }
        //跳转来源
        {
            jumpFromPushView = findViewById(R.id.user_jump_from_push);
            jumpFromVmallView = findViewById(R.id.user_jump_from_vamll);
            jumpFromPushView.setOnClickListener(this);
            jumpFromVmallView.setOnClickListener(this);
        }
        // 初始化房屋视图
        houseView.setMinViewHeight(300);
        houseView.hideAllFloorRouters();
        houseView.setIsShowMode(false);
        houseView.showCoverageCard();
        houseView.showLineShadow();
        houseView.setSmallRouterMovable();
        houseView.setRoomNameLocation(RoomEditViewUtils.RoomNameLocationEnum.ROOM_BOTTOM_LEFT);
        houseView.refreshViews();
        // The heatmap-loaded callback is bound to this activity through HeatMapLoadingListener;
        // onDestroy sets the surface view's listener back to null.
        houseView.setOnHeatMapLoadingListener(new HeatMapLoadingListener(this)::onHeatMapLoaded);
        touchListener = new RoomDragListener(this);
        houseView.setOnClickListener(this);
        houseView.setDragListener(touchListener);
        shakeAnimation = AnimationUtils.loadAnimation(this, R.anim.shake_view);
        // 房间模糊名称，参与评分判断
        roomNames.add(getString(R.string.house_name_fuzzy_str_living));
        roomNames.add(getString(R.string.house_name_fuzzy_str_ke));
        roomNames.add(getString(R.string.house_name_fuzzy_str_room));
        roomNames.add(getString(R.string.house_name_fuzzy_str_reading));
        routerCountTitle = findViewById(R.id.tv_routercount_title);
        routerCountOperateLayout = findViewById(R.id.ll_routercount_operate);
        // The router count title stays hidden; initRouterCountLayout then watches the layout of
        // the operate row.
        routerCountTitle.setVisibility(View.GONE);
        initRouterCountLayout();
        // 首次使用时展示使用引导
        PreferenceStore2 preferenceStore = HouseholdDataManager.getInstance().storage;
        if (preferenceStore == null || !preferenceStore.isUsageShowed()) {
            UsageGuideDialog usageGuideDialog = new UsageGuideDialog(this);
            usageGuideDialog.setOnDismissListener(new WifiCoverageDismissListener(this));
            usageGuideDialog.activity = this;
            usageGuideDialog.show();
            PreferenceStore2 store = HouseholdDataManager.getInstance().storage;
            if (store != null) {
                store.putString("usage_showed", Boolean.toString(true));
            }
        }
    }

    /**
     * Reads the "backurl" and "from" extras. A match on either one posts a click on the matching
     * jump-source view after 700 ms, unless that view is missing or the activity is finishing.
     */
    private void initIntentData() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            String fromIntent = bundle.getString("backurl");
            // TextUtils.equals is null-safe, so a missing "backurl" extra simply leaves the flag
            // false.
            if (TextUtils.equals("com.vmall.client", fromIntent)) {
                fromVmall = true;
            } else {
                fromVmall = false;
            }
            String fromNotify = bundle.getString("from");
            boolean fromPush = TextUtils.equals("push", fromNotify);
            Logger2.logInfoArgs("WifiCoverageActivity",
                    "initIntentData fromVmall:", fromVmall, "fromPush:", fromPush);
            if (fromVmall && jumpFromVmallView != null && !isFinishing()) {
                mainHandler.postDelayed(new ViewClickRunnable(jumpFromVmallView), 700L);
            }
            if (fromPush && jumpFromPushView != null && !isFinishing()) {
                mainHandler.postDelayed(new ViewClickRunnable(jumpFromPushView), 700L);
            }
        }
    }

    /**
     * Gets the shared CommonThreadPool, creating it under CommonThreadPool.LOCK if it does not
     * exist yet, and runs CityListLoader on it. If the executor rejects the task, the message is
     * logged and the city list is not loaded; the screen goes on without it.
     */
    private void loadCityList() {
        HouseholdDataManager householdDataManager = HouseholdDataManager.getInstance();
        CommonThreadPool taskExecutor;
        synchronized (CommonThreadPool.LOCK) {
            if (CommonThreadPool.instance == null) {
                CommonThreadPool.instance = new CommonThreadPool();
            }
            taskExecutor = CommonThreadPool.instance;
        }
        CityListLoader cityListLoader = new CityListLoader(householdDataManager);
        try {
            taskExecutor.executor.execute(cityListLoader);
        } catch (RejectedExecutionException e) {
            Logger2.writeLog("k0", Log.WARN, e.getMessage());
        }
    }

    /**
     * Shows the stored city if there is one. Otherwise it starts the location flow. Without
     * permission, special brands request the permission directly, and other devices get a top
     * permission dialog plus a yes/no prompt whose confirm path goes through WifiCoverageCallback.
     * With permission, a fix is requested only when the device location switch is on.
     */
    private void initCityInfo() {
        CityInfo cityInfo;
        HouseholdDataManager householdDataManager = HouseholdDataManager.getInstance();
        cityInfo = householdDataManager.getCityInfo();
        if (cityInfo == null) {
            // 有权限去拿，没有就去提示
            if (!LocationPermissionChecker.hasLocationPermission()) {
                Logger2.writeLog("WifiCoverageActivity", Log.DEBUG, "no location permission");
                if (BrandChecker.isSpecialBrand()) {
                    requestLocationPermission();
                } else {
                    LocationPermissionHelper.showTopPermissionDialog(this);
                    MenuPopupDialog yesOrNoDialog = new MenuPopupDialog(WifiCoverageActivity.this);
                    yesOrNoDialog.setMenuText(R.string.jalnero_house_location_permission_prompt_tip);
                    yesOrNoDialog.setCancelText(R.string.jalnero_profile_no, new SkillConditionChecker());
                    yesOrNoDialog.setConfirmText(R.string.jalnero_profile_yes, new WifiCoverageCallback(this));
                    yesOrNoDialog.setCanceledOnTouchOutside(false);
                    yesOrNoDialog.show();
                }
            } else {
                // 已经授权了直接获取就行了
                Logger2.writeLog("WifiCoverageActivity", Log.DEBUG, "requestLocation location Service is already enabled");
                LocationPermissionHelper.dismissLocationDialog();
                if (!LocationServiceChecker.isLocationSwitchOn(WifiCoverageActivity.this)) {
                    Logger2.writeLog("WifiCoverageActivity", Log.DEBUG, "startLocation local service switch is close");
                } else {
                    // Enables the fetcher and points its state listener at this activity before
                    // asking for a location; onDestroy clears the listener again.
                    LocationFetcher.getInstance().isLocationEnabled = true;
                    LocationFetcher.getInstance().stateListener = new CoverageActivityCallback(WifiCoverageActivity.this);
                    LocationFetcher.getInstance().doLocationIfNeeded();
                }
            }
        } else {
            CityNameUtils.showShortName(cityInfo.getName(), cityNameText);
        }
    }

    /**
     * Prefers the locally saved house model; otherwise it falls back to the searched floor plan
     * from HouseholdDataManager. Both paths update the area text, room type text and floor plan,
     * click the area and type bucket views, and recalculate once the view reports loading
     * finished. If neither source exists, it returns without touching the view.
     */
    public final void loadHouseInfo() {
        LocalHouseInfoModel localHouseInfoModel = HouseholdDataManager.getInstance().getHouseInfo();
        if (localHouseInfoModel != null) {
            Logger2.writeLog("WifiCoverageActivity", Log.DEBUG, "loadHouseInfo local house");
            searchMode = false;
            houseArea = localHouseInfoModel.getHouseArea();
            houseSizeText.setText(houseArea + "㎡");
            houseSizeText.setEnabled(true);
            houseSizeText.setAlpha(1.0f);
            roomTypeText.setText(HouseType.getHouseType(localHouseInfoModel.getHouseType()).getHouseTypeText(JalneRoSdk.getInstance().mAppContext));
            // The callback runs when the floor plan has loaded, and only then is the heatmap
            // calculated, with the loading dialog shown.
            this.houseView.setHouseInfo(localHouseInfoModel, new RouterRoomInfoView.RoomInfoCallback() {
                @Override
                public void onNoData() {
                    Logger2.writeLog("WifiCoverageActivity", Log.DEBUG, "local houseInfo onLoadingFinish");
                    WifiCoverageActivity.this.calculateHeatmap(true);
                }
            });
            // 使用local数据的统一设置一下户型
            int area = houseArea;
            View clickView;
            // Area buckets are inclusive upper bounds. For example, an area of 130 is above 120
            // and at most 150, so the third area view is clicked.
            if (area <= 90) {
                clickView = houseAreaOneView;
            } else if (area <= 120) {
                clickView = houseAreaTwoView;
            } else if (area <= 150) {
                clickView = houseAreaThreeView;
            } else if (area <= 200) {
                clickView = houseAreaFourView;
            } else {
                clickView = houseAreaFiveView;
            }
            clickView.performClick();
            int houseTypeTemp = localHouseInfoModel.getHouseType();
            // Type codes are compared with the HouseType order. For example, a code above
            // FOUR_ROOM's type falls through to the fifth view.
            if (houseTypeTemp <= HouseType.ONE_ROOM.getType()) {
                clickView = houseTypeOneView;
            } else if (houseTypeTemp <= HouseType.TWO_ROOM.getType()) {
                clickView = houseTypeTwoView;
            } else if (houseTypeTemp <= HouseType.THREE_ROOM.getType()) {
                clickView = houseTypeThreeView;
            } else if (houseTypeTemp <= HouseType.FOUR_ROOM.getType()) {
                clickView = houseTypeFourView;
            } else {
                clickView = houseTypeFiveView;
            }
            clickView.performClick();
            // loadhouse的时候就更新一下
            houseType = houseTypeTemp;
        } else {
            HouseholdDataManager householdDataManager = HouseholdDataManager.getInstance();
            SearchRoomInfo search = null;
            // 首次读取时从本地缓存解析户型结构
            if (householdDataManager.selectHouseInfo == null && !householdDataManager.houseInitialized) {
                householdDataManager.houseInitialized = true;
                String houseStructure = householdDataManager.storage.getString("house_structure", "");
                householdDataManager.selectHouseInfo = TextUtils.isEmpty(houseStructure)
                        ? null : JsonParser2.parseObject2(houseStructure, SelectHouseInfo.class);
            }
            SelectHouseInfo selectHouseInfo = householdDataManager.selectHouseInfo;
            // A saved selection counts only when it is marked as a search; its search room is then
            // used.
            if (selectHouseInfo != null && selectHouseInfo.isSearch()) {
                search = householdDataManager.selectHouseInfo.getSearchRoom();
            }
            // Without a search room or its model, the method leaves the current state and no
            // calculation is started.
            if (search == null || search.getSanHouseModel() == null) {
                Logger2.writeLog("WifiCoverageActivity", Log.DEBUG, "loadHouseInfo search is null");
                return;
            }
            // In search mode the area comes from the search result, so the area text is disabled
            // and dimmed to 0.6, and onClick ignores taps on it.
            searchMode = true;
            houseSizeText.setEnabled(false);
            houseSizeText.setAlpha(0.6f);
            houseArea = search.getAreaInt();
            houseSizeText.setText(houseArea + "㎡");
            roomTypeText.setText(search.getSanHouseModel().getRoomType());
            houseView.showSearchRoom(search, new RouterRoomInfoView.RoomInfoCallback() {
                @Override
                public void onNoData() {
                    Logger2.writeLog("WifiCoverageActivity", Log.DEBUG, "searchRoom onLoadingFinish");
                    WifiCoverageActivity.this.calculateHeatmap(true);
                }
            });
            int area = houseArea;
            View clickView;
            if (area <= 90) {
                clickView = houseAreaOneView;
            } else if (area <= 120) {
                clickView = houseAreaTwoView;
            } else if (area <= 150) {
                clickView = houseAreaThreeView;
            } else if (area <= 200) {
                clickView = houseAreaFourView;
            } else {
                clickView = houseAreaFiveView;
            }
            clickView.performClick();
            // The searched household type maps TWO_ROOM_TWO_HALL, THREE_ROOM_TWO_HALL and
            // FOUR_ROOM_TWO_HALL to the second, third and fourth views; any other non-null type
            // selects the fifth. A null type leaves houseType unchanged.
            HouseholdType householdType = search.getSanHouseModel().getHouseTypeById();
            if (householdType != null) {
                if (householdType == HouseholdType.TWO_ROOM_TWO_HALL) {
                    clickView = houseTypeTwoView;
                } else if (householdType == HouseholdType.THREE_ROOM_TWO_HALL) {
                    clickView = houseTypeThreeView;
                } else if (householdType == HouseholdType.FOUR_ROOM_TWO_HALL) {
                    clickView = houseTypeFourView;
                } else {
                    clickView = houseTypeFiveView;
                }
                clickView.performClick();
                // The stored type is the household id plus one; for example, id 2 gives 3.
                houseType = householdType.getId() + 1;
            }
        }
    }

    /**
     * Adds the connected main router as the first list entry and records its location under its
     * name in the static ROUTER_LOCATIONS map, which calculateHeatmap later reads.
     */
    private void addMainRouter() {
        // 默认添加当前已连接的主路由器
        RouterInfo routerInfo = HeatMapHelper.createMainRouterInfo();
        routerInfos.add(routerInfo);
        HeatMapHelper.ROUTER_LOCATIONS.put(routerInfo.getName(), routerInfo.getRouterLocationModel());
        routerCount = routerInfos.size();
        refreshRouterCount();
    }

    /**
     * Shows the count and dims the add icon at 16 or more and the delete icon at 1 or fewer. The
     * icons stay clickable; onClick enforces the limits itself.
     */
    public final void refreshRouterCount() {
        routerCountText.setText(getString(R.string.jalnero_mainrouter_connect_device, routerCount));
        routerCountAddIcon.setAlpha(routerCount >= 16 ? 0.6f : 1.0f);
        routerCountDeleteIcon.setAlpha(routerCount <= 1 ? 0.6f : 1.0f);
    }

    /**
     * The contains check keeps the lifecycle listener from being added twice when initData runs
     * again. The config listener is added without such a check.
     */
    private void registerListeners() {
        HouseholdDataManager householdDataManager = HouseholdDataManager.getInstance();
        if (lifecycleListener != null && !householdDataManager.lifecycleCallbacks.contains(lifecycleListener)) {
            householdDataManager.lifecycleCallbacks.add(lifecycleListener);
        }
        RouterConfigManager.getInstance().addListener(configListener);
    }

    @Override
    public final void onResume() {
        super.onResume();
        Logger2.writeLog("WifiCoverageActivity", Log.DEBUG, "onResume");
        // The recommend button looks enabled only once a heatmap exists, matching the guard in
        // onClick.
        recommendButton.setBackgroundResource(heatMapCreated ? R.drawable.router_button_blue_standard_selector : R.drawable.shape_button_disable_bg);
        CityInfo cityInfo = HouseholdDataManager.getInstance().getCityInfo();
        // With no stored city, the generic city title is shown instead of a name.
        CityNameUtils.showShortName(cityInfo == null ? getString(R.string.wifi_skill_city_title) :
                cityInfo.getName(), cityNameText);
    }

    @Override
    public void onBackClick(View view) {
        Logger2.writeLog("WifiCoverageActivity", Log.DEBUG, "onBackClick");
        onBackPressed();
    }

    /**
     * Releases everything that outlives the activity: the floor-plan surface and its listener,
     * both handlers' pending messages, and the static router location map. It also clears the
     * location listener and unregisters both listeners added in registerListeners, all before the
     * base class teardown.
     */
    @Override
    public final void onDestroy() {
        Logger2.writeLog("WifiCoverageActivity", Log.DEBUG, "onDestroy");
        RouterRoomInfoView roomInfoView = houseView;
        Logger2.writeLog("RouterRoomInfoView", Log.DEBUG, "surfaceView destroy");
        RoomEditSurfaceView surfaceView = roomInfoView.roomEditSurfaceView;
        if (surfaceView != null) {
            surfaceView.setOnHeatMapLoadingListener(null);
            roomInfoView.roomEditSurfaceView.destroy();
        }
        roomInfoView.uiHandler.removeCallbacksAndMessages(null);
        mainHandler.removeCallbacksAndMessages(null);
        // ROUTER_LOCATIONS is static, so without clearing it a later screen would start with this
        // screen's routers.
        HeatMapHelper.ROUTER_LOCATIONS.clear();
        LocationFetcher.getInstance().stateListener = null;
        HouseholdDataManager.getInstance().lifecycleCallbacks.remove(lifecycleListener);
        RouterConfigManager.getInstance().listeners.remove(configListener);
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }
        int viewId = view.getId();

        if (viewId == R.id.main_search_bar_city_name_layout) {
            ActivityLauncher.start(this, new Intent(this, CityListActivity.class));
            Logger2.writeLog("WifiCoverageActivity", Log.DEBUG, "other view main_search_bar_city_name_layout");
        } else if (viewId == R.id.main_search_bar_search_input_layout) {
            ActivityLauncher.start(this, new Intent(this, SearchHouseHoldActivity.class));
            Logger2.writeLog("WifiCoverageActivity", Log.DEBUG, "other view main_search_bar_search_input_layout");
        } else if (viewId == R.id.main_get_recommend_plan) {
            // Before a heatmap exists, a recommendation request shakes the current floor's router
            // detail view and shows a toast instead of navigating.
            if (!heatMapCreated) {
                if (!heatMapCreated) {
                    Measurement positionModel = houseView.getCurrentFloorRouterPositionModel();
                    if (positionModel != null) {
                        View detail = positionModel.detail;
                        if (detail != null) {
                            detail.startAnimation(shakeAnimation);
                            detail.setFocusable(true);
                        }
                    }
                }
                ToastHelper2.showToastResId(this, R.string.jalnero_heatmap_not_created);
                return;
            }
            // Clicks the router-count bucket view for the current count, and any count of 5 or
            // more maps to the last view. HeatMapHelper.calcMode gets the count before
            // OptSolutionActivity starts with the coverage and house type extras.
            switch (routerCount) {
                case 1:
                    routerCountOneView.performClick();
                    break;
                case 2:
                    routerCountTwoView.performClick();
                    break;
                case 3:
                    routerCountThreeView.performClick();
                    break;
                case 4:
                    routerCountFourView.performClick();
                    break;
                default:
                    routerCountFiveOrMoreView.performClick();
                    break;
            }
            HeatMapHelper.calcMode = routerCount;
            Intent intent = new Intent(this, OptSolutionActivity.class);
            if (fromVmall) {
                intent.putExtra("isFromVmall", true);
            }
            intent.putExtra("coverage", coverage);
            intent.putExtra("houseType", houseType);
            ActivityLauncher.start(this, intent);
            Logger2.writeLog("WifiCoverageActivity", Log.DEBUG, "other view clicked");
        } else if (viewId == R.id.main_router_count_delete_icon) {
            // The main router cannot be removed, so the count never drops below 1.
            if (routerCount <= 1) {
                return;
            }
            // 主路由不能删除
            if (routerInfos.size() > 1) {
                ArrayList arrayList = routerInfos;
                // The last router's name is removed from ROUTER_LOCATIONS before the list entry,
                // so the map and the list stay in step.
                RouterInfo routerInfo = (RouterInfo) arrayList.get(arrayList.size() - 1);
                if (routerInfo != null) {
                    HeatMapHelper.ROUTER_LOCATIONS.remove(routerInfo.getName());
                }
                routerInfos.remove(routerInfos.get(routerInfos.size() - 1));
                routerCount = routerInfos.size();
            }
            refreshRouterCount();
            calculateHeatmap(true);
        } else if (viewId == R.id.main_router_count_add_icon) {
            if (routerCount < 16) {
                // Adding a router turns off auto calculation, so calculateHeatmap does not post a
                // ResetFlagTask while no heatmap exists.
                shouldAutoCalculate = false;
                // The new router's id is the current list size. For example, with the main router
                // and one child present, the new id is 2.
                RouterInfo childRouterInfo = HeatMapHelper.createRouterInfoById(routerInfos.size());
                Point2 childRouterPoint = null;
                // 子路由器优先摆到覆盖较差的房间
                HeatmapRoomState localHeatmapState = heatmapState;
                // The poor-room search needs a previous result, room scores and non-zero view
                // sizes; otherwise placement goes straight to the fallbacks.
                if (localHeatmapState != null && !scoredItems.isEmpty() && viewWidth != 0 && houseHeight != 0) {
                    for (int i = ZERO; i < scoredItems.size(); i++) {
                        ScoredItem scoreItem = (ScoredItem) scoredItems.get(i);
                        if (scoreItem == null) {
                            continue;
                        }
                        // Only rooms scoring below 0.5 are considered. Written as a negated
                        // comparison, this also skips a NaN score.
                        if (!(scoreItem.score < 0.5f)) {
                            continue;
                        }
                        if (!HeatMapHelper.isRoomEligible(scoreItem, searchMode, roomNames)) {
                            continue;
                        }
                        // A room is used only if its point is not already occupied by a router on
                        // the floor plan.
                        boolean clear = HeatMapHelper.isPointClearOfRouters(scoreItem.type, houseView);
                        if (!clear) {
                            continue;
                        }
                        Point2 point2 = scoreItem.type;
                        if (point2 != null) {
                            // 换算成相对房屋尺寸的比例坐标
                            childRouterPoint = new Point2();
                            // Divides the pixel coordinates by the view width and house height,
                            // which turns them into coordinates relative to the house.
                            childRouterPoint.pointX = point2.pointX / viewWidth;
                            childRouterPoint.pointY = point2.pointY / houseHeight;
                        }
                        // The search stops at the first room that passes every check, even if that
                        // room has no point. Placement then falls back to the empty grid.
                        break;
                    }
                }

                // A missing point, or one at the origin, falls back first to the floor plan's next
                // empty router point, then to a nearby position found by index.
                if (childRouterPoint == null || !childRouterPoint.isNotOrigin()) {
                    // 优先拿一个空格子
                    childRouterPoint = houseView.getNextEmptyRouterPoint();
                }
                if (childRouterPoint == null || !childRouterPoint.isNotOrigin()) {
                    // 没有空格子时按序号找附近位置
                    childRouterPoint = HeatMapHelper.findNearbyPosition(nextEmptyIndex,
                            routerInfos);
                    nextEmptyIndex++;
                }
                // If every source yields null, the router keeps the location model that
                // createRouterInfoById gave it.
                if (childRouterPoint != null) {
                    RouterLocationModel childRouterLocation = new RouterLocationModel();
                    childRouterLocation.posX = childRouterPoint.pointX;
                    childRouterLocation.posY = childRouterPoint.pointY;
                    childRouterInfo.setRouterLocationModel(childRouterLocation);
                }
                // The list and ROUTER_LOCATIONS are updated together, the count is refreshed, and
                // the heatmap is recalculated with the loading dialog.
                routerInfos.add(childRouterInfo);
                HeatMapHelper.ROUTER_LOCATIONS.put(childRouterInfo.getName(),
                        childRouterInfo.getRouterLocationModel());
                routerCount = routerInfos.size();
                refreshRouterCount();
                calculateHeatmap(true);
            } else {
                // At 16 routers, the add request only shows a toast with the limit formatted into
                // it.
                String reason = self.getString(R.string.wifi_skill_router_max_count_tips, 16);
                ToastHelper2.showToast(this, reason);
            }
        } else if (viewId == R.id.main_house_size_text) {
            // A disabled area text, as in search mode, ignores taps; otherwise AreaSizeDialog
            // opens at the current area and reports back through WifiCoverageHouseAreaListener.
            if (houseSizeText.isEnabled()) {
                houseSizeText.setText(houseArea + "㎡");
                AreaSizeDialog dialog = new AreaSizeDialog(this, houseArea);
                dialog.sizeListener = new WifiCoverageHouseAreaListener(this);
                dialog.show();
            } else {
                return;
            }
        } else if (viewId == R.id.room_type_text) {
            Logger2.writeLog("WifiCoverageActivity", Log.DEBUG, "other view room_type_text");
            ActivityLauncher.start(this, new Intent(this, SearchHouseHoldActivity.class));
        } else {
            Logger2.logVerbose("WifiCoverageActivity", "other view clicked");
        }
    }

    /**
     * A global layout listener on the operate row lets WifiCoverageLayoutListener act after the
     * row has been laid out.
     */
    private void initRouterCountLayout() {
        routerCountOperateLayout.getViewTreeObserver().addOnGlobalLayoutListener(
                new WifiCoverageLayoutListener(this));
    }

    /**
     * Asks for coarse and fine location together. LocationPermissionCallback keeps its dialog from
     * being dismissed.
     */
    public final void requestLocationPermission() {
        LocationPermissionHelper.requestLocationPermission(this, new String[]{
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
        }, new LocationPermissionCallback());
    }

    /**
     * Handles only request code 3000. When permission is granted it starts the same location fetch
     * as initCityInfo; when it is denied it writes "location_permission_tag" to the "SmartHome"
     * preferences with a synchronous commit.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 3000) {
            LocationPermissionHelper.dismissLocationDialog();
            if (LocationPermissionChecker.hasLocationPermission()) {
                // 已经授权了直接获取就行了
                LocationPermissionHelper.dismissLocationDialog();
                if (!LocationServiceChecker.isLocationSwitchOn(WifiCoverageActivity.this)) {
                    Logger2.writeLog("WifiCoverageActivity", Log.DEBUG, "startLocation local service switch is close");
                } else {
                    LocationFetcher.getInstance().isLocationEnabled = true;
                    LocationFetcher.getInstance().stateListener = new CoverageActivityCallback(WifiCoverageActivity.this);
                    LocationFetcher.getInstance().doLocationIfNeeded();
                }
                return;
            }
            SharedPreferences shared;
            // Without an application context in JalneRoSdk there are no preferences, and the
            // denial is not recorded.
            if (JalneRoSdk.getInstance().mAppContext == null) {
                shared = null;
            } else {
                shared = JalneRoSdk.getInstance().mAppContext.getSharedPreferences("SmartHome", Context.MODE_PRIVATE);
            }
            if (shared != null) {
                shared.edit().putString("location_permission_tag", "true").commit();
            }
        }
    }

    /**
     * Rebuilds the router model from routerInfos and draws it on the floor plan on every call. It
     * computes scores only when heatMapCreated is set; without a heatmap it dismisses the loading
     * dialog right away and returns. Results arrive in the ResultCallback2 below.
     */
    public final void calculateHeatmap(boolean showDialog) {
        Logger2.logInfoArgs("WifiCoverageActivity", "startHeatmapCalculate:", showDialog);
        if (showDialog) {
            showLoadingDialog(true);
        }
        houseView.setNeedShowHeatMap(heatMapCreated);
        routerModel.getClass();
        ArrayList arrayList = new ArrayList();
        int index = ZERO;
        for (RouterInfo rooterInfo : (ArrayList<RouterInfo>) routerInfos) {
            index++;
            // Each router becomes a SecondaryRouterInfo: its id, its name as the label, and a
            // macAddress built from the product id plus the 1-based position.
            SecondaryRouterInfo bleModel = new SecondaryRouterInfo();
            bleModel.index = rooterInfo.getId();

            bleModel.label = rooterInfo.getName();
            bleModel.routerInfo = rooterInfo;
            bleModel.macAddress = rooterInfo.getProId() + index;
            bleModel.name = rooterInfo.getProId();
            // The location is looked up by router name, so every router must have been put into
            // ROUTER_LOCATIONS when it was added.
            bleModel.routerLocation = HeatMapHelper.getRouterLocation(rooterInfo.getName());
            arrayList.add(bleModel);
        }
        routerModel.routers = arrayList;
        HeatmapRouterLayout routerLayout = houseView.floorPlanView;
        if (routerLayout != null) {
            // The last argument is true while no heatmap exists.
            routerLayout.setRouterView(routerModel, true, !heatMapCreated);
        }
        // Posts ResetFlagTask after 700 ms, which clears isBusy, only when no heatmap exists and
        // auto calculation is still enabled.
        if (!heatMapCreated && shouldAutoCalculate) {
            mainHandler.postDelayed(new ResetFlagTask(this), 700L);
        }
        if (!heatMapCreated) {
            dismissLoadingDialog();
            return;
        }
        // The callback runs with the error code and room state. A null state ends the calculation
        // with only the view sizes updated and the dialog dismissed.
        HeatMapHelper.startHeatMapCalculate(houseView, houseArea, new HeatMapManager.ResultCallback2() {
            @Override
            public void onResult(int errorCode, HeatmapRoomState houseScoreVo) {
                Logger2.writeLog("WifiCoverageActivity", Log.DEBUG, "onCalculateFinish:");
                // The sizes are captured on every result, including a null one, for later
                // add-router placement.
                viewWidth = houseView.getViewWidth();
                houseHeight = houseView.getHouseHeight();
                houseView.setNeedShowHeatMap(heatMapCreated);
                if (houseScoreVo == null) {
                    dismissLoadingDialog();
                    return;
                }
                heatmapState = houseScoreVo;
                // 记录各房间评分并排序
                scoredItems.clear();
                if (heatmapState != null) {
                    Map<Integer, ScoredItem> roomScoreMap = heatmapState.roomMap;
                    if (roomScoreMap != null && !roomScoreMap.isEmpty()) {
                        for (Map.Entry<Integer, ScoredItem> entry : roomScoreMap.entrySet()) {
                            if (entry == null || entry.getValue() == null) {
                                continue;
                            }
                            ScoredItem scoredItem = entry.getValue();
                            scoredItems.add(scoredItem);
                        }
                        Collections.sort(scoredItems);
                    }
                }
                // heatMapCreated is read again at callback time. When it is false, the result
                // shows the "--" placeholder and hides the tips, and coverage is reset to 0.
                if (!heatMapCreated) {
                    coverage = 0f;
                    SpannableString placeholderText = new SpannableString(
                            getString(R.string.wifi_skill_percent_for_all, "--"));
                    SpanTextUtils.setSpanTextColor(placeholderText, "--", R.color.jalnero_black_90alpha_90alpha);
                    SpanTextUtils.setSpanTextSize(placeholderText, "--", 20);
                    if (TextUtils.isEmpty("--")) {
                        Logger2.writeLog("j0", Log.INFO, "setSpanTextStyle fail, param is invalid");
                    } else {
                        int startIndex = placeholderText.toString().indexOf("--");
                        if (startIndex <= -1) {
                            Logger2.writeLog("j0", Log.INFO, "setSpanTextStyle fail, startIndex < 0, text not in allText");
                        } else {
                            placeholderText.setSpan(new StyleSpan(Typeface.BOLD), startIndex, startIndex + 2,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    }
                    coverageResultText.setText(placeholderText);
                    poorTipsText.setText("");
                    poorTipsLayout.setVisibility(View.GONE);
                } else {
                    // The percentage is stored as a float and truncated for display. For example,
                    // 87.6 shows as "87%", or "%87" for Uighur, and the text is colored by the
                    // signal color for the result's progress.
                    int coverage1 = (int) (coverage = HouseFitUtils.toPercent(houseScoreVo));
                    int colorValue = RoomEditViewUtils.getSignalColor(houseScoreVo.progress, WifiCoverageActivity.this);
                    String percent = coverage1 + "%";
                    if (isUighur) {
                        percent = "%" + coverage1;
                    }
                    SpannableString percentText = new SpannableString(
                            getString(R.string.wifi_skill_percent_for_all, percent));
                    if (TextUtils.isEmpty(percent)) {
                        Logger2.writeLog("j0", Log.INFO, "setSpanTextColor fail, param is invalid");
                    } else {
                        // The span starts at the first occurrence of the percent text in the
                        // formatted sentence and covers exactly its length.
                        int startIndex = percentText.toString().indexOf(percent);
                        if (startIndex <= -1) {
                            Logger2.writeLog("j0", Log.INFO, "setSpanTextColor fail, startIndex < 0, text not in allText");
                        } else {
                            percentText.setSpan(new ForegroundColorSpan(colorValue), startIndex,
                                    percent.length() + startIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    }
                    SpanTextUtils.setSpanTextSize(percentText, percent, 20);
                    if (TextUtils.isEmpty(percent)) {
                        Logger2.writeLog("j0", Log.INFO, "setSpanTextStyle fail, param is invalid");
                    } else {
                        int startIndex = percentText.toString().indexOf(percent);
                        if (startIndex <= -1) {
                            Logger2.writeLog("j0", Log.INFO, "setSpanTextStyle fail, startIndex < 0, text not in allText");
                        } else {
                            percentText.setSpan(new StyleSpan(Typeface.BOLD), startIndex,
                                    percent.length() + startIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    }
                    coverageResultText.setText(percentText);
                    // If the classification reports any of its three flags, the first entry with a
                    // non-empty name fills the "too bad" tip; with no such entry, the generic "not
                    // good" tip is shown.
                    ScanState scanState = RoomEditViewUtils.classifyCoverage(houseScoreVo, searchMode, roomNames);
                    if (scanState.isScanning || scanState.isComplete || scanState.isFailed) {
                        List<ScoredItem> scoredItems = scanState.devices;
                        String firstRoomName = "";
                        if (scoredItems != null && !scoredItems.isEmpty()) {
                            int size = scanState.devices.size();
                            for (int i = 0; i < size; i++) {
                                ScoredItem item = scanState.devices.get(i);
                                if (item == null || TextUtils.isEmpty(item.name)) {
                                    continue;
                                }
                                firstRoomName = item.name;
                                break;
                            }
                        }
                        String tips;
                        if (TextUtils.isEmpty(firstRoomName)) {
                            tips = getString(R.string.jalnero_coverage_room_status_not_good_text);
                        } else {
                            tips = getString(R.string.jalnero_coverage_room_status_too_bad_text, firstRoomName);
                        }
                        poorTipsText.setText(tips);
                        poorTipsLayout.setVisibility(View.VISIBLE);
                    } else {
                        poorTipsText.setText("");
                        poorTipsLayout.setVisibility(View.GONE);
                    }
                }
                // Rate buckets are inclusive upper bounds. For example, 87 is above 80 and at most
                // 90, so the fifth view is clicked; 0 falls into the first.
                int coveragePercent = (int) coverage;
                if (coveragePercent <= 50) {
                    heatRateOneView.performClick();
                } else if (coveragePercent <= 60) {
                    heatRateTwoView.performClick();
                } else if (coveragePercent <= 70) {
                    heatRateThreeView.performClick();
                } else if (coveragePercent <= 80) {
                    heatRateFourView.performClick();
                } else if (coveragePercent <= 90) {
                    heatRateFiveView.performClick();
                } else {
                    heatRateSixView.performClick();
                }
                // Reached on every non-null result, so the dialog shown at the start of the
                // calculation is always dismissed.
                dismissLoadingDialog();
            }
        });
    }

    /**
     * Returning false from canDismiss keeps the permission dialog from being dismissed by its
     * button.
     */
    public static final class LocationPermissionCallback implements ButtonDialog.ClickCallback {
        @Override
        public final boolean canDismiss() {
            return false;
        }
    }

    /**
     * "Yes" on the location-permission prompt: asks for the permission, as the special-brand path does without the prompt.
     */
    public final void handleDialogConfirm() {
        requestLocationPermission();
    }
}
