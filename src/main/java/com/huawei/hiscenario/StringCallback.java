package com.huawei.hiscenario;

/**
 * 应答接口
 */
public interface StringCallback {
    /**
     * 监听值改变并返回
     *
     * @param data string back
     */
    void onValueSelected(String data);
}
