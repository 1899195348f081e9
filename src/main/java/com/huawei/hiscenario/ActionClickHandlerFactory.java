/*
 * setTag makes a SystemCapabilityClickHandler for the tag the chain target, then returns this
 * builder.
 */
package com.huawei.hiscenario;

public final class ActionClickHandlerFactory extends BaseChainBuilder {

    @Override
    public final BaseChainBuilder setTag(String tag) {
        target = new SystemCapabilityClickHandler(tag);
        return this;
    }

}
