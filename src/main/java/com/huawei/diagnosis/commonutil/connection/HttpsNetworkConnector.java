/*
 * Sends HTTPS requests and hands each outcome to an HttpResponseCallback. syncPost and
 * syncPostSigned build a form body from a parameter map, add an HMAC signature and a timestamp,
 * and send it through syncConnectInner to baseUrl plus a method path. postForm and postJsonBody
 * send a prepared form or JSON body to a full URL. Each sent request ends in handleResponse, which
 * either stores a 200 response in the shared responseBody field and passes it to onError after
 * onHeaders, or passes a NetError to onResponse. Before the first signed post the country code is
 * reported once, and the server's reply can replace baseUrl for later requests.
 */
package com.huawei.diagnosis.commonutil.connection;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import androidx.annotation.Nullable;

import cafebabe.DeviceUtils3;
import cafebabe.HttpResponseCallback;
import cafebabe.EmptyCheckUtils;
import cafebabe.HmacSignatureBuilder;
import cafebabe.TestModeUtils;
import cafebabe.AppEnvironment2;
import cafebabe.NetError;
import cafebabe.KeyValuePair2;
import cafebabe.LogUtil7;
import cafebabe.SslFactory;
import cafebabe.SecureUtils;
import cafebabe.HostVerifier;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 提供https网络连接能力
 */
public class HttpsNetworkConnector {
    /**
     * Used to load the SSL factory, to read the country code and to decrypt the signing key asset.
     */
    public Context context;

    /**
     * Prefix that syncPostSigned joins with the method path; parseUrlCheckResult may replace it at
     * run time.
     */
    public String baseUrl;

    /**
     * Assigned only by syncConnectInner. disconnect and setRequestHeader act on whatever
     * connection it last stored.
     */
    public HttpsURLConnection connection;

    /**
     * Text of the last response read on this instance. Each readResponseBody call overwrites it,
     * so all requests on the same instance share it.
     */
    public String responseBody = "";

    private static final String TAG = "HttpsNetworkConnector";

    private static final String NETWORKCONNECTION_SUCCESS_FORMAT = "network connectStatus : %d";

    /**
     * Size in chars of each read chunk and the starting capacity of the response builder.
     */
    private static final int DATALENGTH = 1024;

    /**
     * Ensures reportCountryCode sends its request at most once per instance.
     */
    public boolean countryCodeReported;

    /**
     * Added to every signed body as appID and also passed to the signature builder.
     */
    private static final String APPID = "900001";

    private static final int FLAG = 11;

    /**
     * Takes the default URL from TestModeUtils.getUrl.
     */
    public HttpsNetworkConnector(Context context) {
        this(context, TestModeUtils.getUrl());
    }

    public HttpsNetworkConnector(Context context, String strUrl) {
        this.context = context;
        this.baseUrl = strUrl;
        this.countryCodeReported = false;
    }

    /**
     * Only type 3 takes its URL from getUrlByType; any other value uses the default URL. Only type
     * 3 logs whether a URL is present, and the log records presence only, never the URL itself.
     */
    public HttpsNetworkConnector(Context context, int type) {
        this.context = context;
        countryCodeReported = false;
        if (type == 3) {
            baseUrl = TestModeUtils.getUrlByType(type);
        } else {
            baseUrl = TestModeUtils.getUrl();
        }
        if (type == 3) {
            if (baseUrl != null && !"".equals(baseUrl)) {
                LogUtil7.info(TAG, "smartnotify url for des or upload: has url");
            } else {
                LogUtil7.info(TAG, "smartnotify url for des or upload: no url");
            }
        }
    }

    /**
     * 上报移动国家码
     */
    public final void reportCountryCode() {
        // Skips the report when it was already sent or when there is no base URL to send it to.
        if (countryCodeReported || baseUrl == null || baseUrl.isEmpty()) {
            return;
        }
        // Set before sending because checkUrl goes through syncPost into syncPostSigned, which
        // calls this method again. The flag makes that nested call return at once. The nested call
        // runs on the same thread, so the reentrant synchronized block in syncPostSigned does not
        // block it.
        countryCodeReported = true;

        Map<String, String> param = new HashMap<>(3);
        String countryCode = TestModeUtils.getCountryCode(context);
        try {
            // If UTF-8 encoding fails, the unencoded country code is sent instead.
            byte[] codeByte = Base64.encode(countryCode.getBytes("utf-8"), FLAG);
            countryCode = new String(codeByte, StandardCharsets.UTF_8);
        } catch (UnsupportedEncodingException exception) {
            LogUtil7.error(TAG, "UnsupportedEncodingException");
        }
        param.put("countryCode", countryCode);
        // The server's answer comes back through parseUrlCheckResult and may change baseUrl.
        checkUrl(param);
    }

