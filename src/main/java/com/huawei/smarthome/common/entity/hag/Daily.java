/*
 * Groups the per-day forecast: a list of DayWeatherInfo entries, a MobileLink and a publication
 * time, mapped by fastjson under the keys dailyweathers, mobileLink and publictime.
 */
package com.huawei.smarthome.common.entity.hag;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class Daily {
    @JSONField(name = "dailyweathers")
    private List<DayWeatherInfo> mDailyWeathers;

    @JSONField(name = "mobileLink")
    private MobileLink mMobileLink;

    /**
     * Because this is a primitive long, it reads 0 rather than null when never set, so callers
     * cannot tell an absent key from a zero value.
     */
    @JSONField(name = "publictime")
    private long mPublicTime;

    @JSONField(name = "dailyweathers")
    public List<DayWeatherInfo> getDailyWeathers() {
        return mDailyWeathers;
    }

    @JSONField(name = "dailyweathers")
    public void setDailyWeathers(List<DayWeatherInfo> dailyWeathers) {
        this.mDailyWeathers = dailyWeathers;
    }

    @JSONField(name = "mobileLink")
    public MobileLink getMobileLink() {
        return mMobileLink;
    }

    @JSONField(name = "mobileLink")
    public void setMobileLink(MobileLink mobileLink) {
        this.mMobileLink = mobileLink;
    }

    @JSONField(name = "publictime")
    public long getPublicTime() {
        return mPublicTime;
    }

    @JSONField(name = "publictime")
    public void setPublicTime(long publicTime) {
        this.mPublicTime = publicTime;
    }
}
