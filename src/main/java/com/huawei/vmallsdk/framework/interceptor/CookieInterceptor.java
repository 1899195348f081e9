/*
 * Watches the euid login cookie on okhttp requests and stores cookies from login replies.
 * intercept first checks, under the instance lock, whether the outgoing Cookie header mentions
 * euid; if so and euidValid was cleared earlier, it returns a local 200916 response without
 * sending. Otherwise it reads save_cookie_flag and lite_login_flag from the HttpRequest tag, sends
 * the request, and hands the reply to handleLoginResponse. That method clears euidValid and calls
 * the subclass hook onLoginExpired when the reply message is JSON with code 200916, and it saves
 * Set-Cookie values when asked to. Within this class euidValid is never set back to true.
 */
package com.huawei.vmallsdk.framework.interceptor;

import android.content.Context;

import cafebabe.BaseUtils2;
import cafebabe.WebCookieHelper;
import cafebabe.AppLog;
import cafebabe.SharedPreferenceStore;

import com.google.gson.Gson;
import com.huawei.vmall.network.HttpRequest;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * cookie interceptor
 *
 */
public abstract class CookieInterceptor implements Interceptor {
    private static final String TAG = "CookieInterceptor";

    private static final String EUID = "euid";

    /**
     * Starts true; once cleared, each later request whose cookie mentions euid is answered locally
     * with 200916 until something sets it back.
     */
    public boolean euidValid = true;

    public Context context;

    /**
     * Scratch flag shared by every thread using this instance. intercept copies it to a local and
     * restores it under the lock, so handleLoginResponse sees the value for its own request.
     */
    public boolean euidInCookie;

    /**
     * CookieInterceptor
     *
     * @param context context
     */
    public CookieInterceptor(Context context) {
        this.context = context;
    }

    /**
     * Parses the domain and the name=value pair of one Set-Cookie header
     *
     * @param cookies parts of the cookie split by ';'
     * @return list holding the parsed domain and value
     */
    public ArrayList<CookieEntry> parseCookieDomains(String[] cookies) {
        ArrayList<CookieEntry> cookieDomains = new ArrayList<>();
        String domain = null;
        String value = null;
        // A part containing domain= in any case gives the domain; a part with '=' but no domain=
        // or path= becomes the value; other parts are ignored. Later matches overwrite earlier
        // ones, and the list always holds exactly one entry. Example: ["a=1", " Path=/", "
        // Domain=.x.com"] gives domain ".x.com" and value "a=1"; with no domain part the domain
        // falls back to ".store.example" and the value may stay null.
        for (String cookie : cookies) {
            String lowerCookie = cookie.toLowerCase(Locale.ENGLISH);
            int indexOfDomain = lowerCookie.indexOf("domain=");
            if (indexOfDomain > -1) {
                domain = cookie.substring(indexOfDomain + 7).trim();
            } else if (cookie.contains("=")
                    && !lowerCookie.contains("domain=")
                    && !lowerCookie.contains("path=")) {
                value = cookie.trim();
            } else {
                AppLog.error("", "");
            }
        }
        if (domain == null) {
            domain = ".store.example";
        }
        cookieDomains.add(new CookieEntry(domain, value));
        return cookieDomains;
    }

    /**
     * if user is expired
     *
     * @param request request
     * @param cookie  cookie
     * @return Response
     */
    public Response checkEuidInvalid(Request request, String cookie) {
        // A plain substring match over the whole header. For example, "uid=1;euid=abc" sets
        // euidInCookie, and a response is built only when euidValid has already been cleared.
        if (cookie != null && cookie.contains(EUID)) {
            euidInCookie = true;
            if (!euidValid) {
                return new Response.Builder().request(request)
                    .body(ResponseBody.create(MediaType.parse("text"), "euid invalid"))
                    .code(200916).message("euid invalid").protocol(Protocol.HTTP_1_1).build();
            }
        }
        return null;
    }

    /**
     * Called when the server reports code 200916 for the euid
     */
    public abstract void onLoginExpired();

    /**
     * handles the login response
     *
     * @param response  response
     * @param needSave  needSave
     * @param liteLogin liteLogin
     */
    public void handleLoginResponse(Response response, boolean needSave, boolean liteLogin) {
        // Acts only on successful replies, and only when saving was asked for or the request
        // carried euid. If response.message() is not JSON, or has no code, the error is logged and
        // cookie saving still goes ahead.
        if ((needSave || euidInCookie) && response.isSuccessful()) {
            String result = response.message();
            try {
                JSONObject jsonObject = new JSONObject(result);
                if (jsonObject.getString("code").equals("200916")) {
                    euidValid = false;
                    onLoginExpired();
                }
            } catch (JSONException e) {
                AppLog.error(TAG, e.getMessage());
            }
            if (needSave) {
                storeSetCookies(response.headers("Set-Cookie"), liteLogin);
            }
        }
    }

