/*
 * Holds the details of one collection as parsed by fastjson: a type, a total, an introduction, the
 * collection's own info and its list of programs. No setter checks its input, and every field is
 * null when its JSON key is absent.
 */
package com.huawei.smarthome.content.music.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * CollectionDetail
 *
 */
public class CollectionDetail {

    @JSONField(name = "type")
    private String mType;
    /**
     * The total is a string, so callers parse it themselves and must allow for null or non-numeric
     * text.
     */
    @JSONField(name = "total")
    private String mTotal;
    @JSONField(name = "introduction")
    private String mIntroduction;
    @JSONField(name = "collectionInfo")
    private CollectionInfo mCollectionInfo;
    /**
     * Null, not empty, when the JSON has no such key.
     */
    @JSONField(name = "programInfos")
    private List<ProgramInfo> mProgramInfos;

    @JSONField(name = "type")
    public String getType() {
        return mType;
    }

    @JSONField(name = "total")
    public String getTotal() {
        return mTotal;
    }

    @JSONField(name = "collectionInfo")
    public CollectionInfo getCollectionInfo() {
        return mCollectionInfo;
    }

    @JSONField(name = "programInfos")
    public List<ProgramInfo> getProgramInfos() {
        return mProgramInfos;
    }

    @JSONField(name = "type")
    public void setType(String type) {
        mType = type;
    }

    @JSONField(name = "total")
    public void setTotal(String total) {
        mTotal = total;
    }

    /**
     * The getter and setter repeat the field's key, so the mapping stays the same however fastjson
     * binds it.
     */
    @JSONField(name = "introduction")
    public String getIntroduction() {
        return mIntroduction;
    }

    @JSONField(name = "introduction")
    public void setIntroduction(String introduction) {
        this.mIntroduction = introduction;
    }

    @JSONField(name = "collectionInfo")
    public void setCollectionInfo(CollectionInfo collectionInfo) {
        mCollectionInfo = collectionInfo;
    }

    @JSONField(name = "programInfos")
    public void setProgramInfos(List<ProgramInfo> programInfos) {
        mProgramInfos = programInfos;
    }
}
