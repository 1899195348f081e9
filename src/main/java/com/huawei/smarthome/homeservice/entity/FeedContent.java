/*
 * Carries a feed card's title, body text and button text as three strings. fastjson binds them to
 * the JSON keys title, content and buttonContent through the field annotations, so the m-prefixed
 * field names never appear in JSON. The accessors only read and write those fields.
 */
package com.huawei.smarthome.homeservice.entity;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 信息流卡片内容实体
 *
 */
public class FeedContent {
    /**
     * 标题
     */
    @JSONField(name = "title")
    private String mTitle;

    /**
     * 内容
     */
    @JSONField(name = "content")
    private String mContent;

    /**
     * 按钮内容
     */
    @JSONField(name = "buttonContent")
    private String mButtonContent;

    public String getButtonContent() {
        return mButtonContent;
    }

    public String getContent() {
        return mContent;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setButtonContent(String buttonContent) {
        mButtonContent = buttonContent;
    }

    public void setContent(String content) {
        mContent = content;
    }

    public void setTitle(String title) {
        mTitle = title;
    }
}
