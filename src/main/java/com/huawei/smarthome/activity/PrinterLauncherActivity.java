package com.huawei.smarthome.activity;

/**
 * 启动活动
 *
 */
public class PrinterLauncherActivity extends DeepLinkActivity {
}
