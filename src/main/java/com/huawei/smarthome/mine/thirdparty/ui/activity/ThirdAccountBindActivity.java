/*
 * Runs the screen where a user links a third-party platform account to the app. It reads the
 * platform info from the launching intent, shows the platform's name, logo and description, and
 * opens a notice dialog when the bind button is tapped. Confirming that dialog starts
 * authorization in one of two ways: an app-to-app request to the installed third-party app, or a
 * handler class loaded by reflection. Both ways end in handleAuthCode. From there each step posts
 * a numbered message to BindHandler, which closes the loading dialog and picks the next step or an
 * error message: optional account sign-in, then the bind request, then finishBind.
 */
package com.huawei.smarthome.mine.thirdparty.ui.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.ActivityActionHandler;
import cafebabe.ActivityLauncher;
import cafebabe.AppGlobals;
import cafebabe.BindNoticeDialog;
import cafebabe.DeviceImageHelper;
import cafebabe.EventBus4;
import cafebabe.HmsSignInManager;
import cafebabe.DensityUtils2;
import cafebabe.LayoutSizeUtil;
import cafebabe.LogUtil4;
import cafebabe.PackageUtils2;
import cafebabe.RequestCallback2;
import cafebabe.SecurityUtils2;
import cafebabe.ThirdPartyAppInfo;
import cafebabe.ThirdPartyCache;
import cafebabe.ThirdPartyDeviceApi;
import cafebabe.ThirdPartyDeviceHelper;
import cafebabe.ThirdPartyManager;
import cafebabe.WeakHandler2;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.R;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.MineDataBaseApi;
import com.huawei.smarthome.common.domain.DomainConfig;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.dialog.BaseDialogFragment;
import com.huawei.smarthome.common.ui.dialog.DialogHelper;
import com.huawei.smarthome.common.ui.dialog.DialogInfo2;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;

import java.util.Locale;

/**
 * Keeps the whole bind flow's state in public fields so that the static helpers near the end,
 * which BindHandler calls, can reach it.
 */
public class ThirdAccountBindActivity extends BaseActivity implements View.OnClickListener {
    public static final String TAG = "ThirdAccountBindActivity";
    private static final int DEFAULT_TOP_MARGIN = 0;
    /**
     * Created on first use by showAppFlipFailDialogInternal and reused after that, so the dialog
     * and its OK listener are only built once.
     */
    public BaseDialogFragment appFlipFailDialog; // 应用翻转失败弹窗
    /**
     * Built lazily by showBindFailedDialog and reused on each later bind failure with error 10013.
     */
    public BaseDialogFragment bindFailedDialog;
    public TextView bindDescText;
    public TextView vehicleBindDescText;
    public CustomDialog loadingDialog;
    /**
     * Read from the launching intent; finishBind passes it to ThirdDeviceActivity together with
     * uniqueId only when startType is "CastPlus".
     */
    public String productId;
    /**
     * Created in initData only after the platform info resolves, so every later
     * handler.obtainMessage call assumes initData returned true.
     */
    public Handler handler;
    public HwButton bindButton;
    public ThirdPartyAppInfo thirdPartyInfo;
    /**
     * Created lazily in doGetHwAuthCode and nulled in onDestroy; while set it gets the first
     * chance to consume onActivityResult results.
     */
    public HmsSignInManager hwAuthHelper = null;
    /**
     * Selects the exit path in finishBind: "CastPlus", "networkConfig" or anything else, including
     * null.
     */
    public String startType;
    /**
     * Holds the third-party authorization code once one arrives; while it is empty, onResume keeps
     * sending 999 to close the loading dialog.
     */
    public String authCode;
    public String uniqueId;
    /**
     * Filled from a successful doGetHwAuthCode sign-in and sent as the account code in
     * doBindThirdAccount; it stays empty when the platform skips that sign-in.
     */
    public String hwAuthCode = "";
    public BindNoticeDialog thirdAccountDialog;
    public HwAppBar appBar;
    public RelativeLayout thirdAccountLayout;
    public RelativeLayout vehicleThirdAccountLayout;
    public RelativeLayout bindRootLayout;
    /**
     * Goes as a Boolean in message obj and picks the branch a handler case takes. Callers pass
     * either authFlag or !authFlag: with the initial true, the notice dialog sends false and so
     * checks app-to-app support first.
     */
    public boolean authFlag = true;
    /**
     * Set just before sign-in starts and cleared by the first sign-in callback, so a second
     * success or failure callback is ignored.
     */
    public boolean authRequesting;
    public Context context;

