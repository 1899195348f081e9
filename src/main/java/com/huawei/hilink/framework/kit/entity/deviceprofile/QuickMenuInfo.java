/*
 * Holds one quick-menu definition read from a device profile by fastjson: the displayed content
 * entries, the extended content, the accessory entries, the switch path with its on and off
 * values, and the offline data. It only stores what was parsed, and each getter returns the stored
 * reference, so absent keys come back as null.
 */
package com.huawei.hilink.framework.kit.entity.deviceprofile;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

/**
 * 设备卡片快捷菜单：显示内容、开关、附件及离线信息
 */
public class QuickMenuInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    @JSONField(name = "content")
    private List<ContentInfoEntity> content;

    /**
     * contentExtend and accessoryInfo share the ContentExtendInfo element type but are filled from
     * different JSON keys, so each list holds only the entries under its own key.
     */
    @JSONField(name = "contentExtend")
    private List<ContentExtendInfo> contentExtend;

    @JSONField(name = "accessoryInfo")
    private List<ContentExtendInfo> accessoryInfo;

    @JSONField(name = "switchInfo")
    private SwitchInfo switchInfo;

    /**
     * Typed as the kit's OfflineInfo subclass, so fastjson creates that subclass for the
     * offlineInfo key.
     */
    @JSONField(name = "offlineInfo")
    private OfflineInfo offlineInfo;

    public List<ContentInfoEntity> getContent() {
        return content;
    }

    public void setContent(List<ContentInfoEntity> content) {
        this.content = content;
    }

    public List<ContentExtendInfo> getContentExtend() {
        return contentExtend;
    }

    public void setContentExtend(List<ContentExtendInfo> contentExtend) {
        this.contentExtend = contentExtend;
    }

    public List<ContentExtendInfo> getAccessoryInfo() {
        return accessoryInfo;
    }

    public void setAccessoryInfo(List<ContentExtendInfo> accessoryInfo) {
        this.accessoryInfo = accessoryInfo;
    }

    public SwitchInfo getSwitchInfo() {
        return switchInfo;
    }

    public void setSwitchInfo(SwitchInfo switchInfo) {
        this.switchInfo = switchInfo;
    }

    public OfflineInfo getOfflineInfo() {
        return offlineInfo;
    }

    public void setOfflineInfo(OfflineInfo offlineInfo) {
        this.offlineInfo = offlineInfo;
    }
}
