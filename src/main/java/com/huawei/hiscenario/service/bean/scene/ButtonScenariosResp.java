package com.huawei.hiscenario.service.bean.scene;

import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

/**
 * Answer to a query for the scenes that can sit on a device's buttons: errcode 0 on success, -1 on
 * failure, and the scene groups of each screen device.
 */
@Data
@NoArgsConstructor
public class ButtonScenariosResp {
    private int errcode;

    private List<LcdScenarioBriefResp> scenes;
}
