/*
 * A singleton that signs the user in or out of the CAS service by loading URLs in one hidden
 * WebView, whose page reports the result through a JavaScript bridge. The public entry points
 * first go through PrivacySignManager's sign dialog. A result of -1 queues message 13 or 14 on
 * loginHandler. Message 13 starts login at once; message 14 reads the stored account state on a
 * worker thread and then logs in or out on the main thread. Each finished page syncs cookies and,
 * unless a logout is running, loads an auto-login URL. The page calls notifyLoginResult, which on
 * "0" notifies the stored callback, sends 12 to the caller's handler and posts a state-change
 * event.
 */
package cafebabe;

import android.content.Context;
import android.net.http.SslError;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AndroidRuntimeException;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.huawei.app.login.R;
import com.huawei.hianalytics.visual.autocollect.instrument.WebViewInstrumentation;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.HmsLoginInfoTable;
import com.huawei.smarthome.common.db.dbtable.devicetable.HmsLoginInfoTableManager;
import com.huawei.smarthome.common.db.utils.AesCryptUtils;
import com.huawei.smarthome.common.lib.utils.JumpVmallDetailUtil;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.cust.CustCommUtil;

public class LoginWebManager {
    private static final String TAG = "";
    private static final Object LOCK = new Object();
    /**
     * volatile makes the double-checked locking in getInstance work, so another thread never sees
     * a partly built instance.
     */
    private static volatile LoginWebManager instance = null;
    /**
     * Set only by syncLoginStateWithCallback with a non-null value and cleared by clearCallback;
     * invoked when the page reports "0".
     */
    private RequestCallback2 callback;
    private WebView webView;
    private LoginWebViewClient webViewClient;
    /**
     * Built during field setup, before the constructor body runs initWebView; it routes messages
     * 13 and 14 back to this instance.
     */
    private LoginHandler loginHandler = new LoginHandler(this);
    /**
     * The caller's handler from startLoginWithHandler; it receives message 12 when the page
     * reports success.
     */
    private Handler handler;
    private long lastClickTime = 0; // 避免点击过快
    /**
     * Time of the last remote-login page finish that was acted on; onPageFinished uses it to
     * ignore repeats within 1000 ms.
     */
    private long lastSyncTime = 0;
    // 是否正在执行注销
    private boolean logoutRunning = false;

    private String pendingPath = "";

    /**
     * Static, so it reaches the manager through getInstance; registered under the name
     * "smartAndroid" for the login page's script.
     */
    private static class LoginJsInterface {
        LoginJsInterface() {
        }

        @JavascriptInterface
        public void notifyLoginResult(String retCode) {
            Logger4.infoWithFile(true, TAG, "notifyLoginResult() retCode = ", retCode, "");

            // Only the exact string "0" counts as success; null or any other code takes the else
            // branch.
            if (TextUtils.equals(retCode, "0")) {
                Logger4.infoWithFile(true, TAG, "sync login state success!");
                LoginWebManager instance = getInstance();
                if (instance != null) {
                    if (instance.callback != null) {
                        instance.callback.onRequestSuccess(0, "");
                    }
                    if (instance.handler != null) {
                        instance.handler.sendEmptyMessage(12);
                    }
                }
                EventBus3.EventMessage msg = new EventBus3.EventMessage("calogin_state_changed");
                EventBus3.post(msg);
            } else {
                // On failure the stored login row is written back with a refresh-token time of 0;
                // nothing is written when no row exists.
                HmsLoginInfoTable hmsLoginInfoTable = DataBaseApi.getHmsLoginInfo();
                if (hmsLoginInfoTable != null) {
                    hmsLoginInfoTable.setRefreshTokenTime(0L);
                    DataBaseApi.setHmsLoginInfo(hmsLoginInfoTable);
                }
            }
        }
    }

    /**
     * Message 13 comes from checkSessionAndLogin and message 14 from checkSyncLoginState; any
     * other code is ignored.
     */
    private static class LoginHandler extends WeakHandler2<LoginWebManager> {
        LoginHandler(LoginWebManager loginWebManager) {
            super(loginWebManager);
        }

