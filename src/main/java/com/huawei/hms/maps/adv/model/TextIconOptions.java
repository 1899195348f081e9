package com.huawei.hms.maps.adv.model;

import com.huawei.hms.maps.model.BitmapDescriptor;

/**
 * The title and text indexes both default to 0; the setters store any value, including negatives.
 */
public class TextIconOptions {
    private BitmapDescriptor icon;

    private int titleIndex = 0;

    private int textIndex = 0;

    public TextIconOptions() {
    }

    /**
     * get icon
     */
    public BitmapDescriptor getIcon() {
        return icon;
    }

    /**
     * get textIndex
     */
    public int getTextIndex() {
        return textIndex;
    }

    /**
     * get titleIndex
     */
    public int getTitleIndex() {
        return titleIndex;
    }

    /**
     * set icon
     * @param icon icon
     */
    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
    }

    /**
     * set textIndex, index of the text sequence to be displayed, default 0
     * @param textIndex index
     */
    public void setTextIndex(int textIndex) {
        this.textIndex = textIndex;
    }

    /**
     * set titleIndex, index of the title sequence to be displayed, default 0
     * @param titleIndex index
     */
    public void setTitleIndex(int titleIndex) {
        this.titleIndex = titleIndex;
    }
}
