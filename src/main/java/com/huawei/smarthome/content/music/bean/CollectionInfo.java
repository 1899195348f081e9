/*
 * Describes one collection: its ID, name and description, background and cover URLs, separate LCD
 * variants of those URLs, and a column ID. All fields except the column ID map to JSON keys named
 * in JSONField annotations. No method checks or transforms a value.
 */
package com.huawei.smarthome.content.music.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * CollectionInfo
 *
 */
public class CollectionInfo {

    @JSONField(name = "collectionId")
    private String mCollectionId;
    @JSONField(name = "collectionName")
    private String mCollectionName;
    @JSONField(name = "description")
    private String mDescription;
    @JSONField(name = "backgroundUrl")
    private String mBackgroundUrl;
    @JSONField(name = "collectionUrl")
    private String mCollectionUrl;
    /**
     * The LCD URLs are stored alongside the normal ones, and nothing here chooses between them.
     */
    @JSONField(name = "lcdCollectionUrl")
    private String mLcdCollectionUrl;
    @JSONField(name = "lcdBackgroundUrl")
    private String mLcdBackgroundUrl;
    /**
     * Unlike every other field, this one has no JSONField annotation, so any JSON binding for it
     * goes only by its getter and setter names.
     */
    private String mColumnId;

    @JSONField(name = "collectionId")
    public String getCollectionId() {
        return mCollectionId;
    }

    @JSONField(name = "collectionName")
    public String getCollectionName() {
        return mCollectionName;
    }

    @JSONField(name = "description")
    public String getDescription() {
        return mDescription;
    }

    @JSONField(name = "backgroundUrl")
    public String getBackgroundUrl() {
        return mBackgroundUrl;
    }

    @JSONField(name = "collectionUrl")
    public String getCollectionUrl() {
        return mCollectionUrl;
    }

    @JSONField(name = "collectionId")
    public void setCollectionId(String collectionId) {
        mCollectionId = collectionId;
    }

    @JSONField(name = "collectionName")
    public void setCollectionName(String collectionName) {
        mCollectionName = collectionName;
    }

    @JSONField(name = "description")
    public void setDescription(String description) {
        mDescription = description;
    }

    @JSONField(name = "backgroundUrl")
    public void setBackgroundUrl(String backgroundUrl) {
        mBackgroundUrl = backgroundUrl;
    }

    @JSONField(name = "collectionUrl")
    public void setCollectionUrl(String collectionUrl) {
        mCollectionUrl = collectionUrl;
    }

    /**
     * With no annotation here either, the accessor name alone decides the JSON property name
     * fastjson uses for this value.
     */
    public String getColumnId() {
        return mColumnId;
    }

    public void setColumnId(String columnId) {
        this.mColumnId = columnId;
    }

    @JSONField(name = "lcdCollectionUrl")
    public String getLcdCollectionUrl() {
        return mLcdCollectionUrl;
    }

    @JSONField(name = "lcdCollectionUrl")
    public void setLcdCollectionUrl(String lcdCollectionUrl) {
        mLcdCollectionUrl = lcdCollectionUrl;
    }

    @JSONField(name = "lcdBackgroundUrl")
    public String getLcdBackgroundUrl() {
        return mLcdBackgroundUrl;
    }

    @JSONField(name = "lcdBackgroundUrl")
    public void setLcdBackgroundUrl(String lcdBackgroundUrl) {
        mLcdBackgroundUrl = lcdBackgroundUrl;
    }
}
