/*
 * Resolves service URLs through GrsUrlManager, stores them in internal storage, registers each one
 * with DomainBypassManager and then finishes app domain setup. initGrs registers a bypass callback
 * and queues initGrsSdk, which starts either one or all four load methods. Each load method skips
 * non-domestic regions and returns while its own singleton's download state is 1003 or 1005. Their
 * asynchronous callbacks reach parse methods, most of which set 1004 on failure. A successful CDN
 * URL leads through downloadAllDomains to finishDomainLoading, which sets 1005. A bypass event
 * forces GRS expiry, resets DomainConfig to 1001 and requests every URL again.
 */
package cafebabe;

import android.app.KeyguardManager;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.huawei.hichain.openapi.fwk.HiChainFramework;
import com.huawei.iotplatform.appcommon.base.openapi.manager.DomainBypassManager;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DomainTableManager;
import com.huawei.smarthome.common.domain.DomainConfig;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.cust.CustCommUtil;

import java.io.File;
import java.lang.reflect.InvocationTargetException;

public class DomainLoader
{
    public static final String TAG = "op6";

    /**
     * This and suXbinPath are non-final, so other code can reassign the paths that isDeviceRooted
     * checks.
     */
    public static String suBinPath = "/system/bin/su";

    public static String suXbinPath = "/system/xbin/su";

    /**
     * Returns true when ro.secure reads as "0" or when a su file exists at either path. If the
     * property can't be read, getRootProperty yields an empty string, which leaves only the two
     * file checks to decide.
     */
    public static boolean isDeviceRooted() {
        return "0".equals(getRootProperty()) || new File(suBinPath).exists() || new File(suXbinPath).exists();
    }

    /**
     * initGrs registers this as the DomainBypassManager callback. It ignores all three arguments,
     * so every callback, including one reporting an error, restarts the refresh.
     */
    public static void onBypassCallback(int errorCode, String msg, Object result) {
        beginDomainBypass();
    }

    /**
     * Target of the loadHotaDomainsFromGrs callback. The message is masked before logging, and
     * parseHotaDomain then moves DownloadStateHolder to 1005 or 1004.
     */
    public static void onHotaGrsResult(int errorCode, String msg, Object result) {
        LogUtil4.infoWithFile(true, TAG, "loadHotaDomainsFromGrs result errorCode : ", Integer.valueOf(errorCode), ", msg : ", StringUtils3.maskText(msg));
        parseHotaDomain(errorCode, result);
    }

    /**
     * This handler and the five after it serve the syncGetUrl requests made in
     * subscribeDomainUpdates. Each logs the error code and hands the result to the matching parse
     * method.
     */
    public static void onCommercialCloudResult(int errorCode, String msg, Object result) {
        LogUtil4.infoWithFile(true, TAG, "syncGetDomains commercialCloudUrl result errorCode is ", Integer.valueOf(errorCode));
        parseCommercialCloud(errorCode, result);
    }

    /**
     * A successful CDN result here also starts downloadAllDomains through parseCdnUrl, even though
     * beginDomainBypass has just set DomainConfig's state to 1001.
     */
    public static void onCdnUrlResult(int errorCode, String msg, Object result) {
        LogUtil4.infoWithFile(true, TAG, "syncGetDomains result errorCode is ", Integer.valueOf(errorCode));
        parseCdnUrl(errorCode, result);
    }

    public static void onKnowledgeResult(int errorCode, String msg, Object result) {
        LogUtil4.infoWithFile(true, TAG, "syncGetDomains knowledge result errorCode is ", Integer.valueOf(errorCode));
        parseKnowledgeDomain(errorCode, result);
    }

    /**
     * The hiAnalytic URL goes to parseHaDomain, which also sets up the collector, the saved log
     * URL and crash reporting.
     */
    public static void onBiResult(int errorCode, String msg, Object result) {
        LogUtil4.infoWithFile(true, TAG, "syncGetDomains bi result errorCode is ", Integer.valueOf(errorCode));
        parseHaDomain(errorCode, result);
    }

