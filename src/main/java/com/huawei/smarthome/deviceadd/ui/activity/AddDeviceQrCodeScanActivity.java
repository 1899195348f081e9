/*
 * Takes each decoded QR code and routes it to a flow chosen by the mode flags that initData reads
 * from the launch intent. In plugin-page mode the code is matched by URL shape and then by parsed
 * query parameters. In center-pin-code mode an 8-character pin is pulled from the text. In the
 * default mode the scanned product id must equal the one the caller passed. Most branches end by
 * passing a Runnable to ScanResultHandler.accept, by starting another screen, or by calling
 * handlerScanResult, which releases the handler one second later on mHandlerTimer. Wi-Fi codes go
 * through a location-permission check, a blocking Wi-Fi enable loop, and two delayed connection
 * checks posted to mBaseHandler.
 */
package com.huawei.smarthome.deviceadd.ui.activity;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.location.LocationManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cafebabe.ActivityLauncher;
import cafebabe.AppContext;
import cafebabe.BleProtocolUtil;
import cafebabe.CoapChecker;
import cafebabe.DeviceAddScanHelper;
import cafebabe.DeviceControlUtil;
import cafebabe.DeviceIdUtil;
import cafebabe.DeviceListFilter;
import cafebabe.DeviceQrCodeUtils;
import cafebabe.FaceEntryAuthHelper;
import cafebabe.JsonUtils;
import cafebabe.LocationSwitch;
import cafebabe.Logger;
import cafebabe.PackageUtils2;
import cafebabe.PermissionUtil;
import cafebabe.PluginDownloadManager5;
import cafebabe.PluginLauncher2;
import cafebabe.QrCodeParser;
import cafebabe.QrScanHelper;
import cafebabe.RePluginDelegate;
import cafebabe.StringUtils;

import com.huawei.app.devicecontrol.activity.DownloadPluginActivity;
import com.huawei.codevalueplatform.CodeValuePlatform;
import com.huawei.codevalueplatform.coderule.bean.basebean.Rule;
import com.huawei.codevalueplatform.coderule.model.CodeRulesUpdater;
import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hwidauth.api.DeviceUtil;
import com.huawei.hwidauth.api.HuaweiIdOAuthService;
import com.huawei.hwidauth.api.QrAuthLoginResult;
import com.huawei.hwidauth.api.ResultCallBack;
import com.huawei.hwidauth.bean.QrInfoReq;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.db.dbmanager.PluginInfoTableManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.dbtable.othertable.PluginInfoTable;
import com.huawei.smarthome.common.domain.DomainConfig;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.entity.model.device.PushPluginEntity;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.dialog.DialogHelper;
import com.huawei.smarthome.common.ui.dialog.DialogInfo;
import com.huawei.smarthome.common.ui.dialog.PromptDialogFragment;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.deviceadd.ui.R;
import com.huawei.smarthome.deviceadd.utils.HandDevicesManager;
import com.huawei.smarthome.homecommon.ui.activity.BarcodeScanActivity;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 统一二维码扫描界面Activity.
 *
 */
public class AddDeviceQrCodeScanActivity extends BarcodeScanActivity {
    public static final String TAG = "AddDeviceQrCodeScanActivity";

    /**
     * Resolved once when the class loads. It is the explicit target package for the QR login
     * intent in startHmsQrCodeActivity.
     */
    public static final String hms = StringUtils.getHmsCorePackageName();

    /**
     * Milliseconds. SCAN_DELAY_FINISH_TIME delays the handler release in handlerScanResult.
     * LOADING_DELAY_MILLIS is the wait before the first Wi-Fi check, and
     * CONNECT_CHECK_DELAY_MILLIS is the extra wait before the final one.
     */
    private static final int SCAN_DELAY_FINISH_TIME = 1000;
    private static final int LOADING_DELAY_MILLIS = 2000;
    private static final int CONNECT_CHECK_DELAY_MILLIS = 15000;
    /**
     * Number of trailing characters taken as the pin in handleHomeVisionCenterQrCode. For example,
     * a code ending in "12345678" yields "12345678".
     */
    private static final int SSID_TRUNCAT_SIZE = 8;
    /**
     * SLEEP_TIME is the fixed wait after the Wi-Fi scan starts in openWifiAndWaitEnable. SLEEP_GAP
     * is the polling interval while the Wi-Fi state stays ENABLING.
     */
    private static final int SLEEP_GAP = 100;
    private static final int SLEEP_TIME = 2000;
    /**
     * A scan in center-pin-code mode that starts with this prefix takes the home-vision path; any
     * other scan takes the router path.
     */
    private static final String HOMEVISION_QR_CODE_PREFIX = "HW-HILINK";

    /**
     * Holds the launch intent, or an empty one if none was given. moveToAddDeviceActivity and
     * startDeviceVerifyActivity later rewrite it and forward it, so every original extra travels
     * with it.
     */
    public Intent mIntent = null;
    public String mDeviceId;
    public String mProId;
    /**
     * Both flags default to false. mIsPluginPage is tested first in processScanWithHandler, so it
     * wins when both are set.
     */
    public boolean mIsPluginPage;
    public boolean mIsCenterPinCode;
    public TextView mEnterPinCodeTv;
    /**
     * Created in onCreate and cancelled and nulled in onDestroy. handlerScanResult schedules on it
     * without a null check, so it must only be called between those two callbacks.
     */
    public Timer mHandlerTimer;

    public CustomDialog mLoadingProgressDialog;
    public CustomDialog mDialogNoDeviceToSyncSetting;
    /**
     * Guards so the loading dialog is shown at most once at a time, and the Wi-Fi settings dialog
     * is offered at most once before it is dismissed.
     */
    public boolean mIsLoadingDialogShown = false;
    public boolean mIsWifiSettingDialogShown = false;
    /**
     * Set only after CodeValuePlatform.init actually ran. handleScanResult reads it to retry
     * initialisation when the first attempt was skipped for lack of network.
     */
    private boolean mIsCodeValuePlatformInited = false;

    @Override
    public void onPreCreateSetup(@Nullable Bundle savedInstanceState) {
        // initData runs first so the mode flags read by getScanTipResId and handleEnterPinCode are
        // already set. handleEnterPinCode runs after the base setup because it looks up the root
        // layout by id.
        initData();
        super.onPreCreateSetup(savedInstanceState);
        handleEnterPinCode();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Created before super.onCreate so the timer exists before any scan result can reach
        // handlerScanResult.
        mHandlerTimer = new Timer();
        Logger.infoWithFile(true, TAG, "screen angles:", getWindowManager().getDefaultDisplay().getRotation());
        super.onCreate(savedInstanceState);

        // This is skipped when the network is down, and handleScanResult then runs it again
        // before the local rule cache used by checkQrCodeRulesAndConfurmJump is read.
        initCodeValuePlatform();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling drops any pending delayed rejectSilently task, so it cannot fire after the
        // screen is gone.
        if (mHandlerTimer != null) {
            mHandlerTimer.cancel();
            mHandlerTimer = null;
        }
    }

    @Override
    public void onGetPermissionError() {
        // Any permission error closes the scan screen instead of staying open without a camera.
        finish();
    }

    @Override
    public void onGetPermissionFailed() {
        finish();
    }

    @Override
    public int getTitleResId() {
        return R.string.IDS_plugin_setting_qrcode_title_new;
    }

