/*
 * Exposes HiscenarioServiceImpl unchanged under this package and class name, adding no behavior.
 */
package com.huawei.wisescenario.aidl;

import com.huawei.hiscenario.aidl.HiscenarioServiceImpl;

public class HiscenarioService extends HiscenarioServiceImpl {
}
