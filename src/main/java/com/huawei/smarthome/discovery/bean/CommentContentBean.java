/*
 * Reply within a comment, parsed by fastjson: id, name, status, head icon, content, user type and
 * a list of image URLs. Field, getter and setter annotations all share the same JSON keys. This
 * keeps the icon under "headIcon" even though its getter is named getPostHeadIcon.
 */
package com.huawei.smarthome.discovery.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 评论的回复内容
 *
 */
public class CommentContentBean {

    /**
     * Id
     */
    @JSONField(name = "id")
    private String mId;

    /**
     * 昵称
     */
    @JSONField(name = "name")
    private String mName;

    /**
     * 状态
     */
    @JSONField(name = "status")
    private String mStatus;

    /**
     * 头像
     */
    @JSONField(name = "headIcon")
    private String mHeadIcon;

    /**
     * 回复的内容
     */
    @JSONField(name = "content")
    private String mContent;

    /**
     * 回复的用户类型
     */
    @JSONField(name = "type")
    private String mType;

    /**
     * 图片地址
     */
    @JSONField(name = "imgUrl")
    private List<String> mImgUrl;

    public CommentContentBean() {
    }

    /**
     * The parameter order (id, name, type, content, status, headIcon, imgUrl) differs from the
     * field declaration order, so callers must follow this signature.
     */
    public CommentContentBean(String id, String name, String type, String content, String status, String headIcon,
        List<String> imgUrl) {
        this.mId = id;
        this.mName = name;
        this.mType = type;
        this.mContent = content;
        this.mStatus = status;
        this.mHeadIcon = headIcon;
        this.mImgUrl = imgUrl;
    }

    @JSONField(name = "content")
    public String getContent() {
        return mContent;
    }

    @JSONField(name = "id")
    public String getId() {
        return mId;
    }

    /**
     * Holds zero or more image URL strings, or null when the key is missing.
     */
    @JSONField(name = "imgUrl")
    public List<String> getImgUrl() {
        return mImgUrl;
    }

    @JSONField(name = "name")
    public String getName() {
        return mName;
    }

    /**
     * The JSONField name keeps the key "headIcon" despite the getter's different name, so it
     * matches setHeadIcon and the field.
     */
    @JSONField(name = "headIcon")
    public String getPostHeadIcon() {
        return mHeadIcon;
    }

    @JSONField(name = "status")
    public String getStatus() {
        return mStatus;
    }

    @JSONField(name = "type")
    public String getType() {
        return mType;
    }

    @JSONField(name = "content")
    public void setContent(String content) {
        mContent = content;
    }

    @JSONField(name = "headIcon")
    public void setHeadIcon(String headIcon) {
        mHeadIcon = headIcon;
    }

    @JSONField(name = "id")
    public void setId(String id) {
        mId = id;
    }

    @JSONField(name = "imgUrl")
    public void setImgUrl(List<String> imgUrl) {
        mImgUrl = imgUrl;
    }

    @JSONField(name = "name")
    public void setName(String name) {
        mName = name;
    }

    @JSONField(name = "status")
    public void setStatus(String status) {
        mStatus = status;
    }

    /**
     * The type code is kept as a raw string; nothing here interprets it.
     */
    @JSONField(name = "type")
    public void setType(String type) {
        mType = type;
    }
}
