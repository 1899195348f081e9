/*
 * Log-masking helpers that forward each call unchanged to the security module's FuzzyUtil method
 * of the same name, so callers in this package need not import it.
 */
package cafebabe;

/**
 * 日志脱敏工具; the masking rules live in the security module's FuzzyUtil.
 */
public final class FuzzyUtil {
    private FuzzyUtil() {
    }

    public static String fuzzyData(String data) {
        return com.huawei.iotplatform.security.common.util.FuzzyUtil.fuzzyData(data);
    }

    public static String fuzzyAddress(String address) {
        return com.huawei.iotplatform.security.common.util.FuzzyUtil.fuzzyAddress(address);
    }

    public static String getPidAndTid() {
        return com.huawei.iotplatform.security.common.util.FuzzyUtil.getPidAndTid();
    }
}
