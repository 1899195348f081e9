/*
 * Sends the music home page, column and banner requests to the content cloud as static calls and
 * hands the parsed results to a caller-supplied Callback. Each public method checks its inputs and
 * builds headers: home and column requests use fillHeader, banner requests use only an
 * Authorization token. It then passes an anonymous ResponseCallback to ContentOperationCloud.
 * ResponseCallback turns okhttp failures, non-2xx replies and missing bodies into onFail, and
 * passes the body text to handleSuccess, which each method overrides to parse its own bean. A
 * missing precondition returns after a log, and the callback is then never invoked.
 */
package com.huawei.smarthome.content.music.mvvm.model;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import cafebabe.LogUtil6;
import cafebabe.SecureStorageUtil;
import cafebabe.ValueUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.smarthome.content.music.bean.BannerBean;
import com.huawei.smarthome.content.music.bean.IotColumnBean;
import com.huawei.smarthome.content.music.bean.IotHomeMusicData;
import com.huawei.smarthome.content.music.bean.MusicContentSimpleInfo;
import com.huawei.smarthome.content.music.manager.MusicPlaybackManager;
import com.huawei.smarthome.content.music.network.ContentOperationCloud;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 首页请求网络model
 *
 */
public class HomeModel {
    private static final String TAG = HomeModel.class.getSimpleName();

    private static final String HTTP_CONTENT_APPLICATION_JSON_UTF8 = "application/json;charset=UTF-8";

    private static final String HTTP_HEADER_BEARER = "Bearer ";

    private static final String HTTP_HEADER_AUTHORIZATION = "Authorization";

    /**
     * Private constructor, because the class offers only static methods.
     */
    private HomeModel() {
    }

    /**
     * 请求回调接口
     *
     * @param <T> 回调函数泛型
     */
    public interface Callback<T> {
        /**
         * 请求成功
         *
         * @param data 返回的数据
         */
        void onSuccess(T data);

        /**
         * 请求失败
         *
         * @param exception 异常
         */
        void onFail(Exception exception);
    }

    /**
     * Parses the banner body with fastjson. A result code other than 000000 is only logged, under
     * the key banner plus columnId, and the bean, even if null, is still passed to onSuccess.
     * Parse and number-format errors go to onFail instead.
     */
    private static void dealGetBannerResult(String bodyString, String columnId, final Callback<BannerBean> callback) {
        try {
            BannerBean homeMusicData = JSON.parseObject(bodyString, BannerBean.class);
            if (homeMusicData != null && homeMusicData.getResult() != null) {
                checkDataSuccess("banner" + columnId, homeMusicData.getResult().getResultCode(),
                    homeMusicData.getResult().getResultMessage());
            }
            callback.onSuccess(homeMusicData);
        } catch (JSONException | NumberFormatException jsonException) {
            LogUtil6.error(true, TAG, "parse banner json error");
            callback.onFail(jsonException);
        }
    }

    /**
     * Codes are compared as strings, so null or any value other than exactly 000000 logs a
     * warning; the check never changes the outcome.
     */
    private static void checkDataSuccess(String columnId, String resultCode, String resultMessage) {
        if (!TextUtils.equals(resultCode, "000000")) {
            LogUtil6.logWarn(true, TAG, "request data error,", columnId, resultCode, resultMessage);
        }
    }

    /**
     * Body for the column request; for example, columnId 12 gives {columnId=12, type=2}, with type
     * as the string 2.
     */
    private static Map<String, Object> buildBody(@NonNull String columnId) {
        Map<String, Object> body = new HashMap<>(3);
        body.put("columnId", columnId);
        body.put("type", "2");
        return body;
    }

