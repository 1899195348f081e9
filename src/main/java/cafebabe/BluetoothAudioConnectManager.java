/*
 * Connects the phone to a single Bluetooth audio device over the A2DP and headset profiles, and
 * reports progress and one final result to a registered BtConnectProcessCallback. Callers run
 * init, register a callback and call connectToAudioStart. The attempt then moves through adapter
 * enable, profile proxy binding, bonding and profile connection. Each stage re-enters
 * connectToAudioStart or waits for a state event that the on...Changed entry points filter to the
 * target address and post as a message. Every message runs on one HandlerThread, and delayed
 * messages serve as timeouts that are cancelled when the awaited event arrives. Results travel as
 * ConnectResultInfo in message 13, and callbackConnectResult ends the attempt by clearing
 * isConnecting, audioDevice and the timeouts.
 */
package cafebabe;

import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.ParcelUuid;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

/**
 * One instance per process, reached through getInstance. The flags below are plain fields shared
 * by the public entry points and the handler's message methods, and nothing but instance creation
 * is guarded by LOCK.
 */
public class BluetoothAudioConnectManager {
    /**
     * Checked against the device's reported service UUIDs to decide whether the A2DP side is
     * connected, disconnected, activated or counted; HEADSET_UUID plays the same part for the
     * headset side.
     */
    public static final ParcelUuid A2DP_UUID = ParcelUuid.fromString("0000110B-0000-1000-8000-00805F9B34FB");
    public static final ParcelUuid HEADSET_UUID = ParcelUuid.fromString("0000111E-0000-1000-8000-00805F9B34FB");
    /**
     * Used only by getInstance to serialize creation of the singleton.
     */
    public static final Object LOCK = new Object();
    public static final String TAG = "po0";
    /**
     * volatile, so the double-checked locking in getInstance never hands out a reference before
     * construction is visible to other threads.
     */
    public static volatile BluetoothAudioConnectManager sInstance;
    public BluetoothAdapter bluetoothAdapter;
    /**
     * Set on the handler thread by handleProfileConnected and cleared by handleProfileDisconnected
     * or release. While null, every A2DP step is skipped or treated as unsupported; headsetProfile
     * works the same way.
     */
    public BluetoothA2dp a2dpProfile = null;
    /**
     * Target device object, set by checkBluetoothAddress, isDevicePaired and isConnectedDevice and
     * cleared in callbackConnectResult, so it is null again after each delivered result.
     */
    public BluetoothDevice audioDevice;
    public BluetoothHeadset headsetProfile = null;
    /**
     * True once any profile proxy has connected and false after any disconnects; onProfilesReady
     * and isConnectedDevice refuse to go on while it is false.
     */
    public boolean isProfileServiceConnected = false;
    /**
     * Set when getProfileProxies has issued both requests and cleared on any service disconnect.
     * connectToAudioStart uses it to choose between requesting proxies and moving on to the bond
     * check.
     */
    public boolean isProxyRequested = false;
    /**
     * Target MAC address; isSameDevice filters every device event against it, and
     * sendMessageToHandler drops all events except adapter state while it is null.
     */
    public String audioBtAddress = null;
    public Context context;
    public BluetoothAudioConnectHandler handler;
    /**
     * Receives progress and result callbacks. The handler discards every message except 7 while
     * this is null.
     */
    public BtConnectProcessCallback connectProcess = null;
    /**
     * Updated by connectA2dpProfile and by A2DP connect-state events, and read together with
     * isHeadsetConnected by isConnected.
     */
    public boolean isA2dpConnected = false;
    /**
     * Starts out false, so a device without headset support counts as connected only once A2DP
     * connects; getProfileConnectResult ORs the two flags.
     */
    public boolean isHeadsetConnected = false;
    /**
     * True from checkBluetoothAddress or connectToDevice2 until a result is processed, bonding
     * fails, or no handler exists. While true, disconnect events are not reported as failures and
     * adapter STATE_ON resumes the flow.
     */
    public boolean isConnecting = false;
    /**
     * Starts at 20 and goes back to 20 after each delivered result. isDevicePaired sets 21 for a
     * bonded device and isConnectedDevice sets 22. parseProfileConnectResult holds success back
     * for the play-timeout messages only when the value is not 20.
     */
    public int connectState = 20;
    /**
     * Both callbacks only post message 14 or 15, so proxy fields are always written by
     * handleProfileConnected or handleProfileDisconnected on the connect thread.
     */
    public BluetoothProfile.ServiceListener serviceListener = new BluetoothProfile.ServiceListener() {

        @Override // android.bluetooth.BluetoothProfile.ServiceListener
        public void onServiceConnected(int profile, BluetoothProfile bluetoothProfile) {
            LogUtil4.infoWithFile(true, BluetoothAudioConnectManager.TAG, "onServiceConnected profile ", Integer.valueOf(profile));
            if (BluetoothAudioConnectManager.this.handler != null) {
                Message handlerObtainMessage = BluetoothAudioConnectManager.this.handler.obtainMessage();
                handlerObtainMessage.what = 14;
                handlerObtainMessage.arg1 = profile;
                // arg1 carries the profile id and obj the proxy; handleProfileConnected unpacks
                // both.
                handlerObtainMessage.obj = bluetoothProfile;
                BluetoothAudioConnectManager.this.handler.sendMessage(handlerObtainMessage);
            } else {
                // Without a handler the proxy is dropped, and isProfileServiceConnected and the
                // proxy fields stay unchanged.
                LogUtil4.warn(BluetoothAudioConnectManager.TAG, "onServiceConnected: mHandler is null ");
            }
        }

        @Override // android.bluetooth.BluetoothProfile.ServiceListener
        public void onServiceDisconnected(int profile) {
            LogUtil4.infoWithFile(true, BluetoothAudioConnectManager.TAG, "onServiceDisconnected profile ", Integer.valueOf(profile));
            if (BluetoothAudioConnectManager.this.handler != null) {
                Message handlerObtainMessage = BluetoothAudioConnectManager.this.handler.obtainMessage();
                handlerObtainMessage.what = 15;
                handlerObtainMessage.arg1 = profile;
                BluetoothAudioConnectManager.this.handler.sendMessage(handlerObtainMessage);
            } else {
                LogUtil4.warn(BluetoothAudioConnectManager.TAG, "onServiceDisconnected: mHandler is null ");
            }
        }
    };
    /**
     * When true, connectToAudioStart bonds over the LE transport; otherwise it bonds over BR/EDR.
     */
    public boolean isRandomMacAddress = false;

    /**
     * A null or empty array with a null target gives true. A null array with a non-null target
     * gives false, and so does an empty array, because the loop finds nothing. Otherwise the
     * result is true at the first non-null entry equal to the target; null entries are skipped.
     */
    public static boolean isUuidPresent(ParcelUuid[] parcelUuidArr, ParcelUuid parcelUuid) {
        if ((parcelUuidArr == null || parcelUuidArr.length == 0) && parcelUuid == null) {
            return true;
        }
        if (parcelUuidArr == null) {
            LogUtil4.warnWithFile(true, TAG, "isUuidPresent uuidArray == null");
            return false;
        }
        for (ParcelUuid parcelUuid2 : parcelUuidArr) {
            if (parcelUuid2 != null && parcelUuid2.equals(parcelUuid)) {
                return true;
            }
        }
        LogUtil4.warnWithFile(true, TAG, "isUuidPresent false");
        return false;
    }

