/*
 * Base type for one HTTP request whose reply is mapped to T. It keeps the URL, headers, form body
 * and settings, and getCall combines them into an OkHttp Call on the shared client. Setters return
 * this, so calls can be chained before a subclass's execute sends the call. The headers and form
 * body are created with the object and passed to OkHttpManager.buildRequest. responseType must be
 * set before a JsonRequest parses a reply, because parseResponse calls equals on it.
 */
package com.huawei.zhixuan.vmalldata.okhttp;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import cafebabe.ResultParser;
import cafebabe.ServerConfig;

import com.google.gson.Gson;

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public abstract class Request<T> {
    public static final String TAG = Request.class.getSimpleName();

    /**
     * Json解析
     */
    public static final Gson GSON = new Gson();

    /**
     * 请求Url
     */
    public final String url;

    /**
     * 请求参数
     */
    public final Map<String, String> params = new HashMap<>(10);

    /**
     * 绑定的Activity或Fragment
     */
    public CancelState cancelState;

    /**
     * 网络请求的时间设置,-1为不设置
     */
    public long timeout = -1;

    /**
     * 回传数据的类型
     */
    public Type responseType;

    /**
     * 缓存模式
     */
    public CacheMode cacheMode = CacheMode.CACHE_ELSE_NETWORK;

    /**
     * 请求对应的header 内容
     */
    public final OkHttpManager.OkHttpHeaders headers = new OkHttpManager.OkHttpHeaders();

    /**
     * post的时候body 对应的内容(参数key value)
     */
    public final OkHttpManager.FormBodyBuilder body = new OkHttpManager.FormBodyBuilder();

    /**
     * json格式参数
     */
    public String jsonParam;

    public Request(String url) {
        this.url = url;
    }

    /**
     * Of the five modes, alwaysUseNetwork is true for CACHE_THEN_NETWORK, NETWORK_ELSE_CACHE and
     * NETWORK_ONLY, and useCache is false only for NETWORK_ONLY. For example, CACHE_ELSE_NETWORK
     * gives alwaysUseNetwork false and useCache true, the same pair as CACHE_ONLY.
     */
    public enum CacheMode {
        /**
         * 接口只请求网络
         */
        NETWORK_ONLY,
        /**
         * 接口先请求网络
         * 如失败,再读取缓存
         */
        NETWORK_ELSE_CACHE,
        /**
         * 接口先读取缓存
         * 如缓存有较新数据直接使用
         * 如无,请求网络
         */
        CACHE_ELSE_NETWORK,
        /**
         * 接口先读取缓存
         * 不论缓存有无, 都会再次获取网络数据
         */
        CACHE_THEN_NETWORK,
        /**
         * 接口只读取缓存
         */
        CACHE_ONLY;

        CacheMode() {
            Request.getTag();
        }

        /**
         * 是否每次请求都是新的请求，是否每次都不使用缓存中的数据
         */
        public boolean alwaysUseNetwork() {
            return this == CACHE_THEN_NETWORK || this == NETWORK_ELSE_CACHE || this == Request.CacheMode.NETWORK_ONLY;
        }

        /**
         * 是否使用缓存模式
         */
        public boolean useCache() {
            return this != NETWORK_ONLY;
        }
    }
    /**
     * In JsonRequest, String.class delivers the raw body text, and any other type goes through
     * fastjson.
     */
    public Request<T> setResponseType(Type responseType) {
        this.responseType = responseType;
        return this;
    }

    /**
     * 设置超时时间
     */
    public Request<T> setTimeout(long timeout) {
        this.timeout = timeout;
        return this;
    }

    public CacheMode getCacheMode() {
        return this.cacheMode;
    }

    /**
     * 设置缓存方式
     */
    public Request<T> setCacheMode(CacheMode cacheMode) {
        this.cacheMode = cacheMode;
        return this;
    }

    /**
     * 设置header
     */
    public Request<T> addHeader(String key, String value) {
        // Headers are a map, so adding a key that is already present replaces its value; all
        // entries reach the request when getCall builds it.
        headers.put(key, value);
        return this;
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * 请求输出内容
     */
    public abstract void execute(final RequestFactory.ResponseCallback2<T> callback);

    /**
     * Each invocation builds a new Call. It returns null when ServerConfig rejects the URL, before
     * any request is built.
     */
    public Call getCall() {
        if (!ServerConfig.getInstance().isValidUrl(getUrl())) {
            return null;
        }
        OkHttpManager manager = OkHttpManager.getInstance();
        // buildRequest can return null, for a blank URL or when the "vmall" check fails. This
        // method then returns null.
        okhttp3.Request request = manager.buildRequest(getUrl(), headers, body);
        if (request == null) {
            return null;
        }
        return manager.getClient().newCall(request);
    }

    // 绑定Activity
    public Request<T> withActivity(Activity activity) {
        return bindActivity(activity);
    }

    /**
     * Replaces any earlier binding, whether to an Activity or a Fragment. The weak reference does
     * not keep the Activity from being collected.
     */
    public final Request<T> bindActivity(Activity activity) {
        cancelState = new ActivityCancelState(activity);
        return this;
    }

    /**
     * 绑定fragment
     */
    public Request<T> withFragment(Fragment fragment) {
        return bindFragment(fragment);
    }

    public final Request<T> bindFragment(Fragment fragment) {
        cancelState = new FragmentCancelState(fragment);
        return this;
    }

    public CancelState getCancelState() {
        return cancelState;
    }

    /**
     * Marker type for the bound screen. Both implementations hold only weak references, so the
     * referent can read as null once it is collected.
     */
    public interface CancelState {
    }

    public static class ActivityCancelState implements CancelState {
        public WeakReference<Activity> activityRef;

        public ActivityCancelState(Activity activity) {
            activityRef = new WeakReference<>(activity);
        }
    }

    public static class FragmentCancelState implements CancelState {
        public WeakReference<Fragment> fragmentRef;

        public FragmentCancelState(Fragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }
    }

    public String getUrl() {
        return url;
    }

    public String getJsonParam() {
        return jsonParam;
    }

    /**
     * The base request supplies no parser; subclasses can override this to return one.
     */
    public ResultParser getResultParser() {
        return null;
    }
}
