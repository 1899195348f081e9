/*
 * Holds one styled text entry decoded by fastjson: the full content string, a separate focusText
 * string, and integer ids for color and font family plus a text size. Each field and each accessor
 * carries the same @JSONField key, so the JSON uses names such as "colorId" and not the prefixed
 * Java field names. Integer keys missing from the JSON leave their fields at 0, and missing
 * strings stay null.
 */
package com.huawei.smarthome.content.music.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 需特殊处理的文本标题
 * Special text headings that need to be handled
 */
public class SpanStringParam {
    @JSONField(name = "colorId")
    private int mColorId;

    @JSONField(name = "content")
    private String mContent;

    @JSONField(name = "focusText")
    private String mFocusText;

    @JSONField(name = "fontFamilyId")
    private int mFontFamilyId;

    @JSONField(name = "textSize")
    private int mTextSize;

    /**
     * The getter repeats the field's key, so serializing and parsing both use "colorId"; the
     * remaining accessors follow the same rule.
     */
    @JSONField(name = "colorId")
    public int getColorId() {
        return mColorId;
    }

    @JSONField(name = "content")
    public String getContent() {
        return mContent;
    }

    @JSONField(name = "focusText")
    public String getFocusText() {
        return mFocusText;
    }

    @JSONField(name = "fontFamilyId")
    public int getFontFamilyId() {
        return mFontFamilyId;
    }

    @JSONField(name = "textSize")
    public int getTextSize() {
        return mTextSize;
    }

    @JSONField(name = "colorId")
    public void setColorId(int colorId) {
        mColorId = colorId;
    }

    @JSONField(name = "content")
    public void setContent(String content) {
        mContent = content;
    }

    @JSONField(name = "focusText")
    public void setFocusText(String focusText) {
        mFocusText = focusText;
    }

    @JSONField(name = "fontFamilyId")
    public void setFontFamilyId(int fontFamilyId) {
        mFontFamilyId = fontFamilyId;
    }

    @JSONField(name = "textSize")
    public void setTextSize(int textSize) {
        mTextSize = textSize;
    }
}
