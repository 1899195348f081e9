/*
 * Holds a list of ContentViewData; it extends no card base class, so it carries no paging totals.
 */
package com.huawei.vmallsdk.data.bean.uikit;

import java.util.List;

public class Artical  {

    List<ContentViewData> dataInfos;

    public List<ContentViewData>  getDataInfos() {
        return dataInfos;
    }

    public void setDataInfos(List<ContentViewData>  dataInfos) {
        this.dataInfos = dataInfos;
    }

}
