/*
 * Lazily created singleton that owns one BroadcastReceiver for Bluetooth adapter, A2DP, headset
 * and bond-state broadcasts, forwarding each event's state and device extra to
 * BluetoothAudioConnectManager. LOCK guards both instance creation and the isReceiverRegistered
 * flag, so register and unregister calls from different threads are serialised. A second
 * registerReceiver before unregisterReceiver returns early, and unregisterReceiver clears the flag
 * even when the platform throws.
 */
package cafebabe;

import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.NotificationInstrumentation;
import com.huawei.secure.android.common.intent.SafeIntent;

public class DlnaManager {
    public static final String TAG = "dp0";

    /**
     * Shared by getInstance and both registration methods, so creating the instance and toggling
     * registration use the same monitor.
     */
    public static final Object LOCK = new Object();

    /**
     * volatile so the unlocked first check in getInstance sees a fully constructed object.
     */
    public static volatile DlnaManager instance;

    /**
     * Read and written only inside synchronized(LOCK) blocks, keeping the receiver from being
     * registered or unregistered twice.
     */
    public boolean isReceiverRegistered = false;

    /**
     * 监听蓝牙状态.
     */
    public final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        @HAInstrumented
        public void onReceive(Context context, Intent intent) {
            // The broadcast is handed to the analytics instrumentation before any checks, so it
            // also sees null intents.
            NotificationInstrumentation.handleIntentByBroadcastReceiver(this, context, intent);
            if (intent == null) {
                Logger4.warnWithFile(true, getTag(), "mBluetoothReceiver: intent is null");
                return;
            }

            // Action and extras are read through the SafeIntent wrapper rather than the raw
            // intent.
            SafeIntent safeIntent = new SafeIntent(intent);
            String broadcastAction = safeIntent.getAction();
            if (broadcastAction == null) {
                Logger4.warnWithFile(true, getTag(), "mBluetoothReceiver: action is null ");
                return;
            }

            // The device extra is read for every action; adapter state broadcasts carry no device,
            // so it is null in that case and unused.
            BluetoothDevice device = safeIntent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            switch (broadcastAction) {
                case BluetoothAdapter.ACTION_STATE_CHANGED:
                    // A missing state extra defaults to -1, which is still forwarded and logged.
                    int state = safeIntent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1);
                    BluetoothAudioConnectManager.getInstance().onBluetoothStateChanged(state);
                    Logger4.infoWithFile(true, getTag(), "receive bluetooth ACTION_STATE_CHANGED. state = ", state);
                    break;
                case BluetoothA2dp.ACTION_CONNECTION_STATE_CHANGED:
                    int a2dpState = safeIntent.getIntExtra(BluetoothProfile.EXTRA_STATE, -1);
                    BluetoothAudioConnectManager.getInstance().onA2dpConnectStateChanged(a2dpState, device);
                    break;
                case BluetoothA2dp.ACTION_PLAYING_STATE_CHANGED:
                    int playingState = safeIntent.getIntExtra(BluetoothProfile.EXTRA_STATE, -1);
                    BluetoothAudioConnectManager.getInstance().onA2dpPlayStateChanged(playingState, device);
                    break;
                case BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED:
                    int headsetState = safeIntent.getIntExtra(BluetoothProfile.EXTRA_STATE, -1);
                    BluetoothAudioConnectManager.getInstance().onHeadsetConnectStateChanged(headsetState, device);
                    break;
                case BluetoothHeadset.ACTION_AUDIO_STATE_CHANGED:
                    // Unlike the other profile cases, a missing audio state defaults to
                    // STATE_AUDIO_DISCONNECTED rather than -1.
                    int headsetAudioState = safeIntent.getIntExtra(BluetoothProfile.EXTRA_STATE,
                            BluetoothHeadset.STATE_AUDIO_DISCONNECTED);
                    BluetoothAudioConnectManager.getInstance().onHeadsetAudioStateChanged(headsetAudioState, device);
                    break;
                case BluetoothDevice.ACTION_BOND_STATE_CHANGED:
                    // A missing bond state is treated as BOND_NONE.
                    int bondState = safeIntent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE,
                            BluetoothDevice.BOND_NONE);
                    BluetoothAudioConnectManager.getInstance().onBondStateChanged(bondState, device);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 获取对象.
     *
     * @return DlnaManager
     */
    public static DlnaManager getInstance() {
        // Double-checked locking: the outer check skips the lock once an instance exists, and the
        // inner check keeps two threads that both saw null from creating two instances.
        if (instance == null) {
            // 双重校验锁
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new DlnaManager();
                }
            }
        }
        return instance;
    }

    /**
     * 注册蓝牙广播监听器.
     *
     * @param appContext 上下文
     */
    public void registerReceiver(Context appContext) {
        synchronized (LOCK) {
            // A null context or an existing registration makes this a no-op, so repeated calls
            // register the receiver once.
            if (appContext == null || isReceiverRegistered) {
                return;
            }
            // Six actions in all, one for each case the receiver's switch handles.
            IntentFilter filter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
            filter.addAction(BluetoothA2dp.ACTION_CONNECTION_STATE_CHANGED);
            filter.addAction(BluetoothA2dp.ACTION_PLAYING_STATE_CHANGED);
            filter.addAction(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED);
            filter.addAction(BluetoothHeadset.ACTION_AUDIO_STATE_CHANGED);
            filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
            appContext.registerReceiver(receiver, filter);
            isReceiverRegistered = true;
        }
    }

    /**
     * unRegister receiver.
     *
     * @param appContext 上下文
     */
    public void unregisterReceiver(Context appContext) {
        synchronized (LOCK) {
            if (appContext == null || !isReceiverRegistered) {
                return;
            }
            // An IllegalArgumentException, which the platform throws when the receiver is not
            // registered with that context, is logged and swallowed.
            try {
                appContext.unregisterReceiver(receiver);
            } catch (IllegalArgumentException argException) {
                Logger4.errorWithFile(true, TAG, "unregisterBluetoothBroadcastReceiver IllegalArgument fail");
            }
            // Cleared even after the exception, so a later registerReceiver can register again.
            isReceiverRegistered = false;
        }
    }

    public static String getTag() {
        return TAG;
    }
}
