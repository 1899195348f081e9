/*
 * Creates and tracks Bluetooth classic connection objects keyed by MAC address for the whole
 * process, through a lazily built singleton. All connections share one Handler on a dedicated
 * HandlerThread, the A2DP and headset profile proxies, and one receiver for adapter state, profile
 * connection, playback, audio and bond broadcasts. For a non-empty MAC, getOrCreateManager sets up
 * the proxies and the receiver before adding an entry. removeBrConnectionMgr closes them once the
 * last entry is removed, and two AtomicBoolean flags record whether each setup is active so that
 * repeated calls do not redo it.
 */
package cafebabe;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Keeps one BrConnection per MAC address and shares the A2DP and headset proxies and one
 * broadcast receiver among them; proxies and receiver are set up on the first non-empty address
 * and torn down when the map empties.
 */
public class BrConnectionManager {
    /**
     * Guards registerBluetoothReceiver and is cleared by deregisterBluetoothReceiver; being
     * static, it is shared by every instance.
     */
    public static final AtomicBoolean RECEIVER_REGISTERED = new AtomicBoolean(false);
    /**
     * Set once both proxy requests have been issued, and cleared by any closeProfile call, so the
     * next getOrCreateManager asks for the proxies again.
     */
    public static final AtomicBoolean PROFILE_PROXIES_INITED = new AtomicBoolean(false);

    /**
     * A concurrent map, but the check-then-insert and the empty check on removal are also
     * synchronized on it.
     */
    public static final Map<String, BrConnection> CONNECTION_MANAGERS = new ConcurrentHashMap<>();

    public static volatile BrConnectionManager instance;

    public static final Object LOCK = new Object();

    public static final String TAG = "pnd";

    /**
     * Receives the proxies requested in initProfileProxy; Android delivers them asynchronously, so
     * a2dp and headset can still be null right after that call.
     */
    public final BluetoothProfile.ServiceListener serviceListener = new ProfileServiceListener(this);

    public final Handler handler;

    public final BroadcastReceiver bluetoothReceiver = new BluetoothReceiver(this);

    public BluetoothAdapter bluetoothAdapter;

    public BluetoothA2dp a2dp;

    public BluetoothHeadset headset;

    /**
     * Starts a HandlerThread whose looper runs ConnectionHandler; every BrConnection created here
     * posts to that handler.
     */
    public BrConnectionManager() {
        HandlerThread handlerThread = new HandlerThread(TAG);
        handlerThread.start();
        this.handler = new ConnectionHandler(this, handlerThread.getLooper());
    }

    /**
     * These static setters return the value they set, so they can be used inside an expression.
     */
    public static BluetoothA2dp setA2dp(BrConnectionManager manager, BluetoothA2dp a2dp) {
        manager.a2dp = a2dp;
        return a2dp;
    }

    public static BluetoothHeadset setHeadset(BrConnectionManager manager, BluetoothHeadset headset) {
        manager.headset = headset;
        return headset;
    }

    public static Handler getHandler(BrConnectionManager manager) {
        return manager.handler;
    }

