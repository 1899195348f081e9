/*
 * Lets the user pick a city and district for a home, fill it in by device location, and save it as
 * the home's address. onCreate reads the home id, city and district from the launch intent, builds
 * the district grid, and asks the LocationPresenter for the city's districts. The presenter
 * reports back through the DistrictCallbackListener methods. A save runs district coordinate →
 * address lookup → save → finish. Auto-locate runs position → address → district reload, and the
 * located district is highlighted. Request code 100 is used for the city picker, and 3000 for both
 * the permission request and the system settings screen.
 */
package com.huawei.smarthome.homepage.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.AppContext2;
import cafebabe.WeakHandler2;
import cafebabe.LogUtil;
import cafebabe.LocationPermissionUtil;
import cafebabe.CommonDialog;
import cafebabe.OpenSettingsListener;
import cafebabe.ShowPermissionDialogTask;
import cafebabe.AllowLocationListener;
import cafebabe.ShowNotSettingDialogTask;
import cafebabe.SaveLocationListener;
import cafebabe.DistrictClickListener;
import cafebabe.RetryLoadListener;
import cafebabe.GridColumnCalculator;
import cafebabe.DistrictCallback;
import cafebabe.DistrictResponse;
import cafebabe.CoordinateResponse;
import cafebabe.LocationPresenter;

import com.huawei.iotplatform.appcommon.homebase.openapi.entity.HomeLocationEntity;
import com.huawei.smarthome.R;
import com.huawei.smarthome.adapter.SearchSiteAdapter;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.dialog.DialogHelper;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.common.ui.view.OperationNoticeView;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 家庭位置管理页面
 */
