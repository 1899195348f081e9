/*
 * UI data for a category header: title and subtitle texts with independent show flags, a title
 * position, a more-title and route, a numeric show setting and two image strings. All members are
 * plain accessors with no defaults beyond the Java ones.
 */
package com.huawei.vmallsdk.data.bean.uikit;

/**
 * category header ui data
 */
public class CategoryHeaderData extends BaseUIData {
    /**
     * Plain int, 0 until set; no range is enforced.
     */
    private int showSetting;

    private String title;

    /**
     * Not derived from title; it stays false until set, even when a title is present.
     */
    private boolean titleShow;

    private boolean subTitleShow;

    private String moreTitle;

    //标题位置
    private String titleLocation;

    /**
     * Subtitle text; its visibility flag subTitleShow is set separately and not derived from it.
     */
    private String cardTitleSub;

    private String loadMoreRoute;

    /**
     * Both image strings are stored side by side; nothing here picks one, so the caller chooses
     * between dark-mode and normal.
     */
    private String imgDarkMode;

    private String imgNormal;

    public String getCardTitleSub() {
        return cardTitleSub;
    }

    public String getImgDarkMode() {
        return imgDarkMode;
    }

    public String getImgNormal() {
        return imgNormal;
    }

    public String getLoadMoreRoute() {
        return loadMoreRoute;
    }

    public String getMoreTitle() {
        return moreTitle;
    }

    public int getShowSetting() {
        return showSetting;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleLocation() {
        return titleLocation;
    }

    public boolean isSubTitleShow() {
        return subTitleShow;
    }

    public boolean isTitleShow() {
        return titleShow;
    }

    public void setCardTitleSub(String cardTitleSub) {
        this.cardTitleSub = cardTitleSub;
    }

    public void setImgDarkMode(String imgDarkMode) {
        this.imgDarkMode = imgDarkMode;
    }

    public void setImgNormal(String imgNormal) {
        this.imgNormal = imgNormal;
    }

    public void setLoadMoreRoute(String loadMoreRoute) {
        this.loadMoreRoute = loadMoreRoute;
    }

    public void setMoreTitle(String moreTitle) {
        this.moreTitle = moreTitle;
    }

    public void setShowSetting(int showSetting) {
        this.showSetting = showSetting;
    }

    public void setSubTitleShow(boolean subTitleShow) {
        this.subTitleShow = subTitleShow;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleLocation(String titleLocation) {
        this.titleLocation = titleLocation;
    }

    public void setTitleShow(boolean titleShow) {
        this.titleShow = titleShow;
    }

}
