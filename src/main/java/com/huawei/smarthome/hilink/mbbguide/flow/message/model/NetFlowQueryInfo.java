package com.huawei.smarthome.hilink.mbbguide.flow.message.model;

/**
 * 流量查询信息：用户校正的已用流量（字节）
 */
public class NetFlowQueryInfo {
    private long mUsed;

    public long getUsed() {
        return mUsed;
    }

    public void setUsed(long used) {
        mUsed = used;
    }
}
