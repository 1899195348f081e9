/*
 * OkHttp interceptor that watches euid traffic and saves cookie values from responses. intercept
 * first answers euid requests itself once the euid has been marked invalid. Otherwise it sends the
 * request and reads a JSON error code from a reason phrase other than OK to detect an invalid
 * euid. When the HttpRequest tag asks for it, intercept splits each Set-Cookie header into
 * segments, and handleCookie stores them through UserCookieStore. The validity flag belongs to
 * each instance, and subclasses decide what euidInvalidHandle does.
 */
package com.huawei.zhixuan.framework.interceptor;

import android.content.Context;
import android.text.TextUtils;

import cafebabe.Logger4;
import cafebabe.UserCookieStore;

import com.huawei.zhixuan.network.HttpRequest;

import java.io.IOException;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Cookie拦截器，提取Cookie中的信息
 *
 */
public abstract class CookieInterceptor implements Interceptor {
    private static final String TAG = "CookieInterceptor";
    private static final String CODE = "code";
    private static final String OK = "OK";
    private static final String SET_COOKIE = "Set-Cookie";
    private static final String EUID_INVALID = "eu_id_invalid";
    private static final int EUID_ERROR_CODE = 200916;
    private static final int KEY_INDEX = 0;
    private static final int VALUE_INDEX = 1;
    private Context mContext;
    /**
     * Starts true, and nothing in this class sets it back to true after a 200916 code is seen, so
     * later euid requests through this instance get the synthetic error response.
     */
    private boolean mIsEuidValid = true;

    /**
     * CookieInterceptor
     *
     * @param context ApplicationContext
     */
    public CookieInterceptor(
        Context context
    ) {
        mContext = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        if (chain == null) {
            return null;
        }
        Request oldRequest = chain.request();
        if (oldRequest == null) {
            return null;
        }
        boolean isEuidRequest = false;
        String setCookie = oldRequest.header(SET_COOKIE);
        Logger4.info(TAG, "CookieInterceptor current thread ", Thread.currentThread().getId());
        // The euid marker is looked for in the outgoing request's Set-Cookie header, not in the
        // response.
        if (setCookie != null && setCookie.contains("euid")) {
            isEuidRequest = true;
            if (!mIsEuidValid) {
                return new Response.Builder().request(oldRequest).protocol(Protocol.HTTP_1_1)
                        .code(EUID_ERROR_CODE).message(EUID_INVALID).build();
            }
        }

        // Requests without an HttpRequest tag are not sent at all; null is returned instead.
        Object object = oldRequest.tag();
        if (!(object instanceof HttpRequest)) {
            return null;
        }

        boolean isSaveCookie = getIsSaveCookie((HttpRequest) object);
        Response response = chain.proceed(oldRequest);
        if (response == null) {
            return null;
        }
        // Only requests that save cookies or carry euid need the response inspected further.
        if (!isSaveCookie && !isEuidRequest) {
            return response;
        }
        // When the request is successful, the header information is obtained.
        if (!response.isSuccessful()) {
            return response;
        }

        // parse euid invalid
        String message = response.message();
        if (message != null) {
            try {
                // A reason phrase other than OK is parsed as JSON; for example the message
                // {"code":"200916"} matches EUID_ERROR_CODE, disables later euid requests and
                // calls euidInvalidHandle. A message that is not JSON or has no code field only
                // logs an error.
                if (!TextUtils.equals(message, OK)) {
                    JSONObject jsonObj = new JSONObject(jsonToken(message));

                    if (jsonObj.getString(CODE).equals(String.valueOf(EUID_ERROR_CODE))) {
                        mIsEuidValid = false;
                        euidInvalidHandle();
                    }
                }
            } catch (JSONException e) {
                Logger4.error(TAG, "Json parse error");
            }
        }

        if (isSaveCookie) {
            saveCookie(response.headers(SET_COOKIE));
        }
        return response;
    }

    /**
     * euidInvalidHandle
     */
    public abstract void euidInvalidHandle();

    private String jsonToken(String token) {
        if (token == null) {
            return token;
        }
        // Drops a leading byte-order mark (U+FEFF) so JSONObject can parse the text.
        if (token.startsWith("\ufeff")) {
            return token.substring(1);
        }
        return token;
    }

    /**
     * Each segment is split on '=', so only the text between the first and second '=' is kept as
     * the value.
     */
    private void handleCookie(String cookie) {
        UserCookieStore cookieStore = UserCookieStore.getInstance(mContext);
        if (cookie.contains("euid")) {
            String[] arr = cookie.split("=");
            if (arr.length > VALUE_INDEX) {
                cookieStore.putString("euid", arr[VALUE_INDEX]);
            }
        }
        if (cookie.contains("cartId")) {
            String[] arr = cookie.split("=");
            // An empty quoted value or a missing value sets the stored cartId to an empty string.
            if (arr.length > VALUE_INDEX && !"\"\"".equals(arr[VALUE_INDEX])) {
                cookieStore.putString("cartId", arr[VALUE_INDEX]);
            } else {
                cookieStore.putString("cartId", "");
            }
        }
        if (cookie.contains("uid")) {
            String[] arr = cookie.split("=");
            // The exact key check stops a segment such as euid=abc, which also contains uid, from
            // overwriting uid.
            if (arr.length > VALUE_INDEX && "uid".equals(arr[KEY_INDEX])) {
                cookieStore.putString("uid", arr[VALUE_INDEX]);
            }
        }

        if (cookie.contains("__ukmc")) {
            String[] arr = cookie.split("=");
            // Unlike the uid branch, the key here is trimmed, so a segment with leading spaces
            // after ';' still matches.
            if (arr.length > VALUE_INDEX && "__ukmc".equals(arr[KEY_INDEX].trim())) {
                cookieStore.putString("__ukmc", arr[VALUE_INDEX]);
            }
        }
    }

    private boolean getIsSaveCookie(HttpRequest httpRequest) {
        if (httpRequest == null) {
            return false;
        }
        Object isSaveCookie = httpRequest.getExtra("save_cookie_flag");
        // Any value under save_cookie_flag other than a Boolean, including a missing extra, means
        // nothing is saved.
        if (isSaveCookie instanceof Boolean) {
            return (boolean) isSaveCookie;
        }
        return false;
    }

    private void saveCookie(List<String> cookieList) {
        if (cookieList == null) {
            return;
        }
        for (String string : cookieList) {
            if (string == null) {
                continue;
            }
            // One Set-Cookie header can hold several attributes, and each ';'-separated piece goes
            // to handleCookie on its own.
            String[] arrayCookie = string.split(";");
            for (String cookie : arrayCookie) {
                if (cookie == null) {
                    continue;
                }
                handleCookie(cookie);
            }
        }
    }
}