    /**
     * Builds headers in a local map and copies them in only after the user id, speaker device id
     * and access token are all present. On false the caller's map is left untouched and the caller
     * skips the request. On success it adds x-uid, deviceId, Authorization as Bearer plus the
     * token, and a JSON content type.
     */
    private static boolean fillHeader(Map<String, Object> headerAttributeSet) {
        Map<String, Object> splicingHeader = new HashMap<>(4);
        String userId = SecureStorageUtil.getLastHwId();
        if (ValueUtils.isStringEmpty(userId)) {
            LogUtil6.logWarn(true, TAG, "userId is null");
            return false;
        }
        splicingHeader.put("x-uid", userId);
        String deviceId = MusicPlaybackManager.getInstanse().getMusicHostDeviceId();
        if (TextUtils.isEmpty(deviceId)) {
            LogUtil6.logWarn(true, TAG, "current speaker is null");
            return false;
        }
        splicingHeader.put("deviceId", deviceId);
        // 获取账户token
        String accessToken = SecureStorageUtil.getAccessToken();
        if (TextUtils.isEmpty(accessToken)) {
            LogUtil6.logWarn(true, TAG, "authorization is null");
            return false;
        }
        splicingHeader.put(HTTP_HEADER_AUTHORIZATION, HTTP_HEADER_BEARER + accessToken);
        splicingHeader.put("Content-Type", HTTP_CONTENT_APPLICATION_JSON_UTF8);
        headerAttributeSet.putAll(splicingHeader);
        return true;
    }

    /**
     * 获取首页音乐数据
     *
     * @param pageNum 入参pageNum
     * @param callback 返回数据
     */
    public static void getIotMusicData(String pageNum, final Callback<IotHomeMusicData> callback) {
        // A null callback or an empty page returns with only a log, so nothing is reported back.
        if (callback == null || TextUtils.isEmpty(pageNum)) {
            LogUtil6.logWarn(true, TAG, "getIotMusicData is null");
            return;
        }
        Map<String, Object> headerAttributeSet = new HashMap<>(3);
        if (!fillHeader(headerAttributeSet)) {
            return;
        }
        String prodId = MusicPlaybackManager.getInstanse().getMusicHostProductId();
        // A missing product id is only logged and the request still goes out; an empty id leaves
        // the query ending in prodId=.
        if (TextUtils.isEmpty(prodId)) {
            LogUtil6.logWarn(true, TAG, "current speaker is null");
        }
        // For page 1 and product P1 this yields ?page=1&type=2&prodId=P1.
        String params = "?page=" + pageNum + "&type=2&prodId=" + prodId;
        ContentOperationCloud.getMusicHomePage(params, headerAttributeSet,
            new ResponseCallback(callback) {
                @Override
                public void handleSuccess(String data) {
                    IotHomeMusicData homeMusicData = JsonUtil.parseObject(data, IotHomeMusicData.class);
                    LogUtil6.info(TAG, "getIotMusicData homeMusicData");
                    // A null parse result is reported through onFail as a JSONException.
                    if (homeMusicData != null) {
                        callback.onSuccess(homeMusicData);
                    } else {
                        callback.onFail(new JSONException());
                    }
                }
            });
    }

    /**
     * 获取栏目数据
     *
     * @param columnId 入参columnId
     * @param callback 返回数据
     */
    public static void getColumnData(String columnId, final Callback<MusicContentSimpleInfo> callback) {
        if (callback == null || TextUtils.isEmpty(columnId)) {
            LogUtil6.logWarn(true, TAG, "getColumnData is null");
            return;
        }
        Map<String, Object> headerAttributeSet = new HashMap<>(3);
        if (!fillHeader(headerAttributeSet)) {
            return;
        }
        ContentOperationCloud.getColumnData(headerAttributeSet, buildBody(columnId), new ResponseCallback(callback) {
            @Override
            public void handleSuccess(String data) {
                IotColumnBean homeMusicData = JsonUtil.parseObject(data, IotColumnBean.class);
                LogUtil6.info(TAG, "getColumnData homeMusicData");
                if (homeMusicData != null) {
                    // Only the inner MusicContentSimpleInfo is handed on, not the wrapper bean.
                    callback.onSuccess(homeMusicData.getMusicContentSimpleInfo());
                } else {
                    callback.onFail(new JSONException());
                }
            }
        });
    }


