/*
 * Plain data holder for one settings row, read by the row holder when binding. All fields start at
 * Java defaults: resId 0, null texts and false flags.
 */
package com.huawei.smarthome.content.speaker.business.mine.bean;

import com.huawei.smarthome.content.speaker.common.bean.IDataBean;

/**
 * 音乐设置子项数据: one row of the music settings list (icon, title, subtitle, red dot, arrow and
 * whether it is the last row).
 */
public class MusicSettingBean implements IDataBean {
    /**
     * Resource id for the row icon; 0 until setResId is called.
     */
    private int resId;

    private String title;

    private String subTitle;

    private boolean isShowRed;

    private boolean isShowArrow;

    private boolean isEnd;

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public boolean isShowRed() {
        return isShowRed;
    }

    public void setIsShowRed(boolean isShowRed) {
        this.isShowRed = isShowRed;
    }

    public boolean isShowArrow() {
        return isShowArrow;
    }

    public boolean isIsEnd() {
        return isEnd;
    }

    public void setIsEnd(boolean isEnd) {
        this.isEnd = isEnd;
    }
}
