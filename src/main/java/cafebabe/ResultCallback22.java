/*
 * Generic one-method callback that receives a single result of type T.
 */
package cafebabe;

public interface ResultCallback22<T> {
    void callback(T t);
}
