/*
 * Singleton that reports click, exposure, page and maintenance events through a HiAnalytics
 * instance. setBiUrl must run before initBiConfig. initBiConfig creates the instance only when the
 * secure user-experience setting equals "1", then starts auto-collection and flushes pending
 * business data. Each report method runs on AsyncTask, retries initialization from a cached URL
 * while the instance is null, and merges basic app and device fields into the caller's map.
 * Business events also get the AB strategy JSON once initABTest has loaded a non-empty strategy
 * list.
 */
package com.huawei.hiscenario.service.common.hianalytics;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.huawei.hianalytics.process.HiAnalyticsConfig;
import com.huawei.hianalytics.process.HiAnalyticsInstance;
import com.huawei.hianalytics.visual.HAAutoConfigOptions;
import com.huawei.hianalytics.visual.HiAnalyticsAPI;
import com.huawei.hianalytics.visual.autocollect.EventType;
import com.huawei.hiscenario.common.base.AppContext;
import com.huawei.hiscenario.common.executor.AsyncTask;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.jdk8.OptionalX;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.storage.PLSharedPreferences;
import com.huawei.hiscenario.common.util.AppUtils;
import com.huawei.hiscenario.service.StringBuilderFactory;
import com.huawei.hiscenario.service.bean.login.LoginResV3;
import com.huawei.hiscenario.service.bean.scene.InquiryReq;
import com.huawei.hiscenario.service.common.hianalytics.bean.AbInfo;
import com.huawei.hiscenario.service.common.hianalytics.bean.AbStrategyCfg;
import com.huawei.hiscenario.service.network.NetResultCallback;
import com.huawei.hiscenario.service.network.NetworkService;
import com.huawei.hms.network.httpclient.Response;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * class BiApi
 */
public class BiApi {
    /**
     * user_experience_open
     */
    public static final String USER_EXPERIENCE_OPEN = "1";

    /**
     * key
     */
    public static final String USER_EXPERIENCE_KEY = "user_experience_involved";

    /**
     * Data type id passed to onEvent and onReport for business events; 1 below is for maintenance
     * events.
     */
    private static final int DATA_TYPE_BUSINESS = 0;

    private static final int DATA_TYPE_MAINTENANCE = 1;

    private static final Object LOCK = new Object();

    /**
     * Volatile so the unlocked first read in getInstance sees a fully published instance.
     */
    private static volatile BiApi sBiApi;

    private String biUrl;

    /**
     * Volatile because the report lambdas read it on background threads, while initBiConfig writes
     * it under the object lock.
     */
    private volatile HiAnalyticsInstance instance;

    /**
     * JSON text built by abConfigInfoSetting; stays null until AB info has been received.
     */
    private String abStrategyInfo;

    /**
     * Sent as the "cn" field in the basic info and in the super properties; "ZH" until setMRegion
     * is called.
     */
    private String mRegion = "ZH";

    /**
     * Gates initABTest only; initBiConfig checks the secure setting instead.
     */
    private boolean userExperience = true;

    private boolean isAbTest =  false;

    /**
     * getAndAdd returns the old value, so the counts 1, 2 and 3 pass the "> 3" test and the fourth
     * call returns false. That allows three retry attempts in total.
     */
    private AtomicInteger retryBiInitCount = new AtomicInteger(1);

    /**
     * constructor
     */
    private BiApi() {
    }

    /**
     * setting
     *
     * @param aBInfoList arg
     */
    private void abConfigInfoSetting(List<AbInfo> aBInfoList) {
        // Builds two parallel arrays, one of strategy ids and one of "layer_bucket" strings; for
        // example, layer 2 and bucket 5 give "2_5". On JSONException abStrategyInfo keeps its
        // previous value.
        try {
            JSONArray jsonArrayBucketId = new JSONArray();
            JSONArray jsonArrLayerId = new JSONArray();
            JSONObject personALog = new JSONObject();

            for (AbInfo aBInfo : aBInfoList) {
                jsonArrayBucketId.put(aBInfo.getStrategyId());
                jsonArrLayerId.put(aBInfo.getLayerId() + "_" + aBInfo.getBucketId());
            }

            personALog.put("arr_strategy_id", jsonArrayBucketId);
            personALog.put("arr_bucket_id", jsonArrLayerId);
            abStrategyInfo = personALog.toString();
        } catch (JSONException e) {
            FastLogger.error(StringBuilderFactory
                    .newBuilderFrom("JsonUtils getABJsonFromMap: JSONException: mapValue")
                                .append(e.getMessage()).toString());
        }
    }

