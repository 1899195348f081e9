/*
 * Guides the user to cable a new router to the modem, or to a CPE in the mix-guide scene, then
 * joins the phone to the router's open Wi-Fi and hands off to the guide home page. handleIntent
 * resets global guide state and works out the target SSID from the intent extras. initView then
 * draws either the plain cabling page or the CPE page, or first asks the device for mix-guide
 * capability. Tapping Next passes Wi-Fi, permission and readiness checks, then runs a
 * message-driven connect flow on the static handler: probe, connect with retries, poll, timeout. A
 * successful connect leads to a mix-guide capability query whose result jumps to guide home, while
 * a failure leads to the manual Wi-Fi page.
 */
package com.huawei.smarthome.hilink.guide.activity;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;

import cafebabe.WifiSpecifierConnector;
import cafebabe.WizardUtils;
import cafebabe.GuideUtil;
import cafebabe.WifiHelper;
import cafebabe.DeviceCapability;
import cafebabe.GuideCacheManager;
import cafebabe.WifiGuideUtils;
import cafebabe.ConnectWifiProgressDialog;
import cafebabe.MixGuideManager;
import cafebabe.PwdRuleHelper;
import cafebabe.RouterImageLoader;

import com.airbnb.lottie.LottieAnimationView;
import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.entity.deviceadd.AddDeviceInfo;
import com.huawei.hilink.framework.kit.entity.deviceadd.AddRouterDeviceInfo;
import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.db.DataBaseApi;
import com.huawei.hilinkcomp.common.lib.handler.StaticHandler;
import com.huawei.hilinkcomp.common.lib.json.FastJsonUtils;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.proxy.EventBus;
import com.huawei.hilinkcomp.common.lib.utils.AesCbcKeyManager;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.NetworkUtils;
import com.huawei.hilinkcomp.common.lib.utils.SafeIntent;
import com.huawei.hilinkcomp.common.lib.utils.SharedPreferencesUtil;
import com.huawei.hilinkcomp.common.lib.utils.StringUtils;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.lib.utils.WifiAdmin;
import com.huawei.hilinkcomp.common.ui.base.BaseActivity;
import com.huawei.hilinkcomp.common.ui.base.ConfirmDialogInfo;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.utils.RouterProdIdConstant;
import com.huawei.hilinkcomp.common.ui.utils.SensitivePermissionRequestUtil;
import com.huawei.hilinkcomp.common.ui.view.deviceimageview.RouterAppearance;
import com.huawei.hilinkcomp.hilink.entity.cache.MCCache;
import com.huawei.hilinkcomp.hilink.entity.cache.RemoteCache;
import com.huawei.hilinkcomp.hilink.entity.device.DeviceParameterProvider;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MixGuideEntityModel;
import com.huawei.hilinkcomp.hilink.entity.manager.DeviceManager;
import com.huawei.hilinkcomp.hilink.entity.utils.CommonUtil;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.guide.base.BaseGuideActivity;
import com.huawei.smarthome.hilink.guide.bi.RouterSampleInstallBiUtils;
import com.huawei.smarthome.hilink.guide.model.GuideQrCodeInfoModel;
import com.huawei.smarthome.hilink.utils.CommonUtils;

/**
 * Guide page for connecting the new router to the modem by cable.
 */
