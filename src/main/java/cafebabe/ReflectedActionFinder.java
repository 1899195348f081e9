/*
 * Finds, by reflection, a public method that takes one TangramOperation argument on a target
 * object, and caches each method it finds per target and name. findAction uses the name execute
 * when the name is empty, then checks the cache before calling findMethodByName.
 */
package cafebabe;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 操作集帮助类
 *
 */
public class ReflectedActionFinder {
    private static final String EXECUTE_METHOD_NAME = "execute";
    private static final String TAG = "ReflectedActionFinder";
    /**
     * Keyed by the target object itself rather than its class, so equal targets share one inner
     * name-to-method map; clearCache drops all of them.
     */
    public static final Map<Object, Map<String, Method>> methodCache = new ConcurrentHashMap<>();

    public static void clearCache() {
        methodCache.clear();
    }

    public static <T> Method findAction(@NonNull String methodName, @NonNull T target) {
        if (TextUtils.isEmpty(methodName)) {
            methodName = EXECUTE_METHOD_NAME;
        }
        Map hashMap = methodCache.get(target);
        if (hashMap == null) {
            hashMap = new HashMap();
            methodCache.put(target, hashMap);
        }
        Method method = (Method) hashMap.get(methodName);
        // A method that is not found yields null and is not cached, so each later call repeats the
        // reflective search.
        return (method == null ? findMethodByName(methodName, hashMap, method, target.getClass()) : method);
    }

    public static Method findMethodByName(@NonNull String methodName, Map<String, Method> map, Method method, Class<?> cls) {
        try {
            while (true) {
                if (cls == null || cls.equals(Object.class)) {
                    break;
                }
                method = cls.getMethod(methodName, TangramOperation.class);
                if (method != null) {
                    map.put(methodName, method);
                    break;
                }
            }
        } catch (NoSuchMethodException e) {
            LogUtil.log(TAG, "findMethodByName NoSuchMethodException");
        }
        return method;
    }
}