    /**
     * Shares parseHotaDomain with onHotaGrsResult, so both paths update the same
     * DownloadStateHolder state.
     */
    public static void onHotaResult(int errorCode, String msg, Object result) {
        LogUtil4.infoWithFile(true, TAG, "syncGetDomains hota errorCode : ", Integer.valueOf(errorCode), ", msg : ", StringUtils3.maskText(msg));
        parseHotaDomain(errorCode, result);
    }

    /**
     * A failure here changes no download state. Only error code 0 with a String result reaches
     * initWiseDeviceCloud.
     */
    public static void onWiseDeviceCloudResult(int errorCode, String msg, Object result) {
        LogUtil4.infoWithFile(true, TAG, "syncGetDomains wiseDeviceCloud errorCode: ", Integer.valueOf(errorCode));
        if (errorCode == 0 && (result instanceof String)) {
            parseWiseDeviceCloudUrl((String) result);
        }
    }

    /**
     * Starts two independent asynchronous lookups whose callbacks may arrive in either order. Only
     * the CDN lookup continues into downloadAllDomains and can reset the state to 1004, so a
     * failed cloud URL lookup alone does not change DomainConfig's state.
     */
    public static void loadDomainsFromGrsAndCloud() {
        if (!DeviceFeedbackChecker.isDomesticRegion()) {
            LogUtil4.warnWithFile(true, TAG, "global region do not load domains");
            return;
        }
        int downloadState = DomainConfig.getInstance().getDownloadState();
        // Because 1003 is written below before any request, a second call made while the first is
        // pending, or after it has reached 1005, returns here.
        if (downloadState == 1003 || downloadState == 1005) {
            LogUtil4.warnWithFile(true, TAG, "domains is downloading or downloaded, so return");
            return;
        }
        // Written before the requests so that overlapping calls see it. It later becomes 1004 on a
        // CDN or download failure, or 1005 in finishDomainLoading.
        DomainConfig.getInstance().setDownloadState(1003);
        LogUtil4.infoWithFile(true, TAG, "load domains from grs and cloud access");
        GrsUrlManager.getUrlByKey("commercialCloudUrl", 1, new DataCallback3<Object>() {
            @Override
            public void onResult(int errorCode, String msg, @Nullable Object result) {
                LogUtil4.infoWithFile(true, DomainLoader.getTag(), "loadDomainsFromGrsAndCloud commercialCloudUrl result errorCode is ", Integer.valueOf(errorCode));
                DomainLoader.onCommercialParsed(errorCode, result);
            }
        });
        GrsUrlManager.getUrlByKey("commercialCdnWiseContentUrl", 1, new DataCallback3<Object>() {
            @Override
            public void onResult(int errorCode, String msg, @Nullable Object result) {
                LogUtil4.infoWithFile(true, DomainLoader.getTag(), "loadDomainsFromGrsAndCloud result errorCode is ", Integer.valueOf(errorCode));
                DomainLoader.onCdnParsed(errorCode, result);
            }
        });
    }

    /**
     * Called by parseCdnUrl once the CDN URL is stored. Success continues to finishDomainLoading
     * through loadDomainsAfterInit, and failure sets 1004 so that loadDomainsFromGrsAndCloud can
     * run again.
     */
    public static void downloadAllDomains() {
        LogUtil4.infoWithFile(true, TAG, "loadDomainsWhenAllSuccess downloadDomains bengin...");
        DeviceConfigUpdater.downloadDomainInfo("ailife", "201910", new ResultCallback16() {
            @Override
            public void onResult(int errorCode, String msg, @Nullable Object result) {
                LogUtil4.infoWithFile(true, DomainLoader.getTag(), "loadDomainsWhenAllSuccess downloadDomains result errorCode is ", Integer.valueOf(errorCode));
                if (errorCode == 0) {
                    DomainLoader.loadDomainsAfterInit();
                } else {
                    DomainConfig.getInstance().setDownloadState(1004);
                }
            }
        });
    }

