package cafebabe;

/**
 * 节点abstract Adapter
 *
 */
public abstract class TreeNodeAdapter<VH extends TreeNode> {
    /**
     * There is only one listener, and setListener replaces it. When it is null, node events are
     * dropped.
     */
    public NodeListener mListener;

    /**
     * getControlNode
     *
     * @return control Node
     */
    public abstract VH getControlNode();

    /**
     * attachNode
     *
     * @param viewHolder viewHolder
     * @return 添加的节点
     */
    public abstract VH attachNode(VH viewHolder);

    /**
     * getNodeCount
     *
     * @return count
     */
    public abstract int getNodeCount();

    /**
     * getNodeAt
     *
     * @param position position
     * @return 节点
     */
    public abstract VH getNodeAt(int position);

    /**
     * Forwards the node to the listener, if one is set.
     */
    public void notifyNodeSelected(TreeNode node) {
        if (mListener != null) {
            mListener.onNodeEvent(node);
        }
    }

    /**
     * setListener
     *
     * @param listener 监听
     */
    public void setListener(NodeListener listener) {
        mListener = listener;
    }

    /**
     *  node listener
     *
     */
    public interface NodeListener {
        /**
         * onNodeEvent
         *
         * @param node 节点
         */
        void onNodeEvent(TreeNode node);
    }
}
