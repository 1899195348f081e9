/*
 * Handles the cloud reply to a room-floor edit. Success logs, asks CloudDataManager to refresh the
 * home's room list and reports 0 with the reply data; failure reports -1. The callback may be
 * null.
 */
package cafebabe;

public class EditFloorCallback implements RequestCallback2 {
    public final String homeId;
    public final ResultCallback14 callback;

    public EditFloorCallback(String homeId, ResultCallback14 resultCallback) {
        this.homeId = homeId;
        this.callback = resultCallback;
    }

    @Override
    public void onRequestSuccess(int code, Object data) {
        String tag = FloorManager.getTag();
        Logger4.infoWithFile(true, tag, "edit ok " + code);
        // No local database rows are changed before this refresh.
        CloudDataManager.getInstance().refreshRoomList(true, this.homeId, DeviceAttrUtils.getRoomCallback(), 3);
        if (this.callback != null) {
            this.callback.onResult(0, "", data);
        }
    }

    @Override
    public void onRequestFailure(int code, Object data) {
        String tag = FloorManager.getTag();
        Logger4.infoWithFile(true, tag, "edit fail " + code);
        if (this.callback != null) {
            this.callback.onResult(-1, "", data);
        }
    }
}
