/*
 * Forwards each call unchanged to the HubManager it was built with and returns the remote answer
 * as it is. Every method catches RemoteException, IllegalArgumentException and
 * IllegalStateException. It logs the message under the "HubManager" tag and rethrows it as
 * CentralException, so callers deal with a single checked type. The constructor refuses a null
 * HubManager.
 */
package cafebabe;

import android.os.RemoteException;

import com.huawei.smarthome.homehub.kit.entity.CentralException;

/**
 * Wraps the remote hub manager and reports every remote, argument or state failure as
 * CentralException.
 */
public class HubManagerProxy {
    /**
     * Public and not final, so the constructor's null check covers only the value set at
     * construction.
     */
    public HubManager remoteService;

    public HubManagerProxy(HubManager remote) throws IllegalArgumentException {
        if (remote != null) {
            this.remoteService = remote;
            return;
        }
        throw new IllegalArgumentException("Invalid Param.");
    }

    public void addHub(HubCallback hubCallback) throws CentralException {
        // A null callback is refused here, so the remote manager never receives one.
        if (hubCallback == null) {
            HomeHubLogger.warn2("HubManager", "Invalid hubCallback.");
            throw new CentralException("Invalid hubCallback.");
        }
        try {
            this.remoteService.registerCallback(hubCallback);
        } catch (RemoteException | IllegalArgumentException | IllegalStateException e) {
            HomeHubLogger.error2("HubManager", "Add hub callback error." + e.getMessage());
            // The new exception carries only the message text; the original exception is not
            // attached as its cause.
            throw new CentralException(e.getMessage());
        }
    }

    public boolean isHubOnline() throws CentralException {
        try {
            return this.remoteService.isHubAvailable();
        } catch (RemoteException | IllegalArgumentException | IllegalStateException e) {
            HomeHubLogger.error2("HubManager", "Get hub state error." + e.getMessage());
            throw new CentralException(e.getMessage());
        }
    }

    public void refreshHub() throws CentralException {
        try {
            this.remoteService.refreshHubs();
        } catch (RemoteException | IllegalArgumentException | IllegalStateException e) {
            HomeHubLogger.error2("HubManager", "Refresh hub error." + e.getMessage());
            throw new CentralException(e.getMessage());
        }
    }

    public String getCurrentHubDeviceId() throws CentralException {
        try {
            return this.remoteService.getCurrentHubDeviceId();
        } catch (RemoteException | IllegalArgumentException | IllegalStateException e) {
            HomeHubLogger.error2("HubManager", "Get current hub device id error." + e.getMessage());
            throw new CentralException(e.getMessage());
        }
    }

    public String getPrimaryHubDeviceId() throws CentralException {
        try {
            return this.remoteService.getPrimaryHubDeviceId();
        } catch (RemoteException | IllegalArgumentException | IllegalStateException e) {
            HomeHubLogger.error2("HubManager", "Get primary hub device id error." + e.getMessage());
            throw new CentralException(e.getMessage());
        }
    }
}
