/*
 * Entry page for incoming deep links. On creation it sets a device-specific splash layout, then
 * has the shared DeepLinkInjector select a route and turns the outcome into one of three result
 * codes. The two finishing codes close the page, sometimes after starting the main or launcher
 * page. The waiting code registers a sign-in listener, checks login state, shows a progress dialog
 * and arms a five-second finish. Without privacy consent, static relaunch tasks are queued on
 * BootAction before the launcher opens; they later restart this activity with deepLink=valid so a
 * selected route survives re-entry.
 */
package com.huawei.smarthome.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import cafebabe.AppGlobals;
import cafebabe.ActivityStackManager;
import cafebabe.DeepLinkState2;
import cafebabe.DeviceTypeUtil;
import cafebabe.DiscoveryJumpHandler;
import cafebabe.DiscoveryJumpRegistry;
import cafebabe.EventBus;
import cafebabe.HmsAccountManager;
import cafebabe.LayoutSizeUtil;
import cafebabe.LogUtil;
import cafebabe.GrsUrlManager;
import cafebabe.HealthServiceLauncher;
import cafebabe.PrivacySignManager;
import cafebabe.ScreenLayoutConfig;
import cafebabe.SecurityUtils;
import cafebabe.Throttle;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.R;
import com.huawei.smarthome.common.entity.startup.BootAction;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.smarthome.login.LauncherActivity;
import com.huawei.smarthome.login.deeplink.BootController;
import com.huawei.smarthome.login.deeplink.DeepLinkInjector;
import com.huawei.smarthome.login.deeplink.implement.Condition;
import com.huawei.smarthome.login.deeplink.util.DeepLinkUtils;

public class DeepLinkActivity extends FragmentActivity {

    public static final String TAG = "DeepLinkActivity";

    /**
     * Progress dialog created only on the waiting path of onCreate; onDestroy dismisses it if it
     * is still showing and drops the reference.
     */
    public CustomDialog mCustomDialog;

    /**
     * Reacts to sign-in results posted on the event bus: success marks the AtRefreshed route
     * condition true, failure calls login again, and a null event is ignored. onDestroy
     * unregisters this listener and then nulls it.
     */
    public EventBus.Listener mRequestSignInResultCallback = event -> {
        if (event == null) {
            return;
        }
        String action = event.getAction();
        if (TextUtils.equals(action, "hms_get_sign_in_result_suc")) {
            DeepLinkInjector.getInstance()
                    .updateConditionValue(this, Condition.AtRefreshed.class, true);
        } else if (TextUtils.equals(action, "hms_get_sign_in_result_fail")) {
            HmsAccountManager.login(this, false);
        }
    };

    /**
     * Returns the QR payload from the launching intent's data URI, or an empty string when there
     * is no intent or the URI does not match.
     */
    private String getQrCode() {
        if (getIntent() == null) {
            return "";
        }
        Uri uri = new SafeIntent(getIntent()).getData();
        return parseQrCodeFromUri(uri);
    }

    private void jumpToMainActivity() {
        LogUtil.info(true, TAG, "jumpToMainActivity");

        Intent intent = new Intent();
        // getQrCode parses the intent again on every call, so the logged, tested and stored values
        // come from three separate parses of the same URI.
        LogUtil.info(true, TAG, "mQrCode:", SecurityUtils.maskText(getQrCode()));
        // The qrcode and empty type extras are added only when a payload exists; pageNo 0 is set
        // either way.
        if (!TextUtils.isEmpty(getQrCode())) {
            intent.putExtra("qrcode", getQrCode());
            intent.putExtra("type", "");
        }
        intent.putExtra("pageNo", 0);
        // CLEAR_TOP with SINGLE_TOP reuses a main page already on the stack instead of stacking a
        // second copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_SINGLE_TOP
                | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setClassName(this, "com.huawei.smarthome.activity.MainActivity");
        try {
            ActivityInstrumentation.instrumentStartActivity(intent);
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LogUtil.error(true, TAG, "startActivity error");
        }
    }

    /**
     * Static so it can run as a queued BootAction task. It shows the boot waiting indicator on the
     * main page for up to 30000 ms, then removes the event under key 3, the same key
     * jumpToLauncherForGdprCommon queues it under. With no main page it logs and returns, leaving
     * the queue untouched.
     */
    public static void showWaitingOnMainActivity() {
        Activity activity = AppGlobals.getMainActivity();
        if (activity == null) {
            LogUtil.warn(true,
                    TAG, "jumpToLauncherForGdprCommon main page is null");
            return;
        }

        BootController.getInstance().showWaiting(activity, 30000L);
        BootAction.removeEvent(3);
    }

