/*
 * Data holder for logo, title and voice command, with Lombok-generated accessors, builder and
 * constructor.
 */
package com.huawei.hiscenario.features.simulatedclick.bean;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@Data
@Builder
@AllArgsConstructor
public class VoiceSimulatedClickScene {

    private String logo;
    private String title;
    private String voiceCommand;
}