        @Override
        public void handleMessage(LoginWebManager loginWebManager, Message message) {
            if (message == null || loginWebManager == null) {
                return;
            }

            int what = message.what;
            if (what == 13) {
                loginWebManager.startLogin();
            } else if (what == 14) {
                loginWebManager.continueLogin();
            }
        }
    }

    /**
     * An inner class, so it reads and updates lastSyncTime, logoutRunning and webView of the
     * enclosing manager.
     */
    private class LoginWebViewClient extends WebViewClient {
        LoginWebViewClient() {
        }

        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Example: the remote-login page finishes at t=5000 and is recorded, and again at
            // t=5600; 600 < 1000, so the second finish does nothing. At t=6200 the gap is 1200, so
            // it proceeds and records 6200.
            if (TextUtils.equals(url, VmallUrlConfig.getUrlVmallCasRemotelogin())) {
                if (System.currentTimeMillis() - lastSyncTime < 1000) {
                    super.onPageFinished(view, url);
                    return;
                }

                lastSyncTime = System.currentTimeMillis();
            }
            // Cookies are synced for every page that gets past the throttle, including the logout
            // page, before the logout check.
            JumpVmallDetailUtil.getInstance().syncCookieToVmallNative(url, DataBaseApi.getHmsLoginState());
            if (logoutRunning) { // 正在执行注销时不再自动登录
                Logger4.warnWithFile(true, TAG, "onPageFinished return !!!");
                return;
            }
            // The auto-login URL is fetched on a worker thread and loaded on the main thread; an
            // empty URL loads nothing. Loading it into the same WebView runs this method again
            // when that page finishes.
            ThreadSwitcher.getInstance().doInSubThread(new ThreadSwitcher.ThreadSwitchCallback() {
                String autoLoginUrl;

                @Override
                public void onSubThread() {
                    autoLoginUrl = CasLoginUtil.getAutoLoginUrl();
                }

                @Override
                public void onMainThread() {
                    if (webView != null && !TextUtils.isEmpty(autoLoginUrl)) {
                        webView.loadUrl(autoLoginUrl);
                        WebViewInstrumentation.loadUrl(webView, autoLoginUrl);
                    }
                }
            });
            super.onPageFinished(view, url);
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
        }

        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            Logger4.warnWithFile(true, TAG, "onReceivedSslError");
            // Whether to proceed or cancel is left to CertificateUtil2, which gets the handler;
            // super is not called, so the default cancel does not happen here.
            if (sslError != null) {
                CertificateUtil2.verifyWebViewCertificate(sslErrorHandler, sslError, AppGlobals.getAppContext());
            }
        }
    }

    /**
     * If WebView creation fails, webView stays null and every later load returns early.
     */
    private LoginWebManager() {
        initWebView();
    }

    /**
     * get LoginWebManager Ins
     *
     * @return LoginWebManager
     */
    public static LoginWebManager getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new LoginWebManager();
                }
            }
        }
        return instance;
    }

    /**
     * get cas login url
     * <p>
     * From getUrlCasloginDefault()
     *
     * @return login url
     */
    private String getCasLoginUrl() {
        return VmallUrlConfig.getUrlCasloginDefault();
    }

    /**
     * get cas logout url
     * <p>
     * getUrlCasLogoutDefault()
     *
     * @return logout url
     */
    private String getCasLogoutUrl() {
        return VmallUrlConfig.getUrlCasLogoutDefault();
    }

    private void initWebView() {
        if (AppGlobals.getAppContext() != null) {
            // The log line is only written when an application context exists.
            Logger4.infoWithFile(true, TAG, "initWebView onCreate() main_process=", AppGlobals.getAppContext().getPackageName(),
                ", curr_process=", AppMaintenanceUtil.getProcessName());
        }
        AppMaintenanceUtil.setWebViewDataDirectorySuffix(AppGlobals.getAppContext());
        try {
            // AndroidRuntimeException is caught before its superclass RuntimeException; both leave
            // webView null.
            webView = new WebView(AppGlobals.getAppContext());
        } catch (AndroidRuntimeException e) {
            Logger4.errorWithFile(true, TAG, "Missing WebView Package");
            return;
        } catch (RuntimeException e) {
            Logger4.errorWithFile(true, TAG, "Missing WebView Package，Root Or MTBF");
            return;
        }
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        webView.removeJavascriptInterface("accessibility");
        webView.removeJavascriptInterface("accessibilityTraversal");
        WebSettings webSetting = webView.getSettings();
        // JavaScript must be on for the page to call notifyLoginResult through the bridge.
        webSetting.setJavaScriptEnabled(true);
        webSetting.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSetting.setAllowFileAccess(false);
        webSetting.setAllowFileAccessFromFileURLs(false);
        webSetting.setAllowUniversalAccessFromFileURLs(false);
        webSetting.setAllowContentAccess(false);
        webSetting.setDomStorageEnabled(true);
        webSetting.setSupportMultipleWindows(true);
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setUseWideViewPort(true);
        webSetting.setLoadsImagesAutomatically(false);
        webSetting.setBlockNetworkImage(true);
        webSetting.setGeolocationEnabled(false);
        // The user agent is built from this same settings object, after all other settings are
        // applied.
        webSetting.setUserAgentString(CasLoginUtil.getUserAgent(webSetting));

        webViewClient = new LoginWebViewClient();
        webView.setWebViewClient(webViewClient);
        // The bridge is added after the client is set, on the same WebView.
        addJsBridge(webView);
    }

    private void addJsBridge(WebView webView) {
        webView.addJavascriptInterface(new LoginJsInterface(), "smartAndroid");
    }

    /**
     * 授权码登录
     *
     * @param authorizationCode 授权码
     * @param handler 授权码登录成功消息处理类
     */
    public void startLoginWithHandler(String authorizationCode, Handler handler) {
        // In basic service mode the whole login path is skipped and the handler is not stored.
        if (!CustCommUtil.isBasicServiceMode()) {
            this.handler = handler;
            doLogin(authorizationCode);
        } else {
            Logger4.infoWithFile(true, TAG, "startLoginWithHandler with callback isBasicServiceMode so return");
        }
    }

    /**
     * check when double click
     *
     * @param context 上下文
     * @return 是否点击过快
     */
    public boolean checkDoubleClick(Context context) {
        // Example: clicks at 10000 and 11500 give 1500 < 3000, so the method returns true and
        // moves the window to 11500. A third click at 14000 gives 2500, true again; only a gap of
        // 3000 ms or more since the last click returns false.
        long curTime = System.currentTimeMillis();
        if (curTime - lastClickTime < 3000) {
            lastClickTime = curTime;
            if (context != null) {
                ToastUtil.showToast(context, context.getString(R.string.vmall_fragment_login_rule_warning));
            }
            return true;
        }
        lastClickTime = curTime;
        return false;
    }

    /**
     * start login
     */
    private void startLogin() {
        // Clearing the flag lets later page finishes resume auto-login; this is the only place it
        // is reset.
        logoutRunning = false;
        Logger4.infoWithFile(true, TAG, "startLogin");
        AesCryptUtils.cleanKey();
        String refreshToken = DataBaseApi.getRefreshToken();
        // With no token, the login-info entry keyed by the stored "last_id" is removed and the
        // token is read again; if it is still empty, login stops.
        if (TextUtils.isEmpty(refreshToken)) {
            HmsLoginInfoTableManager.remove(DataBaseApi.getInternalStorage("last_id"));
            refreshToken = DataBaseApi.getRefreshToken();
        }
        if (TextUtils.isEmpty(refreshToken)) {
            Logger4.warnWithFile(true, TAG, "refreshToken is empty");
            return;
        }
        String casLoginUrl = getCasLoginUrl();
        // Login stops without loading anything when the configured URL is not valid.
        if (!UrlUtils4.isValidUrl(casLoginUrl)) {
            Logger4.warnWithFile(true, TAG, "casLoginPath is not url.");
            return;
        }

        if (webView == null) {
            return;
        }
        webView.loadUrl(casLoginUrl);
        WebViewInstrumentation.loadUrl(webView, casLoginUrl);
    }

    /**
     * Authorization-code login always passes through the sign dialog first.
     */
    private void doLogin(String authorizationCode) {
        checkSessionAndLogin(authorizationCode);
    }

    // 在子线程中读取登录状态，再在主线程中登录或注销
    private void continueInMainThread() {
        // The database read runs on the worker thread. On the main thread, a state of 1 leads to
        // login and any other value to logout.
        ThreadSwitcher.getInstance().doInSubThread(new ThreadSwitcher.ThreadSwitchCallback() {
            private int accountState;

            @Override
            public void onSubThread() {
                accountState = DataBaseApi.getHmsLoginState();
            }

            @Override
            public void onMainThread() {
                Logger4.infoWithFile(true, TAG, "continueInMainThread mHwAccountState = ", accountState);
                if (accountState == 1) { // sync login state when it is login state
                    startLogin();
                } else {
                    startLogout();
                }
            }
        });
    }

    private void checkSessionAndLogin(final String authorizationCode) {
        PrivacySignManager.getInstance().showSignDialog2(authorizationCode, new ResultCallback14() {
            @Override
            public void onResult(int result, String msg, @Nullable Object obj) {
                // Only a result of -1 queues login; any other result ends the flow with no
                // message.
                if (result == -1) {
                    loginHandler.sendEmptyMessage(13);
                }
            }
        });
    }

    private void checkSyncLoginState(final String authorizationCode) {
        PrivacySignManager.getInstance().showSignDialog2(authorizationCode, new ResultCallback14() {
            @Override
            public void onResult(int result, String msg, @Nullable Object obj) {
                // As above, only -1 continues, here to the state check in continueInMainThread.
                if (result == -1) {
                    Logger4.infoWithFile(true, TAG, "checkWhichTermToSyncLoginState send FLAG_SIGNED_TO_SYNC_LOGIN_STATE");
                    loginHandler.sendEmptyMessage(14);
                }
            }
        });
    }

    /**
     * sync login state
     *
     * @param authorizationCode hiLink token
     */
    public void syncLoginState2(final String authorizationCode) {
        // Passes a null callback, so any callback stored earlier is kept.
        if (!CustCommUtil.isBasicServiceMode()) {
            Logger4.infoWithFile(true, TAG, "syncLoginState");
            if (AppGlobals.getAppContext() != null) {
                Logger4.infoWithFile(true, TAG, "syncLoginState() main_process=", AppGlobals.getAppContext().getPackageName(),
                    ", curr_process=", AppMaintenanceUtil.getProcessName());
            }

            // init web before syncLoginState
            AppMaintenanceUtil.setWebViewDataDirectorySuffix(AppGlobals.getAppContext());

            syncLoginStateWithCallback(authorizationCode, null);
        } else {
            Logger4.infoWithFile(true, TAG, "syncLoginState isBasicServiceMode so return");
        }
    }

    /**
     * sync login state with callback
     *
     * @param authorizationCode hiLink token
     * @param callback callback
     */
    public void syncLoginStateWithCallback(final String authorizationCode, RequestCallback2 callback) {
        if (!CustCommUtil.isBasicServiceMode()) {
            // A null callback never clears the stored one; only clearCallback does.
            if (callback != null) {
                this.callback = callback;
            }

            checkSyncLoginState(authorizationCode);
        } else {
            Logger4.infoWithFile(true, TAG, "syncLoginState with callback isBasicServiceMode so return");
        }
    }

    /**
     * 执行注销
     */
    private void startLogout() {
        String processName = AppMaintenanceUtil.getProcessName();
        // The re-entry guard applies only in a process whose name contains "vmall"; elsewhere
        // logout can run again and the flag is left unchanged.
        if (processName != null && processName.contains("vmall")) {
            // 防止注销触发重复动作
            if (this.logoutRunning) {
                return;
            }
            this.logoutRunning = true;
        }
        Logger4.infoWithFile(true, TAG, "startLogout");
        String casLogoutUrl = getCasLogoutUrl();
        // Once set, logoutRunning stays true even when returning here, until startLogin runs.
        if (!UrlUtils4.isValidUrl(casLogoutUrl)) {
            Logger4.warnWithFile(true, TAG, "casLogoutPath is not url.");
            return;
        }

        if (webView == null) {
            return;
        }
        webView.loadUrl(casLogoutUrl);
        WebViewInstrumentation.loadUrl(webView, casLogoutUrl);
    }

    /**
     * 清理LoginWebManager的成员变量
     */
    public void clearCallback() {
        // Only the callback is cleared; the handler from startLoginWithHandler is kept.
        this.callback = null;
    }

    private void continueLogin() {
        continueInMainThread();
    }
}
