/*
 * Wraps an IRoomManager.Stub, obtained through asInterface, in the proxy and checks three paths: a
 * returned string, a listener called during registration, and an exception thrown inside the
 * service. Only the room-list, hub-room and register methods of the stub do anything; the others
 * are empty.
 */
package cafebabe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;


import com.huawei.smarthome.homehub.kit.entity.CentralException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The home hub's rooms as the app reads them over the binder: the room list and a room change listener reach
 * the service, a failure inside the service comes back as a CentralException with its message, and a missing
 * listener is refused before any call.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomManagerProxyTest {
    private static final String ROOMS = "[{\"roomId\":1,\"roomName\":\"Living room\"},{\"roomId\":2,\"roomName\":\"Study\"}]";

    @Test
    public void roomsCrossTheBinderAndFailuresBecomeCentralExceptions() throws CentralException {
        IRoomManager.Stub service = new IRoomManager.Stub() {
            @Override
            public String getRoomList() {
                return ROOMS;
            }

            @Override
            public String getHubRoom() {
                // This message is what the proxy must carry into the CentralException checked
                // further down.
                throw new IllegalStateException("hub not bound to a room");
            }

            @Override
            public void registerCallback(RoomChangeListener listener) throws android.os.RemoteException {
                // Calling the listener during registration lets the test see the callback at once,
                // with no waiting.
                listener.onRoomChanged(2, "Study");
            }

            @Override
            public void clearRooms() {
            }

            @Override
            public void refreshRooms() {
            }

            @Override
            public void registerDeviceListener(RoomChangeListener2 listener) {
            }
        };
        RoomManagerProxy rooms = new RoomManagerProxy(IRoomManager.Stub.asInterface(service));
        assertEquals(ROOMS, rooms.getRoomList());

        List<String> changes = new ArrayList<>();
        rooms.addRoomChangeListener(new RoomChangeListener.RoomChangeListenerStub() {
            @Override
            public void onRoomChanged(int roomId, String roomName) {
                changes.add(roomId + " " + roomName);
            }
        });
        // The list's text "[2 Study]" confirms exactly one callback, with id 2 and name "Study".
        assertEquals("[2 Study]", changes.toString());

        try {
            rooms.getHubRoom();
            fail("a service failure must reach the caller");
        } catch (CentralException e) {
            assertEquals("hub not bound to a room", e.getMessage());
        }
        try {
            // The expected message is not one the stub produces, so the refusal must come from the
            // proxy itself.
            rooms.addRoomChangeListener(null);
            fail("a null listener must be refused");
        } catch (CentralException e) {
            assertEquals("Invalid roomChangeListener.", e.getMessage());
        }
    }
}
