/*
 * Builds an OkHttp request from a RequestApi, sends it through SpeakerCloudHttp and hands either a
 * parsed bean or an ErrorData to an OnHttpListener. request() checks the domain, builds mUrl, may
 * answer from the persisted cache, collects the headers and stores mRequest; sendRequest() then
 * sends it, and its callback goes through handleResponse(). Failures go through onFail(), which
 * posts sendRequest() again on the UI handler while mRetry counts down, doubling mRetryInterval
 * each time. mCacheType selects the cache behaviour: 1 answers from cache only on a hit, 2 answers
 * from cache and then from the network, and 3 saves each success and falls back to the cache once
 * every attempt has failed. Sending and callbacks stop once the LifecycleOwner reaches DESTROYED.
 */
package com.huawei.smarthome.content.speaker.core.network;

import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import cafebabe.LogUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.huawei.smarthome.common.entity.utils.SpeakerCloudHttp;
import com.huawei.smarthome.content.speaker.common.bean.ErrorData;
import com.huawei.smarthome.content.speaker.common.bean.RequestApi;
import com.huawei.smarthome.content.speaker.core.storage.utils.PersistUtil;
import com.huawei.smarthome.content.speaker.utils.CommonLibUtil;
import com.huawei.smarthome.content.speaker.utils.json.GsonUtil;
import com.huawei.smarthome.content.speaker.utils.json.MapUrlParamsUtil;
import com.huawei.smarthome.content.speaker.utils.thread.UiHandler;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * 请求处理invoker
 *
 */
public class HttpRequest {
    /**
     * default log tag
     */
    private static final String TAG = HttpRequest.class.getSimpleName();

    /**
     * default retry interval
     */
    private static final int DEFAULT_RETRY_INTERVAL = 2000;

    /**
     * bearer
     */
    private static final String BEARER = "Bearer ";

    /**
     * content type
     */
    private static final String APPLICATION_JSON = "application/json";

    /**
     * authorization
     */
    private static final String AUTHORIZATION = "Authorization";

    /**
     * default get method
     */
    private static final String METHOD_GET = "GET";

    /**
     * default post method
     */
    private static final String METHOD_POST = "POST";

    /**
     * success status code
     */
    private static final int SUCCESS_STATUS_CODE = 200;

    /**
     * fail local status code
     */
    private static final int FAIL_LOCAL_STATUS_CODE = 1;

    /**
     * request api
     */
    private RequestApi mApi;

    /**
     * okhttp request
     */
    private Request mRequest;

    /**
     * 重试次数
     */
    private AtomicInteger mRetry;

    /**
     * LifecycleOwner
     */
    private LifecycleOwner mOwner;

    /**
     * request url
     */
    private String mUrl;

    /**
     * 已加载的缓存内容
     */
    private String mCacheStr;

    /**
     * cacheType
     */
    private int mCacheType = 0;

    /**
     * cache key
     */
    private String mKey = "";

    /**
     * retry interval
     */
    private int mRetryInterval = DEFAULT_RETRY_INTERVAL;

    /**
     * Http请求实例化
     *
     * @param api 接口对象实体类
     */
    public HttpRequest(RequestApi api) {
        this.mApi = api;
    }

    /**
     * Http请求实例化
     *
     * @param owner LifecycleOwner
     */
    public HttpRequest(LifecycleOwner owner) {
        this.mOwner = owner;
    }

    /**
     * 添加请求接口
     *
     * @param api 接口对象实体类
     * @return HttpRequest
     */
    public HttpRequest api(RequestApi api) {
        this.mApi = api;
        return this;
    }

    /**
     * retry count
     *
     * @return HttpRequest
     */
    public HttpRequest retry() {
        // Three retries: onFail() retries while getAndDecrement() returns 3, 2 and 1, so a request
        // that keeps failing is sent four times in all.
        mRetry = new AtomicInteger(3);
        return this;
    }

    /**
     * set retry count
     *
     * @param retryCount the retry count
     * @return HttpRequest
     */
    public HttpRequest retry(int retryCount) {
        // Zero or negative counts leave mRetry as it was, which is null (no retries) unless a
        // count was set before.
        if (retryCount > 0) {
            mRetry = new AtomicInteger(retryCount);
        }
        return this;
    }

    /**
     * cache
     *
     * @param type cache type
     * @return HttpRequest
     */
    public HttpRequest cache(int type) {
        mCacheType = type;
        return this;
    }

    /**
     * cache
     *
     * @param cacheType cache type
     * @param key cache key
     * @return HttpRequest
     */
    public HttpRequest cache(int cacheType, String key) {
        // The key is appended to mUrl to form the cache key, so one URL can keep separate cached
        // entries.
        mCacheType = cacheType;
        mKey = key;
        return this;
    }

