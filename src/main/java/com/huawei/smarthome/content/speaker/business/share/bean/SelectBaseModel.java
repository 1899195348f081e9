/*
 * Gives list items two independent selection flags, a committed one and a temporary one, both
 * false until set; nothing here copies one into the other.
 */
package com.huawei.smarthome.content.speaker.business.share.bean;

/**
 * 选中基类
 *
 */
public abstract class SelectBaseModel {
    private boolean mIsSelect;
    private boolean mIsSelectTemp;

    public boolean isSelect() {
        return mIsSelect;
    }

    public boolean isSelectTemp() {
        return mIsSelectTemp;
    }

    public void setIsSelect(boolean isSelect) {
        this.mIsSelect = isSelect;
    }

    public void setIsSelectTemp(boolean isSelect) {
        this.mIsSelectTemp = isSelect;
    }
}
