/*
 * Sends a JSON request to a cloud skill service through OkHttp and reports the outcome through a
 * SpeakerCallback. sendToHagCloud first runs HagBuilder.invoke, which checks the callback and the
 * url/method map, turns the header and body maps into org.json objects, and adds a testFlag and a
 * terminalInfo block to a non-null body. The terminal block gathers app version, language,
 * network, system locale, product id and location data. The caller then joins a configured base
 * domain, a host path and the relative url, checks the result, adds the identity headers in
 * getBuilder and hands the request to SpeakerCloudHttp.get.
 */
package com.huawei.smarthome.content.speaker.core.network;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.huawei.smarthome.common.domain.DomainConfig;
import com.huawei.smarthome.common.entity.utils.SpeakerCloudHttp;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.content.speaker.AarApp;
import com.huawei.smarthome.content.speaker.business.devices.DeviceListSingleton;
import com.huawei.smarthome.content.speaker.business.devices.bean.DeviceInfoEntity;
import com.huawei.smarthome.content.speaker.business.skill.utils.LocationUtil;
import com.huawei.smarthome.content.speaker.common.callback.SpeakerCallback;
import com.huawei.smarthome.content.speaker.common.domain.DomainKeyEnum;
import com.huawei.smarthome.content.speaker.common.domain.DomainManagerUtils;
import com.huawei.smarthome.content.speaker.core.network.utils.HttpBuildUtils;
import com.huawei.smarthome.content.speaker.core.network.utils.NetworkUtil;
import com.huawei.smarthome.content.speaker.utils.CommonLibUtil;
import com.huawei.smarthome.content.speaker.utils.Log;

import java.util.Date;
import java.util.Locale;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * content skill hag cloud http
 *
 */
public class ContentSkillHagCloudHttp {
    private static final String TAG = ContentSkillHagCloudHttp.class.getSimpleName();

    /**
     * Result code given to the callback for every failure detected locally, before or while
     * building the request.
     */
    private static final int HTTP_ERROR = -1;

    private static final String HEADER_TRACE_ID = "x-hag-trace-id";

    private static final String HEADER_UD_ID = "x-udid";

    private static final String HEADER_DEVICE_ID = "x-device-id";

    private static final String HEADER_CLIENT_VERSION = "x-client-version";

    private static final String HEADER_PACKAGE_NAME = "x-prd-pkg-name";

    private static final String EMPTY_STR = "";

    private static final String DISTRICT = "district";

    private static final String PROVINCE = "province";

    private static final String CITY = "city";

    private static final String DEVICE_TYPE = "SPEAKER";

    private static final String DEFAULT_NET = "other";

    private static final int LENGTH_ZERO = 0;

    private static final String DEFAULT_COUNTRY_CODE = "CN";

    private static final String DEFAULT_LANGUAGE = "zh-CN";

    private static final String APPLICATION_JSON = "application/json;charset=UTF-8";

    private static final String LOCATION_SYSTEM = "BD09LL";

    private static final String LOCATION_X = "x";

    private static final String LOCATION_Y = "y";

    private ContentSkillHagCloudHttp() {
    }

