/*
 * Runs I/O-throwing functions and suppliers where checked exceptions are not allowed. Any
 * IOException is rethrown as an UncheckedIOException that carries it as the cause, and other
 * exceptions pass through unchanged.
 */
package cafebabe;

import org.apache.commons.io.function.IOFunction;

import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * 受检异常包装辅助类
 *
 */
public final class UncheckedIoHelper {
    public static <T, R> R apply(IOFunction<T, R> mapper, T input) {
        try {
            return mapper.apply(input);
        } catch (IOException e) {
            throw wrap(e);
        }
    }

    public static <T> T getUnchecked(IoSupplier<T> supplier) {
        try {
            return supplier.get();
        } catch (IOException e) {
            throw wrap(e);
        }
    }

    public static UncheckedIOException wrap(IOException iOException) {
        // Returns the wrapper rather than throwing it, so callers write throw wrap(e).
        return new UncheckedIOException(iOException);
    }
}
