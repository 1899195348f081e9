// Stand-in for the ArkUI-X Android adapter BridgePlugin: a named message channel to ArkTS; no ArkUI runtime runs here, so sent messages reach no page and come back as null responses.
package ohos.ace.adapter.capability.bridge;

import android.content.Context;

public class BridgePlugin {
    private final Context context;
    private final String bridgeName;
    private final int instanceId;
    private IMessageListener messageListener;

    public BridgePlugin(Context context, String bridgeName, int instanceId) {
        this.context = context;
        this.bridgeName = bridgeName;
        this.instanceId = instanceId;
    }

    public String getBridgeName() {
        return bridgeName;
    }

    public int getInstanceId() {
        return instanceId;
    }

    public Context getContext() {
        return context;
    }

    public void setMessageListener(IMessageListener listener) {
        messageListener = listener;
    }

    public void sendMessage(Object data) {
        if (messageListener != null) {
            messageListener.onMessageResponse(null);
        }
    }
}
