/*
 * Drives a connection to one remote SLE device: optional pairing, an optional HID profile
 * connection, then an SSAP link used to write entries, descriptors and packet lists.
 * bondAndConnect starts the flow. When the device is not yet paired or its HID link is not yet up,
 * a broadcast receiver is registered, and the step continues in its onReceive, which filters on
 * mAddress and ends by calling connect. connect opens the SSAP link and builds the SleSendTask
 * that sendPackets feeds. disconnect stops that task, drops the receivers, may disconnect profiles
 * and can remove the pairing, while the static LOCK serialises closeSsap with writeEntry.
 */
package cafebabe;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.NotificationInstrumentation;
import com.huawei.iotplatform.appcommon.base.openapi.log.FuzzLogUtil;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonUtils;
import com.huawei.iotplatform.appcommon.base.openapi.utils.SafeIntent;
import com.huawei.iotplatform.appcommon.base.openapi.utils.StringUtil;

import huawei.sle.SleAdapterIf;
import huawei.sle.SleDeviceIf;
import huawei.sle.SleHidHostIf;
import huawei.sle.SleProfileIf;
import huawei.sle.SleSsapDescriptorIf;
import huawei.sle.SleSsapEntryIf;
import huawei.sle.SleSsapIf;

import java.util.List;

public class SleHidConnector {
    public static final String TAG = "gpe";

    /**
     * Static, so one monitor is shared by every SleHidConnector in the process; destroy and
     * writeEntry on different instances also wait on each other.
     */
    public static final Object LOCK = new Object();

    public final Context mContext;

    /**
     * Passed to getSleProfileProxy when bondAndConnect is called with HID support, so the HID step
     * continues from this listener's callbacks.
     */
    public final SleProfileIf.SleServiceListenerIf mServiceListener = new SleHidServiceListener(this);

    public final SleCallback mCallback;

    public final SleAdapterIf mSleAdapter;

    /**
     * Created by connect for the current SSAP link; until then sendPackets only logs and returns.
     */
    public SleSendTask mSleSendTask;

    public SleSsapIf mSleSsap;

    public SleDeviceIf mSleDevice;

    /**
     * Set by bondAndConnect and connect. Both receivers compare broadcast device addresses with
     * it, and disconnect uses it to find the device to unpair.
     */
    public String mAddress;

    /**
     * Set only by bondAndConnect; it decides what happens after pairing and whether disconnect
     * tears down all enabled profiles.
     */
    public boolean mHidSupported;

    public BroadcastReceiver mSlePairReceiver;

    public BroadcastReceiver mSleHidConnectReceiver;

