/*
 * Chain builder whose setTag installs a new CapabilityTextBuilder for the tag as its target.
 */
package com.huawei.hiscenario;

public final class CapabilityTextBuilderFactory extends BaseChainBuilder {
    @Override
    public final BaseChainBuilder setTag(String tag) {
        this.target = new CapabilityTextBuilder(tag);
        return this;
    }
}
