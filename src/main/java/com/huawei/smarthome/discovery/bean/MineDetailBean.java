/*
 * Pairs an int image resource ID with a title string; with no fastjson annotations and no
 * no-argument constructor, both values come from the constructor or the setters.
 */
package com.huawei.smarthome.discovery.bean;

/**
 * 个人信息设置数据类
 *
 */
public class MineDetailBean {
    private int mImageResourceId;
    private String mTitle;

    public MineDetailBean(int imageResourceId, String title) {
        mImageResourceId = imageResourceId;
        mTitle = title;
    }

    public int getImageResourceId() {
        return mImageResourceId;
    }


    public String getTitle() {
        return mTitle;
    }

    public void setImageResourceId(int imageResourceId) {
        mImageResourceId = imageResourceId;
    }

    public void setTitle(String title) {
        mTitle = title;
    }
}
