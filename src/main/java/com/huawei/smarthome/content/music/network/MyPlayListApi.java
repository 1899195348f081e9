/*
 * Fetches the details of a user's collected playlist from the convergence operation endpoint.
 * getAlbumDetail checks the entity and its callback, then builds a nested JSON body with the API
 * key and a param object that holds the client version, a bearer flag and a parameter object. That
 * object holds fixed paging flags, the column, content and type codes, and the playlist id. It
 * appends the API key to the operation URL, checks the URL scheme, builds a POST with a JSON body,
 * adds the auth, app and device headers, and passes the request to SpeakerCloudHttp.get with the
 * entity's callback.
 */
package com.huawei.smarthome.content.music.network;

import android.text.TextUtils;

import cafebabe.SecureStorageUtil;
import cafebabe.LogUtil6;
import cafebabe.ContentPlaybackUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.huawei.smarthome.content.music.bean.request.ConvergenceRequestEntity;
import com.huawei.smarthome.content.speaker.utils.CommonLibUtil;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * 获取我的歌单
 */
public class MyPlayListApi {
    private static final String TAG = MyPlayListApi.class.getSimpleName();
    private static final String API_KEY_GET_MY_PLAYLIST_DETAIL = "PlaylistCollectDetail";
    private static final String MY_PLAYLIST_CONTENT_TYPE = "5";
    private static final String MY_PLAYLIST_TYPE = "6";
    private static final String PARAM_PLAYLIST_ID = "playlistId";
    private static final String PARAM_COLUMN = "column";
    private static final String PARAM_ID = "id";
    private static final String PARAM_TYPE = "type";
    private static final String PLAYLIST_COLLECT = "playlistCollect";
    private static final String PARAM_CONTENT_TYPE = "contentType";
    private static final String PARAM_CONTEXT = "context";
    private static final String KEY_CAPABILITY = "capability";
    private static final String KEY_DEV_PRODUCT_ID = "device_prodId";
    private static final String KEY_HAS_MORE_HUAWEI = "hasMoreHuawei";
    private static final String KEY_HAS_MORE_KUGOU = "hasMoreKuGou";
    private static final String KEY_LIMIT = "limit";
    private static final String KEY_SELF = "self";
    private static final String KEY_START = "start";
    private static final String APPID_VALUE = "YOUR_APP_ID";
    private static final String HTTP_HEADER_AUTHORIZATION_BEARER = "Bearer ";
    private static final String HTTP_HEADER_AUTHORIZATION = "Authorization";
    private static final String HTTP_HEADER_ACCEPT = "Accept";
    private static final String APPLICATION_JSON = "application/json";
    private static final String HTTP_HEADER_CONTENT_TYPE = "Content-Type";
    private static final String HTTP_CONTENT_APPLICATION_JSON_UTF8 = "application/json;charset=UTF-8";
    private static final String APP_ID = "x-appId";
    private static final String PROD_ID = "x-prodId";
    private static final String DEVICE_ID = "x-devId";
    private static final String HOME_ID = "x-homeId";
    private static final String DEVICE_TYPE = "x-devType";
    private static final String USER_ID = "x-huid";
    private static final String IS_SYNC = "x-is-sync";
    private static final String FALSE = "false";

    private static final String KEY_PARAM = "param";
    private static final String IS_GRAY = "x-is-gray";
    private static final String APP_VERSION_OLD = "x-app-version";
    private static final String APP_VERSION = "x-appVersion";
    private static final String EMPTY_STRING = "";
    private static final String KEY_API_KEY = "apiKey";
    private static final String KEY_BEARER = "bearer";
    private static final String KEY_PARAMETER = "parameter";
    private static final String USER_DEFAULT_ID = "111";
    private static final String KEY_CLIENT_VERSION = "clientVersion";

    private MyPlayListApi() {
    }

    /**
     * 获取歌单详情
     *
     * @param entity 获取歌单详情entity
     * @param param 歌单id参数
     */
    public static void getAlbumDetail(final ConvergenceRequestEntity entity, final Map<String, Object> param) {
        // Without an entity or callback the request is dropped silently, since no result could be
        // delivered.
        if (entity == null || entity.getCallback() == null) {
            LogUtil6.warn(true, TAG, "getAlbumDetail null entity or callback");
            return;
        }
        // param must not be null, because buildAlbumDetailJsonBody reads from it without a check.
        final JSON params = buildAlbumDetailJsonBody(entity, param);
        if (TextUtils.isEmpty(params.toString())) {
            LogUtil6.warn(true, TAG, "getAlbumDetail json body is empty");
            return;
        }
        // The same "PlaylistCollectDetail" key is the URL suffix and the apiKey inside the body.
        final String url = ConvergenceCloudHttp.getOperationUrl() + API_KEY_GET_MY_PLAYLIST_DETAIL;
        boolean isValidSchemaUrl = CommonLibUtil.isValidSchema(url);
        if (!isValidSchemaUrl) {
            LogUtil6.warn(true, TAG, "getAlbumDetail url is invalid");
            return;
        }
        final MediaType jsonType = MediaType.Companion.parse(APPLICATION_JSON);
        final RequestBody body = RequestBody.Companion.create(params.toString(), jsonType);
        // The request is built as a POST with the JSON body and is then handed to
        // SpeakerCloudHttp.get.
        final Request.Builder builder = new Request.Builder().url(url).post(body);
        addControlHeader(builder, entity);
        SpeakerCloudHttp.initClient();
        SpeakerCloudHttp.get(builder.build(), entity.getCallback());
    }

