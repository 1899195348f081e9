/*
 * Builds HTTPS requests to the speaker and IoT cloud services with OkHttp and reports each result
 * through HttpResponseCallback2. Public methods check their input and base URL, add headers taken
 * from local storage and the access token, and pass the request to get, which enqueues it on one
 * lazily created shared client; handleResponse then turns the reply into a code and a body string.
 * Many speaker requests first need a cloud-side speaker id. They use the id cached in
 * sXinDeviceIdMap if there is one; otherwise they call getSpeakerDeviceId, cache the parsed id,
 * and only then send the real request with that id as a header. Most failures reach the callback
 * as code -2, and getSpeakerDeviceId uses -1 for a URL without a scheme or a JSON error.
 */
package com.huawei.smarthome.common.entity.utils;

import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Consumer;

import cafebabe.UdidUtils;
import cafebabe.CommonUtils2;
import cafebabe.AppVersionHelper;
import cafebabe.CertificateUtil2;
import cafebabe.LogUtil4;
import cafebabe.AccessTokenHelper;
import cafebabe.HttpDispatcherFactory;
import cafebabe.HttpResponseCallback2;
import cafebabe.UrlUtils4;
import cafebabe.AppGlobals;
import cafebabe.CpuArchUtil;
import cafebabe.FastJsonUtils2;
import cafebabe.SecurityUtils2;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.domain.DomainConfig;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.sdk.DeviceUtils;
import com.huawei.smarthome.common.lib.constants.IotHostManager;

