package com.huawei.hiscenario.service.bean;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Body of the check of a scene's voice commands: the commands (comma separated), the scene and its
 * title.
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class VoiceItemReq {
    private String commands;
    private String scenarioId;
    private String title;
}
