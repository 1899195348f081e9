/*
 * Wraps the hourly forecast, a list of HourlyWeather entries under the key hourlyweathers. There
 * is no initializer, so the list is null until it is set.
 */
package com.huawei.smarthome.common.entity.hag;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class Hourly {
    @JSONField(name = "hourlyweathers")
    private List<HourlyWeather> mHourlyWeathers;

    @JSONField(name = "hourlyweathers")
    public List<HourlyWeather> getHourlyWeathers() {
        return mHourlyWeathers;
    }

    @JSONField(name = "hourlyweathers")
    public void setHourlyWeathers(List<HourlyWeather> hourlyWeathers) {
        this.mHourlyWeathers = hourlyWeathers;
    }
}
