/*
 * Models a city as a name plus a list of area names, read from the JSON keys "name" and "area".
 * The name is exposed only through getCityName from AddressInterface. The nested Area type wraps a
 * single name in the same way.
 */
package com.huawei.smarthome.common.entity.entity.address;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;

/**
 * 城市信息实体类
 *
 */
public class CityBean implements AddressInterface {
    @JSONField(name = "name")
    private String mName;

    /**
     * Areas are held here as plain strings, not as Area objects.
     */
    @JSONField(name = "area")
    private ArrayList<String> mArea;

    @JSONField(name = "name")
    public void setName(String name) {
        this.mName = name;
    }

    @JSONField(name = "area")
    public ArrayList<String> getArea() {
        return mArea;
    }

    @JSONField(name = "area")
    public void setArea(ArrayList<String> mArea) {
        this.mArea = mArea;
    }

    @Override
    public String getCityName() {
        return mName;
    }

    /**
     * 地址信息实体类
     */
    public static class Area implements AddressInterface {
        @JSONField(name = "name")
        private String mName;

        @JSONField(name = "name")
        public void setName(String name) {
            this.mName = name;
        }

        @Override
        public String getCityName() {
            return mName;
        }
    }
}
