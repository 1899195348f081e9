package cafebabe;

import com.huawei.smarthome.common.db.DataBaseApi;

/**
 * Answers the plug-in's "getNetworkType" with the network type that the host's connection check
 * ("startCheckNetworkType") last stored; -1 means not checked yet.
 */
public class NetworkTypeHandler implements PluginCallHandler2 {
    private static final String TAG = "NetworkTypeHandler";

    @Override
    public void handleCall(String functionName, String params, PluginCallback callback) {
        int networkType = DataBaseApi.getNetworkType();
        LogUtil4.infoWithFile(true, TAG, "getNetworkType=", networkType);
        HostHandlerManager.getInstance().reportPluginSuccess(callback, String.valueOf(networkType));
    }
}