    /**
     * Uses the same region and state guard as loadDomainsFromGrsAndCloud but keeps its state on
     * AnalyticLogConfig, so it runs independently of the main domain load.
     */
    public static void loadHaDomainFromGrs() {
        LogUtil4.infoWithFile(true, TAG, "loadHaDomainFromGrs access");
        if (!DeviceFeedbackChecker.isDomesticRegion()) {
            LogUtil4.infoWithFile(true, TAG, "loadHaDomainFromGrs global region do not load hi domains");
            return;
        }
        int downloadState = AnalyticLogConfig.getInstance().getDownloadState();
        if (downloadState == 1003 || downloadState == 1005) {
            LogUtil4.infoWithFile(true, TAG, "loadHaDomainFromGrs downloading or downloaded, slow down...");
            return;
        }
        AnalyticLogConfig.getInstance().setDownloadState(1003);
        LogUtil4.infoWithFile(true, TAG, "loadHaDomainFromGrs begin...");
        GrsUrlManager.getHaUrlFromGrs(1, new DataCallback3<Object>() {
            @Override
            public void onResult(int errorCode, String msg, @Nullable Object result) {
                LogUtil4.infoWithFile(true, DomainLoader.getTag(), "loadHaDomainFromGrs result errorCode is ", Integer.valueOf(errorCode));
                DomainLoader.onHaParsed(errorCode, result);
            }
        });
    }

    /**
     * Guarded the same way, with its state kept on DownloadStateHolder.
     */
    public static void loadHotaDomainsFromGrs() {
        LogUtil4.infoWithFile(true, TAG, "loadHotaDomainsFromGrs access");
        if (!DeviceFeedbackChecker.isDomesticRegion()) {
            LogUtil4.infoWithFile(true, TAG, "loadHotaDomainsFromGrs global region do not load hi domains");
            return;
        }
        int downloadState = DownloadStateHolder.getInstance().getDownloadState();
        if (downloadState == 1003 || downloadState == 1005) {
            LogUtil4.infoWithFile(true, TAG, "loadHotaDomainsFromGrs downloading or downloaded, slow down...");
            return;
        }
        DownloadStateHolder.getInstance().setDownloadState(1003);
        LogUtil4.infoWithFile(true, TAG, "loadHotaDomainsFromGrs begin...");
        GrsUrlManager.getHotaUrlFromGrs(1, (errorCode, msg, result) -> {
            DomainLoader.onHotaGrsResult(errorCode, msg, result);
        });
    }

    /**
     * Guarded the same way, with its state kept on KnowledgeConfig.
     */
    public static void loadKnowledgeDomainFromGrs() {
        LogUtil4.infoWithFile(true, TAG, "loadKnowledgeDomainFromGrs access");
        if (!DeviceFeedbackChecker.isDomesticRegion()) {
            LogUtil4.infoWithFile(true, TAG, "loadKnowledgeDomainFromGrs global region do not load knowledge domains");
            return;
        }
        int downloadState = KnowledgeConfig.getInstance().getDownloadState();
        if (downloadState == 1003 || downloadState == 1005) {
            LogUtil4.infoWithFile(true, TAG, "loadKnowledgeDomainFromGrs downloading or downloaded, slow down...");
            return;
        }
        KnowledgeConfig.getInstance().setDownloadState(1003);
        LogUtil4.infoWithFile(true, TAG, "loadKnowledgeDomainFromGrs begin...");
        GrsUrlManager.getKnowledgeUrlFromGrs(1, new DataCallback3<Object>() {
            @Override
            public void onResult(int errorCode, String msg, @Nullable Object result) {
                LogUtil4.infoWithFile(true, DomainLoader.getTag(), "loadKnowledgeDomainFromGrs result errorCode is ", Integer.valueOf(errorCode));
                DomainLoader.onKnowledgeParsed(errorCode, result);
            }
        });
    }

