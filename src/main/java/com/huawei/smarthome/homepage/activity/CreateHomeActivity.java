/*
 * Screen for creating a new home: the user types a name, may pick a map location, and confirms
 * with the app bar OK icon. Each name edit updates mOkButtonIsVisible, which decides whether the
 * OK icon is lit and acted on. OK runs a local name conflict check, then input, network and login
 * checks, then shows a load dialog and calls FamilyHomeManager.createHome. On success the returned
 * home is saved locally, a home-added listener is notified, the picked location is sent to the
 * cloud, the current home is switched and the new home id is returned as the activity result. A
 * location pick passes the permission and GPS checks, opens a map page, and comes back as an
 * EventBus event. The map library check runs in onCreate and again on resume while GPS is on.
 */
package com.huawei.smarthome.homepage.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.ContentObserver;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cafebabe.AppGlobals;
import cafebabe.BooleanParser;
import cafebabe.CloudApi2;
import cafebabe.CommonUtils;
import cafebabe.DensityUtils;
import cafebabe.DeviceReportHelper;
import cafebabe.EventBus;
import cafebabe.FamilyHomeManager;
import cafebabe.GpsMapHelper;
import cafebabe.HomeCacheManager;
import cafebabe.HomeManager;
import cafebabe.HomeManager3;
import cafebabe.LocaleUtil;
import cafebabe.LocationHelper2;
import cafebabe.LogUtil;
import cafebabe.LoginInterceptHelper;
import cafebabe.PermissionDialogManager;
import cafebabe.PermissionUtils2;
import cafebabe.RequestCallback;
import cafebabe.ResultCallback14;
import cafebabe.ScreenUtils;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hiscenario.HiScenario;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.HomeLocationEntity;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.PetalSiteEntity;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.R;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.HomeInfoTable;
import com.huawei.smarthome.common.entity.home.AiLifeHomeEntity;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.common.ui.view.LoadDialog;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;

import java.util.List;
import java.util.Locale;

/**
 * 创建新家界面
 */
public class CreateHomeActivity extends BaseActivity {
    public static final String LOG_TAG = CreateHomeActivity.class.getSimpleName();

    /**
     * Passed to requestPermissions and matched in onRequestPermissionsResult so that only the
     * location request's result records the prompt flag and leads to the GPS check.
     */
    private static final int ACTIVITY_REQUEST_CODE_LOCATION = 3000;

    /**
     * Storage key set to "true" once a location permission result has come back; while it holds
     * "true", checkLocationPermission shows the explanation dialog instead of asking the system
     * again.
     */
    private static final String KEY_IF_HAS_QUERY_LOCATION_PERMISSION = "has_permission_been_confirmed";
    private static final String ACCESS_COARSE_LOCATION = "android.permission.ACCESS_COARSE_LOCATION";

    /**
     * Coarse and fine location are requested together in one call under
     * ACTIVITY_REQUEST_CODE_LOCATION.
     */
    public static final String[] LOCATION_PERMISSIONS = new String[] {
        ACCESS_COARSE_LOCATION,
        "android.permission.ACCESS_FINE_LOCATION"
    };

    public EditText mHomeNameInput;
    public HwAppBar mAppBar;
    public TextView mHomeNameTips;
    public LinearLayout mRootContent;
    public LinearLayout mLoadingContent;

    /**
     * True while the typed name is acceptable; onOkClick ignores taps while it is false, and it
     * sets the OK icon to alpha 1.0 and clickable, or 0.3 and not clickable.
     */
    public boolean mOkButtonIsVisible = false;
    /**
     * Set by any non-empty name edit and cleared when the text becomes empty; while set, back
     * press asks for confirmation instead of leaving.
     */
    public boolean mHasContentChange = false;

    /**
     * 地图选点得到的位置
     */
    public HomeLocationEntity mLocation;
    /**
     * Created on the first submit by initLoadDialog and reused on later submits; the createHome
     * callback dismisses it on every outcome.
     */
    public LoadDialog mLoadDialog;

