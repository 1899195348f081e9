/*
 * Two-argument consumer that may throw IOException; empty() returns the shared
 * NoOpHandlers.pairWriter.
 */
package cafebabe;

import java.io.IOException;

@FunctionalInterface
public interface PairWriter<T, U> {
    static <T, U> PairWriter<T, U> empty() {
        return NoOpHandlers.pairWriter;
    }

    void accept(T t, U u) throws IOException;
}
