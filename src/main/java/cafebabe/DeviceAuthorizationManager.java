/*
 * Obtains an account authorization code by signing in through HmsSignInManager on the current top
 * activity, stores the code through DataBaseApi and then signs out. The static getAuthCode path
 * reports the outcome to a caller's BaseCallback. An instance made for one device uses
 * authorizeMusicHostIfNeeded instead, which skips sign-in when isDeviceAuthorized says so. On that
 * path a stored code posts a message to a main-looper AuthHandler, which publishes a
 * device_authorize_change event carrying the device. On both paths, both sign-in callbacks end by
 * calling signOut on the manager that signed in.
 */
package cafebabe;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.callback.BaseCallback;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.sdk.DeviceUtils;

import java.util.List;

/**
 * 获取授权码通道
 */
public class DeviceAuthorizationManager {
    /**
     * 回调处理
     *
     * @param errorCode    错误码
     * @param data         内容
     * @param signCallback signCallback
     * @param signInManager signInManager
     */
    public static void onAuthCodeResult(int errorCode, Object data,
        BaseCallback<String> signCallback, HmsSignInManager signInManager) {
        // Static bridge used from the anonymous callback in getAuthCode; it forwards its arguments
        // unchanged to handleAuthCodeResponse.
        handleAuthCodeResponse(errorCode, data, signCallback, signInManager);
    }