    /**
     * send request to hag cloud server
     *
     * @param headersMap request headers
     * @param bodyMap request body
     * @param urlAndMethodMap url and method
     * @param callback speaker callback
     */
    public static void sendToHagCloud(Map<String, Object> headersMap, Map<String, Object> bodyMap,
            Map<String, String> urlAndMethodMap, final SpeakerCallback callback) {
        // invoke is the only method that fills the url, method, headers and body, so it must run
        // before any getter is read.
        HagBuilder builder =
                new HagBuilder(headersMap, bodyMap, urlAndMethodMap, callback).invoke();
        // True means invoke stopped early: the callback was null and got nothing, or it has
        // already received -1. Returning here keeps the callback from being called a second time.
        if (builder.isResult()) {
            Log.warn(TAG, "sendToHagCloud param null");
            return;
        }
        Log.info(TAG, "sendToHagCloud start");
        try {
            SpeakerCloudHttp.initClient();
            String url = builder.getUrl();
            // The three parts are joined with no separator added, so base B, host H and url U give
            // "BHU". Any slash between them must already be in the parts.
            String domain = getSkillHagDomain()
                    + DomainManagerUtils.getInstance().getDomain(DomainKeyEnum.SKILL_HAG_HOST_URL.name()) + url;
            if (!CommonLibUtil.checkUri(domain)) {
                Log.warn(TAG, "sendToHagCloud url is invalid");
                callback.onResult(HTTP_ERROR, EMPTY_STR, EMPTY_STR);
                return;
            }
            // Only an http or https URL that OkHttp can parse comes back non-null; anything else
            // ends with -1, just like a checkUri rejection.
            HttpUrl httpUrl = HttpUrl.parse(domain);
            if (httpUrl == null) {
                callback.onResult(HTTP_ERROR, EMPTY_STR, EMPTY_STR);
                return;
            }
            Request.Builder requestBuilder = getBuilder(builder.getHeaders(), httpUrl);
            HttpBuildUtils.buildMethod(requestBuilder, builder.getMethod(), builder.getBody(), APPLICATION_JSON);
            // Only the response code and body reach the caller. The response headers are dropped
            // and an empty string goes in their place.
            SpeakerCloudHttp.get(requestBuilder.build(),
                    (responseCode, headers, body) -> callback.onResult(responseCode, EMPTY_STR, body));
        } catch (JSONException | IllegalArgumentException err) {
            callback.onResult(HTTP_ERROR, EMPTY_STR, EMPTY_STR);
            Log.error(TAG, "sendToHagCloud send cloud error");
        }
    }

    private static String getSkillHagDomain() {
        return DomainConfig.getInstance().getProperty("domain_speakerplugin_hag_sunsets");
    }

    /**
     * Caller headers are copied first and the fixed headers are added after. addHeader appends
     * instead of replacing, so a caller header with one of these names is sent twice. The context
     * is the matched activity when there is one, else the app context.
     */
    private static Request.Builder getBuilder(JSONObject headers, HttpUrl url) throws JSONException {
        Request.Builder builder = new Request.Builder().url(url);
        Headers.Builder headerBuilder = new Headers.Builder();
        HttpBuildUtils.exchangeHeaders(headerBuilder, headers);
        // headers() replaces everything on the request builder, so it has to run before the
        // addHeader calls below or they would be wiped.
        builder.headers(headerBuilder.build());
        Context activity = CommonLibUtil.getMatchedActivity();
        Context context = activity != null ? activity : AarApp.getContext();
        builder.addHeader("Content-Type", APPLICATION_JSON);
        String udId = CommonLibUtil.getUdid(context);
        // The same udid value fills both the trace-id and udid headers.
        builder.addHeader(HEADER_TRACE_ID, udId);
        builder.addHeader(HEADER_UD_ID, udId);
        Log.info(TAG, "getBuilder start into");
        // The device-id header holds the sha of the udid, not the raw value.
        builder.addHeader(HEADER_DEVICE_ID, CommonLibUtil.sha(udId));
        builder.addHeader(HEADER_CLIENT_VERSION, CommonLibUtil.getAppVersionName(context));
        builder.addHeader(HEADER_PACKAGE_NAME, context.getPackageName());
        return builder;
    }

    /**
     * Always returns an object with province, city and district keys, which are empty strings when
     * LocationUtil finds nothing. getString throws JSONException if a key is missing, and
     * getTerminalInfo handles it.
     */
    private static com.alibaba.fastjson.JSONObject getCity(String location) throws JSONException {
        com.alibaba.fastjson.JSONObject objCitySkill = new com.alibaba.fastjson.JSONObject();
        JSONObject objCityInfo = LocationUtil.getContentLocation(location);
        if (objCityInfo != null) {
            objCitySkill.put(PROVINCE, objCityInfo.getString(PROVINCE));
            objCitySkill.put(CITY, objCityInfo.getString(CITY));
            objCitySkill.put(DISTRICT, objCityInfo.getString(DISTRICT));
        } else {
            objCitySkill.put(PROVINCE, EMPTY_STR);
            objCitySkill.put(CITY, EMPTY_STR);
            objCitySkill.put(DISTRICT, EMPTY_STR);
            Log.warn(TAG, "getCity is empty");
        }
        return objCitySkill;
    }

