/*
 * Wraps one BluetoothGatt connection and the low-level steps run on it: connecting with optional
 * pairing, service discovery, MTU request, notification setup, characteristic reads, disconnect
 * and teardown. Every method that touches the gatt holds the static LOCK, which all instances
 * share, so calls from different threads run one at a time. connect queues a delayed message on a
 * main-looper handler. If that message is still queued when the delay ends, the handler feeds a
 * disconnected state into the gatt callback, so a timeout reaches the caller the same way a real
 * drop does. Failures before a gatt exists are reported through onInitBle(false).
 */
package cafebabe;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.homebase.ble.common.callback.BleGattOperationCallback;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.UUID;

/**
 * 底层操作原子类，仅仅封装底层的通用与蓝牙相关的原子操作，不存在业务逻辑
 */
public class BleGattAtomicOperation {
    /**
     * Static, so operations on different connections also wait for one another.
     */
    public static final Object LOCK = new Object();

    private static final String TAG = "BleGattAtomicOperation";

    /**
     * 操作结果的回调
     */
    public BleGattOperationCallback mCallback;
    public Context mContext;
    /**
     * 蓝牙GATT连接
     */
    public BluetoothGatt mBluetoothGatt;

    /**
     * Created by the field initializer, so the handler exists even when the constructor returns
     * early; it keeps only a weak reference back to this object.
     */
    public TimeoutHandler mHandler = new TimeoutHandler(this);

    /**
     * The one callback object given to connectGatt; the timeout handler also calls it directly.
     */
    public final BluetoothGattCallback mGattCallback = new GattCallbackHandler(this);

    /**
     * A null callback is only logged, and both fields stay null. A null context with a valid
     * callback triggers onInitBle(false) and nothing is stored.
     */
    public BleGattAtomicOperation(Context context, BleGattOperationCallback callback) {
        synchronized (LOCK) {
            if (callback == null) {
                Log.error(true, TAG, "callback is empty");
                return;
            }
            if (context == null) {
                Log.error(true, TAG, "context is null");
                callback.onInitBle(false);
                return;
            }
            mContext = context;
            mCallback = callback;
        }
    }

    /**
     * Returns null after a warning log for an empty mac, a missing adapter, or an address the
     * adapter rejects as malformed; otherwise returns the adapter's remote device for that
     * address.
     */
    public final BluetoothDevice getBluetoothDevice(String mac, boolean isBond) {
        if (TextUtils.isEmpty(mac)) {
            Log.warn(true, TAG, "mac is empty");
            return null;
        }

        BluetoothAdapter bluetoothAdapter =
            BluetoothHelper.getBluetoothAdapter(mContext);
        if (bluetoothAdapter == null) {
            Log.warn(true, TAG, "connect bluetoothAdapter is null");
            return null;
        }

        if (!BluetoothAdapter.checkBluetoothAddress(mac)) {
            Log.warn(true, TAG, "mac is not valid");
            return null;
        }

        BluetoothDevice device = bluetoothAdapter.getRemoteDevice(mac);
        if (device == null) {
            Log.warn(true, TAG, "bluetooth deivce is null");
            return null;
        }
        return device;
    }

    /**
     * Read under LOCK, so the caller sees the gatt as left by the latest connect or destroy.
     */
    public BluetoothGatt getGatt() {
        synchronized (LOCK) {
            return mBluetoothGatt;
        }
    }

    /**
     * Only a device in BOND_NONE starts pairing; a device already bonding or bonded is left alone.
     * createBond runs asynchronously, so the connect that follows does not wait for pairing to
     * finish.
     */
    public final void bondIfNeeded(BluetoothDevice device) {
        int state = device.getBondState();
        Log.info(true, TAG, "current device bond state : ", state);
        // 若设备尚未配对，则需要对其进行配对
        if (state == BluetoothDevice.BOND_NONE) {
            // 当前正在对未配对设备配对的是本应用，需要将其加入系统的白名单
            BluetoothHelper.addPairWhiteList(device.getAddress());
            // 系统对设备进行配对动作
            device.createBond();
        }
    }