    /**
     * 获取banner数据
     *
     * @param columnId 入参columnId
     * @param callback 返回数据
     */
    public static void getBannerData(String columnId, final Callback<BannerBean> callback) {
        LogUtil6.info(TAG, "getBannerData", columnId);
        if (callback == null) {
            LogUtil6.logWarn(true, TAG, "banner callback is null");
            return;
        }
        // Banner requests skip fillHeader: only the token is required, and it is sent as is,
        // without the Bearer prefix.
        String accessToken = SecureStorageUtil.getAccessToken();
        if (TextUtils.isEmpty(accessToken)) {
            LogUtil6.logWarn(true, TAG, "getAudioAndChildData authorization is null");
            return;
        }
        Map<String, Object> headerMap = new HashMap<>(3);
        headerMap.put(HTTP_HEADER_AUTHORIZATION, accessToken);

        // The query uses a fixed column id and asks for the first ten items; the columnId argument
        // appears only in logs and in the result-code log key.
        String params = "?columnID=501000&prodId=" + MusicPlaybackManager.getInstanse().getMusicHostProductId()
            + "&start=0&limit=10";
        ContentOperationCloud.getBanner(params, headerMap, new ResponseCallback(callback) {
                @Override
                public void handleSuccess(String data) {
                    dealGetBannerResult(data, columnId, callback);
                }
            }
        );
    }

    /**
     * Bridges okhttp's callback to Callback. Failures and bad responses go to the stored
     * callback's onFail, and a readable body goes to the subclass's handleSuccess, which must
     * itself report success or failure.
     */
    public abstract static class ResponseCallback implements okhttp3.Callback {
        private Callback mCallback;

        /**
         * 构造方法
         * @param callback callback
         */
        private ResponseCallback(Callback callback) {
            this.mCallback = callback;
        }

        /**
         * 请求失败
         *
         * @param call 请求对象
         * @param e 异常
         */
        @Override
        public void onFailure(Call call, IOException e) {
            // A failure before any response arrives, such as a network I/O error, is forwarded
            // unchanged.
            if (mCallback != null) {
                mCallback.onFail(e);
            }
        }

        /**
         * 请求响应
         * @param call 请求对象
         * @param response 请求返回对象
         */
        @Override
        public void onResponse(Call call, Response response) {
            // The HTTP failure branch closes the response before returning. The other failure
            // branches return before the close at the end of this method.
            if (response == null) {
                if (mCallback != null) {
                    LogUtil6.logError(true, TAG, "response is null");
                    mCallback.onFail(new Exception("response is null"));
                }
                return;
            }
            // Any status outside 200 to 299 fails, with the HTTP status message as the exception
            // text.
            if (!response.isSuccessful()) {
                if (mCallback != null) {
                    LogUtil6.logError(true, TAG, "response not successful.");
                    mCallback.onFail(new Exception(response.message()));
                }
                response.close();
                return;
            }
            ResponseBody responseBody = response.body();
            if (responseBody == null) {
                if (mCallback != null) {
                    LogUtil6.logError(true, TAG, "body is null");
                    mCallback.onFail(new Exception("body is null"));
                }
                return;
            }
            try {
                // string() reads the whole body into memory and can be called only once per
                // response.
                String body = responseBody.string();
                handleSuccess(body);
            } catch (IOException ioException) {
                if (mCallback != null) {
                    LogUtil6.logError(true, TAG, "body string io exception");
                    mCallback.onFail(new Exception("body string io exception"));
                }
            }

            // 关闭response
            response.close();
        }

        /**
         * Receives the full body text; implementations parse it and call onSuccess or onFail
         * themselves.
         */
        public abstract void handleSuccess(String bodyData);
    }

}
