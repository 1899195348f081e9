/*
 * Groups the lights, modes and rhythm options together with a music id, a maximum light count and
 * a default background. Lombok generates accessors.
 */
package com.huawei.hiscenario.features.musiclight.bean;

import com.huawei.hiscenario.service.bean.musiclight.ModeInfo;

import lombok.Data;
import lombok.ToString;

import java.util.List;

@Data
@ToString
public class LightModeInfo {
    private List<LightInfo> lightList;
    private List<ModeInfo> modeList;
    private List<RhythmMode> rhythmList;
    private String musicId;
    /**
     * Boxed, so it can be null when no limit is set.
     */
    private Integer maxLightNum;
    private String defaultBackground;
}
