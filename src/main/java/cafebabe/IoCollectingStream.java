package cafebabe;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BiFunction;
import java.util.stream.Stream;

import org.apache.commons.io.IOExceptionList;

/**
 * The interface IO collecting stream.
 */
public interface IoCollectingStream<T> extends ThrowingBaseStream<T, IoCollectingStream<T>, Stream<T>> {
    /**
     * Of io collecting stream.
     *
     * @param stream the stream
     * @param <T> the type parameter
     * @return the io collecting stream
     */
    static <T> IoCollectingStream<T> of(final Stream<T> stream) {
        return StreamWrapper.of(stream);
    }

    static <T> IoCollectingStream<T> empty() {
        return StreamWrapper.of(Stream.empty());
    }

    /**
     * For each collecting errors.
     *
     * @param throwingConsumer the consumer
     * @param exceptionMapper the exception mapper
     * @throws IOExceptionList the io exception list
     */
    default void forEachCollectingErrors(final ThrowingConsumer2<T> throwingConsumer,
                                         final BiFunction<Integer, IOException, IOException> exceptionMapper)
        throws IOExceptionList {
        // The error list is created only on the first failure, so checkEmpty sees null when every
        // element succeeds.
        final AtomicReference<List<IOException>> causeList = new AtomicReference<>();
        final AtomicInteger indexRef = new AtomicInteger();
        // A null consumer is replaced by a no-op, so iteration still runs without any effect.
        final ThrowingConsumer2<T> consumer = ThrowingConsumers.requireNonNullOrNoop(throwingConsumer);
        unwrap().forEach(element -> {
            accumulateIOException(consumer, causeList, exceptionMapper, indexRef, element);
        });
        // Throws a single IOExceptionList after all elements have been processed, instead of
        // stopping at the first failure.
        IOExceptionList.checkEmpty(causeList.get(), null);
    }

    /**
     * Accumulate io exception.
     *
     * @param t the t
     * @param causeList the cause list
     * @param exceptionMapper the exception mapper
     * @param indexRef the index ref
     * @param element the element
     */
    static <T> void accumulateIOException(ThrowingConsumer2<T> t,
                                          AtomicReference<List<IOException>> causeList,
                                          BiFunction<Integer, IOException, IOException> exceptionMapper,
                                          AtomicInteger indexRef,
                                          T element) {
        try {
            t.accept(element);
        } catch (IOException e) {
            // Allocates the list lazily on the first failure.
            if (causeList.get() == null) {
                causeList.set(new ArrayList<>());
            }
            // When the mapper is null, the list is still created but the exception is dropped, so
            // checkEmpty gets an empty list.
            if (exceptionMapper != null) {
                final List<IOException> causes = causeList.get();
                causes.add(exceptionMapper.apply(Integer.valueOf(indexRef.get()), e));
            }
        }
        // The index advances whether or not the element failed, so mapped exceptions carry the
        // element's position, counted from 0.
        indexRef.incrementAndGet();
    }
}
