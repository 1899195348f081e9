package com.huawei.hiscenario;

import com.huawei.hiscenario.service.bean.scene.ScenarioBrief;
import com.huawei.hiscenario.util.ReNameCardUtils;

/**
 * searching scenario with scenario brief
 */
public interface ScenarioBriefFilter {
    /**
     * Default filter instance used when no custom matching is supplied.
     */
    ScenarioBriefFilter DEFAULT = (brief, realScenName) -> ReNameCardUtils.isSameTitle(realScenName, brief);

    /**
     * whether brief matches with name
     *
     * @param brief        scenario brief
     * @param realScenName scenario name
     * @return true if brief matches with name
     */
    boolean matches(ScenarioBrief brief, String realScenName);
}
