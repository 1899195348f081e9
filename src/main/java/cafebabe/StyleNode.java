/*
 * Animated node that builds a style map. The constructor reads the config's "style" map of style
 * keys to node ids, and evaluate looks up each id in the nodes manager and copies that node's
 * current value under its key.
 */
package cafebabe;

import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;

import java.util.Map;

public class StyleNode
        extends AnimatedNode {

    public final Map<String, Integer> styleIndices;

    public StyleNode(int nodeID, ReadableMap config, ReanimatedContext context) {
        super(nodeID, config, context);
        styleIndices = ReadableConverter.toStringIntMap(config.getMap("style"));
    }

    @Override
    public WritableMap evaluate() {
        WritableMap result = new JavaOnlyMap();
        for (Map.Entry<String, Integer> entry : styleIndices.entrySet()) {
            AnimatedNode node = mNodesManager.findNodeById(entry.getValue(), AnimatedNode.class);
            // Transform nodes supply an array. Every other node must yield a Double or a String;
            // any other value, null included, throws IllegalStateException and aborts the whole
            // map.
            if (node instanceof AnimatedTransformNode) {
                result.putArray(entry.getKey(), (WritableArray)node.value());
            } else {
                Object value = node.value();
                if (value instanceof Double) {
                    result.putDouble(entry.getKey(), (double)value);
                } else if (value instanceof String) {
                    result.putString(entry.getKey(), (String)value);
                } else {
                    throw new IllegalStateException("Wrong style form");
                }
            }
        }
        return result;
    }
}
