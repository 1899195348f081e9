/*
 * Builds a City whose pinyin is the locate-city resource string, so City.getSection returns that
 * string and the entry gets its own header rather than a letter.
 */
package com.huawei.app.devicecontrol.devices.airdetector.siemens.citypicker.model;

import cafebabe.AppGlobals;

import com.huawei.smarthome.devicecontrol.R;

/**
 * 定位城市模型
 */
public class LocatedCity extends City {
    public LocatedCity(String name, String province, String code) {
        super(name, province,
                AppGlobals.getAppContext()
                    .getString(R.string.siemens_air_detector_city_picker_locate_city), code);
    }
}
