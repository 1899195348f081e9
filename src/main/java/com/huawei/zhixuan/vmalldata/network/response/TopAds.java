/*
 * Adds a list of AdsContent items, read from the adsList key, to the fields of BaseRegion; the
 * list stays null when the key is absent.
 */
package com.huawei.zhixuan.vmalldata.network.response;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * TopAds.
 *
 */
public class TopAds extends BaseRegion {
    @JSONField(name = "adsList")
    private List<AdsContent> mAdsList;

    @JSONField(name = "adsList")
    public List<AdsContent> getAdsList() {
        return mAdsList;
    }

    @JSONField(name = "adsList")
    public void setAdsList(List<AdsContent> adsList) {
        mAdsList = adsList;
    }
}
