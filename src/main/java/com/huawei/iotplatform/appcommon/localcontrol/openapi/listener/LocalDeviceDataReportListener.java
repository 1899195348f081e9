package com.huawei.iotplatform.appcommon.localcontrol.openapi.listener;

import com.huawei.iotplatform.appcommon.localcontrol.openapi.entity.HiLinkControlResponse;

/**
 * Told of the data a device reports over the local network.
 */
public interface LocalDeviceDataReportListener {
    void onDeviceDataReport(HiLinkControlResponse response);
}
