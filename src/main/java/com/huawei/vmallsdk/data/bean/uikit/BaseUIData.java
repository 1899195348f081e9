/*
 * Mutable base bean extended by GridIconViewData, MoreViewData and PicAndTextData; subclasses add
 * their own fields, and callers read and write these common ones through getters and setters that
 * do no checks. Unlike UserInfo it does not implement Serializable.
 */
package com.huawei.vmallsdk.data.bean.uikit;

/**
 * Fields that every ui data item of a floor carries: its view type, the layout and card it came from,
 * the page it relates to and its place in the list.
 */
public class BaseUIData {
    /**
     * Null until set; the class supplies no default view type.
     */
    private String type;

    private String layoutType;

    private String relatedPageType;

    /**
     * Held as an int, so a missing page id reads as 0 rather than null.
     */
    private int relatedPageId;

    /**
     * index and newIndex are two separate positions; nothing here keeps them in step, so each
     * caller decides which one it reads.
     */
    private int index;

    private int newIndex;

    private String cardType;

    private String cardName;

    /**
     * Also an int that defaults to 0, which is indistinguishable from a real first location.
     */
    private int cardLocation;

    private String cardId;

    private String cardComId;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getLayoutType() {
        return layoutType;
    }

    public void setLayoutType(String layoutType) {
        this.layoutType = layoutType;
    }

    public String getRelatedPageType() {
        return relatedPageType;
    }

    public void setRelatedPageType(String relatedPageType) {
        this.relatedPageType = relatedPageType;
    }

    public int getRelatedPageId() {
        return relatedPageId;
    }

    public void setRelatedPageId(int relatedPageId) {
        this.relatedPageId = relatedPageId;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getNewIndex() {
        return newIndex;
    }

    public void setNewIndex(int newIndex) {
        this.newIndex = newIndex;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public int getCardLocation() {
        return cardLocation;
    }

    public void setCardLocation(int cardLocation) {
        this.cardLocation = cardLocation;
    }

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public String getCardComId() {
        return cardComId;
    }

    public void setCardComId(String cardComId) {
        this.cardComId = cardComId;
    }
}
