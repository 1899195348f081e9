/*
 * Holds one wheel-picker entry: its display text and its id, of which only the text has a getter.
 */
package com.huawei.smarthome.homecommon.ui.view;

/**
 * 滚轮选择器的一项：显示的文字和它的编号
 */
public class Pickers {
    private String showContent;

    private String showId;

    public Pickers(String showContent, String showId) {
        this.showContent = showContent;
        this.showId = showId;
    }

    public String getShowContent() {
        return showContent;
    }
}
