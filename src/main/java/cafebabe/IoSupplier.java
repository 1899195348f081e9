/*
 * Supplies a value through a get call that may throw IOException, and getUnchecked hands itself to
 * UncheckedIoHelper.getUnchecked for callers that cannot declare that exception.
 */
package cafebabe;

import java.io.IOException;
import java.io.UncheckedIOException;

@FunctionalInterface
public interface IoSupplier<T> {
    T get() throws IOException;

    default T getUnchecked() throws UncheckedIOException {
        return UncheckedIoHelper.getUnchecked(this);
    }
}
