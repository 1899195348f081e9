package com.huawei.hiscenario.service.bean.musiclight;

import java.util.ArrayList;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A light mode of the music light show: its ranges for all lights and per device, its background, and
 * whether it is applied or being tried.
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class ModeInfo {
    private String id;
    private String name;
    private String background;
    private boolean isDefault;
    private boolean applied;
    private boolean trying;
    private ModeConf wholeInfo;
    private List<ModeConf> unitInfos;

    /**
     * A copy whose ranges can be edited without touching this mode.
     */
    public ModeInfo myClone() {
        List<ModeConf> units = null;
        if (unitInfos != null) {
            units = new ArrayList<>();
            for (ModeConf conf : unitInfos) {
                units.add(conf == null ? null : conf.toBuilder().build());
            }
        }
        return new ModeInfo(id, name, background, isDefault, applied, trying,
            wholeInfo == null ? null : wholeInfo.toBuilder().build(), units);
    }
}