    /**
     * Routes each step of the bind flow by message code to the matching static helper on the
     * activity. Every case except 998, 1000 and 1002 first closes the loading dialog.
     */
    public static class BindHandler extends WeakHandler2<ThirdAccountBindActivity> {
        /**
         * 构造函数
         *
         * @param weakObserver 弱引用的handle持有的对象
         */
        public BindHandler(ThirdAccountBindActivity weakObserver) {
            super(weakObserver);
        }

        @Override
        public void handleMessage(ThirdAccountBindActivity activity, Message msg) {
            // Returns early for a null message and also for a null activity, which covers the case
            // where the activity is gone by the time a message arrives.
            if (msg == null || activity == null) {
                return;
            }
            LogUtil4.warnWithFile(true, TAG, "handle message : ", msg.what);
            switch (msg.what) {
                case 998:
                    handleDialogConfirm(activity, msg);
                    break;
                // Covers a cancelled or missing authorization: with flag true (onResume or a
                // cancelled 9000 request) it only closes the loading dialog; with flag false (a
                // cancelled app-to-app request) it also shows the authorization-failed message.
                case 999:
                    dismissLoadingDialog(activity);
                    if (!getBooleanFlag(msg)) {
                        showAuthorFailToast(activity);
                    }
                    break;
                case 1000:
                    requestHwAuth(activity);
                    break;
                // Sent when no usable code came back: flag true, from request 9000 or the
                // reflection handler, shows the invalid-platform message; flag false, from the
                // app-to-app path, shows the retry dialog.
                case 1001:
                    dismissLoadingDialog(activity);
                    if (getBooleanFlag(msg)) {
                        showPlatformInfoInvalid(activity);
                    } else {
                        showAppFlipFailDialog(activity);
                    }
                    break;
                case 1002:
                    startBindThirdAccount(activity);
                    break;
                case 1003:
                    dismissLoadingDialog(activity);
                    showHwAuthFailToast(activity);
                    break;
                case 1004:
                    dismissLoadingDialog(activity);
                    finishAfterBind(activity);
                    break;
                // arg1 carries the bind error code: -1 for a success reply without a token, or the
                // server error otherwise; showBindErrorToast only treats 10006 apart.
                case 1005:
                    dismissLoadingDialog(activity);
                    showBindError(activity, msg.arg1);
                    break;
                // Sent when sign-in fails with code 6; it only closes the loading dialog and shows
                // no message.
                case 1006:
                    dismissLoadingDialog(activity);
                    break;
                default:
                    break;
            }
        }

        /**
         * Shows the loading dialog and then picks an authorization route. Flag true goes straight
         * to the reflection handler. Flag false tries the app-to-app route first and falls back to
         * the reflection handler when isSupportAppFlip says no. For example, the notice dialog
         * sends !authFlag (false), while OK on the app-to-app failure dialog sends authFlag (true)
         * and so skips the app-to-app route.
         */
        public final void handleDialogConfirm(ThirdAccountBindActivity activity, Message msg) {
            if (msg == null || activity == null) {
                return;
            }
            showLoadingDialogSafe(activity);
            boolean authFlag = getBooleanFlag(msg);
            if (authFlag) {
                // 直接获取用户信息，不需要APP应用翻转
                jumpToThirdAuth(activity);
                return;
            }
            boolean enabled = isSupportAppFlip(activity);
            if (!enabled) {
                jumpToThirdAuth(activity);
                return;
            }
            LogUtil4.infoWithFile(true, TAG, "handleMessage AppFlip flow");
            jumpAppFlipAuth(activity);
        }

        /**
         * Reads message obj as a Boolean; a null message, a null obj or any other type counts as
         * false.
         */
        public final boolean getBooleanFlag(Message message) {
            if (message == null) {
                return false;
            }
            Object value = message.obj;
            if (value instanceof Boolean) {
                return ((Boolean) value).booleanValue();
            }
            return false;
        }
    }

