/*
 * Declares a one-method generic callback that receives a single value of type T.
 */
package cafebabe;

public interface ValueCallback4<T> {
    void accept(T t);
}
