/*
 * Builds OkHttp requests for several cloud back ends and hands them to SpeakerCloudHttp, which
 * reports each response through a SpeakerCallback as (code, message, body). Public helpers such as
 * getKugouVip or getStereoList fill header, body, query and url/method maps and pass them to
 * sendToSpeakerCloud, sendToMusicCloud, sendToTmsCloud or sendRequestForGrayDomain. These turn the
 * maps into JSON, build the URL and headers, set the HTTP method in buildMethod and send.
 * Speaker-cloud requests carry a phone id, the app version code, a JSON content type and a Bearer
 * token, while music-cloud requests carry the caller's headers, those added by addMusicCloudHeader
 * and a digest from getAuthorization. Local failures reach the callback as PARAM_ERROR_CODE rather
 * than an HTTP status. The class holds only constants; shared state lives in DeviceListSingleton,
 * the databases and SpeakerCloudHttp, whose initClient is called before each send.
 */
package com.huawei.smarthome.content.speaker.core.network;

import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import cafebabe.DomainUtils;

import com.alibaba.fastjson.JSON;
import com.facebook.react.bridge.ReadableMap;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.domain.DomainConfig;
import com.huawei.smarthome.common.entity.utils.SpeakerCloudHttp;
import com.huawei.smarthome.content.speaker.business.devices.DeviceListSingleton;
import com.huawei.smarthome.content.speaker.business.devices.HiContent;
import com.huawei.smarthome.content.speaker.business.devices.ReAuthenticationSingleton;
import com.huawei.smarthome.content.speaker.business.devices.bean.DeviceInfoEntity;
import com.huawei.smarthome.content.speaker.common.bean.DeviceSnBean;
import com.huawei.smarthome.content.speaker.common.callback.SpeakerCallback;
import com.huawei.smarthome.content.speaker.common.domain.DomainKeyEnum;
import com.huawei.smarthome.content.speaker.common.domain.DomainManagerUtils;
import com.huawei.smarthome.content.speaker.core.exception.ServiceException;
import com.huawei.smarthome.content.speaker.core.network.utils.HttpBuildUtils;
import com.huawei.smarthome.content.speaker.core.storage.service.DbConfig;
import com.huawei.smarthome.content.speaker.core.storage.utils.SpeakerDatabaseApi;
import com.huawei.smarthome.content.speaker.utils.ByteUtils;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.ObjectUtils;
import com.huawei.smarthome.content.speaker.utils.TimeUtil;
import com.huawei.smarthome.content.speaker.utils.file.FileSaveManager;
import com.huawei.smarthome.content.speaker.utils.json.FastJsonUtils;
import com.huawei.smarthome.content.speaker.utils.json.JsonConvert;
import com.huawei.smarthome.content.speaker.utils.security.GenerateUtil;
import com.huawei.smarthome.content.speaker.utils.security.SecureRandomUtil;
import com.huawei.smarthome.content.speaker.utils.security.codec.MultiLayerCodecSingleton;
import com.huawei.smarthome.content.speaker.utils.security.sha256.Sha256Coder;
import com.huawei.smarthome.content.speaker.utils.speaker.SpeakerCommonLibUtil;
import com.huawei.smarthome.content.speaker.utils.system.PrimaryKey;

import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 内容音箱云网络请求封装
 */
public class ContentSpeakerCloudHttp {
    /**
     * Header name for PrimaryKey.getPrimaryKey(), added by the speaker-cloud, TMS, train and gray
     * request builders and by createHeadersBuilder, but not by sendToMusicCloud.
     */
    public static final String STRING_PHONE_ID = "phoneId";

    /**
     * 请求头
     */
    public static final String X_DEVICE_ID = "x-deviceid";
    public static final String X_UID = "x-uid";
    public static final String X_CLIENT_VERSION = "x-client-version";
    public static final String STRING_CONTENT_TYPE = "Content-Type";
    public static final String STRING_AUTHORIZATION = "Authorization";
    /**
     * Ends with a space so a token can be appended directly; when no token is stored, the
     * Authorization value is this prefix alone.
     */
    public static final String STRING_BEARER = "Bearer ";
    /**
     * Header name under which the numeric app version code from SpeakerCommonLibUtil is sent.
     */
    public static final String VERSION_13 = "version";

    /**
     * method
     */
    public static final String METHOD_POST = "POST";
    public static final String METHOD_PUT = "PUT";
    public static final String METHOD_GET = "GET";
    public static final String METHOD_DELETE = "DELETE";

    public static final String APPLICATION_JSON = "application/json";
    public static final String ACTIVATE_ID = "activate-id";
    /**
     * Header key for the speaker id; sendToSpeakerCloudWithBodyJson also reads it to choose
     * between sending directly and sending through requestWithSmarthomeId.
     */
    public static final String SMART_HOME_DEVICE_ID = "deviceId";
    public static final String SMART_HOME_ROLE = "role";
    public static final String SMART_HOME_PROD_ID = "prodID";

    /**
     * Content-Type header value that sendToTmsCloud sets in place of the JSON type used by the
     * other builders.
     */
    private static final String APPLICATION_UTF8 = "application/x-www-form-urlencoded;charset=UTF-8";
    private static final String SYMBOL_EQUAL = "=";
    private static final String BUY_MUSIC_ROLE = "ROLE_XE";

    /**
     * User-Agent with every field left empty; for music-cloud requests addMusicCloudHeader
     * replaces it with one that has the model, brand and os fields filled.
     */
    private static final String BUY_MUSIC_USER_AGENT = "model=" + ",brand=" + ",rom=" + ",emui=" + ",os=";
    private static final String COLLECT_MUSIC_API_KEY = "QueryCollectMusic";
    private static final String COLLECT_MUSIC_ENCRYPTION =
            "Digest username=app-id-placeholder," + "nonce=" + ",created=" + ",response=security:" + ",token=";
    private static final String TAG = ContentSpeakerCloudHttp.class.getSimpleName();
    /**
     * Differs in case from COMMON_IOT_DEVICE_ID; getXinDevIdList uses this spelling as the key of
     * each entry in its body.
     */
    private static final String IOT_DEVICE_ID = "ioTDeviceId";
    /**
     * Key in paramsMap read by sendToSpeakerCloudWithBodyJson and passed on to
     * SpeakerCloudHttp.get; when absent or not a Boolean, true is used.
     */
    private static final String IS_DEPENDENCY_SO = "isDependencySo";
    private static final String KUGOU_BINDED_APIKEY = "kuGouMemberInfo";

    private static final String JSON_FAIL_DATA = "JSON fail";
    private static final String JSON_FAIL_MSG = "data is illegal";

    /**
     * Header key naming the operation; getDeviceInfoFromSpeaker, getRecentlyPlayList, getKugouVip
     * and getCollectMusicList all POST to the URL_KUGOU_BIND_INFO domain and differ mainly by this
     * value.
     */
    private static final String KEY_API = "apiKey";
    private static final String KEY_USER_ID = "userId";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_SELF = "self";
    private static final String HUAWEI_MUSIC_APP_SECRET = "HUAWEI_MUSIC_APP_SECRET";
    private static final String HUAWEI_MUSIC_VIP_TYPE = "1";
    private static final String RADIO_VIP_TYPE = "2";
    private static final String HIRES_VIP_TYPE = "6";
    /**
     * Code passed to callbacks for failures detected before or while building a request, kept
     * apart from HTTP statuses such as 200 or 401.
     */
    private static final int PARAM_ERROR_CODE = -2;
    private static final String VALUE_EMPTY = "";
    /**
     * Only getDeviceInfoFromSpeaker compares the response code with this; the other methods hand
     * the raw code to their callers.
     */
    private static final int HTTP_SUCCESS = 200;
    private static final String DEFAULT_CHARSET = "utf-8";
    /**
     * A deviceId header containing this character is taken out of the headers by handleDeviceId
     * and the request is routed through requestWithSmarthomeId.
     */
    private static final String SMART_HOME_DEVICE_ID_SPILT = "-";
    private static final String AMPERSAND = "&";
    private static final String JSON_KEY_BODY = "body";
    private static final String SHARED_DEVICE_IDS = "shareIotDeviceIds";
    private static final String COMMON_IOT_DEVICE_ID = "iotDeviceId";

    private static final int DEFAULT_PARAM_LENGTH = 1;

    private static final int INITIAL_CAPACITY_ONE = 1;
    private static final int INITIAL_CAPACITY_EIGHT = 8;
    private static final int INITIAL_CAPACITY = 16;
    private static final String VALUE_XHC = "delivery=;mcc=;locale=;upcountry=CN";
    private static final String RANDOM_BASE_STRING = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";

    /**
     * Query values for getBuyMusicList: the first page, 50 items per page, content type 20.
     */
    private static final String BUY_MUSIC_CONTENT_TYPE = "20";
    private static final int BUY_MUSIC_PER_PAGE = 50;
    private static final int BUY_MUSIC_CURRENT_PAGE = 1;

    private static final String IOT_DEVICE_IDS = "ioTDeviceIDs";
    private static final String METHOD_NULL_MSG = "method is null";
    private static final String URL_OR_METHOD_NULL_MSG = "url or method map is null";

    /**
     * Start index used to drop the ampersand that the query builders put before every pair,
     * including the first.
     */
    private static final int FIRST_INDEX = 1;
    private static final int LENGTH_FIVE = 5;
    private static final int LENGTH_FORE = 4;
    private static final int LENGTH_THREE = 3;
    private static final int LENGTH_TWO = 2;
    private static final int LENGTH_ZERO = 0;
    private static final int RANDOM_LENGTH = 62;
    private static final String USER_AGENT = "User-Agent";
    private static final String DEVICE_ROLE = "x-role";
    private static final String STEREO_IOT_DEVICE_ID = "iotDeviceId";
    private static final String URL_TMS_AGREE_RECORD = "/agreementservice/user";
    private static final String URL_SPEAKER_AGREE_RECORD = "/v2/hivoice/app/user/agree-record";
    private static final String SPEAKER_CLEAR_ALL_URL = "/v2/hivoice/app/clear-all";
    private static final String TMS_REQUEST_KEY = "request";
    private static final String TMS_ACCESS_KEY = "access_token";
    private static final String TMS_AGREE_INFO_KEY = "agrInfo";

    /**
     * Capacity for the three keys that handleTmsRequestBody copies.
     */
    private static final int TMS_BODY_PARAM_LENGTH = 3;
    /**
     * Body key whose value, when it equals TMS_NSP_SIGN_VALUE or TMS_NSP_QUERY_VALUE, makes
     * exchangeBody send the body as key=value text.
     */
    private static final String TMS_NSP_KEY = "nsp_svc";
    private static final String TMS_NSP_SIGN_VALUE = "as.user.sign";
    private static final String TMS_NSP_QUERY_VALUE = "as.user.query";
    private static final String OCTET_STREAM = "application/octet-stream";
    private static final String KEY_CLIENT_VERSION = "clientVersion";

    // 音乐会员鉴权随机数长度
    private static final int MUSIC_VIP_RANDOM_LENGTH = 32;
    private static final int SUB_MUSIC_CURRENT_PAGE = 1;
    private static final int SUB_MUSIC_PER_PAGE = 100;

    // 最近播放
    private static final String RECENTLY_PLAY_API_KEY = "QueryMusicHistory";
    private static final int DEFAULT_FIRST_INDEX = 1;

