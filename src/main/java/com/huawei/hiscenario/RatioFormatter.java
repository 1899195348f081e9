/*
 * Converts between stored integer values and display text. format multiplies by a ratio and prints
 * a fixed number of decimals, and parseValue divides typed text back by the ratio. fromJson
 * derives the ratio and precision from a JSON spec, where a precision of -1 means integer output.
 */
package com.huawei.hiscenario;

import com.google.gson.JsonObject;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;

import java.math.BigDecimal;
import java.util.Locale;

public final class RatioFormatter {
    public final String pattern;
    public final double ratio;

    public RatioFormatter(double ratio, int precision) {
        this.ratio = ratio;
        // A negative precision leaves pattern null, so format prints an integer instead of a
        // decimal string.
        this.pattern = precision < 0 ? null : "%." + precision + "f";
    }

    public final String format(int value) {
        // A zero ratio means no scaling; for example, value 7 with precision 2 prints 7.00.
        if (Double.compare(this.ratio, 0.0d) == 0) {
            String pattern = this.pattern;
            return pattern == null ? Integer.toString(value) : String.format(Locale.ENGLISH, pattern, Double.valueOf(value));
        }
        double scaled = value * this.ratio;
        String pattern = this.pattern;
        // The int cast truncates toward zero; for example, ratio 0.5 and value 7 give 3.5, which
        // prints as 3.
        return pattern == null ? Integer.toString((int) scaled) : String.format(Locale.ENGLISH, pattern, Double.valueOf(scaled));
    }

    public final int parseValue(String text) {
        BigDecimal bigDecimal = new BigDecimal(Double.toString(this.ratio));
        BigDecimal valueDecimal = new BigDecimal(text);
        String ratioText = "" + this.ratio;
        int indexOf = ratioText.indexOf(46);
        // number of digits after the decimal point of the ratio
        int scale = (ratioText.length() - indexOf) - 1;
        // Rounds with mode 5 (ROUND_HALF_DOWN) to the ratio's decimal count, capped at 16, then
        // divides; for example, ratio 0.1 and text 23.5 give scale 1 and 235.
        return Integer.parseInt(valueDecimal.setScale(scale > 16 ? 16 : scale, 5).divide(bigDecimal).toString());
    }

    public static RatioFormatter fromJson(JsonObject jsonObject) throws GsonUtilException {
        JsonObject optJsonObject = GsonUtils.optJsonObject(jsonObject, "value");
        double optDouble = GsonUtils.optDouble(optJsonObject, "uiRatio");
        int optInt = GsonUtils.optInt(jsonObject, "uiPrecision", -1);
        if (optInt != -1) {
            if (optInt < 0 || optInt > 16) {
                throw new GsonUtilException("uiPrecision must be in range [0, 16]");
            }
        } else if (GsonUtils.optString(optJsonObject, "step").indexOf(46) != -1) {
            optDouble = 0.1d;
            optInt = 1;
        } else if (Double.compare(optDouble, 0.0d) != 0) {
            // Precision becomes the decimal count of uiRatio as written, so 0.25 gives 2; a ratio
            // without a decimal point keeps precision -1.
            String optString = GsonUtils.optString(optJsonObject, "uiRatio", "1");
            if (optString.indexOf(46) != -1) {
                int indexOf = optString.indexOf(46);
                optInt = (optString.length() - indexOf) - 1;
                if (optInt > 16) {
                    optInt = 16;
                }
            }
        }
        return new RatioFormatter(optDouble, optInt);
    }
}
