package com.huawei.smarthome.discovery.bean;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * feed流文件上传请求Bean
 *
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class FileUploadReq {
    /**
     * 文件名称
     */
    private String mFileName;

    /**
     * 文件类型
     */
    private String mFileType;

    /**
     * 文件大小
     */
    private long mFileSize;

    /**
     * 文件Sha256值
     */
    private String mFileSha256;

    /**
     * 视频时长
     */
    private Integer mVideoDuration;
}
