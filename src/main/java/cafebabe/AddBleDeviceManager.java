/*
 * Collects BLE devices found during device adding, filters them against the devices already stored
 * locally and hands the remaining ones to a discovery listener. A single lazily created instance
 * owns a background handler thread. postDiscovered moves each batch onto that thread, where
 * handleCoreResult runs filterDevice on every entry, logs the survivors and calls the listener.
 * The set of known identifiers in registeredMacs is filled from the local device store through a
 * callback when the instance is created, and again on refreshMacList, and it is read by
 * isRegistered during filtering.
 */
package cafebabe;

import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.deviceadd.AddBleDeviceInfo;
import com.huawei.hilink.framework.kit.entity.deviceadd.AddDeviceInfo;
import com.huawei.smarthome.common.db.utils.ProductUtils;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.sdk.DeviceInfoUtils;
import com.huawei.smarthome.homeservice.manager.device.DeviceProfileManager;
import com.huawei.smarthome.homeservice.manager.device.HiCarDeviceInfoManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加设备管理
 *
 */
public class AddBleDeviceManager {
    public static final String TAG = AddBleDeviceManager.class.getSimpleName() + "-da-reg-ble";
    public static final Object lock = new Object();
    /**
     * Volatile so that the unlocked first check in getInstance sees a fully constructed manager.
     */
    public static volatile AddBleDeviceManager instance;
    /**
     * Bound to the looper of a dedicated HandlerThread, so all posted filtering runs off the
     * caller's thread, one batch at a time.
     */
    public Handler handler;
    /**
     * Holds MACs of interconnect devices and serial numbers of other BLE devices, so isRegistered
     * compares advertised MACs against both kinds of entry.
     */
    public List<String> registeredMacs;

    public AddBleDeviceManager() {
        if (this.handler == null) {
            HandlerThread handlerThread = new HandlerThread("AddBleHiLinkDeviceManagerThread");
            handlerThread.start();
            this.handler = new Handler(handlerThread.getLooper(), null);
        }
        List<String> list = this.registeredMacs;
        if (list != null) {
            list.clear();
        }
        // The returned list gets its entries only when the local-device callback runs, so it may
        // still be empty right after construction.
        this.registeredMacs = loadLocalMacs();
    }

    public static void dispatchResult(AddBleDeviceManager manager, List list, DeviceDiscoveryListener deviceDiscoveryListener) {
        manager.handleCoreResult(list, deviceDiscoveryListener);
    }

