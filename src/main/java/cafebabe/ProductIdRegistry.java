/*
 * Holds a fixed list of product id strings and a shared number formatter.
 */
package cafebabe;

import java.text.NumberFormat;
import java.util.Arrays;
import java.util.List;

public class ProductIdRegistry {
    /**
     * Arrays.asList gives a fixed-size list: add or remove throws UnsupportedOperationException.
     */
    public static final List<String> productIds = Arrays.asList(
            "131Y",
            "205O",
            "2173",
            "2265",
            "2BX8",
            "2BP9",
            "2BB1",
            "2DA4",
            "2CTL",
            "2CTK",
            "21RM",
            "21RL",
            "2CYN",
            "117S",
            "2AB2",
            "KW02",
            "KW03",
            "28T5",
            "2EZT",
            "2EZS",
            "2JZ4"
    );

    /**
     * Uses the default locale at class load; NumberFormat is not thread-safe.
     */
    public static final NumberFormat numberFormat = NumberFormat.getInstance();
}
