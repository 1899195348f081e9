/*
 * Empty marker type; DeviceSelectQueryCallback holds its host as one and casts it to
 * BaseDeviceSelector.
 */
package com.huawei.hiscenario;

public interface ClickHandlerMarker {
}
