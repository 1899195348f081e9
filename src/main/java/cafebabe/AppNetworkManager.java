/*
 * Sets up the app's network side when a context is attached. After settings and preferences are
 * applied, initProtocol sets up the device logger, registers a connectivity receiver, clears
 * SppClientService.reportDataFlag and starts the GRS address lookups. The lookups are
 * asynchronous, and their callbacks store the returned server addresses in ServerUrls. The NPS
 * address also starts a survey request on its own thread. The receiver posts event 20481 with TRUE
 * whenever the active network is an available Wi-Fi or mobile one, and the networkRegistered flag
 * keeps registerNetworkReceiver and unregisterNetworkReceiver paired.
 */
package cafebabe;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.NotificationInstrumentation;
import com.huawei.hms.framework.network.grs.GrsApi;
import com.huawei.hms.framework.network.grs.GrsBaseInfo;
import com.huawei.hms.framework.network.grs.IQueryUrlCallBack;
import com.huawei.hms.framework.network.grs.IQueryUrlsCallBack;
import com.huawei.perrier.ota.base.event.Event;
import com.huawei.perrier.ota.spp.client.SppClientService;
import com.huawei.perrier.ota.spp.protocol.ProtocolAPI;
import com.huawei.smarthome.common.db.utils.PrivacyConfirmUtil;

import java.util.Map;

/**
 * 处理网络请求相关的逻辑
 *
 */

public class AppNetworkManager extends AppContextProvider2 {
    private static final String TAG = "MyApplication";
    /**
     * Created lazily by getInstance; the constructor does no work, so setup happens only through
     * attachContext.
     */
    public static AppNetworkManager instance;
    public IntentFilter intentFilter;
    public NetworkChangeReceiver networkReceiver;
    /**
     * True only after registerReceiver was called on a non-null context; unregisterNetworkReceiver
     * sets it back to false.
     */
    public boolean networkRegistered = false;
    public int retryCount = 0;

    public AppNetworkManager() {
    }

    /**
     * Creates the instance on the first call and hands back that same object on later calls.
     */
    public static AppNetworkManager getInstance() {
        if (instance == null) {
            instance = new AppNetworkManager();
        }
        return instance;
    }

    @Override
    public void attachContext(Context context) {
        // The parent attach runs first, and initProtocol runs last because it registers the
        // receiver and starts the GRS lookups.
        super.attachContext(context);
        applySettings(true, true);
        SharedPreferenceUtils.initPreferences(DefaultConfig.PRODUCT_NAME);
        initProtocol();
    }

    /**
     * 网络连接变化监听
     */
    public class NetworkChangeReceiver extends BroadcastReceiver {
        @Override
        @HAInstrumented
        public void onReceive(Context context, Intent intent) {
            // Passes the broadcast to the analytics instrumentation before the receiver's own
            // handling.
            NotificationInstrumentation.handleIntentByBroadcastReceiver(this, context, intent);
            ConnectivityManager connectivityManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeInfo = connectivityManager.getActiveNetworkInfo();
            // getActiveNetworkInfo may give null, so each branch tests for it first; Wi-Fi and
            // mobile are treated alike, while any other type, an unavailable network or no network
            // only logs.
            if (activeInfo != null && activeInfo.isAvailable()
                    && (activeInfo.getType() == ConnectivityManager.TYPE_WIFI)) {
                Logger5.info(TAG, "networkIsConnected");
                EventBus2.post(new Event<>(20481,
                        Boolean.TRUE));
            } else if (activeInfo != null && activeInfo.isAvailable()
                    && (activeInfo.getType() == ConnectivityManager.TYPE_MOBILE)) {
                Logger5.info(TAG, "networkIsConnected");
                EventBus2.post(new Event<>(20481, Boolean.TRUE));
            } else {
                Logger5.info(TAG, "isNetworkOnline  not available");
            }
        }
    }

    /**
     * 向cloudbase请求地址列表
     */
    public void initGrs(boolean needInitFlag, Context context) {
        // The query uses app name smarthome and the locale's country code; the SDK is initialised
        // only when needInitFlag is true and context is non-null, so the call from initGrsDefault
        // skips that step.
        GrsBaseInfo baseInfo = new GrsBaseInfo();
        baseInfo.setAppName("smarthome");
        String countryCode = LocaleUtils.getCountryCodeByLocal(context);
        baseInfo.setSerCountry(countryCode);
        if (needInitFlag && context != null) {
            GrsApi.grsSdkInit(context, baseInfo);
        }
        // 异步获取地址列表
        GrsApi.ayncGetGrsUrls("com.huawei.configserver", new IQueryUrlsCallBack() {
            @Override
            public void onCallBackSuccess(Map<String, String> map) {
                // A null map stores nothing; each key is checked on its own, so an empty entry
                // does not stop the others from being stored.
                if (map != null) {
                    String updateUrl = map.get("otaUpdate"); // 升级服务器地址
                    if (!TextUtils.isEmpty(updateUrl)) {
                        ServerUrls.setUpdateServerBase(updateUrl);
                        // Logs only a slice of the address: for a 30-character URL it takes
                        // indexes 10 to 26 (the last 20 minus the final 3) with dots removed; URLs
                        // of 20 characters or fewer are stored but not logged.
                        int nameLength = 20;
                        if (updateUrl.length() > nameLength) {
                            int startStep = 3;
                            Logger5.debug(TAG, "ota update is " + updateUrl
                                    .substring(updateUrl.length() - nameLength,
                                            updateUrl.length() - startStep).replace(".",
                                            ""));
                        }
                    }
                    String hiAnalyticUrl = map.get("hiAnalytic");
                    if (!TextUtils.isEmpty(hiAnalyticUrl)) {
                        ServerUrls.initHiAnalytics(hiAnalyticUrl, context);
                        // Same partial logging as for the update address.
                        int nameLength = 20;
                        if (hiAnalyticUrl.length() > nameLength) {
                            int startStep = 3;
                            Logger5.debug(TAG, "hiAnalytic is "
                                    + hiAnalyticUrl.substring(hiAnalyticUrl.length() - nameLength,
                                    hiAnalyticUrl.length() - startStep).replace(".",
                                    ""));
                        }
                    }
                    String nps = map.get("accessoryNps");
                    // The NPS address is used only when it is non-empty and
                    // PrivacyConfirmUtil.getAgreementRecordAll returns true; otherwise it is
                    // ignored.
                    if (!TextUtils.isEmpty(nps) && PrivacyConfirmUtil.getAgreementRecordAll()) {
                        requestNps(nps);
                    }
                }
            }

            @Override
            public void onCallBackFail(int errorCode) {
                // A failed configserver lookup is only logged; the hota lookup still runs.
                Logger5.error(TAG, "GRS list onCallBackFail i = " + errorCode);
            }
        });
        // Started right after the first request is queued, not from its callback, so the two
        // lookups do not depend on each other.
        queryHotaUrl();
    }