    private static final String X_CLIENT_TRACE_ID = "x-clienttraceid";
    /**
     * Length of the random id that addMusicCloudHeader puts in the x-clienttraceid header of each
     * music-cloud request.
     */
    private static final int TRACE_RANDOM_LENGTH = 16;

    /**
     * Private so the class is used only through its static methods.
     */
    private ContentSpeakerCloudHttp() {
    }

    /**
     * Sets the HTTP method and body on a builder whose URL and headers are already in place.
     * OkHttp's Request.Builder starts as GET, so POST or PUT with a null body, and any unknown
     * method, leave the request as a GET after logging. DELETE without a body sends none, and GET
     * never carries one. A non-null body is turned into a RequestBody by exchangeBody, which may
     * rewrite bodies shaped like TMS requests into key=value text.
     */
    private static void buildMethod(Request.Builder requestBuilder, String method, JSONObject body) {
        switch (method) {
            case METHOD_POST:
                if (body == null) {
                    Log.warn(TAG, "body is null,can't post body");
                    break;
                }

                requestBuilder.post(exchangeBody(body.toString()));
                break;
            case METHOD_PUT:
                if (body == null) {
                    Log.warn(TAG, "body is null,can't put body");
                    break;
                }
                // PUT relies on the Content-Type header being on the builder already, since
                // getFileBuilder decides from it; the speaker-cloud, TMS, train and gray builders
                // add it before buildMethod runs.
                getFileBuilder(body, requestBuilder);
                break;
            case METHOD_GET:
                requestBuilder.get();
                break;
            case METHOD_DELETE:
                if (body == null) {
                    requestBuilder.delete();
                    break;
                }

                requestBuilder.delete(exchangeBody(body.toString()));
                break;
            default:
                Log.warn(TAG, "unHandle method:", method);
                break;
        }
    }

    /**
     * Reads Content-Type by building a throwaway Request, which needs the URL set first or OkHttp
     * throws IllegalStateException. Without a Content-Type the builder comes back with no PUT
     * applied. An octet-stream type together with a RequestBody sends that body unchanged; every
     * other case sends body.toString() through exchangeBody.
     */
    private static Request.Builder getFileBuilder(Object body, Request.Builder builder) {
        String contentType = builder.build().header(STRING_CONTENT_TYPE);
        if (TextUtils.isEmpty(contentType)) {
            return builder;
        }

        if (OCTET_STREAM.equals(contentType) && (body instanceof RequestBody)) {
            builder.put((RequestBody) body);
        } else {
            builder.put(exchangeBody(body.toString()));
        }
        return builder;
    }

    /**
     * Builds a speaker-cloud request: the url from the map is appended to
     * SpeakerCloudHttp.getUrlSessionPre() and the query comes from queryJson. The caller's headers
     * come first, then the phone id, version code and JSON content type are appended with
     * addHeader, so a caller Content-Type ends up as a second value. If no URL can be built, the
     * builder is returned empty, and the later build() in sendToSpeakerCloudWithBodyJson throws
     * IllegalStateException, which is reported as url == null.
     */
    private static Request.Builder getRequestBuilder(Map<String, String> urlAndMethodMap, JSONObject headerJson,
            JSONObject queryJson) throws JSONException {
        String url = urlAndMethodMap.get("url");
        String urlParam = SpeakerCloudHttp.getUrlSessionPre() + url;

        Request.Builder resultRequestBuilder = new Request.Builder();
        HttpUrl urlForRequest = createHttpUrl(urlParam, queryJson);
        if (urlForRequest == null) {
            Log.warn(TAG, "urlForRequest is null");
            return resultRequestBuilder;
        }
        resultRequestBuilder.url(urlForRequest);

        Headers.Builder headersBuilder = new Headers.Builder();
        HttpBuildUtils.exchangeHeaders(headersBuilder, headerJson);
        resultRequestBuilder.headers(headersBuilder.build());
        resultRequestBuilder.addHeader(STRING_PHONE_ID, PrimaryKey.getPrimaryKey());
        // 加入version
        resultRequestBuilder.addHeader(VERSION_13, String.valueOf(
                SpeakerCommonLibUtil.getAppVersionCode(HiContent.INSTANCE.getApplicationContext())));
        resultRequestBuilder.addHeader(STRING_CONTENT_TYPE, APPLICATION_JSON);

        // A token under the at key in urlAndMethodMap takes priority over the stored access token;
        // with neither, the header is the bare Bearer prefix.
        String aiToken = urlAndMethodMap.get("at");
        if (!TextUtils.isEmpty(aiToken)) {
            Log.info(true, TAG, "getRequestBuilder ai header");
            resultRequestBuilder.addHeader(STRING_AUTHORIZATION, STRING_BEARER + aiToken);
        } else {
            Log.info(true, TAG, "getRequestBuilder smartHome header");
            String accessToken = SpeakerDatabaseApi.getAccessToken("getRequestBuilder");
            if (!TextUtils.isEmpty(accessToken)) {
                resultRequestBuilder.addHeader(STRING_AUTHORIZATION,
                        STRING_BEARER + accessToken);
            } else {
                Log.warn(true, TAG, " accessToken is empty");
                resultRequestBuilder.addHeader(STRING_AUTHORIZATION, STRING_BEARER);
            }
        }

        // Passes the caller's header builder rather than the request, so only caller-supplied
        // x-role and deviceId values decide whether share headers are added.
        addHeaderOfShareSpeaker(resultRequestBuilder, headersBuilder);

        return resultRequestBuilder;
    }

    /**
     * Adds x-role and iotDeviceId for a speaker the user does not own. Nothing is added when the
     * caller already sent x-role, when the deviceId header matches no device by xinDevId, or when
     * the device's role is owner. It is also skipped when xinDevId, role or deviceId is empty. A
     * device with a role other than owner and all three fields set gets both headers, with
     * iotDeviceId taken from its deviceId.
     */
    private static void addHeaderOfShareSpeaker(Request.Builder resultRequestBuilder, Headers.Builder headersBuilder) {
        if (!TextUtils.isEmpty(headersBuilder.get(DEVICE_ROLE))) {
            Log.warn(true, TAG, "addHeaderOfShareSpeaker: included x-role");
            return;
        }

        String smartHomeDeviceId = headersBuilder.get(SMART_HOME_DEVICE_ID);
        DeviceInfoEntity device = DeviceListSingleton.getInstance().getDeviceByXinDevId(smartHomeDeviceId);
        if (device == null || TextUtils.equals(device.getRole(), "owner")) {
            return;
        }
        if (TextUtils.isEmpty(device.getXinDevId()) || TextUtils.isEmpty(device.getRole()) || TextUtils.isEmpty(
                device.getDeviceId())) {
            return;
        }

        resultRequestBuilder.addHeader(DEVICE_ROLE, device.getRole());
        // 角色 + deviceId
        resultRequestBuilder.addHeader(COMMON_IOT_DEVICE_ID, device.getDeviceId());
    }

    /**
     * Header map for getDeviceInfoFromSpeaker: the current speaker's deviceId, which is an empty
     * string when none is selected and then leads to direct sending, a fixed api key and client
     * version, and the stored user id.
     */
    private static Map<String, Object> getHeaderMap() {
        Map<String, Object> headMap = new HashMap<>();
        if (DeviceListSingleton.getInstance().getCurrentSpeaker() == null) {
            headMap.put(SMART_HOME_DEVICE_ID, VALUE_EMPTY);
        } else {
            headMap.put(SMART_HOME_DEVICE_ID, DeviceListSingleton.getInstance().getCurrentSpeaker().getDeviceId());
        }
        headMap.put(KEY_API, "queryHuaweiThirdId");
        headMap.put(KEY_CLIENT_VERSION, "14.1.1.302");
        headMap.put(KEY_USER_ID, DataBaseApi.getInternalStorage("last_id"));
        return headMap;
    }

    /**
     * 向音箱云查询当前音箱的华为第三方ID并保存
     */
    public static void getDeviceInfoFromSpeaker() {
        // Both the current speaker in the database and a stored user id are required; without
        // either, nothing is sent and no callback is notified.
        if (SpeakerDatabaseApi.getCurrentSpeakerDevice() == null) {
            Log.warn(TAG, "SpeakerDatabaseApi.getCurrentSpeakerDevice() == null");
            return;
        }
        if (ObjectUtils.isEmpty(DataBaseApi.getInternalStorage("last_id"))) {
            Log.warn(TAG, "userId is null");
            return;
        }
        Map<String, Object> body = new HashMap<>(INITIAL_CAPACITY_EIGHT);
        body.put(KEY_TOKEN, VALUE_EMPTY);
        body.put(KEY_SELF, false);

        Map<String, String> urlAndMethodMap = new HashMap<>(LENGTH_TWO);
        urlAndMethodMap.put("url",
                DomainManagerUtils.getInstance().getDomain(DomainKeyEnum.URL_KUGOU_BIND_INFO.name()));
        urlAndMethodMap.put("method", METHOD_POST);
        // The callback only stores data: a response that is not 200, or a body that is null or not
        // a String, is logged and dropped.
        SpeakerCallback callback = (code, ticket, result) -> {
            if (code != HTTP_SUCCESS) {
                Log.warn(TAG, "queryHuaweiSpeakerSn is error code = " + code);
                return;
            }
            if (result == null) {
                Log.warn(TAG, "queryHuaweiSpeakerSn result is null or empty");
                return;
            }
            if (!(result instanceof String)) {
                Log.warn(TAG, "response not instanceof String");
                return;
            }
            try {
                DeviceSnBean deviceIdBean = JSON.parseObject((String) result, DeviceSnBean.class);
                // Compares the result with the stored value so the database is written only when
                // the id changes, and an empty stored value counts as null. Example: stored abc
                // with result abc skips the write, while result xyz replaces it.
                Object obj = DbConfig.get("queryHuaweiThirdId");
                if (deviceIdBean != null && !ObjectUtils.isEmpty(deviceIdBean.getResult())) {
                    if (!ObjectUtils.isEquals(deviceIdBean.getResult(),
                            ObjectUtils.isEmpty(obj) ? null : obj.toString())) {
                        DbConfig.set("queryHuaweiThirdId", deviceIdBean.getResult(), true);
                    }
                }
            } catch (com.alibaba.fastjson.JSONException | NumberFormatException exception) {
                Log.error(TAG, "parse query sn result error");
            }
        };
        // The query map is empty, so isDependencySo keeps its default of true.
        sendToSpeakerCloud(getHeaderMap(), body, new HashMap<>(INITIAL_CAPACITY_ONE), urlAndMethodMap, callback);
    }

