/*
 * Carries the cloud's answer to a speaker SN query; result is null until it is set.
 */
package com.huawei.smarthome.content.speaker.common.bean;

/**
 * 查询音箱 SN（华为三方设备 ID）的云端返回，result 为查到的 ID
 *
 */
public class DeviceSnBean {
    private String result;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