    /**
     * Queued by jumpToLauncherForGdprCommon. If a route is still selected and a current activity
     * exists, it starts a fresh DeepLinkActivity tagged deepLink=valid, so shouldFinishForDeepLink
     * keeps the selection instead of resetting it. Either way it dismisses the waiting indicator
     * and clears all queued boot tasks.
     */
    public static void relaunchDeepLinkForCommon() {
        Activity activity = ActivityStackManager.getInstance().getCurrentActivity();
        if (DeepLinkInjector.getInstance().isRouteSelected() && activity != null) {
            // create a new activity to refresh
            final Intent intent1 = new Intent(activity, DeepLinkActivity.class);
            intent1.putExtra("deepLink", "valid");
            try {
                ActivityInstrumentation.instrumentStartActivity(intent1);
                activity.startActivity(intent1);
            } catch (ActivityNotFoundException e) {
                LogUtil.error(true, TAG, " activity not found!");
            }
        }

        BootController.getInstance().dismissWaiting();
        BootAction.clear();
    }

    /**
     * Same relaunch as relaunchDeepLinkForCommon, but it leaves the waiting indicator alone
     * because jumpToLauncherForGdprFa queues no waiting task; it still clears the queue.
     */
    public static void relaunchDeepLinkForFa() {
        Activity activity = ActivityStackManager.getInstance().getCurrentActivity();
        if (DeepLinkInjector.getInstance().isRouteSelected() && activity != null) {
            // create a new activity to refresh
            final Intent intent1 = new Intent(activity, DeepLinkActivity.class);
            intent1.putExtra("deepLink", "valid");
            try {
                ActivityInstrumentation.instrumentStartActivity(intent1);
                activity.startActivity(intent1);
            } catch (ActivityNotFoundException e) {
                LogUtil.error(true, TAG, " activity not found!");
            }
        }

        BootAction.clear();
    }

    private void showLoadingDialog() {
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setMessageRes(R.string.IDS_common_loading_label);
        // Non-cancelable, so the user cannot leave the waiting state by pressing back; the page
        // ends through the delayed finish or onDestroy.
        builder.setStyle(CustomDialog.Style.PROGRESS).setCancelable(false);
        mCustomDialog = builder.create();
        mCustomDialog.show();
    }

    /**
     * Subscribes the sign-in callback to the success and failure actions; the matching unregister
     * is in onDestroy.
     */
    private void requestSignInResult() {
        EventBus.register(mRequestSignInResultCallback,
                0,
                "hms_get_sign_in_result_suc",
                "hms_get_sign_in_result_fail");
    }

    /**
     * Builds a new intent carrying only from=deepLink, so unlike the unselected-route branch of
     * shouldFinishForDeepLink it does not forward the original URI.
     */
    public final void jumpToLauncherForDeepLink() {
        LogUtil.info(true, TAG, "deepLinkLauncherActivity enter");

        Intent dynamicLintIntent = new Intent();
        dynamicLintIntent.putExtra("from", "deepLink");
        dynamicLintIntent.setClass(this, LauncherActivity.class);
        ActivityInstrumentation.instrumentStartActivity(dynamicLintIntent);
        startActivity(dynamicLintIntent);
    }

    /**
     * Finishes 5 seconds later on the main looper; the posted runnable holds this activity until
     * it fires.
     */
    public final void scheduleFinishFully() {
        new Handler(Looper.getMainLooper()).postDelayed(
                this::onScheduledFinishTimeout, 5000L);
    }

    /**
     * Removes the page from the app's activity stack and then finishes. A RuntimeException from
     * finish is caught by the inner handler, so the outer BadParcelableException handler only
     * covers the removal. Callers never see a failure.
     */
    public final void finishFully() {
        try {
            ActivityStackManager.getInstance().removeActivity(this);
            try {
                finish();
                LogUtil.info(true, TAG, "finishFully deeplink page");
            } catch (RuntimeException e) {
                LogUtil.error(true, TAG, "finishFully runtimeException");
            }
        } catch (BadParcelableException e) {
            LogUtil.error(true, TAG, "bad bundle defended");
        }
    }

