package com.huawei.ailife.service.openapi.callback;

/**
 * Callback handed to the open API device's sendCommand. That method only logs the call, so no
 * result is ever delivered through this type.
 */
public interface CommandCallback {
}