    @Override
    public int getScanTipResId() {
        // Plugin-page mode shows its own tip; every other mode shares the SDK tip.
        return mIsPluginPage ? R.string.deviceadd_scan_tip_new : R.string.deviceadd_ui_sdk_qr_scan_tip;
    }

    public void initData() {
        Intent intentData = getIntent();
        // A missing intent is replaced by an empty one, so every extra read below returns null or
        // false instead of failing.
        if (intentData == null) {
            intentData = new Intent();
            Logger.warnWithFile(true, TAG, "intent is null");
        }
        mIntent = intentData;
        SafeIntent intent = new SafeIntent(mIntent);
        mProId = intent.getStringExtra("proId");
        mDeviceId = intent.getStringExtra("DEVICE_ID");
        mIsPluginPage = intent.getBooleanExtra("deviceAddFlag", false);
        mIsCenterPinCode = intent.getBooleanExtra("center_pin_code", false);
    }

    @Override
    public String getSupportRegion() {
        // Pipe-separated list of regions passed back to the base class.
        return "ZH|OVERSEA|FOREIGNCLOUD";
    }

    @Override
    public boolean isResetNavigationBarColor() {
        return true;
    }

    /**
     * 处理扫描后的结果（主要）
     *
     * @param barcodeScan 二维码扫描结果参数
     * @param handler     处理结果跳转的回调函数
     */
    @Override
    public void processScanWithHandler(@NonNull final HmsScan barcodeScan,
        @NonNull final ScanResultHandler handler) {
        String text = barcodeScan.getOriginalValue();
        // A null or empty payload is rejected with the generic "not supported" message before any
        // mode-specific parsing.
        if (text == null || text.isEmpty()) {
            Logger.errorWithFile(true, TAG, "scan result is empty");
            handler.rejectWithResource(R.string.homegroup_not_support);
            return;
        }
        // Mode order matters: the plugin page is checked before the center pin code, and the
        // default pin-code check runs only when neither flag is set.
        if (mIsPluginPage) {
            handleScanCodeResult(text, handler, barcodeScan);
        } else if (mIsCenterPinCode) {
            Logger.info(TAG, "mIsCenterPinCode");
            if (!handleHomeVisionCenterPinCode(text, handler)) {
                Logger.errorWithFile(true, TAG, "not valid center pin code");
                handler.rejectWithResource(R.string.homegroup_not_support);
            }
        } else {
            handleCommonQrCode(text, handler);
        }

    }

    /**
     * 处理系统输入的pincode的名片扫描
     *
     * @param text    二维码扫描结果
     * @param handler 处理结果跳转的回调函数
     */
    private void handleCommonQrCode(@NonNull String text, @NonNull ScanResultHandler handler) {
        // Accepts only codes that isDeviceAddResult recognises. The "p" parameter must equal
        // mProId and the "n" pin must be exactly 8 characters. For example, p equal to mProId with
        // n="12345678" goes to moveToAddDeviceActivity, while n="1234" shows the verify-fail
        // dialog.
        boolean isNotHuaweiResult2 = !isDeviceAddResult(text);
        if (isNotHuaweiResult2) {
            Logger.errorWithFile(true, TAG, "not find pin prefix");
            handler.rejectWithResource(R.string.homegroup_not_support);
            return;
        }
        HashMap<String, String> resultIntent = DeviceQrCodeUtils.parseQueryParams(text);
        String proId = resultIntent.get("p");
        if (!TextUtils.isEmpty(proId) && TextUtils.equals(proId, mProId)) {
            String pinCode = resultIntent.get("n");
            if (pinCode != null && pinCode.length() == 8) {
                moveToAddDeviceActivity(pinCode, handler);
            } else {
                Logger.warnWithFile(true, TAG, "pinCode is invalid");
                showVerifyFailDialog(handler);
            }
        } else {
            Logger.warnWithFile(true, TAG, "proId is invalid:", proId);
            showVerifyFailDialog(handler);
        }
    }

    /**
     * Sends the raw scan text to the HMS QR action with request code 1. Returns true when an
     * activity was started and false when none resolves, so the caller sets result 3 only on a
     * real hand-off.
     */
    public final boolean startHmsQrCodeActivity(@NonNull String scanResult) {
        Intent intentQR = new Intent();
        intentQR.setAction("com.huawei.intent.action.QRCODE");
        intentQR.setPackage(hms);
        intentQR.putExtra("qrcode_intent_key", scanResult);
        try {
            ActivityInstrumentation.instrumentStartActivity(intentQR);
            startActivityForResult(intentQR, 1);
            return true;
        } catch (ActivityNotFoundException e) {
            Logger.errorWithFile(true, TAG, "handleScanCodeResult exception " + "Action: ",
                "com.huawei.intent.action.QRCODE", " package ", hms);
            return false;
        }
    }

    public final void initCodeValuePlatform() {
        // Without network it returns before init, leaving mIsCodeValuePlatformInited false so a
        // later scan can retry. The update callback only logs the masked cache path and the rule
        // count.
        if (!NetworkUtil.isNetworkAvailable(getApplication())) {
            Logger.warnWithFile(true, TAG, "init fail because network is not available");
            return;
        }
        CodeValuePlatform.init(getApplication(), "YOUR_APP_ID");
        mIsCodeValuePlatformInited = true;
        CodeValuePlatform.setOpenWechatScanEnable();
        CodeValuePlatform.setLogEnable();
        CodeValuePlatform.checkToUpdateRules(DomainConfig.getInstance().getProperty(
            "domain_ailife_codevalueplatform_url"), new CodeRulesUpdater.UpdateCallback() {
            @Override
            public void onUpdate(String cacheFilePath, List<Rule> rules) {
                Logger.infoWithFile(true, TAG, "cacheFilePath: ",
                    StringUtils.maskText(cacheFilePath), "rules size: ", rules.size());
            }
        });
    }

    public final void handleCommonScanCodeResult(@NonNull String scanResult, @NonNull ScanResultHandler handler,
        @NonNull final HmsScan barcodeScan) {
        // Both login prefixes come from domain configuration. A missing (null) prefix is skipped
        // instead of matching every string.
        String homeVisionPrefix = DomainConfig.getInstance().getProperty("homevision_qrcode_login_prefix");
        String homeVisionPrefixHttps = DomainConfig.getInstance().getProperty(
            "homevision_qrcode_login_prefix_https");
        Logger.infoWithFile(true, TAG, "handleCommonScanCodeResult");
        if ((homeVisionPrefix != null && scanResult.startsWith(homeVisionPrefix))
            || (homeVisionPrefixHttps != null && scanResult.startsWith(homeVisionPrefixHttps))) {
            handleQrCodeLogin(scanResult, handler);
        } else {
            boolean isNotHuaweiResult = !isDeviceAddResult(scanResult);
            // Codes without the device-add marker go to the rule-driven jump logic in
            // handleScanResult.
            if (isNotHuaweiResult) {
                handleScanResult(scanResult, handler, barcodeScan);
            } else {
                HashMap<String, String> resultIntent = DeviceQrCodeUtils.parseQueryParams(scanResult);
                // The predicates are tried in this order and the first match wins. Anything that
                // matches none of them is treated as a device card and handled by
                // handleGiveDeviceResult.
                if (DeviceQrCodeUtils.isChildRouterQrCode(resultIntent)) {
                    DeviceAddScanHelper.scanWithPlugin(this, handler, resultIntent);
                } else if (DeviceQrCodeUtils.isRouterPluginQrCode(resultIntent)) {
                    DeviceAddScanHelper.scanWithRouterPlugin(this, handler, resultIntent);
                } else if (DeviceQrCodeUtils.isSecondCategory(resultIntent)) {
                    QrScanHelper.onQrCodeScanned(this, handler, resultIntent);
                } else if (DeviceQrCodeUtils.isAddFaceResult(resultIntent)) {
                    FaceEntryAuthHelper.handleScanResult(this, handler, resultIntent, false);
                } else if (DeviceQrCodeUtils.isAdbResult(resultIntent)) {
                    FaceEntryAuthHelper.handleScanResult(this, handler, resultIntent, true);
                } else if (DeviceQrCodeUtils.isBusinessEight(resultIntent)) {
                    FaceEntryAuthHelper.handleScanResult(this, handler, resultIntent, false);
                } else if (DeviceQrCodeUtils.isHomeVisionResult(resultIntent)) {
                    handleHomeVision(resultIntent, handler);
                } else {
                    handleGiveDeviceResult(resultIntent, handler);
                }
            }
        }
    }