    /**
     * Adds the whole raw Set-Cookie string under the parsed domain, then a hasLogin cookie holding
     * the current time in milliseconds on .store.example, then flushes. A null parts array adds
     * nothing, not even hasLogin.
     */
    public void saveCookies(WebCookieHelper cookieHelper, String[] cookies, String cookie) {
        if (cookies == null) {
            return;
        }
        for (CookieEntry entry : parseCookieDomains(cookies)) {
            cookieHelper.addCookie(entry.getKey(), cookie);
        }
        cookieHelper.addCookie(".store.example", "hasLogin=" + System.currentTimeMillis() + ";  Path=/");
        cookieHelper.flushCookies();
    }

    /**
     * With liteLogin and a non-empty list, each header goes to WebCookieHelper and the whole list
     * is saved as JSON under lite_Login_cookie. Then, whatever liteLogin is, each ';' part is
     * scanned, and the text between the first and second '=' is stored encrypted.
     */
    public final void storeSetCookies(List<String> sList, boolean liteLogin) {
        if (sList == null) {
            return;
        }
        SharedPreferenceStore store = SharedPreferenceStore.getInstance(context);
        if (liteLogin && !BaseUtils2.isListEmpty(sList)) {
            WebCookieHelper cookieHelper = WebCookieHelper.InstanceHolder.getInst();
            for (String cookie : sList) {
                String[] cookies = cookie.split(";");
                saveCookies(cookieHelper, cookies, cookie);
            }
            store.putEncryptedString("lite_Login_cookie",
                new Gson().toJson(sList));
        }
        for (String s : sList) {
            for (String cookie : s.split(";")) {
                // The name itself is not compared here, so any part containing euid is stored,
                // even with a leading space.
                if (cookie.contains("euid")) {
                    String[] temp = cookie.split("=");
                    if (temp.length > 1) {
                        store.putEncryptedString("euid", temp[1]);
                    }
                }
                // An empty value or the literal "" clears the stored cartId; for example,
                // cartId="" stores an empty string.
                if (cookie.contains("cartId")) {
                    String[] temp = cookie.split("=");
                    if (temp.length > 1 && !"\"\"".equals(temp[1])) {
                        store.putEncryptedString("cartId", temp[1]);
                    } else {
                        store.putEncryptedString("cartId", "");
                    }
                }
                // The name must be exactly uid, which keeps euid parts from overwriting uid; a
                // part such as " uid=5" with a leading space is skipped.
                if (cookie.contains("uid")) {
                    String[] temp = cookie.split("=");
                    if (temp.length > 1 && "uid".equals(temp[0])) {
                        store.putEncryptedString("uid", temp[1]);
                    }
                }
                // Unlike uid, the name is trimmed first, so " __ukmc=v" is accepted.
                if (cookie.contains("__ukmc")) {
                    String[] temp = cookie.split("=");
                    if (temp.length > 1 && "__ukmc".equals(temp[0].trim())) {
                        store.putEncryptedString("__ukmc", temp[1]);
                    }
                }
            }
        }
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        if (chain == null) {
            return null;
        }
        Request request = chain.request();
        String requestCookie = request.header("Cookie");
        AppLog.info(TAG, "CookieInterceptor  current thread "
                + Thread.currentThread().getId() + " CookieInterceptor class " + this);
        boolean hasEuid;
        Response result;
        // The lock makes the reset, check and read of the shared euidInCookie flag a single step
        // for this request.
        synchronized (this) {
            euidInCookie = false;
            result = checkEuidInvalid(request, requestCookie);
            hasEuid = euidInCookie;
        }
        if (result != null) {
            return result;
        }
        HttpRequest httpRequest = request.tag() instanceof HttpRequest
                ? (HttpRequest) request.tag() : null;
        boolean needSave = false;
        boolean liteLogin = false;
        if (httpRequest != null) {
            Object object = httpRequest.getExtra("save_cookie_flag");
            // Missing extras count as false; a value that is not a Boolean would fail the cast.
            needSave = object != null ? (boolean) object : false;
            object = httpRequest.getExtra("lite_login_flag");
            if (object != null) {
                liteLogin = (boolean) object;
            }
        }
        // Sent without holding the lock, so other threads are not blocked while the request is in
        // flight.
        Response response = chain.proceed(request);
        synchronized (this) {
            // Restores this request's euid flag, which another thread may have changed meanwhile.
            euidInCookie = hasEuid;
            handleLoginResponse(response, needSave, liteLogin);
        }
        return response;
    }

    /**
     * Pairs a cookie domain with its name=value text; getKey returns the domain, and value may be
     * null when no part qualified.
     */
    public static class CookieEntry {
        public String domain;
        public String value;

        public CookieEntry(String domain, String value) {
            this.domain = domain;
            this.value = value;
        }

        public String getKey() {
            return domain;
        }

        public String getValue() {
            return value;
        }
    }
}
