/*
 * Carries the paging values curPage and pageSize plus a systemResource string, each bound to the
 * same key by @JSONField on the field, the getter and the setter. Page number and size are not
 * range-checked, so an unset bean holds 0 for both ints and null for systemResource.
 */
package com.huawei.smarthome.discovery.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 获取产品类别响应报文中分页信息处理类
 *
 */
public class ProductCategoryListBean {
    @JSONField(name = "curPage")
    private int curPage;

    @JSONField(name = "pageSize")
    private int pageSize;

    @JSONField(name = "systemResource")
    private String systemResource;

    @JSONField(name = "curPage")
    public int getCurPage() {
        return curPage;
    }

    @JSONField(name = "pageSize")
    public int getPageSize() {
        return pageSize;
    }

    @JSONField(name = "systemResource")
    public String getSystemResource() {
        return systemResource;
    }

    @JSONField(name = "curPage")
    public void setCurPage(int curPage) {
        this.curPage = curPage;
    }

    @JSONField(name = "pageSize")
    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    @JSONField(name = "systemResource")
    public void setSystemResource(String systemResource) {
        this.systemResource = systemResource;
    }
}
