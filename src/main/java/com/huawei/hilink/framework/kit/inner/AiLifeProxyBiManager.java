/*
 * Fetches the BI anonymous user id from the AiLife core service over its AIDL binder and reports
 * it through a BaseCallback. It checks for a callback, a bound service and isServiceSupport(28) in
 * that order; each failed check ends the call, and the last two report a negative code with null
 * data.
 */
package com.huawei.hilink.framework.kit.inner;

import android.os.RemoteException;

import com.huawei.hilink.framework.aidl.IAiLifeCoreService;
import com.huawei.hilink.framework.aidl.ICommCallback;
import com.huawei.hilink.framework.kit.callback.BaseCallback;
import com.huawei.hilink.framework.kit.log.Log;

public class AiLifeProxyBiManager {
    static final String TAG = AiLifeProxyBiManager.class.getSimpleName();

    // Asks the AiLife service for the BI anonymous user id and hands the result to the callback.
    public static void getBiAnonymousUserId(final BaseCallback<String> callback) {
        // Without a callback there is nowhere to report, so the call only logs and returns.
        if (callback == null) {
            Log.warn(true, TAG, "getBiAnonymousUserId no callback");
            return;
        }
        IAiLifeCoreService aiLifeService = AiLifeProxyServiceManager.getInstance().getAiLifeServiceBinder();
        if (aiLifeService == null) {
            Log.warn(true, TAG, "getBiAnonymousUserId aiLifeService is null");
            callback.onResult(-1, "service not ready", null);
            return;
        }
        // Checked after the binder, so an unbound service reports -1 rather than -5.
        if (!AiLifeProxyServiceManager.getInstance()
            .isServiceSupport(28)) {
            Log.warn(true, TAG, "getBiAnonymousUserId version not match, ",
                -5);
            callback.onResult(-5, "service not support",
                null);
            return;
        }
        try {
            aiLifeService.getBiAnonymousUserId(new ICommCallback.Stub() {
                @Override
                public void onResult(String traceId, int resultCode, String msg, String data) {
                    Log.warn(true, TAG, "getBiAnonymousUserId, code: ", resultCode, ", msg:", msg);
                    callback.onResult(resultCode, msg, data);
                }
            });
        } catch (RemoteException e) {
            Log.error(true, TAG, "getBiAnonymousUserId exception");
            callback.onResult(-1, "service not ready", null);
        }
    }

    private AiLifeProxyBiManager() {
    }
}
