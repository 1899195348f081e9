/*
 * Describes one sub-tab entry: a page id, a tab name, a related page and a numeric related-page
 * type. Accessor names differ from fields: getRelatedPageInfo and setRelatedPageInfo use
 * relatedPage, and getSubTabName and setSubTabName use tabName.
 */
package com.huawei.vmallsdk.data.bean.uikit;

/**
 * <P>subTab list member bean.</P>
 **/
public class CommonSubTabMemberData {
    private String pageId;
    private String tabName;
    private String relatedPage;
    /**
     * An int here, unlike the String relatedPageType in CardAttr.
     */
    private int relatedPageType;

    public String getPageId() {
        return pageId;
    }

    public String getRelatedPageInfo() {
        return relatedPage;
    }

    public int getRelatedPageType() {
        return relatedPageType;
    }

    public String getSubTabName() {
        return tabName;
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    public void setRelatedPageInfo(String relatedPage) {
        this.relatedPage = relatedPage;
    }

    public void setRelatedPageType(int relatedPageType) {
        this.relatedPageType = relatedPageType;
    }

    public void setSubTabName(String tabName) {
        this.tabName = tabName;
    }
}
