/*
 * Single-method callback that receives one result of type T.
 */
package cafebabe;

public interface ParserCallback<T> {
    void onResult(T t);
}
