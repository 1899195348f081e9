package com.huawei.hiscenario.service.bean.musiclight;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Hue, saturation and lightness ranges of a light mode, for all lights (whole info) or for one device
 * (devId); values are decimal strings from 0 to 100.
 */
@Data
@Builder(toBuilder = true)
@NoArgsConstructor
@AllArgsConstructor
public class ModeConf {
    private String devId;
    private String minHue;
    private String maxHue;
    private String minSaturation;
    private String maxSaturation;
    private String minLightness;
    private String maxLightness;
    private String rhythmId;
    private String rhythmName;
}
