/*
 * Configuration for a page header: which header controls are visible (cart, home, message, mine,
 * search, scan, setting), heading text and style, a custom icon list with per-icon actions, site
 * info, and data-source names. The outer class and its four static nested beans are plain mutable
 * holders: every getter returns its field and every setter overwrites it, with no validation. The
 * nested classes are static, so each instance stands alone and can be built without an enclosing
 * HeaderStyle.
 */
package com.huawei.vmallsdk.data.bean.uikit;

import java.util.List;

/**
 * 活动楼层配置类
 */
public class HeaderStyle {

    /**
     * Search and back-button display options live in a separate nested object that stays null
     * until set, so callers must check it before reading its switches.
     */
    private AttributeBean attribute;

    /**
     * Boolean switches default to false when never set, so cart, home, message, mine, search and
     * userContentCenter all read false on a freshly built object.
     */
    private boolean cartShow;

    private CommonBean common;

    private List<DataSourceListBean> dataSourceList;

    private String headStyle;

    private String headText;

    private String headTitle;

    private boolean homePageShow;

    private String iconCustom;

    /**
     * The icon order names and the icon detail list are independent lists; nothing here matches
     * entries of iconSeq against iconTexts or checks that their sizes agree.
     */
    private List<String> iconSeq;

    private List<IconTextsBean> iconTexts;

    private boolean messageShow;

    private boolean myOwnShow;

    /**
     * Unlike the boolean switches, scan and setting visibility are stored as strings, so a caller
     * must interpret the text and handle null itself.
     */
    private String scanShow;

    private boolean searchShow;

    private String settingShow;

    private boolean userContentCenter;

    public AttributeBean getAttribute() {
        return attribute;
    }

    public CommonBean getCommon() {
        return common;
    }

    public List<DataSourceListBean> getDataSourceList() {
        return dataSourceList;
    }

    public String getHeadStyle() {
        return headStyle;
    }

    public String getHeadText() {
        return headText;
    }

    public String getHeadTitle() {
        return headTitle;
    }

    public String getIconCustom() {
        return iconCustom;
    }

    public List<String> getIconSeq() {
        return iconSeq;
    }

    public List<IconTextsBean> getIconTexts() {
        return iconTexts;
    }

    public String getScanShow() {
        return scanShow;
    }

    public String getSettingShow() {
        return settingShow;
    }

    public boolean isCartShow() {
        return cartShow;
    }

    /**
     * Accessor names differ from the field here: isHomeShow and setHomeShow read and write
     * homePageShow. Code that matches properties by field name and code that matches by accessor
     * name will therefore see different names.
     */
    public boolean isHomeShow() {
        return homePageShow;
    }

    public boolean isMessageShow() {
        return messageShow;
    }

    /**
     * isMineShow and setMineShow likewise map to the field myOwnShow.
     */
    public boolean isMineShow() {
        return myOwnShow;
    }

    public boolean isSearchShow() {
        return searchShow;
    }

    public boolean isUserContentCenter() {
        return userContentCenter;
    }

    public void setAttribute(AttributeBean attribute) {
        this.attribute = attribute;
    }

    public void setCartShow(boolean cartShow) {
        this.cartShow = cartShow;
    }

    public void setCommon(CommonBean common) {
        this.common = common;
    }

    public void setDataSourceList(List<DataSourceListBean> dataSourceList) {
        this.dataSourceList = dataSourceList;
    }

    public void setHeadStyle(String headStyle) {
        this.headStyle = headStyle;
    }

    public void setHeadText(String headText) {
        this.headText = headText;
    }

    public void setHeadTitle(String headTitle) {
        this.headTitle = headTitle;
    }

    public void setHomeShow(boolean homePageShow) {
        this.homePageShow = homePageShow;
    }

    public void setIconCustom(String iconCustom) {
        this.iconCustom = iconCustom;
    }

    public void setIconSeq(List<String> iconSeq) {
        this.iconSeq = iconSeq;
    }

