package com.huawei.diagnosis.operation;

import cafebabe.RemoteDeviceInfo;

import com.huawei.hwdiagnosis.distributedcomm.devicemanager.CommonDeviceManager;

import java.io.Serializable;

/**
 * 基本操作父类
 *
 */
public abstract class BaseOperation implements Serializable {
    /**
     * 基本操作序列化默认值
     */
    private static final long serialVersionUID = -7347476051186780244L;

    /**
     * 用于远端通信的设备管理器
     */
    protected CommonDeviceManager mCommonDeviceManager;

    /**
     * 操作设备信息
     */
    protected RemoteDeviceInfo mOperateDeviceInfo;

    /**
     * 执行操作
     */
    public abstract void perform();
}
