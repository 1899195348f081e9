/*
 * Animated node that redirects to whichever node id is on top of its stack. Reads, updates and
 * begin/end calls are passed to that node, recursing through nested stacked nodes until a
 * StateNode is reached. Callers must balance pushNode and popNode. evaluate and setValue set the
 * shared update context's message to the stored context key while the target node runs.
 */
package cafebabe;

import com.facebook.react.bridge.ReadableMap;

import java.util.Stack;

public class StackedNodeValue extends BaseTreeNode {

    /**
     * The top id is the current target. contextKey keeps only the latest push and popNode leaves
     * it unchanged, so after a pop it may belong to a removed entry.
     */
    public final Stack<Integer> idStack = new Stack<>();
    public String contextKey;

    public StackedNodeValue(int nodeID, ReadableMap config, ReanimatedContext context) {
        super(nodeID, config, context);
    }

    public void pushNode(Integer id, String contextKey) {
        this.contextKey = contextKey;
        idStack.push(id);
    }

    public void popNode() {
        idStack.pop();
    }

    /**
     * peek on an empty stack throws EmptyStackException, so this and every other delegating method
     * needs at least one pushed id.
     */
    public boolean getBooleanValue() {
        AnimatedNode node = mNodesManager.getNode(idStack.peek(), AnimatedNode.class);
        if (node instanceof StackedNodeValue) {
            return ((StackedNodeValue) node).getBooleanValue();
        } else {
            // Any target that is not a stacked node is cast to StateNode; another node type fails
            // with a ClassCastException.
            StateNode valueNode = (StateNode) node;
            return valueNode.state;
        }
    }

    public void beginUpdate() {
        AnimatedNode node = mNodesManager.getNode(idStack.peek(), AnimatedNode.class);
        if (node instanceof StackedNodeValue) {
            ((StackedNodeValue) node).beginUpdate();
        } else {
            StateNode valueNode = (StateNode) node;
            valueNode.begin();
        }
    }

    @Override
    public Object evaluate() {
      // The previous message is saved and restored around the read, so nested stacked nodes each
      // see their own key and the caller's context is unchanged afterwards.
      String prevContextKey = mUpdateContext.message;
      mUpdateContext.message = contextKey;
      Object value = mNodesManager.getNode(idStack.peek(), AnimatedNode.class).value();
      mUpdateContext.message = prevContextKey;
      return value;
    }

    public void endUpdate() {
        AnimatedNode node = mNodesManager.getNode(idStack.peek(), AnimatedNode.class);
        if (node instanceof StackedNodeValue) {
            ((StackedNodeValue) node).endUpdate();
        } else {
            StateNode valueNode = (StateNode) node;
            valueNode.end();
        }
    }

    @Override
    public void setValue(Object value) {
        // The target is resolved before the message is swapped, and its setValue is called as a
        // BaseTreeNode, so the target must be one at runtime.
        AnimatedNode node = mNodesManager.getNode(idStack.peek(), AnimatedNode.class);
        String prevContextKey = mUpdateContext.message;
        mUpdateContext.message = contextKey;
        ((BaseTreeNode) node).setValue(value);
        mUpdateContext.message = prevContextKey;
        forceUpdateMemoizedValue(value);
    }
}