    /**
     * On a failure this logs and sets DomainConfig's download state to 1004, so a later
     * loadDomainsFromGrsAndCloud call can run again.
     */
    public static void parseCdnUrl(int errorCode, Object result) {
        if (errorCode != 0 || !(result instanceof String)) {
            LogUtil4.warnWithFile(true, TAG, "parseCdnUrl failed");
            DomainConfig.getInstance().setDownloadState(1004);
            return;
        }
        String cdnUrl = (String) result;
        // On success DomainConfig's state is not changed here; downloadAllDomains and
        // finishDomainLoading set it afterwards.
        addGrsDomain2("com.huawei.cloud.smarthomecommercialCdnWiseContentUrl", cdnUrl);
        DataBaseApi.setInternalStorage("grs_commercial_cdn_url", cdnUrl);
        downloadAllDomains();
    }

    /**
     * A failure here is only logged and touches no download state. On success the URL is stored
     * under grs_host_server_url and registered with the bypass manager.
     */
    public static void parseCommercialCloud(int errorCode, Object result) {
        if (errorCode != 0 || !(result instanceof String)) {
            LogUtil4.warnWithFile(true, TAG, "parseCommercialCloud failed");
            return;
        }
        String cloudUrl = (String) result;
        DataBaseApi.setInternalStorage("grs_host_server_url", cloudUrl);
        addGrsDomain2("com.huawei.cloud.smarthomecommercialCloudUrl", cloudUrl);
        // Overwrites domain_ailife_smarthome_commercial only while IotHostManager's host index is
        // 0; any other index keeps the stored domain.
        if (IotHostManager.getInstance().getHostIndex() == 0) {
            DomainTableManager.setInternalStorage("domain_ailife_smarthome_commercial", cloudUrl);
        }
    }

    /**
     * A non-zero code and a non-String result both set 1004. On success, the collector UID and URL
     * and the saved log URL are set before the state becomes 1005 and
     * CrashReportManager.initFromConfig runs.
     */
    public static void parseHaDomain(int errorCode, Object result) {
        if (errorCode != 0) {
            AnalyticLogConfig.getInstance().setDownloadState(1004);
        } else if (result instanceof String) {
            LogUtil4.infoWithFile(true, TAG, "loadHaDomainFromGrs success");
            CollectorUtils.setAutoCollectUid(DataBaseApi.getInternalStorage("last_id"));
            CollectorUtils.setCollectUrl(AppGlobals.getAppContext(), (String) result);
            AnalyticLogConfig.getInstance().saveLogUrl(AppGlobals.getAppContext(), (String) result);
            AnalyticLogConfig.getInstance().setDownloadState(1005);
            CrashReportManager.initFromConfig(AppGlobals.getAppContext());
            addGrsDomain2("com.huawei.configserverhiAnalytic", (String) result);
        } else {
            AnalyticLogConfig.getInstance().setDownloadState(1004);
        }
    }

    /**
     * Both error branches set 1004, which lets loadHotaDomainsFromGrs run again. Success stores
     * grs_host_hota_url, registers it and sets 1005.
     */
    public static void parseHotaDomain(int errorCode, Object result) {
        if (errorCode != 0) {
            DownloadStateHolder.getInstance().setDownloadState(1004);
        } else if (result instanceof String) {
            LogUtil4.infoWithFile(true, TAG, "loadHotaDomainsFromGrs set grsDomain = ", StringUtils3.maskText((String) result));
            DataBaseApi.setInternalStorage("grs_host_hota_url", (String) result);
            addGrsDomain2("com.huawei.cloud.hotaROOT", (String) result);
            DownloadStateHolder.getInstance().setDownloadState(1005);
        } else {
            DownloadStateHolder.getInstance().setDownloadState(1004);
        }
    }

    /**
     * Success requires error code 0 and a String result. Anything else, including a null result,
     * sets 1004.
     */
    public static void parseKnowledgeDomain(int errorCode, Object result) {
        if (errorCode == 0 && (result instanceof String)) {
            DataBaseApi.setInternalStorage("grs_host_knowledge_url", (String) result);
            addGrsDomain2("com.huawei.configserveraccessoryNps", (String) result);
            KnowledgeConfig.getInstance().setDownloadState(1005);
            return;
        }
        KnowledgeConfig.getInstance().setDownloadState(1004);
    }

