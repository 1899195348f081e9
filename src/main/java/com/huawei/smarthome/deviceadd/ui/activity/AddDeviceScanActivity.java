/*
 * Runs the device-discovery screen. It checks location permission, the location switch and the
 * Wi-Fi and Bluetooth switches, runs a scan through DeviceScanManager, and shows a radar while
 * results arrive. Scan callbacks (updateDeviceList, deviceDiscoveryFinished,
 * onDeviceDiscoveryFailure) merge results into mAddDeviceInfos, which is deduplicated, filtered
 * and then rebuilt into mScanResultListItems for the adapter and mNewAddDeviceInfos for click
 * lookup. Because a clicked position indexes mNewAddDeviceInfos, rows are added together with
 * entries there, including placeholder entries for title and blank rows. mResultStatus drives
 * which views show and stops list updates once a result is final. Scanning restarts on each
 * onResume and on Wi-Fi or Bluetooth state broadcasts, and stops in onPause.
 */
package com.huawei.smarthome.deviceadd.ui.activity;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import cafebabe.DeviceIdUtil;
import cafebabe.AppGlobals;
import cafebabe.AppLogoutHelper;
import cafebabe.BluetoothDeviceNameHelper;
import cafebabe.BluetoothInterconnectManager;
import cafebabe.CommonUtils2;
import cafebabe.DebouncedItemClickListener;
import cafebabe.DeviceAddHelper2;
import cafebabe.DeviceAddNavigator;
import cafebabe.DeviceDiscoveryHelper;
import cafebabe.DeviceHelper;
import cafebabe.DeviceImageHelper;
import cafebabe.DeviceListAdapter2;
import cafebabe.DeviceListFilter;
import cafebabe.DeviceQrCodeUtils;
import cafebabe.DeviceScanManager;
import cafebabe.EventBus4;
import cafebabe.HmsAccountManager;
import cafebabe.ImagePreloader;
import cafebabe.LayoutSizeUtil;
import cafebabe.LocalRouterHelper;
import cafebabe.LogUtil4;
import cafebabe.LogUtil9;
import cafebabe.NormalListItem;
import cafebabe.PermissionDialogManager;
import cafebabe.PermissionUtils2;
import cafebabe.PrivacyCheckManager;
import cafebabe.PrivacyMaskUtil;
import cafebabe.PrivacySignManager3;
import cafebabe.SecurityUtils2;
import cafebabe.SharedPrefsHelper2;
import cafebabe.StringUtils5;
import cafebabe.Throttle;
import cafebabe.ThreadPoolUtils2;
import cafebabe.WifiUtils;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.hilink.framework.kit.entity.deviceadd.AddBleDeviceInfo;
import com.huawei.hilink.framework.kit.entity.deviceadd.AddDeviceInfo;
import com.huawei.hilink.framework.kit.entity.deviceadd.AddRouterDeviceInfo;
import com.huawei.hilink.framework.kit.entity.model.DeviceInfoResponseEntityModel;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceListManager;
import com.huawei.smarthome.common.db.utils.ProductUtils;
import com.huawei.smarthome.common.entity.device.MpsAddRouterInfo;
import com.huawei.smarthome.common.entity.sdk.DeviceInfoUtils;
import com.huawei.smarthome.common.entity.sdk.DeviceUtils;
import com.huawei.smarthome.common.entity.utils.SpeakerCloudHttp;
import com.huawei.smarthome.common.lib.utils.ScreenUtils;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.dialog.BaseDialogFragment;
import com.huawei.smarthome.common.ui.dialog.DialogHelper;
import com.huawei.smarthome.common.ui.dialog.DialogInfo2;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.deviceadd.broadcast.StateBroadcastReceiver;
import com.huawei.smarthome.deviceadd.ui.R;
import com.huawei.smarthome.deviceadd.view.RadarImageView;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.smarthome.homeservice.manager.router.HomeMbbDeviceControlManager;
import com.huawei.uikit.hwscrollbarview.widget.HwScrollbarHelper;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;
import com.huawei.uikit.phone.hwscrollbarview.widget.HwScrollbarView;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import cafebabe.DensityUtils2;

/**
 * The activity is its own click listener for buttons and its own item listener for the result
 * list. onClick routes by view id, and onItemClick passes the list position to deviceClickProcess.
 */
