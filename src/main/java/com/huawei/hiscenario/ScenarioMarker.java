package com.huawei.hiscenario;

/**
 * 标记接口.
 *
 */
public interface ScenarioMarker {}
