package com.huawei.iotplatform.appcommon.base.openapi.eventbus;

/**
 * The SDK's name for the app's in-process event bus: the events, listener types and dispatch of
 * cafebabe.EventBus, reached under this package.
 */
public class EventBus extends cafebabe.EventBus {
}
