/*
 * Abstract builder base that holds a capability action target and a chainable tag setter.
 */
package com.huawei.hiscenario;

public abstract class BaseChainBuilder {

    public CapabilityAction target;

    public abstract BaseChainBuilder setTag(String str);

}
