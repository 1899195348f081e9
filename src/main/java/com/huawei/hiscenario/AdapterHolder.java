package com.huawei.hiscenario;

/**
 * 场景配置宿主标记接口
 */
public interface AdapterHolder {
}
