/*
 * Reads an Android system property by calling SystemProperties.get(String) through reflection, but
 * only for callers that pass ProductInfoHelper.LOG_TAG as methodType; any other caller gets an
 * empty string. Lookup or invocation failures are logged and give null, as does a result that is
 * not a string. Callers must therefore handle both the empty string and null.
 */
package cafebabe;

import android.text.TextUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 获取系统属性的管理类
 *
 */
public class SystemPropertyUtil {
    public static final String TAG = "ob4";

    /**
     * 获取系统属性
     *
     * @param methodType 调用方标识
     * @param propertyName 属性名
     * @return 系统属性
     */
    public static String getSystemProperty(String methodType, String propertyName) {
        if (!TextUtils.equals(methodType, ProductInfoHelper.LOG_TAG)) {
            LogUtil.w(true, TAG, "blocklist  call this method");
            return "";
        }
        Method method = null;
        Class<?> objectClass = null;
        try {
            objectClass = Class.forName("android.os.SystemProperties");
            method = objectClass.getDeclaredMethod("get", new Class[] {
                String.class });
        } catch (ClassNotFoundException | NoSuchMethodException exception) {
            LogUtil.error(TAG, "systemPropertiesGet classType Exception");
        }
        String result = null;
        if (method != null) {
            try {
                // get is static, so reflection ignores the receiver argument passed here.
                Object res = method.invoke(objectClass, new Object[] {
                    propertyName });
                if (res instanceof String) {
                    result = (String) res;
                }
            } catch (IllegalAccessException | IllegalArgumentException | InvocationTargetException exception) {
                LogUtil.error(TAG, "getMethod Exception");
            }
        }
        return result;
    }
}
