package com.huawei.hiscenario;

/**
 * Empty marker type with no members.
 */
public interface MarkerInterface {
}
