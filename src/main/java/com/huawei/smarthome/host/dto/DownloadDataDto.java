/*
 * Copies a download's progress snapshot into a JSON bean: status, percent, total and current byte
 * lengths, plus a code the caller supplies. Each getter is @Keep and carries a fixed fastjson
 * field name, so the serialized keys match the field names.
 */
package com.huawei.smarthome.host.dto;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import cafebabe.JsonBean;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.smarthome.httpclient.net.out.DownloadData;

/**
 * DownloadData dto class
 *
 */
public class DownloadDataDto extends JsonBean {
    /**
     * 下载状态信息
     */
    public int status;

    /**
     * 下载百分比
     */
    public float percent;

    /**
     * 文件长度
     */
    public long totalLength;

    /**
     * 已下载长度
     */
    public long currentLength;

    /**
     * Set only from the code argument of fromDownloadData and never read from the DownloadData;
     * serialized under the key code.
     */
    public int code;

    /**
     * FromDownloadData
     *
     * @param downloadData downloadData
     * @param code code
     */
    @NonNull
    public static DownloadDataDto fromDownloadData(DownloadData downloadData, int code) {
        DownloadDataDto dto = new DownloadDataDto();
        // A null source yields a DTO with every field at its default, and the code argument is
        // dropped too, so code stays 0 rather than the value passed in.
        if (downloadData == null) {
            return dto;
        }
        dto.code = code;
        dto.status = downloadData.getStatus();
        dto.percent = downloadData.getPercent();
        dto.currentLength = downloadData.getCurrentLength();
        dto.totalLength = downloadData.getTotalLength();
        return dto;
    }

    /**
     * getCode
     *
     * @return code
     */
    @JSONField(name = "code")
    @Keep
    public int getCode() {
        return code;
    }

    /**
     * getCurrentLength
     *
     * @return currentLength
     */
    @JSONField(name = "currentLength")
    @Keep
    public long getCurrentLength() {
        return currentLength;
    }

    /**
     * getPercent
     *
     * @return percent
     */
    @JSONField(name = "percent")
    @Keep
    public float getPercent() {
        return percent;
    }

    /**
     * getStatus
     *
     * @return status
     */
    @JSONField(name = "status")
    @Keep
    public int getStatus() {
        return status;
    }

    /**
     * getTotalLength
     *
     * @return totalLength
     */
    @JSONField(name = "totalLength")
    @Keep
    public long getTotalLength() {
        return totalLength;
    }
}
