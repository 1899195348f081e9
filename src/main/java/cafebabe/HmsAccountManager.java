/*
 * Static entry point for account login, logout and session upkeep. Most calls check HMS Core with
 * isHmsInstalled and then go to HmsClient when it is installed or to HmsLiteLoginManager when it
 * is not; global-region calls mostly return early. In the main process the work runs directly. In
 * other processes login, sign-in and logout go through the IHMSService binder held in the static
 * connection, so bindHmsService must have connected first or those calls are dropped.
 * clearAllLocalData and its helpers wipe account, cloud-gateway and WebView state, and registered
 * listeners are told before the wipe.
 */
package cafebabe;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;
import android.webkit.CookieManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cafebabe.EventBus.ArkEventListener;
import cafebabe.EventBus.EventMessage;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hilink.framework.kit.callback.BaseCallback;
import com.huawei.hiscenario.HiScenario;
import com.huawei.hms.support.hwid.HuaweiIdAdvancedManager;
import com.huawei.hms.support.hwid.bean.SignInByQrReq;
import com.huawei.hms.support.hwid.service.HuaweiIdAdvancedService;
import com.huawei.hms.support.log.HMSLog;
import com.huawei.hms.utils.HMSPackageManager;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.HmsLoginInfoTable;
import com.huawei.smarthome.common.db.utils.PrivacyConfirmUtil;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homecommon.ui.base.OperationBaseWebViewActivity;
import com.huawei.smarthome.homeservice.R;
import com.huawei.smarthome.homeservice.RemoteService;
import com.huawei.smarthome.homeservice.manager.login.hms.HmsClient;
import com.huawei.smarthome.homeservice.manager.login.hms.HmsLiteLoginManager;
import com.huawei.smarthome.homeservice.manager.login.hms.HmsLoginManager;
import com.huawei.smarthome.homeservice.manager.login.hms.HmsService;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;

/**
 * huawi account manager
 *
 */
public class HmsAccountManager {
    /**
     * Used by every log call in the class, including the nested connection and event listener.
     */
    public static final String TAG = "d6";

    /**
     * Read once when the class loads and set as the target package of the account-center and
     * settings intents, so only that package can handle them.
     */
    public static final String hmsCorePackageName = StringUtils.getHmsCorePackageName();

    /**
     * Written only by setIsAppForegroundLogin and read only by isAppForegroundLogin; onForeground
     * and onBackground do not touch it.
     */
    public static boolean isAppForeground = false;

    /**
     * whether a sign-in result is already awaited
     */
    public static boolean signInWaiting = false;

    /**
     * Null until bindHmsService creates it and null again after unbindHmsService. In a non-main
     * process, login, getSignInResult and logoutAccount need both this object and its binder to be
     * non-null, or they log a warning and return.
     */
    public static HmsServiceConnection connection;

    /**
     * A single slot: each call to setOnCategorySortLogoutListener replaces the previous listener,
     * and clearAllLocalData notifies it before any data is cleared.
     */
    public static CategorySortLogoutListener categorySortLogoutListener;

    /**
     * A single slot like the one above; clearAllLocalData notifies it right after the sort
     * listener.
     */
    public static CategoryDeviceSortLogoutListener categoryDeviceSortLogoutListener;

    /**
     * CategorySortLogoutListener
     *
     */
    public interface CategorySortLogoutListener {

        /**
         * onSortLogout
         *
         */
        void onSortLogout();
    }

    /**
     * CategoryDeviceSortLogoutListener
     *
     */
    public interface CategoryDeviceSortLogoutListener {

        /**
         * onDeviceSortLogout
         *
         */
        void onDeviceSortLogout();
    }

    /**
     * onActivityResult
     *
     */
    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results go to HmsLoginHelper only on the HMS Core path. In the global region, or when
        // HMS Core is not installed, they are logged and dropped.
        if (CustCommUtil.isGlobalRegion() || !isHmsInstalled(AppGlobals.getAppContext())) {
            Logger.info(true, TAG, "onActivityResult do nothing");
            return;
        }
        HmsLoginHelper.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * isLoggedIn
     *
     * @return true if account is login
     */
    public static boolean isLoggedIn() {
        // With HMS Core installed, either the stored login state or the ID provider's has_login
        // query counts as logged in. Without it, only the stored state counts. isHmsLoggedIn
        // returns true in the global region, so this method is true there in both branches.
        if (isHmsInstalled(AppGlobals.getAppContext())) {
            return isHmsLoggedIn() || isHuaweiIdLogined2();
        } else {
            return isHmsLoggedIn();
        }
    }

    /**
     * isAppForegroundLogin
     *
     * @return isAppForegroundLogin
     */
    public static boolean isAppForegroundLogin() {
        return isAppForeground;
    }

    /**
     * reinitializeAfterLogout
     *
     */
    public static void reinitializeAfterLogout(Activity activity) {
        // When the account settings screen resolves, it is opened and the flow ends there.
        // Otherwise the local session is logged out, listeners of action_logout_reinitialize are
        // told, and a fresh lite login starts on the same activity.
        if (CustCommUtil.isGlobalRegion()) {
            return;
        }
        if (activity == null) {
            return;
        }
        if (isAccountCenterAvailable(AppGlobals.getAppContext())) {
            startAccountSettings(activity, 1002);
        } else {
            AccountLogoutManager.getInstance().logout(-7);
            EventBus.publish(new EventMessage("action_logout_reinitialize"));
            HmsLiteLoginHelper.startLiteLogin(activity);
        }
    }

    /**
     * Login/Logout
     *
     * @param activity Current context
     * @param jumpToAccountCenter jump to account center when the error limit is reached
     */
    public static void handleAccountClick(Activity activity, boolean jumpToAccountCenter) {
        // Account clicks do nothing in global or login-disabled regions. The HMS flow is used when
        // the account settings action resolves on the device, and the lite account center is used
        // otherwise.
        if (CustCommUtil.isGlobalRegion() || CustCommUtil.isLoginDisabledRegion()) {
            return;
        }
        if (activity == null) {
            return;
        }
        if (isAccountCenterAvailable(AppGlobals.getAppContext())) {
            handleHmsLogin(activity, jumpToAccountCenter);
        } else {
            startLiteAccountCenter(activity);
        }
    }