    /**
     * init
     */
    private void appViewCollect() {
        // Restricts the SDK's automatic collection to this one package.
        List<String> packages = new ArrayList<>();
        packages.add("com.huawei.hiscenario.create");
        HiAnalyticsAPI.getInstance().enableAutoCollectPackages(packages);
    }

    private void flushBusinessLog() {
        // Asks the SDK to upload cached business data; does nothing while no instance exists.
        if (instance == null) {
            FastLogger.error("flushBusinessLog reporter is disable or not init");
            return;
        }
        instance.onReport(DATA_TYPE_BUSINESS);
    }

    private LinkedHashMap<String, String> getBasicMessageInfo(boolean isBusiness) {
        // Every event gets uid, app version, OS release and region, plus an app tag in the voice
        // assistant build. Only business events also get udid, and only when it is non-empty.
        LinkedHashMap<String, String> basicDataMap = new LinkedHashMap<>(16);
        basicDataMap.put("uid", BiUtils.getUid());
        basicDataMap.put("app_version", BiUtils.getAppVersionName(AppContext.getContext()));
        basicDataMap.put("os_version", Build.VERSION.RELEASE);
        basicDataMap.put("cn", mRegion);
        if (AppUtils.isVassistant()) {
            basicDataMap.put("x-app-tag", "xiaoyiApp");
        }
        if (!isBusiness) {
            return basicDataMap;
        }
        String udid = BiUdidUtil.checkAndGetUdid();
        if (!TextUtils.isEmpty(udid)) {
            basicDataMap.put("udid", udid);
        }
        return basicDataMap;
    }

    /**
     * Double-checked locking on LOCK, so only one BiApi is ever created.
     */
    public static BiApi getInstance() {
        if (sBiApi == null) {
            synchronized (LOCK) {
                if (sBiApi == null) {
                    sBiApi = new BiApi();
                }
            }
        }
        return sBiApi;
    }

    private void haCommonPropSetting()
    {
        // The same four fields as the basic info become super properties for auto-collected
        // events. A JSONException is logged, and whatever fields were added before it are still
        // applied.
        JSONObject properties = new JSONObject();
        try {
            properties.put("uid", BiUtils.getUid());
            properties.put("app_version", BiUtils.getAppVersionName(AppContext.getContext()));
            properties.put("os_version", Build.VERSION.RELEASE);
            properties.put("cn", mRegion);
        } catch (JSONException e) {
            FastLogger.error(StringBuilderFactory
                    .newBuilderFrom("haCommonPropSetting: JSONObject create fail ").append(e.getMessage()).toString());
        }
        HiAnalyticsAPI.getInstance().addSuperProperties(properties);
    }

    /**
     * Enables automatic collection of app start and end, page enter and exit, and view clicks. The
     * package filter and super properties are then set on the same shared HiAnalyticsAPI.
     */
    private void initAutoCollect(Context context, HiAnalyticsConfig collectConf) {
        List<EventType> eventsType = new ArrayList<>();
        eventsType.add(EventType.APP_END);
        eventsType.add(EventType.APP_START);
        eventsType.add(EventType.PAGE_EXIT);
        eventsType.add(EventType.PAGE_ENTER);
        eventsType.add(EventType.VIEW_CLICK);

        HAAutoConfigOptions.Builder builder = new HAAutoConfigOptions.Builder()
                .setAutoCollectEnabled(true)
                .setAutoCollectEventTypes(eventsType);
        HAAutoConfigOptions config = new HAAutoConfigOptions(builder);

        HiAnalyticsAPI.getInstance().startAutoCollect(context, collectConf, config);
        this.appViewCollect();
        this.haCommonPropSetting();
    }