    public void setIconTexts(List<IconTextsBean> iconTexts) {
        this.iconTexts = iconTexts;
    }

    public void setMessageShow(boolean messageShow) {
        this.messageShow = messageShow;
    }

    public void setMineShow(boolean myOwnShow) {
        this.myOwnShow = myOwnShow;
    }

    public void setScanShow(String scanShow) {
        this.scanShow = scanShow;
    }

    public void setSearchShow(boolean searchShow) {
        this.searchShow = searchShow;
    }

    public void setSettingShow(String settingShow) {
        this.settingShow = settingShow;
    }

    public void setUserContentCenter(boolean userContentCenter) {
        this.userContentCenter = userContentCenter;
    }

    /**
     * All seven switches here, including the back-button colour, are kept as strings rather than
     * booleans, and this class does no parsing or defaulting.
     */
    public static class AttributeBean {
        private String backButtonBgColor;

        private String backButtonShow;

        private String searchHistoryShow;

        private String searchHotListShow;

        private String searchResultPageActivityShow;

        private String searchResultPageContentShow;

        private String searchResultPageProdShow;

        public String getBackButtonBgColor() {
            return backButtonBgColor;
        }

        public String getBackButtonShow() {
            return backButtonShow;
        }

        public String getSearchHistoryShow() {
            return searchHistoryShow;
        }

        public String getSearchHotListShow() {
            return searchHotListShow;
        }

        public String getSearchResultPageActivityShow() {
            return searchResultPageActivityShow;
        }

        public String getSearchResultPageContentShow() {
            return searchResultPageContentShow;
        }

        public String getSearchResultPageProdShow() {
            return searchResultPageProdShow;
        }

        public void setBackButtonBgColor(String backButtonBgColor) {
            this.backButtonBgColor = backButtonBgColor;
        }

        public void setBackButtonShow(String backButtonShow) {
            this.backButtonShow = backButtonShow;
        }

        public void setSearchHistoryShow(String searchHistoryShow) {
            this.searchHistoryShow = searchHistoryShow;
        }

        public void setSearchHotListShow(String searchHotListShow) {
            this.searchHotListShow = searchHotListShow;
        }

        public void setSearchResultPageActivityShow(String searchResultPageActivityShow) {
            this.searchResultPageActivityShow = searchResultPageActivityShow;
        }

        public void setSearchResultPageContentShow(String searchResultPageContentShow) {
            this.searchResultPageContentShow = searchResultPageContentShow;
        }

        public void setSearchResultPageProdShow(String searchResultPageProdShow) {
            this.searchResultPageProdShow = searchResultPageProdShow;
        }
    }

    /**
     * A site code and name pair, stored as given with no check that the two belong together.
     */
    public static class CommonBean {

        private String resSiteCode;

        private String resSiteName;

        public String getResSiteCode() {
            return resSiteCode;
        }

        public String getResSiteName() {
            return resSiteName;
        }

        public void setResSiteCode(String resSiteCode) {
            this.resSiteCode = resSiteCode;
        }

        public void setResSiteName(String resSiteName) {
            this.resSiteName = resSiteName;
        }
    }

    /**
     * Wraps a single data-source name so the outer class can hold several of them as a list.
     */
    public static class DataSourceListBean {

        private String dataSourceName;

        public String getDataSourceName() {
            return dataSourceName;
        }

        public void setDataSourceName(String dataSourceName) {
            this.dataSourceName = dataSourceName;
        }
    }

    /**
     * One custom icon entry: a title, an image reference, attribute text, an order number and
     * three separate action targets.
     */
    public static class IconTextsBean {

        /**
         * Three action URLs are held side by side. This class does not pick one, so the caller
         * decides which variant to use and what to do when it is null.
         */
        private String actionUrl;

        private String actionUrlWap;

        private String actionUrlWeb;

        private String iconAttribute;

        private String imgUrl;

        /**
         * A plain int that defaults to 0; this class never compares or sorts by it.
         */
        private int orderNum;

        private String title;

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
}
