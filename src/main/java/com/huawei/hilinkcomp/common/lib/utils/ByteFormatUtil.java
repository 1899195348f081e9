/*
 * Converts between byte counts and unit text in steps of 1024. byteFormat splits text into a
 * number and a letter suffix, then scales the number by the suffix's position in UNITS. The
 * formatting methods pick the largest unit, up to PB, that keeps the value at or above 1.
 */
package com.huawei.hilinkcomp.common.lib.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Locale;

/**
 * 流量字节数与带单位文本（B/KB/MB/GB/TB，按1024进位）之间的换算
 *
 */
public class ByteFormatUtil {
    private static final String[] UNITS = {"B", "KB", "MB", "GB", "TB", "PB"};
    private static final double STEP = 1024.0;
    private static final int DEFAULT_SCALE = 2;

    private ByteFormatUtil() {
    }

    /**
     * 带单位文本转字节数，如 "1.5GB" -> 1610612736；无单位按字节，无法解析返回0
     */
    public static double byteFormat(String data) {
        if (TextUtils.isEmpty(data)) {
            return 0;
        }
        String text = data.trim().toUpperCase(Locale.ENGLISH);
        int index = text.length();
        // Walks back over trailing letters, so for "2048MB" index stops at 4, giving the number
        // "2048" and the suffix "MB".
        while (index > 0 && Character.isLetter(text.charAt(index - 1))) {
            index--;
        }
        double value;
        try {
            value = Double.parseDouble(text.substring(0, index).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
        int unitIndex = getUnitIndex(text.substring(index));
        // An unknown suffix gives 0 rather than a wrong value; "2048MB" gives 2048 × 1024² =
        // 2147483648.
        return unitIndex < 0 ? 0 : value * Math.pow(STEP, unitIndex);
    }

    private static int getUnitIndex(String unit) {
        if (TextUtils.isEmpty(unit)) {
            return 0;
        }
        for (int i = 0; i < UNITS.length; i++) {
            // The suffix may leave out the B: "K" matches "KB" as index 1, and an empty suffix
            // counts as plain bytes.
            if (UNITS[i].equals(unit) || UNITS[i].equals(unit + "B")) {
                return i;
            }
        }
        return -1;
    }

    private static int getAutoUnitIndex(double bytes) {
        int index = 0;
        double value = Math.abs(bytes);
        // Divides until the value is below 1024 or the last unit is reached; abs makes a negative
        // count choose its unit by size, so -1536 gives KB.
        while (value >= STEP && index < UNITS.length - 1) {
            value /= STEP;
            index++;
        }
        return index;
    }

    /**
     * 带单位文本重新按合适单位显示，如 "2048MB" -> "2.00GB"
     */
    public static String getInternationalData(String data) {
        return formatBitToInternational(byteFormat(data));
    }

    public static String formatBitToInternational(long bytes) {
        return formatBitToInternational((double) bytes);
    }

    /**
     * 字节数按合适单位显示两位小数，如 1536 -> "1.50KB"
     */
    public static String formatBitToInternational(double bytes) {
        int index = getAutoUnitIndex(bytes);
        return String.format(Locale.ROOT, "%.2f", bytes / Math.pow(STEP, index)) + UNITS[index];
    }

    /**
     * 字节数换算到指定单位并保留 scale 位小数（四舍五入）
     */
    public static double getTrafficNumByUnit(double bytes, String unit, int scale) {
        int index = getUnitIndex(unit == null ? "" : unit.toUpperCase(Locale.ENGLISH));
        if (index < 0) {
            index = 0;
        }
        // An unknown unit falls back to bytes; 1536 with "kb" and scale 2 gives 1.50, read back as
        // the double 1.5.
        return BigDecimal.valueOf(bytes / Math.pow(STEP, index)).setScale(scale, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * 字节数在合适单位下的数值文本（单位见 getTrafficUnit）
     *
     * @param isTrimZero true 时去掉末尾多余的0，如 "2.50" -> "2.5"，"2.00" -> "2"
     */
    public static String getTrafficNum(double bytes, boolean isTrimZero) {
        // The value is set to two places again because the double loses trailing zeros; 2621440
        // bytes gives the unit MB and 2.5, shown as "2.50" or, trimmed, "2.5".
        BigDecimal value = BigDecimal.valueOf(getTrafficNumByUnit(bytes, getTrafficUnit(bytes), DEFAULT_SCALE))
            .setScale(DEFAULT_SCALE, RoundingMode.HALF_UP);
        return isTrimZero ? value.stripTrailingZeros().toPlainString() : value.toPlainString();
    }

    /**
     * 字节数的合适单位，如 1536 -> "KB"
     */
    public static String getTrafficUnit(double bytes) {
        return UNITS[getAutoUnitIndex(bytes)];
    }

    /**
     * 单位的显示文本：单位符号（B/KB/MB/GB/TB）各语言通用，按大写返回
     */
    public static String getTranslatedUnit(String unit) {
        return unit == null ? "" : unit.toUpperCase(Locale.ENGLISH);
    }
}
