/*
 * Full-screen activity that shows the house overview as a web page served from app storage and
 * bundled assets through a WebViewAssetLoader. onCreate reads the home id and marks the overview
 * as launched in HouseOverviewManager. It then inflates the layout with a credential-protected
 * storage context, builds the WebView and subscribes to six event-bus actions. Those actions hide
 * the loading overlay, open air pages, refresh category data, show a failure dialog or close the
 * activity. After the first page finishes, scheduleReload either refreshes category data at once
 * or posts message 1, so that loadOverviewData runs on a worker thread three seconds later.
 * onDestroy detaches the JS bridges, tears down the WebView, unregisters the listener and drops
 * any pending reload.
 */
package com.huawei.smarthome.house.overview.ui.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.webkit.WebViewAssetLoader;

import cafebabe.AppGlobals;
import cafebabe.BaseWebViewClient;
import cafebabe.BundleReader;
import cafebabe.EventBus3;
import cafebabe.FloorCacheManager;
import cafebabe.HomeOverviewHelper;
import cafebabe.HomeTabPositionChecker;
import cafebabe.HouseOverviewManager;
import cafebabe.HouseOverviewPluginManager;
import cafebabe.Logger4;
import cafebabe.StringUtils3;
import cafebabe.SubsystemCache;
import cafebabe.WebConsoleClient;

import com.huawei.hianalytics.visual.autocollect.instrument.WebViewInstrumentation;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.ui.dialog.DialogHelper;
import com.huawei.smarthome.common.ui.dialog.DialogInfo2;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.house.overview.R;
import com.huawei.smarthome.house.overview.ui.jsapi.HomeWatchingJsApi;
import com.huawei.uikit.phone.hwprogressbar.widget.HwProgressBar;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * HouseOverview activity, load h5 web application
 *
 */
public class HouseOverviewActivity extends BaseActivity {
    public static final String TAG = "HouseOverviewActivity";
    /**
     * Container the WebView is added to; it is cleared and set to null in onDestroy.
     */
    public HouseView houseView;
    /**
     * The loading text, background and progress bar together form the loading overlay, which
     * hideLoading hides once the page reports it is mounted.
     */
    public TextView loadingText;
    public View loadingBackground;
    public HwProgressBar progressBar;
    public RelativeLayout rootLayout;
    /**
     * Created in code rather than from the layout, destroyed in onDestroy, and null after that, so
     * later uses check for null.
     */
    public WebView webView;
    /**
     * Bridge exposed to the page under the names overview and hilink; it is also registered as
     * HouseOverviewManager's listener.
     */
    public HomeWatchingJsApi homeWatchingJsApi;
    public String homeUrl;

    /**
     * Read from the intent extra homeId and used only for logging and for layout cleanup after a
     * load failure; data loading uses the current full-house id instead.
     */
    public String homeId;

    /**
     * Runs the overview data load that scheduleReload() posts with a delay.
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg == null) {
                Logger4.error(true, TAG, "message is null");
                return;
            }
            // Only message 1 is handled; the handler runs on the main looper, so the data load is
            // handed to the thread pool.
            switch (msg.what) {
                case 1:
                    ThreadPoolUtil.execute(HouseOverviewActivity.this::loadOverviewData);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Set in initWebView and cleared in onPageFinished, so only the first finished page triggers
     * scheduleReload.
     */
    public boolean initPending = false;

    /**
     * Receives the actions registered in onCreate and passes them to handleEvent; null events are
     * dropped.
     */
    public EventBus3.ArkEventListener eventListener = new EventBus3.ArkEventListener() {
        @Override
        public void onEvent(EventBus3.EventMessage event) {
            if (event == null) {
                return;
            }
            String action = event.getAction();
            Logger4.info(true, TAG, "HouseOverviewActivity action = ", action);
            handleEvent(action, event);
        }
    };

    /**
     * Both are set to this activity in onCreate; hostActivity is what HomeOverviewHelper receives
     * when opening air pages.
     */
    public Context hostContext;
    public Activity hostActivity;

    private void onH5PageMounted() {
        // Views must be changed on the UI thread; runOnUiThread runs at once if already there and
        // posts otherwise.
        runOnUiThread(this::hideLoading);
    }

