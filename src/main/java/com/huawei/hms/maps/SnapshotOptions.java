/*
 * Holds snapshot settings: a path with accessors, plus defaults of scale 1 and format "PNG".
 */
package com.huawei.hms.maps;

public class SnapshotOptions {

    private int scale = 1;

    private String path;

    private String format = "PNG";

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
