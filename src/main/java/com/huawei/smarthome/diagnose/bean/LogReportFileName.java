package com.huawei.smarthome.diagnose.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * One file of a log report: its size, its name and the devices it relates to, bound by fastjson to
 * the keys in the annotations.
 */
public class LogReportFileName {
    /**
     * The size is kept as a string, so numeric comparison requires parsing by the caller.
     */
    @JSONField(name = "fileSize")
    private String mFileSize;
    @JSONField(name = "filename")
    private String mFileName;
    /**
     * Objects of the "devices" array become LogReportDevices; the list is null when the key is
     * absent.
     */
    @JSONField(name = "devices")
    private List<LogReportDevices> mDevices;

    @JSONField(name = "fileSize")
    public String getFileSize() {
        return mFileSize;
    }

    @JSONField(name = "fileSize")
    public void setFileSize(String fileSize) {
        mFileSize = fileSize;
    }

    @JSONField(name = "filename")
    public String getFileName() {
        return mFileName;
    }

    @JSONField(name = "filename")
    public void setFileName(String fileName) {
        mFileName = fileName;
    }

    @JSONField(name = "devices")
    public List<LogReportDevices> getDevices() {
        return mDevices;
    }

    @JSONField(name = "devices")
    public void setDevices(List<LogReportDevices> devices) {
        mDevices = devices;
    }
}
