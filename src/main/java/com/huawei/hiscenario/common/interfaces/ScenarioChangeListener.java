package com.huawei.hiscenario.common.interfaces;

/**
 * Told by the scene module when the scenes shown to the host app changed.
 */
public interface ScenarioChangeListener {
    void scenarioShowChange();
}
