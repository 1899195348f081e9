/*
 * Holds five fixed lists of three-character codes, grouped A to E. The lists come from
 * Arrays.asList, so elements can be replaced but not added or removed. Creating an instance only
 * writes a log line.
 */
package cafebabe;

import java.util.Arrays;
import java.util.List;

/**
 * 常用常量
 *
 */
public class OneStepConstants {
    public static final List<String> GROUP_A_CODES = Arrays.asList("04B", "008", "03E");
    public static final List<String> GROUP_B_CODES = Arrays.asList("03C");
    public static final List<String> GROUP_C_CODES = Arrays.asList("03A");
    public static final List<String> GROUP_D_CODES = Arrays.asList("03F");
    public static final List<String> GROUP_E_CODES = Arrays.asList("039");
    public static final String TAG = OneStepConstants.class.getSimpleName();

    public OneStepConstants() {
        Logger3.info(true, TAG, "new OneStepConstants");
    }
}
