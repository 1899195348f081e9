/*
 * Wraps a HubManager service for home hub queries. Each method logs its action, makes one service
 * call, and turns RemoteException or IllegalStateException into a CentralException that carries
 * only the message text. The constructor requires a non-null service, so the later methods call it
 * without checks.
 */
package cafebabe;

import android.os.RemoteException;

import com.huawei.smarthome.homehub.kit.entity.CentralException;

public class HomeHubManager {
    public HubManager hubService;

    /**
     * A null service fails at construction with IllegalArgumentException rather than at first use.
     */
    public HomeHubManager(HubManager hubManager) throws IllegalArgumentException {
        if (hubManager != null) {
            this.hubService = hubManager;
            return;
        }
        throw new IllegalArgumentException("Invalid Param.");
    }

    public void addConnectStateListener(HubCallback hubCallback) throws CentralException {
        HomeHubLogger.info2("HubManager", "Add home hub connect state change listener.");
        // A null listener is rejected before any service call is made.
        if (hubCallback == null) {
            HomeHubLogger.warn2("HubManager", "Invalid connectStateListener.");
            throw new CentralException("Invalid connectStateListener.");
        }
        try {
            this.hubService.registerCallback(hubCallback);
        } catch (RemoteException | IllegalArgumentException | IllegalStateException e) {
            HomeHubLogger.error2("HubManager", "Add home hub connect state change listener error." + e.getMessage());
            throw new CentralException(e.getMessage());
        }
    }

    public boolean isConnectedToPrimaryHub() throws CentralException {
        HomeHubLogger.info2("HubManager", "Get connected to primary hub state.");
        try {
            return this.hubService.isHubAvailable();
        } catch (RemoteException | IllegalStateException e) {
            HomeHubLogger.error2("HubManager", "Get connected to primary hub state error." + e.getMessage());
            throw new CentralException(e.getMessage());
        }
    }

    /**
     * Works by calling refreshHubs on the service, and no callback argument is taken or passed.
     */
    public void removeConnectStateListener() throws CentralException {
        HomeHubLogger.info2("HubManager", "Remove home hub connect state change listener.");
        try {
            this.hubService.refreshHubs();
        } catch (RemoteException | IllegalStateException e) {
            HomeHubLogger.error2("HubManager", "Remove home hub connect state change listener error." + e.getMessage());
            throw new CentralException(e.getMessage());
        }
    }

    public String getCurrentHubDeviceId() throws CentralException {
        HomeHubLogger.info2("HubManager", "Get current hub device id.");
        try {
            return this.hubService.getCurrentHubDeviceId();
        } catch (RemoteException | IllegalStateException e) {
            HomeHubLogger.error2("HubManager", "Get current hub device id error." + e.getMessage());
            throw new CentralException(e.getMessage());
        }
    }

    public String getPrimaryHubDeviceId() throws CentralException {
        HomeHubLogger.info2("HubManager", "Get primary hub device id.");
        try {
            return this.hubService.getPrimaryHubDeviceId();
        } catch (RemoteException | IllegalStateException e) {
            HomeHubLogger.error2("HubManager", "Get primary hub device id error." + e.getMessage());
            throw new CentralException(e.getMessage());
        }
    }
}
