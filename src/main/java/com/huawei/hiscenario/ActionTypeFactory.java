/*
 * Picks the processor for a capability type string. The five listed types get a
 * SystemMainPageProcessor, and any other type gets a CapabilityAction; both are built with the
 * same type. The result goes into the inherited target field, and the method returns the builder
 * itself so that calls can be chained.
 */
package com.huawei.hiscenario;

public final class ActionTypeFactory extends BaseChainBuilder {
    @Override
    public BaseChainBuilder setTag(String type) {
        switch (type) {
            case "actionEntertainmentPlayMedia":
                target = new SystemMainPageProcessor(type);
                break;
            case "eventSystemBluetooth":
                target = new SystemMainPageProcessor(type);
                break;
            case "actionEntertainmentMediaControl":
                target = new SystemMainPageProcessor(type);
                break;
            case "actionSystemFlashlight":
                target = new SystemMainPageProcessor(type);
                break;
            case "actionSystemWifi":
                target = new SystemMainPageProcessor(type);
                break;
            default:
                target = new CapabilityAction(type);
                break;
        }
        return this;
    }
}
