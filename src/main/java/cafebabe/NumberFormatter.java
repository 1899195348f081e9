package cafebabe;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Price text for the store floors: the value formatted with a DecimalFormat pattern such as
 * "######.##" (no trailing zeros, half-up rounding, "." as decimal point whatever the locale).
 */
public class NumberFormatter {
    public static String format(double value, String pattern) {
        DecimalFormat decimalFormat = new DecimalFormat(pattern, DecimalFormatSymbols.getInstance(Locale.ROOT));
        decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
        return decimalFormat.format(value);
    }

    public static String formatPrice(double price, String pattern) {
        return format(price, pattern);
    }

    public static String formatOriginalPrice(double originPrice, String pattern) {
        return format(originPrice, pattern);
    }
}
