package com.huawei.hiscenario;

/**
 * 类型标记
 *
 */
public interface TypeMarker {
}
