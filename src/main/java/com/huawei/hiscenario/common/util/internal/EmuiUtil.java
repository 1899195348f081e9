/*
 * Reads the EMUI SDK level and calls a few vendor static methods through reflection, with
 * allow-lists at each step. getClass loads only BUILDEX_VERSION or IMMERSION_STYLE, getMethod
 * resolves only the two colour method names, and getStaticFieldObj reads only EMUI_SDK_INT of
 * BUILDEX_VERSION; anything else yields null. Calls flow invokeStaticMethod → getClass → getMethod
 * → invoke, and each step returns null on failure, so callers only need a null check. The static
 * initializer stores the version in emuiVersionCode at class load, and isAboveEMUI100 compares it
 * with 21.
 */
package com.huawei.hiscenario.common.util.internal;

import android.text.TextUtils;

import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.util.FindBugs;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Emui相关工具类
 *
 */
public class EmuiUtil {
    /* EMUI 10.0 SDK VERSION CODE */
    public static final int EMUI_10_0 = 21;

    public static final String BUILDEX_VERSION = "com.huawei.android.os.BuildEx$VERSION";

    public static final String IMMERSION_STYLE = "com.huawei.android.immersion.ImmersionStyle";

    public static final String GET_PRIMARY_COLOR = "getPrimaryColor";

    public static final String GET_SUGGESTION_FOR_GROUND_COLOR_STYLE =
        "getSuggestionForgroundColorStyle";

    public static final String EMUI_SDK_INT = "EMUI_SDK_INT";

    /**
     * Stays 0 when the vendor field cannot be read, which makes isAboveEMUI100 false; initEmuiType
     * can overwrite it at any time.
     */
    public static int emuiVersionCode = 0;

    static {
        // Runs once when the class is initialized, so the version is set before any static method
        // of this class is used.
        initEmuiType();
    }

    /**
     * 获取isAboveEMUI100
     *
     * @return isAboveEMUI100
     */
    public static boolean isAboveEMUI100() {
        return emuiVersionCode >= EMUI_10_0;
    }

    /**
     * 通过反射调用静态方法
     *
     * @param className     类名
     * @param methodName    方法名
     * @param objectReflect 方法参数类型
     * @param parObject     方法参数
     * @return 方法执行返回的结果
     */
    public static Object invokeStaticMethod(
        String className, String methodName, Class<?>[] objectReflect, Object... parObject) {
        // An unlisted or missing class gives a null class, which getMethod logs and turns into a
        // null method.
        Class<?> targetClass = getClass(className);
        Method method = getMethod(targetClass, methodName, objectReflect);
        if (method == null) {
            return null;
        }
        return invoke(null, method, parObject);
    }

    /**
     * 通过反射调用静态方法
     *
     * @param className  类名
     * @param methodName 方法名
     * @param parObject  方法参数
     * @return 方法执行返回的结果
     */
    public static Object invokeStaticMethod(
        String className, String methodName, Object... parObject) {
        Class<?>[] objectReflect = null;
        // Parameter types are derived from the arguments' runtime types. Boxed wrappers map to
        // primitives, so invokeStaticMethod(name, "getPrimaryColor", 5) looks up a method taking
        // int. With a null argument array, objectReflect stays null, which getDeclaredMethod
        // treats as no parameters.
        if (parObject != null) {
            objectReflect = new Class<?>[parObject.length];
            for (int i = 0; i < objectReflect.length; i++) {
                setClassType(objectReflect, parObject[i], i);
            }
        }
        Class<?> targetClass = getClass(className);
        Method method = getMethod(targetClass, methodName, objectReflect);
        if (method == null) {
            return null;
        }
        return invoke(null, method, parObject);
    }

    /**
     * Public, so it can be called again to re-read the version after class load.
     */
    public static void initEmuiType() {
        emuiVersionCode = getEMUIVersionCode();
        FastLogger.debug("getEmuiType emuiVersionCode=" + emuiVersionCode);
    }

    public static void setClassType(Class<?>[] objectReflect, Object object, int index) {
        // An index outside the array is ignored and leaves that slot unchanged.
        if ((index < 0) || (index >= objectReflect.length)) {
            return;
        }
        if (object instanceof Integer) {
            objectReflect[index] = int.class;
        } else if (object instanceof Long) {
            objectReflect[index] = long.class;
        } else if (object instanceof Double) {
            objectReflect[index] = double.class;
        } else if (object instanceof Float) {
            objectReflect[index] = float.class;
        } else if (object instanceof Boolean) {
            objectReflect[index] = boolean.class;
        } else if (object instanceof Character) {
            objectReflect[index] = char.class;
        } else if (object instanceof Byte) {
            objectReflect[index] = byte.class;
        } else if (object instanceof Void) {
            objectReflect[index] = void.class;
        } else if (object instanceof Short) {
            objectReflect[index] = short.class;
        } else {
            // Non-wrapper arguments use their exact runtime class, and getDeclaredMethod needs
            // exact parameter types, so a method declared with a supertype parameter will not
            // match.
            objectReflect[index] = object.getClass();
        }
    }

