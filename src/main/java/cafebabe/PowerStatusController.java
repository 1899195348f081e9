/*
 * Handles a plugin call that switches a power status. handleCall moves the work to a thread pool,
 * and queryPowerStatus binds the extend service with a listener. When the listener reports error
 * code 0, the "powerStatus" value is read from the JSON args and passed to applyPowerStatus. That
 * method sets the status and sends success or failure to the plugin callback through reportResult.
 */
package cafebabe;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;

public class PowerStatusController implements PluginCallHandler2 {
    /**
     * The tag comes from PowerStatusManager's simple name, not from this class.
     */
    public static final String TAG = PowerStatusManager.class.getSimpleName();

    @Override
    public void handleCall(final String method, final String args, final PluginCallback pluginCallback) {
        if (pluginCallback == null) {
            // Without a callback there is nowhere to report a result, so no work is started.
            LogUtil4.warnWithFile(false, TAG, "switch power status: callback = null");
        } else {
            ThreadPoolUtil.execute(new Runnable() {
                @Override
                public final void run() {
                    PowerStatusController.this.queryPowerStatus(args, pluginCallback);
                }
            });
        }
    }

    public final void onPowerStatusCallback(String args, PluginCallback pluginCallback, int errorCode, String message, Object data) {
        if (errorCode != 0) {
            // A nonzero bind error returns silently, and the plugin callback is not called.
            return;
        }
        JSONObject argsJson = JsonUtil3.getInstance().parseJsonObject(args);
        if (argsJson == null) {
            LogUtil4.warnWithFile(false, TAG, "switch power status: jsonObject = null");
            CallbackResponder.callbackFailure(pluginCallback, -1004, "invalid parameter");
        } else {
            // The outcome goes to the callback inside applyPowerStatus; only the boolean is logged
            // here.
            LogUtil4.infoWithFile(false, TAG, "switch power status: isSuccess = ", Boolean.valueOf(applyPowerStatus(argsJson.getString("powerStatus"), pluginCallback)));
        }
    }

    public final void queryPowerStatus(String args, PluginCallback pluginCallback) {
        AiLifeExtendManager.getInstance().bindService((errorCode, message, data) -> onPowerStatusCallback(args, pluginCallback, errorCode, message, data));
        AiLifeExtendManager.getInstance().unbindService();
    }

    public final void reportResult(PluginCallback pluginCallback, boolean isServiceBind, boolean isSuccess, String result) {
        // Code 404 when the service was not bound and 400 when the set call failed; these are
        // checked in that order.
        if (!isServiceBind) {
            CallbackResponder.callbackFailure(pluginCallback, 404, "onFailure service not bind");
        } else if (isSuccess) {
            CallbackResponder.callbackOperationSuccess(pluginCallback, result);
        } else {
            CallbackResponder.callbackFailure(pluginCallback, 400, "onFailure call the host method is Failure");
        }
    }

    /**
     * Example: "1" parses to 1, is set, and on success the callback gets {"status":"1"}. Empty or
     * non-numeric text gets -1004.
     */
    public final boolean applyPowerStatus(String powerStatus, PluginCallback pluginCallback) {
        if (TextUtils.isEmpty(powerStatus)) {
            CallbackResponder.callbackFailure(pluginCallback, -1004, "invalid parameter");
            return false;
        }
        int status;
        try {
            status = Integer.parseInt(powerStatus);
        } catch (NumberFormatException unused) {
            CallbackResponder.callbackFailure(pluginCallback, -1004, "NumberFormatException");
            return false;
        }
        if (status != 0 && status != 1) {
            // Values other than 0 and 1 return false without a callback.
            return false;
        }
        // Binding is read before the set call, so reportResult uses the state at that moment.
        boolean isServiceBind = AiLifeExtendManager.getInstance().isBound();
        LogUtil4.infoWithFile(false, TAG, "set uem power status: isServiceBind = ", Boolean.valueOf(isServiceBind));
        boolean uemPowerStatus = AiLifeExtendManager.getInstance().setUemPowerStatus(status);
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("status", String.valueOf(status));
        reportResult(pluginCallback, isServiceBind, uemPowerStatus, jSONObject.toJSONString());
        LogUtil4.infoWithFile(true, TAG, "set uem power status: isSuccess = ", Boolean.valueOf(uemPowerStatus));
        return uemPowerStatus;
    }
}
