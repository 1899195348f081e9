/*
 * Holds the header settings of one floor as plain mutable state: title text and placement,
 * subtitle, a more-link label and route, two image references for dark and normal display, card
 * and layout identifiers, and visibility flags. Every getter returns its field unchanged and every
 * setter overwrites it, with no validation, defaulting or conversion, so a caller sees exactly
 * what was last stored. Fields that were never set read as null for strings, 0 for ints and false
 * for booleans.
 */
package com.huawei.vmallsdk.data.bean.uikit;

public class FloorHeader {
    /**
     * Numeric ids and positions default to 0 when never set, so this class alone cannot tell a
     * stored 0 from a missing value.
     */
    private int relatedPageId;

    private String title;

    private String titleLocation;

    private String cardTitleSub;

    private String moreTitle;

    private String loadMoreRoute;

    private String type;

    private String cardType;

    /**
     * The dark-mode and normal image references are stored independently, and nothing here falls
     * back from one to the other when either is null.
     */
    private String imgDarkMode;

    private String imgNormal;

    private String cardId;

    private int cardLocation;

    private String layoutType;

    private String relatedPageType;

    private String cardComId;

    /**
     * Kept as a raw int: this class gives its values no meaning and performs no range check.
     */
    private int showSetting;

    /**
     * Both visibility flags start false, so a header whose flags were never set reports its title
     * and subtitle as not shown.
     */
    private boolean subTitleShow;

    private boolean titleShow;

    public String getCardComId() {
        return cardComId;
    }

    public String getCardId() {
        return cardId;
    }

    public int getCardLocation() {
        return cardLocation;
    }

    public String getCardTitleSub() {
        return cardTitleSub;
    }

    public String getCardType() {
        return cardType;
    }

    public String getImgDarkMode() {
        return imgDarkMode;
    }

    public String getImgNormal() {
        return imgNormal;
    }

    public String getLayoutType() {
        return layoutType;
    }

    public String getLoadMoreRoute() {
        return loadMoreRoute;
    }

    public String getMoreTitle() {
        return moreTitle;
    }

    public int getRelatedPageId() {
        return relatedPageId;
    }

    public String getRelatedPageType() {
        return relatedPageType;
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

    public String getType() {
        return type;
    }

    public boolean isSubTitleShow() {
        return subTitleShow;
    }

    public boolean isTitleShow() {
        return titleShow;
    }

    public void setCardComId(String cardComId) {
        this.cardComId = cardComId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setCardLocation(int cardLocation) {
        this.cardLocation = cardLocation;
    }

    public void setCardTitleSub(String cardTitleSub) {
        this.cardTitleSub = cardTitleSub;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setImgDarkMode(String imgDarkMode) {
        this.imgDarkMode = imgDarkMode;
    }

    public void setImgNormal(String imgNormal) {
        this.imgNormal = imgNormal;
    }

    public void setLayoutType(String layoutType) {
        this.layoutType = layoutType;
    }

    public void setLoadMoreRoute(String loadMoreRoute) {
        this.loadMoreRoute = loadMoreRoute;
    }

    public void setMoreTitle(String moreTitle) {
        this.moreTitle = moreTitle;
    }

    public void setRelatedPageId(int relatedPageId) {
        this.relatedPageId = relatedPageId;
    }

    public void setRelatedPageType(String relatedPageType) {
        this.relatedPageType = relatedPageType;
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

    public void setType(String type) {
        this.type = type;
    }
}
