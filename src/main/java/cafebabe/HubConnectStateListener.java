/*
 * Listens for hub connection changes and then asks TopoManager to re-evaluate topology using its
 * current network and account state; the isHubValid value itself is only logged.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

public class HubConnectStateListener extends HubCallback.Stub {
    public final TopoManager owner;

    public HubConnectStateListener(TopoManager topoManager) {
        this.owner = topoManager;
    }

    @Override
    public void onConnectStateChange(boolean isHubValid) {
        Log.info(true, TopoManager.getTag(), "onConnectStateChange isHubValid：", isHubValid);
        TopoManager.notifyTopoChanged(owner, TopoManager.isNetworkValid(owner),
            TopoManager.isAccountLoggedIn(owner));
    }
}
