/*
 * Holds a File together with a key, a name and a map of string parameters; the setters for file,
 * key and name return this same instance so they can be chained.
 */
package com.huawei.vmall.network.core;

import java.io.File;
import java.util.Map;

public class FileEntity {
    private File file;
    private Map<String, String> params;
    private String fileName;
    private String fileKey;

    public File getFile() {
        return file;
    }

    public String getFileKey() {
        return fileKey;
    }

    public String getFileName() {
        return fileName;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public FileEntity setFile(File file) {
        this.file = file;
        return this;
    }

    public FileEntity setFileKey(String fileKey) {
        this.fileKey = fileKey;
        return this;
    }

    public FileEntity setFileName(String fileName) {
        this.fileName = fileName;
        return this;
    }

    /**
     * Returns void, so it cannot be chained like the other setters and must be called as a
     * separate statement.
     */
    public void setParams(Map<String, String> params) {
        this.params = params;
    }
}