    /**
     * Returns a fixed region code "ZH" to BaseActivity.
     */
    @Override
    public String getSupportRegion() {
        return "ZH";
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_third_account_bind);
        // initData must succeed before initViews, because initViews and updateLayoutPadding read
        // thirdPartyInfo and the handler without null checks on the bind paths.
        if (!initData()) {
            finish();
            return;
        }
        // context has to be set before initViews, because updateLayoutPadding, which initViews
        // calls, hands it to the layout size helpers.
        context = this;
        initViews();
    }

    @Override
    public void onDestroy() {
        // Closes the notice dialog and drops the sign-in helper so that no further results are
        // sent to it.
        dismissThirdDialog();
        hwAuthHelper = null;
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Coming back from an external authorization screen without a code would leave the loading
        // dialog open; sending 999 with authFlag closes it, and with flag true no message is
        // shown.
        if (TextUtils.isEmpty(authCode)) {
            handler.obtainMessage(999, authFlag).sendToTarget();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // The sign-in helper reads its own results first; only results it does not consume fall
        // through to the checks below.
        if (hwAuthHelper != null && hwAuthHelper.onActivityResult2(requestCode, resultCode, intent)) {
            return;
        }
        // Handles request code 9000: RESULT_OK hands the "code" extra to handleAuthCode, a missing
        // intent gives a null code and so the 1001 path, cancel sends 999, and any other result
        // sends 1001. All carry authFlag.
        if (requestCode == 9000) {
            if (resultCode == Activity.RESULT_OK) {
                SafeIntent safeIntent = intent == null ? null : new SafeIntent(intent);
                String code = safeIntent == null ? null : safeIntent.getStringExtra("code");
                handleAuthCode(code, authFlag);
            } else if (resultCode == Activity.RESULT_CANCELED) {
                handler.obtainMessage(999, authFlag).sendToTarget();
            } else {
                handler.obtainMessage(1001, authFlag).sendToTarget();
            }
        }
        // 授权码结果
        if (requestCode == 123) {
            handleAuthResult(resultCode, new SafeIntent(intent));
        }
    }

    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }
        int id = view.getId();
        // The supported-devices link opens a category screen or a flat device list, depending on
        // whether the platform supports showing products; both get the platform id as
        // "thirdPartyId".
        if (id == R.id.support_device_scope) {
            Intent intent = new Intent();
            intent.putExtra("thirdPartyId", thirdPartyInfo.getThirdPartyId());
            if (thirdPartyInfo.isSupportProdsDisplay()) {
                intent.setClassName(this, ThirdDevicesCategoryActivity.class.getName());
            } else {
                intent.setClassName(getPackageName(), ThirdSupportDevicesActivity.class.getName());
            }
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException exception) {
                LogUtil4.errorWithFile(true, TAG, "Activity Not Found Exception");
            }
        } else if (id == R.id.mine_third_device_bind_button) {
            // 显示绑定提示弹窗
            showThirdDialog();
        }
    }

    /**
     * After a size or orientation change, reapplies margins and padding, refreshes the loading and
     * notice dialogs, and readjusts the notice dialog's height only while it is showing.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateLayoutPadding();
        updateDialog(loadingDialog);
        if (thirdAccountDialog == null) {
            return;
        }
        updateDialog(thirdAccountDialog.getDialog());
        if (thirdAccountDialog.isShowing()) {
            thirdAccountDialog.adjustLayoutHeight();
        }
    }

    /**
     * Returns false when the intent is missing or neither "thirdPartyId" nor the fallback
     * "third_platform" extra resolves to platform info; the handler is only created once one of
     * them resolves.
     */
    private boolean initData() {
        Intent intent = getIntent();
        if (intent == null) {
            LogUtil4.warnWithFile(true, TAG, "initData intent is null");
            return false;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        // 解析intent
        parseIntent(safeIntent);
        if (thirdPartyInfo == null) {
            LogUtil4.warnWithFile(true, TAG, "initData mThirdPartyInfo is null");
            String thirdPlatform = safeIntent.getStringExtra("third_platform");
            thirdPartyInfo = ThirdPartyManager.getThirdPartyInfoByPlatform(thirdPlatform);
            if (thirdPartyInfo == null) {
                return false;
            }
        }
        handler = new BindHandler(this);
        return true;
    }

    /**
     * Fills the header and description from the platform info; an empty description falls back to
     * a notice string formatted with the brand name, and an empty app logo falls back to the
     * platform logo.
     */
    private void initViews() {
        changeAbStatusBar(ContextCompat.getColor(this, R.color.common_emui_background_color));
        appBar = (HwAppBar) findViewById(R.id.include_jd_title_bind);
        TextView thirdPartName = (TextView) findViewById(R.id.third_part_name);
        TextView suthFont = (TextView) findViewById(R.id.third_part_sub_title);
        vehicleThirdAccountLayout = findViewById(R.id.vehicle_third_account);
        vehicleBindDescText =  findViewById(R.id.vehicle_third_part_bind_desc);
        if (thirdPartyInfo != null) {
            appBar.setTitle(thirdPartyInfo.getBrandName());
            thirdPartName.setText(thirdPartyInfo.getName());
            suthFont.setText(thirdPartyInfo.getNameSubTitle());
            String bindNotice = thirdPartyInfo.getDescription();
            if (TextUtils.isEmpty(bindNotice)) {
                bindNotice = getString(R.string.smarthome_mine_third_device_bind_notice, thirdPartyInfo.getBrandName());
            }
            bindDescText = findViewById(R.id.third_part_bind_desc);
            bindDescText.setText(bindNotice);
            // 查询第三方控制中心logo
            String logoUrl = thirdPartyInfo.getAppLogo();
            if (TextUtils.isEmpty(logoUrl)) {
                logoUrl = thirdPartyInfo.getLogo();
            }
            DeviceImageHelper.setImageByUrlDefault((ImageView) findViewById(R.id.iv_jd_logo), logoUrl);
            // For platforms that ThirdPartyCache reports as reportable, the standard account block
            // and the supported-devices link are hidden and a separate layout with the same
            // description is shown.
            if (ThirdPartyCache.isReportable(thirdPartyInfo.getThirdPartyId())) {
                findViewById(R.id.third_account).setVisibility(View.GONE);
                findViewById(R.id.support_device_scope).setVisibility(View.GONE);
                vehicleThirdAccountLayout.setVisibility(View.VISIBLE);
                vehicleBindDescText.setText(bindNotice);
            }
        }
        bindButton = (HwButton) findViewById(R.id.mine_third_device_bind_button);
        thirdAccountLayout = findViewById(R.id.third_account);
        findViewById(R.id.support_device_scope).setOnClickListener(this);
        bindButton.setOnClickListener(this);
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                ThirdAccountBindActivity.this.onBackPressed();
            }
        });
        updateLayoutPadding();
    }

    /**
     * Runs when the user taps the button on the bind-failed dialog; it only logs and changes
     * nothing else.
     */
    public static void onBindFailedKnow(View view) {
        LogUtil4.infoWithFile(true, TAG, "showBindFailedDialog know");
    }

    /**
     * The dialog cannot be cancelled and has only the acknowledge button; its text is formatted
     * with the brand name once, when it is first created.
     */
    public final void showBindFailedDialog() {
        if (bindFailedDialog == null) {
            String text = getString(R.string.smarthome_third_account_bind_fail_content, thirdPartyInfo.getBrandName());
            DialogInfo2 info = new DialogInfo2(null, text);
            info.setOkText(getString(R.string.hw_common_ui_custom_dialog_btn_i_know));
            info.setButtonListeners(
                view -> onBindFailedKnow(view), null);
            info.setCancelable(false);
            bindFailedDialog = DialogHelper.createDialog(info);
            DialogHelper.showDialog(this, bindFailedDialog);
            return;
        }
        DialogHelper.showDialog(this, bindFailedDialog);
    }

    /**
     * A ClassCastException from wrongly typed extras is caught and logged, which leaves
     * thirdPartyInfo null so initData tries the "third_platform" fallback.
     */
    private void parseIntent(SafeIntent safeIntent) {
        try {
            startType = safeIntent.getStringExtra("startType");
            uniqueId = safeIntent.getStringExtra("uniqueId");
            productId = safeIntent.getStringExtra("productId");
            // The "CastPlus" start type is recorded in ThirdPartyDeviceApi as the entrance before
            // the platform info is looked up.
            if (TextUtils.equals(startType, "CastPlus")) {
                ThirdPartyDeviceApi.setEntrance("CastPlus");
            }
            thirdPartyInfo = ThirdPartyManager.getThirdPartyInfoById(safeIntent.getStringExtra(
                "thirdPartyId"));
        } catch (ClassCastException e) {
            LogUtil4.errorWithFile(true, TAG, "catch intent exception");
        }
    }

    /**
     * Receives the result code of the app-to-app request (request 123) and, unlike the 9000 path,
     * passes !authFlag. With authFlag true this means a missing code shows the retry dialog and a
     * cancel shows the failure message. The error extras are logged only for results other than OK
     * or cancel.
     */
    public final void handleAuthResult(int requestCode, SafeIntent intent) {
        if (requestCode == Activity.RESULT_OK) {
            // 成功获取第三方授权码
            String authCode = intent == null ? null : intent.getStringExtra("AUTH_CODE");
            handleAuthCode(authCode, !authFlag);
        } else if (requestCode == Activity.RESULT_CANCELED) {
            // 用户取消
            handler.obtainMessage(999, !authFlag).sendToTarget();
        } else {
            // 其它异常情况
            handler.obtainMessage(1001, !authFlag).sendToTarget();
            if (intent == null) {
                return;
            }
            try {
                if (intent.hasExtra("ERROR_CODE")) {
                    LogUtil4.infoWithFile(true, TAG, "onActivityResult errorCode is ",
                        intent.getStringExtra("ERROR_CODE"), "errorMessage is ",
                        intent.getStringExtra("ERROR_MSG"));
                }
            } catch (BadParcelableException e) {
                LogUtil4.errorWithFile(true, TAG, "get BadParcelableException");
            }
        }
    }

    /**
     * Allows the app-to-app route only when all checks pass, in this order: platform info present,
     * third-party package installed, package supports the auth action, route enabled in the
     * platform info, configured signature present, installed package's SHA-256 signature readable,
     * and the two signatures equal.
     */
    public final boolean isSupportAppFlipInternal() {
        if (thirdPartyInfo == null) {
            LogUtil4.warnWithFile(true, TAG, "isSupportAppFlip mThirdPartyInfo is null");
            return false;
        }
        String packageName = thirdPartyInfo.getThirdPackageName();
        // 是否安装了第三方应用
        boolean isInstalled = PackageUtils2.getInstance().isInstalled(packageName);
        if (!isInstalled) {
            return false;
        }
        // 是否具有应用翻转能力
        boolean isSupported = ThirdPartyDeviceHelper.supportsHiLinkAuth(
            AppGlobals.getAppContext(), packageName);
        if (!isSupported) {
            return false;
        }
        // 是否开启应用翻转
        boolean isAppFlipEnable = thirdPartyInfo.isAppFlipEnabled();
        if (!isAppFlipEnable) {
            return false;
        }
        String appSignature = thirdPartyInfo.getAppSignature();
        if (TextUtils.isEmpty(appSignature)) {
            LogUtil4.warnWithFile(true, TAG, "isSupportAppFlip appSignature is empty");
            return false;
        }
        String appS = PackageUtils2.getInstance().getSignatureSha256(packageName);
        if (TextUtils.isEmpty(appS)) {
            LogUtil4.warnWithFile(true, TAG, "isSupportAppFlip appS is empty");
            return false;
        }
        // The compare ignores case and colons in the configured value: for example a configured
        // "ab:cd" becomes "ABCD" and matches an installed "abcd", which also becomes "ABCD".
        Locale locale = Locale.ENGLISH;
        return TextUtils.equals(appS.toUpperCase(locale), appSignature.toUpperCase(locale)
            .replaceAll(":", ""));
    }

    /**
     * Sends the REQUEST_AUTH action straight to the third-party package with the client id and
     * request code 123; the reply comes back through onActivityResult and handleAuthResult. If the
     * client id or package name is empty it returns without sending anything.
     */
    public final void jumpAppFlipAuthInternal() {
        Intent intent = new Intent("com.huawei.smarthome.action.REQUEST_AUTH");
        String clientId = thirdPartyInfo.getClientId();
        String thirdPackageName = thirdPartyInfo.getThirdPackageName();
        if (TextUtils.isEmpty(clientId) || TextUtils.isEmpty(thirdPackageName)) {
            LogUtil4.infoWithFile(true, TAG, "jumpThirdAuthActivity clientId or packageName is empty");
            return;
        }
        intent.setPackage(thirdPackageName);
        intent.putExtra("CLIENT_ID", clientId);
        intent.putExtra("REQUEST_CODE", 123);
        ActivityLauncher.startActivityForResult(this, intent, 123, null);
    }

    /**
     * Callback target for the reflection handler in doGetThirdAuthCode; it always passes authFlag,
     * so an empty code here leads to the invalid-platform message.
     */
    public final void onAuthCodeReceived(String code) {
        handleAuthCode(code, authFlag);
    }

    public final void showAuthorFailToastInternal() {
        ToastUtil.showShortToastText(getString(R.string.smarthome_third_part_request_author_fail));
    }

    /**
     * After a successful bind: "CastPlus" opens the device screen for the given unique and product
     * ids, "networkConfig" posts an event, and any other start type opens the device screen with
     * the bind flag. The activity finishes in every case.
     */
    public final void finishBind() {
        if (TextUtils.equals(startType, "CastPlus")) {
            ThirdDeviceActivity.launchWithIds(thirdPartyInfo, this, uniqueId, productId);
        } else if (TextUtils.equals(startType, "networkConfig")) {
            EventBus4.post(new EventBus4.Event2("bind_third_account_finished"));
        } else {
            ThirdDeviceActivity.launchWithBindFlag(thirdPartyInfo, ThirdAccountBindActivity.this, true);
        }
        finish();
    }

    /**
     * Code 10006 picks its own message; every other code, including the -1 sent for a success
     * reply without a token, gets the generic bind-failed message. Both are formatted with the
     * brand name.
     */
    public final void showBindErrorToast(int code) {
        String brandName = thirdPartyInfo.getBrandName();
        if (code == 10006) {
            ToastUtil.showShortToastText(getString(R.string.smarthome_third_account_been_bind_change_another, brandName));
        } else {
            ToastUtil.showShortToastText(getString(R.string.smarthome_third_account_bind_fail, brandName));
        }
    }

    public final void showHwAuthFailToastInternal() {
        ToastUtil.showShortToastText(getString(R.string.smarthome_third_request_hw_auth_fail));
    }

    public final void showPlatformInfoInvalidToast() {
        ToastUtil.showShortToastText(getString(R.string.smarthome_third_part_platform_info_invalid));
    }

    /**
     * OK on this dialog posts 998 with authFlag (true), so the retry skips the app-to-app route
     * and goes to the reflection handler; cancel has no listener.
     */
    public final void showAppFlipFailDialogInternal() {
        if (appFlipFailDialog == null) {
            DialogInfo2 info = new DialogInfo2(null, getString(R.string.app_flip_auth_fail));
            info.setOkText(getString(R.string.button_ok));
            info.setCancelText(getString(R.string.button_cancle));
            info.setButtonListeners(new DialogInfo2.OkButtonListener() {
                @Override
                public void onOkButtonClick(View view) {
                    handler.obtainMessage(998, authFlag).sendToTarget();
                }
            }, null);
            appFlipFailDialog = DialogHelper.createDialog(info);
            DialogHelper.showDialog(this, appFlipFailDialog);
            return;
        }
        DialogHelper.showDialog(this, appFlipFailDialog);
    }

    /**
     * An empty or null code sends 1001 with the given flag. Otherwise the code is stored, and
     * platforms of the user-event type first go through account sign-in (1000) before binding
     * (1002), while the rest bind right away.
     */
    public final void handleAuthCode(String code, boolean authFlag) {
        if (TextUtils.isEmpty(code)) {
            handler.obtainMessage(1001, authFlag).sendToTarget();
            return;
        }
        authCode = code;
        if (thirdPartyInfo.isUserEventType()) {
            // 需要先获取华为帐号授权码
            handler.sendEmptyMessage(1000);
        } else {
            // 直接绑定第三方帐号
            handler.sendEmptyMessage(1002);
        }
    }

    /**
     * Sends the bind request with the stored access token, the sign-in code and the third-party
     * code. For reportable platforms the third-party code is replaced by the sign-in code, so both
     * arguments carry the same value.
     */
    public final void doBindThirdAccount() {
        String accessToken = DataBaseApi.getAccessToken();
        if (ThirdPartyCache.isReportable(thirdPartyInfo.getThirdPartyId())) {
            authCode = hwAuthCode;
        }
        ThirdPartyDeviceApi.bindThirdDevice(thirdPartyInfo, accessToken, hwAuthCode, authCode,
            new RequestCallback2() {
                @Override
                public void onRequestSuccess(int err, Object response) {
                    LogUtil4.infoWithFile(true, TAG, "doBindThirdAccount onRequestSuccess :", err);
                    // Only a non-empty String reply counts as success: the token is cached per
                    // platform id, a refresh event goes out, and 1004 finishes the flow. Any other
                    // reply falls through to 1005 with arg1 -1.
                    if (response instanceof String) {
                        String thirdAccessToken = (String) response;
                        if (!TextUtils.isEmpty(thirdAccessToken)) {
                            // 缓存第三方token
                            MineDataBaseApi.setThirdAccessToken(thirdPartyInfo.getThirdPartyId(), thirdAccessToken);
                            // 发送绑定成功event
                            EventBus4.post(new EventBus4.Event2("refresh_third_bind_state", thirdPartyInfo));
                            handler.sendEmptyMessage(1004);
                            return;
                        }
                    }
                    // 绑定失败
                    Message message = handler.obtainMessage(1005);
                    message.arg1 = -1;
                    message.sendToTarget();
                }

                @Override
                public void onRequestFailure(int err, Object response) {
                    LogUtil4.infoWithFile(true, TAG, "doBindThirdAccount onRequestFailure : ", err);
                    handleBindError(err);
                }
            });
    }

    /**
     * Computes the left margin in dp from LayoutSizeUtil, converts it to pixels, and applies it to
     * both account layouts; a null or empty result leaves it at 0. It also resizes the bind button
     * for the current width.
     */
    private void updateLayoutPadding() {
        bindRootLayout = findViewById(R.id.third_account_bind);
        int[] margins = LayoutSizeUtil.computeMargins(context,
            DEFAULT_TOP_MARGIN, DEFAULT_TOP_MARGIN, DEFAULT_TOP_MARGIN);
        int leftMargin = 0;
        if (margins != null && margins.length > 0) {
            leftMargin = SecurityUtils2.dpToPx(this, margins[0]);
        }
        LayoutSizeUtil.setMarginsAlt(thirdAccountLayout, leftMargin, 0);
        LayoutSizeUtil.setMarginsAlt(vehicleThirdAccountLayout, leftMargin, 0);
        updateRootViewMargin(bindRootLayout, DEFAULT_TOP_MARGIN, DEFAULT_TOP_MARGIN);
        LayoutSizeUtil.setPaddingDefault(appBar);
        DensityUtils2.setWidthByBreakpointAlt(bindButton, context, 0);

        // 默认左右内边距12dp
        int defaultPaddingPixel = LayoutSizeUtil.dpToPx(12.0F);
        if (thirdPartyInfo != null && ThirdPartyCache.isReportable(thirdPartyInfo.getThirdPartyId())) {
            defaultPaddingPixel = LayoutSizeUtil.dpToPx(24.0F);
        }
        int deviceType = LayoutSizeUtil.getScreenWidthDp(context);
        if (deviceType < 600) {
            bindDescText.setPadding(defaultPaddingPixel, 0, defaultPaddingPixel, 0);
            vehicleBindDescText.setPadding(defaultPaddingPixel, 0, defaultPaddingPixel, 0);
        }
    }

    /**
     * Closes the notice dialog and clears the field only while the dialog is showing.
     */
    public final void dismissThirdDialog() {
        if (thirdAccountDialog != null && thirdAccountDialog.isShowing()) {
            thirdAccountDialog.dismiss();
            thirdAccountDialog = null;
        }
    }

    /**
     * Skips creating a new dialog when one is already showing or the activity is finishing; the
     * dialog cannot be cancelled, so only dismissLoadingDialogInternal closes it.
     */
    private void showLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            LogUtil4.error(TAG, loadingDialog, "is already exit");
            return;
        }
        if (isFinishing()) {
            LogUtil4.error(TAG, "is already finished");
            return;
        }
        loadingDialog = new CustomDialog.Builder(this)
            .setMessageRes(R.string.IDS_common_loading_label)
            .setStyle(CustomDialog.Style.PROGRESS)
            .setCancelable(false)
            .create();
        if (!isFinishing()) {
            loadingDialog.show();
        }
    }

    /**
     * Clears the field even when the dialog was not showing, so the next showLoadingDialog builds
     * a new one.
     */
    private void dismissLoadingDialogInternal() {
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        }
    }

    /**
     * Builds the sign-in helper once, with the platform id and an endpoint made from the
     * configured domain, then signs in. Success with a non-empty String stores hwAuthCode and
     * sends 1002 to bind; any other success reply sends 1003. Failure code 6 sends 1006 and other
     * failures send 1003.
     */
    public final void doGetHwAuthCode() {
        if (hwAuthHelper == null) {
            String url = DomainConfig.getInstance()
                .getProperty("domain_ailife_smarthome_url") + "/auth/smarthome/devices";
            hwAuthHelper = new HmsSignInManager(thirdPartyInfo.getThirdPartyId(), url);
        }
        // 获取HMS account
        authRequesting = true;
        hwAuthHelper.init(this);
        hwAuthHelper.signIn(this, new RequestCallback2() {
            @Override
            public void onRequestSuccess(int code, Object response) {
                LogUtil4.warnWithFile(true, TAG, "doGetHwAuthCode onRequestSuccess");
                if (authRequesting == false) {
                    return;
                }
                authRequesting = false;
                if (response instanceof String) {
                    String authCode = (String) response;
                    if (!TextUtils.isEmpty(authCode)) {
                        hwAuthCode = authCode;
                        handler.sendEmptyMessage(1002);
                        return;
                    }
                }
                handler.sendEmptyMessage(1003);
            }

            @Override
            public void onRequestFailure(int code, Object response) {
                LogUtil4.warnWithFile(true, TAG, "doGetHwAuthCode onRequestFailure : ", code);
                if (authRequesting == false) {
                    return;
                }
                authRequesting = false;
                if (code == 6) {
                    handler.sendEmptyMessage(1006);
                } else {
                    handler.sendEmptyMessage(1003);
                }
            }
        });
    }

    /**
     * Loads the platform's auth class by name and creates it with its no-argument constructor;
     * only an ActivityActionHandler instance is used, and its result comes back through
     * onAuthCodeReceived. Instantiation, access and class-lookup errors are logged.
     */
    public final void doGetThirdAuthCode() {
        // 通过反射创建第三方授权处理类，获取第三方授权码
        LogUtil4.infoWithFile(true, TAG, "doGetThirdAuthCode request third authorization, ", thirdPartyInfo.getName());
        String clsName = thirdPartyInfo.getAuthClass();
        try {
            Class<?> cls = Class.forName(clsName);
            Object object = cls.newInstance();
            if (object instanceof ActivityActionHandler) {
                ((ActivityActionHandler) object).handle(this, thirdPartyInfo, code -> onAuthCodeReceived(code));
            }
        } catch (InstantiationException e) {
            LogUtil4.errorWithFile(true, TAG, "doGetThirdAuthCode InstantiationException");
        } catch (IllegalAccessException e) {
            LogUtil4.errorWithFile(true, TAG, "doGetThirdAuthCode IllegalAccessException");
        } catch (ClassNotFoundException e) {
            LogUtil4.errorWithFile(true, TAG, "doGetThirdAuthCode NoSuchMethodException");
        }
    }

    /**
     * A new notice dialog is built on every tap. Start closes it and posts 998 with !authFlag, so
     * with authFlag true handleDialogConfirm checks the app-to-app route first; cancel only closes
     * it. Failures to show the dialog because of a bad argument or window token are logged.
     */
    public final void showThirdDialog() {
        thirdAccountDialog = new BindNoticeDialog(this, thirdPartyInfo);
        thirdAccountDialog.setStartListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                // 关闭弹窗
                dismissThirdDialog();
                // 发送询问用户信息消息到handle中处理
                ThirdAccountBindActivity.this.handler.obtainMessage(998,
                    !authFlag).sendToTarget();
                ViewClickInstrumentation.clickOnView(view);
            }
        });
        thirdAccountDialog.setCancelListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                dismissThirdDialog();
                ViewClickInstrumentation.clickOnView(view);
            }
        });
        try {
            thirdAccountDialog.show();
        } catch (IllegalArgumentException illegalArgumentException) {
            LogUtil4.errorWithFile(true, TAG, "dialog show error illegalArgumentException");
        } catch (WindowManager.BadTokenException badTokenException) {
            LogUtil4.errorWithFile(true, TAG, "dialog show error badTokenException");
        }
    }

    /**
     * The static helpers from here to the end are single-line bridges to instance members, used by
     * BindHandler and by code that holds only the activity.
     */
    public static void dismissBindDialog(ThirdAccountBindActivity activity) {
        activity.dismissThirdDialog();
    }

    public static boolean getAuthFlag(ThirdAccountBindActivity activity) {
        return activity.authFlag;
    }

    public static void requestHwAuth(ThirdAccountBindActivity activity) {
        activity.doGetHwAuthCode();
    }

    public static void showPlatformInfoInvalid(ThirdAccountBindActivity activity) {
        activity.showPlatformInfoInvalidToast();
    }

    public static void showAppFlipFailDialog(ThirdAccountBindActivity activity) {
        activity.showAppFlipFailDialogInternal();
    }

    public static void startBindThirdAccount(ThirdAccountBindActivity activity) {
        activity.doBindThirdAccount();
    }

    public static void showHwAuthFailToast(ThirdAccountBindActivity activity) {
        activity.showHwAuthFailToastInternal();
    }

    public static void finishAfterBind(ThirdAccountBindActivity activity) {
        activity.finishBind();
    }

    public static void showBindError(ThirdAccountBindActivity activity, int errCode) {
        activity.showBindErrorToast(errCode);
    }

    public static void showLoadingDialogSafe(ThirdAccountBindActivity activity) {
        activity.showLoadingDialog();
    }

    public static void jumpToThirdAuth(ThirdAccountBindActivity activity) {
        activity.doGetThirdAuthCode();
    }

    public static boolean isSupportAppFlip(ThirdAccountBindActivity activity) {
        return activity.isSupportAppFlipInternal();
    }

    public static Handler getHandler(ThirdAccountBindActivity activity) {
        return activity.handler;
    }

    public static void jumpAppFlipAuth(ThirdAccountBindActivity activity) {
        activity.jumpAppFlipAuthInternal();
    }

    public static boolean isAuthRequesting(ThirdAccountBindActivity activity) {
        return activity.authRequesting;
    }

    /**
     * Returns the value it sets, so callers can use the assignment as an expression.
     */
    public static boolean setAuthRequesting(ThirdAccountBindActivity activity, boolean value) {
        activity.authRequesting = value;
        return value;
    }

    public static String setHwAuthCode(ThirdAccountBindActivity activity, String code) {
        activity.hwAuthCode = code;
        return code;
    }

    public static ThirdPartyAppInfo getThirdPartyInfo(ThirdAccountBindActivity activity) {
        return activity.thirdPartyInfo;
    }

    public static void notifyBindError(ThirdAccountBindActivity activity, int err) {
        activity.handleBindError(err);
    }

    /**
     * Error 10013 closes the loading dialog at once and shows the bind-failed dialog. Any other
     * code goes through the handler as 1005 with the code in arg1, which closes the dialog and
     * shows a message.
     */
    public final void handleBindError(int err) {
        if (err == 10013) {
            dismissLoadingDialogInternal();
            showBindFailedDialog();
        } else {
            Message message = handler.obtainMessage(1005);
            message.arg1 = err;
            message.sendToTarget();
        }
    }

    public static void dismissLoadingDialog(ThirdAccountBindActivity activity) {
        activity.dismissLoadingDialogInternal();
    }

    public static void showAuthorFailToast(ThirdAccountBindActivity activity) {
        activity.showAuthorFailToastInternal();
    }
}
