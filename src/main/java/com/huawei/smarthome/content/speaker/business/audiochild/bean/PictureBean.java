/*
 * Holds big, small and middle image URLs, mapped by fastjson to the JSON keys bigImgURL,
 * smallImgURL and middleImgURL, whose uppercase URL suffix differs from the Java field names.
 */
package com.huawei.smarthome.content.speaker.business.audiochild.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 图片类
 *
 */
public class PictureBean {
    /**
     * 大图
     */
    @JSONField(name = "bigImgURL")
    private String bigImgUrl;

    /**
     * 小图
     */
    @JSONField(name = "smallImgURL")
    private String smallImgUrl;

    /**
     * 中等图片
     */
    @JSONField(name = "middleImgURL")
    private String middleImgUrl;

    /**
     * Delegates to the one-argument constructor with null, so all three URLs start out null.
     */
    public PictureBean() {
        this(null);
    }

    /**
     * Only the big image URL is set here; the small and middle URLs stay null until their setters
     * run.
     */
    public PictureBean(String bigImgUrl) {
        this.bigImgUrl = bigImgUrl;
    }

    public String getBigImgUrl() {
        return bigImgUrl;
    }

    public String getSmallImgUrl() {
        return smallImgUrl;
    }

    public String getMiddleImgUrl() {
        return middleImgUrl;
    }

    /**
     * Overwrites any value passed to the constructor.
     */
    public void setBigImgUrl(String bigImgUrl) {
        this.bigImgUrl = bigImgUrl;
    }

    public void setSmallImgUrl(String smallImgUrl) {
        this.smallImgUrl = smallImgUrl;
    }

    public void setMiddleImgUrl(String middleImgUrl) {
        this.middleImgUrl = middleImgUrl;
    }
}
