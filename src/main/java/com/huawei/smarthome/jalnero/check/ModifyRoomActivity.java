/*
 * Screen for reviewing and adjusting the house used for Wi-Fi coverage: it shows the chosen city,
 * the house area and type, and an editable house layout view. Setup starts a background city-list
 * load and registers a listener with the shared HouseholdDataManager. It then shows the stored
 * city, or runs the location permission and service checks to fetch one. loadHouseInfo fills the
 * views from a local house model if there is one, otherwise from a searched house held by the
 * manager, and runs again whenever the listener's onShow fires. Area edits are written back into
 * the manager and its storage, and onDestroy tears down the layout view and unregisters the
 * listener.
 */
package com.huawei.smarthome.jalnero.check;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cafebabe.BrandChecker;
import cafebabe.CityListLoader;
import cafebabe.CloudConfigManager;
import cafebabe.DisabledCapability;
import cafebabe.HeatMapManager;
import cafebabe.HouseholdDataManager;
import cafebabe.JsonParser2;
import cafebabe.LifecycleCallback;
import cafebabe.LocationFetcher;
import cafebabe.LocationPermissionChecker;
import cafebabe.LocationPermissionHelper;
import cafebabe.LocationProviderCallback;
import cafebabe.LocationServiceChecker;
import cafebabe.Logger2;
import cafebabe.CommonThreadPool;
import cafebabe.ActivityStartUtil;

import com.huawei.smarthome.jalnero.R;
import com.huawei.smarthome.jalnero.JalneRoSdk;
import com.huawei.smarthome.jalnero.activity.CityListActivity;
import com.huawei.smarthome.jalnero.activity.SearchHouseHoldActivity;
import com.huawei.smarthome.jalnero.heatmap.household.CityInfo;
import com.huawei.smarthome.jalnero.heatmap.household.SearchRoomInfo;
import com.huawei.smarthome.jalnero.heatmap.household.SelectHouseInfo;
import com.huawei.smarthome.jalnero.heatmap.room.model.HouseType;
import com.huawei.smarthome.jalnero.heatmap.room.model.LocalHouseInfoModel;
import com.huawei.smarthome.jalnero.heatmap.utils.RoomEditViewUtils;
import com.huawei.smarthome.jalnero.heatmap.view.RoomEditSurfaceView;
import com.huawei.smarthome.jalnero.heatmap.view.RouterRoomInfoView;

import java.util.concurrent.RejectedExecutionException;

import jalnero.activity.BaseActivity2;
import jalnero.city.CityNameUtils;
import jalnero.dialog.AreaSizeDialog;
import jalnero.dialog.MenuPopupDialog;

public class ModifyRoomActivity extends BaseActivity2 implements View.OnClickListener {

    public static final int DEFAULT_ROOM_INDEX = 0;

    public TextView cityNameText;

    /**
     * Area in square metres, shown in houseSizeText with the ㎡ sign and handed to the area dialog;
     * it starts at 100 until loadHouseInfo or applyHouseArea replaces it.
     */
    public int houseArea = 100;

    // 房屋布局视图
    public RouterRoomInfoView houseView;

    public TextView houseSizeText;

    public TextView roomTypeText;

    /**
     * One listener instance kept for the activity's life, so onDestroy removes the same object
     * that initViews added.
     */
    public final HouseChangeListener houseChangeListener = new HouseChangeListener();

    /**
     * Receives the value picked in the area dialog. The label and houseArea always update, for
     * example picking 85 shows 85㎡. The area is stored only when the manager holds a selection
     * with a local house: it is written into that house, and the whole selection is saved as JSON
     * under house_structure, the key that loadHouseInfo parses on its first read.
     */
    private void applyHouseArea(int area) {
        HouseholdDataManager householdDataManager = HouseholdDataManager.getInstance();
        SelectHouseInfo selectHouseInfo = householdDataManager.selectHouseInfo;
        if (selectHouseInfo != null && selectHouseInfo.getLocalHouse() != null) {
            householdDataManager.selectHouseInfo.getLocalHouse().setHouseArea(area);
            householdDataManager.storage.putString("house_structure", JsonParser2.toJson(householdDataManager.selectHouseInfo));
        }
        this.houseArea = area;
        this.houseSizeText.setText(this.houseArea + "\u33a1");
    }

    /**
     * Static completion callbacks passed to the layout view by loadHouseInfo; they only log that
     * the local or searched house finished loading.
     */
    public static void onLocalHouseLoadingFinish() {
        Logger2.writeLog("ModifyRoomActivity", 3, "local houseInfo onLoadingFinish");
    }

