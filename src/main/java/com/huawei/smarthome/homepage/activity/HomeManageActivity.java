/*
 * Shows and edits one home: its name, room or device counts, members, location, wallpapers and the
 * create, delete, merge, split or quit actions. onCreate resolves the home through initData,
 * finishing at once when none is found, and only then builds the views, so every init method can
 * read homeInfo, homeId, isCreatePage and deviceCount. In multi-home mode the member, location,
 * device and action-button sections are built; otherwise only the room row is. Results from
 * started activities, event-bus actions, a location-settings observer and handler messages all
 * feed the same fields, such as homeAddress, needLocationUpdate and isLocationLocated, which
 * decide the red dot and whether automatic locating runs. Back navigation and a successful delete,
 * quit or split return the title-change and refresh flags through setResultForHome.
 */
package com.huawei.smarthome.homepage.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.ContentObserver;
import android.os.Bundle;
import android.os.Message;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cafebabe.ViewLayoutHelper;
import cafebabe.FamilyHomeManager;
import cafebabe.CommonUtils2;
import cafebabe.HmsAccountManager;
import cafebabe.LocationHelper2;
import cafebabe.NormalStartActivityUtil;
import cafebabe.ResultCallback14;
import cafebabe.DeviceReportHelper2;
import cafebabe.DeviceListMerger;
import cafebabe.WeakHandler2;
import cafebabe.RequestCallback2;
import cafebabe.LayoutDirectionHelper;
import cafebabe.GpsMapHelper;
import cafebabe.RoomManager2;
import cafebabe.CloudApi2;
import cafebabe.ThreadPoolUtils2;
import cafebabe.LogUtil4;
import cafebabe.CommControl;
import cafebabe.HomeNameDialogConfig;
import cafebabe.DeviceApi;
import cafebabe.HomeManager3;
import cafebabe.HouseMemberManager;
import cafebabe.HouseMemberUtil;
import cafebabe.Throttle;
import cafebabe.PermissionDialogManager;
import cafebabe.AnalyticsReporter2;
import cafebabe.LayoutSizeUtil;
import cafebabe.EventBus4;
import cafebabe.LayoutUtils;
import cafebabe.FastJsonUtils2;
import cafebabe.MapNavigationHelper;
import cafebabe.SecurityUtils2;
import cafebabe.LocationManager2;
import cafebabe.PermissionUtils2;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hiscenario.HiScenario;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ObjectConvertUtil;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.HomeLocationEntity;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.PetalSiteEntity;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.R;
import com.huawei.smarthome.activity.CategoryManageActivity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.HomeInfoTable;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.floor.RoomManageEntity;
import com.huawei.smarthome.common.entity.house.bean.HouseMemberInfoBean;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.dialog.EditTextDialogFragment;
import com.huawei.smarthome.common.ui.dialog.DialogHelper;
import com.huawei.smarthome.common.ui.dialog.DialogInfo2;
import com.huawei.smarthome.common.ui.view.CustomGridView;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.common.ui.view.LoadDialog;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.family.activity.ChoiceSharedMemberActivity;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homepage.classify.HomeWallpaperViewPagerAdapter;
import com.huawei.smarthome.homepage.fragment.HomeWallpaperFragment;
import com.huawei.smarthome.house.activity.HouseMemberDetailActivity;
import com.huawei.smarthome.house.adapter.HouseMemberAdapter;
import com.huawei.uikit.hwadvancedcardview.widget.HwAdvancedCardView;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

/**
 * Implements View.OnClickListener so the row items and the wallpaper "more" entry share one
 * onClick router, while the action buttons use method references instead.
 */
public class HomeManageActivity extends BaseActivity implements View.OnClickListener {
    public static final String LOG_TAG = "HomeManageActivity";
    /**
     * Both permissions are requested together under request code 3000, the code
     * onRequestPermissionsResult checks.
     */
    public static final String[] LOCATION_PERMISSIONS = {
        "android.permission.ACCESS_COARSE_LOCATION",
        "android.permission.ACCESS_FINE_LOCATION"
    };
    /**
     * Member count at which the grid loses its bottom padding and the "members full" label
     * appears: 8 or more members shows the label, 7 keeps it hidden.
     */
    private static final int MEMBER_COUNT_TOAST_THRESHOLD = 8;

    /**
     * Always this activity, set in onCreate; onClick relies on it being a BaseActivity to check
     * window focus.
     */
    public Context context;
    /**
     * Read from the is_create_page extra in multi-home mode only; when true the screen shows the
     * new-home title and complete button, skips the server address and enables automatic locating.
     */
    public boolean isCreatePage;
    /**
     * Defaults to true unless the intent overrides it; decides whether completing creation jumps
     * to the main screen or just finishes.
     */
    public boolean isJumpToMain = true;
    /**
     * Set after a successful rename; needRefresh below is set after a failed rename or a
     * successful delete, quit or split, and both are returned by setResultForHome.
     */
    public boolean isTitleChanged;
    public boolean needRefresh;
    /**
     * Fixed at construction; each multi-home section initializer returns early when this is false,
     * and initRoomItem returns early when it is true.
     */
    public boolean isMultiHome = CustCommUtil.n("multiHome");
    /**
     * Becomes true once an automatic location result has been applied; after that, location
     * changes and map-init checks no longer start locating.
     */
    public boolean isLocationLocated = false;
    /**
     * Set true in onCreate, cleared when a map position is applied and recomputed from the address
     * format; together with the owner role and the stored update flag it decides the red dot.
     */
    public boolean needLocationUpdate;
    /**
     * Distinct room count shown in the room row; onActivityResult compares against it to ignore
     * unchanged results.
     */
    public int roomCount;
    /**
     * Seeded from the devices_numbers extra; zero makes initDeviceManagerItem count the local
     * devices instead.
     */
    public int deviceCount;
    public String homeId;
    /**
     * Last address accepted by applyHomeAddress, or null after a rejected one; updateAddressState
     * reads it to decide whether an update is still needed.
     */
    public String homeAddress;
    /**
     * Follows the text typed in the rename dialog, so reopening after an error shows what was
     * entered instead of the saved name.
     */
    public String editedHomeName = "";
    public float fontScale;
    public HomeInfoTable homeInfo;
    /**
     * Routes work back to this activity: code 10088 runs automatic locating and 20001 refreshes
     * the member list from the server.
     */
    public HomeMessageHandler handler = new HomeMessageHandler(this);
    /**
     * Kept so onDestroy can unregister the same listener instance that registerEventBus added.
     */
    public EventBus4.Listener eventSubscriber;
    public HwAppBar appBar;
    public HwAdvancedCardView cardView;
    public FrameLayout homeActionLayout;
    public LinearLayout memberHomeManagerLayout;
    public CustomGridView memberGridView;
    public HouseMemberAdapter memberAdapter;
    public HwTextView memberFullText;
    public HwButton completeButton;
    public HwButton deleteButton;
    public HwButton splitButton;
    public HwButton mergeButton;
    public HwButton quitButton;
    /**
     * Stays null when shouldShowWallpaper returns false; the wallpaper result in onActivityResult
     * checks for that.
     */
    public HomeWallpaperFragment wallpaperFragment;
    /**
     * Created lazily on the first rename and reused afterwards.
     */
    public LoadDialog loadDialog;
    /**
     * Red dot on the location row; null in single-home mode, which updateLocationIcon guards
     * against.
     */
    public ImageView redDotImage;
    public View deviceManagerItem;
    public TextView deviceManagerTitle;
    public TextView deviceCountText;
    public View roomInfoItem;
    public TextView roomInfoTitle;
    public TextView roomInfoValue;
    public View homeInfoItem;
    public TextView homeInfoTitle;
    public TextView homeNameText;
    public View homeLocationItem;
    public TextView homeLocationTitle;
    public TextView homeAddressText;

    /**
     * Receives the activity passed to the constructor as its first argument; a null activity or
     * message is ignored and unknown codes fall through without effect.
     */
    public class HomeMessageHandler extends WeakHandler2<HomeManageActivity> {
        public HomeMessageHandler(HomeManageActivity activity) {
            super(activity);
        }