    public final String parseQrCodeFromUri(Uri uri) {
        if (uri == null) {
            return "";
        }
        if (!TextUtils.equals(uri.getScheme(), "hilink")
                || !TextUtils.equals(uri.getHost(), "app.example")) {
            return "";
        }

        String queryStr = uri.getQuery();
        if (TextUtils.isEmpty(queryStr) || !queryStr.startsWith("qrcode=")) {
            return "";
        }

        // replace strips every occurrence, not just the prefix: qrcode=AB12 gives AB12, and
        // qrcode=a&k=qrcode=b gives a&k=b.
        String qrcode = queryStr.replace("qrcode=", "");
        return qrcode;
    }

    /**
     * Without an HMS sign-in, shows the not-logged-in toast and closes the page; otherwise
     * requests login. The failure branch of mRequestSignInResultCallback retries that same login.
     */
    public final void handleLoginRequired() {
        if (!HmsAccountManager.isHmsLoggedIn()) {
            ToastUtil.showShortToastById(this, R.string.no_login);
            finishFully();
        } else {
            HmsAccountManager.login(this, false);
        }
    }

    /**
     * Checks the general login state instead of the HMS one. When not logged in, it also opens the
     * main page before finishing; otherwise it requests login like handleLoginRequired.
     */
    public final void handleAiLifeLoginRequired() {
        if (!HmsAccountManager.isLoggedIn()) {
            LogUtil.info(true, TAG, "AiLife is not login");
            ToastUtil.showShortToastById(this, R.string.no_login);
            jumpToMainActivity();
            finishFully();
        } else {
            HmsAccountManager.login(this, false);
        }
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context in a locale before the activity is built. With a saved language
        // index it uses the saved language name, or the system language when that name is empty;
        // without one it uses the system locale context.
        if (LanguageUtil.isLanguageIndexSet()) {
            String systemLanguage = LanguageUtil.getLanguageName();
            if (TextUtils.isEmpty(systemLanguage)) {
                systemLanguage = LanguageUtil.getSystemLanguage();
            }
            Context context = LanguageUtil.getContextForLanguage(newBase, systemLanguage);
            super.attachBaseContext(context);
        } else {
            super.attachBaseContext(LanguageUtil.createSystemLocaleContext(newBase));
        }
    }

    public final boolean isHiScenarioDeepLink() {
        Intent intent = getIntent();
        if (intent == null) {
            return false;
        }

        SafeIntent safeIntent = new SafeIntent(intent);
        Uri uri = safeIntent.getData();
        if (uri == null || uri.isOpaque()) {
            return false;
        }

        Bundle bundle = DeepLinkUtils.parseBundleFrom(safeIntent);
        String scheme = uri.getScheme();
        String host = uri.getHost();
        return TextUtils.equals("hiscenario", bundle.getString("action"))
                && TextUtils.equals(scheme, "hilink")
                && TextUtils.equals(host, "app.example");
    }

    /**
     * The valid marker is set by the static relaunch methods; shouldFinishForDeepLink reads it to
     * keep an existing route selection.
     */
    public final boolean hasValidDeepLinkExtra() {
        if (getIntent() == null) {
            return false;
        }

        SafeIntent safeIntent = new SafeIntent(getIntent());
        String extra = safeIntent.getStringExtra("deepLink");
        return TextUtils.equals(extra, "valid");
    }

