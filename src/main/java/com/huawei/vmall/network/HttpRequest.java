/*
 * Collects what one HTTP call needs through chainable setters: URL, headers, body parameters,
 * upload files, extras, timeouts, and caching and token flags. On demand it turns the parameters
 * into a body string. getParams picks the encoding from requestMIMEType: form encoding via
 * buildFormBody, or JSON via buildJsonBody and buildJsonArrayBody, which recurse into nested maps
 * and arrays. Headers accumulate in an OkHttp Headers.Builder and are rebuilt on each getHeaders
 * call, while the separate OkHttp Request.Builder receives only the URL. HttpManager requires
 * getUrl to be non-empty before passing a request to the engine.
 */
package com.huawei.vmall.network;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.huawei.vmall.network.core.FileEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HttpRequest {
    public static final String TAG = "HttpRequest";
    /**
     * Timeouts, cache keep time and priority default to 0. They are only stored here, with no
     * range checks.
     */
    private int cacheKeepTime;
    private int connectTimeout;
    private String downloadFile;
    private boolean isAccessToken;
    private boolean isCSRFTokenRequest;
    private boolean isCacheRequest;
    private boolean isEOPTokenRequest;
    private int priority;
    private int readTimeout;
    private Class resDataClass;
    private String url;
    /**
     * addParam skips empty keys and null values, but addParams and setParams store whatever they
     * receive.
     */
    private HashMap<String, Object> params = new HashMap<>();
    /**
     * Defaults to form encoding, which decides the format getParams produces.
     */
    private MimeType requestMIMEType = MimeType.MIME_TYPE_FORM;
    private List<FileEntity> uploadFiles = new ArrayList<>();
    /**
     * Holds KeyNode pairs. setMultiParams replaces the whole list rather than appending to it.
     */
    private List<KeyNode> multiParams = new ArrayList();
    private HashMap<Object, Object> extras = new HashMap<>();
    /**
     * Header accumulator. add keeps duplicates, so adding the same name twice yields two header
     * lines.
     */
    private Headers.Builder builder = new Headers.Builder();
    /**
     * Receives only the URL, from setUrl; toOkHttpRequest builds from it.
     */
    private Request.Builder okBuilder = new Request.Builder();
    /**
     * MAIN unless setThreadMode changes it.
     */
    private ThreadMode threadMode = ThreadMode.MAIN;

    /**
     * Joins each param as key=value, with both sides passed through Uri.encode and pairs separated
     * by '&'. Entries with an empty key or a null value are dropped, and pair order follows
     * HashMap iteration. Example: {a=1, b="x y"} gives "a=1&b=x%20y", or the reverse order. A null
     * or empty map gives "".
     */
    private String buildFormBody() {
        StringBuilder stringBuilder = new StringBuilder();
        String key;
        if (this.params != null) {
            for (Map.Entry<String, Object> entry : this.params.entrySet()) {
                key = entry.getKey();
                if (!TextUtils.isEmpty(key) && this.params.get(key) != null) {
                    // Non-string values become text through String.valueOf, so the Integer 5 is
                    // sent as "5".
                    String value = String.valueOf(this.params.get(key));
                    // Adds '&' only once something has been written, so the body never starts with
                    // a separator.
                    setContentSplitAnd(stringBuilder);
                    stringBuilder.append(Uri.encode(key, "UTF-8"));
                    stringBuilder.append("=");
                    stringBuilder.append(Uri.encode(value, "UTF-8"));
                }
            }
        }
        return stringBuilder.toString();
    }

    /**
     * Turns an Object[] into a JSONArray. Any other value, including a primitive array such as
     * int[], or an empty array gives []. The type of the first element decides how every item is
     * converted: maps go through buildJsonBody, nested Object[] recurse, and anything else is put
     * as is. So {1, "a"} yields [1,"a"] with the number kept numeric, unlike buildJsonBody, which
     * stringifies.
     */
    private static <T> JSONArray buildJsonArrayBody(T value) {
        JSONArray jsonArray = new JSONArray();
        if (!(value instanceof Object[])) {
            return jsonArray;
        }
        Object[] objects = (Object[]) value;
        if (objects.length <= 0) {
            return jsonArray;
        }
        // The index advances inside each branch, including the catch, so a failed put still moves
        // the loop forward.
        for (int i = 0; i < objects.length; ) {
            Object item = objects[i];
            if (objects[0] instanceof HashMap) {
                JSONObject jsonObject = buildJsonBody((HashMap) item);
                try {
                    jsonArray.put(i, jsonObject);
                    i++;
                } catch (JSONException jSONException) {
                    Log.e("HttpRequest", "buildJsonArrayBody exception:" + jSONException);
                    i++;
                }
                continue;
            }
            // Nested arrays are converted one by one:
            // [[1,2],[3]] yields [[1,2],[3]].
            if (objects[0] instanceof Object[]) {
                jsonArray.put(buildJsonArrayBody(item));
                i++;
                continue;
            }
            jsonArray.put(item);
            i++;
        }
        return jsonArray;
    }

    /**
     * Converts a map into a JSONObject. Nested HashMap values recurse, Object[] values become
     * JSONArrays, and every other value, null included, is stored as its String.valueOf text.
     * Example: {n=5, m={k=true}} gives {"n":"5","m":{"k":"true"}}. A null map gives {}. A
     * JSONException on one entry is logged, and only that entry is skipped.
     */
    public static JSONObject buildJsonBody(HashMap<String, Object> paramMap) {
        JSONObject jsonObject = new JSONObject();
        if (paramMap == null) {
            return jsonObject;
        }
        for (Map.Entry<String, Object> entry : paramMap.entrySet()) {
            try {
                String key = entry.getKey();
                Object object = paramMap.get(key);
                if (object instanceof HashMap) {
                    jsonObject.put(key, buildJsonBody((HashMap) object));
                    continue;
                }
                if (object instanceof Object[]) {
                    jsonObject.put(key, buildJsonArrayBody(object));
                    continue;
                }
                jsonObject.put(key, String.valueOf(object));
            } catch (JSONException jSONException) {
                Log.e("HttpRequest", "buildJsonBody exception:" + jSONException);
            }
        }
        return jsonObject;
    }

    /**
     * Writes the '&' separator before every pair except the first.
     */
    private void setContentSplitAnd(StringBuilder stringBuilder) {
        if (stringBuilder.length() > 0) {
            stringBuilder.append("&");
        }
    }

    /**
     * Extras travel with the request but are not part of the body or headers built here. Reusing a
     * key overwrites the earlier value.
     */
    public <T, R> HttpRequest addExtras(T objectName, R extrasObject) {
        this.extras.put(objectName, extrasObject);
        return this;
    }

    /**
     * Appends rather than replaces. OkHttp's builder rejects null or invalid names and values with
     * an exception.
     */
    public HttpRequest addHeader(String name, String value) {
        this.builder.add(name, value);
        return this;
    }

    /**
     * A null or empty map is ignored; otherwise each entry is appended the same way as in
     * addHeader.
     */
    public HttpRequest addHeaders(Map<String, String> headers) {
        if (headers != null && !headers.isEmpty()) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                String key = entry.getKey();
                this.builder.add(key, headers.get(key));
            }
        }
        return this;
    }

    /**
     * An empty key or a null value is ignored, leaving any existing entry untouched. A repeated
     * key replaces the old value.
     */
    public <T> HttpRequest addParam(String key, T value) {
        if (!TextUtils.isEmpty(key) && value != null) {
            this.params.put(key, value);
        }
        return this;
    }

    /**
     * Copies every entry without addParam's filtering, so empty keys and null values can enter.
     * buildFormBody later skips those, while buildJsonBody writes a null as the text "null".
     */
    public HttpRequest addParams(Map paramMap) {
        this.params.putAll(paramMap);
        return this;
    }

    /**
     * filePath is stored as the FileEntity's file name, together with the key and the File.
     */
    public HttpRequest addUploadFile(String key, String filePath, File fileEntity) {
        uploadFiles.add(new FileEntity().setFileKey(key).setFileName(filePath).setFile(fileEntity));
        return this;
    }

    public HttpRequest delParam(String key) {
        this.params.remove(key);
        return this;
    }

    public int getCacheKeepTime() {
        return this.cacheKeepTime;
    }

    public int getConnectTimeout() {
        return this.connectTimeout;
    }

    public String getDownloadFile() {
        return this.downloadFile;
    }

    /**
     * Unchecked cast typed by the caller, so a wrong type fails with ClassCastException where the
     * result is assigned, not here. A missing key gives null.
     */
    public <T, R> T getExtra(R paramR) {
        return this.extras != null ? (T) this.extras.get(paramR) : null;
    }

    public HashMap<Object, Object> getExtras() {
        return this.extras;
    }

    /**
     * Builds a fresh Headers object on every call, so headers added afterwards appear in later
     * calls.
     */
    public Headers getHeaders() {
        return this.builder.build();
    }

    public List<KeyNode> getMultiParams() {
        return this.multiParams;
    }

    /**
     * Body text for the current MIME type. Changing the type after adding params changes the
     * output without touching the params. With no params, form encoding gives "" and JSON gives
     * "{}".
     */
    public String getParams() {
        switch (this.requestMIMEType) {
            case MIME_TYPE_FORM:
                return buildFormBody();
            case MIME_TYPE_JSON:
                return buildJsonBody(this.params).toString();
        }
        return "";
    }

    public int getPriority() {
        return this.priority;
    }

    public int getReadTimeout() {
        return this.readTimeout;
    }

    public MimeType getRequestMIMEType() {
        return this.requestMIMEType;
    }

    public Class getResDataClass() {
        return this.resDataClass;
    }

    public ThreadMode getThreadMode() {
        return this.threadMode;
    }

    public List<FileEntity> getUploadFiles() {
        return this.uploadFiles;
    }

    public String getUrl() {
        return this.url;
    }

    public boolean isAccessToken() {
        return this.isAccessToken;
    }

    public boolean isCSRFTokenRequest() {
        return this.isCSRFTokenRequest;
    }

    public boolean isCacheRequest() {
        return this.isCacheRequest;
    }

    public boolean isEOPTokenRequest() {
        return this.isEOPTokenRequest;
    }

    public HttpRequest setAccessToken(boolean paramBoolean) {
        this.isAccessToken = paramBoolean;
        return this;
    }

    public HttpRequest setCSRFTokenRequest(boolean paramBoolean) {
        this.isCSRFTokenRequest = paramBoolean;
        return this;
    }

    public HttpRequest setCacheKeepTime(int paramInt) {
        this.cacheKeepTime = paramInt;
        return this;
    }

    public HttpRequest setCacheRequest(boolean paramBoolean) {
        this.isCacheRequest = paramBoolean;
        return this;
    }

    public HttpRequest setConnectTimeout(int paramInt) {
        this.connectTimeout = paramInt;
        return this;
    }

    public HttpRequest setDownloadFile(String paramString) {
        this.downloadFile = paramString;
        return this;
    }

    /**
     * Returns void, unlike most setters here, so it cannot be chained.
     */
    public void setEOPTokenRequest(boolean paramBoolean) {
        this.isEOPTokenRequest = paramBoolean;
    }

    /**
     * Replaces the list reference and returns void, so it cannot be chained.
     */
    public void setMultiParams(List<KeyNode> paramList) {
        this.multiParams = paramList;
    }

    /**
     * Replaces the whole map with the caller's map, which later addParam calls then modify. With
     * null, addParam and addParams throw, while getParams still returns "" for form or "{}" for
     * JSON.
     */
    public HttpRequest setParams(HashMap paramHashMap) {
        this.params = paramHashMap;
        return this;
    }

    public HttpRequest setPriority(int paramInt) {
        this.priority = paramInt;
        return this;
    }

    public HttpRequest setReadTimeout(int paramInt) {
        this.readTimeout = paramInt;
        return this;
    }

    public HttpRequest setRequestMIMEType(MimeType paramMimeType) {
        this.requestMIMEType = paramMimeType;
        return this;
    }

    public HttpRequest setResDataClass(Class paramClass) {
        this.resDataClass = paramClass;
        return this;
    }

    /**
     * Returns void, so it cannot be chained.
     */
    public void setThreadMode(ThreadMode paramThreadMode) {
        this.threadMode = paramThreadMode;
    }

    /**
     * Keeps the URL in two places: the string that HttpManager checks, and the OkHttp builder.
     * OkHttp's builder throws for a null or non-HTTP(S) URL, so a bad URL fails here.
     */
    public HttpRequest setUrl(String url) {
        this.url = url;
        this.okBuilder.url(url);
        return this;
    }

    /**
     * Builds an OkHttp Request holding only the URL and its default GET method. OkHttp throws
     * IllegalStateException if setUrl was never called.
     */
    public Request toOkHttpRequest() {
        return this.okBuilder.build();
    }

    /**
     * Appends a caller-built FileEntity; duplicates are kept.
     */
    public HttpRequest addUploadFile(FileEntity fileEntity) {
        this.uploadFiles.add(fileEntity);
        return this;
    }

    /**
     * Plain key/value holder used in multiParams. Both fields start null and are set separately.
     */
    public static class KeyNode<T> {
        private String key;
        private T node;

        public String getKey() {
            return this.key;
        }

        public T getNode() {
            return this.node;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setNode(T node) {
            this.node = node;
        }
    }
}