    public final void handleQrCodeLogin(@NonNull String result, @NonNull ScanResultHandler handler) {
        Logger.infoWithFile(true, TAG, "handleQrCodeLogin");
        // With HMS installed, login is handed to the HMS activity and the screen always finishes,
        // setting result 3 only if the hand-off started. Otherwise login runs in-app and the
        // handler is released after the usual delay.
        if (DeviceControlUtil.isHmsInstalled(AppContext.getAppContext())) {
            handler.accept(() -> {
                if (startHmsQrCodeActivity(result)) {
                    setResult(3);
                }
                finish();
            });
        } else {
            qrCodeLogin(result);
            handlerScanResult(handler);
        }
    }

    public final void qrCodeLogin(@NonNull String result) {
        Logger.infoWithFile(true, TAG, "qrCodeLogin");
        // An empty result skips the login call entirely, so only the delayed handler release from
        // handleQrCodeLogin takes effect.
        if (TextUtils.isEmpty(result)) {
            Logger.warnWithFile(true, TAG, "result is empty");
            return;
        }
        String accessToken = DataBaseApi.getAccessToken();
        String qrCode = getQrCode(result);
        int qrSiteId = getQrSiteId(result);
        // The request is built from the code and site id extracted from the raw text; getQrCode
        // may yield "" and getQrSiteId may yield -1 when markers are missing.
        QrInfoReq qrInfoReq = new QrInfoReq(qrCode, qrSiteId, "0");

        HuaweiIdOAuthService.qrCodeAuthLogin(this, "com.huawei.configserver", accessToken, qrInfoReq,
            DeviceUtil.getDeviceInfo("", DataBaseApi.getDefaultUuid(), "", ""),
            new ResultCallBack<QrAuthLoginResult>() {

                /**
                 * 处理扫码登录结果回调
                 *
                 * @param qrAuthLoginResult 扫码登录结果对象
                 */
                @Override
                public void onResult(QrAuthLoginResult qrAuthLoginResult) {
                    // A result with no status or message is only logged. The screen stays open and
                    // the scanner is released by handleQrCodeLogin's delayed handlerScanResult.
                    if (qrAuthLoginResult == null || qrAuthLoginResult.getStatus() == null
                        || qrAuthLoginResult.getStatus().getStatusMessage() == null) {
                        Logger.warnWithFile(true, TAG,
                            "qrAuthLoginResult is null or status is null");
                        return;
                    }
                    // Success finishes with result 3. Status code 6 or the message "cancel" counts
                    // as a user cancel and finishes with no result set. Any other failure finishes
                    // with RESULT_OK.
                    if (qrAuthLoginResult.getStatus().isSuccess()) {
                        Logger.infoWithFile(true, TAG, "login success");
                        setResult(3);
                        finish();
                    } else if (qrAuthLoginResult.getStatus().getStatusCode() == 6
                        || TextUtils.equals(qrAuthLoginResult.getStatus().getStatusMessage(), "cancel")) {
                        Logger.infoWithFile(true, TAG, "user cancel");
                        finish();
                    } else {
                        setResult(RESULT_OK);
                        Logger.warnWithFile(true, TAG, "QrAuthLoginResult status" + " is ",
                            qrAuthLoginResult.getStatus().getStatusCode(), qrAuthLoginResult.getStatus()
                            .getStatusMessage());
                        finish();
                    }
                }
            });
    }

    /**
     * Returns the text between "qRCode" plus one separator character and the character just before
     * "qrSiteID". For example, "qRCode=ABC&qrSiteID=1": the start is the index of "qRCode" plus 7,
     * the end is the index of "&", giving "ABC". It returns "" if either marker is missing or the
     * bounds are out of order.
     */
    public final String getQrCode(String result) {
        String qrCodePrefix = "qRCode";
        String qrSiteId = "qrSiteID";
        if (!result.contains(qrCodePrefix) || !result.contains(qrSiteId)) {
            return "";
        }
        int qrCodeStart = result.indexOf(qrCodePrefix);
        int qrCodeEnd = result.indexOf(qrSiteId) - 1;
        // 跳过前缀及其后的分隔符
        int qrCodeBefore = qrCodeStart + qrCodePrefix.length() + 1;
        String qrCode = "";
        try {
            qrCode = result.substring(qrCodeBefore, qrCodeEnd);
        } catch (StringIndexOutOfBoundsException e) {
            Logger.warnWithFile(true, TAG, "StringIndexOutOfBoundsException");
        }
        return qrCode;
    }

    /**
     * Reads only the single character one past "qrSiteID" as a digit. "qrSiteID=1" gives 1, and
     * "qrSiteID=12" also gives 1. A non-digit, a missing marker, or text ending right after the
     * separator gives -1.
     */
    public final int getQrSiteId(String result) {
        String qrSiteIdStart = "qrSiteID";

        int qrSiteIdIndex = result.indexOf(qrSiteIdStart);
        // The bound check makes sure the character at index+9 exists before charAt reads it.
        if (qrSiteIdIndex != -1 && (qrSiteIdIndex + qrSiteIdStart.length() + 1) < result.length()) {
            // 取出编码并转换为整数
            try {
                return Integer.parseInt(String.valueOf(result.charAt(qrSiteIdIndex + qrSiteIdStart.length() + 1)));
            } catch (NumberFormatException e) {
                Logger.warnWithFile(true, TAG, "getQrSiteId failed");
                return -1;
            }
        } else {
            Logger.warnWithFile(true, TAG, "not find index");
            return -1;
        }
    }

