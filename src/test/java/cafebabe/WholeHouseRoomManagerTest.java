/*
 * Checks that a second merge of identical lists leaves the id recorded for a room name unchanged.
 * The room helper builds new RoomInfo objects on every call, so each merge gets its own lists and
 * entries and not shared ones.
 */
package cafebabe;

import static org.junit.Assert.assertEquals;

import com.huawei.hilink.framework.kit.entity.healthservice.RoomInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * WholeHouseRoomManager records, per room name, the ids of the rooms taken from the second list of the latest merge.
 */
@RunWith(RobolectricTestRunner.class)
public class WholeHouseRoomManagerTest {
    private static RoomInfo room(String id, String name) {
        RoomInfo roomInfo = new RoomInfo();
        roomInfo.setRoomId(id);
        roomInfo.setRoomName(name);
        return roomInfo;
    }

    @Test
    public void mergingAgainAfterARefreshKeepsOneIdPerRoom() {
        WholeHouseRoomManager manager = new WholeHouseRoomManager();
        manager.mergeRooms(List.of(room("1", "Bedroom")), List.of(room("7", "Hall")));
        // The repeat merge is the case under test: with the same second list, "Hall" must still
        // map to "7" alone.
        manager.mergeRooms(List.of(room("1", "Bedroom")), List.of(room("7", "Hall")));
        assertEquals("7", manager.getDeleteRoomIdByRoomName("Hall"));
    }
}
