/*
 * Request body for liking or unliking a content item, sending its ID under contentId and the flag
 * under like.
 */
package com.huawei.smarthome.common.entity.lottery.request;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 点赞请求实体类
 */
public class DiscoveryContentRequest {
    @JSONField(name = "contentId")
    private String mContentId;

    @JSONField(name = "like")
    private boolean mIsLike;

    @JSONField(name = "contentId")
    public String getContentId() {
        return mContentId;
    }

    /**
     * The boolean accessor uses the is prefix, and this annotation fixes the JSON key as like for
     * both reading and writing.
     */
    @JSONField(name = "like")
    public boolean isLike() {
        return mIsLike;
    }

    @JSONField(name = "contentId")
    public void setContentId(String contentId) {
        mContentId = contentId;
    }

    @JSONField(name = "like")
    public void setIsLike(boolean isLike) {
        mIsLike = isLike;
    }
}
