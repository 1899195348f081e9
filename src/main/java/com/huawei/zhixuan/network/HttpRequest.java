/*
 * Collects everything needed for one HTTP call through chained setters: URL, parameters, headers,
 * extras, and per-request options such as caching, CSRF and access-token flags, priority, timeout,
 * thread mode, download path, upload files and the class to parse the response into. The URL is
 * also pushed into an OkHttp Request.Builder, which toOkHttpRequest builds. Parameters stay in a
 * map until getParams turns them into a form-encoded or JSON string, depending on the MIME type.
 * Headers accumulate in a Headers.Builder that getHeaders builds on each call.
 */
package com.huawei.zhixuan.network;

import android.net.Uri;
import android.text.TextUtils;

import cafebabe.Logger4;

import com.huawei.zhixuan.network.core.FileEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Define the http request body{Url,Params,Header,Extras,Other Config}
 */
public class HttpRequest {
    private static final String TAG = HttpRequest.class.getSimpleName();

    /**
     * setParams can replace this map, even with null; after that the parameter methods do nothing
     * and getParams returns an empty string.
     */
    private HashMap<String, Object> mParams = new HashMap<>(10);
    private Headers.Builder mBuilder;
    /**
     * Only the URL is ever set on this builder here.
     */
    private Request.Builder mOkBuilder;
    private String mUrl;
    private String mDownloadFile;
    private MimeType mRequestMimeType;
    private Class<?> mResDataClass;
    private List<FileEntity> mUploadFiles;
    private int mCacheKeepTime;
    private boolean mIsCacheRequest;
    private boolean mIsCsrfTokenRequest;
    private boolean mIsAccessToken;
    private HashMap<Object, Object> mExtras;
    private ThreadMode mThreadMode;
    private int mPriority;
    private int mConnectTimeout;

    /**
     * Defaults are a form-encoded body and ThreadMode.CURRENT; priority, timeouts and cache time
     * stay 0.
     */
    public HttpRequest() {
        mRequestMimeType = MimeType.MIME_TYPE_FORM;
        mUploadFiles = new ArrayList<>(10);
        mExtras = new HashMap<>(10);
        mBuilder = new Headers.Builder();
        mOkBuilder = new Request.Builder();
        mThreadMode = ThreadMode.CURRENT;
    }

    private String buildFormBody() {
        StringBuilder builder = new StringBuilder();
        if (mParams == null) {
            return "";
        }

        // HashMap order is unspecified, so pairs may come out in any order. Example: q mapped to
        // "a b" gives q=a%20b. Empty keys are dropped, and values go through String.valueOf.
        for (Map.Entry<String, Object> entry : mParams.entrySet()) {
            if (entry == null) {
                continue;
            }

            String key = entry.getKey();
            String value = String.valueOf(entry.getValue());
            if (TextUtils.isEmpty(key)) {
                continue;
            }

            if (builder.length() > 0) {
                builder.append("&");
            }
            //use encode to process
            builder.append(Uri.encode(key, "UTF-8"));
            builder.append("=");
            // Uri.encode treats its second argument as characters to leave unescaped, and all of
            // those are left unescaped anyway, so the output is the default UTF-8
            // percent-encoding.
            builder.append(Uri.encode(value, "UTF-8"));
        }

        return builder.toString();
    }

    private String buildJsonBody() {
        JSONObject jsonObj = new JSONObject();
        if (mParams == null) {
            return "";
        }

        for (Map.Entry<String, Object> entry : mParams.entrySet()) {
            if (entry == null) {
                continue;
            }

            String key = entry.getKey();
            // Every value becomes a string, so 5 is sent as "5", and a null value from addParams
            // becomes the text null. Unlike the form body, an empty key is kept here.
            String value = String.valueOf(entry.getValue());
            try {
                jsonObj.put(key, value);
            } catch (JSONException exception) {
                // A failed put is only logged; that entry is left out and the rest are still sent.
                Logger4.error(TAG, "buildJsonBody error");
            }
        }

        return jsonObj.toString();
    }

    /**
     * Add extras data in map by key
     *
     * @param key   key
     * @param value extra
     * @return HttpRequest
     */
    public HttpRequest addExtras(Object key, Object value) {
        // A null key or value is dropped without notice.
        if (mExtras != null && key != null && value != null) {
            mExtras.put(key, value);
        }

        return this;
    }

    /**
     * Add headers by key:value
     *
     * @param key   key
     * @param value value
     * @return HttpRequest
     */
    public HttpRequest addHeader(String key, String value) {
        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
            mBuilder.add(key, value);
        }

