/*
 * Holds a mutable key and value and sorts by key alone, ignoring the value.
 */
package cafebabe;

/**
 * 键值对
 */
public class KeyValuePair2 implements Comparable<KeyValuePair2> {
    public String key;
    public String value;

    /**
     * compareTo
     *
     * @param keyValuePair KeyValuePair2
     */
    @Override
    public int compareTo(KeyValuePair2 keyValuePair) {
        // Uses plain String ordering, so "B" sorts before "a". A null key on either side throws
        // NullPointerException.
        return this.key.compareTo(keyValuePair.getKey());
    }

    public String getKey() {
        return this.key;
    }

    public String getValue() {
        return this.value;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