    /**
     * Same checks as isHiScenarioDeepLink, but for action=pushmsg.
     */
    public final boolean isPushMsgDeepLink() {
        Intent intent = getIntent();
        if (intent == null) {
            return false;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        Uri uri = safeIntent.getData();
        if (uri == null || uri.isOpaque()) {
            return false;
        }
        Bundle bundle = DeepLinkUtils.parseBundleFrom(safeIntent);
        String scheme = uri.getScheme();
        String host = uri.getHost();
        return TextUtils.equals("pushmsg",
                bundle.getString("action")) && TextUtils.equals(scheme, "hilink")
                && TextUtils.equals(host,
                "app.example");
    }

    /**
     * Fallback for the waiting path of onCreate: finishes 5 seconds after it starts, whatever the
     * sign-in progress.
     */
    public final void delayFinish() {
        new Handler(Looper.getMainLooper()).postDelayed(
                this::onDelayFinishTimeout, 5000L);
    }

    public final void jumpToLauncherForGdpr() {
        LogUtil.info(true, TAG, "jumpToLauncherForGdpr enter");
        // Picks the relaunch variant from DeepLinkState2's isFaToDeviceDetail flag.
        if (DeepLinkState2.getInstanse().isFaToDeviceDetail()) {
            jumpToLauncherForGdprFa();
        } else {
            jumpToLauncherForGdprCommon();
        }
    }

    public final void jumpToLauncherForGdprCommon() {
        LogUtil.info(true, TAG, "jumpToLauncherForGdprCommon enter");

        // The waiting task and the relaunch task are queued under separate keys before the
        // launcher starts, so both are in place while the launcher flow runs.
        BootAction.enable();
        BootAction.postTask(3,
                DeepLinkActivity::showWaitingOnMainActivity);
        BootAction.postTask(1,
                DeepLinkActivity::relaunchDeepLinkForCommon);

        jumpToLauncherForDeepLink();
    }

    public final void jumpToLauncherForGdprFa() {
        LogUtil.info(true, TAG, "jumpToLauncherForGdprFa enter");

        // Queues only the Fa relaunch, under key 3, which the common path uses for the waiting
        // indicator; no waiting indicator is queued here.
        BootAction.enable();
        BootAction.postTask(3,
                DeepLinkActivity::relaunchDeepLinkForFa);

        jumpToLauncherForDeepLink();
    }

    /**
     * Method to be invoked when the Finish delays.
     */
    public final void onDelayFinishTimeout() {
        finishFully();
    }

    /**
     * Method to be invoked when the Finish timeout.
     */
    public final void onScheduledFinishTimeout() {
        finishFully();
    }

    public final void checkLoginState() {
        // Outside HMS login mode, or when HMS is installed, handleAiLifeLoginRequired is used;
        // only HMS login mode without HMS installed reaches handleLoginRequired.
        if (!CustCommUtil.isHmsLoginMode()) {
            handleAiLifeLoginRequired();
            return;
        }

        if (HmsAccountManager.isHmsInstalled(this)) {
            handleAiLifeLoginRequired();
            return;
        }
        handleLoginRequired();
    }

    /**
     * Routes the deep link.
     *
     * @return 10001 to finish for GDPR, 10002 to finish for the deep link, 10003 to wait for sign-in
     */
    public final int shouldFinishForDeepLink() {
        // An earlier selection survives only when this intent carries deepLink=valid. Otherwise
        // both the injector and DeepLinkState2 start over, and with no selection DeepLinkState2 is
        // reset every time.
        if (DeepLinkInjector.getInstance().isRouteSelected()) {
            LogUtil.info(true, TAG, "shouldFinishForDeepLink: enter selected already");
            if (!hasValidDeepLinkExtra()) {
                DeepLinkInjector.getInstance().reset();
                DeepLinkState2.getInstanse().reset();
            }
        } else {
            DeepLinkState2.getInstanse().reset();
        }

        // select receives this activity; its outcome is read back below through isRouteBlocked,
        // isRouteSelected and isRouteDispatched.
        DeepLinkInjector.getInstance().select(this);

        if (DeepLinkInjector.getInstance().isRouteBlocked()) {
            LogUtil.info(true, TAG, "shouldFinishForDeepLink: blocked");
            return 10002;
        }

        if (DeepLinkInjector.getInstance().isRouteSelected()) {
            LogUtil.info(true, TAG, "shouldFinishForDeepLink: selected already");
            DeepLinkState2.getInstanse().setIsDeepLinkLaunch(true);

            // Consent is pushed as a route condition before the check, so the injector records it
            // even when the GDPR branch returns 10001.
            boolean isGdprAgreed = PrivacySignManager.getInstance().isAgreement();
            DeepLinkInjector.getInstance()
                    .updateConditionValue(this, Condition.GdprAgreed.class, isGdprAgreed);

            // when GDPR has not been agreed upon, current activity only can finish itself.
            if (!isGdprAgreed) {
                jumpToLauncherForGdpr();
                return 10001;
            }

            // Once the route is dispatched after the consent update, there is nothing left to wait
            // for.
            if (DeepLinkInjector.getInstance().isRouteDispatched()) {
                LogUtil.info(true, TAG, "isRouteDispatched");
                return 10002;
            }
        } else {
            LogUtil.info(true, TAG, "isRouteSelected false");

            // With no route, the original intent, data URI and extras included, is redirected to
            // LauncherActivity; a null intent is replaced by an empty one.
            Intent dynamicLintIntent = this.getIntent();
            if (dynamicLintIntent == null) {
                dynamicLintIntent = new Intent();
            }
            dynamicLintIntent.setClass(this, LauncherActivity.class);
            ActivityInstrumentation.instrumentStartActivity(dynamicLintIntent);
            startActivity(dynamicLintIntent);

            return 10002;
        }

        // Conditions already met are recorded up front. Any that are still missing leave the route
        // undispatched, and the caller waits for sign-in with 10003.
        if (DeepLinkUtils.isAccessTokenValid()) {
            DeepLinkInjector.getInstance()
                    .updateConditionValue(this, Condition.AtRefreshed.class, true);
        }
        if (HmsAccountManager.isLoggedIn()) {
            DeepLinkInjector.getInstance()
                    .updateConditionValue(this, Condition.HmsLoggedIn.class, true);
        }

        if (!DeepLinkInjector.getInstance().isRouteDispatched()) {
            return 10003;
        }

        return 10002;
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        // The splash layout is reapplied so it follows the new orientation or window size.
        super.onConfigurationChanged(newConfig);
        setupSplashLayout();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.info(true, TAG, "onCreate");

        LayoutSizeUtil.setDisplaySideMode(this);
        setupSplashLayout();

        HealthServiceLauncher.subscribeDownloadEvent();

        // A throttled launch finishes at once, before route selection or any listener
        // registration.
        if (Throttle.isThrottled()) {
            finishFully();
            return;
        }

        DiscoveryJumpRegistry.setDiscoveryJumpImpl(new DiscoveryJumpHandler());

        // For example, a blocked route gives 10002 and this branch finishes; missing consent gives
        // 10001; a selected but undispatched route with no token gives 10003 and falls through to
        // the waiting steps.
        int resultAfterDeepLink = shouldFinishForDeepLink();
        if (resultAfterDeepLink == 10002) {
            LogUtil.info(true, TAG, "onCreate: finish for deep link");
            // When nothing was dispatched and no one is logged in, the main page opens so the user
            // is not left without a screen.
            if (!DeepLinkInjector.getInstance().isRouteDispatched()
                    && !HmsAccountManager.isLoggedIn()) {
                jumpToMainActivity();
            }

            // A push-message link on a cold start also opens the launcher before this page closes.
            if (!ActivityStackManager.getInstance().isAppOpened() && isPushMsgDeepLink()) {
                jumpToLauncherForDeepLink();
            }

            // A dispatched HiScenario link on a cold start keeps this page for 5 seconds instead
            // of finishing at once.
            if (!ActivityStackManager.getInstance().isAppOpened()
                    && DeepLinkInjector.getInstance().isRouteDispatched() && isHiScenarioDeepLink()) {
                scheduleFinishFully();
            } else {
                finishFully();
            }
            return;
        } else if (resultAfterDeepLink == 10001) {
            LogUtil.info(true, TAG, "onCreate: finish for gdpr");
            finishFully();
            return;
        }

        // The listener is registered before checkLoginState, so a sign-in result from the login it
        // may start is caught.
        requestSignInResult();

        GrsUrlManager.initGrsSdk(this);

        checkLoginState();

        showLoadingDialog();

        delayFinish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtil.info(true, TAG, "onDestroy");

        // Unregistering before nulling leaves the event bus with no reference to this page.
        EventBus.unregister(mRequestSignInResultCallback);
        mRequestSignInResultCallback = null;

        if (mCustomDialog != null) {
            if (mCustomDialog.isShowing()) {
                mCustomDialog.dismiss();
            }
            mCustomDialog = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.info(true, TAG, "onResume");
    }

    public final void setupSplashLayout() {
        // Only the first deep-link launch gets a splash. Pad landscape keeps the current layout;
        // pads choose the magic-window or plain pad layout; folds choose by isScreenSpreaded; mini
        // pads get their own layout. Any other device in landscape is forced to portrait before
        // the phone layout is set.
        if (AppGlobals.isFirstDeepLinkStatic()) {
            if (LayoutSizeUtil.isPadLandscape(this)) {
                // keep the current layout
            } else if (LayoutSizeUtil.isPadDevice()) {
                if (LayoutSizeUtil.isMagicWindowActive()) {
                    setContentView(R.layout.splash_welcome_launcher_magic_bg_pad);
                } else {
                    setContentView(R.layout.splash_welcome_launcher_bg_pad);
                }
            } else if (DeviceTypeUtil.isFoldDevice()) {
                if (LayoutSizeUtil.isScreenSpreaded(this)) {
                    setContentView(R.layout.splash_welcome_launcher_bg_tahiti);
                } else {
                    setContentView(R.layout.splash_welcome_launcher_bg_phone);
                }
            } else if (DeviceTypeUtil.isMiniPad(this)) {
                setContentView(R.layout.splash_welcome_launcher_bg_mini_pad);
            } else {
                if (ScreenLayoutConfig.getInstance().isLandscape()) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
                setContentView(R.layout.splash_welcome_launcher_bg_phone);
            }
        } else {
            LogUtil.info(true, TAG, "deeplink getIsFirstDeepLink() is false");
        }
    }
}
