/*
 * Describes one wallpaper: file paths for a card image and a page image, a text color string and a
 * sub id, all bound from JSON. It also holds decoded drawables that SpaceWallpaperManager fills in
 * after parsing, and a current-suit flag.
 */
package com.huawei.smarthome.homeskill.render.wallpaper;

import android.graphics.drawable.BitmapDrawable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * Description: 墙纸实体类
 *
 */
public class SpaceWallpaper
{
    @JSONField(name = "spaceCardUrl")
    private String mCardUrl;

    @JSONField(name = "spacePageUrl")
    private String mPageUrl;

    /**
     * Not bound to a JSON key. SpaceWallpaperManager.loadWallpaperDrawables sets it from the card
     * path; it stays null until then and becomes null if decoding fails.
     */
    private BitmapDrawable mCardDrawable;

    private BitmapDrawable mPageDrawable;

    @JSONField(name = "subId")
    private String mSubId;

    /**
     * Must be in a form Color.parseColor accepts, such as "#RRGGBB"; SpaceWallpaperManager falls
     * back to white when it is empty or cannot be parsed.
     */
    @JSONField(name = "textColor")
    private String mTextColor;

    private boolean mIsCurrentSuit;

    public BitmapDrawable getCardDrawable() {
        return mCardDrawable;
    }

    @JSONField(name = "spaceCardUrl")
    public String getCardUrl() {
        return mCardUrl;
    }

    public BitmapDrawable getPageDrawable() {
        return mPageDrawable;
    }

    @JSONField(name = "spacePageUrl")
    public String getPageUrl() {
        return mPageUrl;
    }

    @JSONField(name = "subId")
    public String getSubId() {
        return mSubId;
    }

    @JSONField(name = "textColor")
    public String getTextColor() {
        return mTextColor;
    }

    public boolean isCurrentSuit() {
        return mIsCurrentSuit;
    }

    public void setCardDrawable(BitmapDrawable cardDrawable) {
        mCardDrawable = cardDrawable;
    }

    @JSONField(name = "spaceCardUrl")
    public void setCardUrl(String cardUrl) {
        mCardUrl = cardUrl;
    }

    public void setIsCurrentSuit(boolean isCurrentSuit) {
        mIsCurrentSuit = isCurrentSuit;
    }

    public void setPageDrawable(BitmapDrawable pageDrawable) {
        mPageDrawable = pageDrawable;
    }

    @JSONField(name = "spacePageUrl")
    public void setPageUrl(String pageUrl) {
        mPageUrl = pageUrl;
    }

    @JSONField(name = "subId")
    public void setSubId(String subId) {
        mSubId = subId;
    }

    @JSONField(name = "textColor")
    public void setTextColor(String textColor) {
        mTextColor = textColor;
    }
}
