package com.huawei.hiscenario;

/**
 * Empty marker interface.
 */
public interface Marker2 {
}
