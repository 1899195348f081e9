/*
 * Builds signed OkHttp requests and clients for a server session. buildRequest signs the caller's
 * parameters with createSignature, then sends them either as a form POST or, for a WebSocket
 * upgrade, as headers on a wss URL. createOkHttpBuilder adds a custom SSL socket factory, trust
 * manager and hostname verifier when given a context. parseJsonToMap flattens a JSON object's
 * top-level fields into strings.
 */
package cafebabe;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class HttpUtil2 {
    private static final String APP_ID = "YOUR_APP_ID";
    private static final String HTTPS_TAG = "HttpsUtils";

    /**
     * 构造Request.Builder(HTTPS)
     *
     * @param context current context
     * @param serverUrl server url
     * @param sessionID path appended to the server url
     * @param params params
     * @param upgradeToWss whether to build a wss request
     * @return request builder
     */
    public static Optional<Request.Builder> buildRequest(
            Context context, String serverUrl, String sessionID,
            Map<String, String> params, boolean upgradeToWss) {
        // When any input is invalid, the result is an empty Optional and no request is built.
        if (context == null || TextUtils.isEmpty(serverUrl) || TextUtils.isEmpty(sessionID) || params == null) {
            Log.e(HTTPS_TAG, "getConnectRequest: invalid params.");
            return Optional.empty();
        }
        // 组装签名用的参数
        HttpParams rawParams = toHttpParams(params);
        // The same timestamp goes into both the signature and the sent "timestamp" field, so the
        // two agree.
        long timestamp = System.currentTimeMillis();
        String method = upgradeToWss ? "WSS" : "POST";
        // rawParams was taken before signature, timestamp and appID were added, so those three
        // fields are not in formParam. params is the caller's map and is changed here, so it must
        // be mutable. Only IllegalArgumentException is caught below.
        params.put("signature", createSignature(context, method, sessionID, rawParams.getFormatParams(), timestamp));
        params.put("timestamp", String.valueOf(timestamp));
        params.put("appID", APP_ID);
        try {
            Request.Builder builder = new Request.Builder();
            String connectUrl;
            if (upgradeToWss) {
                // In the wss case the parameters, including the signature, travel as headers and
                // no body is set.
                connectUrl = toWssUrl(serverUrl) + sessionID;
                addHeaders(builder, params);
            } else {
                // In the POST case the parameters become a form body. Entries with empty values
                // are dropped there, as they were when signing.
                connectUrl = serverUrl + sessionID;
                FormBody.Builder formBody = new FormBody.Builder();
                HttpParams httpParams = toHttpParams(params);
                httpParams.addTo(formBody);
                RequestBody body = formBody.build();
                builder.post(body);
            }
            builder.url(connectUrl);
            return Optional.of(builder);
        } catch (IllegalArgumentException illegalException) {
            Log.e(HTTPS_TAG, "getConnectRequest：create request error.");
            return Optional.empty();
        }
    }

    public static HttpParams toHttpParams(Map<String, String> params) {
        HttpParams httpParams = new HttpParams();
        if (params == null) {
            return httpParams;
        }
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // Skipping empty values keeps the signed string and the form body built from the same
            // entries.
            if (TextUtils.isEmpty(entry.getValue())) {
                continue;
            }
            httpParams.addParam(entry.getKey(), entry.getValue());
        }
        return httpParams;
    }

    /*
     * 获取OkHttpClient.Builder
     */
    public static OkHttpClient.Builder createOkHttpBuilder(Context context) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        try {
            // Without a context the builder keeps OkHttp's default TLS setup.
            if (context == null) {
                return builder;
            }
            Log.i(HTTPS_TAG, "Check the certificate.");
            builder.sslSocketFactory(
                    SslFactory.createSslSocketFactory(context),
                    AegisTrustManagerFactory.createTrustManager(context));
            builder.hostnameVerifier(new HostVerifier());
            return builder;
        } catch (IOException | NoSuchAlgorithmException | IllegalAccessException e) {
            Log.e(HTTPS_TAG, "connect: invalid params.");
        } catch (CertificateException | KeyStoreException | KeyManagementException e) {
            Log.e(HTTPS_TAG, "connect: invalid Certificate.");
        }
        return builder;
    }

    /*
     * 获取签名
     */
    public static String createSignature(
            Context context, String method, String sessionID, String formParam, long timestamp) {
        // With method POST, session "/s", form "a=1" and timestamp 5, this gives
        // "POST&/s&appID=<APP_ID>&a=1&appID=<APP_ID>&timestamp=5". Locale.ROOT keeps the digits
        // ASCII.
        String signStr = String.format(
                Locale.ROOT, "%s&%s&appID=%s&%s&appID=%s&timestamp=%d",
                method, sessionID, APP_ID, formParam, APP_ID, timestamp);
        byte[] aesedStr;
        try {
            aesedStr = SecureUtils.decryptAsset(context, "aa");
            return HmacSigner2.sign(signStr, aesedStr);
        } catch (GeneralSecurityException generalSecurityException) {
            Log.e(HTTPS_TAG, "getSignatureString: get signature string error.");
        }
        // When signing fails the result is an empty string, and buildRequest still sends it as the
        // signature.
        return "";
    }

    /**
     * 根据https的url生成wss的url
     */
    public static String toWssUrl(String serverUrl) {
        return serverUrl.replace("https", "wss");
    }

    /**
     * 把map插入headers
     */
    public static void addHeaders(Request.Builder builder, Map<String, String> headers) {
        if (headers == null || builder == null) {
            return;
        }
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            // Entries with an empty key or value are not sent as headers.
            if (!TextUtils.isEmpty(entry.getKey()) && !TextUtils.isEmpty(entry.getValue())) {
                builder.header(entry.getKey(), entry.getValue());
            }
        }
    }

    /**
     * 解析JSON
     */
    public static Map<String, String> parseJsonToMap(String jsonContent) {
        if (TextUtils.isEmpty(jsonContent)) {
            // Empty input gives an immutable empty map.
            return Collections.emptyMap();
        }
        Map<String, String> resultMap = new HashMap<>(8);
        try {
            JSONObject jsonObject = new JSONObject(jsonContent);
            Iterator<String> keys = jsonObject.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // optString turns non-string values such as numbers or nested objects into their
                // string form.
                resultMap.put(key, jsonObject.optString(key));
            }
        } catch (JSONException jsonException) {
            // Malformed JSON gives an empty map, because the constructor throws before any key is
            // added.
            Log.e(HTTPS_TAG, "getMapFromJson: parse json error.");
        }
        return resultMap;
    }
}
