package com.huawei.smarthome.content.music.bean;

/**
 * 提示bean
 */
public class TitleTipBean {
    /**
     * The tag is declared here but nothing in this class logs.
     */
    private static final String TAG = TitleTipBean.class.getSimpleName();

    private boolean mIsShowTip = false;
    /**
     * Starts as an empty string rather than null, so getText() is non-null until setText(null) is
     * called.
     */
    private String mText = "";
    private boolean mIsShowIcon = false;

    /**
     * 获取展示文本
     *
     * @return String
     */
    public String getText() {
        return mText;
    }

    /**
     * 获取是否展示图标
     *
     * @return boolean
     */
    public boolean isShowIcon() {
        return mIsShowIcon;
    }

    /**
     * 获取是否展示提示
     *
     * @return boolean
     */
    public boolean isShowTip() {
        return mIsShowTip;
    }

    /**
     * 设置是否展示图标
     *
     * @param isShowIcon 是否展示图标
     */
    public void setShowIcon(boolean isShowIcon) {
        this.mIsShowIcon = isShowIcon;
    }

    /**
     * 设置是否展示提示
     *
     * @param isShowTip 是否展示提示
     */
    public void setShowTip(boolean isShowTip) {
        this.mIsShowTip = isShowTip;
    }

    /**
     * 设置展示文本
     *
     * @param text 文本
     */
    public void setText(String text) {
        this.mText = text;
    }
}
