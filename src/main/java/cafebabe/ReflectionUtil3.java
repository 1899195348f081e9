/*
 * Reflection lookups that wrap their results in Optional instead of throwing: loading a class by
 * name, and finding a field declared on a given class. Lookup failures are logged as warnings and
 * yield an empty Optional.
 */
package cafebabe;

import java.lang.reflect.Field;
import java.util.Optional;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ReflectionUtil3 {
    public static final Logger LOGGER = Logger.getLogger("ReflectionUtil");

    public static Optional<Class<?>> findClass(String className) {
        try {
            // Class.forName also initializes the class it loads, so its static initializers run on
            // the first successful lookup.
            return Optional.ofNullable(Class.forName(className));
        } catch (ClassNotFoundException e) {
            LOGGER.log(Level.WARNING, "className not found:" + className);
            return Optional.empty();
        }
    }

    public static Optional<Field> findDeclaredField(Class<?> clazz, String fieldName) {
        // A null class, or a name that ValidationUtil reports as empty, returns empty without any
        // lookup.
        if (clazz == null || ValidationUtil.isEmptyString(fieldName)) {
            return Optional.empty();
        }
        try {
            // getDeclaredField only sees fields declared on clazz itself, not inherited ones.
            return Optional.ofNullable(clazz.getDeclaredField(fieldName));
        } catch (SecurityException | NoSuchFieldException e) {
            LOGGER.log(Level.WARNING, "Security error or no such method.");
        }

        return Optional.empty();
    }
}