    public View mLocationView;
    public TextView mLocationTitle;
    public TextView mAddressText;
    public EventBus.Listener mEventListener;
    /**
     * From the "is_jump_to_main" extra, false when absent; after success it picks jumping to the
     * main activity over simply finishing.
     */
    public boolean mInviteFlag;
    /**
     * Observer built with a null handler; onChange re-runs the map library check only while GPS is
     * enabled.
     */
    public final ContentObserver mHomeObserver = new ContentObserver(null) {
        @Override
        public void onChange(boolean selfChange) {
            checkMapInitIfEnabled();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.smarthome_activity_create_home);
        checkMapInit();
        initView();
        initData();
        // Registered after initView because the map-ready handler uses mLocationView, which
        // initView sets.
        registerEventBus();
    }

    private void registerEventBus() {
        mEventListener = eventBusEvent -> onEventReceived(eventBusEvent);
        // Five actions are subscribed, but onEventReceived acts only on the map selection and
        // map-ready actions; every other action is just logged.
        EventBus.register(mEventListener, 2, "multiHome_homesMemberChanged",
            "deviceMoved", "event_map_position_selected", "event_map_lib_init_ok",
            "current_location_changed");
    }

    public final void onEventReceived(EventBus.Event eventBusEvent) {
        if (eventBusEvent == null) {
            LogUtil.warn(true, LOG_TAG, "registerEventBus event is null");
            return;
        }
        if (TextUtils.equals(eventBusEvent.getAction(), "event_map_position_selected")) {
            onLocationSelected(eventBusEvent.getObject());
        } else if (TextUtils.equals(eventBusEvent.getAction(), "event_map_lib_init_ok")) {
            dealWithMapLibInitOk();
        } else {
            LogUtil.info(true, LOG_TAG, "registerEventBus else branch");
        }
    }

    /**
     * Static callback handed to HiScenario in checkMapLibInit; it only marks the map libraries
     * valid and does not touch this activity's views.
     */
    public static void onMapLibInitOk() {
        LogUtil.info(true, LOG_TAG, "map init status OK");
        GpsMapHelper.setMapLibsValid(true);
    }

