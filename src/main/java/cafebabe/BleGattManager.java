/*
 * Drives one Bluetooth LE GATT link to a device given by MAC address. bondAndConnect registers a
 * bond-state receiver and checks the bond: an unbonded device gets a bond request, and a bonded
 * one goes on to connectInternal. connectInternal opens the GATT over the LE transport, optionally
 * with the 2M PHY, and creates the packet sender. After that, callers use requestMtu,
 * discoverServices, setCharacteristicNotification, writeCharacteristic and sendGattTasks.
 * disconnect stops sending, resets the bond counters and can remove the bond, and destroy closes
 * the GATT. Every access to mGatt is guarded by the static sLock, so all instances share one lock.
 */
package cafebabe;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.SafeBundle;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.UUID;

public class BleGattManager {
    public static final String TAG = "m4e";
    /**
     * Static, so one monitor serializes GATT access across every instance in the process.
     */
    public static final Object sLock = new Object();
    public Context mContext;
    public BleGattCallback2 mGattCallback;
    public BluetoothGatt mGatt;
    /**
     * Options read by connect, connectInternal and isLe2MPhyRequested: "isBond", "connectPriority"
     * and "is2MPhy".
     */
    public SafeBundle mExtra;
    public BluetoothAdapter mBluetoothAdapter;

    public BroadcastReceiver mBredrBondStateReceiver;

    public String mMac;

    /**
     * Null until connectInternal opens a GATT, and replaced each time a new GATT is opened.
     */
    public BluetoothPackageSendTask mSendTask;

    /**
     * Bonding attempts left. handleBondState resets it to 5 when the device is unbonded, and each
     * retryCreateBond uses one.
     */
    public int mBondRetryCount = 5;

    /**
     * Last bond state seen, using BluetoothDevice codes (10 none, 11 bonding, 12 bonded). Volatile
     * so writes made through setPreBondState from another thread are visible.
     */
    public volatile int mPreBondState = 10;

    /**
     * Set only after a successful registerReceiver call, so unregisterBondReceiver does not
     * unregister a receiver that was never registered.
     */
    public boolean mIsRegisterBluetoothReceiver = false;

    public BleGattManager(Context context, BleGattListener bleListener, Bundle extra) {
        this.mContext = context;
        this.mGattCallback = new BleGattCallback2(bleListener);
        this.mBluetoothAdapter = BluetoothHelper.getBluetoothAdapter(this.mContext);
        this.mExtra = new SafeBundle(extra);
    }

    /**
     * Validates the MAC first, because getRemoteDevice rejects malformed addresses. The receiver
     * is registered before the bond check, so bond-state broadcasts caused by createBond are not
     * missed.
     */
    public void bondAndConnect(String mac) {
        if (this.mContext == null) {
            Log.error(true, TAG, "bondAndConnect context is null");
            return;
        }
        if (!BluetoothAdapter.checkBluetoothAddress(mac)) {
            Log.error(true, TAG, "bondAndConnect mac is invalid");
            return;
        }
        this.mMac = mac;
        registerBondReceiver();
        BluetoothDevice bluetoothDevice = getBluetoothDevice(mac);
        if (bluetoothDevice == null) {
            Log.warn(true, TAG, "connect bluetoothDevice is null");
        } else {
            handleBondState(bluetoothDevice);
        }
    }

    public boolean connect(String mac) {
        boolean z;
        SafeBundle safeBundle = this.mExtra;
        if (safeBundle != null) {
            // When "isBond" is absent this defaults to false, and the connection is made without
            // checking or creating a bond.
            z = safeBundle.getBoolean("isBond", false);
        } else {
            z = false;
        }
        return connectInternal(mac, z);
    }

    public void sendGattTasks(List<BleDataSender2.Packet<BluetoothGattCharacteristic>> packets) {
        BluetoothPackageSendTask sender = this.mSendTask;
        if (sender == null) {
            Log.warn(true, TAG, "send mAdvBleGattSendTask is null");
        } else {
            // Packets are only queued once connectInternal has created mSendTask. Before that they
            // are dropped with a warning.
            sender.sendDataList(packets);
        }
    }

    public void disconnect(String mac, boolean isUnBond) {
        Log.info(true, TAG, "In disconnect ", Boolean.valueOf(isUnBond));
        BluetoothPackageSendTask bleDataSender = this.mSendTask;
        if (bleDataSender != null) {
            bleDataSender.stop();
        }
        // Zero retries and state 10 make a later retryCreateBond call do nothing for this session.
        this.mBondRetryCount = 0;
        this.mPreBondState = 10;
        unregisterBondReceiver();
        synchronized (sLock) {
            if (this.mGatt == null) {
                Log.warn(true, TAG, "Disconnect mBluetoothGatt is null.");
                // Returning here skips the reset of mMac, so the address stays set when no GATT
                // exists.
                return;
            }
            Log.info(true, TAG, "Disconnect gatt ", Boolean.valueOf(isUnBond));
            // Disconnects but keeps mGatt; destroy must still be called to close and clear it.
            // Until then, connectInternal sees the old GATT and will not open a new one.
            this.mGatt.disconnect();
            if (isUnBond) {
                removeBond(mac);
            }
        }
        this.mMac = null;
    }

