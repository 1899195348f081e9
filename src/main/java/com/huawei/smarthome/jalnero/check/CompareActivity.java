/*
 * Shows a whole-house Wi-Fi signal heatmap for two router plans, each held in its own tab list,
 * and lets the user add or remove routers and compare coverage. Every router change goes through
 * updateRouterData, which rebuilds the heatmap's router set and starts a calculation whose result
 * arrives in onCalculateFinish, where the rating text is updated. On the first load,
 * onCalculateFinish keeps placing a router at the best spot found by addRouterAtBestPoint and
 * recalculating until coverage is good enough or sixteen routers exist. initData must run before
 * initViews, since initViews uses the adapter, list and heatmap views that initData creates.
 */
package com.huawei.smarthome.jalnero.check;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.BestSignal;
import cafebabe.Callback3;
import cafebabe.CompareResultCallback;
import cafebabe.DensityUtils4;
import cafebabe.DiagnoseRouterModel;
import cafebabe.HeatMapHelper;
import cafebabe.HeatmapRoomState;
import cafebabe.HouseFitUtils;
import cafebabe.HouseholdDataManager;
import cafebabe.ImageLoader2;
import cafebabe.JsonParser2;
import cafebabe.LifecycleCallback;
import cafebabe.Logger2;
import cafebabe.Point2;
import cafebabe.RouterConfigManager;
import cafebabe.RouterLocationModel;
import cafebabe.ScoredItem;
import cafebabe.SecondaryRouterInfo;
import cafebabe.ToastHelper2;
import cafebabe.ActivityStack;

import com.huawei.smarthome.jalnero.R;
import com.huawei.smarthome.jalnero.JalneRoSdk;
import com.huawei.smarthome.jalnero.heatmap.household.SearchRoomInfo;
import com.huawei.smarthome.jalnero.heatmap.household.SelectHouseInfo;
import com.huawei.smarthome.jalnero.heatmap.room.model.LocalHouseInfoModel;
import com.huawei.smarthome.jalnero.heatmap.router.RouterInfo;
import com.huawei.smarthome.jalnero.heatmap.utils.RoomEditViewUtils;
import com.huawei.smarthome.jalnero.heatmap.view.RouterRoomInfoView;
import com.huawei.smarthome.jalnero.view.TabLayoutView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

import jalnero.activity.BaseActivity2;
import jalnero.adapter.RouterListAdapter;
import jalnero.snap.HorizontalSnapHelper;

public class CompareActivity extends BaseActivity2 implements View.OnClickListener {
    private static final String TAG = "CompareActivity";

    /**
     * Routers of the tab at index 1, seeded with the main router plus one per extra
     * HeatMapHelper.calcMode step, and used whenever isTabOne is true.
     */
    public final ArrayList<RouterInfo> tabOneRouters = new ArrayList<>(10); // 储存所有路由
    /**
     * Routers of the tab at index 0, seeded with one secondary router info; the first-load
     * auto-placement stops once this list reaches 16 entries.
     */
    public final ArrayList<RouterInfo> tabZeroRouters = new ArrayList<>(10); // 储存所有路由
    public TextView signalRateText; // 信号评率, 展示优化后全屋信号评级
    public TextView signalDescText; // 信号评率描述, 展示优化后全屋信号描述
    public TextView signalTestView; //  信号测试按钮
    public LinearLayout signalDescLayout; //  信号描述的外层
    public final DiagnoseRouterModel heatmapData = new DiagnoseRouterModel();  //当前热力图路由信息
    public RecyclerView routerListView;
    public ImageView routerAddIcon;
    public RouterListAdapter routerListAdapter;
    /**
     * Heatmap view width and house height captured after each calculation; a zero in either
     * disables the score-based placement searches, and both divide found points into positions
     * relative to the heatmap size.
     */
    public int viewWidth;
    public int houseHeight;
    public HeatmapRoomState coverageResult;
    /**
     * Non-null room items from the last calculation's roomMap, sorted by ScoredItem's own
     * ordering; each placement search takes the first item that passes its checks.
     */
    public final ArrayList<ScoredItem> sortedPoints = new ArrayList<>(10);
    public int houseArea;
    public int placementIndex = 0;  //添加路由 放置的位置下标
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final ArrayList<String> roomNameKeys = new ArrayList<>(10);
    public TextView bottomDescText; // 底部描述
    public View routerAddLayout; // 添加路由的容器
    /**
     * True while the tab at index 1 is selected; it decides which router list every add, remove
     * and recalculation works on.
     */
    public boolean isTabOne = false;
    public RouterRoomInfoView heatmapView; // 热力图
    /**
     * Coverage rate last computed while tab one was active; the first-load stop test needs the new
     * rate to be at least this value, and it starts at 0.
     */
    public int lastSignalRate;
    public boolean isSearchMode = false; // 是否使用搜索到的户型
    /**
     * While true, each finished calculation may add another router and recalculate, the heatmap
     * stays hidden and the loading dialog is suppressed.
     */
    public boolean isFirstLoad = true;
    public boolean needsCleanup = false;