    public static void onSearchRoomLoadingFinish() {
        Logger2.writeLog("ModifyRoomActivity", 3, "searchRoom onLoadingFinish");
    }

    /**
     * Confirm handler for the permission prompt: it asks for coarse and fine location through the
     * helper, passes a DisabledCapability check along, and returns true in every case.
     */
    private boolean requestLocationPermission() {
        LocationPermissionHelper.requestLocationPermission(this, new String[]{
            "android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.ACCESS_FINE_LOCATION"
                }, new DisabledCapability()::isEnabled);
                return true;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_layout_modify_room;
    }

    @Override
    public final View getInsetsTargetView() {
        return findViewById(R.id.home_main_title_bar);
    }

    /**
     * Runs the city-list load on the shared pool, subscribes to house changes, resolves the city,
     * and finally loads the house. loadHouseInfo uses the views that initData looks up, so
     * initData must already have run.
     */
    @Override
    public final void initViews() {

        final HouseholdDataManager householdDataManager = HouseholdDataManager.getInstance();

        CommonThreadPool taskExecutor = CommonThreadPool.getInstance();
        final CityListLoader cityListLoader = new CityListLoader(householdDataManager);

        // If the pool rejects the task, the rejection is logged and setup continues without
        // starting the city-list load.
        try {
            taskExecutor.executor.execute(cityListLoader);
        } catch (RejectedExecutionException e) {
            Logger2.writeLog("k0", 5, e.getMessage());
        }
        // Registered here and removed in onDestroy, so the manager can trigger onShow and reload
        // the house while this screen exists.
        HouseholdDataManager.getInstance().addHouseChangeListener(this.houseChangeListener);

        CityInfo cityInfo = HouseholdDataManager.getInstance().getCityInfo();
        // With no stored city, the city must come from location. Without permission, BrandChecker
        // decides between asking for it directly and showing the guide dialog. With permission, a
        // fetch starts only if the device location service is switched on.
        if (cityInfo == null) {
            // 判断有无有位置信息权限
            if (!LocationPermissionChecker.hasLocationPermission()) {
                // 没有位置信息权限
                Logger2.writeLog("ModifyRoomActivity", 3, "no location permission");
                if (BrandChecker.shouldRequestPermission()) {
                    // 请求权限
                    LocationPermissionHelper.requestLocationPermission(this, new String[]{
                        "android.permission.ACCESS_COARSE_LOCATION",
                        "android.permission.ACCESS_FINE_LOCATION"
                            }, new DisabledCapability()::isEnabled);
                } else {
                    // 提示引导开启
                    showLocationPermissionDialog();
                }
            } else {
                // 有位置信息权限
                Logger2.writeLog("ModifyRoomActivity", 3,
                        "requestLocation location Service is already enabled");
                // 关闭权限请求弹窗
                LocationPermissionHelper.dismissLocationDialog();
                if (!LocationServiceChecker.isLocationServiceOn(this)) {
                    Logger2.writeLog("ModifyRoomActivity", 3, "startLocation local service switch is close");
                } else {
                    // Marks location as enabled and attaches a LocationProviderCallback bound to
                    // this activity before asking the fetcher to locate. onDestroy clears
                    // stateListener again, so the shared fetcher drops its reference to this
                    // activity.
                    LocationFetcher.getInstance().isLocationEnabled = true;
                    LocationFetcher.getInstance().stateListener = new LocationProviderCallback(
                            this);
                    LocationFetcher.getInstance().doLocationIfNeeded();
                }
            }
        } else {
            CityNameUtils.showShortName(cityInfo.getName(), this.cityNameText);
        }

        loadHouseInfo();
    }

    @Override
    public final void initData() {
        this.houseView = (RouterRoomInfoView) findViewById(R.id.main_house_view);
        this.houseSizeText = (TextView) findViewById(R.id.main_house_size_text);
        this.roomTypeText = (TextView) findViewById(R.id.room_type_text);
        // The city row, search bar, area label, type label and confirm button all go to onClick,
        // which tells them apart by view id.
        findViewById(R.id.main_search_bar_city_name_layout).setOnClickListener(this);
        findViewById(R.id.main_search_bar_search_input_layout).setOnClickListener(this);
        this.houseSizeText.setOnClickListener(this);
        this.roomTypeText.setOnClickListener(this);
        this.cityNameText = findViewById(R.id.tv_wificoverage_city);

        findViewById(R.id.modifyConfirmButton).setOnClickListener(this);

        this.houseView.setMinViewHeight(300);
        // 不显示楼层信息
        this.houseView.hideAllFloorRouters();
        // 不显示已绘制的路由器
        this.houseView.setIsShowMode(false);
        // 显示信号强度，Wi-Fi覆盖卡片
        this.houseView.showCoverageCard();
        // 显示线条阴影
        this.houseView.showLineShadow();
        // 小路由可拖动
        this.houseView.setSmallRouterMovable();
        // 房间名称显示在左下角
        this.houseView.setRoomNameLocation(RoomEditViewUtils.RoomNameLocationEnum.ROOM_BOTTOM_LEFT);
        // Called after every setting above, so the refresh sees the full configuration.
        this.houseView.refreshViews();
    }

