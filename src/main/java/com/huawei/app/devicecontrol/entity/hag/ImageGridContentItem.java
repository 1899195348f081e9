/*
 * Represents one cell of an image grid: a content id, primary caption, auxiliary text, image list
 * and an Interaction for the detail link. fastjson builds each part from the nested JSON under
 * contentId, primaryInfo, auxiliaryInfo, imageInfo and detialUrl. HagContent holds these cells in
 * its gridContent list. Any part whose key is absent stays null, so callers must check each part
 * before reading into it.
 */
package com.huawei.app.devicecontrol.entity.hag;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.smarthome.hag.bean.Interaction;

public class ImageGridContentItem {
    @JSONField(name = "contentId")
    private String mContentId;

    @JSONField(name = "primaryInfo")
    private GridPrimaryText mPrimaryInfo;

    @JSONField(name = "auxiliaryInfo")
    private GridAuxiliaryInfo mAuxiliaryInfo;

    @JSONField(name = "imageInfo")
    private GridImageInfo mImageInfo;

    /**
     * The key is detialUrl, spelled differently from the Java names, and the field, getter and
     * setter annotations must all keep that same key.
     */
    @JSONField(name = "detialUrl")
    private Interaction mDetailUrl;

    @JSONField(name = "auxiliaryInfo")
    public GridAuxiliaryInfo getAuxiliaryInfo() {
        return mAuxiliaryInfo;
    }

    @JSONField(name = "contentId")
    public String getContentId() {
        return mContentId;
    }

    @JSONField(name = "detialUrl")
    public Interaction getDetailUrl() {
        return mDetailUrl;
    }

    @JSONField(name = "imageInfo")
    public GridImageInfo getImageInfo() {
        return mImageInfo;
    }

    @JSONField(name = "primaryInfo")
    public GridPrimaryText getPrimaryInfo() {
        return mPrimaryInfo;
    }

    @JSONField(name = "auxiliaryInfo")
    public void setAuxiliaryInfo(GridAuxiliaryInfo auxiliaryInfo) {
        mAuxiliaryInfo = auxiliaryInfo;
    }

    @JSONField(name = "contentId")
    public void setContentId(String contentId) {
        mContentId = contentId;
    }

    @JSONField(name = "detialUrl")
    public void setDetailUrl(Interaction detailUrl) {
        mDetailUrl = detailUrl;
    }

    @JSONField(name = "imageInfo")
    public void setImageInfo(GridImageInfo imageInfo) {
        mImageInfo = imageInfo;
    }

    @JSONField(name = "primaryInfo")
    public void setPrimaryInfo(GridPrimaryText primaryInfo) {
        mPrimaryInfo = primaryInfo;
    }

    @NonNull
    @Override
    public String toString() {
        // Nested values print through their own toString, so image URLs go through ImageItem's
        // masking, while mContentId prints as stored.
        return "ImageGridContentItem{"
                + ", mContentId='"
                + mContentId
                + '\''
                + ", mPrimaryInfo='"
                + mPrimaryInfo
                + '\''
                + ", mAuxiliaryInfo='"
                + mAuxiliaryInfo
                + '\''
                + ", mImageInfo='"
                + mImageInfo
                + '\''
                + ", mDetailUrl='"
                + mDetailUrl
                + '\''
                + '}';
    }
}
