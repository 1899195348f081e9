package cafebabe;

/**
 * Holder for one value that a callback sets and the waiting thread reads after its latch opens.
 *
 * @param <T> value type
 */
public final class Easing<T> {
    public volatile T value;
}
