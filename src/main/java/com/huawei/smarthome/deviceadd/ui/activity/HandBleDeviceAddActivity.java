/*
 * Scans for nearby Bluetooth devices of one product, lists the matches and hands the chosen device
 * to the next setup screen. Launch extras set the product, scan type and filters. startScan resets
 * the UI and lists, posts a 15 s timeout message on mHandler and asks HandDeviceFindPresenter to
 * scan. Results arrive through updateDeviceList and deviceDiscoveryFinished and are filtered into
 * two index-aligned lists: mViewItems feeds the adapter and mDeviceInfoList serves clicks.
 * Lifecycle callbacks stop, clear and restart the scan, and the old-speaker flow adds a country
 * check, account events and a one-time privacy check.
 */
package com.huawei.smarthome.deviceadd.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.ActivityLauncher;
import cafebabe.ActivityStackManager;
import cafebabe.AddBleDeviceManager;
import cafebabe.AddDeviceHelper2;
import cafebabe.AppGlobals;
import cafebabe.BluetoothDeviceNameHelper;
import cafebabe.BluetoothInterconnectManager;
import cafebabe.DensityUtils2;
import cafebabe.DeviceAddNavigator;
import cafebabe.DeviceAddReporter;
import cafebabe.DeviceHelper;
import cafebabe.DeviceImageHelper;
import cafebabe.DeviceListAdapter2;
import cafebabe.EventBus4;
import cafebabe.HmsAccountManager;
import cafebabe.LocaleUtil4;
import cafebabe.Logger4;
import cafebabe.NormalListItem;
import cafebabe.PicassoImageLoader;
import cafebabe.PrivacyChecker;
import cafebabe.SecurityUtils2;
import cafebabe.WeakHandler2;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.entity.deviceadd.AddBleDeviceInfo;
import com.huawei.hilink.framework.kit.entity.deviceadd.AddDeviceInfo;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.utils.ProductUtils;
import com.huawei.smarthome.common.entity.sdk.DeviceInfoUtils;
import com.huawei.smarthome.common.entity.sdk.DeviceUtils;
import com.huawei.smarthome.common.lib.utils.ScreenUtils;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.deviceadd.manager.HandDeviceFindPresenter;
import com.huawei.smarthome.deviceadd.ui.R;
import com.huawei.smarthome.deviceadd.ui.activity.oversea.AddOverseaSpeakerWifiSettingActivity;
import com.huawei.smarthome.deviceadd.view.RadarImageView;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.uikit.hwscrollbarview.widget.HwScrollbarHelper;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;
import com.huawei.uikit.phone.hwscrollbarview.widget.HwScrollbarView;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Registered in initData as the presenter's scan view. updateDeviceList and
 * deviceDiscoveryFinished move their work onto the UI thread themselves, so they can be called
 * from any thread. List row clicks arrive through onItemClick.
 */
