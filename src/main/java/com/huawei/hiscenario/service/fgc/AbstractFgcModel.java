/*
 * Base for IFgcModel implementations that supplies tag() from the runtime class's simple name,
 * e.g. "ScenarioModel".
 */
package com.huawei.hiscenario.service.fgc;

abstract class AbstractFgcModel implements IFgcModel {
    public AbstractFgcModel() {
    }

    @Override
    public String tag() {
        return this.getClass().getSimpleName();
    }
}
