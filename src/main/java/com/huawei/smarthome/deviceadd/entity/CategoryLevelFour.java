/*
 * Holds one fourth-level category entry: its ordering index, the first-level type it belongs to,
 * its name, an icon product id, a list of MainHelpInfoEntity entries and a SearchEntry list that
 * starts null. The two boolean flags start false and change only through their setters.
 */
package com.huawei.smarthome.deviceadd.entity;

import cafebabe.SearchEntry;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 从属于四级分类的详情相关信息
 *
 */
public class CategoryLevelFour {
    // 四级索引序号
    private int mCategoryLevelFourIndex;

    // 所属大类型
    private int mCategoryOneType;

    // 四级具体名称
    private String mCategoryLevelFourName;

    // 是否找到小图标
    private boolean mIsFindIcon = false;

    // 引导文件集合
    private List<MainHelpInfoEntity> mMainHelpEntityInfo = new ArrayList<MainHelpInfoEntity>();

    // 引导文件lists
    private List<SearchEntry> mSearchList = null;

    // 临时变量标志是否第一次查询并排序过模板信息
    private boolean mIsSort = false;

    // 四级标准类型图标对应的prodId
    private String mIconProdId;

    /**
     * A negative index is stored as Integer.MAX_VALUE, so an entry created with -1 gets 2147483647
     * and sorts after every valid index in ascending order. An index of 0 or above is kept as
     * given.
     */
    public CategoryLevelFour(int categoryLevelFourIndex, int categoryOneType, String categoryLevelFourName) {
        mCategoryOneType = categoryOneType;
        if (categoryLevelFourIndex < 0) {
            mCategoryLevelFourIndex = Integer.MAX_VALUE;
        } else {
            mCategoryLevelFourIndex = categoryLevelFourIndex;
        }
        mCategoryLevelFourName = categoryLevelFourName;
    }

    public int getCategoryLevelFourIndex() {
        return mCategoryLevelFourIndex;
    }

    public String getCategoryLevelFourName() {
        return mCategoryLevelFourName;
    }

    public String getCategoryLv4IconProdId() {
        return mIconProdId;
    }

    public int getCategoryOneType() {
        return mCategoryOneType;
    }

    public boolean getIsFindIcon() {
        return mIsFindIcon;
    }

    public boolean getIsSort() {
        return mIsSort;
    }

    public List<MainHelpInfoEntity> getMainHelpEntityInfo() {
        return mMainHelpEntityInfo;
    }

    /**
     * Returns null until setSearchList is called, whereas getMainHelpEntityInfo starts as an empty
     * list, so callers must check this one for null.
     */
    public List<SearchEntry> getSearchList() {
        return mSearchList;
    }

    /**
     * Unlike the constructor, this setter stores negative values unchanged.
     */
    public void setCategoryLevelFourIndex(int categoryLevelFourIndex) {
        mCategoryLevelFourIndex = categoryLevelFourIndex;
    }

    public void setCategoryLv4IconProdId(String iconProdId) {
        mIconProdId = iconProdId;
    }

    public void setIsFindIcon(boolean isFindIcon) {
        mIsFindIcon = isFindIcon;
    }

    public void setIsSort(boolean isSort) {
        mIsSort = isSort;
    }

    /**
     * Replaces the list reference; passing null makes getMainHelpEntityInfo return null.
     */
    public void setMainHelpEntityInfo(List<MainHelpInfoEntity> mainHelpEntityInfo) {
        mMainHelpEntityInfo = mainHelpEntityInfo;
    }

    public void setSearchList(List<SearchEntry> searchList) {
        mSearchList = searchList;
    }
}
