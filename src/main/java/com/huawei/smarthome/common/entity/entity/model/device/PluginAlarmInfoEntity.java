/*
 * Describes a plugin alarm: a path, a title and content each with a separate _zh variant, target
 * OS, device brand and device type, a toMember value, a push index and a version. fastjson maps
 * each field by its JSONField name. Getters and setters only store and return values, with no
 * checks or conversions. toString masks the path alone.
 */
package com.huawei.smarthome.common.entity.entity.model.device;

import cafebabe.SecurityUtils;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 插件告警信息实体
 *
 */

public class PluginAlarmInfoEntity {
    /**
     * path
     */
    @JSONField(name = "path")
    private String mPath;
    /**
     * title
     */
    @JSONField(name = "title")
    private String mTitle;

    /**
     * title_zh
     */
    @JSONField(name = "title_zh")
    private String mTitleZh;

    /**
     * content
     */
    @JSONField(name = "content")
    private String mContent;

    /**
     * content_zh
     */
    @JSONField(name = "content_zh")
    private String mContentZh;

    /**
     * targetOs
     */
    @JSONField(name = "targetOs")
    private String mTargetOs;

    /**
     * target Device Brand
     */
    @JSONField(name = "targetDeviceBrand")
    private String mTargetDeviceBrand;

    /**
     * target Device Type
     */
    @JSONField(name = "targetDeviceType")
    private String mTargetDeviceType;

    /**
     * to Member
     */
    @JSONField(name = "toMember")
    private String mToMember;

    /**
     * push Index
     */
    @JSONField(name = "pushIndex")
    private int mPushIndex;

    /**
     * version
     */
    @JSONField(name = "version")
    private int mVersion;

    /**
     * 获取Path
     *
     * @return Path
     */
    @JSONField(name = "path")
    public String getPath() {
        return mPath;
    }

    /**
     * 获取title
     *
     * @return title
     */
    @JSONField(name = "title")
    public String getTitle() {
        // The title and its _zh variant are independent fields; nothing here chooses between them
        // by locale or falls back from one to the other.
        return mTitle;
    }

    /**
     * 获取TitleZh
     *
     * @return TitleZh
     */
    @JSONField(name = "title_zh")
    public String getTitleZh() {
        return mTitleZh;
    }

    /**
     * 获取content
     *
     * @return content
     */
    public String getContent() {
        // As with the titles, content and content_zh are stored separately, and this getter
        // returns only the plain one.
        return mContent;
    }

    /**
     * 获取ContentZh
     *
     * @return ContentZh
     */
    public String getContentZh() {
        // Unlike the title pair, this getter and setContentZh carry no JSONField annotation of
        // their own; the content_zh key is declared only on the field.
        return mContentZh;
    }

    /**
     * 获取targetOs
     *
     * @return targetOs
     */
    @JSONField(name = "targetOs")
    public String getTargetOs() {
        return mTargetOs;
    }

    /**
     * 获取TargetDeviceBrand
     *
     * @return TargetDeviceBrand
     */
    @JSONField(name = "targetDeviceBrand")
    public String getTargetDeviceBrand() {
        return mTargetDeviceBrand;
    }

    /**
     * 获取TargetDeviceType
     *
     * @return TargetDeviceType
     */
    @JSONField(name = "targetDeviceType")
    public String getTargetDeviceType() {
        return mTargetDeviceType;
    }

    /**
     * 获取ToMember
     *
     * @return ToMember
     */
    @JSONField(name = "toMember")
    public String getToMember() {
        return mToMember;
    }

    /**
     * 获取PushIndex
     *
     * @return PushIndex
     */
    @JSONField(name = "pushIndex")
    public int getPushIndex() {
        // pushIndex is a primitive int, so it reads 0 when never set or missing from the JSON; no
        // range is enforced.
        return mPushIndex;
    }

    /**
     * 获取Version
     *
     * @return Version
     */
    @JSONField(name = "version")
    public int getVersion() {
        // version likewise defaults to 0 and is stored without validation.
        return mVersion;
    }

    /**
     * 设置path
     *
     * @param path path
     */
    @JSONField(name = "path")
    public void setPath(String path) {
        mPath = path;
    }

    /**
     * 设置title
     *
     * @param title title
     */
    @JSONField(name = "title")
    public void setTitle(String title) {
        mTitle = title;
    }

    /**
     * 设置titleZh
     *
     * @param titleZh titleZh
     */
    @JSONField(name = "title_zh")
    public void setTitleZh(String titleZh) {
        mTitleZh = titleZh;
    }

    /**
     * 设置content
     *
     * @param content content
     */
    public void setContent(String content) {
        mContent = content;
    }

    /**
     * 设置contentZh
     *
     * @param contentZh contentZh
     */
    public void setContentZh(String contentZh) {
        mContentZh = contentZh;
    }

    /**
     * 设置targetOs
     *
     * @param targetOs targetOs
     */
    @JSONField(name = "targetOs")
    public void setTargetOs(String targetOs) {
        mTargetOs = targetOs;
    }

    /**
     * 设置targetDeviceBrand
     *
     * @param targetDeviceBrand targetDeviceBrand
     */
    @JSONField(name = "targetDeviceBrand")
    public void setTargetDeviceBrand(String targetDeviceBrand) {
        mTargetDeviceBrand = targetDeviceBrand;
    }

    /**
     * 设置targetDeviceType
     *
     * @param targetDeviceType targetDeviceType
     */
    @JSONField(name = "targetDeviceType")
    public void setTargetDeviceType(String targetDeviceType) {
        mTargetDeviceType = targetDeviceType;
    }

    /**
     * 设置ToMember
     *
     * @param toMember ToMember
     */
    @JSONField(name = "toMember")
    public void setToMember(String toMember) {
        mToMember = toMember;
    }

    /**
     * 设置PushIndex
     *
     * @param pushIndex pushIndex
     */
    @JSONField(name = "pushIndex")
    public void setPushIndex(int pushIndex) {
        mPushIndex = pushIndex;
    }

    /**
     * 设置Version
     *
     * @param version Version
     */
    @JSONField(name = "version")
    public void setVersion(int version) {
        mVersion = version;
    }

    @Override
    public String toString() {
        // Only the path goes through SecurityUtils.maskValue; the titles, contents, targeting
        // fields, toMember and both numbers are printed in full.
        return "PluginAlarmInfoEntity{"
            + "mPath=" + SecurityUtils.maskValue(mPath)
            + ", mTitle=" + mTitle
            + ", mTitleZh=" + mTitleZh
            + ", mContent=" + mContent
            + ", mContentZh=" + mContentZh
            + ", mTargetOs=" + mTargetOs
            + ", mTargetDeviceBrand=" + mTargetDeviceBrand
            + ", mTargetDeviceType=" + mTargetDeviceType
            + ", mToMember=" + mToMember
            + ", mPushIndex=" + mPushIndex
            + ", mVersion=" + mVersion
            + '}';
    }
}