    /**
     * Both house-loading callbacks schedule the same delayed recalculation through refreshLater.
     */
    private void onLocalHouseLoaded() {
        Logger2.writeLog(TAG, 3, "local houseInfo onLoadingFinish");
        refreshLater();
    }

    private void onSearchRoomLoaded() {
        Logger2.writeLog(TAG, 3, "searchRoom onLoadingFinish");
        refreshLater();
    }

    /**
     * Removes the tapped router from the active tab and renumbers the remaining secondary routers.
     * With one router or none in the list it only recalculates, so the last router stays. The list
     * entry is matched by id, while the adapter row is removed by position idx only when idx is in
     * range.
     */
    private void removeRouter(int idx, RouterInfo routerInfo) {
        ArrayList<RouterInfo> targetList = (isTabOne) ? this.tabOneRouters : this.tabZeroRouters;
        if (targetList.size() <= 1) {
            updateRouterData(true);
            return;
        }

        // 从列表中移除路由
        for (RouterInfo item : targetList) {
            if (item == null || item.getId() != routerInfo.getId()) {
                continue;
            }
            targetList.remove(item);
            break;
        }

        // 移除适配器中的
        if (routerListAdapter.routers.size() > idx && idx >= 0) {
            routerListAdapter.routers.remove(idx);
            routerListAdapter.notifyItemRemoved(idx);
        }

        // 设置路由名称
        int secondaryIdx = 0;
        // Secondary routers are renumbered 1..n in list order; each first takes the location
        // looked up under its old name, the names under which updateRouterData stores locations,
        // so the position follows it through the rename. Example: removing 2 of secondaries 1, 2,
        // 3 turns 3 into 2, carrying the location kept for OptimizeRouterStart3.
        for (RouterInfo router : targetList) {
            if (router != null && (!router.isMainRouter())) {
                // 该路由为辅路由
                secondaryIdx++;

                String name = "OptimizeRouterStart" + router.getId();
                RouterLocationModel routerLocation = HeatMapHelper.getRouterLocation(name);
                router.setRouterLocationModel(routerLocation);

                router.setId(secondaryIdx);
                router.setName("OptimizeRouterStart" + secondaryIdx);
            }
        }
        // The width depends on the new count, so it is recomputed before the full adapter refresh.
        adjustListWidth(targetList);
        routerListAdapter.notifyDataSetChanged();

        // 通知热力图刷新
        updateRouterData(true);
    }

    /**
     * Body posted by refreshLater; it shows the loading dialog once first load is over.
     */
    private void refreshAfterDelay() {
        updateRouterData(true);
    }