    /**
     * logout
     *
     * @param activity Activity
     * @param jumpToAccountCenter Boolean
     */
    public static void handleHmsLogin(Activity activity, boolean jumpToAccountCenter) {
        // When the stored state says logged in but the ID provider says not, the first click only
        // sets signInWaiting and reports a failed sign-in to HmsClient. Any later click while the
        // flag is still set logs out with -4. Nothing in this class sets the flag back to false.
        if (isHmsLoggedIn()) {
            if (isHuaweiIdLogined2()) {
                Logger.info(true, TAG, "start hw account detail");
                startAccountSettings(activity, 1002);
            } else {
                Logger.info(true, TAG, "log out");
                if (!signInWaiting) {
                    signInWaiting = true;
                    Logger.info(true, TAG, "waiting sing result");
                    HmsClient.getInstance().onSignInResult(false);
                } else {
                    AccountLogoutManager.getInstance().logout(-4);
                }
            }
        } else {
            // Stored state 2 is handled apart from 1: the log text calls it a login in progress,
            // so a toast is shown instead of starting a second login.
            if (DataBaseApi.getHmsLoginState() == 2) {
                Logger.info(true, TAG, "hms is logging");
                ToastUtil.showShortToastText(
                        AppGlobals.getString(R.string.IDS_plugin_wifi_close_time_login_watting));
            } else {
                Logger.info(true, TAG, "start hms login");
                loginWithHms(activity, true);
            }
        }

        // This check runs after either branch above, so the account center can open on top of
        // whatever screen that branch just started.
        if (jumpToAccountCenter && HmsLoginManager.isErrorLimitReached()) {
            jumpToAccountCenter();
        }
    }

    /**
     * startLiteAccountCenter
     *
     * @param activity Activity
     */
    public static void startLiteAccountCenter(Activity activity) {
        // A stored login opens the lite account center unless the region is an oversea cloud
        // region, where nothing opens. With no stored login, the lite login screen starts instead.
        if (activity == null) {
            return;
        }
        if (isHmsLoggedIn()) {
            if (CustCommUtil.isOverseaCloudRegion()) {
                Logger.info(true, TAG, "isOverseaCloudRegion, can't startAccountCenter");
                return;
            }
            Logger.info(true, TAG, "startAccountCenter");
            HmsLiteLoginHelper.startAccountCenter(activity);
        } else {
            Logger.info(true, TAG, "hms lite login");
            HmsLiteLoginHelper.startLiteLogin(activity);
        }
    }

    /**
     * init in application
     *
     */
    public static void initAccountPickerLog() {
        Logger.info(true, TAG, "initAccountPickerLog in application");
        // Sends HMS SDK log output through HmsLogAdapter. loginHmsLite calls this before every
        // lite login, so the adapter can be set many times.
        HMSLog.setExtLogger(new HmsLogAdapter(), false);
    }

    /**
     * Checks whether the HUAWEI ID is logged in
     *
     * @return boolean boolean result
     */
    public static boolean isHuaweiIdLogined2() {
        // The ID provider is read through the app database helper. On devices where
        // AppGlobals.isHuaweiDevice is true, the provider must first pass isValidProvider; on
        // other devices the query runs without that check. A missing database or a null result
        // gives false.
        AppDatabase appDatabase = AppGlobals.getDatabase();
        if (appDatabase == null) {
            Logger.warn(true, TAG, "isHuaweiIdLogined() database == null");
            return false;
        }
        Logger.info(true, TAG, " isHuaweiIdLogined() query");
        Context context = AppGlobals.getAppContext();
        Uri uri = Uri.parse("content://com.huawei.hwid.api.provider/has_login");
        if (AppGlobals.isHuaweiDevice() && !isValidProvider(context, uri)) {
            Logger.info(true, TAG, "uri is not valid");
            return false;
        }
        List<Map<String, Object>> queryList = appDatabase.query("content://com.huawei.hwid.api.provider/has_login",
                null, null, null, null);
        if (queryList == null) {
            Logger.warn(true, TAG, "isHuaweiIdLogined() queryList == null");
            return false;
        }
        boolean result = false;
        // The first row whose hasLogin is a Long decides the result, and later rows are ignored.
        // Example: rows [null, {hasLogin:"1"}, {hasLogin:0L}, {hasLogin:1L}] skip the null row and
        // the String, stop at 0L and return false.
        for (Map<String, Object> item : queryList) {
            if (item == null) {
                continue;
            }
            Object hasLogin = item.get("hasLogin");
            if (!(hasLogin instanceof Long)) {
                continue;
            }
            result = (((Long) hasLogin).intValue() == 1);
            break;
        }
        Logger.info(true, TAG, "isHuaweiIdLogined return: ", result);
        return result;
    }

