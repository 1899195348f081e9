package cafebabe;

import android.bluetooth.BluetoothDevice;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Hidden Bluetooth calls reached by reflection; failures are logged, never thrown.
 */
public final class BluetoothReflectUtils {
    private static final String TAG = "BluetoothReflectUtils";

    private BluetoothReflectUtils() {
    }

    /**
     * Starts bonding over the given transport (BluetoothDevice.TRANSPORT_*), through the hidden
     * createBond(int).
     *
     * @return whether bonding started
     */
    public static boolean reflectCreateBond(BluetoothDevice device, int transport) {
        if (device == null) {
            return false;
        }
        try {
            Method method = BluetoothDevice.class.getMethod("createBond", int.class);
            Object result = method.invoke(device, transport);
            return result instanceof Boolean && (Boolean) result;
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException | SecurityException e) {
            Log.w(TAG, "reflectCreateBond failed");
            return false;
        }
    }
}
