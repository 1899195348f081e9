package com.huawei.smarthome.homeservice.entity;

import java.util.List;

/**
 * 首页通知卡片 (来自推荐服务的 feed): title, text and the buttons under it.
 */
public class FeedEntity {
    private String title;

    private String content;

    private List<FeedButtonEntity> buttons;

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

    public List<FeedButtonEntity> getButtons() {
        return buttons;
    }

    public void setButtons(List<FeedButtonEntity> buttons) {
        this.buttons = buttons;
    }
}