    /**
     * isValidProvider
     *
     * @return true if provider is valid
     */
    public static boolean isValidProvider(Context context, Uri uri) {
        // Looks up the app that publishes the URI's authority. A system app is accepted at once;
        // any other app goes to SignatureChecker with its package name. A null context or URI, an
        // unknown authority, missing application info or an empty package name all return false.
        if (context == null || uri == null) {
            Logger.warn(true, TAG, "context or uri valid");
            return false;
        }
        PackageManager packageManager = context.getPackageManager();
        ProviderInfo providerInfo = packageManager.resolveContentProvider(uri.getAuthority(), 0);
        if (providerInfo == null) {
            Logger.warn(true, TAG, "providerInfo valid");
            return false;
        }
        ApplicationInfo applicationInfo = providerInfo.applicationInfo;
        if (applicationInfo == null) {
            Logger.warn(true, TAG, "applicationInfo valid");
            return false;
        }
        String packageName = applicationInfo.packageName;
        if (TextUtils.isEmpty(packageName)) {
            Logger.warn(true, TAG, "application is valid");
            return false;
        }
        int flags = applicationInfo.flags;
        // The mask test passes whenever the FLAG_SYSTEM bit is set, whatever other flags the app
        // has. The signature check below then does not run.
        if ((flags & ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM) {
            return true;
        }
        return SignatureChecker.isSignatureValid(packageName);
    }

    /**
     * isHmsLoggedIn
     *
     * @return true if HMS is login
     */
    public static boolean isHmsLoggedIn() {
        // In the global region this returns true without reading the database, so callers gated on
        // it act as if logged in. Elsewhere only stored state 1 counts.
        if (CustCommUtil.isGlobalRegion()) {
            return true;
        }
        return DataBaseApi.getHmsLoginState() == 1;
    }

    /**
     * isHmsLoggedOut
     *
     * @return true if HMS isn't login
     */
    public static boolean isHmsLoggedOut() {
        if (CustCommUtil.isGlobalRegion()) {
            return true;
        }
        // Any value other than 1 or 2 counts as logged out. Example: 0 gives true and 2 gives
        // false. In the global region this also returns true, as isHmsLoggedIn does.
        int accountState = DataBaseApi.getHmsLoginState();
        return !(accountState == 2 || accountState == 1);
    }

    /**
     * hasExpiredHwToken
     *
     * @return true if HMS is logging or logged in without a refresh token
     */
    public static boolean hasExpiredHmsToken() {
        // Unlike the two checks above, this one has no region test. Example: state 1 with an empty
        // stored refresh token gives true; state 0 gives false whatever the token is.
        int accountState = DataBaseApi.getHmsLoginState();
        return (accountState == 2 || accountState == 1)
            && TextUtils.isEmpty(DataBaseApi.getRefreshToken());
    }

    /**
     * check if the login type: hmsCore or light login is consistent with the app installation.
     *
     * @return true if app and loginType is not match
     */
    public static boolean needSwitchLoginType() {
        // Stored type 1 goes with an installed HMS Core and type 2 with its absence; any other
        // pairing of those types is a mismatch. On a mismatch the stored type is reset to 0, which
        // never mismatches, so a second call returns false. Example: type 2 with HMS installed
        // gives true, and the next call reads 0 and gives false.
        int loginType = DataBaseApi.getHmsLoginType();
        boolean isHmsInstalled = isHmsInstalled(AppGlobals.getAppContext());
        boolean isNeedSwitchLoginType = false;
        if (loginType == 2 && isHmsInstalled) {
            isNeedSwitchLoginType = true;
        }
        if (loginType == 1 && !isHmsInstalled) {
            isNeedSwitchLoginType = true;
        }

        if (isNeedSwitchLoginType) {
            DataBaseApi.setHmsLoginType(0);
        }
        Logger.info(true, TAG, "isNeedSwitchLoginType ", isNeedSwitchLoginType, ", type ", loginType);
        return isNeedSwitchLoginType;
    }

    /**
     * Check if isHmsInstalled
     *
     * @param context Context
     * @return boolean
     */
    public static boolean isHmsInstalled(Context context) {
        // Installation is judged by whether PackageManager has application info for the package
        // HMSPackageManager names. Not found, or any runtime failure during the lookup, counts as
        // not installed. The result is not cached here, so each caller re-checks and the
        // HMS-or-lite choice follows the device's current state.
        if (context == null) {
            return false;
        }
        PackageManager mPackageManger = context.getPackageManager();
        try {
            ApplicationInfo appInfo = mPackageManger.getApplicationInfo(
                    HMSPackageManager.getInstance(context).getHMSPackageName(), PackageManager.GET_META_DATA);
            boolean isInstallHuaweiId = appInfo != null;
            Logger.info(true, TAG, "isInstallHuaweiId: ", isInstallHuaweiId);
            return isInstallHuaweiId;
        } catch (PackageManager.NameNotFoundException exception) {
            Logger.warn(true, TAG, "NameNotFoundException");
            return false;
        } catch (RuntimeException exception) {
            Logger.error(true, TAG, "RuntimeException");
            return false;
        }
    }

    /**
     * API for initializing HMS session.
     *
     */
    public static void initHmsSession() {
        // Only the HMS Core client has this notify switch; without HMS Core, and in the global
        // region, the call does nothing. updateHmsState turns the same switch back on.
        if (CustCommUtil.isGlobalRegion()) {
            return;
        }
        if (isHmsInstalled(AppGlobals.getAppContext())) {
            HmsClient.getInstance().disableNotify();
        }
    }

    /**
     * API for update HMS State.
     *
     */
    public static void updateHmsState() {
        if (CustCommUtil.isGlobalRegion()) {
            return;
        }
        if (isHmsInstalled(AppGlobals.getAppContext())) {
            HmsClient.getInstance().enableNotify();
        }
    }

    /**
     * force login started from a web view page
     *
     * @param context web view activity
     */
    public static void loginFromWebView(OperationBaseWebViewActivity context) {
        // The page's timers stop before the forced login begins. With a null context the login
        // still runs, and resolveLoginActivity may supply the main activity instead.
        if (context != null) {
            context.disableTimers();
        }
        login(context, true);
    }

    /**
     * setRefreshListener
     *
     * @param listener LoginInfoListener
     */
    public static void setRefreshListener(LoginInfoListener listener) {
        // The listener goes to whichever client matches the current install state, the same one
        // the login paths below would use.
        if (isHmsInstalled(AppGlobals.getAppContext())) {
            Logger.info(true, TAG, "HMS setRefreshListener");
            HmsClient.getInstance().setRefreshListener(listener);
        } else {
            Logger.info(true, TAG, "HMS Lite setRefreshListener");
            HmsLiteLoginManager.getInstance().setRefreshListener(listener);
        }
    }

    /**
     * login
     *
     * @param activity
     */
    public static void login(Activity activity, boolean isForce) {
        // Only the main process runs the login itself. Other processes pass the request over the
        // bound binder's stopService call, and with no binder the request is dropped after a
        // warning.
        Logger.info(true, TAG, "login");
        if (CustCommUtil.isGlobalRegion() || CustCommUtil.isLoginDisabledRegion()) {
            Logger.warn(true, TAG, "global region, return");
            return;
        }
        if (AppGlobals.getInstance().isMainProcess()) {
            loginAccount(activity, isForce);
        } else {
            if (connection == null || connection.getBinder() == null) {
                Logger.warn(true, TAG, "mBinder is null");
                return;
            }
            try {
                Logger.info(true, TAG, "service login");
                connection.getBinder().stopService();
            } catch (RemoteException exception) {
                Logger.warn(true, TAG, "loginAccount exception");
            }
        }
    }

    /**
     * loginAccount
     *
     * @param activity
     */
    public static void loginAccount(Activity activity, boolean isForce) {
        Logger.info(true, TAG, "loginAccount");
        // The activity is resolved first and may be null when only the launcher activity is
        // available. If the stored login type does not match the install state, the account is
        // logged out instead of logged in; needSwitchLoginType has already reset the type by then.
        Activity resolveActivity = resolveLoginActivity(activity);
        if (needSwitchLoginType()) {
            logoutAccount();
        } else {
            if (isHmsInstalled(AppGlobals.getAppContext())) {
                loginWithHms(resolveActivity, isForce);
            } else {
                loginHmsLite(resolveActivity, isForce);
            }
        }
    }

    /**
     * login with HMS lite
     *
     * @param resolveActivity
     */
    public static void loginHmsLite(Activity resolveActivity, boolean isForce) {
        initAccountPickerLog();
        // A forced call or an expired token starts the full lite login screen. Otherwise a
        // logged-in session only refreshes its access token, and a logged-out one does nothing.
        // Example: not forced, state 1 with a refresh token present goes to refreshAccessToken.
        if (isForce || hasExpiredHmsToken()) {
            LoginStateManager.getInstance().onLoginButtonClicked(true, true);
            HmsLiteLoginHelper.startLiteLogin(resolveActivity);
        } else if (isHmsLoggedIn()) {
            HmsLiteLoginHelper.refreshAccessToken();
        }
    }

    /**
     * login with HMS core
     *
     * @param resolveActivity
     */
    public static void loginWithHms(Activity resolveActivity, boolean isForce) {
        // HmsClient must hold an activity before loginAccess. It is initialized on first use,
        // given the resolved activity if it has lost its own, and left alone otherwise.
        if (!HmsClient.getInstance().isInitialized()) {
            HmsLoginHelper.initHms(resolveActivity);
        } else if (HmsClient.getInstance().getActivity() == null) {
            HmsClient.getInstance().updateActivity(resolveActivity);
        } else {
            Logger.info(true, TAG, "no need to init or update");
        }
        Logger.info(true, TAG, "login isForce: ", isForce);
        HmsLoginHelper.loginAccess(isForce);
    }

    /**
     * Clears all local account data.
     *
     */
    public static void clearAllLocalData() {
        // The order matters: clearLocalHuaweiAccountData returns early when last_id is empty, so
        // it must run before last_id is blanked further down. The listeners are notified before
        // any stored data is cleared.
        Logger.warn(true, TAG, "clear all local data");
        // Copying each listener field into a local first keeps the null check and the call on the
        // same object even if a setter runs in between.
        CategorySortLogoutListener listener1 = categorySortLogoutListener;
        if (listener1 != null) {
            listener1.onSortLogout();
        }
        CategoryDeviceSortLogoutListener listener2 = categoryDeviceSortLogoutListener;
        if (listener2 != null) {
            listener2.onDeviceSortLogout();
        }
        DeviceDataLoader.getInstance().refreshList();
        TabPreloadManager.getInstance().clearHomePageList();
        logoutCloudGateway();
        clearLocalHuaweiAccountData();
        DataBaseApi.setCurrentAccountAuthorizeRecord("");
        PrivacyConfirmUtil.setTmsQueryTime("");
        PrivacyConfirmUtil.setClientVersion("");
        DataBaseApi.setInternalStorage("last_id", "");
        DataBaseApi.resetSmartState();
        // The logout flag is set before user_logout and homes_changed are published, so listeners
        // of those events already see it.
        AppGlobals.getInstance().setHuaweiAccountLogout(true);
        EventBus.publish(new EventMessage("user_logout"));
        EventBus.publish(new EventMessage("homes_changed"));
        removeMqttMessages();
        clearWebViewData();
        DataBaseApi.setInternalStorage("current_hw_account_service_country_code",
            "");
        DataBaseApi.setInternalStorage("current_hw_account_service_age_range",
            "");
        GrsUrlManager.clearGrsClient();
        HiScenario.INSTANCE.onDeleteUserData();
        DeviceEventDispatcher2.getInstance().onConnected();
    }

    /**
     * remove mqtt message from Handler
     *
     */
    public static void removeMqttMessages() {
        // Only pending messages with the code 1005 are removed from the MQTT handler. When no
        // handler exists there is nothing to remove.
        Handler handler = RemoteService.getMqttHandler();
        if (handler == null) {
            return;
        }
        if (handler.hasMessages(1005)) {
            handler.removeMessages(1005);
        }
    }

    /**
     * clear web view data
     *
     */
    public static void clearWebViewData() {
        Logger.warn(true, TAG, "clear webview data");
        // The cookies are removed first and need no context. The null callback means nothing waits
        // for the removal to finish before the files below are deleted.
        CookieManager.getInstance().removeAllCookies(null);
        Context context = AppGlobals.getAppContext();
        if (context == null) {
            return;
        }
        context.deleteDatabase("webview.db");
        context.deleteDatabase("webviewCache.db");

        // The cache folders are built under the canonical path of the app cache directory, and
        // each one is deleted only if it exists.
        String cacheDirPath = "";
        if (context.getCacheDir() != null) {
            try {
                cacheDirPath = context.getCacheDir().getCanonicalPath();
            } catch (IOException e) {
                Logger.error(true, TAG, "clearWebViewCookiesAndCache got exception");
            }
        }
        File cacheFolder = new File(cacheDirPath + "/webcache");
        File cacheFolder2 = new File(cacheDirPath + "/webviewCache");
        File cacheFolder3 = new File(cacheDirPath + "/org.chromium.android_webview");
        if (cacheFolder2.exists()) {
            deleteFileOrDirectory(cacheFolder2);
        }
        if (cacheFolder.exists()) {
            deleteFileOrDirectory(cacheFolder);
        }
        if (cacheFolder3.exists()) {
            deleteFileOrDirectory(cacheFolder3);
        }

        File vmallCacheFolder = new File(cacheDirPath + "/vmall_cache");
        if (vmallCacheFolder.exists()) {
            deleteFileOrDirectory(vmallCacheFolder);
        }
    }

    /**
     * deleteFileOrDirectory
     *
     * @param file
     */
    public static void deleteFileOrDirectory(File file) {
        // Works with deleteDirectory as a mutual recursion. A file is deleted directly and a
        // SecurityException is ignored. A directory is handed to deleteDirectory, which empties it
        // first because File.delete fails on a directory that still has entries.
        if (file == null) {
            return;
        }
        if (!file.exists()) {
            return;
        }

        if (file.isFile()) {
            try {
                file.delete();
            } catch (SecurityException exception) { // ignore no necessary
            }
            return;
        }

        if (file.isDirectory()) {
            deleteDirectory(file);
        }
    }

    /**
     * delete directory
     *
     */
    public static void deleteDirectory(File targetDirectory) {
        if (targetDirectory == null) {
            return;
        }
        // listFiles returns null when the path is not a readable directory; the method then
        // returns without trying to delete it.
        File[] allContents = targetDirectory.listFiles();
        if (allContents == null) {
            return;
        }
        // Removal is depth-first. Example: cache/webcache/a/b.txt deletes b.txt, then a, then
        // webcache.
        for (File file : allContents) {
            deleteFileOrDirectory(file);
        }
        try {
            boolean isFileDeleted = targetDirectory.delete();
            if (!isFileDeleted) {
                Logger.warn(TAG, "delete file failure");
            }
        } catch (SecurityException exception) {
            Logger.error(TAG, "delete file SecurityException");
        }
    }

    /**
     * clearLocalHuaweiAccountData
     *
     */
    public static void clearLocalHuaweiAccountData() {
        Logger.warn(true, TAG, "clear local huawei account data");
        // An empty last_id ends the method before anything is cleared. This is why
        // clearAllLocalData calls it before it blanks last_id.
        if (TextUtils.isEmpty(DataBaseApi.getInternalStorage("last_id"))) {
            Logger.error(true, TAG, "del account is another with lastHWID");
            return;
        }
        // The log has fixed text only, with no account identifier in it.
        Logger.error(true, TAG, "logoutCloudAccount()  leave, userId is: ",
                "already clear local login data");
        DeviceSeqManager.getInstance().clearAllLocalData();
        HomeDataBaseApi.deleteLoginInfo();
        GrsUrlManager.clearGrsClient();
        DataBaseApi.clearData();
        PluginHomeMbbHelper.cleanHomeMbbData();
        AppInitHelper.resetAppSetting();
        DeviceUpgradeManager.setDeviceHasNewVersion("false");
    }

    /**
     * disconnectLogin
     *
     */
    public static void disconnectLogin() {
        // Disconnects whichever client matches the current install state. Unlike logoutHms, it has
        // no region check and never signs out.
        if (isHmsInstalled(AppGlobals.getAppContext())) {
            HmsClient.getInstance().disconnectService();
        } else {
            HmsLiteLoginManager.getInstance().disconnect();
        }
    }

    /**
     * release: the main page is gone, so the periodic token refresh stops, as when the app goes
     * to the background
     *
     */
    public static void release() {
        // Has the same effect as onBackground, including its early return in the global region.
        onBackground();
    }

    /**
     * notify the login client that the app is in the foreground
     *
     */
    public static void onForeground() {
        // Restarts periodic token refresh on the client that matches the install state.
        // onBackground and release stop it again.
        if (CustCommUtil.isGlobalRegion()) {
            Logger.warn(true, TAG, "onForeground global region, return");
            return;
        }
        if (isHmsInstalled(AppGlobals.getAppContext())) {
            HmsClient.getInstance().scheduleTokenRefresh();
        } else {
            HmsLiteLoginManager.getInstance().scheduleTokenRefresh();
        }
    }

    /**
     * notify the login client that the app is in the background
     *
     */
    public static void onBackground() {
        if (CustCommUtil.isGlobalRegion()) {
            Logger.warn(true, TAG, "onBackground global region, return");
            return;
        }
        if (isHmsInstalled(AppGlobals.getAppContext())) {
            HmsClient.getInstance().stopTokenRefresh();
        } else {
            HmsLiteLoginManager.getInstance().stopTokenRefresh();
        }
    }

    /**
     * hms logout
     *
     */
    public static void logoutHms() {
        // On the HMS Core path, logout only disconnects the client service. On the lite path, it
        // signs out using the activity now at the top of the stack, which may be null.
        if (CustCommUtil.isGlobalRegion()) {
            return;
        }
        if (isHmsInstalled(AppGlobals.getAppContext())) {
            HmsClient.getInstance().disconnectService();
        } else {
            HmsLiteLoginManager.getInstance().signOut(ActivityStackManager.getInstance().getCurrentActivity());
        }
    }

    /**
     * logoutCloudGateway
     *
     */
    public static void logoutCloudGateway() {
        // Clears the cloud push token and the MQTT event registrations. It then restarts
        // HomeServiceManager when the stored HiLink login state is set.
        Logger.warn(true, TAG, "logout clout gateway");
        PushManager2.clearCloudPushToken();
        AiLifeMqttReceiver.unregisterMqttEvents();
        if (DataBaseApi.getHilinkLoginState()) {
            HomeServiceManager.getInstance(null).start();
        }
    }

    /**
     * checkHmsLogout
     *
     */
    public static void checkHmsLogout() {
        // A check that syncs the local session with the ID provider. It runs only outside the
        // global region, with HMS Core installed and on a device that AppGlobals reports as a
        // Huawei device. If the provider says not logged in while the stored state says logged in,
        // the local session is logged out with -7.
        if (CustCommUtil.isGlobalRegion()) {
            Logger.info(true, TAG, "global region, return");
            return;
        }
        // hms is not install，return
        Context context = AppGlobals.getAppContext();
        if (!isHmsInstalled(context)) {
            Logger.info(true, TAG, "hms not install, return");
            return;
        }
        if (!AppGlobals.isHuaweiDevice()) {
            Logger.info(true, TAG, "huawei phone return");
            return;
        }
        boolean isHuaweiLogin = isHuaweiIdLogined2();
        if (!isHuaweiLogin) {
            // only hms is logined
            if (isHmsLoggedIn()) {
                Logger.info(true, TAG, "hms logout");
                AccountLogoutManager.getInstance().logout(-7);
            } else {
                Logger.info(true, TAG, "hw id not login, hms not login");
            }
        }
    }

    /**
     * start common account call login
     *
     * @param activity
     */
    public static void installHmsCore(Activity activity) {
        // A null resolved activity aborts the call, because initHms is handed that activity before
        // HmsLoginHelper installs HMS Core.
        Logger.info(true, TAG, "installHmsCore");
        if (CustCommUtil.isGlobalRegion()) {
            Logger.warn(true, TAG, "global region, return");
            return;
        }
        Activity resolveActivity = resolveLoginActivity(activity);
        if (resolveActivity == null) {
            Logger.warn(true, TAG, "activity is null, return");
            return;
        }
        if (!HmsClient.getInstance().isInitialized()) {
            HmsLoginHelper.initHms(resolveActivity);
        }
        HmsLoginHelper.installHmsCore();
    }

    /**
     * get the sign in result or refresh the access token
     *
     */
    public static void getSignInResult() {
        Logger.info(true, TAG, "getSignInResult");
        if (CustCommUtil.isGlobalRegion()) {
            return;
        }
        // In the main process, the HMS Core path connects to HMS when needed and the lite path
        // refreshes the access token. Other processes pass the request over the bound binder's
        // startService call.
        if (AppGlobals.getInstance().isMainProcess()) {
            boolean isInstallHmsCert = isHmsInstalled(AppGlobals.getAppContext());
            if (isInstallHmsCert) {
                Logger.info(true, TAG, "getSignInResultFromHms");
                HmsLoginHelper.connectHmsIfNeeded();
            } else {
                Logger.info(true, TAG, "refreshAccessToken");
                HmsLiteLoginHelper.refreshAccessToken();
            }
        } else {
            if (connection == null || connection.getBinder() == null) {
                Logger.warn(true, TAG, "mBinder is null");
                return;
            }
            try {
                connection.getBinder().startService();
            } catch (RemoteException exception) {
                Logger.warn(true, TAG, "getSignInResult exception");
            }
        }
    }

    /**
     * start SettingsActivity to Jump to AccountCenter
     *
     */
    public static void jumpToAccountCenter() {
        // The error counts are cleared before the intent is built. NEW_TASK is needed because the
        // launch uses the application context, not an activity. Resolving the intent first with
        // MATCH_DEFAULT_ONLY means the method only logs an error, without launching, when HMS Core
        // has no such screen.
        Logger.info(true, TAG, "jumpToAccountCenter enter");
        HmsLoginManager.clearErrorCounts();
        Uri uri = Uri.parse("hwid://com.huawei.hwid/AccountCenter");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setPackage(hmsCorePackageName);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        List<ResolveInfo> result = AppGlobals.getAppContext().getPackageManager()
                .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        if (result == null || result.isEmpty()) {
            Logger.error(true, TAG, "jumpToAccountCenter url error");
        } else {
            ActivityLauncher.getInstance().startActivityChecked(AppGlobals.getAppContext(), intent);
        }
    }

    /**
     * open the HUAWEI ID account settings
     *
     * @param activity
     * @param requestCode
     */
    public static void startAccountSettings(Activity activity, int requestCode) {
        // Availability is checked again with the given activity, and the screen opens only if the
        // settings action still resolves. The result comes back through the activity's
        // onActivityResult under requestCode; reinitializeAfterLogout and handleHmsLogin pass
        // 1002. Launch failures are logged, not thrown.
        if (activity == null) {
            return;
        }
        try {
            if (isAccountCenterAvailable(activity)) {
                Logger.info(true, TAG, "jump to account center");
                Intent intent = new Intent();
                intent.setAction("com.huawei.hwid.ACTION_MAIN_SETTINGS");
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.setPackage(hmsCorePackageName);
                intent.putExtra("channel", 54000000);
                intent.putExtra("showLogout", true);
                ActivityInstrumentation.instrumentStartActivity(intent);
                activity.startActivityForResult(intent, requestCode);
            }
        } catch (ActivityNotFoundException exception) {
            Logger.error(true, TAG, "ActivityNotFoundException");
        } catch (IllegalStateException exception) {
            Logger.error(true, TAG, "IllegalStateException");
        }
    }

    /**
     * verify the account password
     *
     * @param activity
     */
    public static void startHmsAuth(Activity activity, ResultCallback14 guestCallback) {
        // The password check goes to the client that matches the install state, and guestCallback
        // is handed to it unchanged.
        if (isHmsInstalled(AppGlobals.getAppContext())) {
            HmsClient.getInstance().startVerifyPassword(activity, guestCallback);
        } else {
            HmsLiteLoginManager.getInstance().verifyPassword(activity, guestCallback);
        }
    }

    /**
     * setOnCategorySortLogoutListener
     *
     * @param listener
     */
    public static void setOnCategorySortLogoutListener(CategorySortLogoutListener listener) {
        // Replaces any earlier listener; passing null stops the notification from
        // clearAllLocalData.
        categorySortLogoutListener = listener;
    }

    /**
     * setOnCategoryDeviceSortLogoutListener
     *
     * @param listener
     */
    public static void setOnCategoryDeviceSortLogoutListener(final CategoryDeviceSortLogoutListener listener) {
        categoryDeviceSortLogoutListener = listener;
    }

    public static void unregisterSignInResultListener() {
        // Removes the same shared listener that registerSignInResultListener adds.
        EventBus.removeEventListener(signInResultListener);
    }

    public static void registerSignInResultListener() {
        // Three actions are subscribed, but signInResultListener acts only on
        // hms_get_sign_in_result; the success and failure actions are only logged.
        EventBus.registerEventListener(signInResultListener, 0, "hms_get_sign_in_result_suc",
                "hms_get_sign_in_result_fail", "hms_get_sign_in_result");
    }

    /**
     * signInByQrCode
     *
     * @param qrCode
     * @param qrToken
     * @param callback
     */
    public static void signInByQrCode(String qrCode, String qrToken, final BaseCallback<Object> callback) {
        // The checks run in a fixed order, and only the first failure is reported: a null callback
        // returns silently, an empty code or token gives -4, and no stored login or no advanced
        // service gives -1. Otherwise the request is sent and the callback later gets 0 on success
        // or -1 with the exception on failure. Example: ("abc", "", cb) gives -4 "invalid params".
        if (callback == null) {
            Logger.warn(true, TAG, "signInByQrCode fail, callback is null.");
            return;
        }
        if (TextUtils.isEmpty(qrCode) || TextUtils.isEmpty(qrToken)) {
            callback.onResult(-4, "invalid params", "");
            return;
        }
        if (!isHmsLoggedIn()) {
            Logger.warn(true, TAG, "HMS not login.");
            callback.onResult(-1, "HMS not login.", "");
            return;
        }
        HuaweiIdAdvancedService mAdvancedService = HuaweiIdAdvancedManager.getService(AppGlobals.getAppContext());
        if (mAdvancedService == null) {
            Logger.warn(true, TAG, "mAdvancedService is null.");
            callback.onResult(-1, "get advanced service fail.", "");
            return;
        }
        mAdvancedService.signInByQrCode(new SignInByQrReq(qrCode, qrToken))
                .addOnSuccessListener(new SuccessCallback<Void>() {
                    @Override
                    public void onSuccess(Void result) {
                        Logger.info(true, TAG, "signInByQrCode success.");
                        callback.onResult(0, "sync success", "");
                    }
                })
                .addOnFailureListener(new FailureCallback() {
                    @Override
                    public void onFailure(Exception e) {
                        if (e != null) {
                            Logger.warn(true, TAG, "signInByQrCode fail, ", e.getMessage());
                        }
                        callback.onResult(-1, "sync fail", e);
                    }
                });
    }

    /**
     * Any installed package that handles the settings action counts; unlike startAccountSettings,
     * no target package is set here.
     */
    public static boolean isAccountCenterAvailable(Context context) {
        List<ResolveInfo> resolveList = context.getPackageManager().queryIntentActivities(
                new Intent("com.huawei.hwid.ACTION_MAIN_SETTINGS"), PackageManager.MATCH_DEFAULT_ONLY);
        resolveList.size();
        return !resolveList.isEmpty();
    }

    /**
     * Shared by the register and unregister methods above. A null event or action is logged and
     * ignored, and only hms_get_sign_in_result triggers getSignInResult.
     */
    public static ArkEventListener signInResultListener = new ArkEventListener() {
        @Override
        public void onEvent(EventMessage event) {
            if (event == null) {
                Logger.warn(true, TAG, "onEvent event is null");
                return;
            }
            String action = event.getAction();
            if (action == null) {
                Logger.warn(true, TAG, "onEvent action is null");
                return;
            }
            Logger.info(true, TAG, "onEvent: ", action);
            if ("hms_get_sign_in_result".equals(action)) {
                getSignInResult();
            }
        }
    };

    /**
     * connect service connection
     *
     */
    public static final class HmsServiceConnection implements ServiceConnection {
        /**
         * This callback is registered with the remote service on connect and unregistered by
         * unbindHmsService. It is fixed for the life of this connection object.
         */
        public final HmsCallback callback;

        /**
         * Written on the binder thread in the connect and disconnect callbacks, and read by the
         * static methods through getBinder and getBoundBinder.
         */
        public IHMSService binder;

        public HmsServiceConnection(HmsCallback callback) {
            this.callback = callback;
        }

        public IHMSService getBinder() {
            return binder;
        }

        public HmsCallback getCallback() {
            return callback;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // A connect sets the binder and registers the callback only when no binder is held; a
            // disconnect clears the binder, so the next connect registers the callback again.
            Logger.info(true, TAG, "ServiceConnection onServiceConnected");
            if (binder != null) {
                return;
            }
            // The standard AIDL asInterface returns null for a null IBinder. The callback is then
            // not registered, and the binder stays null.
            binder = IHMSService.Stub.asInterface(service);
            if (binder != null) {
                try {
                    binder.registerCallback(callback);
                } catch (RemoteException exception) {
                    Logger.warn(true, TAG, "onServiceConnected exception");
                }
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Logger.warn(true, TAG, "ServiceConnection onServiceDisconnected");
            // Android calls this when the service process goes away but keeps the binding.
            // Clearing the binder lets the next onServiceConnected pass the early return and
            // register again.
            binder = null;
        }
    }

    /**
     * clearLocalAccountSession
     *
     */
    public static void clearLocalAccountSession2(String notifyType) {
        Logger.info(true, TAG, "clearLocalAccountSession() notifyType");

        // Preferences are cleared, and the account logged out, before any event is published. Only
        // "denial" and "unsubscribe" publish an event of the same name; any other value publishes
        // nothing further.
        clearAccountPreferences();

        if (TextUtils.equals("denial", notifyType)) {
            EventBus.publish(new EventMessage("denial"));
        } else if (TextUtils.equals("unsubscribe", notifyType)) {
            EventBus.publish(new EventMessage("unsubscribe"));
        } else {
            Logger.warn(true, TAG, "do noting");
        }
    }

    /**
     * The per-account scene flags are keyed by the stored last_id as a prefix. Example: last_id
     * "u1" writes "u1is_created_go_home_scenes" as "false". When last_id is empty no scene flag is
     * written, but the rest of the method still runs.
     */
    public static void clearAccountPreferences() {
        DataBaseApi.setCurrentAccountAuthorizeRecord("");
        PrivacyConfirmUtil.setTmsQueryTime("");
        PrivacyConfirmUtil.setClientVersion("");
        String lastId = DataBaseApi.getInternalStorage("last_id");
        if (!TextUtils.isEmpty(lastId)) {
            DataBaseApi.setInternalStorage(lastId + "is_created_go_home_scenes", "false");
            DataBaseApi.setInternalStorage(lastId + "is_created_leave_home_scenes", "false");
            DataBaseApi.setInternalStorage(lastId + "is_created_somnus_scenes", "false");
            DataBaseApi.setInternalStorage(lastId + "is_created_reading_scenes", "false");
        }
        PrivacyConfirmUtil.setSignResult(false);
        // The logout runs before hw_account_state_changed is published, so listeners of that event
        // run after the logout call returns.
        logoutAccount();
        EventBus.publish(new EventMessage("hw_account_state_changed"));
    }

    /**
     * logoutAccount
     *
     */
    public static void logoutAccount() {
        if (CustCommUtil.isGlobalRegion()) {
            return;
        }
        // The main process logs out the client first and then the local session, with -7. Other
        // processes pass the request over the bound binder's restartService call.
        if (AppGlobals.getInstance().isMainProcess()) {
            logoutHms();
            AccountLogoutManager.getInstance().logout(-7);
        } else {
            if (connection == null || connection.getBinder() == null) {
                Logger.warn(true, TAG, "mBinder is null");
                return;
            }
            try {
                connection.getBinder().restartService();
            } catch (RemoteException exception) {
                Logger.warn(true, TAG, "logout exception");
            }
        }
    }

    /**
     * hasValidAccessToken
     *
     * @return true if a stored access token exists
     */
    public static boolean hasValidAccessToken() {
        // In the global region this returns false, the opposite of isHmsLoggedIn there. Otherwise
        // it needs a non-null last_id and stored login info with a non-empty access token; no
        // expiry is checked.
        if (CustCommUtil.isGlobalRegion()) {
            return false;
        }
        String accountId = DataBaseApi.getInternalStorage("last_id");
        if (accountId == null) {
            return false;
        }
        HmsLoginInfoTable hmsLoginInfoTable = DataBaseApi.getHmsLoginInfo();
        if (hmsLoginInfoTable == null) {
            return false;
        }
        String accountToken = hmsLoginInfoTable.getAccessToken();
        return !TextUtils.isEmpty(accountToken);
    }

    /**
     * resolveLoginActivity
     *
     * @return activity
     */
    @Nullable
    public static Activity resolveLoginActivity(Activity activity) {
        // A main activity still in the stack always wins over the caller's activity. Without one,
        // the caller's activity is returned, unless it is LauncherActivity, which maps to null.
        // Example: a call from LauncherActivity with no main activity in the stack returns null.
        String mainActivity = CustCommUtil.isGlobalRegion() ? "com.huawei.smarthome.commoversea.ui.OverseaMainActivity"
                : "com.huawei.smarthome.activity.MainActivity";
        Activity mainActInStack = ActivityStackManager.getInstance().getActivityInstance(mainActivity);
        Logger.info(true, TAG, "updateHmsLoginActivity " , mainActInStack == null , ", " ,
                (activity) != null ? activity.getClass().getSimpleName() : "");
        if (mainActInStack != null) {
            return mainActInStack;
        }
        return (activity != null && "com.huawei.smarthome.login.LauncherActivity".equals(activity.getClass().getName()))
                ? null
                : activity;
    }

    /**
     * handleAccountLogout
     *
     */
    public static void handleAccountLogout() {
        // The call does nothing while the ID provider still reports a login. It also does nothing
        // when no HMS prompt or child-account dialog is showing and no stored login exists.
        // Otherwise app init may be released first, then the local logout runs, the reinitialize
        // event goes out and the AI Life service data is cleared.
        if (isHuaweiIdLogined2()) {
            Logger.warn(true, TAG, "Spoofing broadcast");
            return;
        }
        if (!(HmsLoginManager.isHmsPromptShowing() || isHmsLoggedIn() || HmsLoginManager.isChildAccountDialogShowing())) {
            Logger.warn(true, TAG, "Account already logout");
            return;
        }
        if (CustCommUtil.shouldResetAppInit()) {
            AppInitHelper.release();
        }
        Logger.info(true, TAG, "Account has been logged out");
        AccountLogoutManager.getInstance().logout(-7);
        EventBus.publish(new EventMessage("action_logout_reinitialize"));
        // clear ailife service data
        AiLifeCoreServiceAdapter2.getInstance().clearDataService1();
    }

    /**
     * unbind the hms service
     *
     */
    public static void unbindHmsService() {
        // The callback is unregistered before unbinding, while the binder can still take calls.
        // unbindService throws IllegalArgumentException if the connection is not bound, which is
        // caught.
        if (connection != null) {
            if (connection.getBinder() != null) {
                try {
                    connection.getBinder().unregisterCallback(connection.getCallback());
                } catch (RemoteException exception) {
                    Logger.warn(true, TAG, "unbindService exception");
                }
            }

            Context context = AppGlobals.getAppContext();
            if (context != null) {
                try {
                    context.unbindService(connection);
                } catch (IllegalArgumentException exception) {
                    Logger.warn(true, TAG, "context.unbindService exception");
                }
            }
        }

        // connection is cleared even when there was nothing to unbind, so the next bindHmsService
        // builds a new connection with its own callback.
        connection = null;
    }

    /**
     * bind hms service
     *
     * @param callback
     */
    public static void bindHmsService(@NonNull HmsCallback callback) {
        Context context = AppGlobals.getAppContext();
        if (context == null) {
            return;
        }

        // The explicit intent targets this app's own HmsService, and BIND_AUTO_CREATE starts the
        // service if it is not running.
        Intent intent = new Intent();
        intent.setClassName(context.getPackageName(), HmsService.class.getName());
        intent.setPackage(context.getPackageName());
        // An existing connection is reused, so the callback passed here is ignored until
        // unbindHmsService clears it. Example: binding with A and then with B keeps A registered.
        if (connection == null) {
            connection = new HmsServiceConnection(callback);
        }
        try {
            context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
        } catch (IllegalArgumentException exception) {
            Logger.warn(true, TAG, "context.bindService exception");
        }
    }

    /**
     * getHmsPackageName
     *
     * @param context Context
     */
    public static String getHmsPackageName(Context context) {
        // A null context gives an empty string. Otherwise the name comes from HMSPackageManager,
        // the same source isHmsInstalled checks.
        if (context == null) {
            return "";
        }
        return HMSPackageManager.getInstance(context).getHMSPackageName();
    }

    /**
     * setIsAppForegroundLogin
     *
     * @param foregroundLogin
     */
    public static void setIsAppForegroundLogin(boolean foregroundLogin) {
        isAppForeground = foregroundLogin;
    }

    /**
     * getHomeTitleByAccount
     *
     * @param context Context
     * @return String
     */
    public static String getHomeTitleByAccount(Context context) {
        // An empty string comes back for a null context, for an oversea cloud region without HMS
        // Core, or when no login info is stored. Otherwise the stored display name is returned.
        if (context == null) {
            return "";
        }
        if (CustCommUtil.isOverseaCloudRegion() && !isHmsInstalled(context)) {
            Logger.info(true, TAG, "getHomeTitleByAccount oversea cloud region hms not installed");
            return "";
        }
        HmsLoginInfoTable hmsLoginInfoTable = DataBaseApi.getHmsLoginInfo();
        if (hmsLoginInfoTable == null) {
            return "";
        }
        return hmsLoginInfoTable.getDisplayName();
    }

    /**
     * get activity.
     *
     */
    public static Activity getActivity() {
        // Returns the activity held by the client that matches the current install state;
        // releaseActivity clears the same client's activity.
        if (isHmsInstalled(AppGlobals.getAppContext())) {
            return HmsClient.getInstance().getActivity();
        } else {
            return HmsLiteLoginManager.getInstance().getActivity();
        }
    }

    /**
     * Starts the IoT cloud login of a signed-in account; success posts iot_cloud_login_success.
     */
    public static void loginCloud() {
        LoginManager4.getInstance().startLogin();
    }

    /**
     * Drops the activity held by the login client that getActivity reads.
     */
    public static void releaseActivity() {
        if (isHmsInstalled(AppGlobals.getAppContext())) {
            HmsClient.getInstance().clearActivity();
        } else {
            HmsLiteLoginManager.getInstance().clearActivity();
        }
    }

    /**
     * get hms binder.
     *
     */
    public static IHMSService getBoundBinder() {
        // Null before bindHmsService, after unbindHmsService, and between a disconnect and the
        // next connect.
        if (connection == null) {
            return null;
        }
        return connection.getBinder();
    }

    /**
     * whether the hms service binder is available
     *
     */
    public static boolean isHmsServiceBound() {
        // True only while a connection exists and its onServiceConnected has set a binder.
        return getBoundBinder() != null;
    }
}
