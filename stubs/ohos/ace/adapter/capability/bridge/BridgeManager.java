// Stand-in for the ArkUI-X Android adapter BridgeManager: the bridges of an ArkUI instance and which instance is current.
package ohos.ace.adapter.capability.bridge;

public class BridgeManager {
    private int currentInstanceId = -1;

    public void nativeUpdateCurrentInstanceId(int instanceId) {
        currentInstanceId = instanceId;
    }

    public int getCurrentInstanceId() {
        return currentInstanceId;
    }
}
