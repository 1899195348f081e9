package cafebabe;

import com.huawei.hilink.framework.kit.entity.deviceadd.AddDeviceInfo;

import java.util.List;

/**
 * Callback interface for device discovery.
 *
 */
public interface DeviceDiscoveryListener {
    /**
     * on device discovered.
     *
     * @param devices List<AddDeviceInfo>
     */
    void onDeviceDiscovered(List<AddDeviceInfo> devices);

    /**
     * on device discovery finished.
     */
    void onDeviceDiscoveryFinished();

    /**
     * on session created.
     *
     * @param uri uri of the created session
     */
    void onSessionCreated(String uri);

    /**
     * on failure.
     *
     * @param errorResult Object
     */
    void onFailure(Object errorResult);
}
