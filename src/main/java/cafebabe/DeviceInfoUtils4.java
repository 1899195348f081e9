/*
 * Reads device identity values: system version strings from system properties or by reflection, a
 * boot counter, the privilege API, and a serial number whose exposure depends on an integer type
 * code. getSerialNumber combines shouldHideSerial, shouldHashSerial and isPlainType, and both the
 * hide and the hash rules change with OptbChecker.isOptbAllowed.
 */
package cafebabe;

import android.os.Build;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.huawei.android.os.SystemPropertiesEx;

import java.lang.reflect.Field;
import java.util.Locale;
import java.util.Optional;

public class DeviceInfoUtils4 {
    /**
     * True only when isOptbAllowed is false and the type is 1, 3 or 4; when it is allowed, those
     * same types are hidden instead.
     */
    public static boolean shouldHashSerial(int i) {
        return (!OptbChecker.isOptbAllowed() && (isSensitiveType(i) || i == 3)) ? true : false;
    }

    public static boolean isSensitiveType(int i) {
        return i == 1 || i == 4;
    }

    public static boolean isHiddenType(int i) {
        return i == 0 || i == 5;
    }

    public static boolean shouldHideSerial(int i) {
        if (OptbChecker.isOptbAllowed()) {
            return isHiddenType(i) || isSensitiveType(i) || i == 3;
        }
        return isHiddenType(i);
    }

    public static boolean isPlainType(int i) {
        return i == 2;
    }

    public static String getNvCounter() {
        // -1 is the default for a missing property, so an absent counter becomes the empty string
        // rather than "-1".
        int i = SystemPropertiesEx.getInt("ro.boot.vercnt1", -1);
        if (i == -1) {
            return "";
        }
        return String.valueOf(i);
    }

    public static Optional<PrivilegeApiInterface> getProvide() {
        try {
            // A null API also gives an empty Optional, so callers only need to check whether a
            // value is present.
            return Optional.ofNullable(PrivilegeApiConnector.getInstance().getApi());
        } catch (RemoteException e) {
            Log.e("Deviceinfo", "access privilegeApi fail");
            return Optional.empty();
        }
    }

    public static String getSystemVersion() {
        // Without SystemPropertiesEx the framework Build.DISPLAY is used; otherwise the vendor
        // display id wins, then the standard one, which defaults to the empty string.
        if (!DeviceInfo7.isSystemPropertiesExAvailable()) {
            return Build.DISPLAY;
        }
        String str = SystemPropertiesEx.get("ro.huawei.build.display.id");
        if (ValidationUtil.isEmptyString(str)) {
            return SystemPropertiesEx.get("ro.build.display.id", "");
        }
        return str;
    }

    public static String getSystemVersionEx() {
        String str = "";
        try {
            Field field = (Field) ReflectUtils2.getDeclaredFieldOptional(
                    (Class) ReflectUtils2.classForName("com.huawei.system.BuildEx").orElse(null), "DISPLAY").orElse(null);
            if (field != null) {
                // An empty Optional from the cast leaves str null, which TextUtils.isEmpty treats
                // as empty, so the Build.DISPLAY lookup below still runs; the result can still be
                // null.
                str = (String) TypeCastUtil.castSafely(field.get(null), String.class).orElse(null);
            }
        } catch (IllegalAccessException e) {
            Log.e("Deviceinfo", "occur illegal access error.");
        }
        if (TextUtils.isEmpty(str) || "unknown".equals(str)) {
            try {
                Field field = (Field) ReflectUtils2.getDeclaredFieldOptional(
                        (Class) ReflectUtils2.classForName("android.os.Build").orElse(null), "DISPLAY").orElse(null);
                if (field != null) {
                    str = (String) TypeCastUtil.castSafely(field.get(null), String.class).orElse(null);
                }
            } catch (IllegalAccessException e) {
                Log.e("Deviceinfo", "occur illegal access error when get Build display.");
            }
        }
        return str;
    }

    public static String getSystemVersionToLowerCase() {
        String systemVersion = getSystemVersion();
        if (ValidationUtil.isEmptyString(systemVersion)) {
            return systemVersion;
        }
        return systemVersion.toLowerCase(Locale.ENGLISH);
    }

    /**
     * Order matters: hiding is checked before the serial is read, and hashing before the plain
     * case. With isOptbAllowed false, type 1 returns the SHA-256 Base64 of the serial, type 2 the
     * raw serial, and type 0, 5 or an unlisted type such as 6 the empty string.
     */
    public static String getSerialNumber(int i) {
        if (!DeviceInfo7.isPluginSupported()) {
            return "unknown";
        }
        if (shouldHideSerial(i)) {
            return "";
        }
        String serial = Build.getSerial();
        if (ValidationUtil.isEmptyString(serial) || "unknown".equals(serial)) {
            return "unknown";
        }
        if (shouldHashSerial(i)) {
            return ShaUtils.sha256Base64(serial);
        }
        if (isPlainType(i)) {
            return serial;
        }
        return "";
    }
}
