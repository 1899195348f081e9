/*
 * Static helpers that read device and build information: system property values, the build display
 * string with an optional patch suffix, a hashed serial number, a product id and a millisecond
 * timestamp. Missing values fall back to an empty string, "NULL" or "unknown", depending on the
 * method. getSystemVersionEx tries two reflected DISPLAY fields in turn before appending the patch
 * property, and the lower-case and default-null variants both build on getSystemVersion.
 */
package cafebabe;

import android.os.Build;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.huawei.android.os.SystemPropertiesEx;
import com.huawei.diagnosis.commonutil.CommonUtils;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Optional;

public class DeviceInfoUtils5 {
    private static final String DEFAULT_STRING = "";

    private static final String UNKNOWN = "unknown";

    private static final String KEY_MAGIC_UI = "ro.build.version.magic";

    private static final String KEY_WIFI = "hwouc.hwpatch.version";

    private static final String KEY_BUILD_EX = "com.huawei.system.BuildEx";

    private static final String DISPLAY = "DISPLAY";

    private static final String REG = " ";

    /**
     * Checks by class name so callers can avoid touching SystemPropertiesEx where it is absent;
     * NoClassDefFoundError is caught as well as ClassNotFoundException.
     */
    public static boolean isSystemPropertiesExSupported() {
        try {
            Class.forName("com.huawei.android.os.SystemPropertiesEx");
            return true;
        } catch (ClassNotFoundException | NoClassDefFoundError e) {
            Log.e("Deviceinfo", "not support SystemPropertyEx");
        }
        return false;
    }

    public static String getCurrentTime() {
        // A new formatter is made per call because SimpleDateFormat is not thread-safe; the
        // pattern gives 17 digits, from the year down to milliseconds, and Locale.US keeps them
        // ASCII.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.US);
        return dateFormat.format(new Date(System.currentTimeMillis()));
    }

    public static String getNvCounter() {
        if (!isSystemPropertiesExSupported()) {
            return DEFAULT_STRING;
        }
        // -1 is both the default for a missing property and the value treated as absent, so a
        // stored -1 also yields the empty string.
        int vercnt = SystemPropertiesEx.getInt("ro.boot.vercnt1", -1);
        if (vercnt == -1) {
            return DEFAULT_STRING;
        }
        return String.valueOf(vercnt);
    }

    public static String getProductId() {
        return Build.PRODUCT;
    }

    /**
     * A RemoteException is logged and becomes an empty Optional, as does a null api.
     */
    public static Optional<PrivilegeApiInterface> getProvide() {
        try {
            return Optional.ofNullable(PrivilegeApiConnector.getInstance().getApi());
        } catch (RemoteException e) {
            LogUtil7.error("Deviceinfo", "access privilegeApi fail");
            return Optional.empty();
        }
    }

    public static String getShaSerialNumber() {
        String serialNumber = Build.getSerial();
        // An empty serial, the literal "unknown" or test mode returns "unknown" without hashing;
        // otherwise the result is computeSha256Base64's value, or "unknown" when that Optional is
        // empty.
        if (EmptyCheckUtils.isEmptyString(serialNumber)
            || UNKNOWN.equals(serialNumber)
            || AppEnvironment2.isTestMode()) {
            return UNKNOWN;
        }

        return ShaUtils2.computeSha256Base64(serialNumber).orElse(UNKNOWN);
    }

    public static String getSystemUiVersion() {
        // Checked in order, so the first match wins: the OS check comes before the non-empty magic
        // property.
        if (CommonUtils.isHarmonyOs()) {
            return "HarmonyOS";
        }
        if (!EmptyCheckUtils.isEmptyString(SystemPropertiesEx.get(KEY_MAGIC_UI))) {
            return "Magic UI";
        }
        return "EMUI";
    }

    /**
     * 底层接口：返回系统版本号
     *
     * @return 系统版本号
     */
    public static String getSystemVersion() {
        // The first property wins when it is not empty; otherwise ro.build.display.id is read,
        // with an empty default.
        String emuiVersion = SystemPropertiesEx.get("ro.huawei.build.display.id");
        if (!EmptyCheckUtils.isEmptyString(emuiVersion)) {
            return emuiVersion;
        }
        return SystemPropertiesEx.get("ro.build.display.id", "");
    }

    /**
     * 返回系统版本号，如果为空返回“NULL”
     *
     * @return 系统版本号
     */
    public static String getSystemVersionDefaultNull() {
        String sysVer = getSystemVersion();
        if (EmptyCheckUtils.isEmptyString(sysVer)) {
            return "NULL";
        }
        return sysVer;
    }

    /**
     * 返回 DISPLAY 字段的系统版本号，存在补丁版本时附加补丁版本
     *
     * @return 系统版本号
     */
    public static String getSystemVersionEx() {
        String releaseVersion = DEFAULT_STRING;
        try {
            // 通过反射获取com.huawei.system.BuildEx.DISPLAY属性类值
            Field buildField =
                ClassFieldLookup.findField(ClassFieldLookup.findClass(KEY_BUILD_EX).orElse(null), DISPLAY).orElse(null);
            if (buildField != null) {
                // An empty result from safeCast becomes null, which the isEmpty check below treats
                // as missing, so the Build.DISPLAY fallback runs.
                releaseVersion = DeviceUtils3.safeCast(buildField.get(null), String.class).orElse(null);
            }
        } catch (IllegalAccessException iae) {
            LogUtil7.error("Deviceinfo", "occur illegal access error.");
        }
        // BuildEx取不到有效值时，回退到Build.DISPLAY
        if (TextUtils.isEmpty(releaseVersion) || UNKNOWN.equals(releaseVersion)) {
            try {
                // 通过反射获取android.os.Build.DISPLAY属性类值
                Field buildField =
                    ClassFieldLookup.findField(ClassFieldLookup.findClass("android.os.Build").orElse(null),
                        DISPLAY).orElse(null);
                if (buildField != null) {
                    releaseVersion = DeviceUtils3.safeCast(buildField.get(null), String.class).orElse(null);
                }
            } catch (IllegalAccessException iae) {
                LogUtil7.error("Deviceinfo", "occur illegal access error when get Build display.");
            }
        }
        String wifiVersion = SystemPropertiesEx.get(KEY_WIFI, DEFAULT_STRING);
        // Only the first space-separated token of the release version is kept. For example, "A.1
        // B" with patch "P2" gives "A.1 P2". If either value is empty, the release version is
        // returned unchanged.
        if (!EmptyCheckUtils.isEmptyString(releaseVersion) && !EmptyCheckUtils.isEmptyString(wifiVersion)) {
            return releaseVersion.split(REG)[0] + REG + wifiVersion;
        }
        return releaseVersion;
    }

    /**
     * 返回系统版本号，字母全部变为小写
     *
     * @return 小写的系统版本号
     */
    public static String getSystemVersionToLowerCase() {
        String result = getSystemVersion();
        // Locale.ROOT keeps the lowercasing independent of the device language; an empty result is
        // returned as is.
        if (!EmptyCheckUtils.isEmptyString(result)) {
            result = result.toLowerCase(Locale.ROOT);
        }
        return result;
    }
}
