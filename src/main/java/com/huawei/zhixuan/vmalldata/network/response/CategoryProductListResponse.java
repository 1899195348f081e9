package com.huawei.zhixuan.vmalldata.network.response;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;
import java.util.Map;

/**
 * 各个分类商品列表响应
 */
public class CategoryProductListResponse extends BaseResponse {
    /**
     * map
     */
    @JSONField(name = "cidPrdMap")
    private Map<String, List<SearchProductInfo>> mCidProductMap;

    /**
     * 当前页
     */
    @JSONField(name = "currentPage")
    private int mCurrentPage;

    /**
     * 是否具有下一页
     */
    @JSONField(name = "hasNextPage")
    private boolean mIsHasNextPage;

    /**
     * 页面大小
     */
    @JSONField(name = "pageSize")
    private int mPageSize;

    /**
     * 获取 cidPrdMap
     *
     * @return cidPrdMap cidPrdMap
     */
    @JSONField(name = "cidPrdMap")
    public Map<String, List<SearchProductInfo>> getCidProductMap() {
        // Keyed by category id as a string. Null when "cidPrdMap" is absent, and a key may map to
        // a null list.
        return mCidProductMap;
    }

    /**
     * 获取 currentPage
     *
     * @return currentPage currentPage
     */
    @JSONField(name = "currentPage")
    public int getCurrentPage() {
        // Stays 0 when "currentPage" is absent.
        return mCurrentPage;
    }

    /**
     * 返回是否具有下一页
     *
     * @return true-是，false-否
     */
    @JSONField(name = "hasNextPage")
    public boolean getIsHasNextPage() {
        // False when "hasNextPage" is absent, so a missing flag stops paging.
        return mIsHasNextPage;
    }

    /**
     * 获取 pageSize
     *
     * @return pageSize pageSize
     */
    @JSONField(name = "pageSize")
    public int getPageSize() {
        // Stays 0 when "pageSize" is absent.
        return mPageSize;
    }

    /**
     * 设置 cidPrdMap
     *
     * @param map map
     */
    @JSONField(name = "cidPrdMap")
    public void setCidProductMap(Map<String, List<SearchProductInfo>> map) {
        mCidProductMap = map;
    }

    /**
     * 设置 currentPage
     *
     * @param currPage currPage
     */
    @JSONField(name = "currentPage")
    public void setCurrentPage(int currPage) {
        mCurrentPage = currPage;
    }

    /**
     * 设置 hasNextPage
     *
     * @param hasNextPage hasNextPage
     */
    @JSONField(name = "hasNextPage")
    public void setHasNextPage(boolean hasNextPage) {
        // The setter name drops the "Is" prefix but is still bound to "hasNextPage".
        mIsHasNextPage = hasNextPage;
    }

    /**
     * 设置 pageSize
     *
     * @param pageSize pageSize
     */
    @JSONField(name = "pageSize")
    public void setPageSize(int pageSize) {
        mPageSize = pageSize;
    }
}
