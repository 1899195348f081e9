package com.huawei.hiscenario.common.util;

import java.math.BigDecimal;

/**
 * Compares dialog values that may arrive as numbers or as text: 1, 1.0 and "1" are the same value;
 * any other pair is compared by its text.
 */
public final class ObjectValueComparator {
    private ObjectValueComparator() {
    }

    public static boolean isValueEqual(Object dest, Object source) {
        if (dest == null || source == null) {
            return dest == source;
        }
        if (dest.equals(source)) {
            return true;
        }
        BigDecimal destNumber = toNumber(dest);
        BigDecimal sourceNumber = toNumber(source);
        if (destNumber != null && sourceNumber != null) {
            return destNumber.compareTo(sourceNumber) == 0;
        }
        return dest.toString().equals(source.toString());
    }

    private static BigDecimal toNumber(Object value) {
        if (!(value instanceof Number) && !(value instanceof String)) {
            return null;
        }
        try {
            return new BigDecimal(value.toString().trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
