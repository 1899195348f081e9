/*
 * Handles the cloud reply to a room deletion request. On success it clears the floor of each
 * listed room in the local database, asks for the home's room list to be refreshed and reports
 * code 0. On failure it reports -1 and changes nothing locally.
 */
package cafebabe;

import java.util.List;

public class DeleteRoomCallback implements RequestCallback2 {
    public final FloorManager floorManager;
    public final List roomList;
    public final String homeId;
    public final ResultCallback14 callback;

    public DeleteRoomCallback(FloorManager floorManager, List roomList, String homeId, ResultCallback14 resultCallback) {
        this.floorManager = floorManager;
        this.roomList = roomList;
        this.homeId = homeId;
        this.callback = resultCallback;
    }

    @Override
    public void onRequestSuccess(int code, Object data) {
        String tag = FloorManager.getTag();
        Logger4.infoWithFile(true, tag, "delete ok ", Integer.valueOf(code));
        // Local rows are updated before the cloud room-list refresh is requested.
        FloorManager.clearRoomFloorsFor(floorManager, roomList, homeId);
        CloudDataManager.getInstance().refreshRoomList(true, homeId, DeviceAttrUtils.getRoomCallback(), 3);
        // The result callback is optional; without it, the outcome is only logged.
        if (this.callback != null) {
            this.callback.onResult(0, "", data);
        }
    }

    @Override
    public void onRequestFailure(int code, Object data) {
        String tag = FloorManager.getTag();
        Logger4.infoWithFile(true, tag, "delete fail ", Integer.valueOf(code));
        if (this.callback != null) {
            this.callback.onResult(-1, "", data);
        }
    }
}