    /**
     * 连接设备
     *
     * @param mac mac
     * @param isBond isBond
     * @param timeout timeout
     */
    public void connect(String mac, boolean isBond, long timeout) {
        synchronized (LOCK) {
            Log.info(true, TAG, "start connect isBond : ", isBond);
            BluetoothDevice device = getBluetoothDevice(mac, isBond);

            if (device == null) {
                Log.warn(true, TAG, "getBluetoothDevice failed");
                if (mCallback != null) {
                    mCallback.onInitBle(false);
                }
                return;
            }
            if (isBond) {
                bondIfNeeded(device);
            }

            // A zero or negative timeout falls back to 8000 ms.
            if (timeout <= 0) {
                timeout = 8000L;
            }

            // 设定时间未成功连接上，直接走连接失败的回调（消息6为连接超时）
            mHandler.removeMessages(6);
            // Any earlier pending timeout is removed first, so at most one is armed and a repeated
            // connect restarts the countdown.
            Message msg = Message.obtain();
            msg.what = 6;
            mHandler.sendMessageDelayed(msg, timeout);

            Log.info(true, TAG, "ble connect with transport ble");
            // autoConnect is false so the attempt fails fast rather than waiting for the device to
            // appear, and LE transport is forced for dual-mode devices. Any previous gatt
            // is closed before being replaced.
            if (mBluetoothGatt != null) {
                // close, unlike disconnect, releases the client, so at most one gatt per instance
                // stays registered.
                mBluetoothGatt.close();
            }
            mBluetoothGatt = device.connectGatt(mContext, false, mGattCallback, BluetoothDevice.TRANSPORT_LE);
        }
    }

    /**
     * 读取特征值
     *
     * @param characteristic characteristic
     * @return 读取特征值是否正常返回
     */
    public boolean readCharacteristic(BluetoothGattCharacteristic characteristic) {
        synchronized (LOCK) {
            Log.info(true, TAG, "readCharacteristic");
            // With no connection this returns false without touching the stack. Otherwise true
            // only means the read was started; the value arrives later in the gatt callback.
            if (mBluetoothGatt == null || characteristic == null) {
                Log.error(true, TAG, "mBluetoothGatt or characteristic not initialized");
                return false;
            }
            return mBluetoothGatt.readCharacteristic(characteristic);
        }
    }

