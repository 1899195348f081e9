/*
 * Saves the terms agreement choice as the string "true" or "false" under a fixed variable key
 * through SettingsStore.
 */
package cafebabe;

/**
 * 条款状态的工具类
 *
 */
public class TermsStatusUtils {
    private static final String KEY_TERMS_STATUS = "isTermsStatusTrue";

    /**
     * 同意,不同意的状态
     */
    public static void setTermsStatus(boolean flag) {
        SettingsStore.setVariable(KEY_TERMS_STATUS, String.valueOf(flag));
    }
}
