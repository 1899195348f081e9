package com.huawei.hms.aaid.entity;

/**
 * The app instance id that a query returned.
 */
public class AAIDResult {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
