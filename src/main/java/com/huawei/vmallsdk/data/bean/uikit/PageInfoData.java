package com.huawei.vmallsdk.data.bean.uikit;

import com.huawei.vmallsdk.framework.base.ResponseBean;

import java.util.List;

/**
 * Response of the page-info query: the success flag of ResponseBean plus the pages, of which
 * callers read the first.
 */
public class PageInfoData extends ResponseBean {
    private static final long serialVersionUID = 1L;

    private List<PageInfo> pageInfos;

    public List<PageInfo> getPageInfos() {
        return pageInfos;
    }

    public void setPageInfos(List<PageInfo> pageInfos) {
        this.pageInfos = pageInfos;
    }
}
