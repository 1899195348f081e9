/*
 * Holds the text of a push message for PushInfo: a title and content pair, Cn and En variants of
 * that pair, an extend string and a pushMsg string. Every field is a string that fastjson binds to
 * a key equal to its name. Nothing here picks among the variants or falls back to another one when
 * a variant is null, so that choice rests with whoever reads the template.
 */
package com.huawei.hilink.framework.kit.entity.rule;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 推送内容模板
 */
public class ContentTemplate implements Serializable {
    private static final long serialVersionUID = 1L;

    @JSONField(name = "title")
    private String title;

    @JSONField(name = "content")
    private String content;

    /**
     * A free-form string; no structure is imposed on it here.
     */
    @JSONField(name = "extend")
    private String extend;

    @JSONField(name = "titleCn")
    private String titleCn;

    @JSONField(name = "contentCn")
    private String contentCn;

    @JSONField(name = "titleEn")
    private String titleEn;

    @JSONField(name = "contentEn")
    private String contentEn;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getExtend() {
        return extend;
    }

    public void setExtend(String extend) {
        this.extend = extend;
    }

    public String getTitleCn() {
        return titleCn;
    }

    public void setTitleCn(String titleCn) {
        this.titleCn = titleCn;
    }

    public String getContentCn() {
        return contentCn;
    }

    public void setContentCn(String contentCn) {
        this.contentCn = contentCn;
    }

    public String getTitleEn() {
        return titleEn;
    }

    public void setTitleEn(String titleEn) {
        this.titleEn = titleEn;
    }

    public String getContentEn() {
        return contentEn;
    }

    public void setContentEn(String contentEn) {
        this.contentEn = contentEn;
    }

    /**
     * Declared apart from the other fields, but bound to its key in the same way, and null when
     * the key is absent.
     */
    @JSONField(name = "pushMsg")
    private String pushMsg;

    public String getPushMsg() {
        return pushMsg;
    }

    public void setPushMsg(String pushMsg) {
        this.pushMsg = pushMsg;
    }
}
