/*
 * Process-wide on/off switch held in a static field, off until setEnabled(true) is called.
 */
package cafebabe;

/**
 * 功能开关
 *
 */
public class FeatureFlag {
    public static boolean enabled = false;

    public static void setEnabled(boolean isEnabled) {
        enabled = isEnabled;
    }

    public static boolean isEnabled() {
        return enabled;
    }
}
