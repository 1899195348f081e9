/*
 * Binds one category's status on a floor via fastjson, leaving the "data" payload as an untyped
 * JSONObject instead of mapping it to typed fields.
 */
package com.huawei.smarthome.house.overview.ui.bean;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;

public class FloorCategoryStatus
{
    @JSONField(name = "category")
    private String mCategory;

    @JSONField(name = "data")
    private JSONObject mData;

    public String getCategory()
    {
        return mCategory;
    }

    @JSONField(name = "data")
    public JSONObject getData()
    {
        return mData;
    }

    public void setCategory(String category)
    {
        this.mCategory = category;
    }

    @JSONField(name = "data")
    public void setData(JSONObject data)
    {
        this.mData = data;
    }
}
