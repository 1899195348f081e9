/*
 * Holds the footer settings of one card: its identifiers and type, position, layout, and the
 * parameters for loading more content or opening a related page. It has no base class and no
 * logic, and each getter returns the field of the same name. The int fields cardLocation,
 * loadMorePageNo and relatedPageId read 0 when unset, while the String fields read null.
 */
package com.huawei.vmallsdk.data.bean.uikit;

/**
 * FloorFooter
 */
public class FloorFooter
{
    private String cardComId;
    private String cardId;
    /**
     * An int position, so an unset location reads 0, the same as a real first position would if
     * positions start at 0.
     */
    private int cardLocation;
    private String cardType;
    private String layoutType;

    /**
     * The flag is kept as a String rather than a boolean, and its accepted values are not checked
     * here.
     */
    private String loadMoreMethodFlag;
    /**
     * The page number is a plain int. The class never advances it, so whoever loads the next page
     * must set the new value.
     */
    private int loadMorePageNo;
    private String loadMoreRoute;
    private String moreTitle;
    /**
     * relatedPageId is an int while relatedPageType is a String. An unset id reads 0, which
     * callers cannot tell apart from a real id of 0.
     */
    private int relatedPageId;
    private String relatedPageType;

    private String type;

    public String getCardComId()
    {
        return this.cardComId;
    }

    public String getCardId()
    {
        return cardId;
    }

    public int getCardLocation()
    {
        return this.cardLocation;
    }

    public String getCardType()
    {
        return this.cardType;
    }

    public String getLayoutType()
    {
        return this.layoutType;
    }

    public String getLoadMoreMethodFlag()
    {
        return this.loadMoreMethodFlag;
    }

    public int getLoadMorePageNo()
    {
        return this.loadMorePageNo;
    }

    public String getLoadMoreRoute()
    {
        return this.loadMoreRoute;
    }

    public String getMoreTitle()
    {
        return this.moreTitle;
    }

    public int getRelatedPageId()
    {
        return this.relatedPageId;
    }

    public String getRelatedPageType()
    {
        return this.relatedPageType;
    }

    public String getType()
    {
        return this.type;
    }

    public void setCardComId(String cardComId)
    {
        this.cardComId = cardComId;
    }

    public void setCardId(String cardId)
    {
        this.cardId = cardId;
    }

    public void setCardLocation(int cardLocation)
    {
        this.cardLocation = cardLocation;
    }

    public void setCardType(String cardType)
    {
        this.cardType = cardType;
    }

    public void setLayoutType(String layoutType)
    {
        this.layoutType = layoutType;
    }

    public void setLoadMoreMethodFlag(String loadMoreMethodFlag)
    {
        this.loadMoreMethodFlag = loadMoreMethodFlag;
    }

    public void setLoadMorePageNo(int loadMorePageNo)
    {
        this.loadMorePageNo = loadMorePageNo;
    }

    public void setLoadMoreRoute(String loadMoreRoute)
    {
        this.loadMoreRoute = loadMoreRoute;
    }

    public void setMoreTitle(String moreTitle)
    {
        this.moreTitle = moreTitle;
    }

    public void setRelatedPageId(int relatedPageId)
    {
        this.relatedPageId = relatedPageId;
    }

    public void setRelatedPageType(String relatedPageType)
    {
        this.relatedPageType = relatedPageType;
    }

    public void setType(String type)
    {
        this.type = type;
    }
}
