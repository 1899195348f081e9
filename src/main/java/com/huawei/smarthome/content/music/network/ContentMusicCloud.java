/*
 * Builds and sends two kinds of HTTP requests to music cloud endpoints through SpeakerCloudHttp.
 * getAssociationCloud sends a search-suggestion request to the music host plus the configured
 * association path, with headers from addHwMusicHeader. post sends a JSON body built by
 * buildRequestBody to the AIoT cloud base URL plus the configured content path, with headers from
 * addHeader. URL paths come from ConfigStore domain data keyed by DomainKeyEnum names, and the
 * HTTP client is initialized before every send. The single lazily created instance holds no
 * per-request state.
 */
package com.huawei.smarthome.content.music.network;

import android.net.Uri;

import androidx.annotation.NonNull;

import cafebabe.AppGlobals;
import cafebabe.AppVersionUtil;
import cafebabe.ConfigStore;
import cafebabe.HostUrlProvider;
import cafebabe.HttpResponseCallback3;
import cafebabe.LogUtil4;
import cafebabe.SecureStorageUtil;

import com.huawei.iotplatform.appcommon.base.openapi.utils.CompatUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.smarthome.content.music.bean.request.ConvergenceRequestEntity;
import com.huawei.smarthome.content.music.domain.DomainKeyEnum;
import com.huawei.smarthome.content.music.network.param.MusicRequestBody;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * 音乐搜索网络请求服务
 */
public class ContentMusicCloud {
    /**
     * Content type with charset, used only as a header on post requests.
     */
    private static final String HTTP_CONTENT_APPLICATION_JSON_UTF8 = "application/json;charset=UTF-8";
    private static final String HTTP_HEADER_CONTENT_TYPE = "Content-Type";
    /**
     * Value of the x-appId header on post requests.
     */
    private static final String APPID_VALUE = "YOUR_APP_ID";
    private static final String HTTP_HEADER_AUTHORIZATION = "Authorization";
    private static final String HTTP_HEADER_AUTHORIZATION_BEARER = "Bearer ";

    private static final String TAG = "MusicSearchCloudHttp";
    /**
     * Content type without charset, used for the association header and as the media type of post
     * bodies.
     */
    private static final String APPLICATION_JSON = "application/json";
    /**
     * Sent as the User-Agent of association requests exactly as written, with empty field values.
     */
    private static final String BUY_MUSIC_USER_AGENT = "model=,brand=,rom=,emui=,os=";
    private static final int MUSIC_VIP_RANDOM_LENGTH = 32;

    private static final String USER_AGENT = "User-Agent";
    private static final String X_CLIENT_VERSION = "x-client-version";
    private static final String ACCEPT_LANG = "Accept-Lang";
    private static final String UID_ID = "x-uid";
    private static final String BEARER = "x-bearer";
    private static final String DEVICE_ID = "x-deviceid";
    private static final String APP_ID = "x-appId";
    private static final String USER_ID = "x-huid";
    private static final String DEV_ID = "x-devId";
    private static final String PROD_ID = "x-prodId";
    private static final String DEVICE_TYPE = "x-devType";
    private static final String IS_SYNC = "x-is-sync";
    private static final String IS_GRAY = "x-is-gray";
    private static final String APP_VERSION = "x-appVersion";
    private static final String HOME_ID = "x-homeId";

    /**
     * Guards creation of sInstance.
     */
    private static final Object LOCK = new Object();
    /**
     * volatile so that a thread passing the unsynchronized null check in getInstance sees a fully
     * built instance.
     */
    private static volatile ContentMusicCloud sInstance = null;
    private static final String STRING_AUTHORIZATION = "Authorization";

    /**
     * No separator is inserted, so the configured path is appended to the host exactly as stored.
     */
    private static String getAssociationUrl() {
        String url = ConfigStore.getInstance().getDomainData(DomainKeyEnum.MUSIC_SEARCH_ASSOCIATION_URL.name());
        return HostUrlProvider.getInstance().getHuaweiMusicUrl() + url;
    }