    /**
     * Produces {"apiKey": key, "param": {"apiKey": key, "clientVersion": app version, "bearer":
     * "0", "parameter": {...}}}, with the device product id placed inside "parameter".
     */
    private static JSONObject buildAlbumDetailJsonBody(final ConvergenceRequestEntity entity,
        final Map<String, Object> param) {
        final JSONObject content = new JSONObject();
        try {
            final JSONObject parameter = new JSONObject();
            parameter.put(KEY_CAPABILITY, 0);
            parameter.put(KEY_DEV_PRODUCT_ID, entity.getProdId());
            parameter.put(KEY_HAS_MORE_HUAWEI, true);
            parameter.put(KEY_HAS_MORE_KUGOU, true);
            parameter.put(KEY_LIMIT, 0);
            parameter.put(KEY_SELF, true);
            parameter.put(KEY_START, 0);
            parameter.put(PARAM_COLUMN, PLAYLIST_COLLECT);
            parameter.put(PARAM_CONTEXT, "");
            parameter.put(PARAM_CONTENT_TYPE, MY_PLAYLIST_CONTENT_TYPE);
            parameter.put(PARAM_TYPE, MY_PLAYLIST_TYPE);
            // The id is added only when the playlistId value is a String; any other type or a
            // missing key leaves "parameter" without an id.
            if (param.get(PARAM_PLAYLIST_ID) instanceof String) {
                parameter.put(PARAM_ID, param.get(PARAM_PLAYLIST_ID));
            }

            final JSONObject paramJson = new JSONObject();
            paramJson.put(KEY_API_KEY, API_KEY_GET_MY_PLAYLIST_DETAIL);
            paramJson.put(KEY_CLIENT_VERSION, CommonLibUtil.getAppVersionName(ContentPlaybackUtils.getAppContext()));
            paramJson.put(KEY_BEARER, "0");
            paramJson.put(KEY_PARAMETER, parameter);

            content.put(KEY_API_KEY, API_KEY_GET_MY_PLAYLIST_DETAIL);
            content.put(KEY_PARAM, paramJson);
        } catch (JSONException | NumberFormatException exception) {
            LogUtil6.error(true, TAG, "buildAlbumDetailJsonBody json error");
        }
        return content;
    }

    /**
     * Only the builder is checked for null; requestEntity must be non-null, which getAlbumDetail
     * has already ensured.
     */
    private static void addControlHeader(final Request.Builder requestBuilder,
        final ConvergenceRequestEntity requestEntity) {
        if (requestBuilder == null) {
            LogUtil6.warn(true, TAG, "addControlHeader requestBuilder is null");
            return;
        }
        // Shared auth and app headers come first, then the product, device, home and device-type
        // headers from the entity.
        addHeader(requestBuilder, requestEntity.isSync());
        requestBuilder.addHeader(PROD_ID, requestEntity.getProdId());
        requestBuilder.addHeader(DEVICE_ID, requestEntity.getDeviceId());
        requestBuilder.addHeader(HOME_ID, requestEntity.getHomeId());
        requestBuilder.addHeader(DEVICE_TYPE, requestEntity.getDevType());
    }

    private static void addHeader(final Request.Builder requestBuilder, final boolean isSync) {
        if (requestBuilder == null) {
            LogUtil6.warn(true, TAG, "MyPlayListApi addHeader requestBuilder is null");
            return;
        }
        final String accessToken = SecureStorageUtil.getAccessToken();
        // A null token leaves the header as the bare "Bearer " prefix; an empty token is not
        // treated as null and gives the same text.
        if (accessToken == null) {
            requestBuilder.addHeader(HTTP_HEADER_AUTHORIZATION, HTTP_HEADER_AUTHORIZATION_BEARER);
            LogUtil6.warn(true, TAG, "MyPlayListApi accessToken is null");
        } else {
            requestBuilder.addHeader(HTTP_HEADER_AUTHORIZATION, HTTP_HEADER_AUTHORIZATION_BEARER + accessToken);
        }
        requestBuilder.addHeader(APP_ID, APPID_VALUE);
        requestBuilder.addHeader(HTTP_HEADER_ACCEPT, APPLICATION_JSON);
        requestBuilder.addHeader(HTTP_HEADER_CONTENT_TYPE, HTTP_CONTENT_APPLICATION_JSON_UTF8);
        final String uid = SecureStorageUtil.getLastHwId();
        // An empty or null user id is replaced by the default "111".
        requestBuilder.addHeader(USER_ID, TextUtils.isEmpty(uid) ? USER_DEFAULT_ID : uid);
        requestBuilder.addHeader(IS_GRAY, FALSE);
        // The entity's sync flag is sent as the text "true" or "false".
        requestBuilder.addHeader(IS_SYNC, String.valueOf(isSync));
        // The app version name is sent under both the newer x-appVersion header and the older
        // x-app-version header.
        requestBuilder.addHeader(APP_VERSION,
            CommonLibUtil.getAppVersionName(ContentPlaybackUtils.getAppContext()));
        requestBuilder.addHeader(APP_VERSION_OLD,
            CommonLibUtil.getAppVersionName(ContentPlaybackUtils.getAppContext()));
    }
}