    /**
     * Opens the house search screen; reached from the search bar and from the house type label.
     */
    public final void startSearchHouseHold() {
        Intent intent = new Intent(this, SearchHouseHoldActivity.class);
        ActivityStartUtil.startActivity(this, intent);
    }

    /**
     * Chooses the house source by priority. A local house model from the manager comes first and
     * enables area editing. Otherwise a searched room that has a model is shown with its area
     * label disabled. With neither, only a log line is written and the views keep what they showed
     * before.
     */
    public final void loadHouseInfo() {

        LocalHouseInfoModel localHouseInfoModel = HouseholdDataManager.getInstance().getHouseInfo();
        if (localHouseInfoModel != null) {
            Logger2.writeLog("ModifyRoomActivity", 3, "loadHouseInfo local house");
            this.houseArea = localHouseInfoModel.getHouseArea();
            this.houseSizeText.setText(this.houseArea + "\u33a1");
            // Re-enables and undims the label in case an earlier call left it disabled for a
            // searched house.
            this.houseSizeText.setEnabled(true);
            this.houseSizeText.setAlpha(1.0f);
            this.roomTypeText.setText(
                    HouseType.getHouseType(localHouseInfoModel.getHouseType()).getHouseTypeText(JalneRoSdk.getInstance().mAppContext));

            this.houseView.setHouseInfo(localHouseInfoModel, ModifyRoomActivity::onLocalHouseLoadingFinish);
            return;
        }

        HouseholdDataManager householdDataManager = HouseholdDataManager.getInstance();
        SearchRoomInfo searchRoomInfo = null;
        // 首次读取时从本地缓存解析房屋结构
        if (householdDataManager.selectHouseInfo == null && !householdDataManager.houseInitialized) {
            householdDataManager.houseInitialized = true;
            String houseStructure = householdDataManager.storage.getString("house_structure", "");
            householdDataManager.selectHouseInfo =
                    TextUtils.isEmpty(houseStructure) ? null : JsonParser2.parseObject2(houseStructure, SelectHouseInfo.class);
        }
        SelectHouseInfo selectHouseInfo = householdDataManager.selectHouseInfo;
        // Only a selection marked as a search supplies a room here; any other selection leaves
        // searchRoomInfo null and ends at the log line.
        if (selectHouseInfo != null && selectHouseInfo.isSearch()) {
            searchRoomInfo = householdDataManager.selectHouseInfo.getSearchRoom();
        }
        if (searchRoomInfo != null && searchRoomInfo.getSanHouseModel() != null) {
            // Disabling the label and dimming it to 0.6 makes onClick skip the area dialog, so a
            // searched room's area cannot be edited here.
            this.houseSizeText.setEnabled(false);
            this.houseSizeText.setAlpha(0.6f);
            this.houseArea = searchRoomInfo.getAreaInt();
            this.houseSizeText.setText(this.houseArea + "\u33a1");
            this.roomTypeText.setText(searchRoomInfo.getSanHouseModel().getRoomType());

            this.houseView.showSearchRoom(searchRoomInfo, ModifyRoomActivity::onSearchRoomLoadingFinish);
            return;
        }

        Logger2.writeLog("ModifyRoomActivity", 3, "loadHouseInfo search is null");
    }

