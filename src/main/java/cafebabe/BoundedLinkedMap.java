/*
 * Caps a LinkedHashMap at ten entries: once a put makes it eleven, the oldest-inserted entry is
 * dropped.
 */
package cafebabe;

import java.util.LinkedHashMap;
import java.util.Map;

public class BoundedLinkedMap extends LinkedHashMap {
    public final QuickLinkManager2 owner;

    public BoundedLinkedMap(QuickLinkManager2 owner) {
        this.owner = owner;
    }

    @Override
    public boolean removeEldestEntry(Map.Entry entry) {
        return size() > 10;
    }
}
