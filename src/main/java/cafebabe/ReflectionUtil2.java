/*
 * Reflection wrappers that turn lookup and invocation failures into a logged warning and an empty
 * Optional, so they throw no checked exceptions. The usual chain is forName, then findMethod on
 * that class, then invokeMethod.
 */
package cafebabe;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Optional;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ReflectionUtil2 {
    public static final Logger logger = Logger.getLogger("ReflectionUtil");

    public static Optional<Class<?>> forName(String className) {
        try {
            return Optional.ofNullable(Class.forName(className));
        } catch (ClassNotFoundException e) {
            logger.log(Level.WARNING, "className not found:" + className);
            return Optional.empty();
        }
    }

    public static Optional<Method> findMethod(Class<?> clazz, String methodName, Class<?>... parameterTypes) {
        // A null class or an empty name returns empty without a lookup; getMethod finds public
        // methods only, inherited ones included.
        if (clazz == null || EmptyCheckUtils.isEmptyString(methodName)) {
            return Optional.empty();
        }
        try {
            return Optional.ofNullable(clazz.getMethod(methodName, parameterTypes));
        } catch (SecurityException | NoSuchMethodException e) {
            logger.log(Level.WARNING, "Security error or no such method.");
            return Optional.empty();
        }
    }

    public static Optional<Object> invokeMethod(Object target, Method method, Object... args) {
        if (method == null) {
            return Optional.empty();
        }
        try {
            // Empty also results when the method returns null or is void, so callers can't tell
            // that from a failure.
            return Optional.ofNullable(method.invoke(target, args));
        } catch (IllegalAccessException | IllegalArgumentException | InvocationTargetException e) {
            logger.log(Level.WARNING, "failed to invoke, method is " + method.getName());
            return Optional.empty();
        }
    }
}
