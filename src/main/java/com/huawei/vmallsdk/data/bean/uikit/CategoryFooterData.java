/*
 * UI data for a category footer's load-more control: a page number, a route, a method flag and a
 * title, each behind a plain getter and setter with no checks.
 */
package com.huawei.vmallsdk.data.bean.uikit;

/**
 * category footer ui data
 */
public class CategoryFooterData extends BaseUIData {
    /**
     * 0 until set; nothing here advances it after a load, so the caller must set the next page.
     */
    private int loadMorePageNo;

    private String loadMoreRoute;

    private String loadMoreMethodFlag;

    private String moreTitle;


    public String getLoadMoreMethodFlag() {
        return loadMoreMethodFlag;
    }


    public int getLoadMorePageNo() {
        return loadMorePageNo;
    }

    public String getLoadMoreRoute() {
        return loadMoreRoute;
    }

    public String getMoreTitle() {
        return moreTitle;
    }

    public void setLoadMoreMethodFlag(String loadMoreMethodFlag) {
        this.loadMoreMethodFlag = loadMoreMethodFlag;
    }

    public void setLoadMorePageNo(int loadMorePageNo) {
        this.loadMorePageNo = loadMorePageNo;
    }

    public void setLoadMoreRoute(String loadMoreRoute) {
        this.loadMoreRoute = loadMoreRoute;
    }

    public void setMoreTitle(String moreTitle) {
        this.moreTitle = moreTitle;
    }
}
