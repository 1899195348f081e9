/*
 * Callback carrying a string result for success or failure.
 */
package cafebabe;

public interface StringCallback3 {
    void onFailure(String str);

    void onSuccess(String str);
}
