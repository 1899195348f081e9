/*
 * Holds one rhythm option: the id and name that RhythmSelectListener copies into a mode, a
 * resource id and a selected flag. Lombok generates accessors and a builder.
 */
package com.huawei.hiscenario.features.musiclight.bean;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
@ToString
public class LightModeBean {
    String rhythmId;
    String rhythmName;
    int resId;
    boolean selected;
}
