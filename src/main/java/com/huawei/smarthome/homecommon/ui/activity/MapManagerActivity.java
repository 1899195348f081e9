/*
 * Lets the user pick a location on an HMS map, either by text search, by tapping a point or POI,
 * or by jumping to the device position, and then hands the chosen site back to the app. Each
 * search path goes through searchLocation, whose callback feeds applySearchResults, which fills
 * the result list, selects the first site and drops a marker; list taps set selectedSite directly.
 * selectedSite is the shared state that the OK button, the back handling and the save and setting
 * dialogs all read before publishSelectedLocation posts it on the event bus and, for feed
 * launches, pushes it to the cloud as the home location. Map-dependent setup runs twice: once in
 * onCreate, where it is skipped while map is still null, and again in onMapReady once getMapAsync
 * delivers the map.
 */
package com.huawei.smarthome.homecommon.ui.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.database.ContentObserver;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SearchView;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.DensityUtils2;
import cafebabe.EventBus3;
import cafebabe.CloudApiClient;
import cafebabe.GpsMapHelper;
import cafebabe.JsonUtils3;
import cafebabe.LocationHelper2;
import cafebabe.LocationManager2;
import cafebabe.LocationSwitch;
import cafebabe.Logger4;
import cafebabe.DeviceUtil3;
import cafebabe.PermissionDialogManager;
import cafebabe.PreferenceUtils;
import cafebabe.RequestCallback2;
import cafebabe.RootKeyManager;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilinkcomp.common.lib.utils.CollectionUtils;
import com.huawei.hms.maps.CameraUpdateFactory;
import com.huawei.hms.maps.HuaweiMap;
import com.huawei.hms.maps.LocationSource;
import com.huawei.hms.maps.MapView;
import com.huawei.hms.maps.MapsInitializer;
import com.huawei.hms.maps.OnMapReadyCallback;
import com.huawei.hms.maps.model.BitmapDescriptorFactory;
import com.huawei.hms.maps.model.LatLng;
import com.huawei.hms.maps.model.MarkerOptions;
import com.huawei.hms.maps.model.MyLocationStyle;
import com.huawei.hms.maps.model.PointOfInterest;
import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.devicemanager.openapi.DeviceMgrOpenApi;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.HomeLocationEntity;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.PetalSearchEntity;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.PetalSiteEntity;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.SearchRequestEntity;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.domain.DomainConfig;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.homecommon.R;
import com.huawei.smarthome.homecommon.ui.adapter.MapSearchAdapter;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homecommon.ui.view.CommCustomDialog;
import com.huawei.uikit.hwbottomsheet.widget.HwBottomSheet;
import com.huawei.uikit.phone.hwsearchview.widget.HwSearchView;

import java.util.List;
import java.util.Locale;
import cafebabe.AccessibilityUtil;

/**
 * 地图管理逻辑
 */