    public final void handleHomeVision(HashMap<String, String> resultIntent, ScanResultHandler handler) {
        // 检查结果是否合法
        if (isInvalidParameter(resultIntent, handler)) {
            Logger.warnWithFile(true, TAG, "handleHomeVision checkParamter invalid");
            return;
        }
        String exInfo = resultIntent.get("ex");
        if (TextUtils.isEmpty(exInfo)) {
            handler.rejectSilently();
            ToastUtil.showShortToastById(R.string.deviceadd_ui_sdk_qr_scan_vision_not_add);
            Logger.warnWithFile(true, TAG, "ex is empty");
            return;
        }
        // The serial number is the first comma-separated field of "ex". For example, "SN01,x"
        // looks up "SN01" in the local device table, and an unknown serial shows the not-added
        // toast.
        String[] exInfoSplit = exInfo.split(",");
        String sn = exInfoSplit[0];
        DeviceInfoTable deviceInfoTable = DataBaseApiBase.getSingleDevice(sn);
        if (deviceInfoTable == null) {
            handler.rejectSilently();
            ToastUtil.showShortToastById(R.string.deviceadd_ui_sdk_qr_scan_vision_not_add);
            Logger.error(TAG, "device Info table invalid");
            return;
        }
        String deviceInfo = deviceInfoTable.getDeviceInfo();
        // The stored device JSON becomes the entity passed to the plugin launch.
        AiLifeDeviceEntity deviceEntity = JsonUtils.parseObjectOfClass(deviceInfo,
            AiLifeDeviceEntity.class);
        new PushPluginEntity().setIsFromPush(true);
        // 检查插件是否安装
        if (!PluginDownloadManager5.getInstance().isPluginInstalled("homeVisionPlugin")) {
            Logger.error(TAG, "plugin not installed, start download");
            // 插件未安装
            ToastUtil.showShortToastById(R.string.plugin_not_install_for_jump);
            Intent intent = new Intent(this, DownloadPluginActivity.class);
            intent.putExtra("pluginId", "homeVisionPlugin");
            intent.putExtra("jumpFrom", "qrCodeScanHomeVision");
            handler.rejectSilently();
            ActivityLauncher.getInstance().startActivitySafely(this, intent);
        } else {
            // 插件安装,jump to plugin
            Logger.info(TAG, "plugin installed, start hdpartner");
            // Even when the plugin is reported installed, its installed record must exist to build
            // the launch intent; without it the scan is rejected.
            PluginInfoTable homeVisionPlugin = PluginInfoTableManager.getInstance()
                .getInstalledInfo("homeVisionPlugin");
            if (homeVisionPlugin == null) {
                handler.rejectSilently();
                Logger.errorWithFile(true, TAG, "pluginInfoTable invalid, cannot start hdpartner");
                return;
            }
            Intent intent = RePluginDelegate.createIntent(homeVisionPlugin.getPluginName(),
                homeVisionPlugin.getLauncherClassName());
            PluginLauncher2.getInstance().jumpToPluginActivity(homeVisionPlugin,
                deviceEntity, null, intent,
                new Bundle());
            // The scan screen finishes only after the plugin activity has been requested.
            finish();
        }
    }

    /**
     * Returns true after already rejecting the handler, either when the build does not support
     * device scanning (with a toast) or when the parsed parameters are null or empty.
     */
    public final boolean isInvalidParameter(HashMap<String, String> resultIntent, ScanResultHandler handler) {
        if (CustCommUtil.isScanDeviceNotSupported()) {
            handler.rejectSilently();
            ToastUtil.showLeftAlignedToastById(AppContext.getAppContext(), R.string.scan_device_not_supported);
            return true;
        }
        if (resultIntent == null || resultIntent.isEmpty()) {
            handler.rejectSilently();
            Logger.warnWithFile(true, TAG, "parseResult is empty");
            return true;
        }
        return false;
    }

    public final void handleScanCodeResult(@NonNull String scanResult, @NonNull ScanResultHandler handler,
        @NonNull final HmsScan barcodeScan) {
        Logger.infoWithFile(true, TAG, "handleScanCodeResult");
        // Plugin-page order: an HMS-sync QR URL, then a discovery-event URL, then the whole-home
        // host. All three are accepted with a deferred Runnable, and every other code falls
        // through to the common handling.
        if (QrCodeParser.isValidQrUrl(scanResult)) {
            Logger.infoWithFile(true, TAG, "hasQrCodeInfo");
            // The product id is pulled from the code before accept so the deferred Runnable only
            // launches the sync screen.
            String productId = BleProtocolUtil.getProductIdFromQrCode(scanResult);
            handler.accept(() -> startHmsSyncActivity(scanResult, productId));
        } else if (DeviceQrCodeUtils.isValidUrl(scanResult)) {
            Logger.infoWithFile(true, TAG, "isQrDiscoveryEvents");
            handler.accept(() -> startDiscoveryEventH5Activity(scanResult));
        } else if (DeviceQrCodeUtils.isWholeHomeHost(scanResult)) {
            Logger.infoWithFile(true, TAG, "isWholeHomeRecommendDevice");
            handler.accept(this::startDiscoveryEcoProductQueryActivity);
        } else {
            handleCommonScanCodeResult(scanResult, handler, barcodeScan);
        }
    }

    public final void handleGiveDeviceResult(HashMap<String, String> resultIntent,
        ScanResultHandler handler) {
        Logger.infoWithFile(true, TAG, "handleScanCodeResult");
        // The parameter map is turned into an entity first because the support check and the
        // setting-guide launch both read it.
        MainHelpEntity resultEntity = DeviceQrCodeUtils.getDeviceListTableFromMap(resultIntent);

        if (!isSupportQrCode(resultEntity)) {
            Logger.infoWithFile(true, TAG, "isSupportQrCode");
            showWarningDialog(handler);
            return;
        }
        // Codes with the required keys (logged as 5G CPE) jump straight to the result screen,
        // skipping the pin and serial handling below.
        if (DeviceQrCodeUtils.hasRequiredKeys(resultIntent)) {
            Logger.infoWithFile(true, TAG, "is5gCpeDevice");
            handler.accept(() -> {
                DeviceQrCodeUtils.jumpToQrCodeResult(resultIntent, this);
                finish();
            });
            return;
        }

        if (DeviceQrCodeUtils.isBusinessSeven(resultIntent)) {
            Logger.infoWithFile(true, TAG, "isNeedTurnKeyForFullHouse");
            handler.accept(() -> {
                dealSevenBusinessNeedJumpFullHouse(resultIntent);
                finish();
            });
            return;
        }
        // checkPinCodeValid returns "invalidPin" for a pin that is present but not 8 characters,
        // "" when there is no pin, and the pin otherwise. Only the sentinel stops the flow.
        String pinCode = checkPinCodeValid(resultIntent);
        if ("invalidPin".equals(pinCode)) {
            showWarningDialog(handler);
            return;
        }
        String lastSn = getDeviceLastSn(resultIntent);
        // 以上不满足跳转
        startDeviceSettingGuideActivity(resultEntity, pinCode, lastSn);
        handlerScanResult(handler);
    }

    /**
     * The entity fields and the pin are copied into the guide intent with CLEAR_TOP and
     * SINGLE_TOP. The last serial character is added only when it is non-empty.
     */
    private void startDeviceSettingGuideActivity(MainHelpEntity resultEntity, String pinCode, String dastSn) {
        StartDeviceSettingGuideActivityIntent intent = new StartDeviceSettingGuideActivityIntent(this);
        intent.putAllFromEntity(resultEntity);
        intent.setDevicePinCode(pinCode);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (!TextUtils.isEmpty(dastSn)) {
            intent.setDeviceLastSn(dastSn);
        }
        ActivityInstrumentation.instrumentStartActivity(intent);
        startActivity(intent);
    }

    /**
     * Dots are turned into underscores before matching, so both "devices.example" and
     * "devices_example" count as device-add codes.
     */
    public final boolean isDeviceAddResult(@NonNull String scanResult) {
        return scanResult.replace(".", "_")
            .contains("devices_example");
    }

