/*
 * Carries a home layout response: the status fields from BaseResponse plus the pageList that
 * fastjson fills through the annotated accessors.
 */
package com.huawei.zhixuan.vmalldata.network.response;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 首页版块布局响应
 */
public class HomeNavigationResponse extends BaseResponse {
    /**
     * 页面列表
     */
    @JSONField(name = "pageList")
    private List<PageInfo> mPageList;

    /**
     * 获取 pageList
     *
     * @return pageList pageList
     */
    @JSONField(name = "pageList")
    public List<PageInfo> getPageList() {
        // Returns the stored list reference without copying, so changes made by callers affect
        // this response.
        return mPageList;
    }

    /**
     * 设置 pageList
     *
     * @param pageList pageList
     */
    @JSONField(name = "pageList")
    public void setPageList(List<PageInfo> pageList) {
        mPageList = pageList;
    }
}
