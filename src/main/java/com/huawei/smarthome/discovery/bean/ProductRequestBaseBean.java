/*
 * Holds the paging values for requests: the current page and the page size, bound to "curPage" and
 * "pageSize" by @JSONField on the fields and accessors. ProductRequestSkuBean and
 * ProductRequestSpuBean extend it, so both carry these two keys along with their own.
 */
package com.huawei.smarthome.discovery.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 获取产品相关的请求基类
 *
 */
public class ProductRequestBaseBean {
    @JSONField(name = "curPage")
    private int curPage;

    @JSONField(name = "pageSize")
    private int pageSize;

    @JSONField(name = "curPage")
    public int getCurPage() {
        return this.curPage;
    }

    @JSONField(name = "pageSize")
    public int getPageSize() {
        return this.pageSize;
    }

    @JSONField(name = "curPage")
    public void setCurPage(int curPage) {
        this.curPage = curPage;
    }

    @JSONField(name = "pageSize")
    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
