/*
 * Carousel icon entry parsed from cloud JSON by fastjson, holding a description and a resource
 * path that is relative to the cloud root.
 */
package com.huawei.smarthome.jalnero.check;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.smarthome.jalnero.JalneRoSdk;

/**
 * *********************************************************************
 * INFORMATION： 轮播图图标
 * **********************************************************************
 */
public class PublicizeIcon {
    /**
     * 图标描述
     */
    @JSONField(name = "iconDesc")
    private String iconDesc;

    /**
     * 云端图标资源路径
     */
    @JSONField(name = "iconPath")
    private String iconPath;

    /**
     * 获取含全路径的资源文件
     */
    public String getConfigIconPath() {
        // Puts the cloud root path from the SDK's app data callback in front of iconPath. With no
        // callback the prefix is empty and iconPath comes back alone; a null iconPath is appended
        // as the text null.
        StringBuilder builder = new StringBuilder();
        JalneRoSdk.GetAppDataCallback getAppDataCallback = JalneRoSdk.getInstance().mGetAppDataCallback;
        return builder.append((getAppDataCallback != null ? getAppDataCallback.getCloudUrlRootPath() : "")).append(iconPath).toString();
    }

    public String getIconDesc() {
        return iconDesc;
    }

    public String getIconPath() {
        return iconPath;
    }

    public void setIconDesc(String iconDesc) {
        this.iconDesc = iconDesc;
    }

    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
    }
}
