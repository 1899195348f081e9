/*
 * Extends a post submission request with a list of image attachments, serialized under the
 * "imageFiles" key.
 */
package com.huawei.smarthome.discovery.bean;

import cafebabe.CommonUtils2;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 代理服务发帖发送请求图片处理类
 *
 */
public class ImagePostSubmitReq extends PostSubmitReq {
    @JSONField(name = "imageFiles")
    private List<AttachmentAccessInfo> mImageFiles;

    /**
     * Keeps the caller's list by reference, unlike the copying constructor below.
     */
    public ImagePostSubmitReq(List<AttachmentAccessInfo> imageFiles) {
        mImageFiles = imageFiles;
    }

    /**
     * Copies the base fields, then stores its own ArrayList copy of imageFiles; when
     * CommonUtils2.isListEmpty reports the list empty, the immutable Collections.emptyList() is
     * stored instead, and adding to it throws.
     */
    public ImagePostSubmitReq(PostSubmitReq postSubmitReq, List<AttachmentAccessInfo> imageFiles) {
        super(postSubmitReq);
        mImageFiles = CommonUtils2.isListEmpty(imageFiles) ? Collections.emptyList() : new ArrayList<>(imageFiles);
    }

    public List<AttachmentAccessInfo> getImageFiles() {
        return mImageFiles;
    }

    public void setImageFiles(List<AttachmentAccessInfo> imageFiles) {
        mImageFiles = imageFiles;
    }

    public ImagePostSubmitReq() {}
}
