/*
 * Reports false when system property ro.config.hw_optb is "156" or "344", otherwise true,
 * including when unset.
 */
package cafebabe;

import com.huawei.android.os.SystemPropertiesEx;

public class OptbChecker {
    public static boolean isOptbAllowed() {
        return !SystemPropertiesEx.get("ro.config.hw_optb", "0").equals("156")
                && !SystemPropertiesEx.get("ro.config.hw_optb", "0").equals("344");
    }
}
