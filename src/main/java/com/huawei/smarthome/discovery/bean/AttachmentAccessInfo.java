/*
 * Holds a file's id and name under the fastjson keys fileId and fileName. The no-arg constructor
 * leaves both null for the parser to fill, and the two-argument one sets them directly.
 */
package com.huawei.smarthome.discovery.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 附件信息
 *
 */
public class AttachmentAccessInfo {

    /**
     * fileId
     */
    @JSONField(name = "fileId")
    private String mFileId;

    /**
     * fileName
     */
    @JSONField(name = "fileName")
    private String mFileName;

    public AttachmentAccessInfo() {
    }

    public AttachmentAccessInfo(String fileId, String fileName) {
        this.mFileId = fileId;
        this.mFileName = fileName;
    }

    public String getFileId() {
        return mFileId;
    }

    public String getFileName() {
        return mFileName;
    }

    public void setFileId(String fileId) {
        this.mFileId = fileId;
    }

    public void setFileName(String fileName) {
        this.mFileName = fileName;
    }
}
