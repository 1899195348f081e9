/*
 * Multiplies two doubles as exact BigDecimal values, then rounds the product back to double.
 */
package cafebabe;

import java.math.BigDecimal;

/**
 * BigDecimal
 */
public class PreciseMath {
    public static double multiply2(double d1, double d2) {
        return new BigDecimal(Double.valueOf(d1).doubleValue()).multiply(new BigDecimal(Double.valueOf(d2).doubleValue())).doubleValue();
    }
}
