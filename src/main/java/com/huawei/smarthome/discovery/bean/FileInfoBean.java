package com.huawei.smarthome.discovery.bean;

import com.alibaba.fastjson.annotation.JSONField;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 资源文件信息
 *
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class FileInfoBean {
    /**
     * 资源URL
     */
    @JSONField(name = "url")
    private String mUrl;

    /**
     * 资源ID
     */
    @JSONField(name = "fileId")
    private String mFileId;

    /**
     * 资源名称
     */
    @JSONField(name = "fileName")
    private String mFileName;
}
