/*
 * Turns a transform list from a node config into entries that are either fixed values or
 * references to other animated nodes. On each evaluate it builds a fresh array of single-key maps
 * from them. parseTransforms runs once, in the constructor. NodeTransform looks its node up
 * through the context on every evaluation, so its output follows that node's current value.
 */
package cafebabe;

import com.facebook.react.bridge.JavaOnlyArray;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.ReadableType;
import com.facebook.react.bridge.WritableArray;

import java.util.ArrayList;
import java.util.List;

/**
 * AnimatedTransformNode
 *
 */
public class AnimatedTransformNode extends AnimatedNode {
    public List<BaseTransform> transforms;

    public AnimatedTransformNode(int nodeId, ReadableMap config, ReanimatedContext reanimatedContext) {
        super(nodeId, config, reanimatedContext);
        // config must hold a "transform" array, and each element is a map with a "property"
        // string.
        transforms = parseTransforms(config.getArray("transform"));
    }

    public static List<BaseTransform> parseTransforms(ReadableArray readableArray) {
        List<BaseTransform> transforms = new ArrayList<>(readableArray.size());

        for (int i = 0; i < readableArray.size(); i++) {
            ReadableMap transformSpec = readableArray.getMap(i);
            String property = transformSpec.getString("property");

            // A "nodeID" key wins over any "value" key: the entry then becomes a live node
            // reference and "value" is not read.
            if (transformSpec.hasKey("nodeID")) {
                NodeTransform transform = new NodeTransform();
                transform.propertyName = property;
                transform.nodeId = transformSpec.getInt("nodeID");
                transforms.add(transform);
            } else {
                ValueTransform transform = new ValueTransform();
                transform.propertyName = property;
                ReadableType type = transformSpec.getType("value");
                // Strings and arrays are kept as they are. Any other type is read with getDouble,
                // so numbers are stored as Double.
                if (type == ReadableType.String) {
                    transform.value = transformSpec.getString("value");
                } else if (type == ReadableType.Array) {
                    transform.value = transformSpec.getArray("value");
                } else {
                    transform.value = transformSpec.getDouble("value");
                }
                transforms.add(transform);
            }
        }

        return transforms;
    }

    @Override
    public WritableArray evaluate() {
        List<Object> result = new ArrayList<>(transforms.size());

        for (final BaseTransform t : transforms) {
            result.add(JavaOnlyMap.of(t.propertyName, t.applyTransform(mNodesManager)));
        }

        return JavaOnlyArray.from(result);
    }

    public abstract static class BaseTransform {
        public String propertyName;

        public abstract Object applyTransform(ReanimatedContext context);
    }

    public static class NodeTransform extends BaseTransform {
        public int nodeId;

        @Override
        public Object applyTransform(ReanimatedContext context) {
            return context.getNodeValue(nodeId);
        }
    }

    public static class ValueTransform extends BaseTransform {
        public Object value; // it can be a double, String or ReadableArray

        @Override
        public Object applyTransform(ReanimatedContext context) {
            return value;
        }
    }
}