    /**
     * Double-checked locking: the unsynchronized read avoids the lock after the first creation,
     * and the second check inside the lock stops two racing callers from building two instances.
     */
    public static BluetoothAudioConnectManager getInstance() {
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new BluetoothAudioConnectManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * Resets the connect flags but keeps the proxies, connectProcess, audioBtAddress, audioDevice
     * and connectState. Each call starts a new connect thread, replaces handler, then requests
     * both proxies, which arrive later as message 14.
     */
    public void init(Context context) {
        LogUtil4.infoWithFile(true, TAG, "BluetoothAudioCastManager init");
        this.context = context;
        this.isProfileServiceConnected = false;
        this.isProxyRequested = false;
        this.isA2dpConnected = false;
        this.isHeadsetConnected = false;
        this.isConnecting = false;
        this.isRandomMacAddress = false;
        this.bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // The handler has to exist before getProfileProxies runs, because the service listener
        // posts to it and drops the proxy if it is null.
        this.handler = new BluetoothAudioConnectHandler(this, AudioConnectThread.obtainLooper());
        getProfileProxies();
    }

    /**
     * Named HandlerThread whose looper runs every message of BluetoothAudioConnectHandler.
     */
    public static class AudioConnectThread extends HandlerThread {
        public AudioConnectThread() {
            super("BluetoothAudioConnectThread");
        }

        public static Looper obtainLooper() {
            return startAndGetLooper();
        }

        /**
         * HandlerThread.getLooper waits until the started thread has prepared its looper, so the
         * returned Looper is ready for the handler constructor.
         */
        public static Looper startAndGetLooper() {
            AudioConnectThread audioConnectThread = new AudioConnectThread();
            audioConnectThread.start();
            return audioConnectThread.getLooper();
        }
    }

    /**
     * Skipped when the A2DP proxy is missing or the UUIDs lack A2DP. An already connected device
     * only sets isA2dpConnected. Otherwise a priority of 0 is raised to 100, a connect is issued,
     * the 30,000 ms connect timeout (message 6) restarts, and the callback hears type 2.
     */
    public final void connectA2dpProfile(ParcelUuid[] parcelUuidArr) {
        boolean isUuidPresent = isUuidPresent(parcelUuidArr, A2DP_UUID);
        BluetoothA2dp bluetoothA2dp = this.a2dpProfile;
        if (bluetoothA2dp != null && isUuidPresent) {
            if (bluetoothA2dp.getConnectionState(this.audioDevice) != BluetoothProfile.STATE_CONNECTED) {
                if (BluetoothReflectUtils2.getA2dpPriority(this.a2dpProfile, this.audioDevice) == 0) {
                    BluetoothReflectUtils2.setA2dpPriority(this.a2dpProfile, this.audioDevice, 100);
                }
                this.isA2dpConnected = false;
                LogUtil4.infoWithFile(true, TAG, "mA2dpProfile is not connected !");
                BluetoothReflectUtils2.connectA2dp(this.a2dpProfile, this.audioDevice);
                BluetoothAudioConnectHandler bluetoothAudioConnectHandler = this.handler;
                // Removing first gives each A2DP connect a full 30 s window, even if an earlier
                // timer was pending.
                bluetoothAudioConnectHandler.removeMessages(6);
                this.handler.sendEmptyMessageDelayed(6, 30000);
                this.connectProcess.onStartConnectDevice(2);
            } else {
                this.isA2dpConnected = true;
                LogUtil4.infoWithFile(true, TAG, "mA2dpProfile is connected !");
            }
        } else {
            LogUtil4.infoWithFile(true, TAG, "this phone is not support a2dp !");
        }
    }

    /**
     * Mirrors connectA2dpProfile for the headset, reporting type 1. The 30 s timeout is only
     * started when none is pending, so when connectToDevice2 runs both methods the headset shares
     * the window A2DP just opened.
     */
    public final void connectHeadsetProfile(ParcelUuid[] parcelUuidArr) {
        boolean isUuidPresent = isUuidPresent(parcelUuidArr, HEADSET_UUID);
        BluetoothHeadset bluetoothHeadset = this.headsetProfile;
        if (bluetoothHeadset != null && isUuidPresent) {
            if (bluetoothHeadset.getConnectionState(this.audioDevice) != BluetoothProfile.STATE_CONNECTED) {
                if (BluetoothReflectUtils2.getHeadsetPriority(this.headsetProfile, this.audioDevice) == 0) {
                    BluetoothReflectUtils2.setHeadsetPriority(this.headsetProfile, this.audioDevice, 100);
                }
                this.isHeadsetConnected = false;
                LogUtil4.infoWithFile(true, TAG, "mHeadsetProfile is not connected !");
                BluetoothReflectUtils2.connectHeadset(this.headsetProfile, this.audioDevice);
                this.connectProcess.onStartConnectDevice(1);
                if (!this.handler.hasMessages(6)) {
                    this.handler.sendEmptyMessageDelayed(6, 30000);
                }
            } else {
                this.isHeadsetConnected = true;
                LogUtil4.infoWithFile(true, TAG, "mHeadsetProfile is connected !");
            }
        } else {
            LogUtil4.infoWithFile(true, TAG, "this phone or device is not support headset !");
        }
    }

    /**
     * Returns false for a null device or a null UUID list, so a device whose services are not
     * known counts as supporting neither profile.
     */
    public final boolean hasUuid(BluetoothDevice bluetoothDevice, ParcelUuid parcelUuid) {
        if (bluetoothDevice != null) {
            ParcelUuid[] uuids = bluetoothDevice.getUuids();
            if (uuids != null) {
                return isUuidPresent(uuids, parcelUuid);
            }
        }
        return false;
    }

    /**
     * Looks the device up again from audioBtAddress, because audioDevice is cleared after each
     * result, and disconnects only when the profile reports STATE_CONNECTED.
     */
    public final void disconnectA2dpProfile() {
        BluetoothDevice deviceByMac = getDeviceByMac(this.audioBtAddress);
        BluetoothA2dp bluetoothA2dp = this.a2dpProfile;
        if (bluetoothA2dp != null && deviceByMac != null) {
            if (bluetoothA2dp.getConnectionState(deviceByMac) == BluetoothProfile.STATE_CONNECTED) {
                LogUtil4.infoWithFile(true, TAG, "reflectA2dpDisconnect");
                BluetoothReflectUtils2.disconnectA2dp(this.a2dpProfile, deviceByMac);
            }
        } else {
            LogUtil4.infoWithFile(true, TAG, "this phone is not support a2dp !");
        }
    }

    public final void disconnectHeadsetProfile() {
        BluetoothDevice deviceByMac = getDeviceByMac(this.audioBtAddress);
        BluetoothHeadset bluetoothHeadset = this.headsetProfile;
        if (bluetoothHeadset != null && deviceByMac != null) {
            if (bluetoothHeadset.getConnectionState(deviceByMac) == BluetoothProfile.STATE_CONNECTED) {
                LogUtil4.infoWithFile(true, TAG, "reflectHeadsetDisconnect");
                BluetoothReflectUtils2.disconnectHeadset(this.headsetProfile, deviceByMac);
            }
        } else {
            LogUtil4.infoWithFile(true, TAG, "this phone or device is not support headset !");
        }
    }

    /**
     * Besides answering, this stores the device in audioDevice and sets connectState to 21 when
     * bonded or 20 when not. A malformed address makes getRemoteDevice throw
     * IllegalArgumentException, and that path returns false without touching either field.
     */
    public boolean isDevicePaired(String macAddress) {
        if (TextUtils.isEmpty(macAddress)) {
            LogUtil4.warn(TAG, "isShowConnectingView TextUtils.isEmpty(macAddress)");
            return false;
        } else if (this.bluetoothAdapter == null) {
            LogUtil4.warn(TAG, "isShowConnectingView mBluetoothAdapter == null");
            return false;
        } else {
            BluetoothDevice remoteDevice;
            try {
                remoteDevice = this.bluetoothAdapter.getRemoteDevice(macAddress);
            } catch (IllegalArgumentException unused) {
                LogUtil4.error(TAG, "isShowConnectingView fail");
                return false;
            }
            if (remoteDevice == null) {
                LogUtil4.warn(TAG, "isShowConnectingView device is null !");
                return false;
            }
            this.audioDevice = remoteDevice;
            boolean isDevicePaired = BluetoothReflectUtils2.isDevicePaired(remoteDevice);
            if (isDevicePaired) {
                this.connectState = 21;
            } else {
                this.connectState = 20;
            }
            return isDevicePaired;
        }
    }

    /**
     * Returns null when the adapter is missing, the address is null or empty, or the address is
     * malformed.
     */
    public final BluetoothDevice getDeviceByMac(String mac) {
        if (this.bluetoothAdapter == null || TextUtils.isEmpty(mac)) {
            LogUtil4.warn(TAG, "getDeviceByMac param null");
            return null;
        }
        try {
            return this.bluetoothAdapter.getRemoteDevice(mac);
        } catch (IllegalArgumentException unused) {
            LogUtil4.error(TAG, "getDeviceByMac fail");
            return null;
        }
    }

    // Routes all connect events and timeouts onto the dedicated connect thread.
    public static class BluetoothAudioConnectHandler extends WeakHandler2<BluetoothAudioConnectManager> {
        public BluetoothAudioConnectHandler(BluetoothAudioConnectManager bluetoothAudioConnectManager, Looper looper) {
            super(bluetoothAudioConnectManager, looper);
        }

        @Override
        public void handleMessage(BluetoothAudioConnectManager bluetoothAudioConnectManager, Message message) {
            if (bluetoothAudioConnectManager == null || message == null) {
                LogUtil4.warn(BluetoothAudioConnectManager.TAG, "BluetoothAudioConnectManagerHandler: null");
            } else if (bluetoothAudioConnectManager.connectProcess != null || message.what == 7) {
                LogUtil4.infoWithFile(true, BluetoothAudioConnectManager.TAG, "BluetoothAudioConnectManagerHandler msg.what:", Integer.valueOf(message.what));
                int what = message.what;
                switch (what) {
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 7:
                    case 10:
                        bluetoothAudioConnectManager.dispatchMessage(message);
                        return;
                    case 5:
                    case 6:
                    case 8:
                    case 12:
                    case 16:
                        bluetoothAudioConnectManager.handleTimeoutMessage(message);
                        return;
                    case 9:
                    case 11:
                        bluetoothAudioConnectManager.handleAudioTimeout(message);
                        return;
                    default:
                        switch (what) {
                            case 13:
                                bluetoothAudioConnectManager.handleConnectResultMessage(message);
                                return;
                            case 14:
                                LogUtil4.infoWithFile(true, BluetoothAudioConnectManager.TAG, "MESSAGE_PROFILE_SERVICE_CONNECTED");
                                bluetoothAudioConnectManager.handleProfileConnected(message);
                                return;
                            case 15:
                                bluetoothAudioConnectManager.handleProfileDisconnected(message);
                                return;
                            default:
                                return;
                        }
                }
            } else {
                LogUtil4.warn(BluetoothAudioConnectManager.TAG, "BluetoothAudioConnectManagerHandler mIaudioConnectProcess is null !");
            }
        }
    }

    /**
     * Payloads that are not a ConnectResultInfo are dropped, and then the attempt stays open.
     */
    public final void handleConnectResultMessage(Message message) {
        Object payload = message.obj;
        if (payload instanceof ConnectResultInfo) {
            callbackConnectResult((ConnectResultInfo) payload);
        }
    }

    /**
     * Each timeout becomes a failure with play code -2 and the live audio state. Message 12
     * differs: if at least one proxy has arrived, the flow continues with connectToAudioStart
     * instead of failing. Code -6 covers both the service timeout and the 35 s overall timeout
     * (16).
     */
    public final void handleTimeoutMessage(Message message) {
        int what = message.what;
        if (what == 5) {
            sendConnectResult(buildResult(-2, "bond timeout !", -2));
        } else if (what == 6) {
            sendConnectResult(buildResult(-3, "connect device timeout !", -2));
        } else if (what == 8) {
            sendConnectResult(buildResult(-4, "bt enable timeout !", -2));
        } else if (what == 12) {
            LogUtil4.infoWithFile(true, TAG, "MESSAGE_PROFILE_SERVICE_CONNECT_TIMEOUT");
            if (this.a2dpProfile == null && this.headsetProfile == null) {
                sendConnectResult(buildResult(-6, "service connect timeout", -2));
            } else {
                // isProxyRequested is still true here, so re-entry goes straight to the bond check
                // instead of requesting proxies again.
                connectToAudioStart(this.audioBtAddress);
            }
        } else if (what == 16) {
            sendConnectResult(buildResult(-6, "all connect process timeout !", -2));
        }
    }

    /**
     * Fires when audio has not started within 3 s of a profile connecting while music or a call
     * was active. The connection itself still counts as a success (code 0), with play code -1.
     */
    public final void handleAudioTimeout(Message message) {
        int what = message.what;
        if (what == 9) {
            sendConnectResult(buildResult(0, "a2dp play timeout", -1));
        } else if (what == 11) {
            sendConnectResult(buildResult(0, "headset audio timeout", -1));
        }
    }

    /**
     * Sets isProfileServiceConnected for any profile id, including ignored ones. A waiting attempt
     * continues immediately only once both proxies exist; with one proxy it continues when message
     * 12 fires. The callback always hears code 0 and which proxies are present.
     */
    public final void handleProfileConnected(Message message) {
        this.isProfileServiceConnected = true;
        int profile = message.arg1;
        Object proxy = message.obj;
        if (profile == BluetoothProfile.HEADSET) {
            LogUtil4.infoWithFile(true, TAG, "handleProfileServiceConnected BluetoothProfile.HEADSET");
            if (proxy instanceof BluetoothHeadset) {
                this.headsetProfile = (BluetoothHeadset) proxy;
            } else {
                LogUtil4.warn(TAG, "onServiceConnected proxy is not instance of BluetoothHeadset");
            }
        } else if (profile != BluetoothProfile.A2DP) {
            LogUtil4.warn(TAG, "ignore profile: ", Integer.valueOf(profile));
        } else {
            LogUtil4.infoWithFile(true, TAG, "handleProfileServiceConnected BluetoothProfile.A2DP");
            if (proxy instanceof BluetoothA2dp) {
                this.a2dpProfile = (BluetoothA2dp) proxy;
            } else {
                LogUtil4.warn(TAG, "onServiceConnected proxy is not instance of BluetoothA2dp");
            }
        }
        LogUtil4.infoWithFile(true, TAG, "handleProfileServiceConnected mIsConnecting = ", Boolean.valueOf(this.isConnecting));
        if (this.isConnecting && this.a2dpProfile != null && this.headsetProfile != null) {
            // Removing 12 stops the proxy timeout from calling connectToAudioStart a second time
            // after this call has already resumed the attempt.
            this.handler.removeMessages(12);
            connectToAudioStart(this.audioBtAddress);
        }
        BtConnectProcessCallback process = this.connectProcess;
        if (process != null) {
            process.onProfileConnectResult(0, this.a2dpProfile != null, this.headsetProfile != null);
        }
    }

    /**
     * Clears isProxyRequested even though only one profile went away, so the next
     * connectToAudioStart requests both proxies again. When no adapter is available, the method
     * returns before closing the proxy or notifying the callback.
     */
    public final void handleProfileDisconnected(Message message) {
        this.isProfileServiceConnected = false;
        this.isProxyRequested = false;
        this.handler.removeMessages(12);
        BluetoothAdapter defaultAdapter = BluetoothAdapter.getDefaultAdapter();
        if (defaultAdapter == null) {
            LogUtil4.warn(TAG, "adapter == null");
            return;
        }
        int profile = message.arg1;
        if (profile == BluetoothProfile.HEADSET) {
            LogUtil4.infoWithFile(true, TAG, "handleProfileServiceDisconnected BluetoothProfile.HEADSET");
            defaultAdapter.closeProfileProxy(BluetoothProfile.HEADSET, this.headsetProfile);
            this.headsetProfile = null;
        } else if (profile != BluetoothProfile.A2DP) {
            LogUtil4.warn(TAG, "ignore profile: ", Integer.valueOf(profile));
        } else {
            LogUtil4.infoWithFile(true, TAG, "handleProfileServiceDisconnected BluetoothProfile.A2DP");
            defaultAdapter.closeProfileProxy(BluetoothProfile.A2DP, this.a2dpProfile);
            this.a2dpProfile = null;
        }
        BtConnectProcessCallback process = this.connectProcess;
        if (process != null) {
            process.onProfileConnectResult(-1, this.a2dpProfile != null, this.headsetProfile != null);
        }
    }

    // Drives the connect flow: enable adapter, bind profile proxies, bond, then connect profiles.
    public void connectToAudioStart(String btAddress) {
        LogUtil4.infoWithFile(true, TAG, "connectToAudioStart...");
        // No result is sent for these cases, since without a callback or handler there is nothing
        // to report to; isConnecting stays as it was.
        if (TextUtils.isEmpty(btAddress) || this.connectProcess == null || this.handler == null) {
            LogUtil4.warn(TAG, "connectToAudioStart return");
            return;
        }
        // Side effects: isConnecting becomes true, and audioBtAddress and audioDevice are set when
        // the address parses. A non-null return is delivered as the failure result.
        ConnectResultInfo checkBluetoothAddress = checkBluetoothAddress(btAddress);
        if (checkBluetoothAddress != null) {
            sendConnectResult(checkBluetoothAddress);
            return;
        }
        // The 35 s overall cap is armed once per attempt; re-entries after enable, proxy binding
        // or the proxy timeout keep the original deadline.
        if (!this.handler.hasMessages(16)) {
            this.handler.sendEmptyMessageDelayed(16, 35000);
        }
        // When the adapter is off, the flow stops here and is resumed by handleBluetoothState on
        // STATE_ON. Message 8 fails the attempt if that state change has not arrived within 3
        // seconds.
        if (!BluetoothReflectUtils2.isAdapterEnabled()) {
            LogUtil4.infoWithFile(true, TAG, "connectToAudioStart bluetooth is not enable !");
            BluetoothAdapter adapter = this.bluetoothAdapter;
            if (adapter != null) {
                this.handler.removeMessages(8);
                this.handler.sendEmptyMessageDelayed(8, 3000);
                BluetoothReflectUtils2.enableNoAutoConnect();
            }
            return;
        } else if (this.handler.hasMessages(8)) {
            this.handler.removeMessages(8);
        }
        // Stages in order: request proxies and wait up to 5 s (message 12), connect profiles if
        // bonded, keep waiting if a bond is in progress (message 5 pending), or else start
        // bonding.
        if (!this.isProxyRequested) {
            LogUtil4.infoWithFile(true, TAG, "connectToAudioStart profile service is not connect !");
            getProfileProxies();
            this.handler.sendEmptyMessageDelayed(12, 5000);
        } else if (BluetoothReflectUtils2.isDevicePaired(this.audioDevice)) {
            LogUtil4.infoWithFile(true, TAG, SecurityUtils2.maskText(this.audioBtAddress), " is paired !");
            onProfilesReady();
        } else if (this.handler.hasMessages(5)) {
            // A bond started earlier is still in progress; handleBondState reacts when its state
            // changes.
            LogUtil4.infoWithFile(true, TAG, SecurityUtils2.maskText(this.audioBtAddress), " is pairing !");
        } else {
            this.connectProcess.onStartBond();
            // 30 s bond timeout (message 5). A BOND_BONDED event in handleBondState removes it and
            // arms the connect timeout (message 6).
            this.handler.sendEmptyMessageDelayed(5, 30000);
            int transport = this.isRandomMacAddress ? BluetoothDevice.TRANSPORT_LE : BluetoothDevice.TRANSPORT_BREDR;
            LogUtil4.infoWithFile(true, TAG, SecurityUtils2.maskText(this.audioBtAddress), "bondDevice transport = ", Integer.valueOf(transport));
            BluetoothReflectUtils2.bondDevice(this.audioBtAddress, transport);
        }
    }

    /**
     * Sets isConnecting to true before any check, so even a failed address leaves it true until
     * callbackConnectResult clears it. Address problems give code -1 and a missing handler gives
     * -5. A malformed address makes getRemoteDevice throw IllegalArgumentException, which is
     * turned into code -1.
     */
    public final ConnectResultInfo checkBluetoothAddress(String btAddress) {
        LogUtil4.infoWithFile(true, TAG, "checkBluetoothAddress()");
        this.isConnecting = true;
        if (btAddress == null) {
            ConnectResultInfo connectResultInfo = new ConnectResultInfo();
            connectResultInfo.setConnectResultCode(-1);
            connectResultInfo.setConnectErrorMsg("btAddress is null !");
            LogUtil4.warn(TAG, "connectToAudioStart btAddress is null !");
            return connectResultInfo;
        }
        this.audioBtAddress = btAddress;
        if (this.handler == null) {
            ConnectResultInfo connectResultInfo = new ConnectResultInfo();
            connectResultInfo.setConnectResultCode(-5);
            connectResultInfo.setConnectErrorMsg("mHandler is null !");
            LogUtil4.warn(TAG, "connectToAudioStart mHandler is null !");
            return connectResultInfo;
        }
        try {
            this.audioDevice = this.bluetoothAdapter.getRemoteDevice(btAddress);
            if (this.audioDevice != null) {
                return null;
            }
            ConnectResultInfo connectResultInfo = new ConnectResultInfo();
            connectResultInfo.setConnectResultCode(-1);
            connectResultInfo.setConnectErrorMsg("mAudioDevice by btAddress is null !");
            return connectResultInfo;
        } catch (IllegalArgumentException unused) {
            LogUtil4.error(TAG, "isPaired fail");
            ConnectResultInfo connectResultInfo = new ConnectResultInfo();
            connectResultInfo.setConnectResultCode(-1);
            connectResultInfo.setConnectErrorMsg("btAddress is invalid !");
            return connectResultInfo;
        }
    }

    /**
     * A null argument is ignored, so the previous callback stays registered.
     */
    public void registerConnectProcess(BtConnectProcessCallback process) {
        if (process == null) {
            LogUtil4.warn(TAG, "registerIaudioConnectProcess iProcess is null !");
        } else {
            this.connectProcess = process;
        }
    }

    /**
     * Setting the address without starting an attempt lets isSameDevice and sendMessageToHandler
     * pass events for that device.
     */
    public void setAudioBtAddress(String audioBtAddress) {
        this.audioBtAddress = audioBtAddress;
    }

    public void setIsRandomMacAddress(boolean isRandomMacAddress) {
        this.isRandomMacAddress = isRandomMacAddress;
    }

    /**
     * Cancels every pending message, including all timeouts and results, and closes whichever
     * proxies are held. The flags are left as they are; init resets them.
     */
    public void release() {
        Handler connectHandler = this.handler;
        if (connectHandler != null) {
            // A null token makes removeCallbacksAndMessages remove every message and callback in
            // the queue.
            connectHandler.removeCallbacksAndMessages(null);
        }
        BluetoothAdapter defaultAdapter = BluetoothAdapter.getDefaultAdapter();
        if (defaultAdapter == null) {
            LogUtil4.warn(TAG, "get adapter failed");
            return;
        }
        BluetoothA2dp bluetoothA2dp = this.a2dpProfile;
        if (bluetoothA2dp != null) {
            defaultAdapter.closeProfileProxy(BluetoothProfile.A2DP, bluetoothA2dp);
            this.a2dpProfile = null;
        }
        BluetoothHeadset bluetoothHeadset = this.headsetProfile;
        if (bluetoothHeadset != null) {
            defaultAdapter.closeProfileProxy(BluetoothProfile.HEADSET, bluetoothHeadset);
            this.headsetProfile = null;
        }
    }

    /**
     * Clears the bond, connect, enable and overall timeouts (5, 6, 8, 16) but not the audio-start
     * timeouts 9 and 11 or the proxy timeout 12.
     */
    public final void removeTimeoutMessages() {
        this.handler.removeMessages(6);
        this.handler.removeMessages(5);
        this.handler.removeMessages(8);
        this.handler.removeMessages(16);
    }

    /**
     * Runs on the handler for message 13. isConnecting, audioDevice and the timeouts are cleared
     * before any checks, so the attempt ends even when the result cannot be delivered.
     * connectState goes back to 20 only when all three checks pass.
     */
    public final void callbackConnectResult(ConnectResultInfo connectResultInfo) {
        this.isConnecting = false;
        this.audioDevice = null;
        removeTimeoutMessages();
        if (this.audioBtAddress == null) {
            LogUtil4.warn(TAG, "callbackConnectResult mAudioBtAddress is null !");
        } else if (this.connectProcess == null) {
            LogUtil4.warn(TAG, "callbackConnectResult mIaudioConnectProcess is null ! mAudioBtAddress = null");
        } else if (connectResultInfo == null) {
            LogUtil4.warn(TAG, "callbackConnectResult resultInfo is null ! mAudioBtAddress = null");
        } else {
            int connectResultCode = connectResultInfo.getConnectResultCode();
            boolean isPhonePlayingResult = connectResultInfo.isPhonePlayingResult();
            switch (connectResultCode) {
                case -7:
                case -6:
                case -5:
                case -4:
                case -3:
                case -2:
                case -1:
                    // Failure codes -7 to -1 always report play code -2 and the current audio
                    // state, not the values stored in the result.
                    LogUtil4.infoWithFile(true, TAG, "callbackConnectResult connectResult fail = ", Integer.valueOf(connectResultCode), " mPlayResultCode = ", -2, " isPlaying = ", Boolean.valueOf(isAudioActive()), " mConnectErrorMsg = ", connectResultInfo.getConnectErrorMsg());
                    this.connectProcess.onConnectResult(connectResultCode, -2, isAudioActive(), connectResultInfo.getConnectErrorMsg());
                    break;
                // Success reports the stored play code and stored playing flag. A code outside
                // -7..0 calls nothing but still resets connectState below.
                case 0:
                    LogUtil4.infoWithFile(true, TAG, "callbackConnectResult connectResult = ", Integer.valueOf(connectResultCode), " mPlayResultCode = ", Integer.valueOf(connectResultInfo.getPlayResultCode()), " isPlaying = ", Boolean.valueOf(isPhonePlayingResult), " mConnectErrorMsg = ", connectResultInfo.getConnectErrorMsg());
                    this.connectProcess.onConnectResult(connectResultCode, connectResultInfo.getPlayResultCode(), isPhonePlayingResult, connectResultInfo.getConnectErrorMsg());
                    break;
                default:
                    break;
            }
            this.connectState = 20;
        }
    }

    /**
     * Mutable holder for one result. Unset fields default to 0, null and false, so a result whose
     * play code is never set reports play code 0.
     */
    public static class ConnectResultInfo {
        public String connectErrorMsg;
        public int connectResultCode;
        public boolean isPhonePlaying;
        public int playResultCode;

        public ConnectResultInfo() {
        }

        public int getConnectResultCode() {
            return this.connectResultCode;
        }

        /**
         * Each setter returns the value it was given, not the old value.
         */
        public int setConnectResultCode(int connectResultCode) {
            this.connectResultCode = connectResultCode;
            return connectResultCode;
        }

        public String getConnectErrorMsg() {
            return this.connectErrorMsg;
        }

        public String setConnectErrorMsg(String connectErrorMsg) {
            this.connectErrorMsg = connectErrorMsg;
            return connectErrorMsg;
        }

        public boolean isPhonePlayingResult() {
            return this.isPhonePlaying;
        }

        public boolean setPhonePlaying(boolean isPhonePlaying) {
            this.isPhonePlaying = isPhonePlaying;
            return isPhonePlaying;
        }

        public int getPlayResultCode() {
            return this.playResultCode;
        }

        public int setPlayResultCode(int playResultCode) {
            this.playResultCode = playResultCode;
            return playResultCode;
        }

        @Override
        public String toString() {
            return "ConnectResultInfo{mConnectResultCode='" + this.connectResultCode + "', mConnectErrorMsg='" + this.connectErrorMsg + "', mPlayResultCode='" + this.playResultCode + "', mIsPhonePlaying='" + this.isPhonePlaying + "'}";
        }
    }

    /**
     * Arms the overall timeout if none is pending and requires audioDevice. It reads the UUIDs
     * once and passes the same array to both profile connects, so a device reporting null UUIDs
     * skips both, since isUuidPresent(null, non-null) is false.
     */
    public void connectToDevice2() {
        LogUtil4.infoWithFile(true, TAG, "connectToDevice()");
        if (this.handler == null) {
            LogUtil4.infoWithFile(true, TAG, "connectToDevice mHandler is null !");
            return;
        }
        if (!this.handler.hasMessages(16)) {
            this.handler.sendEmptyMessageDelayed(16, 35000);
        }
        if (this.audioDevice == null) {
            LogUtil4.warnWithFile(true, TAG, "connectToDevice mAudioDevice == null return");
            return;
        }
        this.isConnecting = true;
        ParcelUuid[] uuids = this.audioDevice.getUuids();
        connectA2dpProfile(uuids);
        connectHeadsetProfile(uuids);
    }

    /**
     * Disconnects each profile that currently reports STATE_CONNECTED for the device at
     * audioBtAddress.
     */
    public void disconnectToDevice2() {
        LogUtil4.infoWithFile(true, TAG, "disconnectToDevice()");
        disconnectA2dpProfile();
        disconnectHeadsetProfile();
    }

    /**
     * arg1 carries the new state value from the matching on...Changed entry point.
     */
    public final void dispatchMessage(Message message) {
        int what = message.what;
        if (what == 1) {
            handleBondState(message.arg1);
        } else if (what == 2) {
            handleA2dpConnectState(message.arg1);
        } else if (what == 3) {
            handleHeadsetConnectState(message.arg1);
        } else if (what == 4) {
            handleA2dpPlayState(message.arg1);
        } else if (what == 7) {
            handleBluetoothState(message.arg1);
        } else if (what == 10) {
            handleHeadsetAudioState(message.arg1);
        }
    }

    /**
     * BOND_NONE ends the attempt without a result message: the callback hears onBondNone,
     * isConnecting is cleared and the stage timeouts are removed. BOND_BONDED during an attempt
     * swaps the bond timeout for the 30 s connect timeout, unless a connect timeout is already
     * pending.
     */
    public final void handleBondState(int bondState) {
        LogUtil4.infoWithFile(true, TAG, "handleBondStateChange bondState: ", Integer.valueOf(bondState));
        if (bondState == BluetoothDevice.BOND_NONE) {
            LogUtil4.warn(TAG, "BOND_NONE");
            this.connectProcess.onBondNone();
            this.isConnecting = false;
            removeTimeoutMessages();
        } else if (bondState == BluetoothDevice.BOND_BONDING) {
            this.connectProcess.onBonding();
        } else if (bondState != BluetoothDevice.BOND_BONDED) {
            LogUtil4.warn(TAG, "Unknown bondState: ", Integer.valueOf(bondState));
        } else {
            this.connectProcess.onBondSuccess();
            if (this.isConnecting) {
                this.handler.removeMessages(5);
                if (!this.handler.hasMessages(6)) {
                    this.handler.sendEmptyMessageDelayed(6, 30000);
                } else {
                    LogUtil4.infoWithFile(true, TAG, "handleBondStateChange this pairing success is invalid");
                }
            }
        }
    }

    /**
     * DISCONNECTED clears the flag and may report a failure. CONNECTED sets it, and when music is
     * active arms message 9 so the play-state event has 3 s to arrive. Whenever the flag ends up
     * true, including on CONNECTING or DISCONNECTING while already set, a success check follows.
     */
    public final void handleA2dpConnectState(int state) {
        LogUtil4.infoWithFile(true, TAG, "handleA2dpConnectStateChange a2dpConnectState: ", Integer.valueOf(state));
        if (state == BluetoothProfile.STATE_DISCONNECTED) {
            this.isA2dpConnected = false;
            parseProfileConnectFailResult();
        } else if (state == BluetoothProfile.STATE_CONNECTING) {
            this.connectProcess.onConnectingDevice(2);
        } else if (state != BluetoothProfile.STATE_CONNECTED) {
            if (state != BluetoothProfile.STATE_DISCONNECTING) {
                LogUtil4.warn(TAG, "Unknown a2dpConnectState: ", Integer.valueOf(state));
            }
        } else {
            this.isA2dpConnected = true;
            if (isAudioPlaying()) {
                this.handler.removeMessages(9);
                this.handler.sendEmptyMessageDelayed(9, 3000);
            } else {
                LogUtil4.infoWithFile(true, TAG, "BluetoothA2dp.STATE_CONNECTED !isAudioPlaying()");
            }
        }
        if (this.isA2dpConnected) {
            parseProfileConnectResult();
        }
    }

    /**
     * Both states cancel the A2DP play timeout. PLAYING reports success with play code 0 at once;
     * NOT_PLAYING reports play code -1 after 1 s, which a PLAYING report within that second
     * replaces.
     */
    public final void handleA2dpPlayState(int state) {
        LogUtil4.infoWithFile(true, TAG, "handleA2dpPlayStateChange a2dpPlayState: ", Integer.valueOf(state));
        if (state == BluetoothA2dp.STATE_PLAYING) {
            this.handler.removeMessages(9);
            notifyPlaySuccess();
        } else if (state != BluetoothA2dp.STATE_NOT_PLAYING) {
            LogUtil4.warn(TAG, "Unknown a2dpPlayState: ", Integer.valueOf(state));
        } else {
            this.handler.removeMessages(9);
            notifyPlaySuccessDelayed();
        }
    }

    /**
     * Same shape as handleA2dpConnectState, but the 3 s audio timeout (message 11) is armed only
     * during a ringing or off-hook call. DISCONNECTING and unknown states change nothing here.
     */
    public final void handleHeadsetConnectState(int state) {
        LogUtil4.infoWithFile(true, TAG, "handleHeadSetConnectStateChange headSetConnectState: ", Integer.valueOf(state));
        if (state == BluetoothProfile.STATE_DISCONNECTED) {
            this.isHeadsetConnected = false;
            parseProfileConnectFailResult();
        } else if (state == BluetoothProfile.STATE_CONNECTING) {
            this.connectProcess.onConnectingDevice(1);
        } else if (state == BluetoothProfile.STATE_CONNECTED) {
            this.isHeadsetConnected = true;
            if (isCalling()) {
                this.handler.removeMessages(11);
                this.handler.sendEmptyMessageDelayed(11, 3000);
            } else {
                LogUtil4.infoWithFile(true, TAG, "BluetoothHeadset.STATE_CONNECTED !isCalling()");
            }
        }
        if (this.isHeadsetConnected) {
            parseProfileConnectResult();
        }
    }

    /**
     * Audio connect reports play code 0 at once; audio disconnect reports play code -1 after 1 s.
     * Other audio states are ignored.
     */
    public final void handleHeadsetAudioState(int state) {
        LogUtil4.infoWithFile(true, TAG, "handleHeadsetAudioStateChange audioState: ", Integer.valueOf(state));
        if (state == BluetoothHeadset.STATE_AUDIO_DISCONNECTED) {
            this.handler.removeMessages(11);
            notifyPlaySuccessDelayed();
        } else if (state == BluetoothHeadset.STATE_AUDIO_CONNECTED) {
            this.handler.removeMessages(11);
            notifyPlaySuccess();
        }
    }

    /**
     * STATE_OFF during an attempt fails it with -7. STATE_ON resumes an attempt, or requests
     * proxies when none are requested. Transitional states such as TURNING_ON do nothing.
     */
    public final void handleBluetoothState(int state) {
        LogUtil4.infoWithFile(true, TAG, "handleBluetoothStateChange bluetoothState: ", Integer.valueOf(state));
        if (state != BluetoothAdapter.STATE_OFF) {
            if (state == BluetoothAdapter.STATE_ON) {
                if (this.isConnecting) {
                    connectToAudioStart(this.audioBtAddress);
                } else if (!this.isProxyRequested) {
                    getProfileProxies();
                }
            }
        } else if (this.isConnecting) {
            sendConnectResult(buildResult(-7, "bt not enable !", -2));
        }
    }

    /**
     * Adapter events carry no device, so they skip the address filter and reach the handler even
     * before any address is set.
     */
    public void onBluetoothStateChanged(int state) {
        sendMessageToHandler(7, state);
    }

    /**
     * Each device entry point forwards only events for the target address, as codes 1 to 4 or 10,
     * so the handler methods never react to another device.
     */
    public void onBondStateChanged(int state, BluetoothDevice bluetoothDevice) {
        if (isSameDevice(bluetoothDevice)) {
            sendMessageToHandler(1, state);
        } else {
            LogUtil4.warn(TAG, "bluetoothBondStateChanged !isSameDevice(device) return");
        }
    }

    public void onA2dpConnectStateChanged(int state, BluetoothDevice bluetoothDevice) {
        if (isSameDevice(bluetoothDevice)) {
            sendMessageToHandler(2, state);
        } else {
            LogUtil4.warn(TAG, "a2dpConnectStateChanged !isSameDevice(device) return");
        }
    }

    public void onA2dpPlayStateChanged(int state, BluetoothDevice bluetoothDevice) {
        if (isSameDevice(bluetoothDevice)) {
            sendMessageToHandler(4, state);
        } else {
            LogUtil4.warn(TAG, "a2dpPlayStateChanged !isSameDevice(device) return");
        }
    }

    public void onHeadsetConnectStateChanged(int state, BluetoothDevice bluetoothDevice) {
        if (isSameDevice(bluetoothDevice)) {
            sendMessageToHandler(3, state);
        } else {
            LogUtil4.warn(TAG, "headsetConnectStateChanged !isSameDevice(device) return");
        }
    }

    /**
     * Uses String.equals, so the address must match the device's reported form exactly, letter
     * case included; a null device or a null target address never matches.
     */
    public boolean isSameDevice(BluetoothDevice bluetoothDevice) {
        if (!(bluetoothDevice == null || this.audioBtAddress == null || !this.audioBtAddress.equals(bluetoothDevice.getAddress()))) {
            return true;
        }
        return false;
    }

    public void onHeadsetAudioStateChanged(int state, BluetoothDevice bluetoothDevice) {
        if (isSameDevice(bluetoothDevice)) {
            sendMessageToHandler(10, state);
        } else {
            LogUtil4.warn(TAG, "headsetAudioStateChanged !isSameDevice(device) return");
        }
    }

    /**
     * Device events are dropped while no target address is set. Without a handler the event is
     * lost and the attempt is marked as no longer connecting.
     */
    public final void sendMessageToHandler(int what, int arg1) {
        if (this.audioBtAddress == null && what != 7) {
            LogUtil4.infoWithFile(true, TAG, "sendMessageToHandler mAudioBtAddress is null !");
            return;
        }
        BluetoothAudioConnectHandler bluetoothAudioConnectHandler = this.handler;
        if (bluetoothAudioConnectHandler != null) {
            Message obtainMessage = bluetoothAudioConnectHandler.obtainMessage();
            obtainMessage.what = what;
            obtainMessage.arg1 = arg1;
            this.handler.sendMessage(obtainMessage);
        } else {
            this.isConnecting = false;
            LogUtil4.error(TAG, "sendMessageToHandler: obtainMessage get null: msgId ", Integer.valueOf(what));
        }
    }

    /**
     * Both requests are asynchronous: the proxies arrive later through serviceListener as message
     * 14. isProxyRequested is set only when both requests have been issued.
     */
    public final void getProfileProxies() {
        BluetoothAdapter defaultAdapter = BluetoothAdapter.getDefaultAdapter();
        if (defaultAdapter == null) {
            LogUtil4.infoWithFile(true, TAG, "get adapter failed");
        } else if (this.serviceListener == null) {
            LogUtil4.error(TAG, "mServiceListener is null !");
        } else {
            defaultAdapter.getProfileProxy(this.context, this.serviceListener, BluetoothProfile.A2DP);
            defaultAdapter.getProfileProxy(this.context, this.serviceListener, BluetoothProfile.HEADSET);
            this.isProxyRequested = true;
        }
    }

    /**
     * True only while AudioManager reports music as active; false with no context.
     */
    public final boolean isAudioPlaying() {
        Context context2 = this.context;
        if (context2 == null) {
            LogUtil4.warn(TAG, "isAudioPlaying return");
            return false;
        }
        Object systemService = context2.getSystemService("audio");
        if (systemService instanceof AudioManager) {
            return ((AudioManager) systemService).isMusicActive();
        }
        LogUtil4.warn(TAG, "systemService is not instance of AudioManager !");
        return false;
    }

    public boolean isAudioActive() {
        return isAudioPlaying() || isCalling();
    }

    /**
     * True for ringing or off-hook; idle and any other value give false, as does a missing
     * TelephonyManager.
     */
    public final boolean isCalling() {
        Context context2 = this.context;
        if (context2 == null) {
            LogUtil4.warn(TAG, "isCalling return");
            return false;
        }
        Object systemService = context2.getSystemService("phone");
        if (systemService instanceof TelephonyManager) {
            int callState = ((TelephonyManager) systemService).getCallState();
            if (callState == TelephonyManager.CALL_STATE_IDLE) {
                return false;
            }
            if (callState == TelephonyManager.CALL_STATE_RINGING || callState == TelephonyManager.CALL_STATE_OFFHOOK) {
                return true;
            }
            return false;
        }
        LogUtil4.warn(TAG, "systemService is not instance of TelephonyManager !");
        return false;
    }

    /**
     * An unknown profile id gives false. A missing proxy gives true, since there is nothing to
     * activate. With isSetNullPre the active device is first cleared to null, then set to
     * audioDevice.
     */
    public final boolean activeProfile(int profile, boolean isSetNullPre) {
        boolean isActiveSuccess;
        LogUtil4.infoWithFile(true, TAG, "activeProfile profile = ", Integer.valueOf(profile), " isSetNullPre = ", Boolean.valueOf(isSetNullPre));
        if (profile != BluetoothProfile.HEADSET) {
            if (profile != BluetoothProfile.A2DP) {
                isActiveSuccess = false;
            } else {
                BluetoothA2dp bluetoothA2dp = this.a2dpProfile;
                if (bluetoothA2dp != null) {
                    if (isSetNullPre) {
                        BluetoothReflectUtils2.setA2dpActiveDevice(bluetoothA2dp, null);
                    }
                    isActiveSuccess = BluetoothReflectUtils2.setA2dpActiveDevice(this.a2dpProfile, this.audioDevice);
                } else {
                    isActiveSuccess = true;
                }
            }
        } else {
            BluetoothHeadset bluetoothHeadset = this.headsetProfile;
            if (bluetoothHeadset != null) {
                if (isSetNullPre) {
                    BluetoothReflectUtils2.setHeadsetActiveDevice(bluetoothHeadset, null);
                }
                isActiveSuccess = BluetoothReflectUtils2.setHeadsetActiveDevice(this.headsetProfile, this.audioDevice);
            } else {
                isActiveSuccess = true;
            }
        }
        LogUtil4.infoWithFile(true, TAG, "activeProfile isActiveSuccess = ", Boolean.valueOf(isActiveSuccess));
        return isActiveSuccess;
    }

    // Makes the device active for each profile it supports; clears the active device first
    // when audio is not routed to Bluetooth.
    public final boolean resetActiveDevice() {
        boolean isHeadsetActive;
        // Decides whether each activation first clears the current active device (the true
        // argument) or sets audioDevice directly.
        boolean isAudioOutToBluetooth = BluetoothReflectUtils2.isAudioOutToBluetooth(this.context);
        if (!isAudioOutToBluetooth) {
            LogUtil4.infoWithFile(true, TAG, "resetActiveDevice audio is not out to bt,need to reset active!");
        }
        boolean isAllActive = true;
        if (!isAudioOutToBluetooth) {
            // With no UUID for a profile, its result counts as true, so the method returns true
            // only if every profile the device supports is activated.
            boolean isA2dpActive = hasUuid(this.audioDevice, A2DP_UUID) ? activeProfile(BluetoothProfile.A2DP, true) : true;
            if (hasUuid(this.audioDevice, HEADSET_UUID)) {
                isHeadsetActive = activeProfile(BluetoothProfile.HEADSET, true);
            } else {
                isHeadsetActive = true;
            }
            if (!isA2dpActive || !isHeadsetActive) {
                isAllActive = false;
            }
            return isAllActive;
        }
        boolean isA2dpActive = hasUuid(this.audioDevice, A2DP_UUID) ? activeProfile(BluetoothProfile.A2DP, false) : true;
        if (hasUuid(this.audioDevice, HEADSET_UUID)) {
            isHeadsetActive = activeProfile(BluetoothProfile.HEADSET, false);
        } else {
            isHeadsetActive = true;
        }
        if (!isA2dpActive || !isHeadsetActive) {
            isAllActive = false;
        }
        return isAllActive;
    }

    /**
     * Returns false for a null or malformed address or a missing adapter; otherwise
     * isConnectedDevice decides.
     */
    public boolean isConnectedByAddress(String btAddress) {
        if (btAddress == null) {
            LogUtil4.warn(TAG, "isConnectedDevice btAddress is null !");
            return false;
        }
        BluetoothAdapter adapter = this.bluetoothAdapter;
        if (adapter == null) {
            LogUtil4.warn(TAG, "isConnectedDevice mBluetoothAdapter == null");
            return false;
        }
        BluetoothDevice remoteDevice;
        try {
            remoteDevice = adapter.getRemoteDevice(btAddress);
        } catch (IllegalArgumentException unused) {
            LogUtil4.error(TAG, "isConnectedDevice fail");
            return false;
        }
        return isConnectedDevice(remoteDevice);
    }

    /**
     * Requires a bonded device, a connected profile service and at least one proxy. A profile
     * counts only if its proxy exists, the device lists its UUID and the state is STATE_CONNECTED.
     * For example, with the A2DP proxy present, the A2DP UUID listed and A2DP connected, but no
     * headset proxy, the result is true.
     */
    public final boolean isConnectedDevice(BluetoothDevice bluetoothDevice) {
        if (bluetoothDevice == null) {
            LogUtil4.infoWithFile(true, TAG, "isConnectedDevice device is null !");
            return false;
        } else if (!BluetoothReflectUtils2.isDevicePaired(bluetoothDevice)) {
            LogUtil4.infoWithFile(true, TAG, "isConnectedDevice btAddress is not paired !");
            return false;
        } else if (!this.isProfileServiceConnected) {
            LogUtil4.infoWithFile(true, TAG, "isConnectedDevice profile service is not connected !");
            return false;
        } else if (this.headsetProfile == null && this.a2dpProfile == null) {
            LogUtil4.warnWithFile(true, TAG, "isConnectedDevice() Profile null false");
            return false;
        } else {
            boolean a2dpConnected = false;
            if (this.a2dpProfile != null && hasUuid(bluetoothDevice, A2DP_UUID)) {
                if (this.a2dpProfile.getConnectionState(bluetoothDevice) == BluetoothProfile.STATE_CONNECTED) {
                    a2dpConnected = true;
                }
            } else {
                LogUtil4.infoWithFile(true, TAG, "isConnectedDevice this phone or device is not support a2dp !");
            }
            boolean headsetConnected = false;
            if (this.headsetProfile == null || !hasUuid(bluetoothDevice, HEADSET_UUID)) {
                LogUtil4.infoWithFile(true, TAG, "isConnectedDevice this phone or device is not support headset !");
            } else {
                if (this.headsetProfile.getConnectionState(bluetoothDevice) == BluetoothProfile.STATE_CONNECTED) {
                    headsetConnected = true;
                }
            }
            if (!getProfileConnectResult(a2dpConnected, headsetConnected)) {
                LogUtil4.infoWithFile(true, TAG, "isConnectedDevice profile is not connected !");
                return false;
            }
            // On success the device becomes the target, is made active for its profiles, and
            // connectState becomes 22.
            this.audioDevice = bluetoothDevice;
            resetActiveDevice();
            this.connectState = 22;
            return true;
        }
    }

    /**
     * Reads the cached flags, not the live profile state, so it reflects only the events and
     * connect calls seen so far.
     */
    public final boolean isConnected() {
        return getProfileConnectResult(this.isA2dpConnected, this.isHeadsetConnected);
    }

    /**
     * Either profile connected is enough, but with both proxies null the result is false whatever
     * the flags say.
     */
    public final boolean getProfileConnectResult(boolean a2dpConnected, boolean headsetConnected) {
        if (this.a2dpProfile != null || this.headsetProfile != null) {
            return a2dpConnected || headsetConnected;
        }
        LogUtil4.warnWithFile(true, TAG, "getProfileConnectResult() Profile null false");
        return false;
    }

    /**
     * Connect code 0 always. Play code 0 only when audio is active and every supported profile was
     * activated; for example, idle audio gives -2 even if activation succeeded.
     */
    public final void callbackAlreadyConnected() {
        ConnectResultInfo connectResultInfo = new ConnectResultInfo();
        boolean isAudioActive = isAudioActive();
        connectResultInfo.setPhonePlaying(isAudioActive);
        boolean resetActiveDevice = resetActiveDevice();
        LogUtil4.infoWithFile(true, TAG, "callbackAlreadyConnect isPlaying = ", Boolean.valueOf(isAudioActive), " isReset = ", Boolean.valueOf(resetActiveDevice));
        if (!isAudioActive || !resetActiveDevice) {
            connectResultInfo.setPlayResultCode(-2);
        } else {
            connectResultInfo.setPlayResultCode(0);
        }
        connectResultInfo.setConnectResultCode(0);
        sendConnectResult(connectResultInfo);
    }

    /**
     * Without a connected profile service, the attempt fails with -5. Otherwise connects are
     * issued, and if either profile was already connected (the flag is set inside the connect
     * methods), success is reported at once.
     */
    public final void onProfilesReady() {
        if (!this.isProfileServiceConnected) {
            ConnectResultInfo connectResultInfo = new ConnectResultInfo();
            connectResultInfo.setConnectResultCode(-5);
            connectResultInfo.setConnectErrorMsg("Profile service is not connected !");
            sendConnectResult(connectResultInfo);
            LogUtil4.infoWithFile(true, TAG, "service is not connected !");
            return;
        }
        connectToDevice2();
        if (isConnected()) {
            callbackAlreadyConnected();
        }
    }

    /**
     * Acts only outside an attempt, which is after a result has cleared isConnecting. It then
     * reports -5 with play code -2 when neither profile is both present and flagged connected.
     */
    public final void parseProfileConnectFailResult() {
        LogUtil4.infoWithFile(true, TAG, "parseProfileConnectFailResult() mIsConnecting = ", Boolean.valueOf(this.isConnecting));
        if (this.isConnecting) {
            LogUtil4.warn(TAG, "parseProfileConnectFailResult() mIsConnecting return");
            return;
        }
        BluetoothHeadset bluetoothHeadset = this.headsetProfile;
        boolean headsetConnected = bluetoothHeadset != null && this.isHeadsetConnected;
        BluetoothA2dp bluetoothA2dp = this.a2dpProfile;
        if ((bluetoothA2dp == null || !this.isA2dpConnected) && !headsetConnected) {
            LogUtil4.infoWithFile(true, TAG, "parseProfileConnectFailResult() sendMessageConnectResultToHandler ERROR_INIT_FAIL");
            ConnectResultInfo connectResultInfo = new ConnectResultInfo();
            connectResultInfo.setConnectResultCode(-5);
            connectResultInfo.setPhonePlaying(isAudioActive());
            connectResultInfo.setPlayResultCode(-2);
            sendConnectResult(connectResultInfo);
        }
    }

    /**
     * When connected, cancels the connect timeout and builds a success result. It is sent at once
     * if no audio is active or connectState is 20. Otherwise it waits while message 9 or 11 is
     * pending: with music playing and connectState 21, the A2DP connect arms 9, nothing is sent
     * here, and the play event or timeout reports later.
     */
    public final void parseProfileConnectResult() {
        LogUtil4.infoWithFile(true, TAG, "parseProfileConnectResult()");
        if (isConnected()) {
            this.handler.removeMessages(6);
            ConnectResultInfo connectResultInfo = new ConnectResultInfo();
            connectResultInfo.setConnectResultCode(0);
            connectResultInfo.setPhonePlaying(isAudioActive());
            if (!isAudioActive() || this.connectState == 20) {
                connectResultInfo.setPlayResultCode(0);
                sendConnectResult(connectResultInfo);
            } else if (!this.handler.hasMessages(9) && !this.handler.hasMessages(11)) {
                connectResultInfo.setPlayResultCode(0);
                sendConnectResult(connectResultInfo);
            }
        }
    }

    /**
     * Reports success with play code 0 immediately, but only when a profile is flagged connected.
     */
    public final void notifyPlaySuccess() {
        boolean connected = isConnected();
        if (connected) {
            ConnectResultInfo connectResultInfo = new ConnectResultInfo();
            connectResultInfo.setConnectResultCode(0);
            connectResultInfo.setPlayResultCode(0);
            connectResultInfo.setPhonePlaying(isAudioActive());
            sendConnectResult(connectResultInfo);
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "playSuccess mIsConnecting: ", Boolean.valueOf(this.isConnecting), "  isConnected:", Boolean.valueOf(connected));
    }

    /**
     * Reports success with play code -1 after 1,000 ms; any result sent before then removes this
     * pending one.
     */
    public final void notifyPlaySuccessDelayed() {
        boolean connected = isConnected();
        if (connected) {
            ConnectResultInfo connectResultInfo = new ConnectResultInfo();
            connectResultInfo.setConnectResultCode(0);
            connectResultInfo.setPlayResultCode(-1);
            connectResultInfo.setPhonePlaying(isAudioActive());
            sendConnectResultDelayed(connectResultInfo, 1000);
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "playSuccess mIsConnecting: ", Boolean.valueOf(this.isConnecting), "  isConnected:", Boolean.valueOf(connected));
    }

    /**
     * Fills all four fields; the playing flag is sampled from the live audio and call state at
     * build time.
     */
    public final ConnectResultInfo buildResult(int connectResultCode, String connectErrorMsg, int playResultCode) {
        ConnectResultInfo connectResultInfo = new ConnectResultInfo();
        connectResultInfo.setConnectResultCode(connectResultCode);
        connectResultInfo.setConnectErrorMsg(connectErrorMsg);
        connectResultInfo.setPlayResultCode(playResultCode);
        connectResultInfo.setPhonePlaying(isAudioActive());
        return connectResultInfo;
    }

    public final void sendConnectResult(ConnectResultInfo connectResultInfo) {
        sendConnectResultDelayed(connectResultInfo, 0);
    }

    /**
     * Removing pending message 13 first means only the newest result is delivered. For example, a
     * delayed -1 play result followed within 1 s by a PLAYING event leaves only the 0 result.
     * Without a handler the result is lost and the attempt is marked as no longer connecting.
     */
    public final void sendConnectResultDelayed(ConnectResultInfo connectResultInfo, long delayMillis) {
        BluetoothAudioConnectHandler bluetoothAudioConnectHandler = this.handler;
        if (bluetoothAudioConnectHandler != null) {
            Message obtainMessage = bluetoothAudioConnectHandler.obtainMessage();
            obtainMessage.what = 13;
            obtainMessage.obj = connectResultInfo;
            this.handler.removeMessages(13);
            if (delayMillis == 0) {
                this.handler.sendMessage(obtainMessage);
            } else {
                this.handler.sendMessageDelayed(obtainMessage, delayMillis);
            }
        } else {
            this.isConnecting = false;
            LogUtil4.error(TAG, "sendMessageConnectResultToHandler: mHandler is null ");
        }
    }
}