    /**
     * Shows the top permission hint together with a prompt that ignores outside touches. No
     * dismisses the location hint, and Yes requests the permissions through
     * requestLocationPermission.
     */
    public final void showLocationPermissionDialog() {
        LocationPermissionHelper.showTopPermissionDialog(this);
        MenuPopupDialog dialog = new MenuPopupDialog(this);
        dialog.setMenuText(R.string.jalnero_house_location_permission_prompt_tip);
        dialog.setCancelText(R.string.jalnero_profile_no, () -> {
            LocationPermissionHelper.dismissLocationDialog();
            return true;
        });
        dialog.setConfirmText(R.string.jalnero_profile_yes, this::requestLocationPermission);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    @Override
    public void onBackClick(View view) {
        this.onBackPressed();
    }

    /**
     * Dispatches by view id. The city row opens the city list, and the search bar and type label
     * open the house search. The area label opens the area dialog only while enabled. Confirm
     * returns result code 101 and closes; any other id is only logged.
     */
    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }
        int id = view.getId();
        if (id == R.id.main_search_bar_city_name_layout) {
            Intent intent = new Intent(this, CityListActivity.class);
            ActivityStartUtil.startActivity(this, intent);
            return;
        } else if (id == R.id.main_search_bar_search_input_layout || id == R.id.room_type_text) {
            startSearchHouseHold();
            return;
        } else {
            if (id == R.id.main_house_size_text) {
                if (this.houseSizeText.isEnabled()) {
                    // Rewrites the label from houseArea before opening the dialog, which starts at
                    // that same value.
                    this.houseSizeText.setText(this.houseArea + "\u33a1");
                    showHouseAreaDialog();
                }
                return;
            } else if (id == R.id.modifyConfirmButton) {
                setResult(101);
                finish();
                return;
            }
            Logger2.logVerbose("ModifyRoomActivity", "other view clicked");
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        // Asks the cloud config manager to refresh before the base onCreate runs.
        CloudConfigManager.getInstance().updateConfigs();
        super.onCreate(savedInstanceState);
    }

    /**
     * Teardown reverses setup. It detaches and destroys the surface view if one exists, drops the
     * layout view handler's pending messages, clears the heat map cache, and unhooks the location
     * and house-change listeners. houseView is used without a null check, so initData must have
     * run.
     */
    @Override
    public final void onDestroy() {
        RouterRoomInfoView routerRoomInfoView = this.houseView;
        Logger2.writeLog("RouterRoomInfoView", 3, "surfaceView destroy");
        RoomEditSurfaceView surfaceView = routerRoomInfoView.roomEditSurfaceView;
        if (surfaceView != null) {
            surfaceView.setOnHeatMapLoadingListener(null);
            routerRoomInfoView.roomEditSurfaceView.destroy();
        }
        routerRoomInfoView.uiHandler.removeCallbacksAndMessages(null);
        HeatMapManager.getInstance().cache.clear();
        LocationFetcher.getInstance().stateListener = null;
        HouseholdDataManager.getInstance().removeHouseChangeListener(this.houseChangeListener);
        super.onDestroy();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
            @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 3000 is handled; results for any other code go no further than the
        // base class.
        if (requestCode != 3000) {
            return;
        }
        LocationPermissionHelper.dismissLocationDialog();
        // If permission was granted, a fetch starts as in initViews when the location service is
        // on. If refused, location_permission_tag is set to true in the SmartHome preferences;
        // commit writes synchronously, and the write is skipped when the SDK has no app context.
        if (LocationPermissionChecker.hasLocationPermission()) {
            LocationPermissionHelper.dismissLocationDialog();
            if (!LocationServiceChecker.isLocationServiceOn(this)) {
                Logger2.writeLog("ModifyRoomActivity", 3, "startLocation local service switch is close");
            } else {
                LocationFetcher.getInstance().isLocationEnabled = true;
                LocationFetcher.getInstance().stateListener = new LocationProviderCallback(
                        this);
                LocationFetcher.getInstance().doLocationIfNeeded();
            }
        } else {
            SharedPreferences sharedPreferences = null;
            if (!(JalneRoSdk.getInstance().mAppContext == null)) {
                sharedPreferences =
                        JalneRoSdk.getInstance().mAppContext.getSharedPreferences("SmartHome", Context.MODE_PRIVATE);
            }
            if (sharedPreferences != null) {
                sharedPreferences.edit().putString("location_permission_tag", "true").commit();
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Refreshes the city label each time the screen returns, for example from the city list,
        // and falls back to the generic city title string when no city is stored.
        CityInfo cityInfo = HouseholdDataManager.getInstance().getCityInfo();
        CityNameUtils.showShortName(
                cityInfo == null ? getString(R.string.wifi_skill_city_title) : cityInfo.getName(), this.cityNameText);
    }

    //// region 弹窗
    ////房屋面积
    public final void showHouseAreaDialog() {
        // Opens the area picker at the current houseArea; its sizeListener sends the chosen value
        // to applyHouseArea.
        AreaSizeDialog areaSizeDialog = new AreaSizeDialog(this, this.houseArea);
        areaSizeDialog.sizeListener = this::applyHouseArea;
        areaSizeDialog.show();
    }

    /// endregion

    public class HouseChangeListener implements LifecycleCallback {
        /**
         * Each onShow from the household manager reruns loadHouseInfo, so the views follow
         * whatever house the manager now holds.
         */
        @Override
        public final void onShow() {
            ModifyRoomActivity.this.loadHouseInfo();
        }
    }
}
