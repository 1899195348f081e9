/*
 * Reanimated assignment node: evaluating it reads the current value of one node, writes it into a
 * VariableNode and returns that value.
 */
package cafebabe;

import com.facebook.react.bridge.ReadableMap;

public class SetValueNode extends AnimatedNode {
    private final int valueNodeID;
    private final int whatNodeID;

    public SetValueNode(int id, ReadableMap config, ReanimatedContext nodesManager) {
        super(id, config, nodesManager);
        // Both IDs are required integers in config; a missing or wrongly typed one throws with the
        // given message during construction.
        this.whatNodeID = ReadableMapUtil.getIntOrThrow(config, "what", "Reanimated: First argument passed to set node is either of wrong type or is missing.");
        this.valueNodeID = ReadableMapUtil.getIntOrThrow(config, "value", "Reanimated: Second argument passed to set node is either of wrong type or is missing.");
    }

    @Override
    public Object evaluate() {
        Object value = this.mNodesManager.getNodeValue(this.valueNodeID);
        VariableNode what = (VariableNode) this.mNodesManager.findNodeById(this.whatNodeID, VariableNode.class);
        what.setValue(value);
        return value;
    }
}
