/*
 * Adds the fields one grid icon needs to the common BaseUIData fields; like its base it is a
 * mutable bean with no validation.
 */
package com.huawei.vmallsdk.data.bean.uikit;

/**
 * One icon of a grid icon floor: picture, title, where it leads and how it is drawn.
 */
public class GridIconViewData extends BaseUIData {
    private String imgUrl;

    private String title;

    /**
     * Two separate targets are kept, actionUrl and actionUrlWap; nothing here chooses between
     * them.
     */
    private String actionUrl;

    private String actionUrlWap;

    /**
     * The size is held as free text, not a number, so no range is enforced.
     */
    private String iconSize;

    private boolean subTitleShow;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getActionUrl() {
        return actionUrl;
    }

    public void setActionUrl(String actionUrl) {
        this.actionUrl = actionUrl;
    }

    public String getActionUrlWap() {
        return actionUrlWap;
    }

    public void setActionUrlWap(String actionUrlWap) {
        this.actionUrlWap = actionUrlWap;
    }

    public String getIconSize() {
        return iconSize;
    }

    public void setIconSize(String iconSize) {
        this.iconSize = iconSize;
    }

    /**
     * Named getSubTitleShow rather than isSubTitleShow; returns false until set.
     */
    public boolean getSubTitleShow() {
        return subTitleShow;
    }

    public void setSubTitleShow(boolean subTitleShow) {
        this.subTitleShow = subTitleShow;
    }
}
