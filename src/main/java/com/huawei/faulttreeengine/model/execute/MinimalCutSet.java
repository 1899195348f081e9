/*
 * Collects cut sets in insertion order: addCutSet appends with no deduplication or null check, and
 * getMcsItems returns the very list being filled.
 */
package com.huawei.faulttreeengine.model.execute;

import java.util.ArrayList;
import java.util.List;

/**
 * 最小割集模型
 *
 *
 */
public class MinimalCutSet {
    private List<CutSet> mMcsItems = new ArrayList<CutSet>();

    /**
     * 添加割集
     *
     * @param cutSet 割集模型
     */
    public void addCutSet(CutSet cutSet) {
        mMcsItems.add(cutSet);
    }

    public List<CutSet> getMcsItems() {
        return mMcsItems;
    }
}