    /**
     * Only affects the connection stored by syncConnectInner; connectWithForm and connectWithBody
     * keep theirs in locals.
     */
    public void disconnect() {
        if (connection != null) {
            connection.disconnect();
        }
    }

    /**
     * Closes the writer first, then disconnects. A close failure is only logged and does not stop
     * the disconnect.
     */
    public final void closeConnection(OutputStreamWriter out, HttpURLConnection connect) {
        if (out != null) {
            try {
                out.close();
            } catch (IOException exception) {
                LogUtil7.error(TAG, "closeConnection output IOException");
            }
        }
        if (connect != null) {
            connect.disconnect();
        }
    }

    /**
     * Builds the body that is actually sent as "k1=v1&k2=v2". For example, {a: "x y"} gives
     * "a=x+y", because URLEncoder turns a space into '+'.
     */
    public final String buildEncodedQuery(Map<String, String> params) throws UnsupportedEncodingException {
        StringBuilder body = new StringBuilder(16);
        if (params != null && !params.isEmpty()) {
            List<Map.Entry<String, String>> tempParams = new ArrayList<>(params.entrySet());
            if (AppEnvironment2.isTestMode()) {
                // Entries are sorted by key only in test mode; otherwise they follow the map's
                // iteration order.
                Collections.sort(tempParams, (entry, entry1) -> entry.getKey().compareTo(entry1.getKey()));
            }
            Iterator<Map.Entry<String, String>> iterator = tempParams.iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, String> entry = iterator.next();
                String key = entry.getKey();
                String value = entry.getValue();
                // If the key or the value is null, neither is encoded, and the null appears as the
                // text "null".
                if (key != null && value != null) {
                    key = URLEncoder.encode(key, "UTF-8");
                    value = URLEncoder.encode(value, "UTF-8");
                }
                body.append(key).append('=').append(value).append('&');
            }

            // Drops the trailing '&'. An empty or null map returns "".
            body.deleteCharAt(body.length() - 1);
        }

