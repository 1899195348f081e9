/*
 * Holds one city entry for the city picker: name, province, pinyin and code, each mutable through
 * setters. getSection derives the grouping header from the pinyin, and two special pinyin values
 * mark the located-city and popular-city entries that LocatedCity and HotCity build. toString
 * passes province and pinyin through StringUtils3.maskText and prints name and code as stored.
 */
package com.huawei.app.devicecontrol.devices.airdetector.siemens.citypicker.model;

import android.text.TextUtils;

import cafebabe.AppGlobals;
import cafebabe.StringUtils3;

import com.huawei.smarthome.devicecontrol.R;

import java.util.Locale;
import java.util.regex.Pattern;

/**
 * 城市模型
 *
 */
public class City {
    /**
     * 拼音字母正则
     */
    private static final Pattern PATTERN = Pattern.compile("[a-zA-Z]");

    /**
     * 城市名称
     */
    private String mName;

    /**
     * 省份
     */
    private String mProvince;

    /**
     * 城市名称拼音
     */
    private String mPinyin;

    /**
     * 城市编号
     */
    private String mCode;

    public City(String name, String province, String pinyin, String code) {
        mName = name;
        mProvince = province;
        mPinyin = pinyin;
        mCode = code;
    }

    public String getCode() {
        return mCode;
    }

    public String getName() {
        return mName;
    }

    public String getPinyin() {
        return mPinyin;
    }

    public String getProvince() {
        return mProvince;
    }

    /**
     * 获取城市名称拼音的分区
     *
     * @return 城市名称拼音的分区
     */
    public String getSection() {
        // 定位城市
        String locating = AppGlobals.getAppContext().getResources().getString(
            R.string.siemens_air_detector_city_picker_locate_city);
        // 热门城市
        String hot = AppGlobals.getAppContext().getResources().getString(
            R.string.siemens_air_detector_city_picker_popular_city);

        // Null or empty pinyin goes into the "#" group, and this check also keeps the substring
        // call below from running on an empty string.
        if (TextUtils.isEmpty(mPinyin)) {
            return "#";
        } else if (TextUtils.equals(locating, mPinyin)) {
            return locating;
        } else if (TextUtils.equals(hot, mPinyin)) {
            return hot;
        } else {
            // Otherwise only the first character counts: "beijing" gives "b", which matches and
            // returns "B", while a pinyin starting with a digit or a non-Latin character returns
            // "#".
            String section = mPinyin.substring(0, 1);
            if (PATTERN.matcher(section).matches()) {
                return section.toUpperCase(Locale.ENGLISH);
            } else {
                return "#";
            }
        }
    }

    public void setCode(String code) {
        mCode = code;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setPinyin(String pinyin) {
        mPinyin = pinyin;
    }

    public void setProvince(String province) {
        mProvince = province;
    }

    @Override
    public String toString() {
        return "name=" + mName
            + ", province=" + StringUtils3.maskText(mProvince)
            + ", pinyin=" + StringUtils3.maskText(mPinyin)
            + ", code=" + mCode + ";";
    }
}
