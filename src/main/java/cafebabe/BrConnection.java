/*
 * Pairs with one classic Bluetooth device by MAC, then tracks its A2DP and headset connections and
 * reports one outcome through a BaseCallback. createBond posts a delayed message 2008 (35 s) on
 * the supplied Handler as a timeout, starts bonding and passes the current bond state to
 * onBondStateChanged, which posts 2005 when bonded or 2006 after 500 ms when unbonded. Broadcast
 * changes arrive through handleStateChange, and connectProfile and disconnectProfile act on
 * proxies the caller supplies. All of these write profileStates. notifyIfReady reports once both
 * profiles have settled, and onConnectTimeout reports whatever has been recorded.
 */
package cafebabe;

import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.os.Handler;
import android.os.Message;
import android.os.ParcelUuid;
import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.SafeIntent;
import com.huawei.iotplatform.appcommon.deviceadd.utils.BluetoothApiUtil;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 经典蓝牙设备配对与A2DP/HFP连接
 */
public class BrConnection {
    public static final String TAG = "wne";
    public static final ParcelUuid A2DP_UUID = ParcelUuid.fromString("0000110B-0000-1000-8000-00805F9B34FB");
    public static final ParcelUuid HFP_UUID = ParcelUuid.fromString("0000111E-0000-1000-8000-00805F9B34FB");
    public final BluetoothDevice device;
    public final BluetoothAdapter adapter;
    /**
     * The default only logs the outcome, and createBond swaps in a non-null caller callback. Field
     * initializers run before the constructor body, so this callback is already set when the
     * adapter and device lookups report failures through it.
     */
    public BaseCallback<String> callback = (resultCode, msg, data) -> {
        BrConnection.logResult(resultCode, msg, data);
    };
    public final String mac;
    public final Handler handler;
    /**
     * Holds the last settled state per profile, keyed by BluetoothProfile.A2DP or HEADSET. The
     * writers here store only STATE_CONNECTED or STATE_DISCONNECTED.
     */
    public final Map<Integer, Integer> profileStates = new ConcurrentHashMap<>();

    /**
     * Set by updateConnectedFlag once both profiles have an entry. It does not mean that either
     * profile is connected.
     */
    public final AtomicBoolean connected = new AtomicBoolean(false);

    public static void logResult(int resultCode, String msg, String mac) {
        Log.info(true, TAG, "[createBond]", msg, ", ", CommonLibUtil.fuzzyData(mac));
    }

    public BrConnection(Handler handler) {
        // With an empty MAC the device stays null, and createBond, handleStateChange,
        // connectProfile and onConnectTimeout all return early or fail.
        this("", handler);
    }

    public BrConnection(String mac, Handler handler) {
        this.mac = mac;
        this.handler = handler;
        this.adapter = getBluetoothAdapter();
        this.device = getRemoteDevice();
        connected.set(false);
    }

    public static boolean isUuidPresent(ParcelUuid[] uuidArray, ParcelUuid uuid) {
        // A null or empty array with a null target counts as present. Otherwise a null array is
        // absent, and a match needs a non-null element equal to the target. For example, an empty
        // array with A2DP_UUID, or any array with a null target, returns false.
        if (((uuidArray == null) || (uuidArray.length == 0)) && (uuid == null)) {
            return true;
        }
        if (uuidArray == null) {
            Log.warn(true, TAG, "[createBond]isUuidPresent uuidArray == null");
            return false;
        }

        for (ParcelUuid element : uuidArray) {
            if (element != null && element.equals(uuid)) {
                return true;
            }
        }
        Log.warn(true, TAG, "[createBond]isUuidPresent false");
        return false;
    }

    public void onConnectTimeout() {
        if (TextUtils.isEmpty(mac)) {
            return;
        }
        Log.info(true, TAG, "[createBond]br connecting timeout");
        reportResult();
    }

