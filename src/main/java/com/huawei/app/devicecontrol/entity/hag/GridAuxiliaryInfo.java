/*
 * Describes the secondary text block of one image-grid item: body text, a highlighted fragment, a
 * bullets image URL and a subtitle. All four are plain strings bound by fastjson to their JSON
 * keys through both the field and accessor annotations. A field whose key is missing stays null.
 */
package com.huawei.app.devicecontrol.entity.hag;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.annotation.JSONField;

public class GridAuxiliaryInfo {
    @JSONField(name = "text")
    private String mText;

    /**
     * This is a single string, unlike the list of highlight strings in
     * GridPrimaryText.PrimaryText, so the two JSON shapes are not interchangeable.
     */
    @JSONField(name = "highlightText")
    private String mHighlightText;

    @JSONField(name = "bulletsUrl")
    private String mBulletsUrl;

    @JSONField(name = "subTitle")
    private String mSubTitle;

    @JSONField(name = "bulletsUrl")
    public String getBulletsUrl() {
        return mBulletsUrl;
    }

    @JSONField(name = "highlightText")
    public String getHighlightText() {
        return mHighlightText;
    }

    @JSONField(name = "subTitle")
    public String getSubTitle() {
        return mSubTitle;
    }

    @JSONField(name = "text")
    public String getText() {
        return mText;
    }

    @JSONField(name = "bulletsUrl")
    public void setBulletsUrl(String bulletsUrl) {
        mBulletsUrl = bulletsUrl;
    }

    @JSONField(name = "highlightText")
    public void setHighlightText(String highlightText) {
        mHighlightText = highlightText;
    }

    @JSONField(name = "subTitle")
    public void setSubTitle(String subTitle) {
        mSubTitle = subTitle;
    }

    @JSONField(name = "text")
    public void setText(String text) {
        mText = text;
    }

    @NonNull
    @Override
    public String toString() {
        // mBulletsUrl is printed as stored, unlike ImageItem, which passes its URL through a
        // masking call.
        return "GridAuxiliaryInfo{"
                + "mText='"
                + mText
                + '\''
                + ", mHighlightText='"
                + mHighlightText
                + '\''
                + ", mBulletsUrl='"
                + mBulletsUrl
                + '\''
                + ", mSubTitle='"
                + mSubTitle
                + '\''
                + '}';
    }
}
