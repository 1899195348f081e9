/*
 * Binds one category entry from JSON via fastjson, pairing the "category" string with the list of
 * OverviewService entries read from "services".
 */
package com.huawei.smarthome.house.overview.ui.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;
import java.util.List;

public class CategoryData
{
    @JSONField(name = "category")
    private String mCategory;

    /**
     * Starts empty, so a fresh instance returns an empty list instead of null until setServices
     * replaces the reference.
     */
    @JSONField(name = "services")
    private List<OverviewService> mServices = new ArrayList<OverviewService>();

    public String getCategory()
    {
        return mCategory;
    }

    public List<OverviewService> getServices()
    {
        return mServices;
    }

    public void setCategory(String category)
    {
        this.mCategory = category;
    }

    public void setServices(List<OverviewService> services)
    {
        this.mServices = services;
    }
}
