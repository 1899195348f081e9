/*
 * Mutable pair of two strings, a key and a value.
 */
package cafebabe;

public class StringPair {
    public String key;

    public String value;

    public StringPair(String keyValue, String varValue) {
        key = keyValue;
        value = varValue;
    }
}