    /**
     * Runs on the thread pool that initGrs uses.
     */
    public static void initGrsSdk() {
        LogUtil4.infoWithFile(true, TAG, " base oncreate initGrsSdk");
        // Without the privacy agreement, GRS is set up only if CustCommUtil allows it; in that
        // case the domain cache is cleared and only the main domain load starts. With the
        // agreement, HiChainFramework.getInstance is called and all four load methods start.
        if (!PrivacySignManager.getInstance().isAgreement()) {
            if (CustCommUtil.isInitGrsAllowed()) {
                GrsUrlManager.initGrsSdk(AppGlobals.getAppContext());
                DomainConfig.getInstance().clearDomainsInfoCache();
                loadDomainsFromGrsAndCloud();
                return;
            }
            LogUtil4.infoWithFile(true, TAG, " do not initGrs");
            return;
        }
        GrsUrlManager.initGrsSdk(AppGlobals.getAppContext());
        HiChainFramework.getInstance(AppGlobals.getAppContext());
        loadDomainsFromGrsAndCloud();
        loadKnowledgeDomainFromGrs();
        loadHaDomainFromGrs();
        loadHotaDomainsFromGrs();
    }

    /**
     * Called by beginDomainBypass after forceExpire. Unlike the load methods, it has no region or
     * download-state guard and requests all six service and key pairs in one pass.
     */
    public static void subscribeDomainUpdates() {
        GrsUrlManager.syncGetUrl("com.huawei.cloud.smarthome", "commercialCloudUrl", 1, (errorCode, msg, result) -> {
            DomainLoader.onCommercialCloudResult(errorCode, msg, result);
        });
        GrsUrlManager.syncGetUrl("com.huawei.cloud.smarthome", "commercialCdnWiseContentUrl", 1, (errorCode, msg, result) -> {
            DomainLoader.onCdnUrlResult(errorCode, msg, result);
        });
        GrsUrlManager.syncGetUrl("com.huawei.configserver", "accessoryNps", 1, (errorCode, msg, result) -> {
            DomainLoader.onKnowledgeResult(errorCode, msg, result);
        });
        GrsUrlManager.syncGetUrl("com.huawei.configserver", "hiAnalytic", 1, (errorCode, msg, result) -> {
            DomainLoader.onBiResult(errorCode, msg, result);
        });
        GrsUrlManager.syncGetUrl("com.huawei.cloud.hota", "ROOT", 1, (errorCode, msg, result) -> {
            DomainLoader.onHotaResult(errorCode, msg, result);
        });
        GrsUrlManager.syncGetUrl("com.huawei.cloud.smarthome", "wiseDeviceClouldUrl", 1, (errorCode, msg, result) -> {
            DomainLoader.onWiseDeviceCloudResult(errorCode, msg, result);
        });
    }

