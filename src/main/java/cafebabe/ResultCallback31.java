/*
 * Generic callback reporting failure with an int code, or success with a code and a typed result.
 */
package cafebabe;

public interface ResultCallback31<T> {
    void onFailure(int i);

    void onSuccess(int i, T t);
}
