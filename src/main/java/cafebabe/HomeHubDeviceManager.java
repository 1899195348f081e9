/*
 * Wraps a remote IDeviceManager, checking arguments before each call and turning failures into
 * CentralException. Each method follows one pattern: it rejects empty strings or null callbacks
 * with a logged warning and a CentralException, then forwards the call unchanged. On
 * RemoteException, IllegalStateException or, for most methods, IllegalArgumentException, it logs
 * the error and rethrows a CentralException that carries only the original message. Return values
 * from the service are passed back as they are.
 */
package cafebabe;

import android.os.RemoteException;
import android.text.TextUtils;

import com.huawei.smarthome.homehub.ICommCallback;
import com.huawei.smarthome.homehub.DevD2dDataListener;
import com.huawei.smarthome.homehub.DeviceChangeListener;
import com.huawei.smarthome.homehub.IDeviceManager;
import com.huawei.smarthome.homehub.IServiceChangeListener;
import com.huawei.smarthome.homehub.kit.entity.CentralException;

public class HomeHubDeviceManager {
    /**
     * The constructor refuses null, so the methods call this service without their own null check.
     */
    public IDeviceManager homeHubService;

    public HomeHubDeviceManager(IDeviceManager service) throws IllegalArgumentException {
        if (service != null) {
            this.homeHubService = service;
            return;
        }
        // A null service fails here, at construction, rather than on the first remote call.
        throw new IllegalArgumentException("Invalid Param.");
    }

    public String getDeviceById(String deviceId) throws CentralException {
        // TextUtils.isEmpty treats both null and "" as invalid, so neither reaches the service.
        if (!TextUtils.isEmpty(deviceId)) {
            try {
                return this.homeHubService.getDeviceById(deviceId);
            } catch (RemoteException | IllegalArgumentException | IllegalStateException e) {
                HomeHubLogger.error2("DeviceManager", "Get device by id error." + e.getMessage());
                // Only the message is kept; the original exception and its stack trace are not
                // attached to the CentralException.
                throw new CentralException(e.getMessage());
            }
        } else {
            HomeHubLogger.warn2("DeviceManager", "Invalid deviceId.");
            throw new CentralException("Invalid deviceId.");
        }
    }

    public String getDeviceList() throws CentralException {
        HomeHubLogger.info2("DeviceManager", "getDeviceList");
        try {
            return this.homeHubService.getDeviceList();
        } catch (RemoteException | IllegalStateException e) {
            HomeHubLogger.error2("DeviceManager", "Get device list error." + e.getMessage());
            throw new CentralException(e.getMessage());
        }
    }

    public void getDeviceListAsync(FragmentedCallback fragmentedCallback) throws CentralException {
        HomeHubLogger.info2("DeviceManager", "Get device list async");
        // The result arrives through fragmentedCallback rather than as a return value; a null
        // callback is rejected before any remote call.
        if (fragmentedCallback != null) {
            try {
                // The callback object is handed to the service itself, so the service decides when
                // it is invoked.
                this.homeHubService.getDeviceListAsync(fragmentedCallback);
            } catch (RemoteException | IllegalStateException | IllegalArgumentException e) {
                HomeHubLogger.error2("DeviceManager", "Get device list sync error." + e.getMessage());
                throw new CentralException(e.getMessage());
            }
        } else {
            HomeHubLogger.warn2("DeviceManager", "Invalid callback.");
            throw new CentralException("Invalid callback.");
        }
    }

