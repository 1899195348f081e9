package cafebabe;

import android.hardware.usb.UsbDevice;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

import java.util.HashSet;
import java.util.Set;

/**
 * Manage device permissions and permit devices that have been marked
 */
public class UsbPermissionManager {
    public static final String LOG_TAG = "hke";

    public static volatile UsbPermissionManager instance;

    public static final Object LOCK = new Object();

    /**
     * Holds USB device ids, not device objects. An id stays granted until it is revoked, and the
     * set is not synchronized.
     */
    public Set<Integer> permittedDeviceIds = new HashSet<>();

    /**
     * Obtain an object instance
     *
     * @return {@link UsbPermissionManager}
     */
    public static UsbPermissionManager getInstance() {
        // Double-checked locking. It relies on instance being volatile so the object is fully
        // published before other threads see it.
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new UsbPermissionManager();
                }
            }
        }
        return instance;
    }

    /**
     * Check whether permission is required
     *
     * @param device usb device
     * @return true the device needs permission,false not need permission
     */
    public boolean isPermissionRequired(UsbDevice device) {
        // A null device always counts as needing permission.
        return device == null || !permittedDeviceIds.contains(device.getDeviceId());
    }

    /**
     * Granted authority
     *
     * @param device device to be authorized
     */
    public void grantPermission(UsbDevice device) {
        if (device == null) {
            return;
        }
        permittedDeviceIds.add(device.getDeviceId());
    }

    /**
     * Remove granted device permissions
     *
     * @param device the devices to be deauthorized
     */
    public void revokePermission(UsbDevice device) {
        if (device == null) {
            Log.info(true, "remove permission device is null");
            return;
        }
        Log.info(true, LOG_TAG, "remove permission");
        if (permittedDeviceIds.contains(device.getDeviceId())) {
            permittedDeviceIds.remove(device.getDeviceId());
        }
    }
}