    /**
     * 获取授权码
     *
     * @param signCallback 请求回调
     */
    public static void getAuthCode(BaseCallback<String> signCallback) {
        // Without a callback there is nowhere to report a result, so no sign-in is started.
        if (signCallback == null) {
            LogUtil4.warnWithFile(true, TAG, "getAuthCode callback is null");
            return;
        }
        // A new manager is made for each request, and the callbacks below capture it so they sign
        // out the same manager they signed in with.
        HmsSignInManager manager = new HmsSignInManager("YOUR_HMS_APP_ID", null);
        Activity currentActivity = ActivityStackManager.getInstance().getCurrentActivity();
        // With no foreground activity the caller still gets one result, code -1 with an empty
        // token, and no sign-in is attempted.
        if (currentActivity == null) {
            LogUtil4.warnWithFile(true, TAG, "getAuthCode new currentActivity is null");
            signCallback.onResult(-1, "getAuthCode new activiyt fail", "");
            return;
        }
        manager.init(currentActivity);
        manager.signIn(currentActivity, new RequestCallback2() {
            @Override
            public void onRequestFailure(int errorCode, Object errorMessage) {
                LogUtil4.warnWithFile(true, DeviceAuthorizationManager.getTag(), "getAuthCode onRequestFailure");
                // The sign-in error code is passed through with an empty token, and the manager is
                // then signed out.
                signCallback.onResult(errorCode, "getAuthCode fail", "");
                manager.signOut();
            }

            @Override
            public void onRequestSuccess(int errorCode, Object data) {
                DeviceAuthorizationManager.onAuthCodeResult(errorCode, data, signCallback, manager);
            }
        });
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Static bridge from the music sign-in callback to the instance method onAuthCodeReceived.
     */
    public static void onMusicAuthResult(
        DeviceAuthorizationManager authorizationManager, Object data, HmsSignInManager signInManager) {
        authorizationManager.onAuthCodeReceived(data, signInManager);
    }

    /**
     * Lets the static AuthHandler read the device of the manager it was given.
     */
    public static AiLifeDeviceEntity getDevice(DeviceAuthorizationManager authorizationManager) {
        return authorizationManager.device;
    }

    /**
     * Handler that turns the auth-success message into an app-wide event; it gets the manager
     * through WeakHandler2 and keeps no field of its own.
     */
    public static final class AuthHandler extends WeakHandler2<DeviceAuthorizationManager> {
        public AuthHandler(DeviceAuthorizationManager ref, Looper looper) {
            super(ref, looper);
        }

        @Override
        public void handleMessage(DeviceAuthorizationManager ref, Message msg) {
            // A null manager or message ends handling with only a warning.
            if (ref == null || msg == null) {
                LogUtil4.warnWithFile(true, DeviceAuthorizationManager.getTag(), "handleMessage manager or msg is null");
                return;
            }
            int what = msg.what;
            LogUtil4.infoWithFile(true, DeviceAuthorizationManager.getTag(), "handleMessage what = ", what);
            // Only MSG_AUTH_SUCCESS is acted on; any other what value is logged and ignored.
            if (what == MSG_AUTH_SUCCESS) {
                Intent intent = new Intent();
                // The event carries the device entity of the manager that stored the code, under
                // the key key_hilink_device_entity.
                intent.putExtra("key_hilink_device_entity", DeviceAuthorizationManager.getDevice(ref));
                EventBus.publish(new EventBus.Event("device_authorize_change", intent));
            }
        }
    }

    public static final String TAG = "qy7";

    /**
     * Message code sent by onAuthCodeReceived and matched in AuthHandler.handleMessage.
     */
    private static final int MSG_AUTH_SUCCESS = 1001;

    public String appId;

    public AiLifeDeviceEntity device;

    public Handler handler;

    public DeviceAuthorizationManager(String appId, AiLifeDeviceEntity aiLifeDeviceEntity) {
        this.appId = appId;
        this.device = aiLifeDeviceEntity;
        // The handler runs on the main looper, so the success event is published on the main
        // thread whichever thread the sign-in callback used.
        this.handler = new AuthHandler(this, Looper.getMainLooper());
    }

    /**
     * 处理授权码请求结果
     *
     * @param errorCode    错误码
     * @param data         内容
     * @param signCallback signCallback
     * @param signInManager signInManager
     */
    public static void handleAuthCodeResponse(int errorCode, Object data,
        BaseCallback<String> signCallback, HmsSignInManager signInManager) {
        // Only a non-empty String counts as an auth code; null, any other type or an empty string
        // takes the failure branch, which still passes on the given errorCode.
        if (data instanceof String && !TextUtils.isEmpty((String) data)) {
            String token = (String) data;
            LogUtil4.infoWithFile(true, TAG,
                "onRequestSuccess authCode = ", SecurityUtils2.maskText(token));
            // The token is logged masked but stored in full before the caller is told of success.
            DataBaseApi.setAuthCode(token);
            signCallback.onResult(errorCode, "getAuthCode success", token);
        } else {
            signCallback.onResult(errorCode, "getAuthCode fail invalid response", "");
        }
        // Runs after either branch, so the session is closed whether or not a usable code came
        // back.
        signInManager.signOut();
    }

    /**
     * 授权华为音乐账号
     */
    public void authorizeMusicHostIfNeeded() {
        LogUtil4.infoWithFile(true, TAG, "authorizationMusicHostIfNeed start");
        // A device that is already authorized, or that isDeviceAuthorized treats as needing no
        // authorization, returns before any sign-in.
        if (isDeviceAuthorized(this.device)) {
            LogUtil4.infoWithFile(true, TAG, "authorizationMusicHostIfNeed music host has been authorized.");
            return;
        }
        // Unlike getAuthCode, this path signs in with the appId given to the constructor.
        HmsSignInManager manager = new HmsSignInManager(this.appId, null);
        Activity activity = ActivityStackManager.getInstance().getCurrentActivity();
        if (activity == null) {
            LogUtil4.warnWithFile(true, TAG, "authorizationMusicHostIfNeed currentActivity is null");
            // With no activity the authorization is skipped, and this path has no callback to
            // notify.
            return;
        }
        manager.init(activity);
        manager.signIn(activity, new RequestCallback2() {
            @Override
            public void onRequestSuccess(int errorCode, Object data) {
                DeviceAuthorizationManager.onMusicAuthResult(DeviceAuthorizationManager.this, data, manager);
            }

            @Override
            public void onRequestFailure(int errorCode, Object errorMessage) {
                LogUtil4.warnWithFile(true, DeviceAuthorizationManager.getTag(), "onRequestFailure fail");
                manager.signOut();
            }
        });
    }

    public final void onAuthCodeReceived(Object data, HmsSignInManager signInManager) {
        // Same token check as handleAuthCodeResponse; an invalid token stores nothing and sends no
        // message, but signOut below still runs.
        if (data instanceof String && !TextUtils.isEmpty((String)data)) {
            String token = (String) data;
            LogUtil4.infoWithFile(true, TAG,
                "onRequestSuccess authCode = ", SecurityUtils2.maskText(token));
            DataBaseApi.setAuthCode(token);
            // handler is a public field that can be reassigned, so it is checked before posting.
            if (handler != null) {
                handler.sendEmptyMessage(MSG_AUTH_SUCCESS);
            }
        }
        signInManager.signOut();
    }

    /**
     * Returns false only when some hwaccount service has parsable data whose activeState is
     * missing or not 0. Every other case returns true: a null entity, null device info, a product
     * that needs no authorization, a null service list, unparsable data, or no hwaccount service
     * at all.
     */
    public final boolean isDeviceAuthorized(AiLifeDeviceEntity aiLifeDeviceEntity) {
        if (aiLifeDeviceEntity == null || aiLifeDeviceEntity.getDeviceInfo() == null) {
            return true;
        }
        String productId = aiLifeDeviceEntity.getProdId();
        if (!DeviceUtils.isDeviceNeedAuthorize(productId)) {
            LogUtil4.warnWithFile(true, TAG, "device is not authorization device");
            return true;
        }
        List<ServiceEntity> services = aiLifeDeviceEntity.getServices();
        if (services == null) {
            return true;
        }
        boolean isAuthorized = true;
        for (ServiceEntity serviceEntity : services) {
            if (serviceEntity == null) {
                continue;
            }
            String serviceId = serviceEntity.getServiceId();
            if (TextUtils.equals(serviceId, "hwaccount")) {
                JSONObject object = FastJsonUtils2.parseJsonObject(serviceEntity.getData());
                if (object == null) {
                    continue;
                }
                Integer activeState = FastJsonUtils2.getInteger(object, "activeState");
                LogUtil4.infoWithFile(true, TAG, "isDeviceAuthorized activeState = ", activeState);
                // Example: hwaccount services with activeState 0 and then 2 give true, then false
                // and a break, so the result is false and no later 0 can override it.
                if (activeState != null && activeState == 0) {
                    isAuthorized = true;
                } else {
                    isAuthorized = false;
                    break;
                }
            }
        }
        LogUtil4.infoWithFile(true, TAG, "isDeviceAuthorized isAuthorized = ", isAuthorized);
        return isAuthorized;
    }
}
