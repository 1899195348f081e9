/*
 * Adapts a Stream to IoCollectingStream by handing it to the delegating base class; of returns
 * IoCollectingStream.empty() for a null stream.
 */
package cafebabe;

import java.util.stream.Stream;

public final class StreamWrapper<T> extends DelegatingBaseStream<T, IoCollectingStream<T>, Stream<T>> implements IoCollectingStream<T> {
    public StreamWrapper(Stream<T> stream) {
        super(stream);
    }

    public static <T> IoCollectingStream<T> of(Stream<T> stream) {
        return stream != null ? new StreamWrapper<>(stream) : IoCollectingStream.empty();
    }
}
