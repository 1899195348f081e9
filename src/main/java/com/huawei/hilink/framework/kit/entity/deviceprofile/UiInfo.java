/*
 * Holds a title and a content text for a prompt screen. Both are read by fastjson from the keys
 * title and content and are null when absent.
 */
package com.huawei.hilink.framework.kit.entity.deviceprofile;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 提示界面的标题与内容
 */
public class UiInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    @JSONField(name = "title")
    private String title;

    @JSONField(name = "content")
    private String content;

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
}
