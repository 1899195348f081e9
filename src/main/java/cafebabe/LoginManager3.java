/*
 * Connects a login provider to the app's cookie store and to result callbacks. setLoginProvider
 * must run first: it stores the provider, registers this object for its events and hands itself to
 * LoginManager2, and isLoggedIn, login and loginWithCallback all dereference that provider. A
 * login call records either a source index or a callback. The provider then reports success
 * through onData, failure through onStatus and logout through onComplete, as their log tags show.
 * Success writes each returned cookie string into WebCookieHelper and posts a LoginSuccessEntity
 * when an index was recorded; success and failure both reset the recorded state.
 */
package cafebabe;

import android.content.Context;

import com.huawei.vmallsdk.framework.entity.LoginSuccessEntity;
import com.huawei.vmallsdk.framework.interceptor.CookieInterceptor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class LoginManager3 implements ResultCallback13, LogoutListener {
    private static final String TAG = "LoginManager";
    /**
     * -1 means no source index is pending; onData posts the success event only for other values.
     */
    public int loginFromIndex = -1;
    public DeviceServiceHandler loginProvider;
    /**
     * Set by loginWithCallback and cleared after success or failure, so a callback sees at most
     * one login result.
     */
    public RequestCallback3<String> loginCallback;

    public LoginManager3() {
    }

    public static LoginManager3 getInstance() {
        return LoginManagerHolder.get();
    }

    /**
     * 是否已登录
     *
     * @return true => 已登录
     */
    @Override
    public boolean isLoggedIn() {
        return this.loginProvider.isConnected();
    }

    @Override
    public void onData(Map<String, String> loginResultInfo, List<String> list) {
        AppLog.info(TAG, "onLoginSuccess");
        // Cookies are saved before the event and the callback fire, so listeners already see the
        // stored login cookies.
        saveLoginCookies(list);
        if (this.loginFromIndex != -1) {
            EventBus.getDefault().post(new LoginSuccessEntity(this.loginFromIndex));
        }
        RequestCallback3<String> requestCallback = this.loginCallback;
        if (requestCallback != null) {
            requestCallback.onSuccess("login");
        }
        this.loginFromIndex = -1;
        this.loginCallback = null;
    }

    /**
     * 登录
     *
     * @param fromIndex 跳转fromIndex
     * @param context   上下文
     */
    @Override
    public void login(Context context, int fromIndex) {
        AppLog.debug(TAG, "login fromIndex = " + fromIndex);
        this.loginProvider.init(context);
        // Index mode and callback mode are exclusive: each login call sets one of them and clears
        // the other.
        this.loginFromIndex = fromIndex;
        this.loginCallback = null;
    }

    /**
     * 登录
     *
     * @param context  上下文
     * @param callback 提供登录结果数据回调
     */
    @Override
    public void loginWithCallback(Context context, RequestCallback3<String> callback) {
        AppLog.debug(TAG, "login callback");
        this.loginProvider.init(context);
        this.loginFromIndex = -1;
        this.loginCallback = callback;
    }

    @Override
    public void onComplete() {
        AppLog.info(TAG, "onLoginOut");
        // loginCallback is not reset here, so a login callback that is still pending receives
        // "loginOut" through onSuccess.
        clearCookies();
        RequestCallback3<String> requestCallback = this.loginCallback;
        if (requestCallback != null) {
            requestCallback.onSuccess("loginOut");
        }
    }

    public final void clearCookies() {
        AppLog.debug(TAG, "clearCookie");
        WebCookieHelper wcm = WebCookieHelper.InstanceHolder.getInst();
        wcm.clearCookies();
        // Flushed once after clearing, and again at the end after the default cookies are added
        // back.
        wcm.flushCookies();

        String tidCookie = wcm.queryCookie(".shop.example");
        // A TID cookie built from the current time is added when none is stored for the domain, or
        // when StringUtils2.check returns true for "TID".
        if (tidCookie == null || tidCookie.isEmpty() || StringUtils2.check(tidCookie, "TID")) {
            String tid = "TID=" + System.currentTimeMillis()
                    + ";  Path=/";
            wcm.addCookie(".shop.example", tid);
        }

        String appCall = "callapp=no;  Path=/";
        wcm.addCookie(".shop.example", appCall);
        String appTopPushClose = "appTopPushClose=1;  Path=/";
        wcm.addCookie(".shop.example", appTopPushClose);
        wcm.flushCookies();
    }

    @Override
    public void onStatus(String errorCode, String errorMessage) {
        AppLog.info(TAG, "onLoginFail");
        this.loginFromIndex = -1;
        if (this.loginCallback != null) {
            int errorStatus = -1;
            try {
                // A non-numeric error code is reported to the callback as -1.
                errorStatus = Integer.parseInt(errorCode);
            } catch (NumberFormatException ignored) {
            }
            this.loginCallback.onError(errorStatus, errorMessage);
        }
        this.loginCallback = null;
    }

    /**
     * Merges the split parts of one cookie into a single entry. The last domain part and the last
     * plain name=value part win. It always returns exactly one entry; the value may be empty, and
     * an empty domain becomes ".shop.example".
     */
    public ArrayList<CookieInterceptor.CookieEntry> parseCookies(String[] array) {
        ArrayList<CookieInterceptor.CookieEntry> cookies = new ArrayList<>();
        String domain = "";
        String value = "";
        // Example: "a=1; Domain=.x; Path=/" split on ';' gives "a=1" as the value and " Domain=.x"
        // as domain ".x" after trimming, while " Path=/" is skipped.
        for (String cookie : array) {
            String lowerCookie = cookie.toLowerCase(Locale.ENGLISH);
            int index = lowerCookie.indexOf("domain=");
            if (index > -1) {
                domain = cookie.substring(index + "domain=".length()).trim();
            } else {
                // Parts without '=' (such as HttpOnly) and path= parts only produce a log call and
                // change nothing.
                if (cookie.contains("=") && !lowerCookie.contains("domain=") && !lowerCookie.contains("path=")) {
                    value = cookie.trim();
                } else {
                    AppLog.warn("", "");
                }
            }
        }
        // domain is never null here; an empty domain falls back to the default domain.
        String tempDomain = domain == null || domain.isEmpty() ? ".shop.example" : domain;
        cookies.add(new CookieInterceptor.CookieEntry(tempDomain, value));
        return cookies;
    }

    public void setLoginProvider(DeviceServiceHandler provider) {
        this.loginProvider = provider;
        this.loginProvider.register(this);
        LoginManager2.setLoginImp(this);
    }

    public final void saveCookies(WebCookieHelper wcm, String[] oldCookie, String cookieStr) {
        if (oldCookie != null) {
            ArrayList<CookieInterceptor.CookieEntry> cookies = parseCookies(oldCookie);
            Iterator<CookieInterceptor.CookieEntry> iterator = cookies.iterator();
            while (iterator.hasNext()) {
                CookieInterceptor.CookieEntry cookieEntry = iterator.next();
                // For each parsed entry, which is always one, the full unsplit cookie string is
                // added under the entry's key; the parsed value is not stored.
                wcm.addCookie(cookieEntry.getKey(), cookieStr);
            }
            // A hasLogin cookie stamped with the current time is added after every saved cookie
            // string.
            String hasLog = "hasLogin=" + System.currentTimeMillis() + ";  Path=/";
            wcm.addCookie(".shop.example", hasLog);
            wcm.flushCookies();
        }
    }

    public final void saveLoginCookies(List<String> list) {
        if (list != null && list.size() > 0) {
            WebCookieHelper inst = WebCookieHelper.InstanceHolder.getInst();
            for (String cookieItem : list) {
                // Each item is split on ';' into its name=value part and its attribute parts
                // before parsing.
                saveCookies(inst, cookieItem.split(";"), cookieItem);
            }
        }
    }

    public static class LoginManagerHolder {
        /**
         * Eager instance created when the holder class is initialized; the field is public and
         * non-final, so it can be replaced.
         */
        public static LoginManager3 INSTANCE = new LoginManager3();

        public static LoginManager3 get() {
            return INSTANCE;
        }
    }
}
