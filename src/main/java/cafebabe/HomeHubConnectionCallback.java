/*
 * Reacts to the hub service binding and keeps all hub state in the TopoManager given to the
 * constructor, reached through its static accessors. On connect it marks that manager as bound and
 * registers the manager's callbacks with the device, hub, room, home-manager and notify APIs. It
 * then copies the hub's online state, handover state and home type into the manager, announcing
 * changes through HomeEventNotifier. On disconnect it clears the bound and valid flags, then runs
 * the reset, refresh, stop-discovery, sync and release calls.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.smarthome.homehub.kit.entity.CentralException;

/**
 * 智能中控连接状态回调
 *
 */
public class HomeHubConnectionCallback implements ServiceConnectionListener {

    public final TopoManager hubService;

    public HomeHubConnectionCallback(TopoManager hubService) {
        this.hubService = hubService;
    }

    @Override
    public void onServiceConnected() {
        Log.info(true, TopoManager.getTag(), "onServiceConnected");
        // Set before the try, so the bound flag stays true even when a registration throws a
        // CentralException and the remaining registrations and state reads are skipped.
        TopoManager.setHubBound(hubService, true);
        try {
            CentralDeviceApi.registerCallback(TopoManager.getHubCallback(hubService));
            HomeHubService.getInstance().getDeviceManager().addDeviceChangeListener(TopoManager.getHubServiceCallback(hubService));
            HubFacade.addHub(TopoManager.getHubDeviceCallback(hubService));
            RoomFacade.addRoom(TopoManager.getHubStatusCallback(hubService));
            HomeManagerFacade.setRoomInfo(TopoManager.getHubRegisterCallback(hubService));
            HomeManagerFacade.setDeliverTypeListener(TopoManager.getHubControlCallback(hubService));
            HomeManagerFacade.addWeatherInfoListener(TopoManager.getHubCommCallback(hubService));
            HomeHubApi.registerListener(TopoManager.getHubSettingCallback(hubService));
            CentralDeviceApi.registerListener(TopoManager.getHubNotifyCallback(hubService));
            TopoManager.setHubValid(hubService, HubFacade.isHubOnline());
            TopoManager.setHandoverState(hubService, HomeManagerFacade.getHomeStatus());
            // Each event is sent only after the value it announces has been stored, so a listener
            // that reads the manager when notified sees the new value.
            HomeEventNotifier.getInstance().notifyEvent("handoverStateChange", null, null);
            TopoManager.setTopoStatus(hubService, HomeManagerFacade.getHomeType());
            HomeEventNotifier.getInstance().notifyEvent("houseDeliverTypeChange", null, null);
            Log.info(true, TopoManager.getTag(), "init mIsHubValid：", TopoManager.isHubValidOf(hubService),
                "; mIsHandOver:", TopoManager.getHandoverStateOf(hubService),
                "; mHouseDeliverType:", TopoManager.getTopoStatusOf(hubService));
        } catch (CentralException exception) {
            Log.error(true, TopoManager.getTag(), "initHomeHubService exception.");
        }
    }

    @Override
    public void onServiceDisconnected() {
        Log.info(true, TopoManager.getTag(), "onServiceDisconnected");
        // Both flags are cleared outside the try, so they are reset even when a teardown call
        // throws.
        TopoManager.setHubBound(hubService, false);
        TopoManager.setHubValid(hubService, false);
        try {
            CentralDeviceApi.reset();
            HubFacade.refreshHub();
            CentralDeviceApi.stopDiscovery();
            HomeManagerFacade.syncHome();
            HomeManagerFacade.releaseHome();
        } catch (CentralException exception) {
            Log.error(true, TopoManager.getTag(), "onServiceDisconnected exception");
        }
    }
}
