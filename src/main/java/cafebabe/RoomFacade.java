/*
 * Static pass-through calls to the HomeHubService room manager; results and CentralException reach
 * the caller unchanged.
 */
package cafebabe;

import androidx.annotation.NonNull;

import com.huawei.smarthome.homehub.kit.entity.CentralException;

public class RoomFacade {
    public static String getRoomList() throws CentralException {
        return HomeHubService.getInstance().getRoomManager().getRoomList();
    }

    public static String getHubRoom() throws CentralException {
        return HomeHubService.getInstance().getRoomManager().getHubRoom();
    }

    /**
     * Registers the listener for room change events; it does not create a room.
     */
    public static void addRoom(@NonNull RoomChangeListener listener) throws CentralException {
        HomeHubService.getInstance().getRoomManager().addRoomChangeListener(listener);
    }
}