        @Override
        public void handleMessage(HomeManageActivity activity, Message message) {
            if (activity == null || message == null) {
                return;
            }
            switch (message.what) {
                case 10088:
                    HomeManageActivity.this.onAutomaticLocateSuccess();
                    break;
                case 20001:
                    activity.refreshMemberList(true);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Registered in onStart and removed in onStop, so it reacts only while the screen is started;
     * each change to the allowed location providers re-checks GPS and may start automatic
     * locating.
     */
    public final ContentObserver locationObserver = new ContentObserver(null) {
        @Override
        public void onChange(boolean selfChange) {
            HomeManageActivity.this.checkLocationAndInitMap();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Dropping the saved fragment state before super.onCreate keeps the support fragment
        // manager from restoring old fragments; the wallpaper fragment is created again by
        // initView.
        if (savedInstanceState != null) {
            savedInstanceState.putParcelable("android:support:fragments", null);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.smarthome_activity_home_manage);
        context = this;
        initStatusBar();
        fontScale = LanguageUtil.getFontScale();
        // initView reads homeInfo everywhere, so initData must succeed first; without a valid home
        // the activity finishes before any view is built or event registered.
        if (!initData()) {
            finish();
            return;
        }
        // Starts true so the red dot can appear until an accepted address shows no update is
        // needed.
        needLocationUpdate = true;
        initView();
        // Registered after the views exist, since the event handlers write to views such as
        // deviceCountText and homeAddressText.
        registerEventBus();
    }

    private void registerEventBus() {
        // One listener covers five actions; onEventBusEvent dispatches them by action name.
        EventBus4.register(eventSubscriber = this::onEventBusEvent, 2, "multiHome_homesMemberChanged", "deviceMoved",
            "event_map_position_selected", "event_map_lib_init_ok", "current_location_changed");
    }

    /**
     * Runs when the map library reports ready, only in multi-home mode: owners get the row arrow,
     * the red dot shows while the stored address-update flag is unset, and the map API key is set
     * before any locating restarts.
     */
    private void dealWithMapLibInitOk() {
        LogUtil4.infoWithFile(true, LOG_TAG, "dealWithMapLibInitOk");
        if (!isMultiHome) {
            return;
        }
        String role = homeInfo.getRole();
        if (TextUtils.equals(role, "owner")) {
            homeLocationItem.findViewById(R.id.icon1).setVisibility(View.VISIBLE);
        }
        if (!HomeDataBaseApi.isUpdateHomeAddress(homeId)) {
            redDotImage.setVisibility(View.VISIBLE);
        }
        LocationHelper2.getInstance().setMapApiKey();
        // On the create page, locating is restarted here only while no location has been applied
        // yet.
        if (isCreatePage && !isLocationLocated) {
            sendMapInitMessage();
        }
    }

    /**
     * Counts the home's filtered local devices, then recounts after
     * DeviceListMerger.mergePcAndRemoteDevices runs on the same list, so the text matches the list
     * as it stands after that call. A null list counts as 0 and an empty one keeps the first
     * count; 3 devices picks the plural form for 3.
     */
    public final void refreshDeviceCount() {
        String homeId = homeInfo.getHomeId();
        List<AiLifeDeviceEntity> devices = DeviceApi.getFilteredLocalDevices(homeId);
        deviceCount = devices != null ? devices.size() : 0;
        DeviceListMerger.mergePcAndRemoteDevices(devices);
        if (!CommonUtils2.isListEmpty(devices)) {
            deviceCount = devices.size();
        }
        String deviceText = context.getResources().getQuantityString(
            R.plurals.smarthome_room_device_size, deviceCount, deviceCount);
        deviceCountText.setText(deviceText);
    }

    /**
     * Goes on only when permission is granted and GPS is on; on the create page nothing further
     * happens, and for an existing home the server's stored address decides which map screen
     * opens.
     */
    private void onHomeLocationClick() {
        if (!ensureLocationPermission()) {
            return;
        }
        if (!isCreatePage) {
            queryHouseLocation(homeId);
        }
    }

    /**
     * Returns true only when location permission is granted and GPS is on. With permission but GPS
     * off it shows the open-GPS dialog. Without permission, once the user has answered a request
     * before (the flag stored by onRequestPermissionsResult) it shows the location permission
     * dialog with the title and reason strings; otherwise it shows the explanation dialog and
     * requests both permissions. Each false path makes callers stop.
     */
    private boolean ensureLocationPermission() {
        if (PermissionUtils2.getInstance().checkLocationPermission()) {
            if (!GpsMapHelper.isGpsEnabled(this)) {
                GpsMapHelper.showOpenGpsDialog(this);
                return false;
            }
            return true;
        }
        boolean hasBeenConfirmed = "true".equals(
            DataBaseApi.getInternalStorage("has_permission_been_confirmed"));
        if (hasBeenConfirmed) {
            showLocationPermissionDialog(
                getResources().getString(R.string.app_permission_location_title),
                getResources().getString(R.string.app_permission_location_reason));
        } else {
            PermissionDialogManager.getInstance().showPermissionDialog(
                this, "android.permission.ACCESS_COARSE_LOCATION");
            requestLocationPermission();
        }
        return false;
    }

    /**
     * The rows are built before initAppBar, but the title is set only after initAppBar assigns
     * appBar. On the create page the app bar shows the new-home title while the name row shows the
     * stored home name.
     */
    private void initView() {
        View rootView = findViewById(R.id.home_manage);
        updateRootViewMargin(rootView, 0, 0);
        cardView = findViewById(R.id.card_view);
        initTopLevelLayout();
        homeInfoItem = findViewById(R.id.home_info_item);
        homeInfoTitle = homeInfoItem.findViewById(R.id.title);
        homeInfoTitle.setText(R.string.smarthome_smarthome_activity_home_mange_name_tip);
        homeNameText = homeInfoItem.findViewById(R.id.tv_right_txt);
        // Values are aligned to the end only at normal font scales. At
        // 1.44 and above the text keeps its default gravity so it can wrap.
        if (fontScale < 1.44f) {
            homeNameText.setGravity(Gravity.END);
        }
        LayoutDirectionHelper.getInstance().applyRtlLayout(homeNameText);
        homeNameText.setSingleLine(false);
        homeInfoItem.setOnClickListener(this);
        initRoomItem();
        initMemberSection();
        initLocationItem();
        initDeviceManagerItem();
        initAppBar();
        String homeName = getHomeTitle();
        appBar.setTitle(homeName);
        if (isCreatePage) {
            homeNameText.setText(homeInfo.getName());
        } else {
            homeNameText.setText(homeName);
        }
        updateRoomCount();
        initLayoutAdaptation();
        // The wallpaper pager is built only when allowed; otherwise wallpaperFragment stays null.
        if (shouldShowWallpaper()) {
            initWallpaperFragment();
        }
        initActionButtons();
        ViewLayoutHelper.setTagForPrivacyInfoView(homeNameText);
    }

    /**
     * Picks one of three top layouts by font scale and toggles the two "more" entries to match:
     * above 1.99 the three-level layout, above 1.74 the two-level one, otherwise the normal one.
     * Scale 1.8 gives the two-level layout with the large-font entry; 1.0 gives the normal layout
     * with the normal entry. The chosen view is appended to the card view.
     */
    public final void initTopLevelLayout() {
        View topNormalMore = findViewById(R.id.wallpaper_more_normal);
        View topLargeMore = findViewById(R.id.wallpaper_more_large_fonts);
        topNormalMore.setVisibility(View.GONE);
        topLargeMore.setVisibility(View.VISIBLE);
        View topLevelView;
        if (fontScale > 1.99f) {
            topLevelView = View.inflate(context, R.layout.home_manage_top_level_three, null);
        } else if (fontScale > 1.74f) {
            topLevelView = View.inflate(context, R.layout.home_manage_top_level_two, null);
        } else {
            topLevelView = View.inflate(context, R.layout.home_manage_top_normal, null);
            topNormalMore.setVisibility(View.VISIBLE);
            topLargeMore.setVisibility(View.GONE);
        }
        cardView.addView(topLevelView);
    }

    /**
     * The create page always gets the new-home string; otherwise the stored name wins, then the
     * KEY_FAMILY_HOME extra, then an empty string when neither exists.
     */
    private String getHomeTitle() {
        SafeIntent safeIntent;
        String intentTitle = "";
        if (getIntent() != null) {
            safeIntent = new SafeIntent(getIntent());
            intentTitle = safeIntent.getStringExtra("KEY_FAMILY_HOME") != null
                ? safeIntent.getStringExtra("KEY_FAMILY_HOME") : "";
        }
        if (isCreatePage) {
            return getString(R.string.home_manager_create_home_new);
        }
        if (homeInfo.getName() != null) {
            return homeInfo.getName();
        } else {
            return intentTitle;
        }
    }

    /**
     * Called from initView and again from onConfigurationChanged, so layout sizes are re-applied
     * after a configuration change. Only the first computed margin is used, converted from dp to
     * px; a null or empty array leaves a margin of 0.
     */
    public final void initLayoutAdaptation() {
        int[] margins = LayoutSizeUtil.computeMargins(this, 0, 0, 2);
        int marginPx = 0;
        if (margins != null && margins.length > 0) {
            marginPx = SecurityUtils2.dpToPx(this, margins[0]);
        }
        LayoutSizeUtil.setPaddingDefault(appBar);
        LayoutSizeUtil.setWidthHalfOrFraction(mergeButton, this);
        LayoutSizeUtil.setWidthHalfOrFraction(quitButton, this);
        LayoutSizeUtil.setMarginsAlt(findViewById(R.id.home_manage_content), marginPx, 2);
        // The member grid exists only in multi-home mode, hence the null check before updating its
        // column count.
        if (memberGridView != null) {
            int numColumns = HouseMemberUtil.getMemberColumnCount(this);
            memberGridView.setNumColumns(numColumns);
        }
        HomeManager3.getInstance().applyDialogWindowLater(this);
    }

    private void initAppBar() {
        appBar = findViewById(R.id.home_app_bar);
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                // On the create page the quit request is sent and its callback finishes the
                // screen; otherwise the result flags are set before finishing so the caller sees
                // them.
                if (tryQuitCreateHome()) {
                    // the quit dialog's callback finishes the activity
                } else {
                    setResultForHome();
                    finish();
                }
            }

            @Override
            public void onOkClick() {
            }
        });
    }