    public static Class<?> getClass(String className) {
        // Only the two vendor class names pass; any other name, or an empty one, is rejected
        // before Class.forName is tried.
        if (TextUtils.isEmpty(className)
            || (!BUILDEX_VERSION.equals(className) && !IMMERSION_STYLE.equals(className))) {
            return FindBugs.nullRef();
        }

        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            FastLogger.warn("getClass failure");
            return FindBugs.nullRef();
        }
    }

    public static Method getMethod(Class<?> targetClass, String name, Class<?>... objectReflect) {
        if ((targetClass == null) || (name == null)) {
            FastLogger.warn("targetClass is  null pr name is null:");
            return null;
        }
        // A second allow-list: only the two colour getter names can be resolved, whatever the
        // class.
        if (!GET_PRIMARY_COLOR.equals(name) && !GET_SUGGESTION_FOR_GROUND_COLOR_STYLE.equals(
            name)) {
            return null;
        }

        try {
            // getDeclaredMethod sees only methods declared on this class itself, not inherited
            // ones.
            return targetClass.getDeclaredMethod(name, objectReflect);
        } catch (SecurityException | NoSuchMethodException e) {
            FastLogger.warn("not such function.");
            return null;
        }
    }

    public static Object invoke(Object obj, Method method, Object... parObject) {
        if (method == null) {
            return null;
        }

        String errorMsg = "Exception in invoke";
        try {
            // Callers pass a null receiver, which is valid only for static methods.
            return method.invoke(obj, parObject);
        } catch (RuntimeException ex/*SUPPRESS CHECKSTYLE*/) {
            // Runtime exceptions add their simple class name to the log; checked ones, such as an
            // exception thrown inside the target, keep the generic message. Both paths return
            // null.
            errorMsg = "Exception in invoke: " + ex.getClass().getSimpleName();
        } catch (Exception ex/*SUPPRESS CHECKSTYLE*/) {
            // 此处不用捕获，直接打印错误日志
        }

        FastLogger.warn(errorMsg);
        return null;
    }

    /**
     * 获取getEMUIVersionCode
     *
     * @return versionCode
     */
    public static int getEMUIVersionCode() {
        int rit = 0;
        // The class and field names are exactly the single pair getStaticFieldObj accepts.
        Object object = getStaticFieldObj(BUILDEX_VERSION, EMUI_SDK_INT);
        try {
            if (object != null) {
                // A non-Integer value throws ClassCastException, which is caught and resets the
                // result to 0.
                rit = (Integer) FindBugs.cast(object);
            }
        } catch (ClassCastException ex/*SUPPRESS CHECKSTYLE*/) {
            FastLogger.error("getEMUIVersionCode is not a number");
            rit = 0;
        }

        FastLogger.debug("the emui version code is::" + rit);
        return rit;
    }

    public static Object getStaticFieldObj(String className, String name) {
        Class<?> targetClass = getClass(className);
        if ((targetClass == null) || TextUtils.isEmpty(name)) {
            return null;
        }
        // Even a class that passed getClass is read only for this one class and field pair.
        if (!BUILDEX_VERSION.equals(className) || !EMUI_SDK_INT.equals(name)) {
            return null;
        }

        String errorMsg = "Exception in getFieldObj :: NoSuchFieldException";
        try {
            Field targetField = targetClass.getDeclaredField(name);
            // Makes a non-public field readable; without this, get would throw
            // IllegalAccessException.
            AccessibleObject.setAccessible(new Field[]{targetField}, true);
            // The receiver is ignored for a static field.
            return targetField.get(targetClass);
        } catch (IllegalAccessException ixe/*SUPPRESS CHECKSTYLE*/) {
            errorMsg = "Exception in getFieldObj :: IllegalAccessException";
        } catch (IllegalArgumentException iae/*SUPPRESS CHECKSTYLE*/) {
            errorMsg = "Exception in getFieldObj :: IllegalArgumentException";
        } catch (NoSuchFieldException nse/*SUPPRESS CHECKSTYLE*/) {
            // 此处不用捕获，直接打印错误日志
        } catch (SecurityException se) {
            // A SecurityException returns null at once, logged at info level instead of warn.
            FastLogger.info("not security int method getStaticFieldObj");
            return null;
        }

        FastLogger.warn(errorMsg);
        return null;
    }
}
