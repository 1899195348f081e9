/*
 * Lombok data holder pairing an id with a display name.
 */
package com.huawei.hiscenario.features.musiclight.bean;

import lombok.Data;

@Data
public class RhythmMode {
    String id;

    String name;
}
