/*
 * Adapts the framework's device-bind events to two app callbacks, picking the target by connection
 * type and progress. For "softap" and "ble_device" connections, the success, failure and status
 * events go to callback. For any other type, onNetworkConfigSuccess goes to callback and moves
 * connectState from 1 to 2. After that move, failure and status go to listener, and the final
 * onSuccess always goes to listener. Session and verify-code events go to listener for every type.
 */
package cafebabe;

import com.huawei.hilink.framework.kit.callback.deviceadd.DeviceBindCallback;
import com.huawei.hilink.framework.kit.entity.deviceadd.DeviceRegisterResult;
import com.huawei.hilink.framework.kit.entity.deviceadd.GetVerifyCodeEntity;
import com.huawei.hilink.framework.kit.entity.deviceadd.NetworkConfigResult;

public class DeviceAddCallbackAdapter implements DeviceBindCallback {
    public static final String TAG = DeviceAddCallbackAdapter.class.getSimpleName() + "-da-reg";
    public DeviceAddCallback2 callback;
    /**
     * Stays 1 until network configuration succeeds on a connection that is neither softap nor BLE,
     * then becomes 2. It is volatile, so the change is seen by whichever thread delivers later
     * events.
     */
    public volatile int connectState = 1;
    public String connectionType;
    public int configType;
    public boolean onlyNetworkConfig;
    public DeviceAddListener2 listener;

    public int getConfigType() {
        return this.configType;
    }

    public void setConfigType(int configType) {
        this.configType = configType;
    }

    public DeviceAddCallbackAdapter(String connectionType, DeviceAddCallback2 deviceAddCallback2) {
        // This short form sets onlyNetworkConfig to false and passes no listener, so any event
        // routed to the listener is dropped.
        this(connectionType, false, deviceAddCallback2, null);
    }

    public DeviceAddCallbackAdapter(String connectionType, boolean onlyNetworkConfig,
                                    DeviceAddCallback2 deviceAddCallback2, DeviceAddListener2 deviceAddListener2) {
        LogUtil4.infoWithFile(true, TAG, "DeviceAddBindCallback ", connectionType, "isOnlyNetworkConfig ",
                Boolean.valueOf(onlyNetworkConfig));
        this.connectionType = connectionType;
        this.onlyNetworkConfig = onlyNetworkConfig;
        this.callback = deviceAddCallback2;
        this.listener = deviceAddListener2;
    }

    public boolean isOnlyNetworkConfig() {
        return this.onlyNetworkConfig;
    }

    @Override // com.huawei.hilink.framework.kit.callback.deviceadd.DeviceBindCallback
    public void onNetworkConfigSuccess(NetworkConfigResult networkConfigResult) {
        LogUtil4.infoWithFile(true, TAG, "DeviceAddBindCallback onNetworkConfigSuccess");
        // Softap and BLE connections ignore this event and finish through onSuccess instead. With
        // a null callback the state stays 1, so later failures and statuses also take the callback
        // branch and are dropped.
        if (this.callback != null && !isSoftAp() && !isBleDevice()) {
            this.connectState = 2;
            this.callback.onSuccess(networkConfigResult);
        }
    }

    @Override // com.huawei.hilink.framework.kit.callback.deviceadd.DeviceBindCallback
    public void onSuccess(DeviceRegisterResult deviceRegisterResult) {
        LogUtil4.infoWithFile(true, TAG, "DeviceAddBindCallback onSuccess");
        // Softap and BLE connections report completion to callback here, because
        // onNetworkConfigSuccess skipped them; other types send it to listener.
        if (isSoftAp() || isBleDevice()) {
            DeviceAddResultCallback deviceAddResultCallback = this.callback;
            if (deviceAddResultCallback != null) {
                deviceAddResultCallback.onSuccess(deviceRegisterResult);
                return;
            }
            return;
        }
        ConfigCallback listenerCallback = this.listener;
        if (listenerCallback != null) {
            listenerCallback.onSuccess(deviceRegisterResult);
        }
    }

    @Override // com.huawei.hilink.framework.kit.callback.deviceadd.DeviceBindCallback
    public void onFailure(int errorCode) {
        LogUtil4.infoWithFile(true, TAG, "DeviceAddBindCallback onFailure ", Integer.valueOf(errorCode));
        // Example: when connectionType is neither softap nor ble_device, a failure before
        // onNetworkConfigSuccess (state 1) reaches callback, and one after it (state 2) reaches
        // listener.
        if (isSoftAp() || isBleDevice() || this.connectState == 1) {
            DeviceAddResultCallback deviceAddResultCallback = this.callback;
            if (deviceAddResultCallback != null) {
                deviceAddResultCallback.onFailure(errorCode);
                return;
            }
            return;
        }
        ConfigCallback listenerCallback = this.listener;
        if (listenerCallback != null) {
            listenerCallback.onFailure(errorCode);
        }
    }

    @Override // com.huawei.hilink.framework.kit.callback.deviceadd.DeviceBindCallback
    public void onStatus(int i) {
        LogUtil4.infoWithFile(true, TAG, "DeviceAddBindCallback onStatus ", Integer.valueOf(i));
        // Routed by the same rule as onFailure.
        if (isSoftAp() || isBleDevice() || this.connectState == 1) {
            DeviceAddResultCallback deviceAddResultCallback = this.callback;
            if (deviceAddResultCallback != null) {
                deviceAddResultCallback.onStatus(i);
                return;
            }
            return;
        }
        ConfigCallback listenerCallback = this.listener;
        if (listenerCallback != null) {
            listenerCallback.onStatus(i);
        }
    }

    public final boolean isSoftAp() {
        // The constant comes first in equals, so a null connectionType gives false instead of
        // throwing.
        return "softap".equals(this.connectionType);
    }

    public final boolean isBleDevice() {
        return "ble_device".equals(this.connectionType);
    }

    @Override // com.huawei.hilink.framework.kit.callback.deviceadd.DeviceBindCallback
    public void onCreateSessionSuccess() {
        LogUtil4.infoWithFile(true, TAG, "DeviceAddBindCallback onCreateSessionSuccess");
        // Delivered regardless of connection type or state; a null listener drops it.
        DeviceAddListener2 deviceAddListener2 = this.listener;
        if (deviceAddListener2 != null) {
            deviceAddListener2.onCreateSessionSuccess();
        }
    }

    @Override // com.huawei.hilink.framework.kit.callback.deviceadd.DeviceBindCallback
    public void onGetVerifyCodeSuccess(GetVerifyCodeEntity getVerifyCodeEntity) {
        LogUtil4.infoWithFile(true, TAG, "DeviceAddBindCallback onGetVerifyCodeSuccess");
        DeviceAddListener2 deviceAddListener2 = this.listener;
        if (deviceAddListener2 != null) {
            deviceAddListener2.onGetVerifyCodeSuccess(getVerifyCodeEntity);
        }
    }

    @Override // com.huawei.hilink.framework.kit.callback.deviceadd.DeviceBindCallback
    public void onWriteVerifyCodeSuccess() {
        LogUtil4.infoWithFile(true, TAG, "DeviceAddBindCallback onWriteVerifyCodeSuccess");
        DeviceAddListener2 deviceAddListener2 = this.listener;
        if (deviceAddListener2 != null) {
            deviceAddListener2.onWriteVerifyCodeSuccess();
        }
    }
}
