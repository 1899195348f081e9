package com.huawei.hiscenario.smarthome.interfaces;

import android.os.Bundle;

/**
 * 场景合一信息通道通知回调接口
 *
 */
public interface ScenarioInfoNotify {
    /**
     * 提供信息回调接口
     *
     * @param data 返回数据
     */
    void onNotifyScenarioInfo(Bundle data);
}
