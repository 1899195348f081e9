/*
 * Adds a list of SingleCategoryData under the "data" key to the fields inherited from
 * QueryResponseBaseData.
 */
package com.huawei.smarthome.discovery.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 获取产品类别信息响应数据处理类
 *
 */
public class ProductCategoryListResponseData extends QueryResponseBaseData {
    /**
     * Null until it is set or parsed.
     */
    @JSONField(name = "data")
    private List<SingleCategoryData> data;

    public List<SingleCategoryData> getData() {
        return data;
    }

    public void setData(List<SingleCategoryData> data) {
        this.data = data;
    }
}
