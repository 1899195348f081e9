package cafebabe;

/**
 * A decay curve: the value that remains of value after step steps.
 */
public interface Curve<T> {
    T decay(T value, int step);
}
