/*
 * Wraps the remote room manager service so callers handle a single checked CentralException. A
 * remote call that fails with RemoteException or IllegalStateException, or also
 * IllegalArgumentException when registering a listener, is logged and rethrown as CentralException
 * carrying the original message. The constructor rejects a null service, so remoteService is set
 * for every call.
 */
package cafebabe;

import android.os.RemoteException;

import com.huawei.smarthome.homehub.kit.entity.CentralException;

public class RoomManagerProxy {
    public IRoomManager remoteService;

    public RoomManagerProxy(IRoomManager remote) throws IllegalArgumentException {
        if (remote != null) {
            this.remoteService = remote;
            return;
        }
        throw new IllegalArgumentException("Invalid Param.");
    }

    public void addRoomChangeListener(RoomChangeListener roomChangeListener) throws CentralException {
        HomeHubLogger.info2("RoomManager", "Add room change listener.");
        // A null listener is refused locally, before any remote call is made.
        if (roomChangeListener == null) {
            HomeHubLogger.warn2("RoomManager", "Invalid roomChangeListener.");
            throw new CentralException("Invalid roomChangeListener.");
        }
        try {
            this.remoteService.registerCallback(roomChangeListener);
        } catch (RemoteException | IllegalArgumentException | IllegalStateException e) {
            HomeHubLogger.error2("RoomManager", "Add room change listener error." + e.getMessage());
            throw new CentralException(e.getMessage());
        }
    }

    public String getHubRoom() throws CentralException {
        try {
            // The room data comes back exactly as the string the service returns, with no parsing
            // here.
            return this.remoteService.getHubRoom();
        } catch (RemoteException | IllegalStateException e) {
            HomeHubLogger.error2("RoomManager", "Get current hub room info error." + e.getMessage());
            throw new CentralException(e.getMessage());
        }
    }

    public String getRoomList() throws CentralException {
        try {
            return this.remoteService.getRoomList();
        } catch (RemoteException | IllegalStateException e) {
            HomeHubLogger.error2("RoomManager", "Get room list error." + e.getMessage());
            throw new CentralException(e.getMessage());
        }
    }
}
