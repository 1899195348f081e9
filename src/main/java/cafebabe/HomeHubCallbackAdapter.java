/*
 * Forwards service-change notifications to a TopoManager by type. Type 3 goes to
 * invokeServiceChange tagged "deviceDataChanged", 4 to invokeHubControlResponse and 5 to
 * invokeBatchControlResponse; every other type is ignored. Each call passes the held manager and
 * the raw data string.
 */
package cafebabe;

import com.huawei.smarthome.homehub.IServiceChangeListener;

public class HomeHubCallbackAdapter extends IServiceChangeListener.ServiceChangeListenerStub {

    public final TopoManager topoManager;

    public HomeHubCallbackAdapter(TopoManager topoManager) {
        this.topoManager = topoManager;
    }

    @Override
    public void onServiceChanged(int type, String data) {
        if (type != 3) {
            if (type != 4) {
                if (type == 5) {
                    TopoManager.invokeBatchControlResponse(this.topoManager, data);
                }
                return;
            }
            TopoManager.invokeHubControlResponse(this.topoManager, data);
            return;
        }
        TopoManager.invokeServiceChange(this.topoManager, data, "deviceDataChanged");
    }
}
