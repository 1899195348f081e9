/*
 * Models a province as a name plus its list of CityBean entries, under the JSON keys "name" and
 * "city". getName and getCityName both return the same field, so a province can be used wherever
 * an AddressInterface is expected.
 */
package com.huawei.smarthome.common.entity.entity.address;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;

/**
 * 省级城市信息
 *
 */
public class Province implements AddressInterface {
    @JSONField(name = "name")
    private String mName;

    @JSONField(name = "city")
    private ArrayList<CityBean> mCity;

    @JSONField(name = "name")
    public String getName() {
        return mName;
    }

    @JSONField(name = "name")
    public void setName(String name) {
        this.mName = name;
    }

    @JSONField(name = "city")
    public ArrayList<CityBean> getCity() {
        return mCity;
    }

    @JSONField(name = "city")
    public void setCity(ArrayList<CityBean> city) {
        this.mCity = city;
    }

    @Override
    public String getCityName() {
        return mName;
    }
}