    /**
     * With isError true the dialog is prefilled with the last typed name, otherwise with the
     * displayed name; the confirmed name goes to onHomeNameEntered.
     */
    public final void showHomeNameDialog(boolean isError) {
        HomeNameDialogConfig config = new HomeNameDialogConfig();
        String nameText = isError ? editedHomeName : homeNameText.getText().toString();
        config.setHomeName(nameText);
        config.setHomeId(homeInfo.getHomeId());
        config.setListener(this::onHomeNameEntered);
        config.setActivity(this);
        config.setIsEditErrorEd(isError);
        config.setTextWatcher(new EditTextDialogFragment.TextWatcherListener() {
            @Override
            public void onTextChanged(CharSequence input, int start, int lengthBefore, int lengthAfter) {
                // A null input leaves editedHomeName at its previous value.
                if (input != null) {
                    editedHomeName = input.toString();
                }
            }

            @Override
            public void onAfterTextChanged(Editable editable, EditText editText) {
            }
        });
        HomeManager3.getInstance().showRenameHomeDialog(config);
    }

    /**
     * Single-home only: shows the room row and its divider, allows two-line title and value, and
     * makes the row open category management.
     */
    public final void initRoomItem() {
        if (isMultiHome) {
            return;
        }
        roomInfoItem = findViewById(R.id.room_info_item);
        roomInfoItem.setVisibility(View.VISIBLE);
        findViewById(R.id.room_info_item_line).setVisibility(View.VISIBLE);
        roomInfoTitle = roomInfoItem.findViewById(R.id.title);
        roomInfoValue = roomInfoItem.findViewById(R.id.tv_right_txt);
        if (fontScale < 1.44f) {
            roomInfoValue.setGravity(Gravity.END);
        }
        roomInfoTitle.setSingleLine(false);
        roomInfoTitle.setMaxLines(2);
        roomInfoValue.setMaxLines(2);
        roomInfoTitle.setText(R.string.category_manager);
        roomInfoItem.setOnClickListener(this);
    }

    /**
     * Returns false to make onCreate finish. Single-home mode uses the current home and ignores
     * the intent, so the create-page flags keep their defaults; multi-home mode needs a home_id
     * extra whose home exists with a non-empty id.
     */
    private boolean initData() {
        if (CustCommUtil.E()) {
            LogUtil4.infoWithFile(true, LOG_TAG, "valid region");
            LocationManager2.getInstance();
        }
        if (!isMultiHome) {
            String defaultHomeId = DataBaseApi.getCurrentHomeId();
            homeId = defaultHomeId;
            homeInfo = HomeDataBaseApi.getHomeInfoWithCurrentUserId(defaultHomeId);
            return homeInfo != null;
        }
        Intent intent = getIntent();
        if (intent == null) {
            LogUtil4.warnWithFile(true, LOG_TAG, "initData no intent");
            return false;
        }
        SafeIntent safeIntent = new SafeIntent(getIntent());
        homeId = safeIntent.getStringExtra("home_id");
        if (TextUtils.isEmpty(homeId)) {
            LogUtil4.warnWithFile(true, LOG_TAG, "initData no homeId");
            return false;
        }
        homeInfo = HomeDataBaseApi.getHomeInfoWithCurrentUserId(homeId);
        if (homeInfo == null || TextUtils.isEmpty(homeInfo.getHomeId())) {
            LogUtil4.warnWithFile(true, LOG_TAG, "initData no valid homeInfo associate with the homeId");
            return false;
        }
        isCreatePage = safeIntent.getBooleanExtra("is_create_page", false);
        isJumpToMain = safeIntent.getBooleanExtra("is_jump_to_main", true);
        // A nonzero devices_numbers extra lets the device row skip its local count.
        deviceCount = safeIntent.getIntExtra("devices_numbers", 0);
        // Starts automatic locating only on the create page before any location is applied.
        initMapIfReady();
        return true;
    }

    private void showLoadDialog(LoadDialog dialog) {
        // Shows only when not already showing, so repeated renames reuse the visible dialog.
        if (dialog != null && !dialog.isShowing()) {
            dialog.setMessage(R.string.hw_otherdevices_setting_modify_name_wait_tip);
            dialog.show();
        }
    }

    /**
     * Multi-home mode has no room row, so it only loads room data on a background task.
     * Single-home mode reads the deduplicated rooms for the last_id home and this home, then shows
     * the plural text, or an empty value for zero rooms.
     */
    public final void updateRoomCount() {
        if (isMultiHome) {
            preloadRoomDataAsync();
            return;
        }
        String defaultHomeId = DataBaseApi.getInternalStorage("last_id");
        List<RoomManageEntity> roomList = RoomManager2.getInstance()
            .getDuplicateRemovalData(defaultHomeId, homeId);
        if (roomList == null) {
            LogUtil4.warnWithFile(true, LOG_TAG, "setRoomSize roomList is null");
            return;
        }
        if (roomInfoValue == null) {
            LogUtil4.warnWithFile(true, LOG_TAG, "mRoomInfoValue is null");
            return;
        }
        // Example: three entries where two are equal under RoomManageEntity.equals count as 2.
        roomCount = countDistinctRooms(roomList);
        if (roomCount > 0) {
            String roomText = getResources().getQuantityString(
                R.plurals.smarthome_use_category_size, roomCount, roomCount);
            roomInfoValue.setText(roomText);
        } else {
            roomInfoValue.setText("");
        }
    }

    public final void preloadRoomDataAsync() {
        // Runs preloadRoomData through ThreadPoolUtils2.execute rather than on the calling thread.
        ThreadPoolUtils2.execute(() -> preloadRoomData());
    }

    /**
     * Callers pass a non-null list; an empty list gives 0.
     */
    public final int countDistinctRooms(List<RoomManageEntity> list) {
        HashSet<RoomManageEntity> distinct = new HashSet<>(list);
        return distinct.size();
    }

    public final void initMemberSection() {
        if (!isMultiHome) {
            return;
        }
        findViewById(R.id.family_member).setVisibility(View.VISIBLE);
        memberFullText = (HwTextView) findViewById(R.id.family_member_is_full);
        memberGridView = (CustomGridView) findViewById(R.id.family_member_customview);
        int columnCount = HouseMemberUtil.getMemberColumnCount(this);
        memberGridView.setNumColumns(columnCount);
        memberAdapter = new HouseMemberAdapter(this);
        // Taps go through onMemberClick, which drops the view and calls onMemberItemClick.
        memberAdapter.setOnItemClickListener(this::onMemberClick);
        memberGridView.setAdapter(memberAdapter);
        memberGridView.setFixHeight(true);
        memberGridView.setSameHeight(false);
        // false shows the locally stored members first and then asks the server.
        refreshMemberList(false);
    }

    public final void onMemberClick(View view, HouseMemberInfoBean bean) {
        onMemberItemClick(bean);
    }

