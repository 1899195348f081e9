/*
 * Holds one collected log package: where it lives, its byte size, the device it came from, how it
 * was collected, its sub-log names and its upload outcome. Both constructors start the upload
 * result at TIME_OUT, so isTimeOut stays true until setUploaded records SUCC or FAIL. The collect
 * type is fixed at construction: the device-info constructor always sets COLLECTOR_SELF, while the
 * other takes the type from its caller. getFileSizeString turns the stored byte count into a
 * megabyte label.
 */
package com.huawei.plugin.remotelog.bean;

import androidx.annotation.NonNull;

import com.huawei.plugin.remotelog.params.TaskRecord;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.Format;
import java.util.ArrayList;
import java.util.List;

/**
 * 封装收集到的日志包信息
 */
public class LogInfo {
    /**
     * 日志收集类型，只读属性，在构造函数内赋值
     * {@link LogInfo#LogInfo(String, String, int, int)}；
     * {@link LogInfo#LogInfo(DeviceInfo, String, String, int)} 默认为自身设备日志收集
     */
    private final int mCollectType;

    /**
     * Size in bytes; getFileSizeString divides it by BYTE_TO_MB, and as an int it cannot exceed
     * Integer.MAX_VALUE bytes.
     */
    private int mFileSize;

    /**
     * Null when built with the collect-type constructor until setDeviceInfo is called.
     */
    private DeviceInfo mDeviceInfo;

    private String mFileName;

    private String mPathName;

    /**
     * 未完成上传时保持超时状态
     * {@link LogInfo#isTimeOut()}
     */
    private TaskRecord.UploadResult mUploadResult;

    private List<String> mSubFileName;

    // 定义日志收集类型
    // 自身设备
    public static final int COLLECTOR_SELF = 0;

    // SPAN节点
    public static final int COLLECTOR_SPAN = 1;

    /**
     * 1024 * 1024, the number of bytes in one megabyte.
     */
    private static final int BYTE_TO_MB = 1048576;

    /**
     * Decimal places kept in the megabyte quotient before formatting.
     */
    private static final int SCALE_VALUE = 2;

    public LogInfo(@NonNull DeviceInfo deviceInfo, String pathName, String fileName, int fileSize) {
        this.mUploadResult = TaskRecord.UploadResult.TIME_OUT;
        this.mCollectType = COLLECTOR_SELF;
        this.mDeviceInfo = deviceInfo;
        this.mPathName = pathName;
        this.mFileName = fileName;
        this.mFileSize = fileSize;
    }

    /**
     * Leaves mDeviceInfo null and takes any int as the collect type, including values other than
     * COLLECTOR_SELF and COLLECTOR_SPAN.
     */
    public LogInfo(String pathName, String fileName, int fileSize, int collectType) {
        this.mUploadResult = TaskRecord.UploadResult.TIME_OUT;
        this.mCollectType = collectType;
        this.mPathName = pathName;
        this.mFileName = fileName;
        this.mFileSize = fileSize;
    }

    public int getCollectType() {
        return this.mCollectType;
    }

    public DeviceInfo getDeviceInfo() {
        return this.mDeviceInfo;
    }

    public String getFileName() {
        return this.mFileName;
    }

    public int getFileSize() {
        return this.mFileSize;
    }

    public String getFileSizeString() {
        Format decimalFormat = new DecimalFormat("0.00");
        BigDecimal quotient = new BigDecimal(BYTE_TO_MB);
        BigDecimal dividend = new BigDecimal(this.mFileSize);

        // Rounds half up to two places, for example 1572864 bytes / 1048576 = 1.50, giving
        // "1.50MB", and 0 bytes gives "0.00MB".
        BigDecimal result = dividend.divide(quotient, SCALE_VALUE, BigDecimal.ROUND_HALF_UP);
        return decimalFormat.format(result) + "MB";
    }

    public String getPathName() {
        return this.mPathName;
    }

    /**
     * 兼容异常情况，如果未设置子日志路径，则返回空集合。
     * {@link LogInfo#setSubFileName(List)}
     *
     * @return List
     */
    public List<String> getSubFileName() {
        // When unset, a new empty list is returned on each call, so anything added to it is not
        // kept by this object.
        return this.mSubFileName == null ? new ArrayList<>() : this.mSubFileName;
    }

    public boolean isTimeOut() {
        return mUploadResult == TaskRecord.UploadResult.TIME_OUT;
    }

    public boolean isUploaded() {
        return mUploadResult == TaskRecord.UploadResult.SUCC;
    }

    public void setDeviceInfo(DeviceInfo deviceInfo) {
        this.mDeviceInfo = deviceInfo;
    }

    public void setFileSize(int fileSize) {
        this.mFileSize = fileSize;
    }

    public void setSubFileName(List<String> subFileName) {
        this.mSubFileName = subFileName;
    }

    /**
     * Any call leaves TIME_OUT for good; passing false records FAIL, after which both isTimeOut
     * and isUploaded return false.
     */
    public void setUploaded(boolean uploaded) {
        this.mUploadResult = uploaded ? TaskRecord.UploadResult.SUCC : TaskRecord.UploadResult.FAIL;
    }
}
