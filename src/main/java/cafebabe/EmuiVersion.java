/*
 * Reads two system properties, a version string and an API level, through reflection on
 * android.os.SystemProperties. The version is read once, when the class initializes. The API level
 * is cached in a nested holder class and read only when that holder is first used, but
 * getEmuiApiLevel reads the property again on every call. Each caught reflection failure is logged
 * and replaced by 0 or an empty string rather than thrown.
 */
package cafebabe;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class EmuiVersion {

    public static final String emuiVersion = readEmuiVersion();

    public static class EmuiApiLevelHolder {
        public static final int apiLevel = getEmuiApiLevel();
    }

    public static int getEmuiApiLevel() {
        return readEmuiApiLevel();
    }

    public static int readEmuiApiLevel() {
        try {
            Class<?> cls = Class.forName("android.os.SystemProperties");
            Method method = cls.getDeclaredMethod("getInt", String.class, int.class);
            // The Class object is passed as the receiver, which invoke ignores for a static
            // method; 0 is the default when the property is unset.
            return (int) method.invoke(cls, "ro.build.hw_emui_api_level", 0);
        } catch (ClassNotFoundException e) {
            AppLog.error("BuildEx", "getEMUISdkInt ClassNotFoundException = " + e.toString());
        } catch (NoSuchMethodException e) {
            AppLog.error("BuildEx", "getEMUISdkInt NoSuchMethodException = " + e.toString());
        } catch (IllegalAccessException e) {
            AppLog.error("BuildEx", "getEMUISdkInt IllegalAccessException = " + e.toString());
        } catch (IllegalArgumentException e) {
            AppLog.error("BuildEx", "getEMUISdkInt IllegalArgumentException = " + e.toString());
        } catch (InvocationTargetException e) {
            AppLog.error("BuildEx", "getEMUISdkInt InvocationTargetException = " + e.toString());
        }
        // Reached only after a caught reflection failure.
        return 0;
    }

    public static String readEmuiVersion() {
        try {
            Class<?> cls = Class.forName("android.os.SystemProperties");
            Method method = cls.getDeclaredMethod("get", String.class);
            // Reads the property twice, once for the type check and once for the value; any
            // non-String result gives "".
            return method.invoke(cls, "ro.build.version.emui") instanceof String
                    ? (String) method.invoke(cls, "ro.build.version.emui") : "";
        } catch (ClassNotFoundException e) {
            AppLog.error("BuildEx", "getEMUIVersion ClassNotFoundException = " + e.toString());
        } catch (NoSuchMethodException e) {
            AppLog.error("BuildEx", "getEMUIVersion NoSuchMethodException = " + e.toString());
        } catch (IllegalAccessException e) {
            AppLog.error("BuildEx", "getEMUIVersion IllegalAccessException = " + e.toString());
        } catch (IllegalArgumentException e) {
            AppLog.error("BuildEx", "getEMUIVersion IllegalArgumentException = " + e.toString());
        } catch (InvocationTargetException e) {
            AppLog.error("BuildEx", "getEMUIVersion InvocationTargetException = " + e.toString());
        }
        return "";
    }
}
