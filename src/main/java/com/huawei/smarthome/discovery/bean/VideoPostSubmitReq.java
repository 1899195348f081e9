/*
 * Extends the generic post submission request with a list of video attachment access records, sent
 * under the videoFiles key.
 */
package com.huawei.smarthome.discovery.bean;

import cafebabe.CommonUtils;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 视频贴请求数据
 *
 */
public class VideoPostSubmitReq extends PostSubmitReq {
    @JSONField(name = "videoFiles")
    private List<AttachmentAccessInfo> mVideoFiles;

    public VideoPostSubmitReq(List<AttachmentAccessInfo> videoFiles) {
        mVideoFiles = videoFiles;
    }

    public List<AttachmentAccessInfo> getVideoFiles() {
        return mVideoFiles;
    }

    public void setVideoFiles(List<AttachmentAccessInfo> videoFiles) {
        mVideoFiles = videoFiles;
    }

    public VideoPostSubmitReq() {}

    /**
     * Passes req to the PostSubmitReq constructor, then keeps a private copy of infoList, so later
     * edits to the caller's list do not reach this request. A list that CommonUtils reports as
     * empty becomes the immutable Collections.emptyList(), unlike the one-argument constructor,
     * which keeps the reference.
     */
    public VideoPostSubmitReq(PostSubmitReq req, List<AttachmentAccessInfo> infoList) {
        super(req);
        mVideoFiles = CommonUtils.isListEmpty(infoList)
            ? Collections.emptyList()
            : new ArrayList<>(infoList);
    }
}
