package com.huawei.vmallsdk.data.bean.uikit;

/**
 * The load-more item at the end of a floor; hasMore is 1 while more pages can be loaded.
 */
public class MoreViewData extends BaseUIData {
    private int hasMore;

    public int getHasMore() {
        return hasMore;
    }

    public void setHasMore(int hasMore) {
        this.hasMore = hasMore;
    }
}
