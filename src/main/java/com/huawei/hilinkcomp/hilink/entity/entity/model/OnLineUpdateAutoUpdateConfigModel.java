package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * Auto-update settings as three int flags. Each starts at -1 to mark "not set".
 */
public class OnLineUpdateAutoUpdateConfigModel extends BaseEntityModel {
    private static final long serialVersionUID = -2804248651461702234L;
    private int auto_update = -1;

    private int ui_download = -1;

    private int auto_download_trigger = -1;

    /**
     *  get auto download trigger
     */
    public int getAutoDownloadTrigger() {
        return this.auto_download_trigger;
    }

    /**
     * get auto update
     *
     * @return auto update
     */
    public int getAutoUpdate() {
        return this.auto_update;
    }

    /**
     * get ui download
     *
     * @return ui download
     */
    public int getUiDownload() {
        return this.ui_download;
    }

    /**
     * set auto download trigger
     */
    public void setAutoDownloadTrigger(int auto_download_trigger) {
        this.auto_download_trigger = auto_download_trigger;
    }

    /**
     * set auto update
     *
     * @param auto_update auto update
     */
    public void setAutoUpdate(int auto_update) {
        this.auto_update = auto_update;
    }

    /**
     * set u idownload
     *
     * @param ui_download u idownload
     */
    public void setUiDownload(int ui_download) {
        this.ui_download = ui_download;
    }
}
