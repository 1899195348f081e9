package cafebabe;

import com.huawei.smarthome.homeservice.manager.network.SmartConnectionManager;

/**
 * Starts a network-type check and reports success right away, without waiting for that check to
 * finish.
 */
public class NetworkTypeCallback implements MessageHandler2 {
    @Override // cafebabe.MessageHandler2
    public void onCheck(String str, String str2, ArkCallback arkCallback) {
        SmartConnectionManager.getInstance().startCheckNetworkType(null);
        CallbackResponder.callbackOperationSuccess(arkCallback, null);
    }
}