    /**
     * locationSystem is always set. latitude is read from the "x" key and longitude from the "y"
     * key of the point location, and both are empty strings when there is no point.
     */
    private static com.alibaba.fastjson.JSONObject getLocationInfo(String location) throws JSONException {
        com.alibaba.fastjson.JSONObject objLocationSkill = new com.alibaba.fastjson.JSONObject();
        JSONObject objLocationInfo = LocationUtil.getPointLocation(location);
        objLocationSkill.put("locationSystem", LOCATION_SYSTEM);
        if (objLocationInfo != null) {
            objLocationSkill.put("latitude", objLocationInfo.getString(LOCATION_X));
            objLocationSkill.put("longitude", objLocationInfo.getString(LOCATION_Y));
        } else {
            objLocationSkill.put("latitude", EMPTY_STR);
            objLocationSkill.put("longitude", EMPTY_STR);
            Log.warn(TAG, "getLocationInfo is empty");
        }
        return objLocationSkill;
    }

    /**
     * Returns an empty string when there is no current speaker. A speaker whose prodId is null
     * returns null, and the TextUtils.isEmpty check in getTerminalInfo treats that as empty too.
     */
    private static String getProdId() {
        String prodId = EMPTY_STR;
        DeviceInfoEntity currentSpeaker = DeviceListSingleton.getInstance().getCurrentSpeaker();
        if (currentSpeaker != null) {
            prodId = currentSpeaker.getProdId();
        } else {
            Log.warn(TAG, "getProdId aar currentSpeaker prodId null");
        }
        return prodId;
    }

    /**
     * Builds the terminalInfo object placed in every non-null request body. Text fields fall back
     * to fixed defaults when empty: zh-CN for language and locale, "other" for net, CN when there
     * is no system locale, and a fixed code for phoneType when there is no product id.
     */
    private static com.alibaba.fastjson.JSONObject getTerminalInfo(String location) {
        com.alibaba.fastjson.JSONObject terminalInfo = new com.alibaba.fastjson.JSONObject();
        Context activity = CommonLibUtil.getMatchedActivity();
        if (activity == null) {
            Log.warn(TAG, "getTerminalInfo activity null");
            activity = AarApp.getContext();
        }
        String appVersionName = CommonLibUtil.getAppVersionName(activity);
        //设置当前客户端版本
        terminalInfo.put("prdVer", appVersionName);
        //终端支持的语言
        terminalInfo.put("language", TextUtils.isEmpty(LanguageUtil.getLanguageForHeader())
                ? DEFAULT_LANGUAGE : LanguageUtil.getLanguageForHeader());
        //终端支持的当前语言的关键字
        terminalInfo.put("locale", !TextUtils.isEmpty(LanguageUtil.getLanguageForHeader())
                ? LanguageUtil.getLanguageForHeader() : DEFAULT_LANGUAGE);
        terminalInfo.put("deviceType", DEVICE_TYPE);
        terminalInfo.put("brand", Build.BRAND);
        terminalInfo.put("net", TextUtils.isEmpty(NetworkUtil.getNetworkType(activity)) ? DEFAULT_NET
                : NetworkUtil.getNetworkType(activity));
        terminalInfo.put("sysVer", Build.VERSION.RELEASE);
        // 终端所在的国家码
        Locale locale = LanguageUtil.getSystemLocale();
        terminalInfo.put("countryCode", locale != null ? locale.getCountry() : DEFAULT_COUNTRY_CODE);
        // 终端固件平台版本号
        terminalInfo.put("deltaPlatformVer", LENGTH_ZERO);
        // getProdId is called twice, and the fallback is used for both null and empty results.
        terminalInfo.put("phoneType", TextUtils.isEmpty(getProdId()) ? "001T" : getProdId());
        // 用户授权类型
        terminalInfo.put("grantMark", "0");
        // The timestamp is sent as the decimal string of the current epoch milliseconds. The Date
        // wrapper does not change the value.
        terminalInfo.put("timestamp", EMPTY_STR + new Date(System.currentTimeMillis()).getTime());
        // Both lookups share one try, so if getLocationInfo throws, city is never attempted and
        // both keys are missing from the result. The other fields are already set, and
        // manufacturer is still added afterwards.
        try {
            terminalInfo.put("locationInfo", getLocationInfo(location));
            terminalInfo.put("city", getCity(location));
        } catch (JSONException err) {
            Log.error(TAG, "getTerminalInfo occur err");
        }
        terminalInfo.put("manufacturer", Build.MANUFACTURER);
        return terminalInfo;
    }