public class AddDeviceScanActivity extends AddDeviceBaseActivity implements View.OnClickListener,
    AdapterView.OnItemClickListener {
    /**
     * Position in mNewAddDeviceInfos where setAvailableDeviceViewVisible inserts a placeholder
     * entry, matching the title row it inserts at the top of the list.
     */
    private static final int AVAILABLE_DEVICE_TITLE_INDEX = 0;

    private static final String TAG = AddDeviceScanActivity.class.getSimpleName();

    /**
     * Passed to updateDeviceInfoList to mean "append at the end" instead of "insert at this
     * position".
     */
    private static final int DEFAULT_INDEX = -1;

    private static final String EMPTY_STRING = "";

    private static final int START_POSITION = 0;

    private static final int RETRY_CARD_MARGIN = 20;

    /**
     * Summary prefix checked in resetDeviceShowName. A repeater row whose summary does not start
     * with it keeps its name as it is.
     */
    private static final String REPETER_HEAD = "Hi000017";

    /**
     * Result states are stored in mResultStatus and applied by changeResultStatus. PENDING is set
     * when a precondition is missing: location permission, the location switch, or both radios.
     */
    private static final int PENDING = 105;

    /**
     * Set by updateInUiThread when the first result of a scan arrives, which clears the rows of
     * the previous scan.
     */
    private static final int FINDING = 100;

    // 成功找到设备
    private static final int SUCCEED = 101;

    // 什么也没有找到
    private static final int NOT_FOUND = 102;

    /**
     * Set when every precondition holds and the radar starts. normalScanProcess restarts the scan
     * only in this state.
     */
    private static final int START_FIND = 104;

    // TERMS_TYPE
    private static final String TERMS_TYPE = "terms_type";

    // TERMS_TYPE_SPEAKER
    private static final String TERMS_TYPE_SPEAKER = "terms_speaker";

    // SPECIAL_ROUTER
    private static final String SPECIAL_ROUTER = "isQ2V2";

    /**
     * Stored flags are compared with this exact string, not parsed, so only the literal "true"
     * counts.
     */
    private static final String TRUE = "true";

    // REQUEST_CODE_FOR_THREEINONE_NOTICE_OK
    private static final int REQUEST_CODE_FOR_THREEINONE_NOTICE_OK = 5008;

    // REQUEST_CODE_FOR_THREEINONE_NOTICE_CANCEL
    private static final int REQUEST_CODE_FOR_THREEINONE_NOTICE_CANCEL = 5009;

    // THREEINONE_USER_EXPERIENCE
    private static final String THREEINONE_USER_EXPERIENCE = "threeinone_user_experience";

    // REQUEST_CODE_FOR_THREEINONE_NOTICE
    private static final int REQUEST_CODE_FOR_THREEINONE_NOTICE = 5007;

    // FAST_DOUBLE_CLICK
    private static final long FAST_DOUBLE_CLICK = 500;

    // 产品id
    private ArrayList<String> mProductIdList = new ArrayList<>();

    /**
     * Q2v2有多个海外的ssid
     */
    private static final String Q2V2_OVERSEA = "q2v2_oversea";

    /**
     * Q2v2有多个海内的ssid
     */
    private static final String Q2V2_CHINA = "q2v2_china";

    /**
     * 列表初始容量
     */
    private static final int INIT_SIZE = 3;

    /**
     * Application-context Wi-Fi service, fetched in initData. addDeviceInfoToList uses it to
     * resolve router SSIDs.
     */
    private WifiManager mWifiManager;

    /**
     * Created once by registerStateChangeReceiver and then reused. It is registered on each
     * onResume and unregistered in onPause.
     */
    private StateBroadcastReceiver mStateChangedReceiver = null;

    /**
     * radar radius
     */
    private int mRadarRadius = 129;

    /**
     * Fractions of the base radar size: the container gets RADAR_RESOURCE and the radar view gets
     * the smaller RADAR_NORMAL (see updateRadarSize).
     */
    private static final float RADAR_RESOURCE = 0.8f;

    private static final float RADAR_NORMAL = 0.7f;

    private static final int RADAR_NORMAL_RADIUS = 129;

    /**
     * Halves the screen height to get the base radar size, and halves the radar view size to get
     * the radius.
     */
    private static final float HALF = 0.5f;

    private ListView mScanResultListView;

    private LinearLayout mScanButtonLayout;

    /**
     * Adapter bound to mScanResultListItems. Every change to that list goes through
     * updateDeviceInfoList or clearDeviceInfoList, which notify the adapter on the UI thread.
     */
    private DeviceListAdapter2 mScanResultListAdapter;

    // 扫描状态
    private int mResultStatus = NOT_FOUND;

    // 是否发现指定产品ID设备
    private boolean mIsFindSpecificDevice = false;

    // 扫描到的设备信息
    private List<AddDeviceInfo> mAddDeviceInfos;

    /**
     * mBondInterconnectDeviceList
     */
    private List<AddDeviceInfo> mBondedInterconnectDeviceList;

    /**
     * mNewAddDeviceInfos
     */
    private List<AddDeviceInfo> mNewAddDeviceInfos;

    // 扫描管理器
    private DeviceScanManager mPresenter;

    // 上下文
    private Context mContext;

    /**
     * 存放列表item
     */
    private List<NormalListItem> mScanResultListItems;

    // 用于处理节点点击事件
    private DeviceListAdapter2.BindViewClickListener mBindViewClickListener;

    /**
     * SSID lists read only when the SPECIAL_ROUTER extra is true. updateInUiThread passes them,
     * with mChinaRouterList, to mPresenter.filterDeviceList.
     */
    private List<String> mOverseaRouterList;

    private List<String> mChinaRouterList;

    /**
     * Holds the last dialog created by showWifiAndBluetoothDialog. It is replaced on each call,
     * and dismissAllDialog dismisses and clears it.
     */
    private BaseDialogFragment mDialog = null;

    /**
     * Hint inside the footer that is shown below the results when devices were found. It is hidden
     * for the special router.
     */
    private TextView mShowHintsText;

    /**
     * Product id from the proId extra. In dual-network mode, removeNotTargetDualNetDevice keeps
     * only scan results with exactly this id.
     */
    private String mProductId;

    /**
     * When true, the help icon and bottom buttons are hidden, results are narrowed to mProductId,
     * and hasConnectedOtherRegisterRouterDevice adds no router.
     */
    private boolean mIsDualNetConfigDevice = false;

    private HwButton mScanCodeAddBtn;

    private RadarImageView mScanRadarView;

    private RelativeLayout mMarginView;

    private TextView mScanTipsText;

    private TextView mScanStatusText;

    private HwTextView mRetryScanWhenNoFindText;

    private HwTextView mRetryScanTipText;

    private RelativeLayout mNoDeviceCardView;

    private HwTextView mPermissionText;

    private RelativeLayout mScanRadarLayout;

    private HwTextView mHelpText;

    private HwButton mHandAddScanBtn;

    /**
     * Footer view of the result list; it holds the retry card and mShowHintsText.
     */
    private View mRetryScanWhenFindDeviceView;

    private RelativeLayout mScanStatusLayout;

    /**
     * Set from the from_guide_setting_activity extra. It hides the bottom buttons; in addData it
     * limits rows to repeater devices, and in deviceDiscoveryFinished it requires a listed row
     * before reporting success.
     */
    private boolean mIsFromDeviceSettingGuideActivity = false;

    /**
     * When non-null, the scan targets this product id. A matching result goes straight to the next
     * step instead of being listed, and a final result may open the guide screen instead
     * (jumpToGuideActivity).
     */
    private String mSpecificProductId = null;

    /**
     * Optional start type, copied into the device info or the guide intent only when it is
     * non-empty.
     */
    private String mStartType;

    private HwAppBar mHwAppBar;

    /**
     * Dialog handed in through setHealthDevicePrivacyStatement. It is dismissed when the radar
     * starts (START_FIND) and on pause, where it is also cleared, and it is updated on
     * configuration change.
     */
    private CustomDialog mHealthDevicePrivacyStatement;

    /**
     * Device whose privacy or terms step is pending. dealOnActivityResult and
     * handleMusicHostCancel resume its click, and updateUserBehaviorSwitch checks its type.
     */
    private AddDeviceInfo mAddDeviceInfo;

    /**
     * Set from the SPECIAL_ROUTER extra. It enables reading the SSID lists, hides the bottom
     * buttons and hint texts, and filters results through filterDeviceList.
     */
    private boolean mIsSpecialRouter;

    /**
     * Extras are read before the views are built, because initView and initData depend on the
     * special-router, guide and dual-network flags. No scan starts here: onStart checks
     * permissions and onResume starts the scan.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        mContext = this;
        Intent intent = getIntent();
        if (intent != null) {
            SafeIntent safeIntent = new SafeIntent(intent);
            mIsSpecialRouter = safeIntent.getBooleanExtra(SPECIAL_ROUTER, false);
            getWhiteListRouter(safeIntent);
            mIsFromDeviceSettingGuideActivity = safeIntent.getBooleanExtra("from_guide_setting_activity", false);
            mSpecificProductId = safeIntent.getStringExtra("productId");
            mStartType = safeIntent.getStringExtra("startType");
            mIsDualNetConfigDevice = safeIntent.getBooleanExtra("dualNetConfig", false);
            mProductId = safeIntent.getStringExtra("proId");
        }
        LogUtil4.infoWithFile(true, TAG, "onCreate mIsSpecialRouter = ", mIsSpecialRouter);
        // Marks the scan screen as entered; onDestroy clears the mark.
        AppGlobals.getInstance().setEnterScanActivity(true);
        initView();
        initData();
        initListener();
        updateGridView();
    }

    /**
     * Reads the two SSID lists only when mIsSpecialRouter is set. An
     * ArrayIndexOutOfBoundsException while reading is logged, and any list not yet read stays
     * null.
     */
    private void getWhiteListRouter(SafeIntent intent) {
        if (mIsSpecialRouter) {
            try {
                SafeIntent safeIntent = new SafeIntent(intent);
                mOverseaRouterList = safeIntent.getStringArrayListExtra(Q2V2_OVERSEA);
                mChinaRouterList = safeIntent.getStringArrayListExtra(Q2V2_CHINA);
            } catch (ArrayIndexOutOfBoundsException e) {
                LogUtil4.errorWithFile(true, TAG, "get ArrayList error");
            }
        }
    }

    /**
     * True only when the region supports privacy statements and needSignProduct accepts the
     * device; a null device gives false.
     */
    private boolean isJudgePopUpPrivacyStatement(AddDeviceInfo addDeviceInfo) {
        if (addDeviceInfo == null) {
            return false;
        }

        return CustCommUtil.isSupportPrivacyStatement() && needSignProduct(addDeviceInfo);
    }

    /**
     * Accepts smart speakers not flagged by isOverseaOnCloudSpeaker, and home-vision,
     * full-house-music, robot and voice-panel products, each decided by ProductUtils.
     */
    private boolean needSignProduct(AddDeviceInfo addDeviceInfo) {
        String deviceTypeId = addDeviceInfo.getDeviceTypeId();
        String productId = addDeviceInfo.getProductId();

        return (ProductUtils.isSmartSpeaker(deviceTypeId, addDeviceInfo.getFactoryId())
            && !ProductUtils.isOverseaOnCloudSpeaker(addDeviceInfo.getProductId()))
            || ProductUtils.isHomeVisionDevice(deviceTypeId, productId)
            || ProductUtils.isFullHouseMusicDevice(deviceTypeId, productId)
            || ProductUtils.isRobotDevice(productId)
            || ProductUtils.isVoicePanel(deviceTypeId);
    }

    /**
     * Sends the user-experience choice to the cloud only when the pending device is a voice panel.
     * With no pending device it does nothing.
     */
    private void updateUserBehaviorSwitch(String userBehaviorSwitch) {
        if (mAddDeviceInfo == null) {
            return;
        }
        if (ProductUtils.isVoicePanel(mAddDeviceInfo.getDeviceTypeId())) {
            SpeakerCloudHttp.updateUserBehaviorSwitch(userBehaviorSwitch);
        }
    }

    /**
     * The help icon is added only outside the global region. Tapping it reaches onOkClick, which
     * opens the FAQ.
     */
    private void initAppBarTitleView() {
        mHwAppBar = findViewById(R.id.add_device_title);
        mHwAppBar.setTitle(R.string.add_device_choice_title_name);
        if (!CustCommUtil.isGlobalRegion()) {
            mHwAppBar.setRightIconImage(R.drawable.ic_help, getString(R.string.deviceadd_ui_sdk_look_help));
        }
        LayoutSizeUtil.setPaddingDefault(mHwAppBar);

        // With a large font scale the app bar also gets the default margins, besides the default
        // padding.
        if (LayoutSizeUtil.isLargeFontScale()) {
            LayoutSizeUtil.setMarginDefault(mHwAppBar);
        }
    }

    /**
     * 停止雷达扫描
     */
    public void stopRadar() {
        mScanRadarView.stopScanAnimation();
    }

    private void startRadar() {
        mScanRadarView.startScanAnimation(mRadarRadius);
    }

    /**
     * Called from onResume, the rescan controls, radio state broadcasts and normalScanProcess. It
     * is synchronized so that concurrent callers do not interleave stopping and starting. A
     * running scan is always stopped and the status text refreshed first, so the screen shows the
     * current switch state even when a precondition then blocks the scan.
     */
    private synchronized void tryToScanDevice() {
        LogUtil4.infoWithFile(true, TAG, "try to scan devices");

        // Hides the not-found card left by a previous attempt before the new state is shown.
        mNoDeviceCardView.setVisibility(View.GONE);

        if (mPresenter.isScanning()) {
            // 停止之前的扫描任务
            LogUtil4.warnWithFile(true, TAG, "stop scanning device ");
            mPresenter.stopScanDevice();
        }

        // updateStatusText sets PENDING or START_FIND for display. The checks below repeat its
        // conditions to decide whether to start the scan itself.
        updateStatusText();

        // 判断是否满足扫描设备的条件
        if (!PermissionUtils2.getInstance().hasLocationPermission()) {
            // 判断定位权限
            LogUtil4.warnWithFile(true, TAG, "does not satisfy scan condition");
            return;
        }

        // 判断定位开关状态
        if (!isLocationSwitchOn()) {
            // 不满足条件，直接返回
            LogUtil4.warnWithFile(true, TAG, "does not satisfy scan condition");
            return;
        }

        // 判断当前wifi和蓝牙开关状态
        if (isWifiAndBluetoothOff()) {
            // 不满足条件，直接返回
            LogUtil4.warnWithFile(true, TAG, "does not satisfy scan condition");
            return;
        }

        startScanDevice();
    }

    /**
     * Without permission it returns and leaves the state unchanged, since checkLocationPermission
     * already set PENDING with the permission tag. The Integer tag stored on mScanTipsText names
     * the phrase that gets highlighted, and onHighLightTextClicked uses it to pick what a tap
     * opens.
     */
    private void updateStatusText() {
        boolean isWlanON = DeviceAddNavigator.isWifiEnabled();
        boolean isBlueToothON = DeviceAddNavigator.isBluetoothEnabled();

        LogUtil4.infoWithFile(true, TAG, "bluetooth switch is ", isBlueToothON, ", wifi switch is ", isWlanON);
        if (!PermissionUtils2.getInstance().hasLocationPermission()) {
            LogUtil4.warnWithFile(true, TAG, "no location permission");
            return;
        }

        if (!isLocationSwitchOn()) {
            LogUtil4.infoWithFile(true, TAG, "location switch is off");
            mScanTipsText.setTag(R.string.location_service);
            changeResultStatus(PENDING);
            return;
        }

        if (!isWlanON && !isBlueToothON) {
            LogUtil4.infoWithFile(true, TAG, "wifi and bluetooth switch is off");
            mScanTipsText.setTag(R.string.wifi_and_bluetooth);
            changeResultStatus(PENDING);
            return;
        }
        updateWifiOrBluetoothStatus(isWlanON, isBlueToothON);

    }

    /**
     * Reached only when at least one radio is on. With both on, the plain tip is shown. Otherwise
     * the tip names the radio that is off: Wi-Fi on and Bluetooth off gives R.string.bluetooth,
     * which is highlighted and stored as the click tag.
     */
    private void updateWifiOrBluetoothStatus(boolean isWlanON, boolean isBlueToothON) {
        changeResultStatus(START_FIND);
        if (isWlanON && isBlueToothON) {
            setScanTips();
        } else {
            int stringId;
            if (isWlanON) {
                stringId = R.string.bluetooth;
            } else {
                stringId = R.string.wifi;
            }

            setScanStatusAndTips(R.string.scaning, R.string.part_funtion_disabled, stringId);
            mScanTipsText.setTag(stringId);
        }
    }

    /**
     * Picks the pad or the phone wording for the tip shown when both radios are on.
     */
    private void setScanTips() {
        String str;
        if (LayoutSizeUtil.isPadDevice()) {
            str = getString(R.string.scanning_tips_all_pad);
        } else {
            str = getString(R.string.scanning_tips_all_phone);
        }
        mScanTipsText.setText(str);
    }

    /**
     * Shows the status line, then formats scanTip with the text of stringID as its argument and
     * colours that argument in the accent colour.
     */
    private void setScanStatusAndTips(@StringRes int status, @StringRes int scanTip, @StringRes int stringID) {
        mScanStatusText.setVisibility(View.VISIBLE);
        mScanStatusText.setText(status);
        String string = getString(stringID);
        String fullString = getString(scanTip, string);
        setScanTips(mScanTipsText, fullString, string);
    }

    /**
     * Colours str inside wholeText from the offset returned by StringUtils5.indexOfOrZero for
     * str.length() characters, then shows the view.
     */
    private void setScanTips(TextView textView, String wholeText, String str) {
        SpannableString spannable = new SpannableString(wholeText);
        int color = ContextCompat.getColor(this, R.color.emui_accent);
        ForegroundColorSpan span = new ForegroundColorSpan(color);
        int start = StringUtils5.indexOfOrZero(spannable.toString(), str);
        spannable.setSpan(span, start, start + str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannable);
        textView.setVisibility(View.VISIBLE);
    }

    /**
     * Empties the accumulated results so each scan starts with an empty mAddDeviceInfos.
     * updateInUiThread relies on that emptiness to switch to FINDING on the first result.
     */
    private void startScanDevice() {

        if (mAddDeviceInfos != null) {
            mAddDeviceInfos.clear();
        } else {
            mAddDeviceInfos = new ArrayList<>();
        }

        mScanStatusText.setVisibility(View.VISIBLE);
        mScanStatusText.setText(R.string.add_device_scaning);

        mPresenter.startScan();
    }

    /**
     * Runs after initView, so changeViewForDualNet can hide views that already exist. The three
     * lists start empty and are refilled on each result batch.
     */
    private void initData() {
        mPresenter = new DeviceScanManager(this);

        // 初始化设备列表
        mAddDeviceInfos = CommonUtils2.newEmptyArrayList();
        mNewAddDeviceInfos = CommonUtils2.newEmptyArrayList();
        mBondedInterconnectDeviceList = CommonUtils2.newEmptyArrayList();

        mWifiManager = (WifiManager) mContext.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (mIsDualNetConfigDevice) {
            changeViewForDualNet();
        }
    }

    /**
     * True only when both radios are off. One radio on is enough to scan.
     */
    private boolean isWifiAndBluetoothOff() {
        return !DeviceAddNavigator.isWifiEnabled() && !DeviceAddNavigator.isBluetoothEnabled();
    }

    /**
     * Order matters here. initScanRadarView must come before initNavButtonView and
     * initScanResultListView, because both use the status, retry, help, permission and card views
     * it looks up.
     */
    private void initView() {
        setContentView(R.layout.add_device_scan_layout);

        // 用于两侧留白
        mMarginView = findViewById(R.id.scan_result_layout);

        initAppBarTitleView();
        initScanRadarView();
        initScanResultListView();
        initNavButtonView();
        if (LayoutSizeUtil.isLargeFontScale()) {
            updateRetryCardView();
        }
        // Card margins are set after the views exist; updateGridView sets them again on
        // configuration changes.
        LayoutSizeUtil.setMarginsAlt(mNoDeviceCardView, 12, 2);
        setNoDeviceCardMargin();
        updateRootViewMarginDefault(findViewById(R.id.margin_view));
    }

    /**
     * Looks up the radar, status and not-found views. A tap on the tip text acts only on an
     * Integer tag, so a String or missing tag does nothing.
     */
    private void initScanRadarView() {
        mScanRadarLayout = findViewById(R.id.scan_radar_layout);
        mScanRadarView = findViewById(R.id.scan_radar);
        mScanTipsText = findViewById(R.id.scan_tips);
        mScanTipsText.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                if (view == null) {
                    ViewClickInstrumentation.clickOnView(view);
                    return;
                }

                // The tag is the string resource id set by the status logic; it selects the action
                // in onHighLightTextClicked.
                Object integer = view.getTag();
                if (integer instanceof Integer) {
                    onHighLightTextClicked((int) integer);
                }
                ViewClickInstrumentation.clickOnView(view);
            }
        });
        mScanStatusText = findViewById(R.id.scan_status);
        mRetryScanWhenNoFindText = findViewById(R.id.retry_scan_when_no_find);
        mRetryScanTipText = findViewById(R.id.rescan_tip);
        mNoDeviceCardView = findViewById(R.id.scan_failed);
        mPermissionText = findViewById(R.id.permissoin_to_be_granted);
        mHelpText = findViewById(R.id.not_found_help);
        // The radar can be sized only after both of its views have been found.
        updateRadarSize();
    }

    /**
     * The bottom buttons are hidden when the screen is opened for the special router or from the
     * guide screen. The status text starts hidden until a state sets it.
     */
    private void initNavButtonView() {
        mScanCodeAddBtn = findViewById(R.id.scan_code_add);
        mHandAddScanBtn = findViewById(R.id.hand_add_scan);
        if (LayoutSizeUtil.isLargeFontScale()) {
            updateButtonPadding(mHandAddScanBtn);
            updateButtonPadding(mScanCodeAddBtn);
        }
        mScanButtonLayout = findViewById(R.id.scan_button_layout);
        mScanStatusLayout = findViewById(R.id.scan_status_layout);
        mScanStatusText.setVisibility(View.GONE);

        LayoutSizeUtil.setMarginsAlt(mScanButtonLayout, 12, 2);
        if (mIsSpecialRouter || mIsFromDeviceSettingGuideActivity) {
            setMultiButtonLayoutVisable(View.GONE);
        }
    }

    /**
     * Adds 8 dp of top and bottom padding, used only for large font scales.
     */
    private void updateButtonPadding(HwButton button) {
        button.setPadding(
            0,
            LayoutSizeUtil.dpToPx(8.0f),
            0,
            LayoutSizeUtil.dpToPx(8.0f)
        );
    }

    /**
     * Binds the scrollbar and adapter, then adds the retry footer. The footer is added with
     * isSelectable false, so taps on it reach its own card listener rather than onItemClick. Being
     * a footer, it leaves the positions of real rows unchanged.
     */
    private void initScanResultListView() {
        mScanResultListView = findViewById(R.id.scan_result_list);
        HwScrollbarView scrollbarView = findViewById(R.id.scrollbar);
        HwScrollbarHelper.bindListView(mScanResultListView, scrollbarView);
        LayoutSizeUtil.setMarginsAlt(mScanResultListView, 12, 2);
        mScanResultListItems = new ArrayList<>();
        mScanResultListAdapter = new DeviceListAdapter2(this, mScanResultListItems);
        mScanResultListView.setAdapter(mScanResultListAdapter);
        mRetryScanWhenFindDeviceView =
            LayoutInflater.from(this).inflate(R.layout.layout_retry_scan_when_find_device, null);
        // The footer stays hidden until succeedFindDevices shows it through
        // setRetryScanViewVisible.
        mScanResultListView.addFooterView(mRetryScanWhenFindDeviceView, null, false);
        mRetryScanWhenFindDeviceView.setVisibility(View.GONE);

        // 以下是设备仍未找到功能
        mShowHintsText = mRetryScanWhenFindDeviceView.findViewById(R.id.tv_show_hints_text);
        // This also changes the retry text, help text and not-found card, which is why those views
        // must already exist.
        setDeviceNotFoundTip(mShowHintsText);

        // 如果mShowHintsText中包含可点击的文本，在此处添加监听器
        mShowHintsText.setOnClickListener(view -> {
            if (view == null) {
                return;
            }
            Object integer = view.getTag();
            if (integer instanceof Integer) {
                onHighLightTextClicked((int) integer);
            }
        });
    }

    /**
     * Wires every rescan, help, manual-add and scan-code control to onClick. The app bar back and
     * help actions are wired separately.
     */
    private void initListener() {
        mScanCodeAddBtn.setOnClickListener(this);
        mRetryScanWhenNoFindText.setOnClickListener(this);
        mRetryScanTipText.setOnClickListener(this);
        mHelpText.setOnClickListener(this);
        mRetryScanWhenFindDeviceView.findViewById(R.id.retry_scan_card_layout).setOnClickListener(this);
        // List item taps go through DebouncedItemClickListener.wrap before reaching onItemClick.
        mScanResultListView.setOnItemClickListener(DebouncedItemClickListener.wrap(this));
        mHandAddScanBtn.setOnClickListener(this);
        mHwAppBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                finshScanDeviceView();
            }

            @Override
            public void onOkClick() {
                DeviceAddNavigator.moveToFaq(mContext);
            }
        });
    }

    /**
     * When the account check in AppLogoutHelper passes, leaving the screen logs out and ends all
     * app processes before finish; onKeyDown does the same for the back key.
     */
    private void finshScanDeviceView() {
        if (AppLogoutHelper.isChinaTelecomAccount(this)) {
            AppLogoutHelper.logoutAndKillAllProcesses();
        }
        finish();
    }

    /**
     * Acts only in pad landscape, where it hides both the status text and the tip text.
     */
    private void hideScanStatusText() {
        if (!LayoutSizeUtil.isPadLandscape(this)) {
            return;
        }
        mScanStatusText.setVisibility(View.GONE);
        mScanTipsText.setVisibility(View.GONE);
    }

    /**
     * Acts only in pad landscape. The status block is centred while there is nothing to list
     * (FINDING with both lists empty, or any state other than FINDING and SUCCEED) and pinned to
     * the top once results exist.
     */
    private void setScanStatusLayout(int resultStatus) {
        if (!LayoutSizeUtil.isPadLandscape(this)) {
            return;
        }
        switch (resultStatus) {
            case FINDING:
                if (mAddDeviceInfos.isEmpty() && mNewAddDeviceInfos.isEmpty()) {
                    moveScanStatusTextToCenter(true);
                } else {
                    moveScanStatusTextToCenter(false);
                }
                break;
            case SUCCEED:
                moveScanStatusTextToCenter(false);
                break;
            default:
                moveScanStatusTextToCenter(true);
                break;
        }
    }

    /**
     * Removes one rule and adds the other, so centring and top alignment never apply together.
     * Parameters that are not RelativeLayout parameters are left alone.
     */
    private void moveScanStatusTextToCenter(boolean isCenter) {
        if (!LayoutSizeUtil.isPadLandscape(this)) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = mScanStatusLayout.getLayoutParams();
        if (!(layoutParams instanceof RelativeLayout.LayoutParams)) {
            return;
        }
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) layoutParams;
        if (isCenter) {
            lp.removeRule(RelativeLayout.ALIGN_PARENT_TOP);
            lp.addRule(RelativeLayout.CENTER_IN_PARENT);
        } else {
            lp.removeRule(RelativeLayout.CENTER_IN_PARENT);
            lp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        }
        mScanStatusLayout.setLayoutParams(lp);

    }

    /**
     * 根据屏幕宽度调整布局
     */
    private void updateGridView() {
        // Called from onCreate and on every configuration change to reapply width-dependent
        // margins, widths and padding.
        LayoutSizeUtil.setMarginsAlt(mScanButtonLayout, 12, 2);
        LayoutSizeUtil.setWidthByBreakpointGrid(
            findViewById(R.id.hand_add_scan), mContext);
        LayoutSizeUtil.setWidthByBreakpointGrid(
            findViewById(R.id.scan_code_add), mContext);
        LayoutSizeUtil.setPaddingDefault(mHwAppBar);
        LayoutSizeUtil.setMarginsAlt(mScanResultListView, 12, 2);
        LayoutSizeUtil.setMarginsAlt(mNoDeviceCardView, 12, 2);

        float screenWidthDp = LayoutSizeUtil.getScreenWidthDp(this);
        // Adjacent button margins are set only for widths from 600 dp up to, but not including,
        // 840 dp.
        if (screenWidthDp >= 600.0f && screenWidthDp < 840.0f) {
            DensityUtils2.setAdjacentMargins(
                this, findViewById(R.id.hand_add_scan),
                findViewById(R.id.scan_code_add)
            );
        }
        setNoDeviceCardMargin();
    }

    /**
     * Refreshes the list, registers the state receiver and tries a scan on every resume. onPause
     * undoes the receiver and the scan, which keeps registration balanced.
     */
    @Override
    public void onResume() {
        super.onResume();
        LogUtil4.infoWithFile(true, TAG, "onResume");
        if (mScanResultListAdapter != null) {
            mScanResultListAdapter.notifyDataSetChanged();
        }
        registerStateChangeReceiver();
        tryToScanDevice();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Releases the scan manager first, then clears the entered-screen mark.
     */
    @Override
    public void onDestroy() {
        mPresenter.release();
        LogUtil4.infoWithFile(true, TAG, "onDestroy");
        AppGlobals.getInstance().setEnterScanActivity(false);
        // Background task that moves a stored flag from its first value to its clicked value once,
        // and leaves an empty or already-clicked value unchanged.
        ThreadPoolUtils2.execute(() -> {
            String internalStorage = DataBaseApi.getInternalStorage("china_telecom_key");
            if (TextUtils.isEmpty(internalStorage)) {
                return;
            }
            if ("china_telecom_onclick".equals(internalStorage)) {
                return;
            }
            if (internalStorage.equals("china_telecom")) {
                DataBaseApi.setInternalStorage("china_telecom_key", "china_telecom_onclick");
            }
        });
        super.onDestroy();
    }

    /**
     * Stops the scan and closes dialogs so nothing runs while hidden. The receiver exists only
     * after registerStateChangeReceiver has run, and onResume calls that method before any pause.
     */
    @Override
    public void onPause() {
        super.onPause();
        LogUtil4.infoWithFile(true, TAG, "onPause");
        mPresenter.stopScanDevice();
        dismissAllDialog();
        if (mStateChangedReceiver != null) {
            unregisterReceiver(mStateChangedReceiver);
        }
    }

    /**
     * Permission is checked on every start; onResume, which follows, then tries the scan.
     */
    @Override
    public void onStart() {
        super.onStart();
        LogUtil4.infoWithFile(true, TAG, "onStart");

        checkLocationPermission();
    }

    /**
     * checkPermission
     */
    private void checkLocationPermission() {
        // 判断是否有权限
        if (PermissionUtils2.getInstance().hasLocationPermission()) {
            // 判断定位服务和Wi-Fi/蓝牙的开关
            checkConditionsAndShowDialog();
        } else {
            // 没有定位权限，设置状态为“需要开启”，并提示界面展示不同内容
            LogUtil4.infoWithFile(true, TAG, "no location permission");
            // The permission tag makes the highlighted phrase open the permission settings. A
            // stored has_permission_been_confirmed value of exactly "true" chooses the app's own
            // reason prompt over the system request.
            mScanTipsText.setTag(R.string.location_permission);
            changeResultStatus(PENDING);
            // 判断当前是否需要展示权限申请框
            if (TRUE.equals(DataBaseApi.getInternalStorage("has_permission_been_confirmed"))) {
                // 展示自己定义的原因弹框
                showLocationPermissionPrompt(getResources().getString(
                        R.string.app_permission_location_title),
                        getResources().getString(R.string.app_permission_location_reason));
            } else {
                // 展示系统权限弹框
                PermissionDialogManager.getInstance().showPermissionDialog(this, Manifest.permission.ACCESS_COARSE_LOCATION);
                // The system dialog is shown through PermissionDialogManager before the actual
                // request is made.
                requestLocationPermission();
            }
        }
    }

    /**
     * Appends a section for bonded interconnect devices after the scan rows: a spacer (only if
     * rows already exist), a title row, then one row per device. Each spacer and title gets a
     * placeholder from getFakeDeviceInfo so that mNewAddDeviceInfos keeps one entry per row.
     * deviceClickProcess refuses placeholders through its bluetooth_bonded type check.
     */
    private void addInterconnectBondedDevice() {
        if (mBondedInterconnectDeviceList.isEmpty()) {
            LogUtil4.infoWithFile(true, TAG, "addInterconnectBondedDevice no bonded device");
            return;
        }

        // The spacer is only needed to separate this section from rows above it.
        if (!mScanResultListItems.isEmpty()) {
            // add blank
            NormalListItem blank = new NormalListItem();
            blank.setViewType(4);
            mScanResultListItems.add(blank);
            mNewAddDeviceInfos.add(getFakeDeviceInfo());
        }

        NormalListItem title = new NormalListItem();
        title.setViewType(6);
        updateDeviceInfoList(DEFAULT_INDEX, title);
        mNewAddDeviceInfos.add(getFakeDeviceInfo());

        for (AddDeviceInfo info : mBondedInterconnectDeviceList) {
            if (info == null) {
                continue;
            }
            NormalListItem normalListItem = new NormalListItem();
            String imageId = DeviceImageHelper.getDeviceIconUrlByRegion(info.getProductId(),
                    info.getSubProductId(), "iconB.png");
            // An empty icon id is stored as an empty string instead of whatever empty value the
            // helper returned.
            if (TextUtils.isEmpty(imageId)) {
                normalListItem.setResourceIdLeft("");
            } else {
                normalListItem.setResourceIdLeft(imageId);
            }

            // The display name comes from BluetoothDeviceNameHelper using the MAC and the
            // spreading name.
            normalListItem.setContent(BluetoothDeviceNameHelper.getDisplayName(info.getMac(), info.getDeviceNameSpreading()));
            normalListItem.setResourceIdRight(R.drawable.icon_back_big);
            normalListItem.setDeviceTypeId(info.getDeviceTypeId());
            normalListItem.setManufacturerId(info.getFactoryId());
            normalListItem.setViewType(2);

            updateDeviceInfoList(DEFAULT_INDEX, normalListItem);
            mNewAddDeviceInfos.add(info);
            // Each listed bonded device is also written through
            // BluetoothInterconnectManager.updateDeviceInfoTable.
            BluetoothInterconnectManager.getInstance().updateDeviceInfoTable(info);
        }
    }

    /**
     * Placeholder entry whose device type is bluetooth_bonded. setAvailableDeviceViewVisible skips
     * it, and deviceClickProcess rejects it.
     */
    private AddDeviceInfo getFakeDeviceInfo() {
        AddDeviceInfo addDeviceInfo = new AddDeviceInfo();
        addDeviceInfo.setDeviceTypeId("bluetooth_bonded");
        return addDeviceInfo;
    }

    /**
     * Rebuilds both lists from the whole deviceInfos on every call. Grouped router rows from
     * mathListSelect come first, then one row per device from mPresenter.getNormalListItem; bonded
     * BLE entries and items it returns null for are skipped. At the end the listed infos are
     * published through DeviceAddHelper2.setCoapDeviceList.
     */
    private void addDevice(List<AddDeviceInfo> deviceInfos) {
        clearData();
        if (deviceInfos == null) {
            return;
        }
        mBondedInterconnectDeviceList = DeviceUtils.getReportedBondedBluetoothDevice(deviceInfos);
        // If every entry is a reported bonded device, normal rows are skipped and only the bonded
        // section added later remains. For example, 3 infos that are all bonded return here. With
        // 0 infos the check is false and the loop simply adds nothing.
        if (!deviceInfos.isEmpty() && mBondedInterconnectDeviceList.size() == deviceInfos.size()) {
            LogUtil4.infoWithFile(true, TAG, "addDevice: all devices are interconnect bonded device");
            return;
        }
        // Builds the grouped router rows and mProductIdList, which the loop below uses to skip
        // products already shown as a group.
        mathListSelect();
        for (AddDeviceInfo deviceInfo : deviceInfos) {
            if (deviceInfo == null) {
                continue;
            }

            // 表示设备已绑定，由另一方进行上报（情况：蓝牙已绑定)
            if (deviceInfo instanceof AddBleDeviceInfo) {
                // A BLE entry whose discover type is bluetooth_bonded is left to
                // addInterconnectBondedDevice, so it is not listed twice.
                if (TextUtils.equals(((AddBleDeviceInfo) deviceInfo).getInterconnectDiscoverType(),
                        "bluetooth_bonded")) {
                    continue;
                }
            }

            // The presenter builds the row and may return null for devices it does not list; those
            // get no row and no info entry.
            NormalListItem item = mPresenter.getNormalListItem(deviceInfo, mScanResultListItems);
            if (item == null) {
                continue;
            }

            // 已找到指定设备则停止处理
            if (mIsFindSpecificDevice) {
                // Once jumpToNextActivity has handled the target product, the remaining infos are
                // ignored.
                break;
            } else {

                // Without a target product, an info is skipped when its product id already has a
                // grouped router row in mProductIdList.
                if (mSpecificProductId == null) {
                    // 判断当前设备列表中是否有重复
                    if (!mProductIdList.contains(deviceInfo.getProductId())) {
                        // 判断是否需要隐藏通过coap发现的华为中继器
                        boolean isNeedHide = CustCommUtil.isGlobalRegion()
                                || CustCommUtil.isForeignCloud()
                                || DataBaseApi.getConnectType() != 1;
                        LogUtil4.infoWithFile(true, TAG, "isNeedHide is:", isNeedHide);
                        // Repeaters found over coap are hidden in the global region, on a foreign
                        // cloud, or when the connect type is anything other than 1.
                        if (isHuaweiRepeter(deviceInfo)
                                && TextUtils.equals(deviceInfo.getSourceType(), "coap")
                                && isNeedHide) {
                            LogUtil4.infoWithFile(true, TAG, "huawei repeter, return");
                            continue;
                        }

                        // 插入设备信息
                        addData(deviceInfo, item);
                    }
                } else {
                    // With a target product, a match is not listed but handed straight to the next
                    // step, which also stops the scan.
                    if (TextUtils.equals(mSpecificProductId, deviceInfo.getProductId())) {
                        jumpToNextActivity(deviceInfo);
                        break;
                    }
                }
            }
        }

        // Publishes the infos paired with the rows, placeholders included, after the loop has
        // finished.
        DeviceAddHelper2.setCoapDeviceList(mNewAddDeviceInfos);
    }

    /**
     * Collects the product ids of special-SSID devices (each id once, in first-seen order) and
     * groups all infos of each such id. Non-empty ids get one grouped row each through
     * addDeviceInfoToList.
     */
    private void mathListSelect() {
        mProductIdList.clear();
        for (AddDeviceInfo deviceInfo : mAddDeviceInfos) {
            if (deviceInfo == null) {
                continue;
            }
            if (DeviceListFilter.isSpecialSsidDevice(deviceInfo)) {
                if (!mProductIdList.contains(deviceInfo.getProductId())) {
                    mProductIdList.add(deviceInfo.getProductId());
                }
            }
        }
        // Each product id maps to every info with that id, not only the special-SSID ones.
        Map<String, List<AddDeviceInfo>> map = new HashMap<String, List<AddDeviceInfo>>();
        for (String productId : mProductIdList) {
            if (TextUtils.isEmpty(productId)) {
                continue;
            }
            List<AddDeviceInfo> addDeviceInfos = new ArrayList<AddDeviceInfo>();
            for (AddDeviceInfo deviceInfo : mAddDeviceInfos) {
                if (deviceInfo == null) {
                    continue;
                }
                if (TextUtils.equals(productId, deviceInfo.getProductId())) {
                    addDeviceInfos.add(deviceInfo);
                }
            }
            map.put(productId, addDeviceInfos);
        }

        for (String str : mProductIdList) {
            if (TextUtils.isEmpty(str)) {
                continue;
            }
            // The cast holds because every map value was created as an ArrayList above.
            addDeviceInfoToList((ArrayList<AddDeviceInfo>) map.get(str), str);
        }
    }

    /**
     * Builds one MpsAddRouterInfo per non-null device. The first keeps its name and later ones get
     * a counter: three routers named R become R, R (1) and R (2).
     */
    private void addDeviceInfoToList(ArrayList<AddDeviceInfo> addDeviceInfoList, String productId) {
        if (addDeviceInfoList == null) {
            LogUtil4.warnWithFile(true, TAG, "addDeviceInfoList is null");
            return;
        }
        ArrayList<MpsAddRouterInfo> addRouters = new ArrayList<MpsAddRouterInfo>();
        int index = 0;
        for (AddDeviceInfo item : addDeviceInfoList) {
            if (item == null) {
                continue;
            }
            MpsAddRouterInfo routerInfo = new MpsAddRouterInfo();
            // index grows only for non-null items, so null entries leave no gap in the numbering.
            if (index == 0) {
                routerInfo.setRouterName(item.getDeviceNameSpreading());
            } else {
                routerInfo.setRouterName(new StringBuilder(item.getDeviceNameSpreading())
                        .append(" (").append(index).append(")")
                        .toString());
            }

            routerInfo.setRouterStatus(item.getSourceType());
            routerInfo.setIsConnectWan(DeviceListFilter.isInsertWanSsid(item));
            routerInfo.setRouterSsid(DeviceListFilter.resolveSsid(item, mWifiManager));
            addRouters.add(routerInfo);
            index++;
        }

        addMpsLayout(addRouters, addDeviceInfoList, productId);
    }

    /**
     * Builds one grouped row, or nothing if either list is empty. The select-one prompt and down
     * arrow depend on DeviceUtils.isInsertUpWan, login state and slave-router support, or
     * otherwise on whether any router is unregistered. An unregistered group adds each of its
     * unregistered_router infos to mNewAddDeviceInfos; any other group adds only its first info.
     */
    private void addMpsLayout(ArrayList<MpsAddRouterInfo> addRouters, ArrayList<AddDeviceInfo> addDeviceInfo,
                              String productId) {
        if (addRouters == null || addRouters.isEmpty()
            || addDeviceInfo == null || addDeviceInfo.isEmpty()) {
            return;
        }
        NormalListItem normalListItem = new NormalListItem();
        normalListItem.setResourceIdRight(R.drawable.icon_back_big);
        boolean isUnregisteredRouter;
        // With the upstream WAN case, the prompt appears only when logged in and slave routers are
        // not supported; the row is never treated as unregistered.
        if (DeviceUtils.isInsertUpWan(addDeviceInfo, productId)) {
            normalListItem.setDesc(null);
            if (DataBaseApi.getHilinkLoginState() && !DeviceUtils.isSupportSlaveRouter()) {
                normalListItem.setDesc(getString(R.string.IDS_plugin_scaning_select_one_device));
                normalListItem.setResourceIdRight(R.drawable.icon_arrow_down_mps);
            }
            isUnregisteredRouter = false;
        } else {
            // Outside that case, an unregistered group shows an empty description and keeps the
            // default right icon.
            isUnregisteredRouter = isUnregisteredRouter(addRouters);
            if (isUnregisteredRouter) {
                normalListItem.setDesc("");
            } else {
                normalListItem.setDesc(getString(R.string.IDS_plugin_scaning_select_one_device));
                normalListItem.setResourceIdRight(R.drawable.icon_arrow_down_mps);
            }
        }
        normalListItem.setIsMpsRouter(true);
        normalListItem.setMpsAddRouters(addRouters);
        normalListItem.setAddMpsDevices(addDeviceInfo);
        normalListItem.setResourceIdLeft(DeviceImageHelper.getDeviceIconUrlByRegion(productId, null, "iconB.png"));
        normalListItem.setViewType(3);
        // The row title is the first device's name, resolved through DeviceInfoUtils for this
        // product id.
        if (addDeviceInfo.get(0) != null) {
            String showName = DeviceInfoUtils.getDeviceNameSpreading(productId, addDeviceInfo.get(0).getDeviceNameSpreading());
            normalListItem.setContent(showName);
        }
        updateDeviceInfoList(DEFAULT_INDEX, normalListItem);

        // 检测到未完成认证的设备时，保存设备到list中
        if (isUnregisteredRouter) {
            // Only infos whose source type is unregister_router are paired, which can be more than
            // one for this single row.
            for (AddDeviceInfo deviceInfo : addDeviceInfo) {
                if (deviceInfo != null && TextUtils.equals(deviceInfo.getSourceType(), "unregister_router")) {
                    mNewAddDeviceInfos.add(deviceInfo);
                }
            }
        } else {
            mNewAddDeviceInfos.add(CommonUtils2.firstOrNull(addDeviceInfo));
        }

    }

    /**
     * True as soon as any router in the group has the unregister_router status; null entries are
     * skipped.
     */
    private boolean isUnregisteredRouter(ArrayList<MpsAddRouterInfo> addRouters) {
        for (MpsAddRouterInfo deviceInfo : addRouters) {
            if (deviceInfo == null) {
                continue;
            }
            if (TextUtils.equals(deviceInfo.getRouterStatus(), "unregister_router")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Called for SUCCEED and NOT_FOUND. When a target product was requested but not reached, it
     * compares mSpecificProductId with the device id of each saved non-router device. On a match
     * it opens the guide screen as single top, copies the entity into the intent and finishes, and
     * the true result makes changeResultStatus skip the normal result screen.
     */
    private boolean jumpToGuideActivity() {
        if (mSpecificProductId != null && !mIsFindSpecificDevice) {
            // 确认设备是否在db中
            List<MainHelpEntity> allDeviceList = HomeDataBaseApi.getDeviceListExceptRouter();
            // The lookup compares the target product id with getDeviceId of each saved entity.
            for (MainHelpEntity deviceinfo : allDeviceList) {
                if (deviceinfo != null && mSpecificProductId.equals(deviceinfo.getDeviceId())) {
                    StartDeviceSettingGuideActivityIntent intent = new StartDeviceSettingGuideActivityIntent(this);
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    if (!TextUtils.isEmpty(mStartType)) {
                        intent.setStartType(mStartType);
                    }
                    intent.putAllFromEntity(deviceinfo);
                    startActivity(intent);
                    finish();
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Copies the start type into the device, opens it through the presenter, then sets
     * mIsFindSpecificDevice so addDevice stops and jumpToGuideActivity no longer applies.
     */
    private void jumpToNextActivity(AddDeviceInfo deviceInfo) {
        if (!TextUtils.isEmpty(mStartType)) {
            deviceInfo.setStartType(mStartType);
        }
        // The device is opened before the flag is set and the scan is stopped.
        mPresenter.onDeviceClick(deviceInfo);
        mIsFindSpecificDevice = true;
        // 停止扫描设备
        mPresenter.stopScanDevice();
    }

    /**
     * From the guide screen only repeater devices are listed; otherwise every row is appended
     * together with its info.
     */
    private void addData(AddDeviceInfo info, NormalListItem nl) {
        if (!mIsFromDeviceSettingGuideActivity || (mIsFromDeviceSettingGuideActivity && isHuaweiRepeter(info))) {
            updateDeviceInfoList(DEFAULT_INDEX, nl);
            mNewAddDeviceInfos.add(info);
        }
    }

    /**
     * Null gives false; otherwise DeviceUtils decides from the device type id and factory id.
     */
    private boolean isHuaweiRepeter(AddDeviceInfo bleDeviceInfo) {
        return bleDeviceInfo != null
            && DeviceUtils.isHuaweiRepeter(bleDeviceInfo.getDeviceTypeId(), bleDeviceInfo.getFactoryId());
    }

    /**
     * Clears the rows on the UI thread and both info lists at once, ready for a full rebuild in
     * addDevice.
     */
    private void clearData() {
        clearDeviceInfoList();
        mNewAddDeviceInfos.clear();
        if (!mBondedInterconnectDeviceList.isEmpty()) {
            mBondedInterconnectDeviceList.clear();
        }
    }

    /**
     * The status is stored before any branch runs, because setScanStatusLayout, updateInUiThread
     * and normalScanProcess read mResultStatus.
     */
    private void changeResultStatus(int resultStatus) {
        mResultStatus = resultStatus;
        switch (resultStatus) {
            // FINDING shows both the radar and the list and clears old rows before the new batch
            // is added.
            case FINDING:
                setScanRadarViewVisable(View.VISIBLE);
                setScanResultViewVisable(View.VISIBLE);
                clearDeviceList();
                setScanStatusLayout(mResultStatus);
                break;
            // SUCCEED shows the found-devices screen unless the target product sends the user to
            // the guide screen.
            case SUCCEED:

                // jump to Guide when targe deivice find
                if (jumpToGuideActivity()) {
                    break;
                }

                succeedFindDevices();
                break;
            // NOT_FOUND applies the failure screen in the radar's stop callback, after the radar
            // has stopped, unless the guide screen opens instead.
            case NOT_FOUND:
                if (jumpToGuideActivity()) {
                    break;
                }
                setScanRadarViewVisable(View.VISIBLE);
                stopRadarWithCallback();
                break;
            // START_FIND runs the radar, hides the list and closes the health privacy dialog.
            case START_FIND:
                setScanRadarViewVisable(View.VISIBLE);
                startRadar();
                setScanResultViewVisable(View.GONE);
                setScanStatusLayout(mResultStatus);
                dismissDialog();
                break;
            // PENDING shows the stopped radar with the unavailable text built from the current tag
            // and clears the list.
            case PENDING:
                setScanRadarViewVisable(View.VISIBLE);
                startRadar();
                stopRadar();
                setScanUnavailableStatus();
                clearDeviceList();
                setScanStatusLayout(mResultStatus);
                break;
            default:
                break;
        }
    }

    /**
     * Everything in the callback runs only once the radar reports that it has stopped.
     */
    private void stopRadarWithCallback() {
        mScanRadarView.stopWithCallback(new RadarImageView.OnStopListener() {
            @Override
            public void onStop() {
                setScanResultViewVisable(View.GONE);
                setScanFailStatus();
                clearDeviceList();
                setScanStatusLayout(mResultStatus);
            }
        });
    }

    /**
     * Swaps the radar for the list, shows the retry footer, and adds the available-devices title
     * when needed.
     */
    private void succeedFindDevices() {
        setScanResultViewVisable(View.VISIBLE);
        setScanRadarViewVisable(View.GONE);
        stopRadar();
        setRetryScanViewVisible();
        setAvailableDeviceViewVisible();
    }

    /**
     * Highlights the phrase named by the Integer tag that updateStatusText or
     * checkLocationPermission set. Without an Integer tag the text is left unchanged.
     */
    private void setScanUnavailableStatus() {
        Object obj = mScanTipsText.getTag();
        if (!(obj instanceof Integer)) {
            return;
        }
        int stringId = (int) obj;
        setScanStatusAndTips(R.string.scaning_status_tip_not_start,
                R.string.make_sure_location_service_turn_on, stringId);
    }

    /**
     * Adds an available-devices title at the top only when the listed infos mix bonded BLE devices
     * with other devices. Placeholders (type bluetooth_bonded) are logged and count for neither
     * side. The title row and a placeholder are both inserted at index 0, so the positions stay
     * paired.
     */
    private void setAvailableDeviceViewVisible() {
        boolean notBlueToothType = false;
        boolean isBlueToothType = false;
        for (AddDeviceInfo info : mNewAddDeviceInfos) {
            if (info == null) {
                continue;
            }

            if (info instanceof AddBleDeviceInfo) {
                if (TextUtils.equals("bluetooth_bonded",
                        ((AddBleDeviceInfo) info).getInterconnectDiscoverType())) {
                    isBlueToothType = true;
                    continue;
                }
            }

            if (!TextUtils.equals("bluetooth_bonded", info.getDeviceTypeId())) {
                notBlueToothType = true;
            } else {
                LogUtil4.warnWithFile(true, TAG, "invalid type: bluetooth bonded type");
            }
        }

        // Example: one bonded BLE device plus one normal device gives both flags true, so the
        // title is inserted; only normal devices give no title.
        if (notBlueToothType && isBlueToothType) {
            NormalListItem normalListItem = new NormalListItem();
            normalListItem.setViewType(5);
            updateDeviceInfoList(0, normalListItem);
            mNewAddDeviceInfos.add(AVAILABLE_DEVICE_TITLE_INDEX, getFakeDeviceInfo());
        }
    }

    /**
     * The footer hint is hidden for the special router and shown otherwise.
     */
    private void setRetryScanViewVisible() {
        if (mRetryScanWhenFindDeviceView != null) {
            mRetryScanWhenFindDeviceView.setVisibility(View.VISIBLE);
            if (mIsSpecialRouter) {
                mShowHintsText.setVisibility(View.GONE);
            } else {
                mShowHintsText.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Shows the not-found status and fills the tips through setDeviceNotFoundTip.
     */
    private void setScanFailStatus() {
        mScanStatusText.setVisibility(View.VISIBLE);
        mScanStatusText.setText(R.string.find_nodevices_status);
        setDeviceNotFoundTip(mScanTipsText);

        // The tip text stays visible only up to API level R and not for the special router; higher
        // levels use the not-found card instead.
        if (!mIsSpecialRouter && Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
            mScanTipsText.setVisibility(View.VISIBLE);
        } else {
            mScanTipsText.setVisibility(View.GONE);
        }
    }

    /**
     * Applies one visibility to the radar, tip and status views.
     */
    private void setScanRadarViewVisable(int visibility) {
        mScanRadarLayout.setVisibility(visibility);
        mScanRadarView.setVisibility(visibility);
        mScanTipsText.setVisibility(visibility);
        mScanStatusText.setVisibility(visibility);
        mScanStatusLayout.setVisibility(visibility);
        // Both retry views are hidden on every call, whatever visibility is passed in.
        mRetryScanWhenNoFindText.setVisibility(View.GONE);
        mRetryScanWhenFindDeviceView.setVisibility(View.GONE);
    }

    private void setScanResultViewVisable(int visibility) {
        mScanResultListView.setVisibility(visibility);
    }

    /**
     * The base size is the smaller of half the screen height (truncated to int) and the screen
     * width. For a 2400 by 1080 px screen, min(1200, 1080) = 1080, giving an 864 px container and
     * a 756 px radar with a radius from 378 px converted to dp.
     */
    private void updateRadarSize() {
        ViewGroup.LayoutParams layoutParamsRadarLayout = mScanRadarLayout.getLayoutParams();
        ViewGroup.LayoutParams layoutParamsRadar = mScanRadarView.getLayoutParams();
        if (layoutParamsRadar == null || layoutParamsRadarLayout == null) {
            return;
        }

        // Uses half the height so the radar leaves room below it for the status and list.
        float screenHeightPercent = ScreenUtils.getScreenHeight() * HALF;
        float originRadarSize = Math.min((int) screenHeightPercent, ScreenUtils.getScreenWidth());
        int radarLayoutSize = (int) (originRadarSize * RADAR_RESOURCE);
        int radarViewSize = (int) (originRadarSize * RADAR_NORMAL);
        layoutParamsRadarLayout.width = radarLayoutSize;
        layoutParamsRadarLayout.height = radarLayoutSize;
        layoutParamsRadar.width = radarViewSize;
        layoutParamsRadar.height = radarViewSize;
        // The radius passed to startScanAnimation is kept in dp.
        mRadarRadius = LayoutSizeUtil.pxToDp(AppGlobals.getAppContext(), (int) (radarViewSize * HALF));

        mScanRadarLayout.setLayoutParams(layoutParamsRadarLayout);
        mScanRadarView.setLayoutParams(layoutParamsRadar);
    }

    /**
     * Dispatches by view id; ids that match none of the groups are ignored.
     */
    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }
        int id = view.getId();
        if (isRescanClicked(id)) {
            restartScan();
        } else if (isHelpClicked(id)) {
            moveToFaq();
        } else if (isManualAddClicked(id)) {
            moveToHandDeviceList();
        } else if (isScanCodeAddClicked(id)) {
            onClickScanCodeAdd();
        }
    }

    private boolean isRescanClicked(int id) {
        return id == R.id.retry_scan_card_layout || id == R.id.retry_scan_when_no_find
            || id == R.id.rescan_tip;
    }

    private boolean isHelpClicked(int id) {
        return id == R.id.not_found_help;
    }

    private boolean isManualAddClicked(int id) {
        return id == R.id.hand_add_scan;
    }

    private boolean isScanCodeAddClicked(int id) {
        return id == R.id.scan_code_add;
    }

    /**
     * restartScan
     */
    public void restartScan() {
        // Public entry point that goes through the same permission and switch checks as every
        // other scan attempt.
        tryToScanDevice();
    }

    /**
     * moveToFaq This method is to jump to moveToFaq Activity
     */
    private void moveToFaq() {
        DeviceAddNavigator.moveToFaq(mContext);
    }

    /**
     * This method is to jump to handDeviceList Activity
     */
    private void moveToHandDeviceList() {
        LogUtil9.printInfo(true, TAG, "---HandAddDevice---");

        // The scan is stopped before any navigation or toast. Global and foreign-cloud sites go
        // straight to the manual list.
        mPresenter.stopScanDevice();

        // 国际站点
        if (CustCommUtil.isGlobalRegion() || CustCommUtil.isForeignCloud()) {
            // Other sites need an HMS login; without one only the no-login toast is shown.
            DeviceAddNavigator.moveToHandDeviceList(mContext);
        } else {
            // 国内站点则需要判断是否登陆
            if (HmsAccountManager.isHmsLoggedIn()) {
                DeviceAddNavigator.moveToHandDeviceList(mContext);
            } else {
                ToastUtil.showToast(R.string.no_login);
            }
        }

    }

    /**
     * With Wi-Fi off, it opens the Wi-Fi screen and finishes this one; otherwise it starts the
     * code-scanning add flow.
     */
    private void onClickScanCodeAdd() {
        LogUtil9.printInfo(true, TAG, "---onClickScanCodeAdd---");
        // Wi-Fi state is read from the application context here, not from DeviceAddNavigator.
        if (!DeviceIdUtil.isWifiOn(getApplicationContext())) {
            // 没有打开手机wifi，跳转到wifi列表
            DeviceAddNavigator.moveToOpenWifi(mContext);
            finish();
        } else {
            DeviceQrCodeUtils.jumpToAddDeviceScan(this, true);
        }
    }

    /**
     * deviceDiscoveryFinished
     */
    public void deviceDiscoveryFinished() {
        // Runs on the UI thread. Success needs scan results and, when opened from the guide
        // screen, at least one listed info.
        runOnUiThread(() -> {
            if (!mAddDeviceInfos.isEmpty()
                    && (!mIsFromDeviceSettingGuideActivity || !mNewAddDeviceInfos.isEmpty())) {
                // 成功找到设备
                changeResultStatus(SUCCEED);
                return;
            }

            // Otherwise the connected router may be added as the only result. updateData runs
            // synchronously here, since this is already the UI thread, and must come before
            // SUCCEED because updateInUiThread ignores data once a result is final.
            ArrayList<AddDeviceInfo> tempDevice = new ArrayList<>(INIT_SIZE);
            if (hasConnectedOtherRegisterRouterDevice(tempDevice)) {
                updateData(tempDevice);
                changeResultStatus(SUCCEED);
            } else {
                changeResultStatus(NOT_FOUND);
            }
        });

    }

    /**
     * A failure is ignored while the activity is finishing, so no UI is changed on a closing
     * screen.
     */
    public void onDeviceDiscoveryFailure() {
        if (!isFinishing()) {
            changeResultStatus(NOT_FOUND);
        }
    }

    /**
     * Restarts the scan only in START_FIND (radar running, no result yet); in every other state it
     * does nothing.
     */
    public void normalScanProcess() {
        if (mResultStatus == START_FIND) {
            mPresenter.stopScanDevice();
            if (mScanResultListAdapter != null) {
                mScanResultListAdapter.notifyDataSetChanged();
            }
            tryToScanDevice();
        }
    }

    /**
     * Detects a connected router that is not saved locally. It needs an HMS login, connect type 5,
     * no matching local table row, local device info with smart-device info, dual-network mode
     * off, and a device-list entry of type 001 for the product. It returns true without adding
     * anything when that id is already among the results; otherwise it appends an
     * unregistered-router info with the id.
     */
    private boolean hasConnectedOtherRegisterRouterDevice(List<AddDeviceInfo> addDeviceInfos) {
        if (!HmsAccountManager.isHmsLoggedIn() || DataBaseApi.getConnectType() != 5) {
            return false;
        }

        DeviceInfoResponseEntityModel localDeviceInfo = LocalRouterHelper.getDeviceInfo();
        DeviceInfoTable alreadyAddDevice = LocalRouterHelper.findLocalDeviceInfoTable(localDeviceInfo);
        if (alreadyAddDevice != null) {
            return false;
        }

        if (localDeviceInfo == null) {
            return false;
        }

        // 判断当前连接的手机是不是需要重配网的地方
        if (mIsDualNetConfigDevice) {
            return false;
        }

        if (localDeviceInfo.getSmartDevInfo() == null) {
            LogUtil4.warnWithFile(true, TAG, "smartDeviceInfo is null");
            return false;
        }

        MainHelpEntity deviceEntity = DeviceListManager.getDeviceListTableByDeviceId(localDeviceInfo.getSmartDevInfo().getProdId());
        if (deviceEntity == null || !"001".equals(deviceEntity.getDeviceTypeId())) {
            return false;
        }

        // Prefers getEnDevId and falls back to getDevId.
        String devId = localDeviceInfo.getSmartDevInfo().getEnDevId();
        if (TextUtils.isEmpty(devId)) {
            devId = localDeviceInfo.getSmartDevInfo().getDevId();
        }

        // If the id is still empty or has no dash, DataBaseApiBase.getRealDevId of getEnDevId is
        // used instead.
        if (TextUtils.isEmpty(devId) || !devId.contains("-")) {
            devId = DataBaseApiBase.getRealDevId(localDeviceInfo.getSmartDevInfo().getEnDevId());
        }

        if (isContainOtherRegisterRouterDevice(devId)) {
            return true;
        }

        // The helper supplies the template info; only its device id is set here before it is
        // appended to the caller's list.
        AddDeviceInfo ad = DeviceDiscoveryHelper.getUnregisterRouterInfo();
        ad.setDeviceId(devId);
        addDeviceInfos.add(ad);

        return true;
    }

    /**
     * Compares the id with each result's device id; an empty id or an empty result list gives
     * false.
     */
    private boolean isContainOtherRegisterRouterDevice(String deviceId) {
        if (mAddDeviceInfos == null || mAddDeviceInfos.isEmpty() || TextUtils.isEmpty(deviceId)) {
            return false;
        }

        for (AddDeviceInfo device : mAddDeviceInfos) {
            if (device == null) {
                continue;
            }

            if (TextUtils.equals(deviceId, device.getDeviceId())) {
                LogUtil4.infoWithFile(true, TAG, "isContainOtherRegisterRouterDevice");
                return true;
            }
        }
        return false;
    }

    /**
     * The request codes 1234 and 100008 are handled before the null-data check, since they need no
     * data. Only after that does HmsAccountManager see the result.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This result only turns Wi-Fi on through DeviceAddNavigator.
        if (requestCode == 1234) {
            DeviceAddNavigator.enableWifi();
            return;
        }
        // Both the request code and the result code must match for this screen to close.
        if (resultCode == 100009 && requestCode == 100008) {
            finish();
            LogUtil4.infoWithFile(true, TAG, "onActivityResult this finish");
            return;
        }
        // Every later branch reads extras, so a result without data stops here.
        if (data == null) {
            LogUtil4.warnWithFile(true, TAG, "data is null");
            return;
        }
        // Terms notice results can arrive under REQUEST_CODE_FOR_THREEINONE_NOTICE, 5010 or 5015.
        HmsAccountManager.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_FOR_THREEINONE_NOTICE:
            case 5010:
            case 5015:
                dealOnActivityResult(resultCode, data);
                break;
            default:
                LogUtil4.warn(TAG, "requestCode = ", requestCode, ", resultCode = ", resultCode);
                break;
        }
    }

    /**
     * On OK a terms type is required. Speaker terms trigger an auto-update, the user-experience
     * choice is posted and stored, the terms are signed, and the click on mAddDeviceInfo
     * continues. On cancel, only the music-host terms still continue the click.
     */
    private void dealOnActivityResult(int resultCode, Intent data) {
        if (resultCode == REQUEST_CODE_FOR_THREEINONE_NOTICE_OK) {
            SafeIntent safeIntent = new SafeIntent(data);
            String termsType = safeIntent.getStringExtra(TERMS_TYPE);
            String userExperiencePlan = safeIntent.getStringExtra(THREEINONE_USER_EXPERIENCE);
            if (TextUtils.isEmpty(termsType)) {
                LogUtil4.warnWithFile(true, TAG, "termsType is null");
                return;
            }
            // Both the old and the new speaker terms types trigger the same speaker auto-update
            // event.
            if (TextUtils.equals(termsType, TERMS_TYPE_SPEAKER)
                || TextUtils.equals(termsType, "terms_speaker_new")) {
                EventBus4.post(new EventBus4.Event2("trigger_speaker_auto_update"));
            }
            if (!TextUtils.isEmpty(userExperiencePlan)) {
                if (TextUtils.equals(userExperiencePlan, TRUE)) {
                    EventBus4.post(new EventBus4.Event2("trigger_user_experience_plan"));
                    updateUserBehaviorSwitch("true");
                } else if (TextUtils.equals(userExperiencePlan, "false")) {
                    EventBus4.post(new EventBus4.Event2("trigger_user_experience_plan_close"));
                    updateUserBehaviorSwitch("false");
                } else {
                    LogUtil4.info(TAG, "onReceive userExperiencePlan unknown action");
                }
            }
            // An absent choice is stored as an empty string, so an earlier stored value does not
            // remain.
            if (!TextUtils.isEmpty(userExperiencePlan)) {
                DataBaseApi.setInternalStorage("threeinoneUserExperienceStatus", userExperiencePlan);
            } else {
                DataBaseApi.setInternalStorage("threeinoneUserExperienceStatus", "");
            }
            // Terms are signed asynchronously and the device click continues without waiting for
            // it.
            PrivacySignManager3.signThreeInOneTermsAsync(termsType, null);
            mPresenter.onDeviceClick(mAddDeviceInfo);
        } else if (resultCode == REQUEST_CODE_FOR_THREEINONE_NOTICE_CANCEL) {
            handleMusicHostCancel(new SafeIntent(data));
            LogUtil4.infoWithFile(true, TAG, "user is not agree this agreement");
        } else {
            LogUtil4.infoWithFile(true, TAG, "resultCode = ", resultCode);
        }
    }

    /**
     * Cancelling the music-host terms still opens the pending device; other cancelled terms do
     * not.
     */
    private void handleMusicHostCancel(SafeIntent safeIntent) {
        if (safeIntent == null) {
            return;
        }
        if (TextUtils.equals(safeIntent.getStringExtra(TERMS_TYPE), "terms_music_host")) {
            mPresenter.onDeviceClick(mAddDeviceInfo);
        }
    }

    /**
     * Shows a short toast for a device that cannot be added.
     */
    public void doUnknownDevice() {
        Toast.makeText(this, getText(R.string.add_device_unknown), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onGetPermissionError() {
        LogUtil4.warnWithFile(true, TAG, "onGetPermissionError");
    }

    /**
     * Records the failed request under location_permission_tag as "true" in shared preferences.
     */
    @Override
    public void onGetPermissionFailed() {
        LogUtil4.warnWithFile(true, TAG, "onGetPermissionFailed");
        SharedPrefsHelper2.putString(this, "location_permission_tag", TRUE);
    }

    /**
     * Once permission is granted, only the switch dialogs are checked here; the scan itself starts
     * from onResume.
     */
    @Override
    public void onGetPermissionSuccess() {
        LogUtil4.infoWithFile(true, TAG, "permission granted");
        checkConditionsAndShowDialog();
    }

    /**
     * checkConditionsAndShowDialog
     */
    private void checkConditionsAndShowDialog() {
        // 检查定位服务的开关
        if (!isLocationSwitchOn()) {
            // 展示弹框
            showLocationSwitchDialog(getResources().getString(
                    R.string.add_device_location_setting_dialog_msg));
        } else if (isWifiAndBluetoothOff()) {
            // 检查Wi-Fi、蓝牙开关
            // 展示弹框
            showWifiAndBluetoothDialog();
        } else {
            // Location is on and at least one radio is on, so no dialog is needed.
            LogUtil4.infoWithFile(true, TAG, "do nothing");
        }
    }

    /**
     * Returns the supported regions joined by "|": ZH|OVERSEA|FOREIGNCLOUD.
     */
    @Override
    public String getSupportRegion() {
        StringBuilder str = new StringBuilder();
        str.append("ZH");
        str.append("|");
        str.append("OVERSEA");
        str.append("|");
        str.append("FOREIGNCLOUD");
        return str.toString();
    }

    /**
     * Process click events for device list
     *
     * @param position click position
     */
    private void deviceClickProcess(int position) {
        // position indexes mNewAddDeviceInfos directly, which relies on each row having been added
        // together with its entry.
        LogUtil4.infoWithFile(true, TAG, "deviceClickProcess position ",
            position, ", mNewAddDeviceInfos ", mNewAddDeviceInfos.size());
        // Positions outside the info list are logged and ignored rather than risking an
        // out-of-range read.
        if (position < 0 || position >= mNewAddDeviceInfos.size()) {
            LogUtil4.warnWithFile(true, TAG, "invalid list position : ", position);
            return;
        }

        LogUtil9.printInfo(true, TAG, "---ScanAddDevice---");

        // The entry may be a real device or a bluetooth_bonded placeholder.
        AddDeviceInfo info = mNewAddDeviceInfos.get(position);
        // A device with a known source type whose product has no local card manager needs an
        // account. Without a login, the user is sent to log in instead of opening the device.
        if (info != null
            && !HmsAccountManager.isHmsLoggedIn()
            && !DeviceHelper.isUnknownSourceType(info.getSourceType())
            && !DeviceHelper.isSupportLocalCardManager(info.getProductId())) {
            ToastUtil.showToast(this, R.string.no_login);
            HmsAccountManager.login(this, true);
            return;
        }
        // Privacy-gated devices are stored first, so the privacy flow and later activity results
        // act on the same device.
        if (isJudgePopUpPrivacyStatement(info)) {
            mAddDeviceInfo = info;
            // A tap within FAST_DOUBLE_CLICK ms (500), as judged by Throttle.checkInterval, is
            // dropped.
            if (Throttle.checkInterval(FAST_DOUBLE_CLICK)) {
                LogUtil4.infoWithFile(true, TAG, "user fast click");
                return;
            }

            // The device opens only through the callback that checkPrivacy invokes, and that
            // callback reads mAddDeviceInfo.
            PrivacyCheckManager.getInstance().checkPrivacy(info.getDeviceTypeId(),
                this, () -> mPresenter.onDeviceClick(mAddDeviceInfo));
            return;
        }

        // Null entries and placeholders never reach the presenter.
        if (info == null || TextUtils.equals(info.getDeviceTypeId(), "bluetooth_bonded")) {
            LogUtil4.warnWithFile(true, TAG, "invalid device info");
            return;
        }
        mPresenter.onDeviceClick(info);
    }

    /**
     * The position comes from the debounced wrapper installed in initListener.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        deviceClickProcess(position);
    }

    /**
     * For the account type checked by AppLogoutHelper, back logs out, ends all processes and
     * consumes the key; otherwise back behaves normally.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (AppLogoutHelper.isChinaTelecomAccount(this)) {
                AppLogoutHelper.logoutAndKillAllProcesses();
                return true;
            }
            return super.onKeyDown(keyCode, event);
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Reapplies the width-based layout and updates the health privacy dialog for the new
     * configuration.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateGridView();
        updateDialog(mHealthDevicePrivacyStatement);
    }

    /**
     * All changes to the row list are posted to the UI thread, so background callers never touch
     * the adapter's list directly. DEFAULT_INDEX appends; any other value inserts at that
     * position.
     */
    private void updateDeviceInfoList(int position, NormalListItem normalListItem) {
        runOnUiThread(() -> {
            if (position == DEFAULT_INDEX) {
                // 添加到末尾
                mScanResultListItems.add(normalListItem);
            } else {
                // 插入到指定位置
                mScanResultListItems.add(position, normalListItem);
            }
            mScanResultListAdapter.notifyDataSetChanged();
        });
    }

    /**
     * 清空已扫描出的设备
     */
    private void clearDeviceInfoList() {
        // Clearing and notifying happen together on the UI thread.
        runOnUiThread(() -> {
            mScanResultListItems.clear();
            mScanResultListAdapter.notifyDataSetChanged();
        });
    }

    /**
     * 清空ui上的设备列表
     */
    private void clearDeviceList() {
        // Clears only when rows exist. The info lists are cleared at once, while the rows are
        // cleared on the UI thread.
        if (!mScanResultListItems.isEmpty()) {
            clearDeviceInfoList();
            mNewAddDeviceInfos.clear();
            mBondedInterconnectDeviceList.clear();
        }
    }

    /**
     * Two entries with the same SSID and source are still treated as different when the new one is
     * a coap device of type 001 and the existing one has a non-empty serial number that differs
     * from the new one's.
     */
    private boolean isDifferenceRouterDevice(AddDeviceInfo deviceInfo, AddDeviceInfo temporaryInfo) {
        return "coap".equals(temporaryInfo.getSourceType())
            && "001".equals(temporaryInfo.getDeviceTypeId())
            && !TextUtils.isEmpty(deviceInfo.getDeviceSn())
            && !TextUtils.equals(temporaryInfo.getDeviceSn(), deviceInfo.getDeviceSn());
    }

    /**
     * 更新设备列表
     *
     * @param deviceInfos 扫描到的设备
     */
    public void updateDeviceList(List<AddDeviceInfo> deviceInfos) {
        // Entry point for scan results, possibly off the UI thread. A null or empty batch is
        // ignored.
        if (deviceInfos == null || deviceInfos.isEmpty()) {
            LogUtil4.warnWithFile(true, TAG, "deviceInfos is invalid ");
            return;
        }

        LogUtil4.infoWithFile(true, TAG, "updateDeviceList in: ", deviceInfos.size());
        for (AddDeviceInfo info : deviceInfos) {
            if (info == null) {
                continue;
            }

            LogUtil4.infoWithFile(true, TAG, "updateDeviceList prodID=", info.getProductId(),
                ", ssid:", SecurityUtils2.maskText(info.getSsid()),
                ", sn:", SecurityUtils2.maskIdentifier(info.getDeviceSn()),
                ", mac ", SecurityUtils2.maskIdentifier(info.getMac()));
        }

        // In dual-network mode the batch is narrowed in place to mProductId before anything else
        // sees it.
        if (mIsDualNetConfigDevice) {
            // 过滤掉不是指定productid的设备
            removeNotTargetDualNetDevice(deviceInfos);
        }
        // The returned flag is not used; the call may append the connected router to this batch.
        hasConnectedOtherRegisterRouterDevice(deviceInfos);

        // The real merge happens on the UI thread.
        updateData(deviceInfos);
    }

    /**
     * 替换列表
     *
     * @param dataList 数据
     */
    private void updateData(List<AddDeviceInfo> dataList) {
        // Posts the merge so every change to mAddDeviceInfos and the rows happens on the UI
        // thread.
        runOnUiThread(() -> updateInUiThread(dataList));
    }

    /**
     * Merges a batch into the accumulated results, filters and sorts them, and rebuilds the list.
     */
    private void updateInUiThread(List<AddDeviceInfo> dataList) {
        // 如果已经确定扫描结果，就不再更新列表内容了
        if (mResultStatus == SUCCEED || mResultStatus == NOT_FOUND) {
            // Once SUCCEED or NOT_FOUND is set, late batches cannot change the final screen.
            LogUtil4.warnWithFile(true, TAG, "updateDeviceList radar stopped, return");
            return;
        }

        // The first batch switches to FINDING before merging, while mAddDeviceInfos is still
        // empty; this clears the old rows.
        if (mAddDeviceInfos.isEmpty()) {
            LogUtil4.infoWithFile(true, TAG, "updateDeviceList add device info first");
            changeResultStatus(FINDING);
        }

        // 去重
        if (!removeRepeatDevice(dataList)) {
            // A batch with nothing new leaves the list as it is, avoiding a needless rebuild.
            LogUtil4.infoWithFile(true, TAG, "updateDeviceList no new device");
            return;
        }

        // 过滤设备列表
        DeviceListFilter.removeRepeatHiLinkDevice(mAddDeviceInfos);
        DeviceListFilter.removeSameSnDevice(mAddDeviceInfos);
        DeviceListFilter.removeRepeatRouterDevice(mAddDeviceInfos);
        DeviceListFilter.removeRepeatBleDevice(mAddDeviceInfos);
        DeviceListFilter.removeRepeatSoftApDevice(mAddDeviceInfos);
        DeviceListFilter.removeRepeatSpeakerDevice(mAddDeviceInfos);
        DeviceListFilter.removeSleDuplicatedByBle(mAddDeviceInfos);
        DeviceListFilter.removeRepetitiveCoap2ApDevice(mAddDeviceInfos);
        DeviceListFilter.removeRepeatRepeterDevice(mAddDeviceInfos);
        DeviceListFilter.removeRepeatMeshDevice(mAddDeviceInfos);
        // Every filter above runs on the whole accumulated list before it is sorted, so rows are
        // rebuilt in sorted order.
        DeviceListFilter.sortDeviceList(mAddDeviceInfos);

        // Same-SSID removal applies only to the global region or a foreign cloud, and it returns a
        // new list that replaces the field.
        if (isGlobal() || CustCommUtil.isForeignCloud()) {
            mAddDeviceInfos = DeviceListFilter.removeSameSsidDevice(mAddDeviceInfos, mContext);
        }

        // Home Hub/Mbb 过滤非HiLink设备
        if (!HmsAccountManager.isHmsLoggedIn() && HomeMbbDeviceControlManager.isEnableDomesticLocalManager()) {
            // When not logged in and the domestic local manager is enabled, only HiLink routers
            // are kept.
            LogUtil4.infoWithFile(true, TAG, "Home&&Mbb updateDeviceList keep HiLink device only");
            DeviceUtils.keepHiLinkRouterOnly(mAddDeviceInfos);
        }

        // Q2v2特别显示逻辑
        if (mIsSpecialRouter) {
            // For the special router, the presenter filters the list with the SSID lists from the
            // intent.
            mPresenter.filterDeviceList(mAddDeviceInfos, mOverseaRouterList, mChinaRouterList);
        }

        LogUtil4.infoWithFile(true, TAG, "mAddDeviceInfos---", mAddDeviceInfos.size());

        // Images are preloaded for the final list before the rows that show them are built.
        ImagePreloader.setImages(mAddDeviceInfos);
        // addDevice rebuilds the normal rows from scratch, so the bonded section must be added
        // after it.
        addDevice(mAddDeviceInfos);
        // The bonded list was filled inside addDevice, which is why this call comes right after
        // it.
        addInterconnectBondedDevice();
        // 重设名称
        resetDeviceShowName();
        // Recomputes the pad-landscape position now that rows may exist.
        setScanStatusLayout(mResultStatus);
    }

    /**
     * Adds new entries to mAddDeviceInfos and reports whether any was added. Speaker entries and
     * near-link duplicates are skipped; entries with status 102 are added unless an existing one
     * has the same serial number.
     */
    private boolean removeRepeatDevice(List<AddDeviceInfo> isSameDeviceList) {
        boolean isAdded = false;
        for (AddDeviceInfo temporaryInfo : isSameDeviceList) {
            if (temporaryInfo == null) {
                continue;
            }
            String ssid = temporaryInfo.getSsid();
            String deviceTypeName = temporaryInfo.getDeviceTypeName();
            String sourceType = temporaryInfo.getSourceType();

            // Smart speakers are never merged from a batch here.
            if (DeviceListFilter.isSmartSpeakerDevice(temporaryInfo)) {
                continue;
            }

            // hasNearLinkDuplicate compares the entry with those already collected.
            if (DeviceListFilter.hasNearLinkDuplicate(mAddDeviceInfos, temporaryInfo)) {
                continue;
            }

            // Status 102 entries bypass the SSID checks below; only a matching serial number stops
            // them.
            if (temporaryInfo.getStatus() == 102) {
                if (isSameDeviceBySn(temporaryInfo)) {
                    continue;
                }
                LogUtil4.infoWithFile(true, TAG, "nearLink add 102");
                mAddDeviceInfos.add(temporaryInfo);
                isAdded = true;
                continue;
            }
            // Every other entry needs an SSID, a type name and a source type to be compared at
            // all.
            if (TextUtils.isEmpty(ssid) || TextUtils.isEmpty(deviceTypeName)
                || TextUtils.isEmpty(sourceType)) {
                continue;
            }

            // Against a non-empty list, an entry is added only when isSameDevice matches no
            // existing entry. An empty list falls through and the entry is added directly.
            if (mAddDeviceInfos.isEmpty()) {
                // do nothing;
            } else {
                boolean mIsHasSame = false;
                for (AddDeviceInfo callInfo : mAddDeviceInfos) {
                    if (callInfo == null) {
                        continue;
                    }
                    mIsHasSame = isSameDevice(callInfo, temporaryInfo);

                    if (mIsHasSame) {
                        break;
                    }
                }
                if (!mIsHasSame) {
                    mAddDeviceInfos.add(temporaryInfo);
                    isAdded = true;
                }
                continue;
            }
            // Reached only when mAddDeviceInfos was empty at this step.
            mAddDeviceInfos.add(temporaryInfo);
            isAdded = true;
        }
        return isAdded;
    }

    /**
     * Matches on equal SSID and source type unless isDifferenceRouterDevice tells them apart.
     */
    private boolean isSameDevice(AddDeviceInfo callInfo, AddDeviceInfo temporaryInfo) {
        String ssid = temporaryInfo.getSsid();
        String sourceType = temporaryInfo.getSourceType();
        String mac = temporaryInfo.getMac();
        if (callInfo != null && TextUtils.equals(ssid, callInfo.getSsid())
                && TextUtils.equals(sourceType, callInfo.getSourceType())) {
            boolean isHasSame = !isDifferenceRouterDevice(callInfo, temporaryInfo);
            // For two router infos the existing entry also collects both MACs, even when the final
            // result is false. For example, existing MAC A with no list and new MAC B gives [A,
            // B].
            if (temporaryInfo instanceof AddRouterDeviceInfo && callInfo instanceof AddRouterDeviceInfo) {
                List<String> macList = new ArrayList<>(INIT_SIZE);
                AddRouterDeviceInfo routerDeviceInfo = (AddRouterDeviceInfo)callInfo;
                if (routerDeviceInfo.getMacs() != null) {
                    macList = routerDeviceInfo.getMacs();
                }
                String mac1 = callInfo.getMac();
                if (!TextUtils.isEmpty(mac1) && !macList.contains(mac1)) {
                    macList.add(mac1);
                }

                if (!TextUtils.isEmpty(mac) && !macList.contains(mac)) {
                    macList.add(mac);
                }

                // The merged list is stored back on the existing entry, so later batches see all
                // of its MACs.
                routerDeviceInfo.setMacs(macList);
            }

            return isHasSame;
        }
        return false;
    }

    /**
     * True when any collected entry has a non-null serial number equal to the new entry's.
     */
    private boolean isSameDeviceBySn(AddDeviceInfo temporaryInfo) {
        for (AddDeviceInfo callInfo : mAddDeviceInfos) {
            if (callInfo == null) {
                continue;
            }
            // Null serial numbers on collected entries never match.
            if (callInfo.getDeviceSn() != null && callInfo.getDeviceSn().equals(temporaryInfo.getDeviceSn())) {
                LogUtil4.infoWithFile(true, TAG, "nearLink isSameDeviceBySn");
                return true;
            }
        }
        return false;
    }

    private boolean isGlobal() {
        return CustCommUtil.isGlobalRegion();
    }

    /**
     * Any Wi-Fi or Bluetooth state broadcast retries the scan, which also refreshes the status
     * text.
     */
    private void registerStateChangeReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        // The receiver is created once and reused on every resume.
        if (mStateChangedReceiver == null) {
            mStateChangedReceiver = new StateBroadcastReceiver(new StateBroadcastReceiver.StateChangeListener() {
                @Override
                public void onWifiStateChanged() {
                    tryToScanDevice();
                }

                @Override
                public void onBluetoothStateChanged() {
                    tryToScanDevice();
                }
            });
        }

        // Registered on each resume; onPause unregisters it.
        registerReceiver(mStateChangedReceiver, intentFilter);
    }

    /**
     * Removes entries in place through the iterator, so the caller's list itself is narrowed.
     */
    private void removeNotTargetDualNetDevice(List<AddDeviceInfo> isSameDeviceList) {
        ListIterator<AddDeviceInfo> addDeviceInfoListIterator = isSameDeviceList.listIterator();
        while (addDeviceInfoListIterator.hasNext()) {
            AddDeviceInfo info = addDeviceInfoListIterator.next();
            if (!TextUtils.equals(info.getProductId(), mProductId)) {
                addDeviceInfoListIterator.remove();
            }
        }
    }

    /**
     * 重设列表中重名设备的显示名称
     */
    private void resetDeviceShowName() {
        // Walks the rows in order, keyed by their content. Rows of type 001, and repeaters whose
        // summary does not start with REPETER_HEAD, keep their name. Summaries are cleared on
        // every other row.
        LogUtil4.infoWithFile(true, TAG, "resetDeviceShowName");
        if (mScanResultListItems == null || mScanResultListItems.isEmpty()) {
            return;
        }
        Map<String, Integer> nameStatisticsMap = new HashMap<>();
        for (int i = 0; i < mScanResultListItems.size(); i++) {
            NormalListItem normalListItem = mScanResultListItems.get(i);
            if (normalListItem == null) {
                continue;
            }
            String oldDis = normalListItem.getContent();
            if (TextUtils.isEmpty(oldDis)) {
                continue;
            }
            LogUtil4.infoWithFile(true, TAG, "resetDeviceShowName device: ", PrivacyMaskUtil.maskLegacy(normalListItem.getDevName()),
                    "info: ", PrivacyMaskUtil.maskLegacy(normalListItem.getWifiSsid()));
            // These rows are skipped; they are also left out of the name counts.
            if (TextUtils.equals(normalListItem.getDeviceTypeId(), "001") ||
                    (DeviceUtils.isHuaweiRepeter(normalListItem.getDeviceTypeId(), normalListItem.getManufacturerId())
                    && normalListItem.getSummary() != null && !normalListItem.getSummary().startsWith(REPETER_HEAD))) {
                normalListItem.setContent(oldDis);
                continue;
            }
            // For rows with a serial suffix, the map holds the index of the first row with that
            // name, and a later row with the same name triggers resetDeviceName.
            if (!TextUtils.isEmpty(normalListItem.getDeviceSnSuffix())) {
                normalListItem.setSummary(null);
                String devName = normalListItem.getDevName();
                StringBuilder displayName;
                if (TextUtils.isEmpty(devName)) {
                    displayName = new StringBuilder(oldDis);
                } else {
                    displayName = new StringBuilder(devName);
                }
                // On a repeat, both the new row and the first one get their serial suffix.
                if (nameStatisticsMap.containsKey(oldDis)) {
                    resetDeviceName(normalListItem, displayName, nameStatisticsMap, oldDis);
                } else {
                    normalListItem.setContent(displayName.toString());
                    nameStatisticsMap.put(oldDis, i);
                }
            } else {
                normalListItem.setSummary(null);
                // Rows without a suffix are numbered by occurrence: the first A stays A, the
                // second becomes A (1) and the third A (2).
                if (nameStatisticsMap.containsKey(oldDis)) {
                    int count = nameStatisticsMap.get(oldDis);
                    LogUtil4.infoWithFile(true, TAG, "containsKey-", PrivacyMaskUtil.maskLegacy(oldDis), count);
                    normalListItem.setContent(new StringBuilder(oldDis).append(" (").append(count).append(")").toString());
                    nameStatisticsMap.put(oldDis, count + 1);
                } else {
                    nameStatisticsMap.put(oldDis, 1);
                    LogUtil4.infoWithFile(true, TAG, "not containsKey-", PrivacyMaskUtil.maskLegacy(oldDis));
                }
            }
        }
    }

    /**
     * Appends the serial suffix to the repeated row, then to the first row with that name, found
     * by the index stored in the map.
     */
    private void resetDeviceName(NormalListItem normalListItem,
                                 StringBuilder displayName,
                                 Map<String, Integer> nameStatisticsMap, String oldDis) {
        LogUtil4.infoWithFile(true, TAG, "resetDeviceName: ", SecurityUtils2.maskText(oldDis));
        if (!TextUtils.isEmpty(normalListItem.getDeviceSnSuffix())) {
            displayName.append(" ");
            displayName.append(" (");
            displayName.append("SN:**");
            displayName.append(normalListItem.getDeviceSnSuffix());
            displayName.append(")");
        }
        normalListItem.setContent(displayName.toString());
        // After the first row is suffixed, the stored index becomes -1, so a third duplicate does
        // not suffix it again. For example, rows 0 and 3 named X with suffixes 12 and 34 become X
        // (SN:**12) and X  (SN:**34).
        int originCount = CommonUtils2.parseIntOrDefault(String.valueOf(nameStatisticsMap.get(oldDis)), -1);
        if (originCount < 0 || originCount >= mScanResultListItems.size()) {
            return;
        }
        NormalListItem originNormalListItem = mScanResultListItems.get(originCount);
        if (originNormalListItem == null) {
            LogUtil4.warnWithFile(true, TAG, "old item is null");
            return;
        }
        // If the first row has no suffix, its content is set to itself and the map is left
        // unchanged.
        if (TextUtils.isEmpty(originNormalListItem.getDeviceSnSuffix())) {
            LogUtil4.infoWithFile(true, TAG, "old sn suffix is empty");
            originNormalListItem.setContent(originNormalListItem.getContent());
            return;
        }
        originNormalListItem.setContent(originNormalListItem.getContent() + "  (SN:**"
                + originNormalListItem.getDeviceSnSuffix() + ")");
        nameStatisticsMap.put(oldDis, -1);
    }

    /**
     * 设置未找到设备时的提示
     */
    private void setDeviceNotFoundTip(TextView scanTipsText) {
        // Up to API level R, the global region gets a plain tip with an empty String tag, so a tap
        // on the tip does nothing.
        if (isGlobal() && Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
            scanTipsText.setText(R.string.not_found_devices_tips);
            scanTipsText.setTag("");
            return;
        }
        // Other regions up to R get a help link and the retry text. Above R, the tip and retry
        // text are hidden and the not-found card is filled instead, with help hidden for the
        // global region.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
            setHelpTipForLowVersion(scanTipsText);
            mRetryScanWhenNoFindText.setVisibility(View.VISIBLE);
        } else {
            // The tip hidden here is always mScanTipsText, whichever view was passed in.
            mScanTipsText.setVisibility(View.GONE);
            mRetryScanWhenNoFindText.setVisibility(View.GONE);
            // 国际站点隐藏帮助入口
            if (isGlobal()) {
                mHelpText.setVisibility(View.GONE);
            }
            setHelpTipForHighVersion();
        }
    }

    /**
     * Chooses the message from the radio state. When only one radio is off, the text names it and
     * it becomes a link; when both or neither are off, the general text is used.
     */
    private void setHelpTipForHighVersion() {
        mRetryScanWhenNoFindText.setVisibility(View.GONE);
        mNoDeviceCardView.setVisibility(View.VISIBLE);
        String text = getString(R.string.make_sure_location_service_turn_on_more_info_new,
            getString(R.string.nearby_device_permission), getString(R.string.loaction));
        List<String> spanString = new ArrayList<>();
        boolean isWifiOpen = DeviceAddNavigator.isWifiEnabled();
        boolean isBluetoothOpen = DeviceAddNavigator.isBluetoothEnabled();
        String functionWifi = getString(R.string.wifi);
        String functionBlue = getString(R.string.bluetooth);
        // An empty entry here stands for "no radio to highlight".
        if (!isWifiOpen && !isBluetoothOpen) {
            spanString.add("");
        } else if (!isWifiOpen) {
            text = getString(R.string.make_sure_location_service_turn_on_more_info,
                functionWifi, getString(R.string.nearby_device_permission),
                getString(R.string.loaction));
            spanString.add(functionWifi);
        } else if (!isBluetoothOpen) {
            text = getString(R.string.make_sure_location_service_turn_on_more_info,
                functionBlue, getString(R.string.nearby_device_permission),
                getString(R.string.loaction));
            spanString.add(functionBlue);
        } else {
            spanString.add("");
        }
        spanString.add(getString(R.string.nearby_device_permission));
        spanString.add(getString(R.string.loaction));
        // Links are added only when the AppGlobals device check passes; otherwise the text is
        // shown without links.
        if (!AppGlobals.isHuaweiDevice()) {
            mPermissionText.setText(text);
        } else {
            spanString.add(getString(R.string.nearby_device_permission));
            spanString.add(getString(R.string.loaction));
            SpannableStringBuilder spannableString = new SpannableStringBuilder(text);
            for (String span : spanString) {
                setSpanString(spannableString, span);
            }
            mPermissionText.setText(spannableString);
            mPermissionText.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /**
     * Appends the help phrase after the not-found text, highlights it, and tags the view so a tap
     * opens the FAQ.
     */
    private void setHelpTipForLowVersion(TextView scanTipsText) {
        String secondText = getString(R.string.not_found_devices_to_connect_tips);
        int id = R.string.not_found_device_help;
        String enableAddDevice = getString(id);
        String text = new StringBuilder(secondText).append(" ").append(enableAddDevice).toString();
        setScanTips(scanTipsText, text, enableAddDevice);
        scanTipsText.setTag(id);
    }

    /**
     * Makes the first occurrence of partString a link. A tap compares partString with the resource
     * strings to pick the Wi-Fi, Bluetooth or permission screen, and the link is drawn in the
     * accent colour without underline.
     */
    private void setSpanString(SpannableStringBuilder spannableString,
                               final String partString) {
        // The span starts at the first occurrence found by indexOf.
        int span = spannableString.toString().indexOf(partString);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            @HAInstrumented
            public void onClick(@NonNull View widget) {
                if (TextUtils.equals(partString, getString(R.string.wifi))) {
                    // 跳转系统设置wifi
                    DeviceAddNavigator.enableWifiOrOpenSettings(AddDeviceScanActivity.this);
                } else if (TextUtils.equals(partString, getString(R.string.bluetooth))) {
                    // 跳转系统设置蓝牙界面
                    DeviceAddNavigator.startBluetoothForAdd(AddDeviceScanActivity.this);
                } else if (TextUtils.equals(partString, getString(R.string.nearby_device_permission))) {
                    moveToSettingPermission();
                } else if (TextUtils.equals(partString, getString(R.string.loaction))) {
                    moveToSettingPermission();
                } else {
                    LogUtil4.infoWithFile(true, TAG, "Unknown click event");
                }
                ViewClickInstrumentation.clickOnView(widget);
            }

            @Override
            public void updateDrawState(TextPaint paint) {
                paint.setColor(ContextCompat.getColor(AddDeviceScanActivity.this, R.color.emui_accent));
                paint.setUnderlineText(false); // 去掉下划线
            }
        }, span, span + partString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * Maps the Integer tag to its action: location switch, permission settings, radio dialog,
     * Wi-Fi, Bluetooth or FAQ.
     */
    private void onHighLightTextClicked(int stringId) {
        if (stringId == R.string.location_service) {
            moveToLocationSwitchActivity();
        } else if (stringId == R.string.location_permission) {
            moveToSettingPermission();
        } else if (stringId == R.string.wifi_and_bluetooth) {
            showWifiAndBluetoothDialog();
        } else if (stringId == R.string.wifi) {
            DeviceAddNavigator.enableWifiOrOpenSettings(this);
        } else if (stringId == R.string.bluetooth) {
            DeviceAddNavigator.startBluetoothForAdd(this);
        } else if (stringId == R.string.not_found_device_help) {
            DeviceAddNavigator.moveToFaq(mContext);
        } else {
            LogUtil4.infoWithFile(true, TAG, "Unknown click event");
        }
    }

    /**
     * A new dialog is created and stored on each call, but it is shown only when the previous one
     * is not visible.
     */
    private void showWifiAndBluetoothDialog() {
        Fragment oldFragment = mDialog;
        mDialog = DeviceAddNavigator.createPermissionDialog(this, new DialogInfo2.OkButtonListener() {
            @Override
            public void onOkButtonClick(View view) {
                DeviceAddNavigator.startBluetoothForAdd(AddDeviceScanActivity.this);
            }
        }, new DialogInfo2.CancelButtonListener() {
            @Override
            public void onCancelButtonClick(View view) {
                // do nothing
            }
        });
        // This check avoids stacking a second copy over a dialog that is already showing.
        if ((oldFragment != null && oldFragment.isVisible())) {
            return;
        }
        DialogHelper.showDialog(this, mDialog);
    }

    /**
     * Below 600 dp of width, the not-found card gets 24 dp start and end margins.
     */
    private void setNoDeviceCardMargin() {
        ViewGroup.LayoutParams layoutParams = mNoDeviceCardView.getLayoutParams();
        int widthDp = LayoutSizeUtil.getScreenWidthDp(mContext);
        // At 600 dp and wider, the margins set earlier by setMarginsAlt remain.
        if (widthDp < 600) {
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) layoutParams;
                lp.setMarginStart(LayoutSizeUtil.dpToPx(24));
                lp.setMarginEnd(LayoutSizeUtil.dpToPx(24));
                mNoDeviceCardView.setLayoutParams(lp);
            }
        }
    }

    /**
     * 大字体时调整重新扫描卡片的高度和边距
     */
    private void updateRetryCardView() {
        // For large fonts, lets the retry card height wrap its content and gives the retry text 20
        // dp top and bottom margins.
        View retryCardView = findViewById(R.id.retry_scan_layout_card);
        ViewGroup.LayoutParams layoutParams = retryCardView.getLayoutParams();
        if (layoutParams != null) {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            retryCardView.setLayoutParams(layoutParams);
        }
        TextView view = findViewById(R.id.tv_retry_scan_devices);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        LayoutSizeUtil.setVerticalMargins(params, 20, 20);
    }

    /**
     * Dual-network mode hides the help icon and the bottom button row.
     */
    private void changeViewForDualNet() {
        mHwAppBar.setRightIconVisible(false);
        mScanButtonLayout.setVisibility(View.GONE);
    }

    /**
     * Applies the visibility to the button row and to both buttons in it.
     */
    private void setMultiButtonLayoutVisable(int visable) {
        mScanButtonLayout.setVisibility(visable);
        mScanCodeAddBtn.setVisibility(visable);
        mHandAddScanBtn.setVisibility(visable);
    }

    /**
     * Dismisses the health dialog but keeps the reference, unlike dismissAllDialog.
     */
    private void dismissDialog() {
        if (mHealthDevicePrivacyStatement != null) {
            mHealthDevicePrivacyStatement.dismiss();
        }
    }
    /**
     * dismissAllDialog
     */
    @Override
    public void dismissAllDialog() {
        // Dismisses and clears both dialogs this screen holds after the base class dismisses its
        // own.
        super.dismissAllDialog();
        if (mHealthDevicePrivacyStatement != null) {
            mHealthDevicePrivacyStatement.dismiss();
            mHealthDevicePrivacyStatement = null;
        }
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
    }

    /**
     * Lets other code hand over the health privacy dialog so this screen can dismiss it and update
     * it on configuration changes.
     */
    public void setHealthDevicePrivacyStatement(CustomDialog healthDevicePrivacyStatement) {
        mHealthDevicePrivacyStatement = healthDevicePrivacyStatement;
    }

    /**
     * Returns the stored dialog; it is null after dismissAllDialog.
     */
    public CustomDialog getHealthDevicePrivacyStatement() {
        return mHealthDevicePrivacyStatement;
    }
}