    /**
     * Caps the horizontal router list so room is left for the add icon. An item counts as the
     * icon's measured width plus 12dp, and the limit is the screen width minus four 12dp gaps and
     * the icon. Example with 36px per 12dp, a 96px icon and a 1080px screen: limit 840, item 132;
     * lastIndex 7 gives 924, above 840, so the width is fixed at 840, while lastIndex 6 gives 792
     * and the list wraps its content. An empty list or missing layout params leave it unchanged.
     */
    public final void adjustListWidth(ArrayList<RouterInfo> tabRouters) {
        final ViewGroup.LayoutParams layoutParams = this.routerListView.getLayoutParams();
        if (layoutParams == null) {
            return;
        }
        int lastIndex = tabRouters.size() - 1;
        if (lastIndex < 0) {
            return;
        }
        this.routerAddIcon.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int addWidth = this.routerAddIcon.getMeasuredWidth();
        int listItemWidth = addWidth + DensityUtils4.dipToPx2(12.0f, selfBaseActivity());
        int listWidth = selfBaseActivity().getResources().getDisplayMetrics().widthPixels - DensityUtils4.dipToPx2(12.0f, selfBaseActivity()) * 4 - addWidth;
        if (lastIndex * listItemWidth > listWidth) {
            layoutParams.width = listWidth;
        } else {
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
    }

    /**
     * Rebuilds the heatmap router set from the active tab and starts a coverage calculation.
     * Results come back through onCalculateFinish. The loading dialog appears only after first
     * load and only when isShowLoading is true.
     */
    public final void updateRouterData(boolean isShowLoading) {
        showLoadingDialog(!isFirstLoad && isShowLoading);
        heatmapView.setNeedShowHeatMap(!isFirstLoad);

        ArrayList<SecondaryRouterInfo> secondaryList = new ArrayList<>();
        ArrayList<RouterInfo> sourceList = isTabOne ? tabOneRouters : tabZeroRouters;

        // The 1-based position among non-null routers is appended to the product id to form
        // macAddress, so routers sharing a product id still get distinct values.
        int idx = 0;
        for (RouterInfo router : sourceList) {
            if (router == null) {
                continue;
            }
            idx++;

            SecondaryRouterInfo secondaryInfo = new SecondaryRouterInfo();
            secondaryInfo.index = router.getId();
            secondaryInfo.label = router.getName();
            secondaryInfo.routerInfo = router;
            secondaryInfo.macAddress = router.getProId() + idx;
            secondaryInfo.name = router.getProId();

            RouterLocationModel routerLocation = router.getRouterLocationModel();
            secondaryInfo.routerLocation = routerLocation;

            // Each location is published under the router name; removeRouter reads these back when
            // it renumbers.
            HeatMapHelper.ROUTER_LOCATIONS.put(router.getName(), routerLocation);

            secondaryList.add(secondaryInfo);
        }

        heatmapData.routers = secondaryList;

        if (heatmapView.floorPlanView != null) {
            heatmapView.floorPlanView.setRouterView(heatmapData, false, false);
        }

        // During first load onCalculateFinish may call this method again, forming the
        // auto-placement loop.
        HeatMapHelper.startHeatMapCalculate(heatmapView, houseArea, (i, heatmapRoomState) -> onCalculateFinish(i, heatmapRoomState));
    }

    @Override
    public final void initViews() {
        // Registers the listener that drives syncRouterIcons; onDestroy removes it again.
        RouterConfigManager.getInstance().addListener(wifiStateListener);

        // 初始化路由数据
        tabOneRouters.add(HeatMapHelper.createMainRouterInfo());
        // With calcMode above 1, tab one gets calcMode - 1 extra routers, each created with the
        // current list size as its id, e.g. calcMode 3 adds ids 1 and 2 after the main router.
        int calcMode = HeatMapHelper.calcMode;
        if (calcMode > 1) {
            for (int i = 1; i < calcMode; i++) {
                tabOneRouters.add(HeatMapHelper.createRouterInfoById(tabOneRouters.size()));
            }
        }
        tabZeroRouters.add(HeatMapHelper.createSecondaryRouterInfo());

        // Tab zero is shown first, matching isTabOne's initial false.
        this.routerListAdapter.setRouters(tabZeroRouters);
        this.routerListView.smoothScrollToPosition(tabZeroRouters.size() - 1);

        // 房间名称关键字
        roomNameKeys.add(getString(R.string.house_name_fuzzy_str_living));      // key0
        roomNameKeys.add(getString(R.string.house_name_fuzzy_str_ke));          // key1
        roomNameKeys.add(getString(R.string.house_name_fuzzy_str_room));        // key2
        roomNameKeys.add(getString(R.string.house_name_fuzzy_str_reading));     // key3

        // Starts the first-load auto-placement cycle, which finishes in onCalculateFinish.
        this.isFirstLoad = true;
        loadHouseInfo();
    }

    @Override
    public final void initData() {
        signalRateText = findViewById(R.id.compareSignalRate);
        signalDescText = findViewById(R.id.compareSignalDesc);
        signalTestView = findViewById(R.id.compareSignalTest);
        signalDescLayout = findViewById(R.id.compareSignalDescLayout);
        bottomDescText = findViewById(R.id.bottom_card_describe_text);
        routerAddLayout = findViewById(R.id.router_add_layout);
        heatmapView = findViewById(R.id.rv_solution_heatmap);

        ((Button) findViewById(R.id.compareModifyRoomStyle)).setOnClickListener(this);
        this.signalTestView.setOnClickListener(this);
        ((TabLayoutView) findViewById(R.id.compareTab)).setOnSelectListener(index -> switchTab(index));

        // initRouterList must run here because initViews later uses the adapter and list it
        // creates.
        bindEffectCard();
        initRouterList();

        heatmapView.setMinViewHeight(300);  // 设置最小高度
        heatmapView.hideAllFloorRouters();  // 隐藏楼层热力图路由
        heatmapView.setIsShowMode(false);   // 设置查看模式
        heatmapView.showCoverageCard();     // 显示信号覆盖率卡片
        heatmapView.showLineShadow();       // 显示实线阴影
        heatmapView.setSmallRouterMovable();    // 设置从模式可移动
        heatmapView.setRoomNameLocation(RoomEditViewUtils.RoomNameLocationEnum.ROOM_BOTTOM_LEFT); // 设置房间名称
        heatmapView.refreshViews();
        heatmapView.setDragListener(new CompareResultCallback(this));
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_compare;
    }

    @Override
    public final View getInsetsTargetView() {
        return findViewById(R.id.title_bar);
    }

    @Override
    public void onClick(View onClick) {
        if (onClick == null) {
            return;
        }
        int id = onClick.getId();
        if (id == R.id.compareModifyRoomStyle) {
            // Request code 101 for the room editor; onActivityResult reloads the house when the
            // result code is 101.
            startActivityForResult(new Intent(this, ModifyRoomActivity.class), 101);
        } else if (id == R.id.compareSignalTest) {
            startActivity(new Intent(this, CheckWifiActivity.class));
        }
    }

    @Override
    public final void onDestroy() {
        // 移除所有的消息
        this.mainHandler.removeCallbacksAndMessages(null);

        // 移除监听器
        RouterConfigManager routerConfigManager = RouterConfigManager.getInstance();
        Callback3 listener = this.wifiStateListener;
        // After removal the manager's listener list no longer holds this activity's listener, so
        // syncRouterIcons is not called for it.
        routerConfigManager.listeners.remove(listener);

        super.onDestroy();
    }

    public final void initRouterList() {
        this.routerListView = findViewById(R.id.rv_solution_routerlist);
        // Orientation 0 is horizontal and not reversed; the snap helper aligns items as the user
        // scrolls.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, 0, false);
        this.routerListView.setLayoutManager(linearLayoutManager);
        // Row delete events pass the adapter position and router to removeRouter.
        this.routerListAdapter = new RouterListAdapter((i, routerInfo) -> removeRouter(i, routerInfo));
        this.routerListView.setAdapter(this.routerListAdapter);
        new HorizontalSnapHelper().attachToRecyclerView(this.routerListView);

        this.routerAddIcon = findViewById(R.id.iv_router_add);
        this.routerAddIcon.setOnClickListener(view -> onAddRouterClicked(view));
    }

    /**
     * Loads the local house first, then, if a searched house is selected, replaces it with the
     * search room, so the search room wins when both exist. Each load that starts schedules a
     * delayed recalculation. The dialog is shown only after first load.
     */
    public final void loadHouseInfo() {
        showLoadingDialog(!isFirstLoad);
        LocalHouseInfoModel localHouseInfo = HouseholdDataManager.getInstance().getHouseInfo();
        if (localHouseInfo != null) {
            isSearchMode = false;
            houseArea = localHouseInfo.getHouseArea();
            this.heatmapView.setHouseInfo(localHouseInfo, () -> onLocalHouseLoaded());
        }

        SearchRoomInfo searchRoom = null;
        HouseholdDataManager householdManager = HouseholdDataManager.getInstance();
        SelectHouseInfo selectHouseInfo = householdManager.selectHouseInfo;
        // The saved house structure JSON is read from storage at most once per manager, guarded by
        // houseInitialized; an empty string leaves the selection null.
        if (selectHouseInfo == null && (!householdManager.houseInitialized)) {
            householdManager.houseInitialized = true;

            String houseStructure = householdManager.storage.readString("house_structure", "");
            if (!TextUtils.isEmpty(houseStructure)) {
                selectHouseInfo = (SelectHouseInfo) JsonParser2.parseObject2(houseStructure, SelectHouseInfo.class);
            } else {
                selectHouseInfo = null;
            }

            householdManager.selectHouseInfo = selectHouseInfo;
        }
        SelectHouseInfo selectHouse = householdManager.selectHouseInfo;
        if (selectHouse != null && selectHouse.isSearch()) {
            searchRoom = householdManager.selectHouseInfo.getSearchRoom();
        }

        // Without a search room the dialog is closed here; a local house load still reports
        // through onLocalHouseLoaded.
        if (searchRoom == null) {
            dismissDialog();
            return;
        }

        this.isSearchMode = true;
        this.houseArea = searchRoom.getAreaInt();
        this.heatmapView.showSearchRoom(searchRoom, () -> onSearchRoomLoaded());
    }

    /**
     * 绑定效果卡片
     */
    public final void bindEffectCard() {
        Intent intent = getIntent();
        if (intent == null) {
            Logger2.writeLog(TAG, 5, "jump detail is empty");
            return;
        }

        ImageView imageView = findViewById(R.id.effectCardDeviceIcon);
        TextView cardTitle = findViewById(R.id.effectCardDeviceName);
        TextView cardDescribe = findViewById(R.id.effectCardDeviceDesc);
        Button cardButton = findViewById(R.id.effectCardButton);

        // Card text and image come from intent extras, and the button opens the product page for
        // vmallPath.
        String str_iconPath = intent.getStringExtra("iconPath");
        String str_name = intent.getStringExtra("name");
        String str_desc = intent.getStringExtra("desc");
        String str_vmallPath = intent.getStringExtra("vmallPath");

        // 配置vmall按钮
        cardButton.setOnClickListener(view -> jumpToVmallDetail(str_vmallPath, view));

        // 设置参数
        ImageLoader2.setImageOnMainThread(imageView, str_iconPath, R.drawable.common_router_master);
        cardTitle.setText(str_name);
        cardDescribe.setText(str_desc);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 999999 pops and finishes every activity held by ActivityStack until it is
        // empty.
        if (requestCode == 999999) {
            ActivityStack.getInstance();
            while (!ActivityStack.activities.isEmpty()) {
                Activity pop = ActivityStack.activities.pop();
                if (pop != null) {
                    pop.finish();
                }
            }
        }

        // After the room editor returns result 101, the house is reloaded, which in turn
        // recalculates the heatmap.
        if (resultCode == 101) {
            loadHouseInfo();
        }
    }

    /**
     * Hands the product path to the host app's callback; an empty path returns early, and the
     * logged result is false when no callback is set.
     */
    private void jumpToVmallDetail(String productPath, View view) {
        if (TextUtils.isEmpty(productPath)) {
            Logger2.writeLog(TAG, 4, "jump detail is empty");
            return;
        }
        boolean gotoVmallDetail = false;
        JalneRoSdk.GetAppDataCallback appDataCallback = JalneRoSdk.getInstance().mGetAppDataCallback;
        if (appDataCallback != null) {
            gotoVmallDetail = appDataCallback.gotoVmallDetail(productPath, 0);
        }
        Logger2.logInfoArgs(TAG, "jumpSmall result:", gotoVmallDetail);
    }

    /**
     * Adding is capped at 16 routers per tab, reported through the toast text; otherwise a router
     * is placed and coverage recalculated.
     */
    private void onAddRouterClicked(View view) {
        ArrayList<RouterInfo> sourceList = isTabOne ? tabOneRouters : tabZeroRouters;
        if (sourceList.size() >= 16) {
            ToastHelper2.showToast(this, getString(R.string.wifi_skill_router_max_count_tips, 16));
            return;
        }

        addRouterAtBestPoint(); // 将路由加入到最佳信号点
        updateRouterData(true); // 刷新路由
    }

    /**
     * Runs on configuration changes through wifiStateListener and updates the tab that is not
     * selected. With tab one active, tab zero's main router takes the recommended router's icon
     * and product id and its secondaries those of that router's first child; placementIndex 1
     * picks recommendRouters, any other value recommendOtherRouter. With tab zero active, every
     * tab one router takes the current router's values. It returns without changes when a needed
     * router is missing.
     */
    public final void syncRouterIcons() {
        if (isTabOne) {
            RouterConfigManager routerConfigManager = RouterConfigManager.getInstance();
            RouterInfo mainRouter = (placementIndex == 1) ? routerConfigManager.recommendRouters : routerConfigManager.recommendOtherRouter;

            RouterConfigManager routerConfigManager2 = RouterConfigManager.getInstance();
            RouterInfo targetRouter = (placementIndex == 1) ? routerConfigManager2.recommendRouters : routerConfigManager2.recommendOtherRouter;
            RouterInfo subRouter = (((targetRouter == null) || (targetRouter.getChildList() == null)) || targetRouter.getChildList().isEmpty()) ? null : targetRouter.getChildList().get(0);

            if (mainRouter == null || subRouter == null) {
                return;
            }
            for (RouterInfo routerInfo : tabZeroRouters) {
                if (routerInfo == null) {
                    continue;
                }
                routerInfo.setIcon(routerInfo.isMainRouter() ? mainRouter.getIcon() : subRouter.getIcon());
                routerInfo.setProId(routerInfo.isMainRouter() ? mainRouter.getProId() : subRouter.getProId());
            }

            // Recalculates without the loading dialog.
            updateRouterData(false);
            return;
        }

        RouterInfo mainRouter = RouterConfigManager.getInstance().currentRouters;
        if (mainRouter == null) {
            return;
        }
        for (RouterInfo routerInfo2 : tabOneRouters) {
            if (routerInfo2 == null) {
                continue;
            }
            routerInfo2.setIcon(mainRouter.getIcon());
            routerInfo2.setProId(mainRouter.getProId());
        }
        updateRouterData(false);
    }

    /**
     * Waits 500 ms on the heatmap view before recalculating with the loading dialog.
     */
    public final void refreshLater() {
        heatmapView.postDelayed(() -> refreshAfterDelay(), 500L);
    }

    /**
     * Handles each finished coverage calculation: stores the view size and room scores, shows the
     * coverage percentage, and during first load decides whether to place another router and
     * recalculate.
     */
    private void onCalculateFinish(int i, HeatmapRoomState heatmapRoomState) {
        Logger2.writeLog(TAG, 3, "onCalculateFinish");
        viewWidth = heatmapView.getViewWidth();
        houseHeight = heatmapView.getHouseHeight();
        coverageResult = heatmapRoomState;

        // 将全屋信息进行处理
        sortedPoints.clear();
        if (coverageResult != null && coverageResult.roomMap != null && (!coverageResult.roomMap.isEmpty())) {
            for (Map.Entry<Integer, ScoredItem> entry : coverageResult.roomMap.entrySet()) {
                if (entry == null) {
                    continue;
                }
                ScoredItem value = entry.getValue();
                if (value == null) {
                    continue;
                }

                sortedPoints.add(value);
            }
            Collections.sort(sortedPoints);
        }

        // 获取全屋信号评率
        int signalRate = (int) (HouseFitUtils.roundToScale(0, heatmapRoomState.progress * 100.0f));
        if (isTabOne) {
            lastSignalRate = signalRate;
        }

        float heatmapPercent = HouseFitUtils.toPercent(heatmapRoomState);

        // 显示信号评率及相关描述
        signalRateText.setText(((int) heatmapPercent) + "%");
        // Full coverage hides the description and colours the rate green; below that the rate is
        // green from 85 and uses the poor colour under 85.
        if (((int) heatmapPercent) == 100) {
            signalDescLayout.setVisibility(View.GONE);
            signalRateText.setTextColor(ContextCompat.getColor(this, R.color.diagnose_green_heat_map_color_0));
        } else {
            signalDescLayout.setVisibility(View.VISIBLE);

            int signalCoverageRate = HouseholdDataManager.getInstance().getGlobalPercent(heatmapPercent);
            // The description shows 100 minus getGlobalPercent's value, e.g. a global percent of
            // 30 shows 70%.
            int maxSignalRate = 100 - signalCoverageRate;
            signalDescText.setText(String.format(getString(R.string.jalnero_coverage_rate_desc), maxSignalRate + "%"));


            // 设置颜色
            int colorResId;
            colorResId = (((int) heatmapPercent) >= 85) ? R.color.diagnose_green_heat_map_color_0 : R.color.jalnero_signal_quality_more_poor;
            signalRateText.setTextColor(ContextCompat.getColor(this, colorResId));
        }

        if (isFirstLoad) {
            // 信号已足够好且不差于之前的结果时，无需继续添加路由
            boolean canOptimize = (signalRate >= 90) && (signalRate >= lastSignalRate);
            boolean hasPoorSpot4LivingRoom = false; // 存在信号不佳区域
            if (canOptimize && coverageResult != null && (!sortedPoints.isEmpty()) && viewWidth != 0 && houseHeight != 0) {
                // A room blocks stopping if it is eligible with a score under 0.9, or any room
                // with a score under 0.5; an eligible room at 0.85 or an ineligible one at 0.4
                // blocks, an ineligible one at 0.6 does not.
                for (ScoredItem nodeRoom : sortedPoints) {
                    if (nodeRoom == null) {
                        continue;
                    }
                    // 存在路由器分布数据, 设置诊断出的最弱点是否可以添加路由
                    if ((HeatMapHelper.isRoomEligible(nodeRoom, isSearchMode, roomNameKeys) && nodeRoom.score < 0.9f)
                            || nodeRoom.score < 0.5f) {
                        hasPoorSpot4LivingRoom = true;
                        break;
                    }
                }
            }

            // 了解不需要添加路由的条件
            canOptimize = canOptimize && (!hasPoorSpot4LivingRoom);
            // Stopping ends first load, shows the heatmap and closes the dialog; tab zero reaching
            // 16 routers ends the loop even when coverage stays poor.
            if (canOptimize || (tabZeroRouters.size() >= 16)) {
                this.isFirstLoad = false;
                this.heatmapView.setNeedShowHeatMap(true);
                dismissDialog();
                return;
            }

            // Otherwise another router is placed and this method runs again after the new
            // calculation.
            addRouterAtBestPoint();
            updateRouterData(true);
        } else {
            dismissDialog();
        }
    }

    /**
     * 将路由添加到最佳的位置
     */
    public final void addRouterAtBestPoint() {
        Point2 bestSpot = null;

        // 1. 优先选择评分最高点(最佳方案)
        if (coverageResult != null && (!sortedPoints.isEmpty()) && viewWidth != 0 && houseHeight != 0) {
            for (ScoredItem scoredItem : sortedPoints) {
                // 存在路由器分布数据, 设置诊断出的最弱点是否可以添加路由
                if (scoredItem == null || !scoredItem.enabled || !(scoredItem.score <= 0.9f)
                        || !HeatMapHelper.isRoomEligible(scoredItem, isSearchMode, roomNameKeys)
                        || !HeatMapHelper.isPointClearOfRouters(scoredItem.type, heatmapView)) {
                    continue;
                }
                Point2 peakPoint = scoredItem.type;
                if (peakPoint != null) {
                    Point2 pxPoint = new Point2();
                    pxPoint.pointX = peakPoint.pointX / viewWidth;
                    pxPoint.pointY = peakPoint.pointY / houseHeight;
                    bestSpot = pxPoint;
                }
                break;
            }
        }

        // 1.1 最佳方案失败情况下放弃最佳方案, 进行次佳(在最佳方案的基础上放宽条件, 可以用不佳点代替路由)方案
        if ((bestSpot == null) || (!bestSpot.isNotOrigin())) {
            bestSpot = null;
            if (coverageResult != null && (!sortedPoints.isEmpty()) && viewWidth != 0 && houseHeight != 0) {
                // Second pass drops the enabled and score checks but keeps the room and clearance
                // checks.
                for (ScoredItem scoredItem2 : sortedPoints) {
                    // 存在路由器分布数据, 设置诊断出的最弱点是否可以添加路由
                    if (scoredItem2 == null
                            || !HeatMapHelper.isRoomEligible(scoredItem2, isSearchMode, roomNameKeys)
                            || !HeatMapHelper.isPointClearOfRouters(scoredItem2.type, heatmapView)) {
                        continue;
                    }
                    Point2 peakPoint = scoredItem2.type;
                    if (peakPoint != null) {
                        Point2 pxPoint = new Point2();
                        pxPoint.pointX = peakPoint.pointX / viewWidth;
                        pxPoint.pointY = peakPoint.pointY / houseHeight;
                        bestSpot = pxPoint;
                    }
                    break;
                }
            }
        }

        // 2. 如果刚刚找到的路由点为空，则使用次优位置（最弱点信号低于阈值即可）
        int weakestVal = 0;
        if ((bestSpot == null) || (!bestSpot.isNotOrigin())) {
            bestSpot = null;
            HeatmapRoomState coverageResult2 = this.coverageResult;
            if (coverageResult2 != null && viewWidth != 0 && houseHeight != 0) {
                Map<Integer, BestSignal> map = coverageResult2.wallMap;
                if ((map != null) && (!map.isEmpty())) {
                    Point2 txPoint = null;
                    for (Map.Entry<Integer, BestSignal> entry : map.entrySet()) {
                        if (entry == null || entry.getValue() == null) {
                            continue;
                        }
                        BestSignal bestSignal = entry.getValue();
                        int signalVal = bestSignal.rssi;
                        if (weakestVal > signalVal) {
                            txPoint = bestSignal.point;
                            weakestVal = signalVal;
                        }
                    }
                    if (weakestVal <= -70) {
                        if (txPoint != null) {
                            txPoint.pointX /= (float) viewWidth;
                            txPoint.pointY /= (float) houseHeight;
                        }
                        bestSpot = txPoint;
                    }
                }
            }
        }

        // 3. 如果依然为空，则使用规则路由器分布点
        if ((bestSpot == null) || (!bestSpot.isNotOrigin())) {
            bestSpot = this.heatmapView.getNextEmptyRouterPoint();
        }

        // 4. 如果以上点位全都为空，则使用默认路由器分布点
        if ((bestSpot == null) || (!bestSpot.isNotOrigin())) {
            ArrayList<RouterInfo> sourceList = isTabOne ? tabOneRouters : tabZeroRouters;
            // placementIndex advances each time this default is used, so repeated fallbacks ask
            // for successive positions.
            bestSpot = HeatMapHelper.findNearbyPosition(placementIndex, sourceList);
            placementIndex++;
        }

        RouterInfo newRouter = RouterConfigManager.getInstance().getRouterById(1); // 路由器信息
        if (bestSpot != null) {
            RouterLocationModel routerLocation = new RouterLocationModel();
            routerLocation.posX = bestSpot.pointX;
            routerLocation.posY = bestSpot.pointY;
            newRouter.setRouterLocationModel(routerLocation);
        }

        ArrayList<RouterInfo> targetList = isTabOne ? tabOneRouters : tabZeroRouters;

        // 路由id
        int routerCount = 1;
        for (RouterInfo item : targetList) {
            if (item != null && (!item.isMainRouter())) {
                routerCount++;
            }
        }
        newRouter.setId(routerCount);
        newRouter.setName("OptimizeRouterStart" + routerCount);

        targetList.add(newRouter);
        adjustListWidth(targetList);

        routerListAdapter.setRouters(targetList);
        this.routerListView.smoothScrollToPosition(targetList.size() - 1);
    }

    /**
     * Index 1 selects tab one, which shows the signal test button and hides the add controls and
     * bottom text; any other index selects tab zero. The list and heatmap then follow the chosen
     * tab.
     */
    public final void switchTab(int index) {
        isTabOne = (index == 1);
        signalTestView.setVisibility(isTabOne ? View.VISIBLE : View.GONE);
        bottomDescText.setVisibility(isTabOne ? View.GONE : View.VISIBLE);
        routerAddLayout.setVisibility(isTabOne ? View.GONE : View.VISIBLE);
        routerListAdapter.setRouters(isTabOne ? tabOneRouters : tabZeroRouters);

        updateRouterData(true);
    }

    // 全局监听器
    public final Callback3 wifiStateListener = () -> syncRouterIcons();

    @Override
    public final void finish() {
        // When needsCleanup is set, lifecycle callbacks get onHide in order before finishing,
        // stopping at the first null entry.
        if (needsCleanup) {
            for (LifecycleCallback lifecycleCallback : HouseholdDataManager.getInstance().lifecycleCallbacks) {
                if (lifecycleCallback == null) {
                    break;
                }
                lifecycleCallback.onHide();
            }
        }
        super.finish();
    }
}