    /**
     * 获取华为音乐鉴权信息
     *
     * @return 鉴权字符串
     */
    public static String getAuthorization() {
        // Builds the digest Authorization for music-cloud requests. The configured secret is
        // decrypted and joined with a 32-character random nonce and the current time.
        // Sha256Coder.hmacSha256Cur then receives the URL_HUAWEI_MUSIC_VIP domain value and that
        // joined string. Any step that yields an empty value makes the method return an empty
        // string, which each caller treats as a failure.
        String keyResult = DomainManagerUtils.getInstance().getCommonData(HUAWEI_MUSIC_APP_SECRET);
        if (TextUtils.isEmpty(keyResult)) {
            Log.warn(TAG, "get huawei music key null");
            return "";
        }

        String secretString = decrypt(keyResult);
        if (TextUtils.isEmpty(secretString)) {
            Log.warn(TAG, "get huawei music secretString null");
            return "";
        }

        // 生成随机数
        String nonceString = getRandomString(MUSIC_VIP_RANDOM_LENGTH);
        if (TextUtils.isEmpty(nonceString)) {
            Log.warn(TAG, "get huawei music nonceString null");
            return "";
        }

        String userNameString = DomainManagerUtils.getInstance().getDomain(DomainKeyEnum.URL_HUAWEI_MUSIC_VIP.name());
        String createTime = TimeUtil.getCurrentTime();
        if (TextUtils.isEmpty(createTime)) {
            Log.warn(TAG, "get huawei music createTime null");
            return "";
        }

        // Order of the parts is secret, nonce, then time; the same nonce and time are written into
        // the returned header.
        String encryptData = secretString + nonceString + createTime;
        String result = Sha256Coder.hmacSha256Cur(userNameString, encryptData);
        if (TextUtils.isEmpty(result)) {
            Log.warn(TAG, "get huawei music result null");
            return "";
        }

        // The stored access token is appended as the at field; without one, no header is produced
        // at all.
        String token = SpeakerDatabaseApi.getAccessToken("getAuthorization");
        if (TextUtils.isEmpty(token)) {
            Log.warn(TAG, "get huawei music accessToken null");
            return "";
        }

        return "Digest username=app-id-placeholder, nonce=" + nonceString + ", created=" + createTime
                + ", response=security:" + result + ", at=" + token;
    }

    /**
     * 生成随机数
     *
     * @param length 长度
     * @return 字符串
     */
    public static String getRandomString(int length) {
        // Delegates to SecureRandomUtil; getAuthorization treats an empty result as a failure.
        return SecureRandomUtil.generateRandomString(length);
    }

    /**
     * 请求最近播放列表
     *
     * @param callback 回调函数
     * @param xinDeviceId xinDeviceId号
     */
    public static void getRecentlyPlayList(SpeakerCallback callback, String xinDeviceId) {
        // A null callback ends the call with only a log entry, because the failure cannot be
        // reported anywhere else.
        if (callback == null) {
            Log.warn(TAG, "get recently play callback null");
            return;
        }

        Map<String, Object> headerMap = new HashMap<>(LENGTH_THREE);
        headerMap.put(KEY_API, RECENTLY_PLAY_API_KEY);

        DeviceInfoEntity currentDevice = DeviceListSingleton.getInstance().getCurrentSpeaker();
        if (currentDevice == null) {
            Log.warn(TAG, "currentSpeaker is null");
            callback.onResult(PARAM_ERROR_CODE, JSON_FAIL_MSG, null);
            return;
        }

        // Device id priority is the given xinDeviceId, then the current speaker's xinDevId through
        // handleXinDevId, then its deviceId. Example: with both xin ids empty but deviceId set,
        // deviceId is sent; with all three empty, the request goes out without a deviceId header.
        String deviceId = handleXinDevId(currentDevice, xinDeviceId);
        if (!TextUtils.isEmpty(deviceId)) {
            headerMap.put(SMART_HOME_DEVICE_ID, deviceId);
        } else if (!TextUtils.isEmpty(currentDevice.getDeviceId())) {
            headerMap.put(SMART_HOME_DEVICE_ID, currentDevice.getDeviceId());
        } else {
            Log.warn(TAG, "Cannot obtain both xindeviceId and deviceId");
        }

        String userId = DataBaseApi.getInternalStorage("last_id");
        if (!TextUtils.isEmpty(userId)) {
            headerMap.put(KEY_USER_ID, userId);
        }

        // Empty body and query maps make this a POST of {} with the operation named only by the
        // apiKey header.
        Map<String, Object> bodyMap = new HashMap<>(INITIAL_CAPACITY_ONE - INITIAL_CAPACITY_ONE);
        Map<String, Object> queryMap = new HashMap<>(LENGTH_TWO);

        Map<String, String> urlAndMethodMap = new HashMap<>(LENGTH_TWO);
        urlAndMethodMap.put("url",
                DomainManagerUtils.getInstance().getDomain(DomainKeyEnum.URL_KUGOU_BIND_INFO.name()));
        urlAndMethodMap.put("method", METHOD_POST);

        sendToSpeakerCloud(headerMap, bodyMap, queryMap, urlAndMethodMap, callback);
    }

    /**
     * 请求酷狗会员信息
     *
     * @param callback 回调函数
     */
    public static void getKugouVip(SpeakerCallback callback) {
        if (callback == null) {
            Log.warn(TAG, "get kugou vip callback error");
            return;
        }

        Map<String, Object> headerMap = new HashMap<>(LENGTH_THREE);
        DeviceInfoEntity currentDevice = DeviceListSingleton.getInstance().getCurrentSpeaker();
        if (currentDevice == null) {
            Log.warn(TAG, "get currect device null");
            callback.onResult(PARAM_ERROR_CODE, JSON_FAIL_MSG, null);
            return;
        }

        // Only the current speaker's xinDevId is used here, with no explicit id and no fallback to
        // deviceId, so an empty xinDevId sends no deviceId header.
        String deviceId = currentDevice.getXinDevId();
        if (!TextUtils.isEmpty(deviceId)) {
            headerMap.put(SMART_HOME_DEVICE_ID, deviceId);
        }
        headerMap.put(KEY_API, KUGOU_BINDED_APIKEY);
        String userId = DataBaseApi.getInternalStorage("last_id");
        if (!TextUtils.isEmpty(userId)) {
            headerMap.put(KEY_USER_ID, userId);
        }

        Map<String, Object> bodyMap = new HashMap<>(INITIAL_CAPACITY_ONE - INITIAL_CAPACITY_ONE);
        Map<String, Object> queryMap = new HashMap<>(INITIAL_CAPACITY_ONE - INITIAL_CAPACITY_ONE);

        Map<String, String> urlAndMethodMap = new HashMap<>(LENGTH_TWO);
        urlAndMethodMap.put("url",
                DomainManagerUtils.getInstance().getDomain(DomainKeyEnum.URL_KUGOU_BIND_INFO.name()));
        urlAndMethodMap.put("method", METHOD_POST);
        sendToSpeakerCloud(headerMap, bodyMap, queryMap, urlAndMethodMap, callback);
    }

    /**
     * 请求用户收藏音乐列表
     *
     * @param callback 回调函数
     * @param xinDevId xinDevId号
     */
    public static void getCollectMusicList(SpeakerCallback callback, String xinDevId) {
        if (callback == null) {
            Log.warn(TAG, "get collect music callback error");
            return;
        }

        Map<String, Object> headerMap = new HashMap<>(INITIAL_CAPACITY_EIGHT >> INITIAL_CAPACITY_ONE);
        String userId = DataBaseApi.getInternalStorage("last_id");
        if (!TextUtils.isEmpty(userId)) {
            headerMap.put(KEY_USER_ID, userId);
        }
        headerMap.put(KEY_API, COLLECT_MUSIC_API_KEY);
        DeviceInfoEntity currentDevice = DeviceListSingleton.getInstance().getCurrentSpeaker();
        if (currentDevice == null) {
            Log.warn(TAG, "getCollectMusicList current device null");
            callback.onResult(PARAM_ERROR_CODE, JSON_FAIL_MSG, null);
            return;
        }

        // handleXinDevId prefers the given id; when both it and the speaker's xinDevId are empty,
        // no deviceId header is sent.
        String deviceId = handleXinDevId(currentDevice, xinDevId);
        if (!TextUtils.isEmpty(deviceId)) {
            headerMap.put(SMART_HOME_DEVICE_ID, deviceId);
        }
        // The encryption header is the fixed COLLECT_MUSIC_ENCRYPTION text, not a value computed
        // per request like getAuthorization's digest.
        headerMap.put("encryption", COLLECT_MUSIC_ENCRYPTION);

        Map<String, Object> bodyMap = new HashMap<>(INITIAL_CAPACITY_ONE);
        // The body sent is {"context":0}.
        bodyMap.put("context", 0);

        Map<String, Object> queryMap = new HashMap<>(INITIAL_CAPACITY_ONE - INITIAL_CAPACITY_ONE);

        Map<String, String> urlAndMethodMap = new HashMap<>(LENGTH_TWO);
        urlAndMethodMap.put("url",
                DomainManagerUtils.getInstance().getDomain(DomainKeyEnum.URL_KUGOU_BIND_INFO.name()));
        urlAndMethodMap.put("method", METHOD_POST);
        sendToSpeakerCloud(headerMap, bodyMap, queryMap, urlAndMethodMap, callback);
    }

    /**
     * 请求购买的专辑列表.
     *
     * @param callback 回调函数
     * @param xinDevId xinDevId号
     */
    public static void getBuyMusicList(SpeakerCallback callback, String xinDevId) {
        if (callback == null) {
            Log.warn(TAG, "get buy music callback error");
            return;
        }

        // Identifies the user through x-uid and adds a fixed User-Agent and role, unlike the
        // requests above, which use userId and apiKey.
        Map<String, Object> headerMap = new HashMap<>(LENGTH_FIVE);
        headerMap.put(USER_AGENT, BUY_MUSIC_USER_AGENT);
        headerMap.put(SMART_HOME_ROLE, BUY_MUSIC_ROLE);
        DeviceInfoEntity currentDevice = DeviceListSingleton.getInstance().getCurrentSpeaker();
        if (currentDevice == null) {
            Log.warn(TAG, "get currect device null");
            callback.onResult(PARAM_ERROR_CODE, JSON_FAIL_MSG, null);
            return;
        }
        String prodId = currentDevice.getProdId();
        if (!TextUtils.isEmpty(prodId)) {
            headerMap.put(SMART_HOME_PROD_ID, prodId);
        }
        String userId = DataBaseApi.getInternalStorage("last_id");
        if (!TextUtils.isEmpty(userId)) {
            headerMap.put(X_UID, userId);
        }

        String deviceId = handleXinDevId(currentDevice, xinDevId);
        if (!TextUtils.isEmpty(deviceId)) {
            headerMap.put(SMART_HOME_DEVICE_ID, deviceId);
        }

        // Paging goes into the URL, for example ?perPage=50&currentPage=1&contentType=20 in the
        // map's iteration order. The empty body map is ignored because buildMethod sends a GET
        // without a body.
        Map<String, Object> queryMap = new HashMap<>(LENGTH_THREE);
        queryMap.put("perPage", BUY_MUSIC_PER_PAGE);
        queryMap.put("currentPage", BUY_MUSIC_CURRENT_PAGE);
        queryMap.put("contentType", BUY_MUSIC_CONTENT_TYPE);
        Map<String, Object> bodyMap = new HashMap<>(INITIAL_CAPACITY_ONE - 1);

        Map<String, String> urlAndMethodMap = new HashMap<>(LENGTH_TWO);
        urlAndMethodMap.put("url",
                DomainManagerUtils.getInstance().getDomain(DomainKeyEnum.URL_BUY_MUSIC.name()));
        urlAndMethodMap.put("method", METHOD_GET);
        sendToSpeakerCloud(headerMap, bodyMap, queryMap, urlAndMethodMap, callback);
    }

