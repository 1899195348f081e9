/*
 * Reads a plugin's name and version through static methods of a plugin info class that is found by
 * reflection. The class is loaded once in a static initializer; if it is missing, both lookups log
 * an error and return a default value. Each lookup finds the declared method that takes one
 * Object, invokes it statically with the plugin, and returns the value only when it has the
 * expected type.
 */
package cafebabe;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 反射插件的工具类
 *
 */
public class PluginReflector {
    private static final String TAG = "h89";

    /**
     * Stays null when the class cannot be loaded; both getters check this first.
     */
    private static Class<?> pluginInfoClass = null;

    static {
        try {
            pluginInfoClass = Class.forName("com.huawei.smarthome.delegetplugin.DelegetPluginInfo");
        } catch (ClassNotFoundException exception) {
            LogUtil4.error(TAG, "PluginInfo error");
        }
    }

    /**
     * 判断 getPluginName 函数 获取插件的名字
     *
     * @param plugin 插件
     * @return 插件的name
     */
    public static String getPluginName(Object plugin) {
        LogUtil4.warn(TAG, "DelegetReplugin getName!");
        if (pluginInfoClass == null) {
            LogUtil4.error(TAG, "mPluginInfoClazz is null, can't PluginInfo install!");
            return "";
        }

        try {
            // getDeclaredMethod finds only methods declared on that class itself with exactly one
            // Object parameter, and invoke gets null as its target, so the method must be static.
            Method getName = pluginInfoClass.getDeclaredMethod("getName", Object.class);
            Object pluginName = getName.invoke(null, plugin);
            // A null or non-String return falls through to the empty-string default, the same
            // value returned on every failure.
            if (pluginName instanceof String) {
                return (String) pluginName;
            }
        } catch (IllegalAccessException exception) {
            LogUtil4.error(TAG, "getName IllegalAccessException!");
        } catch (IllegalArgumentException exception) {
            LogUtil4.error(TAG, "getName IllegalArgumentException!");
        } catch (InvocationTargetException exception) {
            LogUtil4.error(TAG, "getName InvocationTargetException!");
        } catch (NoSuchMethodException exception) {
            LogUtil4.error(TAG, "getName NoSuchMethodException!");
        } catch (SecurityException exception) {
            LogUtil4.error(TAG, "getName SecurityException!");
        }

        return "";
    }

    /**
     * 判断 getPluginVersion 函数 获取插件的版本
     *
     * @param plugin 插件
     * @return  插件的版本
     */
    public static int getPluginVersion(Object plugin) {
        LogUtil4.warn(TAG, "DelegetReplugin getVersion!");
        if (pluginInfoClass == null) {
            LogUtil4.error(TAG, "mPluginInfoClazz is null, can't getVersion install!");
            return 0;
        }

        try {
            Method getVersion = pluginInfoClass.getDeclaredMethod("getVersion", Object.class);
            Object pluginVersion = getVersion.invoke(null, plugin);
            // A null or non-Integer result returns 0, so callers cannot tell a version of 0 from a
            // failed lookup.
            if (pluginVersion instanceof Integer) {
                return (Integer) pluginVersion;
            }
        } catch (IllegalAccessException exception) {
            LogUtil4.error(TAG, "getVersion IllegalAccessException!");
        } catch (IllegalArgumentException exception) {
            LogUtil4.error(TAG, "getVersion IllegalArgumentException!");
        } catch (InvocationTargetException exception) {
            LogUtil4.error(TAG, "getVersion InvocationTargetException!");
        } catch (NoSuchMethodException exception) {
            LogUtil4.error(TAG, "getVersion NoSuchMethodException!");
        } catch (SecurityException exception) {
            LogUtil4.error(TAG, "getVersion SecurityException!");
        }

        return 0;
    }
}
