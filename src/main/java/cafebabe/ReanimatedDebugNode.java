/*
 * Reanimated graph node that, on each evaluation, reads another node's current value by id, logs
 * it after a fixed message under the ReactNative tag, and returns it unchanged. It can therefore
 * wrap any node without changing the result. The config must provide a string "message" and an int
 * "value" id, or the constructor throws with the given text.
 */
package cafebabe;

import android.util.Log;

import com.facebook.react.bridge.ReadableMap;

public class ReanimatedDebugNode extends AnimatedNode {
    public final String message;
    public final int valueNodeId;

    public ReanimatedDebugNode(int id, ReadableMap reanimatedConfig, ReanimatedContext reanimatedContext) {
        super(id, reanimatedConfig, reanimatedContext);
        this.message = ReadableMapUtil.getStringOrThrow(reanimatedConfig, "message", "Reanimated: First argument passed to debug node is either of wrong type or is missing.");
        this.valueNodeId = ReadableMapUtil.getIntOrThrow(reanimatedConfig, "value", "Reanimated: Second argument passed to debug node is either of wrong type or is missing.");
    }

    @Override
    public Object evaluate() {
        // The target node is looked up again on every evaluation, so the log shows the value at
        // that moment, not a value captured when the node was built.
        Object value = mNodesManager.findNodeById(valueNodeId, AnimatedNode.class).value();
        // The debug text is formatted and written to the log.
        Log.i("ReactNative", String.format("%s %s", message, value));
        return value;
    }
}
