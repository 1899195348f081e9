/*
 * Turns large counts into short localized strings. formatCount scales a count by a
 * language-dependent divisor and prints one decimal, and getUnitIndex picks which of three unit
 * plurals applies. getNumberString loads that plural template and passes it to buildCountString,
 * which strips the template's digits to get the unit text and attaches it to the scaled number.
 * The language is read through LocaleUtils on every call, so results follow locale changes.
 */
package cafebabe;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.smarthome.operation.R;

import java.text.DecimalFormat;

public class CountFormatter {

    public static final String TAG = "zf1";

    public static String formatOneDecimal(float count) {
        // The pattern always prints one fraction digit and at least one integer digit, so 1000 /
        // 1000f gives "1.0" and 1234567 / 1000000f gives "1.2".
        DecimalFormat decimalFormat = new DecimalFormat("##0.0");
        return decimalFormat.format(count);
    }

    /**
     * 数字克制化样式处理逻辑
     *
     * @param count count of unit
     * @return limit form string
     */
    public static String formatCount(long count) {
        // For "en" the divisors are 1000, 1000000 and 1000000000; for any other language they are
        // 10000, 1000000 and 10000000. Example: 25000 gives "25.0" in English but "2.5" otherwise.
        // Counts below the smallest divisor, negatives included, come back as plain digits.
        if (TextUtils.equals(LocaleUtils.getCurrentLanguage(), "en")) {
            // 英文
            if (count >= 1000 * 1000 * 1000f) {
                return formatOneDecimal(count / (1000 * 1000 * 1000f));
            } else if (count >= 1000 * 1000f) {
                return formatOneDecimal(count / (1000 * 1000f));
            } else if (count >= 1000f) {
                return formatOneDecimal(count / 1000f);
            } else {
                return count + "";
            }
        } else {
            // 中文
            if (count >= 1000 * 10 * 10 * 10 * 10f) {
                return formatOneDecimal(count / (1000 * 10 * 10 * 10 * 10f));
            } else if (count >= 1000 * 10 * 10 * 10f) {
                return formatOneDecimal(count / (1000 * 10 * 10 * 10f));
            } else if (count >= 10 * 1000f) {
                return formatOneDecimal(count / (10 * 1000f));
            } else {
                return count + "";
            }
        }
    }

    /**
     *  获取带单位的位数字符串
     *
     * @param content template string
     * @param count count of unit
     * @return empty string on error
     */
    public static String getCountString(String content, long count) {
        return buildCountString(content, count, false);
    }

    /**
     * 获取带单位的位数字符串
     *
     * @param content template string
     * @param count count of unit
     * @param needBreak need build line break or not
     * @return empty string on error
     */
    public static String buildCountString(String content, long count, boolean needBreak) {
        if (TextUtils.isEmpty(content)) {
            LogUtil.error(true, TAG, "getCountString: content is empty");
            return "";
        }
        // Removes every run of digits from the template and keeps the other characters as the
        // unit, so a template "1234 K" leaves " K".
        String unit = content.replaceAll("\\d+", "");
        // For "ug" the unit gets a leading space. For "bo" the unit is placed before the number
        // and the method returns without any line break.
        if (TextUtils.equals(LocaleUtils.getCurrentLanguage(), "ug")) {
            unit = " " + unit;
        }
        if (TextUtils.equals(LocaleUtils.getCurrentLanguage(), "bo")) {
            return unit  + " " + formatCount(count);
        }
        String value = formatCount(count) + unit;
        if (!needBreak) {
            return value;
        }
        // The break goes at the last space, and that space stays at the start of the second line:
        // "2.5 K" becomes "2.5", a line separator, then " K".
        int index = value.lastIndexOf(" ");
        if (index == -1) {
            /* If the amount has no blank space, do not need to build line */
            return value;
        }
        String countValue = value.substring(0, index);
        String unitValue = value.substring(index);
        return countValue + System.lineSeparator() + unitValue;
    }

    /**
     * 获取带单位的位数字符串
     *
     * @param context app context
     * @param count count of unit
     * @return the plain count when context is null or no unit applies
     */
    public static String getNumberString(Context context, long count) {
        if (context == null) {
            LogUtil.error(true, TAG, "getNumberString: context is null");
            return count + "";
        }
        // The unit index is passed as the plural quantity, while the count itself is the format
        // argument. Indexes 0 and 4 mean no unit, so the raw count is returned.
        int index = getUnitIndex(count);
        if (index == 1) {
            return getCountString(context.getResources().getQuantityString(R.plurals.discovery_number_unit_one, index, count), count);
        } else if (index == 2) {
            return getCountString(context.getResources().getQuantityString(R.plurals.discovery_number_unit_two, index, count), count);
        } else if (index == 3) {
            return getCountString(context.getResources().getQuantityString(R.plurals.discovery_number_unit_three, index, count), count);
        }
        return "" + count;
    }

    public static int getUnitIndex(long count) {
        // Counts of 1 or below return 0, and counts above 1 but under the first threshold return
        // 4. Example in English: 1500 gives 1, 2000000 gives 2 and 500 gives 4.
        if (count <= 1) {
            return 0;
        }
        float firstUnitLimitMin;
        float secondUnitLimitMin;
        float thirdUnitLimitMin;
        if (TextUtils.equals(LocaleUtils.getCurrentLanguage(), "en")) {
            // 英文
            firstUnitLimitMin = 1000f;
            secondUnitLimitMin = 1000 * 1000f;
            thirdUnitLimitMin = 1000 * 1000 * 1000f;
        } else {
            // 中文
            firstUnitLimitMin = 10 * 1000f;
            secondUnitLimitMin = 1000 * 10 * 10 * 10f;
            thirdUnitLimitMin = 1000 * 10 * 10 * 10 * 10f;
        }
        if (count >= firstUnitLimitMin && count < secondUnitLimitMin) {
            return 1;
        } else if (count >= secondUnitLimitMin && count < thirdUnitLimitMin) {
            return 2;
        } else if (count >= thirdUnitLimitMin) {
            return 3;
        } else {
            return 4;
        }
    }
}
