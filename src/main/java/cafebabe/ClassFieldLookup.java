/*
 * Reflection helpers that return Optional.empty instead of throwing when a class or field cannot
 * be found.
 */
package cafebabe;

import android.text.TextUtils;

import java.lang.reflect.Field;
import java.util.Optional;

public class ClassFieldLookup {
    public static final String TAG = "sw9";

    public static Optional<Class<?>> findClass(String className) {
        try {
            // Class.forName also initializes the class, and errors other than
            // ClassNotFoundException still propagate.
            return Optional.ofNullable(Class.forName(className));
        } catch (ClassNotFoundException e) {
            LogUtil7.e(TAG, "className not found:" + className);
            return Optional.empty();
        }
    }

    public static Optional<Field> findField(Class<?> cls, String fieldName) {
        // A null class or empty name returns empty without logging. getDeclaredField finds only
        // fields declared on cls itself, not inherited ones.
        if (cls != null && !TextUtils.isEmpty(fieldName)) {
            try {
                return Optional.ofNullable(cls.getDeclaredField(fieldName));
            } catch (SecurityException | NoSuchFieldException e) {
                LogUtil7.e(TAG, "Security error or no such method.");
            }
        }
        return Optional.empty();
    }
}
