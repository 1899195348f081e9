/*
 * Describes one quick-access category: its id, name, description, icon and background image, an
 * integer type, create and update times and a free-form parameter string. Fastjson maps each field
 * by the key on its annotation. The Lombok constructors fill none or all nine fields in
 * declaration order, and the one-argument constructor sets only the type. The class is
 * Serializable so instances can be written and read as Java objects.
 */
package com.huawei.smarthome.discovery.bean;

import com.alibaba.fastjson.annotation.JSONField;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * 快速入口分类具体数据实体类
 *
 */
@NoArgsConstructor
@AllArgsConstructor
public class QuickAccessItemDataBean implements Serializable {
    /**
     * Kept fixed so that a serialized instance still deserializes after this class is recompiled;
     * changing it makes older serialized forms fail with InvalidClassException.
     */
    private static final long serialVersionUID = 2023022511347820878L;

    @JSONField(name = "categoryId")
    private String mCategoryId;

    @JSONField(name = "categoryName")
    private String mCategoryName;

    @JSONField(name = "description")
    private String mDescription;

    @JSONField(name = "icon")
    private String mIcon;

    @JSONField(name = "backgroundImage")
    private String mBackgroundImage;

    /**
     * Stored as a primitive int, so a response without type leaves it at 0 rather than null.
     */
    @JSONField(name = "type")
    private int mType;

    /**
     * Create and update times are kept as the raw strings from the response; nothing here parses
     * them.
     */
    @JSONField(name = "createTime")
    private String mCreateTime;

    @JSONField(name = "updateTime")
    private String mUpdateTime;

    /**
     * Stored as an opaque string; this class neither parses nor validates it.
     */
    @JSONField(name = "parameter")
    private String mParameter;

    /**
     * Builds an item carrying only a type; every string field stays null, so getters such as
     * getCategoryName return null until a setter runs.
     */
    public QuickAccessItemDataBean(int type) {
        this.mType = type;
    }

    @JSONField(name = "categoryId")
    public String getCategoryId() {
        return mCategoryId;
    }

    @JSONField(name = "categoryName")
    public String getCategoryName() {
        return mCategoryName;
    }

    @JSONField(name = "description")
    public String getDescription() {
        return mDescription;
    }

    @JSONField(name = "icon")
    public String getIcon() {
        return mIcon;
    }

    @JSONField(name = "backgroundImage")
    public String getBackgroundImage() {
        return mBackgroundImage;
    }

    @JSONField(name = "type")
    public int getType() {
        return mType;
    }

    @JSONField(name = "createTime")
    public String getCreateTime() {
        return mCreateTime;
    }

    @JSONField(name = "updateTime")
    public String getUpdateTime() {
        return mUpdateTime;
    }

    @JSONField(name = "parameter")
    public String getParameter() {
        return mParameter;
    }

    @JSONField(name = "categoryId")
    public void setCategoryId(String categoryId) {
        mCategoryId = categoryId;
    }

    @JSONField(name = "categoryName")
    public void setCategoryName(String categoryName) {
        mCategoryName = categoryName;
    }

    @JSONField(name = "description")
    public void setDescription(String description) {
        mDescription = description;
    }

    @JSONField(name = "icon")
    public void setIcon(String icon) {
        mIcon = icon;
    }

    @JSONField(name = "backgroundImage")
    public void setBackgroundImage(String backgroundImage) {
        mBackgroundImage = backgroundImage;
    }

    @JSONField(name = "type")
    public void setType(int type) {
        mType = type;
    }

    @JSONField(name = "createTime")
    public void setCreateTime(String createTime) {
        mCreateTime = createTime;
    }

    @JSONField(name = "updateTime")
    public void setUpdateTime(String updateTime) {
        mUpdateTime = updateTime;
    }

    @JSONField(name = "parameter")
    public void setParameter(String parameter) {
        mParameter = parameter;
    }

    @Override
    public String toString() {
        return "QuickAccessItemDataBean(mCategoryId=" + getCategoryId() + ", mCategoryName=" + getCategoryName()
                + ", mDescription=" + getDescription() + ", mIcon=" + getIcon() + ", mBackgroundImage="
                + getBackgroundImage() + ", mType=" + getType() + ", mCreateTime=" + getCreateTime() + ", mUpdateTime="
                + getUpdateTime() + ", mParameter=" + getParameter() + ")";
    }
}
