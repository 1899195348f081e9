/*
 * Implements DeviceServiceHandler on top of HMS account login and the stored refresh token. init
 * and loginWithRefreshToken do nothing until register has supplied a listener. When HMS is logged
 * in, both put the refresh token under "Rt" in a shared parameter map and pass it to the listener;
 * if there is no token they report "RT is empty". Only init starts an HMS login when the user is
 * not signed in. onLocalLogout tells the listener that logout completed.
 */
package cafebabe;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.utils.AesCryptUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 登录状态管理类
 *
 */
public class LoginStateManager2 implements DeviceServiceHandler {
    private static final String TAG = LoginStateManager2.class.getSimpleName();

    private ResultCallback13 listener;

    /**
     * One map is reused across calls. Each call overwrites the "Rt" entry and hands the same
     * instance to the listener.
     */
    private Map<String, String> loginParams = new HashMap<>();

    @Override
    public void release() {
        LogUtil4.infoWithFile(true, TAG, "sdk onSdkLoginSuccess");
    }

    @Override
    public boolean isConnected() {
        LogUtil4.infoWithFile(true, TAG, "sdk isLogin = ", String.valueOf(HmsAccountManager.isHmsLoggedIn()));
        // Reads the login state a second time rather than reusing the value just logged.
        return HmsAccountManager.isHmsLoggedIn();
    }

    /**
     * 使用RT登录
     */
    public void loginWithRefreshToken() {
        if (listener == null) {
            return;
        }
        // Unlike init, this does nothing at all when HMS is not logged in.
        if (HmsAccountManager.isHmsLoggedIn()) {
            if (!TextUtils.isEmpty(DataBaseApi.getRefreshToken())) {
                loginParams.put("Rt", DataBaseApi.getRefreshToken());
                listener.onData(loginParams, new ArrayList<>());
            } else {
                LogUtil4.warnWithFile(true, TAG, "onLocalLoginSuccess RT is empty");
                listener.onStatus("", "RT is empty");
            }
        }
    }

    @Override
    public void sendMessage(String msg, String other) {
        LogUtil4.infoWithFile(true, TAG, "sdk onSdkLoginFail");
    }

    @Override
    public void init(Context context) {
        if (listener == null) {
            return;
        }

        LogUtil4.infoWithFile(true, TAG, "sdk login");

        if (HmsAccountManager.isHmsLoggedIn()) {
            if (!TextUtils.isEmpty(DataBaseApi.getRefreshToken())) {
                loginParams.put("Rt", DataBaseApi.getRefreshToken());
                listener.onData(loginParams, new ArrayList<>());
            } else {
                LogUtil4.warnWithFile(true, TAG, "login RT is empty");
                listener.onStatus("", "RT is empty");
            }
        } else {
            LogUtil4.infoWithFile(true, TAG, "need login");
            // Clears the stored AES key before starting the HMS login on the current activity from
            // the activity stack.
            AesCryptUtils.cleanKey();
            HmsAccountManager.login(ActivityStackManager.getInstance().getCurrentActivity(), true);
        }
    }

    /***
     * 业务登出
     */
    public void onLocalLogout() {
        if (listener == null) {
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "local onLocalOutSuccess");

        listener.onComplete();
    }

    @Override
    public void register(@NonNull ResultCallback13 loginListener) {
        // @NonNull is not enforced at runtime, so a null can still arrive here. It is rejected,
        // and any earlier listener is kept.
        if (loginListener == null) {
            LogUtil4.warnWithFile(true, TAG, "addLoginStateListener loginListener == null");
            return;
        }
        this.listener = loginListener;
    }
}
