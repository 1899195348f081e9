package cafebabe;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * Static factory for creating DeviceSpecProvider instances based on device type.
 * Uses a registered class type map to select the appropriate implementation.
 */
public class DeviceInfoFactory2 {

    /**
     * Cached singleton instance of the device info implementation.
     */
    public static DeviceSpecProvider deviceInfo;

    /**
     * Maps device type integer identifiers to their corresponding DeviceSpecProvider implementation classes.
     */
    public static final Map<Integer, Class<? extends DeviceSpecProvider>> deviceClassByType = new HashMap<>();

    /**
     * Initialize device type to DeviceInfo implementation mapping.
     */
    static {
        // Types 0 and 4 share AppMarketSignatureConfig, and any unmapped type also falls back to
        // it further down.
        deviceClassByType.put(Integer.valueOf(3), CarAppMarketConfig.class);
        deviceClassByType.put(Integer.valueOf(1), TvAppMarketConfig.class);
        deviceClassByType.put(Integer.valueOf(2), WearAppConfig.class);
        deviceClassByType.put(Integer.valueOf(0), AppMarketSignatureConfig.class);
        deviceClassByType.put(Integer.valueOf(4), AppMarketSignatureConfig.class);
        deviceClassByType.put(Integer.valueOf(7), VehicleAppInfo.class);
    }

    /**
     * Creates a new instance of the device info implementation for the given device class.
     * Utilizes the cached `deviceClassByType` map to find the appropriate device class
     * and then instantiates it. If no implementation is found or an error occurs
     * during instantiation, it defaults to `AppMarketSignatureConfig`.
     * This method is thread-safe and returns an existing instance if one has already been created.
     *
     * @param context The application context.
     * @return A singleton instance of DeviceSpecProvider appropriate for the device.
     */
    public static synchronized DeviceSpecProvider getDeviceInfo(Context context) {
        // Return existing instance if already initialized
        if (deviceInfo != null) {
            // Because the method is synchronized, only one instance is ever created and cached
            // across threads.
            return deviceInfo;
        }

        // Determine device type and look up corresponding implementation class
        int deviceType = DeviceTypeResolver.getDeviceType(context);
        Log.i("DeviceImplFactory", "deviceType: " + deviceType);

        Class<? extends DeviceSpecProvider> clazz =
                deviceClassByType.get(Integer.valueOf(DeviceTypeResolver.getDeviceType(context)));
        // An unmapped device type is cached as the default, so it is not looked up again on later
        // calls.
        if (clazz == null) {
            // Fall back to default if no mapping exists
            deviceInfo = new AppMarketSignatureConfig();
            return deviceInfo;
        }

        // Catching Throwable means any instantiation failure still leaves a non-null cached
        // instance.
        try {
            // Instantiate the device-specific class
            deviceInfo = clazz.newInstance();
        } catch (Throwable th) {
            // On reflection/instantiation failure, default to phone device info
            deviceInfo = new AppMarketSignatureConfig();
            Log.e("DeviceImplFactory", "createDeviceInfo error and create default phone deviceinfo");
        }

        return deviceInfo;
    }
}
