/*
 * Wraps the image list for one grid item under the JSON key imageInfoList, and the setter stores
 * the given list reference directly.
 */
package com.huawei.app.devicecontrol.entity.hag;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class GridImageInfo {
    @JSONField(name = "imageInfoList")
    private List<ImageItem> mImageInfoList;

    @JSONField(name = "imageInfoList")
    public List<ImageItem> getImageInfoList() {
        return mImageInfoList;
    }

    @JSONField(name = "imageInfoList")
    public void setImageInfoList(List<ImageItem> imageInfoList) {
        mImageInfoList = imageInfoList;
    }

    @NonNull
    @Override
    public String toString() {
        // Each ImageItem prints through its own toString, so its URL goes through the same masking
        // here.
        return "GridImageInfo{" + "mImageInfoList='" + mImageInfoList + '\'' + '}';
    }
}
