/*
 * Builds a City whose pinyin is the popular-city resource string, so City.getSection returns that
 * string as its section instead of a letter.
 */
package com.huawei.app.devicecontrol.devices.airdetector.siemens.citypicker.model;

import cafebabe.AppGlobals;

import com.huawei.smarthome.devicecontrol.R;

/**
 * 热门城市模型
 *
 */
public class HotCity extends City {
    public HotCity(String name, String province, String code) {
        super(name, province,
                AppGlobals.getAppContext()
                    .getString(R.string.siemens_air_detector_city_picker_popular_city), code);
    }
}