public class HomeLocationActivity extends BaseActivity implements View.OnClickListener,
        DistrictCallback.DistrictCallbackListener {
    static final String TAG = HomeLocationActivity.class.getSimpleName();

    /**
     * Both location permissions are requested together under request code 3000, and
     * onRequestPermissionsResult checks that code.
     */
    private static final String[] locationPermissions = new String[]{
        "android.permission.ACCESS_COARSE_LOCATION",
        "android.permission.ACCESS_FINE_LOCATION"
    };

    private Context mContext;

    private HwAppBar appBar;

    private HwTextView currentCityTextView;

    private HwTextView currentLocationTextView;

    private String mHomeId;

    private RecyclerView districtRecyclerView;

    private SearchSiteAdapter searchSiteAdapter;

    private OperationNoticeView noticeView;

    /**
     * District names shown in the grid. onDistrictsResult clears and refills this same instance
     * rather than replacing it, unless it is null.
     */
    private List<String> districtList = new ArrayList<>(10);

    private String address;

    private String addressPoint;

    /**
     * The district passed in at launch. When it is empty, onCreate sets forceLocate, so the first
     * district load highlights the auto-located district instead.
     */
    private String selectedDistrict;

    /**
     * The district the Ok action will save. It starts as the launch district and is changed by
     * updateDistrictName and by auto-locate. It is cleared when the user picks a different city,
     * so Ok falls into the not-set dialog until a new district is chosen.
     */
    String districtName;

    /**
     * District name from the last auto-located address. onDistrictsResult uses it as the adapter's
     * current site.
     */
    private String subLocality;

    /**
     * Marks that the next onAddressResult answers an auto-locate rather than a save. It is set in
     * onAutoLocateSuccess and cleared once that address is handled.
     */
    private boolean automaticLocating = false;

    /**
     * Makes the located city and district win over the launch values. It is set when there is no
     * launch district or when the user taps the locate row, and reset at the end of every
     * onDistrictsResult.
     */
    private boolean forceLocate = false;

    private String coordinateString;

    /**
     * The raw city extra, kept before the default is applied. It is compared with homeCity to tell
     * whether the launch district still belongs to the shown city.
     */
    private String initialHomeCity;

    String homeCity;

    LocationPresenter presenter;

    /**
     * Runs on the main looper. The activity only posts Runnables to it, so dialogs are shown after
     * the current callback returns.
     */
    Handler mHandler = new HomeLocationHandler(this, Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_location_select);
        changeAbStatusBar(ContextCompat.getColor(this, R.color.emui_color_subbg));
        mContext = this;

        Intent intent = getIntent();
        if (intent != null) {
            SafeIntent safeIntent = new SafeIntent(intent);
            mHomeId = safeIntent.getStringExtra("home_id");
            homeCity = safeIntent.getStringExtra("home_city");
            initialHomeCity = homeCity;
            // With no city in the intent, a fixed default city is used for display and for the
            // district query. initialHomeCity stays empty in that case.
            if (TextUtils.isEmpty(homeCity)) {
                homeCity = "北京市";
            }
            selectedDistrict = safeIntent.getStringExtra("home_district");
            if (TextUtils.isEmpty(selectedDistrict)) {
                forceLocate = true;
            }
            districtName = selectedDistrict;
        }

        appBar = findViewById(R.id.home_location_select_bar);
        appBar.setTitle(R.string.location_manager);
        appBar.setRightIconImage(R.drawable.add_location, AppContext2.getDimensionPixelSize(R.dimen.cs_48_dp));
        currentCityTextView = findViewById(R.id.tv_current_pick_city);
        noticeView = findViewById(R.id.location_notice_view);
        currentLocationTextView = findViewById(R.id.tv_current_location);
        int width = AppContext2.getDimensionPixelSize(R.dimen.cs_16_dp);
        Drawable drawable = mContext.getDrawable(R.drawable.automaticlocate);
        if (drawable != null) {
            drawable.setBounds(0, 0, width, width);
        }
        // The locate icon goes at the start edge of the text, which is the right side for
        // right-to-left languages.
        if (!LanguageUtil.isRtlLanguage()) {
            currentLocationTextView.setCompoundDrawables(drawable, null, null, null);
        } else {
            currentLocationTextView.setCompoundDrawables(null, null, drawable, null);
        }
        currentLocationTextView.setCompoundDrawablePadding(AppContext2.getDimensionPixelSize(R.dimen.cs_4_dp));
        if (!TextUtils.isEmpty(homeCity)) {
            currentCityTextView.setText(homeCity);
        }
        updateRootViewMargin(findViewById(R.id.root_view), 0, 0);
        districtRecyclerView = findViewById(R.id.rv_district_list);
        int columnCount = GridColumnCalculator.getColumnCount(mContext);
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, columnCount);
        districtRecyclerView.setLayoutManager(layoutManager);
        // The adapter gets the launch district as its initial selection. Grid clicks are routed
        // through DistrictClickListener.
        searchSiteAdapter = new SearchSiteAdapter(this, districtList, selectedDistrict);
        districtRecyclerView.setAdapter(searchSiteAdapter);
        searchSiteAdapter.listener = new DistrictClickListener(this);
        currentCityTextView.setOnClickListener(this);
        currentLocationTextView.setOnClickListener(this);
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                onBackPressed();
            }

            @Override
            public void onOkClick() {
                // The save path starts by resolving the district's coordinate. onCoordinateResult
                // then looks up the address and onAddressResult saves it. Both branches pass the
                // city and the district text to the same presenter call.
                if (!TextUtils.isEmpty(districtName)) {
                    Object[] logParts = {"get coordinate"};
                    LogUtil.printLog(TAG, LogUtil.joinArgs(logParts, "|"));
                    LogUtil.recordLog(TAG, logParts);
                    if (TextUtils.equals(districtName, "其他区")) {
                        presenter.getDistrictCoordinate(homeCity, "其他区");
                    } else {
                        presenter.getDistrictCoordinate(homeCity, districtName);
                    }
                } else {
                    Object[] logParts = {"mSelectedDistrict is empty"};
                    LogUtil.printLog(TAG, LogUtil.joinArgs(logParts, "|"));
                    LogUtil.recordLog(TAG, logParts);
                    // With no district chosen, a dialog offers to save an empty address with point
                    // "0.0,0.0". The entity carries only the home id once address and point are
                    // blanked.
                    HomeLocationEntity homeLocationEntity = buildLocationEntity();
                    homeLocationEntity.setAddress("");
                    homeLocationEntity.setAddressPoint("0.0,0.0");
                    CommonDialog commonDialog = new CommonDialog(getString(R.string.home_location_not_setting_title),
                            getString(R.string.home_location_not_setting_content));
                    commonDialog.setPositiveButtonText(getResources().getString(R.string.bodyweight_dialog_ok));
                    commonDialog.setNegativeButtonText(getResources().getString(R.string.bodyweight_dialog_cancel));
                    commonDialog.setButtonClickListeners(
                            new SaveLocationListener(HomeLocationActivity.this, homeLocationEntity), null);
                    mHandler.post(new ShowNotSettingDialogTask(HomeLocationActivity.this, commonDialog));
                }
            }
        });

        // The presenter must exist before loadDistricts and the permission branch below, because
        // both call into it.
        presenter = new LocationPresenter(this);
        loadDistricts();
        // If isLocationNotGranted returns true, location starts at once. Otherwise permission is
        // sought only when no district came in, either directly or through an explanatory dialog
        // first, depending on AppContext2's policy flag.
        if (isLocationNotGranted()) {
            Object[] logParts = {"automaticLocate getDefaultLocation"};
            LogUtil.printLog(TAG, LogUtil.joinArgs(logParts, "|"));
            LogUtil.recordLog(TAG, logParts);
            presenter.startAutoLocate();
        } else if (TextUtils.isEmpty(selectedDistrict)) {
            if (AppContext2.isHasPermissionReasonPolicy()) {
                requestLocationPermission(this);
            } else {
                showLocationPermissionDialog();
            }
        }
    }

    /**
     * With a network, it starts the district query and shows the loading notice with the grid
     * hidden until onDistrictsResult. Without a network, it shows the retry notice.
     */
    private void loadDistricts() {
        if (NetworkUtil.isNetworkAvailable(mContext)) {
            presenter.queryDistricts(homeCity);
            districtRecyclerView.setVisibility(View.INVISIBLE);
            noticeView.showNotice(OperationNoticeView.NoticeType.LOADING);
        } else {
            showNetworkError();
        }
    }

    /**
     * Returns true exactly when LocationPermissionUtil.hasLocationPermission() is true, and logs
     * that case. getInstance is called first, with its result unused.
     */
    private static boolean isLocationNotGranted() {
        LocationPermissionUtil.getInstance();
        if (LocationPermissionUtil.hasLocationPermission()) {
            Object[] logParts = {"isLocationGranted not"};
            LogUtil.printLog(TAG, LogUtil.joinArgs(logParts, "|"));
            LogUtil.recordLog(TAG, logParts);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
        @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only code 3000, the location request from requestLocationPermission, is handled here.
        if (requestCode != 3000) {
            LogUtil.warn(true, TAG, "onRequestPermissionsResult other result Code");
        } else {
            LocationPermissionUtil.getInstance();
            if (LocationPermissionUtil.isAllGranted(grantResults)) {
                presenter.startAutoLocate();
            } else {
                // When both permissions still allow a rationale, the denial is only logged. When
                // either does not, a dialog points the user to the app settings page through
                // OpenSettingsListener.
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        this, "android.permission.ACCESS_FINE_LOCATION")
                        && ActivityCompat.shouldShowRequestPermissionRationale(
                        this, "android.permission.ACCESS_COARSE_LOCATION")) {
                    LogUtil.warn(true, TAG, "handleLocationPermissionResult not all");
                } else {
                    CommonDialog commonDialog = new CommonDialog(getString(R.string.app_permission_location_title),
                                                                 getString(R.string.app_permission_location_reason));
                    commonDialog.setPositiveButtonText(getString(R.string.app_go_to_seting));
                    commonDialog.setNegativeButtonText(getString(R.string.app_cancel));
                    commonDialog.setButtonClickListeners(new OpenSettingsListener(this), null);
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            DialogHelper.showCommonDialog(HomeLocationActivity.this, commonDialog);
                            Object[] logParts = {"doCheckPermission showLocationSettingDialog create()"};
                            LogUtil.printLog(TAG, LogUtil.joinArgs(logParts, "|"));
                            LogUtil.recordLog(TAG, logParts);
                        }
                    });
                }
            }
        }
    }

    /**
     * The pre-permission explanation dialog. Its allow button goes through AllowLocationListener,
     * and refuse has no listener.
     */
    private void showLocationPermissionDialog() {
        CommonDialog permissionDialog = new CommonDialog("",
            getString(R.string.app_permission_location_reason_title));
        permissionDialog.setPositiveButtonText(getResources().getString(R.string.app_allow));
        permissionDialog.setNegativeButtonText(getResources().getString(R.string.app_refuse));
        permissionDialog.setButtonClickListeners(new AllowLocationListener(this), null);
        mHandler.post(new ShowPermissionDialogTask(this, permissionDialog));
    }

    /**
     * Builds the save payload from the home id and the current address and addressPoint fields.
     * Callers must fill those fields first if they want them saved.
     */
    final HomeLocationEntity buildLocationEntity() {
        HomeLocationEntity homeLocationEntity = new HomeLocationEntity();
        homeLocationEntity.setHomeId(mHomeId);
        homeLocationEntity.setAddress(address);
        homeLocationEntity.setAddressPoint(addressPoint);
        return homeLocationEntity;
    }

    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }
        // Opens the city picker with the current city. The reply arrives in onActivityResult under
        // code 100.
        if (view.getId() == R.id.tv_current_pick_city) {
            Intent intent = new Intent();
            intent.setClassName(getPackageName(), CityListSelectActivity.class.getName());
            intent.putExtra("home_city", homeCity);
            startActivityForResult(intent, 100);
        } else if (view.getId() == R.id.tv_current_location) {
            LogUtil.info(TAG, "automaticLocate onClick");
            // A tap on the locate row always sets forceLocate, so the located city and district
            // replace the shown ones when the result arrives.
            forceLocate = true;
            if (isLocationNotGranted()) {
                LogUtil.info(true, TAG, "automaticLocate onClick");
                presenter.startAutoLocate();
            } else {
                if (AppContext2.isHasPermissionReasonPolicy()) {
                    requestLocationPermission(this);
                } else {
                    showLocationPermissionDialog();
                }
            }
        } else {
            LogUtil.info(TAG, "onClick other id");
        }
    }

    @Override
    public final void onCoordinateResult(CoordinateResponse coordinateResponse) {
        // Only a status of 0 with a non-null result and location moves the save on to the address
        // lookup. Any other response ends the save silently.
        if (coordinateResponse != null && coordinateResponse.mStatus == 0 && coordinateResponse.result != null) {
            if (coordinateResponse.result.location != null) {
                // The stored point is longitude then latitude at two decimals, while the lookup
                // string is latitude then longitude at full precision. For example, lng 116.3975
                // and lat 39.9087 give "116.40,39.91" and "39.9087,116.3975".
                addressPoint = String.format(Locale.ENGLISH, "%.2f", coordinateResponse.result.location.lng) + "," +
                               String.format(Locale.ENGLISH, "%.2f", coordinateResponse.result.location.lat);
                coordinateString = coordinateResponse.result.location.lat + "," + coordinateResponse.result.location.lng;
                LogUtil.info(true, TAG, "getAddressByCoordinate getDistrictCoordinateSuccess");
                // This coordinate is looked up as "bd09ll", while onAutoLocateSuccess passes
                // "wgs84ll". automaticLocating is false here, so the answer is saved.
                presenter.getAddressByCoordinate(coordinateString, "bd09ll");
            }
        }
    }

    private void showNetworkError() {
        districtRecyclerView.setVisibility(View.GONE);
        noticeView.showNotice(OperationNoticeView.NoticeType.NETWORK_ERROR_RETRY);
        noticeView.setContentClickListener(new RetryLoadListener(this));
    }

    @Override
    public final void onDistrictsResult(DistrictResponse districtResponse) {
        // A null response is treated like a network failure, which shows the retry notice.
        if (districtResponse == null) {
            showNetworkError();
            return;
        }
        districtRecyclerView.setVisibility(View.VISIBLE);
        noticeView.setVisibility(View.GONE);
        if (districtList == null) {
            districtList = new ArrayList<>(10);
        } else {
            districtList.clear();
        }
        List<DistrictResponse.DistrictLevel> districtlevelList = districtResponse.districts;
        if (districtlevelList == null) {
            districtlevelList = new ArrayList<>();
        }
        // Each non-null level-1 or level-2 entry triggers the matching add method over the whole
        // level list. Entries at any other level are only logged.
        for (DistrictResponse.DistrictLevel districtLevel : districtlevelList) {
            if (districtLevel == null) {
                continue;
            }
            if (districtLevel.mLevel == 1) {
                addLevel1Districts(districtlevelList);
            } else if (districtLevel.mLevel == 2) {
                addLevel2Districts(districtlevelList);
            } else {
                LogUtil.info(true, TAG, "getLevel > 2");
            }
        }
        // The "other district" choice is always appended last, after the districts returned for
        // the city.
        districtList.add("其他区");
        // When the city is unchanged since launch, the launch district is moved to the front. For
        // example, [A, B, C, other] with C selected becomes [C, A, B, other].
        if (TextUtils.equals(initialHomeCity, homeCity) && districtList.contains(selectedDistrict)) {
            districtList.remove(selectedDistrict);
            districtList.add(0, selectedDistrict);
        }
        // The highlight goes to the located district when there is no launch district or a locate
        // was forced; otherwise it stays on the launch district. Both branches reset the adapter's
        // position and click state before redrawing.
        if (TextUtils.isEmpty(selectedDistrict) || forceLocate) {
            if (districtList != null) {
                searchSiteAdapter.selectedSite = subLocality;
                searchSiteAdapter.currentSite = subLocality;
                searchSiteAdapter.mCurrentPosition = -1;
                searchSiteAdapter.mIsClick = false;
                searchSiteAdapter.notifyDataSetChanged();
            }
        } else {
            if (districtList != null) {
                searchSiteAdapter.selectedSite = selectedDistrict;
                searchSiteAdapter.currentSite = subLocality;
                searchSiteAdapter.mCurrentPosition = -1;
                searchSiteAdapter.mIsClick = false;
                searchSiteAdapter.notifyDataSetChanged();
            }
        }
        // Clearing forceLocate here means a forced locate affects only the first district load
        // after it.
        forceLocate = false;
    }

    @Override
    public final void onAddressResult(HomeLocationEntity homeLocationEntity) {
        if (homeLocationEntity == null) {
            LogUtil.warn(true, TAG, "getAddressSuccess homeLocationEntity null");
            return;
        }
        String city = homeLocationEntity.getLocality();
        // Auto-locate result: it records the located district as the one to save and reloads
        // districts. The shown city is replaced only when the locate was forced or no city came in
        // at launch.
        if (automaticLocating) {
            subLocality = homeLocationEntity.getSubLocality();
            districtName = subLocality;
            if (forceLocate || TextUtils.isEmpty(initialHomeCity)) {
                homeCity = city;
                currentCityTextView.setText(city);
            }
            presenter.queryDistricts(homeCity);
            automaticLocating = false;
        } else {
            // Save path: the address is joined as province-city-district, for example "P-C-D", and
            // then saved with the point from onCoordinateResult.
            address = homeLocationEntity.getProvince() + "-" + city + "-" + districtName;
            HomeLocationEntity locationEntity = buildLocationEntity();
            presenter.saveHomeLocation(mHomeId, locationEntity);
        }
    }

    @Override
    public final void onSaveSuccess(HomeLocationEntity homeLocationEntity) {
        // A successful save returns RESULT_OK to the caller and closes the page.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public final void onAutoLocateSuccess(String result) {
        // This flag must be set before the address request, so that onAddressResult treats the
        // reply as a locate rather than a save.
        automaticLocating = true;
        Object[] logParts = {"automaticLocateSuccess"};
        LogUtil.printLog(TAG, LogUtil.joinArgs(logParts, "|"));
        LogUtil.recordLog(TAG, logParts);
        presenter.getAddressByCoordinate(result, "wgs84ll");
    }

    @Override
    public final void onAutoLocateFail() {
        ToastUtil.showToast(mContext, AppContext2.getString(R.string.autolocate_fail_toast));
    }

    /**
     * Uses only the first level-2 entry. It adds its items whose own level is 3 and whose name is
     * non-empty, in list order.
     */
    private void addLevel2Districts(List<DistrictResponse.DistrictLevel> districtlevelList) {
        List<DistrictResponse.DistrictLevel.DistrictItem> districtItemList2 = null;
        for (DistrictResponse.DistrictLevel districtLevel : districtlevelList) {
            if (districtLevel == null || districtLevel.mLevel != 2) {
                continue;
            }
            districtItemList2 = districtLevel.items;
            break;
        }

        if (districtItemList2 == null) {
            return;
        }
        for (DistrictResponse.DistrictLevel.DistrictItem districtItem : districtItemList2) {
            if (districtItem == null || TextUtils.isEmpty(districtItem.mName) || districtItem.mLevel != 3) {
                continue;
            }
            districtList.add(districtItem.mName);
        }
    }

    /**
     * Walks one step deeper than the level-2 case. It takes the first level-1 entry, then its
     * first item at level 2, then adds that item's level-3 sub-items with non-empty names.
     */
    private void addLevel1Districts(List<DistrictResponse.DistrictLevel> districtlevelList) {
        List<DistrictResponse.DistrictLevel.DistrictItem> districtItemList1 = null;
        for (DistrictResponse.DistrictLevel districtLevel : districtlevelList) {
            if (districtLevel == null || districtLevel.mLevel != 1) {
                continue;
            }
            districtItemList1 = districtLevel.items;
            break;
        }

        if (districtItemList1 == null) {
            return;
        }

        List<DistrictResponse.DistrictLevel.DistrictItem.DistrictSubItem> districtSubItems = null;
        for (DistrictResponse.DistrictLevel.DistrictItem districtItem: districtItemList1) {
            if (districtItem == null || districtItem.mLevel != 2) {
                continue;
            }
            districtSubItems = districtItem.subItems;
            break;
        }

        if (districtSubItems == null) {
            return;
        }

        for (DistrictResponse.DistrictLevel.DistrictItem.DistrictSubItem districtSubItem : districtSubItems) {
            if (districtSubItem == null || TextUtils.isEmpty(districtSubItem.mName) || districtSubItem.mLevel != 3) {
                continue;
            }
            districtList.add(districtSubItem.mName);
        }
    }

    @Override
    public final void onDistrictsFail() {
        showNetworkError();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.printLog(TAG, LogUtil.joinArgs(new Object[]{"onActivityResult requestCode =", requestCode}, "|"));
        // A city reply reloads districts only when the city really changed. districtName is
        // cleared afterwards, so the old district cannot be saved against the new city.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            if (data == null) {
                return;
            }
            final String newHomeCity = new SafeIntent(data).getStringExtra("home_city");
            if (!TextUtils.equals(newHomeCity, homeCity)) {
                currentCityTextView.setText(newHomeCity);
                homeCity = newHomeCity;
                loadDistricts();
                districtName = "";
            }
        } else if (requestCode == 3000) {
            // Returning from the settings screen, which was opened with code 3000, re-checks
            // permission and starts locating if isLocationNotGranted is now true.
            if (isLocationNotGranted()) {
                presenter.startAutoLocate();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LocationPresenter locationPresenter = presenter;
        // Stops the presenter's executor and clears its lastRequest when the page is destroyed.
        locationPresenter.executorService.shutdown();
        locationPresenter.lastRequest = "";
    }

    /**
     * Static entry points that take the activity explicitly. This one re-queries districts only
     * when the network is available and leaves the notice view as it is.
     */
    public static void retryLoadDistricts(HomeLocationActivity activity) {
        if (NetworkUtil.isNetworkAvailable(activity.mContext)) {
            activity.presenter.queryDistricts(activity.homeCity);
        }
    }

    /**
     * Permissions are requested only from API 23 on. On older versions nothing is requested and no
     * result callback follows.
     */
    public static void requestLocationPermission(HomeLocationActivity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity.requestPermissions(locationPermissions, 3000);
        }
    }

    public static void saveLocation(HomeLocationActivity activity, HomeLocationEntity homeLocationEntity) {
        activity.presenter.saveHomeLocation(activity.mHomeId, homeLocationEntity);
    }

    public static void showLocationSwitchDialog(HomeLocationActivity activity, CommonDialog commonDialog) {
        DialogHelper.showCommonDialog(activity, commonDialog);
        Object[] logParts = {"showLocationSwitchDialog create dialog"};
        LogUtil.printLog(TAG, LogUtil.joinArgs(logParts, "|"));
        LogUtil.recordLog(TAG, logParts);
    }

    public static void updateDistrictName(HomeLocationActivity activity, String districtName) {
        activity.districtName = districtName;
    }

    public static void showLocationNoticeDialog(HomeLocationActivity activity, CommonDialog commonDialog) {
        DialogHelper.showCommonDialog(activity, commonDialog);
        Object[] logParts = {"showLocationSwitchDialog create dialog"};
        LogUtil.printLog(TAG, LogUtil.joinArgs(logParts, "|"));
        LogUtil.recordLog(TAG, logParts);
    }

    /**
     * Opens this app's system details page under code 3000, so onActivityResult re-checks
     * permission on return. A missing settings screen is only logged.
     */
    public static void openAppSettings(HomeLocationActivity activity) {
        Intent intent = new Intent();
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.parse("package:" + activity.getPackageName()));
        try {
            activity.startActivityForResult(intent, 3000);
        } catch (ActivityNotFoundException e) {
            LogUtil.error(true, TAG, "not found activity");
        }
    }

    /**
     * A WeakHandler2 bound to this activity. handleMessage is empty, so only posted Runnables do
     * any work.
     */
    static final class HomeLocationHandler extends WeakHandler2 {
        private HomeLocationHandler(HomeLocationActivity activity, @NonNull Looper looper) {
            super(activity, looper);
        }

        @Override
        public final void handleMessage(Object obj, Message msg) {
        }
    }
}
