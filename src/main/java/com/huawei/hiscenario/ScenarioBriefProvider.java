package com.huawei.hiscenario;

import com.huawei.hiscenario.service.bean.scene.ScenarioBrief;

/**
 * Supplies the scenario brief on demand.
 */
public interface ScenarioBriefProvider {

    /**
     * Returns the scenario brief.
     *
     * @return ScenarioBrief
     */
    ScenarioBrief onGetScenarioBrief();
}
