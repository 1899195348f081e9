/*
 * Holds one featured device entry mapped from JSON by fastjson using the field names in its
 * annotations, with a getter and setter for each field. The two path methods prefix a stored
 * relative path with the cloud root path supplied by the host app through JalneRoSdk.
 */
package com.huawei.smarthome.jalnero.check;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.smarthome.jalnero.JalneRoSdk;

public class FeaturedCloudModel {
    @JSONField(name = "desc")
    private String desc;
    @JSONField(name = "title")
    private String title;
    @JSONField(name = "titleDesc")
    private String titleDesc;
    @JSONField(name = "diagramIcon")
    private String diagramIcon;
    @JSONField(name = "name")
    private String name;
    @JSONField(name = "prodId")
    private String prodId;
    @JSONField(name = "deviceIconPath")
    private String deviceIconPath;
    @JSONField(name = "deviceVmallPath")
    private String deviceVmallPath;
    /**
     * An int, so a JSON entry without this key leaves it 0.
     */
    @JSONField(name = "version")
    private int version;

    /**
     * Each publicize icon is mapped from its own JSON object in this list.
     */
    @JSONField(name = "publicizeIcon")
    private java.util.List<PublicizeIcon> publicizeIcon;

    /**
     * Joins the cloud root from the SDK's app callback with deviceIconPath; without a callback the
     * prefix is empty and the relative path is returned alone. StringBuilder appends a null field
     * as the text "null", so a missing path still yields a string.
     */
    public String getConfigDevicePath() {
        StringBuilder sb = new StringBuilder();
        JalneRoSdk.GetAppDataCallback appDataCallback = JalneRoSdk.getInstance().mGetAppDataCallback;
        sb.append(appDataCallback != null ? appDataCallback.getCloudUrlRootPath() : "");
        sb.append(this.deviceIconPath);
        return sb.toString();
    }

    public String getDesc() {
        return this.desc;
    }

    public String getDeviceIconPath() {
        return this.deviceIconPath;
    }

    public String getDeviceVmallPath() {
        return this.deviceVmallPath;
    }

    public String getDiagramIcon() {
        return this.diagramIcon;
    }

    /**
     * Same joining as getConfigDevicePath, applied to diagramIcon instead of deviceIconPath.
     */
    public String getDiagramIconPath() {
        StringBuilder sb = new StringBuilder();
        JalneRoSdk.GetAppDataCallback appDataCallback = JalneRoSdk.getInstance().mGetAppDataCallback;
        sb.append(appDataCallback != null ? appDataCallback.getCloudUrlRootPath() : "");
        sb.append(this.diagramIcon);
        return sb.toString();
    }

    public String getName() {
        return this.name;
    }

    public String getProdId() {
        return this.prodId;
    }

    public java.util.List<PublicizeIcon> getPublicizeIcon() {
        return this.publicizeIcon;
    }

    public String getTitle() {
        return this.title;
    }

    public String getTitleDesc() {
        return this.titleDesc;
    }

    public int getVersion() {
        return this.version;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDeviceIconPath(String deviceIconPath) {
        this.deviceIconPath = deviceIconPath;
    }

    public void setDeviceVmallPath(String deviceVmallPath) {
        this.deviceVmallPath = deviceVmallPath;
    }

    public void setDiagramIcon(String diagramIcon) {
        this.diagramIcon = diagramIcon;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProdId(String prodId) {
        this.prodId = prodId;
    }

    public void setPublicizeIcon(java.util.List<PublicizeIcon> publicizeIcon) {
        this.publicizeIcon = publicizeIcon;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleDesc(String titleDesc) {
        this.titleDesc = titleDesc;
    }

    public void setVersion(int version) {
        this.version = version;
    }
}
