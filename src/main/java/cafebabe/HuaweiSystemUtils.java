package cafebabe;

/**
 * Huawei system and OS version checks; the implementation is OsVersionUtils.
 */
public class HuaweiSystemUtils extends OsVersionUtils {
    /**
     * Whether the OS plays its own launch animation into the app.
     */
    public static boolean hasOsAnimation() {
        return isHarmonyAnimationSupported();
    }

    /**
     * The permission description dialog is the app's own only up to EMUI 9.
     */
    public static boolean isEmuiPermissionDescSupported() {
        return isEmuiNineOrBelow();
    }

    /**
     * The system-wide flag that forces the privacy statement to display: a setting that is off by
     * default.
     */
    public static boolean needForceDisplay() {
        return SharedPreferencesUtil.getBoolean(AppGlobals.getAppContext(), "privacyForceDisplay", false);
    }
}
