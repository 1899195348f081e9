/*
 * Extracts a two-token value from a line of speed-test output. A line accepted by
 * IperfHelper.isBitsPerSecLine is trimmed and split on whitespace. The sixth- and fifth-from-last
 * tokens are returned joined by a single space. Any other line gives an empty string.
 */
package cafebabe;

import com.huawei.hilinkcomp.common.lib.log.LogUtil;

/**
 * 字符串解析类
 *
 */
public class VersionStringParser {
    public static final String TAG = "kdd";

    /**
     * 输出子字符串
     *
     * @param result 未处理的原始测速结果
     * @return 处理后的测速结果
     */
    public static String extractTokenPair(String result) {
        if (!IperfHelper.isBitsPerSecLine(result)) {
            return "";
        }
        String substr = result.trim();
        String[] resultArr = substr.split("\\s+");
        // At least six tokens are needed. For example, tokens a b c d e f g give index 2 and
        // return "b c", while five tokens give index 0 and an empty result.
        int index = resultArr != null ? resultArr.length - 5 : -1;
        if (index < 1) {
            LogUtil.w(TAG, "this is an invalid string.");
            return "";
        }
        return resultArr[index - 1] + " " + resultArr[index];
    }
}
