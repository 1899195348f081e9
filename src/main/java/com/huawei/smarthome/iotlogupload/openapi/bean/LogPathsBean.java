package com.huawei.smarthome.iotlogupload.openapi.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 日志路径实体类
 *
 */
public class LogPathsBean implements Serializable {
    /**
     * Fixed serialization ID keeps stored or passed instances readable across field changes.
     */
    private static final long serialVersionUID = 1384233050443427038L;

    @JSONField(name = "srcName")
    private String mSrcName;

    @JSONField(name = "dstZipName")
    private String mDstZipName;

    /**
     * Defaults to false unless setIsExternalApp is called, because the constructor never sets it.
     */
    @JSONField(name = "isExternalApp")
    private boolean mIsExternalApp;

    /**
     * Defaults to 0 when not set. No range check is done here, so negative values are kept as
     * given.
     */
    @JSONField(name = "logHoursLimit")
    private int mLogHoursLimit;

    /**
     * Null unless set with setLogSuffix, because the constructor assigns only the two names.
     */
    @JSONField(name = "logSuffix")
    private String mLogSuffix;

    /**
     * LogPathsBean构造方法
     *
     * @param dstZipName 压缩后zip文件名称
     * @param srcName 原始日志文件夹名称
     */
    public LogPathsBean(String dstZipName, String srcName) {
        this.mDstZipName = dstZipName;
        this.mSrcName = srcName;
    }
    /**
     * 获取压缩包文件名
     *
     * @return String
     */
    public String getDstZipName() {
        return mDstZipName;
    }

    /**
     * 获取文件限制
     *
     * @return int
     */
    public int getLogHoursLimit() {
        return mLogHoursLimit;
    }

    /**
     * 获取文件后缀
     *
     * @return String
     */
    public String getLogSuffix() {
        return mLogSuffix;
    }

    /**
     * 获取文件源文件名
     *
     * @return String
     */
    public String getSrcName() {
        return mSrcName;
    }

    /**
     * 是否是外部app日志
     *
     * @return 是否是外部app日志
     */
    public boolean isExternalApp() {
        return mIsExternalApp;
    }

    /**
     * 设置压缩包文件名
     *
     * @param dstZipName String
     */
    public void setDstZipName(String dstZipName) {
        this.mDstZipName = dstZipName;
    }

    /**
     * 设置外部文件
     *
     * @param isExternalApp 是否是外部文件
     */
    public void setIsExternalApp(boolean isExternalApp) {
        this.mIsExternalApp = isExternalApp;
    }

    /**
     * 设置文件限制
     *
     * @param logHoursLimit int
     * @return 当前对象
     */
    public LogPathsBean setLogHoursLimit(int logHoursLimit) {
        this.mLogHoursLimit = logHoursLimit;
        return this;
    }

    /**
     * 设置文件后缀
     *
     * @param logSuffix String
     * @return 当前对象
     */
    public LogPathsBean setLogSuffix(String logSuffix) {
        this.mLogSuffix = logSuffix;
        return this;
    }

    /**
     * 设置文件源文件名
     *
     * @param srcName String
     * @return 当前对象
     */
    public LogPathsBean setSrcName(String srcName) {
        this.mSrcName = srcName;
        return this;
    }
}