    /**
     * 进行蓝牙开关闭合状态处理
     *
     * @param state 当前蓝牙开关状态
     */
    public void onBluetoothStateChanged(int state) {
        Log.info(true, TAG, "[createBond]bluetooth switch state change, new state=", state);
        // Only turning off is handled: the pending 2008 message is dropped and failure is reported
        // at once. Other states are only logged.
        if (state == BluetoothAdapter.STATE_TURNING_OFF) {
            handler.removeMessages(2008);
            callback.onResult(-1, "bluetooth switch off", "");
        }
    }


    public void updateProfileState(int profile, int newState) {
        // Transient states such as connecting are ignored, so the map keeps the last settled
        // value. Readiness is checked again after every stored change.
        if (!(newState == BluetoothProfile.STATE_CONNECTED
                || newState == BluetoothProfile.STATE_DISCONNECTED)) {
            return;
        }
        profileStates.put(profile, newState);
        notifyIfReady();
    }


    public void createBond(int transportType, BaseCallback<String> callback) {
        Log.info(true, TAG, "[createBond]create bond start. transport=", transportType, ", mac=",
                CommonLibUtil.fuzzyData(mac));
        // A null argument keeps the current callback, so the failures reported below still reach
        // the logging default or an earlier caller's callback.
        if (callback != null) {
            this.callback = callback;
        }
        if (device == null) {
            Log.warn(true, TAG, "bondAndConnect() : mDevice is null");
            this.callback.onResult(-1, "mDevice is null", "");
            return;
        }
        if (TextUtils.isEmpty(mac)) {
            Log.warn(TAG, "[createBond]device mac is empty");
            this.callback.onResult(-1, "device mac is empty", "");
            return;
        }
        if (handler == null) {
            Log.error(true, TAG, "[createBond]message handler is null. mac=",
                    CommonLibUtil.fuzzyData(mac));
            this.callback.onResult(-1, "message handler is null", mac);
            return;
        }

        if (!BluetoothApiUtil.isBluetoothEnabled()) {
            Log.info(true, TAG, "[createBond]bluetooth is not enable!");
            this.callback.onResult(-1, "bluetooth is not enable", mac);
            return;
        }
        // The timeout is armed once per MAC. Calling createBond again while 2008 is pending
        // neither restarts the 35-second delay nor queues a second message.
        if (!handler.hasMessages(2008, mac)) {
            Message message = handler.obtainMessage(2008, mac);
            message.obj = mac;
            handler.sendMessageDelayed(message, 35000L);
        }
        BluetoothApiUtil.bondDevice(mac, transportType);
        // Feeds the state read right after bondDevice into the same path that bond broadcasts use,
        // so an already bonded device moves on at once.
        onBondStateChanged(device.getBondState());
    }

    public void tryDisconnect(BluetoothProfile bluetoothProfile) {
        if (device == null) {
            Log.warn(true, TAG, "tryDisconnect() : mDevice is null");
            return;
        }
        if (device.getBondState() != BluetoothDevice.BOND_NONE) {
            return;
        }
        disconnectProfile(bluetoothProfile);
    }

