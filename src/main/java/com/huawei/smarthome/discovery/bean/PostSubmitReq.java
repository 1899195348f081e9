/*
 * Carries a new post's type, title, content, vote ID and topic ID list, each bound to its JSON key
 * by @JSONField on the field. The three constructors take all values, copy another request (as
 * ImagePostSubmitReq does through super), or create an empty instance.
 */
package com.huawei.smarthome.discovery.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 代理服务发帖请求
 *
 */
public class PostSubmitReq {
    @JSONField(name = "type")
    private String mType;

    @JSONField(name = "title")
    private String mTitle;

    @JSONField(name = "content")
    private String mContent;

    @JSONField(name = "voteId")
    private String mVoteId;

    @JSONField(name = "topicIds")
    private List<String> mTopicIds;

    /**
     * Every argument except the list is a String, so a call with the values in the wrong order
     * still compiles; the topic list is stored by reference.
     */
    public PostSubmitReq(String type, String title, String content, String voteId, List<String> topicIds) {
        mType = type;
        mTitle = title;
        mContent = content;
        mVoteId = voteId;
        mTopicIds = topicIds;
    }

    public String getContent() {
        return mContent;
    }

    public String getTitle() {
        return mTitle;
    }

    public List<String> getTopicIds() {
        return mTopicIds;
    }

    public String getType() {
        return mType;
    }

    public String getVoteId() {
        return mVoteId;
    }

    public void setContent(String content) {
        mContent = content;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public void setTopicIds(List<String> topicIds) {
        mTopicIds = topicIds;
    }

    public void setType(String type) {
        mType = type;
    }

    public void setVoteId(String voteId) {
        mVoteId = voteId;
    }

    /**
     * Copies the values through the source's getters, and a null source leaves every field null
     * instead of throwing. The topic ID list is shared rather than copied, so changing it in one
     * request also changes it in the other.
     */
    public PostSubmitReq(PostSubmitReq source) {
        if (source == null) {
            return;
        }

        this.mType = source.getType();
        this.mTitle = source.getTitle();
        this.mContent = source.getContent();
        this.mTopicIds = source.getTopicIds();
        this.mVoteId = source.getVoteId();
    }

    /**
     * Also the implicit super() target for ImagePostSubmitReq constructors that do not call super
     * explicitly.
     */
    public PostSubmitReq() {}
}
