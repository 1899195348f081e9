/*
 * Checks support for a vibration effect type and triggers it through reflection on a class loaded
 * by name, so the code still runs on devices that lack the class. Both methods reject an empty
 * type, create a fresh instance through its no-argument constructor and call isSupportHwVibrator
 * with the type. setHwVibrator then calls setHwVibrator on the same instance only when that call
 * returned true. Each reflection failure is logged and handled as "not supported", so the query
 * returns false and the trigger does nothing.
 */
package cafebabe;

import android.text.TextUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 *
 * Vibrator 工具类
 *
 */
public class VibratorHelper {
    public static final String TAG = "o0d";

    /**
     * 判断对应type是否支持
     *
     * @param type type 类型
     * @return true支持  false 不支持
     */
    public static boolean isHwVibratorSupported(String type) {
        if (TextUtils.isEmpty(type)) {
            LogUtil4.warnWithFile(true, TAG, "isSupportHwVibrator : type is empty");
            return false;
        }
        boolean isSupportHwVibrator = false;
        try {
            Class<?> vibratorExClazz = Class.forName("com.huawei.android.os.VibratorEx");
            Object vibrator = vibratorExClazz.getConstructor().newInstance();
            Method isSupportHwVibratorMethod = vibratorExClazz.getMethod("isSupportHwVibrator", String.class);
            Object result = isSupportHwVibratorMethod.invoke(vibrator, type);
            // A null or non-Boolean result is treated as not supported.
            if (result instanceof Boolean) {
                isSupportHwVibrator = (Boolean) result;
            }
            LogUtil4.infoWithFile(true, TAG, "isSupportHwVibrator is ", isSupportHwVibrator);
        } catch (ClassNotFoundException exception) {
            LogUtil4.errorWithFile(true, TAG, "not found the class");
        } catch (InstantiationException e) {
            LogUtil4.errorWithFile(true, TAG, "InstantiationException");
        } catch (InvocationTargetException e) {
            LogUtil4.errorWithFile(true, TAG, "InvocationTargetException");
        } catch (NoSuchMethodException e) {
            LogUtil4.errorWithFile(true, TAG, "NoSuchMethodException");
        } catch (IllegalAccessException e) {
            LogUtil4.errorWithFile(true, TAG, "IllegalAccessException");
        }
        return isSupportHwVibrator;
    }

    /**
     * 设置震动
     *
     * @param type type 类型
     */
    public static void setHwVibrator(String type) {
        if (TextUtils.isEmpty(type)) {
            LogUtil4.warnWithFile(true, TAG, "setHwVibrator : type is empty");
            return;
        }
        try {
            Class<?> vibratorExClazz = Class.forName("com.huawei.android.os.VibratorEx");
            Object vibrator = vibratorExClazz.getConstructor().newInstance();
            Method isSupportHwVibratorMethod = vibratorExClazz.getMethod("isSupportHwVibrator", String.class);
            Object result = isSupportHwVibratorMethod.invoke(vibrator, type);
            boolean isSupportHwVibrator = false;
            if (result instanceof Boolean) {
                isSupportHwVibrator = (Boolean) result;
            }
            LogUtil4.infoWithFile(true, TAG, "isSupportHwVibrator is ", isSupportHwVibrator);
            // The effect is triggered only after this instance reports support for the type.
            if (isSupportHwVibrator) {
                Method setHwVibratorMethod = vibratorExClazz.getMethod("setHwVibrator", String.class);
                setHwVibratorMethod.invoke(vibrator, type);
            }
        } catch (ClassNotFoundException exception) {
            LogUtil4.errorWithFile(true, TAG, "not found the class");
        } catch (InstantiationException e) {
            LogUtil4.errorWithFile(true, TAG, "InstantiationException");
        } catch (InvocationTargetException e) {
            LogUtil4.errorWithFile(true, TAG, "InvocationTargetException");
        } catch (NoSuchMethodException e) {
            LogUtil4.errorWithFile(true, TAG, "NoSuchMethodException");
        } catch (IllegalAccessException e) {
            LogUtil4.errorWithFile(true, TAG, "IllegalAccessException");
        }
    }
}
