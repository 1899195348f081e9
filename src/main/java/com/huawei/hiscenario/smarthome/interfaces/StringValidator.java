package com.huawei.hiscenario.smarthome.interfaces;

/**
 * StringValidator
 */
public interface StringValidator {
    /**
     * is Scenario name valid
     *
     * @param scenarioName scenario name
     * @return true valid otherwise invalid
     */
    boolean isScenarioNameValid(String scenarioName);
}
