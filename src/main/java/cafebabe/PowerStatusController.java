package cafebabe;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;

public class PowerStatusController implements PluginCallHandler2 {
    public static final String TAG = PowerStatusManager.class.getSimpleName();

    @Override
    public void handleCall(final String str, final String str2, final PluginCallback pluginCallback) {
        if (pluginCallback == null) {
            LogUtil4.warnWithFile(false, TAG, "switch power status: callback = null");
        } else {
            ThreadPoolUtil.execute(new Runnable() {
                @Override
                public final void run() {
                    PowerStatusController.this.queryPowerStatus(str2, pluginCallback);
                }
            });
        }
    }

    /**
     * Any nonzero status is dropped silently, so the plugin callback is never answered in that
     * case.
     */
    public final void onPowerStatusCallback(String str, PluginCallback pluginCallback, int i, String str2, Object obj) {
        if (i != 0) {
            return;
        }
        JSONObject parseJsonObject = JsonUtil3.getInstance().parseJsonObject(str);
        if (parseJsonObject == null) {
            LogUtil4.warnWithFile(false, TAG, "switch power status: jsonObject = null");
            CallbackResponder.callbackFailure(pluginCallback, -1004, "invalid parameter");
        } else {
            LogUtil4.infoWithFile(false, TAG, "switch power status: isSuccess = ", Boolean.valueOf(applyPowerStatus(parseJsonObject.getString("powerStatus"), pluginCallback)));
        }
    }

    public final void queryPowerStatus(String str, PluginCallback pluginCallback) {
        // unbindService runs right after bindService, without waiting for the bind callback to
        // fire.
        AiLifeExtendManager.getInstance().bindService((i, str2, obj) -> onPowerStatusCallback(str, pluginCallback, i, str2, obj));
        AiLifeExtendManager.getInstance().unbindService();
    }

    /**
     * Not bound gives 404, even if the set call reported success. Bound but failed gives 400.
     */
    public final void reportResult(PluginCallback pluginCallback, boolean z, boolean z2, String str) {
        if (!z) {
            CallbackResponder.callbackFailure(pluginCallback, 404, "onFailure service not bind");
        } else if (z2) {
            CallbackResponder.callbackOperationSuccess(pluginCallback, str);
        } else {
            CallbackResponder.callbackFailure(pluginCallback, 400, "onFailure call the host method is Failure");
        }
    }

    /**
     * Only "0" or "1" go through. Other integers return false with no callback, while empty or
     * non-numeric input answers -1004.
     */
    public final boolean applyPowerStatus(String str, PluginCallback pluginCallback) {
        if (TextUtils.isEmpty(str)) {
            CallbackResponder.callbackFailure(pluginCallback, -1004, "invalid parameter");
            return false;
        }
        int parseInt;
        try {
            parseInt = Integer.parseInt(str);
        } catch (NumberFormatException unused) {
            CallbackResponder.callbackFailure(pluginCallback, -1004, "NumberFormatException");
            return false;
        }
        if (parseInt != 0 && parseInt != 1) {
            return false;
        }
        boolean isServiceBind = AiLifeExtendManager.getInstance().isBound();
        LogUtil4.infoWithFile(false, TAG, "set uem power status: isServiceBind = ", Boolean.valueOf(isServiceBind));
        boolean uemPowerStatus = AiLifeExtendManager.getInstance().setUemPowerStatus(parseInt);
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("status", String.valueOf(parseInt));
        // The payload echoes the requested status, e.g. {"status":"1"}.
        reportResult(pluginCallback, isServiceBind, uemPowerStatus, jSONObject.toJSONString());
        LogUtil4.infoWithFile(true, TAG, "set uem power status: isSuccess = ", Boolean.valueOf(uemPowerStatus));
        return uemPowerStatus;
    }
}