    /**
     * 构建url
     */
    private void buildUrl() {
        // With an empty domain or path, mUrl keeps its previous value, which is null on a first
        // call, and request() then fails the schema check.
        String domain = mApi.getDomain();
        String url = mApi.getUrl();
        if (TextUtils.isEmpty(domain)) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (METHOD_GET.equals(mApi.getMethod())) {
            // For GET, the body map is sent as a query string after "?" instead of as a request
            // body.
            String params = MapUrlParamsUtil.getUrlParamsByMap(mApi.getBody());
            mUrl = mApi.getDomain() + mApi.getUrl() + "?" + params;
        } else {
            mUrl = mApi.getDomain() + mApi.getUrl();
        }
    }

    /**
     * creat request
     *
     * @param headerBuilder 添加请求头
     * @return 请求体
     */
    private Request createRequest(Headers.Builder headerBuilder) {
        // Only POST gets a body, the Gson JSON of getBody() typed application/json; any other
        // method leaves OkHttp's default GET.
        Request.Builder builder = new Request.Builder().headers(headerBuilder.build());
        if (METHOD_POST.equals(mApi.getMethod())) {
            /* 添加请求体 */
            builder.method(
                mApi.getMethod(),
                RequestBody.create(MediaType.parse(APPLICATION_JSON), GsonUtil.toJson(mApi.getBody()))).url(mUrl);
        } else {
            builder.url(mUrl);
        }
        Request req = builder.build();
        return req;
    }

    /**
     * http exce
     *
     * @param listener 请求监听
     */
    public <T> void request(OnHttpListener listener) {
        // 判断接口对象是否为空
        if (mApi == null) {
            // With no api set, the call returns without any listener callback.
            return;
        }
        if (TextUtils.isEmpty(mApi.getDomain())) {
            LogUtil.warn(TAG, "Expected URL scheme 'http' or 'https' but no colon was found");
            // Reported with local code 1. On a first call mRequest is still null, so onFail() does
            // not retry this.
            onFail(listener, FAIL_LOCAL_STATUS_CODE, "Expected URL scheme 'http' or 'https' but no colon was found");
            return;
        }
        buildUrl();
        // An invalid URL is reported to the listener as a local failure.
        if (!CommonLibUtil.isValidSchema(mUrl)) {
            LogUtil.warn(TAG, "url is not valid");
            onFail(listener, FAIL_LOCAL_STATUS_CODE, "url is not valid");
            return;
        }
        // mCacheStr keeps the cached text so sendRequest() can skip a network body identical to
        // what was already delivered.
        if (mCacheType == 1 || mCacheType == 2) {
            String result = loadCache();
            mCacheStr = result;
            Object json = stringToBean(listener, result);
            if (json != null) {
                onSuccess(listener, json);
                // Type 1 stops after a cache hit; type 2 goes on to the network. On a miss both go
                // to the network.
                if (mCacheType == 1) {
                    return;
                }
            }
        }
        // Headers with an empty name or value are dropped rather than added.
        Map<String, String> headerMap = mApi.getHeader();
        SpeakerCloudHttp.initClient();
        Headers.Builder headerBuilder = new Headers.Builder();
        for (Map.Entry<String, String> entry : headerMap.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                headerBuilder.add(key, value);
            }
        }

        mRequest = createRequest(headerBuilder);