    /**
     * Returns the last character of the "u" parameter, or "" when it is absent. For example,
     * "AB1234" gives "4".
     */
    private String getDeviceLastSn(HashMap<String, String> resultIntent) {
        String dastSn = "";
        String sn = resultIntent.get("u");
        if (!TextUtils.isEmpty(sn)) {
            try {
                int begin = sn.length() - 1;
                dastSn = sn.substring(begin);
            } catch (StringIndexOutOfBoundsException e) {
                Logger.errorWithFile(true, TAG, "uniqueId error");
            }
        }
        return dastSn;
    }

    /**
     * Examples: n="12345678" returns the pin, n="123" returns "invalidPin", and a missing or empty
     * n returns "".
     */
    private String checkPinCodeValid(HashMap<String, String> resultIntent) {
        String pinCode = resultIntent.get("n");
        if (!TextUtils.isEmpty(pinCode)) {
            Logger.infoWithFile(true, TAG, "QrCode scan pincode:", StringUtils.maskText(pinCode));
            if (pinCode.length() != 8) {
                return "invalidPin";
            }
        } else {
            return "";
        }
        return pinCode;
    }

    /**
     * A null entity is unsupported. So is an entity whose home-center value is 1 with device type
     * id "001", which is the case the inline comment calls the new router card.
     */
    public final boolean isSupportQrCode(MainHelpEntity resultEntity) {
        if (resultEntity == null) {
            return false;
        }
        // 配置的新版本名片路由器不支持
        if (resultEntity.getHomeCenter() == 1 && "001".equals(resultEntity.getDeviceTypeId())) {
            Logger.infoWithFile(true, TAG, "isSupportQrCode router not support");
            return false;
        }
        return true;
    }

    /**
     * If a device with this product id and serial already exists, the app goes to the main
     * screen's full-house flow. Otherwise the NFC register screen opens with the full serial as
     * deviceLastSn.
     */
    public final void dealSevenBusinessNeedJumpFullHouse(HashMap<String, String> resultIntent) {
        String productId = resultIntent.get("p");
        String sn = resultIntent.get("u");
        if (null != CoapChecker.getDeviceEntityBySn(productId, sn, false)) {
            moveToIntentionalActivity();
        } else {
            startFullHouseRegisterActivity(productId, sn);
        }
    }

    public void moveToAddDeviceActivity(String pinCode, @NonNull ScanResultHandler handler) {
        Logger.infoWithFile(true, TAG, "moveToAddDeviceActivity");
        // mIntent already carries the launch extras, so the forwarded intent keeps proId,
        // DEVICE_ID and the mode flags along with the new pinCode.
        if (mIntent == null) {
            mIntent = new Intent();
        }
        mIntent.putExtra("pinCode", pinCode);
        SafeIntent safeIntent = new SafeIntent(mIntent);
        // The directAddSoftAp launch extra chooses the SoftAP guide over the normal add screen.
        boolean directAddSoftAp = safeIntent.getBooleanExtra("directAddSoftAp", false);
        if (directAddSoftAp) {
            mIntent.setClassName(getPackageName(), HandAddSoftApGuideActivity.class.getName());
        } else {
            mIntent.setClassName(getPackageName(), HandDeviceAddActivity.class.getName());
        }
        Intent intent = mIntent;
        ActivityInstrumentation.instrumentStartActivity(intent);
        startActivity(intent);
        handlerScanResult(handler);
    }

    /**
     * 路由器处理（获取连接pincode）
     *
     * @param scanResText 二维码扫描结果参数
     * @param handler 处理结果跳转的回调函数
     * @return 处理最终结果
     */
    public final boolean handleRouterCenterQrCode(String scanResText, @NonNull ScanResultHandler handler) {
        // Returns false without touching the handler, so the caller in processScanWithHandler does
        // the rejecting.
        Logger.infoWithFile(true, TAG, "handleRouterCenterQrCode");

        if (!isDeviceAddResult(scanResText)) {
            Logger.warnWithFile(true, TAG, "router Qr is not valid");
            return false;
        }

        HashMap<String, String> hashMap = DeviceQrCodeUtils.parseQueryParams(scanResText);
        String pinCode = hashMap.get("n");
        // Only an 8-character "n" is accepted here. Unlike the home-vision path, its characters
        // are not checked to be digits.
        if (!TextUtils.isEmpty(pinCode) && pinCode.length() == 8) {
            moveToAddDeviceActivity(pinCode, handler);
            return true;
        } else {
            Logger.warnWithFile(true, TAG, "router pinCode not valid");
        }

        return false;
    }

    public final boolean handleHomeVisionCenterPinCode(@NonNull String scanResText,
        @NonNull ScanResultHandler handler) {
        // Empty text returns false, so the caller shows the not-supported message.
        if (TextUtils.isEmpty(scanResText)) {
            return false;
        }
        if (scanResText.startsWith(HOMEVISION_QR_CODE_PREFIX)) {
            return handleHomeVisionCenterQrCode(scanResText, handler);
        } else {
            return handleRouterCenterQrCode(scanResText, handler);
        }
    }

    public final boolean handleHomeVisionCenterQrCode(String result, @NonNull ScanResultHandler handler) {
        Logger.infoWithFile(true, TAG, "handleHomeVisionCenterQrCode");
        // Text shorter than 8 characters cannot hold a pin. For example, "HW-HILINK12345678"
        // yields "12345678" and goes on to the add flow, while a trailing "1234567A" fails the
        // digit check below.
        if (result.length() < SSID_TRUNCAT_SIZE) {
            return false;
        }
        String pinCode = result.substring(result.length() - SSID_TRUNCAT_SIZE);

        if (pinCode == null || pinCode.isEmpty()) {
            return false;
        }

        // 校验字符合法性:字符都是数字
        char[] resultTemp = pinCode.toCharArray();
        for (char resultChar : resultTemp) {
            if (!Character.isDigit(resultChar)) {
                return false;
            }
        }
        moveToAddDeviceActivity(pinCode, handler);
        return true;
    }

    /**
     * Opens the eco product query page by class name and closes the scanner.
     */
    public final void startDiscoveryEcoProductQueryActivity() {
        Logger.infoWithFile(true, TAG, "startDiscoveryEcoProductQueryActivity");
        Intent intentData = new Intent();
        intentData.setClassName(getPackageName(),
            "com.huawei.smarthome.discovery.activity.DiscoveryEcoProductQueryH5Activity");
        ActivityInstrumentation.instrumentStartActivity(intentData);
        startActivity(intentData);
        finish();
    }

    /**
     * Forwards the raw scanned text as the "qrcode" extra to the offline event page, then closes
     * the scanner.
     */
    public final void startDiscoveryEventH5Activity(String qrCode) {
        Logger.infoWithFile(true, TAG, "startDiscoveryEventH5Activity");
        Intent intentData = new Intent();
        intentData.setClassName(getPackageName(),
            "com.huawei.smarthome.discovery.activity.DiscoveryOfflineEventH5Activity");
        intentData.putExtra("qrcode", qrCode);
        ActivityInstrumentation.instrumentStartActivity(intentData);
        startActivity(intentData);
        finish();
    }

