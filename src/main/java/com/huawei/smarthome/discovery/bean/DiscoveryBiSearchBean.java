/*
 * Holds one record for a clicked search result: the search keyword, the item's type, description,
 * tab and id, the order in which it was clicked and its position in the list. Each member carries
 * its JSON key through @JSONField on the field, getter and setter, and nothing here derives or
 * checks any value.
 */
package com.huawei.smarthome.discovery.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 发现页搜索结果bean
 *
 */
public class DiscoveryBiSearchBean {
    /**
     * 关键字
     */
    @JSONField(name = "keyword")
    private String mKeyword;

    /**
     * 条目类型
     */
    @JSONField(name = "itemType")
    private String mItemType;

    /**
     * 条目描述
     */
    @JSONField(name = "itemDesc")
    private String mItemDesc;

    /**
     * 条目所属位置
     */
    @JSONField(name = "itemTab")
    private String mItemTab;

    /**
     * 条目id
     */
    @JSONField(name = "itemId")
    private String mItemId;

    /**
     * 点击顺序
     */
    @JSONField(name = "itemClickSeq")
    private int mItemClickSeq;

    /**
     * 条目位置
     */
    @JSONField(name = "itemPosition")
    private int mItemPosition;

    /**
     * Click sequence as an int; it stays 0 when never set, which this class does not tell apart
     * from a real 0.
     */
    @JSONField(name = "itemClickSeq")
    public int getItemClickSeq() {
        return mItemClickSeq;
    }

    @JSONField(name = "itemDesc")
    public String getItemDesc() {
        return mItemDesc;
    }

    @JSONField(name = "itemId")
    public String getItemId() {
        return mItemId;
    }

    /**
     * Position as an int; whether it counts from zero or from one is not fixed here.
     */
    @JSONField(name = "itemPosition")
    public int getItemPosition() {
        return mItemPosition;
    }

    @JSONField(name = "itemTab")
    public String getItemTab() {
        return mItemTab;
    }

    @JSONField(name = "itemType")
    public String getItemType() {
        return mItemType;
    }

    /**
     * Returns the keyword exactly as given, with no trimming or case change.
     */
    @JSONField(name = "keyword")
    public String getKeyword() {
        return mKeyword;
    }

    @JSONField(name = "itemClickSeq")
    public void setItemClickSeq(int itemClickSeq) {
        mItemClickSeq = itemClickSeq;
    }

    @JSONField(name = "itemDesc")
    public void setItemDesc(String itemDesc) {
        mItemDesc = itemDesc;
    }

    @JSONField(name = "itemId")
    public void setItemId(String itemId) {
        mItemId = itemId;
    }

    @JSONField(name = "itemPosition")
    public void setItemPosition(int itemPosition) {
        mItemPosition = itemPosition;
    }

    /**
     * The tab is a free string with no fixed set of values here.
     */
    @JSONField(name = "itemTab")
    public void setItemTab(String itemTab) {
        mItemTab = itemTab;
    }

    @JSONField(name = "itemType")
    public void setItemType(String itemType) {
        mItemType = itemType;
    }

    @JSONField(name = "keyword")
    public void setKeyword(String keyword) {
        mKeyword = keyword;
    }
}