        return this;
    }

    /**
     * Add headers by Map<String,String>
     *
     * @param headers headers
     * @return HttpRequest
     */
    public HttpRequest addHeaders(Map<String, String> headers) {
        if (headers == null || headers.isEmpty()) {
            return this;
        }

        for (Map.Entry<String, String> entry : headers.entrySet()) {
            if (entry == null) {
                continue;
            }

            String key = entry.getKey();

            // Unlike addHeader there is no emptiness check here, so OkHttp's Headers.Builder.add
            // throws on an empty name or a null value.
            mBuilder.add(key, entry.getValue());
        }

        return this;
    }

    /**
     * Add param by param:value
     *
     * @param name  name
     * @param value value
     * @return HttpRequest
     */
    public HttpRequest addParam(String name, Object value) {
        if (mParams == null || TextUtils.isEmpty(name) || value == null) {
            return this;
        }

        // If the name is already present, its value is replaced.
        mParams.put(name, value);
        return this;
    }

    /**
     * Add params from a map
     *
     * @param params params
     * @return HttpRequest
     */
    public HttpRequest addParams(Map<String, String> params) {
        if (mParams != null && params != null) {
            // putAll overwrites existing names and, unlike addParam, accepts empty names and null
            // values.
            mParams.putAll(params);
        }

        return this;
    }

    /**
     * Delete param by name
     *
     * @param name name
     * @return HttpRequest
     */
    public HttpRequest delParam(String name) {
        if (mParams == null || TextUtils.isEmpty(name)) {
            return this;
        }

        mParams.remove(name);
        return this;
    }

    public boolean getAccessToken() {
        return mIsAccessToken;
    }

    public int getCacheKeepTime() {
        return mCacheKeepTime;
    }

    public int getConnectTimeout() {
        return mConnectTimeout;
    }

    public String getDownloadFile() {
        return mDownloadFile;
    }

    /**
     * Get extra by key
     *
     * @param key key
     * @return extra
     */
    public Object getExtra(Object key) {
        if (mExtras == null) {
            return null;
        }

        return mExtras.get(key);
    }

    public HashMap<Object, Object> getExtras() {
        return mExtras;
    }

    public Headers getHeaders() {
        // Builds a new Headers on each call; headers added later do not change one already
        // returned.
        return mBuilder.build();
    }

    public boolean getIsCacheRequest() {
        return mIsCacheRequest;
    }

    /**
     * Get param by key
     *
     * @param name key
     * @return param
     */
    public Object getParam(String name) {
        if (mParams == null) {
            return null;
        }

        return mParams.get(name);
    }

    public String getParams() {
        // setRequestMimeType(null) makes this switch throw NullPointerException.
        switch (mRequestMimeType) {
            case MIME_TYPE_FORM:
                return buildFormBody();
            case MIME_TYPE_JSON:
                return buildJsonBody();
            default:
                return "";
        }
    }

    public int getPriority() {
        return mPriority;
    }

    public MimeType getRequestMmeType() {
        return mRequestMimeType;
    }

    public Class<?> getResDataClass() {
        return mResDataClass;
    }

    public ThreadMode getThreadMode() {
        return mThreadMode;
    }

    public List<FileEntity> getUploadFiles() {
        return mUploadFiles;
    }

    public String getUrl() {
        return mUrl;
    }

    public boolean isCsrfTokenRequest() {
        return mIsCsrfTokenRequest;
    }

    public HttpRequest setAccessToken(boolean accessToken) {
        mIsAccessToken = accessToken;
        return this;
    }

    public HttpRequest setCacheKeepTime(int cacheKeep) {
        mCacheKeepTime = cacheKeep;
        return this;
    }

    public HttpRequest setCacheRequest(boolean cacheReq) {
        mIsCacheRequest = cacheReq;
        return this;
    }

    public HttpRequest setConnectTimeout(int connectTimeout) {
        mConnectTimeout = connectTimeout;
        return this;
    }

    public HttpRequest setCsrfTokenRequest(boolean isCsrfTokenReq) {
        mIsCsrfTokenRequest = isCsrfTokenReq;
        return this;
    }

    public HttpRequest setDownloadFile(String filePath) {
        mDownloadFile = filePath;
        return this;
    }

    public HttpRequest setParams(HashMap<String, Object> params) {
        // Keeps the caller's map itself, so later changes to that map show up in the request.
        mParams = params;
        return this;
    }

    public HttpRequest setPriority(int priority) {
        mPriority = priority;
        return this;
    }

    public HttpRequest setRequestMimeType(MimeType type) {
        mRequestMimeType = type;
        return this;
    }

    public HttpRequest setResDataClass(Class<?> resDataClass) {
        mResDataClass = resDataClass;
        return this;
    }

    /**
     * Returns void, so unlike the other setters it cannot be chained.
     */
    public void setThreadMode(ThreadMode threadMode) {
        mThreadMode = threadMode;
    }

    public HttpRequest setUrl(String url) {
        mUrl = url;
        // OkHttp parses the URL here, so a malformed or null string throws before checkRequest can
        // reject it.
        mOkBuilder.url(url);
        return this;
    }

    public Request toOkHttpRequest() {
        // The result carries only the URL; headers and parameters held here are not applied to it.
        // Building before setUrl fails, because OkHttp requires a URL.
        return mOkBuilder.build();
    }
}
