package com.huawei.hiscenario;

/**
 * Creates a new CapabilityTextBuilder for the given tag as the chain target and returns this
 * builder.
 */
public final class CapabilityTextBuilderFactory extends BaseChainBuilder {
    @Override
    public final BaseChainBuilder setTag(String tag) {
        CapabilityTextBuilder capabilityTextBuilder = new CapabilityTextBuilder(tag);
        this.target = capabilityTextBuilder;
        return this;
    }
}
