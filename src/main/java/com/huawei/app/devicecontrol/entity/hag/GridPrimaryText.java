/*
 * Models the main caption of an image-grid item: a PrimaryText holding the text and its highlight
 * strings, plus a separate tag string. fastjson fills the outer object from the keys primaryText
 * and tagText. It builds the nested PrimaryText from the object found under primaryText.
 */
package com.huawei.app.devicecontrol.entity.hag;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class GridPrimaryText {
    @JSONField(name = "primaryText")
    private PrimaryText mPrimaryText;

    @JSONField(name = "tagText")
    private String mTagText;

    @JSONField(name = "primaryText")
    public PrimaryText getPrimaryText() {
        return mPrimaryText;
    }

    @JSONField(name = "tagText")
    public String getTagText() {
        return mTagText;
    }

    @JSONField(name = "primaryText")
    public void setPrimaryText(PrimaryText primaryText) {
        mPrimaryText = primaryText;
    }

    @JSONField(name = "tagText")
    public void setTagText(String tagText) {
        mTagText = tagText;
    }

    @NonNull
    @Override
    public String toString() {
        return "GridPrimaryText{" + "mPrimaryText='" + mPrimaryText + '\'' + ", mTagText='" + mTagText + '\'' + '}';
    }

    /**
     * This is a static nested bean, so it can be created without an enclosing GridPrimaryText
     * instance. Its fields are package-private and carry the same keys as the annotated accessors.
     */
    public static class PrimaryText {
        @JSONField(name = "text")
        String mText;

        /**
         * Holds any number of highlight strings, for example ["light"] for the text "living room
         * light". An absent key leaves it null rather than empty.
         */
        @JSONField(name = "highlightText")
        List<String> mHighlightText;

        @JSONField(name = "highlightText")
        public List<String> getHighlightText() {
            return mHighlightText;
        }

        @JSONField(name = "text")
        public String getText() {
            return mText;
        }

        @JSONField(name = "highlightText")
        public void setHighlightText(List<String> highlightText) {
            mHighlightText = highlightText;
        }

        @JSONField(name = "text")
        public void setText(String text) {
            mText = text;
        }

        @NonNull
        @Override
        public String toString() {
            return "PrimaryText{" + "mText='" + mText + '\'' + ", mHighlightText='" + mHighlightText + '\'' + '}';
        }
    }
}
