package cafebabe;

import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;

/**
 * Evaluates the child nodes in order and returns the value of the last one.
 */
public class BlockNode extends AnimatedNode {

  public final int[] blockIds;

  public BlockNode(int nodeID, ReadableMap config, NativeProxy nativeProxy) {
    super(nodeID, config, nativeProxy);
    ReadableArray block = config.getArray("block");
    blockIds = ReadableConverter.toIntArray(block);
  }

  @Override
  public Object evaluate() {
    // Every child is evaluated in order for its effects; an empty block returns null.
    Object value = null;
    for (int i = 0; i < blockIds.length; i++) {
      value = mNodesManager.findNode(blockIds[i], AnimatedNode.class).value();
    }
    return value;
  }
}
