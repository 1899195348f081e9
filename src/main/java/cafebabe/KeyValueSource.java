/*
 * Gives read access to string values by key, their keys, and raw content.
 */
package cafebabe;

import java.util.Iterator;

public interface KeyValueSource {
    boolean contains(String str);

    byte[] getContent();

    String getValue(String str);

    Iterator<String> keys();
}