    /**
     * Double-checked locking; because instance is volatile, a thread that skips the lock still
     * sees a fully built object.
     */
    public static BrConnectionManager getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new BrConnectionManager();
                }
            }
        }
        return instance;
    }

    public static String getTag() {
        return TAG;
    }

    public static Map<String, BrConnection> getManagerMap() {
        return CONNECTION_MANAGERS;
    }

    /**
     * Returns the current instance without creating one.
     */
    public static BrConnectionManager peekInstance() {
        return instance;
    }

    public BluetoothA2dp getA2dp() {
        return this.a2dp;
    }

    public BrConnection getOrCreateManager(String mac) {
        Log.info(true, TAG, "[createBond]new br connection manager, mac=", CommonLibUtil.fuzzyData(mac));
        // A null or empty MAC gets a detached BrConnection that is not stored and triggers no
        // proxy or receiver setup.
        if (TextUtils.isEmpty(mac)) {
            return new BrConnection(this.handler);
        }
        initProfileProxy();
        registerBluetoothReceiver();
        BrConnection manager;
        // Synchronized so that two callers with the same MAC get the same object instead of each
        // storing a new one.
        synchronized (CONNECTION_MANAGERS) {
            if (!CONNECTION_MANAGERS.containsKey(mac)) {
                CONNECTION_MANAGERS.put(mac, new BrConnection(mac, this.handler));
            }
            manager = CONNECTION_MANAGERS.get(mac);
        }
        return manager;
    }

    public void connectProfileToAll(BluetoothProfile bluetoothProfile) {
        // Iterating the concurrent map's view tolerates entries being added or removed meanwhile.
        for (BrConnection manager : CONNECTION_MANAGERS.values()) {
            if (manager == null) {
                continue;
            }
            manager.connectProfile(bluetoothProfile);
        }
    }

    public BluetoothHeadset getHeadset() {
        return this.headset;
    }

    /**
     * An unknown MAC yields a new, unstored BrConnection instead of null, so callers need no null
     * check.
     */
    public BrConnection getManager(String mac) {
        BrConnection connection = CONNECTION_MANAGERS.get(mac);
        return connection != null ? connection : new BrConnection(this.handler);
    }

    /**
     * Closes the proxy that matches the argument's type and clears its field; a null argument
     * matches neither branch but still clears PROFILE_PROXIES_INITED through
     * resetProfileProxyState.
     */
    @SuppressLint({"MissingPermission"})
    public void closeProfile(BluetoothProfile bluetoothProfile) {
        // profile 2 is A2DP, profile 1 is HEADSET
        if (bluetoothProfile instanceof BluetoothA2dp) {
            BluetoothAdapter bluetoothAdapter = this.bluetoothAdapter;
            if (bluetoothAdapter != null) {
                bluetoothAdapter.closeProfileProxy(2, this.a2dp);
            }
            this.a2dp = null;
        }
        if (bluetoothProfile instanceof BluetoothHeadset) {
            BluetoothAdapter bluetoothAdapter2 = this.bluetoothAdapter;
            if (bluetoothAdapter2 != null) {
                bluetoothAdapter2.closeProfileProxy(1, this.headset);
            }
            this.headset = null;
        }
        resetProfileProxyState();
    }

    public void initProfileProxy() {
        // Lock-free fast path; the second check inside the lock stops two threads from requesting
        // the proxies twice.
        if (PROFILE_PROXIES_INITED.get()) {
            return;
        }
        Log.info(true, TAG, "init profile proxy.");
        synchronized (PROFILE_PROXIES_INITED) {
            if (PROFILE_PROXIES_INITED.get()) {
                return;
            }
            Context appContext = SdkConfigHolder.getAppContext();
            BluetoothAdapter defaultAdapter = BluetoothAdapter.getDefaultAdapter();
            this.bluetoothAdapter = defaultAdapter;
            // Without an adapter the flag stays false, so a later call tries again.
            if (defaultAdapter == null) {
                return;
            }
            defaultAdapter.getProfileProxy(appContext, this.serviceListener, 2);
            this.bluetoothAdapter.getProfileProxy(appContext, this.serviceListener, 1);
            // The flag is set once both requests are sent, not when the proxies arrive.
            PROFILE_PROXIES_INITED.set(true);
        }
    }

    public void removeBrConnectionMgr(String mac) {
        if (mac == null) {
            Log.warn(true, TAG, "removeBrConnectionMgr param is null");
            return;
        }
        // Drops pending messages with what 2008 that were queued with this same mac object, since
        // Handler matches the object by reference.
        if (this.handler.hasMessages(2008, mac)) {
            this.handler.removeMessages(2008, mac);
        }
        // The removal happens outside the lock, but the empty check runs inside it, so it cannot
        // interleave with the insertion in getOrCreateManager.
        CONNECTION_MANAGERS.remove(mac);
        synchronized (CONNECTION_MANAGERS) {
            if (CONNECTION_MANAGERS.isEmpty()) {
                // When the last connection goes, both proxies are closed and the receiver is
                // unregistered; the next non-empty MAC sets them up again.
                closeProfile(this.a2dp);
                closeProfile(this.headset);
                deregisterBluetoothReceiver();
            }
        }
    }

    public void resetProfileProxyState() {
        PROFILE_PROXIES_INITED.set(false);
    }

    public final void registerBluetoothReceiver() {
        if (RECEIVER_REGISTERED.get()) {
            return;
        }
        // The flag is set inside the lock before registering, so only one caller goes on to
        // register.
        synchronized (RECEIVER_REGISTERED) {
            if (RECEIVER_REGISTERED.get()) {
                return;
            }
            RECEIVER_REGISTERED.set(true);
        }
        Context appContext = SdkConfigHolder.getAppContext();
        if (appContext == null) {
            Log.warn(true, TAG, "[createBond]context is null");
            return;
        }
        Log.info(true, TAG, "[createBond]registerBluetoothReceiver");
        IntentFilter intentFilter = new IntentFilter("android.bluetooth.adapter.action.STATE_CHANGED");
        intentFilter.addAction("android.bluetooth.a2dp.profile.action.CONNECTION_STATE_CHANGED");
        intentFilter.addAction("android.bluetooth.a2dp.profile.action.PLAYING_STATE_CHANGED");
        intentFilter.addAction("android.bluetooth.headset.profile.action.CONNECTION_STATE_CHANGED");
        intentFilter.addAction("android.bluetooth.headset.profile.action.AUDIO_STATE_CHANGED");
        intentFilter.addAction("android.bluetooth.device.action.BOND_STATE_CHANGED");
        appContext.registerReceiver(this.bluetoothReceiver, intentFilter);
    }

    public final void deregisterBluetoothReceiver() {
        Context appContext = SdkConfigHolder.getAppContext();
        if (appContext == null) {
            Log.warn(true, TAG, "[createBond]context is null");
            return;
        }
        Log.info(true, TAG, "[createBond]deregisterBluetoothReceiver");
        // The flag is cleared only after unregisterReceiver returns; when there is no context it
        // stays set.
        appContext.unregisterReceiver(this.bluetoothReceiver);
        RECEIVER_REGISTERED.set(false);
    }
}