    /**
     * 请求订阅的音乐列表.
     *
     * @param callback 回调函数
     * @param xinDevId xinDevId号
     */
    public static void getSubtMusicList(SpeakerCallback callback, String xinDevId) {
        if (callback == null) {
            Log.warn(TAG, "get sub music callback null");
            return;
        }

        Map<String, Object> headerMap = new HashMap<>(LENGTH_THREE);
        DeviceInfoEntity currentDevice = DeviceListSingleton.getInstance().getCurrentSpeaker();
        if (currentDevice == null) {
            Log.warn(TAG, "getSubtMusicList device null");
            callback.onResult(PARAM_ERROR_CODE, JSON_FAIL_MSG, null);
            return;
        }
        String deviceId = handleXinDevId(currentDevice, xinDevId);
        if (!TextUtils.isEmpty(deviceId)) {
            headerMap.put(SMART_HOME_DEVICE_ID, deviceId);
        }
        String prodId = currentDevice.getProdId();
        if (!TextUtils.isEmpty(prodId)) {
            headerMap.put(SMART_HOME_PROD_ID, prodId);
        }
        String userId = DataBaseApi.getInternalStorage("last_id");
        if (!TextUtils.isEmpty(userId)) {
            headerMap.put(X_UID, userId);
        }

        // Gives perPage=100, currentPage=1 and enableCharge=true in the query; createHttpUrl
        // writes Boolean values with String.valueOf.
        Map<String, Object> queryMap = new HashMap<>(LENGTH_THREE);
        queryMap.put("perPage", SUB_MUSIC_PER_PAGE);
        queryMap.put("currentPage", SUB_MUSIC_CURRENT_PAGE);
        queryMap.put("enableCharge", Boolean.TRUE);
        Map<String, Object> bodyMap = new HashMap<>(LENGTH_ZERO);

        Map<String, String> urlAndMethodMap = new HashMap<>(LENGTH_TWO);
        urlAndMethodMap.put("method", METHOD_GET);
        urlAndMethodMap.put("url",
                DomainManagerUtils.getInstance().getDomain(DomainKeyEnum.URL_SUB_MUSIC.name()));
        sendToSpeakerCloud(headerMap, bodyMap, queryMap, urlAndMethodMap, callback);
    }

    /**
     * Returns the explicit id when it is not empty, else the device's own xinDevId, which may be
     * empty too; device must not be null.
     */
    private static String handleXinDevId(DeviceInfoEntity device, String xinDeviceId) {
        if (TextUtils.isEmpty(xinDeviceId)) {
            return device.getXinDevId();
        } else {
            return xinDeviceId;
        }
    }

    /**
     * 调用语音助手后台请求数据
     *
     * @param requestMap 请求头
     * @param body 请求数据
     * @param paramsMap 请求参数信息
     * @param urlAndMethodMap 请求url数据
     * @param callback 回调消息传递
     */
    @SuppressWarnings("unchecked")
    public static void sendToSpeakerCloud(Map<String, ?> requestMap, Map<String, ?> body,
            Map<String, ?> paramsMap, Map<String, String> urlAndMethodMap, SpeakerCallback callback) {
        // Wraps the body map in a JSONObject and forwards it; the unchecked casts let callers pass
        // maps with any value type.
        JSONObject bodyJson = new JSONObject(body);
        sendToSpeakerCloudWithBodyJson((Map<String, Object>) requestMap, bodyJson, (Map<String, Object>) paramsMap,
            urlAndMethodMap, callback);
    }

    /**
     * 调用语音助手后台请求数据
     *
     * @param requestMap 请求头
     * @param body 请求data数据
     * @param paramsMap 请求参数
     * @param urlAndMethodMap 请求url数据
     * @param callback 信息返回的回调函数
     */
    public static void sendToSpeakerCloudWithBodyJson(Map<String, Object> requestMap, JSONObject body,
            Map<String, Object> paramsMap, Map<String, String> urlAndMethodMap, SpeakerCallback callback) {
        Log.info(true, TAG, " sendToSpeakerCloud into");
        // The url/method map and the method are checked before anything else, and failures go to
        // the callback, so callback must not be null on these paths.
        if (urlAndMethodMap == null) {
            Log.warn(TAG, "sendToSpeakerCloudWithBodyJson urlAndMethodMap is null");
            callback.onResult(PARAM_ERROR_CODE, URL_OR_METHOD_NULL_MSG, null);
            return;
        }
        String method = urlAndMethodMap.get("method");
        if (method == null) {
            Log.warn(TAG, METHOD_NULL_MSG);
            callback.onResult(PARAM_ERROR_CODE, METHOD_NULL_MSG, null);
            return;
        }
        // handleDeviceId must run before requestMap is copied into JSON, because it removes a
        // deviceId containing '-' from the map; otherwise that id would also be sent as a header.
        String smartHomeDeviceId = handleDeviceId(requestMap);
        JSONObject requestJson = new JSONObject(requestMap);
        JSONObject paramsJson = new JSONObject(paramsMap);
        try {
            // isDependencySo defaults to true and changes only for a Boolean in paramsMap. The
            // entry stays in paramsMap, so createHttpUrl also appends it to the URL, e.g.
            // ?isDependencySo=false for getStereoList.
            boolean isDependencySo = true;
            Object object = paramsMap.get(IS_DEPENDENCY_SO);
            if (object instanceof Boolean) {
                isDependencySo = (boolean) object;
            }
            // initClient runs before the request is assembled and sent.
            SpeakerCloudHttp.initClient();
            Request.Builder requestBuilder = getRequestBuilder(urlAndMethodMap, requestJson, paramsJson);
            buildMethod(requestBuilder, method, body);
            // Ids containing '-' go through requestWithSmarthomeId; all others, including the
            // empty string from handleDeviceId, are sent directly.
            if (smartHomeDeviceId.contains(SMART_HOME_DEVICE_ID_SPILT)) {
                requestWithSmarthomeId(smartHomeDeviceId, callback, requestBuilder);
            } else {
                SpeakerCloudHttp.get(requestBuilder.build(), (responseCode, headers, responseBody) -> {
                    // A 401 starts re-authentication, but the callback still receives the 401 and
                    // the request is not retried here.
                    if (responseCode == HttpURLConnection.HTTP_UNAUTHORIZED) {
                        ReAuthenticationSingleton.getInstance().reAuthentication();
                    }
                    callback.onResult(responseCode, null, responseBody);
                }, isDependencySo);
            }
        } catch (JSONException exception) {
            Log.error(TAG, "JSONException");
            callback.onResult(PARAM_ERROR_CODE, JSON_FAIL_DATA, null);
        } catch (IllegalArgumentException exception) {
            Log.error(TAG, JSON_FAIL_MSG);
            callback.onResult(PARAM_ERROR_CODE, JSON_FAIL_MSG, null);
        } catch (IllegalStateException exception) {
            Log.error(TAG, "url == null");
            callback.onResult(PARAM_ERROR_CODE, "url == null", null);
        }
    }

    /**
     * Returns the deviceId header value when it is a String and an empty string otherwise, and
     * changes the caller's map in place. Example: {deviceId: "a-b"} returns "a-b" and leaves the
     * map without deviceId, while {deviceId: "ab"} returns "ab" and keeps it.
     */
    private static String handleDeviceId(Map<String, Object> requestMap) {
        if (requestMap.containsKey(SMART_HOME_DEVICE_ID)) {
            Object deviceIdValue = requestMap.get(SMART_HOME_DEVICE_ID);
            if (deviceIdValue instanceof String) {
                String deviceId = (String) deviceIdValue;
                if (deviceId.contains(SMART_HOME_DEVICE_ID_SPILT)) {
                    // 含"-"的设备ID不作为请求头传递
                    requestMap.remove(SMART_HOME_DEVICE_ID);
                }
                return deviceId;
            }
        }
        return VALUE_EMPTY;
    }

    /**
     * Tries the local path first: when requestWithLocalXinDeviceId returns true, it has taken the
     * request and will report through the callback, so the remote call is skipped. Otherwise
     * requestWithXinDeviceId sends it, and only that path starts re-authentication on a 401.
     */
    private static void requestWithSmarthomeId(String smartHomeDeviceId, SpeakerCallback callback,
            Request.Builder requestBuilder) {
        Log.warn(TAG, "requestWithSmarthomeId 1");
        if (SpeakerCloudHttp.requestWithLocalXinDeviceId(smartHomeDeviceId, (code, headers, responseBody) -> {
            callback.onResult(code, null, responseBody);
        }, requestBuilder)) {
            return;
        }
        Log.warn(TAG, "requestWithSmarthomeId 2");

        SpeakerCloudHttp.requestWithXinDeviceId(smartHomeDeviceId, (code, headers, responseBody) -> {
            if (code == HttpURLConnection.HTTP_UNAUTHORIZED) {
                ReAuthenticationSingleton.getInstance().reAuthentication();
            }
            callback.onResult(code, null, responseBody);
        }, requestBuilder);
    }

    /**
     * 向TMS云发送数据
     *
     * @param requestMap headers的参数
     * @param requestObject data数据
     * @param method 请求方式
     * @param urLet 请求路径
     * @param callback 回调函数对象
     */
    public static void sendToTmsCloud(Map<String, Object> requestMap, Map<String, Object> requestObject, String method,
            String urLet, SpeakerCallback callback) {
        // Sends to the TMS sign domain with a form-encoded Content-Type and the stored Bearer
        // token. The requestObject map becomes a JSONObject, and exchangeBody turns it into
        // key=value text when its nsp_svc value marks a TMS request. No session prefix, share
        // headers or 401 re-authentication are applied here, unlike
        // sendToSpeakerCloudWithBodyJson.
        Log.info(TAG, " send to tms into");
        if (callback == null) {
            Log.warn(TAG, " send to tms callback null");
            return;
        }
        if (requestMap == null || requestObject == null || TextUtils.isEmpty(method)
                || TextUtils.isEmpty(urLet)) {
            Log.warn(TAG, " send to tms param error");
            callback.onResult(PARAM_ERROR_CODE, "param error", null);
            return;
        }
        try {
            SpeakerCloudHttp.initClient();
            String urlParam = DomainUtils.INSTANCE.getTmsSignDomain() + urLet;
            JSONObject paramsJson = new JSONObject();
            // An empty params object means createHttpUrl only parses the URL; a null result is
            // reported to the callback.
            HttpUrl httpUrl = createHttpUrl(urlParam, paramsJson);
            if (httpUrl == null) {
                callback.onResult(PARAM_ERROR_CODE, "url is invalid", null);
                return;
            }
            Request.Builder requestBuilder = new Request.Builder().url(httpUrl);
            Headers.Builder headersBuilder = new Headers.Builder();
            HttpBuildUtils.exchangeHeaders(headersBuilder, new JSONObject(requestMap));
            requestBuilder.headers(headersBuilder.build());
            requestBuilder.addHeader(STRING_PHONE_ID, PrimaryKey.getPrimaryKey());
            // 加入version
            requestBuilder.addHeader(VERSION_13, String.valueOf(
                    SpeakerCommonLibUtil.getAppVersionCode(HiContent.INSTANCE.getApplicationContext())));
            requestBuilder.addHeader(STRING_CONTENT_TYPE, APPLICATION_UTF8);
            // 鉴权
            String token = SpeakerDatabaseApi.getAccessToken("sendToTmsCloud");
            if (!TextUtils.isEmpty(token)) {
                requestBuilder.addHeader(STRING_AUTHORIZATION,
                        STRING_BEARER + token);
            } else {
                Log.warn(true, TAG, " accessToken is empty");
                requestBuilder.addHeader(STRING_AUTHORIZATION, STRING_BEARER);
            }
            // For POST the JSON body passes through exchangeBody; getTmsAgreeRecord shows the
            // resulting text.
            buildMethod(requestBuilder, method, new JSONObject(requestObject));
            SpeakerCloudHttp.get(requestBuilder.build(), (code, headers, responseBody) -> {
                callback.onResult(code, null, responseBody);
            });
        } catch (JSONException exception) {
            Log.error(TAG, "JSONException");
            callback.onResult(PARAM_ERROR_CODE, JSON_FAIL_DATA, null);
        } catch (IllegalArgumentException exception) {
            Log.error(TAG, JSON_FAIL_MSG);
            callback.onResult(PARAM_ERROR_CODE, JSON_FAIL_MSG, null);
        }
    }

