// Stand-in for the maker's wearable SDK P2P client (messages between this app and its peer app on a
// watch): no wearable service runs here (DeviceServiceClient pairs no wearable), so the peer app is
// never found installed and every ping, send and receiver registration fails with WearEngineException
// code 12, as WearEngineDeviceManager fails a query the service does not answer.
package cafebabe;

import com.huawei.wearengine.WearEngineException;
import com.huawei.wearengine.device.Device;

public class DeviceInfoStore {
    private static final String TAG = "DeviceInfoStore";

    private static volatile DeviceInfoStore instance;

    private String peerPackageName;

    private String peerFingerprint;

    public static DeviceInfoStore getInstance() {
        if (instance == null) {
            synchronized (DeviceInfoStore.class) {
                if (instance == null) {
                    instance = new DeviceInfoStore();
                }
            }
        }
        return instance;
    }

    public void setPeerPackageName(String packageName) {
        peerPackageName = packageName;
    }

    public void setPeerFingerprint(String fingerprint) {
        peerFingerprint = fingerprint;
    }

    public AccountTask<Boolean> isAppInstalled(Device device, String packageName) {
        return TaskUtils.callInBackground(() -> Boolean.FALSE);
    }

    public AccountTask<Void> ping(Device device, IntCallback callback) {
        return unavailable("ping");
    }

    public AccountTask<Void> send(Device device, WearPayload payload, ValueListener listener) {
        return unavailable("send");
    }

    /**
     * A send to the peer package and fingerprint named in the device info.
     */
    public AccountTask<Void> sendWithAppInfo(DeviceInfo3 deviceInfo, WearPayload payload, ValueListener listener) {
        return unavailable("send");
    }

    public AccountTask<Void> registerReceiver(Device device, MessageReceiverCallback receiver) {
        return unavailable("registerReceiver");
    }

    public AccountTask<Void> unregisterReceiver(MessageReceiverCallback receiver) {
        return unavailable("unregisterReceiver");
    }

    private AccountTask<Void> unavailable(String request) {
        LogUtil8.logWarn(TAG, request + " to peer " + peerPackageName + "/" + peerFingerprint + ": no wearable service");
        return TaskUtils.callInBackground(() -> {
            throw new WearEngineException(12);
        });
    }
}
