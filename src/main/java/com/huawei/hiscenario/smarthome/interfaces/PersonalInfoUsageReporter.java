package com.huawei.hiscenario.smarthome.interfaces;

/**
 * 获取Key*值信息回调
 */
public interface PersonalInfoUsageReporter {
    /**
     * 获取Key*值信息回调
     *
     * @param type 类型
     * @param dependency 依赖
     */
    void reportPersonalInfoUsage(String type, String dependency);
}