    /**
     * An entry with no user id is the add-member slot: it opens ChoiceSharedMemberActivity under
     * request 10002, whose RESULT_OK result later refreshes the members. Any other entry opens the
     * member detail with the role, home id and bean. Throttle drops rapid repeated taps.
     */
    public final void onMemberItemClick(HouseMemberInfoBean memberBean) {
        if (Throttle.isThrottled()) {
            LogUtil4.warnWithFile(true, LOG_TAG, "item fast click");
            return;
        }
        String userId = memberBean.getUserId();
        if (TextUtils.isEmpty(userId)) {
            LogUtil4.infoWithFile(true, LOG_TAG, "start add member");
            Intent addLocalIntent = new Intent();
            addLocalIntent.setClassName(getPackageName(), ChoiceSharedMemberActivity.class.getName());
            addLocalIntent.putExtra("choseHomeId", homeId);
            addLocalIntent.putExtra("homeName", homeInfo.getName());
            addLocalIntent.putExtra("from", "group");
            NormalStartActivityUtil.startActivityForResult(this, addLocalIntent, 10002, null);
            return;
        }
        Intent intent = new Intent();
        intent.setClassName(getPackageName(), HouseMemberDetailActivity.class.getName());
        HouseMemberDetailActivity.putSourceExtra(homeInfo.getRole(), memberBean, intent);
        intent.putExtra("home_id", homeId);
        intent.putExtra("datas", memberBean);
        try {
            ActivityInstrumentation.instrumentStartActivity(intent);
            startActivity(intent);
        } catch (ActivityNotFoundException exception) {
            // A missing detail activity is only logged; the screen stays as it is.
            LogUtil4.errorWithFile(true, LOG_TAG, "Activity Not Found Exception");
        }
    }

    /**
     * isActivityResult true skips redrawing from the local store and only waits for the server
     * list. The owner role is captured now and used by the callback even if homeInfo is replaced
     * meanwhile.
     */
    public final void refreshMemberList(boolean isActivityResult) {
        String role = homeInfo.getRole();
        boolean isOwner = TextUtils.equals(role, "owner");
        if (!isActivityResult) {
            List<HouseMemberInfoBean> localMembers = HouseMemberUtil.getHouseMembers(homeId);
            memberAdapter.setMembers(localMembers, isOwner);
            updateMemberListPadding(localMembers.size());
        }
        AnalyticsReporter2.getInstance().reportData("InfoFamGroup", "ManagementFamily");
        HouseMemberUtil.queryHouseMembers(
            homeId, (errorCode, message, data) -> onMemberListResult(isOwner, errorCode, message, data));
    }

    public final void onMemberListResult(boolean isOwner, int errorCode, String msg, Object data) {
        // The update is chosen by the payload type alone: a List replaces the grid contents,
        // anything else leaves the previous list shown.
        if (data instanceof List) {
            List<HouseMemberInfoBean> memberList = ObjectConvertUtil.convertToListT(data, HouseMemberInfoBean.class);
            memberAdapter.setMembers(memberList, isOwner);
            updateMemberListPadding(memberList.size());
        }
    }

    /**
     * Keeps left, top and right padding and changes only the bottom: 8 members gives 0 and shows
     * the full label, 5 members gives 16dp and hides it.
     */
    public final void updateMemberListPadding(int memberCount) {
        int left = memberGridView.getPaddingLeft();
        int top = memberGridView.getPaddingTop();
        int right = memberGridView.getPaddingRight();
        int bottom;
        if (memberCount >= MEMBER_COUNT_TOAST_THRESHOLD) {
            bottom = 0;
            memberFullText.setVisibility(View.VISIBLE);
        } else {
            bottom = LayoutSizeUtil.dpToPx(16.0F);
            memberFullText.setVisibility(View.GONE);
        }
        memberGridView.setPadding(left, top, right, bottom);
    }

    /**
     * Multi-home only: uses the count passed in the intent when nonzero, otherwise counts local
     * devices through refreshDeviceCount.
     */
    public final void initDeviceManagerItem() {
        if (!isMultiHome) {
            return;
        }
        deviceManagerItem = findViewById(R.id.device_manager_item);
        deviceManagerItem.setVisibility(View.VISIBLE);
        findViewById(R.id.device_manager_item_line).setVisibility(View.VISIBLE);
        deviceManagerTitle = deviceManagerItem.findViewById(R.id.title);
        deviceManagerTitle.setText(R.string.device_manager);
        deviceManagerItem.setOnClickListener(this);
        deviceCountText = deviceManagerItem.findViewById(R.id.tv_right_txt);
        if (fontScale < 1.44f) {
            deviceCountText.setGravity(Gravity.END);
        }
        if (deviceCount != 0) {
            String deviceText = context.getResources().getQuantityString(
                R.plurals.smarthome_room_device_size, deviceCount, deviceCount);
            deviceCountText.setText(deviceText);
        } else {
            refreshDeviceCount();
        }
    }

    public final void openCategoryManage() {
        Intent intent = new Intent();
        intent.setClassName(getPackageName(), CategoryManageActivity.class.getName());
        intent.putExtra("home_id", homeId);
        // Request 100; onActivityResult reads room_count from it when the result code is 101.
        NormalStartActivityUtil.startActivityForResult(this, intent, 100, null);
    }

    /**
     * Multi-home only: only owners get a clickable row with the arrow icon, others see a
     * non-clickable row. The address starts as the placeholder until loadHomeAddress finds one.
     */
    public final void initLocationItem() {
        if (!isMultiHome) {
            return;
        }
        homeLocationItem = findViewById(R.id.home_location_item);
        homeLocationItem.setVisibility(View.VISIBLE);
        findViewById(R.id.home_location_item_line).setVisibility(View.VISIBLE);
        homeLocationTitle = homeLocationItem.findViewById(R.id.title);
        homeLocationTitle.setText(R.string.location_manager);
        if (TextUtils.equals(homeInfo.getRole(), "owner")) {
            homeLocationItem.setOnClickListener(this);
        } else {
            homeLocationItem.setClickable(false);
            homeLocationItem.findViewById(R.id.icon1).setVisibility(View.INVISIBLE);
        }
        homeAddressText = homeLocationItem.findViewById(R.id.tv_right_txt);
        homeAddressText.setText(R.string.no_address);
        if (fontScale < 1.44f) {
            homeAddressText.setGravity(Gravity.END);
        }
        if (TextUtils.equals(homeInfo.getRole(), "owner")) {
            homeLocationItem.findViewById(R.id.icon1).setVisibility(View.VISIBLE);
        } else {
            homeLocationItem.findViewById(R.id.icon1).setVisibility(View.INVISIBLE);
        }
        redDotImage = homeLocationItem.findViewById(R.id.right_red_pot);
        // The red dot is set first, then the address load may change needLocationUpdate and redraw
        // it.
        updateLocationIcon();
        loadHomeAddress();
    }

    /**
     * The dot shows only for an owner whose address still needs updating and whose stored
     * address-update flag is unset.
     */
    public final void updateLocationIcon() {
        if (redDotImage == null) {
            return;
        }
        if (TextUtils.equals(homeInfo.getRole(), "owner") && needLocationUpdate
            && !HomeDataBaseApi.isUpdateHomeAddress(homeId)) {
            redDotImage.setVisibility(View.VISIBLE);
        } else {
            redDotImage.setVisibility(View.GONE);
        }
    }

    /**
     * The create page shows the placeholder only. Otherwise a cached address is shown at once
     * unless it is empty or the cache_empty_address value written by updateHomeLocation for a
     * cleared location, then the server house list replaces it. A nonzero error, null data or an
     * unparsable list keeps what is shown.
     */
    public final void loadHomeAddress() {
        if (isCreatePage) {
            homeAddressText.setText(R.string.no_address);
            return;
        }
        String cachedAddress = HomeDataBaseApi.getHomeAddressInfo(homeId);
        if (!TextUtils.isEmpty(cachedAddress) && !TextUtils.equals(cachedAddress, "cache_empty_address")) {
            applyHomeAddress(cachedAddress);
        }
        HouseMemberManager.getInstance().queryHouseList((errorCode, message, data) -> {
            LogUtil4.infoWithFile(true, LOG_TAG, "getHouseList errorCode= ", errorCode, " msg = ", message);
            if (errorCode != 0 || data == null) {
                return;
            }
            String json = ObjectConvertUtil.convertToString(data);
            List<HomeLocationEntity> houseLocations = FastJsonUtils2.parseList(json, HomeLocationEntity.class);
            if (houseLocations == null) {
                return;
            }
            updateAddressFromList(houseLocations);
        });
    }

