package com.huawei.hwdiagnosis.distributedcomm.devicemanager;

public class CommonDeviceManager {
    public CommonDeviceManager(android.content.Context c) {}
}
