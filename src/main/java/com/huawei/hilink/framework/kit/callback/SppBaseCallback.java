package com.huawei.hilink.framework.kit.callback;

/**
 * SPP（蓝牙串口）事件回调
 */
public interface SppBaseCallback {
    /**
     * 连接状态变化
     */
    void onConnectionChange(int state);

    /**
     * 收到数据
     */
    void onReceive(String data);

    /**
     * 数据写入结果
     */
    void onWrite(String result);
}