    /**
     * Walks the list for this home; the first matching entry with an accepted address is shown and
     * cached, then the loop stops. A matching entry with a rejected address resets the row to the
     * placeholder and the loop continues.
     */
    public final void updateAddressFromList(List<HomeLocationEntity> houseLocations) {
        for (HomeLocationEntity entity : houseLocations) {
            if (entity == null || !TextUtils.equals(entity.getHomeId(), homeInfo.getHomeId())) {
                continue;
            }
            String address = entity.getAddress();
            if (applyHomeAddress(address)) {
                HomeDataBaseApi.setHomeAddressInfo(entity.getHomeId(), address);
                break;
            }
        }
    }

    public final boolean applyHomeAddress(String address) {
        // Accepted only when non-empty and free of the substring "null". Example:
        // "Province,City,Place" is shown as "Province City Place", since commas and dashes become
        // spaces.
        if (!TextUtils.isEmpty(address) && !address.contains("null")) {
            homeAddress = address;
            updateAddressState();
            String sanitized = address.replaceAll(",", " ").replaceAll("-", " ");
            homeAddressText.setText(sanitized);
            return true;
        } else {
            // A rejected address marks an update as needed, clears homeAddress and returns false
            // so nothing is cached.
            needLocationUpdate = true;
            updateLocationIcon();
            homeAddressText.setText(R.string.no_address);
            homeAddress = null;
            return false;
        }
    }

    public final void updateAddressState() {
        // Examples: an empty address gives true, "A-B" gives true, "A,B" and "A-B,C" give false.
        needLocationUpdate = TextUtils.isEmpty(homeAddress)
            || (homeAddress.contains("-") && !homeAddress.contains(","));
        updateLocationIcon();
    }

    /**
     * Fetches the house list and hands it to handleHouseList; a nonzero error or null data does
     * nothing.
     */
    public final void queryHouseLocation(String targetHomeId) {
        HouseMemberManager.getInstance().queryHouseList((errorCode, message, data) -> {
            LogUtil4.infoWithFile(true, LOG_TAG, "getHouseList errorCode= ", errorCode, " msg = ", message);
            if (errorCode == 0 && data != null) {
                List<HomeLocationEntity> houseLocationList = FastJsonUtils2.parseList(
                    ObjectConvertUtil.convertToString(data), HomeLocationEntity.class);
                if (houseLocationList == null) {
                    LogUtil4.warnWithFile(true, LOG_TAG, "queryHouseList houseInfoList is null");
                    return;
                }
                handleHouseList(houseLocationList, targetHomeId);
            }
        });
    }

    /**
     * Acts on the first entry matching the target home: an empty address opens the map screen with
     * no address, any other goes to openMapAddressByDash. Both paths mark the address as updated,
     * which clears the red dot on the next updateLocationIcon.
     */
    public final void handleHouseList(List<HomeLocationEntity> houseLocationList, String targetHomeId) {
        for (HomeLocationEntity entity : houseLocationList) {
            if (entity == null) {
                continue;
            }
            if (TextUtils.equals(entity.getHomeId(), targetHomeId)) {
                String address = entity.getAddress();
                if (TextUtils.isEmpty(address)) {
                    GpsMapHelper.startMapManagerActivity(context);
                    HomeDataBaseApi.setUpdateHomeAddressOk(homeId);
                    return;
                }
                openMapAddressByDash(address);
                break;
            }
        }
    }

    private void openMapAddressByDash(String address) {
        // Dashes are checked before commas. "P-C-D" passes "C" and "PCD"; "P,C,D" passes "P" and
        // "PCD". A single part after splitting, as in "P-", opens nothing; an address with neither
        // separator opens the map screen without one. Each path still marks the address as
        // updated.
        if (address.contains("-")) {
            String[] townProvinceList = address.split("-");
            if (townProvinceList.length > 1) {
                GpsMapHelper.startMapManagerActivityWithAddress(
                    context, townProvinceList[1], address.replaceAll("-", ""));
            }
        } else if (address.contains(",")) {
            String[] townProvinceList = address.split(",");
            if (townProvinceList.length > 1) {
                GpsMapHelper.startMapManagerActivityWithAddress(
                    context, townProvinceList[0], address.replaceAll(",", ""));
            }
        } else {
            GpsMapHelper.startMapManagerActivity(context);
        }
        HomeDataBaseApi.setUpdateHomeAddressOk(homeId);
    }

    public final int calculateWallpaperHeight() {
        int column = LayoutUtils.getGridColumns(context);
        if (column <= 0) {
            return 0;
        }
        // rows of wallpaper items, each row 104dp high
        int row = ((column + 5) / column) + 1;
        int height = LayoutSizeUtil.dpToPx(row * 104);
        return height;
    }

    public final void openWallpaperManager() {
        Intent intent = new Intent();
        intent.setClassName(getPackageName(), WallpaperManagerActivity.class.getName());
        intent.putExtra("home_id", homeInfo.getHomeId());
        // Request 300; any result code reloads the wallpapers on return.
        NormalStartActivityUtil.startActivityForResult(this, intent, 300, null);
    }

