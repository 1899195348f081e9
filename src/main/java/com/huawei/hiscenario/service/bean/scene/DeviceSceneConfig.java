package com.huawei.hiscenario.service.bean.scene;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Body of the device scenario save request (saveConfig): the scene of one device, such as an alarm
 * clock, with its type, the device id, whether it runs and the scenario detail it carries.
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class DeviceSceneConfig {
    private String type;
    private String deviceId;
    private Boolean enable;
    private ScenarioDetailReq scenarioDetail;
}
