/*
 * Animated node that holds a constant read from the "value" key of its config. evaluate returns
 * the constant as is, and setValue replaces it and forwards it to forceUpdateMemoizedValue.
 */
package cafebabe;

import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.ReadableType;

public class ValueNode extends AnimatedNode {
    public Object value;

    public ValueNode(int tag, ReadableMap config, ReanimatedContext context) {
        super(tag, config, context);
        if (config != null && config.hasKey("value")) {
            ReadableType type = config.getType("value");
            if (type == ReadableType.String) {
                this.value = config.getString("value");
            } else if (type == ReadableType.Number) {
                // Numbers are stored as boxed Double.
                this.value = Double.valueOf(config.getDouble("value"));
            } else if (type == ReadableType.Null) {
                this.value = null;
            } else {
                // Boolean, map and array values reach this branch and throw.
                throw new IllegalStateException("Not supported value type. Must be boolean, number or string");
            }
        } else {
            // A missing config or "value" key leaves the value null.
            this.value = null;
        }
    }

    @Override
    public Object evaluate() {
        return this.value;
    }

    public void setValue(Object value) {
        this.value = value;
        forceUpdateMemoizedValue(value);
    }
}