        return body.toString();
    }

    /**
     * 对请求报文Body体进行sort和urlencode处理
     *
     * @param params 请求报文Body体, 采用Hashmap对象封装
     * @return URLEncoded后的Body字符串
     * @throws UnsupportedEncodingException 不支持的编码异常
     */
    public final String buildSignatureString(Map<String, String> params) throws UnsupportedEncodingException {
        // Keys are added without encoding and only values are URL-encoded, so this string can
        // differ from the body built by buildEncodedQuery.
        List<KeyValuePair2> listHeads = new ArrayList<KeyValuePair2>(10);

        if (params != null && !params.isEmpty()) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                KeyValuePair2 head = new KeyValuePair2();
                head.setKey(entry.getKey());
                head.setValue(entry.getValue());
                listHeads.add(head);
            }
        }

        listHeads = sortParams(listHeads);

        StringBuffer tempBody = new StringBuffer(16);

        for (KeyValuePair2 item : listHeads) {
            // Entries with null or empty values are left out. For example, {a: "x y", c: ""} gives
            // "a=x+y".
            if (item == null || TextUtils.isEmpty(item.getValue())) {
                continue;
            }
            tempBody.append(item.getKey());
            tempBody.append("=");
            tempBody.append(URLEncoder.encode(item.getValue(), "UTF-8"));
            tempBody.append("&");

        }

        // Assumes at least one non-empty value, so that there is a trailing '&' to remove.
        // syncPostSigned meets this by always adding appID.
        tempBody.deleteCharAt(tempBody.length() - 1);
        return tempBody.toString();
    }

    /**
     * Sorts the given list in place by KeyValuePair2's own compareTo and returns that same list.
     */
    public final List<KeyValuePair2> sortParams(List<KeyValuePair2> params) {

        Collections.sort(params, new Comparator<KeyValuePair2>() {

            @Override
            public int compare(KeyValuePair2 arg0, KeyValuePair2 arg1) {
                return arg0.compareTo(arg1);
            }
        });
        return params;
    }

    /**
     * Reads the stream as UTF-8 into responseBody and returns false if the body grew too large or
     * the reader failed to close.
     */
    public final boolean readResponseBody(InputStream responseStream) throws IOException {
        BufferedReader bufferReader = null;
        boolean isRespSuccess = true;
        try {
            bufferReader = new BufferedReader(new InputStreamReader(responseStream, "UTF-8"));
            StringBuilder builder = new StringBuilder(DATALENGTH);
            int len = 0;
            char[] data = new char[DATALENGTH];
            while ((len = bufferReader.read(data)) > 0) {
                builder.append(data, 0, len);
                // 104857600 chars is 100 × 1024 × 1024. Reading stops at this point, returns
                // false, and still stores the partial text in responseBody.
                if (builder.length() > 104857600) {
                    LogUtil7.error(TAG, "Stream out of boundary!");
                    isRespSuccess = false;
                    break;
                }
            }
            responseBody = builder.toString();
        } finally {
            if (bufferReader != null) {
                try {
                    bufferReader.close();
                } catch (IOException ex) {
                    LogUtil7.error(TAG, "IOException occurs while close buffered reader!");
                    // A failure while closing also marks the read as unsuccessful, even though the
                    // body was already stored.
                    isRespSuccess = false;
                }
            }
        }

        return isRespSuccess;
    }

    /**
     * Needs connection to be set, so it only works while syncConnectInner is preparing a request.
     */
    public final void setRequestHeader(String key, String value) {
        connection.setRequestProperty(key, value);
    }

    /**
     * Turns a finished connection into callback calls. On success it calls onHeaders and then
     * onError with the body. Otherwise it calls onResponse with a NetError: code 3 for a non-200
     * status, and code 2 for an oversized body or an IOException.
     */
    public final void handleResponse(HttpURLConnection connect, HttpResponseCallback callback) {
        NetError error = new NetError();

        try {
            int normalResoponseCode = HttpURLConnection.HTTP_OK;
            int resCode = connect.getResponseCode();
            error.setResponseCode(resCode);
            // Only exactly 200 counts as success; any other status, including other 2xx codes,
            // gives error code 3.
            if (resCode == normalResoponseCode) {
                // 获取 ResponseBody
                InputStream responseStream = connect.getInputStream();
                boolean hasData = this.readResponseBody(responseStream);
                if (hasData) {
                    // 把header带出去
                    Map<String, List<String>> headerFields = connect.getHeaderFields();
                    callback.onHeaders(headerFields);
                    // The successful response body is passed to onError.
                    callback.onError(responseBody);
                    return;
                } else {
                    // 如果body数据大于100M
                    error.setErrorCode(2);
                }
            } else {
                // 如果Https失败了
                error.setErrorCode(3);
            }

        } catch (IOException e) {
            LogUtil7.error(TAG, "IOException occurs while process response msg.");
            error.setErrorCode(2);
        }
        callback.onResponse(error);

    }

    /**
     * Sends params as a form POST through connectWithForm.
     */
    public void postForm(String url, Map<String, String> params, HttpResponseCallback callback) {
        connectWithForm(url, "POST", params, callback);
    }

    /**
     * Builds the form body with fixed keys in a fixed order. Only nspKey is URL-encoded. A missing
     * key shows up as the text "null", because StringBuffer appends a null String that way. A null
     * map gives "".
     */
    public static String buildRequestBody(Map<String, String> params) {
        StringBuffer body = new StringBuffer(32);
        try {
            if (params != null) {
                return body.append("spId=").append(params.get("spId"))
                    .append("&ts=").append(params.get("ts"))
                    .append("&method=").append(params.get("method"))
                    .append("&androidVer=").append(params.get("androidVer"))
                    .append("&emuiApiLevel=").append(params.get("emuiApiLevel"))
                    .append("&phoneType=").append(params.get("phoneType"))
                    .append("&salt=").append(params.get("salt"))
                    .append("&apps=").append(params.get("apps"))
                    .append("&clientVer=").append(params.get("clientVer"))
                    .append("&nspKey=").append(URLEncoder.encode(params.get("nspKey"), "utf-8"))
                    .toString();
            }
        } catch (UnsupportedEncodingException exception) {
            LogUtil7.error(TAG, "getRequestBody, UnsupportedEncodingException");
        }
        return "";
    }

    /**
     * Sets up a JSON request with a 5000 ms connect timeout and applies the certificate
     * configuration. No read timeout is set here.
     */
    public final void configureConnection(HttpsURLConnection localConnection, String meth) throws ProtocolException {
        localConnection.setRequestMethod(meth);
        localConnection.setConnectTimeout(5000);
        localConnection.setDoOutput(true);
        localConnection.setDoInput(true);
        localConnection.setUseCaches(false);
        localConnection.setRequestProperty("Charset", "UTF-8");
        localConnection.setRequestProperty("Content-Type", "application/json");
        applyCertificateConfig(localConnection);
    }

    /**
     * Sends a form-encoded body with 5000 ms connect and read timeouts. Exceptions become NetError
     * codes: 1 for a malformed URL, and 2 for a timeout or any other IOException.
     */
    public final void connectWithForm(String url, String method, Map<String, String> params,
        HttpResponseCallback callback) {
        HttpsURLConnection localConnection = null;
        OutputStreamWriter out = null;
        NetError error = new NetError();
        try {
            localConnection = DeviceUtils3.safeCast(
                new URL(url).openConnection(), HttpsURLConnection.class).orElse(null);
            // If the opened connection is not HTTPS, the method returns without calling the
            // callback.
            if (localConnection == null) {
                return;
            }
            localConnection.setRequestMethod(method);
            localConnection.setUseCaches(false);
            localConnection.setDoInput(true);
            localConnection.setDoOutput(true);
            localConnection.setConnectTimeout(5000);
            localConnection.setReadTimeout(5000);
            localConnection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            applyCertificateConfig(localConnection);
            // Content-Length must be set before connect(), which is why the body is built before
            // connecting.
            String requestBody = buildRequestBody(params);
            // The length counts the UTF-8 bytes of the body.
            localConnection.setRequestProperty("Content-Length",
                String.valueOf(requestBody.getBytes(StandardCharsets.UTF_8).length));
            localConnection.connect();
            out = new OutputStreamWriter(localConnection.getOutputStream(), "UTF-8");
            out.append(requestBody);
            out.flush();
            out.close();
            handleResponse(localConnection, callback);
            return;
        } catch (MalformedURLException exception) {
            LogUtil7.error(TAG, " syncConnectAqvApi MalformedURLException");
            error.setErrorCode(1);
            error.setMsg("Malformed URL Exception");
        } catch (SocketTimeoutException exception) {
            LogUtil7.error(TAG, " syncConnectAqvApi SocketTimeoutException");
            error.setErrorCode(2);
            error.setMsg("io error");
        } catch (IOException exception) {
            LogUtil7.error(TAG, " syncConnectAqvApi IOException");
            error.setErrorCode(2);
            error.setMsg("io error");
        } finally {
            // Runs on every path, including after the success return, so the local connection is
            // always disconnected.
            closeConnection(out, localConnection);
        }
        // Reached only after an exception; error carries the code and message set in the catch.
        callback.onResponse(error);
    }

    /**
     * Sends an optional body using configureConnection's JSON settings. Unlike connectWithForm, it
     * closes only the writer and never disconnects the connection.
     */
    public final void connectWithBody(String url, String method, @Nullable String body, HttpResponseCallback callback)
        throws SocketTimeoutException {
        HttpsURLConnection localConnection = null;
        OutputStreamWriter out = null;
        NetError error = new NetError();
        try {
            localConnection = DeviceUtils3.safeCast(new URL(url).openConnection(),
                HttpsURLConnection.class).orElse(null);
            if (localConnection == null) {
                // A non-HTTPS connection makes the method return without calling the callback.
                return;
            }
            configureConnection(localConnection, method);
            localConnection.connect();
            // With a null body, nothing is written and only the response is read.
            if (body != null) {
                out = new OutputStreamWriter(localConnection.getOutputStream(), "UTF-8");
                out.append(body);
                out.flush();
                out.close();
            }
            handleResponse(localConnection, callback);
            return;
        } catch (MalformedURLException e) {
            LogUtil7.error(TAG, "MalformedURLException: url trans failed");
            error.setErrorCode(1);
            error.setMsg("Malformed URL Exception");
        } catch (IllegalStateException | ProtocolException | UnsupportedEncodingException e) {
            LogUtil7.error(TAG, "reading or writing to server failed");
            error.setErrorCode(3);
            error.setMsg("occur exception");
        } catch (IOException e) {
            LogUtil7.error(TAG, "reading or writing to server failed");
            error.setErrorCode(2);
            error.setMsg("io error");
        } finally {
            // A failure to close the writer overwrites the error with code 1, but that error only
            // reaches the callback when an exception has already sent control past the try block.
            closeWriter(out, error);
        }
        callback.onResponse(error);
    }

    /**
     * Closes the writer and records a close failure in the given NetError instead of throwing.
     */
    public final void closeWriter(OutputStreamWriter out, NetError error) {
        if (out != null) {
            try {
                out.close();
            } catch (IOException e) {
                LogUtil7.error(TAG, "close stream ex");
                error.setErrorCode(1);
                error.setMsg("io error");
            }
        }
    }

    /**
     * Installs SslFactory's socket factory and a HostVerifier when a factory is available. If
     * loading fails, the error is logged and the connection keeps its default TLS settings.
     */
    public final void applyCertificateConfig(HttpsURLConnection localConnection) {
        try {
            LogUtil7.debug(TAG, "Check the certificate.");
            SslFactory sSLSocketFactory = SslFactory.getInstance(context);
            if (sSLSocketFactory != null) {
                localConnection.setSSLSocketFactory(sSLSocketFactory);
                localConnection.setHostnameVerifier(new HostVerifier());
            }
        } catch (IOException | NoSuchAlgorithmException | IllegalAccessException exception) {
            Log.e(TAG, "connect: invalid params.");
        } catch (CertificateException | KeyStoreException | KeyManagementException exception) {
            Log.e(TAG, "connect: invalid Certificate.");
        }
    }

    /**
     * Sends the request over the shared connection field, so disconnect() can reach it. Headers
     * from headerMap are applied after the fixed ones and can override them.
     */
    public final void syncConnectInner(String url, String method, @Nullable Map<String, String> headerMap,
        @Nullable String requestBody, HttpResponseCallback callback) throws SocketTimeoutException {
        OutputStreamWriter out = null;
        NetError error = new NetError();
        try {
            connection = DeviceUtils3.safeCast(new URL(url).openConnection(),
                HttpsURLConnection.class).orElse(null);
            if (connection == null) {
                // A non-HTTPS connection makes the method return without calling the callback.
                return;
            }
            connection.setRequestMethod(method);
            connection.setConnectTimeout(5000);
            connection.setDoOutput(true);
            connection.setRequestProperty("Accept", "*/*");
            connection.setRequestProperty("Charset", "UTF-8");
            applyCertificateConfig(connection);
            // Request properties must be set before getOutputStream or getResponseCode opens the
            // connection.
            if (!EmptyCheckUtils.isEmptyMap(headerMap)) {
                headerMap.forEach((key, value) -> setRequestHeader(key, value));
            }
            if (requestBody != null) {
                out = new OutputStreamWriter(connection.getOutputStream(), "UTF-8");
                out.append(requestBody);
                out.flush();
                out.close();
            }
            // getResponseCode sends the request and waits for the status; handleResponse later
            // reads the same status from the connection.
            LogUtil7.info(TAG, String.format(Locale.ROOT, NETWORKCONNECTION_SUCCESS_FORMAT,
                connection.getResponseCode()));
            handleResponse(connection, callback);
            return;
        } catch (MalformedURLException e) {
            LogUtil7.error(TAG, "syncConnectInner: url trans failed");
            error.setErrorCode(1);
            error.setMsg("Malformed URL Exception");
        } catch (IllegalStateException | ProtocolException | UnsupportedEncodingException e) {
            LogUtil7.error(TAG, "reading or writing to server failed");
            error.setErrorCode(3);
            error.setMsg("occur exception");
        } catch (IOException e) {
            LogUtil7.error(TAG, "reading or writing to server failed");
            error.setErrorCode(2);
            error.setMsg("io error");
        } finally {
            closeWriter(out, error);
            // Releases the shared connection on every path, including after a successful return.
            disconnect();
        }
        callback.onResponse(error);
    }

    public void syncPost(String method, Map<String, String> params, HttpResponseCallback callback)
        throws SocketTimeoutException {
        // Sends the signed post without extra body text.
        syncPostSigned(method, params, null, callback);
    }

    /**
     * Builds and sends a signed form POST to baseUrl plus method. The work is inside synchronized
     * (this), so requests on one instance run one at a time.
     */
    public void syncPostSigned(String method, Map<String, String> params, String othetBody, HttpResponseCallback callback)
        throws SocketTimeoutException {
        synchronized (this) {
            // 上报移动国家码
            reportCountryCode();
            long timeStamp = System.currentTimeMillis();
            LogUtil7.info(TAG, "sync post start, method : " + method + " time : " + timeStamp);
            // Adds appID to the caller's map, so the map is changed and must be modifiable. appID
            // ends up in both the signed string and the sent body.
            params.put("appID", APPID);
            try {
                // The signed string comes from buildSignatureString: always sorted, empty values
                // dropped, keys not encoded. The sent body comes from buildEncodedQuery.
                String bodyParmes = buildSignatureString(params);
                // sign body
                String signature = HmacSignatureBuilder.buildSignature(method, APPID,
                    SecureUtils.decryptAsset(context, "aa"), bodyParmes, timeStamp);
                // The signature is URL-encoded so that it can go into the form body as a value.
                signature = URLEncoder.encode(signature, "UTF-8");
                // The URL is built after reportCountryCode, so a baseUrl changed by the check
                // reply is already used here.
                String url = baseUrl + method;
                // With params holding only appID, this gives
                // "appID=900001&signature=<encoded>&timestamp=<ms>".
                String bodyEncoded = buildEncodedQuery(params) + "&" + "signature=" + signature + "&" + "timestamp="
                    + timeStamp;
                // othetBody is added as-is after the signature, so it is neither signed nor
                // encoded.
                if (othetBody != null && !othetBody.isEmpty()) {
                    bodyEncoded = bodyEncoded + "&" + othetBody;
                }
                syncConnectInner(url, "POST", null, bodyEncoded, callback);
            } catch (UnsupportedEncodingException | GeneralSecurityException exception) {
                LogUtil7.error(TAG, "generate signature failed");
                NetError error = new NetError();
                error.setErrorCode(2);
                error.setMsg(exception.toString());
                callback.onResponse(error);
            }
        }
    }

    /**
     * Sends a JSON body with a POST, one request per instance at a time.
     */
    public void postJsonBody(String url, String body, HttpResponseCallback callback)
        throws SocketTimeoutException {
        synchronized (this) {
            try {
                connectWithBody(url, "POST", body, callback);
            } catch (SocketTimeoutException e) {
                LogUtil7.error(TAG, "Exception");
                NetError error = new NetError();
                error.setErrorCode(2);
                error.setMsg("occur exception");
                callback.onResponse(error);
            }
        }

    }

    /**
     * Sends bodyParams to the URL-check path as a signed post. A successful body is passed to
     * parseUrlCheckResult; any failure is only logged.
     */
    public final void checkUrl(Map<String, String> bodyParams) {
        try {
            this.syncPost("/faultcheck/checkURL", bodyParams, new HttpResponseCallback() {
                @Override
                public void onResponse(NetError netError) {
                    LogUtil7.error(TAG, "connect server error.");
                }

                @Override
                public void onError(String result) {
                    parseUrlCheckResult(result);
                }
            });
        } catch (SocketTimeoutException exception) {
            LogUtil7.error(TAG, "Socket Timeout.");
        }
    }

    /**
     * Replaces baseUrl when status equals "Succ" (ignoring case) and data.url is non-empty. For
     * example, {"status":"SUCC","data":{"url":"X"}} sets baseUrl to "X". A missing data object
     * throws JSONException, which is only logged.
     */
    public final void parseUrlCheckResult(String result) {
        if (result != null && !result.isEmpty()) {
            try {
                JSONObject jsonRes = new JSONObject(result);
                if ("Succ".equalsIgnoreCase(jsonRes.optString("status", ""))) {
                    JSONObject jsonData = jsonRes.getJSONObject("data");
                    String url = jsonData.optString("url", "");
                    if (url == null || url.isEmpty()) {
                        LogUtil7.info(TAG, "The url doesn't need to change.");
                        return;
                    } else {
                        baseUrl = url;
                    }
                } else {
                    LogUtil7.error(TAG, "check url fail.");
                }
            } catch (JSONException exception) {
                LogUtil7.error(TAG, "can not create json.");
            }
        } else {
            LogUtil7.info(TAG, "receive empty message from server.");
        }
    }
}
