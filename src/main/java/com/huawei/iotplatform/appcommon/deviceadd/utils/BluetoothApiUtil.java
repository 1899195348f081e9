/*
 * Wraps Android Bluetooth and audio calls for device pairing and profile control, reaching many
 * non-public framework methods through reflection. Each reflective method follows the same path:
 * look up a method declared on the object's runtime class, make it accessible, invoke it, and
 * accept the result only when it has the expected boxed type, otherwise using false or 0. Methods
 * that need the adapter fetch BluetoothAdapter.getDefaultAdapter() on every call and stop when it
 * is null. There is no shared mutable state and no required call order. Failures are logged and
 * swallowed rather than thrown, so callers see only a default return value or nothing.
 */
package com.huawei.iotplatform.appcommon.deviceadd.utils;

import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.media.AudioManager;

import cafebabe.BluetoothHelper;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Bluetooth Api Util
 *
 */
public class BluetoothApiUtil {
    public static final String TAG = "BluetoothApiUtil";

    /**
     * bondDevice
     *
     * @param address String
     * @param transport int
     */
    public static void bondDevice(String address, int transport) {
        // Pairs with the device at the given address unless it is already bonded, passing the
        // transport unchanged to BluetoothHelper.createBond. The address goes to
        // BluetoothHelper.addPairWhiteList first, before any adapter or address check, so that
        // call happens even when the method returns early below.
        Log.info(true, TAG, "bondDevice transport = ", transport);
        BluetoothHelper.addPairWhiteList(address);

        // The default adapter is fetched here and again for the lookup below; on a device without
        // Bluetooth it is null and nothing more is done.
        if (null == BluetoothAdapter.getDefaultAdapter()) {
            Log.warn(true, TAG, "adapter is null !");
            return;
        }

        BluetoothDevice device;
        try {
            // getRemoteDevice throws IllegalArgumentException for a string that is not a valid
            // Bluetooth hardware address, which ends the method without bonding.
            device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);
        } catch (IllegalArgumentException exception) {
            Log.error(true, TAG, "bondDevice fail");
            return;
        }
        if (null == device) {
            Log.warn(true, TAG, "device is null !");
            return;
        }

        // Only BOND_BONDED skips the bond; a device still in BOND_BONDING is handed to createBond
        // again on a repeated call.
        if (BluetoothDevice.BOND_BONDED == device.getBondState()) {
            Log.info(true, TAG, "device has bonded transport = ", transport);
            return;
        }

