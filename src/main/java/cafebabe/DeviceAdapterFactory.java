/*
 * Resolves a device's adapter class name from a connect type or a device type and builds at most
 * one adapter instance per class name, cached for reuse. Both lookup maps are filled in the
 * constructor, and any unmapped key falls back to the same default class name. getOrCreateAdapter
 * runs under the factory's monitor: it checks the cache, then creates the adapter by reflection
 * and stores it. The singleton uses double-checked locking on a volatile field, and reset drops it
 * so the next getInstance builds a fresh factory with an empty cache.
 */
package cafebabe;

import android.content.Context;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

/**
 * AdapterFactory
 *
 */
public class DeviceAdapterFactory {
    /**
     * volatile so a thread reading it outside the lock sees a fully constructed factory.
     */
    public static volatile DeviceAdapterFactory INSTANCE;
    /**
     * Guarded by this factory's lock in getOrCreateAdapter and registerAdapter.
     */
    public Map<String, PlaybackEventHandler> registeredAdapters = new HashMap<>(8);
    /**
     * Device type string to adapter class name; filled only by registerDefaultAdapters.
     */
    public Map<String, String> deviceTypeAdapters = new HashMap<>(8);
    /**
     * Connect types 1 to 4 map to adapter class names; getAdapterFor treats 0 as having no connect
     * type.
     */
    public Map<Integer, String> connectTypeAdapters = new HashMap<>(8);

    public DeviceAdapterFactory() {
        registerDefaultAdapters();
    }

    /**
     * 获取AdapterFactory实例
     *
     * @return AdapterFactory实例
     */
    public static DeviceAdapterFactory getInstance() {
        if (INSTANCE == null) {
            synchronized (DeviceAdapterFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new DeviceAdapterFactory();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * 根据deviceType获取对应的adapter
     *
     * @param deviceType 设备类型
     * @param context    [附加参数]上下文 applicationContext
     * @return adapter
     */
    public PlaybackEventHandler getAdapterByDeviceType(String deviceType, Context context) {
        LogWrapper.info("DevicePolicyManager", "deviceType is " + deviceType);
        String adapterClassName = deviceTypeAdapters.getOrDefault(deviceType,
                "com.huawei.hwdiagnosis.distributedcomm.softbus.SoftBusAdapter");
        return getOrCreateAdapter(context, adapterClassName);
    }

    /**
     * 根据设备的连接类型获取对应的adapter
     *
     * @param connectType 连接类型
     * @param context     [附加参数]上下文 applicationContext
     * @return adapter
     */
    public PlaybackEventHandler getAdapterByConnectType(int connectType, Context context) {
        String adapterClassName = connectTypeAdapters.getOrDefault(connectType,
                "com.huawei.hwdiagnosis.distributedcomm.softbus.SoftBusAdapter");
        return getOrCreateAdapter(context, adapterClassName);
    }

    /**
     * 根据设备连接类型获取对应adapter，若无连接类型，则按设备类型获取
     *
     * @param device  设备信息
     * @param context [附加参数]上下文 applicationContext
     * @return adapter
     */
    public PlaybackEventHandler getAdapterFor(WatchDeviceInfo device, Context context) {
        String defaultAdapterClassName = "com.huawei.hwdiagnosis.distributedcomm.softbus.SoftBusAdapter";
        // A nonzero connect type wins even if the device type is mapped: connect type 2 with
        // device type "softbus" gives the "wearable" class, while connect type 0 with "wearable"
        // uses the device-type map. Unknown values, such as connect type 7, give the default
        // class.
        String adapterClassName = device.getConnectType() != 0
                ? connectTypeAdapters.getOrDefault(device.getConnectType(), defaultAdapterClassName)
                : deviceTypeAdapters.getOrDefault(device.getDeviceType(), defaultAdapterClassName);

        return getOrCreateAdapter(context, adapterClassName);
    }

    /**
     * 获取已注册适配器
     *
     * @return 已注册适配器
     */
    public Map<String, PlaybackEventHandler> getRegisterDeviceAdapters() {
        // Returns the live cache map, not a copy.
        return registeredAdapters;
    }

    /**
     * The cache is keyed by class name, so different keys that map to the same class share one
     * instance. When creation fails, nothing is cached and null is returned; the next call tries
     * again.
     */
    public final synchronized PlaybackEventHandler getOrCreateAdapter(Context context, String adapterClassName) {
        if (registeredAdapters.containsKey(adapterClassName)) {
            return registeredAdapters.get(adapterClassName);
        }
        Optional<PlaybackEventHandler> newAdapterOpt = createAdapter(context, adapterClassName);
        // registerAdapter is synchronized on the same monitor, so calling it here simply re-enters
        // the lock already held.
        newAdapterOpt.ifPresent(
                newAdapter -> registerAdapter(adapterClassName, newAdapter)
        );
        return newAdapterOpt.orElse(null);
    }

    public final Optional<PlaybackEventHandler> createAdapter(Context context, String adapterClassName) {
        try {
            // getConstructor finds only a public constructor taking exactly a Context; a class
            // without one ends in NoSuchMethodException and an empty result.
            Object object = Class.forName(adapterClassName).getConstructor(Context.class).newInstance(context);
            // A class that builds but is not a PlaybackEventHandler also yields an empty result,
            // with no log.
            if (!(object instanceof PlaybackEventHandler)) {
                return Optional.empty();
            }
            return Optional.of((PlaybackEventHandler) object);
        } catch (ClassNotFoundException | NoSuchMethodException cE) {
            LogWrapper.error("DevicePolicyManager", "ClassNotFoundException | NoSuchMethodException");
        } catch (IllegalAccessException ie) {
            LogWrapper.error("DevicePolicyManager", "IllegalAccessException");
        } catch (InvocationTargetException ite) {
            // An exception thrown inside the adapter's constructor arrives here wrapped.
            LogWrapper.error("DevicePolicyManager", "InvocationTargetException");
        } catch (InstantiationException ine) {
            LogWrapper.error("DevicePolicyManager", "InstantiationException");
        }
        return Optional.empty();
    }

    public final void registerDefaultAdapters() {
        deviceTypeAdapters.put("wearable", "com.huawei.hwdiagnosis.distributedcomm.wearengine.WearEngineAdapter");
        deviceTypeAdapters.put("HiLink", "com.huawei.hwdiagnosis.distributedcomm.hilink.HiLinkAdapter");
        deviceTypeAdapters.put("localHiLink", "com.huawei.hwdiagnosis.distributedcomm.hilink.LocalHiLinkAdapter");
        deviceTypeAdapters.put("softbus", "com.huawei.hwdiagnosis.distributedcomm.softbus.SoftBusAdapter");
        connectTypeAdapters.put(1, "com.huawei.hwdiagnosis.distributedcomm.softbus.SoftBusAdapter");
        connectTypeAdapters.put(2, "com.huawei.hwdiagnosis.distributedcomm.wearengine.WearEngineAdapter");
        connectTypeAdapters.put(3, "com.huawei.hwdiagnosis.distributedcomm.hilink.HiLinkAdapter");
        connectTypeAdapters.put(4, "com.huawei.hwdiagnosis.distributedcomm.hilink.LocalHiLinkAdapter");
    }

    public final synchronized void registerAdapter(String adapterClassName, PlaybackEventHandler adapter) {
        registeredAdapters.put(adapterClassName, adapter);
    }

    public void reset() {
        // Only the static reference is cleared; callers holding the old factory keep using it and
        // its cache.
        INSTANCE = null;
    }
}
