/*
 * Singleton that decides whether a page may use bridge features. checkAuth tries an in-memory
 * grant cache keyed by app id first. On a miss, a worker thread tries the saved grant and then the
 * server. A server grant that validates is reported as success, cached and saved. A separate list
 * of regex patterns says whether a URL is white-listed, matched either whole or by its host. Both
 * the cache and the pattern list are locked on themselves because checks run on several threads.
 */
package com.huawei.hwcloudjs.auth.manager;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.huawei.hwcloudjs.api.ValidateWhiteListListener;
import com.huawei.hwcloudjs.auth.remote.AuthRepository;
import com.huawei.hwcloudjs.bridge.AppConfig2;
import com.huawei.hwcloudjs.service.auth.bean.AuthBean;
import com.huawei.hwcloudjs.service.auth.bean.AuthRequest;
import com.huawei.hwcloudjs.service.auth.bean.AuthResult;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public final class AuthManager {
    private static final String TAG = "AuthManager";
    /**
     * Created eagerly when the class loads; the constructor is private, so getInstance always
     * returns this one object.
     */
    private static AuthManager instance = new AuthManager();
    private static ValidateWhiteListListener whiteListListener;
    /**
     * Grants keyed by app id, added only after a grant has validated against some request; lookups
     * still revalidate, since a grant that covers one URL may not cover another.
     */
    private final HashMap<String, AuthBean> authCache = new HashMap();
    /**
     * Regex patterns that are tried against both the full URL and its host; addWhiteListPattern
     * skips duplicates.
     */
    private final ArrayList<String> whiteList = new ArrayList();
    private final AuthStore authStore = new AuthStore();

    /**
     * onResult receives SUCCESS, a negative code from this interface or, for a server error
     * status, the server's own error code unchanged.
     */
    public interface AuthCallback {
        public static final int ERROR_FORBIDDEN = -3;
        public static final int ERROR_NOT_ALLOWED = -2;
        public static final int ERROR_UNKNOWN = -4;
        public static final int FAILURE = -1;
        public static final int SUCCESS = 0;

        void onResult(int i);
    }

    /**
     * Static access so AuthCheckTask, a separate class, can reach the private store.
     */
    public static AuthStore getStore(AuthManager authManager) {
        return authManager.authStore;
    }

    /**
     * Returns true on the first pattern that matches the entire URL, since Pattern.matches needs a
     * full match and not a substring; an empty list yields false.
     */
    private boolean matchesUrl(String str) {
        Log.i(TAG, "JS isUrlWhite begin");
        synchronized (this.whiteList) {
            if (this.whiteList.size() != 0) {
                for (String str2 : this.whiteList) {
                    // Pattern.matches compiles each entry, so an invalid pattern is caught per
                    // entry and skipped, as in matchesHost.
                    try {
                        if (Pattern.matches(str2, str)) {
                            return true;
                        }
                    } catch (PatternSyntaxException unused) {
                        Log.e(TAG, "JS PatternSyntaxException");
                    }
                }
                Log.e(TAG, "JS isUrlWhileList false!");
                return false;
            }
            Log.e(TAG, "JS getSercuredUrl empty ,true");
            return false;
        }
    }

    private boolean matchesHost(String str) {
        Log.i(TAG, "JS isUrlWhiteDomin begin");
        try {
            str = new URL(str).getHost();
            if (!TextUtils.isEmpty(str)) {
                synchronized (this.whiteList) {
                    if (this.whiteList.size() != 0) {
                        for (String str2 : this.whiteList) {
                            try {
                                if (Pattern.compile(str2).matcher(str).matches()) {
                                    Log.e(TAG, "JS pattern true");
                                    return true;
                                }
                            } catch (PatternSyntaxException unused) {
                                Log.e(TAG, "JS PatternSyntaxException");
                            }
                        }
                        Log.e(TAG, "JS isUrlWhileList false!");
                        return false;
                    }
                    Log.e(TAG, "JS getSercuredUrl empty ,true");
                    return false;
                }
            }
            return false;
        } catch (MalformedURLException unused2) {
            Log.e(TAG, "JS isUrlWhileList MalformedURLException");
            return false;
        }
    }

    private AuthManager() {
    }

    public void addWhiteListPattern(String str) {
        synchronized (this.whiteList) {
            if (!this.whiteList.contains(str)) {
                this.whiteList.add(str);
            }
        }
    }

    public static AuthManager getInstance() {
        return instance;
    }

    /**
     * Fetches the grant on the calling thread, which for AuthCheckTask is the worker thread, and
     * every path ends in exactly one onResult call.
     */
    private void requestRemoteAuth(String str, String str2, List<String> list, AuthCallback authCallback, Context context) {
        // When app config forbids requests, no fetch is made and ERROR_NOT_ALLOWED is reported.
        if (!AppConfig2.isRequestAllowed()) {
            authCallback.onResult(-2);
            return;
        }
        AuthResult result = AuthRepository.fetchAuth(new AuthRequest(str), context);
        int code;
        // Status 1 with result code 0 builds a grant from the server's URL and permission lists;
        // any other result code under status 1 goes to the callback as is.
        if (result.getStatus() == 1) {
            if (result.getResultCode() == 0) {
                AuthBean authBean = new AuthBean();
                authBean.setUrlList(result.getUrlList());
                authBean.setPermissionList(result.getPermissionList());
                authBean.setAppId(str);
                authBean.setTimestamp(System.currentTimeMillis());
                if (AuthValidator.validate(str2, list, authBean)) {
                    authCallback.onResult(0);
                    // The grant is cached and saved only after it validates; a successful fetch
                    // that does not cover this request is dropped and reported as FAILURE.
                    putCache(str, authBean);
                    saveToStore(authBean);
                    return;
                }
                code = -1;
            } else {
                code = result.getResultCode();
            }
        } else {
            // Status 2 forwards the server's error code, status 3 becomes ERROR_FORBIDDEN, and any
            // other status becomes ERROR_UNKNOWN.
            code = result.getStatus() == 2 ? result.getErrorCode() : result.getStatus() == 3 ? -3 : -4;
        }
        authCallback.onResult(code);
    }

    public static void setValidateWhiteListListener(ValidateWhiteListListener validateWhiteListListener) {
        whiteListListener = validateWhiteListListener;
    }

    public static void cacheAuthBean(AuthManager authManager, String str, AuthBean authBean) {
        authManager.putCache(str, authBean);
    }

    public static void requestFromServer(AuthManager authManager, String str, String str2, List list, AuthCallback authCallback, Context context) {
        authManager.requestRemoteAuth(str, str2, list, authCallback, context);
    }

    private void saveToStore(AuthBean authBean) {
        this.authStore.save(authBean);
    }

    private void putCache(String str, AuthBean authBean) {
        synchronized (this.authCache) {
            this.authCache.put(str, authBean);
        }
    }

    /**
     * Reports success at once when a cached grant covers the request, otherwise
     * checks the stored grant and then the server on a background thread.
     */
    public void checkAuth(String str, String str2, List<String> list, AuthCallback authCallback, Context context) {
        // On a cache hit the callback runs synchronously on the caller's thread; every other
        // outcome arrives on a new thread, so callers must handle both.
        if (isAuthCached(str, str2, list)) {
            authCallback.onResult(0);
            return;
        }
        // A new thread starts for each uncached check, so concurrent checks for one app id each
        // run the full store and server path.
        new Thread(new AuthCheckTask(this, str, str2, list, authCallback, context)).start();
    }

    public boolean isUrlWhiteList(String str) {
        Log.i(TAG, "JS isUrlWhileList begin");
        boolean z = true;
        if (TextUtils.isEmpty(str)) {
            Log.e(TAG, "JS isUrlWhileList isEmpty");
            return false;
        } else if (matchesUrl(str) || matchesHost(str)) {
            return z;
        } else {
            z = false;
            return z;
        }
    }

    /**
     * Unlike checkAuth, queries the server directly on the calling thread and checks only the URL
     * against the returned list, ignoring permissions and the cache.
     */
    public boolean checkUrlAuth(String str, String str2, Context context) {
        boolean z = false;
        AuthResult result = AuthRepository.fetchAuth(new AuthRequest(str), context);
        if (result.getStatus() == 1 && result.getResultCode() == 0 && AuthValidator.validateUrl(result.getUrlList(), str2)) {
            z = true;
        }
        return z;
    }

    /**
     * True only when a cached grant for the app id exists and covers both the URL and every
     * permission checked by the validator.
     */
    public boolean isAuthCached(String str, String str2, List<String> list) {
        synchronized (this.authCache) {
            AuthBean authBean = this.authCache.get(str);
            if (authBean != null) {
                if (AuthValidator.validate(str2, list, authBean)) {
                    return true;
                }
            }
            return false;
        }
    }
}
