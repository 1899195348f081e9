/*
 * Configures a shared ModuleManager through chained setters, then starts the page module with
 * init. init fills in default Settings, then sets up logging, the framework application, the
 * portal, navigation and the login provider. It continues with the HTTP stack, analytics and the
 * white list. It finishes with user ids, the web user agent, cookies, layout margins, the image
 * loader, a tid value and optional page preloading. Most setters only store values that init reads
 * later, so they must be called before init. setComponentsRegistrar is the exception: it hands its
 * registry on at once.
 */
package cafebabe;

import android.app.Activity;
import android.app.Application;
import android.app.Fragment;
import android.webkit.WebView;

import com.huawei.secure.android.common.ssl.SecureX509TrustManager;
import com.huawei.vmall.network.CallbackLifecycleHandler;
import com.huawei.vmall.network.HttpCallback;
import com.huawei.vmall.network.HttpConfigs;
import com.huawei.vmall.network.HttpLogger;
import com.huawei.vmall.network.HttpManager;
import com.huawei.vmall.network.VmallSecureSSLSocketFactory;
import com.huawei.vmallpage.beans.Settings;
import com.huawei.vmallsdk.framework.CommonApplication;
import com.huawei.vmallsdk.framework.VmallFrameworkApplication;
import com.huawei.vmallsdk.framework.interceptor.CSRFTokenInterceptor;
import com.huawei.vmallsdk.framework.interceptor.CookieInterceptor;

import java.util.List;

public class ModuleManager {
    public Application application;
    public IntentDispatcher jumper;
    public LogImplementation logImp;
    public HttpConfigs httpConfigs;
    public Settings settings;
    public DeviceServiceHandler primaryHandler;
    public DeviceServiceHandler secondaryHandler;

    /**
     * The instance is created when this holder class is first loaded, which happens on the first
     * call to get.
     */
    public static class InstanceHolder {
        public static ModuleManager INSTANCE = new ModuleManager();

        public static ModuleManager get() {
            return INSTANCE;
        }
    }

    public static ModuleManager getInstance() {
        return InstanceHolder.get();
    }

    public ModuleManager setApplication(Application application) {
        this.application = application;
        return this;
    }

    public ModuleManager setJumper(IntentDispatcher intentDispatcher) {
        this.jumper = intentDispatcher;
        return this;
    }

    public ModuleManager setLogger2(LogImplementation logger) {
        this.logImp = logger;
        return this;
    }

    public ModuleManager setListeners(DeviceServiceHandler connectionChangeListener,
        DeviceServiceHandler loginSuccessListener) {
        this.primaryHandler = connectionChangeListener;
        this.secondaryHandler = loginSuccessListener;
        return this;
    }

    public ModuleManager setComponentsRegistrar(ComponentRegistry registersComponents) {
        ServiceRegistry2.getInstance().setRegistersComponents(registersComponents);
        return this;
    }

    public ModuleManager setSettings(Settings settings) {
        this.settings = settings;
        return this;
    }

    public ModuleManager init() {
        // Later steps read settings without null checks, so a default instance is created when
        // none was set.
        if (this.settings == null) {
            this.settings = new Settings();
        }
        // Logging is set up first so the following steps can write through AppLog.
        initLogger(this.logImp);
        initVmallFramework();
        initPortal();
        PageNavigator.getInstance().setJumperImp(this.jumper);
        LoginManager3.getInstance().setLoginProvider(new LoginProxyManager(this.primaryHandler, this.secondaryHandler));
        initHttp();
        initPlugins();
        WhiteListManager.getInstance().init(this.application);
        initAll();
        return this;
    }

    public final void initVmallFramework() {
        VmallFrameworkApplication.setApplication(this.application);
    }

    public final void initUserIds() {
        UserPreferences.getDefault().setCid(this.settings.getCid());
        UserPreferences.getDefault().setWi(this.settings.getWi());
    }

    public final void initAll() {
        initUserIds();
        initWebUserAgent();
        initCookies();
        LayoutUtils2.initMarginSizes(this.application);
        GlideImageLoader.init(this.application, false, false);
        BaseUtils2.getOrCreateTid(CommonApplication.getApplication());
        preloadData();
    }

