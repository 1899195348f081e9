package cafebabe;

import java.util.HashMap;
import java.util.Map;

/**
 * A map with String keys and varying Object values.
 */
public class AttributeMap {
    /**
     * Public and mutable; callers read and write it directly.
     */
    public Map<String, Object> values = new HashMap<>();
}
