/*
 * Holds one url string, null until set, with a plain getter and setter.
 */
package com.huawei.smarthome.content.speaker.business.skill.bean;

/**
 * logo图标某一尺寸的地址
 */
public class LogoUrlDetailsEntity {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