import java.io.IOException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class SpeakerCloudHttp {
    private static final String API_KEY = "apiKey";
    private static final String API_MUSIC_INFO_WITH_LYRIC = "MusicInfoWithLyric";
    private static final String API_SYSTEM_PLAY_LIST = "SysPlayList";
    private static final String APPLICATION_JSON = "application/json";
    private static final String APP_ID = "x-appId";
    private static final String APP_TYPE = "x-appType";
    private static final String APP_VERSION = "x-appVersion";
    private static final String ARMEABI_LOAD_FINISH = "armeabi_load_finish";
    /**
     * Ends with "?", so callers append the token and type query pairs directly after it.
     */
    private static final String AUDIO_URL_PRE =
            "/v2/hivoice/app/audio-content-operation-service/service/getAudioDetailInfo?";
    private static final String CONTENT_TYPE_VALUE = "application/json;charset=UTF-8";

    private static final int DEFAULT_MAX_CAPACITY = 10;
    private static final int DEFAULT_MIN_CAPACITY = 1;
    /**
     * In milliseconds: 20000 ms, used for both the read timeout and the connect timeout of the
     * shared client.
     */
    private static final int DEFAULT_TIME_OUT = 20 * 1000;
    private static final String DEVICE_ID_KEY = "iotDeviceId";
    private static final String DEV_TYPE = "x-devType";
    private static final String IOT_DEVICE_ID = "ioTDeviceId";
    private static final String IOT_DEVICE_IDS = "ioTDeviceIDs";
    /**
     * Sent as the x-appId header by addIotHeader.
     */
    private static final String MUSIC_HOST_APP_ID = "105019267";
    private static final String NPS_ADD_USER_INFO = "/v2/hivoice/app/userInfos";
    private static final String NPS_FIND_USER_INFO = "/v2/hivoice/app/userInfos/findByKeys";
    private static final String OTHER_AUDIO_URL = "/v2/hivoice/app/audio-content-operation-service/service/getUrlById?";
    private static final String PLATFORM_OS = "android";
    private static final String POST = "POST";
    private static final String PRODUCT_ID = "prodID";
    private static final String RECOMMEND_PLAY_LIST = "RecommendPlaylist";
    private static final String ROLE_KEY = "x-role";
    private static final String SERVICE_PORT = ":8443";
    private static final String SOURCE_DEV_ID = "x-sourceDevId";
    private static final String SPEAKER_CLOUD_CLIENT_OK_HTTP_DISPATCHER = "SpeakerCloudClient OkHttp Dispatcher";
    private static final String SPEAKER_ROLE = "ROLE_XE";
    private static final String STRING_ANDROID = "android";
    private static final String STRING_AUTHORIZATION = "Authorization";
    private static final String STRING_AUTH_CODE = "authCode";
    private static final String STRING_BEARER = "Bearer ";
    private static final String STRING_CLIENT_TYPE = "clientType";
    private static final String STRING_CONTENT_TYPE = "Content-Type";
    private static final String STRING_DEFAULT_DISTRIBUTION_NETWORK_VERSION = "00";
    private static final String STRING_DEVICE_ID = "deviceId";
    private static final String STRING_PHONE_ID = "phoneId";
    private static final String STRING_PRODUCT_ID = "productId";
    private static final String STRING_PROPERTY = "property";
    private static final String STRING_ROLE = "role";
    private static final String STRING_SMART_HOME_ANDROID = "smarthome_android";
    private static final String STRING_SMART_HOME_DEVICE_ID = "smartHomeDeviceId";
    private static final String STRING_TOKEN = "token";
    private static final String STRING_TYPE = "type";
    private static final String STRING_USER_AGENT = "User-Agent";
    private static final String STRING_VERSION = "version";
    private static final String STRING_WIFI = "WiFi";
    private static final String STRING_X_BEARER = "x-bearer";
    private static final String STRING_X_CLIENT_VERSION = "x-client-version";
    private static final String STRING_X_DEVICE_ID = "x-deviceId";
    private static final String STRING_X_UID = "x-uid";
    private static final String TAG = SpeakerCloudHttp.class.getSimpleName();
    private static final String TEXT_PLAIN_UTF = "text/plain;charset=UTF-8";
    private static final String URL_IOT_SESSION_REAUTH = "/AIoT/app/registry/device";
    private static final String URL_MUSIC_LIST_SYNC = "/v2/hivoice/app/music/list/sync";
    private static final String URL_REGISTER_CODE_SUF = "/v3/hivoice/app/sessions";
    private static final String URL_SESSION_DEVICE_ID = "/v2/hivoice/app/sessions/deviceids";
    private static final String URL_SESSION_REAUTH = "/v2/hivoice/app/sessions";
    private static final String URL_SONG_CODE =
            "/music-metacontent-service/v1/service/song/detail/bysongcode";
    private static final String USER_ID = "x-huid";
    private static final String VERSION_TAG = "armeabiVersion";
    /**
     * Compared with the stored "armeabiVersion" value in isSoLoadReady; both it and the
     * "armeabi_load_finish" flag must match before dependent replies are passed on for 32-bit
     * builds.
     */
    private static final String SO_VERSION = "2023062701";
    /**
     * Guards the eviction-then-put sequence on sXinDeviceIdMap, so a clear and an insert from two
     * threads do not interleave.
     */
    private static final Object XIN_DEVICE_ID_DATA_LOCK = new Object();
    /**
     * Held only while a request is enqueued by the asynchronous get; the blocking get does not
     * take it.
     */
    private static final Object LOCK = new Object();
    /**
     * Used only by the double-checked creation in getHttpClient.
     */
    private static final Object HTTP_CLIENT_LOCK = new Object();
    /**
     * Volatile so that a thread reading it outside the lock in getHttpClient sees a fully built
     * client.
     */
    private static volatile OkHttpClient sHttpClient;
    /**
     * Maps a local IoT device id to the speaker id returned by the cloud, so later requests for
     * the same device can skip the lookup. It is capped loosely by isAddDeviceSuccess.
     */
    private static ConcurrentHashMap<String, String> sXinDeviceIdMap = new ConcurrentHashMap<>(DEFAULT_MIN_CAPACITY);

    private SpeakerCloudHttp() {
    }

    /**
     * Parses a getSpeakerDeviceId reply and caches the speaker id for deviceId. Only the body is
     * inspected, not the HTTP code. It returns false for a null body, a body without ioTDeviceIDs,
     * or a parse error, so the null content sent by handleResponse's 32-bit branch ends up here as
     * false.
     */
    private static boolean addDeviceIdSuccess(String deviceId, String response) {
        LogUtil4.infoWithFile(true, TAG, "addDeviceIdSuccess");
        if (response == null) {
            LogUtil4.warnWithFile(true, TAG, "response is null");
            return false;
        }
        try {
            JSONObject resultObj = FastJsonUtils2.parseJsonObject(response);
            if (resultObj.containsKey(IOT_DEVICE_IDS)) {
                return isAddDeviceSuccess(deviceId, resultObj);
            }
        } catch (JSONException exception) {
            LogUtil4.errorWithFile(true, TAG, "addDeviceIdSuccess JSONException");
        }
        return false;
    }

    /**
     * Headers for the audio content endpoints: a bearer token from storage, the device UDID as
     * phoneId, the app version, the fixed speaker role, the product id, and the stored user id as
     * x-uid (empty if none). The shared-device headers are added last for non-owner roles.
     */
    private static void addHeaderRequestAudio(String deviceId, String prodId, String role, Request.Builder builder) {
        LogUtil4.infoWithFile(true, TAG, "addHeaderRequestAudio");
        builder.addHeader(STRING_USER_AGENT, getUserAgent());
        String accessToken = DataBaseApi.getAccessToken();
        // An empty token still produces an Authorization header containing just "Bearer ", so the
        // header is always present.
        if (!TextUtils.isEmpty(accessToken)) {
            builder.addHeader(STRING_AUTHORIZATION, STRING_BEARER + accessToken);
        } else {
            LogUtil4.warnWithFile(true, TAG, "accessToken is empty");
            builder.addHeader(STRING_AUTHORIZATION, STRING_BEARER);
        }
        builder.addHeader(STRING_CONTENT_TYPE, APPLICATION_JSON);
        builder.addHeader(STRING_PHONE_ID, UdidUtils.getUdid());
        builder.addHeader(STRING_X_BEARER, STRING_WIFI);
        builder.addHeader(STRING_X_CLIENT_VERSION, AppVersionHelper.getInstance().getAppVersionName(
            AppGlobals.getAppContext()));
        builder.addHeader(STRING_ROLE, SPEAKER_ROLE);
        builder.addHeader(PRODUCT_ID, prodId);
        String userId = DataBaseApi.getInternalStorage("last_id");
        builder.addHeader(STRING_X_UID, userId != null ? userId : "");
        handleSharedDeviceHeader(builder, deviceId, role);
    }

    /**
     * The caller's token is sent as Authorization exactly as given, with no "Bearer " prefix
     * added; an empty token gives an empty header value.
     */
    private static void addHeaderRequestMusic(String accessToken, Request.Builder builder) {
        LogUtil4.infoWithFile(true, TAG, "addHeaderRequestMusic");
        builder.addHeader(STRING_CONTENT_TYPE, CONTENT_TYPE_VALUE);
        builder.addHeader(STRING_USER_AGENT, getUserAgent());
        builder.addHeader(STRING_X_CLIENT_VERSION, AppVersionHelper.getInstance().getAppVersionName(
            AppGlobals.getAppContext()));
        String musicAccessToken = "";
        if (!TextUtils.isEmpty(accessToken)) {
            builder.addHeader(STRING_AUTHORIZATION, accessToken);
        } else {
            LogUtil4.warnWithFile(true, TAG, "accessToken is empty");
            builder.addHeader(STRING_AUTHORIZATION, musicAccessToken);
        }
        builder.addHeader(STRING_X_BEARER, STRING_WIFI);
        String userId = DataBaseApi.getInternalStorage("last_id");
        // musicAccessToken is always "" here, so a missing user id becomes an empty x-uid, the
        // same as in the other header helpers.
        builder.addHeader(STRING_X_UID, userId != null ? userId : musicAccessToken);
    }

    /**
     * Unlike addHeaderRequestAudio, phoneId here comes from the stored "last_id" value and not
     * from the device UDID.
     */
    private static void addHeaderRequestMusicDetails(Request.Builder builder) {
        builder.addHeader(API_KEY, API_MUSIC_INFO_WITH_LYRIC);
        String deviceId = DataBaseApi.getInternalStorage("last_id");
        builder.addHeader(STRING_PHONE_ID, deviceId != null ? deviceId : "");
        String accessToken = DataBaseApi.getAccessToken();
        if (!TextUtils.isEmpty(accessToken)) {
            builder.addHeader(STRING_AUTHORIZATION, STRING_BEARER + accessToken);
        } else {
            LogUtil4.warnWithFile(true, TAG, " accessToken is empty");
            builder.addHeader(STRING_AUTHORIZATION, STRING_BEARER);
        }
    }

    /**
     * Uses the SysPlayList apiKey and the same phoneId and bearer source as
     * addHeaderRequestMusicDetails, and adds the role headers for shared devices.
     */
    private static void addHeaderRequestSyncList(Request.Builder builder, String deviceId, String role) {
        builder.addHeader(API_KEY, API_SYSTEM_PLAY_LIST);
        String phoneId = DataBaseApi.getInternalStorage("last_id");
        builder.addHeader(STRING_PHONE_ID, phoneId != null ? phoneId : "");
        String accessToken = DataBaseApi.getAccessToken();
        if (!TextUtils.isEmpty(accessToken)) {
            builder.addHeader(STRING_AUTHORIZATION, STRING_BEARER + accessToken);
        } else {
            LogUtil4.warnWithFile(true, TAG, "accessToken is empty");
            builder.addHeader(STRING_AUTHORIZATION, STRING_BEARER);
        }
        handleSharedDeviceHeader(builder, deviceId, role);
    }

    /**
     * Headers for the IoT registry endpoint: JSON content type, bearer token, user id, fixed app
     * id and type, app version, the UDID as source device, and the device type read from the local
     * device table.
     */
    private static void addIotHeader(String deviceId, Request.Builder builder, String accessToken) {
        builder.addHeader(STRING_CONTENT_TYPE, CONTENT_TYPE_VALUE);
        if (!TextUtils.isEmpty(accessToken)) {
            builder.addHeader(STRING_AUTHORIZATION, STRING_BEARER + accessToken);
        } else {
            LogUtil4.warnWithFile(true, TAG, "addIotHeader accessToken is empty");
            builder.addHeader(STRING_AUTHORIZATION, STRING_BEARER);
        }
        String userId = DataBaseApi.getInternalStorage("last_id");
        builder.addHeader(USER_ID, userId != null ? userId : "");
        builder.addHeader(APP_ID, MUSIC_HOST_APP_ID);
        builder.addHeader(APP_VERSION, SecurityUtils2.getAppVersionName(AppGlobals.getAppContext()));
        builder.addHeader(APP_TYPE, STRING_ANDROID);
        builder.addHeader(SOURCE_DEV_ID, UdidUtils.getUdid());
        DeviceInfoTable deviceInfoTable = DataBaseApiBase.getSingleDevice(deviceId);
        // If the device is not in the local table, x-devType falls back to the literal "A15".
        builder.addHeader(DEV_TYPE, deviceInfoTable == null ? "A15"
            : deviceInfoTable.getDeviceType());
    }

    /**
     * An invalid URL returns without calling the callback. Otherwise the JSON body is posted with
     * the common headers from createHeadersBuilder.
     */
    public static void addUserInfo(JSONObject body, HttpResponseCallback2 callback) {
        if (body == null || callback == null) {
            LogUtil4.warnWithFile(true, TAG, "body or callback is invalid");
            return;
        }
        String url = getUrlSessionPre() + NPS_ADD_USER_INFO;
        if (!UrlUtils4.isValidUrl(url)) {
            LogUtil4.warnWithFile(true, TAG, "url is invalid");
            return;
        }
        Headers.Builder headersBuilder = createHeadersBuilder();
        Request request = new Request.Builder().url(url).method(POST, RequestBody.
                create(MediaType.parse(APPLICATION_JSON), body.toString())).headers(headersBuilder.build()).build();
        get(request, callback);
    }

    /**
     * Two body shapes depending on product. For voice cameras or third-party authorized speakers
     * it is {"property":{"authCode":a,"smartHomeDeviceId":d},"version":"00",...}. For other
     * products, authCode and smartHomeDeviceId sit at the top level. Both shapes end with
     * clientType "smarthome_android" and productId.
     */
    private static String createGetRegisterBody(String authCode, String smartHomeDeviceId, String productId) {
        JSONObject result = new JSONObject();
        if (DeviceUtils.isSupportVoiceFunctionCamera(productId) || DeviceUtils.isThirdSpeakerAuthorizeDevice(productId)) {
            JSONObject property = new JSONObject();
            // authCode is left out entirely when empty, not sent as an empty string; the top-level
            // branch also logs a warning in that case.
            if (!TextUtils.isEmpty(authCode)) {
                property.put(STRING_AUTH_CODE, authCode);
            }
            property.put(STRING_SMART_HOME_DEVICE_ID, smartHomeDeviceId);
            result.put(STRING_PROPERTY, property);
            result.put(STRING_VERSION, STRING_DEFAULT_DISTRIBUTION_NETWORK_VERSION);
        } else {
            if (!TextUtils.isEmpty(authCode)) {
                result.put(STRING_AUTH_CODE, authCode);
            } else {
                LogUtil4.warnWithFile(true, TAG, "authCode is empty");
            }
            result.put(STRING_SMART_HOME_DEVICE_ID, smartHomeDeviceId);
        }
        result.put(STRING_CLIENT_TYPE, STRING_SMART_HOME_ANDROID);
        result.put(STRING_PRODUCT_ID, productId);
        return JSON.toJSONString(result);
    }

    /**
     * Common headers for the user-info and device-id endpoints. The token is concatenated after
     * "Bearer " with no empty check, unlike the Request.Builder helpers.
     */
    private static Headers.Builder createHeadersBuilder() {
        LogUtil4.infoWithFile(true, TAG, "createHeadersBuilder");
        Headers.Builder builder = new Headers.Builder();
        builder.add(SpeakerCloudHttp.STRING_CONTENT_TYPE, APPLICATION_JSON).
                add(STRING_AUTHORIZATION, STRING_BEARER + DataBaseApi.getAccessToken()).
                add(STRING_PHONE_ID, UdidUtils.getUdid());
        return builder;
    }

    /**
     * Builds the one shared client. The custom socket factory is set only when both it and the
     * trust manager are non-null, because OkHttp needs the pair together; otherwise the client
     * keeps OkHttp's default TLS setup.
     */
    @NonNull
    private static OkHttpClient createHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder().
                dispatcher(HttpDispatcherFactory.createDispatcher(SPEAKER_CLOUD_CLIENT_OK_HTTP_DISPATCHER)).
                readTimeout(DEFAULT_TIME_OUT, TimeUnit.MILLISECONDS).
                connectTimeout(DEFAULT_TIME_OUT, TimeUnit.MILLISECONDS);
        SSLSocketFactory sslSocketFactory = CertificateUtil2.getSslSocketFactory();
        X509TrustManager x509TrustManager = CertificateUtil2.getX509TrustManager();
        if (sslSocketFactory != null && x509TrustManager != null) {
            builder.sslSocketFactory(sslSocketFactory, x509TrustManager);
            LogUtil4.infoWithFile(true, TAG, "ssl finish");
        }
        HostnameVerifier hostnameVerifier = CertificateUtil2.getHostnameVerifier();
        if (hostnameVerifier != null) {
            builder.hostnameVerifier(hostnameVerifier);
        }
        return builder.build();
    }

    /**
     * Asks the cloud for the NPS control entry of the user info. An invalid URL returns without
     * calling the callback.
     */
    public static void findUserInfo(HttpResponseCallback2 callback) {
        if (callback == null) {
            LogUtil4.warnWithFile(true, TAG, "find user info callback is invalid");
            return;
        }
        String url = getUrlSessionPre() + NPS_FIND_USER_INFO;
        if (!UrlUtils4.isValidUrl(url)) {
            LogUtil4.warnWithFile(true, TAG, "find user info url is invalid");
            return;
        }
        // Resulting body: {"keyNameArray":["NpsControlList"]}.
        JSONObject body = new JSONObject();
        JSONArray keyNameArray = new JSONArray();
        keyNameArray.add("NpsControlList");
        body.put("keyNameArray", keyNameArray);
        Headers.Builder headersBuilder = createHeadersBuilder();
        Request request = new Request.Builder().url(url).method(POST, RequestBody.
                create(MediaType.parse(APPLICATION_JSON), body.toString())).headers(headersBuilder.build()).build();
        get(request, callback);
    }

    /**
     * This is the blocking variant. It does not hold LOCK, so it never delays enqueueing in the
     * asynchronous get. It returns "" on any I/O or body error.
     */
    public static String get(Request request) {
        String responseJson = "";
        // try-with-resources closes the Response once the body has been read. execute blocks the
        // calling thread until a reply arrives or a client timeout fires.
        try (Response response = getHttpClient().newCall(request).execute()) {
            responseJson = responseToString(response);
        } catch (IOException | IllegalArgumentException err) {
            LogUtil4.errorWithFile(true, TAG, "get error");
        }
        return responseJson;
    }

    /**
     * Fetches audio detail info for a token and type taken from objects. It uses the cached
     * speaker id when there is one, or else looks it up first. Invalid input or URL returns
     * without calling the callback.
     */
    public static void getAudioDetailInfo(String deviceId, String prodId, String role, JSONObject objects,
            HttpResponseCallback2 callback) {
        LogUtil4.infoWithFile(true, TAG, "getAudioDetailInfo");
        if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(prodId) || TextUtils.isEmpty(role)) {
            LogUtil4.warnWithFile(true, TAG, "deviceId is invalid, or prodId is invalid, or role is invalid.");
            return;
        }
        if (callback == null || objects == null) {
            LogUtil4.warnWithFile(true, TAG, "callback is null, or input is null");
            return;
        }
        // Both type and token must be present and non-null; a key that maps to null fails the same
        // way as a missing key.
        if (!objects.containsKey(STRING_TYPE) || objects.getString(STRING_TYPE) == null) {
            LogUtil4.warnWithFile(true, TAG, "input does not contain STRING_TYPE, or STRING_TYPE is null.");
            return;
        }
        if (!objects.containsKey(STRING_TOKEN) || objects.getString(STRING_TOKEN) == null) {
            LogUtil4.warnWithFile(true, TAG, "input does not contain STRING_TOKEN, or STRING_TOKEN is null.");
            return;
        }
        String token = objects.getString(STRING_TOKEN);
        String type = objects.getString(STRING_TYPE);
        LogUtil4.infoWithFile(true, TAG, "token=", SecurityUtils2.maskText(token), ", type=", type);
        // Produces e.g. <base>/v2/.../getAudioDetailInfo?token=abc&type=2, with both values
        // appended exactly as given.
        StringBuilder builder = new StringBuilder(getUrlSessionPre());
        builder.append(AUDIO_URL_PRE);
        builder.append(STRING_TOKEN);
        builder.append("=");
        builder.append(token);
        builder.append("&");
        builder.append(STRING_TYPE);
        builder.append("=");
        builder.append(type);
        String url = builder.toString();
        if (!UrlUtils4.isValidUrl(url)) {
            return;
        }
        Request.Builder requestBuilder = new Request.Builder().url(url);
        addHeaderRequestAudio(deviceId, prodId, role, requestBuilder);

        // If a speaker id is cached, the request is sent right away with a deviceId header and the
        // lookup is skipped.
        boolean requested = requestWithLocalXinDeviceId(deviceId, callback, requestBuilder);
        if (requested) {
            return;
        }
        // Request.Builder already defaults to GET, so the cached path and this lookup path both
        // send GET.
        requestBuilder.get();
        requestWithXinDeviceId(deviceId, role, callback, requestBuilder);
    }

    /**
     * The stored "key_is_iot_host_check" value picks the IoT cloud host: "1" test, "2" develop,
     * "3" mirror. Any other value, including none, uses the host from IotHostManager.
     */
    public static String getCloudBaseUrl() {
        String host = DataBaseApi.getInternalStorage("key_is_iot_host_check");
        if (TextUtils.equals(host, "1")) {
            return getTestBaseUrl();
        } else if (TextUtils.equals(host, "2")) {
            return getDevBaseUrl();
        } else if (TextUtils.equals(host, "3")) {
            return getMirrorBaseUrl();
        } else {
            return IotHostManager.getInstance().getIotCloud();
        }
    }

    private static String getDevBaseUrl() {
        return DomainConfig.getInstance().getDomainStubCache("domain_iot_cloud_develop_cn");
    }

    /**
     * Double-checked lazy creation: the unsynchronized read avoids the lock once the client
     * exists, and the second check inside the lock stops two threads from each building a client.
     */
    @NonNull
    private static OkHttpClient getHttpClient() {
        if (sHttpClient == null) {
            synchronized (HTTP_CLIENT_LOCK) {
                if (sHttpClient == null) {
                    LogUtil4.infoWithFile(true, TAG, "init client.");
                    sHttpClient = createHttpClient();
                }
            }
        }
        return sHttpClient;
    }

    /**
     * Posts a device registry request to the IoT cloud chosen by getCloudBaseUrl, using the IoT
     * header set and an auth-code body.
     */
    public static void getIotReAuthSession(String deviceId, HttpResponseCallback2 callback) {
        if (TextUtils.isEmpty(deviceId) || callback == null) {
            LogUtil4.warnWithFile(true, TAG, "getIotReAuthSession device id or callback is null");
            return;
        }
        // Request.Builder.url throws IllegalArgumentException on a malformed URL. The null builder
        // left behind is how that case reaches the callback as -2.
        Request.Builder builder = null;
        try {
            String url = getIotReAuthUrl();
            builder = new Request.Builder().url(url);
        } catch (IllegalArgumentException exception) {
            LogUtil4.errorWithFile(true, TAG, "error url");
        }
        if (builder == null) {
            callback.response(-2, null, "");
            return;
        }
        String accessToken = DataBaseApi.getAccessToken();
        addIotHeader(deviceId, builder, accessToken);
        // The body reads the auth code from storage, not from the caller.
        String body = makeEntityByGetIotSession(deviceId);
        Request request = builder.post(RequestBody.create(MediaType.parse(CONTENT_TYPE_VALUE), body)).build();
        LogUtil4.infoWithFile(true, TAG, "getIotReAuthSession accessToken = ",
                SecurityUtils2.maskText(accessToken), " deviceId = ",
                SecurityUtils2.maskText(deviceId));
        get(request, callback);
    }

    private static String getIotReAuthUrl() {
        return getCloudBaseUrl() + URL_IOT_SESSION_REAUTH;
    }

    private static String getMirrorBaseUrl() {
        return DomainConfig.getInstance().getDomainStubCache("domain_iot_cloud_mirror_cn");
    }

    /**
     * Posts the caller's content as text/plain to the music list sync endpoint, with the speaker
     * id attached either from the cache or after a lookup.
     */
    public static void getMusicDetailsForSpeaker(String deviceId, String role, String content,
            HttpResponseCallback2 callback) {
        if (TextUtils.isEmpty(deviceId) || content == null || callback == null) {
            LogUtil4.warnWithFile(true, TAG, "deviceId is invalid, or input is invalid, callback is null.");
            return;
        }
        String url = getUrlSessionPre() + URL_MUSIC_LIST_SYNC;
        if (!UrlUtils4.isValidUrl(url)) {
            return;
        }
        Request.Builder requestBuilder = new Request.Builder().url(url);
        addHeaderRequestMusicDetails(requestBuilder);
        // The body is created once and reused by whichever path sends the request.
        RequestBody body = RequestBody.create(MediaType.parse(TEXT_PLAIN_UTF), content);

        boolean requested = requestWithLocalXinDeviceIdPost(deviceId, callback, requestBuilder, body);
        if (requested) {
            return;
        }
        requestWithXinDeviceIdPost(deviceId, role, callback, requestBuilder, body);
    }

    /**
     * Fetches song details from the music host using the caller's authorization. The speaker id
     * goes in an x-deviceId header, unlike the deviceId header used by the shared request helpers.
     */
    public static void getMusicInfoBySongCode(String deviceId, String role, String authorization, String songCode,
            HttpResponseCallback2 callback) {
        if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(authorization) || TextUtils.isEmpty(songCode)) {
            LogUtil4.warnWithFile(true, TAG, "deviceId is invalid, or authorization is invalid, or code is invalid.");
            return;
        }
        if (callback == null) {
            LogUtil4.warnWithFile(true, TAG, "callback is null.");
            return;
        }
        // e.g. songCode "123" gives
        // /music-metacontent-service/v1/service/song/detail/bysongcode?songCode=123, with the code
        // appended as given.
        String path = URL_SONG_CODE + "?" + "songCode" + "=" + songCode;
        String baseUrl = getUrlSessionMusicPre();
        if (!UrlUtils4.isValidUrl(baseUrl)) {
            return;
        }
        Request.Builder builder = new Request.Builder().url(baseUrl + path);
        addHeaderRequestMusic(authorization, builder);

        // Cached path: the lookup is skipped when the map already holds an id for this device.
        if (!sXinDeviceIdMap.isEmpty() && sXinDeviceIdMap.containsKey(deviceId)) {
            String speakerXDeviceId = sXinDeviceIdMap.get(deviceId);
            if (speakerXDeviceId != null) {
                builder.addHeader(STRING_X_DEVICE_ID, speakerXDeviceId);
                get(builder.get().build(), callback);
                return;
            }
        }
        // On the cloud-lookup path, a failed lookup reports -2 to this method's callback. This
        // method sends the id as "x-deviceId", unlike the "deviceId" header used by the other
        // requests.
        getSpeakerDeviceId(deviceId, role, new HttpResponseCallback2() {
            @Override
            public void response(int code, Headers headers, String content) {
                boolean addSuccess = addDeviceIdSuccess(deviceId, content);
                if (!addSuccess) {
                    LogUtil4.warnWithFile(true, TAG, "No xDeviceId was obtained.");
                    callback.response(-2, null, "");
                    return;
                }
                String speakerXDeviceId = sXinDeviceIdMap.get(deviceId);
                if (speakerXDeviceId != null) {
                    builder.addHeader(STRING_X_DEVICE_ID, speakerXDeviceId);
                    get(builder.get().build(), callback);
                }
            }
        });
    }

    /**
     * Unlike most request methods here, invalid input and an invalid base URL are reported to the
     * callback as -2 instead of being dropped silently.
     */
    public static void getOtherAudioUrlByMusicId(AiLifeDeviceEntity deviceEntity, String prodId, String musicId,
            int type, HttpResponseCallback2 callback) {
        if (callback == null) {
            LogUtil4.warnWithFile(true, TAG, "getOtherAudioUrlByMusicId callback is null");
            return;
        }
        if (deviceEntity == null || TextUtils.isEmpty(deviceEntity.getRole())
                || TextUtils.isEmpty(prodId)
                || TextUtils.isEmpty(musicId)) {
            LogUtil4.warnWithFile(true, TAG, "speakerDeviceId or musicId is invalid");
            callback.response(-2, null, "");
            return;
        }

        String baseUrl = getUrlSessionPre();
        if (!UrlUtils4.isValidUrl(baseUrl)) {
            LogUtil4.warnWithFile(true, TAG, "recommend play list baseUrl is invalid");
            callback.response(-2, null, "");
            return;
        }
        // e.g. musicId "m1" and type 3 give <base>/v2/.../getUrlById?playId=m1&type=3.
        String url = baseUrl + OTHER_AUDIO_URL + "playId" + "=" + musicId + "&"
                + STRING_TYPE + "=" + type;
        Request.Builder requestBuilder = new Request.Builder().url(url);
        addHeaderRequestAudio(deviceEntity.getDeviceId(), prodId, deviceEntity.getRole(), requestBuilder);
        boolean requested = requestWithLocalXinDeviceId(deviceEntity.getDeviceId(), callback, requestBuilder);
        if (requested) {
            return;
        }
        requestBuilder.get();
        requestWithXinDeviceId(deviceEntity.getDeviceId(), deviceEntity.getRole(), callback, requestBuilder);
    }

    /**
     * Posts a session re-auth request for a speaker. The body carries an auth code, the client
     * type and, if known, the product id from the local device table.
     */
    public static void getReAuthSession(AiLifeDeviceEntity aiLifeDevice, @Nullable String authCode, String phoneId,
            HttpResponseCallback2 callback) {
        if (aiLifeDevice == null || TextUtils.isEmpty(aiLifeDevice.getDeviceId()) || callback == null) {
            LogUtil4.warnWithFile(true, TAG, "device id or callback is null");
            return;
        }

        LogUtil4.infoWithFile(true, TAG, "getReAuthSession for deviceId=", SecurityUtils2.maskText(
                aiLifeDevice.getDeviceId()), ", sn=", SecurityUtils2.maskText(authCode));
        initClient();
        String deviceId = aiLifeDevice.getDeviceId();
        Request.Builder requestBuilder = null;
        try {
            // A malformed URL makes Request.Builder.url throw; the builder then stays null and the
            // callback receives -2.
            String url = getUrlSessionPre() + URL_SESSION_REAUTH;
            requestBuilder = new Request.Builder().url(url);
        } catch (IllegalArgumentException exception) {
            LogUtil4.errorWithFile(true, TAG, "error url");
        }
        if (requestBuilder == null) {
            callback.response(-2, null, "");
            return;
        }
        String accessToken = DataBaseApi.getAccessToken();
        requestBuilder.addHeader(STRING_CONTENT_TYPE, CONTENT_TYPE_VALUE);
        if (!TextUtils.isEmpty(accessToken)) {
            requestBuilder.addHeader(STRING_AUTHORIZATION, STRING_BEARER + accessToken);
        } else {
            LogUtil4.warnWithFile(true, TAG, "accessToken is empty");
            requestBuilder.addHeader(STRING_AUTHORIZATION, STRING_BEARER);
        }
        requestBuilder.addHeader(STRING_PHONE_ID, UdidUtils.getUdid());
        requestBuilder.addHeader(STRING_DEVICE_ID, deviceId);
        handleSharedDeviceHeader(requestBuilder, deviceId, aiLifeDevice.getRole());
        // Arguments bind by position to makeEntityByGetSession(deviceId, deviceSn, authCode):
        // authCode fills deviceSn, which is sent as "deviceSN", and phoneId fills authCode, which
        // falls back to the stored server auth code when empty.
        String body = makeEntityByGetSession(deviceId, authCode, phoneId);
        Request request =
            requestBuilder.post(RequestBody.create(MediaType.parse(CONTENT_TYPE_VALUE), body)).build();
        LogUtil4.infoWithFile(true, TAG, " accessToken = ", SecurityUtils2.maskText(accessToken),
                " deviceId = ", SecurityUtils2.maskText(deviceId));
        get(request, callback);
    }

    /**
     * Posts to the v3 sessions endpoint on the speaker SDK host. Here the Authorization header
     * comes from the authCode parameter, not from the stored access token.
     */
    public static void getRegisterCode(String deviceId, @Nullable String authCode, @Nullable String authCode2,
            @Nullable String sn, HttpResponseCallback2 callback) {
        if (callback == null || TextUtils.isEmpty(deviceId)) {
            LogUtil4.warnWithFile(true, TAG, " callback or device id is null");
            return;
        }

        LogUtil4.infoWithFile(true, TAG, "getSession() deviceId = ", SecurityUtils2.maskText(deviceId));
        String baseUrl = SpeakerHostManager.getInstance().getSpeakerSdkUrl();
        String url = baseUrl + URL_REGISTER_CODE_SUF;
        if (!UrlUtils4.isValidUrl(url)) {
            return;
        }
        Request.Builder builder = new Request.Builder().url(url);
        builder.addHeader(STRING_CONTENT_TYPE, CONTENT_TYPE_VALUE);
        String accessToken = authCode;
        if (!TextUtils.isEmpty(accessToken)) {
            builder.addHeader(STRING_AUTHORIZATION, STRING_BEARER + accessToken);
        } else {
            LogUtil4.warnWithFile(true, TAG, "accessToken is empty");
            builder.addHeader(STRING_AUTHORIZATION, STRING_BEARER);
        }
        builder.addHeader(STRING_PHONE_ID, UdidUtils.getUdid());
        builder.addHeader(STRING_DEVICE_ID, deviceId);
        // Bound by position: authCode2 becomes the body's authCode, deviceId its
        // smartHomeDeviceId, and sn becomes productId, which also drives the camera and
        // third-party checks in createGetRegisterBody.
        String body = createGetRegisterBody(authCode2, deviceId, sn);
        Request request = builder.post(RequestBody.create(MediaType.parse(CONTENT_TYPE_VALUE), body)).build();
        LogUtil4.infoWithFile(true, TAG, "getRegisterCode accessToken = ", SecurityUtils2.maskText(accessToken));
        get(request, callback);
    }

    /**
     * Passes isDependencySo as true, so on 32-bit builds without the loaded library the lookup
     * reply becomes -2 with null content.
     */
    public static void getSpeakerDeviceId(String deviceId, String role, HttpResponseCallback2 callback) {
        getSpeakerDeviceId(deviceId, role, callback, true);
    }

    /**
     * Requests the recommended playlist with an empty JSON body, reporting invalid input or URL to
     * the callback as -2.
     */
    public static void getSpeakerRecommendPlayList(String deviceId, String role, HttpResponseCallback2 callback) {
        if (callback == null) {
            LogUtil4.warnWithFile(true, TAG, "recommend play list callback is invalid");
            return;
        }
        if (TextUtils.isEmpty(deviceId)) {
            LogUtil4.warnWithFile(true, TAG, "recommend play list iotDeviceId is invalid");
            callback.response(-2, null, "");
            return;
        }
        String url = getUrlSessionPre() + URL_MUSIC_LIST_SYNC;
        if (!UrlUtils4.isValidUrl(url)) {
            LogUtil4.warnWithFile(true, TAG, "recommend play list url is invalid");
            callback.response(-2, null, "");
            return;
        }
        JSONObject body = new JSONObject();
        Headers.Builder headersBuilder = createHeadersBuilder();
        headersBuilder.add(API_KEY, RECOMMEND_PLAY_LIST);
        // Role headers added inline here follow the same owner rule as handleSharedDeviceHeader.
        if (!TextUtils.equals(role, "owner")) {
            headersBuilder.add(ROLE_KEY, role);
            headersBuilder.add(DEVICE_ID_KEY, deviceId);
        }
        // headers() replaces every header on the builder, so it has to come before the deviceId
        // header that the request helpers add later; the reverse order would drop that header.
        Request.Builder requestBuilder = new Request.Builder().url(url).method(POST, RequestBody.
                create(MediaType.parse(APPLICATION_JSON), body.toString())).headers(headersBuilder.build());

        boolean requested = requestWithLocalXinDeviceId(deviceId, callback, requestBuilder);
        if (requested) {
            return;
        }
        requestWithXinDeviceId(deviceId, role, callback, requestBuilder);
    }

    private static String getTestBaseUrl() {
        return DomainConfig.getInstance().getDomainStubCache("domain_iot_cloud_test_cn");
    }

    public static String getUrlSessionMusicPre() {
        String appUrl = DomainConfig.getInstance().getProperty("domain_ailife_url_music_session");
        return appUrl + SERVICE_PORT;
    }

    public static String getUrlSessionPre() {
        return SpeakerHostManager.getInstance().getSpeakerSdkUrl();
    }

    /**
     * e.g. "model=X1,brand=B,rom=,emui=,os=12"; the rom and emui fields are always empty.
     */
    private static String getUserAgent() {
        return "model=" + Build.MODEL + ",brand=" + Build.BRAND + ",rom=,emui=,os=" + Build.VERSION.RELEASE;
    }

    /**
     * Reads the body and status and forwards them; headers are always passed as null. A null body
     * gives -2 with "". A read error gives code -2 with an empty result.
     */
    private static void handleResponse(Response response, HttpResponseCallback2 callback, boolean isDependencySo) {
        int code;
        String result = "";
        try {
            if (response.body() == null) {
                LogUtil4.warnWithFile(true, TAG, "response Body is null");
                callback.response(-2, null, "");
                return;
            }
            result = response.body().string();
            code = response.code();
        } catch (IOException exception) {
            LogUtil4.errorWithFile(true, TAG, "handle response exception");
            code = -2;
        }
        // A non-2xx reply is only logged: its real status code and body still go to the callback.
        if (!response.isSuccessful()) {
            LogUtil4.warnWithFile(true, TAG, "post failure，code = ", code);
        }
        // Applies only when isDependencySo is true on a 32-bit build whose library is not marked
        // as loaded. The reply is then replaced by -2 with null content, whatever the server
        // returned.
        if (TextUtils.equals(CpuArchUtil.getArchType(), "32") && !isSoLoadReady()
                && isDependencySo) {
            callback.response(-2, null, null);
        } else {
            callback.response(code, null, result);
        }
    }

    /**
     * Owner requests carry no role headers. Any other role, including an empty one, adds x-role
     * and iotDeviceId.
     */
    private static void handleSharedDeviceHeader(Request.Builder builder, String deviceId, String role) {
        if (!TextUtils.equals(role, "owner")) {
            builder.addHeader(ROLE_KEY, role);
            builder.addHeader(DEVICE_ID_KEY, deviceId);
        }
    }

    public static void initClient() {
    }

    /**
     * Expects a reply shaped like {"ioTDeviceIDs":[{"deviceID":"s1"}]}. On success it stores s1
     * under deviceId and returns true.
     */
    private static boolean isAddDeviceSuccess(String deviceId, JSONObject resultObj) {
        JSONArray result = FastJsonUtils2.getJsonArrayNonNull(resultObj, IOT_DEVICE_IDS);
        if (result == null || result.isEmpty()) {
            LogUtil4.warnWithFile(true, TAG, "getSpeakerDeviceId ioTDeviceIDs array.size() == 0");
            return false;
        }
        String speakerXinDeviceId = "";
        try {
            // Only the first array element is read; any further entries are ignored.
            JSONObject jsonObj = result.getJSONObject(0);
            if (jsonObj == null) {
                LogUtil4.errorWithFile(true, TAG, "iotDeviceIds null");
                return false;
            }
            // A missing "deviceID" key gives null, which is rejected below just like a parse
            // error.
            speakerXinDeviceId = jsonObj.getString("deviceID");
        } catch (JSONException | ClassCastException | IllegalStateException | NumberFormatException exception) {
            LogUtil4.errorWithFile(true, TAG, "parseSpeakerDeviceId exception");
            speakerXinDeviceId = null;
        }
        if (speakerXinDeviceId == null) {
            LogUtil4.warnWithFile(true, TAG, "XinDevId is null.");
            return false;
        }
        // Eviction is all-or-nothing: with 11 entries, the next put clears the map first, so it
        // grows to at most 11 before dropping back to 1. Putting a key that already exists at size
        // 11 also clears the map.
        synchronized (XIN_DEVICE_ID_DATA_LOCK) {
            if (sXinDeviceIdMap.size() > DEFAULT_MAX_CAPACITY) {
                sXinDeviceIdMap.clear();
            }
            sXinDeviceIdMap.put(deviceId, speakerXinDeviceId);
        }
        return true;
    }

    /**
     * True only when both stored values match exactly; a missing value counts as not ready.
     */
    private static boolean isSoLoadReady() {
        return TextUtils.equals(DataBaseApi.getInternalStorage(VERSION_TAG),
                SO_VERSION)
                && TextUtils.equals(DataBaseApi.getInternalStorage(ARMEABI_LOAD_FINISH),
                "true");
    }

    /**
     * Body for the IoT registry: authCode from geAuthCode or else the server auth code, prodId
     * when the local table has one, and devId. checkAuthCode runs even when no code was found.
     */
    private static String makeEntityByGetIotSession(String deviceId) {
        JSONObject result = new JSONObject();
        String authCode = DataBaseApi.geAuthCode();
        if (TextUtils.isEmpty(authCode)) {
            authCode = DataBaseApi.getServerAuthCode();
        }
        if (!TextUtils.isEmpty(authCode)) {
            result.put(STRING_AUTH_CODE, authCode);
        } else {
            LogUtil4.warnWithFile(true, TAG, "authCode is empty");
        }
        AccessTokenHelper.checkAuthCode(authCode);
        DeviceInfoTable deviceInfoTable = DataBaseApiBase.getSingleDevice(deviceId);
        if (deviceInfoTable != null && !TextUtils.isEmpty(deviceInfoTable.getProductId())) {
            result.put("prodId", deviceInfoTable.getProductId());
        }
        result.put("devId", deviceId);
        return JSON.toJSONString(result);
    }

    /**
     * The deviceSn parameter is sent as "deviceSN" only when non-empty. An empty authCode falls
     * back to the stored server auth code and is left out if that is also empty.
     */
    private static String makeEntityByGetSession(String deviceId, String deviceSn, String authCode) {
        if (TextUtils.isEmpty(authCode)) {
            authCode = DataBaseApi.getServerAuthCode();
        }
        JSONObject result = new JSONObject();
        if (!TextUtils.isEmpty(authCode)) {
            result.put(STRING_AUTH_CODE, authCode);
        } else {
            LogUtil4.warnWithFile(true, TAG, "authCode is empty");
        }
        result.put(STRING_CLIENT_TYPE, STRING_ANDROID);
        if (!TextUtils.isEmpty(deviceSn)) {
            result.put("deviceSN", deviceSn);
        }
        DeviceInfoTable deviceInfoTable = DataBaseApiBase.getSingleDevice(deviceId);
        if (deviceInfoTable != null && !TextUtils.isEmpty(deviceInfoTable.getProductId())) {
            result.put("prodId", deviceInfoTable.getProductId());
        }
        return JSON.toJSONString(result);
    }

    /**
     * Enqueues the call on the shared client; the callback runs later on an OkHttp dispatcher
     * thread, not on the caller's thread.
     */
    private static void postHttpRequest(Request request, HttpResponseCallback2 callback, boolean isDependencySo) {
        Call call = getHttpClient().newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException exception) {
                LogUtil4.warnWithFile(true, TAG, "post onFailure");
                callback.response(-2, null, "");
            }

            @Override
            public void onResponse(Call call, Response response) {
                if (response == null) {
                    callback.response(-2, null, "");
                    return;
                }
                handleResponse(response, callback, isDependencySo);
            }
        });
    }

    /**
     * Sends the request at once if a speaker id is cached for deviceId and returns true. It
     * returns false, without calling the callback, so the caller can fall back to
     * requestWithXinDeviceId.
     */
    public static boolean requestWithLocalXinDeviceId(String deviceId, HttpResponseCallback2 callback,
            Request.Builder requestBuilder) {
        if (requestBuilder == null || TextUtils.isEmpty(deviceId)) {
            LogUtil4.warnWithFile(true, TAG, "requestBuilder or deviceId is null");
            return false;
        }
        if (!sXinDeviceIdMap.isEmpty() && sXinDeviceIdMap.containsKey(deviceId)) {
            String speakerXDeviceId = sXinDeviceIdMap.get(deviceId);
            if (speakerXDeviceId != null) {
                // addHeader appends rather than replaces, so each builder should pass through this
                // method or the lookup path only once.
                requestBuilder.addHeader(STRING_DEVICE_ID, speakerXDeviceId);
                Request request = requestBuilder.build();
                get(request, callback);
                return true;
            }
        }
        return false;
    }

    /**
     * Same cache check as requestWithLocalXinDeviceId, but it sets the POST body before building;
     * the null-builder check is left to the callers.
     */
    private static boolean requestWithLocalXinDeviceIdPost(String deviceId, HttpResponseCallback2 callback,
            Request.Builder requestBuilder, RequestBody body) {
        if (TextUtils.isEmpty(deviceId)) {
            LogUtil4.warnWithFile(true, TAG, "requestWithLocalXinDeviceIdPost deviceId is empty");
            return false;
        }

        if (!sXinDeviceIdMap.isEmpty() && sXinDeviceIdMap.containsKey(deviceId)) {
            String speakerXDeviceId = sXinDeviceIdMap.get(deviceId);
            if (speakerXDeviceId != null) {
                requestBuilder.addHeader(STRING_DEVICE_ID, speakerXDeviceId);
                Request request = requestBuilder.post(body).build();
                get(request, callback);
                return true;
            }
        }
        return false;
    }

    /**
     * Passes "" as the role, which does not equal "owner", so the lookup body carries an empty
     * role field.
     */
    public static void requestWithXinDeviceId(String deviceId, HttpResponseCallback2 callback,
            Request.Builder requestBuilder) {
        requestWithXinDeviceId(deviceId, "", callback, requestBuilder);
    }

    /**
     * Looks up the speaker id, caches it, then posts the body with a deviceId header. Failure at
     * any step, including an illegal body or header during build, reaches the callback as -2.
     */
    private static void requestWithXinDeviceIdPost(String deviceId, String role, HttpResponseCallback2 callback,
            Request.Builder requestBuilder, RequestBody body) {
        if (callback == null) {
            LogUtil4.warnWithFile(true, TAG, "post callback invalid");
            return;
        }
        if (TextUtils.isEmpty(deviceId) || requestBuilder == null) {
            LogUtil4.warnWithFile(true, TAG, "post deviceId or requestBuilder is empty");
            callback.response(-2, null, "");
            return;
        }
        // This lambda runs on the dispatcher thread of the lookup call, so the follow-up request
        // is enqueued from there.
        getSpeakerDeviceId(deviceId, role, (code, headers, content) -> {
            boolean addSuccess = addDeviceIdSuccess(deviceId, content);
            if (!addSuccess) {
                LogUtil4.warnWithFile(true, TAG, "No xDeviceId was obtained.");
                callback.response(-2, null, "");
                return;
            }
            String speakerXDeviceId = sXinDeviceIdMap.get(deviceId);
            if (speakerXDeviceId != null) {
                requestBuilder.addHeader(STRING_DEVICE_ID, speakerXDeviceId);
                try {
                    Request request = requestBuilder.post(body).build();
                    get(request, callback);
                } catch (IllegalArgumentException e) {
                    LogUtil4.errorWithFile(true, TAG, "data is illegal");
                    callback.response(-2, null, "");
                }
            } else {
                callback.response(-2, null, "");
            }
        });
    }

    /**
     * Turns a synchronous reply into a string, converting null bodies and read errors into
     * IllegalArgumentException, which the blocking get catches and maps to "".
     */
    private static String responseToString(Response response) throws IllegalArgumentException {
        if (response.body() == null) {
            LogUtil4.errorWithFile(true, TAG, "response is null");
            throw new IllegalArgumentException("response or response body is null");
        }

        ResponseBody body = response.body();
        LogUtil4.infoWithFile(true, TAG, "response code is %{public}d", response.code());
        try {
            String result = body.string();
            // An empty body is replaced by the status code as text, e.g. a 204 reply becomes
            // "204".
            if (TextUtils.isEmpty(result)) {
                result = String.valueOf(response.code());
            }
            return result;
        } catch (IOException exception) {
            throw new IllegalArgumentException("body transform to string err");
        }
    }

    /**
     * Posts the caller's playlist content as text/plain with the SysPlayList headers. It uses the
     * cached speaker id, or else looks it up first.
     */
    public static void syncMusicPlayList(String deviceId, String role, String content, HttpResponseCallback2 callback) {
        LogUtil4.infoWithFile(true, TAG, "syncMusicPlayList");
        if (TextUtils.isEmpty(deviceId) || content == null || callback == null) {
            LogUtil4.warnWithFile(true, TAG, "deviceId is invalid, or input is invalid, callback is null.");
            return;
        }
        String url = getUrlSessionPre() + URL_MUSIC_LIST_SYNC;
        if (!UrlUtils4.isValidUrl(url)) {
            callback.response(-2, null, "");
            return;
        }
        Request.Builder requestBuilder = new Request.Builder().url(url);
        addHeaderRequestSyncList(requestBuilder, deviceId, role);
        RequestBody body = RequestBody.create(MediaType.parse(TEXT_PLAIN_UTF), content);

        boolean requested = requestWithLocalXinDeviceIdPost(deviceId, callback, requestBuilder, body);
        if (requested) {
            return;
        }
        requestWithXinDeviceIdPost(deviceId, role, callback, requestBuilder, body);
    }

    /**
     * Uploads the user behavior switch value as part of the user info.
     *
     * @param userBehavior userBehavior value
     */
    public static void updateUserBehaviorSwitch(String userBehavior) {
        LogUtil4.info(TAG, "updateUserBehaviorSwitch:", userBehavior);
        JSONObject behaviorObj = new JSONObject();
        behaviorObj.put("userbehavior", userBehavior);
        JSONObject content = new JSONObject();
        // The switch value is itself a JSON string, e.g. {"switch":"{\"userbehavior\":\"1\"}"};
        // the reply is only logged.
        content.put("switch", behaviorObj.toJSONString());
        SpeakerCloudHttp.addUserInfo(content, new HttpResponseCallback2() {
            @Override
            public void response(int errCode, Headers headers, String result) {
                LogUtil4.info(TAG, "updateUserBehaviorSwitch result: ", errCode);
            }
        });
    }

    /**
     * Posts {"ioTDeviceIDs":{"ioTDeviceId":id,"role":role}} to the session device-id endpoint,
     * with the role left out for "owner". The raw reply is passed to the callback; callers parse
     * it with addDeviceIdSuccess.
     */
    public static void getSpeakerDeviceId(String iotDeviceId, String role, HttpResponseCallback2 callback,
            boolean isDependencySo) {
        if (callback == null) {
            LogUtil4.infoWithFile(true, TAG, "get null callback");
            return;
        }
        try {
            JSONObject body = new JSONObject();
            JSONObject iotDeviceIds = new JSONObject();
            iotDeviceIds.put(IOT_DEVICE_ID, iotDeviceId);
            if (!TextUtils.equals(role, "owner")) {
                iotDeviceIds.put(STRING_ROLE, role);
            }
            body.put(IOT_DEVICE_IDS, iotDeviceIds);
            String url = getUrlSessionPre() + URL_SESSION_DEVICE_ID;
            // A URL without a scheme is reported as -1 with null content, unlike the -2 used
            // elsewhere.
            if (!CommonUtils2.hasUrlScheme(url)) {
                LogUtil4.warnWithFile(true, TAG, "getSpeakerDeviceId url is invalid");
                callback.response(-1, null, null);
                return;
            }
            Headers.Builder headersBuilder = createHeadersBuilder();
            Request request =
                    new Request.Builder().url(url).method(POST, RequestBody.
                            create(MediaType.parse(APPLICATION_JSON), body.toString())).headers(headersBuilder.build())
                            .build();
            get(request, callback, isDependencySo);
        } catch (JSONException exception) {
            LogUtil4.errorWithFile(true, TAG, "getSpeakerDeviceId JSONException");
            callback.response(-1, null, null);
        }
    }

    /**
     * Looks up and caches the speaker id, then sends the builder's request with a deviceId header.
     * The builder's method and body must already be set, since build is called as it stands.
     */
    public static void requestWithXinDeviceId(String deviceId, String role, HttpResponseCallback2 callback,
            Request.Builder requestBuilder) {
        if (callback == null) {
            LogUtil4.warnWithFile(true, TAG, "callback invalid");
            return;
        }
        if (TextUtils.isEmpty(deviceId) || requestBuilder == null) {
            LogUtil4.warnWithFile(true, TAG, "deviceId or requestBuilder is empty");
            callback.response(-2, null, "");
            return;
        }
        getSpeakerDeviceId(deviceId, role, new HttpResponseCallback2() {
            @Override
            public void response(int code, Headers headers, String content) {
                boolean addSuccess = addDeviceIdSuccess(deviceId, content);
                if (!addSuccess) {
                    LogUtil4.warnWithFile(true, TAG, "No xDeviceId was obtained.");
                    callback.response(-2, null, "");
                    return;
                }
                String speakerXDeviceId = sXinDeviceIdMap.get(deviceId);
                if (speakerXDeviceId != null) {
                    requestBuilder.addHeader(STRING_DEVICE_ID, speakerXDeviceId);
                    Request request = requestBuilder.build();
                    get(request, callback);
                }
            }
        });
    }

    /**
     * Defaults isDependencySo to true, so every request sent through this overload is subject to
     * the 32-bit library check in handleResponse.
     */
    public static void get(Request request, HttpResponseCallback2 callback) {
        get(request, callback, true);
    }

    /**
     * The lock covers only enqueueing, which returns at once, so it serializes call creation and
     * not the network exchange.
     */
    public static void get(Request request, HttpResponseCallback2 callback, boolean isDependencySo) {
        if (callback == null) {
            LogUtil4.infoWithFile(true, TAG, "get null callback");
            return;
        }
        synchronized (LOCK) {
            postHttpRequest(request, callback, isDependencySo);
        }
    }

    /**
     * Resolves the speaker id and hands it to the consumer. An empty id or null consumer returns
     * without calling it.
     */
    public static void getSpeakerDeviceId(String iotDeviceId, String role, Consumer<String> consumer) {
        if (TextUtils.isEmpty(iotDeviceId) || consumer == null) {
            return;
        }
        getSpeakerDeviceId(iotDeviceId, role, (code, headers, content) -> {
            boolean addSuccess = addDeviceIdSuccess(iotDeviceId, content);
            if (!addSuccess) {
                LogUtil4.warnWithFile(true, TAG, "No xDeviceId was obtained.");
            }
            // Called even after a failed lookup, so the consumer may receive a previously cached
            // id for this device or null.
            consumer.accept(sXinDeviceIdMap.get(iotDeviceId));
        });
    }
}
