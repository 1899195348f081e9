/*
 * Adds a CSRF token header and a rebuilt cookie header to okhttp requests that carry an
 * HttpRequest tag and are either POSTs or flagged as CSRF token requests; all other requests pass
 * straight through. The token lives in the static csrfToken field shared by all instances, and
 * tokenLock serialises its refresh. The per-instance tokenValid flag records whether the last
 * attempt left a usable token. On a 403 or 597 reply, checkTokenError reads the body and, when its
 * result code is 200917, refreshCsrfToken parses a new token from the script that fetchTokenScript
 * downloads. If tokenValid is still false after that, intercept returns a locally built 200917
 * response instead of calling the server.
 */
package com.huawei.vmallsdk.framework.interceptor;

import android.content.Context;
import android.text.TextUtils;

import cafebabe.BaseUtils2;
import cafebabe.CsrfTokenRequest;
import cafebabe.SharedPreferenceStore;
import cafebabe.SharedPreferencesHelper;
import cafebabe.AppLog;
import cafebabe.AppChannelHelper;
import cafebabe.UrlConfig;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.huawei.vmall.network.HttpManager;
import com.huawei.vmall.network.HttpRequest;
import com.huawei.vmall.network.VmallSecureRandomUtils;
import com.huawei.vmallsdk.framework.VmallFrameworkApplication;
import com.huawei.vmallsdk.framework.bean.TokenError;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Random;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class CSRFTokenInterceptor implements Interceptor {
    private static final String TAG = "CSRFTokenInterceptor";

    /**
     * Static, so one token serves every interceptor instance; it stays null until refreshCsrfToken
     * first assigns it.
     */
    public static String csrfToken;

    public static final Object tokenLock = new Object();

    public Context context;

    /**
     * Starts true so the first call tries the stored token. It is cleared before a token check or
     * when no token is held, and set back only when refreshCsrfToken finishes without a
     * NumberFormatException; volatile so a change made on one thread is seen by others.
     */
    public volatile boolean tokenValid = true;

    public CSRFTokenInterceptor(Context context) {
        this.context = context;
    }

    /**
     * Adds key=value, with a ';' first when the buffer already holds text; an empty or null key
     * adds nothing, while a null value is appended as the text "null".
     */
    public final void appendCookie(StringBuffer sb, String key, String value) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        if (sb.length() > 0) {
            sb.append(";");
        }
        sb.append(key);
        sb.append("=");
        sb.append(value);
    }

    /**
     * Reads the value stored under the same key; an empty stored value skips the pair. For
     * example, with uid 42 stored, "a=1" becomes "a=1;uid=42".
     */
    public void appendStoredCookie(StringBuffer sb, String key) {
        if (sb == null) {
            return;
        }
        String value = SharedPreferencesHelper.getInstance(context).getString(key, "");
        if (value.isEmpty()) {
            return;
        }
        if (sb.length() > 0) {
            sb.append(";");
        }
        sb.append(key);
        sb.append("=");
        sb.append(value);
    }

    /**
     * Example: with only uid 7 stored and a URL without publishContent, the result is
     * "Secure=true;HttpOnly=true;uid=7".
     */
    public String buildCookieHeader(String requestUrl) {
        String value;
        StringBuffer sb = new StringBuffer();
        sb.append("Secure=true;");
        sb.append("HttpOnly=true");
        appendStoredCookie(sb, "uid");
        appendStoredCookie(sb, "__ukmc");
        appendStoredCookie(sb, "euid");
        appendStoredCookie(sb, "cartId");
        // Only URLs containing publishContent get nickName and userImage. The nickname is
        // URL-encoded before it goes into the cookie; if encoding fails the nickname is left out
        // but userImage is still added.
        if (requestUrl.contains("publishContent")) {
            SharedPreferenceStore store =
                    SharedPreferenceStore.getInstance(VmallFrameworkApplication.getInstance());
            value = store.getDecryptedString("nickName", "");
            try {
                value = URLEncoder.encode(value, "utf-8");
                appendCookie(sb, "nickName", value);
            } catch (UnsupportedEncodingException e) {
                AppLog.error(TAG, e.getMessage());
            }
            appendCookie(sb, "userImage", store.getDecryptedString("headPictureURL", ""));
        }
        return sb.toString();
    }

    /**
     * Keeps an existing Cookie header; only when the request has none and the map's Cookie entry
     * is a String is that entry copied in.
     */
    public Request.Builder withStoredCookie(Request request) {
        String cookie = request.header("Cookie");
        Request.Builder builder = request.newBuilder();
        if (TextUtils.isEmpty(cookie) && BaseUtils2.buildCookieMap(VmallFrameworkApplication.getInstance())
                .get("Cookie") instanceof String) {
            builder.header("Cookie", (String) BaseUtils2
                    .buildCookieMap(VmallFrameworkApplication.getInstance()).get("Cookie"));
        }
        return builder;
    }

    /**
     * Clears tokenValid before reading the reply, so unless refreshCsrfToken succeeds the caller
     * ends with the local 200917 response. Reading the body consumes it. Malformed JSON is only
     * logged; any other failure is rethrown as IOException.
     */
    public void checkTokenError(Response response) throws IOException {
        tokenValid = false;
        try {
            Gson gson = new Gson();
            TokenError tokenError = gson.fromJson(response.body().string(), TokenError.class);
            if (tokenError != null && "200917".equals(tokenError.getResultCode())) {
                refreshCsrfToken();
            }
        } catch (JsonSyntaxException e) {
            AppLog.error(TAG, "JsonSyntaxException");
        } catch (Throwable e) {
            AppLog.error(TAG, "requestSync second : JsonSyntaxException" + e.getMessage());
            throw new IOException(e.getMessage());
        }
    }

    /**
     * Returns null while the token is valid; otherwise a 200917 response with a plain-text body is
     * built locally, with no network call.
     */
    public Response buildInvalidTokenResponse(Request request) {
        Response response = null;
        if (!tokenValid) {
            response = new Response.Builder().request(request).code(200917)
                .body(ResponseBody.create(MediaType.parse("text"), "CSRFToken invalid"))
                .message("CSRFToken invalid").protocol(Protocol.HTTP_1_1).build();
        }
        return response;
    }

    /**
     * A null result makes intercept pass the request through untouched.
     */
    public HttpRequest getHttpRequestTag(Request request) {
        HttpRequest tag;
        if (request.tag() instanceof HttpRequest) {
            tag = (HttpRequest) request.tag();
        } else {
            tag = null;
        }
        return tag;
    }

    /**
     * Runs under tokenLock so concurrent refreshes happen one at a time. tokenValid turns true
     * only if this path completes; exceptions other than NumberFormatException leave it false and
     * propagate to the caller.
     */
    public final void refreshCsrfToken() {
        synchronized (tokenLock) {
            Random random = VmallSecureRandomUtils.getSecureRandom();

            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < 5; i++) {
                sb.append(random.nextInt(9));
            }
            try {
                System.currentTimeMillis();
                Long.parseLong(sb.toString());
                new StringBuilder().append(UrlConfig.mcpUrl).append("csrftoken.js?");
                // The token is parsed out of the script text that fetchTokenScript returns.
                csrfToken = AppChannelHelper.parseCsrfToken(fetchTokenScript());

                // Logs only whether the token is empty, never its value.
                AppLog.debug(TAG, "syncGet csrfToken = " + TextUtils.isEmpty(csrfToken));

                tokenValid = true;
            } catch (NumberFormatException e) {
                AppLog.error(TAG, "requestToken.NumberFormatException" + e.toString());
            }
        }
    }

    public final String fetchTokenScript() {
        return HttpManager.get(new CsrfTokenRequest().getHttpRequest()).getResString();
    }

    /**
     * Flow: with a valid token, send once and return any reply other than 403 or 597. Otherwise
     * refresh the token and, if that worked, resend it with the new token and the cookie from
     * buildCookieHeader.
     */
    @Override
    public Response intercept(Chain chain) throws IOException {
        if (chain == null) {
            return null;
        }

        Request request = chain.request();
        Response response = null;

        HttpRequest httpRequest = getHttpRequestTag(request);

        // Example: a GET whose tag is not a CSRF token request goes straight on; a POST, or any
        // request flagged by isCSRFTokenRequest, continues below.
        if ((httpRequest == null) ||
                (!httpRequest.isCSRFTokenRequest() && !"POST".equals(request.method()))) {
            if (response != null) {
                response.close();
            }
            return chain.proceed(request);
        }

        String requestUrl = httpRequest.getUrl();

        AppLog.info(TAG, "csrf_token request url : ");
        // An earlier failure left the token invalid, so a refresh is tried before anything is
        // sent.
        if (!tokenValid) {
            synchronized (tokenLock) {
                refreshCsrfToken();
            }
        } else {
            try {
                if (!TextUtils.isEmpty(csrfToken)) {
                    request = withStoredCookie(request)
                            .header("CsrfToken", csrfToken)
                            .build();
                    response = chain.proceed(request);

                    // Every status except 403 and 597 is returned as is, other error codes
                    // included.
                    if (403 != response.code() && 597 != response.code()) {
                        return response;
                    }
                    checkTokenError(response);
                } else {
                    // Cleared first so that, if the refresh fails, the local 200917 response below
                    // is returned.
                    tokenValid = false;
                    refreshCsrfToken();
                }
            } catch (IOException e) {
                AppLog.error(TAG, e.getMessage());
                throw e;
            } catch (Exception e) {
                AppLog.error(TAG, e.getMessage());
            }
        }

        Response invalidResponse = buildInvalidTokenResponse(request);
        if (invalidResponse != null) {
            return invalidResponse;
        }

        // header() replaces any existing CsrfToken and Cookie values, so the retry carries only
        // the cookie built by buildCookieHeader.
        request = request.newBuilder()
                .header("CsrfToken", csrfToken)
                .header("Cookie", buildCookieHeader(requestUrl))
                .build();

        // Closes the rejected first reply, whose body checkTokenError has already read, before the
        // retry.
        if (response != null) {
            response.close();
        }
        return chain.proceed(request);
    }
}
