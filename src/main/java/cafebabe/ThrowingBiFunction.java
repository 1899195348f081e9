/*
 * Two-argument function whose apply may throw the checked exception type E.
 */
package cafebabe;

@FunctionalInterface
public interface ThrowingBiFunction<T, U, R, E extends Throwable> {
    R apply(T t, U u) throws E;
}
