/*
 * Helpers for running an IOException-throwing consumer over stream elements through
 * IoCollectingStream, with failures declared to end in an IOExceptionList. An error mapper
 * receives each failure along with an Integer index and may replace the exception.
 */
package cafebabe;

import java.io.IOException;
import java.util.function.BiFunction;
import java.util.stream.Stream;

import org.apache.commons.io.IOExceptionList;
import org.apache.commons.io.IOIndexedException;

public final class ThrowingStreams {
    public static final Object LOCK = new Object();

    /**
     * A null consumer becomes the no-op consumer, so callers may pass null.
     */
    public static <T> ThrowingConsumer2<T> requireNonNullOrNoop(ThrowingConsumer2<T> consumer) {
        if (consumer == null) {
            return ThrowingConsumer2.noOp();
        }
        return consumer;
    }

    public static IOException passThroughError(Integer index, IOException exception) {
        return exception;
    }

    public static <T> void forEachOrThrow(Stream<T> stream, ThrowingConsumer2<T> consumer) throws IOExceptionList {
        // The mapper ignores the index and returns each exception unchanged.
        forEachWithErrorMapper(stream, consumer, (index, exception) -> passThroughError(index, exception));
    }

    public static <T> void forEachWithErrorMapper(Stream<T> stream, ThrowingConsumer2<T> consumer, BiFunction<Integer, IOException, IOException> errorMapper) throws IOExceptionList {
        IoCollectingStream.of(stream).forEachCollectingErrors(consumer, errorMapper);
    }

    @SafeVarargs
    public static <T> Stream<T> streamOf(T... values) {
        // A null array gives an empty stream instead of reaching Stream.of.
        if (values == null) {
            return Stream.empty();
        }
        return Stream.of(values);
    }
}
