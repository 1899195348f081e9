/*
 * Reuses the single-instance H5 device page unchanged.
 */
package com.huawei.app.devicecontrol.activity.devices;

public class DeviceH5SansiActivity extends DeviceH5SingleInstanceActivity {
}
