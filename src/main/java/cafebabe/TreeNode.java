package cafebabe;

/**
 * 节点: a node that TreeNodeAdapter hands out and attaches, like a view holder of a tree.
 */
public class TreeNode {
}