    /**
     * 设置特征值通知，并写入对应的描述符。
     *
     * @param characteristic characteristic
     * @param notifyType 0关闭，1通知，2指示
     * @return 当该设置失败时，则返回false
     */
    public boolean enableNotification(BluetoothGattCharacteristic characteristic, int notifyType) {
        synchronized (LOCK) {
            Log.info(true, TAG, "setCharacteristicNotification, notify type : ", notifyType);
            if (mBluetoothGatt == null || characteristic == null) {
                Log.error(true, TAG, "setCharacteristicNotification parameter is null");
                return false;
            }

            // Any nonzero notifyType turns on local delivery; the remote device is switched only
            // by the descriptor write below.
            boolean isSuccess = mBluetoothGatt.setCharacteristicNotification(characteristic, notifyType != 0);
            Log.info(true, TAG, "setCharacteristicNotification : ", isSuccess);
            if (!isSuccess) {
                return false;
            }
            // This is the standard client characteristic configuration descriptor. If it is
            // missing, false is returned even though the local setting above has already been
            // applied.
            BluetoothGattDescriptor bluetoothGattDescriptor = characteristic.getDescriptor(
                UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"));
            if (bluetoothGattDescriptor == null) {
                Log.info(true, TAG, "bluetoothGattDescriptor is null");
                return false;
            }
            // notifyType 1 writes the notification value, 2 writes the indication value, and 0 or
            // any other number writes the disable value.
            if (notifyType == 1) {
                bluetoothGattDescriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            } else if (notifyType == 2) {
                bluetoothGattDescriptor.setValue(BluetoothGattDescriptor.ENABLE_INDICATION_VALUE);
            } else {
                bluetoothGattDescriptor.setValue(BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE);
            }
            // True only means the write was queued; its outcome comes later through the gatt
            // callback.
            isSuccess = mBluetoothGatt.writeDescriptor(bluetoothGattDescriptor);
            return isSuccess;
        }
    }

    /**
     * 执行发现服务的动作
     */
    public void discoverServices() {
        synchronized (LOCK) {
            Log.info(true, TAG, "discoverService");
            if (mBluetoothGatt == null) {
                Log.error(true, TAG, "discoverService -> onInitBle false (mBluetoothGatt == null)");
                mCallback.onInitBle(false);
                return;
            }
            mBluetoothGatt.discoverServices();
        }
    }

    /**
     * 设置mtu
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void requestMtu() {
        synchronized (LOCK) {
            Log.info(true, TAG, "setMtu scene 2");
            if (mBluetoothGatt == null) {
                Log.error(true, TAG, "setMtu -> onInitBle false (mBluetoothGatt == null)");
                if (mCallback != null) {
                    mCallback.onInitBle(false);
                }
                return;
            }
            // Asks for a 250-byte MTU; the negotiated size is reported later in the gatt callback
            // and can be smaller.
            mBluetoothGatt.requestMtu(250);
        }
    }

    /**
     * 断开连接
     */
    public void disconnect() {
        synchronized (LOCK) {
            Log.info(true, TAG, "disconnect");
            if (mBluetoothGatt == null) {
                Log.error(true, TAG, "disconnect mBluetoothGatt is null");
                return;
            }
            // Keeps the gatt object so it can be closed later; destroy is what releases it.
            mBluetoothGatt.disconnect();
        }

    }

    public void destroy() {
        synchronized (LOCK) {
            Log.info(true, TAG, "destroy");
            // The refresh runs before close because it needs the live gatt; once the field is
            // nulled, the refresh would be skipped.
            refreshDeviceCache();
            if (mBluetoothGatt == null) {
                Log.error(true, TAG, "mBluetoothGatt is null");
                return;
            }
            mBluetoothGatt.close();
            mBluetoothGatt = null;
        }
    }

    public final void refreshDeviceCache() {
        synchronized (LOCK) {
            try {
                // refresh is looked up by reflection because it is not part of the public
                // BluetoothGatt API; a missing method or a failed call is only logged.
                Method localMethod = BluetoothGatt.class.getMethod("refresh");
                if (mBluetoothGatt != null) {
                    Object result = localMethod.invoke(mBluetoothGatt);
                    if (result instanceof Boolean) {
                        Log.info(true, TAG, "refreshDeviceCache " + (Boolean) result);
                    }
                }
            } catch (NoSuchMethodException | SecurityException | IllegalAccessException | IllegalArgumentException
                | InvocationTargetException exception) {
                Log.error(true, TAG, "refreshDeviceCache error ");
            }
        }

    }

    /**
     * 连接超时处理：超时后按连接断开回调
     */
    public static class TimeoutHandler extends Handler {
        /**
         * Weak, so a pending delayed message does not keep a discarded operation alive.
         */
        public WeakReference<BleGattAtomicOperation> mOperationRef;

        public TimeoutHandler(BleGattAtomicOperation operation) {
            // Bound to the main looper, so the timeout is handled on the main thread whichever
            // thread called connect.
            super(Looper.getMainLooper());
            mOperationRef = new WeakReference<>(operation);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            Log.info(true, TAG, "hand timeout msg: ", msg.what);
            // Only message 6 is acted on; any other message is logged and dropped.
            if (msg.what != 6 || mOperationRef == null) {
                Log.warn(true, TAG, "msg is invalid");
                return;
            }
            BleGattAtomicOperation operation = mOperationRef.get();
            if (operation == null) {
                Log.warn(true, TAG, "operation is null");
                return;
            }

            // Reports the timeout as a successful change to disconnected, so the callback's normal
            // disconnect path handles it; the gatt passed is null if none was created.
            operation.mGattCallback.onConnectionStateChange(operation.mBluetoothGatt, BluetoothGatt.GATT_SUCCESS,
                BluetoothProfile.STATE_DISCONNECTED);
        }
    }


    /**
     * Static accessors that return the handler and the callback of a given instance.
     */
    public static TimeoutHandler getTimeoutHandler(BleGattAtomicOperation operation) {
        return operation.mHandler;
    }

    public static BleGattOperationCallback getCallback(BleGattAtomicOperation operation) {
        return operation.mCallback;
    }
}
