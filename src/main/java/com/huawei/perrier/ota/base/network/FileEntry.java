/*
 * Mutable holder for one file element of a file-list XML, filled field by field by the SAX
 * handlers. The md5 field also receives the sha256 value.
 */
package com.huawei.perrier.ota.base.network;

/**
 * 文件列表中的文件信息.
 *
 */
public class FileEntry {
    /**
     * Size as parsed from the size element; the sha256 handler stores 0 when the text is not an
     * integer.
     */
    private int size;

    private String md5;

    private String spath;

    private String dpath;

    private String operation;

    public String getDpath() {
        return dpath;
    }

    public String getMd5() {
        return md5;
    }

    public String getOperation() {
        return operation;
    }

    public int getSize() {
        return size;
    }

    public String getSpath() {
        return spath;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public void setSpath(String spath) {
        this.spath = spath;
    }

    public void setDpath(String dpath) {
        this.dpath = dpath;
    }
}
