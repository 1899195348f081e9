package com.huawei.smarthome.iotlogupload.openapi;

import com.huawei.smarthome.iotlogupload.openapi.bean.LogPathsBean;

import java.util.List;

/**
 * 文件上传/服务配置适配接口
 *
 */
public interface CommConfigInterface {
    /**
     * 是否进行日志上报
     *
     * @return 是否
     */
    boolean isEnabled();

    /**
     * 服务端域名
     *
     * @return 域名
     */
    String getServerDomain();

    /**
     * 获取或生成唯一标识
     *
     * @return 唯一标识
     */
    String getOrCreateUuid();

    /**
     * CDN
     *
     * @return CDN信息
     */
    String getCdn();

    /**
     * Returns the log path entries to collect for upload.
     */
    List<LogPathsBean> getLogPaths();
}