    /**
     * 向cloudbase请求地址列表
     */
    public void queryHotaUrl() {
        // 异步获取地址列表
        GrsApi.ayncGetGrsUrls("com.huawei.cloud.hota", new IQueryUrlsCallBack() {
            @Override
            public void onCallBackSuccess(Map<String, String> map) {
                // A null or empty map leaves the smart accessory base unchanged and, unlike a
                // failure, does not start the fallback lookup.
                if (map == null || map.size() == 0) {
                    return;
                }
                String serverUrl = map.get("ROOT");
                if (!TextUtils.isEmpty(serverUrl)) {
                    ServerUrls.setSmartAccessoryBase(serverUrl);
                }
            }

            @Override
            public void onCallBackFail(int errorCode) {
                // On failure, the address is looked up again through the configserver service's
                // hotaUpdate key.
                requestHotaUrl();
            }
        });
    }

    public final void requestHotaUrl() {
        GrsApi.ayncGetGrsUrl("com.huawei.configserver", "hotaUpdate", new IQueryUrlCallBack() {
                @Override
                public void onCallBackSuccess(String url) {
                    if (!TextUtils.isEmpty(url)) {
                        // Only URLs longer than 8 characters are stored; shorter non-empty results
                        // are dropped without a log.
                        int nameLength = 8;
                        if (url.length() > nameLength) {
                            ServerUrls.setSmartAccessoryBase(url);
                        }
                    }
                }

                @Override
                public void onCallBackFail(int errorCode) {
                    Logger5.error(TAG, "getLocalHotaServerUrl fail");
                }
            });
    }

    public final void initGrsDefault() {
        // Uses the application context from AppContextProvider2 and passes false, so no SDK
        // initialisation happens.
        initGrs(false, AppContextProvider2.getAppContext());
    }

    public void initProtocol() {
        ProtocolAPI.getInstance().setupDeviceLogger();
        registerNetworkReceiver();
        SppClientService.reportDataFlag = false;
        initGrsDefault();
    }

    /**
     * 注册网络监听器
     */
    public void registerNetworkReceiver() {
        Logger5.info(TAG, "registerNetworkReceiver isNetworkRegistered ==" + networkRegistered);
        // Skips a second registration; each time this path runs, it builds a new filter and
        // receiver.
        if (!networkRegistered) {
            this.intentFilter = new IntentFilter();
            intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            this.networkReceiver = new NetworkChangeReceiver();
            // With no context, nothing is registered and the flag stays false, so a later call can
            // try again.
            if (AppContextProvider.getContext() != null) {
                AppContextProvider.getContext().registerReceiver(networkReceiver, intentFilter);
                networkRegistered = true;
            }
        }
    }

    /**
     * 取消注册网络监听器
     */
    public void unregisterNetworkReceiver() {
        Logger5.info(TAG, "unRegisterNetworkReceiver isNetworkRegistered ==" + networkRegistered);
        // The flag is cleared even when the context is null or unregisterReceiver throws
        // IllegalArgumentException, so the next register call builds a fresh receiver.
        if (networkRegistered) {
            try {
                if (AppContextProvider.getContext() != null) {
                    AppContextProvider.getContext().unregisterReceiver(networkReceiver);
                }
            } catch (IllegalArgumentException exception) {
                Logger5.error(TAG, "unregisterReceiver IllegalArgumentException");
            }
            networkRegistered = false;
        }
    }

    public final void requestNps(final String surveyUrl) {
        // Runs on a new plain thread so the NPS request does not hold up the GRS callback; its
        // outcome is only logged.
        new Thread(new Runnable() {
            @Override
            public void run() {
                ServerUrls.setCcpcDispatchBase(surveyUrl);
                String nameLength = "nps is ";
                // Logs the 13 characters that end 3 before the end of the URL, with dots removed,
                // and only for URLs longer than 16 characters.
                if (surveyUrl.length() > 16) {
                    Logger5.debug(TAG, nameLength + surveyUrl.substring(surveyUrl.length() - 16,
                        surveyUrl.length() - 3).replace(".", ""));
                }
                NpsManager.requestNpsUrl(new NpsManager.SurveyCallback() {
                    @Override
                    public void onSuccess() {
                        Logger5.info(TAG, "requestNpsUrl success");
                    }

                    @Override
                    public void onFailure(int retCode) {
                        Logger5.info(TAG, "requestNpsUrl onFailure");
                    }
                });

            }
        }).start();
    }
}
