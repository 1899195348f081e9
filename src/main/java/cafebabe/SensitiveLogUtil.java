package cafebabe;

import android.text.TextUtils;
import android.util.Log;

import java.util.regex.Pattern;

/**
 * 敏感信息日志统一打印类，便于统一管理
 *
 */
public class SensitiveLogUtil {
    /**
     * Each call tests a single character, which matches a digit, an ASCII letter, '|' or a CJK
     * ideograph.
     */
    public static final Pattern SENSITIVE_CHAR_PATTERN = Pattern.compile("[0-9]*[a-z|A-Z]*[\u4e00-\u9fa5]*");

    /**
     * 生成加扰字符串
     *
     * @param body 主体信息
     * @return 加扰后字符串
     */
    public static String maskString(String body) {
        if (TextUtils.isEmpty(body)) {
            return body;
        }
        int textLength = body.length();
        if (1 == textLength) {
            return String.valueOf('*');
        }
        StringBuilder builder = new StringBuilder(textLength);
        int sensitive = 1;
        for (int index = 0; index < textLength; index++) {
            char flag = body.charAt(index);
            if (SENSITIVE_CHAR_PATTERN.matcher(String.valueOf(flag)).matches()) {
                if (sensitive % 2 == 0) {
                    flag = '*';
                }
                sensitive++;
            }
            builder.append(flag);
        }
        return builder.toString();
    }

    /**
     * 生成加扰字符串并拼接无敏感字符串
     *
     * @param body 主体信息
     * @param subBody 被加扰信息
     * @return 加扰后字符串
     */
    public static String combineMasked(String body, String subBody) {
        // The body is appended unchanged, and only subBody is masked.
        StringBuilder builder = new StringBuilder(512);
        if (!TextUtils.isEmpty(body)) {
            builder.append(body);
        }
        if (!TextUtils.isEmpty(subBody)) {
            builder.append(maskString(subBody));
        }
        return builder.toString();
    }

    /**
     * 根据条件生成加扰字符串并拼接
     *
     * @param body 主体信息
     * @param mask 是否需要加扰
     * @return 加扰后字符串
     */
    public static String maskIf(String body, boolean mask) {
        StringBuilder builder = new StringBuilder(512);
        if (!TextUtils.isEmpty(body)) {
            if (mask) {
                builder.append(maskString(body));
            } else {
                builder.append(body);
            }
        }
        return builder.toString();
    }

    /**
     * 生成字符串，不打印
     *
     * @param tag 主要打印位置
     * @param body 主要方法内容
     */
    public static void logDebug(String tag, String body) {
        if (TextUtils.isEmpty(body)) {
            return;
        }
        // The string is built and then discarded, so nothing is logged.
        maskIf(body, false);
    }

    /**
     * 根据条件生成加扰字符串并打印
     *
     * @param tag 主要打印位置
     * @param body 主要方法内容
     */
    public static void logError(String tag, String body) {
        if (TextUtils.isEmpty(body)) {
            return;
        }
        // The mask flag is false here, so the body is logged unmasked.
        Log.e(tag, maskIf(body, false));
    }

    /**
     * 生成加扰字符串并输出
     *
     * @param tag 主要打印位置
     * @param body 主要方法内容
     * @param subBody 需被加扰的追加信息
     */
    public static void logErrorPair(String tag, String body, String subBody) {
        if (TextUtils.isEmpty(body) && TextUtils.isEmpty(subBody)) {
            return;
        }
        Log.e(tag, combineMasked(body, subBody));
    }

    /**
     * 根据条件生成加扰字符串并打印
     *
     * @param tag 主要打印位置
     * @param body 主要方法内容
     * @param mask 是否需要加扰
     */
    public static void logErrorMasked(String tag, String body, boolean mask) {
        if (TextUtils.isEmpty(body)) {
            return;
        }
        Log.e(tag, maskIf(body, mask));
    }

    /**
     * 根据条件生成加扰字符串并打印
     *
     * @param tag 主要打印位置
     * @param body 主要方法内容
     */
    public static void logInfo(String tag, String body) {
        if (TextUtils.isEmpty(body)) {
            return;
        }
        Log.i(tag, maskIf(body, false));
    }

    /**
     * 根据条件生成加扰字符串并打印
     *
     * @param tag 主要打印位置
     * @param body 主要方法内容
     */
    public static void logWarn(String tag, String body) {
        if (TextUtils.isEmpty(body)) {
            return;
        }
        Log.w(tag, maskIf(body, false));
    }
}
