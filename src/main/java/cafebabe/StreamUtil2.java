/*
 * Wraps varargs in a stream, giving an empty stream for a null array.
 */
package cafebabe;

import java.util.stream.Stream;

public class StreamUtil2 {
    @SafeVarargs
    public static <T> Stream<T> toStream(T... tArr) {
        return tArr == null ? Stream.empty() : Stream.of(tArr);
    }
}
