/*
 * Holds a file together with a name and a key as three independent, unvalidated fields set and
 * read through plain accessors, and any field stays null until its setter is called.
 */
package com.huawei.zhixuan.network.core;

import java.io.File;

/**
 * File entity class.
 *
 */
public class FileEntity {
    private File mFile;
    private String mFileName;
    private String mFileKey;

    public File getFile() {
        return mFile;
    }

    public String getFileKey() {
        return mFileKey;
    }

    public String getFileName() {
        return mFileName;
    }

    public void setFile(File file) {
        this.mFile = file;
    }

    public void setFileKey(String fileKey) {
        this.mFileKey = fileKey;
    }

    public void setFileName(String fileName) {
        this.mFileName = fileName;
    }
}
