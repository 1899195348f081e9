package com.huawei.hiscenario;

import com.huawei.hiscenario.service.bean.scene.ScenarioDetail;

/**
 * An activity hosting the scene detail that is told when the edited scenario changes.
 */
public interface DetailEditHost {
    void onDetailChanged(ScenarioDetail scenarioDetail);
}
