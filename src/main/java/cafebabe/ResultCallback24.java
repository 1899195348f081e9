/*
 * Callback with one success method that takes an untyped result object.
 */
package cafebabe;

public interface ResultCallback24 {
    void onSuccess(Object object);
}
