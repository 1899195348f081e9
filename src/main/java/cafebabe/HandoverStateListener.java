/*
 * Forwards handover-state callbacks to the given TopoManager. Each change re-publishes the
 * topology with the manager's current network and login checks, stores the new handover state on
 * that manager, then broadcasts a "handoverStateChange" event with null arguments.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

/**
 * 无缝切换状态监听类
 */
public class HandoverStateListener extends RoomInfo4.Stub {
    public final TopoManager handoverManager;

    public HandoverStateListener(TopoManager handoverManager) {
        this.handoverManager = handoverManager;
    }

    @Override
    public void onHandoverStateChange(int currentState, int deviceId, int hadOverState, int status) {
        Log.info(true, TopoManager.getTag(), "onHandoverStateChange hadOverState：", hadOverState);
        TopoManager.notifyTopoChanged(handoverManager, TopoManager.isNetworkValid(handoverManager),
                TopoManager.isHuaweiIdLogined(handoverManager));
        TopoManager.setHandoverState(handoverManager, hadOverState);
        HomeEventNotifier.getInstance().notifyEvent("handoverStateChange", null, null);
    }
}
