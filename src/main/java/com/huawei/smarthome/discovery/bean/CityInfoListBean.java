/*
 * Wraps the cityInfoList JSON array as a list of CityInfoBean records. The field is null when the
 * key is absent.
 */
package com.huawei.smarthome.discovery.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 城市信息集合
 *
 */
public class CityInfoListBean {
    /**
     * 城市信息结果集
     */
    @JSONField(name = "cityInfoList")
    private List<CityInfoBean> mCityInfoList;

    @JSONField(name = "cityInfoList")
    public List<CityInfoBean> getCityInfoList() {
        return mCityInfoList;
    }

    /**
     * Stores the given list reference as is.
     */
    @JSONField(name = "cityInfoList")
    public void setCityInfoList(List<CityInfoBean> cityInfoList) {
        mCityInfoList = cityInfoList;
    }
}
