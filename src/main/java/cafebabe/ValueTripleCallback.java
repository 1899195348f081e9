/*
 * Callback interface that receives three string values in one call.
 */
package cafebabe;

public interface ValueTripleCallback {
    void onValues(String str, String str2, String str3);
}
