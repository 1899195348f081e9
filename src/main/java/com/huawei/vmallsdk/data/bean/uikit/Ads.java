/*
 * Card data whose items are PicViewData; it narrows the inherited getDataInfos return type and
 * adds a setter.
 */
package com.huawei.vmallsdk.data.bean.uikit;

import java.util.List;

public class Ads extends BaseCardData {

    List<PicViewData> dataInfos;

    @Override
    public List<PicViewData> getDataInfos() {
        return dataInfos;
    }

    public void setDataInfos(List<PicViewData> dataInfos) {
        this.dataInfos = dataInfos;
    }

}
