package cafebabe;

/**
 * A function of two arguments.
 */
@FunctionalInterface
public interface TwoArgFunction<T, U, R> {
    R apply(T t, U u);
}
