/*
 * Makes setTag start a fresh CapabilityAction built from the tag as the chain's target.
 */
package com.huawei.hiscenario;

public final class SourceWrapperBuilder extends BaseChainBuilder {

    @Override
    public final BaseChainBuilder setTag(String tag) {
        target = new CapabilityAction(tag);
        return this;
    }
}
