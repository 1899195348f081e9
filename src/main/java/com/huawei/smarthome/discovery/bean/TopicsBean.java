/*
 * Holds one discussion topic that fastjson maps from JSON: the id, name, icon, desc, recommend and
 * interaction keys fill the annotated fields, while the top, bottom and type flags have no JSON
 * key annotation. The no-argument constructor lets the parser create an empty instance and fill it
 * through setters, and the full constructor assigns every field directly. No value is checked or
 * converted on the way in or out.
 */
package com.huawei.smarthome.discovery.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 话题实体
 *
 */
public class TopicsBean {
    @JSONField(name = "id")
    private String mId;

    @JSONField(name = "name")
    private String mName;

    @JSONField(name = "icon")
    private String mIcon;

    @JSONField(name = "desc")
    private String mDesc;

    @JSONField(name = "recommend")
    private int mRecommend;

    @JSONField(name = "interaction")
    private InteractionsBean mInteraction;

    /**
     * These three fields carry no explicit JSON key; they are filled through the constructor or
     * through setTop, setBottom and setType.
     */
    private boolean mIsTop;

    private boolean mIsBottom;

    private String mType;

    public TopicsBean(String id, String name, String icon, String desc, int recommend,
        InteractionsBean interaction, boolean isTop, boolean isBottom, String type) {
        mId = id;
        mName = name;
        mIcon = icon;
        mDesc = desc;
        mRecommend = recommend;
        mInteraction = interaction;
        mIsTop = isTop;
        mIsBottom = isBottom;
        mType = type;
    }

    public TopicsBean() {}

    public String getDesc() {
        return mDesc;
    }

    public String getIcon() {
        return mIcon;
    }

    public String getId() {
        return mId;
    }

    /**
     * Repeating the field's key on the accessor pair keeps getter- and setter-based mapping on the
     * same interaction key as the field.
     */
    @JSONField(name = "interaction")
    public InteractionsBean getInteraction() {
        return mInteraction;
    }

    public String getName() {
        return mName;
    }

    public int getRecommend() {
        return mRecommend;
    }

    public String getType() {
        return mType;
    }

    public boolean isBottom() {
        return mIsBottom;
    }

    public boolean isTop() {
        return mIsTop;
    }

    public void setBottom(boolean bottom) {
        mIsBottom = bottom;
    }

    public void setDesc(String desc) {
        mDesc = desc;
    }

    public void setIcon(String icon) {
        mIcon = icon;
    }

    public void setId(String id) {
        mId = id;
    }

    @JSONField(name = "interaction")
    public void setInteraction(InteractionsBean interaction) {
        mInteraction = interaction;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setRecommend(int recommend) {
        mRecommend = recommend;
    }

    public void setTop(boolean top) {
        mIsTop = top;
    }

    public void setType(String type) {
        mType = type;
    }

    @Override
    public String toString() {
        // Built from the getters, so the output shows exactly what callers read; the nested
        // interaction bean prints through its own toString, and null fields print as null.
        return "TopicsBean(mId=" + getId() + ", mName=" + getName() + ", mIcon=" + getIcon()
            + ", mDesc=" + getDesc() + ", mRecommend=" + getRecommend() + ", mInteraction="
            + getInteraction() + ", mIsTop=" + isTop() + ", mIsBottom=" + isBottom() + ", mType="
            + getType() + ")";
    }
}
