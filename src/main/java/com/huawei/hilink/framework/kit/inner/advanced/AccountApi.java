/*
 * Static entry points that forward account authorization requests to the remote core service
 * through its binder interface and pass the outcome to a BaseCallback. Each method checks its
 * inputs and gets the binder from AiLifeProxyServiceManager. It then hands the service an
 * ICommCallback stub whose onResult forwards code, message and data unchanged. A RemoteException
 * thrown by the call is reported through the same callback with a local error code.
 */
package com.huawei.hilink.framework.kit.inner.advanced;

import android.os.RemoteException;
import android.text.TextUtils;

import com.huawei.hilink.framework.aidl.ICommCallback;
import com.huawei.hilink.framework.aidl.IAiLifeCoreService;
import com.huawei.hilink.framework.kit.callback.BaseCallback;
import com.huawei.hilink.framework.kit.inner.AiLifeProxyServiceManager;
import com.huawei.hilink.framework.kit.log.Log;

import java.util.List;

/**
 * Account Api
 *
 */
public class AccountApi {
    static final String TAG = AccountApi.class.getSimpleName();

    /**
     * Private constructor, because the class is used only through its static methods.
     */
    private AccountApi() {
    }

    /**
     * 获取账户授权码, 通过aidl接口获取
     *
     * @param openId   openId
     * @param scopes   scopes
     * @param callback callback
     */
    public static void getAccountAuthCode(String openId, final List<String> scopes, final BaseCallback<String> callback) {
        // Without a callback there is nowhere to report a result, so the request is dropped after
        // logging.
        if (callback == null) {
            Log.warn(true, TAG, "getAccountAuthCode no callback");
            return;
        }
        // An empty openId, or a null or empty scope list, fails locally with code -4 before the
        // service is contacted.
        if (TextUtils.isEmpty(openId) || scopes == null || scopes.isEmpty()) {
            Log.warn(true, TAG, "getAccountAuthCode invalid parameter");
            callback.onResult(-4, "invalid parameter", null);
            return;
        }

        // 检查服务是否就绪（第一优先级检查）
        IAiLifeCoreService aiLifeService = AiLifeProxyServiceManager.getInstance().getAiLifeServiceBinder();
        if (aiLifeService == null) {
            Log.warn(true, TAG, "getAccountAuthCode aiLifeService is null");
            callback.onResult(-1, "service not ready", null);
            return;
        }

        // 检查服务版本是否支持目标接口（第二优先级检查）
        if (!AiLifeProxyServiceManager.getInstance().isServiceSupport(27)) {
            Log.warn(true, TAG, "getAccountAuthCode version not match, ", -5);
            callback.onResult(-5, "service not support", null);
            return;
        }

        // 服务就绪且版本支持，执行接口调用
        try {
            // The result arrives later on the stub. reqId is ignored, and only code, msg and data
            // reach the caller.
            aiLifeService.getAccountAuthInfo(openId, scopes, new ICommCallback.Stub() {
                @Override
                public void onResult(String reqId, int code, String msg, String data) {
                    Log.warn(true, TAG, "getAccountAuthCode, code: ", code, ", msg:", msg);
                    callback.onResult(code, msg, data);
                }
            });
        } catch (RemoteException exstion) {
            // On a remote failure the service is treated as not ready and reported through the
            // callback, so the caller always receives a result.
            Log.error(true, TAG, "getAccountAuthCode exception");
            callback.onResult(-1, "getAccountAuthCode exception", null);
        }
    }

    /**
     * 华为账号授权,获取HMS_AT
     *
     * @param thirdPartyId 第三方ID
     * @param scopes       权限
     * @param callback     回调函数
     */
    public static void getHmsAt(String thirdPartyId, List<String> scopes, final BaseCallback<String> callback) {
        // Unlike getAccountAuthCode, an empty thirdPartyId or a null callback returns without any
        // callback, and scopes is forwarded without being checked.
        if (TextUtils.isEmpty(thirdPartyId) || callback == null) {
            Log.warn(true, TAG, "getThirdPartyAccessToken thirdPartyId or callback is null");
            return;
        }

        IAiLifeCoreService aiLifeService = AiLifeProxyServiceManager.getInstance().getAiLifeServiceBinder();
        // This method uses its own codes: -7 when the binder is missing and -8 when the remote
        // call throws.
        if (aiLifeService == null) {
            Log.warn(true, TAG, "getThirdPartyAccessToken, aiLifeService is null");
            callback.onResult(-7, "aiLifeService is null", null);
            return;
        }
        try {
            aiLifeService.getHmsAt(thirdPartyId, scopes, new ICommCallback.Stub() {
                @Override
                public void onResult(String reqId, int code, String msg, String data) throws RemoteException {
                    callback.onResult(code, msg, data);
                }
            });
        } catch (RemoteException e) {
            Log.error(false, TAG, "getHmsAt exception");
            callback.onResult(-8, "getHmsAt exception", null);
        }
    }
}
