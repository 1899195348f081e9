/*
 * Holds one plugin update event read from a websocket message: app id, package name, hash, a type
 * string and an int status, each bound to its JSON key by @JSONField. The constructor starts every
 * string empty and the status at -1, so a key missing from the input gives "" or -1 rather than
 * null. A setter called with null still stores null.
 */
package com.huawei.smarthome.hilink.entity.entity.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

/**
 * plugin Update message from websocket.
 *
 */
public class PluginWebSocketUpdateEntityModel extends BaseEntityModel {
    /**
     * download
     */
    public static final String DOWNLOAD = "downLoad";

    /**
     * install
     */
    public static final String INSTALL = "install";

    private static final int DEFAULT_INVALID_FLAG = -1;

    private static final long serialVersionUID = -3960783168636302241L;

    @JSONField(name = "appId")
    private String mAppId;

    @JSONField(name = "hash")
    private String mHash;

    @JSONField(name = "pkgName")
    private String mPkgName;

    @JSONField(name = "status")
    private int mStatus;

    @JSONField(name = "type")
    private String mType;

    /**
     * The status starts at -1, so a reader can tell a missing status apart from a status of 0.
     */
    public PluginWebSocketUpdateEntityModel() {
        this.mAppId = "";
        this.mPkgName = "";
        this.mStatus = -1;
        this.mHash = "";
        this.mType = "";
    }

    @JSONField(name = "appId")
    public String getAppId() {
        return this.mAppId;
    }

    @JSONField(name = "hash")
    public String getHash() {
        return this.mHash;
    }

    @JSONField(name = "pkgName")
    public String getPkgName() {
        return this.mPkgName;
    }

    @JSONField(name = "status")
    public int getStatus() {
        return this.mStatus;
    }

    @JSONField(name = "type")
    public String getType() {
        return this.mType;
    }

    @JSONField(name = "appId")
    public void setAppId(String appId) {
        this.mAppId = appId;
    }

    @JSONField(name = "hash")
    public void setHash(String hash) {
        this.mHash = hash;
    }

    @JSONField(name = "pkgName")
    public void setPkgName(String pkgName) {
        this.mPkgName = pkgName;
    }

    @JSONField(name = "status")
    public void setStatus(int status) {
        this.mStatus = status;
    }

    @JSONField(name = "type")
    public void setType(String type) {
        this.mType = type;
    }

    @Override
    public String toString() {
        return "PluginWebSocketUpdateIOEntityModel{mStatus=" + this.mStatus + ", mType='" + this.mType + "'}";
    }
}