    private void initStatusBar() {
        Window window = getWindow();
        if (window == null) {
            return;
        }
        // Replaces the translucent status bar with a transparent one whose background the window
        // draws.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);

        // lay the content out behind the status bar
        View decorView = getWindow().getDecorView();
        if (decorView != null) {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }

    private void initViews(View rootView) {
        Logger4.info(true, TAG, "initView");
        // rootLayout is looked up on the activity and the other views on rootView; both work
        // because rootView is already the content view when this runs.
        rootLayout = findViewById(R.id.root_layout);
        houseView = rootView.findViewById(R.id.house_3d_view);
        progressBar = rootView.findViewById(R.id.load_progress);
        loadingText = rootView.findViewById(R.id.load_tv);
        loadingBackground = rootView.findViewById(R.id.load_bg);
        initWebView();
        if (houseView != null) {
            houseView.setWebView(webView);
        }
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    private void initWebView() {
        Logger4.info(true, TAG, "initWebView");
        // Requests to the overview domain map /page/ to files/houseOverviewPlugin, /data/ to
        // files/houseOverview3dLayout and /asset/ to the APK assets; for any other path the loader
        // returns null.
        final WebViewAssetLoader assetLoader = new WebViewAssetLoader.Builder()
            .setDomain(getString(R.string.overview_domain_name))
            .addPathHandler("/page/", new WebViewAssetLoader
                .InternalStoragePathHandler(this, new File(getFilesDir(), "houseOverviewPlugin")))
            .addPathHandler("/data/", new WebViewAssetLoader
                .InternalStoragePathHandler(this, new File(getFilesDir(), "houseOverview3dLayout")))
            .addPathHandler("/asset/", new WebViewAssetLoader.AssetsPathHandler(this))
            .build();

        // marks the first page load; onPageFinished() clears it and schedules the data reload.
        initPending = true;
        webView = new WebView(this);
        webView.setVerticalScrollBarEnabled(true);
        webView.setHorizontalScrollBarEnabled(false);
        // The JS bridge and the settings are applied before the client is set and the first URL is
        // loaded, so the page has them from the start.
        bindWebViewJsApi();
        configureWebSettings();
        webView.setWebChromeClient(new WebConsoleClient());
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        // Together with LOAD_NO_CACHE in configureWebSettings, this means each start loads its
        // files without reusing earlier cached copies.
        webView.clearCache(true);
        webView.setFocusable(false);
        webView.setFocusableInTouchMode(false);
        bindWebViewClient(assetLoader);

        // The start URL comes from a string resource; if it is empty the view stays blank and
        // initPending stays true.
        homeUrl = getString(R.string.domain_local_url);
        if (!TextUtils.isEmpty(homeUrl)) {
            Logger4.info(true, TAG, "initWebView load mUrl");
            webView.loadUrl(homeUrl);
            // Reports the load to the analytics instrumentation.
            WebViewInstrumentation.loadUrl(webView, homeUrl);
        } else {
            Logger4.warn(true, TAG, "initWebView mUrl is empty");
        }
    }

    /**
     * Callback for loadAllSubsystems: on code 0 it tells the page to refresh its categories and
     * recomputes floor sizes for that home; other codes, msg and data are ignored.
     */
    public static void onHomeDataCallback(
        String homeId,
        int code,
        String msg,
        Object data) {
        // 0: the subsystems were loaded
        if (code == 0) {
            HouseOverviewManager.getInstance().notifyCategoryRefresh();
            FloorCacheManager.refreshFloorSize(homeId);
        }
    }

    /**
     * Calls Context.createCredentialProtectedStorageContext through reflection and returns the
     * result. It returns null when the argument is null, when the call throws, or when the result
     * is not a Context. The method lookup runs before the null check, so a missing method is still
     * logged for a null argument.
     */
    public final Context createCredentialContext(Context normalContext) {
        try {
            Method method = Context.class.getMethod("createCredentialProtectedStorageContext");
            if (normalContext == null) {
                Logger4.warn(true, TAG, "normalContext is null");
                return null;
            }
            Object object = method.invoke(normalContext);
            if (object instanceof Context) {
                return (Context) object;
            }
        } catch (NoSuchMethodException exception) {
            Logger4.error(true, TAG, "no such method exception");
        } catch (IllegalAccessException exception) {
            Logger4.error(true, TAG, "access exception");
        } catch (InvocationTargetException exception) {
            Logger4.error(true, TAG, "invocation target exception");
        } catch (SecurityException exception) {
            Logger4.error(true, TAG, "security exception");
        }
        return null;
    }

    public final void handleEvent(String action, EventBus3.EventMessage eventMessage) {
        // Events without an action or a bundle are dropped, including actions such as
        // h5_page_mounted that never read the bundle.
        if (TextUtils.isEmpty(action) || eventMessage == null || eventMessage.getBundle() == null) {
            Logger4.warn(true, TAG, "handle event callback fail");
            return;
        }
        switch (action) {
            case "h5_page_mounted":
                onH5PageMounted();
                break;
            case "jump_to_health_air_activity":
                // eventType and roomId are passed on as read; unlike jumpToAirPurifier, there is
                // no empty check here.
                BundleReader bundleReader = new BundleReader(eventMessage.getBundle());
                String id = bundleReader.getString("eventType");
                String roomId = bundleReader.getString("roomId");
                HomeOverviewHelper.openHealthAirPage(hostActivity, id, roomId);
                break;
            case "load_overview_failed":
                showLoadOverviewFailedDialog();
                break;
            case "jump_to_air_purifier_activity":
                jumpToAirPurifier(eventMessage);
                break;
            case "house_overview_init_data_ready":
                // Acts only while the overview is marked launched: it reloads the floor cache for
                // the current full-house home and then tells the page to refresh.
                if (HouseOverviewManager.getInstance().isHouseOverviewLaunch()) {
                    Logger4.info(true, TAG, "reback app, overview is launched, trigger H5 reload category data");
                    String fullHouseHomeId = HomeTabPositionChecker.getCurrentFullHouseHomeId();
                    FloorCacheManager.reloadCache(fullHouseHomeId);
                    HouseOverviewManager.getInstance().notifyCategoryRefresh();
                }
                break;
            case "house_overview_activity_finish":
                // The launch flag is cleared here and in onLoadFailedDismiss, not in onDestroy.
                finish();
                HouseOverviewManager.getInstance().setHouseOverviewLaunch(false);
                break;
            default:
                break;
        }
    }

    public final void jumpToAirPurifier(EventBus3.EventMessage eventMessage) {
        BundleReader bundleReader = new BundleReader(eventMessage.getBundle());
        String roomId = bundleReader.getString("roomId");
        // Nothing is opened without a room id.
        if (TextUtils.isEmpty(roomId)) {
            return;
        }
        HomeOverviewHelper.openRoomAirDevice(hostActivity, roomId);
    }

    /**
     * If the cache already holds subsystems for the current full-house home, the page refreshes at
     * once. Otherwise any pending message 1 is removed and a new one is posted 3000 ms later, so
     * repeated calls restart the delay instead of queuing several loads.
     */
    public final void scheduleReload() {
        String fullHouseHomeId = HomeTabPositionChecker.getCurrentFullHouseHomeId();
        if (SubsystemCache.getInstance().hasHomeSubsystems(fullHouseHomeId)) {
            HouseOverviewManager.getInstance().notifyCategoryRefresh();
            return;
        }
        handler.removeMessages(1);
        Message msg = handler.obtainMessage(1);
        handler.sendMessageDelayed(msg, 3 * 1000);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger4.info(true, TAG, "onCreate");
        Intent intent = getIntent();
        // Returning here, or at the later early returns, leaves the activity with no content and
        // no registered event listener.
        if (intent == null) {
            Logger4.warn(true, TAG, "curIntent is null, return");
            return;
        }
        homeId = new SafeIntent(intent).getStringExtra("homeId");
        Logger4.info(true, TAG, "HouseOverviewActivity onCreate mHomeId: ", StringUtils3.maskText(homeId));
        // Marked launched before any view exists.
        HouseOverviewManager.getInstance().setHouseOverviewLaunch(true);
        hostContext = this;
        hostActivity = this;
        // requestWindowFeature has to come before setContentView, which happens below.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // inflate the layout with the credential protected storage context
        Context protectedContext = createCredentialContext(this);
        if (protectedContext == null) {
            Logger4.warn(true, TAG, "normalContext is null");
            return;
        }
        View rootView = LayoutInflater.from(protectedContext).inflate(R.layout.activity_house_overview, null);
        if (rootView == null) {
            Logger4.warn(true, TAG, "root view is null");
            return;
        }

        // Status bar flags are set before the content view is installed.
        initStatusBar();
        setContentView(rootView);
        initViews(rootView);
        // Subscribes to exactly the six actions that handleEvent switches on.
        EventBus3.register(eventListener, 2,
            "house_overview_activity_finish",
            "jump_to_health_air_activity",
            "h5_page_mounted",
            "jump_to_air_purifier_activity",
            "house_overview_init_data_ready",
            "load_overview_failed");
    }

    @Override
    public void onBackPressed() {
        // The manager's refreshListener decides whether back is consumed; the activity handles
        // back normally only when it returns false.
        if (!HouseOverviewManager.getInstance().refreshListener()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger4.info(true, TAG, "onResume");
        if (webView != null) {
            // Resumes the WebView's JavaScript timers each time the activity comes back to the
            // foreground.
            webView.resumeTimers();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger4.info(true, TAG, "onDestroy");
        if (homeWatchingJsApi != null) {
            // Removes both bridge names that bindWebViewJsApi attached, before the WebView itself
            // is destroyed.
            homeWatchingJsApi.removeJsInterface("overview");
            homeWatchingJsApi.removeJsInterface("hilink");
            homeWatchingJsApi = null;
        }
        if (webView != null) {
            // The WebView is detached from its parent, stopped, stripped of its clients, cache and
            // history, and only then destroyed.
            if (webView.getParent() instanceof ViewGroup) {
                ((ViewGroup) webView.getParent()).removeView(webView);
            }
            webView.stopLoading();
            webView.setWebChromeClient(null);
            webView.setWebViewClient(null);
            webView.clearCache(true);
            webView.clearHistory();
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
        if (houseView != null) {
            houseView.clear();
            houseView = null;
        }
        EventBus3.unregister(eventListener);
        // Drops a pending delayed reload, so loadOverviewData is not queued after the activity is
        // gone.
        handler.removeMessages(1);
    }

    /**
     * Runs on a thread-pool thread; it repeats the cache check because the cache can change during
     * the 3 s delay. Otherwise it asks FloorCacheManager to load all subsystems, and the result
     * ends in onHomeDataCallback with the same home id.
     */
    public final void loadOverviewData() {
        String fullHouseId = HomeTabPositionChecker.getCurrentFullHouseHomeId();
        if (SubsystemCache.getInstance().hasHomeSubsystems(fullHouseId)) {
            HouseOverviewManager.getInstance().notifyCategoryRefresh();
            return;
        }
        FloorCacheManager.loadAllSubsystems(fullHouseId, (code, desc, res) -> onHomeDataCallback(fullHouseId, code, desc, res));
    }

    public final void bindWebViewClient(WebViewAssetLoader assetLoader) {
        webView.setWebViewClient(new BaseWebViewClient() {
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                if (request != null
                    && request.getUrl() != null) {
                    Logger4.info(true, TAG, "shouldInterceptRequest, request url: ",
                        StringUtils3.maskUrlPath(request.getUrl().toString()));
                }
                // Hands every request to the asset loader; when the loader returns null, the
                // WebView loads the URL itself.
                return assetLoader.shouldInterceptRequest((request.getUrl()));
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                Logger4.info(true, TAG, "overview onPageFinished, url: ", StringUtils3.maskUrlPath(url));

                // Checking and clearing the flag limits the reload to the first completed page.
                if (HouseOverviewActivity.this.initPending) {
                    HouseOverviewActivity.this.initPending = false;
                    HouseOverviewActivity.this.scheduleReload();
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Resource errors are only logged; the failure dialog comes from the
                // load_overview_failed event instead.
                super.onReceivedError(view, request, error);
                if (request != null
                    && request.getUrl() != null) {
                    Logger4.info(true, TAG, "onReceivedError url: ",
                        StringUtils3.maskUrlPath(request.getUrl().toString()));
                }
                if (error != null) {
                    Logger4.warn(true, TAG, "onReceivedError error : ", error.getErrorCode());
                } else {
                    Logger4.warn(true, TAG, "onReceivedError");
                }
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request,
                WebResourceResponse errorResponse) {
                // HTTP errors are also only logged, with the status code when a response is
                // present.
                super.onReceivedHttpError(view, request, errorResponse);
                if (request != null
                    && request.getUrl() != null) {
                    Logger4.info(true, TAG, "onReceivedHttpError url: ",
                        StringUtils3.maskUrlPath(request.getUrl().toString()));
                }
                if (errorResponse == null) {
                    Logger4.warn(true, TAG, "onReceivedHttpError");
                    return;
                }
                Logger4.warn(true, TAG, "onReceivedHttpError StatusCode = ", errorResponse.getStatusCode());
            }
        });
    }

    /**
     * Hides the background, spinner and text of the loading overlay together.
     */
    public final void hideLoading() {
        Logger4.info(true, TAG, "hideLoading");
        loadingBackground.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        loadingText.setVisibility(View.GONE);
    }

    /**
     * Runs when the failure dialog is dismissed: it closes the activity and clears the launch
     * flag. It then deletes the stored layout keyed by the SHA-256 hex of the home id and calls
     * updateHouseOverview3dLayout with the raw home id.
     */
    public final void onLoadFailedDismiss(DialogInterface dialog) {
        finish();
        HouseOverviewManager.getInstance().setHouseOverviewLaunch(false);
        Logger4.info(true, TAG, "load overview failed, mHomeId: ", StringUtils3.maskText(homeId));
        HouseOverviewPluginManager.deleteLayoutByHomeId(StringUtils3.sha256HexString(homeId), false);
        HouseOverviewPluginManager.updateHouseOverview3dLayout(homeId);
    }

    /**
     * The dismiss listener ties the closing of this dialog to onLoadFailedDismiss.
     */
    public final void showLoadFailedDialog(View contentView) {
        DialogHelper.showCommonDialog(this, new DialogInfo2()
            .setCustomView(contentView)
            .setOkText(getString(com.huawei.smarthome.homecommon.R.string.hw_dialog_btn_i_know))
            .setCancelable(false)
            .setAutoDismiss(false)
            .setOnDismissListener(this::onLoadFailedDismiss));
    }

    public final void showLoadOverviewFailedDialog() {
        Logger4.info(true, TAG, "showLoadOverviewFailedDialog");

        // The content view is inflated on the calling thread, while the dialog is shown on the UI
        // thread.
        View contentView = View.inflate(this, R.layout.load_overview_failed_layout, null);
        runOnUiThread(() -> showLoadFailedDialog(contentView));
    }

    public final void bindWebViewJsApi() {
        Logger4.info(true, TAG, "webViewBindJsApi");
        // The bridge uses the application context; if that is null, no bridge is attached and
        // homeWatchingJsApi stays null, which onDestroy allows for.
        final Context context = AppGlobals.getAppContext();
        if (context == null) {
            Logger4.warn(true, TAG, "initWebView context is null");
            return;
        }
        homeWatchingJsApi = new HomeWatchingJsApi(context);
        // Registered as the manager's listener before it is attached to the WebView under both
        // names.
        HouseOverviewManager.getInstance().setListener(homeWatchingJsApi);
        homeWatchingJsApi.attachWebView(webView, "overview");
        homeWatchingJsApi.attachWebView(webView, "hilink");
    }

    public final void configureWebSettings() {
        Logger4.info(true, TAG, "webViewSetting");
        WebSettings webViewSettings = webView.getSettings();
        if (webViewSettings == null) {
            Logger4.warn(true, TAG, "initWebView settings is null");
            return;
        }
        // JavaScript and DOM storage are on, while file, content, file-URL access and geolocation
        // are off, so the page reaches local files only through the asset loader paths.
        webViewSettings.setJavaScriptEnabled(true);
        webViewSettings.setAllowFileAccess(false);
        webViewSettings.setAllowContentAccess(false);
        webViewSettings.setGeolocationEnabled(false);
        webViewSettings.setAllowFileAccessFromFileURLs(false);
        webViewSettings.setAllowUniversalAccessFromFileURLs(false);
        webViewSettings.setDomStorageEnabled(true);
        webViewSettings.setBuiltInZoomControls(false);
        webViewSettings.setDisplayZoomControls(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // disable forced dark mode for the webview
            webViewSettings.setForceDark(WebSettings.FORCE_DARK_OFF);
        }
        webViewSettings.setDatabaseEnabled(true);
        // With clearCache in initWebView, the WebView does not reuse its cache.
        webViewSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
    }
}
