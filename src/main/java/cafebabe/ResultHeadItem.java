package cafebabe;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * An extra element of a detection report head: its tag and its attributes in insertion order.
 */
public class ResultHeadItem {
    private final String tag;
    private final Map<String, String> attributes = new LinkedHashMap<>();

    public ResultHeadItem(String tag, Map<String, String> attributes) {
        this.tag = tag;
        if (attributes != null) {
            this.attributes.putAll(attributes);
        }
    }

    public String getTag() {
        return tag;
    }

    public Set<String> getAttributes() {
        return attributes.keySet();
    }

    public String getValue(String name) {
        return attributes.get(name);
    }
}
