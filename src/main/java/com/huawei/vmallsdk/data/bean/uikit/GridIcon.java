/*
 * Card data whose getDataInfos override narrows the element type to GridIconViewData, backed by a
 * package-visible list field.
 */
package com.huawei.vmallsdk.data.bean.uikit;

import java.util.List;

public class GridIcon extends BaseCardData {
    List<GridIconViewData> dataInfos;

    @Override
    public List<GridIconViewData> getDataInfos() {
        return dataInfos;
    }

    public void setDataInfos(List<GridIconViewData> dataInfos) {
        this.dataInfos = dataInfos;
    }
}