    public final void initCookies() {
        WebCookieHelper inst = WebCookieHelper.InstanceHolder.getInst();
        String queryCookie = inst.queryCookie(".vmall.com");
        // The TID cookie is created only when no cookie string exists or it lacks TID, using the
        // current time in milliseconds, so an existing value is kept. The other cookies are
        // rewritten on every init.
        if (queryCookie == null || queryCookie.isEmpty() || StringUtils2.notContains(queryCookie, "TID")) {
            inst.addCookie(".vmall.com", "TID=" + System.currentTimeMillis() + ";  Path=/");
        }
        inst.addCookie(".vmall.com", "callapp=no;  Path=/");
        inst.addCookie(".vmall.com", "appTopPushClose=1;  Path=/");
        // cid and wi come from settings, the same values initUserIds stores in preferences.
        inst.addCookie(".vmall.com", "cps_id=" + this.settings.getCid() + ";  Path=/");
        inst.addCookie(".vmall.com", "cps_wi=" + this.settings.getWi() + ";  Path=/");
        inst.flushCookies();
    }

    public final void initHttp() {
        try {
            this.httpConfigs = new HttpConfigs();
            // The secure SSL factory and trust manager are added unless DeviceChecker reports them
            // disabled.
            if (!DeviceChecker.isSecureSslDisabled()) {
                this.httpConfigs.setSSLFactory(VmallSecureSSLSocketFactory.getInstance(this.application)).setTrustManager(new SecureX509TrustManager(this.application));
            }
            this.httpConfigs.setCallbackHandler(new CallbackLifecycleHandler() {
                @Override
                public boolean validateLifecycle(HttpCallback callback) {
                    // Results are dropped for a destroyed or finishing Activity, or for a detached
                    // platform or AndroidX Fragment; any other inner callback lets the result
                    // through.
                    Object innerCallback = callback.getInnerCallback();
                    if (innerCallback instanceof Activity) {
                        Activity activity = (Activity) innerCallback;
                        if (activity.isDestroyed() || activity.isFinishing()) {
                            return false;
                        }
                        return true;
                    } else if (innerCallback instanceof Fragment) {
                        return !((Fragment) innerCallback).isDetached();
                    } else {
                        if (innerCallback instanceof androidx.fragment.app.Fragment) {
                            return !((androidx.fragment.app.Fragment) innerCallback).isDetached();
                        }
                        return true;
                    }
                }
            });
            this.httpConfigs.addInterceptors(new CookieInterceptor(this.application) {
                @Override
                public void onLoginExpired() {
                    // An expired login starts the login flow with the value 45.
                    LoginManager2.startLoginFlow(ModuleManager.this.application, 45);
                }
            }).addInterceptors(new HttpHeaderInterceptor()).addInterceptors(new CSRFTokenInterceptor(this.application)).addInterceptors(new CommonParamsInterceptor()).setLogger(new HttpLogger() {
                @Override
                public void e(String tag, String msg) {
                    AppLog.error(tag, msg);
                }

                @Override
                public void i(String tag, String msg) {
                    AppLog.info(tag, msg);
                }
            });
            HttpManager.init(this.application, this.httpConfigs);
        } catch (Exception e) {
            AppLog.error("ModuleManager", "com.huawei.vmallpage.manager.ModuleManager.initHttpManager");
        }
    }

    public final void initLogger(LogImplementation logImplementation) {
        AppLog.setOpen(this.settings.isOpenLog());
        AppLog.setLogImp(logImplementation);
    }

    public final void initPlugins() {
        AnalyticsReporter.initHiAnalyticsConf(this.application);
    }

    public final void initWebUserAgent() {
        SharedPreferenceStore instance = UserPreferences.getInstance(this.application);
        // Creates a WebView only to read its default user agent, and only when no stored value
        // exists.
        if (instance.getDecryptedString("WebView-UA", null) == null) {
            instance.putString("WebView-UA", new WebView(this.application).getSettings().getUserAgentString());
        }
    }

    public final void initPortal() {
        WebEnvInitializer.initialize(this.application);
        ConfigConstants.portal = this.settings.getPortal();
    }

    public final void preloadData() {
        // Preloading needs both the settings flag and a non-empty id list; both branches log at
        // error level.
        if (this.settings.isPreLoadData()) {
            AppLog.error("ModuleManager", "ModuleManager.preload");
            List<String> preLoadPageIds = this.settings.getPreLoadPageIds();
            if (preLoadPageIds != null && preLoadPageIds.size() > 0) {
                preloadPageList(preLoadPageIds);
                return;
            }
            return;
        }
        AppLog.error("ModuleManager", "preload is not allowed");
    }

    public final void preloadPageList(List<String> list) {
        for (String str : list) {
            // Each id must be a decimal integer string; otherwise parseInt throws and the
            // remaining ids are not loaded.
            int parseInt = Integer.parseInt(str);
            PageCache.getInstance().loadPage(parseInt);
        }
    }
}
