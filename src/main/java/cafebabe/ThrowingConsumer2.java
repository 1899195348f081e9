package cafebabe;

import java.io.IOException;

import org.apache.commons.io.IOExceptionList;

@FunctionalInterface
public interface ThrowingConsumer2<T> {

    /**
     * Returns a no-op singleton instance.
     *
     * @param <T> Consumed type.
     * @return no-op singleton instance
     */
    @SuppressWarnings("unchecked")
    static <T> ThrowingConsumer2<T> noOp() {
        // The no-op ignores its argument, so sharing the one instance across all types is sound.
        return (ThrowingConsumer2<T>) ThrowingConsumer2.NOOP_CONSUMER;
    }

    /**
     * NOOP singleton instance.
     */
    ThrowingConsumer2<?> NOOP_CONSUMER = ThrowingConsumer2::ignore;

    /**
     * NOOP.
     *
     * @param ignored object that we ignore.
     * @throws IOException never
     */
    static void ignore(final Object ignored) throws IOException {
        // noop
    }

    /**
     * Runs the action on every item and collects the IOExceptions into one list instead of
     * stopping at the first.
     */
    @SafeVarargs
    static <T> void acceptAll(ThrowingConsumer2<T> action, T... items) throws IOExceptionList {
        // Items are streamed and each one is passed to the action.
        ThrowingStreams.forEachOrThrow(ThrowingStreams.streamOf(items), action);
    }

    void accept(T t) throws IOException;
}