public class MapManagerActivity extends BaseActivity
        implements View.OnClickListener, OnMapReadyCallback {
    public static final String LOG_TAG = MapManagerActivity.class.getSimpleName();

    /**
     * Request code passed to requestPermissions; onRequestPermissionsResult handles only results
     * carrying this code and just logs any other.
     */
    private static final int REQUEST_PERMISSION_CODE = 3000;

    public static final String[] locationPermissions = new String[]{
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION};

    public HwSearchView searchView;

    public ImageView positioningImage;

    public HwBottomSheet bottomSheet;

    public HwAppBar hwAppBar;

    public MapView mapView;
    public HuaweiMap map;

    public LinearLayout emptyView;

    public RecyclerView resultRecyclerView;

    public MapSearchAdapter searchAdapter;

    /**
     * Home to update when fromFeed is true; it is sent to the cloud in updateHomeLocation.
     */
    public String homeId;

    public HwSearchView minSearchView;

    /**
     * True while the bottom sheet is ANCHORED. The map is shifted by the same amount up on
     * entering that state and down on leaving it, so this flag keeps the two shifts paired and
     * stops a down shift from happening without a matching up shift.
     */
    public boolean sheetAnchored;

    /**
     * Screen height in pixels, captured in initMapView; the two scrollMap methods need it to size
     * their camera shift.
     */
    public int screenHeight;

    /**
     * Site the user currently has chosen. It is set by search results, list taps and reverse
     * geocoding, cleared by clearSearch, and published on exit; null means nothing is chosen.
     */
    public PetalSiteEntity selectedSite;

    /**
     * Set once a search returns no sites and not cleared again in this class; onBack then asks
     * whether to save instead of finishing straight away.
     */
    public boolean noSearchResult;

    /**
     * Together with addressName, this comes from the launch intent. When both are present an
     * initial text search runs, and automatic positioning on first fix is skipped.
     */
    public String cityName;

    /**
     * Prefilled address text; onBack compares it with the selected site's joined areas and name to
     * detect an unsaved change.
     */
    public String addressName;

    /**
     * True while the compact search box is empty; onBack uses it to show the setting dialog when
     * there is no address and nothing is selected.
     */
    public boolean searchEmpty = false;

    public boolean fromFeed;

    /**
     * Last known device location after rectifyLocation. It is the fallback centre for searches
     * that carry no point and the target of moveMapToCurrent; it may be null when no fix is
     * available.
     */
    public Location currentLocation;

    /**
     * Listener handed over by the map's LocationSource.activate; onLocationUpdate pushes fixes
     * into it so the map draws the my-location dot.
     */
    public LocationSource.OnLocationChangedListener locationListener;

    /**
     * True until the first search result arrives. That first result leaves the sheet state alone
     * instead of anchoring it, and searchInitialAddress clears the flag at once when there is
     * nothing to search.
     */
    public boolean initialSearchPending = true;

    /**
     * Lets updateCurrentLocation run automatic positioning only once per activity instance.
     */
    public boolean firstLocate = true;

    /**
     * Set at the end of initLocation; initLocationIfNeeded uses it so that resume and GPS-setting
     * changes run location setup only once.
     */
    public boolean locationInitialized;

    /**
     * Starts locating and returns true only when Android reports that a rationale should be shown
     * for both fine and coarse location, which happens after an earlier plain denial. In every
     * other case it shows the in-app explanation dialog and returns false.
     */
    private boolean checkLocationPermission() {
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION) &&
                ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            tryLocate();
            return true;
        }
        showLocationPermissionDialog(getResources().getString(R.string.app_permission_location_title),
                getResources().getString(R.string.app_permission_location_reason));
        return false;
    }

    /**
     * onOkClick has three outcomes. With no selection it opens the setting dialog. With a complete
     * address it publishes and closes. Otherwise it reverse-geocodes the site's coordinate, and
     * that callback publishes and finishes; the null dialog with false means only finish is called
     * there.
     */
    private void initAppBar() {
        hwAppBar.setTitle(R.string.map_manager_title);
        hwAppBar.setLeftIconImage(R.drawable.public_cancel);
        hwAppBar.setRightIconImage(R.drawable.public_ok);
        hwAppBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                onBack();
            }

            @Override
            public void onOkClick() {
                if (selectedSite == null) {
                    showSettingDialog();
                } else {
                    if (hasCompleteAddress()) {
                        publishSelectedLocation();
                        finish();
                    } else {
                        reverseGeocodeAt(selectedSite.getLocation(), null, false);
                    }
                }

            }
        });
    }

    /**
     * Reads the launch parameters through SafeIntent; missing extras stay null, and fromFeed
     * defaults to false.
     */
    private void readIntentExtras() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        cityName = safeIntent.getStringExtra("key_map_city_name");
        addressName = safeIntent.getStringExtra("key_map_address_name");
        homeId = safeIntent.getStringExtra("home_id");
        fromFeed = safeIntent.getBooleanExtra("is_from_feed", false);
    }

    /**
     * Called from several paths. The positioning icon returns to full opacity after initMapView
     * dimmed it to 0.4 when location could not be used. initLocationStyle does nothing until the
     * map is ready; onMapReady repeats that step.
     */
    private void initLocation() {
        Logger4.infoWithFile(true, LOG_TAG, "initLocation");
        if (positioningImage != null) {
            positioningImage.setAlpha(1f);
        }
        updateCurrentLocation();
        initLocationStyle();
        locationInitialized = true;
    }

    /**
     * The stored flag is written after any permission result. Later calls therefore show only the
     * in-app explanation, while the first call shows the explanation together with the system
     * permission request.
     */
    private void showPermissionDialogIfNeeded() {
        if ("true".equals(DataBaseApi.getInternalStorage("has_permission_been_confirmed"))) {
            showLocationPermissionDialog(getResources().getString(R.string.app_permission_location_title),
                    getResources().getString(R.string.app_permission_location_reason));
        } else {
            PermissionDialogManager.getInstance().showPermissionDialog(this, Manifest.permission.ACCESS_COARSE_LOCATION);
            requestLocationPermission();
        }
    }

    /**
     * initMapListeners returns early here while map is still null, so the map listeners are
     * actually attached from onMapReady.
     */
    private void initListener() throws ClassNotFoundException {
        initSearchListeners();
        initSearchCloseListener();
        initMapListeners();
        initSearchAdapterListener();
        initBottomSheetListener();
    }

    /**
     * setContentView must come before every findViewById below. The two accessibility delegates
     * make screen readers announce the positioning image as a button and expose a click action on
     * the compact expand control.
     */
    private void initView() {
        setContentView(R.layout.activity_map_manager);

        hwAppBar = findViewById(R.id.appbar_map_manager);
        initAppBar();

        bottomSheet = findViewById(R.id.sliding_layout);

        mapView = findViewById(R.id.mapview_map_manager);

        RelativeLayout positioningLayout = findViewById(R.id.positioning_map_manager);
        positioningImage = findViewById(R.id.image_positioning_map_manager);
        positioningImage.setAccessibilityDelegate(new View.AccessibilityDelegate() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfo info) {
                super.onInitializeAccessibilityNodeInfo(view, info);
                if (info == null) {
                    Logger4.warnWithFile(true, LOG_TAG, "mPositioningImage info is null");
                    return;
                }
                info.setClassName(Button.class.getName());
            }
        });
        positioningLayout.setOnClickListener(this);

        searchView = findViewById(R.id.search_map);
        minSearchView = findViewById(R.id.search_map_min);

        findViewById(R.id.button_up_min).setAccessibilityDelegate(
                new View.AccessibilityDelegate() {
                    @Override
                    public void onInitializeAccessibilityNodeInfo(View host,
                                                                  AccessibilityNodeInfo info) {
                        super.onInitializeAccessibilityNodeInfo(host, info);
                        if (info == null) {
                            Logger4.warnWithFile(true, LOG_TAG, "info is null");
                            return;
                        }
                        info.setClickable(true);
                        info.addAction(new AccessibilityNodeInfo.AccessibilityAction(
                                AccessibilityNodeInfo.AccessibilityAction.ACTION_CLICK.getId(), null));
                    }
                });

        emptyView = findViewById(R.id.empty_view_map);

        resultRecyclerView = findViewById(R.id.search_result_recycler_view);
        resultRecyclerView.setLayoutManager(new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false));
        searchAdapter = new MapSearchAdapter(this);
        resultRecyclerView.setAdapter(searchAdapter);
        if (bottomSheet != null && resultRecyclerView != null) {
            bottomSheet.setScrollableView(resultRecyclerView);
        }
    }

    /**
     * The exit rules depend on the prefilled address. With no addressName, the save dialog appears
     * if a site is selected or a search came back empty, and the setting dialog appears if the
     * search box was emptied. With an addressName, the save dialog appears unless the selected
     * site's subAdminArea, tertiaryAdminArea and name, joined without separators, equal it. For
     * example, areas "A" and "B" with name "C" give "ABC". Any other case simply finishes.
     */
    private void onBack() {
        if (TextUtils.isEmpty(addressName)) {
            if (selectedSite != null) {
                showSaveDialog();
                return;
            } else if (noSearchResult) {
                showSaveDialog();
                return;
            } else if (searchEmpty) {
                showSettingDialog();
                return;
            }
        } else if (selectedSite == null || selectedSite.getAddress() == null) {
            showSaveDialog();
            return;
        } else if (!TextUtils.equals(
                selectedSite.getAddress().getSubAdminArea()
                        + selectedSite.getAddress().getTertiaryAdminArea()
                        + selectedSite.getName(), addressName)) {
            showSaveDialog();
            return;
        }
        finish();
    }

    /**
     * Cancel discards the choice and closes; confirm tries to publish the selected site.
     */
    private void showSaveDialog() {
        new CommCustomDialog.Builder(this)
                .withGravity(Gravity.CENTER)
                .withContentText(getString(R.string.map_dialog_save_content))
                .withNegativeButton(getString(R.string.map_dialog_save_cancel),
                        (dialog, view, text) -> onSaveDialogCancel(dialog, view, text))
                .withPositiveButton(getString(R.string.map_dialog_save_confirm),
                        (dialog, view, text) -> onSaveDialogConfirm(dialog, view, text))
                .withTextTopMargin(16)
                .buildCommDialog()
                .show();
    }

    private void requestLocationPermission() {
        ActivityCompat.requestPermissions(this, locationPermissions, REQUEST_PERMISSION_CODE);
    }

    /**
     * Sends the user to the GPS prompt when GPS is off; otherwise it sets up location straight
     * away.
     */
    public final void tryLocate() {
        if (!GpsMapHelper.isGpsEnabled(this)) {
            GpsMapHelper.showOpenGpsDialog(this);
            return;
        }
        initLocation();
    }

    /**
     * Runs from onResume and the GPS observer, so turning GPS on while the screen is open sets up
     * location once; it does not prompt.
     */
    public final void initLocationIfNeeded() {
        if (locationInitialized) {
            return;
        }
        if (GpsMapHelper.isGpsEnabled(this)) {
            initLocation();
        }
    }

    /**
     * Runs early in onCreate. With permission granted it prompts only if GPS is off; without
     * permission it begins the permission dialog flow.
     */
    public final void checkLocationEnabled() {
        if (LocationSwitch.getInstance().checkLocationPermission()) {
            if (!GpsMapHelper.isGpsEnabled(this)) {
                GpsMapHelper.showOpenGpsDialog(this);
            }
        } else {
            showPermissionDialogIfNeeded();
        }
    }

    /**
     * With permission granted, it sets up location and then runs a nearby search at the current
     * fix, or opens the GPS prompt. Without permission, triggerPrompt=false, used by automatic
     * first positioning, returns silently. Otherwise checkLocationPermission decides, and
     * showPermissionDialogIfNeeded runs only when that returned true.
     */
    public final void onPositioningClick(boolean triggerPrompt) {
        Logger4.infoWithFile(true, LOG_TAG, "clickPositioning: ", triggerPrompt);
        if (LocationSwitch.getInstance().checkLocationPermission()) {
            if (GpsMapHelper.isGpsEnabled(this)) {
                initLocation();
                if (currentLocation == null) {
                    Logger4.errorWithFile(true, LOG_TAG, "clickPositioning: mLocation is null");
                    return;
                }
                searchAtLatLng(new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude()));
            } else {
                GpsMapHelper.showOpenGpsDialog(this);
            }
            return;
        }
        if (!triggerPrompt) {
            return;
        }
        if (!checkLocationPermission()) {
            return;
        }
        showPermissionDialogIfNeeded();
    }

    /**
     * Entering ANCHORED shifts the map up by a quarter of the map space. Leaving it shifts the map
     * back down, but only if it had been anchored, so a change such as COLLAPSED to EXPANDED does
     * not move the map.
     */
    public final void handleSheetAnchor(HwBottomSheet.SheetState newState) {
        if (newState == HwBottomSheet.SheetState.ANCHORED) {
            scrollMapAboveSheet();
            sheetAnchored = true;
        } else {
            if (sheetAnchored) {
                scrollMapBelowSheet();
            }
            sheetAnchored = false;
        }
    }

    /**
     * When both intent values are present, initialSearchPending stays true so the result of this
     * first search does not force the sheet to ANCHORED; otherwise the flag is cleared so later
     * searches do.
     */
    public final void searchInitialAddress() {
        if (!TextUtils.isEmpty(cityName) && !TextUtils.isEmpty(addressName)) {
            searchByText(addressName);
        } else {
            initialSearchPending = false;
        }
    }

    /**
     * getMapAsync delivers the map later through onMapReady, so map is still null for the rest of
     * this method. screenHeight must be set before any sheet-driven camera shift.
     */
    public final void initMapView(Bundle savedInstanceState) throws ClassNotFoundException {
        screenHeight = getResources().getDisplayMetrics().heightPixels;
        mapView.onCreate(savedInstanceState);
        mapView.getMapAsync(this);
        if (LocationSwitch.getInstance().checkLocationPermission() && GpsMapHelper.isGpsEnabled(this)) {
            initLocation();
        } else if (positioningImage != null) {
            positioningImage.setAlpha(0.4f);
        }
        searchInitialAddress();
    }

    /**
     * The flag is cleared before onPositioningClick runs. That call re-enters initLocation and so
     * this method, and the cleared flag stops the nested call from positioning again. Automatic
     * positioning happens only when no prefilled city or address was supplied.
     */
    public final void updateCurrentLocation() {
        currentLocation = LocationHelper2.getInstance().rectifyLocation(LocationManager2.getInstance().getLocation());
        if (TextUtils.isEmpty(cityName) && TextUtils.isEmpty(addressName) && firstLocate) {
            firstLocate = false;
            onPositioningClick(false);
            bottomSheet.setSheetState(HwBottomSheet.SheetState.COLLAPSED);
        }
    }

    /**
     * Replaces the map's location source. When the map activates it, the listener is stored for
     * onLocationUpdate and the current rectified fix is pushed at once, which also moves the
     * camera there.
     */
    public final void initLocationStyle() {
        if (map == null) {
            Logger4.errorWithFile(true, LOG_TAG, "initLocationStyle: mAmap is null");
            return;
        }
        MyLocationStyle style = new MyLocationStyle();
        style.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_location));
        map.setMyLocationStyle(style);
        map.setLocationSource(new LocationSource() {
            @Override
            public void activate(OnLocationChangedListener listener) {
                locationListener = listener;
                Location location =
                        LocationHelper2.getInstance().rectifyLocation(LocationManager2.getInstance().getLocation());
                if (location != null) {
                    onLocationUpdate(location);
                }
            }

            @Override
            public void deactivate() {
                Logger4.errorWithFile(true, LOG_TAG, "deactivate");
            }
        });
    }

    /**
     * The built-in my-location button is turned off because the layout's positioning view handles
     * that action. The camera is moved to its own current position, which leaves the view
     * unchanged.
     */
    public final void initMap() {
        if (map == null) {
            Logger4.errorWithFile(true, LOG_TAG, "initMap: mAmap is null");
            return;
        }
        if (LocationSwitch.getInstance().checkLocationPermission()) {
            map.setMyLocationEnabled(true);
            map.getUiSettings().setMyLocationButtonEnabled(false);
        }
        map.getUiSettings().setZoomControlsEnabled(false);
        map.moveCamera(CameraUpdateFactory.newCameraPosition(map.getCameraPosition()));
    }

    /**
     * A plain map tap runs a nearby search at that point because the query is empty. A POI tap
     * runs a text search for the POI name centred on its coordinate. Both set the sheet to
     * ANCHORED.
     */
    public final void initMapListeners() {
        if (map == null) {
            Logger4.errorWithFile(true, LOG_TAG, "initMapListener: mAmap is null");
            return;
        }
        map.setOnMapClickListener(new HuaweiMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng point) {
                searchAtLatLng(point);
                bottomSheet.setSheetState(HwBottomSheet.SheetState.ANCHORED);
            }
        });
        map.setOnPoiClickListener(new HuaweiMap.OnPoiClickListener() {
            @Override
            public void onPoiClick(PointOfInterest poi) {
                if (poi == null) {
                    Logger4.warnWithFile(true, LOG_TAG, "get poi is null");
                    return;
                }
                searchLocation(poi.name, poi.latLng);
                bottomSheet.setSheetState(HwBottomSheet.SheetState.ANCHORED);
            }
        });
    }

    /**
     * selectedSite and both search boxes are updated before the coordinate check, so a site
     * without a coordinate still counts as selected but the map does not move. Only taps from the
     * list anchor the sheet. position is used for the accessibility scroll.
     */
    public final void initSearchAdapterListener() {
        searchAdapter.setOnPoiSelectedListener(new MapSearchAdapter.OnPoiSelectedListener() {
            @Override
            public void onPoiSelected(PetalSiteEntity poiItem, boolean isFromListClick,
                                      int position) {
                if (poiItem == null) {
                    Logger4.errorWithFile(true, LOG_TAG, "onSelected: poiItem is null");
                    return;
                }
                selectedSite = poiItem;
                searchView.setQuery(poiItem.getName(), false);
                minSearchView.setQuery(poiItem.getName(), false);
                PetalSiteEntity.Coordinate latLonPoint = poiItem.getLocation();
                if (latLonPoint == null) {
                    Logger4.errorWithFile(true, LOG_TAG, "onSelected: latLonPoint is null");
                    return;
                }
                if (isFromListClick) {
                    bottomSheet.setSheetState(HwBottomSheet.SheetState.ANCHORED);
                }
                moveMapToLatLng(new LatLng(latLonPoint.getLat(), latLonPoint.getLng()));
                scrollResultsDelayed(position);
            }
        });
    }

    /**
     * Looks up the close button inside the main search view; the second lookup on the found view
     * returns that view itself when the id matches. Clearing here also empties both text fields.
     */
    public final void initSearchCloseListener() {
        View rootView = searchView.findViewById(R.id.search_close_btn);
        if (rootView == null) {
            Logger4.errorWithFile(true, LOG_TAG, "initSearchViewCloseListener: mRootView is null");
            return;
        }
        AppCompatImageView searchViewClose = rootView.findViewById(R.id.search_close_btn);
        if (searchViewClose == null) {
            Logger4.errorWithFile(true, LOG_TAG, "initSearchViewCloseListener: mSearchViewClose is null");
            return;
        }
        searchViewClose.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View v) {
                clearSearch(true);
                ViewClickInstrumentation.clickOnView(v);
            }
        });
    }

    /**
     * The two search boxes mirror each other. Submitting the compact box sets the main box with
     * submit=true, which fires the main listener; that listener copies the text back and runs the
     * text search, so one search runs per submit. Returning false keeps the views' default
     * handling.
     */
    public final void initSearchListeners() {
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                minSearchView.setQuery(query, false);
                searchByText(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });
        minSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                searchView.setQuery(query, true);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Emptying the compact box clears the results, the selection and the map, but
                // leaves the main box's close button out of the path; searchEmpty records the
                // empty state for onBack.
                if (TextUtils.isEmpty(newText)) {
                    searchView.setQuery("", false);
                    clearSearch(false);
                    searchEmpty = true;
                } else {
                    searchEmpty = false;
                }
                return false;
            }
        });
    }

    /**
     * Text is synchronised before the anchor shift, on every sheet state change.
     */
    public final void initBottomSheetListener() {
        bottomSheet.addSheetSlideListener(new HwBottomSheet.SheetSlideListener() {
            @Override
            public void onSheetStateChanged(View sheet, HwBottomSheet.SheetState oldState,
                                            HwBottomSheet.SheetState newState) {
                syncSearchText(oldState, newState);
                handleSheetAnchor(newState);
            }

            @Override
            public void onSheetSlide(View sheet, float slideOffset) {
            }
        });
    }

    /**
     * Expects selectedSite to be non-null, which every caller checks first. It counts an address
     * as complete only when both subAdminArea and tertiaryAdminArea are non-empty.
     */
    public final boolean hasCompleteAddress() {
        PetalSiteEntity.AddressDetail addressDetail = selectedSite.getAddress();
        if (addressDetail == null
                || TextUtils.isEmpty(addressDetail.getSubAdminArea())
                || TextUtils.isEmpty(addressDetail.getTertiaryAdminArea())) {
            Logger4.warnWithFile(true, LOG_TAG, "subAdminArea is empty");
            return false;
        }
        return true;
    }

    /**
     * The scroll is issued first so the row has a chance to be laid out. If its view holder is
     * still not bound, no focus event is sent.
     */
    public final void scrollToResultItem(int position) {
        RecyclerView.LayoutManager layoutManager = resultRecyclerView.getLayoutManager();
        if (!(layoutManager instanceof LinearLayoutManager)) {
            return;
        }
        ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(position, 0);
        RecyclerView.ViewHolder scrollHolder = resultRecyclerView.findViewHolderForLayoutPosition(position);
        if (scrollHolder == null) {
            return;
        }
        scrollHolder.itemView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
    }

    /**
     * Closes without publishing, so the caller receives no location event.
     */
    public final void onSaveDialogCancel(Dialog dialog, View view, String text) {
        if (dialog == null) {
            Logger4.errorWithFile(true, LOG_TAG, "showSaveDialog buttonClick: dialog is null");
            return;
        }
        dialog.dismiss();
        finish();
    }

    /**
     * There are three paths. With no selection the setting dialog opens. A complete address is
     * published and the screen closes. An incomplete one is reverse-geocoded, and the dialog stays
     * open until that callback dismisses it through finishWithDialog.
     */
    public final void onSaveDialogConfirm(Dialog dialog, View view, String text) {
        if (dialog == null) {
            Logger4.errorWithFile(true, LOG_TAG, "showSaveDialog buttonClick: dialog is null");
            return;
        }
        if (selectedSite == null) {
            showSettingDialog();
            dialog.dismiss();
        } else if (hasCompleteAddress()) {
            publishSelectedLocation();
            dialog.dismiss();
            finish();
        } else {
            reverseGeocodeAt(selectedSite.getLocation(), dialog, true);
        }
    }

    /**
     * Publishes whatever selectedSite holds, which is null when this dialog was opened because
     * nothing was selected, and then closes.
     */
    public final void onSettingDialogCancel(Dialog dialog, View view, String text) {
        if (dialog == null) {
            Logger4.errorWithFile(true, LOG_TAG, "showSettingDialog buttonClick: dialog is null");
            return;
        }
        publishSelectedLocation();
        dialog.dismiss();
        finish();
    }

    /**
     * Retries positioning with prompting enabled, so missing permission or GPS leads to the
     * matching dialog.
     */
    public final void onSettingDialogConfirm(Dialog dialog, View view, String text) {
        if (dialog == null) {
            Logger4.errorWithFile(true, LOG_TAG, "showSettingDialog buttonClick: dialog is null");
            return;
        }
        onPositioningClick(true);
        dialog.dismiss();
    }

    /**
     * Zoom level 15 is applied together with the new centre. When the sheet is anchored, the
     * centred point is then shifted up so it stays visible above the sheet.
     */
    public final void moveMapToLatLng(LatLng location) {
        if (map == null) {
            Logger4.errorWithFile(true, LOG_TAG, "mapMoveCamera: mAmap is null");
            return;
        }
        if (location == null) {
            Logger4.errorWithFile(true, LOG_TAG, "mapMoveCamera: latLng is null");
            return;
        }
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(location, 15.0F));
        if (sheetAnchored) {
            scrollMapAboveSheet();
        }
    }

    /**
     * Uses a quarter of the screen height minus whatever dpToPxFor returns for the app-bar height.
     * For example, a 2400 px screen and a value of 200 give 2200, so the camera scrolls by -550
     * px. scrollMapBelowSheet applies the opposite +550, which undoes this shift.
     */
    public final void scrollMapAboveSheet() {
        float mapSpace = screenHeight
                - DensityUtils2.dpToPxFor(this, getResources().getDimension(R.dimen.hwappbarpattern_height));
        map.moveCamera(CameraUpdateFactory.scrollBy(0, -(mapSpace / 4.0F)));
    }

    public final void scrollMapBelowSheet() {
        float mapSpace = screenHeight
                - DensityUtils2.dpToPxFor(this, getResources().getDimension(R.dimen.hwappbarpattern_height));
        map.moveCamera(CameraUpdateFactory.scrollBy(0, mapSpace / 4.0F));
    }

    /**
     * Takes the first site whose address has both areas non-empty. For sites [no address, areas
     * "X" and "", areas "X" and "Y"] the third is chosen. If none qualifies, selectedSite keeps
     * its earlier value.
     */
    public final void selectFirstCompleteSite(PetalSearchEntity resultEntity) {
        List<PetalSiteEntity> sites = resultEntity.getSites();
        if (CollectionUtils.isEmpty(sites)) {
            Logger4.warnWithFile(true, LOG_TAG, "sites is empty");
            return;
        }
        for (PetalSiteEntity site : sites) {
            if (site == null || site.getAddress() == null) {
                continue;
            }
            PetalSiteEntity.AddressDetail addressDetail = site.getAddress();
            if (TextUtils.isEmpty(addressDetail.getSubAdminArea()) ||
                    TextUtils.isEmpty(addressDetail.getTertiaryAdminArea())) {
                continue;
            }
            selectedSite = site;
            break;
        }
    }

    /**
     * Reverse-geocodes within a 50 m radius of the coordinate to find a site with a complete
     * address. Success and failure both end in finishWithDialog, so the screen always closes,
     * publishing either an upgraded or the unchanged selection.
     */
    public final void reverseGeocodeAt(PetalSiteEntity.Coordinate coordinate, Dialog dialog, boolean isFromSaveDialog) {
        if (coordinate == null) {
            Logger4.warnWithFile(true, LOG_TAG, "reversePosition coordinate is null");
            finishWithDialog(dialog, isFromSaveDialog);
            return;
        }
        String serverUrl = DomainConfig.getInstance().getProperty("domain_ailife_huawei_map");
        SearchRequestEntity searchRequestEntity =
                new SearchRequestEntity();
        searchRequestEntity.setDomain(serverUrl);
        searchRequestEntity.setSearchType(SearchRequestEntity.SearchType.REVERSE);
        searchRequestEntity.setRadius(50);
        fillSearchLocation(new LatLng(coordinate.getLat(), coordinate.getLng()), searchRequestEntity);
        DeviceMgrOpenApi.searchLocation(RootKeyManager.getHuaweiMapKey(),
                JsonUtils3.serializeToJson(searchRequestEntity),
                new BaseCallback<PetalSearchEntity>() {
                    @Override
                    public void onResult(int errorCode, String errorMsg, PetalSearchEntity resultEntity) {
                        Logger4.infoWithFile(true, LOG_TAG, "reversePosition errorCode: ", errorCode);
                        if (errorCode == 0 && resultEntity != null) {
                            selectFirstCompleteSite(resultEntity);
                            finishWithDialog(dialog, isFromSaveDialog);
                        } else {
                            Logger4.warnWithFile(true, LOG_TAG, "resultEntity is null");
                            finishWithDialog(dialog, isFromSaveDialog);
                        }
                    }
                });
    }

    public final void searchAtLatLng(LatLng point) {
        searchLocation("", point);
    }

    public final void searchByText(String text) {
        searchLocation(text, null);
    }

    /**
     * An empty query makes this a NEARBY search and any other text a TEXT search, both with a 500
     * m radius and language "zh". A null latLng falls back to the current location in
     * fillSearchLocation. The original latLng goes to applySearchResults so it can tell a point
     * search from a text search.
     */
    public final void searchLocation(String query, LatLng latLng) {
        String serverUrl = DomainConfig.getInstance().getProperty("domain_ailife_huawei_map");
        SearchRequestEntity searchRequestEntity =
                new SearchRequestEntity();
        searchRequestEntity.setDomain(serverUrl);
        if (TextUtils.isEmpty(query)) {
            searchRequestEntity.setSearchType(SearchRequestEntity.SearchType.NEARBY);
        } else {
            searchRequestEntity.setSearchType(SearchRequestEntity.SearchType.TEXT);
        }
        searchRequestEntity.setRadius(500);
        searchRequestEntity.setQuery(query);
        fillSearchLocation(latLng, searchRequestEntity);
        searchRequestEntity.setLanguage("zh");
        DeviceMgrOpenApi.searchLocation(RootKeyManager.getHuaweiMapKey(),
                JsonUtils3.serializeToJson(searchRequestEntity),
                new BaseCallback<PetalSearchEntity>() {
                    @Override
                    public void onResult(int errorCode, String errorMsg, PetalSearchEntity resultEntity) {
                        Logger4.infoWithFile(true, LOG_TAG, "searchLocation errorCode: ", errorCode);
                        if (errorCode == 0 && resultEntity != null) {
                            applySearchResults(resultEntity.getSites(), latLng);
                        } else {
                            Logger4.warnWithFile(true, LOG_TAG, "resultEntity is null");
                        }
                    }
                });
    }

    /**
     * Expects map to be ready because map.clear() removes the marker. With
     * includeSearchView=false, used while the compact box empties itself, the text fields are left
     * alone.
     */
    public final void clearSearch(boolean includeSearchView) {
        if (includeSearchView) {
            searchView.setQuery("", false);
            minSearchView.setQuery("", false);
        }
        selectedSite = null;
        searchAdapter.clear();
        emptyView.setVisibility(View.VISIBLE);
        map.clear();
    }

    /**
     * Runs only when accessibility is on. The 500 ms delay lets the list lay out before the row is
     * scrolled to and focused. new Handler() binds to the calling thread's looper.
     */
    public final void scrollResultsDelayed(int position) {
        if (resultRecyclerView == null || !AccessibilityUtil.isAccessibilityEnabled(MapManagerActivity.this)) {
            return;
        }
        new Handler().postDelayed(() -> {
            scrollToResultItem(position);
        }, 500);
    }

    /**
     * Always publishes and finishes; the dialog is dismissed first only when the call came from
     * the save dialog and a dialog was passed.
     */
    public final void finishWithDialog(Dialog dialog, boolean isFromSaveDialog) {
        publishSelectedLocation();
        if (isFromSaveDialog && dialog != null) {
            dialog.dismiss();
            finish();
        } else {
            finish();
        }
    }

    /**
     * Posts the selection, possibly null, for listeners elsewhere in the app, then tries the cloud
     * home-location update, which applies only to feed launches.
     */
    public final void publishSelectedLocation() {
        EventBus3.post(new EventBus3.EventMessage("event_map_position_selected", selectedSite));
        updateHomeLocation();
    }

    /**
     * The centre is chosen in order: the explicit point, then the current fix, then none, in which
     * case the request is sent without a location.
     */
    public final void fillSearchLocation(LatLng latLng,
                                         SearchRequestEntity searchRequestEntity) {
        if (latLng != null) {
            PetalSiteEntity.Coordinate coordinate = new PetalSiteEntity.Coordinate();
            coordinate.setLat(latLng.latitude);
            coordinate.setLng(latLng.longitude);
            searchRequestEntity.setLocation(coordinate);
        } else if (currentLocation != null) {
            PetalSiteEntity.Coordinate coordinate = new PetalSiteEntity.Coordinate();
            coordinate.setLat(currentLocation.getLatitude());
            coordinate.setLng(currentLocation.getLongitude());
            searchRequestEntity.setLocation(coordinate);
        }
    }

    /**
     * Recentres on the current fix at zoom 15; it does nothing until both the map and a fix exist.
     */
    public final void moveMapToCurrent() {
        Logger4.infoWithFile(true, LOG_TAG, "showMapPosition");
        if (map == null) {
            return;
        }
        if (currentLocation == null) {
            return;
        }
        double lat = currentLocation.getLatitude();
        double lon = currentLocation.getLongitude();
        LatLng latLng = new LatLng(lat, lon);
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15.0F));
    }

    /**
     * The fix goes to the map's location listener only if the map has activated the source, but
     * the camera move is attempted either way.
     */
    public final void onLocationUpdate(Location location) {
        if (locationListener != null && location != null) {
            locationListener.onLocationChanged(location);
        }
        moveMapToCurrent();
    }

    @Override
    public void onBackPressed() {
        // Both back paths go through onBack so unsaved-change prompts apply.
        onBack();
    }

    @Override
    @HAInstrumented
    public void onClick(View view) {
        // The click instrumentation is reported on every path, including a null view.
        if (view == null) {
            Logger4.errorWithFile(true, LOG_TAG, "onClick: view is null");
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        if (view.getId() == R.id.positioning_map_manager) {
            onPositioningClick(true);
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // MapsInitializer is configured before initView inflates the MapView. Any throwable from
        // setup is only logged, so the activity stays open with whatever steps completed before
        // the failure.
        super.onCreate(savedInstanceState);
        try {
            MapsInitializer.initialize(this);
            MapsInitializer.setGrsCountryCode(DataBaseApi.getInternalStorage("current_hw_account_service_country_code"));
            MapsInitializer.setApiKey(RootKeyManager.getHuaweiMapKey());
            checkLocationEnabled();
            readIntentExtras();
            initView();
            initMapView(savedInstanceState);
            initListener();
        } catch (Throwable exception) {
            Logger4.errorWithFile(true, LOG_TAG, "MapManagerActivity catch throwable");
        }
    }

    /**
     * mapView lifecycle calls are forwarded whenever the view exists, matching onStart,
     * onResume, onPause and onStop.
     */
    @Override
    public void onDestroy() {
        // After the map view is destroyed, the permission dialog is dismissed and location updates
        // are stopped before the location manager singleton is reset.
        super.onDestroy();
        if (mapView != null) {
            mapView.onDestroy();
        }
        PermissionDialogManager.getInstance().dismissDialog();
        LocationManager2.getInstance().stopLocationUpdates();
        LocationManager2.resetInstance();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key (returns true) so the system does not finish the activity before
        // onBack decides.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onMapReady(HuaweiMap huaweiMap) {
        Logger4.infoWithFile(true, LOG_TAG, "onMapReady");
        map = huaweiMap;
        initMap();
        initLocationStyle();
        initMapListeners();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mapView != null) {
            mapView.onPause();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // The confirmed flag is stored whatever the outcome, which switches later permission
        // prompts to the in-app explanation only. When every permission is granted, locating
        // starts, including the GPS check.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_PERMISSION_CODE) {
            PermissionDialogManager.getInstance().dismissDialog();
            DataBaseApi.setInternalStorage("has_permission_been_confirmed", "true");
            if (LocationSwitch.getInstance().areAllGranted(grantResults)) {
                tryLocate();
            } else {
                Logger4.warnWithFile(true, LOG_TAG, "onRequestPermissionsResult : location Rejected");
            }
            PreferenceUtils.putString(this, "location_permission_tag", "true");
        } else {
            Logger4.warnWithFile(true, LOG_TAG, "onRequestPermissionsResult other result Code");
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        // Closes the restored screen when the map helper reports that it is not initialised.
        super.onRestoreInstanceState(savedInstanceState);
        if (!GpsMapHelper.isHiScenarioMapInit()) {
            finish();
        }
    }

    @Override
    public void onResume() {
        // Location setup is retried on each resume in case permission or GPS became available
        // while the screen was away.
        super.onResume();
        if (mapView != null) {
            mapView.onResume();
        }
        initLocationIfNeeded();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Watches the secure location-providers setting so that turning GPS on triggers location
        // setup; onStop unregisters it.
        getContentResolver().registerContentObserver(
                Settings.Secure.getUriFor(Settings.Secure.LOCATION_PROVIDERS_ALLOWED),
                false,
                gpsObserver);
        if (mapView != null) {
            mapView.onStart();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        getContentResolver().unregisterContentObserver(gpsObserver);
        if (mapView != null) {
            mapView.onStop();
        }
    }

    /**
     * Cancel publishes the current selection and closes; confirm retries positioning instead.
     */
    public final void showSettingDialog() {
        new CommCustomDialog.Builder(this)
                .withTitle(getString(R.string.map_dialog_setting_title))
                .withContentText(getString(R.string.map_dialog_setting_content))
                .withNegativeButton(getString(R.string.map_dialog_setting_cancel),
                        (dialog, view, text) -> onSettingDialogCancel(dialog, view, text))
                .withPositiveButton(getString(R.string.map_dialog_setting_confirm),
                        (dialog, view, text) -> onSettingDialogConfirm(dialog, view, text))
                .buildCommDialog()
                .show();
    }

    public final void updateHomeLocation() {
        // Only runs when the screen was opened from the feed and a site with a coordinate is
        // chosen.
        if (fromFeed && selectedSite != null && selectedSite.getLocation() != null) {
            // address holds the latitude and point the longitude, each to two decimals in an
            // English locale. The stored point is longitude then latitude, for example lat 31.2345
            // and lng 121.4737 give "121.47,31.23".
            String address =
                    String.format(Locale.ENGLISH, "%.2f", selectedSite.getLocation().getLat());
            String point =
                    String.format(Locale.ENGLISH, "%.2f", selectedSite.getLocation().getLng());
            final HomeLocationEntity mHomeLocationEntity = new HomeLocationEntity();
            final PetalSiteEntity.AddressDetail addressDetail = selectedSite.getAddress();
            String addressPoint;
            // The default text is the formatted address plus the name. It is replaced by
            // "subAdminArea,tertiaryAdminArea,name" when address details exist.
            addressPoint = selectedSite.getFormatAddress() + selectedSite.getName();
            if (addressDetail != null) {
                Logger4.infoWithFile(true, LOG_TAG, "updateHomeLocationFromFeed addressDetail is not null");
                addressPoint = addressDetail.getSubAdminArea() + "," + addressDetail.getTertiaryAdminArea() + ","
                        + selectedSite.getName();
            }
            mHomeLocationEntity.setHomeId(homeId);
            mHomeLocationEntity.setAddress(addressPoint);
            mHomeLocationEntity.setAddressPoint(point + "," + address);
            // Success posts a home-address-change event for other screens; failure is only logged.
            CloudApiClient.getInstance().updateHomeLocation(homeId, mHomeLocationEntity, new RequestCallback2() {
                @Override
                public void onRequestFailure(int errorCode, Object body) {
                    Logger4.infoWithFile(true, LOG_TAG, "updateHomeLocation fail");
                }

                @Override
                public void onRequestSuccess(int errorCode, Object body) {
                    Logger4.infoWithFile(true, LOG_TAG, "updateHomeLocation success");
                    EventBus3.post(new EventBus3.EventMessage("event_home_address_change"));
                }
            });
        }
    }

    /**
     * An empty result from a point search wipes the text, list, selection and marker, while an
     * empty text search keeps them. Otherwise the first site becomes the selection and gets a
     * marker. The early returns for a null first site or missing coordinate skip the sheet update
     * below. The first result to reach the sheet step only clears initialSearchPending; later
     * results anchor the sheet.
     */
    public final void applySearchResults(List<PetalSiteEntity> sites, LatLng latLng) {
        if (sites == null || sites.size() <= 0) {
            if (latLng != null) {
                clearSearch(true);
            }
            noSearchResult = true;
        } else {
            emptyView.setVisibility(View.GONE);
            searchAdapter.setData(sites);
            resultRecyclerView.smoothScrollToPosition(0);

            PetalSiteEntity poiItem = sites.get(0);
            if (poiItem == null) {
                return;
            }
            searchView.setQuery(poiItem.getName(), false);

            minSearchView.setQuery(poiItem.getName(), false);
            selectedSite = poiItem;
            PetalSiteEntity.Coordinate latLonPoint = poiItem.getLocation();
            if (latLonPoint == null) {
                return;
            }
            updateSelectedMarker(new LatLng(latLonPoint.getLat(), latLonPoint.getLng()));
        }
        if (!initialSearchPending) {
            bottomSheet.setSheetState(HwBottomSheet.SheetState.ANCHORED);
        } else {
            initialSearchPending = false;
        }
    }

    /**
     * map.clear() removes the earlier marker so only the selected site is marked before the camera
     * moves to it.
     */
    public final void updateSelectedMarker(LatLng latLng) {
        Logger4.infoWithFile(true, LOG_TAG, "updateSelectedLocation");
        if (map == null) {
            Logger4.errorWithFile(true, LOG_TAG, "updateSelectedLocation: mAmap is null");
            return;
        }
        if (latLng == null) {
            Logger4.errorWithFile(true, LOG_TAG, "updateSelectedLocation: latLng is null");
            return;
        }
        map.clear();
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(latLng);
        markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_gps_red));
        map.addMarker(markerOptions);
        moveMapToLatLng(latLng);
    }

    /**
     * When the sheet collapses, the compact box takes the main box's text. When it leaves
     * COLLAPSED with different texts, the main box takes the compact text. Any other change copies
     * main to compact, so the two boxes end up matching.
     */
    public final void syncSearchText(HwBottomSheet.SheetState oldState, HwBottomSheet.SheetState newState) {
        CharSequence target = searchView.getQuery();
        CharSequence source = minSearchView.getQuery();
        if (newState == HwBottomSheet.SheetState.COLLAPSED) {
            if (!TextUtils.equals(target, source)) {
                minSearchView.setQuery(target, false);
            }
        } else if (oldState == HwBottomSheet.SheetState.COLLAPSED && !TextUtils.equals(target, source)) {
            searchView.setQuery(source, false);
        } else {
            minSearchView.setQuery(target, false);
        }
    }

    /**
     * Registered in onStart and unregistered in onStop, so location-setting changes are only seen
     * while the activity is visible; a main-looper handler means onChange runs on the UI thread,
     * and initLocationIfNeeded is guarded so repeated changes after the first successful init do
     * nothing.
     */
    public final ContentObserver gpsObserver = new ContentObserver(new Handler(Looper.getMainLooper())) {
        @Override
        public void onChange(boolean selfChange) {
            // Every change notification is logged, but setup runs at most once because of the
            // locationInitialized guard.
            Logger4.infoWithFile(true, LOG_TAG, "mGpsMonitor onChange: ", selfChange);
            initLocationIfNeeded();
        }
    };
}
