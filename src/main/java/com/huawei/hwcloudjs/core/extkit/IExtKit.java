package com.huawei.hwcloudjs.core.extkit;

/**
 * Type of the extension kits that ExtKitFactory registers by name and creates.
 */
public interface IExtKit {
}