    /**
     * With a null intent the method returns and mInviteFlag keeps its default false.
     */
    private void initData() {
        Intent intent = getIntent();
        if (intent == null) {
            LogUtil.error(LOG_TAG, "intent is null");
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        mInviteFlag = safeIntent.getBooleanExtra("is_jump_to_main", false);
    }

    /**
     * Views are looked up before applyRootMargins, which sets margins on mRootContent and padding
     * on mAppBar; showContent then hides the loading view.
     */
    private void initView() {
        initAppBar();
        mRootContent = findViewById(R.id.root_content);
        mLoadingContent = findViewById(R.id.loading_content);
        initNameInput();
        initHomeLocation();
        applyRootMargins();
        showContent();
    }

    /**
     * Runs only after a location grant; it asks the user to turn on GPS when it is off and does
     * not open the map itself.
     */
    private void enableLocationService() {
        if (!GpsMapHelper.isGpsEnabled(this)) {
            GpsMapHelper.showOpenGpsDialog(this);
        }
    }

    private void checkMapInitIfEnabled() {
        if (GpsMapHelper.isGpsEnabled(this)) {
            checkMapInit();
        }
    }

    /**
     * Runs on the map-ready event: shows the content, shows the location row's arrow again and
     * sets the map API key.
     */
    private void dealWithMapLibInitOk() {
        LogUtil.info(true, LOG_TAG, "dealWithMapLibInitOk");
        showContent();
        mLocationView.findViewById(R.id.icon1).setVisibility(View.VISIBLE);
        LocationHelper2.getInstance().setMapApiKey();
    }

    /**
     * Returns true only when location permission is held and GPS is on. Held but GPS off shows the
     * GPS dialog and returns false. Not held after an earlier result shows the explanation dialog;
     * not held and never asked shows the permission overlay and starts the system request. Both
     * return false, so the user must tap again once granted.
     */
    public final boolean checkLocationPermission() {
        PermissionUtils2 permissionUtils = PermissionUtils2.getInstance();
        if (permissionUtils.checkLocationPermission()) {
            if (!GpsMapHelper.isGpsEnabled(this)) {
                GpsMapHelper.showOpenGpsDialog(this);
                return false;
            }
            return true;
        }
        if ("true".equals(DataBaseApi.getInternalStorage(KEY_IF_HAS_QUERY_LOCATION_PERMISSION))) {
            showLocationPermissionDialog(getResources().getString(R.string.app_permission_location_title),
                getResources().getString(R.string.app_permission_location_reason));
        } else {
            PermissionDialogManager.getInstance().showPermissionDialog(this, ACCESS_COARSE_LOCATION);
            requestLocationPermission();
        }
        return false;
    }

    private void requestLocationPermission() {
        requestPermissions(LOCATION_PERMISSIONS, ACTIVITY_REQUEST_CODE_LOCATION);
    }

    private void showContent() {
        if (mRootContent != null) {
            mRootContent.setVisibility(View.VISIBLE);
        }
        if (mLoadingContent != null) {
            mLoadingContent.setVisibility(View.GONE);
        }
    }

    private void initAppBar() {
        mAppBar = findViewById(R.id.create_home_appbar);
        mAppBar.setTitle(R.string.home_manager_create_home_new);
        mAppBar.setRightIconImage(R.drawable.common_appbar_ok);
        // Starts dimmed because the name is empty; handleNameTextChanged and updateOkButtonState
        // raise it to 1.0 once the flag is set.
        mAppBar.getRightImageView().setAlpha(0.3f);
        mAppBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                onBackPressed();
            }

            @Override
            public void onOkClick() {
                // Checks the flag as well as relying on clickability, so a tap while the name is
                // invalid does nothing.
                if (!mOkButtonIsVisible || mHomeNameInput == null) {
                    LogUtil.warn(true, LOG_TAG, "mOkButtonIsVisible:", mOkButtonIsVisible);
                    return;
                }
                // Local check only; the server can still report a conflict with code 100050006,
                // handled in requestCreateHome.
                if (isHomeNameConflict(mHomeNameInput.getText().toString())) {
                    LogUtil.warn(true, LOG_TAG, "isHomeNameConflict: false");
                    showNameWarningOf(getResources().getString(R.string.smarthome_home_error_info_home_name_conflict));
                    return;
                }
                createHomeWithName(mHomeNameInput.getText().toString());
            }
        });
    }

    public final void initNameInput() {
        mHomeNameInput = findViewById(R.id.input_home_name);
        mHomeNameTips = findViewById(R.id.home_name_tips);
        mHomeNameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                handleNameTextChanged(charSequence);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    /**
     * Runs on every keystroke. Over 18 characters the text is cut back, and setText re-enters this
     * method with the 18-character text, which takes the last branch and shows the normal prompt;
     * the outer call then runs showNameWarningOf after it, so the limit warning is what stays on
     * screen.
     */
    public final void handleNameTextChanged(CharSequence charSequence) {
        String sequence = charSequence != null ? charSequence.toString() : "";
        mHasContentChange = true;
        // 18 is the same name length limit used by truncateHomeName and createHomeWithName.
        if (sequence.length() > 18) {
            mOkButtonIsVisible = true;
            truncateHomeName(mHomeNameInput, sequence);
            showNameWarningOf(
                getResources().getString(R.string.modify_device_name_max_word_limit_exceeded));
        } else if (BooleanParser.containsSpecialChars(sequence)) {
            mOkButtonIsVisible = false;
            showNameWarningOf(
                getString(R.string.modify_family_name_can_not_contains_special_characters));
        } else {
            mOkButtonIsVisible = true;
            mHomeNameTips.setText(R.string.common_ui_naming_prompt);
            mHomeNameTips.setTextColor(ContextCompat.getColor(this, R.color.emui_selector_text_secondary));
        }
        // Checked after the branches so that empty text, such as after deleting the last
        // character, always disables OK and clears the unsaved-change flag whatever a branch set.
        if (TextUtils.isEmpty(sequence)) {
            mHasContentChange = false;
            mOkButtonIsVisible = false;
        }
        // The icon update is skipped before initAppBar has run.
        if (mAppBar == null) {
            return;
        }
        if (mOkButtonIsVisible) {
            mAppBar.getRightImageView().setAlpha(1.0f);
            mAppBar.setRightIconClickable(true);
        } else {
            mAppBar.getRightImageView().setAlpha(0.3f);
            mAppBar.setRightIconClickable(false);
        }
    }

    /**
     * Returns true on the first exact, case-sensitive match with an owned home's name. Null rows
     * are skipped. Empty input or no stored homes gives false.
     */
    public final boolean isHomeNameConflict(String homeNameIn) {
        if (TextUtils.isEmpty(homeNameIn)) {
            return false;
        }
        boolean isNameConflict = false;
        List<HomeInfoTable> homeInfoList = HomeDataBaseApi.getOwnerHomeInfo();
        if (CommonUtils.isListEmpty(homeInfoList)) {
            return false;
        }
        for (HomeInfoTable homeInfo : homeInfoList) {
            if (homeInfo == null) {
                continue;
            }
            String homeName = homeInfo.getName();
            if (TextUtils.equals(homeNameIn, homeName)) {
                LogUtil.info(true, LOG_TAG, "home name conflict");
                isNameConflict = true;
                break;
            }
        }
        return isNameConflict;
    }

    private void showNameWarningOf(String errorInfo) {
        if (mHomeNameTips != null) {
            mHomeNameTips.setText(errorInfo);
            mHomeNameTips.setTextColor(ContextCompat.getColor(this, R.color.scene_name_edit_warning_text));
        }
    }

    /**
     * The caller must pass text longer than 18 characters, or substring would throw. The cursor is
     * clamped to the new end: a cursor at 19 after typing a nineteenth character ends at 18.
     */
    public final void truncateHomeName(EditText editText, String sequence) {
        int selectEndIndex = Selection.getSelectionEnd(editText.getText());
        String homeName = sequence.substring(0, 18);
        // This setText fires the text watcher again with the shortened text.
        editText.setText(homeName);
        int length = homeName.length();
        if (selectEndIndex > length) {
            selectEndIndex = length;
        }
        Selection.setSelection(editText.getText(), selectEndIndex);
    }

    /**
     * Repeats the watcher's rules, because it is the last step before the request. Order: empty,
     * length, special characters (rejected without a message), network, login. The load dialog and
     * the request start only if every check passes.
     */
    public final void createHomeWithName(String homeName) {
        if (TextUtils.isEmpty(homeName)) {
            ToastUtil.showShortToastById(R.string.smarthome_activity_home_mange_name_not_empty);
            return;
        }
        if (homeName.length() > 18) {
            // Fills the limit 18 into the length message using the default locale.
            ToastUtil.showToast(String.format(LocaleUtil.getDefaultLocale(),
                getResources().getString(R.string.add_room_name_length_limit),
                18));
            return;
        }
        if (BooleanParser.containsSpecialChars(homeName)) {
            return;
        }
        if (!NetworkUtil.isNetworkAvailable(AppGlobals.getAppContext())) {
            ToastUtil.showShortToast(AppGlobals.getAppContext(),
                getResources().getString(R.string.feedback_no_network_connection_prompt));
            return;
        }
        if (LoginInterceptHelper.shouldInterceptOnClickWithToast(AppGlobals.getAppContext(), false)) {
            return;
        }
        initLoadDialog();
        showLoadDialog(mLoadDialog);
        requestCreateHome(homeName);
    }

    /**
     * Returns early while the dialog is already showing, so it is shown only once across repeated
     * submits.
     */
    private void showLoadDialog(LoadDialog loadDialog) {
        if (loadDialog == null || loadDialog.isShowing()) {
            return;
        }
        loadDialog.setMessage(R.string.hw_common_device_control_time_create);
        loadDialog.show();
    }

    private void initLoadDialog() {
        if (mLoadDialog != null) {
            return;
        }
        mLoadDialog = new LoadDialog(this);
    }

    /**
     * Code 0 is success and refreshes HiScenario before onCreateHomeSuccess. 100050006 shows the
     * conflict toast, 100310114 shows a rename warning under the input, and any other code shows a
     * generic failure toast.
     */
    public final void requestCreateHome(final String homeName) {
        FamilyHomeManager.createHome(homeName, new ResultCallback14() {
            @Override
            public void onResult(int resultCode, String resultDesc, @Nullable Object data) {
                dismissDialog(mLoadDialog);
                if (resultCode == 0) {
                    HiScenario.INSTANCE.homeOrHomeListChange();
                    onCreateHomeSuccess(data);
                } else {
                    switch (resultCode) {
                        // 家庭名冲突，需要提示用户重新输入家庭名
                        case 100050006:
                            LogUtil.warn(true, LOG_TAG, "create home fail with name conflict");
                            ToastUtil.showToast(getResources().getString(R.string.smarthome_home_error_info_home_name_conflict));
                            break;
                        case 100310114:
                            showNameWarningOf(
                                getResources().getString(R.string.please_rename_it));
                            break;
                        default:
                            LogUtil.warn(true, LOG_TAG, "create new home fail");
                            ToastUtil.showToast(getResources().getString(R.string.create_fail));
                            break;
                    }
                }
            }
        });
    }

    /**
     * The map page opens only when checkLocationPermission returns true.
     */
    public final void selectHomeLocation() {
        if (checkLocationPermission()) {
            openLocationSettings();
        }
    }

    public final void openLocationSettings() {
        GpsMapHelper.openMapLocationPage(this);
    }

    /**
     * Each selection replaces mLocation. Anything other than a PetalSiteEntity, null included,
     * stores an empty address with the point "0.0,0.0" and shows the no-address text.
     */
    public final void onLocationSelected(Object location) {
        if (!(location instanceof PetalSiteEntity)) {
            mLocation = new HomeLocationEntity();
            mLocation.setAddress("");
            mLocation.setAddressPoint("0.0,0.0");
            mAddressText.setText(R.string.no_address);
            updateOkButtonState();
            return;
        }

        String address = "";
        PetalSiteEntity siteEntity = (PetalSiteEntity) location;
        PetalSiteEntity.AddressDetail addressDetail = siteEntity.getAddress();
        String siteFormatAdress = siteEntity.getFormatAddress();
        // The shown text joins the two areas and the site name with no separator, but the stored
        // address uses commas: areas "A", "B" and name "C" give "ABC" on screen and "A,B,C"
        // stored.
        if (addressDetail != null) {
            address = addressDetail.getSubAdminArea() + addressDetail.getTertiaryAdminArea();
        } else {
            address = siteFormatAdress;
        }
        showAddress(address + siteEntity.getName());
        mLocation = new HomeLocationEntity();
        if (addressDetail != null) {
            address = addressDetail.getSubAdminArea() + "," + addressDetail.getTertiaryAdminArea();
        } else {
            address = siteEntity.getFormatAddress();
        }
        address = address + "," + siteEntity.getName();
        mLocation.setAddress(address);

        // Rounded to two decimals with Locale.ENGLISH so the decimal mark is '.' on any device
        // locale; longitude comes first, so lat 31.2345, lng 121.4567 becomes "121.46,31.23".
        String lat = String.format(Locale.ENGLISH, "%.2f", siteEntity.getLocation().getLat());
        String lng = String.format(Locale.ENGLISH, "%.2f", siteEntity.getLocation().getLng());
        mLocation.setAddressPoint(lng + "," + lat);

        updateOkButtonState();
    }

    public final void showAddress(String address) {
        // Empty text or text containing "null" shows the no-address label; concatenating a null
        // area gives such text, e.g. null + "B" is "nullB".
        if (!TextUtils.isEmpty(address) && !address.contains("null")) {
            mAddressText.setText(address);
        } else {
            mAddressText.setText(R.string.no_address);
        }
    }

    /**
     * Reapplies the current flag without changing it, so picking a location alone never enables
     * OK.
     */
    public final void updateOkButtonState() {
        if (mAppBar == null) {
            return;
        }
        mAppBar.getRightImageView().setAlpha(mOkButtonIsVisible ? 1.0f : 0.3f);
        mAppBar.setRightIconClickable(mOkButtonIsVisible);
    }

    private void initHomeLocation() {
        mLocationView = findViewById(R.id.home_location);
        mLocationTitle = mLocationView.findViewById(R.id.title);
        mLocationTitle.setText(R.string.location_manager);
        mAddressText = mLocationView.findViewById(R.id.tv_right_txt);
        mAddressText.setText(R.string.no_address);
        // The arrow is shown here and again on the map-ready event.
        mLocationView.findViewById(R.id.icon1).setVisibility(View.VISIBLE);
        // 添加当前家庭的地址
        mLocationView.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                selectHomeLocation();
                ViewClickInstrumentation.clickOnView(view);
            }
        });
    }

    public final void checkMapInit() {
        LogUtil.info(true, LOG_TAG, "checkMapInit");
        checkMapLibInit();
    }

    /**
     * On builds that are not domestic it returns at once and leaves the map-valid flag as it was.
     * Otherwise it marks the map libraries invalid until HiScenario calls onMapLibInitOk.
     */
    public final void checkMapLibInit() {
        LogUtil.info(true, LOG_TAG, "create home :\u3000checkMapLibInit");
        if (!CustCommUtil.isDomesticVersion()) {
            LogUtil.info(true, LOG_TAG, "create home :\u3000oversea version checkMapLibInit return");
            return;
        }
        GpsMapHelper.setMapLibsValid(false);
        HiScenario instance = HiScenario.INSTANCE;
        instance.tryLoginCloudManually();
        instance.setMapInitStatusNotify(() -> CreateHomeActivity.onMapLibInitOk());

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        applyRootMargins();
    }

    /**
     * The top margin is the first computeMargins entry converted from dp to px, or 0 when the
     * array is null or empty; configuration changes call this again so margins follow the new
     * screen size.
     */
    private void applyRootMargins() {
        int[] fullMarginValue = DensityUtils.computeMargins(this, 0, 0, 2);
        int topMarginPx = 0;
        if (fullMarginValue != null && fullMarginValue.length > 0) {
            topMarginPx = ScreenUtils.dpToPx(this, fullMarginValue[0]);
        }
        DensityUtils.setMarginsAlt(mRootContent, topMarginPx, 2);
        DensityUtils.setPaddingDefault(mAppBar);
        updateRootViewMargin(findViewById(R.id.root_content), 0, 0);
    }

    @Override
    public void onBackPressed() {
        // With typed content a non-cancelable confirm dialog appears; its positive button finishes
        // the activity and its negative button only dismisses the dialog.
        if (mHasContentChange) {
            buildQuitDialog(this)
                .setStyle(CustomDialog.Style.NORMAL_NEW_NO_TITLE)
                .setMessage(getResources().getString(R.string.smarthome_home_is_quit_create), Gravity.CENTER)
                .setPositiveButton(getResources().getString(R.string.smarthome_home_quit_create),
                    (dialog, which) -> onQuitDialogClick(dialog, which)).create()
                .show();
        } else {
            super.onBackPressed();
        }
    }

    @HAInstrumented
    public final void onQuitDialogClick(DialogInterface dialog, int which) {
        if (dialog != null) {
            dialog.dismiss();
        }
        finish();
        ViewClickInstrumentation.clickOnDialog(dialog, which);
    }

    @Override
    public void onDestroy() {
        // Unregistered before super.onDestroy, and the reference is cleared so it is not held
        // after destroy.
        EventBus.unregister(mEventListener);
        mEventListener = null;
        super.onDestroy();
        // Closes the permission overlay that checkLocationPermission may have opened.
        PermissionDialogManager.getInstance().dismissDialog();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
        @NonNull int[] grantedResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantedResults);
        if (requestCode == ACTIVITY_REQUEST_CODE_LOCATION) {
            PermissionDialogManager.getInstance().dismissDialog();

            // Recorded whether the user granted or denied, so later checks show the explanation
            // dialog instead of the system prompt.
            DataBaseApi.setInternalStorage(KEY_IF_HAS_QUERY_LOCATION_PERMISSION, "true");
            if (PermissionUtils2.getInstance().checkLocationPermission()) {
                enableLocationService();
            } else {
                LogUtil.warn(true, LOG_TAG, "onRequestPermissionsResult : location Rejected");
            }
        } else {
            LogUtil.warn(true, LOG_TAG, "onRequestPermissionsResult other result Code");
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Repeats the map library check on every resume while GPS is on, for example after the
        // user returns from turning GPS on.
        checkMapInitIfEnabled();
    }

    /**
     * Needs an AiLifeHomeEntity and a non-empty "last_id" value; otherwise it returns without
     * setting a result or finishing, and the screen stays open.
     */
    public final void onCreateHomeSuccess(final Object response) {
        if (!(response instanceof AiLifeHomeEntity)) {
            LogUtil.warn(true, LOG_TAG, "not invalid response");
            return;
        }

        String lastId = DataBaseApi.getInternalStorage("last_id");
        if (TextUtils.isEmpty(lastId)) {
            return;
        }
        AiLifeHomeEntity responseEntity = (AiLifeHomeEntity) response;
        HomeDataBaseApi.updateHomeInfo(HomeDataBaseApi.entityToTable(lastId, responseEntity));

        if (HomeCacheManager.getInstance().getOnHomeAddListener() != null) {
            HomeCacheManager.getInstance().getOnHomeAddListener()
                .onHomeAdded(responseEntity.getName(), responseEntity.getHomeId(), mLocation);
        }
        // Sends mLocation, the last map selection, to the cloud for the new home id.
        updateHomeLocation(mLocation, responseEntity.getHomeId());

        HomeManager3.getInstance().switchHomeFromLocal(responseEntity.getHomeId(), true);

        // 上报新建家庭
        DeviceReportHelper.reportMultiHomeInfo("Multi_Home_create_home", responseEntity.getHomeId());
        Intent data = new Intent();
        data.putExtra("home_id", responseEntity.getHomeId());
        // Result code 4097 with the new id under "home_id" is set before finish or the jump to the
        // main activity.
        setResult(4097, data);
        if (mInviteFlag) {
            HomeManager3.getInstance().jumpToMainActivity(this);
        } else {
            finish();
        }
    }

    /**
     * Returns a builder that is not cancelable, whose cancel button only dismisses, with red
     * positive and blue negative colors; the caller adds the message and the positive button.
     */
    public final CustomDialog.Builder buildQuitDialog(Activity activity) {
        CustomDialog.Builder builder = new CustomDialog.Builder(activity);
        builder.setCancelable(false)
            .setNegativeButton(activity.getString(R.string.button_cancle),
                (dialog, which) -> onCancelDialogClick(dialog, which))
            .setPositiveButtonColor(R.color.emui_functional_red)
            .setNegativeButtonColor(R.color.smarthome_functional_blue);
        return builder;
    }

    @HAInstrumented
    public static void onCancelDialogClick(DialogInterface dialog, int which) {
        if (dialog != null) {
            dialog.dismiss();
        }
        ViewClickInstrumentation.clickOnDialog(dialog, which);
    }

    /**
     * An empty id skips the request. On success the address, or "cache_empty_address" when empty,
     * is saved locally for that home and published as event_home_address_change; a failure is only
     * logged.
     */
    private void updateHomeLocation(final HomeLocationEntity location, String homeId) {
        if (TextUtils.isEmpty(homeId)) {
            LogUtil.warn(true, LOG_TAG, "homeId is empty");
            return;
        }

        CloudApi2.getInstance().updateHomeLocation(homeId, location, new RequestCallback() {
            @Override
            public void onRequestSuccess(int errorCode, Object response) {
                LogUtil.info(true, LOG_TAG, "updateHomeLocation success");
                String address = location.getAddress();
                if (TextUtils.isEmpty(address)) {
                    address = "cache_empty_address";
                }
                HomeDataBaseApi.setHomeAddressInfo(homeId, address);
                EventBus.publishEvent(new EventBus.Event("event_home_address_change", address));
            }

            @Override
            public void onRequestFailure(int errorCode, Object response) {
                LogUtil.info(true, LOG_TAG, "updateHomeLocation fail");
            }
        });
    }
}
