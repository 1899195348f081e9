package com.huawei.hwcloudjs.service.auth.bean;

import java.io.Serializable;
import java.util.List;

/**
 * What the server granted a page app: the urls it may run on and the permissions it holds, and
 * when the grant was fetched. Kept in memory and written to disk by serialization.
 */
public class AuthBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String appId;

    private List<String> urlList;

    private List<String> permissionList;

    private long timestamp;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public List<String> getUrlList() {
        return urlList;
    }

    public void setUrlList(List<String> urlList) {
        this.urlList = urlList;
    }

    public List<String> getPermissionList() {
        return permissionList;
    }

    public void setPermissionList(List<String> permissionList) {
        this.permissionList = permissionList;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
