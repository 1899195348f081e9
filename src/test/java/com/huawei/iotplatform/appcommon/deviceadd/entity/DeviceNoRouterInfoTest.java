package com.huawei.iotplatform.appcommon.deviceadd.entity;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSON;

import org.junit.Test;

/**
 * The device id of a no-router registration reply is read from its "devId" key.
 */
public class DeviceNoRouterInfoTest {
    @Test
    public void deviceIdIsReadFromDevId() {
        DeviceNoRouterInfo info = JSON.parseObject("{\"devId\":\"dev-1\",\"secret\":\"s\",\"errcode\":0}",
            DeviceNoRouterInfo.class);
        assertEquals("dev-1", info.getDeviceId());
    }
}
