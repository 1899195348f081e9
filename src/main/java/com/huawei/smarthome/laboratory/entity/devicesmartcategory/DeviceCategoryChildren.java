/*
 * Models one node of a device category tree bound from JSON by fastjson. Each node carries a type,
 * a display name, an image URL, the device type strings that belong to it, and a children list of
 * the same class, so the tree nests to whatever depth the JSON has. Each field and both of its
 * accessors carry the same JSONField key, so reading and writing use one set of names. Alternative
 * name strings sit beside the main name, and this class holds no logic for choosing between them.
 */
package com.huawei.smarthome.laboratory.entity.devicesmartcategory;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 *
 * 设备子分类信息
 *
 */
public class DeviceCategoryChildren {
    @JSONField(name = "type")
    private String mType;

    @JSONField(name = "name")
    private String mName;

    @JSONField(name = "imageUrl")
    private String mImageUrl;

    /**
     * Device type strings grouped under this node; the list is null when the key is absent.
     */
    @JSONField(name = "devTypeList")
    private List<String> mDevTypeList;

    /**
     * Recursive link to sub-nodes; a leaf has null or an empty list, and code that walks the tree
     * has to handle both cases and any depth.
     */
    @JSONField(name = "children")
    private List<DeviceCategoryChildren> mChildren;

    /**
     * enName, hkName, twName, ugName and boName each map one more name string from the key of the
     * same name, with no fallback to mName.
     */
    @JSONField(name = "enName")
    private String mEnName;

    @JSONField(name = "hkName")
    private String mHkName;

    @JSONField(name = "twName")
    private String mTwName;

    @JSONField(name = "ugName")
    private String mUgName;

    @JSONField(name = "boName")
    private String mBoName;


    /**
     * The getter repeats the field's key so that serialization writes the same JSON name that
     * deserialization reads.
     */
    @JSONField(name = "type")
    public String getType() {
        return mType;
    }

    @JSONField(name = "name")
    public String getName() {
        return mName;
    }

    @JSONField(name = "imageUrl")
    public String getImageUrl() {
        return mImageUrl;
    }

    @JSONField(name = "devTypeList")
    public List<String> getDevTypeList() {
        return mDevTypeList;
    }

    @JSONField(name = "children")
    public List<DeviceCategoryChildren> getChildren() {
        return mChildren;
    }

    @JSONField(name = "enName")
    public String getEnName() {
        return mEnName;
    }

    @JSONField(name = "hkName")
    public String getHkName() {
        return mHkName;
    }

    @JSONField(name = "twName")
    public String getTwName() {
        return mTwName;
    }

    @JSONField(name = "ugName")
    public String getUgName() {
        return mUgName;
    }

    @JSONField(name = "boName")
    public String getBoName() {
        return mBoName;
    }

    @JSONField(name = "type")
    public void setType(String type) {
        mType = type;
    }

    @JSONField(name = "name")
    public void setName(String name) {
        mName = name;
    }

    @JSONField(name = "imageUrl")
    public void setImageUrl(String imageUrl) {
        mImageUrl = imageUrl;
    }

    @JSONField(name = "devTypeList")
    public void setDevTypeList(List<String> devTypeList) {
        mDevTypeList = devTypeList;
    }

    @JSONField(name = "children")
    public void setChildren(List<DeviceCategoryChildren> children) {
        mChildren = children;
    }

    @JSONField(name = "enName")
    public void setEnName(String enName) {
        mEnName = enName;
    }

    @JSONField(name = "hkName")
    public void setHkName(String hkName) {
        mHkName = hkName;
    }

    @JSONField(name = "twName")
    public void setTwName(String twName) {
        mTwName = twName;
    }

    @JSONField(name = "ugName")
    public void setUgName(String ugName) {
        mUgName = ugName;
    }

    @JSONField(name = "boName")
    public void setBoName(String boName) {
        mBoName = boName;
    }
}
