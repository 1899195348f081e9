/*
 * Logs each room-change event code and forwards the room id to the owning TopoManager as a room
 * modification tagged roomAdded, whatever the event value.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

public class RoomEventListener extends RoomChangeListener.RoomChangeListenerStub {
    public final TopoManager owner;

    public RoomEventListener(TopoManager manager) {
        owner = manager;
    }

    @Override
    public void onRoomChanged(int event, String roomId) {
        Log.info(true, TopoManager.getTag(), "onRoomChange event：", event);
        TopoManager.invokeRoomModify(owner, roomId, "roomAdded");
    }
}