    /**
     * Builds a single-page pager holding one wallpaper fragment with argument id 2 and the home
     * id, sizes the pager by calculateWallpaperHeight and makes the "more" entry open the
     * wallpaper manager.
     */
    public final void initWallpaperFragment() {
        wallpaperFragment = new HomeWallpaperFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("wallpaper_manager_fragment_id", 2);
        bundle.putString("home_id", homeInfo.getHomeId());
        wallpaperFragment.setArguments(bundle);
        List<Fragment> wallpaperList = new ArrayList<>(10);
        wallpaperList.add(wallpaperFragment);
        ViewPager viewPager = (ViewPager) findViewById(R.id.wallpaper_vg);
        viewPager.setAdapter(new HomeWallpaperViewPagerAdapter(
            getSupportFragmentManager(), wallpaperList));
        ViewGroup.LayoutParams layoutParams = viewPager.getLayoutParams();
        // Without layout params the pager keeps its layout height.
        if (layoutParams != null) {
            layoutParams.height = calculateWallpaperHeight();
            viewPager.setLayoutParams(layoutParams);
        }
        RelativeLayout moreLayout = (RelativeLayout) findViewById(R.id.wallpaper_more);
        moreLayout.setOnClickListener(this);
        viewPager.setVisibility(View.VISIBLE);
        moreLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Needs a non-empty access token and CustCommUtil.N() false; a merged home viewed by a family
     * member also gets no wallpaper.
     */
    public final boolean shouldShowWallpaper() {
        if (TextUtils.isEmpty(DataBaseApi.getAccessToken()) || CustCommUtil.N()) {
            return false;
        }
        String role = homeInfo.getRole();
        if (TextUtils.equals(role, "family") && homeInfo.isMerged()) {
            LogUtil4.infoWithFile(true, LOG_TAG, "member merged home no need to show wallpaper");
            return false;
        }
        return true;
    }

    /**
     * A merged member home gets only the split button; an unmerged one gets the merge and quit
     * pair.
     */
    private void initMemberHomeButtons() {
        if (homeInfo.isMerged()) {
            LogUtil4.infoWithFile(true, LOG_TAG, "merged member home");
            splitButton.setVisibility(View.VISIBLE);
            LayoutSizeUtil.setWidthHalfOrFraction(splitButton, this);
            splitButton.setOnClickListener(this::onSplitClick);
        } else {
            LogUtil4.infoWithFile(true, LOG_TAG, "not merged member home");
            memberHomeManagerLayout.setVisibility(View.VISIBLE);
            LayoutSizeUtil.setWidthHalfOrFraction(mergeButton, this);
            LayoutSizeUtil.setWidthHalfOrFraction(quitButton, this);
            mergeButton.setOnClickListener(this::onMergeClick);
            quitButton.setOnClickListener(this::onQuitClick);
        }
    }

    /**
     * The action area is hidden when the owner has one home or fewer or when this is the earliest
     * owner home. Example: with two owner homes, the one that is not earliest gets the delete
     * button.
     */
    public final void initOwnerButtons() {
        List<HomeInfoTable> ownerHomes = HomeDataBaseApi.getOwnerHomeInfo();
        String firstOwnerHomeId = HomeDataBaseApi.getEarliestOwnerHomeId();
        if (CommonUtils2.isListEmpty(ownerHomes) || ownerHomes.size() <= 1
            || TextUtils.equals(firstOwnerHomeId, homeInfo.getHomeId())) {
            LogUtil4.infoWithFile(true, LOG_TAG, "default home");
            homeActionLayout.setVisibility(View.GONE);
            return;
        }
        LogUtil4.infoWithFile(true, LOG_TAG, "multi owner homes");
        deleteButton.setVisibility(View.VISIBLE);
        LayoutSizeUtil.setWidthHalfOrFraction(deleteButton, this);
        deleteButton.setOnClickListener(this::onDeleteClick);
    }

    /**
     * Multi-home only. The create page shows just the complete button; otherwise the owner role
     * gets owner buttons and any other role gets member buttons.
     */
    public final void initActionButtons() {
        if (!isMultiHome) {
            return;
        }
        homeActionLayout = (FrameLayout) findViewById(R.id.home_action);
        memberHomeManagerLayout = (LinearLayout) findViewById(R.id.member_home_manager);
        completeButton = (HwButton) findViewById(R.id.complete);
        deleteButton = (HwButton) findViewById(R.id.delete);
        splitButton = (HwButton) findViewById(R.id.split);
        mergeButton = (HwButton) findViewById(R.id.merge);
        quitButton = (HwButton) findViewById(R.id.quit);
        if (isCreatePage) {
            LogUtil4.infoWithFile(true, LOG_TAG, "create home");
            completeButton.setVisibility(View.VISIBLE);
            LayoutSizeUtil.setWidthHalfOrFraction(completeButton, this);
            completeButton.setOnClickListener(this::onCompleteClick);
            return;
        }
        if ("owner".equals(homeInfo.getRole())) {
            initOwnerButtons();
        } else {
            initMemberHomeButtons();
        }
    }

    /**
     * Adds a window flag and then colors the status bar with the common background color through
     * changeAbStatusBar.
     */
    public final void initStatusBar() {
        getWindow().addFlags(Integer.MIN_VALUE);
        int statusBarColor = ContextCompat.getColor(this, R.color.common_emui_background_color);
        changeAbStatusBar(statusBarColor);
    }

    @Override
    public void dismissDialog(Dialog dialog) {
        // Null-tolerant and only dismisses a dialog that is showing.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Returns true on the create page so the caller skips its own finish; the quit callback
     * finishes the screen whatever its error code.
     */
    public final boolean tryQuitCreateHome() {
        if (isCreatePage) {
            LogUtil4.infoWithFile(true, LOG_TAG, "quit create home");
            HomeManager3.getInstance().quitCreatedHome(
                homeInfo.getHomeId(),
                (errorCode, message, data) -> onQuitCreateHomeResult(errorCode, message, data), this);
            return true;
        }
        return false;
    }

    public final void onQuitCreateHomeResult(int errorCode, String message, Object data) {
        finish();
    }

    /**
     * The caller gets the title-change and refresh flags along with the
     * current title.
     */
    public final void setResultForHome() {
        Intent intent = new Intent();
        LogUtil4.infoWithFile(true, LOG_TAG, "home changed ", isTitleChanged, " mIsNeedRefresh ", needRefresh);
        intent.putExtra("isTitleChange", isTitleChanged);
        // The title comes from the app bar, so it carries any successful rename.
        intent.putExtra("home_string_title", appBar.getTitle());
        intent.putExtra("need_refresh", needRefresh);
        setResult(Activity.RESULT_OK, intent);
    }

    /**
     * After a successful reload of all homes, rereads this home locally: if it no longer exists
     * the screen returns its result and finishes, otherwise the name row and title are updated
     * through a task posted to the main thread. A nonzero error changes nothing.
     */
    public final void refreshHomeInfo() {
        CommControl.getInstance().getAllHomeInternal(true, new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String message, @Nullable Object response) {
                LogUtil4.infoWithFile(true, LOG_TAG, "get home list errorCode", errorCode);
                if (errorCode != 0) {
                    return;
                }
                homeInfo = HomeDataBaseApi.getHomeInfoWithCurrentUserId(homeId);
                if (homeInfo == null) {
                    LogUtil4.infoWithFile(true, LOG_TAG, "home do not exist");
                    setResultForHome();
                    finish();
                    return;
                }
                ThreadPoolUtils2.postToMain(() -> {
                    homeNameText.setText(homeInfo.getName());
                    appBar.setTitle(homeInfo.getName());
                });
            }
        }, 3, true);
    }

    public final void updateHomeName(String newName) {
        homeNameText.setText(newName);
        appBar.setTitle(newName);
    }

    @Override
    public void onBackPressed() {
        // Mirrors the app bar back arrow: quit the new home on the create page, otherwise return
        // the result flags.
        if (tryQuitCreateHome()) {
            return;
        }
        setResultForHome();
        super.onBackPressed();
    }

