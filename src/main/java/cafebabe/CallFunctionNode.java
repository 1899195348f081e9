/*
 * Animated node that, when evaluated, gathers the current values of its input nodes and sends
 * them, together with its own node id, as an event through the nodes manager. The input node ids
 * come from the "input" array of the map given at construction.
 */
package cafebabe;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;

public class CallFunctionNode extends AnimatedNode {
    public final int[] mInputIDs;

    public CallFunctionNode(int nodeId, ReadableMap readableMap, ReanimatedContext reanimatedContext) {
        super(nodeId, readableMap, reanimatedContext);
        this.mInputIDs = ReadableConverter.toIntArray(readableMap.getArray("input"));
    }

    @Override
    public Double evaluate() {
        // Each input gives one argument in order: a null value stays null, a string is sent as a
        // string and anything else is sent as its doubleValue. The node always evaluates to ZERO,
        // so its only effect is the event.
        WritableArray createArray = Arguments.createArray();
        for (int i = 0; i < this.mInputIDs.length; i++) {
            AnimatedNode node = this.mNodesManager.findNodeById(this.mInputIDs[i], AnimatedNode.class);
            if (node.value() == null) {
                createArray.pushNull();
            } else {
                Object value = node.value();
                if (value instanceof String) {
                    createArray.pushString((String) value);
                } else {
                    createArray.pushDouble(node.doubleValue());
                }
            }
        }
        WritableMap createMap = Arguments.createMap();
        createMap.putInt("id", this.mNodeID);
        createMap.putArray("args", createArray);
        this.mNodesManager.sendEvent("onReanimatedCall", createMap);
        return AnimatedNode.ZERO;
    }
}
