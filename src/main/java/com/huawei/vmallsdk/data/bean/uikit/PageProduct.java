/*
 * Product card data: a list of ProductData plus one additional-info string, with getDataInfos
 * overriding the BaseCardData accessor so that it returns this list.
 */
package com.huawei.vmallsdk.data.bean.uikit;

import java.util.List;

public class PageProduct extends BaseCardData {
    private String additionInfo;

    private List<ProductData> dataInfos;

    public void setDataInfos(List<ProductData> dataInfos) {
        this.dataInfos = dataInfos;
    }

    public void setAdditionInfo(String additionInfo) {
        this.additionInfo = additionInfo;
    }

    @Override // com.huawei.vmallsdk.data.bean.uikit.BaseCardData
    public List<ProductData> getDataInfos() {
        return this.dataInfos;
    }

    public String getAdditionInfo() {
        return this.additionInfo;
    }
}