    public SleHidConnector(Context context, SleCallback callback) {
        mContext = context;
        // Fetched once and possibly null, which connect and bondAndConnect check before use.
        mSleAdapter = SleAdapterIf.getSleAdapter();
        mCallback = callback;
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Static entry that forwards to connectHidProfile on the given connector.
     */
    public static void startHidConnect(SleHidConnector connector, SleHidHostIf hidHost) {
        connector.connectHidProfile(hidHost);
    }

    /**
     * Disconnect Ssap connection.
     */
    public void destroy() {
        // Only SSAP is closed here; the receivers and the send task are left as they are, and
        // disconnect is what releases those.
        Log.info(true, TAG, "destroy in");
        synchronized (LOCK) {
            if (mSleSsap != null) {
                mSleSsap.closeSsap();
            }
        }
    }

    /**
     * start to connect hid profile
     *
     * @param hidHost sleHidHostIf
     */
    public final void connectHidProfile(SleHidHostIf hidHost) {
        // pair state 3: paired
        if (mSleDevice.getSlePairState() == 3) {
            // When getHidConnectionState returns 2 the HID step is skipped and SSAP is opened at
            // once. Any other value, including 0 for a null host, goes through connectHid and
            // waits for the HID receiver.
            if (getHidConnectionState(hidHost, mSleDevice) == 2) {
                connect(mAddress);
            } else {
                registerHidReceiver();
                connectHid(hidHost, mSleDevice);
            }
        } else {
            // For an unpaired device both receivers are registered before pairing starts, so the
            // pair broadcast and the later HID broadcast both have a listener.
            registerHidReceiver();
            registerPairReceiver();
            mSleDevice.startSlePair();
        }
    }

    public final void connectHid(SleHidHostIf hidHost, SleDeviceIf device) {
        // device is dereferenced for the log before hidHost is checked, so it must be non-null.
        Log.info(true, TAG, "connectHid: ", FuzzLogUtil.fuzzyMac(device.getAddress()));
        if (hidHost == null) {
            Log.warn(true, TAG, "connectHid sleHidHost is null ");
            return;
        }
        hidHost.connect(device);
    }

    /**
     * Directly link to the sle ssap
     *
     * @param address the address of the BIe device which want to connect.
     */
    public void connect(String address) {
        // A null collaborator or an empty address returns without touching the existing fields.
        if (mContext == null || mSleAdapter == null || mCallback == null) {
            Log.warn(true, TAG, "Invalid param when connect.");
            return;
        }
        if (TextUtils.isEmpty(address)) {
            Log.warn(true, TAG, "Param address null when connect.");
            return;
        }
        // mSleDevice is replaced before its null check, so a failed lookup leaves it null while
        // mAddress keeps its earlier value.
        mSleDevice = mSleAdapter.getRemoteSleDevice(address);
        if (mSleDevice == null) {
            Log.warn(true, TAG, "Can not get remote sle device address = ", FuzzLogUtil.fuzzyMac(address));
            return;
        }
        Log.info(true, TAG, "connect sle dev ", FuzzLogUtil.fuzzyMac(address));
        mAddress = address;
        // The callback forwarder receives this connector and the address. The new SleSendTask
        // wraps the returned SSAP object, replacing the previous task reference.
        mSleSsap = mSleDevice.connectSsap(mContext, false, new SleSsapCallbackForwarder(this, address));
        mSleSendTask = new SleSendTask(mSleSsap);
    }

    /**
     * bond to the remote Ble device;
     *
     * @param address  the address of the BIe device which want to connect.
     * @param hidState enable the hid connected.
     */
    public void bondAndConnect(String address, boolean hidState) {
        // There are three paths. If HID is requested, the flow goes through the profile proxy. An
        // already paired device (state 3) connects directly. Otherwise pairing starts, and
        // PairStateReceiver calls connect once pairing reaches state 3.
        if (!TextUtils.isEmpty(address) && mSleAdapter != null) {
            mAddress = address;
            mSleDevice = mSleAdapter.getRemoteSleDevice(address);
            if (mSleDevice == null) {
                Log.warn(true, TAG, "Can not get remote sle device address = ", FuzzLogUtil.fuzzyMac(address));
                return;
            }
            Log.info(true, TAG, "Bond and connect sle dev ", FuzzLogUtil.fuzzyMac(address),
                    ", supportHid ", hidState, ", pair state ", mSleDevice.getSlePairState());
            mHidSupported = hidState;
            if (hidState) {
                // Returns right after requesting the proxy; pairing and connecting in the HID case
                // are left to the listener.
                mSleAdapter.getSleProfileProxy(mContext, 1, mServiceListener);
                return;
            }
            if (mSleDevice.getSlePairState() == 3) {
                connect(address);
                return;
            }
            // Registered before startSlePair so the pair-state broadcast is not missed.
            registerPairReceiver();
            mSleDevice.startSlePair();
        } else {
            Log.warn(true, TAG, "Invalid param when bond and connect.");
        }
    }

    /**
     * Send some data to the remote device;
     *
     * @param packets the packet list of the data will me sent.
     */
    public void sendPackets(List<BleDataSender2.Packet<SleSsapEntryIf>> packets) {
        if (mSleSendTask == null) {
            Log.warn(true, TAG, "send mSleSendTask is null");
            return;
        }
        mSleSendTask.sendDataList(packets);
    }

    /**
     * Write the ssap descriptor into remote device.
     *
     * @return result
     */
    public boolean writeDescriptor(SleSsapDescriptorIf descriptoIf) {
        // A null descriptor returns false without writing; otherwise the result is whatever
        // writeSsapDescriptor reports.
        boolean result = false;
        if (descriptoIf == null) {
            Log.info(true, TAG, "writeSsapDescriptor descriptoIf is null");
            return result;
        }
        result = mSleSsap.writeSsapDescriptor(descriptoIf);
        Log.info(true, TAG, "writeSsapDescriptor result:", result);
        return result;
    }

    /**
     * Write the entry into remote device.
     *
     * @param entryIf    information want to send.
     * @param retryCount max retry count
     * @return result
     */
    public boolean writeEntry(SleSsapEntryIf entryIf, int retryCount) {
        // Retries by recursion while still holding LOCK; retryCount 2 allows up to 3 write
        // attempts. The result of the last retry is the return value.
        Log.info(true, TAG, "Write ssap entry.");
        // Java monitors are reentrant, so each recursive retry re-enters LOCK without blocking,
        // and other threads wait until the whole retry chain ends; for example, retryCount 0 makes
        // a single attempt.
        synchronized (LOCK) {
            if (mSleSsap == null || entryIf == null) {
                Log.warn(true, TAG, "Invalid mBluetoothGatt or characteristic.");
                return false;
            }
            Log.info(true, TAG, "Write ssap entry writeEntry");
            if (mSleSsap.writeEntry(entryIf)) {
                return true;
            }
            if (retryCount > 0) {
                return writeEntry(entryIf, retryCount - 1);
            }
            Log.warn(true, TAG, "Write ssap entry return false, retryCount:", retryCount);
        }
        return false;
    }

    /**
     * get hid connect State
     *
     * @param sleHidHost sleHidHostIf
     * @param device     device
     * @return state
     */
    public final int getHidConnectionState(SleHidHostIf sleHidHost, SleDeviceIf device) {
        Log.info(true, TAG, "getHidConnectionState: ", FuzzLogUtil.fuzzyMac(device.getAddress()));
        // Without a host this returns 0, which connectHidProfile treats like any state other than
        // 2.
        if (sleHidHost == null) {
            return 0;
        }
        return sleHidHost.getConnectionState(device);
    }

    /**
     * Directly disconnect to the server
     */
    public void disconnect(String address, boolean isDeleteDevice) {
        // Steps run in order: stop the task, unregister, disconnect profiles, then unpair. The
        // unpair step returns early on a missing adapter or device without undoing the earlier
        // steps.
        Log.info(true, TAG, "disconnect in ", isDeleteDevice);
        if (mSleSendTask != null) {
            mSleSendTask.stop();
        }
        unregisterHidReceiver();
        unregisterPairReceiver();
        // Profiles are disconnected here only for connections made without HID support.
        if (!mHidSupported && mSleAdapter != null && mSleDevice != null) {
            Log.info(true, TAG, "disconnect all profiles");
            mSleAdapter.disconnectAllEnabledSleProfiles(mSleDevice);
        }
        if (isDeleteDevice) {
            if (mSleAdapter == null) {
                Log.warn(true, TAG, "Invalid sle adapter.");
                return;
            }
            Log.info(true, TAG, "Get remote sle device and unbind.");
            // The device to unpair is looked up by mAddress, and its pairing is removed only when
            // its state is 3.
            SleDeviceIf sleDevice = mSleAdapter.getRemoteSleDevice(mAddress);
            if (sleDevice == null) {
                Log.warn(true, TAG, "Invalid device ", FuzzLogUtil.fuzzyMac(mAddress));
                return;
            }
            if (sleDevice.getSlePairState() == 3) {
                Log.info(true, TAG, "Remove sle pair.");
                sleDevice.removeSlePair();
            }
        }
    }

    /**
     * Registered with a broadcast permission, so only senders holding it reach the receiver, and a
     * null scheduler runs onReceive on the main thread. Each call creates a new receiver object
     * and stores it in the field.
     */
    public final void registerPairReceiver() {
        if (mContext == null) {
            Log.warn(true, TAG, "registerSlePairReceiver context null");
            return;
        }
        final IntentFilter slePairFilter = new IntentFilter();
        slePairFilter.addAction("huawei.sle.action.PAIR_STATE_CHANGED");
        mSlePairReceiver = new PairStateReceiver();
        mContext.registerReceiver(mSlePairReceiver, slePairFilter, "com.huawei.permission.SLE_PRIVILEGED", null);
    }

    public final void registerHidReceiver() {
        if (mContext == null) {
            Log.warn(true, TAG, "registerSleHidConnectReceiver context null");
            return;
        }
        final IntentFilter hidFilter = new IntentFilter();
        hidFilter.addAction("com.huawei.sle.action.HID_CONNECTION_STATE_CHANGE");
        mSleHidConnectReceiver = new HidStateReceiver();
        mContext.registerReceiver(mSleHidConnectReceiver, hidFilter, "com.huawei.permission.SLE_PRIVILEGED", null);
    }

    /**
     * Clearing the field makes a second call only log and return, so disconnect and the receivers
     * can both call it.
     */
    public final void unregisterPairReceiver() {
        if (mContext == null || mSlePairReceiver == null) {
            Log.warn(true, TAG, "unregisterSlePairReceiver context null");
            return;
        }
        mContext.unregisterReceiver(mSlePairReceiver);
        mSlePairReceiver = null;
    }

    public final void unregisterHidReceiver() {
        if (mContext == null || mSleHidConnectReceiver == null) {
            Log.warn(true, TAG, "unregisterSleHidConnectReceiver context null");
            return;
        }
        mContext.unregisterReceiver(mSleHidConnectReceiver);
        mSleHidConnectReceiver = null;
    }

    public class PairStateReceiver extends BroadcastReceiver {
        @HAInstrumented
        @Override
        public void onReceive(Context context, Intent intent) {
            NotificationInstrumentation.handleIntentByBroadcastReceiver(this, context, intent);
            // Intents without an action are ignored; the action and extras are then read through
            // SafeIntent.
            if (intent == null || TextUtils.isEmpty(intent.getAction())) {
                return;
            }
            SafeIntent safeIntent = new SafeIntent(intent);
            Log.info(true, TAG, "pair receiver ", safeIntent.getAction());
            String action = safeIntent.getAction();
            if (action.equals("huawei.sle.action.PAIR_STATE_CHANGED")) {
                // A missing state extra reads as 1, which is not 3 and so triggers nothing.
                int state = safeIntent.getIntExtra("huawei.sle.extra.PAIR_STATE", 1);
                Log.info(true, TAG, "pair status ", state);
                SleDeviceIf device = safeIntent.getParcelableExtra("huawei.sle.extra.SLE_DEVICE");
                // Broadcasts for other devices are ignored by comparing against mAddress with
                // macEquals.
                if (device == null || !CommonUtils.macEquals(mAddress, device.getAddress())) {
                    Log.debug(true, TAG, "pair not current device");
                    return;
                }
                // Only state 3 acts. The receiver unregisters itself first; then HID mode connects
                // all enabled profiles on mSleDevice, and the other mode opens SSAP through
                // connect.
                if (state == 3) {
                    unregisterPairReceiver();
                    if (mHidSupported) {
                        Log.info(true, TAG, "hid device connect all sle profiles");
                        mSleAdapter.connectAllEnabledSleProfiles(mSleDevice);
                    } else {
                        connect(mAddress);
                    }
                }
            }
        }
    }

    public class HidStateReceiver extends BroadcastReceiver {
        @HAInstrumented
        @Override
        public void onReceive(Context context, Intent intent) {
            NotificationInstrumentation.handleIntentByBroadcastReceiver(this, context, intent);
            if (intent == null) {
                return;
            }
            if (!StringUtil.isEquals(intent.getAction(),
                    "com.huawei.sle.action.HID_CONNECTION_STATE_CHANGE")) {
                return;
            }
            SafeIntent safeIntent = new SafeIntent(intent);
            SleDeviceIf device = safeIntent.getParcelableExtra("huawei.sle.extra.SLE_DEVICE");
            if (device == null) {
                return;
            }
            if (!CommonUtils.macEquals(mAddress, device.getAddress())) {
                Log.debug(true, TAG, "connect not current device");
                return;
            }
            // A missing state extra reads as 0 and is ignored; only state 1 unregisters this
            // receiver and opens SSAP for mAddress.
            int state = safeIntent.getIntExtra("huawei.sle.profile.extra.STATE",
                    0);
            Log.info(true, TAG, "hid connect receiver state", state);
            if (state == 1) {
                unregisterHidReceiver();
                connect(mAddress);
            }
        }
    }
}