    public int controlDevice(String deviceId, String cmd) throws CentralException {
        // Both the id and the command must be non-empty; for example, deviceId "a" with cmd "" is
        // rejected without contacting the service.
        if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(cmd)) {
            HomeHubLogger.warn2("DeviceManager", "Invalid deviceId or cmd.");
            throw new CentralException("Invalid deviceId or cmd.");
        }
        try {
            return this.homeHubService.controlDevice(deviceId, cmd);
        } catch (RemoteException | IllegalArgumentException | IllegalStateException e) {
            HomeHubLogger.error2("DeviceManager", "Control device error." + e.getMessage());
            throw new CentralException(e.getMessage());
        }
    }

    public int batchControlDevice(String cmd) throws CentralException {
        // Only the command is checked here; an empty one gets the same "Invalid deviceId or cmd."
        // message that controlDevice uses.
        if (!TextUtils.isEmpty(cmd)) {
            try {
                return this.homeHubService.batchControlDevice(cmd);
            } catch (RemoteException | IllegalArgumentException | IllegalStateException e) {
                HomeHubLogger.error2("DeviceManager", "Batch control device error." + e.getMessage());
                throw new CentralException(e.getMessage());
            }
        } else {
            HomeHubLogger.warn2("DeviceManager", "Invalid deviceId or cmd.");
            throw new CentralException("Invalid deviceId or cmd.");
        }
    }

    public void addDevD2dDataListener(DevD2dDataListener listener) throws CentralException {
        HomeHubLogger.info2("DeviceManager", "Add dev d2d data listener.");
        // Listener registrations forward the same object to the service; null is rejected so the
        // service never receives a missing listener.
        if (listener != null) {
            try {
                this.homeHubService.addDevD2dDataListener(listener);
            } catch (RemoteException | IllegalArgumentException | IllegalStateException e) {
                HomeHubLogger.error2("DeviceManager", "Add dev d2d data listener error." + e.getMessage());
                throw new CentralException(e.getMessage());
            }
        } else {
            HomeHubLogger.warn2("DeviceManager", "Invalid devD2dDataListener.");
            throw new CentralException("Invalid devD2dDataListener.");
        }
    }

    public void addDeviceChangeListener(DeviceChangeListener listener) throws CentralException {
        HomeHubLogger.info2("DeviceManager", "Add device change listener.");
        if (listener != null) {
            try {
                this.homeHubService.addDeviceChangeListener(listener);
            } catch (RemoteException | IllegalArgumentException | IllegalStateException e) {
                HomeHubLogger.error2("DeviceManager", "Add device change listener error." + e.getMessage());
                throw new CentralException(e.getMessage());
            }
        } else {
            HomeHubLogger.warn2("DeviceManager", "Invalid deviceChangeListener.");
            throw new CentralException("Invalid deviceChangeListener.");
        }
    }

    /**
     * Takes no argument and, like the other parameterless calls, wraps only RemoteException and
     * IllegalStateException.
     */
    public void removeDeviceChangeListener() throws CentralException {
        HomeHubLogger.info2("DeviceManager", "Remove device change listener.");
        try {
            this.homeHubService.removeDeviceChangeListener();
        } catch (RemoteException | IllegalStateException e) {
            HomeHubLogger.error2("DeviceManager", "Remove device change listener error." + e.getMessage());
            throw new CentralException(e.getMessage());
        }
    }

    public void addServiceChangeListener(IServiceChangeListener listener) throws CentralException {
        HomeHubLogger.info2("DeviceManager", "Add service change listener.");
        if (listener != null) {
            try {
                this.homeHubService.addServiceChangeListener(listener);
            } catch (RemoteException | IllegalArgumentException | IllegalStateException e) {
                HomeHubLogger.error2("DeviceManager", "Add service change listener." + e.getMessage());
                throw new CentralException(e.getMessage());
            }
        } else {
            HomeHubLogger.warn2("DeviceManager", "Invalid serviceChangeListener.");
            throw new CentralException("Invalid serviceChangeListener.");
        }
    }

    public void removeServiceChangeListener() throws CentralException {
        HomeHubLogger.info2("DeviceManager", "Remove service change listener.");
        try {
            this.homeHubService.removeServiceChangeListener();
        } catch (RemoteException | IllegalStateException e) {
            HomeHubLogger.error2("DeviceManager", "Remove service change listener error." + e.getMessage());
            throw new CentralException(e.getMessage());
        }
    }

    public void moveDevice(String deviceId, String targetId, ICommCallback iCommCallback) throws CentralException {
        HomeHubLogger.info2("DeviceManager", "Move device");
        // All three arguments are required; a null callback is rejected with the same generic
        // message as an empty id.
        if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(targetId) || iCommCallback == null) {
            HomeHubLogger.warn2("DeviceManager", "Invalid param.");
            throw new CentralException("Invalid param.");
        }
        try {
            this.homeHubService.moveDevice(deviceId, targetId, iCommCallback);
        } catch (RemoteException | IllegalStateException | IllegalArgumentException e) {
            HomeHubLogger.error2("DeviceManager", "Move device failed" + e.getMessage());
            throw new CentralException(e.getMessage());
        }
    }

    public int registerHibeaconDevice(String cmd) throws CentralException {
        HomeHubLogger.info2("DeviceManager", "register hibeacon device with cmd.");
        // An empty cmd is rejected; otherwise the service's int result is returned unchanged.
        if (!TextUtils.isEmpty(cmd)) {
            try {
                return this.homeHubService.registerHibeaconDevice(cmd);
            } catch (RemoteException | IllegalArgumentException | IllegalStateException e) {
                HomeHubLogger.error2("DeviceManager", "Register hibeacon device. " + e.getMessage());
                throw new CentralException(e.getMessage());
            }
        } else {
            HomeHubLogger.warn2("DeviceManager", "Invalid cmd.");
            throw new CentralException("Invalid cmd.");
        }
    }
}