    /**
     * Double-checked locking: the second null check stops two threads that both saw null from
     * creating two instances.
     */
    public static ContentMusicCloud getInstance() {
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new ContentMusicCloud();
                }
            }
        }

        return sInstance;
    }

    /**
     * 搜索联想请求
     *
     * @param queryWord 查询的文本
     * @param wordNum 查询联想条目数量
     * @param callback 回调
     */
    public void getAssociationCloud(String queryWord, int wordNum, final HttpResponseCallback3 callback) {
        // The query word is encoded so that reserved characters in it do not change the query string.
        String url = getAssociationUrl() + "?queryWord=" + Uri.encode(queryWord) + "&wordNum=" + wordNum;
        // No method is set, so OkHttp builds a GET request.
        Request.Builder requestBuilder = new Request.Builder().url(url);
        addHwMusicHeader(requestBuilder);
        // The client is initialized before each send, so neither public method depends on an
        // earlier setup call.
        SpeakerCloudHttp.initClient();
        SpeakerCloudHttp.get(requestBuilder.build(), callback);
    }

    /**
     * post请求的通用方法
     *
     * @param entity    请求参数
     * @param param     请求body
     * @param <T>       T extends Param
     */
    public <T extends MusicRequestBody.Parameter> void post(ConvergenceRequestEntity entity,
        MusicRequestBody.Param<T> param) {
        // A null entity, callback or param is logged and dropped, and no callback is invoked, so
        // the caller receives no response at all.
        if (entity == null || entity.getCallback() == null || param == null) {
            LogUtil4.warnWithFile(true, TAG, "post null entity or callback, param");
            return;
        }
        String musicUrl = ConfigStore.getInstance().getDomainData(DomainKeyEnum.CONTENT_MUSIC_URL.name());
        // The entity's api key is sent in the query string and is also placed in the body by
        // buildRequestBody.
        String url = HostUrlProvider.getInstance().getAiotCloudBaseUrl() + musicUrl + "?apiKey=" + entity.getApiKey();
        // A URL without an http or https scheme is logged and dropped without invoking the
        // callback.
        if (!CompatUtil.isHttpSchema(url)) {
            LogUtil4.warn(TAG, "post url is invalid");
            return;
        }
        RequestBody requestBody = buildRequestBody(entity, param);
        Request.Builder requestBuilder = new Request.Builder().url(url).method("POST", requestBody);
        addHeader(requestBuilder, entity);
        SpeakerCloudHttp.initClient();
        SpeakerCloudHttp.get(requestBuilder.build(), entity.getCallback());
    }

    /**
     * Fills in the bearer, api key, client version and uuid fields on the caller's param object,
     * wraps it in a MusicRequestBody that also carries the api key, and serializes it with
     * JsonUtil as application/json. The bearer is "0" here, while association headers send "1".
     */
    private <T extends MusicRequestBody.Parameter> RequestBody buildRequestBody(ConvergenceRequestEntity entity,
        @NonNull MusicRequestBody.Param<T> param) {
        MusicRequestBody<T> musicRequestBody = new MusicRequestBody<T>();
        musicRequestBody.setApiKey(entity.getApiKey());
        param.setBearer("0");
        param.setApiKey(entity.getApiKey());
        param.setClientVersion(AppVersionUtil.getAppVersionName(AppGlobals.getAppContext()));
        param.setUuid("undefined;type=2");
        musicRequestBody.setParam(param);
        String data = JsonUtil.getJsonString(musicRequestBody);
        MediaType requestBodyJson = MediaType.parse(APPLICATION_JSON);
        return RequestBody.create(data, requestBodyJson);
    }

    private void addHeader(Request.Builder builder, ConvergenceRequestEntity requestEntity) {
        String accessToken = SecureStorageUtil.getAccessToken();
        // With no stored token, the header is still sent, as "Bearer " with nothing after it, and
        // a warning is logged.
        if (accessToken == null) {
            builder.addHeader(STRING_AUTHORIZATION, "Bearer ");
            LogUtil4.warnWithFile(true, TAG, "accessToken is null");
        } else {
            builder.addHeader(STRING_AUTHORIZATION, "Bearer " + accessToken);
        }
        builder.addHeader(APP_ID, APPID_VALUE);
        // The user, device, product, type, version and home values all pass through String.valueOf
        // before being set as header text.
        builder.addHeader(USER_ID, String.valueOf(SecureStorageUtil.getLastHwId()));
        builder.addHeader(DEV_ID, String.valueOf(requestEntity.getDeviceId()));
        builder.addHeader(PROD_ID, String.valueOf(requestEntity.getProdId()));
        builder.addHeader(DEVICE_TYPE, String.valueOf(requestEntity.getDevType()));
        // The sync and gray flags are always sent as "false".
        builder.addHeader(IS_SYNC, String.valueOf(false));
        builder.addHeader(IS_GRAY, String.valueOf(false));
        String versionNum = AppVersionUtil.getAppVersionName(AppGlobals.getAppContext());
        builder.addHeader(APP_VERSION, String.valueOf(versionNum));
        builder.addHeader(HOME_ID, String.valueOf(requestEntity.getHomeId()));
        builder.addHeader(HTTP_HEADER_CONTENT_TYPE, HTTP_CONTENT_APPLICATION_JSON_UTF8);
    }

    /**
     * 美化搜索联想头信息添加
     *
     * @param builder 美化请求头信息
     */
    private void addHwMusicHeader(Request.Builder builder) {
        builder.addHeader(HTTP_HEADER_AUTHORIZATION, HwMusicApi.getAuthorization());
        builder.addHeader(HTTP_HEADER_CONTENT_TYPE, APPLICATION_JSON);
        builder.addHeader(USER_AGENT, BUY_MUSIC_USER_AGENT);
        builder.addHeader(X_CLIENT_VERSION,
            String.valueOf(AppVersionUtil.getAppVersionName(AppGlobals.getAppContext())));
        builder.addHeader(ACCEPT_LANG, "en-AU");
        builder.addHeader(UID_ID, String.valueOf(SecureStorageUtil.getLastHwId()));
        builder.addHeader(BEARER, "1");
        builder.addHeader(DEVICE_ID, "undefined;type=2");
    }
}
