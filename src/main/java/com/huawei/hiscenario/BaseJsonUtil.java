package com.huawei.hiscenario;

/**
 * Base of the scenario JSON helpers (JsonParser); its subclasses add static helpers only.
 */
public class BaseJsonUtil {
}
