package com.huawei.hiscenario;

/**
 * Logic 标志类
 */
public interface HelperMarker {
}
