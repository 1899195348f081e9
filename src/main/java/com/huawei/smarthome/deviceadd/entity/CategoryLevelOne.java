/*
 * Groups the fourth-level categories under one first-level category, together with a name-to-index
 * map and a total result count.
 */
package com.huawei.smarthome.deviceadd.entity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *
 * 从属于一级分类的下属级别的信息
 *
 */
public class CategoryLevelOne {
    // 各分类四级对应的集合
    private List<CategoryLevelFour> mCategoryLevelFourList = new ArrayList<>();

    // 一级分类下所有的搜索结果
    private int mTotal = 0;

    // <名称, data.index>
    private Map<String, Integer> mCategoryLevelFourName = new HashMap<>();

    /**
     * Returns the live list. There is no setter for it or for the name map, so callers fill and
     * change both in place.
     */
    public List<CategoryLevelFour> getCategoryLevelFourList() {
        return mCategoryLevelFourList;
    }

    public Map<String, Integer> getCategoryLevelFourName() {
        return mCategoryLevelFourName;
    }

    public int getTotal() {
        return mTotal;
    }

    public void setTotal(int total) {
        mTotal = total;
    }
}