        BluetoothHelper.createBond(device, transport);
    }

    /**
     * reflectA2dpSetActiveDevice
     *
     * @param bluetoothA2dp BluetoothA2dp
     * @param remoteDevice BluetoothDevice
     * @return boolean
     */
    public static boolean reflectA2dpSetActiveDevice(BluetoothA2dp bluetoothA2dp,
                                                     BluetoothDevice remoteDevice) {
        // Sets the device as the A2DP active device through a reflected
        // setActiveDevice(BluetoothDevice) and returns that call's boolean; null arguments give
        // false.
        if (bluetoothA2dp == null || remoteDevice == null) {
            Log.warn(TAG, "reflectA2dpSetActiveDevice bluetoothA2dp or remoteDeivce is null !");
            return false;
        }

        try {
            // getDeclaredMethod finds only methods declared on the runtime class itself, not
            // inherited ones, so the lookup depends on which class actually implements the
            // profile.
            Method method = bluetoothA2dp.getClass()
                    .getDeclaredMethod("setActiveDevice", BluetoothDevice.class);
            if (method != null) {
                // setAccessible lets the invocation reach the method even when it is not public.
                method.setAccessible(true);
                Object object = method.invoke(bluetoothA2dp, remoteDevice);

                boolean result = false;
                // A result that is not a Boolean, including a null returned by invoke, counts as
                // false.
                if (object instanceof Boolean) {
                    result = (boolean) object;
                } else {
                    Log.info(true, TAG, "reflectA2dpSetActiveDevice object is not instanceof !");
                    result = false;
                }

                Log.info(true, TAG, "reflectA2dpSetActiveDevice result:", result);
                return result;
            }
        } catch (NoSuchMethodException exception) {
            // When setActiveDevice is not declared on the runtime class the method returns true,
            // whereas the invocation failures below fall through to false; callers therefore see a
            // missing method as success.
            Log.error(TAG, "reflectA2dpSetActiveDevice NoSuchMethod");
            return true;
        } catch (IllegalArgumentException | IllegalAccessException
                | InvocationTargetException exception) {
            Log.error(TAG, "reflectA2dpSetActiveDevice fail");
        }

        return false;
    }

    /**
     * reflectSetPriority
     *
     * @param bluetoothProfile BluetoothProfile
     * @param remoteDevice BluetoothDevice
     * @param priority int
     */
    public static void reflectSetPriority(BluetoothProfile bluetoothProfile,
                                          BluetoothDevice remoteDevice, int priority) {
        // Sets the device's priority on any profile through a reflected
        // setPriority(BluetoothDevice, int). The boolean it returns is only logged, never handed
        // back, and every reflection failure is logged and swallowed, so callers cannot learn
        // whether the priority changed.
        if (bluetoothProfile == null || remoteDevice == null) {
            Log.warn(TAG, "reflectSetPriority headset or remoteDevice is null !");
            return;
        }

        try {
            Method method = bluetoothProfile.getClass()
                    .getDeclaredMethod("setPriority", BluetoothDevice.class, int.class);
            method.setAccessible(true);
            // The priority is autoboxed to an Integer here, which invoke unboxes to match the int
            // parameter type used in the lookup.
            Object object = method.invoke(bluetoothProfile, remoteDevice, priority);

            boolean result = false;
            if (object instanceof Boolean) {
                result = (boolean) object;
            } else {
                Log.info(true, TAG, "reflectSetPriority object is not instanceof !");
                result = false;
            }

            Log.info(true, TAG, "reflectSetPriority result:", result);
            return;
        } catch (IllegalArgumentException exception) {
            Log.error(true, TAG, "reflectSetPriority IllegalArgumentException");
        } catch (IllegalAccessException exception) {
            Log.error(true, TAG, "reflectSetPriority IllegalAccessException");
        } catch (NoSuchMethodException exception) {
            Log.error(true, TAG, "reflectSetPriority NoSuchMethodException");
        } catch (InvocationTargetException exception) {
            Log.error(true, TAG, "reflectSetPriority InvocationTargetException");
        }

        return;
    }

    /**
     * reflectGetPriority
     *
     * @param bluetoothProfile BluetoothProfile
     * @param remoteDevice BluetoothDevice
     * @return int
     */
    public static int reflectGetPriority(BluetoothProfile bluetoothProfile,
                                         BluetoothDevice remoteDevice) {
        // Reads the device's priority from the profile through a reflected
        // getPriority(BluetoothDevice). Null arguments, any reflection failure and a non-Integer
        // result all return 0, so a 0 cannot be told apart from a real priority of 0.
        if (bluetoothProfile == null || remoteDevice == null) {
            Log.warn(true, TAG, "reflectGetPriority bluetoothProfile or remoteDevice is null !");
            return 0;
        }

        try {
            Method method = bluetoothProfile.getClass()
                    .getDeclaredMethod("getPriority", BluetoothDevice.class);
            method.setAccessible(true);
            Object object = method.invoke(bluetoothProfile, remoteDevice);

            int result = 0;
            if (object instanceof Integer) {
                result = (int) object;
            } else {
                Log.info(true, TAG, "reflectGetPriority object is not instanceof int !");
                result = 0;
            }

            Log.info(true, TAG, "reflectGetPriority result:", result);
            return result;
        } catch (IllegalArgumentException exception) {
            Log.error(true, TAG, "reflectGetPriority IllegalArgumentException");
        } catch (IllegalAccessException exception) {
            Log.error(true, TAG, "reflectGetPriority IllegalAccessException");
        } catch (NoSuchMethodException exception) {
            Log.error(true, TAG, "reflectGetPriority NoSuchMethodException");
        } catch (InvocationTargetException exception) {
            Log.error(true, TAG, "reflectGetPriority InvocationTargetException");
        }

        return 0;
    }

    /**
     * reflectHeadsetSetActiveDevice
     *
     * @param bluetoothHeadset BluetoothHeadset
     * @param remoteDevice BluetoothDevice
     * @return boolean
     */
    public static boolean reflectHeadsetSetActiveDevice(BluetoothHeadset bluetoothHeadset,
                                                        BluetoothDevice remoteDevice) {
        // Same flow as reflectA2dpSetActiveDevice but for the headset profile: false for null
        // arguments, non-Boolean results and invocation failures, and true when setActiveDevice is
        // not declared on the runtime class.
        if (bluetoothHeadset == null || remoteDevice == null) {
            Log.warn(TAG, "reflectHeadsetSetActiveDevice headset or remoteDevice is null !");
            return false;
        }

        try {
            Method method = bluetoothHeadset.getClass()
                    .getDeclaredMethod("setActiveDevice", BluetoothDevice.class);
            method.setAccessible(true);
            Object object = method.invoke(bluetoothHeadset, remoteDevice);

            boolean result = false;
            if (object instanceof Boolean) {
                result = (boolean) object;
            } else {
                Log.info(true, TAG, "reflectHeadsetSetActiveDevice object is not instanceof !");
                result = false;
            }

            Log.info(true, TAG, "reflectHeadsetSetActiveDevice result:", result);
            return result;
        } catch (NoSuchMethodException exception) {
            Log.error(TAG, "reflectHeadsetSetActiveDevice NoSuchMethod");
            return true;
        } catch (IllegalArgumentException | IllegalAccessException
                | InvocationTargetException exception) {
            Log.error(TAG, "reflectHeadsetSetActiveDevice fail");
        }

        return false;
    }

    /**
     * reflectConnect
     *
     * @param bluetoothProfile BluetoothProfile
     * @param remoteDevice BluetoothDevice
     */
    public static void reflectConnect(BluetoothProfile bluetoothProfile,
                                      BluetoothDevice remoteDevice) {
        // Starts a connection on whatever profile object is passed by reflecting its
        // connect(BluetoothDevice); the boolean outcome is only logged, and the method returns
        // nothing.
        if (bluetoothProfile == null || remoteDevice == null) {
            Log.warn(TAG, "reflectConnect bluetoothProfile or remoteDevice is null !");
            return;
        }

        // The runtime class name shows which implementation the lookup below searches, which
        // matters because getDeclaredMethod looks at that class alone.
        Log.info(true, TAG, "reflect connect profile = ", bluetoothProfile.getClass().getSimpleName());
        try {
            Method method = bluetoothProfile.getClass()
                    .getDeclaredMethod("connect", BluetoothDevice.class);
            method.setAccessible(true);
            Object object = method.invoke(bluetoothProfile, remoteDevice);

            boolean result = false;
            if (object instanceof Boolean) {
                result = (boolean) object;
            } else {
                Log.info(TAG, "reflectConnect object is not instanceof !");
                result = false;
            }

            Log.info(true, TAG, "reflectConnect result:", result);
        } catch (IllegalArgumentException exception) {
            Log.error(true, TAG, "reflectConnect IllegalArgumentException");
        } catch (IllegalAccessException exception) {
            Log.error(true, TAG, "reflectConnect IllegalAccessException");
        } catch (NoSuchMethodException exception) {
            Log.error(true, TAG, "reflectConnect NoSuchMethodException");
        } catch (InvocationTargetException exception) {
            Log.error(true, TAG, "reflectConnect InvocationTargetException");
        }

        return;
    }

    /**
     * reflectDisconnect
     *
     * @param bluetoothA2dp BluetoothProfile
     * @param bluetoothDevice BluetoothDevice
     */
    public static void reflectDisconnect(BluetoothProfile bluetoothA2dp,
                                         BluetoothDevice bluetoothDevice) {
        // Mirrors reflectConnect using disconnect(BluetoothDevice). The first parameter is typed
        // BluetoothProfile, so any profile object is accepted, and the outcome is only logged.
        if (bluetoothA2dp == null || bluetoothDevice == null) {
            Log.warn(TAG, "reflectDisconnect bluetoothA2dp or remoteDevice is null !");
            return;
        }

        try {
            Method method = bluetoothA2dp.getClass()
                    .getDeclaredMethod("disconnect", BluetoothDevice.class);
            method.setAccessible(true);
            Object object = method.invoke(bluetoothA2dp, bluetoothDevice);

            boolean result = false;
            if (object instanceof Boolean) {
                result = (boolean) object;
            } else {
                Log.info(true, TAG, "reflectDisconnect object is not instanceof !");
                result = false;
            }

            Log.info(true, TAG, "reflectDisconnect result:", result);
        } catch (IllegalArgumentException exception) {
            Log.error(true, TAG, "reflectDisconnect IllegalArgumentException");
        } catch (IllegalAccessException exception) {
            Log.error(true, TAG, "reflectDisconnect IllegalAccessException");
        } catch (NoSuchMethodException exception) {
            Log.error(true, TAG, "reflectDisconnect NoSuchMethodException");
        } catch (InvocationTargetException exception) {
            Log.error(true, TAG, "reflectDisconnect InvocationTargetException");
        }

        return;
    }

    /**
     * reflectEnableNoAutoConnect
     *
     */
    public static void reflectEnableNoAutoConnect() {
        // Invokes the adapter's no-argument enableNoAutoConnect through reflection. Its boolean
        // result is logged only and all four reflection exceptions are swallowed, so the caller
        // cannot tell whether it took effect.
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (null == adapter) {
            Log.warn(TAG, "adapter null");
            return;
        }

        try {
            Method enableNoAutoConnect = adapter.getClass().getDeclaredMethod("enableNoAutoConnect");
            enableNoAutoConnect.setAccessible(true);
            Object obj = enableNoAutoConnect.invoke(adapter);

            boolean result = false;
            if (obj instanceof Boolean) {
                result = (boolean) obj;
            } else {
                Log.info(true, TAG, "reflectEnableNoAutoConnect object is not instanceof !");
                result = false;
            }

            Log.info(true, TAG, "reflectEnableNoAutoConnect result:", result);
        } catch (IllegalArgumentException | IllegalAccessException | NoSuchMethodException
                | InvocationTargetException exception) {
            Log.error(TAG, "reflectEnableNoAutoConnect fail");
        }
    }

    /**
     * is bluetooth opened
     *
     * @return boolean
     */
    public static boolean isBluetoothEnabled() {
        // Only STATE_ON counts as enabled; an adapter that is turning on or turning off reports
        // another state and yields false.
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (null == adapter) {
            Log.warn(TAG, "adapter is null");
            return false;
        }

        int state = adapter.getState();
        Log.debug(TAG, "adapter status ", state);
        return state == BluetoothAdapter.STATE_ON;
    }

    /**
     * isPaired
     *
     * @param device BluetoothDevice
     * @return boolean
     */
    public static boolean isPaired(BluetoothDevice device) {
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (null == bluetoothAdapter) {
            Log.warn(TAG, "isPaired adapter is null !");
            return false;
        }

        // The enabled check comes before the device check, so with Bluetooth off even a bonded
        // device is reported as not paired, and a null device returns false only once the adapter
        // is on.
        if (!bluetoothAdapter.isEnabled()) {
            return false;
        }

        if (device == null) {
            return false;
        }

        Log.debug(TAG, "bluetooth isEnabled...");
        // Only BOND_BONDED counts as paired; BOND_BONDING and BOND_NONE both yield false.
        return BluetoothDevice.BOND_BONDED == device.getBondState();
    }

    /**
     * isAudioOutToBluetooth
     *
     * @param context Context
     * @return boolean
     */
    public static boolean isAudioOutToBluetooth(Context context) {
        // Reports whether music playback is routed to a Bluetooth output by reading the stream's
        // output-device bitmask from AudioManager's reflected getDevicesForStream(int). A null
        // context, a service that is not an AudioManager, or any reflection failure all return
        // false.
        if (null == context) {
            Log.warn(TAG, "isAudioOutToBluetooth context is null !");
            return false;
        }

        Object systemService = context.getSystemService(Context.AUDIO_SERVICE);
        if (!(systemService instanceof AudioManager)) {
            Log.warn(true, TAG, "isAudioOutToBluetooth systemService is not instance of AudioManager!");
            return false;
        }

        AudioManager audioManager = (AudioManager) systemService;

        boolean result = false;
        try {
            Method getDevicesForStream =
                    audioManager.getClass().getDeclaredMethod("getDevicesForStream", int.class);
            if (getDevicesForStream != null) {
                getDevicesForStream.setAccessible(true);
                // STREAM_MUSIC is the only stream queried, so routing of calls, alarms or other
                // streams is not considered.
                Object object = getDevicesForStream.invoke(audioManager, AudioManager.STREAM_MUSIC);

                int audioVoiceMusic = 0;
                // A non-Integer result is treated as an empty mask, which makes the bit test below
                // false.
                if (object instanceof Integer) {
                    audioVoiceMusic = (int) object;
                } else {
                    Log.info(true, TAG, "isAudioOutToBluetooth object is not int !");
                    audioVoiceMusic = 0;
                }

                // 0x80 is the A2DP output device bit
                result = (audioVoiceMusic & 0x80) != 0;
                // The test is true whenever bit 0x80 is set, whatever other bits are set: a mask
                // of 0x82 gives 0x82 & 0x80 = 0x80, so true, while a mask of 0x02 gives 0 and
                // false. Only a false result logs the mask.
                if (!result) {
                    Log.info(true, TAG, "isAudioOutToBluetooth audioVoiceMusic:", audioVoiceMusic);
                }
            }
        } catch (IllegalArgumentException | IllegalAccessException | NoSuchMethodException
                | InvocationTargetException exception) {
            Log.error(TAG, "isAudioOutToBluetooth fail");
        }

        return result;
    }
}
