package com.huawei.zhixuan.vmalldata.network.response;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 自定义标签图
 */
public class DiyTagPhoto extends BaseTagPhoto {
    /**
     * 颜色标志
     */
    private static final String COLOR_TAG = "#";

    /**
     * Log tag for this class.
     */
    private static final String TAG = "DiyTagPhoto";

    /**
     * 背景色
     */
    @JSONField(name = "bgColor")
    private String mBgColor;

    /**
     * 展示的标签
     */
    @JSONField(name = "displayTags")
    private String mDisplayTags;

    /**
     * id
     */
    @JSONField(name = "id")
    private long mId;

    /**
     * 获取 bgColor
     *
     * @return bgColor bgColor
     */
    @JSONField(name = "bgColor")
    public String getBgColor() {
        // Returns the empty string for both null and "" values. Otherwise a '#' is added, so
        // "FF0000" becomes "#FF0000". The stored value must not already start with '#', or the
        // result would be "##FF0000".
        return TextUtils.isEmpty(mBgColor) ? "" : COLOR_TAG + mBgColor;
    }

    /**
     * 获取 displayTags
     *
     * @return displayTags displayTags
     */
    @JSONField(name = "displayTags")
    public String getDisplayTags() {
        return mDisplayTags;
    }

    /**
     * 获取 id
     *
     * @return id id
     */
    @JSONField(name = "id")
    public long getId() {
        // Stays 0 when "id" is absent.
        return mId;
    }

    /**
     * 设置 bgColor
     *
     * @param bgColor bgColor
     */
    @JSONField(name = "bgColor")
    public void setBgColor(String bgColor) {
        // Stores the raw value, and getBgColor adds '#' on read. If getBgColor's output is fed
        // back through this setter, the next read adds a second '#'.
        mBgColor = bgColor;
    }

    /**
     * 设置 displayTags
     *
     * @param displayTags displayTags
     */
    @JSONField(name = "displayTags")
    public void setDisplayTags(String displayTags) {
        mDisplayTags = displayTags;
    }

    /**
     * 设置 id
     *
     * @param id id
     */
    @JSONField(name = "id")
    public void setId(Long id) {
        // The Long is unboxed into the long field, and a null id is stored as 0.
        mId = id == null ? 0L : id;
    }
}
