/*
 * Chain builder whose setTag makes a MoreClickHandler from the tag and returns itself.
 */
package com.huawei.hiscenario;

/**
 * Builder for {@link MoreClickHandler}.
 */
public final class StringParamBuilder extends BaseChainBuilder {
    @Override
    public BaseChainBuilder setTag(String tag) {
        this.target = new MoreClickHandler(tag);
        return this;
    }
}