    public boolean requestMtu(int mtuSize) {
        Log.info(true, TAG, "requestMtu in");
        synchronized (sLock) {
            if (this.mGatt == null) {
                Log.warn(true, TAG, "requestMtu mBluetoothGatt is null");
                return false;
            } else if (!this.mGatt.requestMtu(mtuSize)) {
                Log.warn(true, TAG, "discoverService requestMtu return false");
                return false;
            } else {
                return true;
            }
        }
    }

    public boolean discoverServices() {
        Log.info(true, TAG, "discoverService in");
        synchronized (sLock) {
            if (this.mGatt == null) {
                Log.warn(true, TAG, "discoverService mBluetoothGatt is null");
                return false;
            } else if (!this.mGatt.discoverServices()) {
                Log.warn(true, TAG, "discoverService discoverServices return false");
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * value 0 disables, 1 enables notifications and 2 enables indications. Any other nonzero value
     * turns on the local notification flag but writes the disable value to the descriptor.
     */
    public boolean setCharacteristicNotification(BluetoothGattCharacteristic characteristic, int value) {
        Log.info(true, TAG, "setCharacteristicNotification, notify type : ", Integer.valueOf(value));
        synchronized (sLock) {
            if (this.mGatt == null || characteristic == null) {
                Log.warn(true, TAG, "setCharacteristicNotification parameter is null");
                return false;
            }
            boolean characteristicNotification = false;
            if (value != 0) {
                characteristicNotification = true;
            }
            // Only turns on local delivery of updates; the remote side is configured by the
            // descriptor write below.
            boolean isNotificationSet = this.mGatt.setCharacteristicNotification(characteristic, characteristicNotification);
            Log.info(true, TAG, "setCharacteristicNotification : ", Boolean.valueOf(isNotificationSet));
            BluetoothGattDescriptor descriptor = characteristic.getDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"));
            if (descriptor == null) {
                Log.warn(true, TAG, "setCharacteristicNotification bluetoothGattDescriptor is null");
                return false;
            }
            if (value == 1) {
                descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            } else if (value == 2) {
                descriptor.setValue(BluetoothGattDescriptor.ENABLE_INDICATION_VALUE);
            } else {
                descriptor.setValue(BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE);
            }
            boolean isDescriptorWritten = this.mGatt.writeDescriptor(descriptor);
            Log.info(true, TAG, "setCharacteristicNotification writeDescriptor : ", Boolean.valueOf(isDescriptorWritten));
            // Returns false when setCharacteristicNotification or writeDescriptor reported
            // failure.
            return isNotificationSet && isDescriptorWritten;
        }
    }

    /**
     * Recursing while holding sLock works because Java monitors are reentrant.
     */
    public boolean writeCharacteristic(BluetoothGattCharacteristic characteristic, int retryTime) {
        Log.info(true, TAG, "writeCharacteristic");
        synchronized (sLock) {
            if (this.mGatt == null || characteristic == null) {
                Log.warn(true, TAG, "mBluetoothGatt or characteristic not initialized");
                return false;
            }
            if (this.mGatt.writeCharacteristic(characteristic)) {
                return true;
            }
            if (retryTime > 0) {
                // A retry's result is returned to the caller.
                // retryTime 2 gives at most 3 attempts.
                return writeCharacteristic(characteristic, retryTime - 1);
            }
            Log.warn(true, TAG, "writeCharacteristic return false");
            return false;
        }
    }

    public void destroy() {
        Log.info(true, TAG, "destroy in");
        // The refresh runs first and under the same lock, because it needs the live mGatt before
        // close clears it.
        synchronized (sLock) {
            refreshDeviceCache();
            if (this.mGatt == null) {
                Log.warn(true, TAG, "destroy mBluetoothGatt is null");
                return;
            }
            this.mGatt.close();
            // Clearing mGatt lets the next connectInternal open a new GATT.
            this.mGatt = null;
        }
    }

    public BluetoothGatt getGatt() {
        BluetoothGatt bluetoothGatt;
        synchronized (sLock) {
            bluetoothGatt = this.mGatt;
        }
        return bluetoothGatt;
    }

    public final boolean isLe2MPhyRequested(BluetoothAdapter bluetoothAdapter) {
        if (this.mExtra == null) {
            return false;
        }
        // Needs both the "is2MPhy" option and adapter support. If the adapter lacks 2M support,
        // the connection falls back to the plain LE connectGatt.
        return this.mExtra.getBoolean("is2MPhy", false) && bluetoothAdapter != null && bluetoothAdapter.isLe2MPhySupported();
    }

    /**
     * Retries only while attempts remain and the last seen state was 11 (bonding). Setting the
     * state to 12 before createBond stops a repeated call from starting a second attempt. Example:
     * after a fresh bond, five failures use up the count from 5 to 0.
     */
    public final void retryCreateBond(BluetoothDevice bluetoothDevice) {
        if (this.mBondRetryCount <= 0) {
            Log.warn(true, TAG, "retryCreateBond mBondRetryCount ", Integer.valueOf(this.mBondRetryCount));
        } else if (this.mPreBondState != 11) {
            Log.warn(true, TAG, "retryCreateBond mPreBondState ", Integer.valueOf(this.mPreBondState));
        } else {
            this.mPreBondState = 12;
            createBond(bluetoothDevice, 2);
            this.mBondRetryCount--;
        }
    }

    public final void handleBondState(BluetoothDevice bluetoothDevice) {
        StringBuilder sb = new StringBuilder();
        sb.append("current device bond state : ");
        int bondState = bluetoothDevice.getBondState();
        Log.info(true, TAG, sb.toString(), Integer.valueOf(bondState));
        // 10 means unbonded: the retry budget is restored to 5 and bonding starts over the LE
        // transport.
        if (bondState == 10) {
            this.mBondRetryCount = 5;
            createBond(bluetoothDevice, 2);
        } else if (bondState != 12) {
            Log.warn(true, TAG, "device is bonding");
        } else {
            // Already bonded: passing false to connectInternal keeps it from calling
            // handleBondState again, which would loop.
            this.mBondRetryCount = 0;
            connectInternal(this.mMac, false);
        }
    }

    public final void removeBond(String mac) {
        if (TextUtils.isEmpty(mac)) {
            return;
        }
        if (this.mBluetoothAdapter == null) {
            Log.warn(true, TAG, "remove bond bluetoothAdapter is null");
            return;
        }
        BluetoothDevice remoteDevice = this.mBluetoothAdapter.getRemoteDevice(mac);
        if (remoteDevice == null) {
            Log.warn(true, TAG, "remove bond bluetooth device is null");
            return;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("remove bond state: ");
        int bondState = remoteDevice.getBondState();
        Log.info(true, TAG, sb.toString(), Integer.valueOf(bondState));
        // Only a bonded device (12) is unbonded. removeBond is not public SDK API, so it is called
        // by reflection, and any failure is only logged.
        if (bondState == 12) {
            try {
                Class.forName("android.bluetooth.BluetoothDevice").getMethod("removeBond", new Class[0]).invoke(remoteDevice);
            } catch (IllegalAccessException | InvocationTargetException | ClassNotFoundException | NoSuchMethodException e) {
                Log.error(true, TAG, "remove bond exception");
            }
        }
    }

    public final boolean createBond(BluetoothDevice bluetoothDevice, int transport) {
        boolean createBond = false;
        Log.info(true, TAG, "createBond transport ", Integer.valueOf(transport));
        // The address is added to the pair white list before every bonding path, including the
        // invalid-transport case.
        BluetoothHelper.addPairWhiteList(bluetoothDevice.getAddress());
        if (transport == 0) {
            // Transport 0 uses the public createBond and returns its result. The 1 and 2 paths
            // return false, so callers cannot read success from the return value.
            return bluetoothDevice.createBond();
        }
        if (transport == 1 || transport == 2) {
            BluetoothHelper.createBond(bluetoothDevice, transport);
        } else {
            Log.warn(true, TAG, "createBond invalid transport");
        }
        return createBond;
    }

    /**
     * Returns null only when there is no adapter. Callers validate the MAC first, because
     * getRemoteDevice throws on malformed input.
     */
    public final BluetoothDevice getBluetoothDevice(String mac) {
        if (this.mBluetoothAdapter == null) {
            Log.warn(true, TAG, "connect bluetoothAdapter is null");
            return null;
        }
        return this.mBluetoothAdapter.getRemoteDevice(mac);
    }

    public final boolean connectInternal(String mac, boolean isNeedCheckBond) {
        if (!BluetoothAdapter.checkBluetoothAddress(mac) || this.mExtra == null) {
            Log.warn(true, TAG, "mac is not valid or mExtra == null is :", Boolean.valueOf(this.mExtra == null));
            return false;
        }
        // A missing "connectPriority" passes -1 to the callback.
        int priority = this.mExtra.getInt("connectPriority", -1);
        if (this.mGattCallback != null) {
            this.mGattCallback.setConnectionPriority(priority);
        }
        Log.info(true, TAG, "start connect isNeedBond : ", Boolean.valueOf(isNeedCheckBond));
        BluetoothDevice bluetoothDevice = getBluetoothDevice(mac);
        if (bluetoothDevice == null) {
            Log.warn(true, TAG, "connect bluetoothDevice is null");
            return false;
        }
        if (isNeedCheckBond) {
            handleBondState(bluetoothDevice);
        }
        synchronized (sLock) {
            // When a GATT already exists, no new connection is made and true is returned, even if
            // mac differs from the open link.
            if (this.mGatt == null) {
                Log.info(true, TAG, "ble connect with transport ble");
                if (isLe2MPhyRequested(BluetoothHelper.getBluetoothAdapter(this.mContext))) {
                    Log.info(true, TAG, "isLe2MPhySupported = true");
                    // In connectGatt, autoConnect is false, transport 2 selects LE, and in the
                    // five-argument form the final 2 requests the LE 2M PHY.
                    this.mGatt = bluetoothDevice.connectGatt(this.mContext, false, this.mGattCallback, 2, 2);
                } else {
                    this.mGatt = bluetoothDevice.connectGatt(this.mContext, false, this.mGattCallback, 2);
                }
                if (this.mGatt == null) {
                    Log.warn(true, TAG, "connectGatt failed mBluetoothGatt is null");
                    return false;
                }
                this.mSendTask = new BluetoothPackageSendTask(this.mGatt);
                return true;
            }
            Log.info(true, TAG, "previous gatt not close");
            return true;
        }
    }

    public final void registerBondReceiver() {
        // Removing any earlier receiver first keeps at most one registered per manager.
        unregisterBondReceiver();
        this.mBredrBondStateReceiver = new BredrBondStateReceiver(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.bluetooth.device.action.BOND_STATE_CHANGED");
        if (this.mContext != null) {
            Log.info(true, TAG, "registerBluetoothStateChangeReceiver.");
            this.mContext.registerReceiver(this.mBredrBondStateReceiver, intentFilter);
            this.mIsRegisterBluetoothReceiver = true;
        }
    }

    public final void unregisterBondReceiver() {
        if (this.mBredrBondStateReceiver != null) {
            if (!(this.mContext == null || !this.mIsRegisterBluetoothReceiver)) {
                Log.info(true, TAG, "unRegisterBluetoothStateChangeReceiver.");
                try {
                    this.mContext.unregisterReceiver(this.mBredrBondStateReceiver);
                } catch (IllegalArgumentException unused) {
                    Log.error(TAG, "unregisterReceiver IllegalArgumentException");
                }
                this.mIsRegisterBluetoothReceiver = false;
            }
            this.mBredrBondStateReceiver = null;
        }
    }

    public final void refreshDeviceCache() {
        Log.info(true, TAG, "refreshDeviceCache in");
        synchronized (sLock) {
            try {
                // The lookup happens before the null check, so a missing refresh method is logged
                // even when there is no GATT.
                Method method = BluetoothGatt.class.getMethod("refresh", new Class[0]);
                if (this.mGatt != null) {
                    Object invoke = method.invoke(this.mGatt, new Object[0]);
                    if (invoke instanceof Boolean) {
                        Log.info(true, TAG, "refreshDeviceCache ", Boolean.valueOf(((Boolean) invoke).booleanValue()));
                    }
                }
            } catch (NoSuchMethodException | SecurityException | IllegalAccessException | IllegalArgumentException | InvocationTargetException unused) {
                Log.error(true, TAG, "refreshDeviceCache exception ");
            }
        }
    }

    /**
     * The static helpers below let code holding a manager reference call its bond steps and read
     * or set its bond fields.
     */
    public static void retryBond(BleGattManager gattManager, BluetoothDevice bluetoothDevice) {
        gattManager.retryCreateBond(bluetoothDevice);
    }

    public static String getMacAddress(BleGattManager gattManager) {
        return gattManager.mMac;
    }

    public static int setPreBondState(BleGattManager gattManager, int value) {
        gattManager.mPreBondState = value;
        return value;
    }

    public static int getBondRetryCount(BleGattManager gattManager) {
        return gattManager.mBondRetryCount;
    }

    public static int setBondRetryCount(BleGattManager gattManager, int value) {
        gattManager.mBondRetryCount = value;
        return value;
    }

    public static int getPreBondState(BleGattManager gattManager) {
        return gattManager.mPreBondState;
    }

    public static boolean connectDevice(BleGattManager gattManager, String mac, boolean isNeedCheckBond) {
        return gattManager.connectInternal(mac, isNeedCheckBond);
    }

    public static String getTag() {
        return TAG;
    }
}
