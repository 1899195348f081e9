/*
 * Wraps a fastjson-mapped message in which the cmd key carries the command string and the reports
 * key carries a list of HlcReportInfoBean entries.
 */
package com.huawei.smarthome.homeservice.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * hlc上报设备事件告警列表bean类
 *
 */
public class HlcReportInfoListBean {
    @JSONField(name = "cmd")
    private String mCmd;
    /**
     * This list is null when the reports key is absent and empty when the array is empty. Callers
     * should check for both.
     */
    @JSONField(name = "reports")
    private List<HlcReportInfoBean> mReports;

    @JSONField(name = "cmd")
    public String getCmd() {
        return mCmd;
    }

    @JSONField(name = "cmd")
    public void setCmd(String cmd) {
        this.mCmd = cmd;
    }

    @JSONField(name = "reports")
    public List<HlcReportInfoBean> getReports() {
        return mReports;
    }

    @JSONField(name = "reports")
    public void setReports(List<HlcReportInfoBean> reports) {
        this.mReports = reports;
    }
}
