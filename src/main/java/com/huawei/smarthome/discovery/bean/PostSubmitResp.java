/*
 * Wraps the post ID returned after a submission; @JSONField binds it to "postID", whose capital ID
 * differs from the "postId" that the getter name alone would give.
 */
package com.huawei.smarthome.discovery.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 代理服务发帖响应类
 *
 */
public class PostSubmitResp {
    @JSONField(name = "postID")
    private String mPostId;

    public PostSubmitResp(String postId) {
        mPostId = postId;
    }

    /**
     * 获取帖子ID
     *
     * @return String 帖子ID
     */
    @JSONField(name = "postID")
    public String getPostId() {
        return mPostId;
    }

    /**
     * 设置帖子ID
     *
     * @param postId 帖子ID
     */
    @JSONField(name = "postID")
    public void setPostId(String postId) {
        mPostId = postId;
    }

    public PostSubmitResp() {}
}
