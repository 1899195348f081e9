/*
 * Bean for one prize picture, pairing a title with a picture URL; fastjson maps the snake_case
 * keys picture_title and picture_url onto the fields, with the same names repeated on each getter
 * and setter so both paths use those keys.
 */
package com.huawei.smarthome.common.entity.lottery.entity;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 奖品图片实体类
 */
public class PictureInfoEntity {
    @JSONField(name = "picture_title")
    private String mPictureName;

    @JSONField(name = "picture_url")
    private String mPicturePath;

    @JSONField(name = "picture_title")
    public String getPictureName() {
        return mPictureName;
    }

    @JSONField(name = "picture_url")
    public String getPicturePath() {
        return mPicturePath;
    }

    @JSONField(name = "picture_title")
    public void setPictureName(String pictureName) {
        this.mPictureName = pictureName;
    }

    @JSONField(name = "picture_url")
    public void setPicturePath(String picturePath) {
        this.mPicturePath = picturePath;
    }
}