public class HandBleDeviceAddActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    public static final String TAG = "HandBleDeviceAddActivity";

    /**
     * Passed to startRadar as half the radar view's side, in dp. updateRadarSize overwrites the
     * 129 default in initView before the first scan; the default is only used when either view has
     * no layout params.
     */
    public int mRadarSize = 129;

    public Context mContext;
    public HwAppBar mAppBar;
    public FrameLayout mLoadingImageView;
    public LinearLayout mSearchingResultLayout;
    public ListView mListView;
    public DeviceListAdapter2 mAdapter;
    public RadarImageView mRadarImageView;
    public TextView mTextView;
    public TextView mScanTips;
    public RelativeLayout mResultLayout;
    public HwButton mOKButton;
    public LinearLayout mErrorLayout;
    public HwButton mCancelButton;
    public HwButton mRestartButton;

    public ImageView mHandImage;
    public LinearLayout mAddSuccessLayout;
    public RelativeLayout mFailFindDeviceLayout;
    public LinearLayout mNoDevicesLayout;
    public TextView mNoDevicesTitle;
    public TextView mNoDevicesTipOne;
    public TextView mNoDevicesTipTwo;
    public TextView mNoDevicesCheck3;
    public TextView mNoDevicesCheckLast;
    public TextView mNoDevicesCheckFourth;
    public TextView mTipRestDevices;

    public RelativeLayout mStatusLayout;
    public ScrollView mScrollView;
    /**
     * mViewItems (adapter rows) and mDeviceInfoList stay aligned by index. Every row added to one
     * list gets an entry at the same position in the other, and title rows are backed by
     * placeholder infos. This lets a clicked list position index mDeviceInfoList directly, so any
     * change that adds a row must add its info at the same index.
     */
    public List<AddDeviceInfo> mDeviceInfoList;
    public List<NormalListItem> mViewItems;
    public ActivityHandler mHandler;
    public RelativeLayout mScanFlayout;

    public String mProductId;
    public String mDeviceName;
    public String mDeviceIcon;
    public int mBleScanType;
    /**
     * initData overwrites this with the extra, which may be null. Every read goes through
     * TextUtils, which accepts null.
     */
    public String mStartType = "";
    /**
     * Set by doStartScan and cleared by stopScan, so stopScan only calls the presenter when a scan
     * was actually started.
     */
    public boolean mIsScaning;
    /**
     * Accumulated raw scan results, plus the device passed in the launch intent. isContainDevice
     * rebuilds the shown rows from this list. Each batch is added only after its MACs are compared
     * with the entries already here.
     */
    public List<AddDeviceInfo> mAddScanDeviceList;
    /**
     * Bonded interconnect devices of this product. They are collected in isContainDevice and shown
     * under their own section title by addSectionTitles.
     */
    public List<AddDeviceInfo> mBondedDeviceList;

    public HandDeviceFindPresenter mPresenter;
    public String mExecType;
    /**
     * Serial suffix used by checkLastSn2 in the old-speaker flow. An empty value disables that
     * filter.
     */
    public String mDeviceLastSn = "";

    public EventBus4.Listener mEventListener;

    /**
     * Set before the privacy check runs, so the check runs at most once per activity instance.
     */
    public boolean mIsSpeakerPrivacyChecked = false;

    /**
     * Held as a single instance so that stopScan can cancel the pending delayed start by identity
     * with removeCallbacks.
     */
    private final Runnable mDelayedStartRunnable = this::delayedStartScan;

    /**
     * Holds the activity weakly, so a slow image load does not keep a closed activity alive. A
     * load that completes after the activity is collected is dropped.
     */
    public static class BitmapLoadCallback implements PicassoImageLoader.BitmapCallback {
        public WeakReference<HandBleDeviceAddActivity> mWeakReference;

        public BitmapLoadCallback(HandBleDeviceAddActivity activity) {
            this.mWeakReference = new WeakReference<>(activity);
        }

        /**
         * Treats the bitmap as roughly square when its height is at least its width minus 5 dp;
         * the view's width is then set to its current layout height. Otherwise the width is kept
         * and the height is fixed at 126 dp. For example, a 200x200 bitmap gives a square view and
         * a 300x100 bitmap gives a 126 dp tall view. Without layout params the bitmap is set
         * unchanged.
         */
        public final void showBitmap(Bitmap bitmap) {
            HandBleDeviceAddActivity activity = this.mWeakReference.get();
            if (activity == null) {
                return;
            }
            ImageView imageView = activity.mHandImage;
            if (imageView == null) {
                return;
            }
            if (bitmap == null) {
                return;
            }

            ViewGroup.LayoutParams lp = imageView.getLayoutParams();
            if (lp == null) {
                imageView.setImageBitmap(bitmap);
                return;
            }
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            if (height >= width - DensityUtils2.dpToPxFor(AppGlobals.getAppContext(), 5.0f)) {
                lp.width = lp.height;
            } else {
                lp.height = DensityUtils2.dpToPxFor(AppGlobals.getAppContext(), 126.0f);
            }
            imageView.setLayoutParams(lp);
            imageView.setImageBitmap(bitmap);
        }

        @Override
        public void onBitmapLoaded(final String url, final Bitmap bitmap) {
            Activity activity = this.mWeakReference.get();
            if (activity == null) {
                return;
            }
            // The view is only touched on the UI thread, whatever thread the loader calls back on.
            activity.runOnUiThread(() -> showBitmap(bitmap));
        }

        @Override
        public void onBitmapFailed(String url) {
        }
    }

    /**
     * Handles the scan-timeout message (what == 2) that startScan posts; other codes are only
     * logged. findTheDevice2 and findNoDevice2 remove this message when a result is shown earlier,
     * so it normally decides the screen only once per scan.
     */
    public static class ActivityHandler extends WeakHandler2<HandBleDeviceAddActivity> {
        public ActivityHandler(HandBleDeviceAddActivity activity) {
            super(activity);
        }

        @Override
        public void handleMessage(HandBleDeviceAddActivity activity, Message msg) {
            if (activity == null || msg == null) {
                return;
            }

            Logger4.infoWithFile(true, TAG, "endScanAnimation");
            if (msg.what != 2) {
                return;
            }
            // Marks the presenter's scan as timed out before the result layouts are applied.
            if (activity.mPresenter != null) {
                activity.mPresenter.setIsScanTimeOver(true);
            }

            // Decides from whatever has accumulated so far. runNoDeviceUi stops the radar and
            // shows the hand image in both branches, and the found or not-found layout is then
            // applied on top.
            if (activity.isContainDevice()) {
                activity.runNoDeviceUi();
                activity.findTheDevice2();
            } else {
                activity.runNoDeviceUi();
                activity.findNoDevice2();
            }
        }
    }

    public AddDeviceInfo currentDeviceInfo;

    /**
     * Completion callback for the privacy check; it only logs.
     */
    public static void judgePrivacyStatement() {
        Logger4.infoWithFile(true, TAG, "judgePopUpPrivacyStatement()");
    }

    @Override
    @HAInstrumented
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        onItemSelected(position);
        ViewClickInstrumentation.clickOnListView(parent, view, position);
    }

    @Override
    public String getSupportRegion() {
        // Regions this page serves, joined by '|'.
        return "ZH|OVERSEA|FOREIGNCLOUD";
    }

    /**
     * Skipped without setting the flag when no activity is current or the account is not signed
     * in. A later sign-in success event can therefore retry through dealSignInSuccess. Once the
     * flag is set, further events do not prompt again.
     */
    public final void checkSpeakerPrivacy2() {
        Logger4.infoWithFile(true, TAG, "checkSpeakerPrivacy()");

        boolean isActivityNull = (ActivityStackManager.getInstance().getCurrentActivity() == null);
        boolean isHmsLogin = HmsAccountManager.isHmsLoggedIn();
        if (isActivityNull || !isHmsLogin || mIsSpeakerPrivacyChecked) {
            Logger4.warnWithFile(true, TAG, "isActivityNull = ", isActivityNull,
                    " isHmsLogin = ", isHmsLogin, " mIsSpeakerPrivacyChecked = ", mIsSpeakerPrivacyChecked);
            return;
        }
        mIsSpeakerPrivacyChecked = true;

        PrivacyChecker.getInstance().checkPrivacy("00A", this, HandBleDeviceAddActivity::judgePrivacyStatement);
    }

    /**
     * Built only by checkExecuteType, which registers it for the two account actions. An account
     * switch reruns the country check, and a sign-in success retries the privacy check. Null
     * events are ignored.
     */
    public final void initEventListener() {
        mEventListener = new EventBus4.Listener() {
            @Override
            public void onEvent(EventBus4.Event2 event) {
                if (event == null) {
                    return;
                }
                String action = event.getAction();
                Logger4.infoWithFile(true, TAG, "eventBus catch action = ", action);
                if (TextUtils.equals(action, "hms_account_switch")) {
                    dealAccountSwitch();
                    return;
                }
                if (TextUtils.equals(action, "hms_get_sign_in_result_suc")) {
                    dealSignInSuccess();
                }
            }
        };
    }

    /**
     * Only the old-speaker flow gets extra checks: the exec type must be NearbyOldSpeaker and the
     * product must be an old speaker. A stored service country code that is present but
     * unsupported sends the user to the main screen and closes this page; an empty code passes.
     * This runs last in initView, after initData has already started the scan, and onDestroy
     * unregisters the listener it registers.
     */
    public final void checkExecuteType() {
        if (TextUtils.equals(mExecType, "NearbyOldSpeaker") && DeviceUtils.isOldSpeaker(mProductId)) {
            String countryCode = DataBaseApi.getInternalStorage("current_hw_account_service_country_code");
            Logger4.infoWithFile(true, TAG, "checkExecuteType countryCode = ", SecurityUtils2.maskText(countryCode));

            if (!TextUtils.isEmpty(countryCode) && !CustCommUtil.isSupportedCountry(countryCode)) {
                gotoMainActivity();
                finish();
                return;
            }

            initEventListener();
            EventBus4.register(mEventListener, 2, "hms_account_switch", "hms_get_sign_in_result_suc");
            checkSpeakerPrivacy2();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    /**
     * Order matters here. All views are looked up before initData, because initData sets the
     * title, binds the adapter and calls startScan, which changes the visibility of most of them.
     * updateRadarSize also runs before that first scan, so startRadar receives the computed size.
     */
    private void initView() {
        setContentView(R.layout.hand_device_add);
        mLoadingImageView = findViewById(R.id.add_device_loading_anim);
        mSearchingResultLayout = findViewById(R.id.ll_hand_device_searching_result);
        mListView = findViewById(R.id.add_ble_device_listview);
        HwScrollbarView hwScrollbarView = findViewById(R.id.scrollbar);
        HwScrollbarHelper.bindListView(mListView, hwScrollbarView);
        mRadarImageView = findViewById(R.id.scan_radar);
        mScanTips = findViewById(R.id.scan_tips);
        updateScanTips();

        mTextView = findViewById(R.id.hand_device_text);
        mScanFlayout = findViewById(R.id.add_device_scan_Fl);
        mResultLayout = findViewById(R.id.hand_device_result_layout);
        mOKButton = findViewById(R.id.hand_device_btn_next);
        mErrorLayout = findViewById(R.id.hand_device_error);
        mCancelButton = findViewById(R.id.hand_device_btn_cancel);
        mRestartButton = findViewById(R.id.hand_device_btn_restart);
        mHandImage = findViewById(R.id.add_device_hand_icon);
        mAddSuccessLayout = findViewById(R.id.hand_add_success_rl);
        mFailFindDeviceLayout = findViewById(R.id.hand_device_failed_rl);
        mNoDevicesLayout = findViewById(R.id.find_nodevices_message);
        mNoDevicesTitle = findViewById(R.id.find_no_devices_tip_check_title);
        mNoDevicesTipOne = findViewById(R.id.tv_find_nodevices_tip_one_for_power);
        mNoDevicesTipOne.setText(getString(R.string.bluetooth_scan_fail_check_1));
        mNoDevicesTipTwo = findViewById(R.id.tv_find_nodevice_tip_two_for_connect);
        // Tips two and three get their step numbers as format arguments, so the string resource
        // decides where the number appears.
        mNoDevicesTipTwo.setText(String.format(LocaleUtil4.getDefaultLocale(),
                getString(R.string.scan_fail_please_check_2), 2));
        mNoDevicesCheck3 = findViewById(R.id.find_nodevices_check3);
        mNoDevicesCheck3.setText(String.format(LocaleUtil4.getDefaultLocale(),
                getString(R.string.scan_fail_please_check_3), 3));
        mNoDevicesCheckFourth = findViewById(R.id.find_no_devices_tip_check_fourth);
        // Hidden by default; only setInterconnectTips shows the fourth tip.
        mNoDevicesCheckFourth.setVisibility(View.GONE);
        mNoDevicesCheckLast = findViewById(R.id.find_nodevices_last);
        mTipRestDevices = findViewById(R.id.rest_devices);
        mAppBar = findViewById(R.id.hand_device_title);
        mStatusLayout = findViewById(R.id.hand_device_add_status_layout);
        mScrollView = findViewById(R.id.hand_device_scrollView);
        HwScrollbarView scrollViewScrollView = findViewById(R.id.scroll_bar);
        HwScrollbarHelper.bindScrollView(mScrollView, scrollViewScrollView);
        adjustLayoutMargins();
        updateRadarSize();
        initData();
        initListener();
        changeAbStatusBar(ContextCompat.getColor(this, R.color.emui_color_subbg));
        updateRootViewMarginDefault(findViewById(R.id.hand_device_margin_view));
        checkExecuteType();
    }

    /**
     * Without an intent only mProductId is set (to empty), which leaves the exec type null and the
     * scan type 0. The handler and presenter are created before startScan because startScan needs
     * both. The adapter is bound to the same mViewItems instance that later methods fill in place.
     */
    private void initData() {
        mContext = this;
        Intent intent = getIntent();
        if (intent != null) {
            SafeIntent safeIntent = new SafeIntent(intent);
            mProductId = safeIntent.getStringExtra("proId");
            mDeviceName = safeIntent.getStringExtra("name");
            mDeviceIcon = safeIntent.getStringExtra("deviceIcon");
            mBleScanType = safeIntent.getIntExtra("bleScanType", 0);
            mDeviceLastSn = safeIntent.getStringExtra("deviceLastSn");
            mExecType = safeIntent.getStringExtra("exec_type");
            mStartType = safeIntent.getStringExtra("startType");
            Logger4.infoWithFile(true, TAG, "mStartType: ", mStartType);
        } else {
            mProductId = "";
        }
        Logger4.infoWithFile(true, TAG, "choose productId is ", mProductId);
        mAppBar.setTitle(getString(R.string.add_device_choice_title_name));
        mAppBar.setTitleColor(ContextCompat.getColor(this, R.color.emui_appbar_title));
        mHandler = new ActivityHandler(this);
        mPresenter = new HandDeviceFindPresenter(mContext);
        mPresenter.setScanView(this);
        mAddScanDeviceList = new ArrayList<>();
        mViewItems = new ArrayList<>();
        mDeviceInfoList = new ArrayList<>();
        mBondedDeviceList = new ArrayList<>();
        mViewItems.clear();
        mDeviceInfoList.clear();
        mAdapter = new DeviceListAdapter2(this, mViewItems);
        mListView.setAdapter(mAdapter);
        DeviceAddReporter.reportAddDeviceActionManual(mProductId);
        startScan();
    }

    private void initListener() {
        // Restart reruns the whole scan cycle. Cancel only starts the main screen, while the
        // app-bar back button and the rest-devices tip close this page.
        mOKButton.setOnClickListener(new View.OnClickListener() {
            @HAInstrumented
            @Override
            public void onClick(View view) {
                onNextClicked();
                ViewClickInstrumentation.clickOnView(view);
            }
        });
        mCancelButton.setOnClickListener(new View.OnClickListener() {
            @HAInstrumented
            @Override
            public void onClick(View view) {
                gotoMainActivity();
                ViewClickInstrumentation.clickOnView(view);
            }
        });
        mRestartButton.setOnClickListener(new View.OnClickListener() {
            @HAInstrumented
            @Override
            public void onClick(View view) {
                startScan();
                ViewClickInstrumentation.clickOnView(view);
            }
        });
        mTipRestDevices.setOnClickListener(new View.OnClickListener() {
            @HAInstrumented
            @Override
            public void onClick(View view) {
                finish();
                ViewClickInstrumentation.clickOnView(view);
            }
        });
        mListView.setOnItemClickListener(this);
        mAppBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                finish();
            }
        });
    }

    /**
     * Picks the main screen by class name: the oversea main activity in the global region, the
     * standard one otherwise. CLEAR_TOP together with SINGLE_TOP brings a running instance forward
     * instead of stacking a new one.
     */
    public final void gotoMainActivity() {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (CustCommUtil.isGlobalRegion()) {
            intent.setClassName(mContext.getPackageName(), "com.huawei.smarthome.commoversea.ui.OverseaMainActivity");
        } else {
            intent.setClassName(mContext.getPackageName(), "com.huawei.smarthome.activity.MainActivity");
        }
        ActivityInstrumentation.instrumentStartActivity(intent);
        startActivity(intent);
    }

    /**
     * Applies the width and margin rules for the buttons, list, app bar and panes. It runs from
     * initView and again on every configuration change, so the values follow the current screen.
     */
    private void adjustLayoutMargins() {
        updateButtonWidth(R.id.hand_device_btn_next);
        updateButtonWidth(R.id.hand_device_btn_cancel);
        updateButtonWidth(R.id.hand_device_btn_restart);

        DensityUtils2.setMarginsAlt(findViewById(R.id.add_ble_device_listview), 12, 2);
        DensityUtils2.setPaddingDefault(mAppBar);
        DensityUtils2.setDefaultMargins(mAddSuccessLayout);
        updateViewHorizontalMargins(mStatusLayout);
        DensityUtils2.setDefaultMargins(mScrollView);
        updateViewMargin(mErrorLayout, 12, 12, 24, 24);
    }

    /**
     * Returns a fixed 15000 ms for every product. startScan uses it as the delay of the timeout
     * message, 1000 ms after the 14000 ms window given to the presenter.
     */
    public final int getScanTimeout(String deviceProId) {
        BluetoothInterconnectManager.getInstance().isEyeWear(deviceProId);
        return 15000;
    }

    /**
     * Fixed 14000 ms window that doStartScan passes to the presenter.
     */
    public final int getShortScanTimeout(String deviceProId) {
        BluetoothInterconnectManager.getInstance().isEyeWear(deviceProId);
        return 14000;
    }

    /**
     * Resets and restarts a full scan cycle. It runs from initData, onResume, onActivityResult and
     * the restart button, so the screen rescans each time the user returns.
     * removeCallbacksAndMessages(null) drops both an old timeout and a pending delayed start
     * before the new timeout is posted.
     */
    public final void startScan() {
        if (mPresenter != null) {
            mPresenter.setIsScanTimeOver(false);
        }
        if (DensityUtils2.isPadLandscape(this)) {
            moveScanStatusTextToCenter(true);
        } else {
            moveScanStatusTextToCenter(false);
        }
        // Only scan type 5 shows the loading indicator over the radar.
        if (mBleScanType == 5) {
            showScanning(true);
        } else {
            showScanning(false);
        }
        mHandler.removeCallbacksAndMessages(null);
        mHandler.sendEmptyMessageDelayed(2, getScanTimeout(mProductId));

        // The else branch only recreates the scan list. clearDeviceInfoList empties the adapter
        // rows, and the following clears keep the info lists aligned with them.
        if (mAddScanDeviceList != null) {
            mAddScanDeviceList.clear();
            clearDeviceInfoList();
            mDeviceInfoList.clear();
            mBondedDeviceList.clear();
        } else {
            mAddScanDeviceList = new ArrayList<>();
        }

        // The device passed in the launch intent is re-added on every restart, so it can still
        // match even if the new scan does not report it.
        Intent intent = getIntent();
        if (intent != null) {
            SafeIntent safeIntent = new SafeIntent(intent);
            Serializable addScanDeviceInfo = safeIntent.getSerializableExtra("addScanDeviceInfoKey");
            AddDeviceInfo addDeviceInfo = null;
            if (addScanDeviceInfo instanceof AddDeviceInfo) {
                addDeviceInfo = (AddDeviceInfo) addScanDeviceInfo;
            }
            if (addDeviceInfo != null) {
                addDeviceInfo.toString();
                mAddScanDeviceList.add(addDeviceInfo);
            }
        }
        // Stops any running scan before issuing a new start, so the presenter never receives a
        // start while its previous scan is still flagged as running.
        stopScan();
        startScanDevice();
    }

    /**
     * String.format with no arguments still processes format sequences, so a '%%' in the resource
     * is shown as '%'.
     */
    public final void updateScanTips() {
        String str;
        if (DensityUtils2.isPadDevice()) {
            str = getString(R.string.scanning_tips_all_pad);
        } else {
            str = getString(R.string.scanning_tips_all_phone);
        }
        str = String.format(LocaleUtil4.getDefaultLocale(), str);
        mScanTips.setText(str);
    }

    /**
     * In the old-speaker flow, the scan starts 2 s late. The delayed start is posted on mHandler
     * and is cancelled by stopScan.
     */
    private void startScanDevice() {
        if (TextUtils.equals(mExecType, "NearbyOldSpeaker") && DeviceUtils.isOldSpeaker(mProductId)) {
            Logger4.infoWithFile(true, TAG, "startScanDevice() NearbyOldSpeaker");
            // NearbyOldSpeaker - 额外2s延迟
            mHandler.postDelayed(mDelayedStartRunnable, 2000);
        } else {
            doStartScan();
        }
    }

    /**
     * Body of mDelayedStartRunnable, run 2 s after startScanDevice in the old-speaker flow.
     */
    public final void delayedStartScan() {
        doStartScan();
    }

    /**
     * Sets mIsScaning before starting so that stopScan knows to stop it. Without a presenter
     * nothing starts and the flag is left unchanged.
     */
    public final void doStartScan() {
        Logger4.infoWithFile(true, TAG, "doStartScanDevice()");
        if (mPresenter != null) {
            mIsScaning = true;
            mPresenter.startScan(mBleScanType, getShortScanTimeout(mProductId), mProductId);
        }
    }

    /**
     * Rebuilds the shown rows from mAddScanDeviceList and reports whether anything can be shown.
     * It returns false at once, without touching the rows, for an empty product id or an empty
     * scan list. For interconnect products, and for products matched by the second ProductUtils
     * check, all rows and the bonded list are cleared and rebuilt with section titles. For other
     * products rows are only added, and isMacUnique keeps each MAC once across calls.
     */
    public final boolean isContainDevice() {
        Logger4.infoWithFile(true, TAG, "isContainDevice in");
        if (TextUtils.isEmpty(mProductId) || mAddScanDeviceList == null || mAddScanDeviceList.isEmpty()) {
            return false;
        }
        Logger4.infoWithFile(true, TAG, "device.size=", mAddScanDeviceList.size());
        boolean interconnectDevice = ProductUtils.isInterconnectDevice(mProductId)
                || ProductUtils.isDingDingPaiSmartCarMount(mProductId);
        if (interconnectDevice) {
            mBondedDeviceList.clear();
            mViewItems.clear();
            mAdapter.notifyDataSetChanged();
            mDeviceInfoList.clear();
        }
        for (int i = 0; i < mAddScanDeviceList.size(); i++) {
            AddDeviceInfo addDeviceInfo = mAddScanDeviceList.get(i);
            if (addDeviceInfo == null) {
                Logger4.warnWithFile(true, TAG, "isContainDevice mAddDeviceInfo is null");
            } else {
                String type = addDeviceInfo.getSourceType();
                // Only BLE sources count. A bonded interconnect device of this product goes to the
                // bonded section. Any other device of this product that passes the serial check
                // becomes a normal row.
                if (type != null && type.equals("ble_device")) {
                    String discoverType = "";
                    if (addDeviceInfo instanceof AddBleDeviceInfo) {
                        discoverType = ((AddBleDeviceInfo) addDeviceInfo).getInterconnectDiscoverType();
                    }
                    if (interconnectDevice && TextUtils.equals(discoverType, "bluetooth_bonded") && TextUtils.equals(
                            addDeviceInfo.getProductId(), mProductId)) {
                        mBondedDeviceList.add(addDeviceInfo);
                        Logger4.infoWithFile(true, TAG, "discover ma: ",
                                SecurityUtils2.maskText(addDeviceInfo.getMac()), ", productId ", addDeviceInfo.getProductId());
                    } else if (TextUtils.equals(addDeviceInfo.getProductId(), mProductId) && checkLastSn2(
                            addDeviceInfo.getDeviceSn())) {
                        addDiscoveredDevice(addDeviceInfo);
                    }
                } else {
                    Logger4.warnWithFile(true, TAG, "isContainDevice ssid is not bleDevice");
                }
            }
        }
        // With neither rows nor bonded devices, false tells the caller to show the not-found
        // state.
        if (mViewItems.isEmpty() && mBondedDeviceList.isEmpty()) {
            return false;
        }
        // Titles are added only after all normal rows exist, so the available-devices title can be
        // inserted in front of them and the paired section appended after.
        if (interconnectDevice) {
            addSectionTitles();
        }
        return true;
    }

    /**
     * Clears only the adapter rows, on the UI thread; each caller clears mDeviceInfoList right
     * after so the two lists stay aligned. When called on the UI thread, runOnUiThread runs the
     * block immediately.
     */
    public final void clearDeviceInfoList() {
        runOnUiThread(() -> {
            mViewItems.clear();
            mAdapter.notifyDataSetChanged();
        });
    }

    /**
     * Runs for each new batch. It shows the found state as soon as anything matches; otherwise it
     * does nothing and the radar keeps running until the timeout or the end of discovery.
     */
    public final void refreshFoundDevices() {
        if (isContainDevice()) {
            findTheDevice2();
            runNoDeviceUi();
        }
    }

    /**
     * Outside the old-speaker flow, or when no suffix was passed in, every device passes.
     * Otherwise an empty incoming serial fails, and a present serial must end with mDeviceLastSn
     * after trimming. For example, " X123456 " passes with suffix "3456" but fails with "3457".
     */
    public final boolean checkLastSn2(String incommingSn) {
        if (TextUtils.equals(mExecType, "NearbyOldSpeaker") && DeviceUtils.isOldSpeaker(mProductId)) {
            if (TextUtils.isEmpty(mDeviceLastSn)) {
                Logger4.warnWithFile(true, TAG, "checkLastSn() mDeviceLastSn is empty");
                return true;
            }
            Logger4.infoWithFile(true, TAG, "checkLastSn() mProductId = ", mProductId);
            if (TextUtils.isEmpty(incommingSn)) {
                return false;
            }
            return incommingSn.trim().endsWith(mDeviceLastSn);
        }
        return true;
    }

    /**
     * currentDeviceInfo is updated before the MAC check, so it tracks the last matching device
     * even when that device is already listed; the Next button uses this value. Row text defaults
     * to the last four characters of the MAC or serial, while BLE type 3 devices that have a
     * serial show the whole serial instead.
     */
    public final void addDiscoveredDevice(AddDeviceInfo addDeviceInfo) {
        currentDeviceInfo = addDeviceInfo;
        NormalListItem item = new NormalListItem();
        item.setResourceIdLeft(DeviceImageHelper.getDeviceIconUrlByRegion(
                addDeviceInfo.getProductId(),  addDeviceInfo.getSubProductId(), "iconB.png"));
        if (!isMacUnique(currentDeviceInfo.getMac())) {
            return;
        }
        fillItemContent(item, currentDeviceInfo);

        if (addDeviceInfo instanceof AddBleDeviceInfo) {
            AddBleDeviceInfo addBleDeviceInfo = (AddBleDeviceInfo) addDeviceInfo;
            String sn = addBleDeviceInfo.getDeviceSn();
            if (addBleDeviceInfo.getBleType() == 3) {
                if (!TextUtils.isEmpty(sn)) {
                    String deviceNameSpreading = DeviceInfoUtils.getDeviceNameSpreading(currentDeviceInfo.getProductId(),
                            currentDeviceInfo.getDeviceNameSpreading());
                    item.setContent(deviceNameSpreading + " (" + addBleDeviceInfo.getDeviceSn() + ")");
                } else {
                    Logger4.warnWithFile(true, TAG, "deviceSn is empty");
                }
            }
        }
        item.setResourceIdRight(R.drawable.icon_back_big);
        item.setViewType(2);
        mViewItems.add(item);
        mDeviceInfoList.add(currentDeviceInfo);
    }

    /**
     * Inserts the title row at position 0, and addFakeDeviceInfo puts a placeholder at index 0 of
     * mDeviceInfoList. Existing rows therefore shift by one in both lists and stay aligned.
     */
    private void addAvailableDeviceTitle() {
        // - 添加“可用设备”标题栏
        NormalListItem item = new NormalListItem();
        item.setViewType(5);
        mViewItems.add(0, item);
        addFakeDeviceInfo();
    }

    /**
     * Compares the MAC with each listed device through SecurityUtils2.isSameMac. A null list means
     * nothing may be added, and a null MAC never matches, so it counts as unique.
     */
    public final boolean isMacUnique(String mac) {
        if (mDeviceInfoList == null) {
            return false;
        }
        if (mDeviceInfoList.size() > 0) {
            for (int i = 0; i < mDeviceInfoList.size(); i++) {
                AddDeviceInfo deviceInfo = mDeviceInfoList.get(i);
                if (deviceInfo != null && mac != null && SecurityUtils2.isSameMac(mac, deviceInfo.getMac())) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Loads the larger iconD image for the product, using the sub-product id of the first listed
     * info when there is one. BitmapLoadCallback resizes mHandImage when the bitmap arrives.
     */
    public final void loadDeviceIcon() {
        String subProductId = "";
        if (mDeviceInfoList != null && mDeviceInfoList.size() > 0) {
            AddDeviceInfo deviceInfo = mDeviceInfoList.get(0);
            subProductId = deviceInfo != null ? deviceInfo.getSubProductId() : null;
        }
        PicassoImageLoader.loadBitmapAsync(
                DeviceImageHelper.getDeviceIconUrlByRegion(mProductId, subProductId, "iconD.png"), new BitmapLoadCallback(this));
    }

    /**
     * Also runs alongside the found state. There the status texts it sets are hidden by
     * showDeviceFoundState, so the remaining visible effects are the stopped radar and the hand
     * image.
     */
    public final void showNoDeviceState() {
        mRadarImageView.stopRadar();
        mTextView.setText(getResources().getText(R.string.find_nodevices_status));
        mScanTips.setText(getResources().getString(R.string.find_nodevices_tips));
        mHandImage.setVisibility(View.VISIBLE);
    }

    /**
     * resetLayoutMargins first removes the pad-landscape side margins added in onResume. For scan
     * type 5, exactly one row shows the single-device success layout with its icon, while more
     * rows show the selectable list with Next hidden; the count includes section title rows. Every
     * other scan type always shows the success layout and the Next button, whatever the row count.
     */
    public final void showDeviceFoundState() {
        resetLayoutMargins();
        mAdapter.notifyDataSetChanged();
        if (mBleScanType == 5) {
            if (mViewItems.size() == 1) {
                mSearchingResultLayout.setVisibility(View.INVISIBLE);
                mTextView.setVisibility(View.GONE);
                mScanTips.setVisibility(View.GONE);
                mScanFlayout.setVisibility(View.GONE);
                mOKButton.setEnabled(true);
                mOKButton.setVisibility(View.VISIBLE);
                mErrorLayout.setVisibility(View.GONE);
                mNoDevicesLayout.setVisibility(View.GONE);
                mAddSuccessLayout.setVisibility(View.VISIBLE);
                loadDeviceIcon();
            } else {
                mSearchingResultLayout.setVisibility(View.VISIBLE);
                mTextView.setVisibility(View.GONE);
                mScanTips.setVisibility(View.GONE);
                mScanFlayout.setVisibility(View.GONE);
                mOKButton.setEnabled(true);
                mOKButton.setVisibility(View.INVISIBLE);
                mErrorLayout.setVisibility(View.GONE);
                mNoDevicesLayout.setVisibility(View.GONE);
                mAddSuccessLayout.setVisibility(View.INVISIBLE);
            }
        } else {
            mTextView.setVisibility(View.GONE);
            mScanTips.setVisibility(View.GONE);
            mScanFlayout.setVisibility(View.GONE);
            mOKButton.setEnabled(true);
            mOKButton.setVisibility(View.VISIBLE);
            mErrorLayout.setVisibility(View.GONE);
            mNoDevicesLayout.setVisibility(View.GONE);
            mAddSuccessLayout.setVisibility(View.VISIBLE);
            mFailFindDeviceLayout.setVisibility(View.GONE);
            loadDeviceIcon();
        }
    }

    /**
     * Adds two placeholders: one at index 0 for the title inserted by addAvailableDeviceTitle, and
     * one at the end for the type 4 row appended here. For example, rows [A, B] become [title, A,
     * B, row4] and infos [fake, A, B, fake].
     */
    private void addFakeDeviceInfo() {
        mDeviceInfoList.add(0, getFakeDeviceInfo());
        NormalListItem item = new NormalListItem();
        item.setViewType(4);
        mViewItems.add(item);
        mDeviceInfoList.add(getFakeDeviceInfo());
    }

    /**
     * Placeholders carry device type id "bluetooth_bonded", which onItemSelected uses to ignore
     * clicks on title rows.
     */
    public final AddDeviceInfo getFakeDeviceInfo() {
        // - 获取无关内容AddDeviceInfo
        AddDeviceInfo deviceInfo = new AddDeviceInfo();
        deviceInfo.setDeviceTypeId("bluetooth_bonded");
        return deviceInfo;
    }

    /**
     * BLE speakers are labelled by serial and other devices by their MAC with the colons removed.
     * If neither is available the row keeps no text. For example, serial "SN0012345" gives
     * "<spread name> (2345)".
     */
    public final void fillItemContent(NormalListItem item, AddDeviceInfo deviceInfo) {
        String sn;
        if (DeviceUtils.isBleSpeakerDevice(deviceInfo.getProductId())) {
            // For BLE speaker, get device sn
            sn = deviceInfo.getDeviceSn();
        } else {
            String mac = deviceInfo.getMac();
            sn = mac != null ? mac.replace(":", "") : "";
        }
        if (TextUtils.isEmpty(sn)) {
            // - 缺省内容
            return;
        }

        // Keeps the last four characters; shorter values are shown whole.
        if (sn.length() > 4) {
            sn = sn.substring(sn.length() - 4);
        }
        String deviceNameSpreading = DeviceInfoUtils.getDeviceNameSpreading(deviceInfo.getProductId(),
                deviceInfo.getDeviceNameSpreading());
        item.setContent(deviceNameSpreading + " (" + sn + ")");
    }

    /**
     * BLE speakers and devices matched by the lock type check go either to the PIN page (when
     * isCrossingWifiSetting is true) or to Wi-Fi settings; locks first get their third-party id
     * set. Every other device goes through moveToBleGuide.
     */
    public final void dispatchDeviceClick(AddDeviceInfo addDeviceInfo) {
        if (DeviceUtils.isBleSpeakerDevice(addDeviceInfo.getProductId())) {
            if (DeviceUtils.isCrossingWifiSetting(addDeviceInfo.getProductId())) {
                startDeviceSetup(mContext, addDeviceInfo);
            } else {
                openWifiSettings(mContext, addDeviceInfo);
            }
        } else if (DeviceUtils.isHuaweiLock(addDeviceInfo.getDeviceTypeId())) {
            AddDeviceHelper2.setThirdPartyId(addDeviceInfo);
            if (DeviceUtils.isCrossingWifiSetting(addDeviceInfo.getProductId())) {
                startDeviceSetup(mContext, addDeviceInfo);
            } else {
                openWifiSettings(mContext, addDeviceInfo);
            }
        } else {
            moveToBleGuide(mContext, addDeviceInfo);
        }
    }

    /**
     * The position indexes mDeviceInfoList directly, which relies on its alignment with the
     * adapter rows. Out-of-range positions, null infos and placeholder rows are ignored.
     */
    public final void onItemSelected(int position) {
        if (mDeviceInfoList == null || mDeviceInfoList.isEmpty()) {
            Logger4.warnWithFile(true, TAG, "list is empty");
            return;
        }
        if (position < 0 || position >= mDeviceInfoList.size()) {
            Logger4.warnWithFile(true, TAG, "position is invalid");
            return;
        }
        AddDeviceInfo deviceInfo = mDeviceInfoList.get(position);
        if (deviceInfo == null) {
            return;
        }
        if (TextUtils.equals(deviceInfo.getDeviceTypeId(), "bluetooth_bonded")) {
            // - addSectionTitle 添加“已配对”title时，放的是空的deviceInfo
            return;
        }
        dispatchDeviceClick(deviceInfo);
    }

    /**
     * startType is forwarded only when it is "jumpFromFaultyDeviceReplace". Devices matched by
     * DeviceHelper.isOverseaLocalSpeaker open the oversea speaker Wi-Fi screen; all others open
     * the standard one.
     */
    public final void openWifiSettings(Context context, AddDeviceInfo deviceInfo) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("addScanDeviceInfoKey", deviceInfo);
        intent.putExtras(bundle);

        Logger4.infoWithFile(true, TAG, "mStartType: ", mStartType);
        if (!TextUtils.isEmpty(mStartType)) {
            if (TextUtils.equals(mStartType, "jumpFromFaultyDeviceReplace")) {
                intent.putExtra("startType", mStartType);
            }
        }

        if (DeviceHelper.isOverseaLocalSpeaker(deviceInfo)) {
            intent.setClassName(context.getPackageName(), AddOverseaSpeakerWifiSettingActivity.class.getName());
        } else {
            intent.setClassName(context.getPackageName(), AddDeviceWifiSettingActivity.class.getName());
        }
        ActivityLauncher.startActivity(context, intent);
    }

    /**
     * Marks the device as needing no Wi-Fi configuration and lets DeviceAddNavigator choose the
     * PIN page. The navigator receives the activity's mProductId and field context.
     */
    public final void startDeviceSetup(Context mContext, AddDeviceInfo mAddDeviceInfo) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("addScanDeviceInfoKey", mAddDeviceInfo);
        intent.putExtras(bundle);
        intent.putExtra("isDeviceNoWifiConfig", true);

        Logger4.infoWithFile(true, TAG, "mStartType: ", mStartType);
        if (TextUtils.equals(mStartType, "jumpFromFaultyDeviceReplace")) {
            intent.putExtra("startType", mStartType);
        }

        DeviceAddNavigator.dispatchPinPage(this.mContext, mProductId, intent);
    }

    /**
     * If the interconnect manager decides the device should go to its interconnect page, given
     * whether the MAC is already registered, that page opens and this page closes. Otherwise the
     * device is handed to HandDeviceAddActivity as a scan add.
     */
    public final void moveToInterConnect(AddBleDeviceInfo info) {
        Logger4.infoWithFile(true, TAG, "moveToInterConnectDeviceActivity mac ",
                SecurityUtils2.maskText(info.getMac()));
        boolean isDeviceAdded = AddBleDeviceManager.getInstance().isRegistered(info.getMac());
        if (BluetoothInterconnectManager.getInstance().shouldMoveToInterconnect(info, isDeviceAdded)) {
            BluetoothInterconnectManager.getInstance().moveToInterconnectDetailActivity(info);
            finish();
            return;
        }
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("addScanDeviceInfoKey", info);
        bundle.putSerializable("addType", "scanAdd");
        intent.putExtras(bundle);
        intent.setClassName(mContext.getPackageName(), HandDeviceAddActivity.class.getName());
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        ActivityLauncher.startActivity(mContext, intent);
    }

    /**
     * Non-BLE infos are ignored with a warning. Interconnect products are routed through
     * moveToInterConnect, and all others open the BLE guide screen in a new task.
     */
    public final void moveToBleGuide(Context context, AddDeviceInfo deviceInfo) {
        if (!(deviceInfo instanceof AddBleDeviceInfo)) {
            Logger4.warnWithFile(true, TAG, "moveToDeviceBleGuideActivity none ble device");
            return;
        }

        AddBleDeviceInfo bleDeviceInfo = (AddBleDeviceInfo) deviceInfo;
        if (BluetoothInterconnectManager.getInstance().isInterconnectDevice(bleDeviceInfo.getProductId())) {
            moveToInterConnect(bleDeviceInfo);
            return;
        }

        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("addScanDeviceInfoKey", bleDeviceInfo);
        intent.putExtras(bundle);
        intent.setClassName(context.getPackageName(), DeviceBleGuideActivity.class.getName());
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ActivityLauncher.startActivity(context, intent);
    }

    /**
     * Acts on currentDeviceInfo, the last device that matched, rather than on a list selection,
     * and stops the scan before leaving.
     */
    public final void onNextClicked() {
        if (currentDeviceInfo == null) {
            Logger4.warnWithFile(true, TAG, "onClick mAddDeviceInfo null");
            return;
        }
        stopScan();
        Logger4.infoWithFile(true, TAG, "onClick deviceSourceType ", currentDeviceInfo.getSourceType());
        dispatchDeviceClick(currentDeviceInfo);
    }

    /**
     * Only stops the scan. Any pending timeout message stays queued until onResume's startScan
     * removes it and starts over.
     */
    @Override
    public void onPause() {
        super.onPause();
        stopScan();
    }

    /**
     * Clears the shown rows and both info lists; startScan rebuilds them when the page resumes.
     */
    @Override
    public void onStop() {
        super.onStop();
        clearDeviceInfoList();
        mDeviceInfoList.clear();
        mBondedDeviceList.clear();
    }

    /**
     * Stops the scan and radar and unregisters the account listener if checkExecuteType registered
     * it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        clearDeviceInfoList();
        mDeviceInfoList.clear();
        mBondedDeviceList.clear();
        stopScan();
        mRadarImageView.stopRadar();
        if (mEventListener != null) {
            EventBus4.unregister(mEventListener);
        }
    }

    @Override
    public boolean isResetNavigationBarColor() {
        return true;
    }

    /**
     * Empty or null batches are ignored. Off the main thread the list is copied and the call
     * reposted, so the caller can keep changing its own list. Only BLE sources with a new MAC are
     * added, and refreshFoundDevices then runs once per batch that added something.
     */
    public void updateDeviceList(List<AddDeviceInfo> infoList) {
        if (infoList == null || infoList.isEmpty()) {
            return;
        }
        if (Looper.myLooper() != Looper.getMainLooper()) {
            List<AddDeviceInfo> copy = new ArrayList<>(infoList);
            runOnUiThread(() -> updateDeviceList(copy));
            return;
        }
        List<AddDeviceInfo> temp = new ArrayList<>();
        for (AddDeviceInfo info : infoList) {
            if (info == null) {
                continue;
            }
            String type = info.getSourceType();
            if (type == null || !type.equals("ble_device")) {
                continue;
            }
            addDeviceIfUnique(info, temp);
        }
        if (temp.isEmpty()) {
            return;
        }
        mAddScanDeviceList.addAll(temp);
        runOnUiThread(this::refreshFoundDevices);
    }

    /**
     * Skips a device whose MAC string equals one already in mAddScanDeviceList; null entries there
     * are ignored.
     */
    public final void addDeviceIfUnique(AddDeviceInfo deviceInfo, List<AddDeviceInfo> temp) {
        String mac = deviceInfo.getMac();
        if (!mAddScanDeviceList.isEmpty()) {
            for (AddDeviceInfo device : mAddScanDeviceList) {
                if (device == null) {
                    continue;
                }
                if (TextUtils.equals(device.getMac(), mac)) {
                    return;
                }
            }
        }
        temp.add(deviceInfo);
        deviceInfo.toString();
    }

    /**
     * Moves the end-of-discovery handling onto the UI thread.
     */
    public void deviceDiscoveryFinished() {
        runOnUiThread(this::onDiscoveryDone);
    }

    public HandDeviceFindPresenter getPresenter() {
        return mPresenter;
    }

    /**
     * Shows the final layout as soon as discovery ends, without waiting for the timeout message.
     */
    public final void onDiscoveryDone() {
        runNoDeviceUi();
        if (isContainDevice()) {
            findTheDevice2();
        } else {
            findNoDevice2();
        }
    }

    /**
     * run no device ui
     */
    public void runNoDeviceUi() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showNoDeviceState();
            }
        });
    }

    /**
     * Removes the timeout message so the handler does not decide again. In pad landscape the
     * status text goes back to the top. The error buttons and tips appear only for scan type 5;
     * other types keep just the no-device status from runNoDeviceUi.
     */
    public void findNoDevice2() {
        Logger4.infoWithFile(true, TAG, "findNoDevice()");
        if (mHandler != null) {
            mHandler.removeMessages(2);
        }
        if (DensityUtils2.isPadLandscape(this)) {
            moveScanStatusTextToCenter(false);
        }

        if (mBleScanType == 5) {
            showErrorState();
            // Interconnect products use their own tips, except the product matched by
            // isCm530Speaker. The generic path rewrites tip two and the last tip and hides tip
            // three.
            if (ProductUtils.isInterconnectDevice(mProductId) && !ProductUtils.isCm530Speaker(mProductId)) {
                setInterconnectTips();
            } else {
                mNoDevicesTipTwo.setText(getString(R.string.bluetooth_scan_fail_check_2));
                mNoDevicesCheck3.setVisibility(View.GONE);
                mNoDevicesCheckLast.setText(getString(R.string.bluetooth_scan_fail_check_3));
            }
        }
    }

    /**
     * Each tip's step number is passed as a format argument. Eye-wear products for the UI show
     * tips 1 and 2, then the fourth-tip text numbered 4 in the third view, with the fourth view
     * hidden. isZaahProduct products change only tips one and two, showing the fourth-tip text
     * numbered 2. All others show tips numbered 1 to 4; tip two is left unchanged when the product
     * is neither accessory nor eye wear.
     */
    public final void setInterconnectTips() {
        Logger4.infoWithFile(true, TAG, "setInterconnectTextView");
        mNoDevicesCheckLast.setVisibility(View.GONE);
        mNoDevicesTitle.setText(getString(R.string.deviceadd_ui_sdk_headset_tips_title));
        String str;
        if (DensityUtils2.isPadDevice()) {
            str = getString(R.string.deviceadd_ui_sdk_headset_fourth_tips_pad);
        } else {
            str = getString(R.string.deviceadd_ui_sdk_headset_fourth_tips_phone);
        }
        if (BluetoothInterconnectManager.getInstance().isEyeWearForUi(mProductId)) {
            // tip eye wear
            mNoDevicesTipOne.setText(String.format(LocaleUtil4.getDefaultLocale(),
                    getString(R.string.deviceadd_ui_sdk_eye_wear_tips_first), 1));
            mNoDevicesTipTwo.setText(String.format(LocaleUtil4.getDefaultLocale(),
                    getString(R.string.deviceadd_ui_sdk_eye_wear_tips_two_new), 2));
            mNoDevicesCheck3.setText(String.format(LocaleUtil4.getDefaultLocale(), str, 4));
            mNoDevicesCheckFourth.setVisibility(View.GONE);
        } else {
            if (BluetoothInterconnectManager.getInstance().isZaahProduct(mProductId)) {
                // tip neckband headset
                mNoDevicesTipOne.setText(String.format(LocaleUtil4.getDefaultLocale(),
                        getString(R.string.deviceadd_ui_sdk_neckband_headset_tips_one), 1));
                mNoDevicesTipTwo.setText(String.format(LocaleUtil4.getDefaultLocale(), str, 2));
            } else {
                mNoDevicesTipOne.setText(String.format(LocaleUtil4.getDefaultLocale(),
                        getString(R.string.deviceadd_ui_sdk_headset_tips_one), 1));
                if (BluetoothInterconnectManager.getInstance().isAccessory(mProductId)) {
                    // tip headset
                    mNoDevicesTipTwo.setText(String.format(LocaleUtil4.getDefaultLocale(),
                            getString(R.string.deviceadd_ui_sdk_headset_tips_two), 2));
                } else if (BluetoothInterconnectManager.getInstance().isEyeWear(mProductId)) {
                    // tip eye wear
                    mNoDevicesTipTwo.setText(String.format(LocaleUtil4.getDefaultLocale(),
                            getString(R.string.deviceadd_ui_sdk_eye_wear_tips_two), 2));
                } else {
                    Logger4.warnWithFile(false, TAG, "other device type");
                }

                String tipThird;
                if (DensityUtils2.isPadDevice()) {
                    tipThird = getString(R.string.deviceadd_ui_sdk_headset_third_tips_pad);
                } else {
                    tipThird = getString(R.string.deviceadd_ui_sdk_headset_third_tips_phone);
                }
                tipThird = String.format(LocaleUtil4.getDefaultLocale(), tipThird, 3);
                mNoDevicesCheck3.setText(tipThird);
                mNoDevicesCheckFourth.setVisibility(View.VISIBLE);
                mNoDevicesCheckFourth.setText(String.format(LocaleUtil4.getDefaultLocale(), str, 4));
            }
        }
    }

    /**
     * Removes the timeout message so the handler does not replace the found screen, then shows it
     * on the UI thread.
     */
    public void findTheDevice2() {
        Logger4.infoWithFile(true, TAG, "findTheDevice()");
        if (mHandler != null) {
            mHandler.removeMessages(2);
        }
        runOnUiThread(this::showDeviceFoundState);
    }

    /**
     * Always cancels a pending delayed start, even when no scan is flagged as running. The
     * presenter is stopped only when mIsScaning is set.
     */
    public final void stopScan() {
        if (mHandler != null) {
            mHandler.removeCallbacks(mDelayedStartRunnable);
        }
        if (mIsScaning) {
            HandDeviceFindPresenter instance = getPresenter();
            if (instance != null) {
                mIsScaning = false;
                instance.stopScan();
            }
        }
    }

    /**
     * Pad landscape switches to the two-pane layout with stacked buttons, and the shared margins
     * are reapplied in every orientation.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (DensityUtils2.isPadLandscape(this)) {
            adjustLayoutsForConfig();
        }
        adjustLayoutMargins();
    }

    /**
     * In pad landscape the result pane gets a 16 dp end margin and the scan pane a 16 dp start
     * margin; resetLayoutMargins zeroes them once devices are found. Every resume starts a new
     * scan.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (DensityUtils2.isPadLandscape(this)) {
            ViewGroup.LayoutParams params2 = mResultLayout.getLayoutParams();
            if (params2 instanceof RelativeLayout.LayoutParams) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) params2;
                layoutParams.setMarginEnd(DensityUtils2.dpToPx(16.0f));
                mResultLayout.setLayoutParams(layoutParams);
            }
            ViewGroup.LayoutParams layoutParamsLeft = mScanFlayout.getLayoutParams();
            if (layoutParamsLeft instanceof RelativeLayout.LayoutParams) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) layoutParamsLeft;
                layoutParams.setMarginStart(DensityUtils2.dpToPx(16.0f));
                mScanFlayout.setLayoutParams(layoutParams);
            }
        }
        startScan();
    }

    /**
     * Request 5007 returning result 5009 closes this page. startScan still runs afterwards for
     * every result, including right after finish().
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger4.infoWithFile(true, TAG, "activity result, requestCode = ", requestCode, ", resultCode = ", resultCode);
        if (requestCode == 5007 && resultCode == 5009) {
            finish();
        }
        startScan();
    }

    /**
     * Splits the screen into a left scan pane and a right result pane. The left width is half of
     * the screen width minus 96 dp: at 2560 px wide and density 2, (2560 - 192) * 0.5 = 1184 px.
     */
    public final void adjustScanLayouts() {
        RelativeLayout.LayoutParams layoutParamsLeft = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParamsLeft.addRule(RelativeLayout.BELOW, R.id.hand_device_title);
        layoutParamsLeft.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        layoutParamsLeft.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        int totalHorizontalMargin = DensityUtils2.dpToPxFor(this, 96.0f);
        layoutParamsLeft.width = (int) ((screenWidth - totalHorizontalMargin) * 0.5f);
        layoutParamsLeft.setMarginStart(DensityUtils2.dpToPxFor(this, 16.0f));
        mScanFlayout.setLayoutParams(layoutParamsLeft);

        RelativeLayout.LayoutParams layoutParamsRight = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParamsRight.addRule(RelativeLayout.BELOW, R.id.hand_device_title);
        layoutParamsRight.addRule(RelativeLayout.RIGHT_OF, R.id.add_device_scan_Fl);
        layoutParamsRight.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        layoutParamsRight.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        layoutParamsRight.setMarginEnd(DensityUtils2.dpToPxFor(this, 16.0f));
        mResultLayout.setLayoutParams(layoutParamsRight);
    }

    /**
     * Stacks the error buttons vertically at a fixed pad width in dp. The restart button gets a 16
     * dp top margin, and both buttons share the cancel button's start margin of 0. Nothing changes
     * if either button is not inside a LinearLayout.
     */
    public final void adjustButtonLayouts() {
        ViewGroup.LayoutParams leftParams = mRestartButton.getLayoutParams();
        ViewGroup.LayoutParams rightParams = mCancelButton.getLayoutParams();
        if (!(leftParams instanceof LinearLayout.LayoutParams) || !(rightParams instanceof LinearLayout.LayoutParams)) {
            return;
        }
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rightParams;
        float fixedPadWidth = DensityUtils2.getAvailableWidth(this, 4, 1);
        mErrorLayout.setOrientation(LinearLayout.VERTICAL);
        layoutParams.width = DensityUtils2.dpToPxFor(this, fixedPadWidth);
        layoutParams.setMarginStart(0);
        updateButtonWidth(R.id.hand_device_btn_next);
        mCancelButton.setLayoutParams(layoutParams);

        LinearLayout.LayoutParams topLayoutParams = (LinearLayout.LayoutParams) leftParams;
        topLayoutParams.width = DensityUtils2.dpToPxFor(this, fixedPadWidth);
        topLayoutParams.topMargin = DensityUtils2.dpToPxFor(this, 16.0f);
        topLayoutParams.setMarginStart(layoutParams.getMarginStart());
        mRestartButton.setLayoutParams(topLayoutParams);
    }

    /**
     * The scan frame takes 80% and the radar 70% of min(half the screen height, screen width). For
     * example, on a 2400x1080 px screen this gives min(1200, 1080) = 1080, so the frame is 864 px
     * and the radar 756 px; mRadarSize becomes 378 px in dp, which is 126 at density 3.
     */
    public final void updateRadarSize() {
        ViewGroup.LayoutParams scanFlayoutParams = mScanFlayout.getLayoutParams();
        ViewGroup.LayoutParams radarImageViewParams = mRadarImageView.getLayoutParams();
        if (scanFlayoutParams == null || radarImageViewParams == null) {
            return;
        }
        // - 扫描界面的最大范围
        int maxScanBackgroundSize = (int) (ScreenUtils.getScreenHeight() * 0.5f);
        maxScanBackgroundSize = Math.min(maxScanBackgroundSize, ScreenUtils.getScreenWidth());

        int simReuseRadarSize = (int) (maxScanBackgroundSize * 0.8f);
        int radarImageViewSize = (int) (maxScanBackgroundSize * 0.7f);

        scanFlayoutParams.width = simReuseRadarSize;
        scanFlayoutParams.height = simReuseRadarSize;

        radarImageViewParams.width = radarImageViewSize;
        radarImageViewParams.height = radarImageViewSize;

        mRadarSize = DensityUtils2.pxToDp(AppGlobals.getAppContext(), (int) (radarImageViewSize * 0.5f));

        mScanFlayout.setLayoutParams(scanFlayoutParams);
        mRadarImageView.setLayoutParams(radarImageViewParams);
    }

    /**
     * Used only in pad landscape, from onConfigurationChanged.
     */
    public final void adjustLayoutsForConfig() {
        adjustScanLayouts();
        adjustButtonLayouts();
    }

    /**
     * Undoes the pad-landscape side margins from onResume, so the found layout sits flush.
     */
    public final void resetLayoutMargins() {
        if (DensityUtils2.isPadLandscape(this)) {
            ViewGroup.LayoutParams layoutLeft = mResultLayout.getLayoutParams();
            if (layoutLeft instanceof RelativeLayout.LayoutParams) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) layoutLeft;
                layoutParams.setMarginEnd(0);
                mResultLayout.setLayoutParams(layoutParams);
            }

            ViewGroup.LayoutParams layoutRight = mScanFlayout.getLayoutParams();
            if (layoutRight instanceof RelativeLayout.LayoutParams) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) layoutRight;
                layoutParams.setMarginStart(0);
                mScanFlayout.setLayoutParams(layoutParams);
            }
        }
    }

    /**
     * Has an effect only in pad landscape. RelativeLayout rules persist in the params, so the
     * opposite rule is removed before the new one is added; without that, centring and top
     * alignment would both apply.
     */
    public final void moveScanStatusTextToCenter(boolean isMoveToCenter) {
        if (!DensityUtils2.isPadLandscape(this)) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = mStatusLayout.getLayoutParams();
        if (layoutParams instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams layParam = (RelativeLayout.LayoutParams) layoutParams;
            if (isMoveToCenter) {
                layParam.removeRule(RelativeLayout.ALIGN_PARENT_TOP);
                layParam.addRule(RelativeLayout.CENTER_IN_PARENT);
            } else {
                layParam.removeRule(RelativeLayout.CENTER_IN_PARENT);
                layParam.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            }
            mStatusLayout.setLayoutParams(layParam);
        }
    }

    /**
     * Hides Next and shows the restart and cancel buttons together with the failure tips.
     */
    public final void showErrorState() {
        mOKButton.setEnabled(false);
        mOKButton.setVisibility(View.GONE);
        mErrorLayout.setVisibility(View.VISIBLE);
        mNoDevicesLayout.setVisibility(View.VISIBLE);
        mFailFindDeviceLayout.setVisibility(View.VISIBLE);
    }

    /**
     * showScanning
     *
     * @param isShowProgress is show progress bar
     */
    public void showScanning(boolean isShowProgress) {
        // Resets every result and error view to the scanning state, so a restart never shows
        // leftovers from the previous cycle.
        mAddSuccessLayout.setVisibility(View.GONE);
        mFailFindDeviceLayout.setVisibility(View.GONE);
        mTextView.setVisibility(View.VISIBLE);
        // Restarts the radar at the current mRadarSize on every scan start.
        mRadarImageView.startRadar(mRadarSize);

        if (isShowProgress) {
            mLoadingImageView.setVisibility(View.VISIBLE);
        } else {
            mLoadingImageView.setVisibility(View.INVISIBLE);
        }
        mSearchingResultLayout.setVisibility(View.INVISIBLE);
        mTextView.setText(getResources().getText(R.string.add_device_scaning));
        mScanTips.setText(getResources().getText(R.string.scaning_ble_device_tip));
        mScanTips.setVisibility(View.VISIBLE);
        mScanFlayout.setVisibility(View.VISIBLE);
        mHandImage.setVisibility(View.GONE);
        mOKButton.setEnabled(false);
        mOKButton.setVisibility(View.GONE);
        mErrorLayout.setVisibility(View.GONE);
        mNoDevicesLayout.setVisibility(View.GONE);
    }

    /**
     * Runs only when bonded devices exist. If normal rows are present, an available-devices title
     * is placed in front of them first. The paired title and its placeholder are then appended,
     * followed by the bonded rows. For example, normal row A and bonded B give rows [title, A,
     * row4, pairedTitle, B] and infos [fake, A, fake, fake, B].
     */
    public final void addSectionTitles() {
        if (mBondedDeviceList.isEmpty()) {
            Logger4.infoWithFile(true, TAG, "addAvailableAndPairedDeviceTitle no bonded device");
            return;
        }
        // - 添加“可用设备”标题
        if (!mViewItems.isEmpty()) {
            Logger4.infoWithFile(true, TAG, "addAvailableAndPairedDeviceTitle");
            addAvailableDeviceTitle();
        }
        Logger4.infoWithFile(true, TAG, "addAvailableAndPairedDeviceTitle: add TYPE_INTERCONNECT_BONDED_TITLE");
        NormalListItem item = new NormalListItem();
        item.setViewType(6);
        mViewItems.add(item);
        mDeviceInfoList.add(getFakeDeviceInfo());
        addBondedDevices();
    }

    /**
     * A bonded device is skipped if its info is not BLE, belongs to another product, has an empty
     * or already listed MAC, or has fewer than four characters once the colons are removed. Each
     * accepted device is also passed to the interconnect manager's device table.
     */
    public final void addBondedDevices() {
        for (AddDeviceInfo info : mBondedDeviceList) {
            if (info == null || !(info instanceof AddBleDeviceInfo)) {
                continue;
            }
            if (!TextUtils.equals(mProductId, info.getProductId())) {
                continue;
            }

            String mac = info.getMac();
            if (TextUtils.isEmpty(mac)) {
                Logger4.warnWithFile(true, TAG, "addBondedDevice mac is empty");
                continue;
            }

            if (!isMacUnique(mac)) {
                Logger4.warnWithFile(true, TAG, "addBondedDevice mac is not unique");
                continue;
            }

            // The label uses the last four characters of the MAC without colons, and
            // BluetoothDeviceNameHelper receives the composed "<spread name> (XXXX)" text.
            String sn = mac.replace(":", "");
            if (TextUtils.isEmpty(sn) || sn.length() < 4) {
                Logger4.warnWithFile(true, TAG, "addBondedDevice mac is invalid");
                continue;
            }
            // - 取mac的后四位
            sn = sn.substring(sn.length() - 4);

            NormalListItem item = new NormalListItem();
            item.setResourceIdLeft(DeviceImageHelper.getDeviceIconUrlByRegion(
                    info.getProductId(),  info.getSubProductId(), "iconB.png"));
            String displayName = BluetoothDeviceNameHelper.getDisplayName(info.getMac(),
                    DeviceInfoUtils.getDeviceNameSpreading(info.getProductId(), info.getDeviceNameSpreading())
                            + " (" + sn + ")");
            item.setContent(displayName);
            item.setResourceIdRight(R.drawable.icon_back_big);
            item.setViewType(2);
            Logger4.infoWithFile(true, TAG, "addBondedDevice: add bonded ", SecurityUtils2.maskText(sn));
            mViewItems.add(item);
            mDeviceInfoList.add(info);
            BluetoothInterconnectManager.getInstance().updateDeviceInfoTable(info);
        }
    }

    /**
     * Repeats the country check from checkExecuteType after an account switch: a present but
     * unsupported code leaves for the main screen and closes this page.
     */
    public final void dealAccountSwitch() {
        if (TextUtils.equals(mExecType, "NearbyOldSpeaker") && DeviceUtils.isOldSpeaker(mProductId)) {
            String countryCode = DataBaseApi.getInternalStorage("current_hw_account_service_country_code");
            Logger4.infoWithFile(true, TAG, "dealEventAccountSwitch countryCode = ",
                    SecurityUtils2.maskText(countryCode));
            if (!TextUtils.isEmpty(countryCode) && !CustCommUtil.isSupportedCountry(countryCode)) {
                gotoMainActivity();
                finish();
            }
        }
    }

    /**
     * Retries the privacy check after sign-in. It only runs if the earlier attempt was skipped,
     * because the flag stops a second prompt.
     */
    public final void dealSignInSuccess() {
        if (TextUtils.equals(mExecType, "NearbyOldSpeaker") && DeviceUtils.isOldSpeaker(mProductId)) {
            checkSpeakerPrivacy2();
        }
    }
}
