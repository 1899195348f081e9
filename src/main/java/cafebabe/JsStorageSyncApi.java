package cafebabe;

import android.content.Context;

import com.facebook.react.bridge.Promise;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;

/**
 * BLE calls that a React device page makes on its BLE device manager, beside the storage-sync
 * calls of BleJsStorageSyncApi.
 */
public interface JsStorageSyncApi {
    void setHiLinkDeviceEntity(AiLifeDeviceEntity deviceEntity);

    void setEnableIndication(boolean enable);

    void resetBleDevice(String deviceId, String productId, Promise promise);

    void writeBleValue(String deviceId, String serviceId, String characteristicId, Promise promise);

    void openBleAdapter(Promise promise);

    void closeBleAdapter(Promise promise);

    boolean checkLocationEnabled();

    boolean isBleOpened();

    int startBleDiscovery(String[] services, boolean allowDuplicates, int scanMode);

    void stopBleDiscoveryCallback(String params);

    boolean isDeviceConnectable(String prodId, String sn);

    boolean isBleAddressValid(String address);

    int connectBleAddress(String address);

    void notifyBleCharacteristic(Promise promise);

    int getLocationAuthStatus(String deviceId);

    void onBleEvent(String prodId, String cmd, Promise promise);

    int getBleState();

    void disconnectBleDevice(String address, Promise promise);

    void addScanListener(Promise scanPromise);

    void addGattListener(Promise gattPromise);

    void connectBleDevice(String address, Promise promise);

    int getBleMode();

    int getBleStatus(String deviceId);

    void listBleServices(String deviceId, Promise promise);

    void getBleCharacteristic(String deviceId, Promise promise);

    void getBleDeviceInfo(String prodId, String sn, Promise promise);

    int readBleCharacteristicValue(String deviceId, String serviceId, String characteristicId, String data, Promise promise);

    void readBleDescriptor(String cmd, String data, Promise promise);

    void writeBleDescriptor(String cmd, String data, Promise promise);

    void unsubscribeBle(String prodId, Promise promise);

    void subscribeBle(String prodId, Promise promise);

    void setBleNotify(boolean enable, Promise promise);

    void getBleCharacteristics(Promise promise);

    int readBleValue(String deviceId, String serviceId, String characteristicId, Promise promise);

    void writeBleCharacteristic(String deviceId, String serviceId, String characteristicId, long writeType, long notifyType, String value, Promise promise);

    void readBleRssi(Promise promise);

    int getBleCapability();

    int getBleMtu(String cmd, int mtu);

    void getBleRssiCallback(Promise promise);

    int getBleConnectionInfo(String prodId);

    int getBleMtuSize(int minSize);

    int getBleRssi();

    void getBleDevices(Promise promise);

    void onBleStateChanged(String available, String prodId, String sn);

    int getConnectionState(int availableState);

    boolean isScanning(int availableState);

    void getSystemInfo(Promise promise);

    void getRegisteredDeviceInfo(Promise promise);

    void releaseBleResources(Context context);
}
