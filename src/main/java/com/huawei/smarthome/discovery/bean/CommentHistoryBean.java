/*
 * Holds one comment's history record as mapped from JSON by fastjson: who wrote it, when it was
 * created, a type code, and three CommentContentBean snapshots of its text kept side by side (the
 * submitted text, the reviewed text and the text shown by operations). Each JSON key is pinned by
 * @JSONField on both the field and its accessors, so the m-prefixed Java names never reach the
 * wire format. The type code is the only value without that mapping.
 */
package com.huawei.smarthome.discovery.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 评论管理实体类
 */
public class CommentHistoryBean {
    /**
     * 发布时间
     */
    @JSONField(name = "createTime")
    private long mCreateTime;

    /**
     * 评论者的信息
     */
    @JSONField(name = "userSimpleInfo")
    private SourceUserInfoBean mSourceUserInfo;

    /**
     * 原始评论
     */
    @JSONField(name = "sourceContent")
    private CommentContentBean mSourceContent;

    /**
     * 审核通过
     */
    @JSONField(name = "generatedContent")
    private CommentContentBean mGeneratedContent;

    /**
     * 运营展示
     */
    @JSONField(name = "postContent")
    private CommentContentBean mPostContent;

    /**
     * 评论类型，默认 -1
     */
    private int mType = -1;

    /**
     * 构造函数 评论管理实体类
     *
     * @param createTime 发布时间
     * @param sourceUserInfo 评论者的信息
     * @param sourceContent 原始评论
     * @param generatedContent 审核通过
     * @param postContent 运营展示
     * @param type 评论类型
     */
    public CommentHistoryBean(long createTime, SourceUserInfoBean sourceUserInfo,
            CommentContentBean sourceContent, CommentContentBean generatedContent,
            CommentContentBean postContent, int type) {
        // Stores each reference as given, with no copying and no null checks, so the user info or
        // any of the three contents may be null afterwards.
        mCreateTime = createTime;
        mSourceUserInfo = sourceUserInfo;
        mSourceContent = sourceContent;
        mGeneratedContent = generatedContent;
        mPostContent = postContent;
        // Replaces the -1 default with the caller's value, so -1 survives only in records built
        // through the no-argument constructor and never passed to setType.
        mType = type;
    }

    /**
     * Leaves createTime at 0, every object field null and type at -1 until the setters run.
     */
    public CommentHistoryBean() {
    }

    @JSONField(name = "createTime")
    public long getCreateTime() {
        return mCreateTime;
    }

    @JSONField(name = "generatedContent")
    public CommentContentBean getGeneratedContent() {
        return mGeneratedContent;
    }

    @JSONField(name = "postContent")
    public CommentContentBean getPostContent() {
        return mPostContent;
    }

    @JSONField(name = "sourceContent")
    public CommentContentBean getSourceContent() {
        return mSourceContent;
    }

    @JSONField(name = "userSimpleInfo")
    public SourceUserInfoBean getSourceUserInfo() {
        return mSourceUserInfo;
    }

    public int getType() {
        return mType;
    }

    @JSONField(name = "createTime")
    public void setCreateTime(long createTime) {
        mCreateTime = createTime;
    }

    @JSONField(name = "generatedContent")
    public void setGeneratedContent(CommentContentBean generatedContent) {
        mGeneratedContent = generatedContent;
    }

    @JSONField(name = "postContent")
    public void setPostContent(CommentContentBean postContent) {
        mPostContent = postContent;
    }

    @JSONField(name = "sourceContent")
    public void setSourceContent(CommentContentBean sourceContent) {
        mSourceContent = sourceContent;
    }

    @JSONField(name = "userSimpleInfo")
    public void setSourceUserInfo(SourceUserInfoBean sourceUserInfo) {
        mSourceUserInfo = sourceUserInfo;
    }

    public void setType(int type) {
        mType = type;
    }
}