    /**
     * hag builder for build request
     *
     */
    public static class HagBuilder {
        /**
         * Input maps as passed in. The body map is changed in place by invoke.
         */
        private Map<String, Object> mHeaderMap;

        private Map<String, Object> mBodyMap;

        private Map<String, String> mUrlAndMethodMap;

        /**
         * Set only by invoke; these stay null if invoke stopped early.
         */
        private JSONObject mHeaders;

        private JSONObject mBody;

        private String mMethod;

        private String mUrl;

        /**
         * True once invoke has ended early, which tells sendToHagCloud not to send.
         */
        private boolean mIsResult;

        private SpeakerCallback mCallback;

        /**
         * Only stores the arguments. Nothing is checked until invoke runs.
         */
        public HagBuilder(Map<String, Object> headerMap, Map<String, Object> bodyMap,
                Map<String, String> urlAndMethodMap, SpeakerCallback callback) {
            mHeaderMap = headerMap;
            mBodyMap = bodyMap;
            mUrlAndMethodMap = urlAndMethodMap;
            mCallback = callback;
        }

        public JSONObject getBody() {
            return mBody;
        }

        public JSONObject getHeaders() {
            return mHeaders;
        }

        public String getMethod() {
            return mMethod;
        }

        public String getUrl() {
            return mUrl;
        }

        public boolean isResult() {
            return mIsResult;
        }


        /**
         * Checks run in order: callback, then the url/method map, then a non-empty url and method.
         * Each failure after the first calls the callback with -1. The "location" entry is
         * optional and may be null.
         */
        public HagBuilder invoke() {
            if (mCallback == null) {
                Log.warn(TAG, "invoke callback is null");
                mIsResult = true;
                return this;
            }
            if (mUrlAndMethodMap == null) {
                mCallback.onResult(HTTP_ERROR, EMPTY_STR, EMPTY_STR);
                mIsResult = true;
                return this;
            }
            mMethod = mUrlAndMethodMap.get("method");
            mUrl = mUrlAndMethodMap.get("url");
            String location = mUrlAndMethodMap.get("location");
            if (TextUtils.isEmpty(mUrl) || TextUtils.isEmpty(mMethod)) {
                mCallback.onResult(HTTP_ERROR, EMPTY_STR, EMPTY_STR);
                mIsResult = true;
                return this;
            }
            if (mHeaderMap == null) {
                // A null header map becomes an empty object, so getBuilder always has headers to
                // convert.
                mHeaders = new JSONObject();
            } else {
                mHeaders = new JSONObject(mHeaderMap);
            }
            // A null body map sends an empty object with no testFlag or terminalInfo.
            if (mBodyMap == null) {
                mBody = new JSONObject();
            } else {
                // This writes into the caller's own map, so after this call the map passed to
                // sendToHagCloud also holds testFlag 0 and terminalInfo.
                mBodyMap.put("testFlag", LENGTH_ZERO);
                mBodyMap.put("terminalInfo", getTerminalInfo(location));
                mBody = new JSONObject(mBodyMap);
            }
            // Set explicitly so that a builder that passes every check reports success even if
            // invoke is called again.
            mIsResult = false;
            return this;
        }
    }
}
