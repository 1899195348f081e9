/*
 * Two-argument function whose apply may throw IOException, for lambdas that do I/O.
 */
package cafebabe;

import java.io.IOException;

@FunctionalInterface
public interface IoBiFunction<T, U, R> {
    R apply(T t, U u) throws IOException;
}
