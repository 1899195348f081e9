/*
 * Wraps one of two device service handlers and tracks a login flag for listeners registered on
 * this object. When the wrapped handler delivers data and this object must log in itself, it posts
 * the first available credential in a login request. The outcome goes to every listener, and then
 * the delegate gets release on success or sendMessage on failure. Without its own login, the
 * delegate's data counts directly as a successful login. onComplete clears the flag and is passed
 * on to every listener.
 */
package cafebabe;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.vmallsdk.framework.base.ResponseBean;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class LoginProxyManager implements DeviceServiceHandler, ResultCallback13 {
    private static final String TAG = "LoginProxyManager";
    public DeviceServiceHandler delegate;
    public boolean loggedIn;
    /**
     * True when the constructor fell back to the second handler. It decides whether onData logs in
     * itself or accepts the delegate's data as they are.
     */
    public final boolean needOwnLogin;
    /**
     * A HashSet, so a listener registered twice is kept once and notified once per event.
     */
    public Set<ResultCallback13> listeners = new HashSet();
    
    /**
     * At least one handler must be non-null, because the chosen delegate is used right away. The
     * first handler wins whenever it is non-null.
     */
    public LoginProxyManager(DeviceServiceHandler deviceServiceHandler, DeviceServiceHandler deviceServiceHandler2) {
        if (deviceServiceHandler != null) {
            this.delegate = deviceServiceHandler;
            this.needOwnLogin = false;
        } else {
            this.delegate = deviceServiceHandler2;
            this.needOwnLogin = true;
        }
        this.delegate.register(this);
    }

    @Override // cafebabe.DeviceServiceHandler
    public boolean isConnected() {
        return this.loggedIn;
    }

    @Override // cafebabe.ResultCallback13
    public void onData(Map<String, String> map, List<String> list) {
        AppLog.debug(TAG, "needOwnLogin = " + this.needOwnLogin);
        if (this.needOwnLogin) {
            if (map == null) {
                AppLog.info(TAG, "onLoginSuccess no userInfo");
                return;
            }
            String refreshToken = map.get("Rt");
            String accessToken = map.get("At");
            String authCode = map.get("AuthCode");
            // Credentials are tried in a fixed order: refresh token, then access token, then auth
            // code. Only the first non-empty one is used; for example, a map with both Rt and
            // AuthCode set triggers only rtLogin.
            if (!TextUtils.isEmpty(refreshToken)) {
                rtLogin(refreshToken);
            } else if (!TextUtils.isEmpty(accessToken)) {
                atLogin(accessToken);
            } else if (TextUtils.isEmpty(authCode)) {
                AppLog.info(TAG, "onLoginSuccess no valid userInfo");
            } else {
                authCodeLogin(authCode);
            }
        } else {
            // Without its own login, the delegate's data counts as a completed login and is
            // forwarded unchanged.
            notifyLoginSuccess(map, list);
        }
    }

    @Override // cafebabe.DeviceServiceHandler
    public void sendMessage(String code, String errorMsg) {
        AppLog.warn(TAG, "onSdkLoginFail code = " + code + " errorMsg = " + errorMsg);
        this.delegate.sendMessage(code, errorMsg);
    }

    @Override // cafebabe.DeviceServiceHandler
    public void init(Context context) {
        AppLog.debug(TAG, "login");
        this.delegate.init(context);
    }

    @Override // cafebabe.ResultCallback13
    public void onComplete() {
        AppLog.debug(TAG, "onLoginOutSuccess");
        this.loggedIn = false;
        for (ResultCallback13 listener : this.listeners) {
            if (listener != null) {
                listener.onComplete();
            }
        }
    }

    @Override // cafebabe.DeviceServiceHandler
    public void register(ResultCallback13 listener) {
        this.listeners.add(listener);
    }

    @Override // cafebabe.ResultCallback13
    public void onStatus(String code, String errorMsg) {
        AppLog.debug(TAG, "onLoginFail code = " + code + " errorMsg = " + errorMsg);
        notifyLoginFail(code, errorMsg);
    }

    @Override // cafebabe.DeviceServiceHandler
    public void release() {
        AppLog.warn(TAG, "onSdkLoginSuccess");
        this.delegate.release();
    }

    /**
     * Clears the flag before listeners run, so a listener calling isConnected sees false. The
     * failure then goes to the delegate through sendMessage.
     */
    public final void notifyLoginFail(String code, String errorMsg) {
        this.loggedIn = false;
        for (ResultCallback13 listener : this.listeners) {
            if (listener != null) {
                listener.onStatus(code, errorMsg);
            }
        }
        sendMessage(code, errorMsg);
    }

    /**
     * Sets the flag before listeners run, then calls release on the delegate and starts a group
     * list query. When the success comes from this class's own login requests, listeners get a
     * null map and a null list.
     */
    public final void notifyLoginSuccess(Map<String, String> map, List<String> list) {
        this.loggedIn = true;
        for (ResultCallback13 listener : this.listeners) {
            if (listener != null) {
                listener.onData(map, list);
            }
        }
        release();
        UserGroupListConfig.getInstance().queryGroupListConfig();
    }

    public final void rtLogin(final String refreshToken) {
        AppLog.info(TAG, "rtLogin");
        // Posted without a callback of its own. Success and failure come back only through the
        // ResponseCallback2 handed to the request.
        VmallHttpHelper.postWithoutCallback(new RefreshTokenLoginRequest(refreshToken, new ResponseCallback2() {
            @Override // cafebabe.ResponseCallback2
            public void onSuccess(ResponseBean responseBean) {
                AppLog.warn(LoginProxyManager.TAG, "rtLogin success");
                LoginProxyManager.this.notifyLoginSuccess(null, null);
            }

            @Override // cafebabe.ResponseCallback2
            public void onError(String code) {
                LoginProxyManager.this.notifyLoginFail(code, "");
                AppLog.warn(LoginProxyManager.TAG, "rtLogin fail code = " + code);
            }
        }));
    }

    public final void atLogin(final String accessToken) {
        AppLog.info(TAG, "atLogin");
        VmallHttpHelper.postWithoutCallback(new AtLoginRequest(accessToken, new ResponseCallback2() {
            @Override // cafebabe.ResponseCallback2
            public void onSuccess(ResponseBean responseBean) {
                AppLog.warn(LoginProxyManager.TAG, "atLogin success");
                LoginProxyManager.this.notifyLoginSuccess(null, null);
            }

            @Override // cafebabe.ResponseCallback2
            public void onError(String code) {
                LoginProxyManager.this.notifyLoginFail(code, "");
                AppLog.warn(LoginProxyManager.TAG, "atLogin fail code = " + code);
            }
        }));
    }

    public final void authCodeLogin(final String authCode) {
        AppLog.info(TAG, "authCodeLogin");
        VmallHttpHelper.postWithoutCallback(new LiteLoginRequest(authCode, new ResponseCallback2() {
            @Override // cafebabe.ResponseCallback2
            public void onSuccess(ResponseBean responseBean) {
                AppLog.warn(LoginProxyManager.TAG, "authCodeLogin success");
                LoginProxyManager.this.notifyLoginSuccess(null, null);
            }

            @Override // cafebabe.ResponseCallback2
            public void onError(String code) {
                AppLog.warn(LoginProxyManager.TAG, "authCodeLogin fail code = " + code);
                LoginProxyManager.this.notifyLoginFail(code, "");
            }
        }));
    }
}
