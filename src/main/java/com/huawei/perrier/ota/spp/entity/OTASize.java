/*
 * Mutable pair of OTA sizes, the valid package size and the size received so far, written and read
 * through camel-case accessors; progress_ratio starts at 100 and has no accessor here.
 */
package com.huawei.perrier.ota.spp.entity;

/**
 * OTA数据大小
 *
 */
public class OTASize extends BaseModel {
    /**
     * 包大小
     */
    private int package_valid_size;

    /**
     * 已接受到的文件大小
     */
    private int received_file_size;

    /**
     * 进度百分比
     */
    private int progress_ratio = 100;

    public int getPackageValidSize() {
        return package_valid_size;
    }

    public int getReceivedFileSize() {
        return received_file_size;
    }

    public void setPackageValidSize(int size) {
        package_valid_size = size;
    }

    public void setReceivedFileSize(int size) {
        received_file_size = size;
    }
}
