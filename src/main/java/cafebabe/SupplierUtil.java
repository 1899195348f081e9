/*
 * Helpers that treat a missing supplier as a null result.
 */
package cafebabe;

import java.util.function.Supplier;

public class SupplierUtil {

    public static Supplier nullSupplier = () -> nullValue();

    public static <T> T getOrNull(Supplier<T> supplier) {
        // The supplier is never called when null.
        return supplier == null ? null : supplier.get();
    }

    public static Object nullValue() {
        return null;
    }

    public static <T> Supplier<T> getNullSupplier() {
        return nullSupplier;
    }
}