    public void showWarningDialog(@NonNull final ScanResultHandler handler) {
        // Built on the UI thread because callers may run on other threads. The dialog cannot be
        // cancelled; its button opens the hand device list, and any dismissal schedules the
        // delayed handler release.
        runOnUiThread(() -> {
            String buttonText = getString(R.string.add_device_choice_add_button_text);
            PromptDialogFragment.ContentText contentText = new PromptDialogFragment.ContentText();
            contentText.setPrimaryContent(getString(R.string.deviceadd_ui_sdk_not_support_qr_content));
            DialogInfo dialogInfo = new DialogInfo("", contentText)
                .setOkText(buttonText)
                .setCancelable(false)
                .setButtonListeners(view -> startHandDeviceListActivity(), null)
                .setOnDismissListener(dialog -> handlerScanResult(handler));
            DialogHelper.showDialog(this, DialogHelper.createDialog(dialogInfo));
        });
    }

    public void showVerifyFailDialog(@NonNull final ScanResultHandler handler) {
        runOnUiThread(() -> {
            Resources resources = getResources();
            int manualInputTextId = R.string.add_device_button_manual_input;
            int buttonColor = R.color.emui_functional_blue;
            // The negative button opens the manual pin screen and the positive button resumes
            // scanning at once. Dismissing either way also schedules handlerScanResult.
            CustomDialog dialog = new CustomDialog.Builder(this)
                .setStyle(CustomDialog.Style.NORMAL_NEW)
                .setTitle(resources.getString(R.string.deviceadd_ui_sdk_qr_verify_fail))
                .setCancelable(false)
                .setMessage(resources.getString(R.string.deviceadd_ui_sdk_qr_verify_fail_content))
                .setButtonTextLength(resources.getString(manualInputTextId).length())
                .setPositiveButtonTextColor(buttonColor)
                .setNegativeButtonTextColor(buttonColor)
                .setNegativeButtonRes(manualInputTextId, (dialogInterface, which) -> {
                    startDeviceVerifyActivity();
                    ViewClickInstrumentation.clickOnDialog(dialogInterface, which);
                })
                .setPositiveButton(R.string.add_device_button_qrscan_again, (dialogInterface, which) -> {
                    handler.rejectSilently();
                    ViewClickInstrumentation.clickOnDialog(dialogInterface, which);
                })
                .create();
            dialog.setOnDismissListener(dialogInterface -> handlerScanResult(handler));
            dialog.show();
        });
    }

    public final void startHandDeviceListActivity() {
        // When no hand-added devices are stored, a toast is shown and no screen opens.
        if (HandDevicesManager.isDeviceListEmpty()) {
            Logger.warnWithFile(true, TAG, "device list in database is empty");
            ToastUtil.showToast(this, R.string.msg_cloud_login_fail);
            return;
        }
        Intent intent = new Intent();
        intent.setClassName(getPackageName(), HandDeviceListActivity.class.getName());
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        ActivityInstrumentation.instrumentStartActivity(intent);
        startActivity(intent);
    }

    public final boolean handleWithWifiScan(@NonNull ScanResultHandler handler, @NonNull HmsScan barcodeScan) {
        // Returns true only when HMS classified the code as Wi-Fi connection info and
        // handleWifiQrCode took it over; callers then stop their own handling.
        int scanTypeForm = barcodeScan.getScanTypeForm();
        Logger.infoWithFile(true, TAG, "scanTypeForm:", scanTypeForm);
        if (scanTypeForm == HmsScan.WIFI_CONNECT_INFO_FORM) {
            Logger.infoWithFile(true, TAG, " scan Result is wifi");
            handleWifiQrCode(barcodeScan, handler);
            return true;
        }
        return false;
    }

    private void netWorkErrorHandler(@NonNull HmsScan barcodeScan, @NonNull ScanResultHandler handler) {
        Logger.warnWithFile(true, TAG, "network is not available");
        // Wi-Fi codes are still handled offline. Anything else shows a failure toast, releases the
        // handler and closes the screen.
        if (handleWithWifiScan(handler, barcodeScan)) {
            return;
        }
        ToastUtil.showShortToastById(R.string.IDS_plugin_skytone_feedback_failed);
        handler.rejectSilently();
        finish();
    }

    private void checkQrCodeRulesAndConfurmJump(
        @NonNull HmsScan barcodeScan, @NonNull ScanResultHandler handler, String textdata) {
        // Rules come only from the local cache, so they are empty until a successful update has
        // run.
        boolean isEmptyRuls = true;
        List<Rule> rules = CodeValuePlatform.getLocalCacheCodeRules();
        if (rules != null && !rules.isEmpty()) {
            isEmptyRuls = false;
        }
        Intent targetIntent = CodeValuePlatform.tryCreateJumpIntent(textdata, rules);
        // A plain valid URL that no rule maps is opened in a browser-style ACTION_VIEW intent, but
        // only when at least one cached rule exists.
        if (!isEmptyRuls && URLUtil.isValidUrl(textdata) && targetIntent == null) {
            targetIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(textdata));
            targetIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (targetIntent != null) {
            // An app-market target whose package is not installed is replaced by the web URL from
            // domain configuration.
            if (TextUtils.equals(targetIntent.getPackage(), "com.huawei.appmarket")
                && !PackageUtils2.getInstance().isInstalled("com.huawei.appmarket")) {
                String url = DomainConfig.getInstance().getProperty("domain_appmarket_url");
                targetIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                targetIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            // A launch failure is only logged; the handler is still released and the screen still
            // finishes.
            try {
                ActivityInstrumentation.instrumentStartActivity(targetIntent);
                startActivity(targetIntent);
            } catch (ActivityNotFoundException e) {
                Logger.errorWithFile(true, TAG, "TargetActivity Not found");
            }
            handlerScanResult(handler);
            finish();
        } else {
            // When no target intent exists, a Wi-Fi code is still connected; any other code is
            // rejected as unsupported.
            if (handleWithWifiScan(handler, barcodeScan)) {
                return;
            }
            handler.rejectWithResource(R.string.homegroup_not_support);
        }
    }

    /**
     * 处理扫描后的结果（其他）
     *
     * @param textdata 二维码扫描结果文本
     * @param handler 处理结果扫描结果跳转
     * @param barcodeScan 二维码扫描结果
     */
    public final void handleScanResult(String textdata, @NonNull final ScanResultHandler handler,
        @NonNull final HmsScan barcodeScan) {
        // The network check comes first so that offline Wi-Fi codes can still be handled by
        // netWorkErrorHandler.
        if (!NetworkUtil.isNetworkAvailable(getApplication())) {
            netWorkErrorHandler(barcodeScan, handler);
            return;
        }
        if (textdata == null || textdata.isEmpty()) {
            Logger.warnWithFile(true, TAG, "scan result text is empty");
            handler.rejectSilently();
            return;
        }
        // Retries the platform init skipped in onCreate; it may still skip if the network drops
        // again.
        if (!mIsCodeValuePlatformInited) {
            initCodeValuePlatform();
        }
        checkQrCodeRulesAndConfurmJump(barcodeScan, handler, textdata);
    }

    public final void checkLocationPermissionRationale() {
        // When a rationale is needed the permission is requested directly; otherwise the
        // title-and-reason prompt is shown.
        boolean checkPermission = PermissionUtil.isPermissionRationaleNeeded(this, "location_permission_tag",
            new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION});
        if (checkPermission) {
            requestLocationPermission();
        } else {
            showLocationPermissionPrompt(getResources().getString(R.string.app_permission_location_title),
                getResources().getString(R.string.app_permission_location_reason));
        }
    }

