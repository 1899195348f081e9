package com.huawei.smarthome.content.speaker.common.base.contract;

/**
 * 基础接口
 */
public interface BaseContract {
}
