package cafebabe;

/**
 * 占位符节点类
 */
public class PlaceholderNode extends BaseTreeNode {
    public PlaceholderNode(ReanimatedContext context) {
        // Built with id -2 and no config.
        super(-2, null, context);
    }

    @Override
    public void markUpdated() {
        // noop
    }

    @Override
    public void addChild(final TreeNode child) {
        // This node does not accept children
    }

    @Override
    public void removeChild(final TreeNode child) {
        // This node does not accept children
    }

    @Override
    public void setValue(final Object value) {
        // This node does not accept values
    }
}