    public final void handlerScanResult(@Nullable ScanResultHandler handler) {
        if (handler == null) {
            return;
        }
        // The task runs on the Timer's own thread, not the UI thread, one second after the call. A
        // null handler is a no-op.
        mHandlerTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.rejectSilently();
            }
        }, SCAN_DELAY_FINISH_TIME);
    }

    public final void handleEnterPinCode() {
        // The manual-pin button is built in code and added at the bottom centre of the root
        // layout, 48dp above the bottom edge.
        mEnterPinCodeTv = new TextView(this);
        mEnterPinCodeTv.setText(R.string.deviceadd_ui_sdk_qr_input_tip);
        mEnterPinCodeTv.setTextSize(16.0F);
        mEnterPinCodeTv.setTextColor(ContextCompat.getColor(this, R.color.smarthome_functional_blue));
        mEnterPinCodeTv.setBackgroundResource(R.drawable.input_code_click_bg);
        Typeface typeface = Typeface.create(getString(R.string.emui_text_font_family_medium), Typeface.NORMAL);
        mEnterPinCodeTv.setTypeface(typeface);
        int padding = getResources().getDimensionPixelSize(R.dimen.cs_4_dp);
        mEnterPinCodeTv.setPadding(padding, padding, padding, padding);
        RelativeLayout root = findViewById(R.id.root);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        params.bottomMargin = getResources().getDimensionPixelSize(R.dimen.cs_48_dp);
        root.addView(mEnterPinCodeTv, params);

        mEnterPinCodeTv.setOnClickListener(v -> {
            startDeviceVerifyActivity();
            ViewClickInstrumentation.clickOnView(v);
        });
        // Hidden in plugin-page mode, so hideInputCodeButton does nothing there.
        mEnterPinCodeTv.setVisibility((mIsPluginPage) ? View.GONE : View.VISIBLE);
    }

    public final void hideInputCodeButton() {
        // Starts the verify screen only when the manual-pin button is visible.
        if (mEnterPinCodeTv != null && (mEnterPinCodeTv.getVisibility() == View.VISIBLE)) {
            startDeviceVerifyActivity();
        }
    }

    public void startDeviceVerifyActivity() {
        Intent intent;
        // A missing intent is replaced and only logged. Otherwise the extras are copied into a
        // fresh intent, so any earlier class name or flags on mIntent are dropped.
        if (mIntent == null) {
            mIntent = new Intent();
            Logger.warnWithFile(true, TAG, "intent is null");
        } else {
            Bundle bundle = new SafeIntent(mIntent).getExtras();
            if (bundle != null) {
                intent = new Intent().replaceExtras(bundle);
                mIntent = intent;
            }
        }
        // CLEAR_TOP is set and the class is switched to the verify screen on whichever intent
        // mIntent now holds.
        mIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mIntent.setClassName(getPackageName(), DeviceVerifyActivity.class.getName());
        intent = mIntent;
        ActivityInstrumentation.instrumentStartActivity(intent);
        startActivity(intent);
    }

    @Override
    public void onManualInputClick() {
        // Runs before the base class handles the click.
        hideInputCodeButton();
        super.onManualInputClick();
    }

    /**
     * Sends the product id and serial with the start type "jumpFromNfc" so the register screen
     * treats the launch as an NFC-style entry.
     */
    public final void startFullHouseRegisterActivity(String productId, String deviceLastSn) {
        Logger.infoWithFile(true, TAG, "startFullHouseRegisterActivity productId = ", productId);
        Intent intent = new Intent();
        intent.putExtra("proId", productId);
        intent.putExtra("startType", "jumpFromNfc");
        intent.putExtra("deviceLastSn", deviceLastSn);
        intent.setClassName(getPackageName(), NfcDeviceRegisterActivity.class.getName());
        ActivityInstrumentation.instrumentStartActivity(intent);
        startActivity(intent);
    }

    public final void startHmsSyncActivity(String scanResText, String productId) {
        Logger.infoWithFile(true, TAG, "is hms sync device, go to hms sync activity.");

        Intent intent = new Intent();
        // CLEAR_TOP and SINGLE_TOP reuse an existing sync screen; the raw code and the extracted
        // product id go along with it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClassName(getPackageName(), AddDeviceHmsSyncActivity.class.getName());
        intent.putExtra("prodid", productId);
        intent.putExtra("qrcode", scanResText);
        ActivityInstrumentation.instrumentStartActivity(intent);
        startActivity(intent);
        finish();
    }

    public final void handleWifiQrCode(@NonNull HmsScan barcodeScan, @NonNull ScanResultHandler handler) {
        // Without location permission, a prompt is shown and the flow returns without releasing
        // the handler.
        if (!LocationSwitch.getInstance().checkLocationPermission()) {
            Logger.infoWithFile(true, TAG, "no location permission");
            if (AppContext.hasPermissionReasonPolicy()) {
                checkLocationPermissionRationale();
            } else {
                showLocationPermissionPrompt(getResources().getString(R.string.app_permission_location_title),
                    getResources().getString(R.string.app_permission_location_reason));
            }
            return;
        }
        // 获取wifi的名称
        String ssidNum = barcodeScan.getWiFiConnectionInfo().getSsidNumber();
        // Already being on the scanned SSID counts as success, and the screen closes.
        boolean isConnectedSelf = DeviceIdUtil.isConnectedToSsidDefault(ssidNum);
        if (isConnectedSelf) {
            ToastUtil.showToastById(R.string.homecommon_sdk_add_device_bind_success);
            Logger.infoWithFile(true, TAG, "handleWifiQRCode has connect");
            finish();
            return;
        }
        // On these devices the settings dialog is offered first. While mIsWifiSettingDialogShown
        // stays true, a later scan skips the dialog and connects in code.
        if (DeviceIdUtil.isAndroidQAndNotHonor() && !mIsWifiSettingDialogShown) {
            runOnUiThread(this::showWifiSettingDialog);
            mIsWifiSettingDialogShown = true;
            return;
        }
        // The current network is dropped before Wi-Fi is enabled and the scanned network is tried;
        // openWifiAndWaitEnable blocks for at least 2000 ms.
        WifiManager wifiManager = DeviceIdUtil.getWifiManager(this);
        DeviceIdUtil.disableCurrentConnection(wifiManager);
        openWifiAndWaitEnable(wifiManager);
        boolean isEnableSuccess = DeviceIdUtil.connectToScannedNetwork(this, wifiManager, barcodeScan);

        Logger.infoWithFile(true, TAG, "isEnableSuccess:", isEnableSuccess);
        if (isEnableSuccess) {
            // Success shows the connecting dialog through accept. Failure shows a toast with the
            // SSID and finishes with result 100009.
            handler.accept(() -> showConnectingDialog(ssidNum));
        } else {
            ToastUtil.showLongToast(getString(R.string.connect_router_wlan_fail, ssidNum));
            setResult(100009);
            finish();
        }
    }

    public final void showConnectingDialog(String wifiSsid) {
        // Creation and display run on the UI thread. The first connection check is posted 2000 ms
        // later, and only if mBaseHandler is present.
        runOnUiThread(() -> {
            createLoadingDialog();
            showLoadingDialog();
            if (mBaseHandler != null) {
                mBaseHandler.postDelayed(() -> checkWifiConnected(wifiSsid), LOADING_DELAY_MILLIS);
            }
        });
    }

    public final void checkWifiConnected(String wifiSsid) {
        // If the first check already sees the SSID it finishes with success; otherwise one more
        // check follows 15000 ms later, about 17 seconds in total.
        if (DeviceIdUtil.isConnectedToSsidDefault(wifiSsid)) {
            dismissLoadingDialog();
            ToastUtil.showToastById(R.string.homecommon_sdk_add_device_bind_success);
            setResult(100009);
            finish();
        } else {
            waitForWifiConnected(wifiSsid);
        }
    }

    public final void waitForWifiConnected(String wifiSsid) {
        if (mBaseHandler != null) {
            mBaseHandler.postDelayed(() -> showStartSyncDialog(wifiSsid), CONNECT_CHECK_DELAY_MILLIS);
        }
    }

    public final void showStartSyncDialog(String wifiSsid) {
        // Final check: the toast reports success or failure, and the result is 100009 either way.
        dismissLoadingDialog();
        if (DeviceIdUtil.isConnectedToSsidDefault(wifiSsid)) {
            ToastUtil.showToastById(R.string.homecommon_sdk_add_device_bind_success);
        } else {
            ToastUtil.showLongToast(getString(R.string.connect_router_wlan_fail, wifiSsid));
        }

        setResult(100009);
        finish();
    }

    public final void showWifiSettingDialog() {
        // The dialog cannot be cancelled and sits at the bottom of the screen. Both of its buttons
        // end in dismissWifiSettingDialog, which closes this screen.
        mDialogNoDeviceToSyncSetting = new CustomDialog.Builder(this)
            .setCancelable(false)
            .setMessage(getString(R.string.IDS_plugin_internet_conn_failed))
            .setGravity(Gravity.BOTTOM)
            .setPositiveButtonRes(R.string.IDS_main_disconnect_activity_handconnet, (dialog, which) -> {
                openWifiSettings();
                ViewClickInstrumentation.clickOnDialog(dialog, which);
            })
            .setNegativeButton(getString(R.string.IDS_plugin_guide_router_pipa_cancel_button), (dialog, which) -> {
                dismissWifiSettingDialog();
                ViewClickInstrumentation.clickOnDialog(dialog, which);
            })
            .create();
        mDialogNoDeviceToSyncSetting.show();
    }

    /**
     * Opens system Wi-Fi settings in a new task before dismissing, since the dismissal also
     * finishes this activity.
     */
    private void openWifiSettings() {
        Intent intent = new Intent("android.settings.WIFI_SETTINGS");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ActivityInstrumentation.instrumentStartActivity(intent);
        startActivity(intent);
        dismissWifiSettingDialog();
    }

    private void dismissWifiSettingDialog() {
        if (mDialogNoDeviceToSyncSetting != null) {
            mDialogNoDeviceToSyncSetting.dismiss();
        }
        // Clearing the flag means a new launch of the screen offers the settings dialog again.
        mIsWifiSettingDialogShown = false;
        finish();
    }

    private void createLoadingDialog() {
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setMessageRes(R.string.add_device_associating);
        builder.setStyle(CustomDialog.Style.PROGRESS).setCancelable(false);
        // A dialog that already exists is reused; only the first call keeps the built dialog.
        if (mLoadingProgressDialog == null) {
            mLoadingProgressDialog = builder.create();
        }
    }

    private void showLoadingDialog() {
        // Not shown when it is already showing or the activity is finishing, so a second call does
        // nothing.
        if (mLoadingProgressDialog != null && !mIsLoadingDialogShown && !isFinishing()) {
            mIsLoadingDialogShown = true;
            mLoadingProgressDialog.show();
        }
    }

    private void dismissLoadingDialog() {
        if (mLoadingProgressDialog != null && mLoadingProgressDialog.isShowing()) {
            // When the activity is finishing, dismissal and the flag reset are skipped.
            if (isFinishing()) {
                return;
            }
            mLoadingProgressDialog.dismiss();
            mIsLoadingDialogShown = false;
        }
    }

    /**
     * A null manager returns at once. Otherwise Wi-Fi is enabled if needed and a scan started,
     * then the calling thread waits 2000 ms and polls every 100 ms while the state is ENABLING and
     * the activity is not finishing.
     */
    public final void openWifiAndWaitEnable(@Nullable WifiManager wifiManager) {
        if (wifiManager == null) {
            Logger.warnWithFile(true, TAG, "WiFi is null.");
            return;
        }
        // 打开WIFI
        if (!wifiManager.isWifiEnabled()) {
            wifiManager.setWifiEnabled(true);
        }
        wifiManager.startScan();

        Thread.currentThread();
        shortSleep(SLEEP_TIME);

        Logger.infoWithFile(true, TAG, "wifi.getWifiState:", wifiManager.getWifiState());
        while (!isFinishing() && wifiManager.getWifiState() == WifiManager.WIFI_STATE_ENABLING) {
            Thread.currentThread();
            shortSleep(SLEEP_GAP);
        }
    }

    /**
     * Object.wait takes milliseconds, so the argument is a millisecond count. An interrupt is
     * logged and ends the wait early.
     */
    public final void shortSleep(long seconds) {
        Object object = new Object();
        try {
            synchronized (object) {
                object.wait(seconds);
            }
        } catch (InterruptedException e) {
            Logger.errorWithFile(true, TAG, "threadSleep exception.");
        }
    }

    private void moveToIntentionalActivity() {
        Logger.infoWithFile(true, TAG, "jumpToMainActivity");
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
            | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Stores a flag in internal storage before the main screen starts and passes an extra so
        // it opens the full-house entry.
        DataBaseApi.setInternalStorage("jumpHomeFullHouseFlag", "firstToFullHouse");
        intent.putExtra("nfcToFullHouse", true);
        intent.setClassName(getPackageName(), "com.huawei.smarthome.activity.MainActivity");
        ActivityInstrumentation.instrumentStartActivity(intent);
        startActivity(intent);
        finish();
    }

    @Override
    public void handleRequestCode(int requestCode) {
        switch (requestCode) {
            // 3002 returns from the location-switch screen: if the switch is on, the permission
            // step follows, otherwise the request is treated as cancelled. 3001 rechecks the
            // permission itself.
            case 3002:
                if (isLocationSwitchOn()) {
                    getLocationPermission();
                } else {
                    onUserCancelRequest();
                }
                break;
            case 3001:
                boolean hasLocationPermission = LocationSwitch.getInstance().checkLocationPermission();
                if (hasLocationPermission) {
                    onGetPermissionSuccess();
                } else {
                    onUserCancelRequest();
                    Logger.warnWithFile(true, TAG, "user didn't grant the permission");
                }
                break;
            default:
                Logger.warnWithFile(true, TAG, "requestCode invalid");
                break;
        }
    }

    private void getLocationPermission() {
        // An existing permission completes at once. Otherwise the reason-policy flag chooses
        // between a direct request and the explanatory prompt.
        boolean hasLocationPermission = LocationSwitch.getInstance().checkLocationPermission();
        if (hasLocationPermission) {
            onGetPermissionSuccess();
            return;
        }
        if (AppContext.hasPermissionReasonPolicy()) {
            requestLocationPermission();
        } else {
            showLocationPermissionPrompt(getResources().getString(R.string.app_permission_location_title),
                getResources().getString(R.string.app_permission_location_reason));
        }
    }

    private boolean isLocationSwitchOn() {
        // The location service is fetched on each call and handed to the filter helper together
        // with this context.
        return DeviceListFilter.isLocationAvailable(this, (LocationManager) getSystemService(Context.LOCATION_SERVICE));
    }
}
