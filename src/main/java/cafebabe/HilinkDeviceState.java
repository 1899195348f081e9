package cafebabe;

import android.text.TextUtils;

import com.huawei.hilink.framework.kit.entity.Device;
import com.huawei.hilinkcomp.common.lib.proxy.DeviceParameters;

import java.util.ArrayList;
import java.util.List;

/**
 * The HiLink (router/MBB) device the app currently talks to, the devices registered this session,
 * and whether it is reached on the local network or through the cloud.
 */
public class HilinkDeviceState {
    private static final String TAG = "HilinkDeviceState";
    private static final Object LOCK = new Object();
    private static volatile HilinkDeviceState sInstance;
    private static volatile boolean sShouldBeLocalIp;

    private final List<Device> mDevices = new ArrayList<>(10);
    private Device mBindDevice;

    private HilinkDeviceState() {
    }

    public static HilinkDeviceState getInstance() {
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new HilinkDeviceState();
                }
            }
        }
        return sInstance;
    }

    /**
     * Registers the device (replacing one with the same serial number) and makes it current.
     */
    public void addDevice(Device device) {
        if (device == null) {
            return;
        }
        synchronized (LOCK) {
            for (int i = mDevices.size() - 1; i >= 0; i--) {
                if (TextUtils.equals(mDevices.get(i).getSerialNumber(), device.getSerialNumber())) {
                    mDevices.remove(i);
                }
            }
            mDevices.add(device);
            mBindDevice = device;
        }
    }

    public void setCurrentDevice(Device device) {
        synchronized (LOCK) {
            mBindDevice = device;
        }
    }

    public Device getBindDevice() {
        synchronized (LOCK) {
            return mBindDevice;
        }
    }

    /**
     * Forgets the current device and the registered ones before a new configuration flow.
     */
    public static void reset() {
        LogUtil.i(true, TAG, "reset");
        HilinkDeviceState state = getInstance();
        synchronized (LOCK) {
            state.mDevices.clear();
            state.mBindDevice = null;
        }
        sShouldBeLocalIp = false;
    }

    public static void setShouldBeLocalIp(boolean shouldBeLocalIp) {
        sShouldBeLocalIp = shouldBeLocalIp;
    }

    public static void connectLocal() {
        DeviceParameters.setLocalDevice(true);
    }

    public static void connectRemote() {
        DeviceParameters.setLocalDevice(false);
    }

    /**
     * Whether the bound device reports the remote-update capability in its module switches.
     */
    public static boolean isSupportUpdate() {
        Device device = getInstance().getBindDevice();
        return device != null && device.getDeviceCapability() != null
            && device.getDeviceCapability().isSupportRemoteUpdate();
    }
}
