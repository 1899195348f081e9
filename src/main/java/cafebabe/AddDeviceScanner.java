/*
 * Polls a shared device registry for newly discovered devices and reports the first one whose
 * product id matches the requested one. start stores the product id and callback, then startScan
 * queues message 1 on a main-looper handler. Each handled message merges the registry's discovered
 * list into addDevices after removing repeats, checks for a match, and queues the next message
 * 3000 ms later. A match stops the scan, hands the device to the callback and clears the callback;
 * after 20 polls without one, the callback receives null instead. Callers share one instance
 * through getInstance, so a second start replaces the product id and callback of the first.
 */
package cafebabe;

import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.deviceadd.device.AddDeviceInfo;
import com.huawei.iotplatform.appcommon.deviceadd.utils.AddDeviceUtil;

import java.util.List;
import java.util.Vector;

/**
 * Scanner for add device.
 */
public class AddDeviceScanner {
    /**
     * Guards lazy creation in getInstance; instance is also volatile, so its published value is
     * seen across threads.
     */
    public static final Object LOCK = new Object();
    public static final String scanTag = AddDeviceScanner.class.getSimpleName() + "-da-scan";
    public static volatile AddDeviceScanner instance;
    public DeviceRegistry cache;
    /**
     * Devices gathered during the current scan, held in a Vector with initial capacity 5;
     * startScan and stopScan empty it so each scan starts fresh.
     */
    public List<AddDeviceInfo> addDevices;
    public DeviceFoundCallback callback;
    public String productId;
    public ScanHandler handler;
    /**
     * Number of polls done in the current scan; the handler stops polling once it reaches 20.
     */
    public int scanCount = 0;

    public AddDeviceScanner() {
        handler = new ScanHandler(this);
        cache = DeviceRegistry.getInstance();
        addDevices = new Vector<AddDeviceInfo>(5);
    }

    /**
     * Get the single instance of {@link AddDeviceScanner}.
     *
     * @return The single instance.
     */
    public static AddDeviceScanner getInstance() {
        synchronized (LOCK) {
            if (instance == null) {
                instance = new AddDeviceScanner();
            }
            return instance;
        }
    }

    /**
     * Start scan for specified productId.
     *
     * @param productId productId.
     * @param callback  {@link DeviceFoundCallback}.
     */
    public void start(String productId, DeviceFoundCallback callback) {
        // Without a callback nothing could be reported, so the call is ignored and the previous
        // scan state is left unchanged.
        if (callback == null) {
            return;
        }

        this.callback = callback;
        this.productId = productId;
        startScan();
    }

    /**
     * Start scan device.
     */
    public void startScan() {
        if (addDevices != null) {
            addDevices.clear();
        }
        if (handler != null) {
            // Removing pending message 1 first keeps a restarted scan from running two polling
            // chains at once.
            handler.removeMessages(1);
            handler.sendEmptyMessage(1);
            scanCount = 0;
            Log.debug(true, scanTag, "startScan");
        }
    }

    /**
     * Stop scan device.
     */
    public void stopScan() {
        if (handler != null) {
            handler.removeMessages(1);
            Log.debug(true, scanTag, "stopScan");
        }
        if (addDevices != null) {
            addDevices.clear();
        }
    }

    public final void updateAddDevices() {
        List<AddDeviceInfo> devices = cache.getDiscoveredDevices();

        // Repeats are first removed within the registry's list; then, if devices are already
        // collected, entries already in addDevices are removed too, so addAll only appends new
        // ones.
        List<AddDeviceInfo> addDeviceInfoList = AddDeviceUtil.firstRemoveRepeatDeviceInfo(devices);

        if (!addDevices.isEmpty()) {
            addDeviceInfoList = AddDeviceUtil.removeRepeatDeviceInfoProcess(addDevices, addDeviceInfoList);
        }

        addDevices.addAll(addDeviceInfoList);
        Log.debug(true, scanTag, "updateAddDevices:", addDevices);

        // Matching runs over the whole accumulated list, not only the new entries, and scanCount
        // grows even when a match is found.
        notifyMatchedDevice();
        scanCount++;
    }

    public final void notifyMatchedDevice() {
        if (callback == null || addDevices == null) {
            return;
        }

        for (AddDeviceInfo deviceInfo : addDevices) {
            if (deviceInfo == null) {
                continue;
            }
            // TextUtils.equals treats two nulls as equal, so a null productId matches devices
            // whose product id is null.
            if (TextUtils.equals(productId, deviceInfo.getProductId())) {
                // The callback is cleared after delivery, so a device is reported at most once per
                // start. The return right after is needed because stopScan empties the list this
                // loop is iterating.
                stopScan();
                callback.onDeviceFound(deviceInfo);
                callback = null;
                return;
            }
        }
    }

    public static class ScanHandler extends WeakRefHandler<AddDeviceScanner> {
        public ScanHandler(AddDeviceScanner owner) {
            super(owner, Looper.getMainLooper());
        }

        @Override
        public void onOwnerMessage(AddDeviceScanner owner, Message msg) {
            if (owner == null || msg == null) {
                return;
            }

            if (msg.what != 1) {
                return;
            }

            // Worked timing: the first poll runs as soon as startScan queues message 1, and later
            // ones run every 3000 ms. After 20 polls, about 57 s in, the next message at about 60
            // s takes the else branch, reports null once and does not reschedule.
            if (owner.scanCount < 20) {
                owner.updateAddDevices();
                sendEmptyMessageDelayed(1, 3000);
            } else {
                if (owner.callback != null) {
                    owner.callback.onDeviceFound(null);
                }
                owner.callback = null;
            }
        }
    }

    /**
     * Callback of device found.
     */
    public interface DeviceFoundCallback {
        /**
         * Called back when the wanted device has been found.
         *
         * @param deviceInfo Wanted device information.
         */
        void onDeviceFound(AddDeviceInfo deviceInfo);
    }
}
