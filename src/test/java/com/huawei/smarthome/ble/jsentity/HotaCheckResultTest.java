package com.huawei.smarthome.ble.jsentity;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSON;

import org.junit.Test;

/**
 * The cloud's answer to a Bluetooth device's upgrade check: its status and each offered package (version, id,
 * download url) are read from the server's keys.
 */
public class HotaCheckResultTest {
    @Test
    public void readsStatusAndPackages() {
        String json = "{\"status\":\"0\",\"components\":[{\"name\":\"fw\",\"version\":\"2.1.0\",\"versionID\":\"77\","
                + "\"url\":\"https://example.com/fw.bin\",\"description\":\"fixes\",\"createTime\":\"2024-01-02\"}]}";
        HotaCheckResult result = JSON.parseObject(json, HotaCheckResult.class);
        assertEquals("0", result.getStatus());
        assertEquals(1, result.getComponents().size());
        HotaCheckResult.Components fw = result.getComponents().get(0);
        assertEquals("2.1.0", fw.getVersion());
        assertEquals("77", fw.getVersionId());
        assertEquals("https://example.com/fw.bin", fw.getUrl());
        assertEquals("fixes", fw.getDescription());
    }
}