    /**
     * Double-checked locking: the lock is taken only while no instance exists yet, and the second
     * check stops two racing threads from each building one.
     */
    public static AddBleDeviceManager getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new AddBleDeviceManager();
                }
            }
        }
        return instance;
    }

    /**
     * The list and listener are captured by the Runnable, and the listener is called later on the
     * handler thread, not on the thread that called this method.
     */
    public void postDiscovered(List<AddDeviceInfo> list, DeviceDiscoveryListener deviceDiscoveryListener) {
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                dispatchResult(AddBleDeviceManager.this, list, deviceDiscoveryListener);
            }
        });
    }

    public final void handleCoreResult(List<AddDeviceInfo> list, DeviceDiscoveryListener deviceDiscoveryListener) {
        // A null or empty batch, or a missing listener, ends processing before any filtering, so
        // the listener is never called in that case.
        if (list == null || list.isEmpty() || deviceDiscoveryListener == null) {
            Logger4.warnWithFile(true, TAG, "handleCoreServiceResult wrong para");
            return;
        }
        ArrayList arrayList = new ArrayList();
        for (AddDeviceInfo addDeviceInfo : list) {
            if (addDeviceInfo != null) {
                filterDevice(arrayList, addDeviceInfo);
            }
        }
        // The listener is told only when at least one device survives filtering, so it never
        // receives an empty list.
        if (!arrayList.isEmpty()) {
            reportBluetoothDevices(arrayList);
            deviceDiscoveryListener.onDeviceDiscovered(arrayList);
        }
    }

    public final void filterDevice(List<AddDeviceInfo> list, AddDeviceInfo addDeviceInfo) {
        if (!(addDeviceInfo instanceof AddBleDeviceInfo)) {
            return;
        }
        AddBleDeviceInfo addBleDeviceInfo = (AddBleDeviceInfo) addDeviceInfo;
        String mac = addBleDeviceInfo.getMac();
        String productId = addBleDeviceInfo.getProductId();
        boolean isRegistered = isRegistered(mac);
        boolean isLocalDeviceExisted = BluetoothInterconnectManager.getInstance().isLocalDeviceExisted(mac);
        boolean isBonded = BluetoothDeviceManager.isBonded(mac);
        Logger4.infoWithFile(true, TAG, "handleCoreServiceResult id ", productId, ", isRegistered ", Boolean.valueOf(isRegistered), ", isBonded ", Boolean.valueOf(isBonded), ", isLocalExited ", Boolean.valueOf(isLocalDeviceExisted), ", businessEx ", addBleDeviceInfo.getBusinessExtendInfo());
        // The branches are tried in order and only the first matching product category decides.
        // For example, a registered interconnect product that is bonded is tagged
        // "bluetooth_bonded" and kept, the same product not bonded is dropped, and an unregistered
        // one that is not found locally is kept untagged.
        if (ProductUtils.isInterconnectDevice(productId)) {
            if (isRegistered || isLocalDeviceExisted) {
                if (!isBonded) {
                    Logger4.warnWithFile(true, TAG, "handleCoreServiceResult ", productId, " not bonded, return");
                    return;
                }
                addBleDeviceInfo.setInterconnectDiscoverType("bluetooth_bonded");
            }
        } else if (BleProtocolUtil.isSpecialEventDevice(addBleDeviceInfo)) {
            Logger4.warnWithFile(true, TAG, "isBondWithoutRegister ", productId, " not register to cloud, return");
            return;
        } else if (ProductUtils.isHiLinkBleDevice(productId)) {
            if (!BleProtocolUtil.isSupportedBleDevice(addBleDeviceInfo)) {
                Logger4.warnWithFile(true, TAG, "isNetConfigState ", productId, " not in net config state.");
                return;
            }
        } else if (ProductUtils.isBleRegisterNetConfigType(productId)) {
            // A register-net-config product is dropped if it is already known, or if the HiCar
            // filter rejects it for this product ID and MAC.
            if (isRegistered || isLocalDeviceExisted) {
                Logger4.warnWithFile(true, TAG, "isBleRegisterNetConfigType ", productId, " existed, return");
                return;
            } else if (HiCarDeviceInfoManager.getInstance().isDeviceFilter(productId, mac)) {
                Logger4.warnWithFile(true, TAG, "isDeviceFilter ", productId, " not support, return");
                return;
            }
        } else if (isRegistered) {
            Logger4.warnWithFile(true, TAG, "handleCoreServiceResult ", productId, " registered, return");
            return;
        }
        // A missing profile starts a download but does not hold the device back: it is still added
        // to the result in the same pass.
        if (!checkDeviceProfile(productId)) {
            Logger4.infoWithFile(true, TAG, "downloadDeviceProfile ", productId, " download profile");
            DeviceConfigUpdater.downloadDeviceConfig(productId);
        }
        list.add(addBleDeviceInfo);
    }

    public boolean isRegistered(String mac) {
        // An empty MAC, or a list that has not been set, counts as unregistered. Otherwise a
        // linear scan with exact string matching is done.
        if (TextUtils.isEmpty(mac) || this.registeredMacs == null) {
            return false;
        }
        for (String registeredMac : this.registeredMacs) {
            if (TextUtils.equals(registeredMac, mac)) {
                return true;
            }
        }
        return false;
    }

    public final boolean checkDeviceProfile(String productId) {
        Logger4.infoWithFile(true, TAG, "setBleDeviceProfileToDb------", productId);
        return DeviceProfileManager.hasDeviceProfile(productId);
    }

    public final List<String> loadLocalMacs() {
        final ArrayList arrayList = new ArrayList();
        // The lambda writes into the same list that is returned, so whoever holds the list sees
        // entries once the store answers.
        DeviceInfoUtils.getAllHilinkDevicesFromLocal((i, msg, data) -> onRegisteredDevices(arrayList, i, msg, data));
        return arrayList;
    }

    public final void reportBluetoothDevices(List<AddDeviceInfo> list) {
        if (list == null) {
            return;
        }
        int size = list.size();
        Logger4.infoWithFile(true, TAG, "reportAccessoryBluetoothDevice size ", Integer.valueOf(size));
        // Batches larger than five are logged only by size. For example, six devices give one size
        // line and no per-device lines, while five give six lines.
        if (size > 5) {
            return;
        }
        for (AddDeviceInfo addDeviceInfo : list) {
            if (addDeviceInfo != null) {
                Logger4.infoWithFile(true, TAG, "reportAccessoryBluetoothDevice ma: ", StringUtils3.maskText(addDeviceInfo.getMac()));
            }
        }
    }

    public final void onRegisteredDevices(List list, int i, String msg, Object data) {
        // Only result code 0 with a List payload is accepted. Any other code or payload type is
        // logged and leaves the MAC list unchanged.
        if (i != 0 || !(data instanceof List)) {
            Logger4.warnWithFile(true, TAG, "getBleRegisteredDevice onResult fail");
            return;
        }
        Logger4.infoWithFile(true, TAG, "getBleRegisteredDevice");
        collectBleMacs(TypeConverter.convertToList(data, AiLifeDeviceEntity.class), list);
    }

    public final void collectBleMacs(List<AiLifeDeviceEntity> list, List<String> macList) {
        try {
            if (list == null) {
                Logger4.warnWithFile(true, TAG, "setBleDeviceMacAddressList deviceEntityList is null");
                return;
            }
            for (AiLifeDeviceEntity aiLifeDeviceEntity : list) {
                if (aiLifeDeviceEntity == null) {
                    Logger4.warnWithFile(true, TAG, "setBleDeviceMacAddressList deviceEntity is null");
                } else {
                    DeviceInfoEntity deviceInfo = aiLifeDeviceEntity.getDeviceInfo();
                    if (deviceInfo == null) {
                        Logger4.warnWithFile(true, TAG, "setBleDeviceMacAddressList deviceInfoEntity is null");
                    } else if (TextUtils.equals(deviceInfo.getProtType(), "4")) {
                        collectMac(macList, aiLifeDeviceEntity, deviceInfo);
                    }
                }
            }
        } catch (ClassCastException unused) {
            Logger4.errorWithFile(true, TAG, "setBleDeviceMacAddressList occur exception");
        }
    }

    public final void collectMac(List<String> list, AiLifeDeviceEntity aiLifeDeviceEntity, DeviceInfoEntity deviceInfoEntity) {
        if (BluetoothInterconnectManager.getInstance().isInterconnectDevice(aiLifeDeviceEntity.getProdId())) {
            String mac = deviceInfoEntity.getMac();
            // An interconnect device whose stored MAC equals its device ID adds nothing. Other
            // interconnect devices add their MAC, and non-interconnect devices add their serial
            // number instead.
            if (!TextUtils.equals(mac, aiLifeDeviceEntity.getDeviceId())) {
                Logger4.infoWithFile(true, TAG, "setBleDeviceMacAddressList: ", StringUtils3.maskText(mac));
                list.add(mac);
                return;
            }
            return;
        }
        list.add(deviceInfoEntity.getSn());
    }

    /**
     * Clearing the old list also empties it for any holder of the previous reference. Afterwards a
     * new list is filled asynchronously through loadLocalMacs.
     */
    public void refreshMacList() {
        List<String> list = this.registeredMacs;
        if (list != null) {
            list.clear();
        }
        this.registeredMacs = loadLocalMacs();
    }
}
