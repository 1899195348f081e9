/*
 * Wraps Bluetooth adapter, A2DP and headset operations behind static helpers: adapter checks use
 * the default adapter, and profile calls act on proxies that the caller passes in. Most methods
 * follow one reflective pattern. They look up a method declared on the proxy's runtime class, make
 * it accessible, invoke it, and unwrap a Boolean or Integer result, using false or 0 when the
 * result has another type. The class keeps no state beyond the log tag, so its calls can be made
 * in any order. Exceptions in each method's catch list are logged and mapped to a default return,
 * and each outcome is logged under the same tag.
 */
package cafebabe;

import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.content.Context;
import android.media.AudioManager;

import androidx.annotation.Nullable;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class BluetoothReflectUtils2 {
    /**
     * Log tag shared by every message this class writes.
     */
    public static final String TAG = "oo0";

    /**
     * Starts bonding with the device at btAddress unless it already reports bond state 12. A
     * missing adapter or an unparseable address ends the call with only a log entry, so the caller
     * gets no return value to check.
     */
    public static void bondDevice(String btAddress, int transport) {
        if (BluetoothAdapter.getDefaultAdapter() == null) {
            LogUtil4.warn(TAG, "adapter is null !");
            return;
        }
        BluetoothDevice bluetoothDevice;
        try {
            // getRemoteDevice throws IllegalArgumentException for an address it cannot parse,
            // which is why this lookup sits in its own try block.
            bluetoothDevice = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(btAddress);
        } catch (IllegalArgumentException e) {
            LogUtil4.error(TAG, "bondDevice fail");
            return;
        }
        if (bluetoothDevice == null) {
            LogUtil4.warn(TAG, "device is null !");
        } else if (bluetoothDevice.getBondState() != 12) {
            BluetoothReflectUtils.reflectCreateBond(bluetoothDevice, transport);
        }
    }

    /**
     * Reports whether music-stream output is routed to A2DP. A null context gives false, and false
     * is also the fallback passed on, so a failed reflective lookup reads as not routed to
     * Bluetooth.
     */
    public static boolean isAudioOutToBluetooth(Context context) {
        if (context == null) {
            LogUtil4.warn(TAG, "isAudioOutToBluetooth context is null !");
            return false;
        }
        // The "audio" system service is cast to AudioManager; if that comes back null,
        // hasBluetoothAudioOutput returns false.
        return hasBluetoothAudioOutput(false, (AudioManager) context.getSystemService("audio"));
    }

    /**
     * True only when the default adapter exists and its getState() equals 12; any other state
     * value yields false.
     */
    public static boolean isAdapterEnabled() {
        boolean isEnabled = false;
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null) {
            LogUtil4.warnWithFile(true, TAG, "adapter is null");
            return false;
        }
        if (adapter.getState() == 12) {
            isEnabled = true;
        }
        return isEnabled;
    }

    /**
     * Reads the device bitmask for the music stream through AudioManager's declared
     * getDevicesForStream and tests the A2DP bit. isOut plays no part in the test; it is only the
     * value returned when the reflective call fails, so the caller chooses the answer for that
     * case. A null audioManager returns false whatever isOut is.
     */
    public static boolean hasBluetoothAudioOutput(boolean isOut, AudioManager audioManager) {
        int audioVoiceMusic = 0;
        if (audioManager == null) {
            return false;
        }
        try {
            // getDeclaredMethod searches only the runtime class of this AudioManager instance, not
            // its superclasses, and Integer.TYPE selects the overload taking a primitive int.
            Method method = audioManager.getClass().getDeclaredMethod("getDevicesForStream", Integer.TYPE);
            if (method == null) {
                return isOut;
            }
            // Lets invoke reach the method even when it is not public; without it the call throws
            // IllegalAccessException and the isOut fallback is returned.
            method.setAccessible(true);
            // stream 3 is the music stream
            Object invoke = method.invoke(audioManager, 3);
            // A non-Integer result leaves the mask at 0, so the bit test below fails and the
            // method returns false rather than isOut. Example: a mask of 130 gives 130 & 128 = 128
            // and returns true, while a mask of 2 gives 0 and returns false.
            if (invoke instanceof Integer) {
                audioVoiceMusic = ((Integer) invoke).intValue();
            } else {
                LogUtil4.info(TAG, "isAudioOutToBluetooth object is not int !");
            }
            // 128 is the A2DP output device bit
            if ((audioVoiceMusic & 128) == 0) {
                LogUtil4.info(TAG, "isAudioOutToBluetooth audioVoiceMusic:", Integer.valueOf(audioVoiceMusic));
                return false;
            }
            return true;
        } catch (IllegalArgumentException | IllegalAccessException | NoSuchMethodException | InvocationTargetException e) {
            LogUtil4.error(TAG, "isAudioOutToBluetooth fail");
            // Lookup, access and invocation failures return the caller's fallback instead of a
            // fixed answer.
            return isOut;
        }
    }

    /**
     * True only when the default adapter exists and is enabled, the device is non-null, and its
     * bond state equals 12. Each failed check returns false, and only the missing adapter is
     * logged.
     */
    public static boolean isDevicePaired(BluetoothDevice remoteDevice) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null) {
            LogUtil4.warnWithFile(true, TAG, "isPaired adapter is null !");
            return false;
        } else if (!adapter.isEnabled() || remoteDevice == null) {
            return false;
        } else {
            if (remoteDevice.getBondState() != 12) {
                return false;
            }
            return true;
        }
    }

    /**
     * Asks the A2DP proxy to connect the device through its declared connect(BluetoothDevice). The
     * Boolean result is logged but not returned, so callers learn the outcome only from the log,
     * and null arguments skip the call.
     */
    public static void connectA2dp(BluetoothA2dp bluetoothA2dp, BluetoothDevice remoteDevice) {
        if (bluetoothA2dp == null || remoteDevice == null) {
            LogUtil4.warn(TAG, "reflectA2dpConnect bluetoothA2dp or remoteDevice is null !");
            return;
        }
        try {
            Method method = bluetoothA2dp.getClass().getDeclaredMethod("connect", BluetoothDevice.class);
            if (method != null) {
                method.setAccessible(true);
                // invoke boxes the return value, so a Boolean is unwrapped and any other result is
                // logged and treated as false.
                Object invoke = method.invoke(bluetoothA2dp, remoteDevice);
                boolean result = false;
                if (invoke instanceof Boolean) {
                    result = ((Boolean) invoke).booleanValue();
                } else {
                    LogUtil4.info(TAG, "reflectA2dpConnect object is not instanceof !");
                }
                LogUtil4.info(TAG, "reflectA2dpConnect result:", Boolean.valueOf(result));
            }
        } catch (IllegalArgumentException | IllegalAccessException | NoSuchMethodException | InvocationTargetException e) {
            LogUtil4.error(TAG, "reflectA2dpConnect fail");
        }
    }

    /**
     * Counterpart of connectA2dp that invokes the proxy's declared disconnect(BluetoothDevice);
     * the outcome is only logged.
     */
    public static void disconnectA2dp(BluetoothA2dp bluetoothA2dp, BluetoothDevice remoteDevice) {
        if (bluetoothA2dp == null || remoteDevice == null) {
            LogUtil4.warn(TAG, "reflectA2dpDisconnect bluetoothA2dp or remoteDevice is null !");
            return;
        }
        try {
            Method method = bluetoothA2dp.getClass().getDeclaredMethod("disconnect", BluetoothDevice.class);
            if (method != null) {
                method.setAccessible(true);
                Object invoke = method.invoke(bluetoothA2dp, remoteDevice);
                boolean result = false;
                if (invoke instanceof Boolean) {
                    result = ((Boolean) invoke).booleanValue();
                } else {
                    LogUtil4.info(TAG, "reflectA2dpDisconnect object is not instanceof !");
                }
                LogUtil4.info(TAG, "reflectA2dpDisconnect result:", Boolean.valueOf(result));
            }
        } catch (IllegalAccessException | NoSuchMethodException | InvocationTargetException e) {
            LogUtil4.error(TAG, "reflectA2dpDisconnect fail");
        }
    }

    /**
     * Returns the device's A2DP priority from the proxy's declared getPriority(BluetoothDevice). 0
     * is returned for null arguments, a missing method, a non-Integer result or a caught
     * exception, so a failure looks the same as a real priority of 0.
     */
    public static int getA2dpPriority(BluetoothA2dp bluetoothA2dp, BluetoothDevice remoteDevice) {
        int priority = 0;
        if (bluetoothA2dp == null || remoteDevice == null) {
            LogUtil4.warn(TAG, "reflectA2dpGetPriority bluetoothA2dp or remoteDevice is null !");
            return 0;
        }
        try {
            Method method = bluetoothA2dp.getClass().getDeclaredMethod("getPriority", BluetoothDevice.class);
            if (method == null) {
                return 0;
            }
            method.setAccessible(true);
            // An Integer result is unwrapped into priority; any other type keeps the initial 0 and
            // is logged.
            Object invoke = method.invoke(bluetoothA2dp, remoteDevice);
            if (invoke instanceof Integer) {
                priority = ((Integer) invoke).intValue();
            } else {
                LogUtil4.info(TAG, "reflectA2dpGetPriority object is not instanceof int !");
            }
            LogUtil4.info(TAG, "reflectA2dpGetPriority result:", Integer.valueOf(priority));
            return priority;
        } catch (IllegalArgumentException | IllegalAccessException | NoSuchMethodException | InvocationTargetException e) {
            LogUtil4.error(TAG, "reflectA2dpGetPriority fail");
            return 0;
        }
    }

    /**
     * Sets the device as active on the A2DP proxy via its declared
     * setActiveDevice(BluetoothDevice) and returns the Boolean result. Only the proxy is checked
     * for null; the device may be null and is then passed through unchanged.
     */
    public static boolean setA2dpActiveDevice(BluetoothA2dp bluetoothA2dp, @Nullable BluetoothDevice remoteDeivce) {
        if (bluetoothA2dp == null) {
            LogUtil4.warn(TAG, "reflectA2dpSetActiveDevice bluetoothA2dp or remoteDeivce is null !");
            return false;
        }
        boolean isA2dpActiveDeviceResult;
        try {
            Method declaredMethod = bluetoothA2dp.getClass().getDeclaredMethod("setActiveDevice", BluetoothDevice.class);
            if (declaredMethod == null) {
                return false;
            }
            declaredMethod.setAccessible(true);
            // invoke passes remoteDeivce as the single argument, including when it is null.
            Object resultObj = declaredMethod.invoke(bluetoothA2dp, remoteDeivce);
            if (resultObj instanceof Boolean) {
                isA2dpActiveDeviceResult = ((Boolean) resultObj).booleanValue();
            } else {
                isA2dpActiveDeviceResult = false;
                LogUtil4.info(TAG, "reflectA2dpSetActiveDevice object is not instanceof !");
            }
            LogUtil4.info(TAG, "reflectA2dpSetActiveDevice result:", Boolean.valueOf(isA2dpActiveDeviceResult));
            return isA2dpActiveDeviceResult;
        } catch (NoSuchMethodException e) {
            // When the runtime class declares no setActiveDevice, the method reports true. Access
            // or invocation errors in the next catch return false instead.
            LogUtil4.error(TAG, "reflectA2dpSetActiveDevice NoSuchMethod");
            return true;
        } catch (IllegalArgumentException | IllegalAccessException | InvocationTargetException e) {
            LogUtil4.error(TAG, "reflectA2dpSetActiveDevice fail");
            isA2dpActiveDeviceResult = false;
            return isA2dpActiveDeviceResult;
        }
    }

    /**
     * Sets the device's A2DP priority through the proxy's declared setPriority(BluetoothDevice,
     * int). The Boolean outcome is logged, not returned.
     */
    public static void setA2dpPriority(BluetoothA2dp bluetoothA2dp, BluetoothDevice remoteDevice, int priority) {
        if (bluetoothA2dp == null || remoteDevice == null) {
            LogUtil4.warn(TAG, "reflectA2dpSetPriority bluetoothA2dp or remoteDevice is null !");
            return;
        }
        try {
            // Integer.TYPE selects the overload with a primitive int second parameter;
            // Integer.class would not match it and would raise NoSuchMethodException.
            Method method = bluetoothA2dp.getClass().getDeclaredMethod("setPriority", BluetoothDevice.class, Integer.TYPE);
            if (method != null) {
                method.setAccessible(true);
                // priority is boxed for invoke, which unboxes it again to fit the primitive
                // parameter.
                Object invoke = method.invoke(bluetoothA2dp, remoteDevice, Integer.valueOf(priority));
                boolean result = false;
                if (invoke instanceof Boolean) {
                    result = ((Boolean) invoke).booleanValue();
                } else {
                    LogUtil4.info(TAG, "reflectA2dpGetPriority object is not instanceof !");
                }
                LogUtil4.info(TAG, "reflectA2dpGetPriority result:", Boolean.valueOf(result));
            }
        } catch (IllegalArgumentException | IllegalAccessException | NoSuchMethodException | InvocationTargetException e) {
            LogUtil4.error(TAG, "reflectA2dpGetPriority fail");
        }
    }

    /**
     * Calls the adapter's declared no-argument enableNoAutoConnect by reflection. The result is only logged,
     * and failures are written to the log file.
     */
    public static void enableNoAutoConnect() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null) {
            LogUtil4.warnWithFile(true, TAG, "adapter null");
            return;
        }
        try {
            // No parameter types are given, so only a no-argument enableNoAutoConnect declared on
            // the adapter's runtime class matches.
            Method method = adapter.getClass().getDeclaredMethod("enableNoAutoConnect");
            if (method == null) {
                return;
            }
            method.setAccessible(true);
            Object resultObj = method.invoke(adapter);
            boolean result = false;
            if (resultObj instanceof Boolean) {
                result = ((Boolean) resultObj).booleanValue();
            } else {
                LogUtil4.info(TAG, "reflectEnableNoAutoConnect object is not instanceof !");
            }
            LogUtil4.info(TAG, "reflectEnableNoAutoConnect result:", Boolean.valueOf(result));
        } catch (IllegalAccessException | NoSuchMethodException | InvocationTargetException e) {
            LogUtil4.errorWithFile(true, TAG, "reflectEnableNoAutoConnect fail");
        }
    }

    /**
     * Asks the headset proxy to connect the device via its declared connect(BluetoothDevice),
     * logging the Boolean result without returning it. Unlike the A2DP helpers, null arguments are
     * logged at error level.
     */
    public static void connectHeadset(BluetoothHeadset bluetoothHeadset, BluetoothDevice remoteDevice) {
        if (bluetoothHeadset == null || remoteDevice == null) {
            LogUtil4.error(TAG, "reflectHeadsetConnect bluetoothHeadset or remoteDevice is null !");
            return;
        }
        try {
            Method method = bluetoothHeadset.getClass().getDeclaredMethod("connect", BluetoothDevice.class);
            if (method != null) {
                method.setAccessible(true);
                Object resultObj = method.invoke(bluetoothHeadset, remoteDevice);
                boolean result = false;
                if (resultObj instanceof Boolean) {
                    result = ((Boolean) resultObj).booleanValue();
                } else {
                    LogUtil4.info(TAG, "reflectHeadsetConnect object is not instanceof !");
                }
                LogUtil4.info(TAG, "reflectHeadsetConnect result:", Boolean.valueOf(result));
            }
        } catch (IllegalArgumentException | IllegalAccessException | NoSuchMethodException | InvocationTargetException e) {
            LogUtil4.error(TAG, "reflectHeadsetConnect fail");
        }
    }

    /**
     * Headset counterpart of disconnectA2dp: invokes the proxy's declared
     * disconnect(BluetoothDevice) and only logs the outcome.
     */
    public static void disconnectHeadset(BluetoothHeadset bluetoothHeadset, BluetoothDevice remoteDevice) {
        if (bluetoothHeadset == null || remoteDevice == null) {
            LogUtil4.warn(TAG, "reflectHeadsetDisconnect bluetoothHeadset or remoteDevice is null !");
            return;
        }
        try {
            Method method = bluetoothHeadset.getClass().getDeclaredMethod("disconnect", BluetoothDevice.class);
            if (method != null) {
                method.setAccessible(true);
                Object resultObj = method.invoke(bluetoothHeadset, remoteDevice);
                boolean result = false;
                if (resultObj instanceof Boolean) {
                    result = ((Boolean) resultObj).booleanValue();
                } else {
                    LogUtil4.info(TAG, "reflectHeadsetDisconnect object is not instanceof !");
                }
                LogUtil4.info(TAG, "reflectHeadsetDisconnect result:", Boolean.valueOf(result));
            }
        } catch (IllegalAccessException | NoSuchMethodException | InvocationTargetException e) {
            LogUtil4.error(TAG, "reflectHeadsetDisconnect fail");
        }
    }

    /**
     * Returns the headset priority for the device from the proxy's declared
     * getPriority(BluetoothDevice). As with getA2dpPriority, 0 also stands for null arguments, a
     * missing method, a non-Integer result or a caught exception.
     */
    public static int getHeadsetPriority(BluetoothHeadset bluetoothHeadset, BluetoothDevice remoteDevice) {
        int headsetPriority = 0;
        if (bluetoothHeadset == null || remoteDevice == null) {
            LogUtil4.warn(TAG, "reflectHeadsetGetPriority bluetoothHeadset or remoteDevice is null !");
            return 0;
        }
        try {
            Method method = bluetoothHeadset.getClass().getDeclaredMethod("getPriority", BluetoothDevice.class);
            if (method == null) {
                return 0;
            }
            method.setAccessible(true);
            Object resultObj = method.invoke(bluetoothHeadset, remoteDevice);
            if (resultObj instanceof Integer) {
                headsetPriority = ((Integer) resultObj).intValue();
            } else {
                LogUtil4.info(TAG, "reflectHeadsetGetPriority object is not instanceof int !");
            }
            LogUtil4.info(TAG, "reflectHeadsetGetPriority result:", Integer.valueOf(headsetPriority));
            return headsetPriority;
        } catch (IllegalArgumentException | IllegalAccessException | NoSuchMethodException | InvocationTargetException e) {
            LogUtil4.error(TAG, "reflectHeadsetGetPriority fail");
            return 0;
        }
    }

    /**
     * Headset counterpart of setA2dpActiveDevice. A null device is passed through, a non-Boolean
     * result gives false, a missing setActiveDevice method gives true, and access or invocation
     * errors give false.
     */
    public static boolean setHeadsetActiveDevice(BluetoothHeadset bluetoothHeadset, @Nullable BluetoothDevice remoteDevice) {
        boolean isActiveDevice = false;
        if (bluetoothHeadset == null) {
            LogUtil4.warn(TAG, "reflectHeadsetSetActiveDevice headset or remoteDevice is null !");
            return false;
        }
        boolean headsetActiveDeviceResult = false;
        try {
            Method method = bluetoothHeadset.getClass().getDeclaredMethod("setActiveDevice", BluetoothDevice.class);
            if (method == null) {
                return false;
            }
            method.setAccessible(true);
            Object resultObj = method.invoke(bluetoothHeadset, remoteDevice);
            if (resultObj instanceof Boolean) {
                headsetActiveDeviceResult = ((Boolean) resultObj).booleanValue();
            } else {
                LogUtil4.info(TAG, "reflectHeadsetSetActiveDevice object is not instanceof !");
            }
            LogUtil4.info(TAG, "reflectHeadsetSetActiveDevice result:", Boolean.valueOf(headsetActiveDeviceResult));
            return headsetActiveDeviceResult;
        } catch (NoSuchMethodException e) {
            LogUtil4.error(TAG, "reflectHeadsetSetActiveDevice NoSuchMethod");
            return true;
        } catch (IllegalArgumentException | IllegalAccessException | InvocationTargetException e) {
            LogUtil4.error(TAG, "reflectHeadsetSetActiveDevice fail");
            return isActiveDevice;
        }
    }

    /**
     * Sets the headset priority via the proxy's declared setPriority(BluetoothDevice, int), boxing
     * priority for invoke; the Boolean result is only logged.
     */
    public static void setHeadsetPriority(BluetoothHeadset bluetoothHeadset, BluetoothDevice remoteDevice, int priority) {
        if (bluetoothHeadset == null || remoteDevice == null) {
            LogUtil4.warn(TAG, "reflectHeadsetSetPriority headset or remoteDevice is null !");
            return;
        }
        try {
            Method method = bluetoothHeadset.getClass().getDeclaredMethod("setPriority", BluetoothDevice.class, Integer.TYPE);
            if (method != null) {
                method.setAccessible(true);
                Object resultObj = method.invoke(bluetoothHeadset, remoteDevice, Integer.valueOf(priority));
                boolean result = false;
                if (resultObj instanceof Boolean) {
                    result = ((Boolean) resultObj).booleanValue();
                } else {
                    LogUtil4.info(TAG, "reflectHeadsetSetPriority object is not instanceof !");
                }
                LogUtil4.info(TAG, "reflectHeadsetSetPriority result:", Boolean.valueOf(result));
            }
        } catch (IllegalArgumentException | IllegalAccessException | NoSuchMethodException | InvocationTargetException e) {
            LogUtil4.error(TAG, "reflectHeadsetSetPriority fail");
        }
    }
}