    /**
     * 向语音云发送训练相关请求
     *
     * @param trainRequest 前端请求的内容
     * @param requestBody 有请求的文件路径应该重新构造请求body
     * @param path 请求路径
     * @param method 请求方法
     * @param callback 回调函数
     */
    public static void sendToSpeakerCloudWithTrain(ReadableMap trainRequest, JSONObject requestBody, String path,
            String method, SpeakerCallback callback) {
        // Null inputs or an empty path or method return without calling the callback; later
        // failures are reported with PARAM_ERROR_CODE.
        if (trainRequest == null || requestBody == null || callback == null) {
            Log.warn(TAG, "sendToSpeakerCloudWithTrain param null");
            return;
        }

        if (TextUtils.isEmpty(path) || TextUtils.isEmpty(method)) {
            Log.warn(TAG, "sendToSpeakerCloudWithTrain request url or method is null");
            return;
        }

        try {
            // Only the body object inside the React request is used; when it is missing, an empty
            // JSONObject stands in for it.
            JSONObject param = JsonConvert.reactToJson(trainRequest);
            JSONObject body = new JSONObject();
            if (param.has(JSON_KEY_BODY) && param.get(JSON_KEY_BODY) != null) {
                body = param.getJSONObject(JSON_KEY_BODY);
            }

            // requestJson and paramsJson stay empty, so the URL has no query and only the fixed
            // headers below are sent.
            JSONObject requestJson = new JSONObject();
            JSONObject paramsJson = new JSONObject();
            SpeakerCloudHttp.initClient();
            String urlOfRequest = SpeakerCloudHttp.getUrlSessionPre() + path;
            HttpUrl httpUrl = createHttpUrl(urlOfRequest, paramsJson);
            if (httpUrl == null) {
                callback.onResult(PARAM_ERROR_CODE, "url is invalid", null);
                return;
            }
            Request.Builder requestBuilder = new Request.Builder().url(httpUrl);

            Headers.Builder headersBuilder = new Headers.Builder();
            HttpBuildUtils.exchangeHeaders(headersBuilder, requestJson);
            requestBuilder.headers(headersBuilder.build());

            requestBuilder.addHeader(STRING_PHONE_ID, PrimaryKey.getPrimaryKey());
            requestBuilder.addHeader(VERSION_13, String.valueOf(
                    SpeakerCommonLibUtil.getAppVersionCode(HiContent.INSTANCE.getApplicationContext())));
            requestBuilder.addHeader(STRING_CONTENT_TYPE, APPLICATION_JSON);

            String accessToken = SpeakerDatabaseApi.getAccessToken("sendToSpeakerCloudWithTrain");
            if (!TextUtils.isEmpty(accessToken)) {
                requestBuilder.addHeader(STRING_AUTHORIZATION,
                        STRING_BEARER + accessToken);
            } else {
                requestBuilder.addHeader(STRING_AUTHORIZATION, STRING_BEARER);
            }

            // FileSaveManager.exchangeBodyRequest combines requestBody, the React body and the
            // method into the JSON that buildMethod sends.
            JSONObject requestJsonBody = FileSaveManager.exchangeBodyRequest(requestBody, body, method);
            buildMethod(requestBuilder, method, requestJsonBody);

            Request request = requestBuilder.build();
            Log.info(true, TAG, " sendToSpeakerCloudWithTrain send request");
            SpeakerCloudHttp.get(request, (code, headers, responseBody) -> {
                callback.onResult(code, null, responseBody);
            });
        } catch (JSONException exception) {
            Log.error(TAG, "JSON fail");
            callback.onResult(PARAM_ERROR_CODE, JSON_FAIL_DATA, null);
        } catch (IllegalArgumentException exception) {
            Log.error(TAG, "data is illegal");
            callback.onResult(PARAM_ERROR_CODE, "data is illegal", null);
        }
    }

