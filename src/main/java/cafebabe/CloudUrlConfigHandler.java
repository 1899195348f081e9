package cafebabe;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.huawei.smarthome.common.lib.constants.IotHostManager;

/**
 * Answers the plug-in's "getCloudUrlConfig": the plug-in reads "cloudUrl" as its cloud URL, to which it appends
 * paths (empty where no cloud host is set), "cloudUrlCdn" as its root path and "index" as the host index.
 */
public class CloudUrlConfigHandler implements PluginCallHandler2 {
    @Override
    public void handleCall(String functionName, String params, PluginCallback callback) {
        IotHostManager hostManager = IotHostManager.getInstance();
        JSONObject config = new JSONObject();
        config.put("cloudUrl", TextUtils.isEmpty(hostManager.getCloudHostServer()) ? "" : hostManager.getCloudUrl());
        config.put("cloudUrlCdn", hostManager.getCloudUrlRootPathCdn());
        config.put("index", hostManager.getHostIndex());
        HostHandlerManager.getInstance().reportPluginSuccess(callback, config.toJSONString());
    }
}
