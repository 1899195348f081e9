package biz.k11i.xgboost.tree;

import java.io.Serializable;

/**
 * Base for a node of a regression tree, which is Serializable so whole trees can be saved and
 * restored. Children and parent are referred to by index, not by reference, so a node only makes
 * sense together with the array it came from.
 */
public abstract class RegTreeNode implements Serializable {

  /**
   * Returns whether or not the node is a leaf node.
   *
   * @return true if the node is a leaf node
   */
  abstract public boolean isLeaf();

  /**
   * Returns the index of parent node.
   *
   * @return index of parent node
   */
  abstract public int getParentIndex();

  /**
   * Returns the index of left child node.
   *
   * @return index of left child node
   */
  abstract public int getLeftChildIndex();

  /**
   * Returns the index of right child node.
   *
   * @return index of right child node
   */
  abstract public int getRightChildIndex();

  /**
   * Returns whether or not default direction is left.
   *
   * @return {@code true} if default direction is left
   */
  abstract public boolean default_left();

  /**
   * Returns split feature index.
   *
   * @return split feature index
   */
  abstract public int getSplitIndex();

  /**
   * Returns split condition.
   *
   * @return split condition
   */
  abstract public float getSplitCondition();

  /**
   * Returns leaf value.
   *
   * @return leaf value
   */
  abstract public float getLeafValue();

  /**
   * Returns next node ID for given feature value.
   *
   * @param feature feature to evaluate
   * @return next node ID
   */
  abstract public int next(Object feature);
}
