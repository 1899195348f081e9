/*
 * Reports the architecture as supported unless CpuArchUtil reports "32", in which case the armeabi
 * libraries must be recorded as loaded.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.smarthome.common.db.DataBaseApi;

public class ArmeabiLoadChecker {
    public static boolean isArchSupported() {
        return TextUtils.equals(CpuArchUtil.getArchType(), "32") ? isArmeabiLoaded() : true;
    }

    public static boolean isArmeabiLoaded() {
        // Both stored values must match: the version marker equals the fixed string and the
        // load-finish flag equals "true"; any other stored value gives false.
        return TextUtils.equals(DataBaseApi.getInternalStorage("armeabiVersion"), "2023062701") && TextUtils.equals(DataBaseApi.getInternalStorage("armeabi_load_finish"), "true");
    }
}
