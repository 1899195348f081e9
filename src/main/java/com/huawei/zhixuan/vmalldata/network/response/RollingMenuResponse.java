/*
 * Adds the rolling menu entries read from the pageList key to the base response. The list is null,
 * not empty, when that key is missing.
 */
package com.huawei.zhixuan.vmalldata.network.response;

import com.alibaba.fastjson.annotation.JSONField;
import java.util.List;

/**
 * Response of the rolling menu query.
 */
public class RollingMenuResponse extends BaseResponse {
    @JSONField(name = "pageList")
    private List<RollingMenuBean> mPageList;

    @JSONField(name = "pageList")
    public List<RollingMenuBean> getPageList() {
        return mPageList;
    }

    @JSONField(name = "pageList")
    public void setPageList(List<RollingMenuBean> pageList) {
        mPageList = pageList;
    }
}
