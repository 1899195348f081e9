package cafebabe;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public final class FloatFormatUtil {
    public static final String TAG = "ng8";

    /**
     * Rounds to one decimal through text, for example 2.46f gives "2.5", then 2.5f. The output is
     * parsed back, so it is formatted with root-locale symbols; text that fails parsing returns
     * 0.0f.
     */
    public static float roundToOneDecimal(float f) {
        String format = new DecimalFormat("##0.0", DecimalFormatSymbols.getInstance(Locale.ROOT)).format(f);
        try {
            return Float.parseFloat(format);
        } catch (NumberFormatException e) {
            Logger4.errorWithFile(true, TAG, "formatFloatValue NumberFormatException");
            return 0.0f;
        }
    }

    public static String formatToTwoDecimals(float f) {
        return formatWithPattern(f, "0.00");
    }

    public static String formatWithPattern(float f, String pattern) {
        // Going through String.valueOf keeps the float's short decimal form, so 1.005f rounds
        // HALF_UP to "1.01" rather than being affected by binary widening.
        BigDecimal bigDecimal = new BigDecimal(String.valueOf(f));
        DecimalFormat decimalFormat = new DecimalFormat(pattern);
        decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
        return decimalFormat.format(bigDecimal);
    }
}