    /**
     * Reads the ro.secure system property by reflection, because android.os.SystemProperties is
     * hidden from the public SDK. Each reflective failure is logged, and the empty default is then
     * returned.
     */
    public static String getRootProperty() {
        String secureValue = "";
        try {
            Class<?> cls = Class.forName("android.os.SystemProperties");
            // The first argument to invoke is the receiver, which is ignored for the static get
            // method. A non-String result leaves secureValue empty.
            Object invoke = cls.getDeclaredMethod("get", String.class).invoke(cls, "ro.secure");
            if (invoke instanceof String) {
                secureValue = (String) invoke;
            }
        } catch (ClassNotFoundException e) {
            LogUtil4.errorWithFile(true, TAG, "getProductConfig, ClassNotFoundException.");
        } catch (NoSuchMethodException e) {
            LogUtil4.errorWithFile(true, TAG, "getProductConfig NoSuchMethodException.");
        } catch (IllegalArgumentException e) {
            LogUtil4.errorWithFile(true, TAG, "getProductConfig IllegalArgumentException.");
        } catch (IllegalAccessException e) {
            LogUtil4.errorWithFile(true, TAG, "getProductConfig IllegalAccessException.");
        } catch (InvocationTargetException e) {
            LogUtil4.errorWithFile(true, TAG, "getProductConfig InvocationTargetException.");
        }
        return secureValue;
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * This method and the forwarding methods below only pass their arguments through unchanged to
     * the parse or finish methods they wrap.
     */
    public static void onKnowledgeParsed(int errorCode, Object result) {
        parseKnowledgeDomain(errorCode, result);
    }

    public static void onHaParsed(int errorCode, Object result) {
        parseHaDomain(errorCode, result);
    }

    public static void onCommercialParsed(int errorCode, Object result) {
        parseCommercialCloud(errorCode, result);
    }

    public static void onCdnParsed(int errorCode, Object result) {
        parseCdnUrl(errorCode, result);
    }

    public static void parseWiseDeviceCloudUrl(String url) {
        initWiseDeviceCloud(url);
    }

    public static void loadDomainsAfterInit() {
        finishDomainLoading();
    }

    /**
     * Every resolved URL in this class is registered here. The keys used are the service name
     * followed directly by the URL key, matching the pairs requested in subscribeDomainUpdates.
     */
    public static void addGrsDomain2(String urlKey, String domain) {
        DomainBypassManager.getInstance().addGrsDomain(urlKey, domain);
    }

    /**
     * forceExpire runs first, and both states are reset to 1001 before any new request. When the
     * refreshed CDN download succeeds, finishDomainLoading therefore reruns its one-time init.
     */
    public static void beginDomainBypass() {
        LogUtil4.infoWithFile(true, TAG, "beginDomainBypass");
        GrsUrlManager.forceExpire();
        DomainConfig.getInstance().setDownloadState(1001);
        DomainConfig.getInstance().setInitState(1001);
        subscribeDomainUpdates();
    }

    /**
     * The resolved URL is registered before any override, so the bypass manager keeps the GRS
     * value even when HiChainFramework receives a different domain.
     */
    public static void initWiseDeviceCloud(String domain) {
        addGrsDomain2("com.huawei.cloud.smarthomewiseDeviceClouldUrl", domain);
        int hostIndex = 0;
        String internalStorage = DataBaseApi.getInternalStorage("is_host_index");
        // A missing or non-numeric is_host_index counts as 0, which keeps the resolved URL. For
        // example, a stored "3" on a non-commercial cloud replaces the domain with the
        // domain_wisedevice_solution_cloud_test property plus ":443".
        if (!TextUtils.isEmpty(internalStorage)) {
            try {
                hostIndex = Integer.parseInt(internalStorage);
            } catch (NumberFormatException e) {
                LogUtil4.error(TAG, "initData NumberFormatException");
                hostIndex = 0;
            }
        }
        // The three index checks exclude each other and apply only when IotHostManager reports a
        // non-commercial cloud.
        if (!IotHostManager.getInstance().isCommercialCloud() && hostIndex == 2) {
            domain = DomainConfig.getInstance().getProperty("domain_wisedevice_cert_cloud_test") + ":443";
            LogUtil4.infoWithFile(true, TAG, "device cert cloud");
        }
        if (!IotHostManager.getInstance().isCommercialCloud() && hostIndex == 3) {
            domain = DomainConfig.getInstance().getProperty("domain_wisedevice_solution_cloud_test") + ":443";
            LogUtil4.infoWithFile(true, TAG, "device solution cloud");
        }
        if (!IotHostManager.getInstance().isCommercialCloud() && hostIndex == 4) {
            domain = "https://" + DomainConfig.getInstance().getProperty("domain_wisedevice_sandbox_default") + ":443";
            LogUtil4.infoWithFile(true, TAG, "box cloud");
        }
        LogUtil4.infoWithFile(true, TAG, "wise device cloud: ", StringUtils3.maskText(domain));
        HiChainFramework.getInstance(AppGlobals.getAppContext()).initDomain(domain);
    }

    /**
     * Uses getUrlByKey rather than syncGetUrl. A failed lookup is logged and otherwise ignored.
     */
    public static void loadWiseDeviceCloudUrl() {
        GrsUrlManager.getUrlByKey("wiseDeviceClouldUrl", 1, new DataCallback3<Object>() {
            @Override
            public void onResult(int errorCode, String msg, @Nullable Object result) {
                LogUtil4.infoWithFile(true, DomainLoader.getTag(), "errorCode: ", Integer.valueOf(errorCode));
                if (errorCode == 0 && (result instanceof String)) {
                    DomainLoader.parseWiseDeviceCloudUrl((String) result);
                }
            }
        });
    }

    /**
     * Called after downloadAllDomains succeeds.
     */
    public static void finishDomainLoading() {
        int initState = DomainConfig.getInstance().getInitState();
        LogUtil4.infoWithFile(true, TAG, "loadDomainsWhenAllSuccess domainState ", Integer.valueOf(initState));
        // IotHostManager init, core service adapter init and the domain_refreshded event run only
        // while the state is 1001. Setting 1002 afterwards makes them run once until
        // beginDomainBypass resets it.
        if (initState == 1001) {
            IotHostManager.getInstance().init();
            AiLifeCoreServiceAdapter2.getInstance().init(AppGlobals.getAppContext());
            EventBus4.post(new EventBus4.Event2("domain_refreshded"));
            DomainConfig.getInstance().setInitState(1002);
        }
        // The download state of 1005 and the loaded flag are set on every call, whatever the init
        // state was.
        DomainConfig.getInstance().setDownloadState(1005);
        DomainConfig.getInstance().setDomainLoaded(true);
        loadWiseDeviceCloudUrl();
    }

    /**
     * Returns at once if GRS is already initialized. Otherwise the bypass callback is registered
     * before initGrsSdk is queued on ThreadPoolUtils2.
     */
    public static void initGrs() {
        if (GrsUrlManager.isGrsInitialized()) {
            LogUtil4.infoWithFile(true, TAG, "initGrs grs is already init");
            return;
        }
        DomainBypassManager.getInstance().setDomainBypassCallback((errorCode, msg, result) -> {
            DomainLoader.onBypassCallback(errorCode, msg, result);
        });
        ThreadPoolUtils2.execute(() -> initGrsSdk());
    }

    /**
     * With a non-null context this sets cur_hilink_info to an empty string; with a null context
     * nothing is written.
     */
    public static void clearHilinkInfo(Context context) {
        if (context != null) {
            DataBaseApi.setInternalStorage("cur_hilink_info", "");
        }
    }

    public static void refreshDomainData() {
        DeviceConfigUpdater.loadLocalAllowlist();
    }

    /**
     * Writes "false" only when str is null and the app is debuggable or restricted. Writes "true"
     * whenever the app is neither, whatever str holds. A non-null str in a debuggable or
     * restricted app writes nothing.
     */
    public static void updateDeviceWhiteListFlag(String str) {
        if (str == null && (AppEnvironment2.isDebuggable(AppGlobals.getAppContext()) || AppEnvironment2.isRestricted())) {
            DataBaseApi.setInternalStorage("device_white_list_flag", "false");
        }
        if (!AppEnvironment2.isDebuggable(AppGlobals.getAppContext()) && !AppEnvironment2.isRestricted()) {
            DataBaseApi.setInternalStorage("device_white_list_flag", "true");
        }
    }

    /**
     * Returns KeyguardManager.isDeviceSecure, which is true when a PIN, pattern or password
     * secures the device.
     */
    public static boolean isDeviceSecure2() {
        return ((KeyguardManager) AppGlobals.getAppContext().getSystemService(Context.KEYGUARD_SERVICE)).isDeviceSecure();
    }
}
