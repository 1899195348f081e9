package com.huawei.hiscenario.common.interfaces;

/**
 * Told by the scene module when the number of scenes changed.
 */
public interface ScenarioNumberChangeListener {
    void scenarioNumberChange();
}
