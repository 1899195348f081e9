package cafebabe;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.vmallsdk.framework.base.ResponseBean;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Wraps one DeviceServiceHandler and relays its login callbacks to registered listeners, logging
 * in with its own token requests when no primary handler was given.
 */
public class LoginProxyManager implements DeviceServiceHandler, ResultCallback13 {
    private static final String TAG = "LoginProxyManager";
    public DeviceServiceHandler delegate;
    public boolean loggedIn;
    public final boolean needOwnLogin;
    public Set<ResultCallback13> listeners = new HashSet();
    
    /**
     * A non-null first handler is used as is; otherwise the second is used and this class performs
     * its own token login on each onData. The chosen delegate must not be null.
     */
    public LoginProxyManager(DeviceServiceHandler deviceServiceHandler, DeviceServiceHandler deviceServiceHandler2) {
        if (deviceServiceHandler != null) {
            this.delegate = deviceServiceHandler;
            this.needOwnLogin = false;
        } else {
            this.delegate = deviceServiceHandler2;
            this.needOwnLogin = true;
        }
        // Registering with the delegate routes its onData, onStatus and onComplete calls through
        // this object.
        this.delegate.register(this);
    }

    @Override // cafebabe.DeviceServiceHandler
    public boolean isConnected() {
        // Reports the login state tracked here, not the delegate's connection.
        return this.loggedIn;
    }

    @Override // cafebabe.ResultCallback13
    public void onData(Map<String, String> map, List<String> list) {
        AppLog.debug(TAG, "needOwnLogin = " + this.needOwnLogin);
        // With its own login, onData carries tokens rather than a finished login, so listeners are
        // told only after a token request succeeds.
        if (this.needOwnLogin) {
            if (map == null) {
                AppLog.info(TAG, "onLoginSuccess no userInfo");
                return;
            }
            String str = map.get("Rt");
            String str2 = map.get("At");
            String str3 = map.get("AuthCode");
            // Tokens are tried in order Rt, At, AuthCode; only the first non-empty one is used.
            if (!TextUtils.isEmpty(str)) {
                rtLogin(str);
            } else if (!TextUtils.isEmpty(str2)) {
                atLogin(str2);
            } else if (TextUtils.isEmpty(str3)) {
                AppLog.info(TAG, "onLoginSuccess no valid userInfo");
            } else {
                authCodeLogin(str3);
            }
        } else {
            notifyLoginSuccess(map, list);
        }
    }

    @Override // cafebabe.DeviceServiceHandler
    public void sendMessage(String str, String str2) {
        AppLog.warn(TAG, "onSdkLoginFail code = " + str + " errorMsg = " + str2);
        this.delegate.sendMessage(str, str2);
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
        // Null entries in the listener set are skipped here and in the notify methods.
        for (ResultCallback13 resultCallback13 : this.listeners) {
            if (resultCallback13 != null) {
                resultCallback13.onComplete();
            }
        }
    }

    @Override // cafebabe.DeviceServiceHandler
    public void register(ResultCallback13 resultCallback13) {
        // A HashSet keeps each listener once; registering the same one twice has no effect.
        this.listeners.add(resultCallback13);
    }

    @Override // cafebabe.ResultCallback13
    public void onStatus(String str, String str2) {
        AppLog.debug(TAG, "onLoginFail code = " + str + " errorMsg = " + str2);
        notifyLoginFail(str, str2);
    }

    @Override // cafebabe.DeviceServiceHandler
    public void release() {
        AppLog.warn(TAG, "onSdkLoginSuccess");
        this.delegate.release();
    }

    /**
     * Clears the login flag before listeners run, so they see the logged-out state, then forwards
     * the failure to the delegate.
     */
    public final void notifyLoginFail(String str, String str2) {
        this.loggedIn = false;
        for (ResultCallback13 resultCallback13 : this.listeners) {
            if (resultCallback13 != null) {
                resultCallback13.onStatus(str, str2);
            }
        }
        sendMessage(str, str2);
    }

    /**
     * Sets the flag before notifying listeners; the delegate's release and the group list query
     * follow afterwards.
     */
    public final void notifyLoginSuccess(Map<String, String> map, List<String> list) {
        this.loggedIn = true;
        for (ResultCallback13 resultCallback13 : this.listeners) {
            if (resultCallback13 != null) {
                resultCallback13.onData(map, list);
            }
        }
        release();
        UserGroupListConfig.getInstance().queryGroupListConfig();
    }

    public final void rtLogin(final String str) {
        AppLog.info(TAG, "rtLogin");
        VmallHttpHelper.postWithoutCallback(new RefreshTokenLoginRequest(str, new ResponseCallback2() {
            @Override // cafebabe.ResponseCallback2
            public void onSuccess(ResponseBean responseBean) {
                AppLog.warn(LoginProxyManager.TAG, "rtLogin success");
                // A token login success passes null user info and list to listeners.
                LoginProxyManager.this.notifyLoginSuccess(null, null);
            }

            @Override // cafebabe.ResponseCallback2
            public void onError(String str) {
                LoginProxyManager.this.notifyLoginFail(str, "");
                AppLog.warn(LoginProxyManager.TAG, "rtLogin fail code = " + str);
            }
        }));
    }

    public final void atLogin(final String str) {
        AppLog.info(TAG, "atLogin");
        VmallHttpHelper.postWithoutCallback(new AtLoginRequest(str, new ResponseCallback2() {
            @Override // cafebabe.ResponseCallback2
            public void onSuccess(ResponseBean responseBean) {
                AppLog.warn(LoginProxyManager.TAG, "atLogin success");
                LoginProxyManager.this.notifyLoginSuccess(null, null);
            }

            @Override // cafebabe.ResponseCallback2
            public void onError(String str) {
                LoginProxyManager.this.notifyLoginFail(str, "");
                AppLog.warn(LoginProxyManager.TAG, "atLogin fail code = " + str);
            }
        }));
    }

    public final void authCodeLogin(final String str) {
        AppLog.info(TAG, "authCodeLogin");
        VmallHttpHelper.postWithoutCallback(new LiteLoginRequest(str, new ResponseCallback2() {
            @Override // cafebabe.ResponseCallback2
            public void onSuccess(ResponseBean responseBean) {
                AppLog.warn(LoginProxyManager.TAG, "authCodeLogin success");
                LoginProxyManager.this.notifyLoginSuccess(null, null);
            }

            @Override // cafebabe.ResponseCallback2
            public void onError(String str) {
                AppLog.warn(LoginProxyManager.TAG, "authCodeLogin fail code = " + str);
                LoginProxyManager.this.notifyLoginFail(str, "");
            }
        }));
    }
}
