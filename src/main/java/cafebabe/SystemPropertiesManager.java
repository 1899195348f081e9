/*
 * Reads Android system properties by reflectively calling the static SystemProperties.get(String,
 * String), returning the caller's default when the class, method, call or result is unavailable. A
 * lazily created singleton resolves the class once; each lookup then finds the method, invokes it
 * with a null receiver and narrows the result to String, chaining Optionals so a failure at any
 * step ends in the default.
 */
package cafebabe;

import android.util.Log;

import java.lang.reflect.Method;
import java.util.Optional;

/**
 * 作用：安全获取配置信息
 **/
public class SystemPropertiesManager {
    /**
     * volatile so the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    public static volatile SystemPropertiesManager instance;
    /**
     * Static but assigned by the constructor, so it is set once getInstance has run; null if the
     * class cannot be loaded.
     */
    public static Class systemPropertiesClass;

    public SystemPropertiesManager() {
        systemPropertiesClass = (Class) ReflectionUtil2.forName("android.os.SystemProperties")
                .orElse(null);
    }

    public static Optional invokeSystemProperty(String key, String defaultValue, Method method) {
        return ReflectionUtil2.invokeMethod(null, method, key, defaultValue);
    }

    /**
     * 单例模式获取 SystemPropertiesManager
     * @return SystemPropertiesManager
     */
    public static SystemPropertiesManager getInstance() {
        if (instance == null) {
            synchronized (SystemPropertiesManager.class) {
                if (instance == null) {
                    instance = new SystemPropertiesManager();
                }
            }
        }
        return instance;
    }

    /**
     * 获取配置
     * @param key key
     * @return 配置
     */
    public String getProperty(String key) {
        return getPropertyWithDefault(key, "");
    }

    /**
     * 根据 key 和 defaultValue 获取指定系统属性
     * @param key key
     * @param defaultValue 默认值
     * @return String
     */
    public String getPropertyWithDefault(String key, String defaultValue) {
        return (String) ReflectionUtil2.findMethod(systemPropertiesClass, "get", String.class, String.class)
                .flatMap(method -> invokeSystemProperty(key, defaultValue, method))
                .flatMap(obj -> castToString(obj))
                .orElse(defaultValue);
    }

    public final Optional castToString(Object obj) {
        return safeCast(obj, String.class);
    }

    public final <S, T> Optional<T> safeCast(S obj, Class<T> cls) {
        // A value that EmptyCheckUtils.isEmptyObject reports becomes empty, so
        // getPropertyWithDefault returns its default instead.
        if (EmptyCheckUtils.isEmptyObject(obj)) {
            return Optional.empty();
        }
        T t = null;
        try {
            t = cls.cast(obj);
        } catch (ClassCastException unused) {
            Log.e("PropertiesReflectManager", "safeTypeConvert error: " + cls.getSimpleName());
        }
        return Optional.ofNullable(t);
    }
}
