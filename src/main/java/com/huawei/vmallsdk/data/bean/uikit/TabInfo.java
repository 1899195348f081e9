/*
 * Holds one tab's configuration: its type, name, related page, icon strings, the bitmaps and
 * drawables for the default and selected states, and a red-dot flag. Beyond plain accessors it
 * derives a few values. getTabId maps the tab type to a fixed numeric id, getTabNameWithContext
 * returns a name that is never null, showRedDot turns the int flag into a boolean, and dataIsUri
 * tests a string's prefix.
 */
package com.huawei.vmallsdk.data.bean.uikit;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import cafebabe.AppLog;

import com.google.gson.annotations.SerializedName;

public class TabInfo {
    private Bitmap defaultBitmap;

    /**
     * Gson reads and writes this field under the JSON key default_Gif instead of its field name;
     * selectedGif below uses selected_Gif the same way.
     */
    @SerializedName(value = "default_Gif")
    private Drawable defaultGif;

    private String iconDefault;

    private Drawable drawable;

    private String relatedPage;

    private String relatedPageType;

    private Bitmap selectedBitmap;

    @SerializedName(value = "selected_Gif")
    private Drawable selectedGif;

    private String iconSelected;

    /**
     * Only the value 1 counts as showing the dot, as tested in showRedDot.
     */
    private int showRedDot;

    private String tabName;

    private String tabType;

    public TabInfo() {
    }

    /**
     * Sets only the page fields, so tabType stays null and getTabId would throw until setTabType
     * is called.
     */
    public TabInfo(String relatedPage, String relatedPageType) {
        this.relatedPage = relatedPage;
        this.relatedPageType = relatedPageType;
    }

    /**
     * data is uri method
     *
     * @param data String
     * @return boolean true:is uri false:not uri
     */
    public boolean dataIsUri(String data) {
        // TextUtils.isEmpty is true for both null and the empty string, so neither reaches the
        // prefix tests.
        if (TextUtils.isEmpty(data)) {
            return false;
        }
        return data.startsWith("//") || data.startsWith("://") || data.startsWith("http") || data.startsWith("https");
    }

    public Bitmap getDefaultBitmap() {
        return this.defaultBitmap;
    }

    public Drawable getDefaultGif() {
        return this.defaultGif;
    }

    public String getDefaultIcon() {
        return this.iconDefault;
    }

    public Drawable getDrawable() {
        return drawable;
    }

    public String getRelatedPage() {
        return this.relatedPage;
    }

    public String getRelatedPageType() {
        return this.relatedPageType;
    }

    public Bitmap getSelectedBitmap() {
        return this.selectedBitmap;
    }

    public Drawable getSelectedGif() {
        return this.selectedGif;
    }

    public String getSelectedIcon() {
        return this.iconSelected;
    }

    /**
     * get tabId method
     *
     * @return tabId
     */
    public Long getTabId() {
        // getTabType() must be non-null here because trim() is called on it. Each test trims and
        // compares ignoring case, so " CART " matches "Cart" and yields 4.
        if ("homepage".equalsIgnoreCase(getTabType().trim())) {
            return 1L;
        }
        if ("category".equalsIgnoreCase(getTabType().trim())) {
            return 2L;
        }
        if ("discovery".equalsIgnoreCase(getTabType().trim())) {
            return 3L;
        }
        if ("Cart".equalsIgnoreCase(getTabType().trim())) {
            return 4L;
        }
        if ("personal_center".equalsIgnoreCase(getTabType().trim())) {
            return 5L;
        }
        // Any other type, such as "search", is logged and mapped to 1000.
        AppLog.log("TabInfo", "enter last branch");
        return 1000L;
    }

    /**
     * get tabName method
     *
     * @param context Context
     * @return String
     */
    public String getTabNameWithContext(Context context) {
        // Returns the stored name when it has at least one character and otherwise the empty
        // string, so callers never receive null.
        if (tabName != null && tabName.length() > 0) {
            return tabName;
        }
        return "";
    }

    public String getTabType() {
        return this.tabType;
    }

    public void setDefaultBitmap(Bitmap bitmap) {
        this.defaultBitmap = bitmap;
    }

    public void setDefaultGif(Drawable drawable) {
        this.defaultGif = drawable;
    }

    public void setDefaultIcon(String iconDefault) {
        this.iconDefault = iconDefault;
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
    }

    public void setRelatedPage(String relatedPage) {
        this.relatedPage = relatedPage;
    }

    public void setRelatedPageType(String relatedPageType) {
        this.relatedPageType = relatedPageType;
    }

    public void setSelectedBitmap(Bitmap bitmap) {
        this.selectedBitmap = bitmap;
    }

    public void setSelectedGif(Drawable drawable) {
        this.selectedGif = drawable;
    }

    public void setSelectedIcon(String iconSelected) {
        this.iconSelected = iconSelected;
    }

    public void setShowRedDot(int showRedDot) {
        this.showRedDot = showRedDot;
    }

    public void setTabName(String tabName) {
        this.tabName = tabName;
    }

    public void setTabType(String tabType) {
        this.tabType = tabType;
    }

    public boolean showRedDot() {
        // Only exactly 1 gives true; 0, 2 or -1 all give false.
        return this.showRedDot == 1;
    }
}
