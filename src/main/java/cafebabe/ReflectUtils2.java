/*
 * Wraps two reflection lookups so that failures come back as an empty Optional instead of an
 * exception, with each failure logged through LogWrapper.
 */
package cafebabe;

import android.text.TextUtils;

import java.lang.reflect.Field;
import java.util.Optional;

/**
 * Util for Reflect
 *
 */
public class ReflectUtils2 {
    public static final String TAG = "pw9";

    /**
     * get class for name
     *
     * @param className className
     * @return Optional<Class < ?>>
     */
    public static Optional<Class<?>> classForName(String className) {
        try {
            // The one-argument Class.forName also initializes the class; on failure the missing
            // name is included in the log.
            return Optional.ofNullable(Class.forName(className));
        } catch (ClassNotFoundException e) {
            LogWrapper.error(TAG, "className not found:" + className);
            return Optional.empty();
        }
    }

    /**
     * get declared field
     *
     * @param clazz     clazz
     * @param fieldName fieldName
     * @return Optional<Field>
     */
    public static Optional<Field> getDeclaredFieldOptional(Class<?> clazz, String fieldName) {
        // A null class or an empty name returns empty without logging.
        if (clazz == null || TextUtils.isEmpty(fieldName)) {
            return Optional.empty();
        }

        try {
            // getDeclaredField finds only fields declared on clazz itself, at any access level,
            // not inherited ones.
            return Optional.ofNullable(clazz.getDeclaredField(fieldName));
        } catch (SecurityException | NoSuchFieldException e) {
            LogWrapper.error(TAG, "Security error or no such method.");
            return Optional.empty();
        }
    }
}