    public void handleStateChange(String extraAction, SafeIntent intent) {
        if (TextUtils.isEmpty(mac)) {
            Log.warn(true, TAG, "[createBond]mac address is empty, not need to handle state change.");
            return;
        }
        if (TextUtils.isEmpty(extraAction)) {
            Log.warn(true, TAG, "[createBond]BluetoothReceiver: action is null ");
            return;
        }

        switch (extraAction) {
            // A missing extra defaults to disconnected, which is a settled state and so still
            // counts toward readiness.
            case BluetoothA2dp.ACTION_CONNECTION_STATE_CHANGED:
                onProfileStateChanged(BluetoothProfile.A2DP,
                        intent.getIntExtra(BluetoothHeadset.EXTRA_STATE, BluetoothHeadset.STATE_DISCONNECTED));
                break;
            case BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED:
                onProfileStateChanged(BluetoothProfile.HEADSET,
                        intent.getIntExtra(BluetoothHeadset.EXTRA_STATE, BluetoothHeadset.STATE_DISCONNECTED));
                break;
            case BluetoothDevice.ACTION_BOND_STATE_CHANGED:
                onBondStateChanged(intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.BOND_NONE));
                break;
            default: {
                Log.warn(true, TAG, "[createBond]handleStateChange ignore change. action=", extraAction);
            }
            break;
        }
    }

    /**
     * An empty MAC returns null without a report. A missing adapter, or a MAC the adapter rejects
     * with IllegalArgumentException, ends with a failure report through the callback and a null
     * device.
     */
    public final BluetoothDevice getRemoteDevice() {
        if (TextUtils.isEmpty(mac)) {
            return null;
        }

        BluetoothDevice tempDevice = null;
        if (adapter != null) {
            try {
                tempDevice = adapter.getRemoteDevice(mac);
            } catch (IllegalArgumentException ex) {
                Log.error(true, "[createBond]cannot get remote device by mac ", CommonLibUtil.fuzzyData(mac));
            }
        }
        if (tempDevice == null) {
            Log.error(true, "[createBond]remote device is null");
            callback.onResult(-1, "remote device is null", mac);
        }
        return tempDevice;
    }

    public final void onProfileStateChanged(int profile, int newState) {
        Log.info(true, TAG, "[createBond]bluetooth profile ", profile,
                " new state ", newState);
        if (!(newState == BluetoothProfile.STATE_CONNECTED
                || newState == BluetoothProfile.STATE_DISCONNECTED)) {
            return;
        }
        updateProfileState(profile, newState);
    }

    /**
     * A proxy that already reports the device as disconnected is recorded at once and readiness is
     * checked. Otherwise a disconnect is requested, and the map waits for a later state change.
     */
    public void disconnectProfile(BluetoothProfile bluetoothProfile) {
        //a2dp已断开时直接记录状态
        if (bluetoothProfile instanceof BluetoothA2dp
                && bluetoothProfile.getConnectionState(device) == BluetoothProfile.STATE_DISCONNECTED) {
            profileStates.put(BluetoothProfile.A2DP, BluetoothProfile.STATE_DISCONNECTED);
            notifyIfReady();
            return;
        }

        //Headset已断开时直接记录状态
        if (bluetoothProfile instanceof BluetoothHeadset
                && bluetoothProfile.getConnectionState(device) == BluetoothProfile.STATE_DISCONNECTED) {
            profileStates.put(BluetoothProfile.HEADSET, BluetoothProfile.STATE_DISCONNECTED);
            notifyIfReady();
            return;
        }
        BluetoothApiUtil.reflectDisconnect(bluetoothProfile, device);
    }

    public final boolean isProfileConnected(int profile) {
        Integer state = profileStates.get(profile);
        if (state == null) {
            return false;
        }
        return state == BluetoothProfile.STATE_CONNECTED;
    }

    public final BluetoothAdapter getBluetoothAdapter() {
        BluetoothAdapter tempAdapter = BluetoothAdapter.getDefaultAdapter();
        if (tempAdapter == null) {
            Log.error(true, "[createBond]device doesn't support Bluetooth ", CommonLibUtil.fuzzyData(mac));
            callback.onResult(-1, "device doesn't support Bluetooth", mac);
            return null;
        }
        return tempAdapter;
    }

    public final void onBondStateChanged(int newState) {
        Log.info(true, TAG, "[createBond]bluetooth bond state change, new state=", newState);
        // Both posted messages carry the MAC in obj. Bonding and unknown states are only logged,
        // so progress waits for a later bond state change.
        switch (newState) {
            case BluetoothDevice.BOND_BONDED: {
                Message message = handler.obtainMessage(2005);
                message.obj = mac;
                handler.sendMessage(message);
                break;
            }
            case BluetoothDevice.BOND_NONE: {
                Message message = handler.obtainMessage(2006);
                message.obj = mac;
                handler.sendMessageDelayed(message, 500L);
                break;
            }
            default:
                Log.info(true, TAG, "ignore bond state.");
                break;
        }
    }

    public void connectProfile(BluetoothProfile bluetoothProfile) {
        if (TextUtils.isEmpty(mac)) {
            return;
        }
        // A missing proxy is passed to the handler as message 2007 instead.
        if (bluetoothProfile == null) {
            handler.sendEmptyMessage(2007);
            return;
        }
        Log.info(true, TAG, "[createBond]start to connect to device, mac: ", CommonLibUtil.fuzzyData(mac),
                ", profile: ", bluetoothProfile.getClass().getSimpleName());
        // This flag stays false for a proxy that is neither A2DP nor headset, so such a profile is
        // logged as unsupported and never connected.
        boolean isUuidSupported = false;
        if (bluetoothProfile instanceof BluetoothA2dp) {
            // An already connected profile is recorded and readiness is checked without issuing a
            // new connect.
            if (bluetoothProfile.getConnectionState(device) == BluetoothProfile.STATE_CONNECTED) {
                profileStates.put(BluetoothProfile.A2DP, BluetoothProfile.STATE_CONNECTED);
                notifyIfReady();
                return;
            }
            // Support is judged from the device's UUIDs. A device that returns null is treated as
            // unsupported, because the target UUID is non-null.
            isUuidSupported = isUuidPresent(device.getUuids(), A2DP_UUID);
        }
        if (bluetoothProfile instanceof BluetoothHeadset) {
            if (bluetoothProfile.getConnectionState(device) == BluetoothProfile.STATE_CONNECTED) {
                profileStates.put(BluetoothProfile.HEADSET, BluetoothProfile.STATE_CONNECTED);
                notifyIfReady();
                return;
            }
            isUuidSupported = isUuidPresent(device.getUuids(), HFP_UUID);
        }
        if (!isUuidSupported) {
            Log.info(true, TAG, "[createBond]not support profile ", bluetoothProfile.getClass()
                    .getSimpleName());
            return;
        }
        // 优先级为关闭(0)时改为开启(100)
        if (BluetoothApiUtil.reflectGetPriority(bluetoothProfile, device)
                == 0) {
            BluetoothApiUtil.reflectSetPriority(bluetoothProfile, device,
                    100);
        }
        BluetoothApiUtil.reflectConnect(bluetoothProfile, device);
    }

    /**
     * Readiness needs both profiles settled, but success needs only one of them connected.
     * Example: A2DP connected and headset disconnected sets connected to true, and reportResult
     * then calls back with code 0. With both disconnected it reports -1.
     */
    public final void notifyIfReady() {
        updateConnectedFlag();
        if (!connected.get()) {
            return;
        }
        reportResult();
    }

    public final void reportResult() {
        Log.info(true, TAG, "[createBond]status a2dp=",
                profileStates.get(BluetoothProfile.A2DP),
                ", headset=",
                profileStates.get(BluetoothProfile.HEADSET));
        handler.removeMessages(2008);
        // Also reached on timeout, when entries may be missing: A2DP connected with no headset
        // entry still reports 0, and no entries at all report -1.
        if (isProfileConnected(BluetoothProfile.A2DP) || isProfileConnected(BluetoothProfile.HEADSET)) {
            callback.onResult(0, "connected to device ", mac);
        } else {
            callback.onResult(-1, "not connected to device ", mac);
        }
    }

    public final void updateConnectedFlag() {
        Integer a2dpState = profileStates.get(BluetoothProfile.A2DP);
        Integer headsetState = profileStates.get(BluetoothProfile.HEADSET);
        // A missing entry for either profile leaves the flag false, for example when A2DP is
        // connected but the headset has not reported yet.
        if (a2dpState == null || headsetState == null) {
            connected.set(false);
            return;
        }
        if ((a2dpState != BluetoothProfile.STATE_CONNECTED && a2dpState != BluetoothProfile.STATE_DISCONNECTED)
                || (headsetState != BluetoothProfile.STATE_CONNECTED
                && headsetState != BluetoothProfile.STATE_DISCONNECTED)) {
            connected.set(false);
            return;
        }
        connected.set(true);
    }
}
