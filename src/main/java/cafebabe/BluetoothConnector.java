/*
 * Drives a Bluetooth SPP connection to one target device at a time. connect validates the MAC,
 * checkConnState bonds the device if needed and posts a step message to a main-looper WorkHandler,
 * and the handler reports the step and calls BluetoothSppManager. handleStatus feeds connection
 * outcomes back and schedules delayed retries off a shared tryCount until it passes 5. writeData
 * packs commands for connectedMac, and incoming SPP bytes reach onDataReceived and are decoded for
 * each registered listener.
 */
package cafebabe;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonUtils;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class BluetoothConnector {
    public static final String TAG = "uod";
    public static final Object LOCK = new Object();
    public static volatile BluetoothConnector instance;
    public BluetoothAdapter adapter;
    /**
     * Listeners keyed by MAC that onDataReceived delivers to; a ConcurrentHashMap, so its key set
     * can be iterated while entries are added or removed.
     */
    public Map<String, ProgressListener3> callbacks = new ConcurrentHashMap<>();
    /**
     * MAC last passed to checkConnState; writeData refuses any other MAC, and retry messages carry
     * this value.
     */
    public String connectedMac;
    public ByteArrayListener dataListener;
    /**
     * Attempt counter shared by both retry paths: connect and status 400 set it to 1, each
     * scheduled retry adds one, and a value above 5 ends retries with message 6.
     */
    public AtomicInteger tryCount = new AtomicInteger(0);
    public WorkHandler workHandler = new WorkHandler(this, Looper.getMainLooper());

    /**
     * Holds one progress callback, which each checkConnState overwrites, so the most recent
     * connect attempt receives all later step messages.
     */
    public static class WorkHandler extends WeakRefHandler<BluetoothConnector> {
        public ProgressListener3 callback;

        public WorkHandler(BluetoothConnector owner, Looper looper) {
            super(owner, looper);
        }

        public static void bindCallback(WorkHandler handler, ProgressListener3 progressCallback) {
            handler.setCallback(progressCallback);
        }

        public final void setCallback(ProgressListener3 progressCallback) {
            this.callback = progressCallback;
        }

        @Override
        public void onOwnerMessage(BluetoothConnector owner, Message msg) {
            if (owner != null && msg != null) {
                if (this.callback != null) {
                    Object payload = msg.obj;
                    // msg.obj carries the MAC; any other object becomes an empty string that is
                    // still handed to BluetoothSppManager.
                    String mac = payload instanceof String ? (String) payload : "";
                    Log.info(true, BluetoothConnector.getTag(), "WorkHandler: handleMessage msg.what = ", Integer.valueOf(msg.what));
                    int what = msg.what;
                    // Message 3 records the MAC and resets the link, 4 also binds the callback and
                    // connects, 2, 5 and 6 are only reported as progress, and 7 initialises and
                    // connects with no progress report; other codes are ignored.
                    if (what == 3) {
                        this.callback.onProgress(3);
                        BluetoothSppManager.getInstance().setMac(mac);
                        BluetoothSppManager.getInstance().resetConnection();
                    } else if (what == 4) {
                        Log.info(true, BluetoothConnector.getTag(), "bound device, start Connect");
                        this.callback.onProgress(4);
                        BluetoothSppManager.getInstance().setCallback(mac, this.callback);
                        BluetoothSppManager.getInstance().resetConnection();
                        BluetoothSppManager.getInstance().connectDevice(mac);
                    } else if (what == 2 || what == 5 || what == 6) {
                        this.callback.onProgress(what);
                    } else if (what == 7) {
                        BluetoothSppManager.getInstance().initAndConnect(mac);
                    }
                }
            }
        }
    }

    public static BluetoothConnector getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new BluetoothConnector();
                }
            }
        }
        return instance;
    }

    public BluetoothConnector() {
        this.dataListener = new ByteArrayListener() {
            @Override
            public final void onBytes(byte[] data) {
                BluetoothConnector.this.onDataReceived(data);
            }
        };
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Calls the hidden removeBond method by reflection on the device's class; a non-Boolean result
     * or any reflection failure gives false.
     */
    public final boolean removeBond(Class<?> btClass, BluetoothDevice btDevice) {
        try {
            Object result = btClass.getMethod("removeBond").invoke(btDevice);
            if (result instanceof Boolean) {
                return ((Boolean) result).booleanValue();
            }
            return false;
        } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
            Log.error(true, TAG, "removeBond error");
            return false;
        }
    }

    /**
     * Stops the SPP connection first, then unpairs only when asked and the device is BOND_BONDED
     * (12); the unbond result is only logged, so true is returned in every case.
     */
    public boolean disconnectAndRemove(String btMac, boolean isRemove) {
        BluetoothSppManager.getInstance().stopConnectDevice();
        if (isRemove) {
            if (this.adapter == null) {
                this.adapter = BluetoothAdapter.getDefaultAdapter();
            }
            BluetoothDevice device = this.adapter.getRemoteDevice(btMac);
            if (device != null && device.getBondState() == 12) {
                String tag = TAG;
                Log.info(true, tag, "[connBluetooth] isRemove = ", Boolean.valueOf(removeBond(device.getClass(), device)));
            }
        }
        return true;
    }

    /**
     * Drops only this MAC's listener but clears every callback held by BluetoothSppManager.
     */
    public boolean disconnect(String btMac, String peripheralType) {
        if (this.callbacks.containsKey(btMac)) {
            this.callbacks.remove(btMac);
        }
        BluetoothSppManager.getInstance().clearCallbacks();
        return true;
    }

    public boolean registerListener(String btMac, String peripheralType, ProgressListener3 callback) {
        if (callback == null) {
            return false;
        }
        this.callbacks.put(btMac, callback);
        BluetoothSppManager.getInstance().setListener(this.dataListener);
        return true;
    }

    /**
     * Only a malformed address is reported as -1 here; a valid one resets tryCount to 1, and later
     * outcomes reach the callback through handler messages.
     */
    public boolean connect(String btMac, ProgressListener3 callback) {
        String tag = TAG;
        Log.info(true, tag, "[connBluetooth] mac = ", CommonLibUtil.fuzzyData(btMac));
        if (callback == null) {
            return false;
        }
        if (!BluetoothAdapter.checkBluetoothAddress(btMac)) {
            callback.onProgress(-1);
            return false;
        }
        this.tryCount.set(1);
        checkConnState(btMac, callback);
        return true;
    }

    public final void checkConnState(String btMac, ProgressListener3 progressListener) {
        Message message;
        Handler handler;
        // Set before the null check, so even a call without a listener changes the target used by
        // writeData and retries.
        this.connectedMac = btMac;
        if (progressListener == null) {
            return;
        }
        if (this.adapter == null) {
            this.adapter = BluetoothAdapter.getDefaultAdapter();
        }
        if (!this.adapter.isEnabled()) {
            Log.warn(true, TAG, "[checkConnState] bluetooth is close");
            progressListener.onProgress(-1);
            return;
        }
        WorkHandler.bindCallback(this.workHandler, progressListener);
        BluetoothDevice remoteDevice = this.adapter.getRemoteDevice(btMac);
        int bluetoothState = remoteDevice.getBondState();
        String tag = TAG;
        Log.info(true, tag, "[checkConnState] bluetoothState = ", Integer.valueOf(bluetoothState));
        // BOND_NONE (10): createBond starts pairing and the state is read again, so a started
        // pairing posts message 5 (BOND_BONDING, 11), while a still-unbonded device falls to the
        // warning branch and nothing is posted.
        if (bluetoothState == 10) {
            bondDevice(remoteDevice);
            bluetoothState = this.adapter.getRemoteDevice(btMac).getBondState();
        }
        // BOND_BONDED (12) posts message 4, which connects; BOND_BONDING (11) only reports 5.
        if (bluetoothState == 12) {
            handler = this.workHandler;
            message = handler.obtainMessage(4, btMac);
        } else if (bluetoothState == 11) {
            handler = this.workHandler;
            message = handler.obtainMessage(5, btMac);
        } else {
            Log.warn(true, tag, "[checkConnState] other bondState = ", Integer.valueOf(bluetoothState));
            return;
        }
        handler.sendMessage(message);
    }

    /**
     * The address goes on the pairing white list before createBond, whose result is only logged.
     */
    public final void bondDevice(BluetoothDevice bluetoothDevice) {
        BluetoothHelper.addPairWhiteList(bluetoothDevice.getAddress());
        String tag = TAG;
        Object[] logArgs = new Object[2];
        logArgs[0] = "bond result: isCreateBond = ";
        logArgs[1] = Boolean.valueOf(bluetoothDevice.createBond());
        Log.info(true, tag, logArgs);
    }

    /**
     * Returns false for a MAC other than connectedMac or an empty command or param; otherwise the
     * packed byte list is copied into an array and the SPP manager's write result is returned.
     */
    public boolean writeData(String btMac, String command, String param) {
        String tag = TAG;
        Log.info(true, tag, "writeData");
        if (!CommonUtils.macEquals(this.connectedMac, btMac)) {
            Log.warn(true, tag, "mac is not match");
            return false;
        } else if (TextUtils.isEmpty(command) || TextUtils.isEmpty(param)) {
            Log.warn(true, tag, "data is empty");
            return false;
        } else {
            ArrayList<Byte> writeData = new ArrayList<>();
            HiLinkCommandCodec.packCommand(writeData, command, param);
            Log.debug(true, tag, " sendNetConfig data: ", writeData);
            byte[] byteData = new byte[writeData.size()];
            for (int index = 0; index < writeData.size(); index++) {
                byteData[index] = writeData.get(index).byteValue();
            }
            return BluetoothSppManager.getInstance().writeData(byteData);
        }
    }

    /**
     * With tryCount 1 the message-4 retry waits min(2*500+1000, 5000) = 2000 ms, with 5 it waits
     * 4000 ms; at 6 message 6 is sent at once and no retry is scheduled.
     */
    public final void tryConnectDevice() {
        String tag = TAG;
        int count = this.tryCount.get();
        Log.info(true, tag, "tryToConnectDevice: mTryCount = ", Integer.valueOf(count));
        if (count <= 5) {
            this.tryCount.getAndIncrement();
            Message msg = this.workHandler.obtainMessage(4, this.connectedMac);
            this.workHandler.sendMessageDelayed(msg, Math.min((count + 1) * 500L + 1000L, 5000L));
            return;
        }
        this.workHandler.sendMessage(this.workHandler.obtainMessage(6, this.connectedMac));
    }

    /**
     * Posts message 7 after 200 ms on the first attempt and 1000 ms later on, with the same
     * cut-off after 5 as tryConnectDevice.
     */
    public final void tryConnectSppOnly() {
        String tag = TAG;
        int count = this.tryCount.get();
        Log.info(true, tag, "tryToConnectSppOnly: mTryCount = ", Integer.valueOf(count));
        if (count <= 5) {
            this.tryCount.getAndIncrement();
            this.workHandler.sendMessageDelayed(this.workHandler.obtainMessage(7, this.connectedMac), count == 1 ? 200L : 1000L);
            return;
        }
        this.workHandler.sendMessage(this.workHandler.obtainMessage(6, this.connectedMac));
    }

    /**
     * Status 200 schedules a full reconnect, 300 an SPP-only reconnect, and 400 resets tryCount to
     * 1 and cancels pending messages 4 and 7; other values are only logged.
     */
    public void handleStatus(int type) {
        String tag = TAG;
        Log.info(true, tag, "sendEventData: status = ", Integer.valueOf(type));
        if (type != 200) {
            if (type != 300) {
                if (type != 400) {
                    Log.warn(true, tag, "other status");
                    return;
                }
                this.tryCount.set(1);
                WorkHandler handler = this.workHandler;
                if (handler != null) {
                    handler.removeMessages(4);
                    this.workHandler.removeMessages(7);
                    return;
                }
                return;
            }
            tryConnectSppOnly();
        } else {
            tryConnectDevice();
        }
    }

    /**
     * Each listener gets its own freshly decoded message: bytes go to hex, back through parseHex,
     * then through HiLinkCommandCodec.unpackCommand. Null data skips delivery.
     */
    public final void onDataReceived(byte[] readData) {
        String tag = TAG;
        Log.info(true, tag, "receiveData\uff1a data = ", HexUtils3.bytesToHex(readData));
        if (this.callbacks != null && readData != null) {
            for (String btMacKey : this.callbacks.keySet()) {
                ProgressListener3 callback = this.callbacks.get(btMacKey);
                if (callback != null) {
                    callback.onMessage(HiLinkCommandCodec.unpackCommand(CommandListUtil.parseHex(HexUtils3.bytesToHex(readData))));
                }
            }
        }
    }
}
