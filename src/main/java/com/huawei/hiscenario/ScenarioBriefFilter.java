package com.huawei.hiscenario;

import cafebabe.u465u131;

import com.huawei.hiscenario.service.bean.scene.ScenarioBrief;

/**
 * searching scenario with scenario brief
 */
public interface ScenarioBriefFilter {
    /**
     * Default filter instance used when no custom matching is supplied.
     */
    ScenarioBriefFilter DEFAULT = u465u131.aQb;

    /**
     * whether brief matches with name
     *
     * @param brief        scenario brief
     * @param realScenName scenario name
     * @return true if brief matches with name
     */
    boolean matches(ScenarioBrief brief, String realScenName);
}
