/*
 * Holds a String key and an Object value in public mutable fields that are also exposed through
 * getters.
 */
package cafebabe;

/**
 * KeyValuePair
 */
public class KeyValuePair {
    public String key;
    public Object value;

    public KeyValuePair(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public Object getValue() {
        return value;
    }
}
