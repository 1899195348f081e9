/*
 * UI data for an item with an image, a title and a subtitle, plus counts, link, identifiers,
 * padding and display flags. Every member only stores and returns its value. When Gson reads this
 * class, iconType comes from the "icon_type" key, and other fields map by their field names under
 * Gson's default naming.
 */
package com.huawei.vmallsdk.data.bean.uikit;

import com.google.gson.annotations.SerializedName;

public class PicAndDoubleTextData extends BaseUIData {
    /**
     * The show/hide flags here are stored as int, not boolean, and are passed through unchanged;
     * this class gives no meaning to their values.
     */
    private int actionIconShow;

    private String actionUrl;

    /**
     * Counts are kept as text and are never parsed into numbers here.
     */
    private String contentCount;

    private String dapSid;

    /**
     * The annotation is needed because the JSON key uses an underscore while the field name does
     * not.
     */
    @SerializedName("icon_type")
    private int iconType;

    private String imgUrl;

    private int isIconShow;

    private int isShowDot;

    private int isShowLine;

    private int isSubtitleShow;

    /**
     * The padding accessors keep the spelling layoutButtomPaddding, so any code calling them must
     * use that exact name.
     */
    private int layoutButtomPaddding;

    private int layoutTopPadding;

    private String readCount;

    private String ruleId;

    /**
     * Reached through getSid and setSid, whose names differ in case from the field.
     */
    private String sID;

    private String subTitle;

    private String title;

    private String topicId;

    public String getActionUrl() {
        return this.actionUrl;
    }

    public void setActionUrl(String actionUrl) {
        this.actionUrl = actionUrl;
    }

    public String getSubTitle() {
        return this.subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getReadCount() {
        return this.readCount;
    }

    public void setReadCount(String readCount) {
        this.readCount = readCount;
    }

    public String getImgUrl() {
        return this.imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    /**
     * Returns the sID field; the getter name differs in case from that field.
     */
    public String getSid() {
        return this.sID;
    }

    public void setSid(String sID) {
        this.sID = sID;
    }

    public String getTopicId() {
        return this.topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContentCount() {
        return this.contentCount;
    }

    public void setContentCount(String contentCount) {
        this.contentCount = contentCount;
    }

    public String getRuleId() {
        return this.ruleId;
    }

    public void setRuleId(String ruleId) {
        this.ruleId = ruleId;
    }

    public int getIsShowLine() {
        return this.isShowLine;
    }

    public void setIsShowLine(int isShowLine) {
        this.isShowLine = isShowLine;
    }

    public int getIsIconShow() {
        return this.isIconShow;
    }

    public void setIsIconShow(int isIconShow) {
        this.isIconShow = isIconShow;
    }

    public int getActionIconShow() {
        return this.actionIconShow;
    }

    public void setActionIconShow(int actionIconShow) {
        this.actionIconShow = actionIconShow;
    }

    public int getIsSubtitleShow() {
        return this.isSubtitleShow;
    }

    public void setIsSubtitleShow(int isSubtitleShow) {
        this.isSubtitleShow = isSubtitleShow;
    }

    public int getLayoutTopPadding() {
        return this.layoutTopPadding;
    }

    public void setLayoutTopPadding(int layoutTopPadding) {
        this.layoutTopPadding = layoutTopPadding;
    }

    public int getLayoutButtomPaddding() {
        return this.layoutButtomPaddding;
    }

    public void setLayoutButtomPaddding(int layoutButtomPaddding) {
        this.layoutButtomPaddding = layoutButtomPaddding;
    }

    public String getDapSid() {
        return this.dapSid;
    }

    public void setDapSid(String dapSid) {
        this.dapSid = dapSid;
    }

    public int getIconType() {
        return this.iconType;
    }

    public void setIconType(int iconType) {
        this.iconType = iconType;
    }

    public int getIsShowDot() {
        return this.isShowDot;
    }

    public void setIsShowDot(int isShowDot) {
        this.isShowDot = isShowDot;
    }
}
