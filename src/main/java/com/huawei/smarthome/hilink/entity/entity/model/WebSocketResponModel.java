/*
 * Holds one websocket response: module, method, event type and timestamp strings, plus a nested
 * PluginWebSocketUpdateEntityModel for plugin update events. There is no constructor, so every
 * field starts null, and the setter keeps the nested model by reference.
 */
package com.huawei.smarthome.hilink.entity.entity.model;

import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

/**
 * websocket response model
 *
 */
public class WebSocketResponModel extends BaseEntityModel {
    private static final long serialVersionUID = -4369821425000695411L;

    private String mEventType;

    private String mMethod;

    private String mModule;

    /**
     * Null until setPluginUpdateMessage is called, so a response without a plugin event returns
     * null here, not a nested model with its empty defaults.
     */
    private PluginWebSocketUpdateEntityModel mPluginUpdateMessage;

    private String mTimestamp;

    public String getEventType() {
        return this.mEventType;
    }

    public String getMethod() {
        return this.mMethod;
    }

    public String getModule() {
        return this.mModule;
    }

    public PluginWebSocketUpdateEntityModel getPluginUpdateMessage() {
        return this.mPluginUpdateMessage;
    }

    public String getTimestamp() {
        return this.mTimestamp;
    }

    public void setEventType(String eventType) {
        this.mEventType = eventType;
    }

    public void setMethod(String method) {
        this.mMethod = method;
    }

    public void setModule(String module) {
        this.mModule = module;
    }

    public void setPluginUpdateMessage(PluginWebSocketUpdateEntityModel pluginUpdateMessage) {
        this.mPluginUpdateMessage = pluginUpdateMessage;
    }

    public void setTimestamp(String timestamp) {
        this.mTimestamp = timestamp;
    }
}
