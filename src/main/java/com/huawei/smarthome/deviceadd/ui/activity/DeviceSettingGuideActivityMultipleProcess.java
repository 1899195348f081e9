package com.huawei.smarthome.deviceadd.ui.activity;

/**
 * 设置流程引导页（其他流程）界面多进程
 */
public class DeviceSettingGuideActivityMultipleProcess extends DeviceSettingGuideActivity {
}
