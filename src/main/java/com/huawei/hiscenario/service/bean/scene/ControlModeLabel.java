package com.huawei.hiscenario.service.bean.scene;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A way scenes are started (manual, automatic ...) offered as a filter on the scene list; value 0 is
 * "all".
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class ControlModeLabel {
    private String title;
    private int value;
}
