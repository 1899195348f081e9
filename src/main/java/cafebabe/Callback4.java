/*
 * Callback contract with a failure path carrying an int code and a message, and a success path
 * carrying a typed result.
 */
package cafebabe;

public interface Callback4<T> {
    void onFailure(int i, String str);

    void onSuccess(T t);
}