        // An error already set on the api is passed straight to the listener, with no network call
        // and no retry.
        if (mApi.getError() != null) {
            listener.onFail(mApi.getError());
        } else {
            sendRequest(listener);
        }
    }

    /**
     * send request
     *
     * @param listener 请求监听
     */
    private void sendRequest(OnHttpListener listener) {
        // Also checked on every retry, so a destroyed owner ends the retry chain silently.
        if (isDestroyed()) {
            LogUtil.warn(TAG, "sendRequest isDestroyed");
            return;
        }

        Request request = mRequest;
        if (request == null) {
            LogUtil.warn(TAG, "request is null");
            return;
        }
        // An identical network body is not delivered twice, and it is not saved again either.
        SpeakerCloudHttp.get(request, (code, headers, body) -> {
            // 与已回调的缓存内容相同时不再回调
            if (!TextUtils.isEmpty(mCacheStr) && TextUtils.equals(body, mCacheStr)) {
                return;
            }
            // Checked again because the owner may be destroyed while the request is in flight.
            if (isDestroyed()) {
                return;
            }
            handleResponse(listener, code, body);
        });
    }

    private <T> void handleResponse(OnHttpListener listener, int code, String body) {
        if (listener == null) {
            return;
        }

        // For a non-200 code, the raw body is passed on as the error message and may trigger a
        // retry.
        if (code != SUCCESS_STATUS_CODE) {
            onFail(listener, code, body);
            return;
        }
        T json = stringToBean(listener, body);
        // A 200 response that does not parse counts as a failure, with the message "result is
        // null".
        if (json == null) {
            onFail(listener, code, "result is null");
            return;
        }
        // Type 0 never writes to the cache.
        if (mCacheType == 1 ||
            mCacheType == 2 ||
            mCacheType == 3) {
            saveCache(body);
        }
        onSuccess(listener, json);
    }

    /**
     * convert string to bean
     *
     * @param listener 请求监听
     * @param json 请求体
     * @return bean
     */
    private <T> T stringToBean(OnHttpListener listener, String json) {
        // The target type comes from the listener's class. For an HttpCallback subclass it is the
        // first type argument of its generic superclass; for any other listener, of its first
        // generic interface. For example, an anonymous new HttpCallback<Foo>() {} parses into Foo.
        // A non-parameterized declaration parses into JSONObject.
        T bean = null;
        if (listener != null && !TextUtils.isEmpty(json)) {
            try {
                if (listener instanceof HttpCallback) {
                    Type superclass = ((HttpCallback) listener).getClass().getGenericSuperclass();
                    if (superclass instanceof ParameterizedType) {
                        ParameterizedType parameterizedType = (ParameterizedType) superclass;
                        bean = JSON.parseObject(json, parameterizedType.getActualTypeArguments()[0]);
                    } else {
                        bean = JSON.parseObject(json, (Type) JSONObject.class);
                    }
                } else {
                    Type type = listener.getClass().getGenericInterfaces()[0];
                    if (type instanceof ParameterizedType) {
                        ParameterizedType parameterizedType = (ParameterizedType) type;
                        bean = JSON.parseObject(json, parameterizedType.getActualTypeArguments()[0]);
                    } else {
                        bean = JSON.parseObject(json, (Type) JSONObject.class);
                    }
                }
            } catch (JSONException | NumberFormatException exception) {
                LogUtil.error(TAG, "stringToBean exception");
            }
            return bean;
        }
        return null;
    }

    /**
     * 请求成功返回
     *
     * @param listener 请求监听
     * @param json 请求体
     */
    private <T> void onSuccess(OnHttpListener listener, T json) {
        if (listener == null) {
            return;
        }
        listener.onSuccess(json);
    }

    /**
     * 请求失败返回
     *
     * @param listener 请求监听
     * @param errCode 失败code
     * @param errMsg 失败信息
     */
    private <T> void onFail(OnHttpListener listener, int errCode, String errMsg) {
        LogUtil.warn(TAG, "retry count:" + (mRetry != null ? mRetry.get() : 0));
        // Retries only after mRequest exists. With the default 2000 ms, the first retry waits 2000
        // ms; loadCacheRetry() then doubles the interval, so later retries wait 4000 ms and then
        // 8000 ms. The listener hears nothing from failures that lead to a retry.
        if (mRetry != null && mRetry.getAndDecrement() > 0 && mRequest != null) {
            // 重试机制
            UiHandler.postDelayed(() -> loadCacheRetry(listener), mRetryInterval);
            return;
        } else {
            if (listener == null) {
                return;
            }
            // Only after the retries are used up does type 3 try the cache; a hit is reported as a
            // success instead of the error.
            if (mCacheType == 3) {
                Object json = stringToBean(listener, loadCache());
                if (json != null) {
                    onSuccess(listener, json);
                    return;
                }
            }
        }

        ErrorData errorData = new ErrorData(errCode, errMsg);
        listener.onFail(errorData);
    }

    private void loadCacheRetry(OnHttpListener listener) {
        // Doubling happens before each resend, so the next failure waits twice as long.
        mRetryInterval <<= 1;
        sendRequest(listener);
    }

    /**
     * 判断页面状态
     */
    private boolean isDestroyed() {
        // A request built without an owner is never treated as destroyed.
        if (mOwner != null && mOwner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return true;
        }
        return false;
    }

    /**
     * 存储缓存
     *
     * @param result json串
     */
    private void saveCache(String result) {
        if (PersistUtil.isInitialized()) {
            // Stored in the "NetworkCache" store under the string form of the hash of mUrl plus
            // mKey, which loadCache() reads back; skipped silently when PersistUtil is not
            // initialized.
            String cacheKey = mUrl + mKey;
            PersistUtil.getInstance("NetworkCache").putString(String.valueOf(cacheKey.hashCode()),
                result);
        }
    }

    /**
     * 加载缓存
     *
     * @return json串
     */
    private String loadCache() {
        // Returns null when PersistUtil is not initialized, which callers treat as a cache miss.
        if (PersistUtil.isInitialized()) {
            String key = mUrl + mKey;
            return PersistUtil.getInstance("NetworkCache").getString(String.valueOf(key.hashCode()));
        }
        return null;
    }
}
