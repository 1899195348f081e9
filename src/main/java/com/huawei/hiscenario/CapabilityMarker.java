package com.huawei.hiscenario;

/**
 * Marker interface.
 */
public interface CapabilityMarker {
}
