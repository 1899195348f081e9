// Stand-in for the maker's wearable SDK Sensor: a wearable sensor with its extra JSON settings.
package com.huawei.wearengine.sensor;

public class Sensor {
    private String extendJson;

    public String getExtendJson() {
        return extendJson;
    }

    public void setExtendJson(String extendJson) {
        this.extendJson = extendJson;
    }
}
