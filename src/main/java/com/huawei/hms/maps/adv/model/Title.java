/*
 * Holds the display settings for a title as mutable bean state: text, fill color, language type,
 * size, stroke color and width, and a style value. Every field starts with a default: empty text
 * and language, black fill, size 15, a white stroke of width 2, and style 0. Each setter stores
 * its argument unchanged, with no range or null check, so a null content or a negative size passes
 * straight through to whatever reads the getters.
 */
package com.huawei.hms.maps.adv.model;

import android.graphics.Color;

public class Title {
    /**
     * 标题内容
     */
    private String content = "";

    /**
     * 标题颜色
     */
    private int color = Color.BLACK;

    /**
     * 标题语言类型
     */
    private String langType = "";

    /**
     * 标题大小
     */
    private int size = 15;

    /**
     * 标题描边颜色
     */
    private int strokeColor = Color.WHITE;

    /**
     * 标题描边宽度
     */
    private int strokeWidth = 2;

    /**
     * 标题样式
     */
    private int style;

    public int getColor() {
        return color;
    }

    public String getContent() {
        return content;
    }

    public String getLangType() {
        return langType;
    }

    public int getSize() {
        return size;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public int getStrokeWidth() {
        return strokeWidth;
    }

    public int getStyle() {
        return style;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setLangType(String langType) {
        this.langType = langType;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
    }

    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    @Override
    public String toString() {
        // Builds a debug string from all seven fields; colors print as raw int values, so the
        // default Color.BLACK appears as -16777216 rather than a name.
        return "Title{"
            + "content='" + content + '\'' + ", color=" + color + ", langType='" + langType + '\'' + ", size=" + size
            + ", strokeColor=" + strokeColor + ", strokeWidth=" + strokeWidth + ", style=" + style + '}';
    }
}
