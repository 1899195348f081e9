/*
 * Answers a plugin request for the device power status. handleCall moves the work to a pool
 * thread, which binds the extension service and then unbinds it. When the bind callback reports 0,
 * queryPowerStatus returns {"status": "<n>"} to the plugin, or failure 404 if the service is not
 * bound.
 */
package cafebabe;

import com.alibaba.fastjson.JSONObject;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;

public class PowerStatusManager implements PluginCallHandler2 {
    public static final String TAG = "vz4";

    @Override
    public void handleCall(String str, String str2, PluginCallback pluginCallback) {
        if (pluginCallback == null) {
            LogUtil4.warnWithFile(false, TAG, "get power status: callback = null");
        } else {
            ThreadPoolUtil.execute(() -> {
                fetchPowerStatus(pluginCallback);
            });
        }
    }

    /**
     * Returns -1 when the service is not bound. The returned value is used only for logging.
     */
    public final int queryPowerStatus(PluginCallback pluginCallback) {
        boolean serviceBound = AiLifeExtendManager.getInstance().isBound();
        String str = TAG;
        LogUtil4.infoWithFile(false, str, "get uem power status: isServiceBind = ", Boolean.valueOf(serviceBound));
        int status = -1;
        if (serviceBound) {
            status = AiLifeExtendManager.getInstance().getUemPowerStatus();
            JSONObject json = new JSONObject();
            json.put("status", String.valueOf(status));
            CallbackResponder.callbackOperationSuccess(pluginCallback, json.toJSONString());
        } else {
            CallbackResponder.callbackFailure(pluginCallback, 404, "onFailure service not bind");
        }
        LogUtil4.infoWithFile(true, str, "get uem power status: status = ", Integer.valueOf(status));
        return status;
    }

    public final void onPowerStatusResult(PluginCallback pluginCallback, int status, String str2, Object obj) {
        // Any nonzero bind status leaves the plugin callback without a reply.
        if (status == 0) {
            LogUtil4.infoWithFile(false, TAG, "getPowerStatus: status = ", Integer.valueOf(queryPowerStatus(pluginCallback)));
        }
    }

    public final void fetchPowerStatus(PluginCallback pluginCallback) {
        AiLifeExtendManager.getInstance().bindService((status, str, obj) -> onPowerStatusResult(pluginCallback, status, str, obj));
        // Runs as soon as bindService returns, without waiting for its callback.
        AiLifeExtendManager.getInstance().unbindService();
    }
}
