/*
 * Holds a nursery-rhyme subcategory as a title, a tag and a checked flag. The constructor sets all
 * three, and each can be replaced afterwards through its setter.
 */
package com.huawei.smarthome.content.speaker.business.skill.bean;

import com.huawei.smarthome.content.speaker.common.bean.IDataBean;

/**
 * 儿歌子分类实体类
 */
public class KidMusicEntity implements IDataBean {
    /**
     * Whether this subcategory is currently selected. It is the only field read through an
     * is-style getter, isIsChecked.
     */
    private boolean mIsChecked;
    private String mTag;
    private String mTitle;

    /**
     * 有参构造方法
     *
     * @param title title
     * @param tag tag
     * @param isChecked isChecked
     */
    public KidMusicEntity(String title, String tag, boolean isChecked) {
        this.mTitle = title;
        this.mTag = tag;
        this.mIsChecked = isChecked;
    }

    public String getTag() {
        return mTag;
    }

    public String getTitle() {
        return mTitle;
    }

    public boolean isIsChecked() {
        return mIsChecked;
    }

    public void setIsChecked(boolean isChecked) {
        this.mIsChecked = isChecked;
    }

    public void setTag(String tag) {
        this.mTag = tag;
    }

    public void setTitle(String title) {
        this.mTitle = title;
    }
}