    /**
     * Turns the entries of requestMap into a URL query. Empty keys and null values are skipped,
     * keys and String values are URL-encoded, and numbers and booleans are written as they are.
     * JSONArray values repeat the key once per element through createBuilder, while other types
     * such as nested objects are logged and left out. An encoding or JSON error on one entry drops
     * only that entry.
     */
    private static HttpUrl createHttpUrl(@NonNull String url, JSONObject requestMap) {
        // With no query entries the URL is parsed unchanged. Example:
        // {"perPage":50,"currentPage":1} gives "&perPage=50&currentPage=1", which becomes url +
        // "?perPage=50&currentPage=1".
        if (requestMap != null && requestMap.length() != LENGTH_ZERO) {
            StringBuilder result = new StringBuilder(INITIAL_CAPACITY);
            Iterator<String> iterator = requestMap.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                if (TextUtils.isEmpty(key)) {
                    continue;
                }
                try {
                    String urlKey = URLEncoder.encode(key, DEFAULT_CHARSET);
                    Object value = requestMap.get(key);
                    if (value == null) {
                        continue;
                    }
                    if (value instanceof String) {
                        result.append(AMPERSAND);
                        result.append(urlKey);
                        result.append(SYMBOL_EQUAL);
                        result.append(URLEncoder.encode((String) value, DEFAULT_CHARSET));
                    } else if (value instanceof Number || value instanceof Boolean) {
                        result.append(AMPERSAND);
                        result.append(urlKey);
                        result.append(SYMBOL_EQUAL);
                        result.append(String.valueOf(value));
                    } else if (value instanceof JSONArray) {
                        createBuilder(result, urlKey, (JSONArray) value);
                    } else {
                        Log.error(TAG, "jsonObjectType no support", value.getClass());
                    }
                } catch (IllegalArgumentException | UnsupportedEncodingException | JSONException exception) {
                    Log.error(TAG, "createHttpUrl failed ,some Exception Happened");
                }
            }
            // The substring drops the ampersand that was added before the first pair.
            String params = result.toString().substring(FIRST_INDEX);
            // HttpUrl.parse returns null for a malformed or non-http(s) URL, so callers must
            // handle a null result.
            return HttpUrl.parse(url + "?" + params);
        } else {
            return HttpUrl.parse(url);
        }
    }

    /**
     * Appends one key=value pair per array element, using the key that createHttpUrl has already
     * encoded. Example: a domainTypes array of 1, 2 and 6 gives
     * &domainTypes=1&domainTypes=2&domainTypes=6. Elements that are arrays or objects are logged
     * and skipped.
     */
    private static void createBuilder(StringBuilder result, String key, JSONArray requestMap)
            throws JSONException, UnsupportedEncodingException {
        for (int index = 0; index < requestMap.length(); index++) {
            Object value = requestMap.get(index);
            if (value == null) {
                continue;
            }
            if (value instanceof String) {
                result.append(AMPERSAND);
                result.append(key);
                result.append(SYMBOL_EQUAL);
                result.append(URLEncoder.encode((String) value, DEFAULT_CHARSET));
            } else if (value instanceof Number || value instanceof Boolean) {
                result.append(AMPERSAND);
                result.append(key);
                result.append(SYMBOL_EQUAL);
                result.append(String.valueOf(value));
            } else {
                Log.error(TAG, "JSON array type not support", value.getClass());
            }
        }
    }

    /**
     * 获取设备的激活信息
     *
     * @param deviceIds 设备id
     * @param callback 回调函数
     */
    public static void getActiveDeviceInfo(List<String> deviceIds, SpeakerCallback callback) {
        // The User-Agent from getStringObjectMap is replaced here with the Build model, brand and
        // release. sendToMusicCloud later overwrites User-Agent and x-uid again in
        // addMusicCloudHeader.
        if (callback == null) {
            Log.warn(TAG, "get user promotion callback error");
            return;
        }

        Map<String, Object> headerMap = getStringObjectMap();
        headerMap.put(USER_AGENT,
                "model=" + Build.MODEL + ",brand=" + Build.BRAND + ",rom=,emui=,os=" + Build.VERSION.RELEASE);

        // An empty digest from getAuthorization ends the call with PARAM_ERROR_CODE before any URL
        // is looked up.
        String authorization = getAuthorization();
        if (TextUtils.isEmpty(authorization)) {
            Log.warn(TAG, "get huawei music authorization null");
            callback.onResult(PARAM_ERROR_CODE, JSON_FAIL_DATA, null);
            return;
        }
        headerMap.put(STRING_AUTHORIZATION, authorization);
        headerMap.put(X_CLIENT_VERSION, "14.1.1.302");
        headerMap.put("x-hc", VALUE_XHC);
        // 内容类型
        headerMap.put(STRING_CONTENT_TYPE, APPLICATION_JSON);
        String userId = DataBaseApi.getInternalStorage("last_id");
        if (!TextUtils.isEmpty(userId)) {
            // 放入用户标识
            headerMap.put(X_UID, userId);
        }
        headerMap.put("x-subscription", VALUE_EMPTY);
        // The deviceIds list goes into the POST body under queryByDeviceId and is sent as a JSON
        // array.
        Map<String, Object> bodyMap = new HashMap<>(INITIAL_CAPACITY_EIGHT >> INITIAL_CAPACITY_EIGHT);
        bodyMap.put("queryByDeviceId", deviceIds);

        // The music session root comes from DomainConfig and is joined with the path from
        // DomainManagerUtils; an empty root is reported as a failure.
        String rootUrl = DomainConfig.getInstance()
                .getProperty("domain_ailife_url_music_session_new");
        if (TextUtils.isEmpty(rootUrl)) {
            Log.warn(TAG, "get user promotion music url null");
            callback.onResult(PARAM_ERROR_CODE, JSON_FAIL_DATA, null);
            return;
        }

        Map<String, Object> paramMap = new HashMap<>(INITIAL_CAPACITY_ONE);
        Map<String, String> urlAndMethodMap = new HashMap<>(LENGTH_TWO);
        urlAndMethodMap.put("url",
                rootUrl + DomainManagerUtils.getInstance()
                        .getDomain(DomainKeyEnum.URL_HUAWEI_ACTIVE_DEVICE_INFO.name()));
        urlAndMethodMap.put("method", METHOD_POST);
        sendToMusicCloud(headerMap, bodyMap, paramMap, urlAndMethodMap, callback);
    }

    /**
     * Base music-cloud headers: the placeholder User-Agent, a JSON content type, x-uid when a user
     * id is stored, and an empty x-subscription.
     */
    private static Map<String, Object> getStringObjectMap() {
        Map<String, Object> headerMap = new HashMap<>(LENGTH_FORE);
        // 用户代理
        headerMap.put(USER_AGENT, BUY_MUSIC_USER_AGENT);
        // 内容类型
        headerMap.put(STRING_CONTENT_TYPE, APPLICATION_JSON);
        String userId = DataBaseApi.getInternalStorage("last_id");
        if (!TextUtils.isEmpty(userId)) {
            // 放入用户标识
            headerMap.put(X_UID, userId);
        }
        headerMap.put("x-subscription", VALUE_EMPTY);
        return headerMap;
    }

    /**
     * 用户的折扣信息
     *
     * @param marketType 市场类型
     * @param marketId 市场id
     * @param callback 回调函数
     */
    public static void getUserPromotion(String marketType, String marketId, SpeakerCallback callback) {
        if (callback == null) {
            Log.warn(TAG, "get user promotion callback error");
            return;
        }

        // Headers are built by hand here; the x-deviceid and User-Agent set below are replaced by
        // addMusicCloudHeader inside sendToMusicCloud.
        Map<String, Object> headerMap = new HashMap<>(LENGTH_FORE);
        // 用户代理
        headerMap.put(USER_AGENT, BUY_MUSIC_USER_AGENT);
        String authorization = getAuthorization();
        if (TextUtils.isEmpty(authorization)) {
            Log.warn(TAG, "get huawei music authorization null");
            callback.onResult(PARAM_ERROR_CODE, JSON_FAIL_DATA, null);
            return;
        }
        headerMap.put(STRING_AUTHORIZATION, authorization);
        // 内容类型
        headerMap.put(STRING_CONTENT_TYPE, APPLICATION_JSON);
        // 语言
        headerMap.put("Accept-Lang", "zh-CN");
        headerMap.put("x-bearer", "1");
        headerMap.put("x-hc", VALUE_XHC);
        // 设备
        headerMap.put(X_DEVICE_ID, "undefined;type=2");
        headerMap.put(X_CLIENT_VERSION, "14.1.1.302");
        String userId = DataBaseApi.getInternalStorage("last_id");
        if (!TextUtils.isEmpty(userId)) {
            // 放入用户标识
            headerMap.put(X_UID, userId);
        }

        Map<String, Object> queryMap = new HashMap<>(INITIAL_CAPACITY_ONE);
        queryMap.put("marketTypes", marketType);
        queryMap.put("marketID", marketId);

        String rootUrl = DomainConfig.getInstance()
                .getProperty("domain_ailife_url_music_session_new");
        if (TextUtils.isEmpty(rootUrl)) {
            Log.warn(TAG, "get user promotion music url null");
            callback.onResult(PARAM_ERROR_CODE, JSON_FAIL_DATA, null);
            return;
        }

        Map<String, Object> paramMap = new HashMap<>(INITIAL_CAPACITY_ONE - INITIAL_CAPACITY_ONE);
        Map<String, String> urlAndMethodMap = new HashMap<>(LENGTH_TWO);
        urlAndMethodMap.put("url",
                rootUrl + DomainManagerUtils.getInstance()
                        .getDomain(DomainKeyEnum.URL_HUAWEI_USER_PROMOTION.name()));
        urlAndMethodMap.put("method", METHOD_POST);
        // queryMap is passed in the body position, so marketTypes and marketID travel in the POST
        // JSON body, and the empty paramMap leaves the URL without a query.
        sendToMusicCloud(headerMap, queryMap, paramMap, urlAndMethodMap, callback);
    }

    /**
     * 请求华为会员权益
     *
     * @param callback 回调函数
     */
    public static void getHuaweiMusicVip(SpeakerCallback callback) {
        if (callback == null) {
            Log.warn(TAG, "get huawei music vip callback error");
            return;
        }

        Map<String, Object> headerMap = new HashMap<>(LENGTH_FIVE);
        // When getHwMusicRequestHeader fails, the map may be partly filled, so it is discarded and
        // PARAM_ERROR_CODE is reported.
        if (!getHwMusicRequestHeader(headerMap)) {
            callback.onResult(PARAM_ERROR_CODE, JSON_FAIL_DATA, null);
            return;
        }

        Map<String, Object> paramMap = new HashMap<>(INITIAL_CAPACITY_ONE);
        // When paramsMap becomes a JSONObject, Android's org.json wraps the String array as a
        // JSONArray, so createHttpUrl repeats the key: ?domainTypes=1&domainTypes=2&domainTypes=6.
        paramMap.put("domainTypes",
                new String[]{HUAWEI_MUSIC_VIP_TYPE, RADIO_VIP_TYPE, HIRES_VIP_TYPE});

        String rootUrl = DomainConfig.getInstance()
                .getProperty("domain_ailife_url_music_session_new");
        if (TextUtils.isEmpty(rootUrl)) {
            Log.warn(TAG, "get huawei music url null");
            callback.onResult(PARAM_ERROR_CODE, JSON_FAIL_DATA, null);
            return;
        }

        Map<String, Object> bodyMap = new HashMap<>(INITIAL_CAPACITY_ONE - INITIAL_CAPACITY_ONE);
        Map<String, String> urlAndMethodMap = new HashMap<>(LENGTH_TWO);
        urlAndMethodMap.put("url",
                rootUrl + DomainManagerUtils.getInstance().getDomain(DomainKeyEnum.URL_HUAWEI_MUSIC_VIP.name()));
        urlAndMethodMap.put("method", METHOD_GET);
        sendToMusicCloud(headerMap, bodyMap, paramMap, urlAndMethodMap, callback);
    }

    /**
     * 查询华为音乐数据
     *
     * @param domainName 域名
     * @param paramMap 参数
     * @param callback 回调函数
     */
    public static void getHwMusicData(String domainName, Map<String, Object> paramMap,
            SpeakerCallback callback) {
        // domainName is a DomainManagerUtils key whose path is joined to the music session root;
        // the request is a GET with paramMap as its query and no body.
        if (callback == null) {
            Log.warn(TAG, "get huawei music data callback error");
            return;
        }

        Map<String, Object> headerMap = new HashMap<>(LENGTH_FIVE);
        if (!getHwMusicRequestHeader(headerMap)) {
            callback.onResult(PARAM_ERROR_CODE, JSON_FAIL_DATA, null);
            return;
        }

        String rootUrl = DomainConfig.getInstance()
                .getProperty("domain_ailife_url_music_session_new");
        if (TextUtils.isEmpty(rootUrl)) {
            Log.warn(TAG, "getHwMusicData base url null");
            callback.onResult(PARAM_ERROR_CODE, JSON_FAIL_DATA, null);
            return;
        }

        Map<String, String> urlMap = new HashMap<>(LENGTH_TWO);
        urlMap.put("url",
                rootUrl + DomainManagerUtils.getInstance().getDomain(domainName));
        urlMap.put("method", METHOD_GET);
        sendToMusicCloud(headerMap, new HashMap<>(INITIAL_CAPACITY_ONE - INITIAL_CAPACITY_ONE), paramMap,
                urlMap, callback);
    }

    /**
     * Returns true only when both a digest and a stored user id exist. Authorization is put before
     * the user id is checked, so a false result can leave it in the map.
     */
    private static boolean getHwMusicRequestHeader(Map<String, Object> headerMap) {
        String authorization = getAuthorization();
        if (TextUtils.isEmpty(authorization)) {
            Log.warn(TAG, "getHwMusicRequestHeader authorization null");
            return false;
        }
        headerMap.put(STRING_AUTHORIZATION, authorization);
        String userId = DataBaseApi.getInternalStorage("last_id");
        if (TextUtils.isEmpty(userId)) {
            Log.warn(TAG, "getHwMusicRequestHeader userId null");
            return false;
        }
        // 用户代理
        headerMap.put(USER_AGENT, BUY_MUSIC_USER_AGENT);
        // 内容类型
        headerMap.put(STRING_CONTENT_TYPE, APPLICATION_JSON);
        // 语言
        headerMap.put("Accept-Lang", "zh-CN");
        headerMap.put(X_UID, userId);
        headerMap.put("x-subscription", VALUE_EMPTY);
        return true;
    }

    /**
     * 将获取的deviceId转化成对应音箱云需要的xinDeviceId
     *
     * @param speakerList 音箱列表信息
     * @param callback 信息返回的回调函数
     */
    public static void getXinDevIdList(List<DeviceInfoEntity> speakerList, SpeakerCallback callback) {
        // Sends one entry per non-null device, keyed ioTDeviceId with the device's deviceId, plus
        // role for non-owners. Example: an owner gives {ioTDeviceId: id1}, and a device with any
        // other role r gives {ioTDeviceId: id2, role: r}. No headers are passed, and
        // isDependencySo is false.
        if (callback == null) {
            Log.warn(TAG, "get speaker device id callback error");
            return;
        }

        if (speakerList == null || speakerList.isEmpty()) {
            Log.warn(TAG, "get speaker device id list error");
            callback.onResult(PARAM_ERROR_CODE, null, null);
            return;
        }

        List<Map<String, String>> queryList = new ArrayList<>(speakerList.size());
        for (DeviceInfoEntity deviceInfo : speakerList) {
            // Null entries are skipped, so the body can hold fewer items than speakerList.
            if (deviceInfo == null) {
                continue;
            }

            Map<String, String> queryMap = new HashMap<>(INITIAL_CAPACITY_ONE);
            queryMap.put(IOT_DEVICE_ID, deviceInfo.getDeviceId());

            String role = deviceInfo.getRole();
            if (!TextUtils.equals(role, "owner")) {
                queryMap.put(SMART_HOME_ROLE, deviceInfo.getRole());
            }

            queryList.add(queryMap);
        }

        Map<String, Object> bodyMap = new HashMap<>(INITIAL_CAPACITY_ONE);
        bodyMap.put(IOT_DEVICE_IDS, queryList);
        Map<String, Object> paramsMap = new HashMap<>(INITIAL_CAPACITY_ONE);
        paramsMap.put(IS_DEPENDENCY_SO, false);
        Map<String, String> urlAndMethodMap = new HashMap<>(LENGTH_TWO);
        urlAndMethodMap.put("url",
                DomainManagerUtils.getInstance().getDomain(DomainKeyEnum.URL_SESSION_DEVICE_ID.name()));
        urlAndMethodMap.put("method", METHOD_POST);
        sendToSpeakerCloud(new HashMap<>(INITIAL_CAPACITY_ONE - INITIAL_CAPACITY_ONE), bodyMap, paramsMap,
                urlAndMethodMap, callback);
    }

    /**
     * 解密并生成待处理的字符串.
     *
     * @param input 字符串对象
     * @return 处理后的字符串
     */
    private static String decrypt(String input) {
        // Decrypts with the static cipher codec and turns the bytes into a string; empty input or
        // a ServiceException gives an empty string, which getAuthorization treats as a failure.
        if (TextUtils.isEmpty(input)) {
            Log.warn(TAG, "secret is null");
            return "";
        }

        try {
            return ByteUtils.getString(MultiLayerCodecSingleton.getInstance().getStaticCipherCodec().decrypt(input));
        } catch (ServiceException exception) {
            Log.error(TAG, "multilayerCodec decrypt failed");
            return "";
        }
    }

    /**
     * Like getRequestBuilder, but the base comes from the
     * speaker_cloud_commercial_app_domain_sunsets property, and there is no query and no caller
     * headers. An empty base is only logged. If parsing fails the builder has no URL, and build()
     * in sendRequestForGrayDomain throws IllegalStateException, which is reported as url == null.
     */
    private static Request.Builder getGrayRequestBuilder(Map<String, String> urlAndMethodMap) {
        String url = urlAndMethodMap.get("url");
        String baseUrl = DomainConfig.getInstance()
                .getProperty("speaker_cloud_commercial_app_domain_sunsets");
        if (ObjectUtils.isEmpty(baseUrl)) {
            Log.warn(TAG, "getGrayRequestBuilder baseUrl is empty");
        }
        String urlParam = baseUrl + url;

        Request.Builder resultRequestBuilder = new Request.Builder();
        HttpUrl urlForRequest = HttpUrl.parse(urlParam);
        if (urlForRequest == null) {
            Log.warn(TAG, "urlForRequest is null");
            return resultRequestBuilder;
        }

        resultRequestBuilder.url(urlForRequest);
        Headers.Builder headersBuilder = new Headers.Builder();
        Headers headers = headersBuilder.build();
        resultRequestBuilder.headers(headers);
        resultRequestBuilder.addHeader(STRING_PHONE_ID, PrimaryKey.getPrimaryKey());
        // 加入App的version
        resultRequestBuilder.addHeader(VERSION_13, String.valueOf(
                SpeakerCommonLibUtil.getAppVersionCode(HiContent.INSTANCE.getApplicationContext())));
        resultRequestBuilder.addHeader(STRING_CONTENT_TYPE, APPLICATION_JSON);

        String accessToken = SpeakerDatabaseApi.getAccessToken("getGrayRequestBuilder");
        if (!TextUtils.isEmpty(accessToken)) {
            resultRequestBuilder.addHeader(STRING_AUTHORIZATION,
                    STRING_BEARER + accessToken);
        } else {
            Log.warn(true, TAG, " authorization is empty");
            resultRequestBuilder.addHeader(STRING_AUTHORIZATION, STRING_BEARER);
        }

        return resultRequestBuilder;
    }

    /**
     * 添加音乐云请求头
     *
     * @param headerMap 请求头
     */
    private static void addMusicCloudHeader(Map<String, Object> headerMap) {
        // 当前设备信息
        DeviceInfoEntity currentSpeaker = DeviceListSingleton.getInstance().getCurrentSpeaker();
        // Runs after the caller's headers are in the map, so its x-deviceid, User-Agent and x-uid
        // replace any caller values. x-deviceid is the current speaker's getThirdDeviceId value,
        // or empty when there is no speaker or no id, and the model field uses the speaker's
        // prodId.
        if (currentSpeaker == null || currentSpeaker.getThirdDeviceId() == null) {
            headerMap.put(X_DEVICE_ID, "");
        } else {
            headerMap.put(X_DEVICE_ID, currentSpeaker.getThirdDeviceId());
        }

        // 填写终端信息  model=,brand=,rom=,emui=,os=
        headerMap.put(USER_AGENT,
                "model=" + (currentSpeaker == null || currentSpeaker.getProdId() == null ? ""
                        : currentSpeaker.getProdId()) + ",brand=" + Build.BRAND + ",rom=,emui=,os="
                        + Build.VERSION.RELEASE);

        // 获取用户ID
        String userId = DataBaseApi.getInternalStorage("last_id");
        // The user id is put even when empty, whereas the callers above check it first.
        headerMap.put(X_UID, userId);
        // Each request gets a fresh 16-character trace id.
        headerMap.put(X_CLIENT_TRACE_ID, GenerateUtil.generateRandomString(TRACE_RANDOM_LENGTH));
    }

    /**
     * 向音乐云发送数据
     *
     * @param headerMap 请求头
     * @param bodyMap 请求data数据
     * @param paramsMap 请求参数
     * @param urlAndMethodMap 请求url数据
     * @param callback 信息返回的回调函数
     */
    public static void sendToMusicCloud(Map<String, Object> headerMap, Map<String, Object> bodyMap,
            Map<String, Object> paramsMap, Map<String, String> urlAndMethodMap, SpeakerCallback callback) {
        // Unlike sendToSpeakerCloud, a missing url or method returns without calling the callback.
        if (urlAndMethodMap == null) {
            Log.warn(TAG, "sendToMusicCloud urlAndMethodMap is null");
            return;
        }
        String method = urlAndMethodMap.get("method");
        if (method == null) {
            Log.warn(TAG, METHOD_NULL_MSG);
            return;
        }
        String urlOfRequest = urlAndMethodMap.get("url");
        if (urlOfRequest == null) {
            Log.warn(TAG, "url is null");
            return;
        }
        // 添加音乐相关请求头
        addMusicCloudHeader(headerMap);
        // addMusicCloudHeader has already changed the caller's headerMap in place before it is
        // copied into JSON here.
        try {
            SpeakerCloudHttp.initClient();
            JSONObject requestJson = new JSONObject(headerMap);
            JSONObject body = new JSONObject(bodyMap);
            JSONObject paramsJson = new JSONObject(paramsMap);
            HttpUrl httpUrl = createHttpUrl(urlOfRequest, paramsJson);
            if (httpUrl == null) {
                callback.onResult(PARAM_ERROR_CODE, "url is invalid", null);
                return;
            }
            Request.Builder requestBuilder = new Request.Builder().url(httpUrl);

            Headers.Builder headersBuilder = new Headers.Builder();
            // Only headerMap entries become headers: no phone id, version code or Bearer token is
            // added, so Authorization has to come from the caller, as the digest does.
            HttpBuildUtils.exchangeHeaders(headersBuilder, requestJson);

            requestBuilder.headers(headersBuilder.build());

            buildMethod(requestBuilder, method, body);
            SpeakerCloudHttp.get(requestBuilder.build(), (code, headers, responseBody) -> {
                callback.onResult(code, null, responseBody);
            });
        } catch (JSONException exception) {
            Log.error(TAG, "JSONException");
            callback.onResult(PARAM_ERROR_CODE, JSON_FAIL_DATA, null);
        } catch (IllegalArgumentException exception) {
            Log.error(TAG, JSON_FAIL_MSG);
            callback.onResult(PARAM_ERROR_CODE, JSON_FAIL_MSG, null);
        }
    }

    /**
     * 获取立体声列表
     *
     * @param callback 信息返回的回调函数
     */
    public static void getStereoList(SpeakerCallback callback) {
        // A GET to URL_STEREO_LIST with no headers or body; isDependencySo false goes to
        // SpeakerCloudHttp.get and also into the query string.
        if (callback == null) {
            Log.warn(TAG, "get stereo list callback error");
            return;
        }

        Map<String, Object> requestMap = new HashMap<>(INITIAL_CAPACITY_ONE - INITIAL_CAPACITY_ONE);
        Map<String, Object> bodyMap = new HashMap<>(INITIAL_CAPACITY_ONE - INITIAL_CAPACITY_ONE);

        Map<String, Object> paramsMap = new HashMap<>(INITIAL_CAPACITY_ONE);
        paramsMap.put(IS_DEPENDENCY_SO, false);

        Map<String, String> urlAndMethodMap = new HashMap<>(LENGTH_TWO);
        urlAndMethodMap.put("url",
                DomainManagerUtils.getInstance().getDomain(DomainKeyEnum.URL_STEREO_LIST.name()));
        urlAndMethodMap.put("method", METHOD_GET);

        sendToSpeakerCloud(requestMap, bodyMap, paramsMap, urlAndMethodMap, callback);
    }

    /**
     * 获取立体声基础信息
     *
     * @param deviceInfoEntity 设备信息
     * @param callback 信息返回的回调函数
     */
    public static void getStereoInfo(DeviceInfoEntity deviceInfoEntity, SpeakerCallback callback) {
        if (callback == null) {
            Log.warn(TAG, "get stereo info callback error");
            return;
        }

        if (deviceInfoEntity == null) {
            Log.warn(TAG, "get stereo info device error");
            callback.onResult(PARAM_ERROR_CODE, null, null);
            return;
        }

        // The Request is built directly rather than through getRequestBuilder, so there is no
        // query and no routing by device id, and the headers come from
        // createHeadersBuilderForStereoInfo.
        SpeakerCloudHttp.initClient();
        String urlOfRequest = SpeakerCloudHttp.getUrlSessionPre() + DomainManagerUtils.getInstance()
                .getDomain(DomainKeyEnum.URL_STEREO_INFO.name());

        Request request = new Request.Builder().url(urlOfRequest)
                .method(METHOD_GET, null)
                .headers(createHeadersBuilderForStereoInfo(deviceInfoEntity).build())
                .build();

        SpeakerCloudHttp.get(request, (code, headers, responseBody) -> {
            callback.onResult(code, null, responseBody);
        }, false);
    }

    /**
     * Starts from createHeadersBuilder and adds deviceId from xinDevId when it is present. x-role
     * and iotDeviceId are added only for a role other than owner with both role and deviceId set,
     * a rule close to addHeaderOfShareSpeaker's but without its xinDevId check.
     */
    private static Headers.Builder createHeadersBuilderForStereoInfo(DeviceInfoEntity deviceInfoEntity) {
        Log.info(TAG, "create headers builder for stereo info");
        Headers.Builder headersBuilder = createHeadersBuilder();

        String xinDeviceId = deviceInfoEntity.getXinDevId();
        if (!TextUtils.isEmpty(xinDeviceId)) {
            headersBuilder.add(SMART_HOME_DEVICE_ID, xinDeviceId);
        }

        String role = deviceInfoEntity.getRole();
        String deviceId = deviceInfoEntity.getDeviceId();
        if (!TextUtils.isEmpty(role) && !TextUtils.isEmpty(deviceId) && !TextUtils.equals(role,
                "owner")) {
            headersBuilder.add(DEVICE_ROLE, role);
            headersBuilder.add(COMMON_IOT_DEVICE_ID, deviceId);
        }

        return headersBuilder;
    }

    /**
     * 获取共享音箱立体声列表.
     *
     * @param sharedDeviceIds 共享音箱设备列表
     * @param callback 信息返回的回调函数
     */
    public static void getStereoListWithShared(List<String> sharedDeviceIds, SpeakerCallback callback) {
        if (callback == null) {
            Log.warn(TAG, "getStereoListWithShared: callback is null");
            return;
        }
        if (sharedDeviceIds == null || sharedDeviceIds.isEmpty()) {
            Log.warn(TAG, "getStereoListWithShared: device list is empty");
            callback.onResult(PARAM_ERROR_CODE, "device list is empty", null);
            return;
        }

        // The body is {shareIotDeviceIds: [{iotDeviceId: id}, ...]}; a JSONException leaves the
        // key out, and the request is still sent.
        Map<String, Object> bodyMap = new HashMap<>(INITIAL_CAPACITY_ONE);
        try {
            JSONArray deviceList = new JSONArray();
            for (String iotDeviceId : sharedDeviceIds) {
                JSONObject deviceId = new JSONObject();
                deviceId.put(COMMON_IOT_DEVICE_ID, iotDeviceId);
                deviceList.put(deviceId);
            }
            bodyMap.put(SHARED_DEVICE_IDS, deviceList);
        } catch (JSONException exception) {
            Log.error(TAG, "getStereoListWithShared: shared device id error");
        }

        Map<String, Object> requestMap = new HashMap<>(INITIAL_CAPACITY_ONE - INITIAL_CAPACITY_ONE);

        Map<String, Object> paramsMap = new HashMap<>(INITIAL_CAPACITY_ONE);
        paramsMap.put(IS_DEPENDENCY_SO, false);

        Map<String, String> urlAndMethodMap = new HashMap<>(LENGTH_TWO);
        urlAndMethodMap.put("url",
                DomainManagerUtils.getInstance().getDomain(DomainKeyEnum.URL_STEREO_LIST_WITH_SHARED.name()));
        urlAndMethodMap.put("method", METHOD_POST);

        sendToSpeakerCloud(requestMap, bodyMap, paramsMap, urlAndMethodMap, callback);
        Log.info(TAG, "getStereoListWithShared, shared devices size: ", sharedDeviceIds.size());
    }

    /**
     * 创建带鉴权信息的请求头
     *
     * @return 请求头构造器
     */
    public static Headers.Builder createHeadersBuilder() {
        // Returns a new builder on each call, holding content type, Bearer token and phone id, so
        // callers can append their own headers.
        Headers.Builder headersBuilder;
        Log.info(TAG, "create headers builder");
        headersBuilder = new Headers.Builder()
                .add(STRING_CONTENT_TYPE, APPLICATION_JSON)
                .add(STRING_AUTHORIZATION, STRING_BEARER
                        + SpeakerDatabaseApi.getAccessToken("createBuilder"))
                .add(STRING_PHONE_ID, PrimaryKey.getPrimaryKey());
        return headersBuilder;
    }

    /**
     * 向TMS查询协议签署记录.
     *
     * @param agrInfo 协议信息
     * @param callback 信息返回的回调函数
     */
    public static void getTmsAgreeRecord(List<Map<String, String>> agrInfo, SpeakerCallback callback) {
        if (callback == null) {
            Log.warn(TAG, "agree record get tms callback null");
            return;
        }
        if (agrInfo == null || agrInfo.isEmpty()) {
            Log.warn(TAG, "agree record get tms agrinfo null");
            callback.onResult(PARAM_ERROR_CODE, null, null);
            return;
        }

        Map<String, Object> body = new HashMap<>(LENGTH_THREE);
        body.put(TMS_NSP_KEY, TMS_NSP_QUERY_VALUE);
        // The token goes into the body, which exchangeBodyTms keeps, as well as into the
        // Authorization header that sendToTmsCloud sets.
        body.put(TMS_ACCESS_KEY, SpeakerDatabaseApi.getAccessToken("getTmsAgreeRecord"));

        Map<String, Object> requestBody = new HashMap<>(INITIAL_CAPACITY_ONE);
        requestBody.put(TMS_AGREE_INFO_KEY, agrInfo);
        // The finished body is {nsp_svc: as.user.query, access_token: token, request: {agrInfo:
        // [...]}}. exchangeBody turns it into nsp_svc=as.user.query&access_token=<encoded
        // token>&request=<JSON text>, in map order, with request left unencoded because it is a
        // JSONObject.
        body.put(TMS_REQUEST_KEY, requestBody);

        sendToTmsCloud(new HashMap<>(INITIAL_CAPACITY_ONE - INITIAL_CAPACITY_ONE),
                body, METHOD_POST, URL_TMS_AGREE_RECORD, callback);
    }

    /**
     * 向灰度域名发送请求.
     *
     * @param bodyMap 请求data数据
     * @param urlAndMethodMap 请求url及方法
     * @param callback 回调函数
     */
    public static void sendRequestForGrayDomain(Map<String, Object> bodyMap, Map<String, String> urlAndMethodMap,
            SpeakerCallback callback) {
        // bodyMap becomes the JSON body; the gray builder adds no caller headers or query, and
        // callback must not be null because these checks report through it.
        if (urlAndMethodMap == null) {
            Log.warn(TAG, "sendRequestForGrayDomain urlAndMethodMap is null");
            callback.onResult(PARAM_ERROR_CODE, "url or method map is null", null);
            return;
        }

        String method = urlAndMethodMap.get("method");
        if (method == null) {
            Log.warn(TAG, METHOD_NULL_MSG);
            callback.onResult(PARAM_ERROR_CODE, "method is null", null);
            return;
        }

        JSONObject body = new JSONObject(bodyMap);
        try {
            SpeakerCloudHttp.initClient();
            Request.Builder requestBuilder = getGrayRequestBuilder(urlAndMethodMap);
            buildMethod(requestBuilder, method, body);
            SpeakerCloudHttp.get(requestBuilder.build(), (responseCode, headers, responseBody) -> {
                callback.onResult(responseCode, null, responseBody);
            });
        } catch (IllegalArgumentException exception) {
            Log.error(TAG, JSON_FAIL_MSG);
            callback.onResult(PARAM_ERROR_CODE, JSON_FAIL_MSG, null);
        } catch (IllegalStateException exception) {
            Log.error(TAG, "url == null");
            callback.onResult(PARAM_ERROR_CODE, "url == null", null);
        }
    }

    /**
     * 将用户协议信息上传给音箱云.
     *
     * @param bodyMap 协议信息，作为请求头发送
     * @param callback 回调函数
     */
    public static void postAgreeRecordToSpeakerCloud(Map<String, Object> bodyMap, SpeakerCallback callback) {
        // bodyMap is passed in the header position, so its entries are sent as request headers and
        // the POST body is {}. The URL path is joined to the session prefix in getRequestBuilder.
        if (callback == null) {
            Log.warn(TAG, "agree record to speaker callback error");
            return;
        }
        if (bodyMap == null || bodyMap.isEmpty()) {
            Log.warn(TAG, "agree record to speaker header error");
            callback.onResult(PARAM_ERROR_CODE, null, null);
            return;
        }

        // 请求data
        HashMap<String, Object> requestMap = new HashMap<>(0);
        // 请求参数
        HashMap<String, Object> paramsMap = new HashMap<>(0);
        // url&method
        Map<String, String> urlMap = new HashMap<>(LENGTH_TWO);
        urlMap.put("url", URL_SPEAKER_AGREE_RECORD);
        urlMap.put("method", METHOD_POST);

        sendToSpeakerCloud(bodyMap, requestMap, paramsMap, urlMap, callback);
    }

    /**
     * Copies only nsp_svc, access_token and request. JSONObject.get throws on a missing key, so
     * after a failure the result holds just the keys copied before it.
     */
    private static Map<String, Object> handleTmsRequestBody(String body) {
        Map<String, Object> result = new HashMap<>(TMS_BODY_PARAM_LENGTH);
        try {
            JSONObject bodyObject = new JSONObject(body);
            result.put(TMS_NSP_KEY, bodyObject.get(TMS_NSP_KEY));
            result.put(TMS_ACCESS_KEY, bodyObject.get(TMS_ACCESS_KEY));
            result.put(TMS_REQUEST_KEY, bodyObject.get(TMS_REQUEST_KEY));
        } catch (JSONException exception) {
            Log.error(TAG, "handleTmsRequestBody fail");
        }
        return result;
    }

    /**
     * Returns null for an empty string. Bodies marked as TMS requests become key=value text
     * through exchangeBodyTms, and all others go out as JSON text; both use the JSON media type.
     */
    private static RequestBody exchangeBody(String body) {
        if (TextUtils.isEmpty(body)) {
            return null;
        }
        if (isTmsRequest(body)) {
            return exchangeBodyTms(body);
        }
        return RequestBody.create(MediaType.parse(APPLICATION_JSON), body);
    }

    /**
     * Parses with fastjson; a null or empty result, or an nsp_svc equal to neither the sign nor
     * the query value, means the body is sent as plain JSON.
     */
    private static boolean isTmsRequest(String body) {
        com.alibaba.fastjson.JSONObject bodyJson = FastJsonUtils.parseObject(body);
        if (bodyJson == null || bodyJson.isEmpty()) {
            return false;
        }
        String nspSvc = bodyJson.getString(TMS_NSP_KEY);
        boolean isQueryRequest = TextUtils.equals(nspSvc, TMS_NSP_QUERY_VALUE);
        boolean isSignRequest = TextUtils.equals(nspSvc, TMS_NSP_SIGN_VALUE);
        if (isQueryRequest || isSignRequest) {
            return true;
        }
        return false;
    }

    private static RequestBody exchangeBodyTms(String body) {
        Map<String, Object> requestMap = handleTmsRequestBody(body);
        String bodyString = createQueryString(requestMap);
        return RequestBody.create(MediaType.parse(APPLICATION_JSON), bodyString);
    }

    /**
     * Same loop as createHttpUrl, except that JSONArray and JSONObject values are written as raw
     * JSON text without URL encoding. The leading ampersand is removed only when the text is
     * longer than one character, and an empty map gives an empty string.
     */
    private static String createQueryString(Map<String, Object> requestMap) {
        if (ObjectUtils.isEmpty(requestMap)) {
            return VALUE_EMPTY;
        }
        StringBuilder result = new StringBuilder();
        for (Map.Entry<String, Object> entry : requestMap.entrySet()) {
            if (entry == null) {
                continue;
            }
            String key = entry.getKey();
            if (TextUtils.isEmpty(key)) {
                continue;
            }
            try {
                String urlKey = URLEncoder.encode(key, DEFAULT_CHARSET);
                Object value = requestMap.get(key);
                if (value == null) {
                    continue;
                }
                if (value instanceof String) {
                    result.append(AMPERSAND);
                    result.append(urlKey);
                    result.append(SYMBOL_EQUAL);
                    result.append(URLEncoder.encode((String) value, DEFAULT_CHARSET));
                } else if (value instanceof Number || value instanceof Boolean) {
                    result.append(AMPERSAND);
                    result.append(urlKey);
                    result.append(SYMBOL_EQUAL);
                    result.append(String.valueOf(value));
                } else if (value instanceof JSONArray) {
                    result.append(AMPERSAND);
                    result.append(urlKey);
                    result.append(SYMBOL_EQUAL);
                    result.append(value.toString());
                } else if (value instanceof JSONObject) {
                    result.append(AMPERSAND);
                    result.append(urlKey);
                    result.append(SYMBOL_EQUAL);
                    result.append(value.toString());
                } else {
                    Log.warn(TAG, "jsonObjectType no support");
                }
            } catch (IllegalArgumentException | UnsupportedEncodingException exception) {
                Log.error(TAG, "create param string fail");
            }
        }
        String paramStr = result.toString();
        if (paramStr.length() > FIRST_INDEX) {
            paramStr = paramStr.substring(FIRST_INDEX);
        }
        return paramStr;
    }

    /**
     * Sends DELETE to SPEAKER_CLEAR_ALL_URL through sendToSpeakerCloud. The empty body map becomes
     * {}, which is not null, so buildMethod attaches it as a JSON body, and the callback must not
     * be null because it receives the result.
     */
    public static void deleteSpeakerClearAll(SpeakerCallback callback) {
        Map<String, Object> requestMap = new HashMap<>(LENGTH_ZERO);
        Map<String, Object> bodyMap = new HashMap<>(LENGTH_ZERO);

        Map<String, Object> paramsMap = new HashMap<>(LENGTH_ZERO);

        Map<String, String> urlAndMethodMap = new HashMap<>(LENGTH_TWO);
        urlAndMethodMap.put("url", SPEAKER_CLEAR_ALL_URL);
        urlAndMethodMap.put("method", METHOD_DELETE);

        sendToSpeakerCloud(requestMap, bodyMap, paramsMap, urlAndMethodMap, callback);
    }
}
