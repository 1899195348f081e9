/*
 * Binds one service entry via fastjson: the id comes from the short key "sid" into mServiceId, and
 * the "data" payload is kept as an untyped JSONObject.
 */
package com.huawei.smarthome.house.overview.ui.bean;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;

public class OverviewService
{
    /**
     * No default, so getData returns null when "data" is absent.
     */
    @JSONField(name = "data")
    private JSONObject mData;

    @JSONField(name = "sid")
    private String mServiceId;

    @JSONField(name = "data")
    public JSONObject getData()
    {
        return mData;
    }

    @JSONField(name = "sid")
    public String getServiceId()
    {
        return mServiceId;
    }

    @JSONField(name = "data")
    public void setData(JSONObject data)
    {
        this.mData = data;
    }

    @JSONField(name = "sid")
    public void setServiceId(String serviceId)
    {
        this.mServiceId = serviceId;
    }
}