public class GuideWireConnectActivity extends BaseGuideActivity
        implements EventBus.EventBusCallback, MixGuideManager.MixGuideCallback {
    private static final String TAG = GuideWireConnectActivity.class.getSimpleName();
    /**
     * Handler message codes. Each one is dispatched by GuideWireConnectHandler to exactly one
     * instance method through the static helpers below.
     */
    private static final int PROBE_REQUEST = 1001;
    private static final int CHECK_WIFI_MSG = 1002;
    private static final int JUMP_HOME_GUIDE = 1003;
    private static final int CHECK_OPEN_SSID = 1004;
    private static final int CONNECT_FAILED = 1005;
    private static final int SWITCH_WLAN_FAILED = 1006;
    private static final int REQUEST_DEVICE_INFO = 1007;
    private static final int RETRY_SWITCH_WLAN = 1008;
    /**
     * Used both as the SharedPreferences key and as the permission banner tag. A stored "true"
     * means a location request was already answered once, so the next refusal opens the settings
     * dialog instead of asking again.
     */
    private static final String LOCATION_PERMISSION_TAG = "location_permission_tag";
    /**
     * Delay in ms between sending the hidden-SSID probe and the first open-SSID connect attempt on
     * systems without the Wi-Fi specifier path.
     */
    private static final long HIDDEN_SSID_CONNECT_TIME = 1400;
    private static final long CHECK_CONNECT_TIME = 1000;
    /**
     * Delay before CONNECT_FAILED forces a final verdict on the connection; Be3Pro models get 90 s
     * instead of 30 s.
     */
    private static final long WIFI_CONNECT_MAX_TIME = 30000;
    private static final long BE3PRO_WIFI_CONNECT_MAX_TIME = 90000;

    /**
     * Drives the whole connect flow. Every navigation path and onDestroy clear its queue, so no
     * delayed step runs on a page that has moved on.
     */
    private final Handler mHandler = new GuideWireConnectHandler(this);
    /**
     * mOpenSsid is the router network to join. mHiddenSsid is derived from it only in setOpenSsid
     * and stays empty when the open SSID is empty.
     */
    private String mOpenSsid = "";
    private String mHiddenSsid = "";
    private String mProductId = "";
    /**
     * True from the Next-driven connect flow until jumpToGuideHome or manual connect. While it is
     * set, a mix-guide result navigates onward instead of only redrawing, and Wi-Fi events may
     * complete the connection.
     */
    private boolean mIsSecondMixCheck = false;
    /**
     * Makes the specifier callback one-shot per attempt: whichever of available or unavailable
     * fires first decides the outcome, and the other is ignored.
     */
    private boolean mIsNetworkCallbackDone = false;
    /**
     * Set while a capability request from requestDeviceInfo is outstanding. It blocks duplicate
     * requests and makes scheduleWifiCheck ignore further connect successes until onMixGuideResult
     * clears it.
     */
    private boolean mIsRequestDeviceInfo = false;
    /**
     * True during an automatic Be3Pro retry. It suppresses both the progress dialog and the
     * success toast, and is cleared on success.
     */
    private boolean mIsWlanSwitchRetry = false;
    private ConnectWifiProgressDialog mConnectWifiDialog;
    private Button mNextButton;
    private TextView mModemTitleView;
    private TextView mRouterTitleView;
    private ImageView mModemImage;
    private LinearLayout mPowerTipsLayout;
    private WifiConfiguration mOpenWifiConfig;
    private AddDeviceInfo mAddDeviceInfo;
    private AddRouterDeviceInfo mAddRouterDeviceInfo;
    private GuideQrCodeInfoModel mQrCodeInfo;
    private WifiManager mWifiManager;
    /**
     * Starts true because the loading layout is what shows first; showMainLayout clears it.
     */
    private boolean mIsShowingLoading = true;
    private boolean mIsBe3Pro = false;
    private boolean mIsFromConnectedWifi;
    /**
     * Start of the Next-driven connect, used for elapsed times in logs and BI data. For example, a
     * start at 10,000 ms and a success at 13,500 ms records 3,500 ms.
     */
    private long mConnectStartTime;

    /**
     * Nested static handler. The activity arrives as a parameter of handleMessage rather than
     * being captured by the class.
     */
    private static class GuideWireConnectHandler extends StaticHandler<GuideWireConnectActivity> {
        GuideWireConnectHandler(GuideWireConnectActivity activity) {
            super(activity);
        }

        @Override
        public void handleMessage(GuideWireConnectActivity activity, Message message) {
            // Drops messages for a null or finishing activity, so delayed steps queued before
            // finish() don't act on a closing page.
            if (activity == null || activity.isFinishing() || message == null) {
                LogUtil.w(TAG, "handleMessage what activity is null");
                return;
            }
            dispatchMessage(activity, message);
        }

        private void dispatchMessage(GuideWireConnectActivity activity, Message message) {
            // Unknown codes fall through to default and are ignored.
            switch (message.what) {
                case PROBE_REQUEST:
                    handleProbeRequest(activity);
                    break;
                case CHECK_WIFI_MSG:
                    handleCheckWifiMessage(activity, message);
                    break;
                case JUMP_HOME_GUIDE:
                    handleJumpToGuideHome(activity);
                    break;
                case CHECK_OPEN_SSID:
                    handleCheckOpenSsid(activity);
                    break;
                case CONNECT_FAILED:
                    handleConnectFailed(activity);
                    break;
                case SWITCH_WLAN_FAILED:
                    handleWifiManualConnect(activity);
                    break;
                case REQUEST_DEVICE_INFO:
                    handleRequestDeviceInfo(activity);
                    break;
                case RETRY_SWITCH_WLAN:
                    handleRetrySwitchWlan(activity);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * These static bridges let the nested handler reach the private instance methods.
     */
    private static void handleRequestDeviceInfo(GuideWireConnectActivity activity) {
        activity.requestDeviceInfo();
    }

    private static void handleProbeRequest(GuideWireConnectActivity activity) {
        activity.startProbeRequest();
    }

    private static void handleCheckWifiMessage(GuideWireConnectActivity activity,
            Message message) {
        activity.checkWifiMessage(message);
    }

    private static void handleJumpToGuideHome(GuideWireConnectActivity activity) {
        activity.jumpToGuideHome();
    }

    private static void handleCheckOpenSsid(GuideWireConnectActivity activity) {
        activity.checkOpenSsidStatus();
    }

    private static void handleConnectFailed(GuideWireConnectActivity activity) {
        activity.checkConnectResult();
    }

    private static void handleWifiManualConnect(GuideWireConnectActivity activity) {
        activity.jumpToManualWifiConnect();
    }

    private static void handleRetrySwitchWlan(GuideWireConnectActivity activity) {
        activity.retrySwitchWlan();
    }

    @Override
    public void initView() {
        // Sets the global reconnecting flag. It stays on until onDestroy, or until 800 ms after
        // jumping to guide home.
        BaseActivity.setReconnecting(true);
        setContentView(R.layout.activity_guide_wire_connect_layout);
        DeviceParameterProvider.getInstance().setDeviceTypeBaseOnPage(Entity.EquipmentType.HOME);
        initViews();
        // Reads mOpenSsid, mIsFromConnectedWifi and the mix-guide status that handleIntent fills
        // in.
        checkWireConnectScene();
    }

    @Override
    public void handleIntent(@Nullable Intent intent) {
        // The BI model is created before the null-intent check, so it exists even when the rest of
        // setup is skipped.
        RouterSampleInstallBiUtils.createModel();
        RouterSampleInstallBiUtils.getInfoData()
            .setVersion("3.0");
        if (intent == null) {
            LogUtil.w(TAG, "intent is null !");
            return;
        }
        // Global state is reset before the intent is parsed. parseMixGuideExtras may then set a
        // mix-guide scene that resetMixGuide inside initGuideState would otherwise wipe.
        initGuideState();
        subscribeEvents();
        // The WifiManager has to exist before parseInitIntent, which may read the current SSID
        // through it.
        Object systemService = getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (systemService instanceof WifiManager) {
            mWifiManager = (WifiManager) systemService;
        }
        parseInitIntent(intent);
    }

    private void subscribeEvents() {
        // Covers the five actions handled in onEvent; onDestroy unsubscribes.
        EventBus.subscribe(this, 2, "hilink_wifi_changed", "hilink_guide_fail", "hilink_guide_complete",
                "hilink_guide_wifi_state_changed", "hilink_guide_home_activity_finish");
    }

    /**
     * Clears caches, keys, the device id and login status left by any earlier guide, so this run
     * starts fresh, and marks the app as being in a guide.
     */
    private void initGuideState() {
        GuideCacheManager.getInstance().clearAllCache();
        GuideCacheManager.getInstance().initGuideCallback();
        CommonLibUtils.setHiLinkIsAlive("true");
        HiLinkBaseActivity.setIsGuideActivity(true);
        DeviceManager.getInstance().clearHiLinkDeviceId();
        AesCbcKeyManager.initCbcKey();
        CommonUtil.clearRsaPublicKey();
        CommonUtil.clearEccPublicKey();
        RemoteCache.getCache().setAppId(getPackageName());
        MixGuideManager.getInstance().resetMixGuide();
        MCCache.setStringData("login-status", null);
        // The transport type requested here is reset again in onDestroy by
        // resetRequestTransportType.
        WifiHelper.setRequestTransportType(this, 2, null);
    }

    private void initViews() {
        mModemImage = findViewById(R.id.guide_modem_powered_image);
        mModemTitleView = findViewById(R.id.modem_title_view);
        mRouterTitleView = findViewById(R.id.router_title_view);
        mPowerTipsLayout = findViewById(R.id.guide_power_tips_layout);
        mNextButton = findViewById(R.id.nextConfigBtn);
        mNextButton.setOnClickListener(this::onNextButtonClick);
    }

    /**
     * Builds the plain modem-to-router page. The product id from the intent is preferred, falling
     * back to the detected device's id when it is empty.
     */
    private void initCommonLayout() {
        LogUtil.i(TAG, "initCommonLayout");
        showMainLayout();
        RouterImageLoader imageLoader = new RouterImageLoader(TextUtils.isEmpty(mProductId)
                ? DeviceCapability.getDeviceProdId() : mProductId);
        LottieAnimationView connectJsonAnimationView = findViewById(
                R.id.guide_connect_json_animation_view);
        imageLoader.showConnectAnimation(this, mModemImage, connectJsonAnimationView);
        // Only routers with the antenna shape show the power tips.
        if (imageLoader.getRouterShape() == RouterAppearance.ANTENNA_ROUTER) {
            mPowerTipsLayout.setVisibility(View.VISIBLE);
        }
        mModemTitleView.setText(getString(R.string.home_guide_common_key_value_segment,
            getString(R.string.home_guide_common_modem_name),
            getString(R.string.home_guide_common_net_access_lan)));
        mRouterTitleView.setText(getString(R.string.home_guide_common_key_value_segment,
            getString(R.string.home_guide_common_new_router_name),
            getString(R.string.home_guide_common_net_access_wan)));
    }

    /**
     * mOpenSsid may first come from the CPE extra. Device-info JSON then replaces it through
     * setOpenSsid, an empty result falls back to the current SSID matched by the device MAC, and
     * the QR code SSID applies only if the SSID is still empty.
     */
    private void parseInitIntent(@NonNull Intent intent) {
        SafeIntent safeIntent = new SafeIntent(intent);
        mProductId = safeIntent.getStringExtra("key_device_product_id");
        mIsFromConnectedWifi = safeIntent.getBooleanExtra("jump_new_guide_is_connected", false);
        String jumpDeviceInfo = safeIntent.getStringExtra("jump_new_guide_device_info");
        parseMixGuideExtras(safeIntent);
        if (!TextUtils.isEmpty(jumpDeviceInfo)) {
            // The same JSON is parsed once per type. AddRouterDeviceInfo must be ready before
            // setOpenSsid, which may substitute its router SSID.
            mAddDeviceInfo = FastJsonUtils.parseObject(jumpDeviceInfo, AddDeviceInfo.class);
            mAddRouterDeviceInfo =
                    FastJsonUtils.parseObject(jumpDeviceInfo, AddRouterDeviceInfo.class);
        }
        String qrInfoStr = safeIntent.getStringExtra("jump_new_guide_info_map");
        if (!TextUtils.isEmpty(qrInfoStr)) {
            LogUtil.i(TAG, "is from QR code scan");
            mQrCodeInfo = FastJsonUtils.parseObject(qrInfoStr, GuideQrCodeInfoModel.class);
        }
        if (mAddDeviceInfo != null) {
            LogUtil.i(TAG, "mAddDeviceInfo is not null");
            // Only this call and the QR path below go through setOpenSsid. When the SSID comes
            // from the CPE extra or the MAC lookup, mHiddenSsid and mOpenWifiConfig are not
            // derived from it.
            setOpenSsid(mAddDeviceInfo.getSsid());
            if (TextUtils.isEmpty(mOpenSsid)) {
                mOpenSsid =
                        WifiHelper.getCurrentSsid(mWifiManager, mAddDeviceInfo.getMac());
            }
        }
        if (mQrCodeInfo != null && TextUtils.isEmpty(mOpenSsid)) {
            LogUtil.i(TAG, "get ssid from QR code info");
            setOpenSsid(mQrCodeInfo.getSsid());
        }
        // Membership in the Be3Pro list lengthens both connect timeouts and enables the 75 s
        // automatic retry.
        mIsBe3Pro = RouterProdIdConstant.getRouterBe3ProProduectIdList().contains(mProductId);
        LogUtil.i(TAG,
            "prodId =", mProductId,
            ",initData openSsid =", CommonLibUtil.fuzzyData(mOpenSsid),
            ",hiddenSsid =", CommonLibUtil.fuzzyData(mHiddenSsid));
    }

    /**
     * A non-empty CPE SSID marks this run as the CPE-to-router mix-guide scene, keyed by the CPE
     * IP.
     */
    private void parseMixGuideExtras(SafeIntent safeIntent) {
        String cpeSsid = safeIntent.getStringExtra("jump_mix_guide_ssid");
        if (!TextUtils.isEmpty(cpeSsid)) {
            LogUtil.i(TAG, "set router ssid from cpe");
            mOpenSsid = cpeSsid;
            String cpeIp = safeIntent.getStringExtra("jump_mix_guide_cpe_ip");
            MixGuideManager.getInstance().setMixGuideSceneStatus(cpeIp);
        }
    }

    private void checkWireConnectScene() {
        LogUtil.i(TAG, "checkWireConnectScene");
        // There are three outcomes. A mix-guide scene set from the intent shows the CPE page. A
        // ready network queries capability and keeps the loading layout until onMixGuideResult.
        // Otherwise the plain page is shown.
        if (MixGuideManager.getInstance().isMixGuideScene()) {
            LogUtil.i(TAG, "CPE switchover to route, mixGuide scenario");
            showGuideByScene(true);
            return;
        }
        if (isNetworkReady()) {
            LogUtil.i(TAG, "Target Wi-Fi connected, checkMixGuideCap");
            // Passes true here; requestDeviceInfo passes false for the query made after
            // connecting.
            MixGuideManager.getInstance().requestMixGuideCap(this, true);
        } else {
            showGuideByScene(false);
        }
    }

    /**
     * Once mIsSecondMixCheck is set by the user's connect flow, the result navigates. In the
     * mix-guide case the CPE tips are shown and the home jump is queued; otherwise it jumps home
     * at once. Without the flag, only the page is drawn.
     */
    private void showGuideByScene(boolean isSupportMixGuide) {
        if (mIsSecondMixCheck) {
            LogUtil.i(TAG, "mIsSecondCheckMix start guideHome");
            if (isSupportMixGuide) {
                showMixGuideConnectTips();
                // Goes through the handler, so the jump runs after the current message finishes.
                mHandler.sendEmptyMessage(JUMP_HOME_GUIDE);
            } else {
                jumpToGuideHome();
            }
            return;
        }
        if (isSupportMixGuide) {
            showMixGuideConnectTips();
        } else {
            initCommonLayout();
        }
    }

    /**
     * CPE variant of the page: it swaps the texts, hides the static modem image and plays the
     * mix-guide Lottie animation in the shared view.
     */
    private void showMixGuideConnectTips() {
        showMainLayout();
        TextView connectTipView = findViewById(R.id.guide_connect_tip_view);
        TextView disconnectTipView = findViewById(R.id.guide_disconnect_tip_view);
        connectTipView.setText(getString(R.string.mix_guide_wire_connect_tip));
        disconnectTipView.setText(getString(R.string.mix_guide_wire_disconnect_tip));
        mModemTitleView.setText(getString(R.string.home_guide_common_key_value_segment, "CPE",
            getString(R.string.home_guide_common_net_access_lan)));
        mRouterTitleView.setText(getString(R.string.home_guide_common_key_value_segment,
            getString(R.string.home_guide_common_new_router_name),
            getString(R.string.home_guide_common_net_access_lan_wan_self_adapter)));
        mModemImage.setVisibility(View.GONE);
        LottieAnimationView lottieAnimationView = findViewById(
                R.id.guide_connect_json_animation_view);
        lottieAnimationView.setVisibility(View.VISIBLE);
        WifiGuideUtils.playLottieAnimation(this, lottieAnimationView,
            "mix_guide_connect.json", true, -1);
    }

    /**
     * Posts to the UI thread so onMixGuideResult can be delivered on any thread.
     */
    private void showGuideOnUi() {
        GuideWireConnectActivity activity = this;
        runOnUiThread(() -> activity.showMixGuideResultUi());
    }

    /**
     * Polls every 100 ms until the target is connected. The loop ends only on success or when
     * something clears the handler queue: CONNECT_FAILED, navigation or destroy.
     */
    private void checkOpenSsidStatus() {
        LogUtil.i(TAG, "check open ssid connectStatus");
        if (isTargetWifiConnected()) {
            onSwitchWlanSucceed(true);
        } else {
            mHandler.sendEmptyMessageDelayed(CHECK_OPEN_SSID, 100L);
        }
    }

    /**
     * Timeout path. It first clears every pending poll, probe and retry so nothing races the final
     * verdict, then decides on the current connection alone.
     */
    private void checkConnectResult() {
        mHandler.removeCallbacksAndMessages(null);
        if (isTargetWifiConnected()) {
            onSwitchWlanSucceed(true);
        } else {
            onSwitchWlanFailed();
        }
    }

    /**
     * Removes the hidden network only if the phone is no longer on it, and restores the transport
     * type and reconnecting flag set during setup.
     */
    @Override
    public void onDestroy() {
        EventBus.unsubscribe(this);
        removeHiddenSsid();
        mHandler.removeCallbacksAndMessages(null);
        MixGuideManager.getInstance().release();
        WifiHelper.resetRequestTransportType(this);
        BaseActivity.setReconnecting(false);
        super.onDestroy();
    }

    /**
     * Full abort. It clears the login and guide flags, drops the specifier network callback, and
     * broadcasts code 190001 plus the hilink_guide_fail event, so other subscribed guide pages
     * finish too.
     */
    private void onGuideFailed() {
        DataBaseApi.setHilinkLoginState(false);
        HiLinkBaseActivity.setIsGuideActivity(false);
        WifiSpecifierConnector.getInstance().unregisterNetworkCallback();
        App.getInstance().broadcastMessage(190001);
        EventBus.publish(new EventBus.Event("hilink_guide_fail"));
        finish();
    }

    /**
     * The gates run in order: Wi-Fi enabled, then location permission on API 29 and above, then
     * routing. A failed gate returns, and the user must tap again. A ready network jumps straight
     * home, an unknown SSID goes to manual connect, and otherwise the timed connect flow starts.
     */
    private void onNextClicked() {
        if (WifiAdmin.getInstance(this).getWifiState()
                == WifiManager.WIFI_STATE_DISABLED) {
            showWifiOpenTip();
            return;
        }
        if (!checkLocationPermission()) {
            LogUtil.i(TAG, "permission need check");
            return;
        }
        LogUtil.i(TAG, "onNextBtnClick:",
            CommonLibUtil.fuzzyData(CommonLibUtils.getCurrentSsid(this)),
            ",mIsFromConnectedWifi=", mIsFromConnectedWifi);
        if (isNetworkReady()) {
            LogUtil.i(TAG, "is ready to jump guide home");
            jumpToGuideHome();
            return;
        }
        if (TextUtils.isEmpty(mOpenSsid)) {
            // With no SSID known at all, an automatic connect is impossible.
            jumpToManualWifiConnect();
            return;
        }
        mConnectStartTime = System.currentTimeMillis();
        // From here on, a mix-guide result navigates onward instead of only redrawing the page.
        mIsSecondMixCheck = true;
        startConnectFlow();
    }

    /**
     * Any of these skips the connect flow; an empty SSID does not count as ready, so onNextClicked's
     * later empty-SSID branch leads to manual connect.
     */
    private boolean isNetworkReady() {
        // Ready when the target Wi-Fi is connected or the page came from a connected Wi-Fi
        return isTargetWifiConnected() || mIsFromConnectedWifi;
    }

    /**
     * Besides the toast, this asks WifiAdmin to turn Wi-Fi on. The user still has to tap Next
     * again.
     */
    private void showWifiOpenTip() {
        ToastUtil.showShortToast(this,
            getString(R.string.smart_diagnose_permission_not_granted_wifi_open_tips));
        LogUtil.i(TAG, "need open wifi first");
        LogUtil.i(TAG, "isWifiEnabled is:",
            WifiAdmin.getInstance(this).setWifiEnabled(true));
    }

    /**
     * Either the open SSID or its hidden "-APP" twin counts as the target.
     */
    private boolean isTargetWifiConnected() {
        return WifiHelper.isWifiConnectedTo(mWifiManager, mOpenSsid, this)
                || WifiHelper.isWifiConnectedTo(mWifiManager, mHiddenSsid, this);
    }

    /**
     * Clears the connect-flow state: the flag, the dialog, the hidden network and queued steps. It
     * records the current network id for later guide pages, then starts the guide intent built
     * from this page's intent.
     */
    private void jumpToGuideHome() {
        LogUtil.i(TAG, "jumpToGuideHomeActivity");
        mIsSecondMixCheck = false;
        GuideCacheManager.getInstance()
            .setGuideWifiNetworkId(NetworkUtils.getCurrentNetworkId(this));
        WifiHelper.setRequestTransportType(this, 2, null);
        dismissConnectWifiDialog();
        removeHiddenSsid();
        mHandler.removeCallbacksAndMessages(null);
        Intent guideIntent = WifiGuideUtils.createGuideIntent(this, getIntent());
        if (guideIntent != null) {
            boolean isGuide = new GuideUtil().isNewGuide(getIntent());
            ActivityInstrumentation.instrumentStartActivity(guideIntent);
            startActivity(guideIntent);
            // When GuideUtil reports this is not the new guide, this page finishes. Otherwise it
            // stays in the back stack and only the reconnecting flag is reset 800 ms later.
            if (!isGuide) {
                finish();
                return;
            }
        } else {
            LogUtil.w(TAG, "guideIntent is null");
        }
        resetReconnectingDelayed();
    }

    /**
     * Back press asks for confirmation. Confirming aborts the whole guide via onGuideFailed;
     * cancelling only dismisses the dialog.
     */
    private void showExitDialog() {
        LogUtil.i(TAG, "show Exit Dialog");
        GuideWireConnectActivity activity = this;
        createConfirmDialogBase(
            getString(R.string.IDS_common_attention),
            getString(R.string.IDS_plugin_internet_guide_tips),
            (dialog, which)
                -> activity.onExitDialogCancel(dialog, which),
            (dialog, which)
                -> activity.onExitDialogConfirm(dialog, which));
        showConfirmDialogBase();
    }

    @HAInstrumented
    private void onExitDialogCancel(DialogInterface dialog, int which) {
        WizardUtils.dismissDialog(dialog);
        ViewClickInstrumentation.clickOnDialog(dialog, which);
    }

    @HAInstrumented
    private void onExitDialogConfirm(DialogInterface dialog, int which) {
        onGuideFailed();
        ViewClickInstrumentation.clickOnDialog(dialog, which);
    }

    /**
     * Specifier-capable systems skip the probe and start connecting at once. Others probe the
     * hidden SSID with its config and wait 1400 ms; for Be3Pro they also arm a rerun of the whole
     * flow after 75 s.
     */
    private void startProbeRequest() {
        LogUtil.i(TAG, "start send probe request ...");
        if (WifiSpecifierConnector.isWifiSpecifierSupported()) {
            mHandler.sendEmptyMessageDelayed(CHECK_WIFI_MSG, 0);
        } else {
            WifiHelper.sendProbeSsid(mWifiManager, mHiddenSsid, mOpenWifiConfig);
            LogUtil.i(TAG, "end send probe request, try connect openSsid delay 1400ms");
            mHandler.sendEmptyMessageDelayed(CHECK_WIFI_MSG, HIDDEN_SSID_CONNECT_TIME);
            if (mIsBe3Pro) {
                mHandler.sendEmptyMessageDelayed(RETRY_SWITCH_WLAN, 75000L);
            }
        }
    }

    /**
     * msg.arg1 counts connect attempts. The first message carries 0, and each refusal by
     * connectSsid requeues with arg1 + 1 after 1 s. Attempts therefore run for arg1 0 through 10,
     * which is 11 tries, and arg1 11 sends CONNECT_FAILED about 11 s after the first try.
     */
    private void checkWifiMessage(Message msg) {
        if (msg == null) {
            LogUtil.w(TAG, "message is null");
            return;
        }
        // Already on the open SSID: the timeout is armed and the poll succeeds on its first check.
        if (WifiHelper.isWifiConnectedTo(mWifiManager, mOpenSsid, this)) {
            LogUtil.i(TAG, "checkWifiSuccess, send connectFail message delay 30s");
            mHandler.sendEmptyMessageDelayed(CONNECT_FAILED,
                    mIsBe3Pro ? BE3PRO_WIFI_CONNECT_MAX_TIME : WIFI_CONNECT_MAX_TIME);
            checkOpenSsidStatus();
        } else if (msg.arg1 <= 10) {
            LogUtil.i(TAG, "start connect openWifi ...");
            if (WifiSpecifierConnector.isWifiSpecifierSupported()) {
                // The specifier path makes one request per message and reports through its
                // callback; it does not requeue here.
                connectOpenSsidWithCallback();
            } else {
                boolean isEnableNetwork = WifiHelper.connectSsid(mWifiManager, mOpenSsid);
                LogUtil.i(TAG, "end connect openWifi, isEnableNetwork = ", isEnableNetwork);
                if (isEnableNetwork) {
                    LogUtil.i(TAG, "checkWifiSuccess, send connectFail message delay");
                    mHandler.sendEmptyMessageDelayed(CONNECT_FAILED,
                            mIsBe3Pro ? BE3PRO_WIFI_CONNECT_MAX_TIME : WIFI_CONNECT_MAX_TIME);
                    checkOpenSsidStatus();
                } else {
                    Message msg2 = mHandler.obtainMessage(CHECK_WIFI_MSG, msg.arg1 + 1, 0);
                    mHandler.sendMessageDelayed(msg2, CHECK_CONNECT_TIME);
                    LogUtil.i(TAG, "connectWifiSsid, send checkWifiStatus msg delay 1s");
                }
            }
        } else {
            // Skips the 30 s or 90 s wait; checkConnectResult still re-checks the live connection
            // before failing.
            mHandler.sendEmptyMessage(CONNECT_FAILED);
            LogUtil.i(TAG, "connectWifiSsid, send checkWifiFail msg");
        }
    }

    /**
     * Its only caller runs it when WifiSpecifierConnector reports support. The callback settles
     * the outcome once, while the parallel poll started below can also report success, with a
     * toast, if the target network becomes connected first.
     */
    @RequiresApi(api = Build.VERSION_CODES.Q)
    private void connectOpenSsidWithCallback() {
        String ssid = mOpenSsid;
        mIsNetworkCallbackDone = false;
        WifiSpecifierConnector.getInstance().connectWifiBySpecifier(
                WifiSpecifierConnector.buildSpecifier(ssid, "", ""),
                new WifiSpecifierConnector.ConnectCallback() {
                    @Override
                    public void onAvailable2(boolean isOpenSsid) {
                        LogUtil.i(TAG, "WlanConnectUtils onResponse,", isOpenSsid);
                        if (mIsNetworkCallbackDone) {
                            return;
                        }
                        mIsNetworkCallbackDone = true;
                        onSwitchWlanSucceed(false);
                    }

                    @Override
                    public void onUnavailable2() {
                        LogUtil.i(TAG, "WlanConnectUtils onNetworkUnavailable");
                        if (mIsNetworkCallbackDone) {
                            return;
                        }
                        mIsNetworkCallbackDone = true;
                        onSwitchWlanFailed();
                    }
                });
        checkOpenSsidStatus();
    }

    /**
     * Called from the poll (with a toast) or from the specifier callback and Wi-Fi events (without
     * one). It records the elapsed time, completes the progress dialog, cancels a pending Be3Pro
     * retry and moves on to the mix-guide step.
     */
    private void onSwitchWlanSucceed(boolean isShowToast) {
        LogUtil.i(TAG, "onSwitchWlanSucceed useTime = ", (System.currentTimeMillis() - mConnectStartTime), "ms");
        RouterSampleInstallBiUtils.getInfoData()
            .setWifiFirstConnectTime(System.currentTimeMillis() - mConnectStartTime);
        if (mConnectWifiDialog != null) {
            mConnectWifiDialog.finishProgress();
        }
        // Retries stay silent, matching their lack of a progress dialog.
        if (isShowToast && !mIsWlanSwitchRetry) {
            ToastUtil.showShortToast(guideContext,R.string.IDS_plugin_examine_internet_connect_success);
        }
        mHandler.removeMessages(RETRY_SWITCH_WLAN);
        mIsWlanSwitchRetry = false;
        // May run more than once per flow; scheduleWifiCheck removes the earlier queued step
        // before queueing again.
        scheduleWifiCheck();
    }

    /**
     * Navigation is queued as SWITCH_WLAN_FAILED rather than called directly, so it runs from the
     * handler after the current callback returns.
     */
    private void onSwitchWlanFailed() {
        LogUtil.i(TAG, "onSwitchWlanFailed useTime = ", (System.currentTimeMillis() - mConnectStartTime), "ms");
        RouterSampleInstallBiUtils.getInfoData()
            .setWifiFirstConnectTime(System.currentTimeMillis() - mConnectStartTime);
        if (mConnectWifiDialog != null) {
            mConnectWifiDialog.dismiss();
        }
        mHandler.sendEmptyMessage(SWITCH_WLAN_FAILED);
    }

    /**
     * Reruns the whole flow with the retry flag set. On the probe path, startProbeRequest arms
     * another 75 s retry for Be3Pro unless a success removes it.
     */
    private void retrySwitchWlan() {
        mIsWlanSwitchRetry = true;
        startConnectFlow();
    }

    /**
     * Reads the live connection info directly; removeHiddenSsid is its only caller. It returns
     * false when the service or info is missing, which lets the removal go ahead.
     */
    private boolean isConnectedToSsid(String ssid) {
        if (mWifiManager == null) {
            LogUtil.w(TAG, "isConnectSsid fail, wifiManager is null");
            return false;
        }
        WifiInfo wifiInfo = mWifiManager.getConnectionInfo();
        if (wifiInfo == null) {
            LogUtil.w(TAG, "isConnectSsid fail, connectionInfo is null");
            return false;
        }
        return WifiHelper.ssidEquals(wifiInfo.getSSID(), ssid);
    }

    /**
     * Stops the connect flow, then passes all of this page's extras plus the known SSID and
     * product id to the manual Wi-Fi page. This page is not finished.
     */
    private void jumpToManualWifiConnect() {
        ToastUtil.showShortToast(getContext(),getString(R.string.IDS_plugin_settings_wifi_manual_connect));
        mIsSecondMixCheck = false;
        dismissConnectWifiDialog();
        mHandler.removeCallbacksAndMessages(null);
        Intent wifiIntent = GuideWifiConnectActivity.createIntent(getContext());
        wifiIntent.putExtras(getIntent());
        wifiIntent.putExtra("device_wifi_name", mOpenSsid);
        wifiIntent.putExtra("key_device_product_id", mProductId);
        ActivityInstrumentation.instrumentStartActivity(wifiIntent);
        startActivity(wifiIntent);
    }

    @Override
    public void onBackPressed() {
        showExitDialog();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LogUtil.w(TAG, "onCreate clearPwdRuleInfo!");
        // Password rule info from an earlier guide is cleared on every creation.
        PwdRuleHelper.clearPwdRuleInfo();
    }

    /**
     * Finish events from any guide page close this one. Wi-Fi change events count only while the
     * page is resumed, inside the connect flow and on the probe path, because the specifier path
     * reports through its callback.
     */
    @Override
    public void onEvent(EventBus.Event event) {
        if (event == null) {
            return;
        }
        String action = event.getAction();
        LogUtil.i(TAG, "onEvent action =", action);
        if ("hilink_guide_fail".equals(action) || "hilink_guide_complete".equals(action)
            || "hilink_guide_home_activity_finish".equals(action)) {
            LogUtil.i(TAG, "guide has finish, finish all");
            finish();
            return;
        }
        boolean wifiEvent = "hilink_guide_wifi_state_changed".equals(action) || "hilink_wifi_changed".equals(action);
        if (isActivityResumed() && mIsSecondMixCheck && wifiEvent && isTargetWifiConnected()) {
            LogUtil.i(TAG, "wifi connected");
            if (!WifiSpecifierConnector.isWifiSpecifierSupported()) {
                onSwitchWlanSucceed(false);
            }
        }
    }

    /**
     * Clears the in-flight flag first so later successes can query again. A mix-guide answer
     * records the CPE IP; error code 1002 aborts the whole guide with a load-failure toast; any
     * other answer redraws or navigates through showMixGuideResultUi.
     */
    @Override
    public void onMixGuideResult(boolean isSupportMixGuide, MixGuideEntityModel modelEntity, int errorCode) {
        LogUtil.i(TAG, "onMixGuideResult isSupportMixGuide", isSupportMixGuide, errorCode);
        mIsRequestDeviceInfo = false;
        if (isSupportMixGuide && modelEntity != null && modelEntity.isMixGuide()) {
            MixGuideManager.getInstance().setMixGuideSceneStatus(modelEntity.getCpeIp());
            showGuideOnUi();
        } else if (errorCode == 1002) {
            ToastUtil.showShortToast(App.getAppContext(), R.string.IDS_plugin_settings_profile_load_fail);
            onGuideFailed();
        } else {
            showGuideOnUi();
        }
    }

    /**
     * Disables Next while the query is outstanding; showMixGuideResultUi re-enables it. The
     * loading dialog is added only once the main layout has replaced the initial loading layout.
     */
    private void requestDeviceInfo() {
        if (mIsRequestDeviceInfo) {
            LogUtil.i(TAG, "isRequestDeviceInfo");
            return;
        }
        mIsRequestDeviceInfo = true;
        mNextButton.setEnabled(false);
        MixGuideManager.getInstance().requestMixGuideCap(this, false);
        if (!mIsShowingLoading) {
            showLoadingDialog(false);
        }
    }

    /**
     * Reads the scene from MixGuideManager rather than from the callback arguments, so a scene set
     * earlier from the intent also counts.
     */
    private void showMixGuideResultUi() {
        dismissLoading();
        mNextButton.setEnabled(true);
        boolean isMixGuideScene = MixGuideManager.getInstance().isMixGuideScene();
        showGuideByScene(isMixGuideScene);
    }

    /**
     * Swaps the initial loading layout for the main one; both the plain and the CPE page call it.
     */
    private void showMainLayout() {
        mIsShowingLoading = false;
        findViewById(R.id.wire_loadingLayout).setVisibility(View.GONE);
        findViewById(R.id.wire_main_layout).setVisibility(View.VISIBLE);
        mNextButton.setVisibility(View.VISIBLE);
    }

    /**
     * After a successful connect it waits 1.5 s before acting. A mix-guide scene caches its data
     * and jumps home; otherwise mix-guide capability is requested. Removing the same message first
     * keeps repeated successes from queueing duplicates.
     */
    private void scheduleWifiCheck() {
        if (mIsRequestDeviceInfo) {
            LogUtil.i(TAG, "mIsRequestDeviceInfo true");
            return;
        }
        if (MixGuideManager.getInstance().isMixGuideScene()) {
            LogUtil.i(TAG, "isMixGuideScene set cache");
            MixGuideManager.getInstance().setMixGuideCache();
            mHandler.removeMessages(JUMP_HOME_GUIDE);
            mHandler.sendEmptyMessageDelayed(JUMP_HOME_GUIDE, 1500L);
        } else {
            mHandler.removeMessages(REQUEST_DEVICE_INFO);
            mHandler.sendEmptyMessageDelayed(REQUEST_DEVICE_INFO, 1500L);
        }
    }

    private void removeHiddenSsid() {
        // Skipped while the phone is still on the hidden network, so the removal never drops the
        // live connection.
        if (isConnectedToSsid(mHiddenSsid)) {
            return;
        }
        LogUtil.i(TAG, "check remove hiddenSsid");
        WifiHelper.removeNetworkBySsid(mWifiManager, mHiddenSsid);
    }

    /**
     * An SSID that is empty or starts with "Hi" is replaced by the router SSID from
     * AddRouterDeviceInfo, when that is present. The hidden SSID is the open one plus "-APP", for
     * example "Home" gives "Home-APP", and a config for it is built for probing.
     */
    private void setOpenSsid(String ssid) {
        mOpenSsid = ssid;
        if (StringUtils.isEmpty(ssid) || ssid.startsWith("Hi")) {
            if (mAddRouterDeviceInfo != null) {
                mOpenSsid = mAddRouterDeviceInfo.getRouterSsid();
            }
        }
        mHiddenSsid = TextUtils.isEmpty(mOpenSsid) ? "" : mOpenSsid + "-APP";
        mOpenWifiConfig = WifiHelper.createHiddenWifiConfig(mHiddenSsid);
    }

    /**
     * API 28 and below need no runtime check here. Otherwise location services must be on and fine
     * location granted; every other path shows a dialog or a request and returns false.
     */
    private boolean checkLocationPermission() {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            return true;
        }
        SensitivePermissionRequestUtil.showTopPermissionDialog(this, LOCATION_PERMISSION_TAG);
        if (!CommonUtils.isLocationEnabled(this, null)) {
            showLocationConfigDialog();
            LogUtil.i(TAG, "isPermissionNormal, showLocationConfigDialog");
            return false;
        }
        if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            String tag = SharedPreferencesUtil.getStringSharedPre(LOCATION_PERMISSION_TAG,
                    "false");
            // The tag becomes "true" after the first permission result, so the second refusal
            // sends the user to app settings instead of asking again.
            if ("true".equals(tag)) {
                LogUtil.i(TAG, "onRequestPermissionsResult location permission not granted.");
                showPermissionDialog();
                return false;
            }
            LogUtil.i(TAG, "isPermissionNormal, requestPermissions");
            ActivityCompat.requestPermissions(this,
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 2001);
            return false;
        }
        return true;
    }

    /**
     * Non-cancelable dialog offering the system location settings. Both of its buttons re-force
     * the top permission banner.
     */
    private void showLocationConfigDialog() {
        ConfirmDialogInfo dialogInfo = new ConfirmDialogInfo();
        dialogInfo.setTitle(getString(R.string.IDS_plugin_update_prompt_title));
        dialogInfo.setContent(getString(R.string.add_device_location_config_dialog_msg));
        dialogInfo.setNegativeButtonMsg(getString(R.string.IDS_common_cancel));
        dialogInfo.setPositiveButtonMsg(getString(R.string.add_device_location_setting));
        GuideWireConnectActivity activity = this;
        dialogInfo.setNegativeClick((dialog, which) -> activity.onLocationDialogCancel(dialog, which));
        dialogInfo.setPositiveClick((dialog, which) -> activity.onLocationSettingsClick(dialog, which));
        createConfirmDialogBase(dialogInfo);
        if (mConfirmDialogBase != null) {
            mConfirmDialogBase.setMessageGravity(Gravity.START);
            mConfirmDialogBase.setCancelable(false);
        }
        showConfirmDialogBase();
    }

    @HAInstrumented
    private void onLocationDialogCancel(DialogInterface dialog, int which) {
        LogUtil.i(TAG, "showLocationConfigDialog, onClick cancel");
        WizardUtils.dismissDialog(dialog);
        SensitivePermissionRequestUtil.forceTopPermissionDialog();
        ViewClickInstrumentation.clickOnDialog(dialog, which);
    }

    @HAInstrumented
    private void onLocationSettingsClick(DialogInterface dialog, int which) {
        LogUtil.i(TAG, "showLocationConfigDialog, onClick go to location source activity");
        Intent intent = new Intent(
                android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        ActivityInstrumentation.instrumentStartActivity(intent);
        startActivity(intent);
        WizardUtils.dismissDialog(dialog);
        SensitivePermissionRequestUtil.forceTopPermissionDialog();
        ViewClickInstrumentation.clickOnDialog(dialog, which);
    }

    @HAInstrumented
    private void onNextButtonClick(View view) {
        onNextClicked();
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * The dialog limit is 60 s, or 90 s for Be3Pro. Its own finish toast is switched off because
     * onSwitchWlanSucceed decides about the toast.
     */
    private void showConnectWifiDialog() {
        int maxTime = 60000;
        if (mIsBe3Pro) {
            maxTime = 90000;
        }
        mConnectWifiDialog = new ConnectWifiProgressDialog(this,
                getString(R.string.home_guide_network_cipher_connect), maxTime);
        mConnectWifiDialog.setIsNeedShowFinishToast(false);
        Window dialogWindow = mConnectWifiDialog.getWindow();
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        }
        mConnectWifiDialog.show();
    }

    /**
     * Queues PROBE_REQUEST so the probe starts from the handler. The progress dialog appears only
     * on a user-started run, not on a retry.
     */
    private void startConnectFlow() {
        BaseActivity.setReconnecting(true);
        LogUtil.i(TAG, "try send MSG_SEND_PROBE_REQUEST");
        mHandler.sendEmptyMessage(PROBE_REQUEST);
        if (!mIsWlanSwitchRetry) {
            showConnectWifiDialog();
        }
    }

    /**
     * Posted on the same handler, so onDestroy's queue clear cancels it; onDestroy then clears the
     * flag itself.
     */
    private void resetReconnectingDelayed() {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                BaseActivity.setReconnecting(false);
            }
        }, 800);
    }

    /**
     * Explains why location is needed and links to the app's system settings page under request
     * code 2002, which onActivityResultSafe handles.
     */
    private void showPermissionDialog() {
        LogUtil.i(TAG, "showPermissionDialog");
        ConfirmDialogInfo dialogInfo = new ConfirmDialogInfo();
        dialogInfo.setTitle(getString(R.string.app_router_permission_location_title));
        dialogInfo.setContent(getString(R.string.app_permission_location_reason));
        dialogInfo.setNegativeButtonMsg(getString(R.string.IDS_common_cancel));
        dialogInfo.setPositiveButtonMsg(getString(R.string.IDS_permission_goto_setup));
        GuideWireConnectActivity activity = this;
        dialogInfo.setNegativeClick((dialog, which) -> activity.onPermissionDialogCancel(dialog, which));
        dialogInfo.setPositiveClick((dialog, which) -> activity.onAppSettingsClick(dialog, which));
        createConfirmDialogBase(dialogInfo);
        if (mConfirmDialogBase != null) {
            mConfirmDialogBase.setMessageGravity(Gravity.START);
            mConfirmDialogBase.setCancelable(false);
            mConfirmDialogBase.setTitleLine(2);
        }
        showConfirmDialogBase();
    }

    @HAInstrumented
    private void onPermissionDialogCancel(DialogInterface dialog, int which) {
        SensitivePermissionRequestUtil.forceTopPermissionDialog();
        WizardUtils.dismissDialog(dialog);
        ViewClickInstrumentation.clickOnDialog(dialog, which);
    }

    @HAInstrumented
    private void onAppSettingsClick(DialogInterface dialog, int which) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + getPackageName()));
        ActivityInstrumentation.instrumentStartActivity(intent);
        startActivityForResult(intent, 2002);
        ViewClickInstrumentation.clickOnDialog(dialog, which);
    }

    @Override
    public void onActivityResultSafe(int requestCode, int resultCode, Intent data) {
        LogUtil.i(TAG, "onActivityResult requestCode =", requestCode, "resultCode =", resultCode);
        super.onActivityResultSafe(requestCode, resultCode, data);
        // Back from app settings with request 2002 and result 0, which is RESULT_CANCELED. If the
        // permission is still denied on API 29 and above, the tag is kept at "true"; otherwise the
        // permission dialog is dismissed.
        if (resultCode == 0 && requestCode == 2002) {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P
                    && checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) {
                LogUtil.i(TAG, "onActivityResult, location permission not granted.");
                SharedPreferencesUtil.setStringSharedPre(LOCATION_PERMISSION_TAG,
                        "true");
            } else {
                mConfirmDialogBase.dismiss();
                SensitivePermissionRequestUtil.forceTopPermissionDialog();
                LogUtil.i(TAG, "onActivityResult, location permission granted.");
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length <= 0) {
            return;
        }
        // Any non-empty result for request 2001, granted or not, sets the tag, so a later refusal
        // leads to the settings dialog.
        if (requestCode == 2001) {
            SensitivePermissionRequestUtil.forceTopPermissionDialog();
            SharedPreferencesUtil.setStringSharedPre(LOCATION_PERMISSION_TAG,
                    "true");
        }
    }

    private void dismissConnectWifiDialog() {
        LogUtil.i(TAG, "dismissConnectWifiDialog");
        // Does nothing when no connect dialog was ever created.
        if (mConnectWifiDialog != null) {
            mConnectWifiDialog.cancel();
        }
    }
}
