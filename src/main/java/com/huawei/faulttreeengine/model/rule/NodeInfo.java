package com.huawei.faulttreeengine.model.rule;

/**
 * One entry of the node list held by NodeRule. No code in the tree reads or writes its
 * contents, so it declares no fields.
 */
public class NodeInfo {
}
