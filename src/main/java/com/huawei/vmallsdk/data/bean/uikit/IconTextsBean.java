/*
 * Mutable holder for one icon-with-text entry: an image address, a title, an ordering position and
 * three action links. Each value has a getter and setter that do no checks or conversion.
 */
package com.huawei.vmallsdk.data.bean.uikit;

/**
 *图标文本
 *
 */
public class IconTextsBean {
    /**
     * 图标图片地址
     */
    private String imgUrl;
    /**
     * 跳转链接
     */
    private String actionUrl;
    /**
     * 标题
     */
    private String title;
    /**
     * 位置
     */
    private int orderNum;

    /**
     * Kept apart from actionUrl. The class never falls back from one link to another, so any
     * variant left unset reads as null.
     */
    private String actionUrlWeb;

    private String actionUrlWap;

    /**
     * Stored as an opaque string, with no parsing or validation here.
     */
    private String iconAttribute;


    public String getActionUrl() {
        return actionUrl;
    }

    public String getActionUrlWap() {
        return actionUrlWap;
    }

    public String getActionUrlWeb() {
        return actionUrlWeb;
    }

    public String getIconAttribute() {
        return iconAttribute;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    /**
     * Returns 0 when never set, since that is the int default, so an unset position is
     * indistinguishable from an explicit 0.
     */
    public int getOrderNum() {
        return orderNum;
    }

    public String getTitle() {
        return title;
    }

    public void setActionUrl(String actionUrl) {
        this.actionUrl = actionUrl;
    }

    public void setActionUrlWap(String actionUrlWap) {
        this.actionUrlWap = actionUrlWap;
    }

    public void setActionUrlWeb(String actionUrlWeb) {
        this.actionUrlWeb = actionUrlWeb;
    }

    public void setIconAttribute(String iconAttribute) {
        this.iconAttribute = iconAttribute;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
