/*
 * Holds one light device's identity, location and UI flags. Lombok generates the accessors,
 * equals, hashCode and the all-args constructor.
 */
package com.huawei.hiscenario.features.musiclight.bean;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.ToString;

@Data
@ToString
@AllArgsConstructor
public class LightInfo {
    private String devName;
    private String devId;
    private String devType;
    private String icon;
    private String location;
    private LightState lightState;
    private boolean isHide;
    private boolean isInAnimator;

    /**
     * Only this constructor defaults lightState to INITIAL. The all-args constructor stores
     * whatever it is given, including null.
     */
    public LightInfo() {
        lightState = LightState.INITIAL;
    }

    public enum LightState {
        SELECTED,
        UNSELECTED,
        INITIAL;
    }
}