    @HAInstrumented
    @Override
    public void onClick(View view) {
        // Each exit path, early or not, reports the click through
        // ViewClickInstrumentation.clickOnView.
        if (view == null) {
            LogUtil4.warnWithFile(true, LOG_TAG, "onClick view is null");
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        if (Throttle.isThrottled()) {
            LogUtil4.warnWithFile(true, LOG_TAG, "isFastDoubleClick");
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        // Taps are ignored while this activity's window does not have focus.
        if (context instanceof BaseActivity) {
            if (!((BaseActivity) context).isCurrentActivityHasFocus()) {
                ViewClickInstrumentation.clickOnView(view);
                return;
            }
        }
        switch (view.getId()) {
            case R.id.wallpaper_more:
                openWallpaperManager();
                break;
            case R.id.room_info_item:
            // Room and device rows both open category management, and only when the HMS account is
            // logged in.
            case R.id.device_manager_item:
                if (!HmsAccountManager.isHmsLoggedIn()) {
                    ToastUtil.showToast(this, R.string.smarthome_not_logged_in);
                } else {
                    openCategoryManage();
                }
                break;
            case R.id.home_info_item:
                if (!HmsAccountManager.isHmsLoggedIn()) {
                    ToastUtil.showToast(this, R.string.smarthome_not_logged_in);
                } else {
                    showHomeNameDialog(false);
                }
                break;
            case R.id.home_location_item:
                onHomeLocationClick();
                break;
            default:
                break;
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        LogUtil4.infoWithFile(false, LOG_TAG, "onActivityResult requestCode =", requestCode);
        super.onActivityResult(requestCode, resultCode, data);
        // Only the category result with code 101 and data is used. Example: a stored count of 3
        // and a returned 3 does nothing; a returned 0 updates the count and clears the text.
        if (requestCode == 100 && resultCode == 101) {
            if (data == null) {
                return;
            }
            SafeIntent safeIntent = new SafeIntent(data);
            int newRoomCount = safeIntent.getIntExtra("room_count", 0);
            if (roomCount == newRoomCount) {
                return;
            }
            roomCount = newRoomCount;
            if (roomInfoValue == null) {
                return;
            }
            if (roomCount > 0) {
                String roomText = getResources().getQuantityString(
                    R.plurals.smarthome_use_category_size, roomCount, roomCount);
                roomInfoValue.setText(roomText);
            } else {
                roomInfoValue.setText("");
            }
        } else if (requestCode == 300) {
            if (wallpaperFragment == null) {
                return;
            }
            wallpaperFragment.loadWallpapers();
        } else if (requestCode == 400 && resultCode == Activity.RESULT_OK) {
            loadHomeAddress();
        }
        // Checked for every request code after the branches above, including after the early
        // returns are skipped.
        if (isHomeChangeResult(requestCode, resultCode)) {
            Message msg = Message.obtain();
            msg.what = 20001;
            handler.sendMessage(msg);
        }
    }

    /**
     * True for the add-member result (10002 with RESULT_OK) or for 10001 with 20012; a true result
     * sends message 20001, which refreshes members from the server.
     */
    public final boolean isHomeChangeResult(int requestCode, int resultCode) {
        if (requestCode == 10002 && resultCode == Activity.RESULT_OK) {
            return true;
        }
        return requestCode == 10001 && resultCode == 20012;
    }

    private void onEventBusEvent(EventBus4.Event2 event) {
        if (event == null) {
            LogUtil4.warnWithFile(true, LOG_TAG, "registerEventBus event is null");
            return;
        }
        if ("multiHome_homesMemberChanged".equals(event.getAction())) {
            LogUtil4.infoWithFile(true, LOG_TAG, "home member update");
            // The home is reread so a role change is picked up before the member list is rebuilt;
            // a missing home leaves everything as it is.
            HomeInfoTable homeInfo2 = HomeDataBaseApi.getHomeInfoWithCurrentUserId(homeInfo.getHomeId());
            if (homeInfo2 == null) {
                LogUtil4.warnWithFile(true, LOG_TAG, "registerEventBus home is null");
                return;
            }
            homeInfo = homeInfo2;
            refreshMemberList(false);
            return;
        }
        if ("deviceMoved".equals(event.getAction())) {
            LogUtil4.infoWithFile(true, LOG_TAG, "registerEventBus home device update");
            // deviceCountText exists only in multi-home mode, so the count is refreshed only then.
            if (deviceCountText != null) {
                refreshDeviceCount();
            }
            return;
        }
        if (TextUtils.equals(event.getAction(), "event_map_position_selected")) {
            applyMapPosition(event.getObject(), false);
            return;
        }
        if (TextUtils.equals(event.getAction(), "event_map_lib_init_ok")) {
            dealWithMapLibInitOk();
            return;
        }
        if (TextUtils.equals(event.getAction(), "current_location_changed")) {
            onCurrentLocationChanged();
            return;
        }
        LogUtil4.infoWithFile(true, LOG_TAG, "registerEventBus else branch");
    }

    public final void applyMapPosition(Object object, boolean isAddAddress) {
        // Any object that is not a PetalSiteEntity, including null, clears the home location on
        // the server with an empty address and point "0.0,0.0" and shows the placeholder.
        if (!(object instanceof PetalSiteEntity)) {
            HomeLocationEntity location = new HomeLocationEntity();
            location.setHomeId(homeId);
            location.setAddress("");
            location.setAddressPoint("0.0,0.0");
            updateHomeLocation(location, homeId);
            homeAddressText.setText(R.string.no_address);
            return;
        }
        needLocationUpdate = false;
        PetalSiteEntity part = (PetalSiteEntity) object;
        PetalSiteEntity.AddressDetail addressDetail = part.getAddress();
        String addAddress = part.getFormatAddress();
        // With address detail, the display text joins sub-admin and tertiary areas and the stored
        // text separates them with commas; the place name is appended unless isAddAddress.
        // Example: "CityA", "DistB", "Park" shows "CityADistBPark" and stores "CityA,DistB,Park".
        // Without detail both use the formatted address.
        if (addressDetail != null) {
            addAddress = addressDetail.getSubAdminArea()
                + addressDetail.getTertiaryAdminArea();
        }
        if (!isAddAddress) {
            addAddress = addAddress + part.getName();
        }
        updateLocationIcon();
        setAddressText(addAddress);
        HomeLocationEntity homeLocationEntity = new HomeLocationEntity();
        homeLocationEntity.setHomeId(homeId);
        String simpleAddress = part.getFormatAddress();
        if (addressDetail != null) {
            simpleAddress = addressDetail.getSubAdminArea() + ","
                + addressDetail.getTertiaryAdminArea();
        }
        if (!isAddAddress) {
            simpleAddress = simpleAddress + "," + part.getName();
        }
        PetalSiteEntity.Coordinate partLocation = part.getLocation();
        homeLocationEntity.setAddress(simpleAddress);
        // Locale.ENGLISH keeps "." as the decimal separator. Example: lat 31.2345 and lng 121.4567
        // give "121.46,31.23", longitude first.
        String latPoint = String.format(
            Locale.ENGLISH, "%.2f", partLocation.getLat());
        String lngPoint = String.format(
            Locale.ENGLISH, "%.2f", partLocation.getLng());
        String addressPoint = lngPoint + "," + latPoint;
        homeLocationEntity.setAddressPoint(addressPoint);
        updateHomeLocation(homeLocationEntity, homeId);
    }

    /**
     * An empty home id stops before any request. On success the address is cached and announced;
     * failure is only logged and the row keeps the text already set.
     */
    private void updateHomeLocation(HomeLocationEntity location, String targetHomeId) {
        if (TextUtils.isEmpty(targetHomeId)) {
            LogUtil4.warnWithFile(true, LOG_TAG, "homeId is empty");
            return;
        }
        CloudApi2.getInstance().updateHomeLocation(targetHomeId, location, new RequestCallback2() {
            @Override
            public void onRequestFailure(int errorCode, Object response) {
                LogUtil4.infoWithFile(true, LOG_TAG, "updateHomeLocation fail");
            }

            @Override
            public void onRequestSuccess(int errorCode, Object response) {
                LogUtil4.infoWithFile(true, LOG_TAG, "updateHomeLocation success");
                String address = location.getAddress();
                // An empty address is cached as cache_empty_address, which loadHomeAddress skips
                // when showing the cache.
                if (TextUtils.isEmpty(address)) {
                    address = "cache_empty_address";
                }
                HomeDataBaseApi.setHomeAddressInfo(targetHomeId, address);
                EventBus4.post(new EventBus4.Event2("event_home_address_change", address));
            }
        });
    }

    /**
     * Same filter as applyHomeAddress, but it only sets the text and leaves the address state
     * alone.
     */
    private void setAddressText(String addrStr) {
        if (TextUtils.isEmpty(addrStr) || addrStr.contains("null")) {
            homeAddressText.setText(R.string.no_address);
        } else {
            homeAddressText.setText(addrStr);
        }
    }

    /**
     * Only the create page reacts, and only until a location has been applied.
     */
    public final void onCurrentLocationChanged() {
        if (!isCreatePage) {
            return;
        }
        if (isLocationLocated) {
            return;
        }
        handler.sendEmptyMessage(10088);
        LogUtil4.infoWithFile(true, LOG_TAG, "home manage deal location change");
    }

    /**
     * Ignore button of the new-location dialog: finishes creation without a location.
     */
    public final void onLocationIgnoreClick(View view) {
        onCreateHomeComplete();
    }

    /**
     * Setting button of the new-location dialog: starts the location flow.
     */
    public final void onLocationSettingClick(View view) {
        onHomeLocationClick();
    }

    /**
     * Replaces the LocationManager2 instance with a new one and then posts 10088, which runs
     * onAutomaticLocateSuccess.
     */
    public final void sendMapInitMessage() {
        LocationManager2.resetInstance();
        LocationManager2.getInstance();
        handler.sendEmptyMessage(10088);
    }

    /**
     * Stops without any dialog unless on the create page with location permission granted and GPS
     * on; the location result goes to onLocationListResult.
     */
    public void onAutomaticLocateSuccess() {
        LogUtil4.infoWithFile(true, LOG_TAG, "automaticLocateSuccess");
        if (!isCreatePage) {
            return;
        }
        if (!PermissionUtils2.getInstance().checkLocationPermission()) {
            return;
        }
        if (!GpsMapHelper.isGpsEnabled(this)) {
            return;
        }
        MapNavigationHelper.getInstance().getLocationInfo(this, list -> onLocationListResult(list));
    }

    /**
     * Uses only the first result; it is applied with isAddAddress true, so the place name is left
     * out, and locating is then marked done.
     */
    public final void onLocationListResult(List<?> list) {
        LogUtil4.infoWithFile(true, LOG_TAG, "getLocationInfo");
        if (list == null || list.size() == 0) {
            return;
        }
        PetalSiteEntity part = (PetalSiteEntity) list.get(0);
        if (part == null) {
            return;
        }
        applyMapPosition(part, true);
        isLocationLocated = true;
    }

    /**
     * Called after the permission is granted; only GPS remains to check, and the open-GPS dialog
     * appears when it is off.
     */
    private void ensureLocationPermissionGranted() {
        if (GpsMapHelper.isGpsEnabled(this)) {
            return;
        }
        GpsMapHelper.showOpenGpsDialog(this);
    }

    /**
     * Does nothing outside the create page or after a location has been applied; otherwise
     * restarts locating.
     */
    private void initMapIfReady() {
        LogUtil4.infoWithFile(true, LOG_TAG, "checkMapInit");
        if (!isCreatePage) {
            return;
        }
        if (isLocationLocated) {
            return;
        }
        sendMapInitMessage();
    }

    private void requestLocationPermission() {
        requestPermissions(LOCATION_PERMISSIONS, 3000);
    }

    /**
     * Runs from onResume and the location observer; locating restarts only when GPS is on.
     */
    private void checkLocationAndInitMap() {
        if (GpsMapHelper.isGpsEnabled(this)) {
            initMapIfReady();
        }
    }

    /**
     * Shown when completing creation with the placeholder address; the setting button goes to
     * onLocationSettingClick and the ignore button to onLocationIgnoreClick.
     */
    public final void showNewLocationDialog() {
        LayoutInflater inflater = LayoutInflater.from(this);
        if (inflater == null) {
            return;
        }
        DialogInfo2 dialogInfo = new DialogInfo2(getString(R.string.msg_home_location_new_title), getString(R.string.msg_home_location_new));
        dialogInfo.setOkText(getResources().getString(R.string.home_location_setting));
        dialogInfo.setCancelText(getResources().getString(R.string.home_location_ignore));
        dialogInfo.setButtonListeners(this::onLocationSettingClick, this::onLocationIgnoreClick);
        DialogHelper.showCommonDialog(this, dialogInfo);
    }

    /**
     * Shows the shared wait dialog before the rename request; onHomeRenameResult dismisses it.
     */
    public final void onHomeNameEntered(String name) {
        ensureLoadDialog();
        showLoadDialog(loadDialog);
        saveHomeName(name);
    }

    private void ensureLoadDialog() {
        if (loadDialog != null) {
            return;
        }
        loadDialog = new LoadDialog(this);
    }

    public final void onHomeRenameResult(String name, int errorCode, String msg, Object data) {
        // The wait dialog is dismissed first on every result.
        dismissDialog(loadDialog);
        // Success updates the name row and title with the submitted name and sets isTitleChanged.
        if (errorCode == 0) {
            ThreadPoolUtils2.postToMain(() -> updateHomeName(name));
            isTitleChanged = true;
            return;
        }
        // A name conflict shows a toast, while code 100310114 reopens the dialog with the typed
        // name and returns without refreshing. The conflict and other failures mark needRefresh
        // and reload the home from the server.
        if (errorCode == 100050006) {
            ToastUtil.showShortToastText(getString(R.string.smarthome_home_error_info_home_name_conflict));
        } else if (errorCode == 100310114) {
            showHomeNameDialog(true);
            return;
        } else {
            ToastUtil.showShortToastText(getString(R.string.IDS_common_modify_failed));
        }
        needRefresh = true;
        refreshHomeInfo();
    }

    public final void saveHomeName(String name) {
        // The submitted name is captured so the success path shows exactly that name.
        FamilyHomeManager.updateHomeNameV3(homeInfo.getHomeId(), name, (result, message, data) -> {
            onHomeRenameResult(name, result, message, data);
        });
    }

    @HAInstrumented
    public final void onCompleteClick(View view) {
        // The address row's text decides the path: the placeholder means no address was set, so
        // the new-location dialog appears instead of completing.
        if (TextUtils.equals(homeAddressText.getText(),
            context.getString(R.string.no_address))) {
            showNewLocationDialog();
        } else {
            onCreateHomeComplete();
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * Switches to the new home, reports creation, and returns result code 4097 with the home id
     * before jumping to the main screen or finishing.
     */
    public final void onCreateHomeComplete() {
        HomeManager3.getInstance().switchHomeFromLocal(homeInfo.getHomeId(), true);
        DeviceReportHelper2.reportMultiHomeInfo("Multi_Home_create_home", homeInfo.getHomeId());
        Intent intent = new Intent();
        intent.putExtra("home_id", homeInfo.getHomeId());
        setResult(4097, intent);
        if (isJumpToMain) {
            HomeManager3.getInstance().jumpToMainActivity(this);
        } else {
            finish();
        }
    }

    @HAInstrumented
    public final void onDeleteClick(View view) {
        HomeManager3.getInstance().deleteHome(
            homeInfo.getHomeId(),
            (errorCode, message, data) -> onDeleteHomeResult(errorCode, message, data), this);
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * Only success notifies HiScenario of the home change and closes the screen with needRefresh
     * set; a failure keeps the screen open.
     */
    public final void onDeleteHomeResult(int errorCode, String message, @Nullable Object response) {
        if (errorCode == 0) {
            HiScenario.INSTANCE.homeOrHomeListChange();
            needRefresh = true;
            setResultForHome();
            finish();
        }
    }

    @HAInstrumented
    public final void onQuitClick(View view) {
        // The quit result goes to onMergeQuitResult, which closes the screen only on success.
        HomeManager3.getInstance().quitHome(
            homeInfo.getHomeId(),
            (errorCode, message, data) -> onMergeQuitResult(errorCode, message, data), this);
        ViewClickInstrumentation.clickOnView(view);
    }

    @HAInstrumented
    public final void onMergeClick(View view) {
        // Merging passes no result callback here.
        HomeManager3.getInstance().mergeHomes(homeInfo.getHomeId(), this);
        ViewClickInstrumentation.clickOnView(view);
    }

    @HAInstrumented
    public final void onSplitClick(View view) {
        HomeManager3.getInstance().splitHome(
            homeInfo.getHomeId(),
            (errorCode, message, data) -> onSplitHomeResult(errorCode, message, data), this);
        ViewClickInstrumentation.clickOnView(view);
    }

    public final void onMergeQuitResult(int errorCode, String message, @Nullable Object response) {
        LogUtil4.infoWithFile(true, LOG_TAG, "Merger family quit, errorCode=", errorCode);
        if (errorCode == 0) {
            needRefresh = true;
            setResultForHome();
            finish();
        }
    }

    /**
     * Only success closes the screen with needRefresh set.
     */
    public final void onSplitHomeResult(int errorCode, String message, @Nullable Object response) {
        LogUtil4.infoWithFile(true, LOG_TAG, "Split home, errorCode=", errorCode);
        if (errorCode == 0) {
            needRefresh = true;
            setResultForHome();
            finish();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Re-applies margins and grid columns for the new configuration.
        initLayoutAdaptation();
    }

    /**
     * Runs on the background task from preloadRoomDataAsync; the last_id home and this home are
     * passed with false.
     */
    public final void preloadRoomData() {
        LogUtil4.infoWithFile(true, LOG_TAG, "preloadRoomData");
        String defaultHomeId = DataBaseApi.getInternalStorage("last_id");
        RoomManager2.getInstance().loadRoomData(defaultHomeId, homeId, false);
    }

    @Override
    public String getSupportRegion() {
        return "ZH|FOREIGNCLOUD";
    }

    @Override
    public void onDestroy() {
        // The listener is unregistered first so no event reaches the screen while it is torn down.
        EventBus4.unregister(eventSubscriber);
        eventSubscriber = null;
        super.onDestroy();
        // Location updates stop and the LocationManager2 instance is reset, so the next screen
        // builds a new one; any open permission dialog is dismissed.
        LocationManager2.getInstance().stopLocationUpdates();
        LocationManager2.resetInstance();
        PermissionDialogManager.getInstance().dismissDialog();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The confirmed flag is stored whether or not permission was granted, so later
        // ensureLocationPermission calls show the permission dialog instead of requesting again.
        if (requestCode == 3000) {
            PermissionDialogManager.getInstance().dismissDialog();
            DataBaseApi.setInternalStorage("has_permission_been_confirmed", "true");
            if (PermissionUtils2.getInstance().areAllGranted(grantResults)) {
                ensureLocationPermissionGranted();
            } else {
                LogUtil4.warnWithFile(true, LOG_TAG, "onRequestPermissionsResult : location Rejected");
            }
        } else {
            LogUtil4.warnWithFile(true, LOG_TAG, "onRequestPermissionsResult other result Code");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Watches the allowed location providers so turning location on while this screen is
        // started can trigger locating.
        getContentResolver().registerContentObserver(
            Settings.Secure.getUriFor(Settings.Secure.LOCATION_PROVIDERS_ALLOWED), false, locationObserver);
    }

    @Override
    public void onStop() {
        super.onStop();
        getContentResolver().unregisterContentObserver(locationObserver);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        // Both restore and save clear the HiScenario map-init flag and re-check locating;
        // initMapIfReady does nothing outside the create page or after locating succeeded.
        super.onRestoreInstanceState(savedInstanceState);
        GpsMapHelper.setIsHiScenarioMapInit(false);
        initMapIfReady();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        GpsMapHelper.setIsHiScenarioMapInit(false);
        initMapIfReady();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Recomputes the red dot, which picks up the address-updated flag set before opening the
        // map screen, and may start locating when GPS is now on.
        updateLocationIcon();
        checkLocationAndInitMap();
    }
}
