/*
 * Mutable style record for a floating buoy card: identifiers, a title, image and action URLs, a
 * position string and two display flags. Every field is reached only through a plain getter and
 * setter with no checks, defaults or derived values, so anything never set reads as null, false or
 * 0.
 */
package com.huawei.vmallsdk.data.bean.uikit;

/**
 * <P>view style data.</P>
 **/
public class AddBuoyViewStyle {
    private String cardType;
    private String cardId;
    private String cardName;
    private String title;
    private String displayPosition;
    private boolean lastDisplayLeft;
    private boolean slideUp;
    /**
     * Numeric page id, unlike the String pageId in CommonSubTabMemberData, so values cannot pass
     * between the two without conversion.
     */
    private int pageId;
    private String actionUrl;
    /**
     * Kept apart from actionUrl; no accessor derives one from the other, so each must be set on
     * its own.
     */
    private String actionUrlWap;
    /**
     * A String rather than a boolean; its getter returns the raw text and callers must compare it
     * themselves.
     */
    private String isFixed;
    private String imgUrl;

    public String getActionUrl() {
        return actionUrl;
    }

    public String getActionUrlWap() {
        return actionUrlWap;
    }

    public String getCardId() {
        return cardId;
    }

    public String getCardName() {
        return cardName;
    }

    public String getCardType() {
        return cardType;
    }

    public String getDisplayPosition() {
        return displayPosition;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getIsFixed() {
        return isFixed;
    }

    public int getPageId() {
        return pageId;
    }

    public String getTitle() {
        return title;
    }

    public boolean isLastDisplayLeft() {
        return lastDisplayLeft;
    }

    public boolean isSlideUp() {
        return slideUp;
    }

    public void setActionUrl(String actionUrl) {
        this.actionUrl = actionUrl;
    }

    public void setActionUrlWap(String actionUrlWap) {
        this.actionUrlWap = actionUrlWap;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setDisplayPosition(String displayPosition) {
        this.displayPosition = displayPosition;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setIsFixed(String isFixed) {
        this.isFixed = isFixed;
    }

    public void setLastDisplayLeft(boolean lastDisplayLeft) {
        this.lastDisplayLeft = lastDisplayLeft;
    }

    public void setPageId(int pageId) {
        this.pageId = pageId;
    }

    public void setSlideUp(boolean slideUp) {
        this.slideUp = slideUp;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
