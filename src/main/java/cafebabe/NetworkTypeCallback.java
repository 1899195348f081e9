/*
 * Handles a plugin call by starting a network type check on the connection manager singleton and
 * then reporting success at once; both string arguments are ignored.
 */
package cafebabe;

import com.huawei.smarthome.homeservice.manager.network.SmartConnectionManager;

public class NetworkTypeCallback implements PluginCallHandler2 {
    @Override // cafebabe.MessageHandler2
    public void handleCall(String str, String str2, PluginCallback arkCallback) {
        SmartConnectionManager.getInstance().startCheckNetworkType(null);
        CallbackResponder.callbackOperationSuccess(arkCallback, null);
    }
}
