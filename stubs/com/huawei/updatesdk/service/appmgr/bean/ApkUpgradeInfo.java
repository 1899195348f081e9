// Stand-in for the maker's app-update SDK ApkUpgradeInfo: the bean describing an available app version.
package com.huawei.updatesdk.service.appmgr.bean;

import java.io.Serializable;

public class ApkUpgradeInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private String package_;
    private String name_;
    private String version_;
    private int versionCode_;
    private String downurl_;
    private String icon_;
    private int size_;
    private long longSize_;
    private String sha256_;
    private String newFeatures_;
    private int devType_;

    public String getPackage_() {
        return package_;
    }

    public void setPackage_(String package_) {
        this.package_ = package_;
    }

    public String getName_() {
        return name_;
    }

    public void setName_(String name_) {
        this.name_ = name_;
    }

    public String getVersion_() {
        return version_;
    }

    public void setVersion_(String version_) {
        this.version_ = version_;
    }

    public int getVersionCode_() {
        return versionCode_;
    }

    public void setVersionCode_(int versionCode_) {
        this.versionCode_ = versionCode_;
    }

    public String getDownurl_() {
        return downurl_;
    }

    public void setDownurl_(String downurl_) {
        this.downurl_ = downurl_;
    }

    public String getIcon_() {
        return icon_;
    }

    public void setIcon_(String icon_) {
        this.icon_ = icon_;
    }

    public int getSize_() {
        return size_;
    }

    public void setSize_(int size_) {
        this.size_ = size_;
    }

    public long getLongSize_() {
        return longSize_;
    }

    public void setLongSize_(long longSize_) {
        this.longSize_ = longSize_;
    }

    public String getSha256_() {
        return sha256_;
    }

    public void setSha256_(String sha256_) {
        this.sha256_ = sha256_;
    }

    public String getNewFeatures_() {
        return newFeatures_;
    }

    public void setNewFeatures_(String newFeatures_) {
        this.newFeatures_ = newFeatures_;
    }

    public int getDevType_() {
        return devType_;
    }

    public void setDevType_(int devType_) {
        this.devType_ = devType_;
    }
}
