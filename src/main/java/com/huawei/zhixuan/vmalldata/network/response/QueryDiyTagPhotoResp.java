/*
 * Adds the list of tag photos, bound to the photoList key, to the base response. The list is null
 * when the key is missing, and BaseRecommendGoodsView.setData accepts such a null list.
 */
package com.huawei.zhixuan.vmalldata.network.response;

import com.alibaba.fastjson.annotation.JSONField;
import java.util.List;

/**
 * Response of the product tag picture query.
 */
public class QueryDiyTagPhotoResp extends BaseResponse {
    @JSONField(name = "photoList")
    private List<DiyTagPhoto> mPhotoList;

    @JSONField(name = "photoList")
    public List<DiyTagPhoto> getPhotoList() {
        return mPhotoList;
    }

    @JSONField(name = "photoList")
    public void setPhotoList(List<DiyTagPhoto> photoList) {
        mPhotoList = photoList;
    }
}