    /**
     * Shares the object monitor with initBiConfig, so a retry and a normal init never run at the
     * same time.
     */
    private synchronized boolean retryBiInit() {
        if (instance != null) {
            return true;
        }
        if (retryBiInitCount.getAndAdd(1) > 3) {
            return false;
        }
        Context context = AppContext.getContext();
        if (context == null) {
            return false;
        }
        FastLogger.info("BI init enhance");
        PLSharedPreferences preferences = new PLSharedPreferences(context.getApplicationContext(),
                "hi-scenario-urls-sp");
        // The URL comes from the "URL_BI" key of the "hi-scenario-urls-sp" preferences. When it is
        // absent, no init happens but the attempt is still counted.
        String bi = preferences.getString("URL_BI");
        if (!TextUtils.isEmpty(bi)) {
            FastLogger.info("retry bi Use URL_BI in cache");
            setBiUrl(bi);
            initBiConfig(context.getApplicationContext());
            // initBiConfig leaves the instance null when the user-experience setting is off, so
            // this retry reports failure.
            if (instance == null) {
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * reportclicks
     *
     * @param eventMap eventmap
     */
    public void businessLogClick(LinkedHashMap<String, String> eventMap) {
        // The caller's map is changed in place. putAll overwrites any caller keys that share a
        // name with the basic info fields.
        AsyncTask.execute(() -> {
            if (instance == null && !retryBiInit()) {
                FastLogger.error("reporter is disable or not init");
                return;
            }
            eventMap.putAll(getBasicMessageInfo(true));

            if (isAbTest && abStrategyInfo != null) {
                eventMap.put("ab_info", abStrategyInfo);
            }

            // Business click events use the fixed event id "event_hiscenario_click".
            instance.onEvent(DATA_TYPE_BUSINESS, "event_hiscenario_click", eventMap);
        });
    }

    /**
     * report exposures
     *
     * @param eventMap eventmap
     */
    public void businessLogExposure(LinkedHashMap<String, String> eventMap) {
        // Same flow as businessLogClick, but under the exposure event id.
        AsyncTask.execute(() -> {
            if (instance == null && !retryBiInit()) {
                FastLogger.error("reporter is disable or not init");
                return;
            }
            eventMap.putAll(getBasicMessageInfo(true));

            if (isAbTest && abStrategyInfo != null) {
                eventMap.put("ab_info", abStrategyInfo);
            }
            instance.onEvent(DATA_TYPE_BUSINESS, "event_hiscenario_exposure", eventMap);
        });
    }

    /**
     * page
     *
     * @param eventMap eventmap
     */
    public void businessLogPage(LinkedHashMap<String, String> eventMap) {
        // Same flow as businessLogClick, but under the page event id.
        AsyncTask.execute(() -> {
            if (instance == null && !retryBiInit()) {
                FastLogger.error("reporter is disable or not init");
                return;
            }
            eventMap.putAll(getBasicMessageInfo(true));
            if (isAbTest && abStrategyInfo != null) {
                eventMap.put("ab_info", abStrategyInfo);
            }
            instance.onEvent(DATA_TYPE_BUSINESS, "event_hiscenario_page", eventMap);
        });
    }

    /**
     * createinquiry
     *
     * @return InquiryReq
     */
    public InquiryReq createInquiryBiApiKeyReq() {
        // Request for the BI API key; onResponse4InquiryBiApiKey handles its reply.
        return InquiryReq.builder().intent("bi-api-key").build();
    }

    public String getBiUrl() {
        return biUrl;
    }

    public boolean getUserExperience() {
        // Returns true only when the setting is exactly "1"; a missing setting or any other value
        // gives false.
        String result = Settings.Secure.getString(AppContext.getContext().getContentResolver(), USER_EXPERIENCE_KEY);
        FastLogger.info("UserExperience agreed:" + result);
        return USER_EXPERIENCE_OPEN.equals(result);
    }

    /**
     * querycontroller abtest
     *
     * @param servicePhoneId servicephoneid
     */
    public void initABTest(String servicePhoneId) {
        // Skips the query when there is no app context, no BI URL yet, or the user-experience flag
        // has been set false.
        if (AppUtils.getAppContext() == null || TextUtils.isEmpty(biUrl) || !userExperience) {
            return;
        }

        // A null phone id or the id "0" means there is nothing to query.
        if (servicePhoneId == null || servicePhoneId.equals("0")) {
            return;
        }

        NetworkService.proxy().queryAbInfo().enqueue(new NetResultCallback<String>() {
            @Override
            public void onNetResponse(Response<String> response) {
                try {
                    if (response.isOK()) {
                        AbStrategyCfg abStrategyCfg = GsonUtils.fromJson(response.getBody(),
                                AbStrategyCfg.class);
                        List<AbInfo> abInfoList = abStrategyCfg.getAbInfoList();
                        // isAbTest becomes true only for a non-empty list, and nothing here sets
                        // it back to false.
                        if (abInfoList != null && abInfoList.size() > 0) {
                            isAbTest =  true;
                            abConfigInfoSetting(abStrategyCfg.getAbInfoList());
                        }
                    } else {
                        FastLogger.error("query Ab test cfg failed, response code {}", response.getCode());
                    }
                } catch (GsonUtilException e) {
                    FastLogger.error("unknown error, query Ab test cfg failed.");
                }
            }

            @Override
            public void onFailure(Throwable t) {
                FastLogger.error("unknown error, query Ab test cfg failed");
            }
        });
    }

    /**
     * initbi
     *
     * @param context context
     */
    public synchronized void initBiConfig(Context context) {
        // Idempotent: once an instance exists, later calls return immediately.
        if (instance != null) {
            return;
        }

        if (context == null) {
            return;
        }

        // Without a URL no instance is created; report calls then go through retryBiInit.
        if (TextUtils.isEmpty(biUrl)) {
            FastLogger.error("url is empty");
            return;
        }

        // Both the operation and the maintenance configs use the same channel and collect URL.
        HiAnalyticsConfig operConf = new HiAnalyticsConfig.Builder()
                .setChannel("hiscenario").setCollectURL(biUrl).build();
        HiAnalyticsConfig maintConf = new HiAnalyticsConfig.Builder()
                .setChannel("hiscenario").setCollectURL(biUrl).build();

        if (getUserExperience()) {
            FastLogger.info("hianalytics init start");
            instance = new HiAnalyticsInstance.Builder(context).setOperConf(operConf)
                    .setMaintConf(maintConf).create("hiscenario");
            initAutoCollect(context, operConf);
            flushBusinessLog();
        } else {
            // The instance stays null when consent is off, so later report calls keep trying
            // retryBiInit until its attempts run out.
            instance = null;
        }
        FastLogger.info("hianalytics init finish");
    }

    /**
     * dfxbilog
     *
     * @param id   id
     * @param eventMap eventmap
     */
    public void maintLog(String id, LinkedHashMap<String, String> eventMap) {
        AsyncTask.execute(() -> {
            if (instance == null && !retryBiInit()) {
                FastLogger.error("reporter is disable or not init");
                return;
            }
            // Maintenance events get the basic info without udid and never carry ab_info.
            eventMap.putAll(getBasicMessageInfo(false));
            instance.onEvent(DATA_TYPE_MAINTENANCE, id, eventMap);
        });
    }

    /**
     * failure4inquirybiapikey
     */
    public void onFailure4InquiryBiApiKey() {
        FastLogger.error("getBiSecretKey failed");
    }

    /**
     * response4inquirybiapikey
     *
     * @param response response
     */
    public void onResponse4InquiryBiApiKey(Response<LoginResV3> response) {
        if (response.isOK()) {
            // Only an OK response is used. The body's BI API key is passed to BiUtils.setHmacKey;
            // non-OK responses are ignored.
            OptionalX.of(response.getBody()).map(LoginResV3::getBiApiKey).ifPresent(BiUtils::setHmacKey);
        }
    }

    /**
     * Must be set before initBiConfig or initABTest; both return early while it is empty.
     */
    public void setBiUrl(String biUrl) {
        this.biUrl = biUrl;
    }

    /**
     * Changes the region for events built later. Super properties set during an earlier init keep
     * the old region.
     */
    public void setMRegion(String region) {
        mRegion = region;
    }

    public void setUserExperience(boolean userExperience) {
        this.userExperience = userExperience;
    }
}
