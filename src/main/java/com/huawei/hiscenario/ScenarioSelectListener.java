package com.huawei.hiscenario;

import com.huawei.hiscenario.service.bean.scene.ScenarioBrief;

/**
 * Scenario selector listener
 */
public interface ScenarioSelectListener {
    /**
     * selected a scenario
     *
     * @param scenario scenario to be selected
     */
    void onScenarioChosen(ScenarioBrief scenario);

    /**
     * notify selector's state has changed.
     *
     * @param isBoot active state after change.
     */
    void onStateChanged(boolean isBoot);

    /**
     * scenario can be edited.
     *
     * @param scenario scenario to be edited.
     */
    void onScenarioEdited(ScenarioBrief scenario);

    /**
     * device is updated.
     *
     * @param uniDevId unified device id.
     * @param deviceName name of the device
     */
    void onDeviceUpdated(String uniDevId, String deviceName);
}
