/*
 * Single-method functional interface that maps a value of type T to a result of type R.
 */
package cafebabe;

public interface ValueMapper<T, R> {
    R apply(T obj);
}
