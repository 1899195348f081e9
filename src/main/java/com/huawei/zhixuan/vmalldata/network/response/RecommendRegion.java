/*
 * Adds the region's product list, bound to the prdList key, to the fields shared through
 * BaseRegion.
 */
package com.huawei.zhixuan.vmalldata.network.response;

import com.alibaba.fastjson.annotation.JSONField;
import java.util.List;

/**
 * The recommended products region of the store home page.
 */
public class RecommendRegion extends BaseRegion {
    @JSONField(name = "prdList")
    private List<ProductPosition> mPrdList;

    @JSONField(name = "prdList")
    public List<ProductPosition> getPrdList() {
        return mPrdList;
    }

    @JSONField(name = "prdList")
    public void setPrdList(List<ProductPosition> prdList) {
        mPrdList = prdList;
    }

    /**
     * Returns the same stored list as getPrdList, offering a second name for it; it is null when
     * prdList was absent.
     */
    public List<ProductPosition> getProductList() {
        return mPrdList;
    }
}
