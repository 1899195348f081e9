/*
 * Abstract base for card payloads: it stores the server's total row count and default page size,
 * while each subclass supplies its own typed item list by implementing getDataInfos.
 */
package com.huawei.vmallsdk.data.bean.uikit;

import java.util.List;

public abstract class BaseCardData {

    private int totalRows;// 服务器返回的总数

    private int defaultPageSize;// 服务器返回的一页显示个数

    public int getDefaultPageSize() {
        return defaultPageSize;
    }

    /**
     * get dataInfos
     * @return dataInfos
     */
    public abstract List<? extends BaseUIData> getDataInfos();

    public int getTotalRows() {
        return totalRows;
    }

    public void setDefaultPageSize(int defaultPageSize) {
        this.defaultPageSize = defaultPageSize;
    }

    public void setTotalRows(int totalRows) {
        this.totalRows = totalRows;
    }
}
